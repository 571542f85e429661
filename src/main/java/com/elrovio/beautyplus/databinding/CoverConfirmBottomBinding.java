/*
 * Binds the cover_confirm_bottom_function layout to a single FrameLayout exposed as container. All
 * inflate overloads funnel into inflateInternal with that layout id, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CoverConfirmBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Stores the FrameLayout that a subclass found in the inflated hierarchy. The field is final, so
   * a binding cannot be repointed at another container.
   */
  protected CoverConfirmBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CoverConfirmBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and attachToRoot false, so
    // the result is not attached to any view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverConfirmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverConfirmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverConfirmBottomBinding>inflateInternal(inflater, R.layout.cover_confirm_bottom_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoverConfirmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverConfirmBottomBinding>inflateInternal(inflater, R.layout.cover_confirm_bottom_function, null, false, component);
  }

  public static CoverConfirmBottomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverConfirmBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of cover_confirm_bottom_function, and the result is cast
    // to this type.
    return (CoverConfirmBottomBinding)bind(component, view, R.layout.cover_confirm_bottom_function);
  }
}
