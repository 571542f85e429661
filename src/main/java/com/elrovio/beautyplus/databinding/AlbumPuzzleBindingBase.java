/*
 * Gives callers typed references to the views of R.layout.album_puzzle, so they use fields instead
 * of findViewById. The static inflate and bind methods route every request to ViewDataBinding with
 * that one layout id, and the default overloads fill in DataBindingUtil's default component. The
 * class is abstract, so the object handed back is a subclass instance. That subclass passes each
 * view into the protected constructor, which stores it in a final field exactly once. Nothing in
 * this class reads or changes the views after that.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CommonScrollbar;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.MaxHeightLayout;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

/**
 * Binding for the album_puzzle layout; each final field holds one view of that layout, in the
 * order that AlbumPuzzleBinding passes them.
 */
public abstract class AlbumPuzzleBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View albumSelector;

  @NonNull
  public final android.widget.FrameLayout albumSelectorContent;

  @NonNull
  public final android.widget.TextView cbAlbumTitle;

  @NonNull
  public final com.elrovio.widget.MaxHeightLayout functionLayout;

  @NonNull
  public final android.widget.FrameLayout flBigPhoto;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final com.elrovio.widget.PressTextView hdSelectedCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hdSelectedView;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvBack;

  @NonNull
  public final android.widget.ImageView ivBigPhotoAnim;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageButton ivBack;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageButton ivMenu;

  @NonNull
  public final android.widget.ImageView ivPuzzle;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView emptyText;

  @NonNull
  public final android.widget.LinearLayout llAlbum;

  @NonNull
  public final android.widget.LinearLayout llAlbumBucketTip;

  @NonNull
  public final android.widget.FrameLayout llBottomContainer;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llPuzzle;

  @NonNull
  public final com.renvozo.hwbusinesskit.core.widget.NativeAdView navAdContainer;

  @NonNull
  public final com.elrovio.widget.PressImageView pivReportEnter;

  @NonNull
  public final android.widget.FrameLayout puzzleSelect;

  @NonNull
  public final android.widget.Space puzzleViewSpace;

  @NonNull
  public final android.widget.RelativeLayout rlFunction;

  @NonNull
  public final com.elrovio.widget.CompatShadowToolBar rlTopBar;

  /**
   * A RecyclerView shows no items until both an adapter and a layout manager are attached, and
   * this binding sets neither, so whoever owns the binding must do it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbum;

  @NonNull
  public final com.elrovio.widget.CommonScrollbar sbAlbum;

  @NonNull
  public final android.widget.Space spCompareTipsRight;

  @NonNull
  public final com.elrovio.widget.PressImageView tvAll;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.view.View vBigPhotoMask;

  @NonNull
  public final android.widget.TextView tvPuzzle;

  @NonNull
  public final com.elrovio.widget.PressTextView tvRemove;

  @NonNull
  public final android.widget.TextView tvTryFeatureTips;

  @NonNull
  public final android.view.View vAnimateBg;

  /**
   * Holds a ViewStubProxy rather than a view: the stubbed layout is inflated on demand, so
   * getRoot() and getBinding() on the proxy return null until isInflated() reports true.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy puzzleStub;


  /**
   * After the three ViewDataBinding arguments come 38 view and stub arguments, matched to fields
   * purely by position; several share a type (six FrameLayouts, four TextViews, five
   * LinearLayouts), so swapping two of the same type still compiles but wires the wrong view to a
   * field.
   */
  protected AlbumPuzzleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View albumSelector,
      android.widget.FrameLayout albumSelectorContent,
      android.widget.TextView cbAlbumTitle,
      com.elrovio.widget.MaxHeightLayout functionLayout,
      android.widget.FrameLayout flBigPhoto,
      android.widget.FrameLayout flContainer,
      com.elrovio.widget.PressTextView hdSelectedCount,
      androidx.constraintlayout.widget.ConstraintLayout hdSelectedView,
      com.elrovio.widget.IconFrontView ifvBack,
      android.widget.ImageView ivBigPhotoAnim,
      android.widget.ImageView ivArrow,
      android.widget.ImageButton ivBack,
      android.widget.ImageView ivCancel,
      android.widget.ImageButton ivMenu,
      android.widget.ImageView ivPuzzle,
      com.elrovio.widget.AutoFitTextView emptyText,
      android.widget.LinearLayout llAlbum,
      android.widget.LinearLayout llAlbumBucketTip,
      android.widget.FrameLayout llBottomContainer,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llPuzzle,
      com.renvozo.hwbusinesskit.core.widget.NativeAdView navAdContainer,
      com.elrovio.widget.PressImageView pivReportEnter,
      android.widget.FrameLayout puzzleSelect,
      android.widget.Space puzzleViewSpace,
      android.widget.RelativeLayout rlFunction,
      com.elrovio.widget.CompatShadowToolBar rlTopBar,
      androidx.recyclerview.widget.RecyclerView rvAlbum,
      com.elrovio.widget.CommonScrollbar sbAlbum,
      android.widget.Space spCompareTipsRight,
      com.elrovio.widget.PressImageView tvAll,
      android.widget.TextView tvEmpty,
      android.view.View vBigPhotoMask,
      android.widget.TextView tvPuzzle,
      com.elrovio.widget.PressTextView tvRemove,
      android.widget.TextView tvTryFeatureTips,
      android.view.View vAnimateBg,
      androidx.databinding.ViewStubProxy puzzleStub) {
    // Java requires this call first; ViewDataBinding keeps the component and the root view and
    // uses _localFieldCount to size its tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumSelector = albumSelector;
    this.albumSelectorContent = albumSelectorContent;
    this.cbAlbumTitle = cbAlbumTitle;
    this.functionLayout = functionLayout;
    this.flBigPhoto = flBigPhoto;
    this.flContainer = flContainer;
    this.hdSelectedCount = hdSelectedCount;
    this.hdSelectedView = hdSelectedView;
    this.ifvBack = ifvBack;
    this.ivBigPhotoAnim = ivBigPhotoAnim;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivMenu = ivMenu;
    this.ivPuzzle = ivPuzzle;
    this.emptyText = emptyText;
    this.llAlbum = llAlbum;
    this.llAlbumBucketTip = llAlbumBucketTip;
    this.llBottomContainer = llBottomContainer;
    this.llEmpty = llEmpty;
    this.llPuzzle = llPuzzle;
    this.navAdContainer = navAdContainer;
    this.pivReportEnter = pivReportEnter;
    this.puzzleSelect = puzzleSelect;
    this.puzzleViewSpace = puzzleViewSpace;
    this.rlFunction = rlFunction;
    this.rlTopBar = rlTopBar;
    this.rvAlbum = rvAlbum;
    this.sbAlbum = sbAlbum;
    this.spCompareTipsRight = spCompareTipsRight;
    this.tvAll = tvAll;
    this.tvEmpty = tvEmpty;
    this.vBigPhotoMask = vBigPhotoMask;
    this.tvPuzzle = tvPuzzle;
    this.tvRemove = tvRemove;
    this.tvTryFeatureTips = tvTryFeatureTips;
    this.vAnimateBg = vAnimateBg;
    this.puzzleStub = puzzleStub;
  }

  /**
   * DataBindingUtil.getDefaultComponent() returns whatever setDefaultComponent last installed, or
   * null if nothing was set. When attachToRoot is true and root is non-null, the inflated view is
   * added to root; root also supplies the layout params.
   */
  @NonNull
  public static AlbumPuzzleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.album_puzzle into root as the flags request and returns the
   * binding created for it; component is the DataBindingComponent offered to binding adapters that
   * are instance methods.
   */
  @NonNull
  @Deprecated
  public static AlbumPuzzleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumPuzzleBindingBase>inflateInternal(inflater, R.layout.album_puzzle, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout params until
   * the view is added to a parent.
   */
  @NonNull
  public static AlbumPuzzleBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumPuzzleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form called with root null and attachToRoot false.
    return ViewDataBinding.<AlbumPuzzleBindingBase>inflateInternal(inflater, R.layout.album_puzzle, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating one; the view is expected to be the
   * root inflated from album_puzzle.
   */
  public static AlbumPuzzleBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumPuzzleBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast throws ClassCastException if the binding built for R.layout.album_puzzle
    // is not an AlbumPuzzleBindingBase.
    return (AlbumPuzzleBindingBase)bind(component, view, R.layout.album_puzzle);
  }
}
