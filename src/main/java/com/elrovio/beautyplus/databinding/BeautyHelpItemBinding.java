/*
 * Binds the beauty_help_item layout to an ImageView and two TextViews, exposed as the icon, title
 * and subtitle. Inflation goes through inflateInternal with R.layout.beauty_help_item, and the
 * bind overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BeautyHelpItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Views arrive already resolved from the inflated hierarchy and are stored as final fields, so
   * each binding instance stays tied to one inflated item.
   */
  protected BeautyHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the delegate passes a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only provides layout parameters, and
    // the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyHelpItemBinding>inflateInternal(inflater, R.layout.beauty_help_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeautyHelpItemBinding>inflateInternal(inflater, R.layout.beauty_help_item, null, false, component);
  }

  public static BeautyHelpItemBinding bind(@NonNull View view) {
    // Expects the view to be the root of beauty_help_item.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyHelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeautyHelpItemBinding)bind(component, view, R.layout.beauty_help_item);
  }
}
