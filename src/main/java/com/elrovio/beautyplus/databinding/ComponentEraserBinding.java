/*
 * Binding for the component_eraser layout that exposes a single CheckBox. The inflate overloads
 * create the view tree, and the bind overloads wrap an existing view. Both families fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and hand the layout id to
 * ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentEraserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Only the CheckBox is stored here; the root view and local field count go to the superclass
   * unchanged.
   */
  protected ComponentEraserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentEraserBinding>inflateInternal(inflater, R.layout.component_eraser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree that the caller adds to a parent.
    return ViewDataBinding.<ComponentEraserBinding>inflateInternal(inflater, R.layout.component_eraser, null, false, component);
  }

  public static ComponentEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEraserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the base binding type.
    return (ComponentEraserBinding)bind(component, view, R.layout.component_eraser);
  }
}
