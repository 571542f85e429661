/*
 * Exposes the four views of the item_movie_flare layout as final fields and provides static entry
 * points to inflate or bind that layout. The factories without a component argument call their
 * deprecated component-taking forms with DataBindingUtil's default component. Those forms call
 * ViewDataBinding with R.layout.item_movie_flare and cast the result to this type.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressStrokeTextView;

public abstract class ItemMovieFlareBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PressStrokeTextView pressText;

  /**
   * The subclass supplies the located views in this order; _bindingComponent and _localFieldCount
   * go straight to ViewDataBinding.
   */
  protected ItemMovieFlareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFront, ImageView imageView, FrameLayout frameLayout,
      PressStrokeTextView pressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.pressText = pressText;
  }

  public static ItemMovieFlareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieFlareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemMovieFlareBinding)bind(component, view, R.layout.item_movie_flare);
  }

  @NonNull
  public static ItemMovieFlareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieFlareBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent, as with LayoutInflater. In either
    // case, a non-null parent is used to generate the root's layout parameters.
    return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieFlareBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemMovieFlareBinding)inflateInternal(inflater, R.layout.item_movie_flare, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovieFlareBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the grouped variant with no parent, so the root comes back unattached.
    return (ItemMovieFlareBinding)inflateInternal(inflater, R.layout.item_movie_flare, null, false, component);
  }
}
