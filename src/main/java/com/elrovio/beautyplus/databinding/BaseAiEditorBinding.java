/*
 * Gives typed access to the views of the activity_ai_editor_process layout, plus static factories
 * that inflate that layout or attach to a view tree already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the
 * overloads differ only in parent view, attach flag and binding component. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly. The class is abstract, so its protected constructor runs
 * only while a concrete subclass is built; that subclass supplies the root and every view, and the
 * final fields keep them for the binding's life.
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

import com.elrovio.aieditor.AiEditorSaveView;
import com.elrovio.aieditor.EffectContactView;
import com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressImageView;

/**
 * Binding for the activity_ai_editor_process layout; each final field holds one view of that layout, in the
 * order that AiEditorBinding2 passes them.
 */
public abstract class BaseAiEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLoadingTitle;

  @NonNull
  public final android.widget.TextView tvLoadingTip;

  @NonNull
  public final com.elrovio.widget.PressImageView ivBack;

  @NonNull
  public final com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView ivCompare;

  @NonNull
  public final android.widget.ImageButton ivResult;

  @NonNull
  public final android.widget.TextView aiEditorSaved;

  @NonNull
  public final android.view.View clickBarrier;

  @NonNull
  public final com.elrovio.aieditor.EffectContactView effectContactView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView processPrompt;

  /**
   * saveView and saveMask are two distinct views of the same AiEditorSaveView type, so code must
   * choose between them by field, since the type alone does not tell them apart.
   */
  @NonNull
  public final com.elrovio.aieditor.AiEditorSaveView saveView;

  @NonNull
  public final com.elrovio.aieditor.AiEditorSaveView saveMask;

  @NonNull
  public final android.view.View saveClickBarrier;

  @NonNull
  public final android.widget.ImageView loadingBg;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.view.View vCover;

  @NonNull
  public final android.view.View vLine;

  /**
   * resultLayout, vCover, vLine, clickBarrier and saveClickBarrier are all typed as plain View, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final android.view.View resultLayout;


  /**
   * Arguments arrive by position, and several neighbours share a type, for example the TextView
   * pair tvLoadingTitle and tvLoadingTip. A subclass that swaps two of them still compiles, but
   * each field then points at the other view.
   */
  protected BaseAiEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLoadingTitle,
      android.widget.TextView tvLoadingTip,
      com.elrovio.widget.PressImageView ivBack,
      com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView ivCompare,
      android.widget.ImageButton ivResult,
      android.widget.TextView aiEditorSaved,
      android.view.View clickBarrier,
      com.elrovio.aieditor.EffectContactView effectContactView,
      android.widget.ProgressBar progressBar,
      android.widget.TextView processPrompt,
      com.elrovio.aieditor.AiEditorSaveView saveView,
      com.elrovio.aieditor.AiEditorSaveView saveMask,
      android.view.View saveClickBarrier,
      android.widget.ImageView loadingBg,
      android.widget.TextView tvCancel,
      android.view.View vCover,
      android.view.View vLine,
      android.view.View resultLayout) {
    // The base class is set up with the binding component, root view and local field count before
    // any view field is stored; the count tells ViewDataBinding how many observable local fields
    // this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvLoadingTip = tvLoadingTip;
    this.ivBack = ivBack;
    this.ivCompare = ivCompare;
    this.ivResult = ivResult;
    this.aiEditorSaved = aiEditorSaved;
    this.clickBarrier = clickBarrier;
    this.effectContactView = effectContactView;
    this.progressBar = progressBar;
    this.processPrompt = processPrompt;
    this.saveView = saveView;
    this.saveMask = saveMask;
    this.saveClickBarrier = saveClickBarrier;
    this.loadingBg = loadingBg;
    this.tvCancel = tvCancel;
    this.vCover = vCover;
    this.vLine = vLine;
    this.resultLayout = resultLayout;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null unless a default component was registered,
   * and that value is forwarded as is.
   */
  @NonNull
  public static BaseAiEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAiEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false and root is
    // non-null, root only supplies LayoutParams for the layout's top view.
    return ViewDataBinding.<BaseAiEditorBinding>inflateInternal(inflater, R.layout.activity_ai_editor_process, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAiEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the top view's layout_ attributes produce no LayoutParams
    // until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAiEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseAiEditorBinding>inflateInternal(inflater, R.layout.activity_ai_editor_process, null, false, component);
  }

  /**
   * The view passed in must be the top view of an inflated activity_ai_editor_process layout,
   * since that is the layout id the deprecated overload binds against.
   */
  public static BaseAiEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAiEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class
    // for the caller.
    return (BaseAiEditorBinding)bind(component, view, R.layout.activity_ai_editor_process);
  }
}
