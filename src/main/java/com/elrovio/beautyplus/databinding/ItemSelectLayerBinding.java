/*
 * Exposes the item_select_layer layout as a typed binding over twelve views. Among them are a
 * BackgroundView, a StrokeTextView, a CardView, a ConstraintLayout, two IconFrontViews and several
 * plain Views and ImageViews. The constructor takes all twelve in a fixed order and stores each in
 * a final field after initialising ViewDataBinding. Callers get instances from the inflate
 * overloads, which build R.layout.item_select_layer, or from bind on an already inflated root.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.studio.function.background.BackgroundView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_select_layer layout; each final field holds one view of that layout, in the
 * order that FilterItemBinding4 passes them.
 */
public abstract class ItemSelectLayerBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.function.background.BackgroundView backgroundThumbnail;

  @NonNull
  public final android.view.View borderView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView filterName;

  @NonNull
  public final android.widget.ImageView iconThumbnail;

  @NonNull
  public final com.elrovio.widget.IconFrontView sortIcon;

  @NonNull
  public final androidx.cardview.widget.CardView layerThumbnail;

  @NonNull
  public final android.widget.ImageView proIcon;

  @NonNull
  public final android.view.View selectBg;

  @NonNull
  public final android.view.View shadowBg;

  @NonNull
  public final com.elrovio.widget.IconFrontView subIcon;

  @NonNull
  public final android.widget.TextView textThumbnail;


  /**
   * Parameter position alone maps views to fields. borderView, selectBg and shadowBg all have the
   * type View, so passing two of them in swapped positions still compiles but attaches each field
   * to the other view.
   */
  protected ItemSelectLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.function.background.BackgroundView backgroundThumbnail,
      android.view.View borderView,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.elrovio.comic.widget.StrokeTextView filterName,
      android.widget.ImageView iconThumbnail,
      com.elrovio.widget.IconFrontView sortIcon,
      androidx.cardview.widget.CardView layerThumbnail,
      android.widget.ImageView proIcon,
      android.view.View selectBg,
      android.view.View shadowBg,
      com.elrovio.widget.IconFrontView subIcon,
      android.widget.TextView textThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundThumbnail = backgroundThumbnail;
    this.borderView = borderView;
    this.container = container;
    this.filterName = filterName;
    this.iconThumbnail = iconThumbnail;
    // The same holds for iconThumbnail and proIcon, which are both ImageViews, and for sortIcon
    // and subIcon, which are both IconFrontViews.
    this.sortIcon = sortIcon;
    this.layerThumbnail = layerThumbnail;
    this.proIcon = proIcon;
    this.selectBg = selectBg;
    this.shadowBg = shadowBg;
    this.subIcon = subIcon;
    this.textThumbnail = textThumbnail;
  }

  @NonNull
  public static ItemSelectLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already added to the given ViewGroup.
    // With false, adding it is left to the caller, but root still supplies layout params.
    return ViewDataBinding.<ItemSelectLayerBinding>inflateInternal(inflater, R.layout.item_select_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLayerBinding>inflateInternal(inflater, R.layout.item_select_layer, null, false, component);
  }

  public static ItemSelectLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows the library lookup for R.layout.item_select_layer; if that lookup yields
    // another binding class, the cast throws ClassCastException.
    return (ItemSelectLayerBinding)bind(component, view, R.layout.item_select_layer);
  }
}
