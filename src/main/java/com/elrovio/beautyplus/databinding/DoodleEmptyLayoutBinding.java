/*
 * Wraps the doodle_empty_layout view tree in a data binding that exposes one child view,
 * contentView. The inflate overloads build a new tree from the layout resource. The bind overloads
 * wrap a tree that was inflated elsewhere. Each overload without a component argument forwards to
 * its component-taking twin with DataBindingUtil.getDefaultComponent(), so every path ends in a
 * ViewDataBinding helper keyed by the same layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the doodle_empty_layout layout; each final field holds one view of that layout, in the
 * order that ColorBackgroundBinding2 passes them.
 */
public abstract class DoodleEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same view for as long as the
   * binding lives.
   */
  @NonNull
  public final android.view.View contentView;


  protected DoodleEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contentView) {
    // Java requires the superclass call first; _localFieldCount tells ViewDataBinding how many
    // observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the resource; when attachToRoot is true and root is non-null, the new tree is added
    // to root, otherwise root only supplies layout params.
    return ViewDataBinding.<DoodleEmptyLayoutBinding>inflateInternal(inflater, R.layout.doodle_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned tree has no parent and no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.<DoodleEmptyLayoutBinding>inflateInternal(inflater, R.layout.doodle_empty_layout, null, false, component);
  }

  public static DoodleEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoodleEmptyLayoutBinding)bind(component, view, R.layout.doodle_empty_layout);
  }
}
