/*
 * Gives typed access to six views of share_dialog: a background and a cancel ImageView, two
 * RatioRelativeLayouts, a share RecyclerView and an AutoFitTextView. The binding can be made by
 * inflating the layout or by binding an existing view. Overloads without a component forward
 * DataBindingUtil's default component to deprecated ones. The deprecated ones are the only calls
 * that pass the share_dialog id to ViewDataBinding.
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
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the share_dialog layout; each final field holds one view of that layout, in the
 * order that ShareDialogBinding passes them.
 */
public abstract class AbstractShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBgShare;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShare;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvTipsShare;


  protected AbstractShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBgShare,
      android.widget.ImageView ivCancel,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlRoot,
      androidx.recyclerview.widget.RecyclerView rvShare,
      com.elrovio.widget.AutoFitTextView tvTipsShare) {
    // ivBgShare and ivCancel are both ImageViews, and rootLayout and rlRoot are both
    // RatioRelativeLayouts. The argument order therefore is the only thing keeping each field on
    // its intended view; a swap would compile unnoticed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgShare = ivBgShare;
    this.ivCancel = ivCancel;
    this.rootLayout = rootLayout;
    this.rlRoot = rlRoot;
    this.rvShare = rvShare;
    this.tvTipsShare = tvTipsShare;
  }

  @NonNull
  public static AbstractShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins root immediately; with false it stays detached but
    // gets root's layout parameters when root is non-null.
    return ViewDataBinding.<AbstractShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent by way of the overload below, which fixes the parent to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot false, the caller must attach the returned root
    // before it can be shown.
    return ViewDataBinding.<AbstractShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  public static AbstractShareDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated share_dialog hierarchy instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the base lookup for the share_dialog id is narrowed to this class.
    return (AbstractShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
