/*
 * Binds the contrast_seek_bar layout and exposes six views, among them a ContrastComponent, a
 * PreviewComponent, a RecyclerView, an XSeekBar and an XSeekBubbleView held in a field named
 * fragment. It also holds one bindable Fragment in mFragment. That Fragment is set through the
 * abstract setFragment, which a subclass implements, and read through getFragment. Static inflate
 * and bind factories go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.contrast_seek_bar, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;

/**
 * Binding for the contrast_seek_bar layout; each final field holds one view of that layout, in the
 * order that ContrastSeekBarBindingImpl passes them.
 */
public abstract class ContrastSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrastComponent;

  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent previewComponent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;

  /**
   * This field holds the XSeekBubbleView; the bindable Fragment lives in mFragment, not here.
   */
  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView fragment;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * The six views are assigned in parameter order after ViewDataBinding is set up; the fragment
   * parameter here is the bubble view.
   */
  protected ContrastSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent contrastComponent,
      android.widget.FrameLayout containerLayout,
      com.elrovio.studio.component.PreviewComponent previewComponent,
      androidx.recyclerview.widget.RecyclerView rvFunction,
      com.elrovio.widget.part.XSeekBubbleView fragment,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastComponent = contrastComponent;
    this.containerLayout = containerLayout;
    this.previewComponent = previewComponent;
    this.rvFunction = rvFunction;
    this.fragment = fragment;
    this.seekBar = seekBar;
  }

  /**
   * Implemented by the concrete binding; its fragment parameter is a Fragment, not the
   * XSeekBubbleView field of the same name.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  /**
   * Reads mFragment, not the view field named fragment, and returns null until a Fragment has been
   * stored.
   */
  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ContrastSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given but attachToRoot is false, root only supplies layout params for the
   * inflated view.
   */
  @NonNull
  @Deprecated
  public static ContrastSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContrastSeekBarBinding>inflateInternal(inflater, R.layout.contrast_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ContrastSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and leaves the caller to attach the root view.
   */
  @NonNull
  @Deprecated
  public static ContrastSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContrastSeekBarBinding>inflateInternal(inflater, R.layout.contrast_seek_bar, null, false, component);
  }

  public static ContrastSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to ContrastSeekBarBinding, so the view must be one inflated from contrast_seek_bar.
   */
  @Deprecated
  public static ContrastSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContrastSeekBarBinding)bind(component, view, R.layout.contrast_seek_bar);
  }
}
