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
 * Binding for the ab_test_text layout; each final field holds one view of that layout, in the
 * order that AbTestTextBinding passes them.
 */
public abstract class AbstractAbTestTextBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView internalMeepoText;

  @NonNull
  public final android.widget.TextView lineView;

  @Bindable
  protected com.elrovio.beautyplus.setting.abtest.ABTestConfig abTestConfig;

  protected AbstractAbTestTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line,
      android.widget.TextView internalMeepoText,
      android.widget.TextView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.internalMeepoText = internalMeepoText;
    this.lineView = lineView;
  }

  public abstract void setAbTestConfig(@Nullable com.elrovio.beautyplus.setting.abtest.ABTestConfig abTestConfig);

  @Nullable
  public com.elrovio.beautyplus.setting.abtest.ABTestConfig getAbTestConfig() {
    return abTestConfig;
  }

  @NonNull
  public static AbstractAbTestTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractAbTestTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractAbTestTextBinding>inflateInternal(inflater, ResLAYOUT.ab_test_text, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractAbTestTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractAbTestTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractAbTestTextBinding>inflateInternal(inflater, ResLAYOUT.ab_test_text, null, false, component);
  }

  public static AbstractAbTestTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractAbTestTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractAbTestTextBinding)bind(component, view, ResLAYOUT.ab_test_text);
  }
}
