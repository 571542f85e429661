/*
 * Gives typed access to the four views of the paint_panel layout and creates bindings for it.
 * Every inflate overload reaches inflateInternal with R.layout.paint_panel. The shorter overloads
 * supply DataBindingUtil's default component. bind attaches to an existing view tree from the same
 * layout. A subclass's call to the protected constructor decides which view lands in which field.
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
import com.elrovio.studio.component.PaintSelectComponent;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the paint_panel layout; each final field holds one view of that layout, in the
 * order that PaintPanelBinding passes them.
 */
public abstract class PaintPanelBindingBase extends ViewDataBinding {
  /**
   * ifvEraser and ifvPaint are both IconFrontView, so their constructor positions are the only
   * thing keeping them from being swapped.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvEraser;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvPaint;

  @NonNull
  public final com.elrovio.studio.component.PaintSelectComponent paintSelect;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final android.view.View vBg;


  /**
   * _localFieldCount goes to the base class; the four views follow in field order.
   */
  protected PaintPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ifvEraser,
      com.elrovio.widget.IconFrontView ifvPaint,
      com.elrovio.studio.component.PaintSelectComponent paintSelect,
      android.view.View vBg) {
    // The base constructor must run first, as Java requires, so the view fields are stored only
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvEraser = ifvEraser;
    this.ifvPaint = ifvPaint;
    this.paintSelect = paintSelect;
    this.vBg = vBg;
  }

  @NonNull
  public static PaintPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.paint_panel, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaintPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaintPanelBindingBase>inflateInternal(inflater, R.layout.paint_panel, root, attachToRoot, component);
  }

  @NonNull
  public static PaintPanelBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaintPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned view is not attached anywhere.
    return ViewDataBinding.<PaintPanelBindingBase>inflateInternal(inflater, R.layout.paint_panel, null, false, component);
  }

  public static PaintPanelBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaintPanelBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casting to PaintPanelBindingBase relies on the view having been inflated from paint_panel.
    return (PaintPanelBindingBase)bind(component, view, R.layout.paint_panel);
  }
}
