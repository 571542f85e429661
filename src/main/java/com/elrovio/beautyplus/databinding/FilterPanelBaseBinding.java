/*
 * Holds direct references to the children of the filter_panel layout plus a bindable Fragment, so
 * callers reach each child without repeated findViewById lookups. Fourteen of the fields are
 * views; nameTips is a nested binding object. Instances come from inflate, which creates the tree
 * from R.layout.filter_panel, or from bind, which wraps a view already created from it. The
 * overloads that take no component fall back to DataBindingUtil's default component. The Fragment
 * enters only through the abstract setFragment, which a subclass implements.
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
import com.elrovio.widget.part.XSeekBubbleView;

/**
 * Binding for the filter_panel layout; each final field holds one view of that layout, in the
 * order that FilterPanelBinding passes them.
 */
public abstract class FilterPanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout topLayout;

  @NonNull
  public final android.widget.FrameLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.TextView collectTips;

  @NonNull
  public final android.widget.FrameLayout storeEntrance;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.FrameLayout seekBarLayout;

  @NonNull
  public final android.widget.ImageView ivLeftCollect;

  @NonNull
  public final android.widget.ImageView ivNewStore;

  /**
   * Holds a binding object, not a view, so the tips layout's own views are reached through its
   * fields rather than cast from here.
   */
  @NonNull
  public final com.elrovio.beautyplus.databinding.BeautyFilterTipsBinding nameTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final android.view.View shadowView;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView showTimeLayout;

  @NonNull
  public final com.elrovio.widget.XSeekBar xsbAlpha;

  /**
   * getFragment reads this field directly, so a subclass's setFragment must assign exactly this
   * field for the getter to return the new value; until then it is null.
   */
  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Argument order must match the assignments below. topLayout, bottomLayout, storeEntrance and
   * seekBarLayout are all FrameLayout, and backImage, ivLeftCollect and ivNewStore are all
   * ImageView, so swapping two of them would still compile but would silently bind the wrong view.
   */
  protected FilterPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout topLayout,
      android.widget.FrameLayout bottomLayout,
      android.widget.ImageView backImage,
      android.widget.TextView collectTips,
      android.widget.FrameLayout storeEntrance,
      android.view.View divider,
      android.widget.FrameLayout seekBarLayout,
      android.widget.ImageView ivLeftCollect,
      android.widget.ImageView ivNewStore,
      com.elrovio.beautyplus.databinding.BeautyFilterTipsBinding nameTips,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.recyclerview.widget.RecyclerView rvGroup,
      android.view.View shadowView,
      com.elrovio.widget.part.XSeekBubbleView showTimeLayout,
      com.elrovio.widget.XSeekBar xsbAlpha) {
    // Hands the binding component, the root view and the observed-field count to ViewDataBinding
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.backImage = backImage;
    this.collectTips = collectTips;
    this.storeEntrance = storeEntrance;
    this.divider = divider;
    this.seekBarLayout = seekBarLayout;
    this.ivLeftCollect = ivLeftCollect;
    this.ivNewStore = ivNewStore;
    this.nameTips = nameTips;
    this.rv = rv;
    this.rvGroup = rvGroup;
    this.shadowView = shadowView;
    this.showTimeLayout = showTimeLayout;
    this.xsbAlpha = xsbAlpha;
  }

  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FilterPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot pass through to the
    // inflater with their usual meaning.
    return ViewDataBinding.<FilterPanelBaseBinding>inflateInternal(inflater, R.layout.filter_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FilterPanelBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached from any parent, and without a parent the inflater cannot build
    // layout params for it.
    return ViewDataBinding.<FilterPanelBaseBinding>inflateInternal(inflater, R.layout.filter_panel, null, false, component);
  }

  public static FilterPanelBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPanelBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from filter_panel; a view from another layout makes the
    // lookup or the cast fail.
    return (FilterPanelBaseBinding)bind(component, view, R.layout.filter_panel);
  }
}
