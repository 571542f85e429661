/*
 * Gives typed access to the seven component views of the image segmentation screen and holds one
 * bindable Fragment variable. Instances come from the inflate overloads, which inflate
 * fragment_image_segment, or from bind, which attaches to a tree already inflated from it.
 * Overloads lacking a component argument pass the default component. The fragment variable enters
 * through setFragment, which a concrete subclass supplies, and leaves through getFragment, so no
 * fragment can be read from the binding before a subclass has stored one.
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
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintSelectComponent;
import com.elrovio.studio.component.UndoRedoComponent;

/**
 * Binding for the fragment_image_segment layout; each final field holds one view of that layout, in the
 * order that StudioFragmentBinding passes them.
 */
public abstract class FragmentImageSegmentBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmCancel;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent magnifier;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaintMode;

  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent undoRedo;

  @NonNull
  public final com.elrovio.studio.component.PaintSelectComponent paintSelect;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  protected FragmentImageSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ConfirmCancelComponent confirmCancel,
      com.elrovio.studio.component.ContrastComponent contrast,
      android.widget.FrameLayout frameLayout,
      com.elrovio.studio.MagnifyComponent magnifier,
      androidx.recyclerview.widget.RecyclerView rvPaintMode,
      com.elrovio.studio.component.UndoRedoComponent undoRedo,
      com.elrovio.studio.component.PaintSelectComponent paintSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCancel = confirmCancel;
    this.contrast = contrast;
    this.frameLayout = frameLayout;
    this.magnifier = magnifier;
    this.rvPaintMode = rvPaintMode;
    this.undoRedo = undoRedo;
    this.paintSelect = paintSelect;
  }

  /**
   * Declared abstract, so the concrete subclass supplies the body; the annotation allows a null
   * argument.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns the field as it stands, null before any assignment; it does not consult the views.
    return fragment;
  }

  @NonNull
  public static FragmentImageSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_image_segment through ViewDataBinding.inflateInternal, which hands back
    // the binding already wired to the new views; component may be null.
    return ViewDataBinding.<FragmentImageSegmentBinding>inflateInternal(inflater, R.layout.fragment_image_segment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageSegmentBinding>inflateInternal(inflater, R.layout.fragment_image_segment, null, false, component);
  }

  public static FragmentImageSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_image_segment; the lookup by layout
    // id then yields the subclass for that layout, so the cast succeeds.
    return (FragmentImageSegmentBinding)bind(component, view, R.layout.fragment_image_segment);
  }
}
