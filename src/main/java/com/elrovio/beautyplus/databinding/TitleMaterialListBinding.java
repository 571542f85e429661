/*
 * Wraps the title_material_list layout with an InnerRecyclerView and a title TextView, and
 * provides factories that inflate the layout or bind a view already inflated from it.
 * Component-free overloads look up the default component and call the deprecated overloads. Those
 * pass the fixed id R.layout.title_material_list to ViewDataBinding. Unlike most classes here the
 * abstract type has no Base suffix, so its concrete subclass carries the Impl name.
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
import com.elrovio.home.InnerRecyclerView;

/**
 * Binding for the title_material_list layout; each final field holds one view of that layout, in the
 * order that TitleMaterialListBindingImpl passes them.
 */
public abstract class TitleMaterialListBinding extends ViewDataBinding {
  /**
   * rvMaterial is declared as InnerRecyclerView rather than a plain RecyclerView, so callers get
   * that subtype without a cast.
   */
  @NonNull
  public final com.elrovio.home.InnerRecyclerView rvMaterial;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Stores the two views once in final fields after passing the component, root and
   * _localFieldCount to the superclass.
   */
  protected TitleMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.home.InnerRecyclerView rvMaterial,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMaterial = rvMaterial;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated hierarchy a child of root; false leaves it unattached.
    return ViewDataBinding.<TitleMaterialListBinding>inflateInternal(inflater, R.layout.title_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static TitleMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is detached and its root layout_* attributes are not
    // resolved.
    return ViewDataBinding.<TitleMaterialListBinding>inflateInternal(inflater, R.layout.title_material_list, null, false, component);
  }

  public static TitleMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from a layout whose binding is this type.
    return (TitleMaterialListBinding)bind(component, view, R.layout.title_material_list);
  }
}
