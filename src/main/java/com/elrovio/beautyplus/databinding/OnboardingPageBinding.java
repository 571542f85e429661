/*
 * Gives typed access to the nineteen views of the onboarding_page layout and creates bindings for
 * it. Callers get an instance from an inflate overload, which always reaches inflateInternal with
 * R.layout.onboarding_page, or from bind on an existing view tree. The overloads without a
 * component substitute DataBindingUtil's default. The protected constructor is the only place the
 * fields are set, so a subclass must pass the views in the declared parameter order.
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
import com.elrovio.beautyplus.onboarding.IconFontTransView;
import com.elrovio.beautyplus.onboarding.ImageTransformationView;
import com.elrovio.beautyplus.onboarding.NewTextPageView;
import com.elrovio.beautyplus.onboarding.VideoTransformView;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.infiniteview.InfinitePageRecyclerView;

/**
 * Binding for the onboarding_page layout; each final field holds one view of that layout, in the
 * order that OnboardingPageBindingImpl passes them.
 */
public abstract class OnboardingPageBinding extends ViewDataBinding {
  /**
   * Like every field here it is final and set once by the constructor, so a binding never switches
   * to a different view.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cbIconContent;

  @NonNull
  public final android.widget.FrameLayout flNext;

  @NonNull
  public final com.elrovio.beautyplus.onboarding.IconFontTransView ifvIcon;

  @NonNull
  public final com.elrovio.beautyplus.onboarding.ImageTransformationView ivBg;

  @NonNull
  public final com.elrovio.widget.PressImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final com.elrovio.widget.RotateLoadingView rlv;

  @NonNull
  public final com.elrovio.widget.infiniteview.InfinitePageRecyclerView rvBanner;

  @NonNull
  public final com.elrovio.beautyplus.onboarding.NewTextPageView textPageView;

  /**
   * tvLeftLineDivider is a plain TextView like tvNext, tvPrivacyPolicy, tvRestore,
   * tvRightLineDivider and tvTermsOfService, so these can only be told apart by position in the
   * constructor call.
   */
  @NonNull
  public final android.widget.TextView tvLeftLineDivider;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvRestore;

  @NonNull
  public final android.widget.TextView tvRightLineDivider;

  /**
   * tvSub and tvSubPrice share the AutoFitTextView type, so a call that swaps them still compiles
   * and leaves each field holding the other's view.
   */
  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvSub;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvSubPrice;

  @NonNull
  public final android.widget.TextView tvTermsOfService;

  @NonNull
  public final android.view.View vShadow;

  @NonNull
  public final com.elrovio.beautyplus.onboarding.VideoTransformView videoComponent;


  /**
   * Apart from _localFieldCount, which goes to the base class, each argument maps one-to-one onto
   * the field of the same name in the order listed.
   */
  protected OnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cbIconContent,
      android.widget.FrameLayout flNext,
      com.elrovio.beautyplus.onboarding.IconFontTransView ifvIcon,
      com.elrovio.beautyplus.onboarding.ImageTransformationView ivBg,
      com.elrovio.widget.PressImageView ivClose,
      android.widget.LinearLayout llBottom,
      com.elrovio.widget.RotateLoadingView rlv,
      com.elrovio.widget.infiniteview.InfinitePageRecyclerView rvBanner,
      com.elrovio.beautyplus.onboarding.NewTextPageView textPageView,
      android.widget.TextView tvLeftLineDivider,
      android.widget.TextView tvNext,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvRestore,
      android.widget.TextView tvRightLineDivider,
      com.elrovio.widget.AutoFitTextView tvSub,
      com.elrovio.widget.AutoFitTextView tvSubPrice,
      android.widget.TextView tvTermsOfService,
      android.view.View vShadow,
      com.elrovio.beautyplus.onboarding.VideoTransformView videoComponent) {
    // The base constructor must run first, as Java requires, so the views are stored only after
    // the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIconContent = cbIconContent;
    this.flNext = flNext;
    this.ifvIcon = ifvIcon;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rlv = rlv;
    this.rvBanner = rvBanner;
    this.textPageView = textPageView;
    this.tvLeftLineDivider = tvLeftLineDivider;
    this.tvNext = tvNext;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestore = tvRestore;
    this.tvRightLineDivider = tvRightLineDivider;
    this.tvSub = tvSub;
    this.tvSubPrice = tvSubPrice;
    this.tvTermsOfService = tvTermsOfService;
    this.vShadow = vShadow;
    this.videoComponent = videoComponent;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) turns into inflateInternal(inflater,
    // R.layout.onboarding_page, parent, true, defaultComponent), which also adds the page to
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet both three-argument forms route through here, so changes to this line affect
    // every caller that passes a parent.
    return ViewDataBinding.<OnboardingPageBinding>inflateInternal(inflater, R.layout.onboarding_page, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the returned root view unattached; the
    // caller decides where it goes.
    return ViewDataBinding.<OnboardingPageBinding>inflateInternal(inflater, R.layout.onboarding_page, null, false, component);
  }

  public static OnboardingPageBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was last set on DataBindingUtil, or null if
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to OnboardingPageBinding holds only if the view was inflated from onboarding_page.
    return (OnboardingPageBinding)bind(component, view, R.layout.onboarding_page);
  }
}
