/*
 * Gives typed access to the views of the color_background layout and static factories that inflate
 * or bind it. All factories pass R.layout.color_background to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component argument first fetch
 * DataBindingUtil's default component. A concrete subclass supplies the root and the seven views
 * through the protected constructor, after which the final fields never change.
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
import com.elrovio.studio.doodle.ColorItemView;
import com.elrovio.studio.function.background.BackgroundItemView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the color_background layout; each final field holds one view of that layout, in the
 * order that ColorBackgroundBinding passes them.
 */
public abstract class BaseColorBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.function.background.BackgroundItemView biv;

  @NonNull
  public final com.elrovio.studio.doodle.ColorItemView civ;

  @NonNull
  public final com.elrovio.widget.IconFrontView titleText;

  /**
   * The three RecyclerView fields are separate lists. This class sets no adapter or layout manager
   * on any of them, so the caller must set both before items can appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAspectRatio;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvColorList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGradient;

  @NonNull
  public final android.view.View vLine;


  /**
   * rvAspectRatio, rvColorList and rvGradient are adjacent parameters of one type. A subclass that
   * passes them out of order still compiles, but each field then points at the wrong list.
   */
  protected BaseColorBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.function.background.BackgroundItemView biv,
      com.elrovio.studio.doodle.ColorItemView civ,
      com.elrovio.widget.IconFrontView titleText,
      androidx.recyclerview.widget.RecyclerView rvAspectRatio,
      androidx.recyclerview.widget.RecyclerView rvColorList,
      androidx.recyclerview.widget.RecyclerView rvGradient,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biv = biv;
    this.civ = civ;
    this.titleText = titleText;
    this.rvAspectRatio = rvAspectRatio;
    this.rvColorList = rvColorList;
    this.rvGradient = rvGradient;
    this.vLine = vLine;
  }

  @NonNull
  public static BaseColorBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseColorBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseColorBackgroundBinding>inflateInternal(inflater, R.layout.color_background, root, attachToRoot, component);
  }

  @NonNull
  public static BaseColorBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseColorBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a container itself.
    return ViewDataBinding.<BaseColorBackgroundBinding>inflateInternal(inflater, R.layout.color_background, null, false, component);
  }

  public static BaseColorBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseColorBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against color_background and narrows the general result to this class.
    return (BaseColorBackgroundBinding)bind(component, view, R.layout.color_background);
  }
}
