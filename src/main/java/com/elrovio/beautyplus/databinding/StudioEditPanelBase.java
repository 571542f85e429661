/*
 * Gives typed access to the thirteen views of the studio_edit_panel layout plus one bindable
 * Fragment variable. Views enter only through the protected constructor and are fixed for the
 * binding's life, since every view field is final. Callers get an instance either by inflating the
 * layout anew through inflate or by wrapping an existing tree through bind. The short overloads
 * fill in DataBindingUtil's default component and forward to the deprecated ones that take a
 * component.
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
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PlayComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.SeekComponent;
import com.elrovio.widget.LineSelectView;
import com.elrovio.widget.PressTextView;

/**
 * Binding for the studio_edit_panel layout; each final field holds one view of that layout, in the
 * order that StudioEditPanelBinding passes them.
 */
public abstract class StudioEditPanelBase extends ViewDataBinding {
  /**
   * The field names differ from the view types: this one holds a ConfirmCancelComponent,
   * shapeContainer a ContrastComponent, frameBar a PlayComponent and frameCaption a
   * PreviewComponent.
   */
  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent frameContainer;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent shapeContainer;

  @NonNull
  public final android.widget.RelativeLayout flBar;

  @NonNull
  public final android.widget.FrameLayout frameTop;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final com.elrovio.widget.LineSelectView lsv;

  @NonNull
  public final com.elrovio.studio.component.PlayComponent frameBar;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent frameCaption;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final com.elrovio.studio.component.SeekComponent seekComponent;

  /**
   * Declared as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final android.view.View touchView;

  @NonNull
  public final com.elrovio.widget.PressTextView tvEditText;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * The local field count is handed to ViewDataBinding first; then the thirteen views are stored
   * in order, so a subclass must pass them in exactly this sequence.
   */
  protected StudioEditPanelBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ConfirmCancelComponent frameContainer,
      com.elrovio.studio.component.ContrastComponent shapeContainer,
      android.widget.RelativeLayout flBar,
      android.widget.FrameLayout frameTop,
      android.widget.LinearLayout llContent,
      com.elrovio.widget.LineSelectView lsv,
      com.elrovio.studio.component.PlayComponent frameBar,
      com.elrovio.studio.component.PreviewComponent frameCaption,
      androidx.recyclerview.widget.RecyclerView rvGroup,
      com.elrovio.studio.component.SeekComponent seekComponent,
      android.view.View touchView,
      com.elrovio.widget.PressTextView tvEditText,
      androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.shapeContainer = shapeContainer;
    this.flBar = flBar;
    this.frameTop = frameTop;
    this.llContent = llContent;
    this.lsv = lsv;
    this.frameBar = frameBar;
    this.frameCaption = frameCaption;
    this.rvGroup = rvGroup;
    this.seekComponent = seekComponent;
    this.touchView = touchView;
    this.tvEditText = tvEditText;
    this.vp = vp;
  }

  /**
   * The implementation stores the value in the fragment field that getFragment returns.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  /**
   * Resolves the component with DataBindingUtil.getDefaultComponent, which yields null when none
   * has been registered.
   */
  @NonNull
  public static StudioEditPanelBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.studio_edit_panel; attachToRoot true adds the tree to root, false only uses
   * root to build the root view's LayoutParams.
   */
  @NonNull
  @Deprecated
  public static StudioEditPanelBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioEditPanelBase>inflateInternal(inflater, R.layout.studio_edit_panel, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutParams from the XML root are not applied until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static StudioEditPanelBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioEditPanelBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioEditPanelBase>inflateInternal(inflater, R.layout.studio_edit_panel, null, false, component);
  }

  /**
   * Wraps a tree already inflated from studio_edit_panel without inflating again.
   */
  public static StudioEditPanelBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioEditPanelBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates; the cast narrows the returned
    // ViewDataBinding to this type.
    return (StudioEditPanelBase)bind(component, view, R.layout.studio_edit_panel);
  }
}
