/*
 * Binds the new studio relight screen's auto/manual, contrast and preview components inside a
 * frame container, plus a bindable Fragment variable kept in mFragment. Callers create it with an
 * inflate overload, which inflates fragment_new_studio_relight, or with bind on an existing tree;
 * component-less overloads pass the default component. The constructor fixes the views. The
 * fragment is written by the subclass's setFragment, and getFragment returns whatever that field
 * holds, null before the first write.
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
import com.elrovio.studio.component.AutoManualComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;

/**
 * Binding for the fragment_new_studio_relight layout; each final field holds one view of that layout, in the
 * order that AutoManualContrastBindingImpl passes them.
 */
public abstract class FragmentNewStudioRelightBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.AutoManualComponent autoManual;

  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrast;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent preview;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * The four views must arrive in parameter order, as each is stored in the field at the same
   * position; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentNewStudioRelightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.AutoManualComponent autoManual,
      com.elrovio.studio.component.ContrastComponent contrast,
      android.widget.FrameLayout frameContainer,
      com.elrovio.studio.component.PreviewComponent preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoManual = autoManual;
    this.contrast = contrast;
    this.frameContainer = frameContainer;
    this.preview = preview;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNewStudioRelightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStudioRelightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its views; the type
    // argument fixes the return type.
    return ViewDataBinding.<FragmentNewStudioRelightBinding>inflateInternal(inflater, R.layout.fragment_new_studio_relight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStudioRelightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStudioRelightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStudioRelightBinding>inflateInternal(inflater, R.layout.fragment_new_studio_relight, null, false, component);
  }

  public static FragmentNewStudioRelightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStudioRelightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_new_studio_relight for the cast to
    // succeed.
    return (FragmentNewStudioRelightBinding)bind(component, view, R.layout.fragment_new_studio_relight);
  }
}
