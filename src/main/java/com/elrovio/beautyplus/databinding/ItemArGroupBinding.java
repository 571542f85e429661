/*
 * Types the item_ar_group layout as ItemArGroupBinding while every view field comes from
 * BaseIconItemBinding. The constructor forwards its five views unchanged and in the same order to
 * that superclass. Unlike the other bindings here, it has no component-taking overloads: each
 * factory passes DataBindingUtil.getDefaultComponent() straight to ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SelectImageView;

/**
 * Binding for the item_ar_group layout under the name the camera AR group holder uses;
 * BaseIconItemBinding, the name the studio holder uses, declares the views.
 */
public abstract class ItemArGroupBinding extends BaseIconItemBinding {
  /**
   * Passes all eight arguments through in the same order, so the superclass's parameter order
   * governs which field gets which view.
   */
  protected ItemArGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView ifv,
      SelectImageView iv,
      View redPointIv,
      LinearLayout container,
      BoldTextView tv) {
    super(_bindingComponent, _root, _localFieldCount, ifv, iv, redPointIv, container, tv);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is used
   * directly.
   */
  @NonNull
  public static ItemArGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemArGroupBinding>inflateInternal(inflater, R.layout.item_ar_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemArGroupBinding>inflateInternal(inflater, R.layout.item_ar_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the library returns a binding for item_ar_group that is
   * not this type.
   */
  public static ItemArGroupBinding bind(@NonNull View view) {
    return (ItemArGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ar_group);
  }
}
