/*
 * Provides typed references to the eight views of R.layout.ar_material_item, set once through the
 * protected constructor a subclass calls. Static inflate and bind helpers delegate to
 * ViewDataBinding with that layout id, filling in DataBindingUtil's default component when the
 * caller gives none.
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
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.PressImageView;

/**
 * Binding for the ar_material_item layout; each final field holds one view of that layout, in the
 * order that ArMaterialItemBindingImpl passes them.
 */
public abstract class ArMaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.PressImageView arMaterialItemIv;

  @NonNull
  public final android.widget.ImageView ivLeft;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or setBackground are
   * available without a cast.
   */
  @NonNull
  public final android.view.View ivRed;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivRightTop;

  @NonNull
  public final com.elrovio.widget.CircleDownloadProgressView progress;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * Also a plain View, so showing or hiding it goes through View methods such as setVisibility.
   */
  @NonNull
  public final android.view.View selectIv;


  /**
   * ivLeft, ivRight and ivRightTop are all ImageView parameters, and ivRed and selectIv are both
   * View; within each group a swapped argument still compiles, so the position alone decides which
   * field gets which view.
   */
  protected ArMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.PressImageView arMaterialItemIv,
      android.widget.ImageView ivLeft,
      android.view.View ivRed,
      android.widget.ImageView ivRight,
      android.widget.ImageView ivRightTop,
      com.elrovio.widget.CircleDownloadProgressView progress,
      android.widget.FrameLayout rootLayout,
      android.view.View selectIv) {
    // Base-class setup comes first; ViewDataBinding stores the component and root and sizes its
    // observable-variable tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.arMaterialItemIv = arMaterialItemIv;
    this.ivLeft = ivLeft;
    this.ivRed = ivRed;
    this.ivRight = ivRight;
    this.ivRightTop = ivRightTop;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.selectIv = selectIv;
  }

  /**
   * When inflating for a RecyclerView item, attachToRoot must be false because RecyclerView adds
   * item views itself, while passing the parent still lets the item's layout_ attributes resolve.
   */
  @NonNull
  public static ArMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArMaterialItemBinding>inflateInternal(inflater, R.layout.ar_material_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the item's root layout params are not generated until it is
    // attached.
    return ViewDataBinding.<ArMaterialItemBinding>inflateInternal(inflater, R.layout.ar_material_item, null, false, component);
  }

  public static ArMaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArMaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException results if the binding built for ar_material_item is not an
    // ArMaterialItemBinding.
    return (ArMaterialItemBinding)bind(component, view, R.layout.ar_material_item);
  }
}
