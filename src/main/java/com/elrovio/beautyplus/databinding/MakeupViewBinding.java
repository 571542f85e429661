/*
 * Holds typed references to the views of the makeup_view layout. The inflate overloads build a new
 * view tree from R.layout.makeup_view, and the bind overloads wrap a tree that already exists.
 * Both paths end in ViewDataBinding, which creates the concrete binding and passes the views in
 * through the protected constructor. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and forward, so the overloads that take a component do the
 * real work.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the makeup_view layout; each final field holds one view of that layout, in the
 * order that MakeupPanelBinding passes them.
 */
public abstract class MakeupViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout flMakeupReset;

  @NonNull
  public final android.widget.FrameLayout flMakeupShrink;

  @NonNull
  public final android.widget.FrameLayout flMask;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvReset;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvShrink;

  @NonNull
  public final android.widget.LinearLayout llText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMakeup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTitle;

  @NonNull
  public final android.widget.TextView tvRemoveAr;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvReset;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;


  /**
   * Protected, so instances come only from a subclass. Parameters are positional, and several
   * share a type: two each of FrameLayout, LinearLayout, IconFrontView, RecyclerView and TextView.
   * Swapping two of the same type still compiles but puts the wrong view in a field.
   */
  protected MakeupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout flMakeupReset,
      android.widget.FrameLayout flMakeupShrink,
      android.widget.FrameLayout flMask,
      com.elrovio.widget.IconFrontView ifvReset,
      com.elrovio.widget.IconFrontView ifvShrink,
      android.widget.LinearLayout llText,
      androidx.recyclerview.widget.RecyclerView rvMakeup,
      androidx.recyclerview.widget.RecyclerView rvTitle,
      android.widget.TextView tvRemoveAr,
      com.elrovio.widget.AutoFitTextView tvReset,
      android.widget.TextView tvTips,
      androidx.viewpager2.widget.ViewPager2 vp) {
    // ViewDataBinding sizes its tracking of observable local fields from _localFieldCount, so this
    // call must come before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMakeupReset = flMakeupReset;
    this.flMakeupShrink = flMakeupShrink;
    this.flMask = flMask;
    this.ifvReset = ifvReset;
    this.ifvShrink = ifvShrink;
    this.llText = llText;
    this.rvMakeup = rvMakeup;
    this.rvTitle = rvTitle;
    this.tvRemoveAr = tvRemoveAr;
    this.tvReset = tvReset;
    this.tvTips = tvTips;
    this.vp = vp;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the returned root view.
   */
  @NonNull
  public static MakeupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MakeupViewBinding>inflateInternal(inflater, R.layout.makeup_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_* attributes on the layout's root are not applied and the
   * caller must add the returned root view to a container.
   */
  @NonNull
  public static MakeupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MakeupViewBinding>inflateInternal(inflater, R.layout.makeup_view, null, false, component);
  }

  /**
   * For a view already inflated from makeup_view; the result of the library lookup is cast to this
   * class.
   */
  public static MakeupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MakeupViewBinding)bind(component, view, R.layout.makeup_view);
  }
}
