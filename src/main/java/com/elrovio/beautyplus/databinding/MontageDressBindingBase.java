/*
 * Exposes the five views of the montage_dress layout, including a TextureView, as final fields.
 * inflate creates the tree from R.layout.montage_dress, and bind wraps one that already exists.
 * Both end in ViewDataBinding, which constructs the concrete binding through the protected
 * constructor. Forms without a component forward DataBindingUtil.getDefaultComponent().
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
 * Binding for the montage_dress layout; each final field holds one view of that layout, in the
 * order that MontageDressBinding passes them.
 */
public abstract class MontageDressBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMontageEnter;

  @NonNull
  public final android.widget.FrameLayout flSurface;

  @NonNull
  public final android.widget.LinearLayout llMontageDressTip;

  @NonNull
  public final android.view.View montageEnterRedDot;

  @NonNull
  public final android.view.TextureView previewSurface;


  /**
   * flMontageEnter and flSurface are both FrameLayouts, and montageEnterRedDot is typed as plain
   * View, which accepts any view. Only the order of arguments keeps each view in its own field.
   */
  protected MontageDressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMontageEnter,
      android.widget.FrameLayout flSurface,
      android.widget.LinearLayout llMontageDressTip,
      android.view.View montageEnterRedDot,
      android.view.TextureView previewSurface) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMontageEnter = flMontageEnter;
    this.flSurface = flSurface;
    this.llMontageDressTip = llMontageDressTip;
    this.montageEnterRedDot = montageEnterRedDot;
    this.previewSurface = previewSurface;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static MontageDressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MontageDressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MontageDressBindingBase>inflateInternal(inflater, R.layout.montage_dress, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static MontageDressBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MontageDressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MontageDressBindingBase>inflateInternal(inflater, R.layout.montage_dress, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from montage_dress, using the default component.
   */
  public static MontageDressBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit, possibly null component; the result is cast to this class.
   */
  @Deprecated
  public static MontageDressBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MontageDressBindingBase)bind(component, view, R.layout.montage_dress);
  }
}
