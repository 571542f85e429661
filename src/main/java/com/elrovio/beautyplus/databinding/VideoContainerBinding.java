/*
 * Wraps the video_container layout, which has two buttons, a root FrameLayout and an
 * XVideoContainer, and provides factories that inflate the layout or bind an existing view.
 * Overloads without a component fetch the default component and delegate to the deprecated
 * overloads. Those pass R.layout.video_container to ViewDataBinding. Its concrete subclass is the
 * Impl variant, since this abstract type has no Base suffix.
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
import com.elrovio.video.view.XVideoContainer;

/**
 * Binding for the video_container layout; each final field holds one view of that layout, in the
 * order that VideoContainerBindingImpl passes them.
 */
public abstract class VideoContainerBinding extends ViewDataBinding {
  /**
   * btn and btnReset are both Buttons, so only their field names tell them apart.
   */
  @NonNull
  public final android.widget.Button btn;

  @NonNull
  public final android.widget.Button btnReset;

  /**
   * flRoot is a FrameLayout in this layout and is held like the other views in a final field.
   */
  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final com.elrovio.video.view.XVideoContainer videoContainer1;


  /**
   * The views are stored in the order received; since both buttons share a type, the subclass must
   * keep this argument order.
   */
  protected VideoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btn,
      android.widget.Button btnReset,
      android.widget.FrameLayout flRoot,
      com.elrovio.video.view.XVideoContainer videoContainer1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnReset = btnReset;
    this.flRoot = flRoot;
    this.videoContainer1 = videoContainer1;
  }

  @NonNull
  public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated hierarchy to root only when attachToRoot is true.
    return ViewDataBinding.<VideoContainerBinding>inflateInternal(inflater, R.layout.video_container, root, attachToRoot, component);
  }

  @NonNull
  public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root layout_* attributes are
    // not applied.
    return ViewDataBinding.<VideoContainerBinding>inflateInternal(inflater, R.layout.video_container, null, false, component);
  }

  public static VideoContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast; a view from another layout throws ClassCastException.
    return (VideoContainerBinding)bind(component, view, R.layout.video_container);
  }
}
