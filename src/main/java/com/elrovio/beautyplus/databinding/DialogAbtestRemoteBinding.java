/*
 * Binding for dialog_abtest_remote that holds a ScrollView, a TextView and two bindable string
 * variables, message and title. The inflate and bind overloads create or wrap the view tree, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Each variable has an abstract
 * setter and a concrete getter that only reads back the protected field.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAbtestRemoteBinding extends ViewDataBinding {
  /**
   * Null until a value is stored; the getters return this field directly.
   */
  @Bindable
  protected String message;

  @Bindable
  protected String title;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView contentText;

  protected DialogAbtestRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAbtestRemoteBinding>inflateInternal(inflater, R.layout.dialog_abtest_remote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAbtestRemoteBinding>inflateInternal(inflater, R.layout.dialog_abtest_remote, null, false, component);
  }

  public static DialogAbtestRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbtestRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAbtestRemoteBinding)bind(component, view, R.layout.dialog_abtest_remote);
  }

  /**
   * Abstract, so the concrete subclass must write the field and refresh the bound views; a null
   * argument is allowed.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }
}
