/*
 * Holds the eight views of the skin_shade layout in public final fields, plus one bindable
 * Fragment property. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view through
 * ViewDataBinding.bind, both keyed by R.layout.skin_shade. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. setFragment is left to subclasses, and
 * getFragment only reads the mFragment field they share.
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
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.function.relight.ColorSeekBar;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;

/**
 * Binding for the skin_shade layout; each final field holds one view of that layout, in the
 * order that SkinShadeBinding passes them.
 */
public abstract class SkinShadeBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final android.widget.FrameLayout flSeekContainer;

  @NonNull
  public final android.widget.FrameLayout frameBottom;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent preview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @NonNull
  public final com.elrovio.studio.function.relight.ColorSeekBar colorSeekBar;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView seekBubbleView;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * Fields are assigned from the arguments in order. The two FrameLayout parameters share a type,
   * so their order decides which one becomes flSeekContainer and which becomes frameBottom.
   */
  protected SkinShadeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent contrast,
      android.widget.FrameLayout flSeekContainer,
      android.widget.FrameLayout frameBottom,
      com.elrovio.studio.component.PreviewComponent preview,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.elrovio.widget.XSeekBar seekBar,
      com.elrovio.studio.function.relight.ColorSeekBar colorSeekBar,
      com.elrovio.widget.part.XSeekBubbleView seekBubbleView) {
    // The superclass needs the component, root view and count of observed local fields before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contrast = contrast;
    this.flSeekContainer = flSeekContainer;
    this.frameBottom = frameBottom;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.colorSeekBar = colorSeekBar;
    this.seekBubbleView = seekBubbleView;
  }

  /**
   * Subclasses decide how the fragment is stored. getFragment reads only mFragment, so an
   * implementation that skips assigning it would leave getFragment returning null.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns null before any fragment has been stored.
    return mFragment;
  }

  @NonNull
  public static SkinShadeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkinShadeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.skin_shade under root, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SkinShadeBindingBase>inflateInternal(inflater, R.layout.skin_shade, root, attachToRoot, component);
  }

  @NonNull
  public static SkinShadeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkinShadeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<SkinShadeBindingBase>inflateInternal(inflater, R.layout.skin_shade, null, false, component);
  }

  public static SkinShadeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkinShadeBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing skin_shade view and narrows it to this type.
    return (SkinShadeBindingBase)bind(component, view, R.layout.skin_shade);
  }
}
