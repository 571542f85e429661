/*
 * Binds the bold_text layout, whose single exposed view is the BoldTextView tvName, and offers
 * static inflate and bind entry points that default the binding component via
 * DataBindingUtil.getDefaultComponent() before calling ViewDataBinding with R.layout.bold_text.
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
 * Binding for the bold_text layout; each final field holds one view of that layout, in the
 * order that BoldTextBinding passes them.
 */
public abstract class BoldTextBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.BoldTextView tvName;


  /**
   * Stores the one view after the superclass records the root and local field count; no null check
   * is made.
   */
  protected BoldTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.BoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static BoldTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoldTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return ViewDataBinding.<BoldTextBindingBase>inflateInternal(inflater, R.layout.bold_text, root, attachToRoot, component);
  }

  @NonNull
  public static BoldTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoldTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view is returned detached and must be added by the caller.
    return ViewDataBinding.<BoldTextBindingBase>inflateInternal(inflater, R.layout.bold_text, null, false, component);
  }

  public static BoldTextBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoldTextBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Cast required since the inherited bind returns ViewDataBinding; view must be a bold_text
    // root.
    return (BoldTextBindingBase)bind(component, view, R.layout.bold_text);
  }
}
