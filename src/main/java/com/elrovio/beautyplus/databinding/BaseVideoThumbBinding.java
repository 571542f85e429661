/*
 * Wraps the video_thumb layout, exposing its FrameLayout container and the ImageView ivVideoThumb,
 * and provides static inflate and bind entry points. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which pass
 * R.layout.video_thumb to ViewDataBinding. With no bindable variables, the binding holds only the
 * two view references set at construction.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the video_thumb layout; each final field holds one view of that layout, in the
 * order that VideoThumbBinding passes them.
 */
public abstract class BaseVideoThumbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivVideoThumb;


  /**
   * The two views have different types, so the compiler catches a swapped argument order.
   */
  protected BaseVideoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView ivVideoThumb) {
    // Superclass construction must come first; it records the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVideoThumb = ivVideoThumb;
  }

  @NonNull
  public static BaseVideoThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseVideoThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the thumbnail hierarchy is added to root immediately; with false root
    // only shapes its layout parameters.
    return ViewDataBinding.<BaseVideoThumbBinding>inflateInternal(inflater, R.layout.video_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static BaseVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseVideoThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false yield a detached view that the caller must place into a parent.
    return ViewDataBinding.<BaseVideoThumbBinding>inflateInternal(inflater, R.layout.video_thumb, null, false, component);
  }

  public static BaseVideoThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVideoThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from video_thumb, the layout id passed to the inherited
    // bind.
    return (BaseVideoThumbBinding)bind(component, view, R.layout.video_thumb);
  }
}
