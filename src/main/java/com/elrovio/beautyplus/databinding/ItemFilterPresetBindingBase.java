/*
 * Binds the ten views of the item_filter_preset layout, a preset tile with a frame, a preset icon,
 * a corner image, a right-corner badge, a download icon, a collect indicator, a cover mask, a
 * collect image, a loading spinner and a name label. The static inflate methods load the layout by
 * id. The bind methods attach to a view already built from it. Every overload without a component
 * supplies DataBindingUtil's default component and calls the deprecated overload that takes one.
 * All fields are final and assigned once in the constructor.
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
import com.elrovio.camera.widget.BreathImageView;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CornerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.round.RoundIconfontTextView;

/**
 * Binding for the item_filter_preset layout; each final field holds one view of that layout, in the
 * order that ItemFilterPresetBinding passes them.
 */
public abstract class ItemFilterPresetBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * ifvPreset and vIfvDownload share the IconFrontView type, so they are told apart only by their
   * position in the constructor.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvPreset;

  @NonNull
  public final com.elrovio.widget.CornerImageView cornerImage;

  @NonNull
  public final android.widget.ImageView ivRightCorner;

  @NonNull
  public final com.elrovio.widget.IconFrontView vIfvDownload;

  @NonNull
  public final com.elrovio.camera.widget.BreathImageView vIvCollect;

  @NonNull
  public final com.elrovio.widget.round.RoundIconfontTextView vIvCoverMask;

  @NonNull
  public final com.elrovio.widget.CircleImageView collectImage;

  @NonNull
  public final com.elrovio.widget.RotateLoadingView vPvProgress;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView vTvFilterName;


  /**
   * Arguments must follow the field order exactly. The IconFrontView pair ifvPreset and
   * vIfvDownload would compile if exchanged, leaving the preset and download icons crossed.
   * ViewDataBinding is initialised with the component, the root and the local field count before
   * any field is set.
   */
  protected ItemFilterPresetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      com.elrovio.widget.IconFrontView ifvPreset,
      com.elrovio.widget.CornerImageView cornerImage,
      android.widget.ImageView ivRightCorner,
      com.elrovio.widget.IconFrontView vIfvDownload,
      com.elrovio.camera.widget.BreathImageView vIvCollect,
      com.elrovio.widget.round.RoundIconfontTextView vIvCoverMask,
      com.elrovio.widget.CircleImageView collectImage,
      com.elrovio.widget.RotateLoadingView vPvProgress,
      com.elrovio.widget.AutoFitTextView vTvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ifvPreset = ifvPreset;
    this.cornerImage = cornerImage;
    this.ivRightCorner = ivRightCorner;
    this.vIfvDownload = vIfvDownload;
    this.vIvCollect = vIvCollect;
    this.vIvCoverMask = vIvCoverMask;
    this.collectImage = collectImage;
    this.vPvProgress = vPvProgress;
    this.vTvFilterName = vTvFilterName;
  }

  /**
   * root provides layout params for the inflated root, and attachToRoot true also adds the root to
   * it.
   */
  @NonNull
  public static ItemFilterPresetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPresetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterPresetBindingBase>inflateInternal(inflater, R.layout.item_filter_preset, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root carries no parent layout params until the caller adds it to
   * a container.
   */
  @NonNull
  public static ItemFilterPresetBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPresetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterPresetBindingBase>inflateInternal(inflater, R.layout.item_filter_preset, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from item_filter_preset or the
   * cast in the next overload fails.
   */
  public static ItemFilterPresetBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterPresetBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterPresetBindingBase)bind(component, view, R.layout.item_filter_preset);
  }
}
