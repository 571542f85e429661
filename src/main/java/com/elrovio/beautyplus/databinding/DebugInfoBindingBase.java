/*
 * Abstract binding for the debug_info layout: a LinearLayout container plus thirteen TextViews,
 * each stored by the constructor in a final public field. It declares no bindable variables, so
 * the binding never writes these views itself; code holding the binding sets their text through
 * the fields. The static inflate methods build the view tree from R.layout.debug_info, and bind
 * wraps a tree already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the debug_info layout; each final field holds one view of that layout, in the
 * order that DebugInfoBinding passes them.
 */
public abstract class DebugInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView tvAr;

  @NonNull
  public final android.widget.TextView tvArMemory;

  @NonNull
  public final android.widget.TextView tvCameraApi;

  @NonNull
  public final android.widget.TextView tvCpu;

  @NonNull
  public final android.widget.TextView tvCpuName;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final android.widget.TextView tvInputFps;

  @NonNull
  public final android.widget.TextView tvLookId;

  @NonNull
  public final android.widget.TextView tvMakeupColorList;

  @NonNull
  public final android.widget.TextView tvMakeupList;

  @NonNull
  public final android.widget.TextView tvOutFps;

  @NonNull
  public final android.widget.TextView tvRootSize;

  @NonNull
  public final android.widget.TextView tvSize;


  /**
   * Thirteen parameters share the TextView type, so the compiler catches no reordering; a subclass
   * that passes its found views in another order leaves fields such as tvInputFps and tvOutFps
   * pointing at each other's views.
   */
  protected DebugInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView tvAr,
      android.widget.TextView tvArMemory,
      android.widget.TextView tvCameraApi,
      android.widget.TextView tvCpu,
      android.widget.TextView tvCpuName,
      android.widget.TextView tvFilter,
      android.widget.TextView tvInputFps,
      android.widget.TextView tvLookId,
      android.widget.TextView tvMakeupColorList,
      android.widget.TextView tvMakeupList,
      android.widget.TextView tvOutFps,
      android.widget.TextView tvRootSize,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvAr = tvAr;
    this.tvArMemory = tvArMemory;
    this.tvCameraApi = tvCameraApi;
    this.tvCpu = tvCpu;
    this.tvCpuName = tvCpuName;
    this.tvFilter = tvFilter;
    this.tvInputFps = tvInputFps;
    this.tvLookId = tvLookId;
    this.tvMakeupColorList = tvMakeupColorList;
    this.tvMakeupList = tvMakeupList;
    this.tvOutFps = tvOutFps;
    this.tvRootSize = tvRootSize;
    this.tvSize = tvSize;
  }

  @NonNull
  public static DebugInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so both paths
    // end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugInfoBindingBase>inflateInternal(inflater, R.layout.debug_info, root, attachToRoot, component);
  }

  @NonNull
  public static DebugInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no parent layout params.
    return ViewDataBinding.<DebugInfoBindingBase>inflateInternal(inflater, R.layout.debug_info, null, false, component);
  }

  public static DebugInfoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.debug_info, passing that layout id so the
    // binding for that layout is created, and casts the result to this type.
    return (DebugInfoBindingBase)bind(component, view, R.layout.debug_info);
  }
}
