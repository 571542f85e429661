/*
 * Binds the item_camera_beauty_rv layout, exposing an icon view, a RelativeLayout rlBeauty and an
 * AutoFitTextView name, and provides static inflate and bind entry points. Overloads without a
 * component argument resolve DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass R.layout.item_camera_beauty_rv to ViewDataBinding. The three view
 * references are final and there are no bindable variables.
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
 * Binding for the item_camera_beauty_rv layout; each final field holds one view of that layout, in the
 * order that BeautyItemBinding passes them.
 */
public abstract class BeautyItemBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView tvIcon;

  @NonNull
  public final android.widget.RelativeLayout rlBeauty;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvName;


  /**
   * Views are stored in the order given; since all three types differ, argument mix-ups are caught
   * by the compiler.
   */
  protected BeautyItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView tvIcon,
      android.widget.RelativeLayout rlBeauty,
      com.elrovio.widget.AutoFitTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIcon = tvIcon;
    this.rlBeauty = rlBeauty;
    this.tvName = tvName;
  }

  @NonNull
  public static BeautyItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root pick up layout parameters from root
    // without being added to it.
    return ViewDataBinding.<BeautyItemBase>inflateInternal(inflater, R.layout.item_camera_beauty_rv, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyItemBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyItemBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the hierarchy is returned detached, so the caller supplies the parent.
    return ViewDataBinding.<BeautyItemBase>inflateInternal(inflater, R.layout.item_camera_beauty_rv, null, false, component);
  }

  public static BeautyItemBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyItemBase bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding; the cast holds only when view is an
    // item_camera_beauty_rv root.
    return (BeautyItemBase)bind(component, view, R.layout.item_camera_beauty_rv);
  }
}
