/*
 * Abstract data binding for the app_update layout: it keeps one final reference per view, sets
 * them all once in its constructor, and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.app_update, so
 * callers get the concrete binding that the data binding library maps to that layout id, typed as
 * this class.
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
import com.elrovio.widget.title.XTitleBar;

/**
 * Binding for the app_update layout; each final field holds one view of that layout, in the
 * order that AboutActivityBinding passes them.
 */
public abstract class AboutActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bodyEffectSwitch;

  @NonNull
  public final android.widget.TextView titleBar;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView btnCcpa;

  @NonNull
  public final android.widget.TextView btnLicense;

  @NonNull
  public final android.widget.TextView btnDeleteInfo;

  @NonNull
  public final android.widget.TextView btnTermsOfService;

  @NonNull
  public final android.widget.TextView btnUserProtocol;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View deleteInfoDivider;

  @NonNull
  public final android.widget.LinearLayout llLayoutContainer;

  @NonNull
  public final android.widget.LinearLayout llList;

  @NonNull
  public final android.widget.TextView tvCollaborator;

  @NonNull
  public final android.widget.TextView tvPersonalInfo;

  @NonNull
  public final android.view.View ccpaDivider;

  @NonNull
  public final com.elrovio.widget.title.XTitleBar xtb;


  /**
   * Views are passed by position, and the parameter order differs from the field order: the sixth
   * view becomes btnUserProtocol, the eighth tvPersonalInfo and the fourteenth btnDeleteInfo. A
   * subclass must therefore pass views in this parameter order, not in the order the fields are
   * declared.
   */
  protected AboutActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bodyEffectSwitch,
      android.widget.TextView titleBar,
      android.widget.TextView tvVersion,
      android.widget.TextView btnCcpa,
      android.widget.TextView btnLicense,
      android.widget.TextView btnUserProtocol,
      android.widget.TextView btnTermsOfService,
      android.widget.TextView tvPersonalInfo,
      android.view.View line,
      android.view.View deleteInfoDivider,
      android.widget.LinearLayout llLayoutContainer,
      android.widget.LinearLayout llList,
      android.widget.TextView tvCollaborator,
      android.widget.TextView btnDeleteInfo,
      android.view.View ccpaDivider,
      com.elrovio.widget.title.XTitleBar xtb) {
    // The base call must come first; _localFieldCount tells ViewDataBinding how many observable
    // local fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment matches by name, so the order of these lines does not matter; every final
    // field is set exactly once here.
    this.bodyEffectSwitch = bodyEffectSwitch;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
    this.btnCcpa = btnCcpa;
    this.btnLicense = btnLicense;
    this.btnDeleteInfo = btnDeleteInfo;
    this.btnTermsOfService = btnTermsOfService;
    this.btnUserProtocol = btnUserProtocol;
    this.line = line;
    this.deleteInfoDivider = deleteInfoDivider;
    this.llLayoutContainer = llLayoutContainer;
    this.llList = llList;
    this.tvCollaborator = tvCollaborator;
    this.tvPersonalInfo = tvPersonalInfo;
    this.ccpaDivider = ccpaDivider;
    this.xtb = xtb;
  }

  @NonNull
  public static AboutActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_update, adds it to root only when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<AboutActivityDataBinding>inflateInternal(inflater, R.layout.app_update, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root view is detached, and its layout
    // attributes are not turned into LayoutParams because no parent exists to create them.
    return ViewDataBinding.<AboutActivityDataBinding>inflateInternal(inflater, R.layout.app_update, null, false, component);
  }

  public static AboutActivityDataBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from app_update instead of inflating a new one; the
    // result of ViewDataBinding.bind is cast to this type.
    return (AboutActivityDataBinding)bind(component, view, R.layout.app_update);
  }
}
