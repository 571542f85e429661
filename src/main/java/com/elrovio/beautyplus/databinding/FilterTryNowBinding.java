/*
 * Gives typed access to the eight views of the filter_try_now layout. It declares no bindable
 * variable and no setter, so anything these views show is set on the fields themselves. Creation
 * follows the same pair of routes as the other bindings: inflate builds the tree from
 * R.layout.filter_try_now, and bind wraps a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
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
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.AutoFitTextView;

/**
 * Binding for the filter_try_now layout; each final field holds one view of that layout, in the
 * order that FilterTryNowBindingImpl passes them.
 */
public abstract class FilterTryNowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIap;

  @NonNull
  public final android.widget.ImageView iapIcon;

  @NonNull
  public final android.widget.LinearLayout llTryNow;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView tvFilterName;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvTryNow;

  @NonNull
  public final android.view.View topMask;

  @NonNull
  public final android.view.View bottomMask;

  @NonNull
  public final android.view.View vTopMask;


  /**
   * topMask, bottomMask and vTopMask are all plain View, and ivIap and iapIcon are both ImageView,
   * so the caller's argument order alone decides which field gets which view; a mix-up still
   * compiles.
   */
  protected FilterTryNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIap,
      android.widget.ImageView iapIcon,
      android.widget.LinearLayout llTryNow,
      com.elrovio.comic.widget.StrokeTextView tvFilterName,
      com.elrovio.widget.AutoFitTextView tvTryNow,
      android.view.View topMask,
      android.view.View bottomMask,
      android.view.View vTopMask) {
    // The base is set up first with the component, the root and the observed-field count; the
    // assignments after it only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIap = ivIap;
    this.iapIcon = iapIcon;
    this.llTryNow = llTryNow;
    this.tvFilterName = tvFilterName;
    this.tvTryNow = tvTryNow;
    this.topMask = topMask;
    this.bottomMask = bottomMask;
    this.vTopMask = vTopMask;
  }

  @NonNull
  public static FilterTryNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the default component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTryNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.filter_try_now is the only layout this class inflates; the root parameters pass
    // straight to the inflater.
    return ViewDataBinding.<FilterTryNowBinding>inflateInternal(inflater, R.layout.filter_try_now, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTryNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTryNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for which the inflater built
    // no layout params.
    return ViewDataBinding.<FilterTryNowBinding>inflateInternal(inflater, R.layout.filter_try_now, null, false, component);
  }

  public static FilterTryNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTryNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from filter_try_now; any other layout makes the
    // lookup or the cast fail.
    return (FilterTryNowBinding)bind(component, view, R.layout.filter_try_now);
  }
}
