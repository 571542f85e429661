/*
 * Gives typed access to the five views of the item_ar_group layout and static factories that
 * inflate it or bind it to an existing view. Each factory passes R.layout.item_ar_group to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with DataBindingUtil's default
 * component unless one is given. A concrete subclass supplies the root and views through the
 * protected constructor, and the final fields keep them afterwards.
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
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SelectImageView;

/**
 * Binding for the item_ar_group layout; each final field holds one view of that layout, in the
 * order that IconItemBinding2 passes them.
 */
public abstract class BaseIconItemBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ifv;

  @NonNull
  public final com.elrovio.widget.SelectImageView iv;

  /**
   * redPointIv is typed as plain View, not ImageView, so image methods are not available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View redPointIv;

  /**
   * container is typed as LinearLayout, so LinearLayout methods such as setOrientation apply to it
   * directly.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.elrovio.widget.BoldTextView tv;


  /**
   * Arguments are stored in the order given, which matches the field declarations above; the base
   * class is set up before any of them.
   */
  protected BaseIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ifv,
      com.elrovio.widget.SelectImageView iv,
      android.view.View redPointIv,
      android.widget.LinearLayout container,
      com.elrovio.widget.BoldTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifv = ifv;
    this.iv = iv;
    this.redPointIv = redPointIv;
    this.container = container;
    this.tv = tv;
  }

  @NonNull
  public static BaseIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseIconItemBinding>inflateInternal(inflater, R.layout.item_ar_group, root, attachToRoot, component);
  }

  @NonNull
  public static BaseIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree; an item inflated this way gets no LayoutParams from a parent until
    // it is added to one.
    return ViewDataBinding.<BaseIconItemBinding>inflateInternal(inflater, R.layout.item_ar_group, null, false, component);
  }

  public static BaseIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding to this class; the view must be the top view of an item_ar_group
    // layout.
    return (BaseIconItemBinding)bind(component, view, R.layout.item_ar_group);
  }
}
