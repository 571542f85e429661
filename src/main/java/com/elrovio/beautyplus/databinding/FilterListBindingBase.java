/*
 * Binds the filter_list layout and exposes a TextView, a RecyclerView and an XTitleBar as final
 * fields. The constructor stores the views once the superclass is initialised. Instances come from
 * inflate, which creates the tree, or bind, which wraps an existing one. The overloads without a
 * component forward the default one from DataBindingUtil, and all paths use the filter_list id.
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
import com.elrovio.widget.title.XTitleBar;

/**
 * Binding for the filter_list layout; each final field holds one view of that layout, in the
 * order that FilterListBinding passes them.
 */
public abstract class FilterListBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Only the RecyclerView is stored; its adapter and layout manager are set by callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRv;

  @NonNull
  public final com.elrovio.widget.title.XTitleBar xtb;


  protected FilterListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      androidx.recyclerview.widget.RecyclerView filterRv,
      com.elrovio.widget.title.XTitleBar xtb) {
    // The superclass must be constructed first; the three views are then stored in argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.filterRv = filterRv;
    this.xtb = xtb;
  }

  @NonNull
  public static FilterListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new tree is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<FilterListBindingBase>inflateInternal(inflater, R.layout.filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FilterListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false, so the caller attaches the returned tree itself.
    return ViewDataBinding.<FilterListBindingBase>inflateInternal(inflater, R.layout.filter_list, null, false, component);
  }

  public static FilterListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated filter_list tree; the generic result is cast to
    // this class.
    return (FilterListBindingBase)bind(component, view, R.layout.filter_list);
  }
}
