/*
 * Exposes the four views of hot_area_layout plus one bindable FilterGroup variable, and supplies
 * static factories that inflate the layout or bind an existing view to it. setBean is abstract, so
 * storing the variable and refreshing the views fall to the concrete subclass, while getBean only
 * reads the protected bean field. The factory overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding with
 * R.layout.hot_area_layout.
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
import com.renvozo.template.bean.FilterGroup;

/**
 * Binding for the hot_area_layout layout; each final field holds one view of that layout, in the
 * order that HotAreaBinding passes them.
 */
public abstract class HotAreaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupFilterRv;

  @NonNull
  public final com.elrovio.store.XDownloadButton hotArea;

  @NonNull
  public final com.elrovio.widget.title.XTitleBar xtb;

  /**
   * The variable behind getBean. It starts null and this class never writes it, so its value comes
   * only from subclass code such as setBean.
   */
  @Bindable
  protected com.renvozo.template.bean.FilterGroup bean;

  /**
   * Stores the four views in parameter order and leaves bean untouched, so getBean returns null
   * right after construction.
   */
  protected HotAreaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contentView,
      androidx.recyclerview.widget.RecyclerView groupFilterRv,
      com.elrovio.store.XDownloadButton hotArea,
      com.elrovio.widget.title.XTitleBar xtb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.groupFilterRv = groupFilterRv;
    this.hotArea = hotArea;
    this.xtb = xtb;
  }

  /**
   * Accepts null. What a null bean shows in the views is decided by the implementing subclass.
   */
  public abstract void setBean(@Nullable com.renvozo.template.bean.FilterGroup bean);

  @Nullable
  public com.renvozo.template.bean.FilterGroup getBean() {
    return bean;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the new view is also
   * added to it.
   */
  @NonNull
  public static HotAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotAreaLayoutBinding>inflateInternal(inflater, R.layout.hot_area_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static HotAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HotAreaLayoutBinding>inflateInternal(inflater, R.layout.hot_area_layout, null, false, component);
  }

  /**
   * The cast in the two-argument form throws ClassCastException if the library yields another
   * binding type for the view.
   */
  public static HotAreaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotAreaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotAreaLayoutBinding)bind(component, view, R.layout.hot_area_layout);
  }
}
