/*
 * Holds the fragment_eraser layout's studio components as typed fields, namely cancel or confirm,
 * contrast, magnify, the paint eraser bar and undo or redo, inside a ConstraintLayout container,
 * plus a bindable Fragment. inflate builds the tree from R.layout.fragment_eraser, and bind wraps
 * one already built. The Fragment is handed in through the abstract setFragment, and getFragment
 * returns the protected fragment field, so the two stay consistent only if the subclass writes
 * that field.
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
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.component.UndoRedoComponent;

/**
 * Binding for the fragment_eraser layout; each final field holds one view of that layout, in the
 * order that StudioComponentsBinding passes them.
 */
public abstract class FragmentEraserBinding extends ViewDataBinding {
  /**
   * Typed as ConfirmCancelComponent, so callers reach its own members through this field without a
   * cast.
   */
  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent buttonCancel;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flContainer;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent magnify;

  @NonNull
  public final com.elrovio.studio.component.PaintEraserComponent paintBar;

  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent undoRedo;

  /**
   * getFragment returns this field unchanged, so it is null until a subclass's setFragment assigns
   * it.
   */
  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Each component argument has its own distinct type, so a misordered call fails to compile
   * instead of binding the wrong view.
   */
  protected FragmentEraserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ConfirmCancelComponent buttonCancel,
      com.elrovio.studio.component.ContrastComponent contrast,
      androidx.constraintlayout.widget.ConstraintLayout flContainer,
      com.elrovio.studio.MagnifyComponent magnify,
      com.elrovio.studio.component.PaintEraserComponent paintBar,
      com.elrovio.studio.component.UndoRedoComponent undoRedo) {
    // The base needs the component, the root and the observed-field count before the component
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.contrast = contrast;
    this.flContainer = flContainer;
    this.magnify = magnify;
    this.paintBar = paintBar;
    this.undoRedo = undoRedo;
  }

  /**
   * An implementation that does not assign the fragment field leaves getFragment returning the old
   * value.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEraserBinding>inflateInternal(inflater, R.layout.fragment_eraser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is returned detached and without inflater-built layout params.
    return ViewDataBinding.<FragmentEraserBinding>inflateInternal(inflater, R.layout.fragment_eraser, null, false, component);
  }

  public static FragmentEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEraserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from R.layout.fragment_eraser; any other view makes the lookup or the cast
    // fail.
    return (FragmentEraserBinding)bind(component, view, R.layout.fragment_eraser);
  }
}
