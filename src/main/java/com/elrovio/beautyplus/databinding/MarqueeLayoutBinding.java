/*
 * Exposes the views of the item_ar_top_bar layout. It takes the same six view types in the same
 * order as MarqueeContentBindingBase but points at a different layout, and its fields have
 * different names (tvIcon, tv, dividerView). Code written against one class therefore cannot be
 * moved to the other without renaming those fields. inflate builds a tree, bind wraps an existing
 * one, and both finish in ViewDataBinding, which calls the protected constructor.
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
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the item_ar_top_bar layout; each final field holds one view of that layout, in the
 * order that MarqueeItemBinding passes them.
 */
public abstract class MarqueeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout flBackground;

  @NonNull
  public final android.widget.RelativeLayout flEffectTab;

  @NonNull
  public final com.elrovio.widget.IconFrontView tvIcon;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final com.elrovio.camera.xcamera.cover.bottomFunction.effect.NewMarqueeTextView tv;

  @NonNull
  public final android.view.View dividerView;


  /**
   * dividerView is a plain View and accepts any view, so only the order of arguments keeps the
   * right view in that field.
   */
  protected MarqueeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.round.RoundFrameLayout flBackground,
      android.widget.RelativeLayout flEffectTab,
      com.elrovio.widget.IconFrontView tvIcon,
      android.widget.LinearLayout llContent,
      com.elrovio.camera.xcamera.cover.bottomFunction.effect.NewMarqueeTextView tv,
      android.view.View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackground = flBackground;
    this.flEffectTab = flEffectTab;
    this.tvIcon = tvIcon;
    this.llContent = llContent;
    this.tv = tv;
    this.dividerView = dividerView;
  }

  /**
   * root lends layout parameters; when attachToRoot is true the inflated tree also becomes its
   * child.
   */
  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarqueeLayoutBinding>inflateInternal(inflater, R.layout.item_ar_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<MarqueeLayoutBinding>inflateInternal(inflater, R.layout.item_ar_top_bar, null, false, component);
  }

  /**
   * For a view tree already built from item_ar_top_bar; the default component is supplied before
   * forwarding.
   */
  public static MarqueeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarqueeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarqueeLayoutBinding)bind(component, view, R.layout.item_ar_top_bar);
  }
}
