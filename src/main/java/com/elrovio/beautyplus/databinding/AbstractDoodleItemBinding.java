/*
 * Creates a binding for the collect_prompt_layout layout, exposing nine of its views, either by
 * inflating that layout or by binding a view already inflated from it. Each factory without a
 * component argument forwards DataBindingUtil's default component to a deprecated overload. Those
 * overloads pass R.layout.collect_prompt_layout to ViewDataBinding, and the concrete subclass
 * fills the fields through the protected constructor.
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the collect_prompt_layout layout; each final field holds one view of that layout, in the
 * order that DoodleItemBinding2 passes them.
 */
public abstract class AbstractDoodleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clickHand;

  @NonNull
  public final com.elrovio.widget.IconFrontView doodleCollect;

  @NonNull
  public final android.widget.FrameLayout backgroundFrame;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView labelText;

  @NonNull
  public final android.widget.ImageView doodleRipple;

  @NonNull
  public final android.widget.FrameLayout flDoodleBg;

  @NonNull
  public final android.widget.FrameLayout flDoodleItem;

  @NonNull
  public final android.widget.ImageView ivColorRing;

  @NonNull
  public final android.widget.ImageView ivThumb;


  /**
   * Views arrive in field declaration order and each is assigned once. There are four ImageViews
   * and three FrameLayouts, so swapping two of the same type compiles but wires the wrong view.
   */
  protected AbstractDoodleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clickHand,
      com.elrovio.widget.IconFrontView doodleCollect,
      android.widget.FrameLayout backgroundFrame,
      com.elrovio.widget.AutoFitTextView labelText,
      android.widget.ImageView doodleRipple,
      android.widget.FrameLayout flDoodleBg,
      android.widget.FrameLayout flDoodleItem,
      android.widget.ImageView ivColorRing,
      android.widget.ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickHand = clickHand;
    this.doodleCollect = doodleCollect;
    this.backgroundFrame = backgroundFrame;
    this.labelText = labelText;
    this.doodleRipple = doodleRipple;
    this.flDoodleBg = flDoodleBg;
    this.flDoodleItem = flDoodleItem;
    this.ivColorRing = ivColorRing;
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static AbstractDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path of this class uses collect_prompt_layout as its layout id.
    return ViewDataBinding.<AbstractDoodleItemBinding>inflateInternal(inflater, R.layout.collect_prompt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractDoodleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it.
    return ViewDataBinding.<AbstractDoodleItemBinding>inflateInternal(inflater, R.layout.collect_prompt_layout, null, false, component);
  }

  public static AbstractDoodleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDoodleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a collect_prompt_layout inflation. The result is cast to this
    // class.
    return (AbstractDoodleItemBinding)bind(component, view, R.layout.collect_prompt_layout);
  }
}
