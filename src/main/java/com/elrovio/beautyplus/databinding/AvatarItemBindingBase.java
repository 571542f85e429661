/*
 * Declares the abstract binding for the item_auto_relight resource, keeping three non-null views:
 * a CircleImageView, a RoundIconfontTextView and a TextView. It declares no bindable variables.
 * Each inflate and bind overload passes item_auto_relight to ViewDataBinding, using the default
 * component when none is given.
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
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.round.RoundIconfontTextView;

/**
 * Binding for the item_auto_relight layout; each final field holds one view of that layout, in the
 * order that AvatarItemBinding passes them.
 */
public abstract class AvatarItemBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.CircleImageView ivThumbnail;

  @NonNull
  public final com.elrovio.widget.round.RoundIconfontTextView ivSelect;

  @NonNull
  public final android.widget.TextView tvName;


  /**
   * Stores the views exactly as passed, so the subclass must supply ivThumbnail, ivSelect and
   * tvName in this order.
   */
  protected AvatarItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.CircleImageView ivThumbnail,
      com.elrovio.widget.round.RoundIconfontTextView ivSelect,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static AvatarItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For a list row, pass the parent and false so the row gets the parent's layout parameters
    // without being attached.
    return ViewDataBinding.<AvatarItemBindingBase>inflateInternal(inflater, R.layout.item_auto_relight, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the row's layout parameters from the XML are not applied.
    return ViewDataBinding.<AvatarItemBindingBase>inflateInternal(inflater, R.layout.item_auto_relight, null, false, component);
  }

  public static AvatarItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing item_auto_relight view; the runtime must map that
    // layout to this type.
    return (AvatarItemBindingBase)bind(component, view, R.layout.item_auto_relight);
  }
}
