/*
 * Abstract binding for the item_photo_date layout: it keeps the root RelativeLayout and the two
 * TextViews for the date and the year, stored once by the constructor and never reassigned. The
 * static inflate methods create these views from R.layout.item_photo_date through
 * ViewDataBinding.inflateInternal, and bind attaches a binding to a view tree already inflated
 * from that layout. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_photo_date layout; each final field holds one view of that layout, in the
 * order that DateYearBinding passes them.
 */
public abstract class DateYearBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView yearText;


  /**
   * The two TextView parameters share one type, so passing them in swapped order still compiles
   * and leaves dateText holding the year view and yearText the date view.
   */
  protected DateYearBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlRoot,
      android.widget.TextView dateText,
      android.widget.TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.dateText = dateText;
    this.yearText = yearText;
  }

  @NonNull
  public static DateYearBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateYearBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateYearBindingBase>inflateInternal(inflater, R.layout.item_photo_date, root, attachToRoot, component);
  }

  @NonNull
  public static DateYearBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateYearBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root unattached, without layout
    // params taken from any parent.
    return ViewDataBinding.<DateYearBindingBase>inflateInternal(inflater, R.layout.item_photo_date, null, false, component);
  }

  public static DateYearBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateYearBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (DateYearBindingBase)bind(component, view, R.layout.item_photo_date);
  }
}
