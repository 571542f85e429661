/*
 * Holds typed references to the twelve views of the studio_panel_layout layout and one bindable
 * Fragment variable. A caller either inflates the layout through one of the inflate overloads or
 * wraps an existing tree through bind. In both cases the overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overload that takes one. The view
 * fields are final and set once in the constructor; only the fragment variable changes later,
 * through setFragment in the subclass.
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
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the studio_panel_layout layout; each final field holds one view of that layout, in the
 * order that StudioPanelBinding2 passes them.
 */
public abstract class StudioPanelBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.AutoManualComponent autoManualComponent;

  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmCancelComponent;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrastComponent;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent magnifyComponent;

  @NonNull
  public final com.elrovio.studio.component.PaintEraserComponent paintEraserComponent;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent previewComponent;

  /**
   * rlAuto and rlManual share the RatioRelativeLayout type, so only their constructor position
   * distinguishes them.
   */
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual;

  /**
   * Despite the name, this field holds an UndoRedoComponent, and ratioLayout2 holds an
   * XSeekBubbleView; neither is a RatioRelativeLayout.
   */
  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent ratioLayout1;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView ratioLayout2;

  @NonNull
  public final com.elrovio.widget.XSeekBar xseekBar;

  /**
   * Bindable so layout expressions that read it are refreshed after the setter runs; null until
   * setFragment is first called.
   */
  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * ViewDataBinding receives the local field count, which sizes its table of observed variables;
   * the twelve views are then stored one-to-one, so callers must keep this argument order.
   */
  protected StudioPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.AutoManualComponent autoManualComponent,
      com.elrovio.studio.component.ConfirmCancelComponent confirmCancelComponent,
      com.elrovio.studio.component.ContrastComponent contrastComponent,
      android.widget.FrameLayout frameLayout,
      com.elrovio.studio.MagnifyComponent magnifyComponent,
      com.elrovio.studio.component.PaintEraserComponent paintEraserComponent,
      com.elrovio.studio.component.PreviewComponent previewComponent,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual,
      com.elrovio.studio.component.UndoRedoComponent ratioLayout1,
      com.elrovio.widget.part.XSeekBubbleView ratioLayout2,
      com.elrovio.widget.XSeekBar xseekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoManualComponent = autoManualComponent;
    this.confirmCancelComponent = confirmCancelComponent;
    this.contrastComponent = contrastComponent;
    this.frameLayout = frameLayout;
    this.magnifyComponent = magnifyComponent;
    this.paintEraserComponent = paintEraserComponent;
    this.previewComponent = previewComponent;
    this.rlAuto = rlAuto;
    this.rlManual = rlManual;
    this.ratioLayout1 = ratioLayout1;
    this.ratioLayout2 = ratioLayout2;
    this.xseekBar = xseekBar;
  }

  /**
   * The implementation writes the fragment field read by getFragment.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null unless a component was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static StudioPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build the root
   * view's LayoutParams.
   */
  @NonNull
  @Deprecated
  public static StudioPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioPanelBindingBase>inflateInternal(inflater, R.layout.studio_panel_layout, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent means the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static StudioPanelBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioPanelBindingBase>inflateInternal(inflater, R.layout.studio_panel_layout, null, false, component);
  }

  /**
   * For a tree already inflated from studio_panel_layout; nothing is inflated again.
   */
  public static StudioPanelBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioPanelBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id and returns it as ViewDataBinding, which this
    // cast narrows.
    return (StudioPanelBindingBase)bind(component, view, R.layout.studio_panel_layout);
  }
}
