/*
 * Holds typed references to the views of the seek_bar_panel layout plus one bindable Fragment, and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands
 * R.layout.seek_bar_panel to ViewDataBinding. The views are fixed at construction; only the
 * fragment can change later, and only through a subclass's setFragment.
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
import com.elrovio.studio.function.relight.ColorSeekBar;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;

/**
 * Binding for the seek_bar_panel layout; each final field holds one view of that layout, in the
 * order that SeekBarPanelBinding passes them.
 */
public abstract class BaseSeekBarPanelBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.BoldTextView tvBright;

  @NonNull
  public final com.elrovio.widget.BoldTextView tvHue;

  @NonNull
  public final com.elrovio.widget.BoldTextView tvSoft;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView hueContainer;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView brightContainer;

  @NonNull
  public final com.elrovio.widget.XSeekBar brightSeekBar;

  /**
   * Unlike brightSeekBar and xsbSoft, this slider is declared as ColorSeekBar rather than
   * XSeekBar.
   */
  @NonNull
  public final com.elrovio.studio.function.relight.ColorSeekBar hueSeekBar;

  @NonNull
  public final com.elrovio.widget.XSeekBar xsbSoft;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Views are matched by position, not by id: the three BoldTextViews and the two XSeekBubbleViews
   * share types, so swapping two of them would still compile and wire the wrong view to a field.
   */
  protected BaseSeekBarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.BoldTextView tvBright,
      com.elrovio.widget.BoldTextView tvHue,
      com.elrovio.widget.BoldTextView tvSoft,
      com.elrovio.widget.part.XSeekBubbleView hueContainer,
      com.elrovio.widget.part.XSeekBubbleView brightContainer,
      com.elrovio.widget.XSeekBar brightSeekBar,
      com.elrovio.studio.function.relight.ColorSeekBar hueSeekBar,
      com.elrovio.widget.XSeekBar xsbSoft) {
    // Java requires the super call first; the superclass takes the root view and the count of
    // observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBright = tvBright;
    this.tvHue = tvHue;
    this.tvSoft = tvSoft;
    this.hueContainer = hueContainer;
    this.brightContainer = brightContainer;
    this.brightSeekBar = brightSeekBar;
    this.hueSeekBar = hueSeekBar;
    this.xsbSoft = xsbSoft;
  }

  /**
   * Abstract, so every call reaches a subclass; getFragment reflects a new value only once that
   * subclass writes the protected field.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters for the returned root view.
   */
  @NonNull
  public static BaseSeekBarPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSeekBarPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSeekBarPanelBinding>inflateInternal(inflater, R.layout.seek_bar_panel, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSeekBarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSeekBarPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy whose root ignores its
    // layout_ attributes, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<BaseSeekBarPanelBinding>inflateInternal(inflater, R.layout.seek_bar_panel, null, false, component);
  }

  public static BaseSeekBarPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSeekBarPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; it depends on
    // view being the root of a seek_bar_panel layout.
    return (BaseSeekBarPanelBinding)bind(component, view, R.layout.seek_bar_panel);
  }
}
