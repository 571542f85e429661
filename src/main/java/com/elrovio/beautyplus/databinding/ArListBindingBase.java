/*
 * Binds R.layout.ar_list, whose only referenced view is a RecyclerView held in a final field. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which builds a subclass
 * that fills the field through the protected constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the ar_list layout; each final field holds one view of that layout, in the
 * order that ArListBinding passes them.
 */
public abstract class ArListBindingBase extends ViewDataBinding {
  /**
   * Displays nothing until an adapter and a layout manager are attached by the code that owns this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;


  /**
   * One view follows the three ViewDataBinding arguments, so there is no ordering to get wrong
   * here.
   */
  protected ArListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ArListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless setDefaultComponent has been
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArListBindingBase>inflateInternal(inflater, R.layout.ar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ArListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned root must be added to a hierarchy by the caller,
    // and its layout_ attributes apply only then.
    return ViewDataBinding.<ArListBindingBase>inflateInternal(inflater, R.layout.ar_list, null, false, component);
  }

  public static ArListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for R.layout.ar_list is of another
    // type.
    return (ArListBindingBase)bind(component, view, R.layout.ar_list);
  }
}
