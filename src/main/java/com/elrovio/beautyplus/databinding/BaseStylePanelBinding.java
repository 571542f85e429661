/*
 * Holds fourteen views of the style_panel layout, including two RecyclerViews, a CustomViewPager
 * and a TextTabView, plus a bindable Fragment, and offers static inflate and bind entry points.
 * Calls without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it to
 * the deprecated overloads, which hand R.layout.style_panel to ViewDataBinding. All view
 * references are final once the constructor runs; the fragment field is the only part that can
 * change, and only a subclass's setFragment writes it.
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
import com.elrovio.camera.montage.CustomViewPager;
import com.elrovio.studio.text.TextTabView;
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the style_panel layout; each final field holds one view of that layout, in the
 * order that StylePanelBinding passes them.
 */
public abstract class BaseStylePanelBinding extends ViewDataBinding {
  /**
   * This and attrRecyclerView are both RecyclerView; they are the first and last constructor
   * parameters, so keep their positions straight when editing.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * attrLineDivider, bubble, frameLayout and flTab all share the FrameLayout type, so a reordering
   * of their arguments would still compile and bind the wrong view.
   */
  @NonNull
  public final android.widget.FrameLayout attrLineDivider;

  @NonNull
  public final android.widget.FrameLayout bubble;

  @NonNull
  public final android.widget.TextView bubbleProgress;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.FrameLayout flTab;

  @NonNull
  public final android.widget.RelativeLayout fontPanel;

  @NonNull
  public final android.widget.ImageView ivBlurBg;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final com.elrovio.camera.montage.CustomViewPager stylePageContainer;

  @NonNull
  public final com.elrovio.studio.text.TextTabView tabView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attrRecyclerView;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  protected BaseStylePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.FrameLayout attrLineDivider,
      android.widget.FrameLayout bubble,
      android.widget.TextView bubbleProgress,
      android.view.View divider,
      android.widget.FrameLayout frameLayout,
      android.widget.FrameLayout flTab,
      android.widget.RelativeLayout fontPanel,
      android.widget.ImageView ivBlurBg,
      com.elrovio.widget.LineSelectView lineSelectView,
      android.widget.TextView textView,
      com.elrovio.camera.montage.CustomViewPager stylePageContainer,
      com.elrovio.studio.text.TextTabView tabView,
      androidx.recyclerview.widget.RecyclerView attrRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.attrLineDivider = attrLineDivider;
    this.bubble = bubble;
    this.bubbleProgress = bubbleProgress;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.flTab = flTab;
    this.fontPanel = fontPanel;
    this.ivBlurBg = ivBlurBg;
    this.lineSelectView = lineSelectView;
    this.textView = textView;
    this.stylePageContainer = stylePageContainer;
    this.tabView = tabView;
    this.attrRecyclerView = attrRecyclerView;
  }

  /**
   * Abstract; a subclass must write the protected fragment field for getFragment to return it.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns null if setFragment has never been called.
    return fragment;
  }

  @NonNull
  public static BaseStylePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStylePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<BaseStylePanelBinding>inflateInternal(inflater, R.layout.style_panel, root, attachToRoot, component);
  }

  @NonNull
  public static BaseStylePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStylePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the hierarchy comes back detached and the caller must add getRoot()
    // to a parent.
    return ViewDataBinding.<BaseStylePanelBinding>inflateInternal(inflater, R.layout.style_panel, null, false, component);
  }

  public static BaseStylePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStylePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed since the inherited bind returns a ViewDataBinding; view must be a style_panel
    // root for this to hold.
    return (BaseStylePanelBinding)bind(component, view, R.layout.style_panel);
  }
}
