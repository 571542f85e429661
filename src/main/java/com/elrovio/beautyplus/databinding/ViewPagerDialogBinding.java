/*
 * Binds the dialog_common_viewpager layout to six views: a CardView, a PressImageView exposed as
 * ivClose, a bottom LinearLayout, a header RelativeLayout, a FrameLayout and a ViewPager. Inflate
 * overloads feed R.layout.dialog_common_viewpager to inflateInternal, and bind overloads wrap an
 * inflated view. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressImageView;

public abstract class ViewPagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Filled from the constructor's imageView parameter, which is the second view argument.
   */
  @NonNull
  public final PressImageView ivClose;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are stored as given and never reassigned, so each instance stays tied to one inflated
   * dialog.
   */
  protected ViewPagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, PressImageView imageView, LinearLayout bottomLayout,
      RelativeLayout headerLayout, FrameLayout frameLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivClose = imageView;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.frameLayout = frameLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewPagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the inflated dialog content
    // detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the content is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerDialogBinding>inflateInternal(inflater, R.layout.dialog_common_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPagerDialogBinding>inflateInternal(inflater, R.layout.dialog_common_viewpager, null, false, component);
  }

  public static ViewPagerDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_common_viewpager, and the result is cast to this type.
    return (ViewPagerDialogBinding)bind(component, view, R.layout.dialog_common_viewpager);
  }
}
