/*
 * Exposes four views of the dialog_ai_guide layout as public final fields and offers static
 * inflate and bind factories for it. Overloads without a component supply DataBindingUtil's
 * default component. They delegate to overloads that call ViewDataBinding with
 * R.layout.dialog_ai_guide.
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
import com.elrovio.widget.PressTextView;

/**
 * Binding for the dialog_ai_guide layout; each final field holds one view of that layout, in the
 * order that AiGuideBindingImpl passes them.
 */
public abstract class AiGuideBinding extends ViewDataBinding {
  /**
   * Same PressTextView type as negativeButton, so swapping the two constructor arguments would
   * compile yet bind the wrong buttons.
   */
  @NonNull
  public final com.elrovio.widget.PressTextView positiveButton;

  @NonNull
  public final android.widget.ImageView guideImage;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final com.elrovio.widget.PressTextView negativeButton;


  /**
   * Stores the views unchecked; a subclass must pass them in declared order.
   */
  protected AiGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.PressTextView positiveButton,
      android.widget.ImageView guideImage,
      android.widget.RelativeLayout rootLayout,
      com.elrovio.widget.PressTextView negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.guideImage = guideImage;
    this.rootLayout = rootLayout;
    this.negativeButton = negativeButton;
  }

  /**
   * Default-component overload; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static AiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiGuideBinding>inflateInternal(inflater, R.layout.dialog_ai_guide, root, attachToRoot, component);
  }

  /**
   * Convenience for inflating without any parent.
   */
  @NonNull
  public static AiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the result is detached and its root layout attributes are not resolved.
    return ViewDataBinding.<AiGuideBinding>inflateInternal(inflater, R.layout.dialog_ai_guide, null, false, component);
  }

  public static AiGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; a different binding class would throw ClassCastException.
    return (AiGuideBinding)bind(component, view, R.layout.dialog_ai_guide);
  }
}
