/*
 * Holds the one icon view of the item_background_none layout and creates bindings for that layout.
 * Every inflate overload ends in inflateInternal with that layout id. The overloads that take no
 * component fill in DataBindingUtil's default one. bind instead wraps a view tree that was already
 * inflated from the same layout.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_background_none layout; each final field holds one view of that layout, in the
 * order that EmptyTemplateBindingImpl passes them.
 */
public abstract class NoneBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView emptyTemplate;


  /**
   * The class is abstract, so only a subclass can call this; _localFieldCount is passed on to size
   * the base class's table of observed fields.
   */
  protected NoneBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView emptyTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTemplate = emptyTemplate;
  }

  @NonNull
  public static NoneBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.item_background_none, parent, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoneBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoneBackgroundBinding>inflateInternal(inflater, R.layout.item_background_none, root, attachToRoot, component);
  }

  @NonNull
  public static NoneBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoneBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflater has no parent to read the root element's layout_ attributes
    // against, so layout params come from whoever later adds the view.
    return ViewDataBinding.<NoneBackgroundBinding>inflateInternal(inflater, R.layout.item_background_none, null, false, component);
  }

  public static NoneBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoneBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // item_background_none.
    return (NoneBackgroundBinding)bind(component, view, R.layout.item_background_none);
  }
}
