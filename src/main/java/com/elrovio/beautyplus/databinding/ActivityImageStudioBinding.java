/*
 * Gives typed access to the views of the activity_image_studio layout and holds one bindable
 * activity reference. The inflateView overloads create a new hierarchy from that layout through
 * ViewDataBinding.inflateInternal. The bindView overloads wrap a hierarchy that already exists
 * through ViewDataBinding.bind. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the real work.
 * The constructor assigns every view field exactly once, so the references stay fixed for the
 * binding's lifetime. setActivity is left abstract for a subclass to implement.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.LayerSelectGuideView;
import com.elrovio.studio.PictureSelectView;
import com.elrovio.studio.PictureTransitionView;
import com.elrovio.studio.StudioCanvasContainer;
import com.elrovio.studio.StudioTabLayout;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.SaveBtnComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.elrovio.studio.gesture.LayerAdjustComponent;
import com.elrovio.studio.gesture.LayerSelectComponent;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.ProView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Abstract, so a concrete subclass must supply setActivity. The constructor is protected, so
 * callers obtain instances from the static inflateView and bindView methods rather than
 * constructing one directly.
 */
public abstract class ActivityImageStudioBinding extends ViewDataBinding {

  @NonNull
  public final StudioCanvasContainer canvasContainer;

  @NonNull
  public final ConfirmCancelComponent confirmCancel;

  @NonNull
  public final ContrastComponent contrast;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout toolContainer;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout frameFilter;

  @NonNull
  public final FrameLayout frameSticker;

  @NonNull
  public final FrameLayout frameCompare;

  @NonNull
  public final FrameLayout frameUndo;

  /**
   * Nested binding for an included layout; that layout's views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final BubbleTipsFormulaBinding includeToolbar;

  @NonNull
  public final FormulaVersionTipsBinding includeLayer;

  @NonNull
  public final FrameLayout frameAdLeft;

  @NonNull
  public final FrameLayout frameAdRight;

  @NonNull
  public final PressImageView pressImageClose;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final LayerAdjustComponent layerAdjust;

  @NonNull
  public final LayerSelectComponent layerSelect;

  @NonNull
  public final LayerSelectGuideView layerSelectGuide;

  @NonNull
  public final LinearLayout linearLayoutRight;

  @NonNull
  public final PictureTransitionView pictureTransition;

  @NonNull
  public final ProView proBadge;

  @NonNull
  public final PictureSelectView pictureSelect;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final StudioTabLayout tabLayout;

  @NonNull
  public final SaveBtnComponent saveButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final PressTextView pressTextTip;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final UndoRedoComponent undoRedo;

  /**
   * Wraps a ViewStub, so the view it stands for may not exist until the stub has been inflated;
   * check the proxy's inflated state before touching its view.
   */
  @NonNull
  public final ViewStubProxy stubProxy;

  /**
   * Holds the bindable activity variable; it stays null until something assigns it, and
   * getActivity returns it as is.
   */
  @Bindable
  protected FragmentActivity mActivity;

  /**
   * Takes each view already located by the caller, in exactly this parameter order. Many adjacent
   * parameters share a type, such as the FrameLayout slots. Swapping two of them would still
   * compile but would put views into the wrong fields.
   */
  protected ActivityImageStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StudioCanvasContainer canvasContainer, ConfirmCancelComponent confirmCancel,
      ContrastComponent contrast, View dividerView, LinearLayout toolContainer, FrameLayout frameTop,
      FrameLayout frameBottom, LinearLayout bottomBar, FrameLayout frameFilter,
      FrameLayout frameSticker, FrameLayout frameCompare, FrameLayout frameUndo,
      BubbleTipsFormulaBinding includeToolbar, FormulaVersionTipsBinding includeLayer,
      FrameLayout frameAdLeft, FrameLayout frameAdRight, PressImageView pressImageClose,
      ImageView imageBackground, IconFrontView iconFront, LayerAdjustComponent layerAdjust,
      LayerSelectComponent layerSelect, LayerSelectGuideView layerSelectGuide,
      LinearLayout linearLayoutRight, PictureTransitionView pictureTransition, ProView proBadge,
      PictureSelectView pictureSelect, RatioRelativeLayout ratioLayout, StudioTabLayout tabLayout,
      SaveBtnComponent saveButton, Space spacer, TextView textTitle,
      LinearLayout linearLayoutBottom, TextView textLabel, PressTextView pressTextTip,
      TextView textHint, UndoRedoComponent undoRedo, ViewStubProxy stubProxy) {
    // _localFieldCount tells the base class how many observable local fields it must track
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasContainer = canvasContainer;
    this.confirmCancel = confirmCancel;
    this.contrast = contrast;
    this.dividerView = dividerView;
    this.toolContainer = toolContainer;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.bottomBar = bottomBar;
    this.frameFilter = frameFilter;
    this.frameSticker = frameSticker;
    this.frameCompare = frameCompare;
    this.frameUndo = frameUndo;
    this.includeToolbar = includeToolbar;
    this.includeLayer = includeLayer;
    this.frameAdLeft = frameAdLeft;
    this.frameAdRight = frameAdRight;
    this.pressImageClose = pressImageClose;
    this.imageBackground = imageBackground;
    this.iconFront = iconFront;
    this.layerAdjust = layerAdjust;
    this.layerSelect = layerSelect;
    this.layerSelectGuide = layerSelectGuide;
    this.linearLayoutRight = linearLayoutRight;
    this.pictureTransition = pictureTransition;
    this.proBadge = proBadge;
    this.pictureSelect = pictureSelect;
    this.ratioLayout = ratioLayout;
    this.tabLayout = tabLayout;
    this.saveButton = saveButton;
    this.spacer = spacer;
    this.textTitle = textTitle;
    this.linearLayoutBottom = linearLayoutBottom;
    this.textLabel = textLabel;
    this.pressTextTip = pressTextTip;
    this.textHint = textHint;
    this.undoRedo = undoRedo;
    this.stubProxy = stubProxy;
  }

  /**
   * Abstract so the subclass decides how a new activity value is stored and what it rebinds when
   * the value changes.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  /**
   * Returns null when no activity has been set yet.
   */
  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Same as calling the deprecated overload below with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityImageStudioBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageStudioBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityImageStudioBinding>inflateInternal(inflater, R.layout.activity_image_studio, null, false, component);
  }

  @NonNull
  public static ActivityImageStudioBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true and root is given, the
    // inflated view is added to root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageStudioBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageStudioBinding>inflateInternal(inflater, R.layout.activity_image_studio, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_image_studio, because the
   * deprecated overload binds against that layout id.
   */
  public static ActivityImageStudioBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageStudioBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that ViewDataBinding.bind returns for the given
    // layout id.
    return (ActivityImageStudioBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_studio);
  }
}
