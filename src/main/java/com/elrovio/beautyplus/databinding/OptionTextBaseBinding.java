/*
 * Gives typed access to an icon view and a text view of the option_text layout and creates
 * bindings for that layout. The inflate overloads all end in inflateInternal with
 * R.layout.option_text. bind reuses an already inflated view tree. The component defaults to
 * DataBindingUtil's when a caller omits it.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the option_text layout; each final field holds one view of that layout, in the
 * order that OptionTextBinding passes them.
 */
public abstract class OptionTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView iconView;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvOption;


  /**
   * iconView and tvOption have different types, so passing them in the wrong order fails to
   * compile rather than binding the wrong view.
   */
  protected OptionTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView iconView,
      com.elrovio.widget.AutoFitTextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tvOption = tvOption;
  }

  @NonNull
  public static OptionTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) calls the four-argument form with the default
    // component, and that form calls inflateInternal with R.layout.option_text.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionTextBaseBinding>inflateInternal(inflater, R.layout.option_text, root, attachToRoot, component);
  }

  @NonNull
  public static OptionTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view whose layout params the
    // caller must supply when adding it.
    return ViewDataBinding.<OptionTextBaseBinding>inflateInternal(inflater, R.layout.option_text, null, false, component);
  }

  public static OptionTextBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionTextBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from option_text.
    return (OptionTextBaseBinding)bind(component, view, R.layout.option_text);
  }
}
