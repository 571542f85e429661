/*
 * Declares the abstract binding for the auto_manual_layout resource: fifteen non-null view
 * references set once by the constructor, plus a bindable fragment whose setter a subclass must
 * supply. Every static inflate and bind overload ends in a ViewDataBinding helper that carries
 * this layout id, using the default component when none is given. AutoManualLayoutBindingImpl
 * fills the views from its slot array and implements setFragment; during executeBindings it writes
 * the stored fragment as a tag onto each component.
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
import com.elrovio.studio.component.AutoManualComponent;
import com.elrovio.studio.component.AutoManualPanelComponent;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.function.bodyshape.ImageStretchView;
import com.elrovio.widget.ImageTranslateView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the auto_manual_layout layout; each final field holds one view of that layout, in the
 * order that AutoManualLayoutBindingImpl passes them.
 */
public abstract class AutoManualLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.AutoManualComponent autoManualComponent;

  /**
   * Starts hidden: on full invalidation the Impl sets it gone and gives it a white shape
   * background and an elevation equal to the studio shadow height.
   */
  @NonNull
  public final com.elrovio.studio.component.AutoManualPanelComponent manualPanel;

  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmCancelComponent;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrastComponent;

  /**
   * On full invalidation its height becomes the high panel height plus 14dp, so a 400px panel at
   * density 2 gives 400 + 28 = 428px.
   */
  @NonNull
  public final android.widget.FrameLayout panelContainer;

  @NonNull
  public final com.elrovio.widget.ImageTranslateView imageTranslate;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuto;

  @NonNull
  public final com.elrovio.studio.function.bodyshape.ImageStretchView stretchView;

  @NonNull
  public final com.elrovio.widget.PressTextView pressText;

  /**
   * The Impl links this bubble to seekBarAuto; the manual bar drives a separate bubble that the
   * Impl keeps private.
   */
  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView seekBubbleView;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBarAuto;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBarManual;

  /**
   * Holds whatever setFragment last received, null included; executeBindings reads it once per
   * pass.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields; each argument is stored
   * exactly as given.
   */
  protected AutoManualLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.AutoManualComponent autoManualComponent,
      com.elrovio.studio.component.AutoManualPanelComponent manualPanel,
      com.elrovio.studio.component.ConfirmCancelComponent confirmCancelComponent,
      com.elrovio.studio.component.ContrastComponent contrastComponent,
      android.widget.FrameLayout panelContainer,
      com.elrovio.widget.ImageTranslateView imageTranslate,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTop,
      androidx.recyclerview.widget.RecyclerView rvAuto,
      com.elrovio.studio.function.bodyshape.ImageStretchView stretchView,
      com.elrovio.widget.PressTextView pressText,
      com.elrovio.widget.part.XSeekBubbleView seekBubbleView,
      com.elrovio.widget.XSeekBar seekBarAuto,
      com.elrovio.widget.XSeekBar seekBarManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoManualComponent = autoManualComponent;
    this.manualPanel = manualPanel;
    this.confirmCancelComponent = confirmCancelComponent;
    this.contrastComponent = contrastComponent;
    this.panelContainer = panelContainer;
    this.imageTranslate = imageTranslate;
    this.rlAuto = rlAuto;
    this.rlManual = rlManual;
    this.rlTop = rlTop;
    this.rvAuto = rvAuto;
    this.stretchView = stretchView;
    this.pressText = pressText;
    this.seekBubbleView = seekBubbleView;
    this.seekBarAuto = seekBarAuto;
    this.seekBarManual = seekBarManual;
  }

  /**
   * In the Impl this stores the value, sets dirty bit 0x1 and requests a rebind, so the views
   * change on the next binding pass, or at once if executePendingBindings is called.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static AutoManualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoManualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view,
    // which is not added to it.
    return ViewDataBinding.<AutoManualLayoutBinding>inflateInternal(inflater, R.layout.auto_manual_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AutoManualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoManualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout parameters from the XML are not applied.
    return ViewDataBinding.<AutoManualLayoutBinding>inflateInternal(inflater, R.layout.auto_manual_layout, null, false, component);
  }

  /**
   * Binds an already inflated auto_manual_layout hierarchy instead of inflating a new one.
   */
  public static AutoManualLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoManualLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the runtime maps auto_manual_layout to a subclass of this type.
    return (AutoManualLayoutBinding)bind(component, view, R.layout.auto_manual_layout);
  }
}
