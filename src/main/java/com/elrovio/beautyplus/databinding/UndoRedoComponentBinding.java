/*
 * Binds the component_undo_redo layout to two IconFrontView widgets, exposed as undoButton and
 * redoButton. Every inflate overload reaches inflateInternal with R.layout.component_undo_redo,
 * and the bind overloads wrap an already inflated view. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;

public abstract class UndoRedoComponentBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView undoButton;

  @NonNull
  public final IconFrontView redoButton;

  /**
   * Both buttons share the IconFrontView type, so their order in this call is the only thing that
   * keeps undo and redo apart.
   */
  protected UndoRedoComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView undoButton, IconFrontView redoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.undoButton = undoButton;
    this.redoButton = redoButton;
  }

  @NonNull
  public static UndoRedoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the returned
    // root to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UndoRedoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UndoRedoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UndoRedoComponentBinding>inflateInternal(inflater, R.layout.component_undo_redo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UndoRedoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UndoRedoComponentBinding>inflateInternal(inflater, R.layout.component_undo_redo, null, false, component);
  }

  public static UndoRedoComponentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UndoRedoComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of component_undo_redo.
    return (UndoRedoComponentBinding)bind(component, view, R.layout.component_undo_redo);
  }
}
