/*
 * Wraps the item_preview_photo layout's four views, a CheckBox, two ImageViews and a SquareView,
 * in one binding object. Static factories either bind an existing view or inflate the layout. All
 * of them route through the base class's bind or inflateInternal with this layout id, then cast
 * the result. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.SquareView;

public abstract class ItemPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final SquareView squareView;

  /**
   * Protected, so only subclasses and this package can build it. The constructor stores the four
   * references in order. photoImage and selectedImage share a type, so swapping them still
   * compiles but binds the wrong view.
   */
  protected ItemPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView photoImage, ImageView selectedImage, SquareView squareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.photoImage = photoImage;
    this.selectedImage = selectedImage;
    this.squareView = squareView;
  }

  public static ItemPreviewPhotoBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewPhotoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for the view against item_preview_photo. The cast fails if a binding of
    // another type comes back.
    return (ItemPreviewPhotoBinding)bind(bindingComponent, view, R.layout.item_preview_photo);
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the new view is added to root. Otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPreviewPhotoBinding)inflateInternal(inflater, R.layout.item_preview_photo, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false for attaching, so the caller must add the returned root view to
    // a hierarchy.
    return (ItemPreviewPhotoBinding)inflateInternal(inflater, R.layout.item_preview_photo, null, false, bindingComponent);
  }
}
