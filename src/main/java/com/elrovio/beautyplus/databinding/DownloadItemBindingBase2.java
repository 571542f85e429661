/*
 * Gives typed access to six views of the download_item_base2 layout through a data binding: a
 * RotateLoadingView, a FrameLayout, an IconFrontView, a CircleImageView, a CornerImageView and an
 * ImageView. The constructor sets up the superclass and then stores the views. Creating a binding
 * goes through the static inflate and bind methods. These resolve to ViewDataBinding helpers with
 * the download_item_base2 id, and the overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.CornerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;

/**
 * Binding for the download_item_base2 layout; each final field holds one view of that layout, in the
 * order that DownloadItemBinding2 passes them.
 */
public abstract class DownloadItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.RotateLoadingView cdpvProgress;

  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvDownload;

  @NonNull
  public final com.elrovio.widget.CircleImageView iv;

  @NonNull
  public final com.elrovio.widget.CornerImageView cornerImage;

  @NonNull
  public final android.widget.ImageView ivRightCorner;


  protected DownloadItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.RotateLoadingView cdpvProgress,
      android.widget.FrameLayout flRoot,
      com.elrovio.widget.IconFrontView ifvDownload,
      com.elrovio.widget.CircleImageView iv,
      com.elrovio.widget.CornerImageView cornerImage,
      android.widget.ImageView ivRightCorner) {
    // The superclass must be constructed before the six view fields are assigned; the fields then
    // keep the argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdpvProgress = cdpvProgress;
    this.flRoot = flRoot;
    this.ifvDownload = ifvDownload;
    this.iv = iv;
    this.cornerImage = cornerImage;
    this.ivRightCorner = ivRightCorner;
  }

  @NonNull
  public static DownloadItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) uses parent only for layout params and returns
    // an unattached tree, while passing true also adds the tree to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadItemBindingBase2>inflateInternal(inflater, R.layout.download_item_base2, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadItemBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the tree comes back without a parent, so the caller adds it to a
    // container to show it.
    return ViewDataBinding.<DownloadItemBindingBase2>inflateInternal(inflater, R.layout.download_item_base2, null, false, component);
  }

  public static DownloadItemBindingBase2 bind(@NonNull View view) {
    // Reuses an already inflated tree instead of creating one; no new views are built here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadItemBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    return (DownloadItemBindingBase2)bind(component, view, R.layout.download_item_base2);
  }
}
