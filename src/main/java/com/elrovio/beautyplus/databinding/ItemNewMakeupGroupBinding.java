/*
 * Exposes the item_new_makeup_group layout as a typed binding over three views: an IconFrontView,
 * a BoldTextView and a plain TextView. The constructor stores each view in a final field after
 * initialising ViewDataBinding. The static inflate and bind overloads are the entry points, and
 * each one without a component argument supplies DataBindingUtil.getDefaultComponent() before
 * calling the deprecated overload that does the work.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_new_makeup_group layout; each final field holds one view of that layout, in the
 * order that IconTextItemBinding passes them.
 */
public abstract class ItemNewMakeupGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvSelect;

  @NonNull
  public final com.elrovio.widget.BoldTextView nameText;

  @NonNull
  public final android.widget.TextView subText;


  /**
   * Only subclasses can create instances. The views arrive already inflated and are stored as
   * references, so reading a field does no view lookup.
   */
  protected ItemNewMakeupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ifvSelect,
      com.elrovio.widget.BoldTextView nameText,
      android.widget.TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvSelect = ifvSelect;
    this.nameText = nameText;
    this.subText = subText;
  }

  @NonNull
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the inflation and binding lookup to ViewDataBinding.inflateInternal for
    // R.layout.item_new_makeup_group; root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<ItemNewMakeupGroupBinding>inflateInternal(inflater, R.layout.item_new_makeup_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewMakeupGroupBinding>inflateInternal(inflater, R.layout.item_new_makeup_group, null, false, component);
  }

  public static ItemNewMakeupGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMakeupGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so if the library returns a binding of another class
    // for the view, the cast throws ClassCastException.
    return (ItemNewMakeupGroupBinding)bind(component, view, R.layout.item_new_makeup_group);
  }
}
