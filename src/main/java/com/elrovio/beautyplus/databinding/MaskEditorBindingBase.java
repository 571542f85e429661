/*
 * Exposes the five views of the mask_editor layout as final fields. inflate creates a tree from
 * R.layout.mask_editor, and bind attaches to one that already exists. ViewDataBinding builds the
 * concrete binding, which passes these views to the protected constructor. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.mask.MaskContainer;
import com.elrovio.widget.title.XTitleBar;

/**
 * Binding for the mask_editor layout; each final field holds one view of that layout, in the
 * order that MaskEditorBinding passes them.
 */
public abstract class MaskEditorBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout detailContainer;

  @NonNull
  public final com.elrovio.widget.mask.MaskContainer mask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @NonNull
  public final com.elrovio.widget.title.XTitleBar xtb;


  /**
   * Every parameter has its own type, so a call with the arguments out of order fails to compile
   * rather than wiring the wrong view.
   */
  protected MaskEditorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout detailContainer,
      com.elrovio.widget.mask.MaskContainer mask,
      androidx.recyclerview.widget.RecyclerView rvGroup,
      androidx.viewpager2.widget.ViewPager2 vp,
      com.elrovio.widget.title.XTitleBar xtb) {
    // ViewDataBinding keeps the root view and reserves slots for _localFieldCount observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.mask = mask;
    this.rvGroup = rvGroup;
    this.vp = vp;
    this.xtb = xtb;
  }

  /**
   * root supplies layout parameters; attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static MaskEditorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaskEditorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaskEditorBindingBase>inflateInternal(inflater, R.layout.mask_editor, root, attachToRoot, component);
  }

  @NonNull
  public static MaskEditorBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. It inflates with no parent, so the caller attaches
   * the returned root view.
   */
  @NonNull
  @Deprecated
  public static MaskEditorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MaskEditorBindingBase>inflateInternal(inflater, R.layout.mask_editor, null, false, component);
  }

  public static MaskEditorBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by R.layout.mask_editor with the given, possibly null component, and
   * casts the result to this class.
   */
  @Deprecated
  public static MaskEditorBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MaskEditorBindingBase)bind(component, view, R.layout.mask_editor);
  }
}
