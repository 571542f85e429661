/*
 * Gives the item_home_ar_material layout its own binding type. It inherits the five views from
 * IapItemBindingBase and adds only static factories. Unlike the other bindings, it has no
 * deprecated overloads: each factory passes DataBindingUtil's default component straight to
 * ViewDataBinding with the item_home_ar_material id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the item_home_ar_material layout (a material card of the home AR module) under the
 * name its holder uses; IapItemBindingBase declares the views.
 */
public abstract class ItemHomeArMaterialBinding extends IapItemBindingBase {
  /**
   * Forwards all five views in the order the superclass constructor expects. ivIap, ivIcon and
   * ivImage are all ImageView, so swapping them would still compile.
   */
  protected ItemHomeArMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIap,
      ImageView ivIcon,
      ImageView ivImage,
      RatioRelativeLayout rootLayout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount, ivIap, ivIcon, ivImage, rootLayout, tvName);
  }

  /**
   * The result of inflateInternal is checked as ItemHomeArMaterialBinding on return, so the
   * layout's binder must be this type or a subclass.
   */
  @NonNull
  public static ItemHomeArMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeArMaterialBinding>inflateInternal(inflater, R.layout.item_home_ar_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeArMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHomeArMaterialBinding>inflateInternal(inflater, R.layout.item_home_ar_material, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_home_ar_material; the explicit cast fails for a binding of any
   * other type.
   */
  public static ItemHomeArMaterialBinding bind(@NonNull View view) {
    return (ItemHomeArMaterialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_ar_material);
  }
}
