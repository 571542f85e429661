/*
 * Abstract data binding for the ai_beauty_adjust layout: it keeps one final reference per view of
 * an adjustment panel with a seek bar, progress text and a bottom menu, and offers static inflate
 * and bind factories. The constructor stores the views passed by a concrete subclass; every
 * factory goes through ViewDataBinding.inflateInternal or bind with R.layout.ai_beauty_adjust, so
 * the instance returned is the binding mapped to that layout id.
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
import com.elrovio.widget.AutoFitTextView;

/**
 * Binding for the ai_beauty_adjust layout; each final field holds one view of that layout, in the
 * order that AiBeautyAdjustBinding passes them.
 */
public abstract class AbstractAiBeautyAdjustBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout aiAdjustmentContainer;

  /**
   * The only SeekBar in the layout; tvProgress is a separate view, and this binding does not link
   * the two.
   */
  @NonNull
  public final android.widget.SeekBar aiBeautySeekBar;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * Declared as AutoFitTextView rather than a plain TextView, so code that needs this field must
   * use that widget type.
   */
  @NonNull
  public final com.elrovio.widget.AutoFitTextView ibtnBeautyApply;

  @NonNull
  public final android.widget.TextView ibtnBeautyCancel;

  @NonNull
  public final android.widget.LinearLayout llAiBottomMenu;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvBeautyTitle;

  @NonNull
  public final android.widget.TextView tvNatural;

  @NonNull
  public final android.widget.TextView tvPerclein;

  /**
   * Also an AutoFitTextView, unlike the other text fields.
   */
  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvProgress;

  @NonNull
  public final android.widget.TextView tvSmooth;

  @NonNull
  public final android.view.View vAiLogo;


  /**
   * Views are passed by position in the same order as the fields are declared, so a subclass must
   * keep to this exact sequence of thirteen views.
   */
  protected AbstractAiBeautyAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout aiAdjustmentContainer,
      android.widget.SeekBar aiBeautySeekBar,
      android.widget.FrameLayout frameLayout,
      com.elrovio.widget.AutoFitTextView ibtnBeautyApply,
      android.widget.TextView ibtnBeautyCancel,
      android.widget.LinearLayout llAiBottomMenu,
      android.widget.LinearLayout llTitle,
      android.widget.TextView tvBeautyTitle,
      android.widget.TextView tvNatural,
      android.widget.TextView tvPerclein,
      com.elrovio.widget.AutoFitTextView tvProgress,
      android.widget.TextView tvSmooth,
      android.view.View vAiLogo) {
    // The base constructor must run first; _localFieldCount is the number of observable local
    // fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, matched by name to its parameter.
    this.aiAdjustmentContainer = aiAdjustmentContainer;
    this.aiBeautySeekBar = aiBeautySeekBar;
    this.frameLayout = frameLayout;
    this.ibtnBeautyApply = ibtnBeautyApply;
    this.ibtnBeautyCancel = ibtnBeautyCancel;
    this.llAiBottomMenu = llAiBottomMenu;
    this.llTitle = llTitle;
    this.tvBeautyTitle = tvBeautyTitle;
    this.tvNatural = tvNatural;
    this.tvPerclein = tvPerclein;
    this.tvProgress = tvProgress;
    this.tvSmooth = tvSmooth;
    this.vAiLogo = vAiLogo;
  }

  @NonNull
  public static AbstractAiBeautyAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractAiBeautyAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ai_beauty_adjust, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<AbstractAiBeautyAdjustBinding>inflateInternal(inflater, R.layout.ai_beauty_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractAiBeautyAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractAiBeautyAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is detached and its
    // layout attributes get no LayoutParams.
    return ViewDataBinding.<AbstractAiBeautyAdjustBinding>inflateInternal(inflater, R.layout.ai_beauty_adjust, null, false, component);
  }

  public static AbstractAiBeautyAdjustBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractAiBeautyAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated ai_beauty_adjust view instead of inflating again; the result of
    // ViewDataBinding.bind is cast to this type.
    return (AbstractAiBeautyAdjustBinding)bind(component, view, R.layout.ai_beauty_adjust);
  }
}
