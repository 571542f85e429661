/*
 * Provides the icon, two PressImageViews and bold title text of the help_dialog layout through one
 * binding. Callers obtain it by inflating help_dialog or by binding a view that already holds that
 * layout. Every public method only fetches DataBindingUtil's default component. It then calls a
 * deprecated overload, which forwards to ViewDataBinding with R.layout.help_dialog. The view
 * fields are final and are set only in the protected constructor.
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
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressImageView;

/**
 * Binding for the help_dialog layout; each final field holds one view of that layout, in the
 * order that HelpDialogBinding passes them.
 */
public abstract class HelpDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView ivHelp;

  @NonNull
  public final com.elrovio.widget.PressImageView pivApply;

  @NonNull
  public final com.elrovio.widget.PressImageView pivCancel;

  @NonNull
  public final com.elrovio.widget.BoldTextView tvName;


  /**
   * pivApply and pivCancel share a type, so passing them in the wrong order would compile but swap
   * the two views.
   */
  protected HelpDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView ivHelp,
      com.elrovio.widget.PressImageView pivApply,
      com.elrovio.widget.PressImageView pivCancel,
      com.elrovio.widget.BoldTextView tvName) {
    // The super call must come first; it gives ViewDataBinding the root and the observable field
    // count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.pivApply = pivApply;
    this.pivCancel = pivCancel;
    this.tvName = tvName;
  }

  @NonNull
  public static HelpDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes along the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog content is added to root as it inflates; when false,
    // root only lends layout params.
    return ViewDataBinding.<HelpDialogBindingBase>inflateInternal(inflater, R.layout.help_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HelpDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Leads to the parentless inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the caller must attach the returned root, for example as a dialog's content
    // view.
    return ViewDataBinding.<HelpDialogBindingBase>inflateInternal(inflater, R.layout.help_dialog, null, false, component);
  }

  public static HelpDialogBindingBase bind(@NonNull View view) {
    // Wraps views that already exist; the layout is not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The help_dialog id tells the library which binding to build, so the result can be cast to
    // this type.
    return (HelpDialogBindingBase)bind(component, view, R.layout.help_dialog);
  }
}
