/*
 * Gives typed access to three IconFrontView icons from the cover_camera_video_record_top_bar
 * layout; the layout is named differently from the class. The inflateView overloads inflate that
 * layout, and the bindView overloads wrap an existing instance of it. The non-deprecated overloads
 * supply the default binding component to the deprecated ones.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;

public abstract class CoverTopBarBinding extends ViewDataBinding {

  @NonNull
  public final IconFrontView iconLeft;

  @NonNull
  public final IconFrontView iconCenter;

  @NonNull
  public final IconFrontView iconRight;

  /**
   * Stores the left, center and right icons once; all three share a type, so their argument order
   * decides which view lands in which field.
   */
  protected CoverTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconLeft, IconFrontView iconCenter, IconFrontView iconRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
  }

  @NonNull
  public static CoverTopBarBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverTopBarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new hierarchy detached for the caller to add.
    return ViewDataBinding.<CoverTopBarBinding>inflateInternal(inflater, R.layout.cover_camera_video_record_top_bar, null, false, component);
  }

  @NonNull
  public static CoverTopBarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverTopBarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverTopBarBinding>inflateInternal(inflater, R.layout.cover_camera_video_record_top_bar, root, attachToRoot, component);
  }

  public static CoverTopBarBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverTopBarBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must come from cover_camera_video_record_top_bar, the layout id used here, not from
    // a layout named after the class.
    return (CoverTopBarBinding) ViewDataBinding.bind(component, view, R.layout.cover_camera_video_record_top_bar);
  }
}
