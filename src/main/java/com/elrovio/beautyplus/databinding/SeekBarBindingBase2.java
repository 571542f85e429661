/*
 * Exposes the single XSeekBar of the R.layout.seek_bar_base2 layout through an abstract
 * ViewDataBinding. The static inflate overloads build that layout through inflateInternal, and the
 * bind overloads attach to an existing tree. The forms without a component forward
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
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the seek_bar_base2 layout; each final field holds one view of that layout, in the
 * order that SeekBarBinding4 passes them.
 */
public abstract class SeekBarBindingBase2 extends ViewDataBinding {
  /**
   * SeekBarDataBinding and SeekBarBindingBase also name their XSeekBar field seekBar. Each binding
   * is tied to a different layout id, though, and the three share no supertype below
   * ViewDataBinding.
   */
  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;


  protected SeekBarBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static SeekBarBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Trace: inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
    // defaultComponent), which reaches inflateInternal with R.layout.seek_bar_base2.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to a non-null root; with attachToRoot false, root
    // only lends layout params.
    return ViewDataBinding.<SeekBarBindingBase2>inflateInternal(inflater, R.layout.seek_bar_base2, root, attachToRoot, component);
  }

  @NonNull
  public static SeekBarBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekBarBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the seek bar tree is returned detached.
    return ViewDataBinding.<SeekBarBindingBase2>inflateInternal(inflater, R.layout.seek_bar_base2, null, false, component);
  }

  public static SeekBarBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from R.layout.seek_bar_base2 rather than inflating one; the
    // cast narrows the base result.
    return (SeekBarBindingBase2)bind(component, view, R.layout.seek_bar_base2);
  }
}
