/*
 * Exposes the fifteen views of R.layout.fragment_ar_search as final fields so a search screen can
 * reach its input, its two result lists, the refresh container and the status views by name. The
 * static inflate and bind methods pass that layout id to ViewDataBinding. ViewDataBinding builds a
 * subclass whose call into the protected constructor delivers the views. The constructor stores
 * them in an order unlike its parameter list, but each field is still matched to the parameter of
 * the same name.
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
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.round.RoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_ar_search layout; each final field holds one view of that layout, in the
 * order that ArSearchBinding2 passes them.
 */
public abstract class ArSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArSeekComponent controlView;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final com.elrovio.widget.IconFrontView clearButton;

  @NonNull
  public final android.widget.RelativeLayout contentView;

  /**
   * A ProgressBar, so it accepts indeterminate or progress-value updates rather than text.
   */
  @NonNull
  public final android.widget.ProgressBar emptyView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.elrovio.widget.round.RoundRelativeLayout bottomContainer;

  @NonNull
  public final android.widget.RelativeLayout rlSearch;

  @NonNull
  public final android.widget.RelativeLayout rlSearchResult;

  @NonNull
  public final android.widget.FrameLayout rootContainer;

  /**
   * resultRecyclerView and suggestionRecyclerView each need their own adapter and layout manager;
   * they are separate RecyclerView instances.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView suggestionRecyclerView;

  @NonNull
  public final com.elrovio.widget.PressTextView confirmButton;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tipText;

  @NonNull
  public final android.view.View headerView;


  /**
   * Fifteen views follow the three base arguments. contentView, rlSearch and rlSearchResult are
   * all RelativeLayout, and resultRecyclerView precedes suggestionRecyclerView with the same type.
   * A swap within either group still compiles but wires the wrong view to a field.
   */
  protected ArSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArSeekComponent controlView,
      android.widget.EditText searchEdit,
      com.elrovio.widget.IconFrontView clearButton,
      android.widget.RelativeLayout contentView,
      android.widget.ProgressBar emptyView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.elrovio.widget.round.RoundRelativeLayout bottomContainer,
      android.widget.RelativeLayout rlSearch,
      android.widget.RelativeLayout rlSearchResult,
      android.widget.FrameLayout rootContainer,
      androidx.recyclerview.widget.RecyclerView resultRecyclerView,
      androidx.recyclerview.widget.RecyclerView suggestionRecyclerView,
      com.elrovio.widget.PressTextView confirmButton,
      com.elrovio.widget.AutoFitTextView tipText,
      android.view.View headerView) {
    // Must run before the fields are assigned; ViewDataBinding records the component and root and
    // sizes its observable tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below do not follow the parameter order, which is harmless because every
    // final field takes the parameter with its own name; only the parameter order matters to
    // callers.
    this.clearButton = clearButton;
    this.searchEdit = searchEdit;
    this.controlView = controlView;
    this.contentView = contentView;
    this.confirmButton = confirmButton;
    this.refreshLayout = refreshLayout;
    this.bottomContainer = bottomContainer;
    this.rlSearch = rlSearch;
    this.rlSearchResult = rlSearchResult;
    this.rootContainer = rootContainer;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.resultRecyclerView = resultRecyclerView;
    this.tipText = tipText;
    this.emptyView = emptyView;
    this.headerView = headerView;
  }

  /**
   * Fills in DataBindingUtil's default component, null unless setDefaultComponent was called; a
   * non-null root supplies layout params and, with attachToRoot true, receives the view.
   */
  @NonNull
  public static ArSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArSearchBinding>inflateInternal(inflater, R.layout.fragment_ar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ArSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root and its layout_ attributes
    // apply only then.
    return ViewDataBinding.<ArSearchBinding>inflateInternal(inflater, R.layout.fragment_ar_search, null, false, component);
  }

  public static ArSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for fragment_ar_search is not an
    // ArSearchBinding.
    return (ArSearchBinding)bind(component, view, R.layout.fragment_ar_search);
  }
}
