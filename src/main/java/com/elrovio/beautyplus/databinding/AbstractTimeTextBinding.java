/*
 * Exposes the single RoundTextView of time_text and builds that binding by inflating the layout or
 * by binding an existing view. Convenience overloads pass DataBindingUtil's default component to
 * the deprecated overloads. Only the deprecated overloads give the time_text id to
 * ViewDataBinding.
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
import com.elrovio.widget.round.RoundTextView;

/**
 * Binding for the time_text layout; each final field holds one view of that layout, in the
 * order that TimeTextBinding passes them.
 */
public abstract class AbstractTimeTextBinding extends ViewDataBinding {
  /**
   * Although the field is named ivTime, its type is RoundTextView, so text and rounding calls come
   * from that class.
   */
  @NonNull
  public final com.elrovio.widget.round.RoundTextView ivTime;


  protected AbstractTimeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.round.RoundTextView ivTime) {
    // The root view and the count of tracked local fields go to ViewDataBinding before ivTime is
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
  }

  @NonNull
  public static AbstractTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately; false only takes root's layout
    // parameters, and none when root is null.
    return ViewDataBinding.<AbstractTimeTextBinding>inflateInternal(inflater, R.layout.time_text, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Always returns a detached view, since the delegate is called with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractTimeTextBinding>inflateInternal(inflater, R.layout.time_text, null, false, component);
  }

  public static AbstractTimeTextBinding bind(@NonNull View view) {
    // Wraps a view already inflated from time_text without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractTimeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the time_text lookup is narrowed to this class by the cast.
    return (AbstractTimeTextBinding)bind(component, view, R.layout.time_text);
  }
}
