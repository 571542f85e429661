/*
 * Inflates or binds the activity_help_selfie layout and holds 25 typed references to it. These are
 * plain views for the containers, masks, guide, shutter and text controls, the camera layout and
 * the focus view, plus two ViewStubProxy wrappers and the binding of an included guide layout. The
 * static inflate and bind methods are the only entry points. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, and those give
 * the layout id to ViewDataBinding, which builds the concrete subclass with all 25 references.
 * After construction the references never change, but the views behind the two stubs exist only
 * once each stub is inflated.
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
  public final android.view.View bottomLayoutView;

  @NonNull
  public final android.view.View previewPlaceholder;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final android.view.View captureMask;

  @NonNull
  public final android.view.View rotateHintMask;

  @NonNull
  public final android.view.View handoverGuideMask;

  @NonNull
  public final android.view.View guideCircle;

  @NonNull
  public final android.widget.ImageView helpGuideIcon;

  @NonNull
  public final com.elrovio.helpcapture.HelpSelfieGridView handoverAnimView;

  @NonNull
  public final android.widget.ImageView ivHandover;

  @NonNull
  public final com.elrovio.camera.mvp.SimpleFocusView mFocusView;

  @NonNull
  public final com.elrovio.widget.IconFrontView tvExit;

  @NonNull
  public final com.renvozo.library.camera.MTCameraLayout cameraContainer;

  @NonNull
  public final android.widget.TextView handoverTip;

  @NonNull
  public final android.widget.TextView tvPhotoCount;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Holds a wrapper around a ViewStub rather than a view. Until the stub is inflated, getViewStub
   * returns the stub and getRoot returns null. After inflation, getRoot returns the inflated view,
   * so code should test isInflated before picking one.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy anchorStub;

  /**
   * Works like anchorStub. Any views of the rotate hint inside the stub can be reached only after
   * this stub has been inflated through the proxy.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy rotateHintStub;

  /**
   * Holds the binding of an included layout. The guide's own views are read through this nested
   * binding's fields, not through fields of this class.
   */
  @NonNull
  public final HelpSelfieGuideBinding2 includeHandoverGuide;

  @NonNull
  public final android.widget.FrameLayout resultLayer;

  @NonNull
  public final android.widget.ImageView btnShutter;

  @NonNull
  public final android.widget.TextView btnHandoverShutter;

  @NonNull
  public final android.widget.TextView tvShortcutEnter;


  /**
   * Only subclasses call this, passing the 25 references in this parameter order. The super call
   * records the component, the root view and the count of observable local fields. Each reference
   * is then stored once in its final field, so swapping two arguments would quietly wire the wrong
   * view to a field of the same type.
   */
  protected CameraFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout albumContainer,
      com.elrovio.widget.CircleImageView ivAlbum,
      android.view.View bottomLayoutView,
      android.view.View previewPlaceholder,
      android.widget.FrameLayout frameContainer,
      android.view.View captureMask,
      android.view.View rotateHintMask,
      android.view.View handoverGuideMask,
      android.view.View guideCircle,
      android.widget.ImageView helpGuideIcon,
      com.elrovio.helpcapture.HelpSelfieGridView handoverAnimView,
      android.widget.ImageView ivHandover,
      com.elrovio.camera.mvp.SimpleFocusView mFocusView,
      com.elrovio.widget.IconFrontView tvExit,
      com.renvozo.library.camera.MTCameraLayout cameraContainer,
      android.widget.TextView handoverTip,
      android.widget.TextView tvPhotoCount,
      android.widget.TextView tvTip,
      androidx.databinding.ViewStubProxy anchorStub,
      androidx.databinding.ViewStubProxy rotateHintStub,
      HelpSelfieGuideBinding2 includeHandoverGuide,
      android.widget.FrameLayout resultLayer,
      android.widget.ImageView btnShutter,
      android.widget.TextView btnHandoverShutter,
      android.widget.TextView tvShortcutEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.ivAlbum = ivAlbum;
    this.bottomLayoutView = bottomLayoutView;
    this.previewPlaceholder = previewPlaceholder;
    this.frameContainer = frameContainer;
    this.captureMask = captureMask;
    this.rotateHintMask = rotateHintMask;
    this.handoverGuideMask = handoverGuideMask;
    this.guideCircle = guideCircle;
    this.helpGuideIcon = helpGuideIcon;
    this.handoverAnimView = handoverAnimView;
    this.ivHandover = ivHandover;
    this.mFocusView = mFocusView;
    this.tvExit = tvExit;
    this.cameraContainer = cameraContainer;
    this.handoverTip = handoverTip;
    this.tvPhotoCount = tvPhotoCount;
    this.tvTip = tvTip;
    this.anchorStub = anchorStub;
    this.rotateHintStub = rotateHintStub;
    this.includeHandoverGuide = includeHandoverGuide;
    this.resultLayer = resultLayer;
    this.btnShutter = btnShutter;
    this.btnHandoverShutter = btnHandoverShutter;
    this.tvShortcutEnter = tvShortcutEnter;
  }

  @NonNull
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which view hierarchy is created. With attachToRoot true,
    // the inflated view is also added to root.
    return ViewDataBinding.<CameraFragmentDataBinding>inflateInternal(inflater, R.layout.activity_help_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false; the caller places getRoot() into a hierarchy
    // later.
    return ViewDataBinding.<CameraFragmentDataBinding>inflateInternal(inflater, R.layout.activity_help_selfie, null, false, component);
  }

  /**
   * Wraps views that already exist under view instead of inflating new ones.
   */
  public static CameraFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(Object, View, int) returns the base type, so the cast narrows
    // it; view is expected to be the root of an inflated activity_help_selfie layout.
    return (CameraFragmentDataBinding)bind(component, view, R.layout.activity_help_selfie);
  }
}
