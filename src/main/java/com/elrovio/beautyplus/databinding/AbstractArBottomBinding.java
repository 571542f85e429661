/*
 * Inflates the fragment_ar layout, or attaches to an already inflated view, and hands back a
 * binding whose public fields reach its views. Factories without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * give R.layout.fragment_ar to ViewDataBinding, and the concrete subclass then runs the protected
 * constructor to fill each field once.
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
 * Binding for the fragment_ar layout; each final field holds one view of that layout, in the
 * order that ArBottomBinding passes them.
 */
public abstract class AbstractArBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout arGroupContent;

  /**
   * The whole panel (the root), which slides in from below.
   */
  @NonNull
  public final View arPanel;

  @NonNull
  public final com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArSeekComponent arAdjustBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArTab;

  /**
   * Wraps a ViewStub, so the view it stands for exists only after the stub is inflated; check
   * isInflated() before touching that view.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy ipArContainer;

  @NonNull
  public final com.elrovio.widget.IconFrontView tvClear;

  @NonNull
  public final com.elrovio.widget.IconFrontView tvSearch;

  @NonNull
  public final android.widget.ImageView ivIndicator;

  @NonNull
  public final android.view.View bottomBackground;

  @NonNull
  public final android.widget.LinearLayout llArTips;

  /**
   * Typed RoundFrameLayout even though the constructor receives a plain FrameLayout for it and
   * casts.
   */
  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout groupBackground;

  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArGroup;

  @NonNull
  public final android.widget.TextView tvArTips;

  @NonNull
  public final android.view.View bottomSpace;

  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout vTop;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpArGroup;


  /**
   * Parameter order is not field order: tvSearch comes second, right after arGroupContent, so a
   * subclass must follow this list. No parameter exists for arPanel.
   */
  protected AbstractArBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout arGroupContent,
      com.elrovio.widget.IconFrontView tvSearch,
      com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArSeekComponent arAdjustBar,
      androidx.recyclerview.widget.RecyclerView rvArTab,
      androidx.databinding.ViewStubProxy ipArContainer,
      com.elrovio.widget.IconFrontView tvClear,
      android.widget.ImageView ivIndicator,
      android.view.View bottomBackground,
      android.widget.LinearLayout llArTips,
      android.widget.FrameLayout groupBackground,
      android.widget.FrameLayout flRoot,
      androidx.recyclerview.widget.RecyclerView rvArGroup,
      android.widget.TextView tvArTips,
      android.view.View bottomSpace,
      com.elrovio.widget.round.RoundFrameLayout vTop,
      androidx.viewpager.widget.ViewPager vpArGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arGroupContent = arGroupContent;
    // arPanel is the _root view, the same view getRoot() returns.
    this.arPanel = _root;
    this.arAdjustBar = arAdjustBar;
    this.rvArTab = rvArTab;
    this.ipArContainer = ipArContainer;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
    this.ivIndicator = ivIndicator;
    this.bottomBackground = bottomBackground;
    this.llArTips = llArTips;
    // The cast throws ClassCastException unless the view passed as groupBackground really is a
    // RoundFrameLayout.
    this.groupBackground = (com.elrovio.widget.round.RoundFrameLayout) groupBackground;
    this.flRoot = flRoot;
    this.rvArGroup = rvArGroup;
    this.tvArTips = tvArTips;
    this.bottomSpace = bottomSpace;
    this.vTop = vTop;
    this.vpArGroup = vpArGroup;
  }

  @NonNull
  public static AbstractArBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractArBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller adds the view later. With true, the inflated view is added to root.
    return ViewDataBinding.<AbstractArBottomBinding>inflateInternal(inflater, R.layout.fragment_ar, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractArBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractArBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached, and the layout_ attributes
    // of its XML root are not applied.
    return ViewDataBinding.<AbstractArBottomBinding>inflateInternal(inflater, R.layout.fragment_ar, null, false, component);
  }

  public static AbstractArBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractArBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The view should be the root of a fragment_ar
    // inflation, and the generic result is cast to this class.
    return (AbstractArBottomBinding)bind(component, view, R.layout.fragment_ar);
  }
}
