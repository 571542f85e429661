/*
 * Gives typed access to the single ProView of the premium_view layout and creates bindings for
 * that layout. The inflate overloads all reach inflateInternal with R.layout.premium_view, filling
 * in DataBindingUtil's default component when none is passed. bind covers a view tree inflated
 * earlier.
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
import com.elrovio.widget.ProView;

/**
 * Binding for the premium_view layout; each final field holds one view of that layout, in the
 * order that PremiumViewBinding passes them.
 */
public abstract class PremiumViewBindingBase extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final com.elrovio.widget.ProView proView;


  /**
   * Callable only from a subclass; _localFieldCount is passed on to the base class.
   */
  protected PremiumViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.ProView proView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proView = proView;
  }

  @NonNull
  public static PremiumViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflateInternal(inflater,
    // R.layout.premium_view, parent, true, defaultComponent) and adds the view to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumViewBindingBase>inflateInternal(inflater, R.layout.premium_view, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the result is not attached to any view group.
    return ViewDataBinding.<PremiumViewBindingBase>inflateInternal(inflater, R.layout.premium_view, null, false, component);
  }

  public static PremiumViewBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumViewBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from premium_view.
    return (PremiumViewBindingBase)bind(component, view, R.layout.premium_view);
  }
}
