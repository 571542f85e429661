/*
 * Exposes the seven views of the cover_montage_loading layout, among them a circular avatar image,
 * a Lottie animation view, a message text and several nested containers. A binding is produced by
 * inflating that layout or by attaching to an existing tree built from it. The public overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which carry the layout id into ViewDataBinding. The protected constructor stores each
 * view it receives in its final field.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public abstract class CoverMontageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RoundFrameLayout roundContainer;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final TextView messageText;

  protected CoverMontageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LottieAnimationView loadingAnimation,
      RoundFrameLayout roundContainer, RelativeLayout progressContainer,
      RelativeLayout contentContainer, RatioRelativeLayout ratioLayout, TextView messageText) {
    // The base constructor receives the component, root and local field count first; then each of
    // the seven views is stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.loadingAnimation = loadingAnimation;
    this.roundContainer = roundContainer;
    this.progressContainer = progressContainer;
    this.contentContainer = contentContainer;
    this.ratioLayout = ratioLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so both public inflate paths end at an inflateInternal
    // call with this layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<CoverMontageLoadingBinding>inflateInternal(inflater, R.layout.cover_montage_loading, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverMontageLoadingBinding>inflateInternal(inflater, R.layout.cover_montage_loading, null, false, component);
  }

  public static CoverMontageLoadingBinding bind(@NonNull View view) {
    // Expects a view whose tree was inflated from cover_montage_loading, since that is the layout
    // id the deprecated overload passes to the base lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static CoverMontageLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CoverMontageLoadingBinding)bind(component, view, R.layout.cover_montage_loading);
  }
}
