/*
 * Binds the sticker_panel_binding2 layout and exposes its two views: a FrameLayout in flEmpty and
 * a RecyclerView in rvSticker. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. Every path uses R.layout.sticker_panel_binding2, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sticker_panel_binding2 layout; each final field holds one view of that layout, in the
 * order that StickerPanelBindingImpl passes them.
 */
public abstract class StickerPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSticker;


  /**
   * Stores the two views in the order given, after the three values the superclass needs.
   */
  protected StickerPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flEmpty,
      androidx.recyclerview.widget.RecyclerView rvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.rvSticker = rvSticker;
  }

  @NonNull
  public static StickerPanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so results match the deprecated form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerPanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; a non-null root still
    // provides layout parameters either way.
    return ViewDataBinding.<StickerPanelBinding2>inflateInternal(inflater, R.layout.sticker_panel_binding2, root, attachToRoot, component);
  }

  @NonNull
  public static StickerPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerPanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<StickerPanelBinding2>inflateInternal(inflater, R.layout.sticker_panel_binding2, null, false, component);
  }

  public static StickerPanelBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerPanelBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for R.layout.sticker_panel_binding2 to this type.
    return (StickerPanelBinding2)bind(component, view, R.layout.sticker_panel_binding2);
  }
}
