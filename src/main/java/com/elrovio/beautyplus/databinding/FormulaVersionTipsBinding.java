/*
 * Exposes the formula_version_tips layout as a ConstraintLayout container and two TextViews, with
 * no bindable variable. The text shown comes from calls on these fields, since no setter exists.
 * inflate builds the views from R.layout.formula_version_tips, and bind attaches to views already
 * built from it. The component-free overloads pass DataBindingUtil's default component.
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
 * Binding for the formula_version_tips layout; each final field holds one view of that layout, in the
 * order that PromptBinding passes them.
 */
public abstract class FormulaVersionTipsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tipsLayout;

  @NonNull
  public final android.widget.TextView promptText;

  @NonNull
  public final android.widget.TextView tipsText;


  /**
   * promptText and tipsText share the type TextView, so their order in the call decides which
   * field holds which view, and a swap still compiles.
   */
  protected FormulaVersionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout tipsLayout,
      android.widget.TextView promptText,
      android.widget.TextView tipsText) {
    // The base receives the component, the root and the observed-field count before the three
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsLayout = tipsLayout;
    this.promptText = promptText;
    this.tipsText = tipsText;
  }

  @NonNull
  public static FormulaVersionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormulaVersionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormulaVersionTipsBinding>inflateInternal(inflater, R.layout.formula_version_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FormulaVersionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormulaVersionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result: with a null parent and attachToRoot false, the inflater builds no layout
    // params for the root.
    return ViewDataBinding.<FormulaVersionTipsBinding>inflateInternal(inflater, R.layout.formula_version_tips, null, false, component);
  }

  public static FormulaVersionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormulaVersionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout makes the lookup or the cast fail.
    return (FormulaVersionTipsBinding)bind(component, view, R.layout.formula_version_tips);
  }
}
