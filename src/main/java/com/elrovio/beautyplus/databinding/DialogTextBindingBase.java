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

import com.elrovio.widget.PressTextView;
import com.elrovio.widget.dialog.alert.Builder;

/**
 * Binding for the dialog_common_subscribe layout; each final field holds one view of that layout, in the
 * order that DialogTextBinding passes them.
 */
public abstract class DialogTextBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dialogRoot;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.elrovio.widget.PressTextView cancelButton;

  @NonNull
  public final com.elrovio.widget.PressTextView confirmButton;

  @Bindable
  protected com.elrovio.widget.dialog.alert.Builder mData;

  protected DialogTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout dialogRoot,
      android.widget.RelativeLayout rootLayout,
      android.widget.TextView titleText,
      com.elrovio.widget.PressTextView cancelButton,
      com.elrovio.widget.PressTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setData(@Nullable com.elrovio.widget.dialog.alert.Builder data);

  @Nullable
  public com.elrovio.widget.dialog.alert.Builder getData() {
    return mData;
  }

  @NonNull
  public static DialogTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTextBindingBase>inflateInternal(inflater, ResLAYOUT.dialog_common_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTextBindingBase>inflateInternal(inflater, ResLAYOUT.dialog_common_subscribe, null, false, component);
  }

  public static DialogTextBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (DialogTextBindingBase)bind(component, view, ResLAYOUT.dialog_common_subscribe);
  }
}
