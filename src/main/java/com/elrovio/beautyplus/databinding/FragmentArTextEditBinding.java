/*
 * Exposes the five views of the fragment_ar_text_edit layout: an AR edit text, clear and confirm
 * press images, an input container and a hint text. Callers inflate the layout or bind to a tree
 * that is already inflated. The overloads without a component supply DataBindingUtil's default
 * component to the deprecated overloads, and only those name the layout id.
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

import com.elrovio.beautyplus.R;
import com.elrovio.widget.ArEditTextView;
import com.elrovio.widget.PressImageView;

public abstract class FragmentArTextEditBinding extends ViewDataBinding {
  @NonNull
  public final PressImageView clearButton;

  @NonNull
  public final PressImageView confirmButton;

  @NonNull
  public final ArEditTextView editText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout inputContainer;

  protected FragmentArTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArEditTextView editText, PressImageView clearButton, PressImageView confirmButton,
      RelativeLayout inputContainer, TextView hintText) {
    // The views are stored by name after the base setup. The parameter order, with the edit text
    // first, is what every caller of this constructor must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.inputContainer = inputContainer;
    this.hintText = hintText;
  }

  @NonNull
  public static FragmentArTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. Unless attachToParent is true, the parent only affects
    // the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static FragmentArTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArTextEditBinding>inflateInternal(inflater, R.layout.fragment_ar_text_edit, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static FragmentArTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArTextEditBinding>inflateInternal(inflater, R.layout.fragment_ar_text_edit, null, false, component);
  }

  public static FragmentArTextEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_ar_text_edit, using the default component;
    // nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentArTextEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentArTextEditBinding)bind(component, view, R.layout.fragment_ar_text_edit);
  }
}
