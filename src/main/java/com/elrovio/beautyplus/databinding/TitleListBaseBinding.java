/*
 * Wraps the title_list layout, which has a RecyclerView and a title TextView, and offers factories
 * that inflate it or bind an existing view to it. Each overload without a component takes the
 * default component and calls the deprecated version. The deprecated version passes
 * R.layout.title_list to ViewDataBinding.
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
 * Binding for the title_list layout; each final field holds one view of that layout, in the
 * order that TitleListBinding passes them.
 */
public abstract class TitleListBaseBinding extends ViewDataBinding {
  /**
   * recyclerView holds the list and tvTitle the heading above or beside it; both are final and set
   * only by the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * The component, root view and _localFieldCount go to the superclass untouched; the two view
   * arguments are stored as given.
   */
  protected TitleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated list to root only when attachToRoot is true.
    return ViewDataBinding.<TitleListBaseBinding>inflateInternal(inflater, R.layout.title_list, root, attachToRoot, component);
  }

  @NonNull
  public static TitleListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null, so the caller gets a detached view whose root layout_* attributes are ignored.
    return ViewDataBinding.<TitleListBaseBinding>inflateInternal(inflater, R.layout.title_list, null, false, component);
  }

  public static TitleListBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast; a view from a different layout causes a ClassCastException.
    return (TitleListBaseBinding)bind(component, view, R.layout.title_list);
  }
}
