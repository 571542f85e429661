/*
 * Groups the four views of the item_skin_color layout, two FrameLayouts and two plain Views,
 * behind one binding. Static factories either bind a view that already exists or inflate the
 * layout. Every path reaches the base class's bind or inflateInternal with this layout id and
 * casts the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSkinColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout colorFrame;

  @NonNull
  public final FrameLayout selectedFrame;

  @NonNull
  public final View colorView;

  @NonNull
  public final View borderView;

  /**
   * The constructor stores the four references unchanged. colorFrame and selectedFrame share one
   * type, and so do colorView and borderView, so a swapped argument compiles and binds the wrong
   * view.
   */
  protected ItemSkinColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout colorFrame, FrameLayout selectedFrame, View colorView, View borderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorFrame = colorFrame;
    this.selectedFrame = selectedFrame;
    this.colorView = colorView;
    this.borderView = borderView;
  }

  public static ItemSkinColorBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkinColorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for the view against item_skin_color. The cast throws if the binding
    // returned belongs to another type.
    return (ItemSkinColorBinding)bind(bindingComponent, view, R.layout.item_skin_color);
  }

  @NonNull
  public static ItemSkinColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSkinColorBinding)inflateInternal(inflater, R.layout.item_skin_color, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root view comes back unattached.
    return (ItemSkinColorBinding)inflateInternal(inflater, R.layout.item_skin_color, null, false, bindingComponent);
  }
}
