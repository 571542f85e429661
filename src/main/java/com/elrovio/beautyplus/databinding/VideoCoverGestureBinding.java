/*
 * Provides a binding type for the video_cover_gesture layout that exposes no view fields, only the
 * root held by ViewDataBinding. Inflation goes through inflateInternal with that layout id, either
 * into a given container or detached. bind wraps a view that already exists. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the ones taking an Object
 * component.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCoverGestureBinding extends ViewDataBinding {
  /**
   * Takes only the root and the field count, because no child views are kept.
   */
  protected VideoCoverGestureBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoCoverGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the detached-inflate overload, with a null container and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VideoCoverGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCoverGestureBinding>inflateInternal(inflater, R.layout.video_cover_gesture, container, attachToParent, component);
  }

  @NonNull
  public static VideoCoverGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Only the component is filled in; container and attachToParent pass through unchanged.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCoverGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCoverGestureBinding>inflateInternal(inflater, R.layout.video_cover_gesture, null, false, component);
  }

  public static VideoCoverGestureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VideoCoverGestureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_cover_gesture.
    return (VideoCoverGestureBinding)bind(component, view, R.layout.video_cover_gesture);
  }
}
