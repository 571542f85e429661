/*
 * Binds the filter_item_base2 layout. It exposes seven views, including a ConstraintLayout
 * container, a CircleImageView thumbnail and several TextViews, and carries one bindable Filter
 * variable. The constructor stores the views. The Filter is written through an abstract setter
 * implemented by a subclass and read through getFilter. Creation goes through inflate or bind, and
 * the component-free overloads forward DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.CircleImageView;
import com.renvozo.template.bean.Filter;

/**
 * Binding for the filter_item_base2 layout; each final field holds one view of that layout, in the
 * order that FilterItemBinding2 passes them.
 */
public abstract class FilterItemBindingBase2 extends ViewDataBinding {
  /**
   * Typed as a plain View; only its View methods are available without a cast.
   */
  @NonNull
  public final android.view.View collectHotArea;

  @NonNull
  public final android.widget.ImageView collectIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

  @NonNull
  public final android.widget.TextView deleteIcon;

  @NonNull
  public final com.elrovio.widget.CircleImageView filterThumail;

  @NonNull
  public final android.widget.TextView newName;

  @NonNull
  public final android.widget.TextView oldName;

  /**
   * Bindable variable; null until assigned, and returned by getFilter.
   */
  @Bindable
  protected com.renvozo.template.bean.Filter mFilter;

  /**
   * deleteIcon, newName and oldName are all TextView, so misordering them compiles but wires the
   * wrong views.
   */
  protected FilterItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View collectHotArea,
      android.widget.ImageView collectIcon,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer,
      android.widget.TextView deleteIcon,
      com.elrovio.widget.CircleImageView filterThumail,
      android.widget.TextView newName,
      android.widget.TextView oldName) {
    // The superclass is set up before the seven view fields are assigned in argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectHotArea = collectHotArea;
    this.collectIcon = collectIcon;
    this.contentContainer = contentContainer;
    this.deleteIcon = deleteIcon;
    this.filterThumail = filterThumail;
    this.newName = newName;
    this.oldName = oldName;
  }

  /**
   * Implemented by a subclass; null is an accepted value.
   */
  public abstract void setFilter(@Nullable com.renvozo.template.bean.Filter filter);

  @Nullable
  public com.renvozo.template.bean.Filter getFilter() {
    // Returns mFilter as it stands, null before any assignment.
    return mFilter;
  }

  @NonNull
  public static FilterItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates filter_item_base2; with attachToRoot true and a non-null root, the tree is added to
    // root.
    return ViewDataBinding.<FilterItemBindingBase2>inflateInternal(inflater, R.layout.filter_item_base2, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree starts detached.
    return ViewDataBinding.<FilterItemBindingBase2>inflateInternal(inflater, R.layout.filter_item_base2, null, false, component);
  }

  public static FilterItemBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated filter_item_base2 tree; the result is cast to
    // this class.
    return (FilterItemBindingBase2)bind(component, view, R.layout.filter_item_base2);
  }
}
