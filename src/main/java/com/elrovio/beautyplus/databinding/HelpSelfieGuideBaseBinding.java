/*
 * Binds the help_selfie_guide_layout layout, exposing its ConstraintLayout root layout, two hint
 * images and the title and content text views. This is a different layout from the
 * help_selfie_guide one bound by HelpSelfieGuideBinding2. Instances come from inflating
 * help_selfie_guide_layout or binding a view inflated from it. Public overloads add the default
 * binding component and delegate to deprecated ones that pass the layout id to ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the help_selfie_guide_layout layout; each final field holds one view of that layout, in the
 * order that HelpSelfieGuideBinding passes them.
 */
public abstract class HelpSelfieGuideBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivLandscapeHint;

  @NonNull
  public final android.widget.ImageView ivPortraitHint;

  @NonNull
  public final android.widget.TextView tvHintTitle;

  @NonNull
  public final android.widget.TextView tvHintContent;


  /**
   * The five views arrive in field order. ivLandscapeHint and ivPortraitHint share a type, as do
   * tvHintTitle and tvHintContent, so swapping either pair would compile but cross the views.
   */
  protected HelpSelfieGuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView ivLandscapeHint,
      android.widget.ImageView ivPortraitHint,
      android.widget.TextView tvHintTitle,
      android.widget.TextView tvHintContent) {
    // Initialises ViewDataBinding with the root and the number of observable local fields it will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivLandscapeHint = ivLandscapeHint;
    this.ivPortraitHint = ivPortraitHint;
    this.tvHintTitle = tvHintTitle;
    this.tvHintContent = tvHintContent;
  }

  @NonNull
  public static HelpSelfieGuideBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on each call and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpSelfieGuideBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The id here is help_selfie_guide_layout, not help_selfie_guide, so the two selfie guide
    // bindings cannot stand in for each other.
    return ViewDataBinding.<HelpSelfieGuideBaseBinding>inflateInternal(inflater, R.layout.help_selfie_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HelpSelfieGuideBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpSelfieGuideBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached root whose outer layout params are not yet
    // applied.
    return ViewDataBinding.<HelpSelfieGuideBaseBinding>inflateInternal(inflater, R.layout.help_selfie_guide_layout, null, false, component);
  }

  public static HelpSelfieGuideBaseBinding bind(@NonNull View view) {
    // Uses the default component, as the public inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpSelfieGuideBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding that matches help_selfie_guide_layout, so the cast lines up
    // with this type.
    return (HelpSelfieGuideBaseBinding)bind(component, view, R.layout.help_selfie_guide_layout);
  }
}
