/*
 * Wraps the font_list layout, exposing its RelativeLayout and its RecyclerView as typed fields and
 * declaring no bindable variable. inflate creates the views from R.layout.font_list, and bind
 * attaches to views already created from it. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for the font_list layout; each final field holds one view of that layout, in the
 * order that FontListBinding passes them.
 */
public abstract class FontListBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fontRv;


  /**
   * Stores the two views after the base constructor has received the component, the root and the
   * observed-field count.
   */
  protected FontListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView fontRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fontRv = fontRv;
  }

  @NonNull
  public static FontListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the static return type of inflateInternal; the layout id decides what
    // is actually inflated.
    return ViewDataBinding.<FontListBindingBase>inflateInternal(inflater, R.layout.font_list, root, attachToRoot, component);
  }

  @NonNull
  public static FontListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned without a parent, so the inflater built no layout params for it.
    return ViewDataBinding.<FontListBindingBase>inflateInternal(inflater, R.layout.font_list, null, false, component);
  }

  public static FontListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a font_list view; a view from another layout makes the lookup or the cast
    // fail.
    return (FontListBindingBase)bind(component, view, R.layout.font_list);
  }
}
