/*
 * Exposes eleven views of the filter_item layout through a data binding. These include a progress
 * view, two IconFrontView icons, circle and corner image views, three RoundFrameLayout containers
 * and an AutoFitTextView. A subclass locates the views and passes them to the protected
 * constructor, which stores each one after the superclass is initialised. Callers obtain an
 * instance through inflate, which builds a new tree, or bind, which wraps an existing tree. Each
 * component-free overload forwards DataBindingUtil.getDefaultComponent() to its twin, and all
 * paths use the filter_item id.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CornerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the filter_item layout; each final field holds one view of that layout, in the
 * order that FilterItemBinding5 passes them.
 */
public abstract class FilterItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.RotateLoadingView cdpvProgress;

  @NonNull
  public final android.widget.FrameLayout flSelect;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvDownload;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvSelect;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivIcon;

  @NonNull
  public final com.elrovio.widget.CornerImageView imageView;

  @NonNull
  public final android.widget.ImageView ivRightCorner;

  /**
   * rflBackground, rflMask and rflName share the RoundFrameLayout type, so only the constructor
   * argument order tells them apart.
   */
  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout rflBackground;

  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout rflMask;

  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout rflName;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvName;


  /**
   * Eleven arguments are stored in order. The three RoundFrameLayout arguments and the two
   * IconFrontView arguments share types, so misordering any of them compiles but wires the wrong
   * views.
   */
  protected FilterItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.RotateLoadingView cdpvProgress,
      android.widget.FrameLayout flSelect,
      com.elrovio.widget.IconFrontView ifvDownload,
      com.elrovio.widget.IconFrontView ifvSelect,
      com.elrovio.widget.CircleImageView ivIcon,
      com.elrovio.widget.CornerImageView imageView,
      android.widget.ImageView ivRightCorner,
      com.elrovio.widget.round.RoundFrameLayout rflBackground,
      com.elrovio.widget.round.RoundFrameLayout rflMask,
      com.elrovio.widget.round.RoundFrameLayout rflName,
      com.elrovio.widget.AutoFitTextView tvName) {
    // The superclass is constructed before any view field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdpvProgress = cdpvProgress;
    this.flSelect = flSelect;
    this.ifvDownload = ifvDownload;
    this.ifvSelect = ifvSelect;
    this.ivIcon = ivIcon;
    this.imageView = imageView;
    this.ivRightCorner = ivRightCorner;
    this.rflBackground = rflBackground;
    this.rflMask = rflMask;
    this.rflName = rflName;
    this.tvName = tvName;
  }

  @NonNull
  public static FilterItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the new tree to root; false uses root
    // only for layout params.
    return ViewDataBinding.<FilterItemBaseBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the tree is returned unattached.
    return ViewDataBinding.<FilterItemBaseBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  public static FilterItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated filter_item tree; the result is cast to this
    // class.
    return (FilterItemBaseBinding)bind(component, view, R.layout.filter_item);
  }
}
