/*
 * Exposes four views of the item_doodle_manager layout as final fields of a data binding: two
 * IconFrontView widgets, an ImageView and a plain View. Instances come from inflate, which builds
 * the tree from the resource, or from bind, which wraps an existing tree. Overloads without a
 * component parameter forward to their component-taking twins with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass must call the
 * protected constructor with the located views.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_doodle_manager layout; each final field holds one view of that layout, in the
 * order that DoodleItemBinding passes them.
 */
public abstract class DoodleItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView doodleCollect;

  @NonNull
  public final android.widget.ImageView doodleIcon;

  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final com.elrovio.widget.IconFrontView selectItem;


  /**
   * Each argument is stored in the field of the same name; doodleCollect and selectItem share a
   * type, so swapping them in a caller compiles but wires the wrong views.
   */
  protected DoodleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView doodleCollect,
      android.widget.ImageView doodleIcon,
      android.view.View backgroundView,
      com.elrovio.widget.IconFrontView selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doodleCollect = doodleCollect;
    this.doodleIcon = doodleIcon;
    this.backgroundView = backgroundView;
    this.selectItem = selectItem;
  }

  @NonNull
  public static DoodleItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id item_doodle_manager is repeated in both inflate helpers and in bind, so
    // changing the layout means changing all three.
    return ViewDataBinding.<DoodleItemBaseBinding>inflateInternal(inflater, R.layout.item_doodle_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which passes a null root and false, so the result
    // starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DoodleItemBaseBinding>inflateInternal(inflater, R.layout.item_doodle_manager, null, false, component);
  }

  public static DoodleItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_doodle_manager tree; the generic result is
    // cast to this class.
    return (DoodleItemBaseBinding)bind(component, view, R.layout.item_doodle_manager);
  }
}
