/*
 * Binds the item_style_seekbar layout, giving an XSeekBar and a TextView from it as final fields.
 * Static factories either inflate the layout or bind a view inflated from it. Component-free
 * factories pass DataBindingUtil's default component to their deprecated counterparts, which alone
 * call ViewDataBinding and cast the result.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.XSeekBar;

public abstract class ItemStyleSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final XSeekBar seekBar;

  @NonNull
  public final TextView label;

  /**
   * seekBar and label are taken in that order and, being final, are kept for the life of the
   * binding.
   */
  protected ItemStyleSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XSeekBar seekBar, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.label = label;
  }

  public static ItemStyleSeekbarBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleSeekbarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only for a view inflated from
    // item_style_seekbar, since the lookup uses that layout id.
    return (ItemStyleSeekbarBinding)bind(component, view, R.layout.item_style_seekbar);
  }

  @NonNull
  public static ItemStyleSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyleSeekbarBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with attachToParent unchanged, so true adds the root to parent as LayoutInflater
    // does, while false only uses parent for layout parameters.
    return inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleSeekbarBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemStyleSeekbarBinding)inflateInternal(inflater, R.layout.item_style_seekbar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemStyleSeekbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStyleSeekbarBinding)inflateInternal(inflater, R.layout.item_style_seekbar, null, false, component);
  }
}
