/*
 * Exposes the GuideMaskView and the hint TextView of the guide_mask layout, and creates the
 * binding by inflating that layout or by wrapping a view built from it. Each convenience overload
 * adds DataBindingUtil's default component and forwards to a deprecated overload. Those deprecated
 * overloads call into ViewDataBinding with the guide_mask id. Both views are fixed at construction
 * and never reassigned.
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
import com.elrovio.widget.GuideMaskView;

/**
 * Binding for the guide_mask layout; each final field holds one view of that layout, in the
 * order that GuideMaskBinding passes them.
 */
public abstract class AbstractGuideMaskBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.GuideMaskView gmv;

  @NonNull
  public final android.widget.TextView hintText;


  protected AbstractGuideMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.GuideMaskView gmv,
      android.widget.TextView hintText) {
    // The super call must hand over the root and the local-field count first; the two views are
    // then stored in constructor order, which the concrete subclass must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.gmv = gmv;
    this.hintText = hintText;
  }

  @NonNull
  public static AbstractGuideMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractGuideMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view becomes a child of root, and root's parameters size it;
    // otherwise root may be null and nothing is attached.
    return ViewDataBinding.<AbstractGuideMaskBinding>inflateInternal(inflater, R.layout.guide_mask, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractGuideMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this path always inflates detached, matching the null, false arguments of
    // the overload it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractGuideMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractGuideMaskBinding>inflateInternal(inflater, R.layout.guide_mask, null, false, component);
  }

  public static AbstractGuideMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractGuideMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from guide_mask, because the lookup is keyed by that layout id
    // before the cast to this type.
    return (AbstractGuideMaskBinding)bind(component, view, R.layout.guide_mask);
  }
}
