/*
 * Binds the views of the contrast layout and carries one @Bindable Fragment variable that the
 * layout's expressions can read. Factories pass R.layout.contrast to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component unless one is given. setFragment is abstract, so storing the fragment and refreshing
 * bound expressions are left to the subclass, while getFragment only reads the protected field.
 * setFragment is an instance method, so a binding from inflate or bind must exist before a
 * fragment can be handed over.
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
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;

/**
 * Binding for the contrast layout; each final field holds one view of that layout, in the
 * order that ContrastBinding passes them.
 */
public abstract class BaseContrastBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrastComponent;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent previewComponent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlAuto;

  /**
   * teethAdvanced, teethNatural and teethNone are three LinearLayout views of the same type, so
   * code that switches between them has to address each one by its field.
   */
  @NonNull
  public final android.widget.LinearLayout teethAdvanced;

  @NonNull
  public final android.widget.LinearLayout teethNatural;

  @NonNull
  public final android.widget.LinearLayout teethNone;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  protected BaseContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent contrastComponent,
      android.widget.FrameLayout frameLayout,
      com.elrovio.studio.component.PreviewComponent previewComponent,
      androidx.constraintlayout.widget.ConstraintLayout rlAuto,
      android.widget.LinearLayout teethAdvanced,
      android.widget.LinearLayout teethNatural,
      android.widget.LinearLayout teethNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastComponent = contrastComponent;
    this.frameLayout = frameLayout;
    this.previewComponent = previewComponent;
    this.rlAuto = rlAuto;
    this.teethAdvanced = teethAdvanced;
    this.teethNatural = teethNatural;
    this.teethNone = teethNone;
  }

  /**
   * The argument is nullable, so passing null to clear the fragment is allowed by the signature.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns the stored reference directly, so callers must handle null.
    return fragment;
  }

  @NonNull
  public static BaseContrastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseContrastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides LayoutParams for the top
    // view, and the tree stays detached.
    return ViewDataBinding.<BaseContrastBinding>inflateInternal(inflater, R.layout.contrast, root, attachToRoot, component);
  }

  @NonNull
  public static BaseContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseContrastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseContrastBinding>inflateInternal(inflater, R.layout.contrast, null, false, component);
  }

  public static BaseContrastBinding bind(@NonNull View view) {
    // The given view must be the top view of an inflated contrast layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseContrastBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseContrastBinding)bind(component, view, R.layout.contrast);
  }
}
