/*
 * Holds the six playback-control views of the video_cover_video_controll layout: two
 * PressImageViews, a RelativeLayout, two time TextViews and an XSeekBar. Static factories inflate
 * that layout or bind a view already made from it. Overloads lacking a component use the default
 * component and forward to the deprecated overloads. Those pass
 * R.layout.video_cover_video_controll to ViewDataBinding. The layout id, not the class name,
 * decides which layout is used.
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
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the video_cover_video_controll layout; each final field holds one view of that layout, in the
 * order that VideoPlayerBinding passes them.
 */
public abstract class VideoCoverBinding extends ViewDataBinding {
  /**
   * fullScreenButton and playButton share the PressImageView type and are told apart only by field
   * name.
   */
  @NonNull
  public final com.elrovio.widget.PressImageView fullScreenButton;

  @NonNull
  public final com.elrovio.widget.PressImageView playButton;

  @NonNull
  public final android.widget.RelativeLayout controlLayout;

  /**
   * currentTimeText and durationText are separate TextViews, so current position and total length
   * are updated independently.
   */
  @NonNull
  public final android.widget.TextView currentTimeText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;


  /**
   * Views are assigned by position; the subclass must pass the two PressImageViews and the two
   * TextViews in exactly this order or they are swapped.
   */
  protected VideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.PressImageView fullScreenButton,
      com.elrovio.widget.PressImageView playButton,
      android.widget.RelativeLayout controlLayout,
      android.widget.TextView currentTimeText,
      android.widget.TextView durationText,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenButton = fullScreenButton;
    this.playButton = playButton;
    this.controlLayout = controlLayout;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.seekBar = seekBar;
  }

  @NonNull
  public static VideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the controls are added to root; otherwise they are returned
    // unattached.
    return ViewDataBinding.<VideoCoverBinding>inflateInternal(inflater, R.layout.video_cover_video_controll, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached view without parent-derived layout parameters.
    return ViewDataBinding.<VideoCoverBinding>inflateInternal(inflater, R.layout.video_cover_video_controll, null, false, component);
  }

  public static VideoCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding; a view not inflated from video_cover_video_controll fails the
    // cast.
    return (VideoCoverBinding)bind(component, view, R.layout.video_cover_video_controll);
  }
}
