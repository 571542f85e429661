/*
 * Holds the single text view of the item_ar_hot_word layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory that has
 * no component argument fetches DataBindingUtil's default component and passes it to the
 * deprecated overload that takes one. Both paths therefore end in ViewDataBinding with the same
 * layout id.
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
 * Binding for the item_ar_hot_word layout; each final field holds one view of that layout, in the
 * order that ItemWordBinding passes them.
 */
public abstract class ItemArHotWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;


  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding, then keeps the text view taken from the layout.
   */
  protected ItemArHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemArHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArHotWordBinding>inflateInternal(inflater, R.layout.item_ar_hot_word, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root is neither attached nor given layout params from a parent;
   * the caller must add it to a container.
   */
  @NonNull
  public static ItemArHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArHotWordBinding>inflateInternal(inflater, R.layout.item_ar_hot_word, null, false, component);
  }

  /**
   * Only valid for a view inflated from item_ar_hot_word, because the overload below casts the
   * result to this type.
   */
  public static ItemArHotWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArHotWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArHotWordBinding)bind(component, view, R.layout.item_ar_hot_word);
  }
}
