/*
 * Binds the constraint_item layout, exposing a plain View, three TextViews and an ImageView, and
 * carries one bindable FilterGroup named template. A concrete subclass implements setTemplate, and
 * getTemplate reads the protected mTemplate field back. Static factories inflate through
 * ViewDataBinding.inflateInternal or bind through ViewDataBinding.bind with
 * R.layout.constraint_item. When the caller passes no component, they use
 * DataBindingUtil.getDefaultComponent().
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
import com.renvozo.template.bean.FilterGroup;

/**
 * Binding for the constraint_item layout; each final field holds one view of that layout, in the
 * order that ConstraintItemBinding passes them.
 */
public abstract class ConstraintItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.widget.TextView freeIndicator;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView groupTitleFree;

  @NonNull
  public final android.widget.ImageView ivPro;

  @Bindable
  protected com.renvozo.template.bean.FilterGroup mTemplate;

  /**
   * The five views are stored in the order they are listed, once ViewDataBinding is set up.
   */
  protected ConstraintItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View back,
      android.widget.TextView freeIndicator,
      android.widget.TextView textView,
      android.widget.TextView groupTitleFree,
      android.widget.ImageView ivPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.freeIndicator = freeIndicator;
    this.textView = textView;
    this.groupTitleFree = groupTitleFree;
    this.ivPro = ivPro;
  }

  /**
   * Abstract, so the concrete binding decides how a new FilterGroup is stored and applied; the
   * code of this class never writes mTemplate.
   */
  public abstract void setTemplate(@Nullable com.renvozo.template.bean.FilterGroup template);

  /**
   * Returns mTemplate unchanged, which is null before anything has been stored.
   */
  @Nullable
  public com.renvozo.template.bean.FilterGroup getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ConstraintItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates constraint_item under root; when root is null, attachToRoot has no effect.
   */
  @NonNull
  @Deprecated
  public static ConstraintItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConstraintItemBindingBase>inflateInternal(inflater, R.layout.constraint_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConstraintItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent passed, the item view gets no parent layout params until the caller attaches
   * it.
   */
  @NonNull
  @Deprecated
  public static ConstraintItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConstraintItemBindingBase>inflateInternal(inflater, R.layout.constraint_item, null, false, component);
  }

  public static ConstraintItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast to ConstraintItemBindingBase, so a view inflated from another layout will not bind as
   * this type.
   */
  @Deprecated
  public static ConstraintItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ConstraintItemBindingBase)bind(component, view, R.layout.constraint_item);
  }
}
