/*
 * Binds thirteen views of sticker_panel, including two ConstraintLayouts, a colour picker, a line
 * selector, a RecyclerView and a ViewPager. It also carries one bindable Fragment variable that
 * layout expressions can read. Views are fixed at construction. The Fragment is read through
 * getFragment and written through setFragment, which a concrete subclass must supply. Factory
 * methods inflate sticker_panel or bind an existing view, and the non-deprecated ones add
 * DataBindingUtil's default component before delegating.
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
import com.elrovio.studio.doodle.shop.ColorPickerComponent;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the sticker_panel layout; each final field holds one view of that layout, in the
 * order that StickerPanelBinding passes them.
 */
public abstract class AbstractStickerPanelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final com.elrovio.studio.doodle.shop.ColorPickerComponent colorPickView;

  @NonNull
  public final android.widget.FrameLayout divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View ifvCloseSpace;

  @NonNull
  public final android.widget.ImageView ivNewStore;

  @NonNull
  public final android.widget.ImageView ivStore;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView autoFitText;

  @NonNull
  public final android.view.View topSpaceView;

  @NonNull
  public final android.view.View bottomSpaceView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpSticker;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Three parameters are plain Views, two are ConstraintLayouts and two are ImageViews, so the
   * subclass must keep this order; swapping same-typed arguments would compile but bind fields to
   * the wrong views.
   */
  protected AbstractStickerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      com.elrovio.studio.doodle.shop.ColorPickerComponent colorPickView,
      android.widget.FrameLayout divider,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.view.View ifvCloseSpace,
      android.widget.ImageView ivNewStore,
      android.widget.ImageView ivStore,
      com.elrovio.widget.LineSelectView lineSelectView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.elrovio.widget.AutoFitTextView autoFitText,
      android.view.View topSpaceView,
      android.view.View bottomSpaceView,
      androidx.viewpager.widget.ViewPager vpSticker) {
    // ViewDataBinding receives the root and local-field count first; the thirteen views are then
    // stored one per parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.colorPickView = colorPickView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.ifvCloseSpace = ifvCloseSpace;
    this.ivNewStore = ivNewStore;
    this.ivStore = ivStore;
    this.lineSelectView = lineSelectView;
    this.recyclerView = recyclerView;
    this.autoFitText = autoFitText;
    this.topSpaceView = topSpaceView;
    this.bottomSpaceView = bottomSpaceView;
    this.vpSticker = vpSticker;
  }

  /**
   * Left abstract so the concrete subclass can store the value and trigger a rebind of expressions
   * that use it; null clears it.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns null until setFragment has stored a value, so callers must handle that case.
    return fragment;
  }

  @NonNull
  public static AbstractStickerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractStickerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the panel to root; false only applies root's layout parameters, or
    // none when root is null.
    return ViewDataBinding.<AbstractStickerPanelBinding>inflateInternal(inflater, R.layout.sticker_panel, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractStickerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractStickerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached panel that the caller must add itself.
    return ViewDataBinding.<AbstractStickerPanelBinding>inflateInternal(inflater, R.layout.sticker_panel, null, false, component);
  }

  public static AbstractStickerPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractStickerPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sticker_panel hierarchy, since the lookup uses that id before
    // narrowing.
    return (AbstractStickerPanelBinding)bind(component, view, R.layout.sticker_panel);
  }
}
