/*
 * Wraps the dialog_shortcut layout in a data-binding object whose thirteen public final fields
 * give typed access to its views without id lookups. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.dialog_shortcut. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and hand it
 * to the deprecated overloads, which take the component directly. The class is abstract, so each
 * instance is always a concrete subclass that calls the protected constructor.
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

import com.elrovio.beautymain.widget.RoundCornerRelativeLayout;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

/**
 * Binding for the dialog_shortcut layout; each final field holds one view of that layout, in the
 * order that ShortcutGuideBindingImpl passes them.
 */
public abstract class ShortcutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.elrovio.beautymain.widget.RoundCornerRelativeLayout cornerLayout;

  @NonNull
  public final android.widget.ImageView previewImage;

  @NonNull
  public final android.widget.ImageView confirmButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ImageView ivShortcutGuideQuickFind;

  @NonNull
  public final android.widget.RelativeLayout tryButton;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvShortcutGuideNoAds;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvShortcutGuideNoAdsExplain;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvShortcutGuideQuickFind;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvShortcutGuideQuickFindExplain;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView tvShortcutGuideTitle;


  /**
   * The views are stored in parameter order, so a subclass must pass them in exactly this
   * sequence. Swapping two views of the same type, such as the four ImageViews or the five
   * AutoFitTextViews, still compiles but wires the wrong view to a field.
   */
  protected ShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.elrovio.beautymain.widget.RoundCornerRelativeLayout cornerLayout,
      android.widget.ImageView previewImage,
      android.widget.ImageView confirmButton,
      android.widget.ImageView closeButton,
      android.widget.ImageView ivShortcutGuideQuickFind,
      android.widget.RelativeLayout tryButton,
      com.elrovio.widget.AutoFitTextView tvShortcutGuideNoAds,
      com.elrovio.widget.AutoFitTextView tvShortcutGuideNoAdsExplain,
      com.elrovio.widget.AutoFitTextView tvShortcutGuideQuickFind,
      com.elrovio.widget.AutoFitTextView tvShortcutGuideQuickFindExplain,
      com.elrovio.widget.AutoFitTextView tvShortcutGuideTitle) {
    // Java requires the superclass to be set up first; it receives the binding component, the root
    // view and the number of local fields it tracks for observation.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.cornerLayout = cornerLayout;
    this.previewImage = previewImage;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.ivShortcutGuideQuickFind = ivShortcutGuideQuickFind;
    this.tryButton = tryButton;
    this.tvShortcutGuideNoAds = tvShortcutGuideNoAds;
    this.tvShortcutGuideNoAdsExplain = tvShortcutGuideNoAdsExplain;
    this.tvShortcutGuideQuickFind = tvShortcutGuideQuickFind;
    this.tvShortcutGuideQuickFindExplain = tvShortcutGuideQuickFindExplain;
    this.tvShortcutGuideTitle = tvShortcutGuideTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters. A null root leaves the view without parent layout parameters.
   */
  @NonNull
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_shortcut and returns the binding for that layout,
    // using component as its binding component.
    return ViewDataBinding.<ShortcutBinding>inflateInternal(inflater, R.layout.dialog_shortcut, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no layout parameters taken from a
   * container.
   */
  @NonNull
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ShortcutBinding>inflateInternal(inflater, R.layout.dialog_shortcut, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere, using the default component instead of inflating a
   * new one.
   */
  public static ShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_shortcut, so view should be the root of that layout.
    // The cast narrows the general ViewDataBinding result to this type.
    return (ShortcutBinding)bind(component, view, R.layout.dialog_shortcut);
  }
}
