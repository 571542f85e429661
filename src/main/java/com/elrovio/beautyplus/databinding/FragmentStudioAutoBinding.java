/*
 * Adds no fields of its own: it reuses everything BaseFreeUseTimesBinding holds and contributes
 * only a pass-through constructor and static factories. Unlike the sibling bindings it has no
 * overloads taking a component; each of its three factories calls
 * DataBindingUtil.getDefaultComponent() directly.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the fragment_studio_auto layout (a studio panel with one seek bar, as the
 * transparency fragment uses it) under the name that fragment uses; BaseFreeUseTimesBinding
 * declares the views and the fragment variable.
 */
public abstract class FragmentStudioAutoBinding extends BaseFreeUseTimesBinding {
  protected FragmentStudioAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContrastComponent contrast,
      FrameLayout frameLayout,
      PreviewComponent preview,
      RatioRelativeLayout panelContainer,
      XSeekBubbleView bubbleView,
      XSeekBar seekBar) {
    // Hands every argument straight to BaseFreeUseTimesBinding, so the six views must keep the
    // order that constructor expects.
    super(_bindingComponent, _root, _localFieldCount, contrast, frameLayout, preview, panelContainer, bubbleView, seekBar);
  }

  @NonNull
  public static FragmentStudioAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls inflateInternal directly with the layout id and the default component instead of
    // routing through another overload.
    return ViewDataBinding.<FragmentStudioAutoBinding>inflateInternal(inflater, R.layout.fragment_studio_auto, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudioAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentStudioAutoBinding>inflateInternal(inflater, R.layout.fragment_studio_auto, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStudioAutoBinding bind(@NonNull View view) {
    // view must be the root of a fragment_studio_auto tree; the lookup by that id then returns
    // this class's subclass.
    return (FragmentStudioAutoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_studio_auto);
  }
}
