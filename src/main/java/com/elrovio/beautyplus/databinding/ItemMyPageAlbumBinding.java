/*
 * Exposes the item_my_page_album layout as a typed binding over its checkbox, image views,
 * LoadingView, TextView label and SquareView root. The constructor receives each view once and
 * stores it in a final field, and it publishes the thumbnail a second time. Callers reach an
 * instance through inflate, which builds the layout, or through bind, which wraps an existing root
 * view.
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
import com.elrovio.widget.LoadingView;
import com.elrovio.widget.SquareView;

/**
 * Binding for the item_my_page_album layout; each final field holds one view of that layout, in the
 * order that EffectThumbBinding passes them.
 */
public abstract class ItemMyPageAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.ImageView gifIcon;

  @NonNull
  public final android.widget.ImageView actionButton;

  @NonNull
  public final com.elrovio.widget.LoadingView effectLoadingView;

  @NonNull
  public final android.widget.ImageView unselectableMask;

  @NonNull
  public final android.widget.ImageView thumbnail;

  /** The same view as thumbnail (id iv_thumb), under the name the thumbnail target reads. */
  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final com.elrovio.widget.SquareView rootLayout;

  @NonNull
  public final android.widget.TextView effectLabelView;


  protected ItemMyPageAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox,
      android.widget.ImageView gifIcon,
      android.widget.ImageView actionButton,
      com.elrovio.widget.LoadingView effectLoadingView,
      android.widget.ImageView unselectableMask,
      android.widget.ImageView thumbnail,
      com.elrovio.widget.SquareView rootLayout,
      android.widget.TextView effectLabelView) {
    // Java requires the ViewDataBinding constructor to run first, so the final view fields are
    // assigned only after the base has recorded the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.gifIcon = gifIcon;
    this.actionButton = actionButton;
    this.effectLoadingView = effectLoadingView;
    this.unselectableMask = unselectableMask;
    this.thumbnail = thumbnail;
    // The constructor has no separate parameter for this field, so ivThumb reuses the thumbnail
    // argument. An image set through either field changes the same ImageView, and a reference
    // comparison of the two is always true.
    this.ivThumb = thumbnail;
    this.rootLayout = rootLayout;
    this.effectLabelView = effectLabelView;
  }

  @NonNull
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPageAlbumBinding>inflateInternal(inflater, R.layout.item_my_page_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is created detached. Any layout_
    // attributes on its root element get no parent LayoutParams until a container adds the view.
    return ViewDataBinding.<ItemMyPageAlbumBinding>inflateInternal(inflater, R.layout.item_my_page_album, null, false, component);
  }

  public static ItemMyPageAlbumBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload,
    // which resolves the binding for R.layout.item_my_page_album and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPageAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPageAlbumBinding)bind(component, view, R.layout.item_my_page_album);
  }
}
