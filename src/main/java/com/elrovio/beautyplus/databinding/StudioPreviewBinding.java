/*
 * Holds typed references to the eight views of the studio_preview layout and one bindable Fragment
 * variable. The inflate overloads build a fresh tree from that layout, and the bind overloads wrap
 * a tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated siblings. The constructor fixes every
 * view field; afterwards only the fragment variable changes, through the subclass's setFragment.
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
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the studio_preview layout; each final field holds one view of that layout, in the
 * order that StudioPreviewBindingImpl passes them.
 */
public abstract class StudioPreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrastComponent;

  @NonNull
  public final android.widget.FrameLayout previewFrame;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent previewComponent;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto;

  /**
   * vBg and bottomBar are both plain View and adjacent in the constructor, so passing them swapped
   * would compile unnoticed.
   */
  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final android.view.View bottomBar;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView seekBubble;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * The local field count goes to ViewDataBinding; the eight views are then stored in the order
   * they are passed.
   */
  protected StudioPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent contrastComponent,
      android.widget.FrameLayout previewFrame,
      com.elrovio.studio.component.PreviewComponent previewComponent,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlAuto,
      android.view.View vBg,
      android.view.View bottomBar,
      com.elrovio.widget.part.XSeekBubbleView seekBubble,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastComponent = contrastComponent;
    this.previewFrame = previewFrame;
    this.previewComponent = previewComponent;
    this.rlAuto = rlAuto;
    this.vBg = vBg;
    this.bottomBar = bottomBar;
    this.seekBubble = seekBubble;
    this.seekBar = seekBar;
  }

  /**
   * The subclass writes the fragment field that getFragment returns.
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
  public static StudioPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes the LayoutParams of the inflated root and the caller
   * attaches it.
   */
  @NonNull
  @Deprecated
  public static StudioPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioPreviewBinding>inflateInternal(inflater, R.layout.studio_preview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied as LayoutParams.
   */
  @NonNull
  public static StudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioPreviewBinding>inflateInternal(inflater, R.layout.studio_preview, null, false, component);
  }

  /**
   * Wraps a tree already inflated from studio_preview without inflating again.
   */
  public static StudioPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast narrows the returned ViewDataBinding to this
    // type.
    return (StudioPreviewBinding)bind(component, view, R.layout.studio_preview);
  }
}
