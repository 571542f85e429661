/*
 * Holds typed references to the seven views of the home_item layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands R.layout.home_item to ViewDataBinding, so
 * every path ends in the data binding library building the binding object for that layout.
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
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IndicatorLineView;

/**
 * Binding for the home_item layout; each final field holds one view of that layout, in the
 * order that HomeItemBinding passes them.
 */
public abstract class HomeItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.CircleImageView civBackground;

  @NonNull
  public final com.elrovio.widget.IndicatorLineView idvPager;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.elrovio.home.InnerRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Stores the views it receives exactly as passed and hands the first three arguments to
   * ViewDataBinding unchanged. A caller must supply the views in this parameter order; two views
   * of the same type in swapped positions, such as the two TextViews, would compile but end up in
   * the wrong fields.
   */
  protected HomeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.CircleImageView civBackground,
      com.elrovio.widget.IndicatorLineView idvPager,
      android.widget.ImageView backgroundImage,
      android.widget.LinearLayout contentLayout,
      com.elrovio.home.InnerRecyclerView recyclerView,
      android.widget.TextView tvName,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civBackground = civBackground;
    this.idvPager = idvPager;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. The binding is returned in both cases, not root.
   */
  @NonNull
  public static HomeItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBaseBinding>inflateInternal(inflater, R.layout.home_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static HomeItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBaseBinding>inflateInternal(inflater, R.layout.home_item, null, false, component);
  }

  /**
   * For a view that already came from home_item. The cast in the two-argument form throws
   * ClassCastException if the library returns a binding of another type.
   */
  public static HomeItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemBaseBinding)bind(component, view, R.layout.home_item);
  }
}
