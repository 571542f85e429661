/*
 * Creates a binding for the edit_page layout, either by inflating it or by binding an existing
 * view. The layout includes four back, edit, flare and share groups, each pairing a RelativeLayout
 * container, an IconFrontView and a PressStrokeTextView. Factories without a component argument
 * forward DataBindingUtil's default component to deprecated overloads, which hand
 * R.layout.edit_page to ViewDataBinding. The protected constructor, run by the concrete subclass,
 * stores each view once. waterTipsStub stays a proxy until its stub is inflated.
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
import com.elrovio.camera.beauty.WaterMarkImageView;
import com.elrovio.camera.xcamera.widget.CameraSaveLoadingView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressRelativeLayout;
import com.elrovio.widget.PressStrokeTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the edit_page layout; each final field holds one view of that layout, in the
 * order that EditPageBinding passes them.
 */
public abstract class AbstractEditPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aiBeautyText;

  @NonNull
  public final android.widget.TextView aiTips;

  @NonNull
  public final com.elrovio.widget.IconFrontView backBtn;

  @NonNull
  public final android.widget.RelativeLayout backContainer;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView backText;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout bottomOptContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomBar;

  @NonNull
  public final android.view.View clickBarrier;

  @NonNull
  public final com.elrovio.widget.IconFrontView editBtn;

  @NonNull
  public final android.widget.RelativeLayout editContainer;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView editText;

  @NonNull
  public final android.widget.FrameLayout flBackground;

  @NonNull
  public final com.elrovio.widget.IconFrontView flareBtn;

  @NonNull
  public final android.widget.RelativeLayout flareContainer;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView flareText;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.LinearLayout llAiBeautyTips;

  /**
   * Assigned from its own constructor parameter, not from _root, so it need not be the view
   * getRoot() returns.
   */
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout rlFlare;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSaveLoadingView saveLoadingView;

  @NonNull
  public final com.elrovio.widget.IconFrontView shareBtn;

  @NonNull
  public final android.widget.RelativeLayout shareContainer;

  @NonNull
  public final com.elrovio.widget.PressStrokeTextView shareText;

  @NonNull
  public final com.elrovio.camera.beauty.WaterMarkImageView sourceImageView;

  @NonNull
  public final com.elrovio.widget.PressRelativeLayout startAiBeauty;

  @NonNull
  public final android.widget.TextView tvAiBeautyDebug;

  @NonNull
  public final android.widget.TextView tvAiBeautyTips;

  @NonNull
  public final android.widget.TextView tvMontageTip;

  @NonNull
  public final android.widget.LinearLayout tvMontageTipContainer;

  /**
   * Wraps a ViewStub. The view it produces, and any nested binding, exist only after the stub is
   * inflated, so check isInflated() first.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy waterTipsStub;


  /**
   * The thirty arguments after the three passed to ViewDataBinding arrive in field declaration
   * order and are assigned one to one. Several share a type (IconFrontView, PressStrokeTextView,
   * RelativeLayout, TextView), so swapping two of them compiles but wires the wrong view.
   */
  protected AbstractEditPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aiBeautyText,
      android.widget.TextView aiTips,
      com.elrovio.widget.IconFrontView backBtn,
      android.widget.RelativeLayout backContainer,
      com.elrovio.widget.PressStrokeTextView backText,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout bottomOptContainer,
      androidx.constraintlayout.widget.ConstraintLayout clBottomBar,
      android.view.View clickBarrier,
      com.elrovio.widget.IconFrontView editBtn,
      android.widget.RelativeLayout editContainer,
      com.elrovio.widget.PressStrokeTextView editText,
      android.widget.FrameLayout flBackground,
      com.elrovio.widget.IconFrontView flareBtn,
      android.widget.RelativeLayout flareContainer,
      com.elrovio.widget.PressStrokeTextView flareText,
      android.widget.ImageView imageView2,
      android.widget.LinearLayout llAiBeautyTips,
      android.widget.RelativeLayout rootView,
      android.widget.RelativeLayout rlFlare,
      com.elrovio.camera.xcamera.widget.CameraSaveLoadingView saveLoadingView,
      com.elrovio.widget.IconFrontView shareBtn,
      android.widget.RelativeLayout shareContainer,
      com.elrovio.widget.PressStrokeTextView shareText,
      com.elrovio.camera.beauty.WaterMarkImageView sourceImageView,
      com.elrovio.widget.PressRelativeLayout startAiBeauty,
      android.widget.TextView tvAiBeautyDebug,
      android.widget.TextView tvAiBeautyTips,
      android.widget.TextView tvMontageTip,
      android.widget.LinearLayout tvMontageTipContainer,
      androidx.databinding.ViewStubProxy waterTipsStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiBeautyText = aiBeautyText;
    this.aiTips = aiTips;
    this.backBtn = backBtn;
    this.backContainer = backContainer;
    this.backText = backText;
    this.bottomOptContainer = bottomOptContainer;
    this.clBottomBar = clBottomBar;
    this.clickBarrier = clickBarrier;
    this.editBtn = editBtn;
    this.editContainer = editContainer;
    this.editText = editText;
    this.flBackground = flBackground;
    this.flareBtn = flareBtn;
    this.flareContainer = flareContainer;
    this.flareText = flareText;
    this.imageView2 = imageView2;
    this.llAiBeautyTips = llAiBeautyTips;
    this.rootView = rootView;
    this.rlFlare = rlFlare;
    this.saveLoadingView = saveLoadingView;
    this.shareBtn = shareBtn;
    this.shareContainer = shareContainer;
    this.shareText = shareText;
    this.sourceImageView = sourceImageView;
    this.startAiBeauty = startAiBeauty;
    this.tvAiBeautyDebug = tvAiBeautyDebug;
    this.tvAiBeautyTips = tvAiBeautyTips;
    this.tvMontageTip = tvMontageTip;
    this.tvMontageTipContainer = tvMontageTipContainer;
    this.waterTipsStub = waterTipsStub;
  }

  @NonNull
  public static AbstractEditPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractEditPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, root only supplies layout parameters and the
    // caller adds the view later. With true, the inflated view is added to root.
    return ViewDataBinding.<AbstractEditPageBinding>inflateInternal(inflater, R.layout.edit_page, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractEditPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and without layout parameters from a parent.
    return ViewDataBinding.<AbstractEditPageBinding>inflateInternal(inflater, R.layout.edit_page, null, false, component);
  }

  public static AbstractEditPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractEditPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which should have been inflated from edit_page, and casts the
    // result to this class.
    return (AbstractEditPageBinding)bind(component, view, R.layout.edit_page);
  }
}
