package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.res.provider.ResLAYOUT;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ar_giphy_material_binding2 layout; each final field holds one view of that layout, in the
 * order that GiphySearchBinding passes them.
 */
public abstract class ArGiphyMaterialBinding2 extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout arGiphyRl;

  @NonNull
  public final android.widget.TextView arGiphyTitleTv;

  @NonNull
  public final android.widget.EditText et;

  @NonNull
  public final com.elrovio.widget.PressImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar pbRefresh;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.elrovio.widget.PressTextView tvCancel;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvEmpty;


  protected ArGiphyMaterialBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout arGiphyRl,
      android.widget.TextView arGiphyTitleTv,
      android.widget.EditText et,
      com.elrovio.widget.PressImageView ivClose,
      android.widget.ProgressBar pbRefresh,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      android.widget.FrameLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      com.elrovio.widget.PressTextView tvCancel,
      com.elrovio.widget.AutoFitTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arGiphyRl = arGiphyRl;
    this.arGiphyTitleTv = arGiphyTitleTv;
    this.et = et;
    this.ivClose = ivClose;
    this.pbRefresh = pbRefresh;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ArGiphyMaterialBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArGiphyMaterialBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArGiphyMaterialBinding2>inflateInternal(inflater, ResLAYOUT.ar_giphy_material_binding2, root, attachToRoot, component);
  }

  @NonNull
  public static ArGiphyMaterialBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArGiphyMaterialBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArGiphyMaterialBinding2>inflateInternal(inflater, ResLAYOUT.ar_giphy_material_binding2, null, false, component);
  }

  public static ArGiphyMaterialBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArGiphyMaterialBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ArGiphyMaterialBinding2)bind(component, view, ResLAYOUT.ar_giphy_material_binding2);
  }
}
