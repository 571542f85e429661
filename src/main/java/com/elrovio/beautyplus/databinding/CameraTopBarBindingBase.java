/*
 * Inflates or binds the camera_top_bar_layout layout and exposes six of its views: an album
 * preview view, four icon views and a ratio relative layout. The static inflate and bind methods
 * are the way in. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones. Those pass R.layout.camera_top_bar_layout to ViewDataBinding,
 * which creates the concrete subclass that calls the constructor below.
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
import com.elrovio.camera.xcamera.widget.CameraAlbumPreviewView;
import com.elrovio.widget.IconFrontView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the camera_top_bar_layout layout; each final field holds one view of that layout, in the
 * order that CameraTopBarBinding passes them.
 */
public abstract class CameraTopBarBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraAlbumPreviewView mIvAlbumNew;

  @NonNull
  public final com.elrovio.widget.IconFrontView mIvBack;

  @NonNull
  public final com.elrovio.widget.IconFrontView mIvSettingNew;

  @NonNull
  public final com.elrovio.widget.IconFrontView mIvSwitchCamera;

  @NonNull
  public final com.elrovio.widget.IconFrontView mIvSwitchRatio;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTopBar;


  /**
   * Only subclasses call this. After the super call stores the component, the root view and the
   * count of observable local fields, each view lands in one final field. Four of the arguments
   * are IconFrontView, so their order is what ties each icon to the right field.
   */
  protected CameraTopBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.camera.xcamera.widget.CameraAlbumPreviewView mIvAlbumNew,
      com.elrovio.widget.IconFrontView mIvBack,
      com.elrovio.widget.IconFrontView mIvSettingNew,
      com.elrovio.widget.IconFrontView mIvSwitchCamera,
      com.elrovio.widget.IconFrontView mIvSwitchRatio,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAlbumNew = mIvAlbumNew;
    this.mIvBack = mIvBack;
    this.mIvSettingNew = mIvSettingNew;
    this.mIvSwitchCamera = mIvSwitchCamera;
    this.mIvSwitchRatio = mIvSwitchRatio;
    this.rlTopBar = rlTopBar;
  }

  @NonNull
  public static CameraTopBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id chooses the hierarchy. With attachToRoot true the result is also added
    // to root, and with false root only lends layout parameters.
    return ViewDataBinding.<CameraTopBarBindingBase>inflateInternal(inflater, R.layout.camera_top_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CameraTopBarBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root view has no parent and no
    // container-supplied layout parameters.
    return ViewDataBinding.<CameraTopBarBindingBase>inflateInternal(inflater, R.layout.camera_top_bar_layout, null, false, component);
  }

  /**
   * Attaches to an existing hierarchy instead of inflating one.
   */
  public static CameraTopBarBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraTopBarBindingBase bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast; view should be
    // the root of a camera_top_bar_layout layout.
    return (CameraTopBarBindingBase)bind(component, view, R.layout.camera_top_bar_layout);
  }
}
