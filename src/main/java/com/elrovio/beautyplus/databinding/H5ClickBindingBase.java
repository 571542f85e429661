/*
 * Holds the views of the h5_click layout: a FrameLayout, a PressImageView and a plain View, as
 * final, non-null fields. New instances come from inflating the layout, optionally into a parent.
 * Existing views are wrapped through bind. The public overloads differ from the deprecated ones
 * only by filling in the default binding component. The deprecated ones pass R.layout.h5_click to
 * ViewDataBinding.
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
import com.elrovio.widget.PressImageView;

/**
 * Binding for the h5_click layout; each final field holds one view of that layout, in the
 * order that H5ClickBinding passes them.
 */
public abstract class H5ClickBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clickBarrier;

  @NonNull
  public final com.elrovio.widget.PressImageView ivH5;

  @NonNull
  public final android.view.View vClickBarrier;


  /**
   * The three views must be passed in parameter order; clickBarrier and vClickBarrier are
   * different types, so mixing them up fails to compile.
   */
  protected H5ClickBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clickBarrier,
      com.elrovio.widget.PressImageView ivH5,
      android.view.View vClickBarrier) {
    // ViewDataBinding stores the root returned by getRoot() and reserves listener slots for
    // _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBarrier = clickBarrier;
    this.ivH5 = ivH5;
    this.vClickBarrier = vClickBarrier;
  }

  @NonNull
  public static H5ClickBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H5ClickBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only sizes the new view; with true, the
    // view is also added to root.
    return ViewDataBinding.<H5ClickBindingBase>inflateInternal(inflater, R.layout.h5_click, root, attachToRoot, component);
  }

  @NonNull
  public static H5ClickBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static H5ClickBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller decides where to add it.
    return ViewDataBinding.<H5ClickBindingBase>inflateInternal(inflater, R.layout.h5_click, null, false, component);
  }

  public static H5ClickBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static H5ClickBindingBase bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil builds the h5_click binding for the given view, so the cast is to the
    // matching type.
    return (H5ClickBindingBase)bind(component, view, R.layout.h5_click);
  }
}
