/*
 * Exposes the icon, container and name views of the icon_name layout, with static factories that
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * forms. Those forms pass R.layout.icon_name to ViewDataBinding, and bind casts the returned
 * binding to this type.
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
 * Binding for the icon_name layout; each final field holds one view of that layout, in the
 * order that IconNameItemBinding2 passes them.
 */
public abstract class IconNameBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ivIcon;

  /**
   * The RelativeLayout container. The constructor takes it between the icon and the name, so
   * callers must keep that order.
   */
  @NonNull
  public final android.widget.RelativeLayout rlContent;

  /**
   * An AutoFitTextView rather than a plain TextView, so its text handling follows that widget's
   * own behaviour.
   */
  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvName;


  /**
   * Forwards the first three arguments to ViewDataBinding unchanged, then stores the three views
   * exactly as given.
   */
  protected IconNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ivIcon,
      android.widget.RelativeLayout rlContent,
      com.elrovio.widget.AutoFitTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the view is added to root; the binding is still the value returned.
   */
  @NonNull
  public static IconNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconNameBaseBinding>inflateInternal(inflater, R.layout.icon_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters apply yet.
   */
  @NonNull
  public static IconNameBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IconNameBaseBinding>inflateInternal(inflater, R.layout.icon_name, null, false, component);
  }

  /**
   * The cast in the two-argument form throws ClassCastException if the library returns a binding
   * of another type.
   */
  public static IconNameBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconNameBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconNameBaseBinding)bind(component, view, R.layout.icon_name);
  }
}
