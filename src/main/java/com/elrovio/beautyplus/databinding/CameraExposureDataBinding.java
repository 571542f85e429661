/*
 * Inflates or binds the camera_exposure layout and keeps four of its views, an exposure seek bar,
 * a gesture frame, a focus view and the camera layout, as public final fields. Callers use the
 * static inflate or bind methods. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, so the data binding library builds the concrete subclass and
 * passes it the views.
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
import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.widget.ExposureSeekBar;
import com.renvozo.library.camera.MTCameraLayout;

/**
 * Binding for the camera_exposure layout; each final field holds one view of that layout, in the
 * order that CameraExposureBinding passes them.
 */
public abstract class CameraExposureDataBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.ExposureSeekBar esb;

  @NonNull
  public final android.widget.FrameLayout flGesture;

  @NonNull
  public final com.elrovio.camera.mvp.SimpleFocusView mFocusView;

  @NonNull
  public final com.renvozo.library.camera.MTCameraLayout mMTCameraLayout;


  /**
   * Only subclasses call this. ViewDataBinding's constructor gets the component, the root view and
   * the count of observable local fields before any view is stored. Each view argument is then
   * written once into its final field and cannot be replaced afterwards.
   */
  protected CameraExposureDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.ExposureSeekBar esb,
      android.widget.FrameLayout flGesture,
      com.elrovio.camera.mvp.SimpleFocusView mFocusView,
      com.renvozo.library.camera.MTCameraLayout mMTCameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esb = esb;
    this.flGesture = flGesture;
    this.mFocusView = mFocusView;
    this.mMTCameraLayout = mMTCameraLayout;
  }

  @NonNull
  public static CameraExposureDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraExposureDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters for the
    // inflated view, but the view is not added to it.
    return ViewDataBinding.<CameraExposureDataBinding>inflateInternal(inflater, R.layout.camera_exposure, root, attachToRoot, component);
  }

  @NonNull
  public static CameraExposureDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached and the caller has to add
    // binding.getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraExposureDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<CameraExposureDataBinding>inflateInternal(inflater, R.layout.camera_exposure, null, false, component);
  }

  /**
   * Does not inflate anything; it attaches the binding to views that already exist under view.
   */
  public static CameraExposureDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraExposureDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper, which returns the base type,
    // hence the cast; view should be the root of an inflated camera_exposure layout.
    return (CameraExposureDataBinding)bind(component, view, R.layout.camera_exposure);
  }
}
