/*
 * Declares the abstract binding for the item_background_color resource, with two non-null views, a
 * BackgroundItemView and an ImageView, assigned once by the constructor. It has no bindable
 * variables. Every inflate and bind overload ends in a ViewDataBinding call that carries
 * item_background_color and either the given or the default component.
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
import com.elrovio.studio.function.background.BackgroundItemView;

/**
 * Binding for the item_background_color layout; each final field holds one view of that layout, in the
 * order that BackgroundItemBinding passes them.
 */
public abstract class BackgroundItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.function.background.BackgroundItemView gradientView;

  @NonNull
  public final android.widget.ImageView ivPro;


  /**
   * Both views are stored as passed, gradientView before ivPro, so the subclass must keep that
   * argument order.
   */
  protected BackgroundItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.function.background.BackgroundItemView gradientView,
      android.widget.ImageView ivPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.ivPro = ivPro;
  }

  @NonNull
  public static BackgroundItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to resolve the item's layout parameters.
    return ViewDataBinding.<BackgroundItemBaseBinding>inflateInternal(inflater, R.layout.item_background_color, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so the root's layout parameters from the XML are
    // dropped.
    return ViewDataBinding.<BackgroundItemBaseBinding>inflateInternal(inflater, R.layout.item_background_color, null, false, component);
  }

  public static BackgroundItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_background_color and casts the result to this
    // type.
    return (BackgroundItemBaseBinding)bind(component, view, R.layout.item_background_color);
  }
}
