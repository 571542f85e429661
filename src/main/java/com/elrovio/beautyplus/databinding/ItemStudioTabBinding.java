/*
 * Holds the six views of the item_studio_tab layout: an indicator and a divider as plain Views,
 * two FrameLayouts, an IconFrontView and a TextView. Static factories produce an instance either
 * by binding an existing view or by inflating the layout. Each one ends in the base class's bind
 * or inflateInternal with this layout id, and the result is cast to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;

public abstract class ItemStudioTabBinding extends ViewDataBinding {
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final IconFrontView tabIcon;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final View tabDivider;

  /**
   * The constructor stores the six references as given. tabIndicator and tabDivider are both
   * Views, and tabContainer and badgeContainer are both FrameLayouts, so swapped arguments compile
   * but point the fields at the wrong widgets.
   */
  protected ItemStudioTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabIndicator, FrameLayout tabContainer, IconFrontView tabIcon,
      FrameLayout badgeContainer, TextView tabTitle, View tabDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.badgeContainer = badgeContainer;
    this.tabTitle = tabTitle;
    this.tabDivider = tabDivider;
  }

  public static ItemStudioTabBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view by item_studio_tab. The cast throws when a binding of
    // another type is returned.
    return (ItemStudioTabBinding)bind(bindingComponent, view, R.layout.item_studio_tab);
  }

  @NonNull
  public static ItemStudioTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view joins root. Otherwise root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemStudioTabBinding)inflateInternal(inflater, R.layout.item_studio_tab, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemStudioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false for attaching, so the caller places the returned root view.
    return (ItemStudioTabBinding)inflateInternal(inflater, R.layout.item_studio_tab, null, false, bindingComponent);
  }
}
