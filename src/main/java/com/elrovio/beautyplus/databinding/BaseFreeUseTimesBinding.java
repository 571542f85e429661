/*
 * Binds the views of the fragment_studio_auto layout, including a seek bar and its bubble view,
 * and carries one @Bindable Fragment variable for the layout's expressions. Factories pass
 * R.layout.fragment_studio_auto to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component unless one is supplied. setFragment is abstract, so the
 * subclass decides how the fragment is stored and refreshed, while getFragment only reads the
 * protected field. A binding must exist, from inflate or bind, before setFragment can be called on
 * it.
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
 * Binding for the fragment_studio_auto layout; each final field holds one view of that layout, in the
 * order that FreeUseTimesBinding passes them.
 */
public abstract class BaseFreeUseTimesBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent preview;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout panelContainer;

  /**
   * bubbleView and seekBar are stored side by side, but this class sets up no link between them.
   */
  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView bubbleView;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  protected BaseFreeUseTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent contrast,
      android.widget.FrameLayout frameLayout,
      com.elrovio.studio.component.PreviewComponent preview,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout panelContainer,
      com.elrovio.widget.part.XSeekBubbleView bubbleView,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrast = contrast;
    this.frameLayout = frameLayout;
    this.preview = preview;
    this.panelContainer = panelContainer;
    this.bubbleView = bubbleView;
    this.seekBar = seekBar;
  }

  /**
   * Takes a nullable fragment, so null is a valid argument for clearing it.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns the field unchanged, so expect null before any fragment is set.
    return fragment;
  }

  @NonNull
  public static BaseFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFreeUseTimesBinding>inflateInternal(inflater, R.layout.fragment_studio_auto, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached, with no parent to supply LayoutParams for its top view.
    return ViewDataBinding.<BaseFreeUseTimesBinding>inflateInternal(inflater, R.layout.fragment_studio_auto, null, false, component);
  }

  public static BaseFreeUseTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFreeUseTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against fragment_studio_auto and narrows the general ViewDataBinding result to this
    // class.
    return (BaseFreeUseTimesBinding)bind(component, view, R.layout.fragment_studio_auto);
  }
}
