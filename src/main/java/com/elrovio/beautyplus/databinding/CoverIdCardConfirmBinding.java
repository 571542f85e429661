/*
 * View holder for cover_id_card_confirm, exposing eight views as public final fields, among them a
 * CameraSaveLoadingView, an IconFrontView and a PressStrokeTextView. The inflate overloads create
 * the tree from the layout, and the bind overloads attach to an existing view, with
 * DataBindingUtil.getDefaultComponent() supplied when no component is passed. Fields are assigned
 * only in the constructor, so each reference stays fixed for the binding's lifetime.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.widget.CameraSaveLoadingView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressStrokeTextView;

public abstract class CoverIdCardConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CameraSaveLoadingView saveLoadingView;

  @NonNull
  public final IconFrontView iconView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final PressStrokeTextView strokeText;

  /**
   * Two parameters are RelativeLayouts, relativeContainer and bottomLayout, passed in that order.
   * Swapping them still compiles but fills the wrong fields.
   */
  protected CoverIdCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconView, PressStrokeTextView strokeText, ConstraintLayout constraintLayout,
      FrameLayout frameContainer, RelativeLayout relativeContainer, ImageView imageView,
      RelativeLayout bottomLayout, CameraSaveLoadingView saveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.saveLoadingView = saveLoadingView;
    this.iconView = iconView;
    this.relativeContainer = relativeContainer;
    this.strokeText = strokeText;
  }

  @NonNull
  public static CoverIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, which then
    // calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverIdCardConfirmBinding>inflateInternal(inflater, R.layout.cover_id_card_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoverIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so no layout params are
    // taken from a container.
    return ViewDataBinding.<CoverIdCardConfirmBinding>inflateInternal(inflater, R.layout.cover_id_card_confirm, null, false, component);
  }

  public static CoverIdCardConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverIdCardConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create; the cast narrows its base
    // return type.
    return (CoverIdCardConfirmBinding)bind(component, view, R.layout.cover_id_card_confirm);
  }
}
