/*
 * Binds the six views of the item_background layout, a background row with a thumbnail, a download
 * progress ring and three image badges. The static inflate and bind methods route to
 * ViewDataBinding's helpers with the item_background id. Overloads lacking a component argument
 * substitute DataBindingUtil's default component and call the deprecated overloads that accept
 * one. The fields are final and set once in the constructor, so they cannot be swapped after
 * binding.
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
import com.elrovio.studio.function.background.BackgroundItemView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;

/**
 * Binding for the item_background layout; each final field holds one view of that layout, in the
 * order that ItemBackgroundBinding passes them.
 */
public abstract class ItemBackgroundBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.function.background.BackgroundItemView biv;

  @NonNull
  public final com.elrovio.widget.CircleDownloadProgressView cdpvProgress;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivNew;

  @NonNull
  public final android.widget.ImageView ivPro;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivThumb;


  /**
   * Arguments must arrive in declaration order. ivDownload, ivNew and ivPro are all ImageView, so
   * if two of them are swapped the code still compiles but the fields point at the wrong views.
   * The super call comes first, so the root and local field count are recorded before any field is
   * assigned.
   */
  protected ItemBackgroundBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.function.background.BackgroundItemView biv,
      com.elrovio.widget.CircleDownloadProgressView cdpvProgress,
      android.widget.ImageView ivDownload,
      android.widget.ImageView ivNew,
      android.widget.ImageView ivPro,
      com.elrovio.widget.CircleImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biv = biv;
    this.cdpvProgress = cdpvProgress;
    this.ivDownload = ivDownload;
    this.ivNew = ivNew;
    this.ivPro = ivPro;
    this.ivThumb = ivThumb;
  }

  /**
   * A non-null root supplies layout params for the inflated root. With attachToRoot true, the root
   * view is also added to it.
   */
  @NonNull
  public static ItemBackgroundBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundBindingBase>inflateInternal(inflater, R.layout.item_background, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to inflateInternal, so the caller owns attaching the returned
   * root.
   */
  @NonNull
  public static ItemBackgroundBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundBindingBase>inflateInternal(inflater, R.layout.item_background, null, false, component);
  }

  /**
   * Uses the default component; the view must come from item_background or the cast in the
   * overload below fails.
   */
  public static ItemBackgroundBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackgroundBindingBase)bind(component, view, R.layout.item_background);
  }
}
