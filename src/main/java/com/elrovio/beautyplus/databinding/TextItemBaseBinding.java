/*
 * Wraps the text_item layout, which has a RelativeLayout root and one name TextView, and supplies
 * static factories to inflate it or bind an existing view. Component-free overloads substitute the
 * default component and call the deprecated overloads, which pass R.layout.text_item to
 * ViewDataBinding.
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
 * Binding for the text_item layout; each final field holds one view of that layout, in the
 * order that TextItemBinding passes them.
 */
public abstract class TextItemBaseBinding extends ViewDataBinding {
  /**
   * rootLayout is the layout's outer RelativeLayout and tvName the single text view inside it.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvName;


  /**
   * Views arrive already found by the subclass; each is stored once in a final field and the
   * remaining arguments go to the superclass.
   */
  protected TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootLayout,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static TextItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<TextItemBaseBinding>inflateInternal(inflater, R.layout.text_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item is detached and its root layout_* attributes are not
    // applied.
    return ViewDataBinding.<TextItemBaseBinding>inflateInternal(inflater, R.layout.text_item, null, false, component);
  }

  public static TextItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding is cast; a view not built from text_item yields a ClassCastException
    // here.
    return (TextItemBaseBinding)bind(component, view, R.layout.text_item);
  }
}
