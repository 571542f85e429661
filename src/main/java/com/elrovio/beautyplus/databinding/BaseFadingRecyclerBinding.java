/*
 * Holds the two views of the fading_recycler layout, a FrameLayout and a FadingRecyclerView, and
 * offers static factories that inflate or bind that layout through ViewDataBinding. Those
 * factories use DataBindingUtil's default component unless one is passed. A concrete subclass
 * supplies both views through the protected constructor.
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
import com.elrovio.util.FadingRecyclerView;

/**
 * Binding for the fading_recycler layout; each final field holds one view of that layout, in the
 * order that FadingRecyclerBinding passes them.
 */
public abstract class BaseFadingRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.elrovio.util.FadingRecyclerView rvRight;


  /**
   * Both views are stored in final fields, so a binding keeps these two references for its whole
   * lifetime; replacing a view means building a new binding.
   */
  protected BaseFadingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      com.elrovio.util.FadingRecyclerView rvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rvRight = rvRight;
  }

  @NonNull
  public static BaseFadingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFadingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only uses root
    // to build LayoutParams for the top view.
    return ViewDataBinding.<BaseFadingRecyclerBinding>inflateInternal(inflater, R.layout.fading_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFadingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFadingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseFadingRecyclerBinding>inflateInternal(inflater, R.layout.fading_recycler, null, false, component);
  }

  public static BaseFadingRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFadingRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated fading_recycler layout; the cast narrows the
    // general binding to this class.
    return (BaseFadingRecyclerBinding)bind(component, view, R.layout.fading_recycler);
  }
}
