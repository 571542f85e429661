/*
 * Gives typed access to the views of the activity_feedback layout through public final fields,
 * plus static factories that inflate that layout or bind to an existing view of it. Each
 * convenience overload supplies DataBindingUtil's default component. It delegates to an overload
 * that calls ViewDataBinding's inflateInternal or bind with R.layout.activity_feedback. A subclass
 * fills every field once through the protected constructor.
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
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the activity_feedback layout; each final field holds one view of that layout, in the
 * order that FeedbackActivityBinding passes them.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView barPrompt;

  /**
   * Wraps a ViewStub instead of a view, so the stub's content exists only once it has been
   * inflated; check isInflated() before using its root or binding.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy commitPromptStub;

  @NonNull
  public final com.elrovio.camera.montage.CustomSeekbar feedBackBar;

  /**
   * Same EditText type as feedEmailContentContent; the constructor tells them apart only by
   * argument position, so swapping them would still compile.
   */
  @NonNull
  public final android.widget.EditText feedEmailAddressContent;

  @NonNull
  public final android.widget.TextView feedEmailAddressTitle;

  @NonNull
  public final android.widget.EditText feedEmailContentContent;

  @NonNull
  public final android.widget.TextView feedEmailContentTilte;

  @NonNull
  public final com.elrovio.widget.IconFrontView iconBack;

  /**
   * Held only as android.view.View, so widget-specific calls need a cast.
   */
  @NonNull
  public final android.view.View lineSpace;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mCrashFeedContent;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * One of six plain TextView fields, so misordered TextView arguments in the constructor would
   * not be a compile error.
   */
  @NonNull
  public final android.widget.TextView sendBtn;

  @NonNull
  public final android.widget.TextView textCount;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView tvSeekbarProgress;


  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView barPrompt,
      androidx.databinding.ViewStubProxy commitPromptStub,
      com.elrovio.camera.montage.CustomSeekbar feedBackBar,
      android.widget.EditText feedEmailAddressContent,
      android.widget.TextView feedEmailAddressTitle,
      android.widget.EditText feedEmailContentContent,
      android.widget.TextView feedEmailContentTilte,
      com.elrovio.widget.IconFrontView iconBack,
      android.view.View lineSpace,
      androidx.constraintlayout.widget.ConstraintLayout mCrashFeedContent,
      android.widget.FrameLayout rootLayout,
      android.widget.TextView sendBtn,
      android.widget.TextView textCount,
      android.widget.RelativeLayout titleBar,
      android.widget.TextView tvSeekbarProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barPrompt = barPrompt;
    this.commitPromptStub = commitPromptStub;
    this.feedBackBar = feedBackBar;
    this.feedEmailAddressContent = feedEmailAddressContent;
    this.feedEmailAddressTitle = feedEmailAddressTitle;
    this.feedEmailContentContent = feedEmailContentContent;
    this.feedEmailContentTilte = feedEmailContentTilte;
    this.iconBack = iconBack;
    this.lineSpace = lineSpace;
    this.mCrashFeedContent = mCrashFeedContent;
    this.rootLayout = rootLayout;
    this.sendBtn = sendBtn;
    this.textCount = textCount;
    this.titleBar = titleBar;
    this.tvSeekbarProgress = tvSeekbarProgress;
  }

  /**
   * Default-component overload; a non-null root supplies layout params, and attachToRoot true also
   * adds the inflated tree to root.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the returned root detached for the caller to place.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means root-level layout attributes of activity_feedback are not resolved
    // against a container.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so a binding of another class would fail here with
    // ClassCastException.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
