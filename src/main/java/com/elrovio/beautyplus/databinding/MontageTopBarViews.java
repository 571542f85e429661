/*
 * Exposes the three views of the cover_montage_material_top_bar layout: a FrameLayout, an
 * IconFrontView and a SaveBtnComponent. inflate builds the tree from that layout, and bind adopts
 * an existing one. ViewDataBinding creates the concrete binding, which passes the views to the
 * protected constructor. The overloads without a component use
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
import com.elrovio.studio.component.SaveBtnComponent;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the cover_montage_material_top_bar layout; each final field holds one view of that layout, in the
 * order that SaveTitleBarBinding passes them.
 */
public abstract class MontageTopBarViews extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final com.elrovio.widget.IconFrontView backButton;

  @NonNull
  public final com.elrovio.studio.component.SaveBtnComponent saveButton;


  /**
   * All three parameter types differ, so a call with the arguments out of order is a compile error
   * rather than a silent mix-up.
   */
  protected MontageTopBarViews(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootLayout,
      com.elrovio.widget.IconFrontView backButton,
      com.elrovio.studio.component.SaveBtnComponent saveButton) {
    // The superclass records the root view and sizes its tracking for _localFieldCount observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.saveButton = saveButton;
  }

  /**
   * root provides layout parameters; attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static MontageTopBarViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MontageTopBarViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MontageTopBarViews>inflateInternal(inflater, R.layout.cover_montage_material_top_bar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static MontageTopBarViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MontageTopBarViews inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MontageTopBarViews>inflateInternal(inflater, R.layout.cover_montage_material_top_bar, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component; the result is
   * cast to this class.
   */
  public static MontageTopBarViews bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MontageTopBarViews bind(@NonNull View view, @Nullable Object component) {
    return (MontageTopBarViews)bind(component, view, R.layout.cover_montage_material_top_bar);
  }
}
