/*
 * Binds the creator_name layout, which exposes a single TextView, and offers static factories to
 * inflate it or bind an existing view. Both paths carry R.layout.creator_name into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. DataBindingUtil.getDefaultComponent()
 * is used when no component is given.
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
 * Binding for the creator_name layout; each final field holds one view of that layout, in the
 * order that CreatorNameBinding passes them.
 */
public abstract class CreatorNameBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCreator;


  /**
   * tvCreator is stored after ViewDataBinding has been initialised with the component, root and
   * local field count.
   */
  protected CreatorNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreator = tvCreator;
  }

  /**
   * Forwards to the component overload using the default component registered with
   * DataBindingUtil.
   */
  @NonNull
  public static CreatorNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatorNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatorNameBindingBase>inflateInternal(inflater, R.layout.creator_name, root, attachToRoot, component);
  }

  @NonNull
  public static CreatorNameBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CreatorNameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreatorNameBindingBase>inflateInternal(inflater, R.layout.creator_name, null, false, component);
  }

  public static CreatorNameBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the binding for creator_name be a CreatorNameBindingBase.
   */
  @Deprecated
  public static CreatorNameBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (CreatorNameBindingBase)bind(component, view, R.layout.creator_name);
  }
}
