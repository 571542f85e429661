/*
 * Binds the camera_confirm layout, exposing twenty-four views and a ViewStubProxy, and provides
 * static inflate and bind entry points. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.camera_confirm to ViewDataBinding. All references are final once the constructor has
 * run, and there are no bindable variables, so the binding's state is just these views.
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
import com.elrovio.camera.xcamera.widget.CameraSaveLoadingView;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressStrokeTextView;

/**
 * Binding for the camera_confirm layout; each final field holds one view of that layout, in the
 * order that SaveShareBindingImpl passes them.
 */
public abstract class CameraConfirmBinding extends ViewDataBinding {
  /**
   * backBtn, gifBtn, shareBtn and soundBtn are all IconFrontView, and backText, gifText, shareText
   * and soundText are all PressStrokeTextView, so a misordered argument among them compiles and
   * binds the wrong view.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView backBtn;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView backText;

  /**
   * btnBack, btnSaveAndShare, btnSound, rlGif, rlRelative and mboundView0 share the RelativeLayout
   * type, so their positions in the constructor must not be swapped.
   */
  @NonNull
  public final android.widget.RelativeLayout btnBack;

  /**
   * Unlike btnBack, btnSaveAndShare and btnSound, which are RelativeLayouts, this one is typed
   * CameraSaveLoadingView.
   */
  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSaveLoadingView btnSaveAndBack;

  @NonNull
  public final android.widget.RelativeLayout btnSaveAndShare;

  @NonNull
  public final android.widget.RelativeLayout btnSound;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.FrameLayout fragmentSaveShare;

  @NonNull
  public final com.elrovio.widget.IconFrontView gifBtn;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView gifText;

  @NonNull
  public final android.widget.LinearLayout llPaidFilter;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.FrameLayout rlCameraBeautyBottomContainer;

  @NonNull
  public final android.widget.RelativeLayout rlGif;

  @NonNull
  public final android.widget.RelativeLayout rlRelative;

  /**
   * A public field under this name like any other view; use it through its RelativeLayout type.
   */
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  @NonNull
  public final com.elrovio.widget.IconFrontView shareBtn;

  @NonNull
  public final android.view.View shareMask;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView shareText;

  @NonNull
  public final com.elrovio.widget.IconFrontView soundBtn;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView soundText;

  @NonNull
  public final android.widget.TextView tvPaidFilter;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView tvTip;

  /**
   * Holds a ViewStubProxy, not a view: the stub's content exists only after it is inflated, so
   * check isInflated() or use getViewStub() before reaching for the inflated root.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vsStoryShareTip;


  /**
   * Twenty-five arguments are copied positionally into fields; the many repeated types mean only
   * the order, not the compiler, keeps each view in its right field.
   */
  protected CameraConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView backBtn,
      com.elrovio.widget.PressStrokeTextView backText,
      android.widget.RelativeLayout btnBack,
      com.elrovio.camera.xcamera.widget.CameraSaveLoadingView btnSaveAndBack,
      android.widget.RelativeLayout btnSaveAndShare,
      android.widget.RelativeLayout btnSound,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.FrameLayout flContainer,
      android.widget.FrameLayout fragmentSaveShare,
      com.elrovio.widget.IconFrontView gifBtn,
      com.elrovio.widget.PressStrokeTextView gifText,
      android.widget.LinearLayout llPaidFilter,
      android.widget.ProgressBar pbLoading,
      android.widget.FrameLayout rlCameraBeautyBottomContainer,
      android.widget.RelativeLayout rlGif,
      android.widget.RelativeLayout rlRelative,
      android.widget.RelativeLayout mboundView0,
      com.elrovio.widget.IconFrontView shareBtn,
      android.view.View shareMask,
      com.elrovio.widget.PressStrokeTextView shareText,
      com.elrovio.widget.IconFrontView soundBtn,
      com.elrovio.widget.PressStrokeTextView soundText,
      android.widget.TextView tvPaidFilter,
      com.elrovio.comic.widget.StrokeTextView tvTip,
      androidx.databinding.ViewStubProxy vsStoryShareTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backText = backText;
    this.btnBack = btnBack;
    this.btnSaveAndBack = btnSaveAndBack;
    this.btnSaveAndShare = btnSaveAndShare;
    this.btnSound = btnSound;
    this.clContent = clContent;
    this.flContainer = flContainer;
    this.fragmentSaveShare = fragmentSaveShare;
    this.gifBtn = gifBtn;
    this.gifText = gifText;
    this.llPaidFilter = llPaidFilter;
    this.pbLoading = pbLoading;
    this.rlCameraBeautyBottomContainer = rlCameraBeautyBottomContainer;
    this.rlGif = rlGif;
    this.rlRelative = rlRelative;
    this.mboundView0 = mboundView0;
    this.shareBtn = shareBtn;
    this.shareMask = shareMask;
    this.shareText = shareText;
    this.soundBtn = soundBtn;
    this.soundText = soundText;
    this.tvPaidFilter = tvPaidFilter;
    this.tvTip = tvTip;
    this.vsStoryShareTip = vsStoryShareTip;
  }

  @NonNull
  public static CameraConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<CameraConfirmBinding>inflateInternal(inflater, R.layout.camera_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CameraConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return a detached hierarchy the caller must add to a parent.
    return ViewDataBinding.<CameraConfirmBinding>inflateInternal(inflater, R.layout.camera_confirm, null, false, component);
  }

  public static CameraConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the cast depends on view being a
    // camera_confirm root.
    return (CameraConfirmBinding)bind(component, view, R.layout.camera_confirm);
  }
}
