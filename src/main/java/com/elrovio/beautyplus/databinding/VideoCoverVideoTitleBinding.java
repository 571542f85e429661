/*
 * Binds the video_cover_video_title layout, a RelativeLayout with a title TextView. The static
 * factories bind an existing view through ViewDataBinding.bind or inflate a new tree through
 * inflateInternal, keyed by R.layout.video_cover_video_title, and cast the result to this type.
 * They use the default component from DataBindingUtil unless one is supplied.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCoverVideoTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views as passed. _localFieldCount tells the parent how many observable fields
   * to follow.
   */
  protected VideoCoverVideoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.title = title;
  }

  /**
   * The view passed in must be the root of a video_cover_video_title tree.
   */
  public static VideoCoverVideoTitleBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCoverVideoTitleBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (VideoCoverVideoTitleBinding)bind(bindingComponent, view, R.layout.video_cover_video_title);
  }

  /**
   * Inflates detached, so no container layout params reach the root.
   */
  @NonNull
  public static VideoCoverVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params, and attachToParent decides whether the new root is
   * added to it.
   */
  @NonNull
  public static VideoCoverVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCoverVideoTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (VideoCoverVideoTitleBinding)inflateInternal(inflater, R.layout.video_cover_video_title, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to inflateWithComponent with a null root and false, keeping the root detached.
   */
  @Deprecated
  @NonNull
  public static VideoCoverVideoTitleBinding inflateForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (VideoCoverVideoTitleBinding)inflateInternal(inflater, R.layout.video_cover_video_title, null, false, bindingComponent);
  }
}
