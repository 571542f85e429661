/*
 * Binds the eleven views of the image style color panel and a bindable Fragment variable held in
 * mFragment. Callers obtain it from an inflate overload, which creates the views from
 * fragment_image_style_sub, or from bind, for a tree that already exists. The component-less
 * overloads forward DataBindingUtil.getDefaultComponent(). The constructor fixes all view
 * references before any caller sees the object. The fragment variable is written by the subclass's
 * setFragment and read back through getFragment.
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
import com.elrovio.studio.doodle.ColorItemView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the fragment_image_style_sub layout; each final field holds one view of that layout, in the
 * order that ColorPickBinding passes them.
 */
public abstract class FragmentImageStyleSubBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.doodle.ColorItemView civ;

  @NonNull
  public final android.widget.LinearLayout colorPickIcon;

  @NonNull
  public final com.elrovio.widget.IconFrontView titleText;

  @NonNull
  public final com.elrovio.studio.doodle.ColorItemView pickedIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvColorList;

  @NonNull
  public final android.widget.ScrollView seekBar1;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar12;

  @NonNull
  public final android.widget.TextView seekBar1Title;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar2;

  @NonNull
  public final android.widget.TextView seekBar2Title;

  @NonNull
  public final android.view.View scrollView;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * Each view lands in the field at the same position. Where two parameters share a type, such as
   * the two XSeekBar or the two ColorItemView arguments, passing them out of order still compiles
   * but binds each field to the other view.
   */
  protected FragmentImageStyleSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.doodle.ColorItemView civ,
      android.widget.LinearLayout colorPickIcon,
      com.elrovio.widget.IconFrontView titleText,
      com.elrovio.studio.doodle.ColorItemView pickedIcon,
      androidx.recyclerview.widget.RecyclerView rvColorList,
      android.widget.ScrollView seekBar1,
      com.elrovio.widget.XSeekBar seekBar12,
      android.widget.TextView seekBar1Title,
      com.elrovio.widget.XSeekBar seekBar2,
      android.widget.TextView seekBar2Title,
      android.view.View scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civ = civ;
    this.colorPickIcon = colorPickIcon;
    this.titleText = titleText;
    this.pickedIcon = pickedIcon;
    this.rvColorList = rvColorList;
    this.seekBar1 = seekBar1;
    this.seekBar12 = seekBar12;
    this.seekBar1Title = seekBar1Title;
    this.seekBar2 = seekBar2;
    this.seekBar2Title = seekBar2Title;
    this.scrollView = scrollView;
  }

  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentImageStyleSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reads the default component at call time, so a default set later affects only bindings
    // inflated after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageStyleSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageStyleSubBinding>inflateInternal(inflater, R.layout.fragment_image_style_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageStyleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageStyleSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout root's layout parameters are not resolved against any
    // container; the caller attaches getRoot() where needed.
    return ViewDataBinding.<FragmentImageStyleSubBinding>inflateInternal(inflater, R.layout.fragment_image_style_sub, null, false, component);
  }

  public static FragmentImageStyleSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageStyleSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from fragment_image_style_sub; the view
    // must be that tree's root for the cast to hold.
    return (FragmentImageStyleSubBinding)bind(component, view, R.layout.fragment_image_style_sub);
  }
}
