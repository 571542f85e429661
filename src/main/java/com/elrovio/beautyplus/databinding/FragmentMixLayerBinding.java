/*
 * Binds the four views of the mix layer panel, among them a tag flow layout and a seek bar, plus a
 * bindable Fragment variable. Inflate overloads create these from fragment_mix_layer, and bind
 * wraps an existing tree; those without a component argument use the default component. The views
 * are set once in the constructor. The fragment can change through the subclass's setFragment and
 * is read back by getFragment.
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
import com.elrovio.store.filter.search.TagFlowLayout;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the fragment_mix_layer layout; each final field holds one view of that layout, in the
 * order that MixModeBinding passes them.
 */
public abstract class FragmentMixLayerBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.store.filter.search.TagFlowLayout mixModeRv;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;

  @NonNull
  public final android.widget.TextView modeList;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Passes _localFieldCount through to ViewDataBinding and stores the four views in parameter
   * order.
   */
  protected FragmentMixLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.store.filter.search.TagFlowLayout mixModeRv,
      com.elrovio.widget.XSeekBar seekBar,
      android.widget.TextView modeList,
      android.widget.ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mixModeRv = mixModeRv;
    this.seekBar = seekBar;
    this.modeList = modeList;
    this.scrollView = scrollView;
  }

  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentMixLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMixLayerBinding>inflateInternal(inflater, R.layout.fragment_mix_layer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMixLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is a detached view.
    return ViewDataBinding.<FragmentMixLayerBinding>inflateInternal(inflater, R.layout.fragment_mix_layer, null, false, component);
  }

  public static FragmentMixLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMixLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_mix_layer tree; the cast relies on the lookup for that
    // layout returning this class's subclass.
    return (FragmentMixLayerBinding)bind(component, view, R.layout.fragment_mix_layer);
  }
}
