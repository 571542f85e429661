/*
 * Exposes views of the activity_ai_editor layout as public final fields and offers static
 * factories that inflate that layout or bind to an existing view of it. Component-less overloads
 * fill in DataBindingUtil's default component. They delegate to overloads that call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_ai_editor. A subclass must hand
 * every view to the protected constructor in parameter order, and the fields never change after
 * that.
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

import com.elrovio.aieditor.AiEditorEffectView;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;

/**
 * Binding for the activity_ai_editor layout; each final field holds one view of that layout, in the
 * order that AiEditorEffectBinding passes them.
 */
public abstract class AiEditorBinding extends ViewDataBinding {
  /**
   * Same TextView type as labelSpacer and loadingText, so swapping these in the constructor call
   * would still compile.
   */
  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final com.elrovio.widget.PressImageView backButton;

  /**
   * Typed as AiEditorEffectView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final com.elrovio.aieditor.AiEditorEffectView effectView;

  @NonNull
  public final android.widget.FrameLayout effectContainer;

  @NonNull
  public final android.widget.TextView labelSpacer;

  /**
   * Shares the ImageView type with bannerImage; only argument position keeps the two apart.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView titleView;

  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final android.widget.TextView loadingText;

  @NonNull
  public final android.widget.LinearLayout noNetworkContainer;

  /**
   * Held as a plain View, as is placeholderView, so widget-specific calls need a cast.
   */
  @NonNull
  public final android.view.View tryBtnShadow;

  @NonNull
  public final com.elrovio.widget.PressTextView tryButton;

  @NonNull
  public final android.view.View placeholderView;


  protected AiEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentView,
      com.elrovio.widget.PressImageView backButton,
      com.elrovio.aieditor.AiEditorEffectView effectView,
      android.widget.FrameLayout effectContainer,
      android.widget.TextView labelSpacer,
      android.widget.ImageView icon,
      com.elrovio.widget.AutoFitTextView titleView,
      android.widget.ImageView bannerImage,
      android.widget.TextView loadingText,
      android.widget.LinearLayout noNetworkContainer,
      android.view.View tryBtnShadow,
      com.elrovio.widget.PressTextView tryButton,
      android.view.View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.backButton = backButton;
    this.effectView = effectView;
    this.effectContainer = effectContainer;
    this.labelSpacer = labelSpacer;
    this.icon = icon;
    this.titleView = titleView;
    this.bannerImage = bannerImage;
    this.loadingText = loadingText;
    this.noNetworkContainer = noNetworkContainer;
    this.tryBtnShadow = tryBtnShadow;
    this.tryButton = tryButton;
    this.placeholderView = placeholderView;
  }

  /**
   * Default-component overload; when attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static AiEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiEditorBinding>inflateInternal(inflater, R.layout.activity_ai_editor, root, attachToRoot, component);
  }

  @NonNull
  public static AiEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned root detached and its layout attributes unresolved.
    return ViewDataBinding.<AiEditorBinding>inflateInternal(inflater, R.layout.activity_ai_editor, null, false, component);
  }

  public static AiEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class, so another binding type would throw
    // ClassCastException.
    return (AiEditorBinding)bind(component, view, R.layout.activity_ai_editor);
  }
}
