/*
 * Provides typed fields for nine views of the R.layout.search layout on an abstract
 * ViewDataBinding. An instance is built either by inflating that layout through inflateInternal or
 * by wrapping an existing tree through bind. The plain factories forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component, so every
 * path ends in one base call with the fixed layout id.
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
import com.elrovio.store.filter.search.SearchRecyclerView;
import com.elrovio.store.filter.search.TagFlowLayout;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Binding for the search layout; each final field holds one view of that layout, in the
 * order that SearchBindingImpl passes them.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelSearch;

  /**
   * Set from its own constructor argument rather than from _root; nothing in this class ties the
   * two together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.elrovio.widget.IconFrontView clearSearch;

  @NonNull
  public final android.widget.TextView filterNoResult;

  /**
   * filterSearch is the only field declared as an EditText; cancelSearch and filterNoResult are
   * plain TextViews.
   */
  @NonNull
  public final android.widget.EditText filterSearch;

  @NonNull
  public final com.elrovio.widget.round.RoundFrameLayout loading;

  @NonNull
  public final com.elrovio.store.filter.search.SearchRecyclerView searchContent;

  @NonNull
  public final com.elrovio.store.filter.search.TagFlowLayout tagContainer;

  @NonNull
  public final android.widget.LinearLayout tagLayout;


  /**
   * Parameter order matches field order. cancelSearch and filterNoResult are both TextViews, so
   * swapping them still compiles but crosses the two fields.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelSearch,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.elrovio.widget.IconFrontView clearSearch,
      android.widget.TextView filterNoResult,
      android.widget.EditText filterSearch,
      com.elrovio.widget.round.RoundFrameLayout loading,
      com.elrovio.store.filter.search.SearchRecyclerView searchContent,
      com.elrovio.store.filter.search.TagFlowLayout tagContainer,
      android.widget.LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.rootLayout = rootLayout;
    this.clearSearch = clearSearch;
    this.filterNoResult = filterNoResult;
    this.filterSearch = filterSearch;
    this.loading = loading;
    this.searchContent = searchContent;
    this.tagContainer = tagContainer;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Trace: inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
    // defaultComponent), which reaches inflateInternal with R.layout.search.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only lends its layout params.
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the search tree is returned detached.
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, null, false, component);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from R.layout.search instead of inflating one; the cast narrows the
    // base ViewDataBinding result.
    return (SearchBinding)bind(component, view, R.layout.search);
  }
}
