/*
 * Exposes four views of the R.layout.select_mask layout as public final fields of an abstract
 * ViewDataBinding. The inflate overloads create a new tree from that layout through
 * inflateInternal, and the bind overloads wrap a tree that already exists. The forms without a
 * component forward DataBindingUtil.getDefaultComponent(), so every route ends in one base call
 * with the same layout id.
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
import com.elrovio.comic.StrokeView;
import com.elrovio.widget.round.RoundIconfontTextView;

/**
 * Binding for the select_mask layout; each final field holds one view of that layout, in the
 * order that SelectMaskBinding passes them.
 */
public abstract class SelectMaskBindingBase extends ViewDataBinding {
  /**
   * Declared as a RoundIconfontTextView; rlRoot is the only RelativeLayout among the four fields.
   */
  @NonNull
  public final com.elrovio.widget.round.RoundIconfontTextView flSelectMask;

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final com.elrovio.comic.StrokeView sv;

  @NonNull
  public final android.widget.TextView tvName;


  /**
   * The four parameters have four different declared types, so swapping any two of them cannot
   * compile. Each argument is stored in the field of the same name.
   */
  protected SelectMaskBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.round.RoundIconfontTextView flSelectMask,
      android.widget.RelativeLayout rlRoot,
      com.elrovio.comic.StrokeView sv,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectMask = flSelectMask;
    this.rlRoot = rlRoot;
    this.sv = sv;
    this.tvName = tvName;
  }

  @NonNull
  public static SelectMaskBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Trace: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), then inflateInternal with R.layout.select_mask.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMaskBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to a non-null root; with attachToRoot false, root
    // only lends layout params.
    return ViewDataBinding.<SelectMaskBindingBase>inflateInternal(inflater, R.layout.select_mask, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMaskBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMaskBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree is returned without a parent.
    return ViewDataBinding.<SelectMaskBindingBase>inflateInternal(inflater, R.layout.select_mask, null, false, component);
  }

  public static SelectMaskBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMaskBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from R.layout.select_mask; the cast narrows the base result.
    return (SelectMaskBindingBase)bind(component, view, R.layout.select_mask);
  }
}
