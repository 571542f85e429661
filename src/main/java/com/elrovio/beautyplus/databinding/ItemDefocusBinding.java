/*
 * Binds the six views of the item_defocus layout: a circular image, a download progress ring, a
 * download sign, a shade overlay, a selection container and an auto-fitting name label. Static
 * inflate overloads create the layout. The bind overloads and the from alias wrap a view already
 * built from it. Methods without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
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
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;

/**
 * Binding for the item_defocus layout; each final field holds one view of that layout, in the
 * order that FilterItemBinding3 passes them.
 */
public abstract class ItemDefocusBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.CircleImageView image;

  @NonNull
  public final com.elrovio.widget.CircleDownloadProgressView downloadProgress;

  @NonNull
  public final android.widget.ImageView downloadSign;

  @NonNull
  public final android.widget.ImageView ivShade;

  @NonNull
  public final android.widget.RelativeLayout rlBeautyDefocusSelected;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvName;


  /**
   * Parameters follow field declaration order. downloadSign and ivShade are both ImageView, so the
   * compiler would not notice them swapped. The superclass is set up first with the component, the
   * root and the local field count.
   */
  protected ItemDefocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.CircleImageView image,
      com.elrovio.widget.CircleDownloadProgressView downloadProgress,
      android.widget.ImageView downloadSign,
      android.widget.ImageView ivShade,
      android.widget.RelativeLayout rlBeautyDefocusSelected,
      com.elrovio.widget.AutoFitTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.downloadProgress = downloadProgress;
    this.downloadSign = downloadSign;
    this.ivShade = ivShade;
    this.rlBeautyDefocusSelected = rlBeautyDefocusSelected;
    this.tvName = tvName;
  }

  /**
   * root gives layout params to the inflated root, and attachToRoot decides whether the root is
   * also added to it.
   */
  @NonNull
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefocusBinding>inflateInternal(inflater, R.layout.item_defocus, root, attachToRoot, component);
  }

  /**
   * Returns a detached root with no parent layout params, because inflateInternal receives null
   * and false.
   */
  @NonNull
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDefocusBinding>inflateInternal(inflater, R.layout.item_defocus, null, false, component);
  }

  public static ItemDefocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls bind(View), so it uses the same default component and the same item_defocus cast as
   * bind.
   */
  public static ItemDefocusBinding from(@NonNull View view) {
    return bind(view);
  }

  /**
   * Casts whatever binding ViewDataBinding returns for item_defocus; a view from another layout
   * fails here.
   */
  @Deprecated
  public static ItemDefocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDefocusBinding)bind(component, view, R.layout.item_defocus);
  }
}
