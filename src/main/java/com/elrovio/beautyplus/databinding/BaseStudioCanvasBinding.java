/*
 * Exposes the canvas container, content frame and ProView of the studio_canvas layout, plus a
 * bindable FragmentActivity, through one binding object. Static inflate overloads create the
 * layout and bind overloads attach to an existing root; the ones without a component argument
 * resolve DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which call
 * ViewDataBinding with R.layout.studio_canvas. The activity is the only state that can change
 * after construction, and only through a subclass's setActivity.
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
import com.elrovio.studio.StudioCanvasContainer;
import com.elrovio.widget.ProView;

/**
 * Binding for the studio_canvas layout; each final field holds one view of that layout, in the
 * order that StudioCanvasBinding passes them.
 */
public abstract class BaseStudioCanvasBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.StudioCanvasContainer canvasContainer;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final com.elrovio.widget.ProView proView;

  @Bindable
  protected androidx.fragment.app.FragmentActivity activity;

  /**
   * The three views differ in type, so a mismatched argument order fails to compile rather than
   * silently misbinding.
   */
  protected BaseStudioCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.StudioCanvasContainer canvasContainer,
      android.widget.FrameLayout contentFrame,
      com.elrovio.widget.ProView proView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvasContainer = canvasContainer;
    this.contentFrame = contentFrame;
    this.proView = proView;
  }

  /**
   * Abstract, so calls always reach a subclass, which is responsible for writing the activity
   * field.
   */
  public abstract void setActivity(@Nullable androidx.fragment.app.FragmentActivity activity);

  @Nullable
  public androidx.fragment.app.FragmentActivity getActivity() {
    // Returns null until an activity has been stored; callers must handle that case.
    return activity;
  }

  @NonNull
  public static BaseStudioCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStudioCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters and the
    // caller attaches getRoot() later.
    return ViewDataBinding.<BaseStudioCanvasBinding>inflateInternal(inflater, R.layout.studio_canvas, root, attachToRoot, component);
  }

  @NonNull
  public static BaseStudioCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStudioCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null root and false, so the returned view hierarchy is detached.
    return ViewDataBinding.<BaseStudioCanvasBinding>inflateInternal(inflater, R.layout.studio_canvas, null, false, component);
  }

  public static BaseStudioCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStudioCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast, which assumes view is a
    // studio_canvas root.
    return (BaseStudioCanvasBinding)bind(component, view, R.layout.studio_canvas);
  }
}
