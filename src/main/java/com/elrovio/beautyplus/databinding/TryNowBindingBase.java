/*
 * Holds the six views of the try_now layout, including two images, a container, an AutoFitTextView
 * and two plain View layers, and offers factories to inflate it or bind an existing view. Each
 * overload without a component uses DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload passes R.layout.try_now to ViewDataBinding's helpers. No
 * bindable variables exist, only final view fields.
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
import com.elrovio.widget.AutoFitTextView;

/**
 * Binding for the try_now layout; each final field holds one view of that layout, in the
 * order that TryNowBinding passes them.
 */
public abstract class TryNowBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIap;

  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final android.widget.LinearLayout llTryNow;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvTryNow;

  /**
   * outerBackground and bannerOverlay are typed as plain View, so only generic View operations are
   * available on them without a cast.
   */
  @NonNull
  public final android.view.View outerBackground;

  @NonNull
  public final android.view.View bannerOverlay;


  /**
   * Arguments are assigned by position; two ImageViews and two plain Views share types, so
   * swapping them in the subclass would compile yet wire the wrong views.
   */
  protected TryNowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIap,
      android.widget.ImageView bannerImage,
      android.widget.LinearLayout llTryNow,
      com.elrovio.widget.AutoFitTextView tvTryNow,
      android.view.View outerBackground,
      android.view.View bannerOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIap = ivIap;
    this.bannerImage = bannerImage;
    this.llTryNow = llTryNow;
    this.tvTryNow = tvTryNow;
    this.outerBackground = outerBackground;
    this.bannerOverlay = bannerOverlay;
  }

  @NonNull
  public static TryNowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryNowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated try_now view is added to root.
    return ViewDataBinding.<TryNowBindingBase>inflateInternal(inflater, R.layout.try_now, root, attachToRoot, component);
  }

  @NonNull
  public static TryNowBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryNowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false return a detached view that the caller must add to a container.
    return ViewDataBinding.<TryNowBindingBase>inflateInternal(inflater, R.layout.try_now, null, false, component);
  }

  public static TryNowBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryNowBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding; a view not inflated from try_now fails the cast.
    return (TryNowBindingBase)bind(component, view, R.layout.try_now);
  }
}
