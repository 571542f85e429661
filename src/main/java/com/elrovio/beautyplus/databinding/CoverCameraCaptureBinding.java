/*
 * Holds typed references to the nine views of the cover_camera_capture layout: a capture view, a
 * mode tab, three frame containers, two icon views, an overlay and a ratio-keeping relative
 * layout. Instances come either from inflating that layout or from binding to a tree already
 * inflated from it. In both paths the short overloads add DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. The views
 * reach the protected constructor, after which the references never change.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.widget.CameraArIconFrontView;
import com.elrovio.camera.xcamera.widget.CameraCaptureView;
import com.elrovio.camera.xcamera.widget.CameraModeTab;
import com.elrovio.widget.IconFrontView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public abstract class CoverCameraCaptureBinding extends ViewDataBinding {
  @NonNull
  public final CameraArIconFrontView arIconView;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final CameraCaptureView captureView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final IconFrontView iconView;

  @NonNull
  public final CameraModeTab modeTab;

  /**
   * Typed only as View, so callers can change its visibility or background directly but need a
   * cast for anything widget-specific.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final FrameLayout rightContainer;

  protected CoverCameraCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraCaptureView captureView, CameraModeTab modeTab, FrameLayout leftContainer,
      FrameLayout centerContainer, FrameLayout rightContainer, CameraArIconFrontView arIconView,
      IconFrontView iconView, View overlayView, RatioRelativeLayout ratioLayout) {
    // The parameters come in a different order from the field declarations, but each is assigned
    // by name, so matching does not depend on position.
    super(_bindingComponent, _root, _localFieldCount);
    this.captureView = captureView;
    this.modeTab = modeTab;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.arIconView = arIconView;
    this.iconView = iconView;
    this.overlayView = overlayView;
    this.ratioLayout = ratioLayout;
  }

  @NonNull
  public static CoverCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent during inflation; with false,
    // parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static CoverCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<CoverCameraCaptureBinding>inflateInternal(inflater, R.layout.cover_camera_capture, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static CoverCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverCameraCaptureBinding>inflateInternal(inflater, R.layout.cover_camera_capture, null, false, component);
  }

  public static CoverCameraCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static CoverCameraCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CoverCameraCaptureBinding)bind(component, view, R.layout.cover_camera_capture);
  }
}
