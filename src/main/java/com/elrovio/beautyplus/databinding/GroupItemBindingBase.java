/*
 * Wraps the six views of the group_item layout: a content container, two views tied to delete
 * actions, an image, a name label and a second image. It can inflate the layout afresh, or bind to
 * an existing view that came from it. The two-step flow is the same for both. The public methods
 * add the default binding component, and the deprecated ones pass R.layout.group_item to
 * ViewDataBinding. The views are set once through the protected constructor and cannot be
 * reassigned.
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
 * Binding for the group_item layout; each final field holds one view of that layout, in the
 * order that GroupItemBinding passes them.
 */
public abstract class GroupItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout contentContainer;

  @NonNull
  public final com.elrovio.widget.IconFrontView deleIconLeft;

  @NonNull
  public final android.widget.TextView deleteIconRight;

  @NonNull
  public final android.widget.ImageView groupImage;

  @NonNull
  public final android.widget.TextView groupName;

  @NonNull
  public final android.widget.ImageView groupSort;


  /**
   * Protected, so instances come only from a subclass that finds each view and passes it in this
   * parameter order; groupImage and groupSort share a type, so their order matters most.
   */
  protected GroupItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout contentContainer,
      com.elrovio.widget.IconFrontView deleIconLeft,
      android.widget.TextView deleteIconRight,
      android.widget.ImageView groupImage,
      android.widget.TextView groupName,
      android.widget.ImageView groupSort) {
    // The super call stores the root for getRoot() and the number of observable local fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.deleIconLeft = deleIconLeft;
    this.deleteIconRight = deleteIconRight;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.groupSort = groupSort;
  }

  @NonNull
  public static GroupItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root depends on attachToRoot; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<GroupItemBindingBase>inflateInternal(inflater, R.layout.group_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form that inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a root that belongs to no parent yet.
    return ViewDataBinding.<GroupItemBindingBase>inflateInternal(inflater, R.layout.group_item, null, false, component);
  }

  public static GroupItemBindingBase bind(@NonNull View view) {
    // Binding an existing view creates no new views; it only wraps the ones already there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil builds the binding that matches R.layout.group_item, so the cast is to the
    // matching type.
    return (GroupItemBindingBase)bind(component, view, R.layout.group_item);
  }
}
