/*
 * Exposes the seven views of the text_edit layout: a root ConstraintLayout, three alignment icons,
 * an EditText and two text actions. Static factories either inflate that layout or bind a view
 * already built from it. Overloads without a component read DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads hand R.layout.text_edit to
 * ViewDataBinding's inflate or bind helpers. The class keeps no bindable state, so all it carries
 * beyond the superclass is these view references.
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

/**
 * Binding for the text_edit layout; each final field holds one view of that layout, in the
 * order that TextEditBinding passes them.
 */
public abstract class TextEditBindingBase extends ViewDataBinding {
  /**
   * rootLayout is the top container of text_edit, which lets callers reach the whole panel without
   * a lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The three alignment views share the IconFrontView type, so only the field name tells which
   * alignment each one stands for.
   */
  @NonNull
  public final com.elrovio.widget.IconFrontView textAlignCenter;

  @NonNull
  public final com.elrovio.widget.IconFrontView textAlignLeft;

  @NonNull
  public final com.elrovio.widget.IconFrontView textAlignRight;

  /**
   * textEdit is the only editable field in this binding; callers read and write the entered text
   * through it.
   */
  @NonNull
  public final android.widget.EditText textEdit;

  @NonNull
  public final android.widget.TextView textEditCancel;

  @NonNull
  public final android.widget.TextView textEditDone;


  /**
   * The constructor order must match the argument order used by the concrete subclass, because
   * views of the same type are assigned purely by position.
   */
  protected TextEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.elrovio.widget.IconFrontView textAlignCenter,
      com.elrovio.widget.IconFrontView textAlignLeft,
      com.elrovio.widget.IconFrontView textAlignRight,
      android.widget.EditText textEdit,
      android.widget.TextView textEditCancel,
      android.widget.TextView textEditDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textAlignCenter = textAlignCenter;
    this.textAlignLeft = textAlignLeft;
    this.textAlignRight = textAlignRight;
    this.textEdit = textEdit;
    this.textEditCancel = textEditCancel;
    this.textEditDone = textEditDone;
  }

  @NonNull
  public static TextEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience entry that fills in the default component; behaviour otherwise matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.text_edit into root when attachToRoot is true, otherwise returns the
    // hierarchy unattached.
    return ViewDataBinding.<TextEditBindingBase>inflateInternal(inflater, R.layout.text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static TextEditBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout_* attributes are dropped and the caller must
    // attach the result.
    return ViewDataBinding.<TextEditBindingBase>inflateInternal(inflater, R.layout.text_edit, null, false, component);
  }

  public static TextEditBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextEditBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from text_edit; otherwise the generic bind does not
    // yield this type and the cast throws.
    return (TextEditBindingBase)bind(component, view, R.layout.text_edit);
  }
}
