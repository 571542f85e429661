/*
 * Extends ContrastComponentBinding for the component_contrast layout and keeps its own typed
 * references to the IconFrontView and AutoFitTextView. Its factories are named createFrom rather
 * than inflate. They reach ViewDataBinding.inflateInternal with R.layout.component_contrast, bind
 * reaches ViewDataBinding.bind with the same id, and the component defaults to
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the component_contrast layout under the name the preview component uses, with the
 * fields named after the layout ids iv_contrast and tv_preview; ContrastComponentBinding holds the
 * same two views as iconView and labelText.
 */
public abstract class ComponentContrastBinding extends ContrastComponentBinding {
  @NonNull
  public final IconFrontView ivContrast;

  @NonNull
  public final AutoFitTextView tvPreview;

  /**
   * Both views are forwarded to the ContrastComponentBinding constructor and also stored in this
   * class's own fields.
   */
  protected ComponentContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView ivContrast,
      AutoFitTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount, ivContrast, tvPreview);
    this.ivContrast = ivContrast;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static ComponentContrastBinding createFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return createFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is valid only if the binding created for component_contrast is a
   * ComponentContrastBinding; otherwise the implicit cast on return fails with ClassCastException.
   */
  @NonNull
  @Deprecated
  public static ComponentContrastBinding createFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentContrastBinding>inflateInternal(inflater, R.layout.component_contrast, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentContrastBinding createFrom(@NonNull LayoutInflater inflater) {
    return createFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so attaching the root view is left to the caller.
   */
  @NonNull
  @Deprecated
  public static ComponentContrastBinding createFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentContrastBinding>inflateInternal(inflater, R.layout.component_contrast, null, false, component);
  }

  /**
   * Wraps an existing component_contrast view tree using the default component.
   */
  public static ComponentContrastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to ComponentContrastBinding, so the view must come from component_contrast and its
   * binding must be this class or a subclass.
   */
  @Deprecated
  public static ComponentContrastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentContrastBinding)bind(component, view, R.layout.component_contrast);
  }
}
