/*
 * Binds the ten views of the studio relight screen, including a guide overlay with animation,
 * image and text, a seek bar with its bubble view, and the contrast and preview components. It
 * also holds a bindable Fragment variable in mFragment. Inflate overloads create the views from
 * fragment_studio_relight, and bind wraps an existing tree; overloads without a component use the
 * default one. The constructor sets the view references once. The fragment is written by the
 * subclass's setFragment and read through getFragment.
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
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the fragment_studio_relight layout; each final field holds one view of that layout, in the
 * order that FreeUseTimesLightBindingImpl passes them.
 */
public abstract class FragmentStudioRelightBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final android.widget.ImageView animationView;

  @NonNull
  public final android.widget.ImageView ivLightGuide;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent preview;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlUserGuide;

  @NonNull
  public final android.widget.RelativeLayout rlGuide;

  @NonNull
  public final android.widget.TextView tvLightGuide;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView lightIcon;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * animationView and ivLightGuide are both ImageView, so swapping those arguments compiles yet
   * binds each field to the other view; every view is stored by position.
   */
  protected FragmentStudioRelightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent contrast,
      android.widget.FrameLayout containerLayout,
      android.widget.ImageView animationView,
      android.widget.ImageView ivLightGuide,
      com.elrovio.studio.component.PreviewComponent preview,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlUserGuide,
      android.widget.RelativeLayout rlGuide,
      android.widget.TextView tvLightGuide,
      com.elrovio.widget.part.XSeekBubbleView lightIcon,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrast = contrast;
    this.containerLayout = containerLayout;
    this.animationView = animationView;
    this.ivLightGuide = ivLightGuide;
    this.preview = preview;
    this.rlUserGuide = rlUserGuide;
    this.rlGuide = rlGuide;
    this.tvLightGuide = tvLightGuide;
    this.lightIcon = lightIcon;
    this.seekBar = seekBar;
  }

  /**
   * Implemented by the concrete subclass, which decides how the value reaches mFragment.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns mFragment as last assigned.
    return mFragment;
  }

  @NonNull
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioRelightBinding>inflateInternal(inflater, R.layout.fragment_studio_relight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against a container;
    // attach getRoot() to one afterwards.
    return ViewDataBinding.<FragmentStudioRelightBinding>inflateInternal(inflater, R.layout.fragment_studio_relight, null, false, component);
  }

  public static FragmentStudioRelightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioRelightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_studio_relight tree for the binding lookup to return
    // this type.
    return (FragmentStudioRelightBinding)bind(component, view, R.layout.fragment_studio_relight);
  }
}
