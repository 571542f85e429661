/*
 * Wraps the item_sticker_custom_layout layout, exposing its FrameLayout and ImageView as final
 * fields and creating the binding through static inflate and bind factories. Calls flow from the
 * default-component factories to the deprecated component-taking ones, and from there to
 * ViewDataBinding with this layout's id. The result is cast to this type.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStickerCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Both views are required non-null; the base constructor receives the component, root and
   * observed-field count unchanged.
   */
  protected ItemStickerCustomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }

  public static ItemStickerCustomLayoutBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one
    // through setDefaultComponent.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerCustomLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemStickerCustomLayoutBinding)bind(component, view, R.layout.item_sticker_custom_layout);
  }

  @NonNull
  public static ItemStickerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerCustomLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerCustomLayoutBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemStickerCustomLayoutBinding)inflateInternal(inflater, R.layout.item_sticker_custom_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerCustomLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root is returned unattached and without parent-derived layout
    // parameters.
    return (ItemStickerCustomLayoutBinding)inflateInternal(inflater, R.layout.item_sticker_custom_layout, null, false, component);
  }
}
