/*
 * Binds the location_input layout, holding a LinearLayout, a PressTextView and a ViewStubProxy as
 * final fields. The stub proxy stands in for part of the layout that stays uninflated until the
 * stub is inflated on request. The static factories either create a new tree from
 * R.layout.location_input or wrap an existing one. The no-component overloads supply
 * DataBindingUtil.getDefaultComponent before delegating.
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
import com.elrovio.widget.PressTextView;

/**
 * Binding for the location_input layout; each final field holds one view of that layout, in the
 * order that LocationInputBinding passes them.
 */
public abstract class LocationInputBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final com.elrovio.widget.PressTextView tvEditText;

  /**
   * The proxy's inflated root and binding are available only after the stub has been inflated;
   * ViewStubProxy.isInflated tells which state it is in.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy locationStub;


  /**
   * The proxy is stored like any view argument. A subclass must pass llContent, tvEditText and
   * locationStub in that order after the local field count.
   */
  protected LocationInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llContent,
      com.elrovio.widget.PressTextView tvEditText,
      androidx.databinding.ViewStubProxy locationStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvEditText = tvEditText;
    this.locationStub = locationStub;
  }

  /**
   * Inflating this layout leaves the stub itself uninflated, so the views behind locationStub do
   * not exist yet.
   */
  @NonNull
  public static LocationInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationInputBindingBase>inflateInternal(inflater, R.layout.location_input, root, attachToRoot, component);
  }

  @NonNull
  public static LocationInputBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationInputBindingBase>inflateInternal(inflater, R.layout.location_input, null, false, component);
  }

  /**
   * Wraps an already inflated location_input tree. locationStub reports whatever inflation state
   * that tree's stub is in.
   */
  public static LocationInputBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationInputBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (LocationInputBindingBase)bind(component, view, R.layout.location_input);
  }
}
