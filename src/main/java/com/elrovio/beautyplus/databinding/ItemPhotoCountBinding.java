/*
 * Binds the item_photo_count layout, a RelativeLayout holding a count TextView. Static factories
 * bind an existing view through ViewDataBinding.bind or inflate a new tree through
 * inflateInternal, and cast the result to this type. The DataBindingUtil default component is used
 * unless a caller supplies one.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoCountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView count;

  /**
   * A concrete subclass passes in the two views it resolved. The parent receives _localFieldCount
   * so it knows how many observable fields to watch.
   */
  protected ItemPhotoCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.count = count;
  }

  /**
   * The view must be the root of an item_photo_count tree for the framework to return a binding of
   * this type.
   */
  public static ItemPhotoCountBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoCountBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPhotoCountBinding)bind(bindingComponent, view, R.layout.item_photo_count);
  }

  /**
   * No parent is given, so the root is inflated without container layout params.
   */
  @NonNull
  public static ItemPhotoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is non-null its layout params are applied, and attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static ItemPhotoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoCountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPhotoCountBinding)inflateInternal(inflater, R.layout.item_photo_count, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoCountBinding inflateForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemPhotoCountBinding)inflateInternal(inflater, R.layout.item_photo_count, null, false, bindingComponent);
  }
}
