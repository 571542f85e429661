/*
 * Creates a binding for the ar_text layout, whose fields cover two text views, a recycler view, a
 * FrameLayout and a LinearLayout. It either inflates ar_text or binds a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil's default component on to
 * its deprecated twin. Those twins call into ViewDataBinding with R.layout.ar_text.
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
 * Binding for the ar_text layout; each final field holds one view of that layout, in the
 * order that ArTextBinding passes them.
 */
public abstract class AbstractArTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMask;

  @NonNull
  public final android.widget.LinearLayout llText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLook;

  @NonNull
  public final android.widget.TextView tvRemoveAr;

  @NonNull
  public final android.widget.TextView tvTips;


  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The five views
   * follow in field order, and the two TextViews share a type, so swapping them would still
   * compile.
   */
  protected AbstractArTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMask,
      android.widget.LinearLayout llText,
      androidx.recyclerview.widget.RecyclerView rvLook,
      android.widget.TextView tvRemoveAr,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMask = flMask;
    this.llText = llText;
    this.rvLook = rvLook;
    this.tvRemoveAr = tvRemoveAr;
    this.tvTips = tvTips;
  }

  @NonNull
  public static AbstractArTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractArTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root supplies only layout parameters for
    // the inflated view.
    return ViewDataBinding.<AbstractArTextBinding>inflateInternal(inflater, R.layout.ar_text, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractArTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractArTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<AbstractArTextBinding>inflateInternal(inflater, R.layout.ar_text, null, false, component);
  }

  public static AbstractArTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractArTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds rather than inflates, so no new views are created. The view should come from an
    // ar_text inflation.
    return (AbstractArTextBinding)bind(component, view, R.layout.ar_text);
  }
}
