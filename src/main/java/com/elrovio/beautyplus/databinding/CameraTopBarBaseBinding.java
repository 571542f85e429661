/*
 * Inflates or binds the camera_top_bar layout and exposes twelve of its views as final fields: a
 * camera switch button, four icon views, layout containers, a triangle indicator, a fast-capture
 * text view and a line view. Creation goes only through the static methods. The overloads without
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding with R.layout.camera_top_bar, and the library builds the
 * concrete subclass and passes the views to the constructor here. The fields are fixed after
 * construction.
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
import com.elrovio.camera.xcamera.widget.CameraSwitchButton;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.TriangleIndicator;
import com.elrovio.widget.round.RoundLinearLayout;

/**
 * Binding for the camera_top_bar layout; each final field holds one view of that layout, in the
 * order that CameraTopBarBinding2 passes them.
 */
public abstract class CameraTopBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton csb;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvCountDown;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvFlash;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvSetting;

  @NonNull
  public final com.elrovio.widget.IconFrontView ifvTouchCapture;

  @NonNull
  public final com.elrovio.widget.round.RoundLinearLayout llContainer;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout llTopLayout;

  @NonNull
  public final android.widget.RelativeLayout rlFastCapture;

  @NonNull
  public final com.elrovio.widget.TriangleIndicator ti;

  @NonNull
  public final android.widget.TextView tvFastCapture;

  @NonNull
  public final android.view.View vLine;


  /**
   * Called only by subclasses, with the twelve views in this order. The constructor uses no logic
   * beyond storage: the super call records the component, the root view and the count of
   * observable local fields, and each view is assigned once to its final field. Several parameters
   * share a type, such as the four IconFrontView and two RelativeLayout arguments, so reordering
   * them compiles but binds views to the wrong fields.
   */
  protected CameraTopBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton csb,
      com.elrovio.widget.IconFrontView ifvCountDown,
      com.elrovio.widget.IconFrontView ifvFlash,
      com.elrovio.widget.IconFrontView ifvSetting,
      com.elrovio.widget.IconFrontView ifvTouchCapture,
      com.elrovio.widget.round.RoundLinearLayout llContainer,
      android.widget.RelativeLayout rootLayout,
      android.widget.LinearLayout llTopLayout,
      android.widget.RelativeLayout rlFastCapture,
      com.elrovio.widget.TriangleIndicator ti,
      android.widget.TextView tvFastCapture,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csb = csb;
    this.ifvCountDown = ifvCountDown;
    this.ifvFlash = ifvFlash;
    this.ifvSetting = ifvSetting;
    this.ifvTouchCapture = ifvTouchCapture;
    this.llContainer = llContainer;
    this.rootLayout = rootLayout;
    this.llTopLayout = llTopLayout;
    this.rlFastCapture = rlFastCapture;
    this.ti = ti;
    this.tvFastCapture = tvFastCapture;
    this.vLine = vLine;
  }

  @NonNull
  public static CameraTopBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_top_bar under root. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<CameraTopBarBaseBinding>inflateInternal(inflater, R.layout.camera_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CameraTopBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root view detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a root view with no container-derived layout
    // parameters.
    return ViewDataBinding.<CameraTopBarBaseBinding>inflateInternal(inflater, R.layout.camera_top_bar, null, false, component);
  }

  /**
   * Binds to existing views; nothing is inflated here.
   */
  public static CameraTopBarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraTopBarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's three-argument bind returns the base type; view
    // should be the root of a camera_top_bar layout.
    return (CameraTopBarBaseBinding)bind(component, view, R.layout.camera_top_bar);
  }
}
