/*
 * Abstract base of the user agreement dialog binding: the constructor stores seven views, and
 * three boolean bindable fields carry the dialog state. Getters read those fields directly, so
 * each returns false until a value is stored. The setters are abstract and left to the concrete
 * binding, which decides what each value changes on screen. The static inflate and bind methods
 * create or wrap a tree from R.layout.dialog_user_protocol_layout, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_user_protocol_layout layout (the user agreement dialog): the check row,
 * the agree, disagree and confirm buttons, the outside mask and the card that shakes when the mask
 * is tapped. isChecked drives the check icon, isFirstAsk shows the option row, defaultChecked
 * holds the first state.
 */
public abstract class DialogUserProtocolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final View agreeView;

  @NonNull
  public final TextView checkView;

  @NonNull
  public final View disagreeView;

  @NonNull
  public final View maskView;

  @NonNull
  public final View optionView;

  @NonNull
  public final View shakeTarget;

  /**
   * Primitive booleans, so unlike boxed fields they have no null state and start as false.
   */
  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected boolean mDefaultChecked;

  @Bindable
  protected boolean mIsFirstAsk;

  /**
   * Six of the seven view parameters are plain View, so only checkView's TextView type is checked;
   * a subclass must pass the rest in this exact order, or, for example, agreeView and disagreeView
   * swap.
   */
  protected DialogUserProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView,
      View agreeView,
      TextView checkView,
      View disagreeView,
      View maskView,
      View optionView,
      View shakeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.agreeView = agreeView;
    this.checkView = checkView;
    this.disagreeView = disagreeView;
    this.maskView = maskView;
    this.optionView = optionView;
    this.shakeTarget = shakeTarget;
  }

  /**
   * Abstract; the boolean parameter means a caller holding a boxed Boolean must unbox it first,
   * and unboxing null throws NullPointerException.
   */
  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDefaultChecked(boolean defaultChecked);

  public boolean getDefaultChecked() {
    return mDefaultChecked;
  }

  public abstract void setIsFirstAsk(boolean isFirstAsk);

  public boolean getIsFirstAsk() {
    return mIsFirstAsk;
  }

  @NonNull
  public static DialogUserProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProtocolLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned unattached.
    return ViewDataBinding.<DialogUserProtocolLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_protocol_layout, null, false, component);
  }

  public static DialogUserProtocolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserProtocolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for the view with this layout id.
    return (DialogUserProtocolLayoutBinding)bind(component, view, R.layout.dialog_user_protocol_layout);
  }
}
