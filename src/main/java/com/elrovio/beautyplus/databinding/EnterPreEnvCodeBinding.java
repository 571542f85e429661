/*
 * Binds the dialog_enter_pre_env_code layout and exposes an EditText input plus two TextViews.
 * Instances come from inflate, which builds the tree, or bind, which wraps an existing tree.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The class stores views
 * only; reading input and handling clicks are left to callers.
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
 * Binding for the dialog_enter_pre_env_code layout; each final field holds one view of that layout, in the
 * order that EditDialogBinding passes them.
 */
public abstract class EnterPreEnvCodeBinding extends ViewDataBinding {
  /**
   * Only the view is kept here; the text the user types is read from it by callers.
   */
  @NonNull
  public final android.widget.EditText vEtInput;

  @NonNull
  public final android.widget.TextView vCancel;

  @NonNull
  public final android.widget.TextView vConfirm;


  /**
   * vCancel and vConfirm are both TextView, so swapping them in a subclass call compiles but
   * reverses the two views.
   */
  protected EnterPreEnvCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText vEtInput,
      android.widget.TextView vCancel,
      android.widget.TextView vConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEtInput = vEtInput;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @NonNull
  public static EnterPreEnvCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterPreEnvCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_enter_pre_env_code; if attachToRoot is true and root is non-null, the tree
    // is added to root.
    return ViewDataBinding.<EnterPreEnvCodeBinding>inflateInternal(inflater, R.layout.dialog_enter_pre_env_code, root, attachToRoot, component);
  }

  @NonNull
  public static EnterPreEnvCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterPreEnvCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent, so it must be placed in a container before it is shown.
    return ViewDataBinding.<EnterPreEnvCodeBinding>inflateInternal(inflater, R.layout.dialog_enter_pre_env_code, null, false, component);
  }

  public static EnterPreEnvCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterPreEnvCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterPreEnvCodeBinding)bind(component, view, R.layout.dialog_enter_pre_env_code);
  }
}
