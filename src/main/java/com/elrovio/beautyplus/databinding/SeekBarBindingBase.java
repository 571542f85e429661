/*
 * Wraps the R.layout.seek_bar_layout layout in an abstract ViewDataBinding that exposes two views,
 * a CameraContractImageView and an XSeekBar. Callers get an instance by inflating the layout or by
 * binding a tree already inflated from it. The overloads without a component fill in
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
import com.elrovio.camera.widget.CameraContractImageView;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the seek_bar_layout layout; each final field holds one view of that layout, in the
 * order that SeekBarBinding2 passes them.
 */
public abstract class SeekBarBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.camera.widget.CameraContractImageView contractImage;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;


  /**
   * The two view parameters have different declared types, so a call that swaps them cannot
   * compile for both. Each argument is stored as given.
   */
  protected SeekBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.camera.widget.CameraContractImageView contractImage,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractImage = contractImage;
    this.seekBar = seekBar;
  }

  @NonNull
  public static SeekBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Trace: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), then inflateInternal with R.layout.seek_bar_layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeekBarBindingBase>inflateInternal(inflater, R.layout.seek_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SeekBarBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the tree is built without a parent, and no parent
    // layout params apply.
    return ViewDataBinding.<SeekBarBindingBase>inflateInternal(inflater, R.layout.seek_bar_layout, null, false, component);
  }

  public static SeekBarBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from R.layout.seek_bar_layout; the cast narrows the base
    // result.
    return (SeekBarBindingBase)bind(component, view, R.layout.seek_bar_layout);
  }
}
