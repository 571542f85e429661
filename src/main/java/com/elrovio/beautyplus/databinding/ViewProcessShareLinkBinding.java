/*
 * Collects ten views of the view_process_share_link layout behind one binding: five TextViews, two
 * ConstraintLayouts, a ProgressBar, an AutoFitTextView and a RelativeLayout. Static factories
 * produce an instance either by binding an existing view or by inflating the layout. Each one ends
 * in the base class's bind or inflateInternal with this layout id and casts the result. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

public abstract class ViewProcessShareLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareHint;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AutoFitTextView linkValue;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView copyText;

  /**
   * The ten references must be passed in this order. Five are TextViews and two are
   * ConstraintLayouts, so swapping shareTitle with shareHint, or shareLayout with progressLayout,
   * compiles but wires each field to the other view.
   */
  protected ViewProcessShareLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareTitle, ConstraintLayout shareLayout, TextView shareHint, ProgressBar loadingBar,
      AutoFitTextView linkValue, RelativeLayout errorLayout, TextView errorText,
      ConstraintLayout progressLayout, TextView linkText, TextView copyText) {
    // Hands the root and local field count to ViewDataBinding before the final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTitle = shareTitle;
    this.shareLayout = shareLayout;
    this.shareHint = shareHint;
    this.loadingBar = loadingBar;
    this.linkValue = linkValue;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.progressLayout = progressLayout;
    this.linkText = linkText;
    this.copyText = copyText;
  }

  public static ViewProcessShareLinkBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProcessShareLinkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the view's binding by view_process_share_link. The cast throws if a binding of
    // another type comes back.
    return (ViewProcessShareLinkBinding)bind(bindingComponent, view, R.layout.view_process_share_link);
  }

  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflation paths in this class end here or in the overload below, using the same layout
    // id.
    return (ViewProcessShareLinkBinding)inflateInternal(inflater, R.layout.view_process_share_link, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root stays detached until the
    // caller adds it.
    return (ViewProcessShareLinkBinding)inflateInternal(inflater, R.layout.view_process_share_link, null, false, bindingComponent);
  }
}
