/*
 * Exposes the twelve views of the material_purchase_dialog layout, among them a RotateLoadingView,
 * a CardView and a RatioRelativeLayout. Callers get an instance through inflate, which creates the
 * tree from R.layout.material_purchase_dialog, or through bind, which wraps an existing tree. Both
 * reach ViewDataBinding, which builds the concrete binding and passes the views to the protected
 * constructor in parameter order. Overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressRelativeLayout;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.RotateLoadingView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for the material_purchase_dialog layout; each final field holds one view of that layout, in the
 * order that MaterialPurchaseDialogBinding passes them.
 */
public abstract class MaterialPurchaseDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnCancel;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView btnPurchase;

  @NonNull
  public final com.elrovio.widget.PressTextView btnRestore;

  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.ImageView dialogFirstFrame;

  @NonNull
  public final com.elrovio.widget.RotateLoadingView loading;

  @NonNull
  public final android.widget.TextView materialDescription;

  @NonNull
  public final com.elrovio.widget.PressRelativeLayout backgroundView;

  @NonNull
  public final com.renvozo.ratiorelativelayout.RatioRelativeLayout containerLayout;

  @NonNull
  public final android.widget.FrameLayout samepleIamge;

  @NonNull
  public final com.elrovio.widget.PressRelativeLayout watchVideoContainer;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView watchVideoTv;


  /**
   * Several parameters share a type. btnCancel and dialogFirstFrame are ImageViews, btnPurchase
   * and watchVideoTv are AutoFitTextViews, and backgroundView and watchVideoContainer are
   * PressRelativeLayouts. Swapping either member of a pair compiles but binds the wrong view, so
   * keep this order in step with the field list.
   */
  protected MaterialPurchaseDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnCancel,
      com.elrovio.widget.AutoFitTextView btnPurchase,
      com.elrovio.widget.PressTextView btnRestore,
      androidx.cardview.widget.CardView card,
      android.widget.ImageView dialogFirstFrame,
      com.elrovio.widget.RotateLoadingView loading,
      android.widget.TextView materialDescription,
      com.elrovio.widget.PressRelativeLayout backgroundView,
      com.renvozo.ratiorelativelayout.RatioRelativeLayout containerLayout,
      android.widget.FrameLayout samepleIamge,
      com.elrovio.widget.PressRelativeLayout watchVideoContainer,
      com.elrovio.widget.AutoFitTextView watchVideoTv) {
    // Handing _localFieldCount to ViewDataBinding sizes its observers for local fields; it must
    // run before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPurchase = btnPurchase;
    this.btnRestore = btnRestore;
    this.card = card;
    this.dialogFirstFrame = dialogFirstFrame;
    this.loading = loading;
    this.materialDescription = materialDescription;
    this.backgroundView = backgroundView;
    this.containerLayout = containerLayout;
    this.samepleIamge = samepleIamge;
    this.watchVideoContainer = watchVideoContainer;
    this.watchVideoTv = watchVideoTv;
  }

  /**
   * When attachToRoot is true the tree becomes a child of root. When it is false, a non-null root
   * only shapes the layout parameters of the returned view.
   */
  @NonNull
  public static MaterialPurchaseDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialPurchaseDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialPurchaseDialogBindingBase>inflateInternal(inflater, R.layout.material_purchase_dialog, root, attachToRoot, component);
  }

  /**
   * Detached form with no parent and attachToRoot false, so the caller places the returned root
   * view.
   */
  @NonNull
  public static MaterialPurchaseDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static MaterialPurchaseDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MaterialPurchaseDialogBindingBase>inflateInternal(inflater, R.layout.material_purchase_dialog, null, false, component);
  }

  /**
   * Wraps a dialog view tree that already exists instead of inflating another; the default
   * component is passed along.
   */
  public static MaterialPurchaseDialogBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialPurchaseDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MaterialPurchaseDialogBindingBase)bind(component, view, R.layout.material_purchase_dialog);
  }
}
