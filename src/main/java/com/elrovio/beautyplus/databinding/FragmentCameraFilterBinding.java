/*
 * Gives typed references to the seventeen views of the fragment_camera_filter layout, with no
 * bindable variable. Among them are a category tab row, two horizontal nested-scroll containers, a
 * group list and a child list, a clipping container, and bottom favorite and shop entries.
 * Instances come from inflate over R.layout.fragment_camera_filter or from bind over an existing
 * view of that layout. The overloads without a component forward DataBindingUtil's default
 * component to their deprecated counterparts.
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
import com.elrovio.camera.widget.ClipRelativeLayout;
import com.elrovio.camera.widget.NestedScrollHLinearLayout;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the fragment_camera_filter layout; each final field holds one view of that layout, in the
 * order that FilterCategoryBindingImpl passes them.
 */
public abstract class FragmentCameraFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvBack;

  @NonNull
  public final android.widget.ImageView ivLeftCollect;

  @NonNull
  public final android.widget.ImageView ivNewStore;

  @NonNull
  public final android.widget.ImageView ivStore;

  @NonNull
  public final android.widget.LinearLayout llFilterCategoryTab;

  @NonNull
  public final com.elrovio.camera.widget.NestedScrollHLinearLayout nllFilterCategoryContainer;

  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout rflBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChild;

  /**
   * Declared as FadingEdgeRecyclerView rather than plain RecyclerView, unlike rvChild, so members
   * specific to that subclass are reachable without a cast.
   */
  @NonNull
  public final com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FadingEdgeRecyclerView rvGroup;

  @NonNull
  public final com.elrovio.camera.widget.ClipRelativeLayout vCrlFilterListContainer;

  /**
   * Typed FrameLayout despite its name, so LinearLayout-only calls such as setOrientation are not
   * available on it; llBottomShop below is the same.
   */
  @NonNull
  public final android.widget.FrameLayout llManage;

  @NonNull
  public final com.elrovio.widget.IconFrontView vIfvBottomFavorite;

  @NonNull
  public final android.widget.LinearLayout llBottomFavorite;

  @NonNull
  public final android.widget.FrameLayout llBottomShop;

  /**
   * Shares its type with nllFilterCategoryContainer, so the two are told apart only by constructor
   * order.
   */
  @NonNull
  public final com.elrovio.camera.widget.NestedScrollHLinearLayout vNLlFilterListContainer;

  @NonNull
  public final android.widget.RelativeLayout vRlContent;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * Several arguments share a type: two IconFrontView, two NestedScrollHLinearLayout, three
   * ImageView and two each of LinearLayout and FrameLayout. The order therefore has to match the
   * assignments below exactly, because a swap compiles and binds the wrong view.
   */
  protected FragmentCameraFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ifvBack,
      android.widget.ImageView ivLeftCollect,
      android.widget.ImageView ivNewStore,
      android.widget.ImageView ivStore,
      android.widget.LinearLayout llFilterCategoryTab,
      com.elrovio.camera.widget.NestedScrollHLinearLayout nllFilterCategoryContainer,
      com.elrovio.widget.round.RoundFrameLayout rflBack,
      androidx.recyclerview.widget.RecyclerView rvChild,
      com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FadingEdgeRecyclerView rvGroup,
      com.elrovio.camera.widget.ClipRelativeLayout vCrlFilterListContainer,
      android.widget.FrameLayout llManage,
      com.elrovio.widget.IconFrontView vIfvBottomFavorite,
      android.widget.LinearLayout llBottomFavorite,
      android.widget.FrameLayout llBottomShop,
      com.elrovio.camera.widget.NestedScrollHLinearLayout vNLlFilterListContainer,
      android.widget.RelativeLayout vRlContent,
      android.widget.TextView tvTitle) {
    // ViewDataBinding takes the component, the root and the observed-field count first, and the
    // seventeen references are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvBack = ifvBack;
    this.ivLeftCollect = ivLeftCollect;
    this.ivNewStore = ivNewStore;
    this.ivStore = ivStore;
    this.llFilterCategoryTab = llFilterCategoryTab;
    this.nllFilterCategoryContainer = nllFilterCategoryContainer;
    this.rflBack = rflBack;
    this.rvChild = rvChild;
    this.rvGroup = rvGroup;
    this.vCrlFilterListContainer = vCrlFilterListContainer;
    this.llManage = llManage;
    this.vIfvBottomFavorite = vIfvBottomFavorite;
    this.llBottomFavorite = llBottomFavorite;
    this.llBottomShop = llBottomShop;
    this.vNLlFilterListContainer = vNLlFilterListContainer;
    this.vRlContent = vRlContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_camera_filter and returns the result typed as
    // this class.
    return ViewDataBinding.<FragmentCameraFilterBinding>inflateInternal(inflater, R.layout.fragment_camera_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned unattached, and with no parent the inflater builds no layout params for
    // it.
    return ViewDataBinding.<FragmentCameraFilterBinding>inflateInternal(inflater, R.layout.fragment_camera_filter, null, false, component);
  }

  public static FragmentCameraFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_camera_filter passes; any other view makes the lookup or
    // the cast fail.
    return (FragmentCameraFilterBinding)bind(component, view, R.layout.fragment_camera_filter);
  }
}
