/*
 * Creates a binding for the effect_suspend layout, exposing seven of its views, either by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads, which hand
 * R.layout.effect_suspend to ViewDataBinding. The concrete subclass then calls the protected
 * constructor to fill the fields.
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
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the effect_suspend layout; each final field holds one view of that layout, in the
 * order that EffectSuspendBinding passes them.
 */
public abstract class AbstractEffectSuspendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flEffectBottom;

  /**
   * Unlike the three plain FrameLayout fields, this one is typed RoundFrameLayout, so the view
   * passed for it must be of that class.
   */
  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout flEffectContent;

  @NonNull
  public final android.widget.FrameLayout flSuspendContent;

  @NonNull
  public final android.widget.FrameLayout flSuspendRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvCollectionTips;

  @NonNull
  public final android.view.View vEffectLine;


  /**
   * The first three arguments go to ViewDataBinding, and the seven views follow in field order.
   * Three of them are plain FrameLayouts, so their order must match the fields exactly, because a
   * swap would still compile.
   */
  protected AbstractEffectSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flEffectBottom,
      com.elrovio.widget.round.RoundFrameLayout flEffectContent,
      android.widget.FrameLayout flSuspendContent,
      android.widget.FrameLayout flSuspendRoot,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvCollectionTips,
      android.view.View vEffectLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEffectBottom = flEffectBottom;
    this.flEffectContent = flEffectContent;
    this.flSuspendContent = flSuspendContent;
    this.flSuspendRoot = flSuspendRoot;
    this.rv = rv;
    this.tvCollectionTips = tvCollectionTips;
    this.vEffectLine = vEffectLine;
  }

  @NonNull
  public static AbstractEffectSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that uses the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractEffectSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the caller adds the view later.
    return ViewDataBinding.<AbstractEffectSuspendBinding>inflateInternal(inflater, R.layout.effect_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractEffectSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractEffectSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<AbstractEffectSuspendBinding>inflateInternal(inflater, R.layout.effect_suspend, null, false, component);
  }

  public static AbstractEffectSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractEffectSuspendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an effect_suspend inflation. The result is cast to this
    // class.
    return (AbstractEffectSuspendBinding)bind(component, view, R.layout.effect_suspend);
  }
}
