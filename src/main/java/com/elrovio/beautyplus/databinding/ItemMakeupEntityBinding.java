/*
 * Holds the six views of the item_makeup_entity layout, which include an icon, an avatar, a
 * loading indicator and a title. Static factories either bind an existing view or inflate a new
 * one. Every factory goes through ViewDataBinding.bind or inflateInternal with
 * R.layout.item_makeup_entity and casts the result to this type. When no component is passed, the
 * default from DataBindingUtil is used.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.LoadingView;

public abstract class ItemMakeupEntityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Stores each view exactly as it is passed in. _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected ItemMakeupEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CircleImageView avatar, LoadingView loading, FrameLayout container,
      TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.loading = loading;
    this.container = container;
    this.title = title;
    this.divider = divider;
  }

  /**
   * Wraps a view that has already been inflated. The view must come from item_makeup_entity so the
   * framework resolves a binding of this type for the cast.
   */
  public static ItemMakeupEntityBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeupEntityBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMakeupEntityBinding)bind(bindingComponent, view, R.layout.item_makeup_entity);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemMakeupEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the parent only supplies layout params, and the caller adds the root
   * itself, as an adapter does.
   */
  @NonNull
  public static ItemMakeupEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeupEntityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMakeupEntityBinding)inflateInternal(inflater, R.layout.item_makeup_entity, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null root and false, the same as the one-argument inflate but with an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemMakeupEntityBinding inflateForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMakeupEntityBinding)inflateInternal(inflater, R.layout.item_makeup_entity, null, false, bindingComponent);
  }
}
