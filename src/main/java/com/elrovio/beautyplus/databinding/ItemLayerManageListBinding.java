/*
 * Binds the eight views of the item_layer_manage_list layout, a layer row whose thumbnail card can
 * show a background, an icon or text, together with a name label, a pro icon and a layer-type
 * icon. The static inflate methods create the layout from its id. The bind methods wrap an
 * existing view. Methods without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one. Fields are final and assigned once in the
 * constructor.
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
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.studio.function.background.BackgroundView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the item_layer_manage_list layout; each final field holds one view of that layout, in the
 * order that ItemLayerBinding passes them.
 */
public abstract class ItemLayerManageListBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.function.background.BackgroundView backgroundThumbnail;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView filterName;

  @NonNull
  public final android.widget.FrameLayout thumbnailBackground;

  @NonNull
  public final android.widget.ImageView iconThumbnail;

  /**
   * The CardView that holds the thumbnail views. It is a separate field from thumbnailBackground,
   * which is a FrameLayout.
   */
  @NonNull
  public final androidx.cardview.widget.CardView layerThumbnail;

  @NonNull
  public final android.widget.ImageView proIcon;

  @NonNull
  public final com.elrovio.widget.IconFrontView layerType;

  @NonNull
  public final android.widget.TextView textThumbnail;


  /**
   * Parameters must follow field declaration order. iconThumbnail and proIcon are both ImageView,
   * so a swap would compile and bind the wrong views. The super call comes first so the component,
   * the root and the local field count are recorded before assignment.
   */
  protected ItemLayerManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.function.background.BackgroundView backgroundThumbnail,
      com.elrovio.comic.widget.StrokeTextView filterName,
      android.widget.FrameLayout thumbnailBackground,
      android.widget.ImageView iconThumbnail,
      androidx.cardview.widget.CardView layerThumbnail,
      android.widget.ImageView proIcon,
      com.elrovio.widget.IconFrontView layerType,
      android.widget.TextView textThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundThumbnail = backgroundThumbnail;
    this.filterName = filterName;
    this.thumbnailBackground = thumbnailBackground;
    this.iconThumbnail = iconThumbnail;
    this.layerThumbnail = layerThumbnail;
    this.proIcon = proIcon;
    this.layerType = layerType;
    this.textThumbnail = textThumbnail;
  }

  /**
   * root gives the new root its layout params, and attachToRoot true also adds it to root.
   */
  @NonNull
  public static ItemLayerManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayerManageListBinding>inflateInternal(inflater, R.layout.item_layer_manage_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemLayerManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayerManageListBinding>inflateInternal(inflater, R.layout.item_layer_manage_list, null, false, component);
  }

  /**
   * Only for views inflated from item_layer_manage_list; the overload below casts the result to
   * this type.
   */
  public static ItemLayerManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayerManageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayerManageListBinding)bind(component, view, R.layout.item_layer_manage_list);
  }
}
