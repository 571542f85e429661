/*
 * Abstract binding for the dialog_common_subscribe layout: a ConstraintLayout content area, a
 * RelativeLayout close button, a title TextView and two PressTextView buttons, plus one bindable
 * SubscribeDialog.Builder. The setter setConfig is abstract, and the getter getData reads the
 * protected field mData directly. The static inflate and bind methods create or wrap a view tree
 * from R.layout.dialog_common_subscribe, with DataBindingUtil.getDefaultComponent() where no
 * component is passed.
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
import com.elrovio.widget.PressTextView;

/**
 * Binding for the dialog_common_subscribe layout; each final field holds one view of that layout, in the
 * order that DialogTextBinding passes them.
 */
public abstract class DialogTextBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.RelativeLayout btnClose;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.elrovio.widget.PressTextView tvConfirm;

  @NonNull
  public final com.elrovio.widget.PressTextView tvPay;

  /**
   * Nothing in this class assigns mData, so it stays null until a subclass stores a builder.
   */
  @Bindable
  protected com.elrovio.widget.dialog.alert.SubscribeDialog.Builder mData;

  /**
   * tvConfirm and tvPay are both PressTextView, so a swap in argument order still compiles and
   * crosses the two buttons.
   */
  protected DialogTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.RelativeLayout btnClose,
      android.widget.TextView titleText,
      com.elrovio.widget.PressTextView tvConfirm,
      com.elrovio.widget.PressTextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.btnClose = btnClose;
    this.titleText = titleText;
    this.tvConfirm = tvConfirm;
    this.tvPay = tvPay;
  }

  /**
   * Abstract, so storing the builder and refreshing the views depends on the subclass; the
   * annotation allows a null builder.
   */
  public abstract void setConfig(@Nullable com.elrovio.widget.dialog.alert.SubscribeDialog.Builder data);

  @Nullable
  public com.elrovio.widget.dialog.alert.SubscribeDialog.Builder getData() {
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
    return ViewDataBinding.<DialogTextBindingBase>inflateInternal(inflater, R.layout.dialog_common_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<DialogTextBindingBase>inflateInternal(inflater, R.layout.dialog_common_subscribe, null, false, component);
  }

  public static DialogTextBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for the view with the dialog_common_subscribe layout id.
    return (DialogTextBindingBase)bind(component, view, R.layout.dialog_common_subscribe);
  }
}
