/*
 * Binds the fragment_flip layout: a confirm and cancel component, plus an icon, a button container
 * and a label for each of the two flip directions, X and Y. A bindable Fragment is also kept.
 * Instances come from inflate over R.layout.fragment_flip or from bind over an existing view. The
 * Fragment is stored in mBoundFragment, which the abstract setFragment is expected to assign and
 * getFragment returns.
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
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the fragment_flip layout; each final field holds one view of that layout, in the
 * order that FlipBindingImpl passes them.
 */
public abstract class FragmentFlipBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ConfirmCancelComponent confirmCancel;

  /**
   * flipXIcon, flipXButton and flipXText mirror flipYIcon, flipYButton and flipYText type for
   * type, so each axis has the same three views.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView flipXIcon;

  @NonNull
  public final android.widget.LinearLayout flipXButton;

  @NonNull
  public final android.widget.TextView flipXText;

  @NonNull
  public final com.elrovio.widget.IconFrontView flipYIcon;

  @NonNull
  public final android.widget.LinearLayout flipYButton;

  @NonNull
  public final android.widget.TextView flipYText;

  /**
   * The field name differs from the setFragment and getFragment names, so a subclass must assign
   * mBoundFragment specifically; otherwise getFragment keeps returning null or an old value.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mBoundFragment;

  /**
   * Each X view shares its type with the matching Y view, so swapping the two axes' arguments
   * compiles but inverts which field controls which direction.
   */
  protected FragmentFlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ConfirmCancelComponent confirmCancel,
      com.elrovio.widget.IconFrontView flipXIcon,
      android.widget.LinearLayout flipXButton,
      android.widget.TextView flipXText,
      com.elrovio.widget.IconFrontView flipYIcon,
      android.widget.LinearLayout flipYButton,
      android.widget.TextView flipYText) {
    // The base constructor runs first with the component, the root and the observed-field count;
    // the seven references follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCancel = confirmCancel;
    this.flipXIcon = flipXIcon;
    this.flipXButton = flipXButton;
    this.flipXText = flipXText;
    this.flipYIcon = flipYIcon;
    this.flipYButton = flipYButton;
    this.flipYText = flipYText;
  }

  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns mBoundFragment as is, which is null before any setFragment implementation has stored
    // a value.
    return mBoundFragment;
  }

  @NonNull
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlipBinding>inflateInternal(inflater, R.layout.fragment_flip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned with no parent and no layout params from the inflater.
    return ViewDataBinding.<FragmentFlipBinding>inflateInternal(inflater, R.layout.fragment_flip, null, false, component);
  }

  public static FragmentFlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_flip; any other view makes the lookup or the
    // cast fail.
    return (FragmentFlipBinding)bind(component, view, R.layout.fragment_flip);
  }
}
