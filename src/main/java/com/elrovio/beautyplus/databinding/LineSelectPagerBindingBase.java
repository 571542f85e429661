/*
 * Binds the line_select_pager layout, holding its container, LineSelectView, RecyclerView and
 * ViewPager2 as final fields that the concrete subclass sets once. The static factories either
 * inflate a new tree from R.layout.line_select_pager or wrap one that exists. The no-component
 * overloads first resolve DataBindingUtil.getDefaultComponent and then call the deprecated
 * overloads that take a component. The class declares no bindable variables, so it has no setters
 * to call after creation.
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
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the line_select_pager layout; each final field holds one view of that layout, in the
 * order that LineSelectPagerBinding passes them.
 */
public abstract class LineSelectPagerBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;


  /**
   * Stores the views in parameter order after ViewDataBinding takes the root and local field
   * count. A subclass passing them in another order would cross the fields.
   */
  protected LineSelectPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.elrovio.widget.LineSelectView lineSelectView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lineSelectView = lineSelectView;
    this.recyclerView = recyclerView;
    this.vp = vp;
  }

  /**
   * If attachToRoot is true the inflated tree becomes a child of root. Otherwise the caller must
   * add it.
   */
  @NonNull
  public static LineSelectPagerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineSelectPagerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineSelectPagerBindingBase>inflateInternal(inflater, R.layout.line_select_pager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving layout_* attributes on the root element without a container
   * to apply them.
   */
  @NonNull
  public static LineSelectPagerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineSelectPagerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LineSelectPagerBindingBase>inflateInternal(inflater, R.layout.line_select_pager, null, false, component);
  }

  /**
   * Wraps an already inflated line_select_pager tree. The library's binding is cast to this class,
   * which fails if it is of another type.
   */
  public static LineSelectPagerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineSelectPagerBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (LineSelectPagerBindingBase)bind(component, view, R.layout.line_select_pager);
  }
}
