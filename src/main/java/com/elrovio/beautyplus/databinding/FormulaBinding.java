/*
 * Binds the formula layout: a title, a selection line and its custom selector view, three
 * RecyclerViews, two DragToSwitchLayout containers and a bindable Fragment. inflate builds the
 * tree from R.layout.formula, and bind wraps an existing one. Both defer to ViewDataBinding with
 * either a supplied component or DataBindingUtil's default. The Fragment is pushed in through the
 * abstract setFragment and read back through getFragment, which returns the protected mFragment
 * field.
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
import com.elrovio.studio.formula.DragToSwitchLayout;
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the formula layout; each final field holds one view of that layout, in the
 * order that FormulaListBinding passes them.
 */
public abstract class FormulaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * Typed as plain View while lineSelectView is a LineSelectView, so only View methods are
   * available on this reference.
   */
  @NonNull
  public final android.view.View lineSelect;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.elrovio.studio.formula.DragToSwitchLayout rvContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecent;

  @NonNull
  public final com.elrovio.studio.formula.DragToSwitchLayout rvRecentContainer;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Written only by a subclass's setFragment; getFragment returns it as is, null before any
   * assignment.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * rv, rvGroup and rvRecent are all RecyclerView, and rvContainer and rvRecentContainer are both
   * DragToSwitchLayout, so a reordered argument list compiles but swaps which list each field
   * points to.
   */
  protected FormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      android.view.View lineSelect,
      com.elrovio.widget.LineSelectView lineSelectView,
      androidx.recyclerview.widget.RecyclerView rv,
      com.elrovio.studio.formula.DragToSwitchLayout rvContainer,
      androidx.recyclerview.widget.RecyclerView rvGroup,
      androidx.recyclerview.widget.RecyclerView rvRecent,
      com.elrovio.studio.formula.DragToSwitchLayout rvRecentContainer,
      android.widget.TextView titleView) {
    // ViewDataBinding is set up with the component, the root and the observed-field count before
    // the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.lineSelect = lineSelect;
    this.lineSelectView = lineSelectView;
    this.rv = rv;
    this.rvContainer = rvContainer;
    this.rvGroup = rvGroup;
    this.rvRecent = rvRecent;
    this.rvRecentContainer = rvRecentContainer;
    this.titleView = titleView;
  }

  /**
   * Subclasses implement this; getFragment reflects the change only if the override stores the
   * value in mFragment.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormulaBinding>inflateInternal(inflater, R.layout.formula, root, attachToRoot, component);
  }

  @NonNull
  public static FormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root; with no parent the inflater has nothing to build its layout params
    // from.
    return ViewDataBinding.<FormulaBinding>inflateInternal(inflater, R.layout.formula, null, false, component);
  }

  public static FormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views from R.layout.formula; others make the lookup or the cast fail.
    return (FormulaBinding)bind(component, view, R.layout.formula);
  }
}
