/*
 * Binds the dialog_ai_beauty_guide layout and exposes a press-state text, a bling view, a rounded
 * confirm text, a close image and a relative container. Callers either inflate the layout through
 * the inflate overloads or bind a view that is already inflated. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated variants that name the layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.BeautyBlingView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.round.RoundTextView;

public abstract class DialogAiBeautyGuideBinding extends ViewDataBinding {
  @NonNull
  public final PressTextView actionText;

  @NonNull
  public final BeautyBlingView blingView;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout container;

  protected DialogAiBeautyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyBlingView blingView, PressTextView actionText, ImageView closeImage,
      RelativeLayout container, RoundTextView confirmButton) {
    // The base class is set up before any view field is assigned; the five views then follow in
    // parameter order, which differs from declaration order but is matched by name.
    super(_bindingComponent, _root, _localFieldCount);
    this.blingView = blingView;
    this.actionText = actionText;
    this.closeImage = closeImage;
    this.container = container;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogAiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static DialogAiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Only this call, the parentless inflate variant and the component bind overload name the
    // layout, so switching to another layout resource means editing all three.
    return ViewDataBinding.<DialogAiBeautyGuideBinding>inflateInternal(inflater, R.layout.dialog_ai_beauty_guide, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static DialogAiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAiBeautyGuideBinding>inflateInternal(inflater, R.layout.dialog_ai_beauty_guide, null, false, component);
  }

  public static DialogAiBeautyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogAiBeautyGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAiBeautyGuideBinding)bind(component, view, R.layout.dialog_ai_beauty_guide);
  }
}
