/*
 * Typed view holder for the activity_abtest_setting layout, built on the data binding library's
 * ViewDataBinding. Each of its fifteen public final fields holds a view passed to the constructor
 * and is assigned only there. The static inflate overloads create a view tree from the layout, and
 * the bind overloads wrap a tree that already exists. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the versions that take one.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

/**
 * Abstract with a protected constructor, so callers obtain instances through inflate or bind
 * rather than new.
 */
public abstract class ActivityAbtestSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AutoFitTextView autoFitText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Six parameters are TextViews and two are RelativeLayouts, and their order differs from the
   * field order. A swapped argument still compiles but puts one view in another's field.
   */
  protected ActivityAbtestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, EditText inputField, ImageButton closeButton,
      LinearLayout contentLayout, RelativeLayout rootLayout, RecyclerView listView,
      SwitchCompat switchView, RelativeLayout switchLayout, TextView hintText,
      TextView descriptionText, AutoFitTextView autoFitText, TextView valueText,
      TextView statusText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.autoFitText = autoFitText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.inputField = inputField;
    this.closeButton = closeButton;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.switchLayout = switchLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library inflates activity_abtest_setting. As with
    // LayoutInflater, root supplies layout parameters, and the tree is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAbtestSettingBinding>inflateInternal(inflater, R.layout.activity_abtest_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the new tree is detached and its top view gets
    // no parent layout params.
    return ViewDataBinding.<ActivityAbtestSettingBinding>inflateInternal(inflater, R.layout.activity_abtest_setting, null, false, component);
  }

  public static ActivityAbtestSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbtestSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast.
    return (ActivityAbtestSettingBinding)bind(component, view, R.layout.activity_abtest_setting);
  }
}
