/*
 * Holds twenty view references from the mini_app_activity layout in one binding object: layouts,
 * press-aware image buttons, image views, text views, a RecyclerView and an XSegmentButtonGroup.
 * Static factories either bind a view that already exists or inflate the layout. Every factory
 * reaches the base class's bind or inflateInternal with this layout id and casts the result to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Once constructed, every field is final and marked non-null, so callers read views straight from
 * the fields without further lookup.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public abstract class MiniAppActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final XSegmentButtonGroup segmentGroup;

  @NonNull
  public final PressImageView backButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final PressImageView shareButton;

  @NonNull
  public final PressImageView moreButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final PressImageView closeButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RatioRelativeLayout topLayout;

  @NonNull
  public final RatioRelativeLayout middleLayout;

  @NonNull
  public final RatioRelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PressAutoFitTextView titleText;

  @NonNull
  public final PressAutoFitTextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View overlayView;

  /**
   * The twenty parameters must arrive in this exact order. Many share a type: four
   * PressImageViews, three RatioRelativeLayouts, three plain Views, and two each of
   * ConstraintLayout, ImageView and PressAutoFitTextView. A swapped argument among these compiles,
   * then binds, for example, shareButton to the view meant for moreButton, with no error at
   * runtime.
   */
  protected MiniAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, View headerView, XSegmentButtonGroup segmentGroup,
      PressImageView backButton, LinearLayout toolbarLayout, PressImageView shareButton,
      PressImageView moreButton, ConstraintLayout rootLayout, ImageView thumbnailView,
      PressImageView closeButton, ImageView coverImage, View dividerView,
      RatioRelativeLayout topLayout, RatioRelativeLayout middleLayout,
      RatioRelativeLayout bottomLayout, RecyclerView recyclerView, PressAutoFitTextView titleText,
      PressAutoFitTextView subtitleText, TextView hintText, View overlayView) {
    // The base class keeps the root view and the count of observable local fields. The assignments
    // below then fix each reference for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.segmentGroup = segmentGroup;
    this.backButton = backButton;
    this.toolbarLayout = toolbarLayout;
    this.shareButton = shareButton;
    this.moreButton = moreButton;
    this.rootLayout = rootLayout;
    this.thumbnailView = thumbnailView;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.dividerView = dividerView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.overlayView = overlayView;
  }

  public static MiniAppActivityBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniAppActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding the view belongs to. The cast throws a
    // ClassCastException if a binding of another type is returned.
    return (MiniAppActivityBinding)bind(bindingComponent, view, R.layout.mini_app_activity);
  }

  @NonNull
  public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the inflated view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root. With
    // false, root only supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflation overload in this class ends either here or in the two-argument variant
    // below, and both use the same layout id.
    return (MiniAppActivityBinding)inflateInternal(inflater, R.layout.mini_app_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the caller must add the returned binding's
    // root view to a hierarchy before it is shown.
    return (MiniAppActivityBinding)inflateInternal(inflater, R.layout.mini_app_activity, null, false, bindingComponent);
  }
}
