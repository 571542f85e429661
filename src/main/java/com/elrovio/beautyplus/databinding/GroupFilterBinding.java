/*
 * Exposes the RecyclerView, download button, SmartRefreshLayout and title bar of the group_filter
 * layout through one binding object. Callers either inflate the layout, optionally into a parent,
 * or bind a view that was already inflated from it. Each public overload only adds
 * DataBindingUtil's default component, and each deprecated overload passes R.layout.group_filter
 * to ViewDataBinding. The fields are final and are filled once from the constructor.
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
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.title.XTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the group_filter layout; each final field holds one view of that layout, in the
 * order that GroupFilterBindingImpl passes them.
 */
public abstract class GroupFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupFilterRv;

  @NonNull
  public final com.elrovio.store.XDownloadButton hotArea;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final com.elrovio.widget.title.XTitleBar xtb;


  /**
   * The four view parameters must arrive in this order, because each is copied to the field of the
   * same name.
   */
  protected GroupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView groupFilterRv,
      com.elrovio.store.XDownloadButton hotArea,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      com.elrovio.widget.title.XTitleBar xtb) {
    // ViewDataBinding must be initialised before any field assignment, as the language requires;
    // it records the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFilterRv = groupFilterRv;
    this.hotArea = hotArea;
    this.refresh = refresh;
    this.xtb = xtb;
  }

  @NonNull
  public static GroupFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null default component is allowed, since the component parameter below is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null for the inflated view to be added; with
    // false, root only contributes layout params.
    return ViewDataBinding.<GroupFilterBinding>inflateInternal(inflater, R.layout.group_filter, root, attachToRoot, component);
  }

  @NonNull
  public static GroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves layout params of the layout's top element unresolved until
    // the caller adds the root somewhere.
    return ViewDataBinding.<GroupFilterBinding>inflateInternal(inflater, R.layout.group_filter, null, false, component);
  }

  public static GroupFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build, so the cast matches it.
    return (GroupFilterBinding)bind(component, view, R.layout.group_filter);
  }
}
