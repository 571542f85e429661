/*
 * Holds fourteen views of share_ad_dialog, among them a native ad view, several ad containers, a
 * share-option list and two title views. It creates the binding by inflation or by binding an
 * existing hierarchy. Every public non-deprecated factory forwards with DataBindingUtil's default
 * component to a deprecated overload. That overload is the one that hands the share_ad_dialog id
 * to ViewDataBinding. All fourteen references are final and set once in the constructor.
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
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

/**
 * Binding for the share_ad_dialog layout; each final field holds one view of that layout, in the
 * order that ShareAdDialogBinding passes them.
 */
public abstract class AbstractShareAdDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final android.view.View btnDismiss;

  @NonNull
  public final com.renvozo.hwbusinesskit.core.widget.NativeAdView csavAdView;

  @NonNull
  public final android.widget.FrameLayout flAd;

  @NonNull
  public final android.widget.ImageView ivDefaultAd;

  @NonNull
  public final com.elrovio.widget.PressImageView ivDismiss;

  @NonNull
  public final android.widget.RelativeLayout llAdContainer;

  @NonNull
  public final com.elrovio.widget.PressImageView pivReportEnter;

  @NonNull
  public final android.widget.RelativeLayout rlAdContainer;

  @NonNull
  public final android.widget.RelativeLayout shareLayout;

  @NonNull
  public final android.widget.RelativeLayout rlDefaultAd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShareOption;

  @NonNull
  public final android.widget.RelativeLayout sharePlatformContainer;

  @NonNull
  public final com.elrovio.widget.PressTextView titleText;

  @NonNull
  public final com.elrovio.widget.BoldTextView tvTitle;


  protected AbstractShareAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnDismiss,
      com.renvozo.hwbusinesskit.core.widget.NativeAdView csavAdView,
      android.widget.FrameLayout flAd,
      android.widget.ImageView ivDefaultAd,
      com.elrovio.widget.PressImageView ivDismiss,
      android.widget.RelativeLayout llAdContainer,
      com.elrovio.widget.PressImageView pivReportEnter,
      android.widget.RelativeLayout rlAdContainer,
      android.widget.RelativeLayout shareLayout,
      android.widget.RelativeLayout rlDefaultAd,
      androidx.recyclerview.widget.RecyclerView rvShareOption,
      android.widget.RelativeLayout sharePlatformContainer,
      com.elrovio.widget.PressTextView titleText,
      com.elrovio.widget.BoldTextView tvTitle) {
    // Five parameters are RelativeLayouts and two are PressImageViews, so the subclass must pass
    // arguments in exactly this order; a swap compiles but leaves fields pointing at the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order one to one, which keeps each field tied to the matching
    // argument.
    this.btnDismiss = btnDismiss;
    this.csavAdView = csavAdView;
    this.flAd = flAd;
    this.ivDefaultAd = ivDefaultAd;
    this.ivDismiss = ivDismiss;
    this.llAdContainer = llAdContainer;
    this.pivReportEnter = pivReportEnter;
    this.rlAdContainer = rlAdContainer;
    this.shareLayout = shareLayout;
    this.rlDefaultAd = rlDefaultAd;
    this.rvShareOption = rvShareOption;
    this.sharePlatformContainer = sharePlatformContainer;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AbstractShareAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractShareAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog root to root at once; false only borrows root's layout
    // parameters, and null root yields none.
    return ViewDataBinding.<AbstractShareAdDialogBinding>inflateInternal(inflater, R.layout.share_ad_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractShareAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless route, so the caller receives a detached root, for example to pass to a
    // dialog as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractShareAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false here mean no layout parameters are computed from any container.
    return ViewDataBinding.<AbstractShareAdDialogBinding>inflateInternal(inflater, R.layout.share_ad_dialog, null, false, component);
  }

  public static AbstractShareAdDialogBinding bind(@NonNull View view) {
    // Binds views already inflated elsewhere without re-inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractShareAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by share_ad_dialog; the cast gives back this type with all fourteen
    // fields filled.
    return (AbstractShareAdDialogBinding)bind(component, view, R.layout.share_ad_dialog);
  }
}
