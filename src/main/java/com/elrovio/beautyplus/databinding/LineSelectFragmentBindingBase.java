/*
 * Binds the line_select_fragment layout, exposing its four views as final fields and one bindable
 * Fragment variable. The inflate and bind factories create or wrap the view tree. A caller then
 * sets the variable through setFragment, which the concrete subclass implements, and reads it back
 * through getFragment. Views are fixed at construction, while the fragment variable can change at
 * any time after it.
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
import com.elrovio.widget.LineSelectView;

/**
 * Binding for the line_select_fragment layout; each final field holds one view of that layout, in the
 * order that LineSelectFragmentBinding passes them.
 */
public abstract class LineSelectFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.elrovio.widget.LineSelectView lineSelectView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Backing field for the fragment variable, read by getFragment. Nothing in this class assigns
   * it, so it stays null until the subclass's setFragment stores a value.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * A subclass must pass the container, lineSelectView, recyclerView and viewPager views in this
   * order. ViewDataBinding receives _localFieldCount before they are stored.
   */
  protected LineSelectFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.elrovio.widget.LineSelectView lineSelectView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lineSelectView = lineSelectView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  /**
   * Declared abstract so the concrete binding decides how a new fragment is stored and what
   * binding expressions are refreshed; null is an accepted argument.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  /**
   * Returns the stored field directly, doing no work of its own; it is null before any fragment is
   * set or after null is set.
   */
  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component, and inflates under root so the new tree gets root's layout
   * parameters whether or not it is attached.
   */
  @NonNull
  public static LineSelectFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineSelectFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineSelectFragmentBindingBase>inflateInternal(inflater, R.layout.line_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LineSelectFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineSelectFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LineSelectFragmentBindingBase>inflateInternal(inflater, R.layout.line_select_fragment, null, false, component);
  }

  /**
   * Does not reset the fragment variable. A binding obtained this way returns null from
   * getFragment until setFragment is called on it.
   */
  public static LineSelectFragmentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineSelectFragmentBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (LineSelectFragmentBindingBase)bind(component, view, R.layout.line_select_fragment);
  }
}
