/*
 * Holds the five views of the thumbnail_card layout: a card, a circular image, a premium icon, a
 * thumbnail container and an XDownloadButton. Static factories inflate that layout or attach to a
 * view already inflated from it. Overloads lacking a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.thumbnail_card to
 * ViewDataBinding's helpers. No bindable variables are declared here.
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
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.CircleImageView;

/**
 * Binding for the thumbnail_card layout; each final field holds one view of that layout, in the
 * order that ThumbnailCardBinding passes them.
 */
public abstract class ThumbnailCardBaseBinding extends ViewDataBinding {
  /**
   * mboundView1 is a CardView of the layout and, like every other field, is fixed at construction.
   */
  @NonNull
  public final androidx.cardview.widget.CardView mboundView1;

  @NonNull
  public final com.elrovio.widget.CircleImageView groupImage;

  @NonNull
  public final android.widget.ImageView premiumIcon;

  /**
   * thumbnailContainer is a FrameLayout, so callers can place a thumbnail view inside it at
   * runtime.
   */
  @NonNull
  public final android.widget.FrameLayout thumbnailContainer;

  @NonNull
  public final com.elrovio.store.XDownloadButton xdb;


  /**
   * The five views are assigned by position, so the subclass must pass them in exactly this order;
   * each lands in a final field once.
   */
  protected ThumbnailCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView mboundView1,
      com.elrovio.widget.CircleImageView groupImage,
      android.widget.ImageView premiumIcon,
      android.widget.FrameLayout thumbnailContainer,
      com.elrovio.store.XDownloadButton xdb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView1 = mboundView1;
    this.groupImage = groupImage;
    this.premiumIcon = premiumIcon;
    this.thumbnailContainer = thumbnailContainer;
    this.xdb = xdb;
  }

  @NonNull
  public static ThumbnailCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbnailCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false it is only inflated, using root
    // for layout parameters if non-null.
    return ViewDataBinding.<ThumbnailCardBaseBinding>inflateInternal(inflater, R.layout.thumbnail_card, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbnailCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbnailCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the card comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ThumbnailCardBaseBinding>inflateInternal(inflater, R.layout.thumbnail_card, null, false, component);
  }

  public static ThumbnailCardBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind; a view from another layout makes the cast throw.
    return (ThumbnailCardBaseBinding)bind(component, view, R.layout.thumbnail_card);
  }
}
