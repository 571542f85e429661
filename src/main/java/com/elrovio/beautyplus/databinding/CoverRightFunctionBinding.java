/*
 * Binds the cover_right_function layout to four views: a FrameLayout root, a RelativeLayout for
 * content, and two plain Views exposed as left and right. Inflate overloads pass
 * R.layout.cover_right_function to inflateInternal, and bind overloads attach to an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CoverRightFunctionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Declared only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * Parameters are stored in the order given. Since leftView and rightView are both typed View,
   * passing them swapped still compiles.
   */
  protected CoverRightFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, RelativeLayout contentLayout, View leftView, View rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @NonNull
  public static CoverRightFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the delegate passes null and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverRightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverRightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverRightFunctionBinding>inflateInternal(inflater, R.layout.cover_right_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoverRightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverRightFunctionBinding>inflateInternal(inflater, R.layout.cover_right_function, null, false, component);
  }

  public static CoverRightFunctionBinding bind(@NonNull View view) {
    // Expects the view to be the root of cover_right_function.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverRightFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverRightFunctionBinding)bind(component, view, R.layout.cover_right_function);
  }
}
