/*
 * Exposes the item_studio_sub_function layout as a typed binding over seven views: an
 * IconFrontView, two ImageViews, a LinearLayout, two TextViews and a plain View. The constructor
 * stores each once in a final field. Callers get instances from inflate, which builds the layout,
 * or from bind on an existing root, and every overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_studio_sub_function layout; each final field holds one view of that layout, in the
 * order that ItemStudioSubFunctionBindingImpl passes them.
 */
public abstract class ItemStudioSubFunctionBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvIcon;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.LinearLayout llTips;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.view.View vDot;


  /**
   * ivIcon and ivVip share the ImageView type, and tvName and tvTag share the TextView type, so
   * within each pair only argument position decides which field gets which view.
   */
  protected ItemStudioSubFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ifvIcon,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivVip,
      android.widget.LinearLayout llTips,
      android.widget.TextView tvName,
      android.widget.TextView tvTag,
      android.view.View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvIcon = ifvIcon;
    this.ivIcon = ivIcon;
    this.ivVip = ivVip;
    this.llTips = llTips;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vDot = vDot;
  }

  @NonNull
  public static ItemStudioSubFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudioSubFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels into ViewDataBinding.inflateInternal with
    // R.layout.item_studio_sub_function; the three-argument overload reaches here with the default
    // component.
    return ViewDataBinding.<ItemStudioSubFunctionBinding>inflateInternal(inflater, R.layout.item_studio_sub_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudioSubFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudioSubFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root is returned on its own and has no parent
    // LayoutParams.
    return ViewDataBinding.<ItemStudioSubFunctionBinding>inflateInternal(inflater, R.layout.item_studio_sub_function, null, false, component);
  }

  public static ItemStudioSubFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioSubFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the lookup yields this class; otherwise it throws
    // ClassCastException.
    return (ItemStudioSubFunctionBinding)bind(component, view, R.layout.item_studio_sub_function);
  }
}
