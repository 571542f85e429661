/*
 * Holds typed references to the sixteen views of the studio_panel_binding3 layout and a bindable
 * Fragment variable named mFragment. The inflate overloads create a view tree from that layout and
 * the bind overloads wrap one that already exists; each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated sibling. The constructor fixes
 * all view fields once. Unlike the other studio bindings in this package, the fragment variable
 * here is stored in mFragment, which both getFragment and the subclass's setFragment must use.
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
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the studio_panel_binding3 layout; each final field holds one view of that layout, in the
 * order that StudioPanelBindingImpl passes them.
 */
public abstract class StudioPanelBinding3 extends ViewDataBinding {
  /**
   * topContainer and flRight are both FrameLayout, so the compiler cannot tell them apart by type;
   * only their constructor position keeps them straight.
   */
  @NonNull
  public final android.widget.FrameLayout topContainer;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrastComponent;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout ratioLayout;

  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout flColor;

  @NonNull
  public final android.widget.FrameLayout flRight;

  /**
   * flSeekContainer, llMakeupScrollTips and rlFloating are all RelativeLayout despite their
   * differing prefixes, which makes their argument order easy to mix up.
   */
  @NonNull
  public final android.widget.RelativeLayout flSeekContainer;

  @NonNull
  public final android.widget.RelativeLayout llMakeupScrollTips;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent previewComponent;

  /**
   * shadowView and rightLine are both plain View and sit next to each other in the constructor, so
   * a swap would compile.
   */
  @NonNull
  public final android.view.View shadowView;

  @NonNull
  public final android.view.View rightLine;

  @NonNull
  public final android.widget.RelativeLayout rlFloating;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final com.elrovio.comic.widget.StrokeTextView tvFloating;

  /**
   * Typed as ViewPager2, which uses a RecyclerView.Adapter rather than the PagerAdapter of the
   * older ViewPager.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView seekBubbleView;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * The local field count goes to ViewDataBinding first; the sixteen views follow and are stored
   * in exactly this order.
   */
  protected StudioPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout topContainer,
      com.elrovio.studio.component.ContrastComponent contrastComponent,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout ratioLayout,
      com.elrovio.widget.round.RoundFrameLayout flColor,
      android.widget.FrameLayout flRight,
      android.widget.RelativeLayout flSeekContainer,
      android.widget.RelativeLayout llMakeupScrollTips,
      com.elrovio.studio.component.PreviewComponent previewComponent,
      android.view.View shadowView,
      android.view.View rightLine,
      android.widget.RelativeLayout rlFloating,
      androidx.recyclerview.widget.RecyclerView rvGroup,
      com.elrovio.comic.widget.StrokeTextView tvFloating,
      androidx.viewpager2.widget.ViewPager2 vp,
      com.elrovio.widget.part.XSeekBubbleView seekBubbleView,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.contrastComponent = contrastComponent;
    this.ratioLayout = ratioLayout;
    this.flColor = flColor;
    this.flRight = flRight;
    this.flSeekContainer = flSeekContainer;
    this.llMakeupScrollTips = llMakeupScrollTips;
    this.previewComponent = previewComponent;
    this.shadowView = shadowView;
    this.rightLine = rightLine;
    this.rlFloating = rlFloating;
    this.rvGroup = rvGroup;
    this.tvFloating = tvFloating;
    this.vp = vp;
    this.seekBubbleView = seekBubbleView;
    this.seekBar = seekBar;
  }

  /**
   * The subclass must write mFragment for getFragment to see the new value.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  /**
   * The default component comes from DataBindingUtil and is null when none has been registered.
   */
  @NonNull
  public static StudioPanelBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.studio_panel_binding3; with attachToRoot true the tree joins root, otherwise
   * root only supplies LayoutParams for the new root view.
   */
  @NonNull
  @Deprecated
  public static StudioPanelBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioPanelBinding3>inflateInternal(inflater, R.layout.studio_panel_binding3, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the XML root are not applied until the caller adds the
   * returned view to a parent.
   */
  @NonNull
  public static StudioPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioPanelBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioPanelBinding3>inflateInternal(inflater, R.layout.studio_panel_binding3, null, false, component);
  }

  /**
   * Wraps a tree already inflated from studio_panel_binding3 instead of creating a new one.
   */
  public static StudioPanelBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioPanelBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create; the cast narrows the returned ViewDataBinding
    // to this type.
    return (StudioPanelBinding3)bind(component, view, R.layout.studio_panel_binding3);
  }
}
