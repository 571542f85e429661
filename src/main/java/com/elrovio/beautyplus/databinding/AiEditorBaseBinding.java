/*
 * Exposes views of the ai_editor layout as public final fields and offers static inflate and bind
 * factories. Overloads lacking a component pass DataBindingUtil's default component to overloads
 * that call ViewDataBinding's inflateInternal or bind with R.layout.ai_editor. A subclass sets
 * each field once through the protected constructor.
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
 * Binding for the ai_editor layout; each final field holds one view of that layout, in the
 * order that AiEditorBinding3 passes them.
 */
public abstract class AiEditorBaseBinding extends ViewDataBinding {
  /**
   * Shares the TextView type with processPrompt and tvCancel; these three are matched to
   * constructor arguments only by position.
   */
  @NonNull
  public final android.widget.TextView adEditorTimeLimit;

  @NonNull
  public final android.widget.ImageButton aiEditorContrast;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final android.widget.TextView processPrompt;

  /**
   * An android.widget.Space draws nothing; it only takes up room in the layout.
   */
  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final android.widget.ImageView transparentBg;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Held as a plain View, so any class-specific call needs a cast.
   */
  @NonNull
  public final android.view.View vCover;


  protected AiEditorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView adEditorTimeLimit,
      android.widget.ImageButton aiEditorContrast,
      android.widget.ProgressBar loadingProgress,
      android.widget.TextView processPrompt,
      android.widget.Space space,
      android.widget.ImageView transparentBg,
      android.widget.TextView tvCancel,
      android.view.View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adEditorTimeLimit = adEditorTimeLimit;
    this.aiEditorContrast = aiEditorContrast;
    this.loadingProgress = loadingProgress;
    this.processPrompt = processPrompt;
    this.space = space;
    this.transparentBg = transparentBg;
    this.tvCancel = tvCancel;
    this.vCover = vCover;
  }

  /**
   * Default-component overload; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static AiEditorBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiEditorBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiEditorBaseBinding>inflateInternal(inflater, R.layout.ai_editor, root, attachToRoot, component);
  }

  @NonNull
  public static AiEditorBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiEditorBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<AiEditorBaseBinding>inflateInternal(inflater, R.layout.ai_editor, null, false, component);
  }

  public static AiEditorBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiEditorBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; a different binding class here would throw ClassCastException.
    return (AiEditorBaseBinding)bind(component, view, R.layout.ai_editor);
  }
}
