/*
 * Gives typed access to the containers, icon, labels and divider of the component_save_btn layout.
 * Instances come only from the static methods. inflateView creates the hierarchy from that layout
 * id, and bindView wraps one that is already inflated. Each one-argument or three-argument form
 * supplies DataBindingUtil.getDefaultComponent() to a deprecated overload that talks to
 * ViewDataBinding directly.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

public abstract class ComponentSaveBtnBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final AutoFitTextView autoFitTitle;

  @NonNull
  public final AutoFitTextView autoFitSubtitle;

  @NonNull
  public final View dividerTop;

  /**
   * Assigns each final field once; several parameters share a type (two FrameLayouts, two
   * AutoFitTextViews), so the order here must match the caller's order.
   */
  protected ComponentSaveBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, FrameLayout frameIcon, ImageView imageIcon,
      LinearLayout layoutButton, TextView textLabel, AutoFitTextView autoFitTitle,
      AutoFitTextView autoFitSubtitle, View dividerTop) {
    // Passes the local field count through so the base class can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.frameIcon = frameIcon;
    this.imageIcon = imageIcon;
    this.layoutButton = layoutButton;
    this.textLabel = textLabel;
    this.autoFitTitle = autoFitTitle;
    this.autoFitSubtitle = autoFitSubtitle;
    this.dividerTop = dividerTop;
  }

  @NonNull
  public static ComponentSaveBtnBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSaveBtnBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a container.
    return ViewDataBinding.<ComponentSaveBtnBinding>inflateInternal(inflater, R.layout.component_save_btn, null, false, component);
  }

  @NonNull
  public static ComponentSaveBtnBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSaveBtnBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot to the inflater; a true flag adds the new hierarchy to root
    // immediately.
    return ViewDataBinding.<ComponentSaveBtnBinding>inflateInternal(inflater, R.layout.component_save_btn, root, attachToRoot, component);
  }

  public static ComponentSaveBtnBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSaveBtnBinding bindView(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from component_save_btn is expected here, because binding is looked up
    // by that layout id before the cast.
    return (ComponentSaveBtnBinding) ViewDataBinding.bind(component, view, R.layout.component_save_btn);
  }
}
