/*
 * Declares the binding type for R.layout.text_page_layout, with two AutoFitTextView references
 * that a subclass constructor supplies and static inflate and bind factories. The short overloads
 * fetch DataBindingUtil.getDefaultComponent() and forward it, and the long ones pass the layout ID
 * to inflateInternal or bind.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

public abstract class TitleContentBindingBase extends ViewDataBinding {
  @NonNull
  public final AutoFitTextView firstText;

  @NonNull
  public final AutoFitTextView secondText;

  /**
   * A subclass supplies both text views from its mapped array and gives the observable field count
   * to ViewDataBinding.
   */
  protected TitleContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextView firstText, AutoFitTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static TitleContentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleContentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent returns a detached view.
    return ViewDataBinding.<TitleContentBindingBase>inflateInternal(inflater, R.layout.text_page_layout, null, false, component);
  }

  @NonNull
  public static TitleContentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleContentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so attaching depends on the caller's flag.
    return ViewDataBinding.<TitleContentBindingBase>inflateInternal(inflater, R.layout.text_page_layout, root, attachToRoot, component);
  }

  public static TitleContentBindingBase bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleContentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the generated binding that fills firstText and secondText for the given
    // view.
    return (TitleContentBindingBase)bind(component, view, R.layout.text_page_layout);
  }
}
