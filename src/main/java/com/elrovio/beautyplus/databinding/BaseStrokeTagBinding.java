/*
 * Gives typed access to the three views of the stroke_tag layout and supplies static ways to
 * inflate that layout or bind to a view already holding it. The overloads without a component
 * argument look up DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads,
 * which pass R.layout.stroke_tag to ViewDataBinding. There is no bindable variable, so after
 * construction the binding only exposes views.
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
 * Binding for the stroke_tag layout; each final field holds one view of that layout, in the
 * order that StrokeTagBinding passes them.
 */
public abstract class BaseStrokeTagBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.comic.StrokeView sv;

  @NonNull
  public final com.elrovio.widget.round.RoundIconfontTextView vIfvIcon;

  @NonNull
  public final android.widget.TextView vTvManage;


  /**
   * Views arrive positionally and are copied into the matching final fields; the superclass is
   * initialised first, as Java requires.
   */
  protected BaseStrokeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.comic.StrokeView sv,
      com.elrovio.widget.round.RoundIconfontTextView vIfvIcon,
      android.widget.TextView vTvManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sv = sv;
    this.vIfvIcon = vIfvIcon;
    this.vTvManage = vTvManage;
  }

  @NonNull
  public static BaseStrokeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStrokeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot true means the returned binding's root already has
    // that parent.
    return ViewDataBinding.<BaseStrokeTagBinding>inflateInternal(inflater, R.layout.stroke_tag, root, attachToRoot, component);
  }

  @NonNull
  public static BaseStrokeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStrokeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<BaseStrokeTagBinding>inflateInternal(inflater, R.layout.stroke_tag, null, false, component);
  }

  public static BaseStrokeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStrokeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from stroke_tag, the layout id given here.
    return (BaseStrokeTagBinding)bind(component, view, R.layout.stroke_tag);
  }
}
