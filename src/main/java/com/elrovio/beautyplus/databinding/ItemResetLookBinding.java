/*
 * Binds the item_reset_look layout: four final fields hold a RoundIconfontTextView, a FrameLayout,
 * a RoundFrameLayout and an AutoFitTextView from it. Static factories create the binding either by
 * inflating the layout or by wrapping a view that already came from it. Every factory funnels into
 * ViewDataBinding's bind or inflateInternal through the component-taking overloads, with
 * DataBindingUtil's default component filled in when none is given.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.elrovio.widget.round.RoundIconfontTextView;

public abstract class ItemResetLookBinding extends ViewDataBinding {
  @NonNull
  public final RoundIconfontTextView iconText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundFrameLayout roundFrame;

  @NonNull
  public final AutoFitTextView titleText;

  /**
   * Stores the views in the order the subclass resolved them; per the NonNull annotations, none of
   * the four may be null.
   */
  protected ItemResetLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundIconfontTextView iconText, FrameLayout frameLayout, RoundFrameLayout roundFrame,
      AutoFitTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
    this.frameLayout = frameLayout;
    this.roundFrame = roundFrame;
    this.titleText = titleText;
  }

  public static ItemResetLookBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResetLookBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view produced by item_reset_look; the cast holds because the
    // lookup is made with that layout id.
    return (ItemResetLookBinding)bind(component, view, R.layout.item_reset_look);
  }

  @NonNull
  public static ItemResetLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResetLookBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout attributes be resolved against it even when
    // attachToParent is false.
    return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResetLookBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemResetLookBinding)inflateInternal(inflater, R.layout.item_reset_look, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemResetLookBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemResetLookBinding)inflateInternal(inflater, R.layout.item_reset_look, null, false, component);
  }
}
