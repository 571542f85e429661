/*
 * Wraps the icon and title views of the item_studio_background_crop_select layout and offers
 * static factories to inflate it or bind a view already inflated from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the component-taking forms pass the
 * layout id to ViewDataBinding. bindView is a second name for bind(View) and reaches the same
 * path.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_studio_background_crop_select layout; each final field holds one view of that layout, in the
 * order that IconTextBinding passes them.
 */
public abstract class IconTextBindingBase extends ViewDataBinding {
  /**
   * An IconFrontView, stored as given by the constructor's first view argument.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView iconView;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView titleView;


  /**
   * Stores the icon and title in parameter order after ViewDataBinding receives the component,
   * root and field count.
   */
  protected IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView iconView,
      com.elrovio.widget.AutoFitTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTextBindingBase>inflateInternal(inflater, R.layout.item_studio_background_crop_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root carries no container layout parameters until added.
   */
  @NonNull
  public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IconTextBindingBase>inflateInternal(inflater, R.layout.item_studio_background_crop_select, null, false, component);
  }

  /**
   * Throws ClassCastException, through the cast in the two-argument form, if another binding type
   * comes back.
   */
  public static IconTextBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same result as bind(view), since it only forwards there. It goes through the default component
   * to the two-argument bind, so either name can be used.
   */
  public static IconTextBindingBase bindView(@NonNull View view) {
    return bind(view);
  }

  @Deprecated
  public static IconTextBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (IconTextBindingBase)bind(component, view, R.layout.item_studio_background_crop_select);
  }
}
