/*
 * Creates a binding for the bold_name layout, whose single exposed view is a BoldTextView, either
 * by inflating the layout or by binding an existing view. Overloads lacking a component argument
 * use DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.bold_name to ViewDataBinding.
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
import com.elrovio.widget.BoldTextView;

/**
 * Binding for the bold_name layout; each final field holds one view of that layout, in the
 * order that BoldNameBinding passes them.
 */
public abstract class AbstractBoldNameBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.BoldTextView tvName;


  /**
   * Only tvName is stored here. The root view is held by ViewDataBinding and reached through
   * getRoot().
   */
  protected AbstractBoldNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.BoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static AbstractBoldNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractBoldNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<AbstractBoldNameBinding>inflateInternal(inflater, R.layout.bold_name, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractBoldNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractBoldNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractBoldNameBinding>inflateInternal(inflater, R.layout.bold_name, null, false, component);
  }

  public static AbstractBoldNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractBoldNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a bold_name inflation. The result is cast to this
    // class.
    return (AbstractBoldNameBinding)bind(component, view, R.layout.bold_name);
  }
}
