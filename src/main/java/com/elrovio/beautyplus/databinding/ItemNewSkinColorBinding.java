/*
 * Exposes the item_new_skin_color layout as a typed binding over five views: two image views (one
 * of them a CircleImageView), the LinearLayout root, a TextView and a RoundIconfontTextView. The
 * constructor captures each one once in a final field. Instances come from the inflate overloads
 * or from bind on an existing root, and every path goes through ViewDataBinding with
 * R.layout.item_new_skin_color.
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
 * Binding for the item_new_skin_color layout; each final field holds one view of that layout, in the
 * order that ThumbItemBinding2 passes them.
 */
public abstract class ItemNewSkinColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final com.elrovio.widget.CircleImageView ivThumb;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.elrovio.widget.round.RoundIconfontTextView vIvCoverMask;


  protected ItemNewSkinColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRight,
      com.elrovio.widget.CircleImageView ivThumb,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvName,
      com.elrovio.widget.round.RoundIconfontTextView vIvCoverMask) {
    // Base initialisation comes first. The five view fields are then filled in parameter order and
    // are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivThumb = ivThumb;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.vIvCoverMask = vIvCoverMask;
  }

  @NonNull
  public static ItemNewSkinColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fixes the component to DataBindingUtil.getDefaultComponent(), so the result matches bindings
    // built with the default component elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSkinColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewSkinColorBinding>inflateInternal(inflater, R.layout.item_new_skin_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSkinColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSkinColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the layout with no parent and without attaching it, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemNewSkinColorBinding>inflateInternal(inflater, R.layout.item_new_skin_color, null, false, component);
  }

  public static ItemNewSkinColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSkinColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewSkinColorBinding)bind(component, view, R.layout.item_new_skin_color);
  }
}
