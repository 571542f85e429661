/*
 * Binds the fragment_suspend_beauty_acne layout, exposing a CameraContractImageView and an
 * XSegmentButtonGroup, and provides static inflate and bind entry points. Overloads lacking a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. No bindable variables exist, so the two
 * views are the binding's whole state.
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
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.camera.widget.CameraContractImageView;

/**
 * Binding for the fragment_suspend_beauty_acne layout; each final field holds one view of that layout, in the
 * order that SegmentButtonBinding passes them.
 */
public abstract class BeautyAcneBinding extends ViewDataBinding {
  /**
   * The layout id used throughout is R.layout.fragment_suspend_beauty_acne, not a name derived
   * from this class, so searches for the layout must use that id.
   */
  @NonNull
  public final com.elrovio.camera.widget.CameraContractImageView contractImageView;

  @NonNull
  public final com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg;


  /**
   * The two views have different types, so a swapped argument order fails to compile instead of
   * misbinding.
   */
  protected BeautyAcneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.camera.widget.CameraContractImageView contractImageView,
      com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractImageView = contractImageView;
    this.xsbg = xsbg;
  }

  @NonNull
  public static BeautyAcneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyAcneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
    return ViewDataBinding.<BeautyAcneBinding>inflateInternal(inflater, R.layout.fragment_suspend_beauty_acne, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyAcneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyAcneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is detached and ignores its layout_ attributes until
    // added somewhere.
    return ViewDataBinding.<BeautyAcneBinding>inflateInternal(inflater, R.layout.fragment_suspend_beauty_acne, null, false, component);
  }

  public static BeautyAcneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyAcneBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast required because the inherited bind returns ViewDataBinding; it depends on view being a
    // root of this layout.
    return (BeautyAcneBinding)bind(component, view, R.layout.fragment_suspend_beauty_acne);
  }
}
