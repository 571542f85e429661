/*
 * Binds the crop layout, exposing a CompositionView, two FrameLayouts, a RecyclerView, a TextView
 * and a VernierView, plus one bindable Fragment held in mFragment. The Fragment is set through the
 * abstract setFragment, implemented by a concrete subclass, and read with getFragment. Static
 * inflate and bind factories route through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.crop, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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
import com.elrovio.studio.function.composition.CompositionView;
import com.elrovio.widget.VernierView;

/**
 * Binding for the crop layout; each final field holds one view of that layout, in the
 * order that CropBindingImpl passes them.
 */
public abstract class CropBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.function.composition.CompositionView cv;

  @NonNull
  public final android.widget.FrameLayout flHandle;

  @NonNull
  public final android.widget.FrameLayout flVeriner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCrop;

  @NonNull
  public final android.widget.TextView tvResolutionRes;

  @NonNull
  public final com.elrovio.widget.VernierView vv;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * The six views are assigned in parameter order once ViewDataBinding is set up.
   */
  protected CropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.function.composition.CompositionView cv,
      android.widget.FrameLayout flHandle,
      android.widget.FrameLayout flVeriner,
      androidx.recyclerview.widget.RecyclerView rvCrop,
      android.widget.TextView tvResolutionRes,
      com.elrovio.widget.VernierView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.flHandle = flHandle;
    this.flVeriner = flVeriner;
    this.rvCrop = rvCrop;
    this.tvResolutionRes = tvResolutionRes;
    this.vv = vv;
  }

  /**
   * The subclass implements storage; the code of this class never assigns mFragment.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  /**
   * Returns mFragment directly, so the result is null until a Fragment is stored.
   */
  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the crop view tree to root at once.
   */
  @NonNull
  @Deprecated
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropBinding>inflateInternal(inflater, R.layout.crop, root, attachToRoot, component);
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates crop with no parent, so the caller must attach the root view.
   */
  @NonNull
  @Deprecated
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CropBinding>inflateInternal(inflater, R.layout.crop, null, false, component);
  }

  public static CropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to CropBinding fails with ClassCastException if the binding for the view's layout is
   * of another type.
   */
  @Deprecated
  public static CropBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropBinding)bind(component, view, R.layout.crop);
  }
}
