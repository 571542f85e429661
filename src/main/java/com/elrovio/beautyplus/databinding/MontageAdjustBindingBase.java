/*
 * Exposes the two views of the fragment_montage_adjust layout, a RecyclerView and a
 * CustomViewPager. inflate creates the tree from R.layout.fragment_montage_adjust, and bind wraps
 * an existing one. ViewDataBinding then builds the concrete binding and passes both views to the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.elrovio.camera.montage.CustomViewPager;

/**
 * Binding for the fragment_montage_adjust layout; each final field holds one view of that layout, in the
 * order that MontageAdjustBinding passes them.
 */
public abstract class MontageAdjustBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.elrovio.camera.montage.CustomViewPager viewPager;


  /**
   * Both views arrive by position, but their types differ, so a swapped call does not compile.
   */
  protected MontageAdjustBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.elrovio.camera.montage.CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static MontageAdjustBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MontageAdjustBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MontageAdjustBindingBase>inflateInternal(inflater, R.layout.fragment_montage_adjust, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves attachment to the caller.
   */
  @NonNull
  public static MontageAdjustBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the same detached inflation with an explicit component.
   */
  @NonNull
  @Deprecated
  public static MontageAdjustBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MontageAdjustBindingBase>inflateInternal(inflater, R.layout.fragment_montage_adjust, null, false, component);
  }

  public static MontageAdjustBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup keys on R.layout.fragment_montage_adjust. component may be null, and the result is
   * cast to this class.
   */
  @Deprecated
  public static MontageAdjustBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MontageAdjustBindingBase)bind(component, view, R.layout.fragment_montage_adjust);
  }
}
