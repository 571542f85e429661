/*
 * Collects direct references to the views of R.layout.activity_auto_camera, 44 views and two view
 * stubs, as final fields. The fields cover the camera preview container, the capture controls, the
 * count-down and gesture panels, and the text hints. Objects come from the static inflate and bind
 * methods, which send the layout id to ViewDataBinding. ViewDataBinding builds a subclass that
 * passes every view, by position, into the protected constructor here. The default overloads take
 * DataBindingUtil's default component. The class only stores the references and does no wiring of
 * listeners or state itself.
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

import com.elrovio.autocamera.ExpandablePanelLayout;
import com.elrovio.autocamera.NewCaptureView;
import com.elrovio.autocamera.PortraitView;
import com.elrovio.beautyplus.R;
import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.camera.ui.FastCaptureProgressBar;
import com.elrovio.widget.ExposureSeekBar;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.VerticalSeekBarWrapper;
import com.elrovio.widget.round.RoundLinearLayout;
import com.elrovio.widget.round.RoundTextView;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the activity_auto_camera layout; each final field holds one view of that layout, in the
 * order that CameraGestureGuideBinding passes them.
 */
public abstract class AutoCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View firstView;

  /**
   * A CheckBox, so it carries a checked state and reports changes through
   * setOnCheckedChangeListener rather than a plain click alone.
   */
  @NonNull
  public final android.widget.CheckBox tvSwitchCamera;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final com.elrovio.autocamera.NewCaptureView captureView;

  /**
   * rlBottom, bottomView, llCountDownTip, guideLayout and frameLayout are five consecutive
   * FrameLayout parameters in the constructor, so their relative order decides which field
   * receives which view.
   */
  @NonNull
  public final android.widget.FrameLayout rlBottom;

  @NonNull
  public final android.widget.FrameLayout bottomView;

  @NonNull
  public final android.widget.FrameLayout llCountDownTip;

  @NonNull
  public final android.widget.FrameLayout guideLayout;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * tvAlbum through phoneView are five IconFrontView fields passed back to back; a swap among them
   * compiles without complaint.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView tvAlbum;

  @NonNull
  public final com.elrovio.widget.IconFrontView secondView;

  @NonNull
  public final com.elrovio.widget.IconFrontView tvFlash;

  @NonNull
  public final com.elrovio.widget.IconFrontView previewView;

  @NonNull
  public final com.elrovio.widget.IconFrontView phoneView;

  /**
   * Seven ImageView parameters run in a row from ivGestureAttach to gestureEntry, another group
   * where only position separates the views.
   */
  @NonNull
  public final android.widget.ImageView ivGestureAttach;

  @NonNull
  public final android.widget.ImageView ivGestureGuide;

  @NonNull
  public final android.widget.ImageView ivShotThumb;

  @NonNull
  public final android.widget.ImageView ivCountDown;

  @NonNull
  public final android.widget.ImageView thumbnailView;

  @NonNull
  public final android.widget.ImageView ivGestureTimer;

  @NonNull
  public final android.widget.ImageView gestureEntry;

  @NonNull
  public final com.elrovio.widget.round.RoundLinearLayout llTopTip;

  @NonNull
  public final com.elrovio.widget.ExposureSeekBar exposureBar;

  @NonNull
  public final com.elrovio.camera.mvp.SimpleFocusView focusView;

  @NonNull
  public final com.elrovio.camera.ui.FastCaptureProgressBar captureEffectView;

  @NonNull
  public final com.renvozo.library.camera.MTCameraLayout cameraLayout;

  @NonNull
  public final com.elrovio.autocamera.PortraitView portraitView;

  /**
   * A ViewStubProxy: the count-down layout behind it is inflated on demand, so getRoot() and
   * getBinding() on the proxy stay null until isInflated() returns true.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy countDownStub;

  /**
   * Same lazy rule as countDownStub, but with its own stub; inflating one does not inflate the
   * other.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy fillLightStub;

  @NonNull
  public final android.view.View segmentView;

  /**
   * A ProgressBar, so it takes progress values or an indeterminate mode rather than text.
   */
  @NonNull
  public final android.widget.ProgressBar segmentLoading;

  /**
   * panelEntry, rlTop and rootLayout are all RatioRelativeLayout and are separated only by
   * autoShortcutGuide in the parameter list, so their positions must stay aligned with the fields.
   */
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout panelEntry;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTop;

  @NonNull
  public final com.elrovio.widget.round.RoundLinearLayout autoShortcutGuide;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;

  @NonNull
  public final com.elrovio.widget.VerticalSeekBarWrapper previewContainer;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final com.elrovio.widget.round.RoundTextView tvCaptureTip;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvCountDownTime;

  @NonNull
  public final com.elrovio.widget.round.RoundTextView tvBack;

  @NonNull
  public final android.widget.ImageView handView;

  @NonNull
  public final com.elrovio.autocamera.ExpandablePanelLayout panelContainer;

  @NonNull
  public final android.widget.FrameLayout gesturePanel;

  @NonNull
  public final android.view.View gestureMask;

  @NonNull
  public final android.widget.TextView tvCancelCountDown;


  /**
   * Forty-six view and stub arguments follow the three ViewDataBinding arguments, each matched to
   * the field of the same name. Because many share a type (FrameLayout, IconFrontView, ImageView,
   * TextView, RatioRelativeLayout), the compiler cannot catch a reordering within those groups.
   */
  protected AutoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View firstView,
      android.widget.CheckBox tvSwitchCamera,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      com.elrovio.autocamera.NewCaptureView captureView,
      android.widget.FrameLayout rlBottom,
      android.widget.FrameLayout bottomView,
      android.widget.FrameLayout llCountDownTip,
      android.widget.FrameLayout guideLayout,
      android.widget.FrameLayout frameLayout,
      com.elrovio.widget.IconFrontView tvAlbum,
      com.elrovio.widget.IconFrontView secondView,
      com.elrovio.widget.IconFrontView tvFlash,
      com.elrovio.widget.IconFrontView previewView,
      com.elrovio.widget.IconFrontView phoneView,
      android.widget.ImageView ivGestureAttach,
      android.widget.ImageView ivGestureGuide,
      android.widget.ImageView ivShotThumb,
      android.widget.ImageView ivCountDown,
      android.widget.ImageView thumbnailView,
      android.widget.ImageView ivGestureTimer,
      android.widget.ImageView gestureEntry,
      com.elrovio.widget.round.RoundLinearLayout llTopTip,
      com.elrovio.widget.ExposureSeekBar exposureBar,
      com.elrovio.camera.mvp.SimpleFocusView focusView,
      com.elrovio.camera.ui.FastCaptureProgressBar captureEffectView,
      com.renvozo.library.camera.MTCameraLayout cameraLayout,
      com.elrovio.autocamera.PortraitView portraitView,
      androidx.databinding.ViewStubProxy countDownStub,
      androidx.databinding.ViewStubProxy fillLightStub,
      android.view.View segmentView,
      android.widget.ProgressBar segmentLoading,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout panelEntry,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTop,
      com.elrovio.widget.round.RoundLinearLayout autoShortcutGuide,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout,
      com.elrovio.widget.VerticalSeekBarWrapper previewContainer,
      android.widget.TextView tvHint,
      com.elrovio.widget.round.RoundTextView tvCaptureTip,
      android.widget.TextView tvCountDown,
      android.widget.TextView tvCountDownTime,
      com.elrovio.widget.round.RoundTextView tvBack,
      android.widget.ImageView handView,
      com.elrovio.autocamera.ExpandablePanelLayout panelContainer,
      android.widget.FrameLayout gesturePanel,
      android.view.View gestureMask,
      android.widget.TextView tvCancelCountDown) {
    // The base constructor must run before any field is set; it keeps the component and root view
    // and uses _localFieldCount to size its observable-variable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.tvSwitchCamera = tvSwitchCamera;
    this.contentLayout = contentLayout;
    this.captureView = captureView;
    this.rlBottom = rlBottom;
    this.bottomView = bottomView;
    this.llCountDownTip = llCountDownTip;
    this.guideLayout = guideLayout;
    this.frameLayout = frameLayout;
    this.tvAlbum = tvAlbum;
    this.secondView = secondView;
    this.tvFlash = tvFlash;
    this.previewView = previewView;
    this.phoneView = phoneView;
    this.ivGestureAttach = ivGestureAttach;
    this.ivGestureGuide = ivGestureGuide;
    this.ivShotThumb = ivShotThumb;
    this.ivCountDown = ivCountDown;
    this.thumbnailView = thumbnailView;
    this.ivGestureTimer = ivGestureTimer;
    this.gestureEntry = gestureEntry;
    this.llTopTip = llTopTip;
    this.exposureBar = exposureBar;
    this.focusView = focusView;
    this.captureEffectView = captureEffectView;
    this.cameraLayout = cameraLayout;
    this.portraitView = portraitView;
    // The two stub proxies are stored like any other view; their content is created only when the
    // stubs are later inflated.
    this.countDownStub = countDownStub;
    this.fillLightStub = fillLightStub;
    this.segmentView = segmentView;
    this.segmentLoading = segmentLoading;
    this.panelEntry = panelEntry;
    this.rlTop = rlTop;
    this.autoShortcutGuide = autoShortcutGuide;
    this.rootLayout = rootLayout;
    this.previewContainer = previewContainer;
    this.tvHint = tvHint;
    this.tvCaptureTip = tvCaptureTip;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTime = tvCountDownTime;
    this.tvBack = tvBack;
    this.handView = handView;
    this.panelContainer = panelContainer;
    this.gesturePanel = gesturePanel;
    this.gestureMask = gestureMask;
    this.tvCancelCountDown = tvCancelCountDown;
  }

  /**
   * Uses DataBindingUtil's default component, null unless setDefaultComponent was called. A
   * non-null root supplies layout params, and with attachToRoot true it also receives the inflated
   * view.
   */
  @NonNull
  public static AutoCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_auto_camera and returns the binding built for it;
    // component is offered to binding adapters written as instance methods.
    return ViewDataBinding.<AutoCameraBinding>inflateInternal(inflater, R.layout.activity_auto_camera, root, attachToRoot, component);
  }

  @NonNull
  public static AutoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes take effect only after the caller adds
    // it, for example via setContentView.
    return ViewDataBinding.<AutoCameraBinding>inflateInternal(inflater, R.layout.activity_auto_camera, null, false, component);
  }

  /**
   * Binds an existing view, which is expected to be the root inflated from activity_auto_camera,
   * using the default component.
   */
  public static AutoCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast throws ClassCastException if the binding made for activity_auto_camera is
    // not an AutoCameraBinding.
    return (AutoCameraBinding)bind(component, view, R.layout.activity_auto_camera);
  }
}
