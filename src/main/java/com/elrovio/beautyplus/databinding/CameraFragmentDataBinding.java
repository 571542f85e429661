package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.res.provider.ResLAYOUT;

import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.helpcapture.HelpSelfieGridView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.camera.MTCameraLayout;

/**
 * Binding for the activity_help_selfie layout; each final field holds one view of that layout, in the
 * order that CameraFragmentBinding passes them.
 */
public abstract class CameraFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout albumContainer;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivAlbum;

  @NonNull
  public final android.view.View handoverAnimView;

  @NonNull
  public final android.view.View cameraContainer;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final android.view.View anchorStub;

  @NonNull
  public final android.view.View btnHandoverShutter;

  @NonNull
  public final android.view.View handoverGuideMask;

  @NonNull
  public final android.view.View guideCircle;

  @NonNull
  public final android.widget.ImageView includeHandoverGuide;

  @NonNull
  public final com.elrovio.helpcapture.HelpSelfieGridView btnShutter;

  @NonNull
  public final android.widget.ImageView ivHandover;

  @NonNull
  public final com.elrovio.camera.mvp.SimpleFocusView captureMask;

  @NonNull
  public final com.elrovio.widget.IconFrontView previewPlaceholder;

  @NonNull
  public final com.renvozo.library.camera.MTCameraLayout rotateHintMask;

  @NonNull
  public final android.widget.TextView tvExit;

  @NonNull
  public final android.widget.TextView tvPhotoCount;

  @NonNull
  public final android.widget.TextView rotateHintStub;

  @NonNull
  public final androidx.databinding.ViewStubProxy selfieAnchorStub;

  @NonNull
  public final androidx.databinding.ViewStubProxy selfieGiveOtherStub;

  @NonNull
  public final HelpSelfieGuideBinding2 helpSelfieGuide;

  @NonNull
  public final android.widget.FrameLayout resultLayer;

  @NonNull
  public final android.widget.ImageView takePhoto;

  @NonNull
  public final android.widget.TextView handoverTip;

  @NonNull
  public final android.widget.TextView tvTip;


  protected CameraFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout albumContainer,
      com.elrovio.widget.CircleImageView ivAlbum,
      android.view.View handoverAnimView,
      android.view.View cameraContainer,
      android.widget.FrameLayout frameContainer,
      android.view.View anchorStub,
      android.view.View btnHandoverShutter,
      android.view.View handoverGuideMask,
      android.view.View guideCircle,
      android.widget.ImageView includeHandoverGuide,
      com.elrovio.helpcapture.HelpSelfieGridView btnShutter,
      android.widget.ImageView ivHandover,
      com.elrovio.camera.mvp.SimpleFocusView captureMask,
      com.elrovio.widget.IconFrontView previewPlaceholder,
      com.renvozo.library.camera.MTCameraLayout rotateHintMask,
      android.widget.TextView tvExit,
      android.widget.TextView tvPhotoCount,
      android.widget.TextView rotateHintStub,
      androidx.databinding.ViewStubProxy selfieAnchorStub,
      androidx.databinding.ViewStubProxy selfieGiveOtherStub,
      HelpSelfieGuideBinding2 helpSelfieGuide,
      android.widget.FrameLayout resultLayer,
      android.widget.ImageView takePhoto,
      android.widget.TextView handoverTip,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.ivAlbum = ivAlbum;
    this.handoverAnimView = handoverAnimView;
    this.cameraContainer = cameraContainer;
    this.frameContainer = frameContainer;
    this.anchorStub = anchorStub;
    this.btnHandoverShutter = btnHandoverShutter;
    this.handoverGuideMask = handoverGuideMask;
    this.guideCircle = guideCircle;
    this.includeHandoverGuide = includeHandoverGuide;
    this.btnShutter = btnShutter;
    this.ivHandover = ivHandover;
    this.captureMask = captureMask;
    this.previewPlaceholder = previewPlaceholder;
    this.rotateHintMask = rotateHintMask;
    this.tvExit = tvExit;
    this.tvPhotoCount = tvPhotoCount;
    this.rotateHintStub = rotateHintStub;
    this.selfieAnchorStub = selfieAnchorStub;
    this.selfieGiveOtherStub = selfieGiveOtherStub;
    this.helpSelfieGuide = helpSelfieGuide;
    this.resultLayer = resultLayer;
    this.takePhoto = takePhoto;
    this.handoverTip = handoverTip;
    this.tvTip = tvTip;
  }

  @NonNull
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraFragmentDataBinding>inflateInternal(inflater, ResLAYOUT.activity_help_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraFragmentDataBinding>inflateInternal(inflater, ResLAYOUT.activity_help_selfie, null, false, component);
  }

  public static CameraFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraFragmentDataBinding)bind(component, view, ResLAYOUT.activity_help_selfie);
  }
}
