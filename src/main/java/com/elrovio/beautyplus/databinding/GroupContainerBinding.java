/*
 * Holds the six views of the item_layer_manage_group_container layout as final, non-null fields,
 * set once by the protected constructor. There are two ways to get an instance. The inflate
 * overloads create new views from the layout id and return their binding. The bind overloads wrap
 * a view tree that already exists. Each overload without a component argument looks up
 * DataBindingUtil's default component and delegates to its deprecated twin. The subclass locates
 * the views and passes them in constructor order.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_layer_manage_group_container layout; each final field holds one view of that layout, in the
 * order that GroupDividerBinding passes them.
 */
public abstract class GroupContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final com.elrovio.widget.IconFrontView layerOptIcon;

  @NonNull
  public final android.view.View shadowBg;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvGroup;

  @NonNull
  public final android.view.View vDivide;


  /**
   * Only subclasses can call this, so a binding never exists without its six views; swapping two
   * parameters of the same type, such as background and shadowBg, would compile but bind the wrong
   * views.
   */
  protected GroupContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View background,
      android.widget.RelativeLayout container,
      com.elrovio.widget.IconFrontView layerOptIcon,
      android.view.View shadowBg,
      com.elrovio.widget.AutoFitTextView tvGroup,
      android.view.View vDivide) {
    // ViewDataBinding keeps the root so getRoot() returns it; _localFieldCount passes straight
    // through.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.container = container;
    this.layerOptIcon = layerOptIcon;
    this.shadowBg = shadowBg;
    this.tvGroup = tvGroup;
    this.vDivide = vDivide;
  }

  @NonNull
  public static GroupContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as it is
    // created.
    return ViewDataBinding.<GroupContainerBinding>inflateInternal(inflater, R.layout.item_layer_manage_group_container, root, attachToRoot, component);
  }

  @NonNull
  public static GroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied here, so the caller must attach the returned root itself.
    return ViewDataBinding.<GroupContainerBinding>inflateInternal(inflater, R.layout.item_layer_manage_group_container, null, false, component);
  }

  public static GroupContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the given layout id, and the cast narrows it to this
    // type.
    return (GroupContainerBinding)bind(component, view, R.layout.item_layer_manage_group_container);
  }
}
