/*
 * Binds the item_shop_sticker_group layout and gives final, non-null fields for its circular cover
 * image, root layout, two icons, name label and download button. Instances come from inflating the
 * layout or from binding a view that already holds it. Each public overload fetches the default
 * binding component, and each deprecated overload passes that layout id to ViewDataBinding. The
 * field names differ from the layout's name, so the layout id in these calls decides what gets
 * bound.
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
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.CircleImageView;

/**
 * Binding for the item_shop_sticker_group layout; each final field holds one view of that layout, in the
 * order that GroupItemBinding2 passes them.
 */
public abstract class GroupItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.CircleImageView coverImage;

  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final android.widget.ImageView tintIcon;

  @NonNull
  public final android.widget.ImageView premiumIcon;

  @NonNull
  public final android.widget.TextView groupName;

  @NonNull
  public final com.elrovio.store.XDownloadButton downloadButton;


  /**
   * The parameter order follows the field order. tintIcon and premiumIcon share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected GroupItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.CircleImageView coverImage,
      android.view.View rootLayout,
      android.widget.ImageView tintIcon,
      android.widget.ImageView premiumIcon,
      android.widget.TextView groupName,
      com.elrovio.store.XDownloadButton downloadButton) {
    // Required first by the language; ViewDataBinding keeps the root and sizes its observer
    // storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.tintIcon = tintIcon;
    this.premiumIcon = premiumIcon;
    this.groupName = groupName;
    this.downloadButton = downloadButton;
  }

  @NonNull
  public static GroupItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; the call is valid even if no default was ever registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the item gets root's layout params but stays
    // detached, which suits list items added later by their parent.
    return ViewDataBinding.<GroupItemBindingBase2>inflateInternal(inflater, R.layout.item_shop_sticker_group, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    // Reaches the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so width and height set on the layout's top element only take effect once
    // the root is added to a parent.
    return ViewDataBinding.<GroupItemBindingBase2>inflateInternal(inflater, R.layout.item_shop_sticker_group, null, false, component);
  }

  public static GroupItemBindingBase2 bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for item_shop_sticker_group from the id, so the result is cast
    // to this type.
    return (GroupItemBindingBase2)bind(component, view, R.layout.item_shop_sticker_group);
  }
}
