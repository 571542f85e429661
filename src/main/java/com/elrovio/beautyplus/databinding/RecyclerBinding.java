/*
 * Gives typed access to the single view of the R.layout.recycler layout through the androidx data
 * binding base class ViewDataBinding. Each static factory ends in one of two base calls:
 * inflateInternal, which builds a new view tree from that layout, or bind, which wraps a tree that
 * is already inflated. The overloads without a component argument supply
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
 * Binding for the recycler layout; each final field holds one view of that layout, in the
 * order that RecyclerBindingImpl passes them.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  /**
   * Declared as a RecyclerView and final, so it is set once in the constructor and cannot be
   * repointed afterwards.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;


  /**
   * Only subclasses can call this; _localFieldCount is passed unchanged to ViewDataBinding, and
   * the rv argument is stored as given.
   */
  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Trace: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which then reaches inflateInternal with R.layout.recycler.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.recycler, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree has no parent, so no parent layout
    // params apply until the caller attaches it.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.recycler, null, false, component);
  }

  public static RecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating one; the base call returns ViewDataBinding, so
    // the cast narrows it to this type.
    return (RecyclerBinding)bind(component, view, R.layout.recycler);
  }
}
