/*
 * Exposes the seven views of the help_selfie_guide layout: a divider, a ConstraintLayout
 * container, and three text views with two images between them. It binds a different layout from
 * HelpSelfieGuideBaseBinding's help_selfie_guide_layout. A new view tree comes from inflate, or an
 * existing one is wrapped by bind. Each public overload adds DataBindingUtil's default component,
 * and each deprecated overload passes R.layout.help_selfie_guide to ViewDataBinding. The
 * constructor sets all fields once.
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
 * Binding for the help_selfie_guide layout; each final field holds one view of that layout, in the
 * order that HelpSelfieGuideBindingImpl passes them.
 */
public abstract class HelpSelfieGuideBinding2 extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout guideContainer;

  @NonNull
  public final android.widget.TextView helpSelfieExperence;

  @NonNull
  public final android.widget.ImageView helpSelfieGuide1Image;

  @NonNull
  public final android.widget.TextView helpSelfieGuide1Text;

  @NonNull
  public final android.widget.ImageView helpSelfieGuide2Image;

  @NonNull
  public final android.widget.TextView helpSelfieGuide2Text;


  /**
   * The order matters here. The guide-one and guide-two image and text parameters have matching
   * types, so a swap would compile but show each guide's content in the other's place.
   */
  protected HelpSelfieGuideBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      androidx.constraintlayout.widget.ConstraintLayout guideContainer,
      android.widget.TextView helpSelfieExperence,
      android.widget.ImageView helpSelfieGuide1Image,
      android.widget.TextView helpSelfieGuide1Text,
      android.widget.ImageView helpSelfieGuide2Image,
      android.widget.TextView helpSelfieGuide2Text) {
    // ViewDataBinding takes the root and observable field count first, as the language requires of
    // a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideContainer = guideContainer;
    this.helpSelfieExperence = helpSelfieExperence;
    this.helpSelfieGuide1Image = helpSelfieGuide1Image;
    this.helpSelfieGuide1Text = helpSelfieGuide1Text;
    this.helpSelfieGuide2Image = helpSelfieGuide2Image;
    this.helpSelfieGuide2Text = helpSelfieGuide2Text;
  }

  @NonNull
  public static HelpSelfieGuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Works even when DataBindingUtil has no default component, since that value may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpSelfieGuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the inflated view; with false,
    // root at most supplies layout params.
    return ViewDataBinding.<HelpSelfieGuideBinding2>inflateInternal(inflater, R.layout.help_selfie_guide, root, attachToRoot, component);
  }

  @NonNull
  public static HelpSelfieGuideBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpSelfieGuideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root is returned with no parent, so the caller has to add it to the view
    // hierarchy.
    return ViewDataBinding.<HelpSelfieGuideBinding2>inflateInternal(inflater, R.layout.help_selfie_guide, null, false, component);
  }

  public static HelpSelfieGuideBinding2 bind(@NonNull View view) {
    // Wraps an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpSelfieGuideBinding2 bind(@NonNull View view, @Nullable Object component) {
    // By naming help_selfie_guide, the call ensures the binding built by the library is this
    // layout's, which the cast depends on.
    return (HelpSelfieGuideBinding2)bind(component, view, R.layout.help_selfie_guide);
  }
}
