/*
 * Gives typed access to the views of the home_fragment layout and static factories that inflate or
 * bind it. Each factory passes R.layout.home_fragment to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and overloads without a component argument use DataBindingUtil's default
 * component. The protected constructor of this abstract class receives the root and twenty-two
 * views from a concrete subclass. It stores each view in a final field, so the set of views cannot
 * change after construction.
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
import com.elrovio.home.OutterRecyclerView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the home_fragment layout; each final field holds one view of that layout, in the
 * order that HomeFragmentBinding passes them.
 */
public abstract class BaseHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView beautyLogo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;

  @NonNull
  public final android.view.View bottomBarBg;

  /**
   * goAlbum, goCamera and goMini are three PressImageView fields, and tvGoAlbum and tvGoMini are
   * two PressAutoFitTextView fields. The types do not tell them apart, so each must be reached
   * through its own field.
   */
  @NonNull
  public final com.elrovio.widget.PressImageView goAlbum;

  @NonNull
  public final android.widget.LinearLayout goAlbumContainer;

  @NonNull
  public final com.elrovio.widget.PressImageView goCamera;

  @NonNull
  public final com.elrovio.widget.PressImageView goMini;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout goMiniContainer;

  @NonNull
  public final android.widget.ImageView ivHomeLogoBeta;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivSetting;

  /**
   * line, miniappRedPoint, bottomBarBg, vClickBarrier, redDotView and vTopMask are typed as plain
   * View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View miniappRedPoint;

  /**
   * rlRoot and rrlAdsort are both RatioRelativeLayout. Neither field is declared as the binding's
   * root; that is the _root view handed to the constructor.
   */
  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rlRoot;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout rrlAdsort;

  @NonNull
  public final com.elrovio.home.OutterRecyclerView rvContent;

  /**
   * rootLayout holds a SwipeRefreshLayout, a different type from rlRoot's RatioRelativeLayout, so
   * SwipeRefreshLayout methods such as setRefreshing are reachable only through this field.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView tvGoAlbum;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView tvGoMini;

  @NonNull
  public final android.view.View vClickBarrier;

  @NonNull
  public final android.view.View redDotView;

  @NonNull
  public final android.view.View vTopMask;


  /**
   * There are twenty-two positional parameters with several repeated types (View,
   * ConstraintLayout, PressImageView). A subclass that shifts one argument can still compile while
   * every later field points at the wrong view.
   */
  protected BaseHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView beautyLogo,
      androidx.constraintlayout.widget.ConstraintLayout bottomBar,
      android.view.View bottomBarBg,
      com.elrovio.widget.PressImageView goAlbum,
      android.widget.LinearLayout goAlbumContainer,
      com.elrovio.widget.PressImageView goCamera,
      com.elrovio.widget.PressImageView goMini,
      androidx.constraintlayout.widget.ConstraintLayout goMiniContainer,
      android.widget.ImageView ivHomeLogoBeta,
      com.elrovio.widget.IconFrontView ivSetting,
      android.view.View line,
      android.view.View miniappRedPoint,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rlRoot,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout rrlAdsort,
      com.elrovio.home.OutterRecyclerView rvContent,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout titleBar,
      com.elrovio.widget.PressAutoFitTextView tvGoAlbum,
      com.elrovio.widget.PressAutoFitTextView tvGoMini,
      android.view.View vClickBarrier,
      android.view.View redDotView,
      android.view.View vTopMask) {
    // The base ViewDataBinding is initialised with component, root and local field count before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyLogo = beautyLogo;
    this.bottomBar = bottomBar;
    this.bottomBarBg = bottomBarBg;
    this.goAlbum = goAlbum;
    this.goAlbumContainer = goAlbumContainer;
    this.goCamera = goCamera;
    this.goMini = goMini;
    this.goMiniContainer = goMiniContainer;
    this.ivHomeLogoBeta = ivHomeLogoBeta;
    this.ivSetting = ivSetting;
    this.line = line;
    this.miniappRedPoint = miniappRedPoint;
    this.rlRoot = rlRoot;
    this.rrlAdsort = rrlAdsort;
    this.rvContent = rvContent;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvGoAlbum = tvGoAlbum;
    this.tvGoMini = tvGoMini;
    this.vClickBarrier = vClickBarrier;
    this.redDotView = redDotView;
    this.vTopMask = vTopMask;
  }

  @NonNull
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was registered, into the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only uses root
    // to build LayoutParams for the top view.
    return ViewDataBinding.<BaseHomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned tree detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<BaseHomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static BaseHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated home_fragment layout; the cast narrows the
    // general result to this class.
    return (BaseHomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
