/*
 * Gives typed access to the fourteen views of one layer_manage tree, which the concrete subclass
 * supplies to the constructor. Callers obtain an instance through inflate, which creates the tree
 * from R.layout.layer_manage, or through bind, which wraps a tree already on screen. Overloads
 * that take no component look up DataBindingUtil.getDefaultComponent and then delegate to the
 * deprecated overloads that do take one. After construction the view fields never change, so a
 * reference kept by a caller stays valid for the life of the binding.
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
import com.elrovio.studio.LayerManageListLayout;
import com.elrovio.widget.IconFrontView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the layer_manage layout; each final field holds one view of that layout, in the
 * order that LayerManageBindingImpl passes them.
 */
public abstract class LayerManageBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only in the constructor. Reassigning a view at runtime means
   * creating a new binding.
   */
  @NonNull
  public final android.widget.ImageView arrowRight;

  @NonNull
  public final android.widget.TextView collapseText;

  @NonNull
  public final android.view.View cover1;

  @NonNull
  public final android.view.View cover2;

  @NonNull
  public final android.widget.ImageView ivBubbleIndictor;

  @NonNull
  public final android.widget.ImageView ivBubbleIndictorUp;

  @NonNull
  public final android.widget.ImageView ivLayerIcon;

  @NonNull
  public final com.elrovio.widget.IconFrontView ivLayerGuide;

  @NonNull
  public final com.elrovio.studio.LayerManageListLayout layerList;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout layerManageContainer;

  @NonNull
  public final android.widget.LinearLayout llLayerDelete;

  @NonNull
  public final android.view.View shadow1;

  @NonNull
  public final android.widget.TextView tipsText;

  @NonNull
  public final android.widget.LinearLayout tipsBubbleView;


  /**
   * Several neighbouring parameters share a type, such as cover1 and cover2 (both View) or
   * ivBubbleIndictor and ivBubbleIndictorUp (both ImageView). A subclass that swaps two of them
   * still compiles but leaves each field holding the other's view. _localFieldCount is handed to
   * ViewDataBinding before any field is set.
   */
  protected LayerManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowRight,
      android.widget.TextView collapseText,
      android.view.View cover1,
      android.view.View cover2,
      android.widget.ImageView ivBubbleIndictor,
      android.widget.ImageView ivBubbleIndictorUp,
      android.widget.ImageView ivLayerIcon,
      com.elrovio.widget.IconFrontView ivLayerGuide,
      com.elrovio.studio.LayerManageListLayout layerList,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout layerManageContainer,
      android.widget.LinearLayout llLayerDelete,
      android.view.View shadow1,
      android.widget.TextView tipsText,
      android.widget.LinearLayout tipsBubbleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.collapseText = collapseText;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.ivBubbleIndictor = ivBubbleIndictor;
    this.ivBubbleIndictorUp = ivBubbleIndictorUp;
    this.ivLayerIcon = ivLayerIcon;
    this.ivLayerGuide = ivLayerGuide;
    this.layerList = layerList;
    this.layerManageContainer = layerManageContainer;
    this.llLayerDelete = llLayerDelete;
    this.shadow1 = shadow1;
    this.tipsText = tipsText;
    this.tipsBubbleView = tipsBubbleView;
  }

  /**
   * The default component comes from DataBindingUtil and may be null. Passing null is valid when
   * the layout uses no binding adapters that need one.
   */
  @NonNull
  public static LayerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates R.layout.layer_manage under root and builds the
   * matching binding in one call. The result is then typed as LayerManageBinding.
   */
  @NonNull
  @Deprecated
  public static LayerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerManageBinding>inflateInternal(inflater, R.layout.layer_manage, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent, so layout parameters are applied only once the caller
   * adds the root view to a container.
   */
  @NonNull
  public static LayerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayerManageBinding>inflateInternal(inflater, R.layout.layer_manage, null, false, component);
  }

  /**
   * Use when the layer_manage views already exist, for example after inflating through another
   * path. No new views are created.
   */
  public static LayerManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayerManageBinding)bind(component, view, R.layout.layer_manage);
  }
}
