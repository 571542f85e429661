/*
 * Binds the item_studio_sub_effect layout, which has an icon, a label and a point view, and
 * exposes the icon and label under a second pair of names. Static factories bind an existing view
 * or inflate a new one with this layout id and cast the result to this type. They use the default
 * component from DataBindingUtil unless one is given.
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

public abstract class ItemStudioSubEffectBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView icon;

  @NonNull
  public final TextView label;

  /**
   * The third view of the layout, stored without any alias.
   */
  @NonNull
  public final View vPoint;

  /** The same views as icon and label, under the names the body-shape holder reads. */
  @NonNull
  public final IconFrontView tvIcon;

  /**
   * Holds the same TextView as label.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The subclass must pass the views in icon, label, vPoint order, or the final fields point at the
   * wrong views.
   */
  protected ItemStudioSubEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView icon, TextView label, View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.vPoint = vPoint;
    // The aliases are copied from the same parameters as icon and label, so both names always
    // refer to one view and a change made through either name shows on it.
    this.tvIcon = icon;
    this.tvName = label;
  }

  /**
   * Only views inflated from item_studio_sub_effect yield a binding of this type.
   */
  public static ItemStudioSubEffectBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioSubEffectBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemStudioSubEffectBinding)bind(bindingComponent, view, R.layout.item_studio_sub_effect);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemStudioSubEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the target parent lets its layout params reach the root, whether or not it is
   * attached.
   */
  @NonNull
  public static ItemStudioSubEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioSubEffectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemStudioSubEffectBinding)inflateInternal(inflater, R.layout.item_studio_sub_effect, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemStudioSubEffectBinding inflateForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemStudioSubEffectBinding)inflateInternal(inflater, R.layout.item_studio_sub_effect, null, false, bindingComponent);
  }
}
