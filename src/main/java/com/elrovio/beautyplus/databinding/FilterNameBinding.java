/*
 * Ties the filter_name layout to one text view and a bindable Filter value. Callers get an
 * instance either from an inflate overload, which builds the view tree, or from bind, which wraps
 * a view already built from that layout. Both routes end in ViewDataBinding's lookup keyed by
 * R.layout.filter_name. The Filter reaches the layout only through the abstract setFilter, so a
 * concrete subclass decides how the value is written into the view and when it refreshes.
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
import com.renvozo.template.bean.Filter;

/**
 * Binding for the filter_name layout; each final field holds one view of that layout, in the
 * order that FilterNameBindingImpl passes them.
 */
public abstract class FilterNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filterName;

  /**
   * getFilter returns whatever a subclass's setFilter last stored here, or null if nothing was
   * stored, so an override that skips this field leaves the getter stale.
   */
  @Bindable
  protected com.renvozo.template.bean.Filter mFilter;

  /**
   * The local field count goes to ViewDataBinding unchanged; the subclass chooses it, and it sizes
   * the set of observed fields that the base tracks.
   */
  protected FilterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView filterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
  }

  public abstract void setFilter(@Nullable com.renvozo.template.bean.Filter filter);

  @Nullable
  public com.renvozo.template.bean.Filter getFilter() {
    return mFilter;
  }

  @NonNull
  public static FilterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterNameBinding>inflateInternal(inflater, R.layout.filter_name, root, attachToRoot, component);
  }

  @NonNull
  public static FilterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and the inflater
    // has no parent to build its layout params from.
    return ViewDataBinding.<FilterNameBinding>inflateInternal(inflater, R.layout.filter_name, null, false, component);
  }

  public static FilterNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from filter_name; a view from another layout makes the lookup
    // or the cast fail.
    return (FilterNameBinding)bind(component, view, R.layout.filter_name);
  }
}
