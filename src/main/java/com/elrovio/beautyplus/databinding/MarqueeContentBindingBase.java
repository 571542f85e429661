/*
 * Exposes the six views of the marquee_content layout as final fields. inflate creates a new tree
 * from R.layout.marquee_content, and bind adopts one that already exists. Each path goes through
 * ViewDataBinding, which makes the concrete binding and passes the views to the protected
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward.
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
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the marquee_content layout; each final field holds one view of that layout, in the
 * order that MarqueeContentBinding passes them.
 */
public abstract class MarqueeContentBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout flBackground;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final com.elrovio.widget.IconFrontView iconView;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final com.elrovio.camera.xcamera.cover.bottomFunction.effect.NewMarqueeTextView marqueeText;

  @NonNull
  public final android.view.View backgroundView;


  /**
   * Each view is stored once in a final field. backgroundView is typed as plain View, so any view
   * would compile in that slot; only the order of arguments decides which view lands there.
   */
  protected MarqueeContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.round.RoundFrameLayout flBackground,
      android.widget.RelativeLayout rootLayout,
      com.elrovio.widget.IconFrontView iconView,
      android.widget.LinearLayout llContent,
      com.elrovio.camera.xcamera.cover.bottomFunction.effect.NewMarqueeTextView marqueeText,
      android.view.View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackground = flBackground;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.llContent = llContent;
    this.marqueeText = marqueeText;
    this.backgroundView = backgroundView;
  }

  /**
   * attachToRoot decides whether the new tree is added to root. root may be null, in which case
   * nothing is attached and no parent layout parameters are applied.
   */
  @NonNull
  public static MarqueeContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarqueeContentBindingBase>inflateInternal(inflater, R.layout.marquee_content, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the returned root
   * view stays detached.
   */
  @NonNull
  public static MarqueeContentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarqueeContentBindingBase>inflateInternal(inflater, R.layout.marquee_content, null, false, component);
  }

  public static MarqueeContentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the library result is cast to this class.
   */
  @Deprecated
  public static MarqueeContentBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MarqueeContentBindingBase)bind(component, view, R.layout.marquee_content);
  }
}
