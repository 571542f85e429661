/*
 * Holds typed references to the eleven views of the studio_auto_manual layout and one bindable
 * Fragment variable, so callers reach each view through a field instead of looking it up by id.
 * The static inflate overloads build a new view tree from that layout, while the bind overloads
 * wrap a tree that already exists. Each overload without a component argument forwards to its
 * deprecated sibling, passing DataBindingUtil's default component. The constructor fills every
 * final field once, so afterwards only the fragment variable can change, through the subclass's
 * setFragment.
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
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.component.AutoManualComponent;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the studio_auto_manual layout; each final field holds one view of that layout, in the
 * order that AutoManualStudioBinding passes them.
 */
public abstract class StudioAutoManualBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.AutoManualComponent topContainer;

  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent bottomContainer;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent centerContainer;

  @NonNull
  public final android.widget.FrameLayout titleView;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent filterContainer;

  @NonNull
  public final com.elrovio.studio.component.PaintEraserComponent sideContainer;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent toolbarContainer;

  /**
   * rlAuto and rlManual share the RatioRelativeLayout type, so the compiler cannot catch the two
   * being passed in swapped order; only their position in the constructor's arguments tells them
   * apart.
   */
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual;

  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent tabContainer;

  @NonNull
  public final com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed variables from it;
   * each later view argument is stored in the field of the same name, so argument order must match
   * the field order.
   */
  protected StudioAutoManualBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.AutoManualComponent topContainer,
      com.elrovio.studio.component.ConfirmCancelComponent bottomContainer,
      com.elrovio.studio.component.ContrastComponent centerContainer,
      android.widget.FrameLayout titleView,
      com.elrovio.studio.MagnifyComponent filterContainer,
      com.elrovio.studio.component.PaintEraserComponent sideContainer,
      com.elrovio.studio.component.PreviewComponent toolbarContainer,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual,
      com.elrovio.studio.component.UndoRedoComponent tabContainer,
      com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.centerContainer = centerContainer;
    this.titleView = titleView;
    this.filterContainer = filterContainer;
    this.sideContainer = sideContainer;
    this.toolbarContainer = toolbarContainer;
    this.rlAuto = rlAuto;
    this.rlManual = rlManual;
    this.tabContainer = tabContainer;
    this.xsbg = xsbg;
  }

  /**
   * The subclass writes the fragment field here, and getFragment reads the value last written.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  /**
   * The default component is null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static StudioAutoManualBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies the
   * LayoutParams for the inflated root view, and the caller attaches it later.
   */
  @NonNull
  @Deprecated
  public static StudioAutoManualBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioAutoManualBaseBinding>inflateInternal(inflater, R.layout.studio_auto_manual, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout_ attributes are not turned into LayoutParams, so the
   * parent that receives the returned root decides its size.
   */
  @NonNull
  public static StudioAutoManualBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioAutoManualBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioAutoManualBaseBinding>inflateInternal(inflater, R.layout.studio_auto_manual, null, false, component);
  }

  /**
   * Use this on a tree already inflated from studio_auto_manual; it builds the binding over that
   * tree without inflating it again.
   */
  public static StudioAutoManualBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioAutoManualBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result comes back
    // as ViewDataBinding and is cast down to this type.
    return (StudioAutoManualBaseBinding)bind(component, view, R.layout.studio_auto_manual);
  }
}
