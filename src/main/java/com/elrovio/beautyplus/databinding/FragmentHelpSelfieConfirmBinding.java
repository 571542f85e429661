/*
 * Gives direct access to the seven views of the help-selfie confirm screen, so callers reach them
 * without view lookups. A caller gets an instance from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view tree already inflated from it. Each overload without a
 * component argument calls its sibling with DataBindingUtil.getDefaultComponent(). A concrete
 * subclass runs the constructor, which hands the root and field count to ViewDataBinding first and
 * then stores each view in a final field, so the references stay fixed for the life of the
 * binding.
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
import com.elrovio.helpcapture.HelpSelfieAnchorView;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the fragment_help_selfie_confirm layout; each final field holds one view of that layout, in the
 * order that HelpSelfieConfirmBinding passes them.
 */
public abstract class FragmentHelpSelfieConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.helpcapture.HelpSelfieAnchorView anchorView;

  @NonNull
  public final android.view.View tvLandscapeAction;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvPortraitAction;

  @NonNull
  public final com.elrovio.widget.IconFrontView mIvBack;


  /**
   * The view arguments are matched to fields by position, so their order must follow the parameter
   * list. _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
   * with it.
   */
  protected FragmentHelpSelfieConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.helpcapture.HelpSelfieAnchorView anchorView,
      android.view.View tvLandscapeAction,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTips,
      android.widget.ImageView ivPhoto,
      android.widget.TextView tvPortraitAction,
      com.elrovio.widget.IconFrontView mIvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.tvLandscapeAction = tvLandscapeAction;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.ivPhoto = ivPhoto;
    this.tvPortraitAction = tvPortraitAction;
    this.mIvBack = mIvBack;
  }

  @NonNull
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpSelfieConfirmBinding>inflateInternal(inflater, R.layout.fragment_help_selfie_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentHelpSelfieConfirmBinding>inflateInternal(inflater, R.layout.fragment_help_selfie_confirm, null, false, component);
  }

  public static FragmentHelpSelfieConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpSelfieConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_help_selfie_confirm; the lookup by
    // that layout id then yields this class's subclass, so the cast holds.
    return (FragmentHelpSelfieConfirmBinding)bind(component, view, R.layout.fragment_help_selfie_confirm);
  }
}
