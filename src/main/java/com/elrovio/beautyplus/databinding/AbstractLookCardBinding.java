/*
 * Binds the seven views of dialog_look_guide, which include a CardView, an IndicatorView, a close
 * ImageView, a RecyclerView and three TextViews. Those views are reachable as final fields once
 * the binding exists. A binding comes from inflating the layout with or without a parent, or from
 * attaching to an existing view. The non-deprecated entry points only add the default
 * DataBindingUtil component and delegate.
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
import com.elrovio.widget.IndicatorView;

/**
 * Binding for the dialog_look_guide layout; each final field holds one view of that layout, in the
 * order that LookCardBinding passes them.
 */
public abstract class AbstractLookCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView confirm;

  @NonNull
  public final com.elrovio.widget.IndicatorView indicator;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final android.widget.TextView tvLookContent;

  @NonNull
  public final android.widget.TextView tvBadge;


  protected AbstractLookCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView confirm,
      com.elrovio.widget.IndicatorView indicator,
      android.widget.ImageView close,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvLook,
      android.widget.TextView tvLookContent,
      android.widget.TextView tvBadge) {
    // The three TextViews share one type, so a subclass that passed tvLook, tvLookContent and
    // tvBadge in the wrong order would still compile but mislabel every field.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.indicator = indicator;
    this.close = close;
    this.rv = rv;
    this.tvLook = tvLook;
    this.tvLookContent = tvLookContent;
    this.tvBadge = tvBadge;
  }

  @NonNull
  public static AbstractLookCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLookCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and its parentless twin are the only places that name dialog_look_guide for
    // inflation, so a layout rename must update both.
    return ViewDataBinding.<AbstractLookCardBinding>inflateInternal(inflater, R.layout.dialog_look_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractLookCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be whatever DataBindingUtil holds globally, possibly null, and is
    // forwarded unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLookCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller adds it to a
    // container or dialog itself.
    return ViewDataBinding.<AbstractLookCardBinding>inflateInternal(inflater, R.layout.dialog_look_guide, null, false, component);
  }

  public static AbstractLookCardBinding bind(@NonNull View view) {
    // Use this when the view hierarchy already exists, for example one created by a dialog, so
    // nothing is inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLookCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_look_guide id, and the cast narrows the returned binding to this
    // class.
    return (AbstractLookCardBinding)bind(component, view, R.layout.dialog_look_guide);
  }
}
