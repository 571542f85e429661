/*
 * Abstract typed handle for the component_auto_manual layout. It has three view fields that the
 * constructor sets once, and static inflate and bind entry points that resolve that layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms, which do the real work.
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
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;

/**
 * Binding for the component_auto_manual layout under the name the auto/manual switch component
 * uses: the new-feature dot (red_point), the tap area over the switch (vClick) and the segment
 * group showing the mode (xsbg), in the order SegmentButtonBinding2 passes them.
 */
public abstract class AutoManualBinding extends ViewDataBinding {
  @NonNull
  public final View redPoint;

  @NonNull
  public final View switchButton;

  @NonNull
  public final XSegmentButtonGroup modeSelector;

  protected AutoManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View redPoint,
      View switchButton,
      XSegmentButtonGroup modeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPoint = redPoint;
    this.switchButton = switchButton;
    this.modeSelector = modeSelector;
  }

  @NonNull
  public static AutoManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoManualBinding>inflateInternal(inflater, R.layout.component_auto_manual, root, attachToRoot, component);
  }

  @NonNull
  public static AutoManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<AutoManualBinding>inflateInternal(inflater, R.layout.component_auto_manual, null, false, component);
  }

  public static AutoManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when the view was inflated from component_auto_manual, because that
    // layout id selects the binding that ViewDataBinding.bind returns.
    return (AutoManualBinding)bind(component, view, R.layout.component_auto_manual);
  }
}
