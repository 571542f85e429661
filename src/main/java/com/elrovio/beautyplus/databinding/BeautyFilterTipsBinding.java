/*
 * Gives typed access to the root linear layout and the two stroke text views of the
 * beauty_filter_tips layout. The inflateView overloads build a new hierarchy from that layout, and
 * the bindView overloads attach to one already inflated. Each non-deprecated form forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated form, which calls into ViewDataBinding.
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
import com.elrovio.comic.widget.StrokeTextView;

public abstract class BeautyFilterTipsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final StrokeTextView textTipLeft;

  @NonNull
  public final StrokeTextView textTipRight;

  /**
   * The three view fields are final and set once here, from views the caller has already located.
   */
  protected BeautyFilterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutRoot, StrokeTextView textTipLeft, StrokeTextView textTipRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutRoot = linearLayoutRoot;
    this.textTipLeft = textTipLeft;
    this.textTipRight = textTipRight;
  }

  @NonNull
  public static BeautyFilterTipsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyFilterTipsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached
    // until the caller adds it to a container.
    return ViewDataBinding.<BeautyFilterTipsBinding>inflateInternal(inflater, R.layout.beauty_filter_tips, null, false, component);
  }

  @NonNull
  public static BeautyFilterTipsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyFilterTipsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new hierarchy is added to root as it is
    // inflated.
    return ViewDataBinding.<BeautyFilterTipsBinding>inflateInternal(inflater, R.layout.beauty_filter_tips, root, attachToRoot, component);
  }

  public static BeautyFilterTipsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyFilterTipsBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a beauty_filter_tips hierarchy. The cast narrows the general
    // binding that ViewDataBinding.bind returns.
    return (BeautyFilterTipsBinding) ViewDataBinding.bind(component, view, R.layout.beauty_filter_tips);
  }
}
