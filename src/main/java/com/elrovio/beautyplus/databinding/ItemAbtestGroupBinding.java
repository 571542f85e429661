/*
 * Exposes the three views of item_abtest_group and one bindable ABTestConfig variable. setGroup
 * forwards to the abstract setAbTestConfig, so both names reach the same subclass code, while
 * getAbTestConfig only reads the protected field. Static factories inflate the layout or bind to
 * an existing view, filling in DataBindingUtil.getDefaultComponent() where no component is passed.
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
import com.elrovio.beautyplus.setting.abtest.ABTestConfig;

/**
 * Binding for the item_abtest_group layout; each final field holds one view of that layout, in the
 * order that AbTestTextBinding passes them.
 */
public abstract class ItemAbtestGroupBinding extends ViewDataBinding {
  /**
   * A plain View, unlike lineView, which is a TextView.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView groupButton;

  @NonNull
  public final android.widget.TextView lineView;

  /**
   * Starts null. This class never assigns it, so any value comes from subclass code.
   */
  @Bindable
  protected com.elrovio.beautyplus.setting.abtest.ABTestConfig abTestConfig;

  /**
   * Stores the three views in parameter order and leaves abTestConfig null.
   */
  protected ItemAbtestGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line,
      android.widget.TextView groupButton,
      android.widget.TextView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.groupButton = groupButton;
    this.lineView = lineView;
  }

  /**
   * Accepts null. How the views react to a null config is decided by the implementing subclass.
   */
  public abstract void setAbTestConfig(@Nullable com.elrovio.beautyplus.setting.abtest.ABTestConfig abTestConfig);

  /** The row's group, under the name the adapter sets it by. */
  public void setGroup(@Nullable com.elrovio.beautyplus.setting.abtest.ABTestConfig group) {
    // Delegates unchanged, so setGroup(null) behaves exactly as setAbTestConfig(null).
    setAbTestConfig(group);
  }

  /**
   * Returns the field as it stands: null until subclass code assigns it.
   */
  @Nullable
  public com.elrovio.beautyplus.setting.abtest.ABTestConfig getAbTestConfig() {
    return abTestConfig;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbtestGroupBinding>inflateInternal(inflater, R.layout.item_abtest_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAbtestGroupBinding>inflateInternal(inflater, R.layout.item_abtest_group, null, false, component);
  }

  /**
   * The cast in the two-argument form throws ClassCastException if the library returns a binding
   * of another type.
   */
  public static ItemAbtestGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbtestGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAbtestGroupBinding)bind(component, view, R.layout.item_abtest_group);
  }
}
