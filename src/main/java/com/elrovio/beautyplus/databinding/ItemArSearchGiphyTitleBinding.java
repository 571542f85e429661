/*
 * Exposes the one image view of the item_ar_search_giphy_title layout and supplies static ways to
 * create or attach the binding. The inflate overloads load the layout by its resource id. The bind
 * overloads wrap a view already built from it. Overloads without a component argument use
 * DataBindingUtil's default component, which may be null if none was set, and delegate to the
 * deprecated forms.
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
 * Binding for the item_ar_search_giphy_title layout; each final field holds one view of that layout, in the
 * order that GiphyPowerBinding passes them.
 */
public abstract class ItemArSearchGiphyTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;


  /**
   * The super call must run first so ViewDataBinding records the root and the number of observed
   * local fields; only then is the image view stored.
   */
  protected ItemArSearchGiphyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArSearchGiphyTitleBinding>inflateInternal(inflater, R.layout.item_ar_search_giphy_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root's layout attributes therefore get no
   * parent params until the returned root is added to a container.
   */
  @NonNull
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArSearchGiphyTitleBinding>inflateInternal(inflater, R.layout.item_ar_search_giphy_title, null, false, component);
  }

  /**
   * Expects a view from item_ar_search_giphy_title; any other view fails at the cast in the
   * two-argument bind.
   */
  public static ItemArSearchGiphyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArSearchGiphyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArSearchGiphyTitleBinding)bind(component, view, R.layout.item_ar_search_giphy_title);
  }
}
