package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.res.provider.ResLAYOUT;

/**
 * Binding for the fragment_mtmvcore layout; each final field holds one view of that layout, in the
 * order that FeedbackActivityBinding passes them.
 */
public abstract class RenderEngine extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView api;

  @NonNull
  public final androidx.databinding.ViewStubProxy commttiedPrompt;

  @NonNull
  public final com.elrovio.camera.montage.CustomSeekbar callback;

  @NonNull
  public final android.widget.EditText loaded;

  @NonNull
  public final android.widget.TextView soundPlayer;

  @NonNull
  public final android.widget.EditText thread;

  @NonNull
  public final android.widget.TextView feedEmailContentTilte;

  @NonNull
  public final com.elrovio.widget.IconFrontView iconBack;

  @NonNull
  public final android.view.View lineSpace;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mCrashFeedContent;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.TextView sendBtn;

  @NonNull
  public final android.widget.TextView textCount;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView tvSeekbarProgress;


  protected RenderEngine(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView api,
      androidx.databinding.ViewStubProxy commttiedPrompt,
      com.elrovio.camera.montage.CustomSeekbar callback,
      android.widget.EditText loaded,
      android.widget.TextView soundPlayer,
      android.widget.EditText thread,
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
    this.api = api;
    this.commttiedPrompt = commttiedPrompt;
    this.callback = callback;
    this.loaded = loaded;
    this.soundPlayer = soundPlayer;
    this.thread = thread;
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

  @NonNull
  public static RenderEngine inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenderEngine inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenderEngine>inflateInternal(inflater, ResLAYOUT.fragment_mtmvcore, root, attachToRoot, component);
  }

  @NonNull
  public static RenderEngine inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenderEngine inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RenderEngine>inflateInternal(inflater, ResLAYOUT.fragment_mtmvcore, null, false, component);
  }

  public static RenderEngine bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenderEngine bind(@NonNull View view, @Nullable Object component) {
    return (RenderEngine)bind(component, view, ResLAYOUT.fragment_mtmvcore);
  }
}
