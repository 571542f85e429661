package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.res.provider.ResLAYOUT;

/**
 * Binding for the fragment_eraser layout; each final field holds one view of that layout, in the
 * order that StudioComponentsBinding passes them.
 */
public abstract class FragmentEraserBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent buttonCancel;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent buttonContrast;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contrast;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent buttonDone;

  @NonNull
  public final com.elrovio.studio.component.PaintEraserComponent paintEraserComponent;

  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent undoRedoComponent;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  protected FragmentEraserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ConfirmCancelComponent buttonCancel,
      com.elrovio.studio.component.ContrastComponent buttonContrast,
      androidx.constraintlayout.widget.ConstraintLayout contrast,
      com.elrovio.studio.MagnifyComponent buttonDone,
      com.elrovio.studio.component.PaintEraserComponent paintEraserComponent,
      com.elrovio.studio.component.UndoRedoComponent undoRedoComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonContrast = buttonContrast;
    this.contrast = contrast;
    this.buttonDone = buttonDone;
    this.paintEraserComponent = paintEraserComponent;
    this.undoRedoComponent = undoRedoComponent;
  }

  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEraserBinding>inflateInternal(inflater, ResLAYOUT.fragment_eraser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEraserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEraserBinding>inflateInternal(inflater, ResLAYOUT.fragment_eraser, null, false, component);
  }

  public static FragmentEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEraserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEraserBinding)bind(component, view, ResLAYOUT.fragment_eraser);
  }
}
