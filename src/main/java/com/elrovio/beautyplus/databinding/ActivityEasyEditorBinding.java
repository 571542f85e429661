/*
 * Gives typed access to the views of the activity_easy_editor layout: each view is a public final
 * field, and static factories either inflate the layout or attach to a view already inflated from
 * it. The three-argument and one-argument inflate methods and the one-argument bind method fill in
 * DataBindingUtil's default component. They then delegate to overloads that call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_easy_editor. The class is abstract, so a subclass
 * must pass every view to the protected constructor in parameter order, and the fields are fixed
 * after that.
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
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.easyeditor.widget.ConnectLineView;
import com.elrovio.easyeditor.widget.EasyEditorGuideView;
import com.elrovio.easyeditor.widget.EasyEditorSurfaceView;
import com.elrovio.easyeditor.widget.EditEffectsRecyclerView;
import com.elrovio.easyeditor.widget.FaceEffectsRecyclerView;
import com.elrovio.easyeditor.widget.FacePointTipsView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.SingleLineTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the activity_easy_editor layout; each final field holds one view of that layout, in the
 * order that EasyEditorBinding passes them.
 */
public abstract class ActivityEasyEditorBinding extends ViewDataBinding {
  /**
   * Shares the ConnectLineView type with faceHandleView, so swapping the two in the constructor
   * call would still compile; only argument position keeps them apart.
   */
  @NonNull
  public final com.elrovio.easyeditor.widget.ConnectLineView panelView;

  /**
   * One of six IconFrontView fields, with faceNextButton, ifvMode, ivContrast, ivRedo and ivUndo;
   * the constructor matches each to its argument purely by position.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView saveView;

  /**
   * FrameLayout like controlPanel, flFilterName, flShareContainer and faceEffectLayout, so the
   * same position-only matching applies to these five containers.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.elrovio.widget.IconFrontView faceNextButton;

  @NonNull
  public final android.widget.FrameLayout controlPanel;

  @NonNull
  public final android.widget.FrameLayout flFilterName;

  @NonNull
  public final android.widget.FrameLayout flShareContainer;

  /**
   * Five LinearLayout fields (this one plus llAcneSwitch, modeLayout, llChangePerson and
   * llEffectSwitch) share one type, so a misordered argument among them is not a compile error.
   */
  @NonNull
  public final android.widget.LinearLayout undoLayout;

  /**
   * Declared with the concrete EasyEditorSurfaceView type, so its own methods are callable without
   * a cast.
   */
  @NonNull
  public final com.elrovio.easyeditor.widget.EasyEditorSurfaceView glSurface;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvMode;

  /**
   * Same PressImageView type as ivFilterBack; the two are told apart only by constructor position.
   */
  @NonNull
  public final com.elrovio.widget.PressImageView backButton;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivContrast;

  @NonNull
  public final android.widget.TextView faceOptionButton;

  @NonNull
  public final com.elrovio.widget.PressImageView ivFilterBack;

  /**
   * Declared as a TextView, so only TextView and View methods are reachable on it without a cast.
   */
  @NonNull
  public final android.widget.TextView ivMakeup;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivRedo;

  @NonNull
  public final android.widget.ImageButton applyButton;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivUndo;

  @NonNull
  public final android.widget.LinearLayout llAcneSwitch;

  @NonNull
  public final android.widget.LinearLayout modeLayout;

  @NonNull
  public final android.widget.LinearLayout llChangePerson;

  @NonNull
  public final android.widget.LinearLayout llEffectSwitch;

  @NonNull
  public final android.widget.RelativeLayout statusBar;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout bottomBar;

  @NonNull
  public final com.elrovio.easyeditor.widget.FacePointTipsView editLayer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  @NonNull
  public final com.elrovio.easyeditor.widget.FaceEffectsRecyclerView rvFunction;

  @NonNull
  public final com.elrovio.camera.montage.CustomSeekbar sbEffectAlpha;

  /**
   * The ten plain TextView fields (faceOptionButton, ivMakeup, titleText, tabSubLabel, tabLabel,
   * tvFilterName, onTv, offTv, progressTv, beautyTab) form the largest group of one type, so
   * ordering mistakes among them are the easiest to miss.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tabSubLabel;

  @NonNull
  public final android.widget.TextView tabLabel;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView faceTipText;

  @NonNull
  public final android.widget.TextView tvFilterName;

  @NonNull
  public final com.elrovio.widget.PressTextView tvMode;

  /**
   * Held only as android.view.View, like filterGestureView, so any call specific to the real
   * widget class needs a cast.
   */
  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final com.elrovio.easyeditor.widget.ConnectLineView faceHandleView;

  @NonNull
  public final com.elrovio.easyeditor.widget.EasyEditorGuideView previewView;

  @NonNull
  public final com.elrovio.easyeditor.widget.EditEffectsRecyclerView editEffectsRv;

  @NonNull
  public final android.view.View filterGestureView;

  @NonNull
  public final android.widget.TextView onTv;

  @NonNull
  public final android.widget.TextView offTv;

  @NonNull
  public final android.widget.TextView progressTv;

  @NonNull
  public final android.widget.TextView beautyTab;

