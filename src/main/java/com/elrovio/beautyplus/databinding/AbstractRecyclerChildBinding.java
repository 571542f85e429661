/*
 * Holds the single child RecyclerView of recycler_child, and produces the binding either through
 * layout inflation or by binding an existing view. The shorter inflate and bind overloads insert
 * DataBindingUtil's default component, then defer to deprecated versions. Only those deprecated
 * versions reach ViewDataBinding with the recycler_child id. The RecyclerView reference is set
 * once in the constructor and stays final.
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
 * Binding for the recycler_child layout; each final field holds one view of that layout, in the
 * order that RecyclerChildBinding passes them.
 */
public abstract class AbstractRecyclerChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChild;


  protected AbstractRecyclerChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvChild) {
    // ViewDataBinding takes the root and the count of observed local fields; rvChild is stored
    // only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
  }

  @NonNull
  public static AbstractRecyclerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRecyclerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still shapes the layout parameters, but
    // the caller decides where the view is added.
    return ViewDataBinding.<AbstractRecyclerChildBinding>inflateInternal(inflater, R.layout.recycler_child, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractRecyclerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This route always yields a detached view because the overload it calls passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRecyclerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractRecyclerChildBinding>inflateInternal(inflater, R.layout.recycler_child, null, false, component);
  }

  public static AbstractRecyclerChildBinding bind(@NonNull View view) {
    // Delegates with the default component so binding an existing view follows the same path as
    // the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractRecyclerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from recycler_child, since the base lookup is keyed by that
    // layout id.
    return (AbstractRecyclerChildBinding)bind(component, view, R.layout.recycler_child);
  }
}
