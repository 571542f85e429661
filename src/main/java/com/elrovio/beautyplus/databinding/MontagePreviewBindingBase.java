/*
 * Holds the six views of the montage_preview layout in final fields. inflate creates the tree from
 * R.layout.montage_preview, and bind wraps an existing one. Either way, ViewDataBinding builds the
 * concrete binding and passes the views to the protected constructor in parameter order. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the ones
 * that take it.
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
import com.elrovio.widget.IconFrontView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the montage_preview layout; each final field holds one view of that layout, in the
 * order that MontageFaceBinding passes them.
 */
public abstract class MontagePreviewBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvBack;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvSwitch;

  @NonNull
  public final android.widget.ImageView ivMontageFace;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlMontagePreview;

  @NonNull
  public final android.widget.RelativeLayout rlTopBar;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView tvMontageNoFaceTip;


  /**
   * ifvBack and ifvSwitch share the IconFrontView type, so exchanging them in a call still
   * compiles but swaps the two fields. The other parameters all have distinct types.
   */
  protected MontagePreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ifvBack,
      com.elrovio.widget.IconFrontView ifvSwitch,
      android.widget.ImageView ivMontageFace,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlMontagePreview,
      android.widget.RelativeLayout rlTopBar,
      com.elrovio.comic.widget.StrokeTextView tvMontageNoFaceTip) {
    // ViewDataBinding takes the root view and the count of observable local fields before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvBack = ifvBack;
    this.ifvSwitch = ifvSwitch;
    this.ivMontageFace = ivMontageFace;
    this.rlMontagePreview = rlMontagePreview;
    this.rlTopBar = rlTopBar;
    this.tvMontageNoFaceTip = tvMontageNoFaceTip;
  }

  /**
   * With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static MontagePreviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MontagePreviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MontagePreviewBindingBase>inflateInternal(inflater, R.layout.montage_preview, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent; the caller adds the returned root view.
   */
  @NonNull
  public static MontagePreviewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MontagePreviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MontagePreviewBindingBase>inflateInternal(inflater, R.layout.montage_preview, null, false, component);
  }

  public static MontagePreviewBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; looks the binding up by R.layout.montage_preview with the given component and
   * casts the result.
   */
  @Deprecated
  public static MontagePreviewBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MontagePreviewBindingBase)bind(component, view, R.layout.montage_preview);
  }
}
