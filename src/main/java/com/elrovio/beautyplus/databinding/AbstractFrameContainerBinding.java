/*
 * Gives typed access to the FrameLayout inside dialog_content and builds the binding in one of two
 * ways: by inflating the layout afresh, or by attaching to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * component-taking twins. Only those twins name the layout resource, so a change of layout id
 * touches three calls.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_content layout; each final field holds one view of that layout, in the
 * order that FrameContainerBinding passes them.
 */
public abstract class AbstractFrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameContainer;


  protected AbstractFrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameContainer) {
    // The root view and the local-field count go to ViewDataBinding, which owns observation and
    // rebinding; this class keeps only the child view.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static AbstractFrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractFrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<AbstractFrameContainerBinding>inflateInternal(inflater, R.layout.dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractFrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractFrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view, so the caller must give it layout
    // parameters when adding it to a parent.
    return ViewDataBinding.<AbstractFrameContainerBinding>inflateInternal(inflater, R.layout.dialog_content, null, false, component);
  }

  public static AbstractFrameContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractFrameContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks the binding up by the dialog_content id, and the cast narrows the result
    // to this type.
    return (AbstractFrameContainerBinding)bind(component, view, R.layout.dialog_content);
  }
}