  @NonNull
  public final android.widget.FrameLayout faceEffectLayout;


  protected ActivityEasyEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.easyeditor.widget.ConnectLineView panelView,
      com.elrovio.widget.IconFrontView saveView,
      android.widget.FrameLayout fragmentContainer,
      com.elrovio.widget.IconFrontView faceNextButton,
      android.widget.FrameLayout controlPanel,
      android.widget.FrameLayout flFilterName,
      android.widget.FrameLayout flShareContainer,
      android.widget.LinearLayout undoLayout,
      com.elrovio.easyeditor.widget.EasyEditorSurfaceView glSurface,
      com.elrovio.widget.IconFrontView ifvMode,
      com.elrovio.widget.PressImageView backButton,
      com.elrovio.widget.IconFrontView ivContrast,
      android.widget.TextView faceOptionButton,
      com.elrovio.widget.PressImageView ivFilterBack,
      android.widget.TextView ivMakeup,
      com.elrovio.widget.IconFrontView ivRedo,
      android.widget.ImageButton applyButton,
      com.elrovio.widget.IconFrontView ivUndo,
      android.widget.LinearLayout llAcneSwitch,
      android.widget.LinearLayout modeLayout,
      android.widget.LinearLayout llChangePerson,
      android.widget.LinearLayout llEffectSwitch,
      android.widget.RelativeLayout statusBar,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout bottomBar,
      com.elrovio.easyeditor.widget.FacePointTipsView editLayer,
      androidx.recyclerview.widget.RecyclerView rvFilter,
      com.elrovio.easyeditor.widget.FaceEffectsRecyclerView rvFunction,
      com.elrovio.camera.montage.CustomSeekbar sbEffectAlpha,
      android.widget.TextView titleText,
      android.widget.TextView tabSubLabel,
      android.widget.TextView tabLabel,
      com.elrovio.comic.widget.StrokeTextView faceTipText,
      android.widget.TextView tvFilterName,
      com.elrovio.widget.PressTextView tvMode,
      android.view.View titleBar,
      com.elrovio.easyeditor.widget.ConnectLineView faceHandleView,
      com.elrovio.easyeditor.widget.EasyEditorGuideView previewView,
      com.elrovio.easyeditor.widget.EditEffectsRecyclerView editEffectsRv,
      android.view.View filterGestureView,
      android.widget.TextView onTv,
      android.widget.TextView offTv,
      android.widget.TextView progressTv,
      android.widget.TextView beautyTab,
      android.widget.FrameLayout faceEffectLayout) {
    // Java requires this call before the field assignments; it hands the component, root view and
    // local field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.panelView = panelView;
    this.saveView = saveView;
    this.fragmentContainer = fragmentContainer;
    this.faceNextButton = faceNextButton;
    this.controlPanel = controlPanel;
    this.flFilterName = flFilterName;
    this.flShareContainer = flShareContainer;
    this.undoLayout = undoLayout;
    this.glSurface = glSurface;
    this.ifvMode = ifvMode;
    this.backButton = backButton;
    this.ivContrast = ivContrast;
    this.faceOptionButton = faceOptionButton;
    this.ivFilterBack = ivFilterBack;
    this.ivMakeup = ivMakeup;
    this.ivRedo = ivRedo;
    this.applyButton = applyButton;
    this.ivUndo = ivUndo;
    this.llAcneSwitch = llAcneSwitch;
    this.modeLayout = modeLayout;
    this.llChangePerson = llChangePerson;
    this.llEffectSwitch = llEffectSwitch;
    this.statusBar = statusBar;
    this.bottomBar = bottomBar;
    this.editLayer = editLayer;
    this.rvFilter = rvFilter;
    this.rvFunction = rvFunction;
    this.sbEffectAlpha = sbEffectAlpha;
    this.titleText = titleText;
    this.tabSubLabel = tabSubLabel;
    this.tabLabel = tabLabel;
    this.faceTipText = faceTipText;
    this.tvFilterName = tvFilterName;
    this.tvMode = tvMode;
    this.titleBar = titleBar;
    this.faceHandleView = faceHandleView;
    this.previewView = previewView;
    this.editEffectsRv = editEffectsRv;
    this.filterGestureView = filterGestureView;
    this.onTv = onTv;
    this.offTv = offTv;
    this.progressTv = progressTv;
    this.beautyTab = beautyTab;
    this.faceEffectLayout = faceEffectLayout;
  }

  /**
   * Uses DataBindingUtil's default component; a non-null root supplies the layout params of the
   * top-level view, and when attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityEasyEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and R.layout.activity_easy_editor selects the
    // layout; the caller's component is passed on even when null.
    return ViewDataBinding.<ActivityEasyEditorBinding>inflateInternal(inflater, R.layout.activity_easy_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must place getRoot() in a
   * container or window itself.
   */
  @NonNull
  public static ActivityEasyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root element's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivityEasyEditorBinding>inflateInternal(inflater, R.layout.activity_easy_editor, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is filled in before
   * delegating.
   */
  public static ActivityEasyEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEasyEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so an object of another binding class would throw
    // ClassCastException here.
    return (ActivityEasyEditorBinding)bind(component, view, R.layout.activity_easy_editor);
  }
}
