/*
 * Exposes views of the album_crop layout as public final fields and offers static factories that
 * inflate that layout or bind to an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default component. They delegate to overloads that call ViewDataBinding's
 * inflateInternal or bind with R.layout.album_crop. A subclass must pass every view to the
 * protected constructor in parameter order, and the fields are fixed from then on.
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

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.beautyplus.R;
import com.elrovio.mypage.BigPhotoViewPager;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.CustomRecyclerView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the album_crop layout; each final field holds one view of that layout, in the
 * order that AlbumCropBinding passes them.
 */
public abstract class AlbumCropBindingBase extends ViewDataBinding {
  /**
   * Same TextView type as cropImageSelect and tvCreateMontage; the constructor matches these three
   * only by position.
   */
  @NonNull
  public final android.widget.TextView cropDone;

  @NonNull
  public final android.widget.TextView cropImageSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cropUiContainer;

  @NonNull
  public final com.elrovio.beautymain.widget.EditCropView cropView;

  /**
   * One of five ImageView fields, with editStart1Ic, editStart2Ic, editStart3Ic and ivBg; a
   * misordered argument among them would still compile.
   */
  @NonNull
  public final android.widget.ImageView editIc;

  @NonNull
  public final android.widget.ImageView editStart1Ic;

  @NonNull
  public final android.widget.ImageView editStart2Ic;

  @NonNull
  public final android.widget.ImageView editStart3Ic;

  @NonNull
  public final android.widget.FrameLayout flConfirmContainer;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageButton ivCancel;

  @NonNull
  public final com.elrovio.widget.PressImageView ivPreview;

  /**
   * Seven LinearLayout fields run from here through rlBottomBar; because they share one type, only
   * constructor order keeps them apart.
   */
  @NonNull
  public final android.widget.LinearLayout llAiBeauty;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.LinearLayout llEffectBatch;

  @NonNull
  public final android.widget.LinearLayout llEffectCompare;

  @NonNull
  public final android.widget.LinearLayout llShare;

  /**
   * Declared as a LinearLayout while rlFunction is a RelativeLayout, so code treating the two
   * alike must respect their different layout types.
   */
  @NonNull
  public final android.widget.LinearLayout rlBottomBar;

  @NonNull
  public final android.widget.RelativeLayout rlFunction;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout functionLayout;

  @NonNull
  public final com.elrovio.widget.CompatShadowToolBar rlTopBar;

  @NonNull
  public final com.elrovio.widget.CustomRecyclerView rvAlbum;

  /**
   * A Space draws nothing and only takes up room.
   */
  @NonNull
  public final android.widget.Space spAnchor;

  /**
   * Same AutoFitTextView type as tvCompareTitle, kept apart only by argument position.
   */
  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvAllPhoto;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvCompareTitle;

  @NonNull
  public final android.widget.TextView tvCreateMontage;

  @NonNull
  public final com.elrovio.widget.PressTextView tvPaidFilter;

  /**
   * Typed as BigPhotoViewPager, so its own methods are callable without a cast.
   */
  @NonNull
  public final com.elrovio.mypage.BigPhotoViewPager vpAlbum;


  protected AlbumCropBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cropDone,
      android.widget.TextView cropImageSelect,
      androidx.constraintlayout.widget.ConstraintLayout cropUiContainer,
      com.elrovio.beautymain.widget.EditCropView cropView,
      android.widget.ImageView editIc,
      android.widget.ImageView editStart1Ic,
      android.widget.ImageView editStart2Ic,
      android.widget.ImageView editStart3Ic,
      android.widget.FrameLayout flConfirmContainer,
      android.widget.ImageView ivBg,
      android.widget.ImageButton ivCancel,
      com.elrovio.widget.PressImageView ivPreview,
      android.widget.LinearLayout llAiBeauty,
      android.widget.LinearLayout llDelete,
      android.widget.LinearLayout llEdit,
      android.widget.LinearLayout llEffectBatch,
      android.widget.LinearLayout llEffectCompare,
      android.widget.LinearLayout llShare,
      android.widget.LinearLayout rlBottomBar,
      android.widget.RelativeLayout rlFunction,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout functionLayout,
      com.elrovio.widget.CompatShadowToolBar rlTopBar,
      com.elrovio.widget.CustomRecyclerView rvAlbum,
      android.widget.Space spAnchor,
      com.elrovio.widget.AutoFitTextView tvAllPhoto,
      com.elrovio.widget.AutoFitTextView tvCompareTitle,
      android.widget.TextView tvCreateMontage,
      com.elrovio.widget.PressTextView tvPaidFilter,
      com.elrovio.mypage.BigPhotoViewPager vpAlbum) {
    // Must precede the assignments; it hands component, root view and local field count to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropDone = cropDone;
    this.cropImageSelect = cropImageSelect;
    this.cropUiContainer = cropUiContainer;
    this.cropView = cropView;
    this.editIc = editIc;
    this.editStart1Ic = editStart1Ic;
    this.editStart2Ic = editStart2Ic;
    this.editStart3Ic = editStart3Ic;
    this.flConfirmContainer = flConfirmContainer;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivPreview = ivPreview;
    this.llAiBeauty = llAiBeauty;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llEffectBatch = llEffectBatch;
    this.llEffectCompare = llEffectCompare;
    this.llShare = llShare;
    this.rlBottomBar = rlBottomBar;
    this.rlFunction = rlFunction;
    this.functionLayout = functionLayout;
    this.rlTopBar = rlTopBar;
    this.rvAlbum = rvAlbum;
    this.spAnchor = spAnchor;
    this.tvAllPhoto = tvAllPhoto;
    this.tvCompareTitle = tvCompareTitle;
    this.tvCreateMontage = tvCreateMontage;
    this.tvPaidFilter = tvPaidFilter;
    this.vpAlbum = vpAlbum;
  }

  /**
   * Default-component overload; a non-null root supplies layout params, and attachToRoot decides
   * whether the tree is also added to it.
   */
  @NonNull
  public static AlbumCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumCropBindingBase>inflateInternal(inflater, R.layout.album_crop, root, attachToRoot, component);
  }

  /**
   * Parentless form, whose result the caller must attach itself.
   */
  @NonNull
  public static AlbumCropBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: root-level layout attributes of album_crop are not
    // resolved against a container.
    return ViewDataBinding.<AlbumCropBindingBase>inflateInternal(inflater, R.layout.album_crop, null, false, component);
  }

  /**
   * For a view already inflated from album_crop; supplies the default component before delegating.
   */
  public static AlbumCropBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumCropBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class, so a binding of another type would throw
    // ClassCastException.
    return (AlbumCropBindingBase)bind(component, view, R.layout.album_crop);
  }
}
