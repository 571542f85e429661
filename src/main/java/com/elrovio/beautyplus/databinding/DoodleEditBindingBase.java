/*
 * Abstract binding for the doodle_edit layout: fourteen views passed in by the subclass, one more
 * colour row looked up by id, and a bindable Fragment. The constructor stores the passed views
 * first and then searches the root for R.id.color_picker, so colorPicker depends on that id being
 * present in the inflated tree. getFragment reads the protected field as stored, while setFragment
 * is abstract. The static inflate and bind methods create or wrap a tree from
 * R.layout.doodle_edit, with DataBindingUtil.getDefaultComponent() where no component is given.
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
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.doodle.shop.ColorPickerComponent;
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the doodle_edit layout; each final field holds one view of that layout, in the
 * order that DoodleEditBinding passes them.
 */
public abstract class DoodleEditBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.doodle.shop.ColorPickerComponent colorPickView;

  @NonNull
  public final android.widget.FrameLayout divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final android.view.View ifvCloseSpace;

  @NonNull
  public final android.widget.ImageView ivNewStore;

  @NonNull
  public final android.widget.ImageView ivStore;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final com.elrovio.studio.component.PaintEraserComponent pickerContainer;

  @NonNull
  public final android.view.View promptBarrier;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View topSpaceView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpDoodle;

  /** The colour row (color_picker), which the panel's own code reads; the binding maps no slot to it. */
  @NonNull
  public final com.elrovio.studio.doodle.DoodleColorPicker colorPicker;

  /**
   * Stays null until a subclass assigns it; getFragment returns it as is.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * Several parameters share a type (two FrameLayouts, two ConstraintLayouts, three plain Views,
   * two ImageViews), so the compiler does not check the order the subclass passes them in; ivStore
   * and ivNewStore, for instance, would simply swap.
   */
  protected DoodleEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.doodle.shop.ColorPickerComponent colorPickView,
      android.widget.FrameLayout divider,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      android.widget.FrameLayout frameContainer,
      android.view.View ifvCloseSpace,
      android.widget.ImageView ivNewStore,
      android.widget.ImageView ivStore,
      com.elrovio.widget.LineSelectView lineSelectView,
      com.elrovio.studio.component.PaintEraserComponent pickerContainer,
      android.view.View promptBarrier,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View topSpaceView,
      androidx.viewpager.widget.ViewPager vpDoodle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickView = colorPickView;
    this.divider = divider;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.frameContainer = frameContainer;
    this.ifvCloseSpace = ifvCloseSpace;
    this.ivNewStore = ivNewStore;
    this.ivStore = ivStore;
    this.lineSelectView = lineSelectView;
    this.pickerContainer = pickerContainer;
    this.promptBarrier = promptBarrier;
    this.recyclerView = recyclerView;
    this.topSpaceView = topSpaceView;
    this.vpDoodle = vpDoodle;
    // findViewById searches the whole tree under _root and returns null when no view has that id;
    // the lookup runs once, so a colour row added later is not picked up.
    this.colorPicker = _root.findViewById(com.elrovio.beautyplus.R.id.color_picker);
  }

  /**
   * Abstract; the annotation allows a null fragment, and what the layout does with the fragment is
   * up to the subclass.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DoodleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoodleEditBindingBase>inflateInternal(inflater, R.layout.doodle_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleEditBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned detached.
    return ViewDataBinding.<DoodleEditBindingBase>inflateInternal(inflater, R.layout.doodle_edit, null, false, component);
  }

  public static DoodleEditBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleEditBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for the view with the doodle_edit layout id.
    return (DoodleEditBindingBase)bind(component, view, R.layout.doodle_edit);
  }
}
