/*
 * Declares the abstract binding for the auto_manual_panel resource: fifteen non-null view
 * references, among them magnify, undo-redo and paint-select components, stored once by the
 * constructor, and a bindable fragment whose setter a subclass must supply. The getter returns the
 * protected fragment field directly, so a subclass setter must write that field for getFragment to
 * see the value. The static inflate and bind overloads all pass the auto_manual_panel layout id to
 * ViewDataBinding, using the default component when none is given.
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
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.component.AutoManualComponent;
import com.elrovio.studio.component.AutoManualPanelComponent;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintSelectComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the auto_manual_panel layout; each final field holds one view of that layout, in the
 * order that AutoManualPanelBinding passes them.
 */
public abstract class AutoManualPanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.AutoManualComponent autoManualComponent;

  @NonNull
  public final com.elrovio.studio.component.AutoManualPanelComponent autoManualPanel;

  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmCancel;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final android.widget.FrameLayout cancelButton;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent magnify;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvManualTab;

  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent undoRedo;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView xSeekBubble;

  @NonNull
  public final com.elrovio.widget.XSeekBar xSeekBar;

  @NonNull
  public final com.elrovio.studio.component.PaintSelectComponent paintSelect;

  /**
   * Named fragment rather than mFragment; it is protected so a subclass can assign it, and it
   * stays null until one does.
   */
  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Arguments are stored in the order given, so a subclass must pass views in exactly this
   * sequence; swapping two of the same type, such as rlAuto and rlManual or rvAuto and
   * rvManualTab, would still compile but bind the wrong view.
   */
  protected AutoManualPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.AutoManualComponent autoManualComponent,
      com.elrovio.studio.component.AutoManualPanelComponent autoManualPanel,
      com.elrovio.studio.component.ConfirmCancelComponent confirmCancel,
      com.elrovio.studio.component.ContrastComponent contrast,
      android.widget.FrameLayout cancelButton,
      android.widget.ImageView ivCancel,
      com.elrovio.studio.MagnifyComponent magnify,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual,
      androidx.recyclerview.widget.RecyclerView rvAuto,
      androidx.recyclerview.widget.RecyclerView rvManualTab,
      com.elrovio.studio.component.UndoRedoComponent undoRedo,
      com.elrovio.widget.part.XSeekBubbleView xSeekBubble,
      com.elrovio.widget.XSeekBar xSeekBar,
      com.elrovio.studio.component.PaintSelectComponent paintSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoManualComponent = autoManualComponent;
    this.autoManualPanel = autoManualPanel;
    this.confirmCancel = confirmCancel;
    this.contrast = contrast;
    this.cancelButton = cancelButton;
    this.ivCancel = ivCancel;
    this.magnify = magnify;
    this.rlAuto = rlAuto;
    this.rlManual = rlManual;
    this.rvAuto = rvAuto;
    this.rvManualTab = rvManualTab;
    this.undoRedo = undoRedo;
    this.xSeekBubble = xSeekBubble;
    this.xSeekBar = xSeekBar;
    this.paintSelect = paintSelect;
  }

  /**
   * The subclass decides how a new fragment reaches the views; whatever it stores in fragment is
   * what getFragment returns.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static AutoManualPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoManualPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<AutoManualPanelBaseBinding>inflateInternal(inflater, R.layout.auto_manual_panel, root, attachToRoot, component);
  }

  @NonNull
  public static AutoManualPanelBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoManualPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is never attached.
    return ViewDataBinding.<AutoManualPanelBaseBinding>inflateInternal(inflater, R.layout.auto_manual_panel, null, false, component);
  }

  /**
   * Wraps an already inflated auto_manual_panel view rather than inflating a new one.
   */
  public static AutoManualPanelBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoManualPanelBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping auto_manual_panel to a subclass of this type.
    return (AutoManualPanelBaseBinding)bind(component, view, R.layout.auto_manual_panel);
  }
}
