/*
 * Binds the confirm_cancel layout, exposing a ConfirmCancelComponent, a FrameLayout, a
 * MaskCompositionView and a RecyclerView, plus one bindable Fragment variable. The variable is set
 * through the abstract setFragment, which a concrete subclass implements, and read back through
 * getFragment from the protected field. Static inflate and bind factories route to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.confirm_cancel, taking
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.elrovio.studio.MaskCompositionView;
import com.elrovio.studio.component.ConfirmCancelComponent;

/**
 * Binding for the confirm_cancel layout; each final field holds one view of that layout, in the
 * order that ConfirmCancelBindingImpl passes them.
 */
public abstract class ConfirmCancelBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmComponent;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.elrovio.studio.MaskCompositionView mcv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  protected ConfirmCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ConfirmCancelComponent confirmComponent,
      android.widget.FrameLayout frameLayout,
      com.elrovio.studio.MaskCompositionView mcv,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmComponent = confirmComponent;
    this.frameLayout = frameLayout;
    this.mcv = mcv;
    this.rv = rv;
  }

  /**
   * Left to the concrete subclass; the code of this class never writes the field.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  /**
   * Returns the field directly, so the result is null until some Fragment is stored there.
   */
  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root immediately.
   */
  @NonNull
  @Deprecated
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCancelBinding>inflateInternal(inflater, R.layout.confirm_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false for attachToRoot, so the caller places binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCancelBinding>inflateInternal(inflater, R.layout.confirm_cancel, null, false, component);
  }

  public static ConfirmCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails with ClassCastException if the binding found for confirm_cancel is not a
   * ConfirmCancelBinding.
   */
  @Deprecated
  public static ConfirmCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmCancelBinding)bind(component, view, R.layout.confirm_cancel);
  }
}
