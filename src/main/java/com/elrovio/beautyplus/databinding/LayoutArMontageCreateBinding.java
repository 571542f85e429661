/*
 * Exposes the two views of the layout_ar_montage_create layout, a PressImageView and a
 * LinearLayout, through one binding object. Static factories either wrap a view already inflated
 * or inflate the layout. Every factory calls the base class's bind or inflateInternal with this
 * layout id and casts the result. Variants that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressImageView;

public abstract class LayoutArMontageCreateBinding extends ViewDataBinding {
  @NonNull
  public final PressImageView montageButton;

  @NonNull
  public final LinearLayout montageContainer;

  /**
   * Forwards the root and local field count to ViewDataBinding. It then stores the two references,
   * which stay fixed for the life of the binding.
   */
  protected LayoutArMontageCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressImageView montageButton, LinearLayout montageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.montageButton = montageButton;
    this.montageContainer = montageContainer;
  }

  public static LayoutArMontageCreateBinding bind(@NonNull View view) {
    // Same as calling the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArMontageCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the base class for the binding tied to this view and layout id. The cast throws if the
    // result is of another binding type.
    return (LayoutArMontageCreateBinding)bind(bindingComponent, view, R.layout.layout_ar_montage_create);
  }

  @NonNull
  public static LayoutArMontageCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, passing no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArMontageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArMontageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflation overloads end in this call or the one below, and both use the same layout id.
    return (LayoutArMontageCreateBinding)inflateInternal(inflater, R.layout.layout_ar_montage_create, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutArMontageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the returned root has no parent until
    // the caller adds it.
    return (LayoutArMontageCreateBinding)inflateInternal(inflater, R.layout.layout_ar_montage_create, null, false, bindingComponent);
  }
}
