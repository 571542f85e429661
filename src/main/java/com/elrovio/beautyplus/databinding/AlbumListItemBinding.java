/*
 * Gives typed access to the four views of the album_list_item layout: a cover image and three text
 * views. An instance comes either from inflating that layout through an inflate overload or from
 * wrapping an already-inflated view with bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The views arrive through the protected constructor and the final fields keep
 * them for the binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AlbumListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView albumDirName;

  @NonNull
  public final TextView albumDirPath;

  @NonNull
  public final TextView albumDirItemNum;

  /**
   * The constructor takes albumDirItemNum first and coverImage last, which is not the order the
   * fields are declared in.
   */
  protected AlbumListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumDirItemNum, TextView albumDirName, TextView albumDirPath, ImageView coverImage) {
    // Each field takes the argument of the same name, so the parameter order does not decide which
    // view lands in which field; callers must still pass views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumDirItemNum = albumDirItemNum;
    this.albumDirName = albumDirName;
    this.albumDirPath = albumDirPath;
    this.coverImage = coverImage;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent lets the inflated root take its layout params from that container, even
    // when attachToParent is false.
    return ViewDataBinding.<AlbumListItemBinding>inflateInternal(inflater, R.layout.album_list_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return ViewDataBinding.<AlbumListItemBinding>inflateInternal(inflater, R.layout.album_list_item, null, false, component);
  }

  public static AlbumListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static AlbumListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlbumListItemBinding)bind(component, view, R.layout.album_list_item);
  }
}
