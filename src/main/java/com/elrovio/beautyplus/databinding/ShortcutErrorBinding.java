/*
 * Gives typed, id-free access to the six views of the dialog_shortcut_error layout through public
 * final fields filled once in the protected constructor. The static inflate and bind overloads
 * pass R.layout.dialog_shortcut_error to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The overloads without a component substitute DataBindingUtil.getDefaultComponent() before
 * delegating.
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
import com.elrovio.widget.AutoFitTextView;

/**
 * Binding for the dialog_shortcut_error layout; each final field holds one view of that layout, in the
 * order that ShortcutErrorBinding2 passes them.
 */
public abstract class ShortcutErrorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView dismissButton;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView guideButton;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvShortcutErrorTitle;


  /**
   * Arguments map to fields by position. The three TextView parameters share a type, so passing
   * them out of order would still compile but would swap the dismiss, close and guide views.
   */
  protected ShortcutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      android.widget.RelativeLayout rootLayout,
      android.widget.TextView dismissButton,
      android.widget.TextView closeButton,
      android.widget.TextView guideButton,
      com.elrovio.widget.AutoFitTextView tvShortcutErrorTitle) {
    // The superclass constructor must run first; it takes the component, root view and tracked
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.dismissButton = dismissButton;
    this.closeButton = closeButton;
    this.guideButton = guideButton;
    this.tvShortcutErrorTitle = tvShortcutErrorTitle;
  }

  @NonNull
  public static ShortcutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both forms inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: root supplies layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ShortcutErrorBinding>inflateInternal(inflater, R.layout.dialog_shortcut_error, root, attachToRoot, component);
  }

  @NonNull
  public static ShortcutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, matching a null root with attachToRoot false.
    return ViewDataBinding.<ShortcutErrorBinding>inflateInternal(inflater, R.layout.dialog_shortcut_error, null, false, component);
  }

  public static ShortcutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The view should be the root of a dialog_shortcut_error
    // inflation for the lookup to match.
    return (ShortcutErrorBinding)bind(component, view, R.layout.dialog_shortcut_error);
  }
}
