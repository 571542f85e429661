/*
 * Exposes ten views of the layout_pro layout as final fields: a RoundFrameLayout, three
 * RelativeLayouts, two ImageViews, three TextViews and an AutoTextView. The subclass resolves the
 * views and hands them to the protected constructor, whose parameter order differs from the field
 * declaration order. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that call inflateInternal. bind wraps an
 * existing view through ViewDataBinding.bind.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoTextView;
import com.elrovio.widget.round.RoundFrameLayout;

public abstract class LayoutProBinding extends ViewDataBinding {
  @NonNull
  public final AutoTextView autoTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RoundFrameLayout roundContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView priceView;

  /**
   * Arguments match by position, not by name: roundContainer comes first and secondTextView last.
   * Swapping two same-typed arguments, such as firstTextView and priceView, still compiles but
   * stores each view in the other's field.
   */
  protected LayoutProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout roundContainer, ImageView iconView, RelativeLayout leftLayout,
      ImageView badgeView, RelativeLayout topLayout, RelativeLayout bottomLayout,
      TextView priceView, AutoTextView autoTextView, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.badgeView = badgeView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.priceView = priceView;
    this.autoTextView = autoTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths use R.layout.layout_pro; changing one alone would make bind and inflate
    // disagree.
    return ViewDataBinding.<LayoutProBinding>inflateInternal(inflater, R.layout.layout_pro, container, attachToParent, component);
  }

  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null container and false leave the root without a parent or parent layout params.
    return ViewDataBinding.<LayoutProBinding>inflateInternal(inflater, R.layout.layout_pro, null, false, component);
  }

  public static LayoutProBinding bind(@NonNull View view) {
    // Same path as the other layouts' bind: default component first, then the cast in the overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_pro.
    return (LayoutProBinding)bind(component, view, R.layout.layout_pro);
  }
}
