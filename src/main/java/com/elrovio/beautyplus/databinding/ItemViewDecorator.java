/*
 * Wraps one inflated item_doodle_layout view tree and exposes its views as final fields, so
 * callers reach them without findViewById. An instance comes either from a static inflate method,
 * which builds a new tree, or from bind, which wraps a tree that already exists. Every path ends
 * in a ViewDataBinding routine given the item_doodle_layout resource id. The data binding library
 * then creates the concrete subclass, which fills the fields once through the constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.RotateLoadingView;

/**
 * Binding for the item_doodle_layout layout; each final field holds one view of that layout, in the
 * order that ThumbCardBinding passes them.
 */
public abstract class ItemViewDecorator extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView doodleCollect;

  @NonNull
  public final android.widget.ImageView ivColorRing;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivNew;

  @NonNull
  public final android.widget.ImageView ivPayMark;

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final com.elrovio.widget.RotateLoadingView rlv;

  @NonNull
  public final android.view.View borderView;


  protected ItemViewDecorator(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView doodleCollect,
      android.widget.ImageView ivColorRing,
      android.widget.ImageView ivDownload,
      android.widget.ImageView ivNew,
      android.widget.ImageView ivPayMark,
      android.widget.ImageView ivThumb,
      com.elrovio.widget.RotateLoadingView rlv,
      android.view.View borderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doodleCollect = doodleCollect;
    this.ivColorRing = ivColorRing;
    this.ivDownload = ivDownload;
    this.ivNew = ivNew;
    this.ivPayMark = ivPayMark;
    this.ivThumb = ivThumb;
    this.rlv = rlv;
    this.borderView = borderView;
  }

  /**
   * Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
   * called. If root is non-null and attachToRoot is false, root only supplies layout parameters,
   * and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ItemViewDecorator inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the layout and creates the binding for the new tree
   * in one step. The component, which may be null, is handed to that binding.
   */
  @NonNull
  @Deprecated
  public static ItemViewDecorator inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewDecorator>inflateInternal(inflater, R.layout.item_doodle_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until something adds it to
   * a container.
   */
  @NonNull
  public static ItemViewDecorator inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewDecorator inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewDecorator>inflateInternal(inflater, R.layout.item_doodle_layout, null, false, component);
  }

  /**
   * Wraps a view whose tree was already inflated from item_doodle_layout, rather than inflating a
   * new one.
   */
  public static ItemViewDecorator bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding the library returns for this view is not an
   * ItemViewDecorator.
   */
  @Deprecated
  public static ItemViewDecorator bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewDecorator)bind(component, view, R.layout.item_doodle_layout);
  }
}
