/*
 * Binds the thirteen views of the style screen, among them a Lottie animation view, group and
 * child lists, and a confirm/cancel component held in frameContainer, plus a bindable Fragment
 * variable. Inflate overloads create all the views from fragment_style, and bind wraps an existing
 * tree; those without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor fixes the view references. The fragment variable is written through the subclass's
 * setFragment and read through getFragment.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrovio.beautyplus.R;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.SeekComponent;
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the fragment_style layout; each final field holds one view of that layout, in the
 * order that StudioComponentBinding passes them.
 */
public abstract class FragmentStyleBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent frameContainer;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final android.widget.FrameLayout flAnimation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainPanel;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavPrism;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelect;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent preview;

  @NonNull
  public final android.view.View bgView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChild;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final com.elrovio.studio.component.SeekComponent seekComponent;

  @NonNull
  public final android.widget.ImageView tempTranslate;

  @NonNull
  public final android.widget.FrameLayout transitionContainer;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * rvChild and rvGroup are both RecyclerView, and flAnimation and transitionContainer are both
   * FrameLayout, so swapping either pair compiles but binds the wrong view; arguments are stored
   * strictly by position.
   */
  protected FragmentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ConfirmCancelComponent frameContainer,
      com.elrovio.studio.component.ContrastComponent contrast,
      android.widget.FrameLayout flAnimation,
      androidx.constraintlayout.widget.ConstraintLayout mainPanel,
      com.airbnb.lottie.LottieAnimationView lavPrism,
      com.elrovio.widget.LineSelectView lineSelect,
      com.elrovio.studio.component.PreviewComponent preview,
      android.view.View bgView,
      androidx.recyclerview.widget.RecyclerView rvChild,
      androidx.recyclerview.widget.RecyclerView rvGroup,
      com.elrovio.studio.component.SeekComponent seekComponent,
      android.widget.ImageView tempTranslate,
      android.widget.FrameLayout transitionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.contrast = contrast;
    this.flAnimation = flAnimation;
    this.mainPanel = mainPanel;
    this.lavPrism = lavPrism;
    this.lineSelect = lineSelect;
    this.preview = preview;
    this.bgView = bgView;
    this.rvChild = rvChild;
    this.rvGroup = rvGroup;
    this.seekComponent = seekComponent;
    this.tempTranslate = tempTranslate;
    this.transitionContainer = transitionContainer;
  }

  /**
   * Abstract; the concrete subclass implements it, and the annotation permits null.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns the field unchanged, null before the first assignment.
    return fragment;
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate
    // fragment_style the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses a non-null root only to build layout
    // parameters.
    return ViewDataBinding.<FragmentStyleBinding>inflateInternal(inflater, R.layout.fragment_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a container.
    return ViewDataBinding.<FragmentStyleBinding>inflateInternal(inflater, R.layout.fragment_style, null, false, component);
  }

  public static FragmentStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_style tree; the lookup for that layout then yields this
    // class's subclass, so the cast holds.
    return (FragmentStyleBinding)bind(component, view, R.layout.fragment_style);
  }
}
