/*
 * Gives typed access to the RecyclerView in the function_list layout. It builds the binding in one
 * of two ways: by inflating that layout, or by attaching to a view already inflated from it. The
 * public inflate and bind overloads fill in the process-wide default binding component and forward
 * to the deprecated overloads, which hand the layout id to ViewDataBinding. The concrete subclass
 * supplies the view passed to the constructor.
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
 * Binding for the function_list layout; each final field holds one view of that layout, in the
 * order that FunctionListBinding passes them.
 */
public abstract class FunctionListBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;


  protected FunctionListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvFunction) {
    // Java requires the super call first; it gives ViewDataBinding the root view and the local
    // field count, which sizes the listener slots it keeps for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunction = rvFunction;
  }

  @NonNull
  public static FunctionListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been registered, and the
    // component argument of the four-argument overload is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FunctionListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated view, which is returned unattached.
    return ViewDataBinding.<FunctionListBindingBase>inflateInternal(inflater, R.layout.function_list, root, attachToRoot, component);
  }

  @NonNull
  public static FunctionListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FunctionListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means layout params declared on the layout's outermost
    // element are not resolved against any parent.
    return ViewDataBinding.<FunctionListBindingBase>inflateInternal(inflater, R.layout.function_list, null, false, component);
  }

  public static FunctionListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunctionListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library build the binding for function_list, which is what
    // lets the result be cast to this type.
    return (FunctionListBindingBase)bind(component, view, R.layout.function_list);
  }
}
