/*
 * Wraps the activity_filter_shop_search_prompt layout and exposes a close view, a divider, a
 * prompt text, an icon view and a shadow view. Instances come from inflating that layout or from
 * binding a view already built from it. The overloads that lack a component pass DataBindingUtil's
 * default component to the deprecated ones, which supply the layout id to ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;

public abstract class FilterShopSearchPromptBinding extends ViewDataBinding {
  /**
   * Held as a plain View rather than a button type, so click listeners can be set but
   * widget-specific calls need a cast.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final IconFrontView iconView;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final View shadowView;

  protected FilterShopSearchPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, View dividerView, TextView promptText, IconFrontView iconView,
      View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dividerView = dividerView;
    this.promptText = promptText;
    this.iconView = iconView;
    this.shadowView = shadowView;
  }

  @NonNull
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is activity_filter_shop_search_prompt, which differs from the class
    // name; all three layout references in this class must name the same resource.
    return ViewDataBinding.<FilterShopSearchPromptBinding>inflateInternal(inflater, R.layout.activity_filter_shop_search_prompt, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterShopSearchPromptBinding>inflateInternal(inflater, R.layout.activity_filter_shop_search_prompt, null, false, component);
  }

  public static FilterShopSearchPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FilterShopSearchPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Putting the component first selects the static ViewDataBinding helper instead of this
    // class's own bind overloads.
    return (FilterShopSearchPromptBinding)bind(component, view, R.layout.activity_filter_shop_search_prompt);
  }
}
