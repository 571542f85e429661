/*
 * Wraps the component_free_use_times layout, whose one exposed view is a text view. The inflate
 * overloads build the views from that layout, and the bind overloads attach to views already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones, and only those name the layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentFreeUseTimesBinding extends ViewDataBinding {
  @NonNull
  public final TextView freeUseTimesText;

  protected ComponentFreeUseTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView freeUseTimesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeUseTimesText = freeUseTimesText;
  }

  @NonNull
  public static ComponentFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ComponentFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFreeUseTimesBinding>inflateInternal(inflater, R.layout.component_free_use_times, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static ComponentFreeUseTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFreeUseTimesBinding>inflateInternal(inflater, R.layout.component_free_use_times, null, false, component);
  }

  public static ComponentFreeUseTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ComponentFreeUseTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component-first argument order selects the static ViewDataBinding helper rather than one
    // of this class's own bind overloads, so this is not a recursive call.
    return (ComponentFreeUseTimesBinding)bind(component, view, R.layout.component_free_use_times);
  }
}
