/*
 * Exposes fourteen views of the R.layout.fragment_ee_crop_rotate layout as public final fields of
 * an abstract ViewDataBinding, so callers reach them without looking them up by id. Instances come
 * from the static factories. The inflate overloads build a new tree through inflateInternal, and
 * the bind overloads wrap an existing tree. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are set, so a subclass must hand it every view in parameter order.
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

import com.elrovio.beautymain.widget.gesturewidget.EditRotateCropView;
import com.elrovio.beautyplus.R;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.widget.PressImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the fragment_ee_crop_rotate layout; each final field holds one view of that layout, in the
 * order that RotateCropBinding passes them.
 */
public abstract class RotateCropBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flipButton;

  @NonNull
  public final android.widget.FrameLayout indicator;

  @NonNull
  public final android.widget.FrameLayout rotatePanel;

  @NonNull
  public final com.elrovio.widget.PressImageView saveButton;

  @NonNull
  public final android.widget.LinearLayout resetButton;

  /**
   * Although it is named like a button, this field is declared as a RatioRelativeLayout.
   * flipButton and rotatePanel are FrameLayouts and resetButton is a LinearLayout, so none of
   * these offers Button-specific API without a cast.
   */
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rotateButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cropList;

  @NonNull
  public final com.elrovio.camera.montage.CustomSeekbar rotateSeekBar;

  @NonNull
  public final android.widget.Space spCenter;

  @NonNull
  public final android.widget.TextView cropTab;

  @NonNull
  public final android.widget.TextView rotateTab;

  @NonNull
  public final android.widget.TextView degreeLabel;

  @NonNull
  public final com.elrovio.beautymain.widget.gesturewidget.EditRotateCropView cropView;

  @NonNull
  public final android.view.View vSelect;


  /**
   * Parameters are positional. flipButton, indicator and rotatePanel are all FrameLayouts, and
   * cropTab, rotateTab and degreeLabel are all TextViews. Swapping two parameters within either
   * group still compiles, but it ties each field to the other's view.
   */
  protected RotateCropBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flipButton,
      android.widget.FrameLayout indicator,
      android.widget.FrameLayout rotatePanel,
      com.elrovio.widget.PressImageView saveButton,
      android.widget.LinearLayout resetButton,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rotateButton,
      androidx.recyclerview.widget.RecyclerView cropList,
      com.elrovio.camera.montage.CustomSeekbar rotateSeekBar,
      android.widget.Space spCenter,
      android.widget.TextView cropTab,
      android.widget.TextView rotateTab,
      android.widget.TextView degreeLabel,
      com.elrovio.beautymain.widget.gesturewidget.EditRotateCropView cropView,
      android.view.View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipButton = flipButton;
    this.indicator = indicator;
    this.rotatePanel = rotatePanel;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.rotateButton = rotateButton;
    this.cropList = cropList;
    this.rotateSeekBar = rotateSeekBar;
    this.spCenter = spCenter;
    this.cropTab = cropTab;
    this.rotateTab = rotateTab;
    this.degreeLabel = degreeLabel;
    this.cropView = cropView;
    this.vSelect = vSelect;
  }

  @NonNull
  public static RotateCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RotateCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout this binding builds. With a non-null root and attachToRoot
    // true, the new tree is added to root; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<RotateCropBindingBase>inflateInternal(inflater, R.layout.fragment_ee_crop_rotate, root, attachToRoot, component);
  }

  @NonNull
  public static RotateCropBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RotateCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the tree is built
    // detached.
    return ViewDataBinding.<RotateCropBindingBase>inflateInternal(inflater, R.layout.fragment_ee_crop_rotate, null, false, component);
  }

  public static RotateCropBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RotateCropBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here: the call wraps a tree the caller already holds, which must come
    // from R.layout.fragment_ee_crop_rotate. The cast narrows the ViewDataBinding that the base
    // call returns.
    return (RotateCropBindingBase)bind(component, view, R.layout.fragment_ee_crop_rotate);
  }
}
