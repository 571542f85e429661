/*
 * Binds the layout_sub_state layout: a top bar with back, save and undo images, two LinearLayout
 * bars, a title and two auto-fit text views. Static factories bind an existing view or inflate a
 * new tree with this layout id and cast the result to this type. They use the DataBindingUtil
 * default component when none is given. A concrete subclass resolves the views and passes them to
 * the protected constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressAutoFitTextView;

public abstract class LayoutSubStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final LinearLayout switchBar;

  @NonNull
  public final LinearLayout modeBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoFitTextView autoFitText;

  @NonNull
  public final PressAutoFitTextView pressAutoFitText;

  /**
   * The nine views must arrive in the declared order. Each is stored in the field of the same
   * position, so views swapped in the call end up in the wrong fields.
   */
  protected LayoutSubStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView save, ImageView undo, LinearLayout switchBar, LinearLayout modeBar,
      RelativeLayout topBar, TextView title, AutoFitTextView autoFitText,
      PressAutoFitTextView pressAutoFitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.save = save;
    this.undo = undo;
    this.switchBar = switchBar;
    this.modeBar = modeBar;
    this.topBar = topBar;
    this.title = title;
    this.autoFitText = autoFitText;
    this.pressAutoFitText = pressAutoFitText;
  }

  /**
   * The view must come from layout_sub_state for the framework to resolve this binding type.
   */
  public static LayoutSubStateBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubStateBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutSubStateBinding)bind(bindingComponent, view, R.layout.layout_sub_state);
  }

  /**
   * The root is inflated with no parent, so its layout params from a container are dropped.
   */
  @NonNull
  public static LayoutSubStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the bar goes into a ViewGroup, so the group's layout params apply.
   */
  @NonNull
  public static LayoutSubStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubStateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutSubStateBinding)inflateInternal(inflater, R.layout.layout_sub_state, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null root and false to inflateInternal, the same as the one-argument inflate but with
   * an explicit component.
   */
  @Deprecated
  @NonNull
  public static LayoutSubStateBinding inflateForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutSubStateBinding)inflateInternal(inflater, R.layout.layout_sub_state, null, false, bindingComponent);
  }
}
