/*
 * Typed view holder for ai_beauty_container_layout, subclassing ViewDataBinding. It exposes eleven
 * views, including a Lottie animation view and a NativeAdView, as public final fields set once in
 * the constructor. inflate builds a new view tree from the layout, and bind wraps an existing one.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions that take one, which call the library with the layout id.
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
import com.elrovio.beautymain.widget.AlphaImageView;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

public abstract class AiBeautyContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AlphaImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final PressTextView pressText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Six parameters are TextViews, and their order differs from the field order, so swapped
   * arguments compile but bind the wrong view.
   */
  protected AiBeautyContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaImageView iconImage, TextView titleText,
      LottieAnimationView animationView, TextView subtitleText, RelativeLayout containerLayout,
      NativeAdView adView, PressTextView pressText, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.adView = adView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.pressText = pressText;
    this.subtitleText = subtitleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static AiBeautyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiBeautyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates through the four-argument overload, so every inflate path ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiBeautyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiBeautyContainerLayoutBinding>inflateInternal(inflater, R.layout.ai_beauty_container_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiBeautyContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null root and attachToRoot false, so the caller must add the
    // returned getRoot() view to a parent itself.
    return ViewDataBinding.<AiBeautyContainerLayoutBinding>inflateInternal(inflater, R.layout.ai_beauty_container_layout, null, false, component);
  }

  public static AiBeautyContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiBeautyContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts from the base type returned by ViewDataBinding.bind; the layout id selects which
    // binding the library creates.
    return (AiBeautyContainerLayoutBinding)bind(component, view, R.layout.ai_beauty_container_layout);
  }
}
