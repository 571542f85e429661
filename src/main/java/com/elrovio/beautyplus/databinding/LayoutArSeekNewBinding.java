/*
 * Binds the layout_ar_seek_new layout while reusing ArSeekNewBinding for every view field. This
 * class only adds its own static factory methods. Unlike the other bindings in this package, it
 * has no overloads that take a component, so each factory always uses
 * DataBindingUtil.getDefaultComponent.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the layout_ar_seek_new layout under the name the AR seek component uses;
 * ArSeekNewBinding declares the views.
 */
public abstract class LayoutArSeekNewBinding extends ArSeekNewBinding {
  /**
   * Adds no state of its own. Every argument goes to ArSeekNewBinding unchanged and in the same
   * order, so that superclass decides which field each view fills.
   */
  protected LayoutArSeekNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      ImageView imageStart,
      ImageView imageEnd,
      View viewTop,
      View viewBottom,
      Space spacer,
      StrokeTextView strokeText,
      XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount, checkBox, imageStart, imageEnd, viewTop, viewBottom, spacer, strokeText, seekBar);
  }

  /**
   * Calls inflateInternal directly with the default component, instead of going through a
   * deprecated overload.
   */
  @NonNull
  public static LayoutArSeekNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutArSeekNewBinding>inflateInternal(inflater, R.layout.layout_ar_seek_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArSeekNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutArSeekNewBinding>inflateInternal(inflater, R.layout.layout_ar_seek_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast to LayoutArSeekNewBinding, so the view must come from
   * layout_ar_seek_new for the cast to succeed.
   */
  public static LayoutArSeekNewBinding bind(@NonNull View view) {
    return (LayoutArSeekNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_ar_seek_new);
  }
}
