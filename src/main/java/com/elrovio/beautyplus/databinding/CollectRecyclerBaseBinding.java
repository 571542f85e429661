/*
 * Inflates or binds the collect_recycler layout and exposes a RecyclerView together with two
 * bindings of included layouts, an empty-state layout and a prompt layout. Access goes through the
 * static inflate and bind methods. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those give
 * R.layout.collect_recycler to ViewDataBinding to build the concrete subclass.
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
 * Binding for the collect_recycler layout; each final field holds one view of that layout, in the
 * order that CollectRecyclerBinding passes them.
 */
public abstract class CollectRecyclerBaseBinding extends ViewDataBinding {
  /**
   * Holds a binding of an included layout rather than a view, so the empty-state views are reached
   * through this nested binding's own fields.
   */
  @NonNull
  public final com.elrovio.beautyplus.databinding.DoodleEmptyLayoutBinding doodleEmptyLayout;

  /**
   * Also holds a nested binding of an included layout; its declared type is
   * AbstractDoodleItemBinding.
   */
  @NonNull
  public final com.elrovio.beautyplus.databinding.AbstractDoodleItemBinding collectPromptLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;


  /**
   * Only subclasses call this. The super call records the component, the root view and the count
   * of observable local fields, and then each nested binding and the RecyclerView is stored once
   * in its final field.
   */
  protected CollectRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.beautyplus.databinding.DoodleEmptyLayoutBinding doodleEmptyLayout,
      com.elrovio.beautyplus.databinding.AbstractDoodleItemBinding collectPromptLayout,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doodleEmptyLayout = doodleEmptyLayout;
    this.collectPromptLayout = collectPromptLayout;
    this.rv = rv;
  }

  @NonNull
  public static CollectRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides the hierarchy. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CollectRecyclerBaseBinding>inflateInternal(inflater, R.layout.collect_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static CollectRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<CollectRecyclerBaseBinding>inflateInternal(inflater, R.layout.collect_recycler, null, false, component);
  }

  public static CollectRecyclerBaseBinding bind(@NonNull View view) {
    // Binds existing views instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectRecyclerBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because ViewDataBinding's static bind returns the base type; view should be the root of
    // a collect_recycler layout.
    return (CollectRecyclerBaseBinding)bind(component, view, R.layout.collect_recycler);
  }
}
