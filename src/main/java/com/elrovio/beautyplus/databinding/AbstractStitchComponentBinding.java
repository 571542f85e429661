/*
 * Wraps the single StitchComponent view of stitch_component as a final field, and creates the
 * binding by inflation or by binding an existing view. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads. Those deprecated
 * overloads are the only calls that name the stitch_component layout.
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
import com.elrovio.puzzle.StitchComponent;

/**
 * Binding for the stitch_component layout; each final field holds one view of that layout, in the
 * order that StitchComponentBinding passes them.
 */
public abstract class AbstractStitchComponentBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.puzzle.StitchComponent stitchComponent;


  protected AbstractStitchComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.puzzle.StitchComponent stitchComponent) {
    // Root and tracked local-field count belong to ViewDataBinding; this constructor only records
    // the StitchComponent reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.stitchComponent = stitchComponent;
  }

  @NonNull
  public static AbstractStitchComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractStitchComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; otherwise root, when
    // present, contributes only layout parameters.
    return ViewDataBinding.<AbstractStitchComponentBinding>inflateInternal(inflater, R.layout.stitch_component, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractStitchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // This route never attaches the view, because the overload it reaches passes a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractStitchComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent or layout parameters, so the caller decides where it goes.
    return ViewDataBinding.<AbstractStitchComponentBinding>inflateInternal(inflater, R.layout.stitch_component, null, false, component);
  }

  public static AbstractStitchComponentBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating stitch_component again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractStitchComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by stitch_component, and the result is cast to this class.
    return (AbstractStitchComponentBinding)bind(component, view, R.layout.stitch_component);
  }
}
