/*
 * Wraps the stroke_text layout and gives typed access to its container, sv, tvName and vIfvIcon
 * views through public final fields. These fields are set once by the protected constructor of a
 * concrete subclass. The inflate overloads pass R.layout.stroke_text to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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
import com.elrovio.comic.StrokeView;
import com.elrovio.widget.round.RoundIconfontTextView;

/**
 * Binding for the stroke_text layout; each final field holds one view of that layout, in the
 * order that StrokeTextBinding passes them.
 */
public abstract class StrokeTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.elrovio.comic.StrokeView sv;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.elrovio.widget.round.RoundIconfontTextView vIfvIcon;


  /**
   * The four view arguments have distinct types, so a caller that swaps them gets a compile error
   * instead of silently miswired fields.
   */
  protected StrokeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.elrovio.comic.StrokeView sv,
      android.widget.TextView tvName,
      com.elrovio.widget.round.RoundIconfontTextView vIfvIcon) {
    // As Java requires, the superclass is set up first with the component, root view and observed
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sv = sv;
    this.tvName = tvName;
    this.vIfvIcon = vIfvIcon;
  }

  @NonNull
  public static StrokeTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrokeTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the stroke_text view hierarchy; root and attachToRoot follow the
    // usual LayoutInflater rules.
    return ViewDataBinding.<StrokeTextBaseBinding>inflateInternal(inflater, R.layout.stroke_text, root, attachToRoot, component);
  }

  @NonNull
  public static StrokeTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrokeTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the hierarchy is returned detached.
    return ViewDataBinding.<StrokeTextBaseBinding>inflateInternal(inflater, R.layout.stroke_text, null, false, component);
  }

  public static StrokeTextBaseBinding bind(@NonNull View view) {
    // Binds an already inflated stroke_text view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StrokeTextBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result found for R.layout.stroke_text to this class.
    return (StrokeTextBaseBinding)bind(component, view, R.layout.stroke_text);
  }
}
