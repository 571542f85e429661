/*
 * Binds the montage material screen's content layout, recycler view and view pager. Unlike several
 * sibling bindings it declares no bindable variable, so there is no setter or getter to call.
 * Inflate overloads create the views from fragment_montage_material, and bind wraps an existing
 * tree; component-less overloads pass the default component.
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
 * Binding for the fragment_montage_material layout; each final field holds one view of that layout, in the
 * order that MontageBindingImpl passes them.
 */
public abstract class FragmentMontageMaterialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;


  /**
   * Forwards the root and _localFieldCount to ViewDataBinding before storing the three views,
   * which stay fixed afterward.
   */
  protected FragmentMontageMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMontageMaterialBinding>inflateInternal(inflater, R.layout.fragment_montage_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null for the parent and false for attaching, so getRoot() returns a view that belongs
    // to no container yet.
    return ViewDataBinding.<FragmentMontageMaterialBinding>inflateInternal(inflater, R.layout.fragment_montage_material, null, false, component);
  }

  public static FragmentMontageMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMontageMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_montage_material tree, since the lookup
    // by that layout id yields this class's subclass.
    return (FragmentMontageMaterialBinding)bind(component, view, R.layout.fragment_montage_material);
  }
}
