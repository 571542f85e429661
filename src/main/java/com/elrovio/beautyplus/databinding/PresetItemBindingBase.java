/*
 * Gives typed access to the ten views of the preset_item layout and creates bindings for it. Every
 * inflate overload ends in inflateInternal with R.layout.preset_item. The shorter overloads supply
 * DataBindingUtil's default component. bind wraps a view tree already inflated from that layout.
 * The protected constructor is the only writer of the fields, and several share a type, so a
 * subclass must keep the declared argument order.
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
import com.elrovio.widget.round.RoundIconfontTextView;

/**
 * Binding for the preset_item layout; each final field holds one view of that layout, in the
 * order that PresetItemBinding passes them.
 */
public abstract class PresetItemBindingBase extends ViewDataBinding {
  /**
   * Final like every field here, set once by the constructor.
   */
  @NonNull
  public final com.elrovio.widget.RotateLoadingView cdpvProgress;

  @NonNull
  public final android.widget.FrameLayout flContent;

  /**
   * Typed RoundIconfontTextView even though its name begins with fl; use the declared type, not
   * the prefix, to know which methods it offers.
   */
  @NonNull
  public final com.elrovio.widget.round.RoundIconfontTextView flSelectMask;

  /**
   * ifvDownload and ifvPreset are both IconFrontView, so swapping them in the constructor call
   * compiles and silently crosses the two fields.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvDownload;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvPreset;

  /**
   * ivIcon, cornerImage and ivRightCorner have three different declared types, so each is reached
   * through its own class's methods.
   */
  @NonNull
  public final com.elrovio.widget.CircleImageView ivIcon;

  @NonNull
  public final com.elrovio.widget.CornerImageView cornerImage;

  @NonNull
  public final android.widget.ImageView ivRightCorner;

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvName;


  /**
   * Apart from _localFieldCount, which sizes the base class's observed-field table, the ten
   * arguments match the ten fields one-to-one in order.
   */
  protected PresetItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.RotateLoadingView cdpvProgress,
      android.widget.FrameLayout flContent,
      com.elrovio.widget.round.RoundIconfontTextView flSelectMask,
      com.elrovio.widget.IconFrontView ifvDownload,
      com.elrovio.widget.IconFrontView ifvPreset,
      com.elrovio.widget.CircleImageView ivIcon,
      com.elrovio.widget.CornerImageView cornerImage,
      android.widget.ImageView ivRightCorner,
      android.widget.RelativeLayout rlRoot,
      com.elrovio.widget.AutoFitTextView tvName) {
    // The base constructor must run before any field is stored, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdpvProgress = cdpvProgress;
    this.flContent = flContent;
    this.flSelectMask = flSelectMask;
    this.ifvDownload = ifvDownload;
    this.ifvPreset = ifvPreset;
    this.ivIcon = ivIcon;
    this.cornerImage = cornerImage;
    this.ivRightCorner = ivRightCorner;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static PresetItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.preset_item, parent, false, defaultComponent); passing the parent lets its layout
    // params apply without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresetItemBindingBase>inflateInternal(inflater, R.layout.preset_item, root, attachToRoot, component);
  }

  @NonNull
  public static PresetItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached item whose layout params the caller supplies.
    return ViewDataBinding.<PresetItemBindingBase>inflateInternal(inflater, R.layout.preset_item, null, false, component);
  }

  public static PresetItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from preset_item for this cast to hold.
    return (PresetItemBindingBase)bind(component, view, R.layout.preset_item);
  }
}
