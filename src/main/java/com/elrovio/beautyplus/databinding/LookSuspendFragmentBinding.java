/*
 * Binds the fragment_look_suspend layout and exposes its six views, including an XSeekBar and an
 * XSegmentButtonGroup, as final fields. The concrete subclass sets these once through the
 * constructor, and the class declares no bindable variables. The static inflate methods create a
 * new tree from R.layout.fragment_look_suspend, while bind wraps one that already exists.
 * Overloads without a component fetch the default component and pass it on to the deprecated
 * overloads.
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
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the fragment_look_suspend layout; each final field holds one view of that layout, in the
 * order that SeekSegmentBinding passes them.
 */
public abstract class LookSuspendFragmentBinding extends ViewDataBinding {
  /**
   * Fields are typed as declared here, so code using them must match these types; swapping a view
   * for another widget type means changing the field and constructor together.
   */
  @NonNull
  public final android.widget.ImageView cbBeauty;

  @NonNull
  public final android.widget.ImageView xsb;

  @NonNull
  public final android.widget.RelativeLayout rlLook;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView tvType;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @NonNull
  public final com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg;


  /**
   * cbBeauty and xsb are both ImageViews and arrive next to each other. A subclass that swaps them
   * still compiles but crosses the fields.
   */
  protected LookSuspendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cbBeauty,
      android.widget.ImageView xsb,
      android.widget.RelativeLayout rlLook,
      com.elrovio.comic.widget.StrokeTextView tvType,
      com.elrovio.widget.XSeekBar seekBar,
      com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBeauty = cbBeauty;
    this.xsb = xsb;
    this.rlLook = rlLook;
    this.tvType = tvType;
    this.seekBar = seekBar;
    this.xsbg = xsbg;
  }

  /**
   * Uses the default component, which may be null. When root is given but attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LookSuspendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal both inflates the layout and creates the binding, so the returned object
   * already holds all six views.
   */
  @NonNull
  @Deprecated
  public static LookSuspendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LookSuspendFragmentBinding>inflateInternal(inflater, R.layout.fragment_look_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static LookSuspendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookSuspendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LookSuspendFragmentBinding>inflateInternal(inflater, R.layout.fragment_look_suspend, null, false, component);
  }

  /**
   * Wraps an existing fragment_look_suspend tree. The cast to this class throws if the library
   * returns a binding of a different type.
   */
  public static LookSuspendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookSuspendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LookSuspendFragmentBinding)bind(component, view, R.layout.fragment_look_suspend);
  }
}
