/*
 * Holds the FrameLayout, ImageView and TextView of the layout_camera_time_text layout as final
 * fields and creates the binding through static factories. Inflation and binding both end in
 * ViewDataBinding, called with R.layout.layout_camera_time_text and cast back to this class. The
 * factories lacking a component argument first supply DataBindingUtil's default one.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCameraTimeTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView timeText;

  /**
   * The subclass passes frameLayout, iconView and timeText in this order after the three values
   * ViewDataBinding itself needs.
   */
  protected LayoutCameraTimeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView iconView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconView = iconView;
    this.timeText = timeText;
  }

  public static LayoutCameraTimeTextBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraTimeTextBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Works only on a root view inflated from this layout, because the binding is resolved by its
    // layout id before the cast.
    return (LayoutCameraTimeTextBinding)bind(component, view, R.layout.layout_camera_time_text);
  }

  @NonNull
  public static LayoutCameraTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateWithComponent with the default component, so the root is returned
    // without a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCameraTimeTextBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCameraTimeTextBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When parent is null, attachToParent has nothing to attach to and the root is returned on its
    // own.
    return (LayoutCameraTimeTextBinding)inflateInternal(inflater, R.layout.layout_camera_time_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCameraTimeTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCameraTimeTextBinding)inflateInternal(inflater, R.layout.layout_camera_time_text, null, false, component);
  }
}
