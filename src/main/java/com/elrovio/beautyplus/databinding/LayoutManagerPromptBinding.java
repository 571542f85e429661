/*
 * Binds the layout_manager_prompt layout through the standard inflate and bind entry points, but
 * exposes no views or variables. A caller therefore reaches the inflated tree only through the
 * root view that ViewDataBinding keeps. Overloads without a component fetch the default one and
 * forward to the deprecated overloads that take it explicitly. Each route ends in ViewDataBinding
 * with R.layout.layout_manager_prompt.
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
 * Binding for the layout_manager_prompt layout, which other layouts include. No concrete
 * binding exists for it yet, so it holds no view fields.
 */
public abstract class LayoutManagerPromptBinding extends ViewDataBinding {


  /**
   * Passes everything to ViewDataBinding and stores nothing, since the class declares no fields.
   */
  protected LayoutManagerPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * Returns a binding whose only useful handle is getRoot(); with attachToRoot true, that root is
   * already inside root.
   */
  @NonNull
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any caller-supplied component goes straight to inflateInternal, which attaches it to the new
   * binding.
   */
  @NonNull
  @Deprecated
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutManagerPromptBinding>inflateInternal(inflater, R.layout.layout_manager_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is fixed to null and attachToRoot to false, so the caller decides where the prompt tree
   * is placed.
   */
  @NonNull
  @Deprecated
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutManagerPromptBinding>inflateInternal(inflater, R.layout.layout_manager_prompt, null, false, component);
  }

  public static LayoutManagerPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing layout_manager_prompt tree instead of inflating one. The cast throws if the
   * library returns a binding of another type.
   */
  @Deprecated
  public static LayoutManagerPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutManagerPromptBinding)bind(component, view, R.layout.layout_manager_prompt);
  }
}
