/*
 * Binding that exposes three views, a RoundTextView and two TextViews, from the
 * activity_filter_shop_network_error layout; each inflate and bind path uses that same layout id.
 * inflate creates a new tree and bind wraps an existing view, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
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
import com.elrovio.widget.round.RoundTextView;

public abstract class FilterShopNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and messageText are both TextViews and come first and last in the parameter list.
   * Swapping them compiles but assigns each to the other's field.
   */
  protected FilterShopNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RoundTextView actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static FilterShopNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterShopNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterShopNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterShopNetworkErrorBinding>inflateInternal(inflater, R.layout.activity_filter_shop_network_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterShopNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<FilterShopNetworkErrorBinding>inflateInternal(inflater, R.layout.activity_filter_shop_network_error, null, false, component);
  }

  public static FilterShopNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterShopNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind for this layout id.
    return (FilterShopNetworkErrorBinding)bind(component, view, R.layout.activity_filter_shop_network_error);
  }
}
