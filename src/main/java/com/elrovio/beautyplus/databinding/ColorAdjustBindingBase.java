/*
 * Inflates or binds the color_adjust layout. It exposes eleven view fields: two icon views, three
 * bold labels, two seek bubble views, two seek bars, a color seek bar and a segment button group.
 * It also holds a bindable Fragment variable. The static inflate and bind methods pass
 * R.layout.color_adjust to ViewDataBinding, using DataBindingUtil's default component when none is
 * given. The library then builds a concrete subclass, which calls one of the two constructors. The
 * eight-view constructor forwards to the full one with null in the three slots it lacks.
 * Subclasses implement setFragment, and getFragment reads the protected field they store into.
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
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.studio.function.relight.ColorSeekBar;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;

/**
 * Binding for the color_adjust layout; each final field holds one view of that layout, in the
 * order that ColorAdjustBinding passes them.
 */
public abstract class ColorAdjustBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ifvLeft;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvRight;

  @NonNull
  public final com.elrovio.widget.BoldTextView tvBright;

  @NonNull
  public final com.elrovio.widget.BoldTextView tvHue;

  @NonNull
  public final com.elrovio.widget.BoldTextView tvSoft;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView seekCameraTextViewLeft;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView seekCameraTextViewRight;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekCameraTextViewRightSeekBar;

  @NonNull
  public final com.elrovio.studio.function.relight.ColorSeekBar seekCameraTextViewLeftSeekBar;

  @NonNull
  public final com.elrovio.widget.XSeekBar xsbSoft;

  @NonNull
  public final com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Full form, called by subclasses or by the shorter constructor below. The super call records
   * the component, the root view and the count of observable local fields, and then each view is
   * stored once. The two XSeekBar and two XSeekBubbleView arguments share types, so their order
   * decides which side each lands on.
   */
  protected ColorAdjustBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ifvLeft,
      com.elrovio.widget.IconFrontView ifvRight,
      com.elrovio.widget.BoldTextView tvBright,
      com.elrovio.widget.BoldTextView tvHue,
      com.elrovio.widget.BoldTextView tvSoft,
      com.elrovio.widget.part.XSeekBubbleView seekCameraTextViewLeft,
      com.elrovio.widget.part.XSeekBubbleView seekCameraTextViewRight,
      com.elrovio.widget.XSeekBar seekCameraTextViewRightSeekBar,
      com.elrovio.studio.function.relight.ColorSeekBar seekCameraTextViewLeftSeekBar,
      com.elrovio.widget.XSeekBar xsbSoft,
      com.elrovio.beautyplus.miniapp.XSegmentButtonGroup xsbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvLeft = ifvLeft;
    this.ifvRight = ifvRight;
    this.tvBright = tvBright;
    this.tvHue = tvHue;
    this.tvSoft = tvSoft;
    this.seekCameraTextViewLeft = seekCameraTextViewLeft;
    this.seekCameraTextViewRight = seekCameraTextViewRight;
    this.seekCameraTextViewRightSeekBar = seekCameraTextViewRightSeekBar;
    this.seekCameraTextViewLeftSeekBar = seekCameraTextViewLeftSeekBar;
    this.xsbSoft = xsbSoft;
    this.xsbg = xsbg;
  }

  /** The variant without the side icons and the segment group (ColorAdjustBinding2). */
  protected ColorAdjustBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.BoldTextView tvBright,
      com.elrovio.widget.BoldTextView tvHue,
      com.elrovio.widget.BoldTextView tvSoft,
      com.elrovio.widget.part.XSeekBubbleView seekCameraTextViewLeft,
      com.elrovio.widget.part.XSeekBubbleView seekCameraTextViewRight,
      com.elrovio.widget.XSeekBar seekCameraTextViewRightSeekBar,
      com.elrovio.studio.function.relight.ColorSeekBar seekCameraTextViewLeftSeekBar,
      com.elrovio.widget.XSeekBar xsbSoft) {
    // Forwards to the full constructor with null for ifvLeft, ifvRight and xsbg. A binding built
    // this way therefore returns null from those three fields, while every other field receives
    // its argument.
    this(_bindingComponent, _root, _localFieldCount, null, null, tvBright, tvHue, tvSoft,
        seekCameraTextViewLeft, seekCameraTextViewRight, seekCameraTextViewRightSeekBar,
        seekCameraTextViewLeftSeekBar, xsbSoft, null);
  }

  /**
   * Left to the subclass, which must store the value in the protected fragment field for
   * getFragment to see it.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns whatever a subclass last stored, or null if nothing was stored.
    return fragment;
  }

  @NonNull
  public static ColorAdjustBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorAdjustBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true the inflated layout
    // is also added to it.
    return ViewDataBinding.<ColorAdjustBindingBase>inflateInternal(inflater, R.layout.color_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static ColorAdjustBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorAdjustBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a root view with no container layout parameters.
    return ViewDataBinding.<ColorAdjustBindingBase>inflateInternal(inflater, R.layout.color_adjust, null, false, component);
  }

  /**
   * Binds views already present under view; nothing is inflated.
   */
  public static ColorAdjustBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorAdjustBindingBase bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's three-argument bind returns the base type, so the result is cast; view
    // should be the root of a color_adjust layout.
    return (ColorAdjustBindingBase)bind(component, view, R.layout.color_adjust);
  }
}
