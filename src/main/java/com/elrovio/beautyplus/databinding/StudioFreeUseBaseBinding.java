/*
 * Holds typed references to the eight views of the studio_free_use layout and one bindable
 * Fragment variable. Instances come from the static inflate overloads, which create the view tree,
 * or the bind overloads, which wrap a tree already inflated from the same layout. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. All view fields are set once in the constructor; only the fragment variable changes
 * later, through the subclass's setFragment.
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
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the studio_free_use layout; each final field holds one view of that layout, in the
 * order that FreeUseStudioBinding passes them.
 */
public abstract class StudioFreeUseBaseBinding extends ViewDataBinding {
  /**
   * Holds a ContrastComponent; centerContainer holds a MagnifyComponent and expandArea a
   * PaintEraserComponent, so the field names do not give the view types.
   */
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent topContainer;

  @NonNull
  public final android.widget.FrameLayout panelContainer;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent centerContainer;

  @NonNull
  public final com.elrovio.studio.component.PaintEraserComponent expandArea;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent bottomContainer;

  /**
   * rlManual and rlTop are both RatioRelativeLayout, so passing them in swapped order to the
   * constructor compiles and silently mislabels the two views.
   */
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTop;

  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent tabContainer;

  /**
   * Bindable so expressions reading it are refreshed after the setter; null until setFragment is
   * first called.
   */
  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * eight views in argument order.
   */
  protected StudioFreeUseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent topContainer,
      android.widget.FrameLayout panelContainer,
      com.elrovio.studio.MagnifyComponent centerContainer,
      com.elrovio.studio.component.PaintEraserComponent expandArea,
      com.elrovio.studio.component.PreviewComponent bottomContainer,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlManual,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlTop,
      com.elrovio.studio.component.UndoRedoComponent tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.panelContainer = panelContainer;
    this.centerContainer = centerContainer;
    this.expandArea = expandArea;
    this.bottomContainer = bottomContainer;
    this.rlManual = rlManual;
    this.rlTop = rlTop;
    this.tabContainer = tabContainer;
  }

  /**
   * The subclass supplies the storage logic; getFragment returns the value it writes.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  /**
   * The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
   */
  @NonNull
  public static StudioFreeUseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only shapes the LayoutParams of the inflated root view and
   * the caller adds it later.
   */
  @NonNull
  @Deprecated
  public static StudioFreeUseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioFreeUseBaseBinding>inflateInternal(inflater, R.layout.studio_free_use, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static StudioFreeUseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioFreeUseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioFreeUseBaseBinding>inflateInternal(inflater, R.layout.studio_free_use, null, false, component);
  }

  /**
   * For a view tree already inflated from studio_free_use; no new inflation happens.
   */
  public static StudioFreeUseBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioFreeUseBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows the result to this
    // type.
    return (StudioFreeUseBaseBinding)bind(component, view, R.layout.studio_free_use);
  }
}
