/*
 * Inflates or binds the item_background_texture layout and keeps five of its views: four image
 * views and a rotating loading view. Callers use only the static methods. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * supplies the views to the constructor.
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
 * Binding for the item_background_texture layout; each final field holds one view of that layout, in the
 * order that CardThumbBinding passes them.
 */
public abstract class CardThumbBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPro;

  @NonNull
  public final android.widget.ImageView ivNew;

  @NonNull
  public final android.widget.ImageView ivPayMark;

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final com.elrovio.widget.RotateLoadingView rlv;


  /**
   * Only subclasses call this. The super call records the component, the root view and the count
   * of observable local fields, and then each view is stored once. The first four arguments are
   * all ImageView, so their order alone decides which image lands in which field.
   */
  protected CardThumbBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPro,
      android.widget.ImageView ivNew,
      android.widget.ImageView ivPayMark,
      android.widget.ImageView ivThumb,
      com.elrovio.widget.RotateLoadingView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPro = ivPro;
    this.ivNew = ivNew;
    this.ivPayMark = ivPayMark;
    this.ivThumb = ivThumb;
    this.rlv = rlv;
  }

  @NonNull
  public static CardThumbBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardThumbBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_background_texture under root. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<CardThumbBindingBase>inflateInternal(inflater, R.layout.item_background_texture, root, attachToRoot, component);
  }

  @NonNull
  public static CardThumbBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result stays detached until the caller adds its root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardThumbBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view with no layout parameters from a
    // container.
    return ViewDataBinding.<CardThumbBindingBase>inflateInternal(inflater, R.layout.item_background_texture, null, false, component);
  }

  /**
   * Binds existing views and creates no new ones.
   */
  public static CardThumbBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardThumbBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the result is cast; view should be the root of
    // an item_background_texture layout.
    return (CardThumbBindingBase)bind(component, view, R.layout.item_background_texture);
  }
}
