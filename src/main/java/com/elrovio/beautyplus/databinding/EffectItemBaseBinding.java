/*
 * Binds the item_easy_function layout and exposes three of its views: an IconFrontView icon, a
 * SingleLineTextView title and a plain badge View. Both inflate paths and both bind paths end in
 * ViewDataBinding helpers that use the same layout id. The overloads without a component forward
 * the default one from DataBindingUtil. No @Bindable variables are declared here, so callers work
 * with the views directly after creation.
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
import com.elrovio.widget.SingleLineTextView;

/**
 * Binding for the item_easy_function layout; each final field holds one view of that layout, in the
 * order that EffectItemBinding2 passes them.
 */
public abstract class EffectItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView icon;

  @NonNull
  public final com.elrovio.widget.SingleLineTextView title;

  /**
   * Typed only as View, so callers get visibility and background control but no text or image
   * methods without a cast.
   */
  @NonNull
  public final android.view.View badge;


  protected EffectItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView icon,
      com.elrovio.widget.SingleLineTextView title,
      android.view.View badge) {
    // The superclass call comes first, then icon, title and badge are stored in the order they are
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.badge = badge;
  }

  @NonNull
  public static EffectItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<EffectItemBaseBinding>inflateInternal(inflater, R.layout.item_easy_function, root, attachToRoot, component);
  }

  @NonNull
  public static EffectItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached until it is added to a container.
    return ViewDataBinding.<EffectItemBaseBinding>inflateInternal(inflater, R.layout.item_easy_function, null, false, component);
  }

  public static EffectItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_easy_function tree; the result is cast to
    // this class.
    return (EffectItemBaseBinding)bind(component, view, R.layout.item_easy_function);
  }
}
