/*
 * Binds the blur_mode_panel layout, exposing a RoundFrameLayout, a close icon, a RelativeLayout
 * container, the RecyclerView rvFlare and an XSeekBar, and provides static inflate and bind entry
 * points. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand R.layout.blur_mode_panel to ViewDataBinding. The five view
 * references are fixed at construction and there are no bindable variables.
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
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the blur_mode_panel layout; each final field holds one view of that layout, in the
 * order that BlurModePanelBindingImpl passes them.
 */
public abstract class BlurModePanelBinding extends ViewDataBinding {
  /**
   * clBlurMode and ifvClose share their names and types with fields of BlurModeBinding, but this
   * class is not a subtype of it, so code for one panel cannot take the other.
   */
  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout clBlurMode;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvClose;

  @NonNull
  public final android.widget.RelativeLayout rlBlurContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFlare;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;


  protected BlurModePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.round.RoundFrameLayout clBlurMode,
      com.elrovio.widget.IconFrontView ifvClose,
      android.widget.RelativeLayout rlBlurContainer,
      androidx.recyclerview.widget.RecyclerView rvFlare,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlurMode = clBlurMode;
    this.ifvClose = ifvClose;
    this.rlBlurContainer = rlBlurContainer;
    this.rvFlare = rvFlare;
    this.seekBar = seekBar;
  }

  @NonNull
  public static BlurModePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlurModePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the panel is added to root at once; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<BlurModePanelBinding>inflateInternal(inflater, R.layout.blur_mode_panel, root, attachToRoot, component);
  }

  @NonNull
  public static BlurModePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlurModePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached hierarchy that the caller must attach.
    return ViewDataBinding.<BlurModePanelBinding>inflateInternal(inflater, R.layout.blur_mode_panel, null, false, component);
  }

  public static BlurModePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlurModePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a blur_mode_panel layout, the id passed to the
    // inherited bind.
    return (BlurModePanelBinding)bind(component, view, R.layout.blur_mode_panel);
  }
}
