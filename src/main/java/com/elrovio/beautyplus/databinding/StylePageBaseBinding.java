/*
 * Holds the nine views of the style_page layout and one bindable Fragment variable, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument looks up DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin passes the fixed id R.layout.style_page to the ViewDataBinding
 * helpers. getFragment only returns mFragment, which nothing in this class assigns, so it reads
 * null until a subclass writes it.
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
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the style_page layout; each final field holds one view of that layout, in the
 * order that StylePageBinding2 passes them.
 */
public abstract class StylePageBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bubble;

  @NonNull
  public final android.widget.TextView bubbleProgress;

  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmCancelComponent;

  @NonNull
  public final android.widget.TextView disablePanelPrompt;

  @NonNull
  public final android.widget.FrameLayout divider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final com.elrovio.camera.montage.CustomViewPager stylePageContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * The subclass passes views it has already located; the component, root view and
   * _localFieldCount go to the superclass unchanged, and each view lands in a final field exactly
   * once.
   */
  protected StylePageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bubble,
      android.widget.TextView bubbleProgress,
      com.elrovio.studio.component.ConfirmCancelComponent confirmCancelComponent,
      android.widget.TextView disablePanelPrompt,
      android.widget.FrameLayout divider,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      com.elrovio.widget.LineSelectView lineSelectView,
      com.elrovio.camera.montage.CustomViewPager stylePageContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.bubbleProgress = bubbleProgress;
    this.confirmCancelComponent = confirmCancelComponent;
    this.disablePanelPrompt = disablePanelPrompt;
    this.divider = divider;
    this.constraintLayout = constraintLayout;
    this.lineSelectView = lineSelectView;
    this.stylePageContainer = stylePageContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete binding decides how a new fragment is stored and pushed to its
   * expressions; null is accepted.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static StylePageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylePageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated hierarchy is added as a child of
    // root, following LayoutInflater's rules.
    return ViewDataBinding.<StylePageBaseBinding>inflateInternal(inflater, R.layout.style_page, root, attachToRoot, component);
  }

  @NonNull
  public static StylePageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylePageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached and its layout_*
    // attributes are not resolved against any container.
    return ViewDataBinding.<StylePageBaseBinding>inflateInternal(inflater, R.layout.style_page, null, false, component);
  }

  public static StylePageBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StylePageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so a view from a layout whose binding is not a
    // StylePageBaseBinding fails with ClassCastException.
    return (StylePageBaseBinding)bind(component, view, R.layout.style_page);
  }
}
