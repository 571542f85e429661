/*
 * Exposes the ViewPager, the RecyclerView and the plain View of the ip_ar_tab layout, with static
 * factories that inflate that layout or bind a view inflated from it. The component-free overloads
 * fill in DataBindingUtil.getDefaultComponent(). The component-taking overloads pass
 * R.layout.ip_ar_tab to ViewDataBinding, and bind casts the result to this type.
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
 * Binding for the ip_ar_tab layout; each final field holds one view of that layout, in the
 * order that IpPanelBindingImpl passes them.
 */
public abstract class IpArTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager ipContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ipTopBar;

  @NonNull
  public final android.view.View lineBottomV;


  /**
   * Stores the pager, the list and the line in that order. A caller passing views must keep the
   * order because each parameter has its own type.
   */
  protected IpArTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager ipContent,
      androidx.recyclerview.widget.RecyclerView ipTopBar,
      android.view.View lineBottomV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ipContent = ipContent;
    this.ipTopBar = ipTopBar;
    this.lineBottomV = lineBottomV;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the view is also added
   * to it.
   */
  @NonNull
  public static IpArTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpArTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IpArTabBinding>inflateInternal(inflater, R.layout.ip_ar_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply until the root is added.
   */
  @NonNull
  public static IpArTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpArTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IpArTabBinding>inflateInternal(inflater, R.layout.ip_ar_tab, null, false, component);
  }

  /**
   * Throws ClassCastException, via the cast in the two-argument form, if the library returns a
   * binding of another type.
   */
  public static IpArTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpArTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (IpArTabBinding)bind(component, view, R.layout.ip_ar_tab);
  }
}
