/*
 * Holds typed references to the eleven views of the studio_seek_panel layout and one bindable
 * Fragment variable. Callers obtain an instance through inflate, which creates the view tree from
 * the layout, or through bind, which wraps a tree already inflated from it. Each overload without
 * a component argument forwards DataBindingUtil's default component to its deprecated sibling. The
 * constructor assigns all view fields once, and only the fragment variable can change afterwards,
 * via the subclass's setFragment.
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
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.widget.LineSelectView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;

/**
 * Binding for the studio_seek_panel layout; each final field holds one view of that layout, in the
 * order that StudioSeekPanelBinding passes them.
 */
public abstract class StudioSeekPanelBase extends ViewDataBinding {
  /**
   * Typed as a FrameLayout; the ContrastComponent sits in frameSeek and the PreviewComponent in
   * componentView, so names do not follow the types.
   */
  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmCancel;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent frameSeek;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerView;

  /**
   * flSeekContainer and llContainer are both RelativeLayout, so the compiler cannot catch them
   * being passed in swapped order.
   */
  @NonNull
  public final android.widget.RelativeLayout flSeekContainer;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final android.widget.RelativeLayout llContainer;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent componentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView seekBubble;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  /**
   * Bindable so layout expressions that read it are refreshed after the setter; null until
   * setFragment is called.
   */
  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * ViewDataBinding gets the local field count first, then the eleven views are stored one-to-one
   * in this argument order.
   */
  protected StudioSeekPanelBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameContainer,
      com.elrovio.studio.component.ConfirmCancelComponent confirmCancel,
      com.elrovio.studio.component.ContrastComponent frameSeek,
      androidx.constraintlayout.widget.ConstraintLayout containerView,
      android.widget.RelativeLayout flSeekContainer,
      com.elrovio.widget.LineSelectView lineSelectView,
      android.widget.RelativeLayout llContainer,
      com.elrovio.studio.component.PreviewComponent componentView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.elrovio.widget.part.XSeekBubbleView seekBubble,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.confirmCancel = confirmCancel;
    this.frameSeek = frameSeek;
    this.containerView = containerView;
    this.flSeekContainer = flSeekContainer;
    this.lineSelectView = lineSelectView;
    this.llContainer = llContainer;
    this.componentView = componentView;
    this.recyclerView = recyclerView;
    this.seekBubble = seekBubble;
    this.seekBar = seekBar;
  }

  /**
   * The implementation writes the fragment field that getFragment reads.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  /**
   * DataBindingUtil.getDefaultComponent yields null when no component has been registered.
   */
  @NonNull
  public static StudioSeekPanelBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only to build LayoutParams for the
   * new root view.
   */
  @NonNull
  @Deprecated
  public static StudioSeekPanelBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioSeekPanelBase>inflateInternal(inflater, R.layout.studio_seek_panel, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout_ attributes on the XML root are not turned into LayoutParams.
   */
  @NonNull
  public static StudioSeekPanelBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioSeekPanelBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioSeekPanelBase>inflateInternal(inflater, R.layout.studio_seek_panel, null, false, component);
  }

  /**
   * For a tree already inflated from studio_seek_panel; it is wrapped, not inflated again.
   */
  public static StudioSeekPanelBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioSeekPanelBase bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id; the cast narrows the returned ViewDataBinding to
    // this type.
    return (StudioSeekPanelBase)bind(component, view, R.layout.studio_seek_panel);
  }
}
