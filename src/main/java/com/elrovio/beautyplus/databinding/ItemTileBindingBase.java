/*
 * Exposes the item_tile layout as a typed binding over a background View, a CircleImageView, a
 * RatioRelativeLayout container and two TextViews. The constructor stores each in a final field
 * after ViewDataBinding is initialised. Instances come from the inflate overloads, which build
 * R.layout.item_tile, or from bind on a view already inflated from it, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.CircleImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the item_tile layout; each final field holds one view of that layout, in the
 * order that ItemTileBinding passes them.
 */
public abstract class ItemTileBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final com.elrovio.widget.CircleImageView avatarView;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout containerLayout;

  @NonNull
  public final android.widget.TextView tvSummary;

  @NonNull
  public final android.widget.TextView tvTile;


  /**
   * tvSummary and tvTile are both TextViews, so swapping those two arguments compiles but
   * cross-wires the fields; the other three parameters declare distinct types.
   */
  protected ItemTileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundView,
      com.elrovio.widget.CircleImageView avatarView,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout containerLayout,
      android.widget.TextView tvSummary,
      android.widget.TextView tvTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.tvSummary = tvSummary;
    this.tvTile = tvTile;
  }

  @NonNull
  public static ItemTileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the tile is added to root or
    // only takes root's LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTileBindingBase>inflateInternal(inflater, R.layout.item_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTileBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tile; the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ItemTileBindingBase>inflateInternal(inflater, R.layout.item_tile, null, false, component);
  }

  public static ItemTileBindingBase bind(@NonNull View view) {
    // Wraps an existing item_tile root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTileBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemTileBindingBase)bind(component, view, R.layout.item_tile);
  }
}
