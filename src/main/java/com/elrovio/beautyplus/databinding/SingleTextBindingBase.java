/*
 * Binds the single_text layout, whose only view is a TextView, and exposes that view through the
 * textView field. The inflate overloads call ViewDataBinding.inflateInternal, and the bind
 * overloads call ViewDataBinding.bind, both with R.layout.single_text. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the single_text layout; each final field holds one view of that layout, in the
 * order that SingleTextBinding passes them.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;


  /**
   * Only one view argument follows the three values the superclass needs.
   */
  protected SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * With attachToRoot true the new view joins root; otherwise root, if not null, only shapes its
   * layout parameters.
   */
  @NonNull
  public static SingleTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses component as the binding component of the returned object.
    return ViewDataBinding.<SingleTextBindingBase>inflateInternal(inflater, R.layout.single_text, root, attachToRoot, component);
  }

  @NonNull
  public static SingleTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated TextView layout starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingleTextBindingBase>inflateInternal(inflater, R.layout.single_text, null, false, component);
  }

  public static SingleTextBindingBase bind(@NonNull View view) {
    // Wraps an existing single_text view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTextBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for R.layout.single_text to this class.
    return (SingleTextBindingBase)bind(component, view, R.layout.single_text);
  }
}
