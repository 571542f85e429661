/*
 * Declares the binding type for R.layout.layout_mini_grid: six view references that subclass
 * constructors fill in, plus static factories. The overloads without a component argument forward
 * to DataBindingUtil.getDefaultComponent(). The overloads that take a component call
 * inflateInternal or bind with the layout ID, which selects the generated binding that fills these
 * fields.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;

public abstract class DownloadItemBindingBase extends ViewDataBinding {
  /**
   * This CardView field is separate from the _root view that the constructor passes to
   * ViewDataBinding.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View requiresFeatureView;

  @NonNull
  public final CircleDownloadProgressView progress;

  @NonNull
  public final AutoFitTextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views come from the subclass's mapped binding array.
   */
  protected DownloadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView root, ImageView badge, ImageView icon, View requiresFeatureView,
      CircleDownloadProgressView progress, AutoFitTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.badge = badge;
    this.icon = icon;
    this.requiresFeatureView = requiresFeatureView;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static DownloadItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned without being
    // attached anywhere.
    return ViewDataBinding.<DownloadItemBindingBase>inflateInternal(inflater, R.layout.layout_mini_grid, null, false, component);
  }

  @NonNull
  public static DownloadItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root is
    // only passed to the inflater.
    return ViewDataBinding.<DownloadItemBindingBase>inflateInternal(inflater, R.layout.layout_mini_grid, root, attachToRoot, component);
  }

  public static DownloadItemBindingBase bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells data binding which generated binding to build for an already inflated
    // view.
    return (DownloadItemBindingBase)bind(component, view, R.layout.layout_mini_grid);
  }
}
