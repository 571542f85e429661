/*
 * Gives typed access to the views of the doodle_manage layout and static factories that inflate it
 * or bind an existing view tree to it. Every factory passes R.layout.doodle_manage to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and overloads without a component
 * argument use DataBindingUtil's default component. The abstract class's protected constructor
 * runs only as part of a concrete subclass, which passes the root and eight views once.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the doodle_manage layout; each final field holds one view of that layout, in the
 * order that DoodleManageBinding passes them.
 */
public abstract class BaseDoodleManageBinding extends ViewDataBinding {
  /**
   * back and manageDoodle are both IconFrontView, and cancelManage, actionButton and title are all
   * TextView, so each must be reached through its own field rather than by type.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView back;

  @NonNull
  public final android.widget.TextView cancelManage;

  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doodleRv;

  @NonNull
  public final com.elrovio.widget.IconFrontView manageDoodle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View titleCover;


  /**
   * Three TextView parameters follow one another in this signature. A subclass that reorders them
   * still compiles but wires each field to another view.
   */
  protected BaseDoodleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView back,
      android.widget.TextView cancelManage,
      android.widget.TextView actionButton,
      android.view.View divider,
      androidx.recyclerview.widget.RecyclerView doodleRv,
      com.elrovio.widget.IconFrontView manageDoodle,
      android.widget.TextView title,
      android.view.View titleCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancelManage = cancelManage;
    this.actionButton = actionButton;
    this.divider = divider;
    this.doodleRv = doodleRv;
    this.manageDoodle = manageDoodle;
    this.title = title;
    this.titleCover = titleCover;
  }

  @NonNull
  public static BaseDoodleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, null if none was registered, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDoodleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDoodleManageBinding>inflateInternal(inflater, R.layout.doodle_manage, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDoodleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDoodleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the top view's layout_ attributes give no LayoutParams until
    // it is added to a container.
    return ViewDataBinding.<BaseDoodleManageBinding>inflateInternal(inflater, R.layout.doodle_manage, null, false, component);
  }

  public static BaseDoodleManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDoodleManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this class; the view must
    // come from a doodle_manage layout.
    return (BaseDoodleManageBinding)bind(component, view, R.layout.doodle_manage);
  }
}
