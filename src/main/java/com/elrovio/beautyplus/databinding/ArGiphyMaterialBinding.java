/*
 * Exposes the ten views of R.layout.fragment_ar_giphy_material as final fields so calling code can
 * reach the search box, list, refresh container and status views directly. Instances are created
 * only through the static inflate and bind methods. Those hand the layout id to ViewDataBinding,
 * which builds a subclass whose constructor feeds each view into the protected constructor here.
 * DataBindingUtil's default component is used whenever the caller supplies none.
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
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_ar_giphy_material layout; each final field holds one view of that layout, in the
 * order that GiphySearchBinding passes them.
 */
public abstract class ArGiphyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView arGiphyTitleTv;

  /**
   * An EditText, so its current text is read through getText(), which returns an Editable rather
   * than a String.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.elrovio.widget.PressImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * Needs an adapter and a layout manager attached by its owner before any media item appears.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  @NonNull
  public final com.elrovio.widget.PressTextView tvBack;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView emptyView;


  /**
   * Each of the ten view parameters has a distinct type (LinearLayout, TextView, EditText,
   * PressImageView, ProgressBar, SmartRefreshLayout, FrameLayout, RecyclerView, PressTextView,
   * AutoFitTextView), so a misordered call is rejected by the compiler.
   */
  protected ArGiphyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutContent,
      android.widget.TextView arGiphyTitleTv,
      android.widget.EditText etSearch,
      com.elrovio.widget.PressImageView ivClose,
      android.widget.ProgressBar loadingView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.FrameLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvMedia,
      com.elrovio.widget.PressTextView tvBack,
      com.elrovio.widget.AutoFitTextView emptyView) {
    // Must come first; the base class keeps the component and root view and uses _localFieldCount
    // to size its listener storage for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.arGiphyTitleTv = arGiphyTitleTv;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvMedia = rvMedia;
    this.tvBack = tvBack;
    this.emptyView = emptyView;
  }

  /**
   * Passes DataBindingUtil's default component, possibly null; root, when non-null, provides
   * layout params and receives the view if attachToRoot is true.
   */
  @NonNull
  public static ArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ar_giphy_material and returns the binding created for it,
    // cast to this type by the generic call.
    return ViewDataBinding.<ArGiphyMaterialBinding>inflateInternal(inflater, R.layout.fragment_ar_giphy_material, root, attachToRoot, component);
  }

  @NonNull
  public static ArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes take effect only after
    // the view is added somewhere.
    return ViewDataBinding.<ArGiphyMaterialBinding>inflateInternal(inflater, R.layout.fragment_ar_giphy_material, null, false, component);
  }

  public static ArGiphyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArGiphyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding produced for fragment_ar_giphy_material is not an
    // ArGiphyMaterialBinding.
    return (ArGiphyMaterialBinding)bind(component, view, R.layout.fragment_ar_giphy_material);
  }
}
