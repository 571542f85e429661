/*
 * Binds the blur_mode layout, exposing a RoundFrameLayout, a close IconFrontView, the
 * RelativeLayout rlRoot and a RecyclerView, and provides static inflate and bind entry points.
 * Overloads without a component argument take DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which hand R.layout.blur_mode to ViewDataBinding. The four view
 * references are final and the binding has no bindable variables.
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
 * Binding for the blur_mode layout; each final field holds one view of that layout, in the
 * order that BlurModeBindingImpl passes them.
 */
public abstract class BlurModeBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout clBlurMode;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvClose;

  /**
   * rlRoot is only a field name; nothing here shows it is the view returned by getRoot().
   */
  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;


  /**
   * Each of the four views has a distinct type, so a wrong argument order does not compile.
   */
  protected BlurModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.round.RoundFrameLayout clBlurMode,
      com.elrovio.widget.IconFrontView ifvClose,
      android.widget.RelativeLayout rlRoot,
      androidx.recyclerview.widget.RecyclerView rv) {
    // Superclass construction must come first, registering the root view and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlurMode = clBlurMode;
    this.ifvClose = ifvClose;
    this.rlRoot = rlRoot;
    this.rv = rv;
  }

  @NonNull
  public static BlurModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlurModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout under root; false leaves it detached while still taking
    // layout parameters from root.
    return ViewDataBinding.<BlurModeBinding>inflateInternal(inflater, R.layout.blur_mode, root, attachToRoot, component);
  }

  @NonNull
  public static BlurModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlurModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the result is detached, and the caller must add getRoot() to the view tree.
    return ViewDataBinding.<BlurModeBinding>inflateInternal(inflater, R.layout.blur_mode, null, false, component);
  }

  public static BlurModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlurModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind returns ViewDataBinding; it relies on view being a
    // blur_mode root.
    return (BlurModeBinding)bind(component, view, R.layout.blur_mode);
  }
}
