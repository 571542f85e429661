/*
 * Declares typed references to the views of the activity_dialog_test layout: eight camera switch
 * buttons, a round text view, a segment group and six edit texts. The static factories either bind
 * a view that is already inflated or inflate the layout themselves. Each factory ends in
 * ViewDataBinding's bind or inflateInternal with the layout id and a binding component. The
 * variants that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.camera.xcamera.widget.CameraSwitchButton;
import com.elrovio.widget.round.RoundTextView;

public abstract class EditCaptionBinding extends ViewDataBinding {

  @NonNull
  public final CameraSwitchButton cameraSwitch1;

  @NonNull
  public final CameraSwitchButton cameraSwitch2;

  @NonNull
  public final CameraSwitchButton cameraSwitch3;

  @NonNull
  public final CameraSwitchButton cameraSwitch4;

  @NonNull
  public final CameraSwitchButton cameraSwitch5;

  @NonNull
  public final CameraSwitchButton cameraSwitch6;

  @NonNull
  public final CameraSwitchButton cameraSwitch7;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final XSegmentButtonGroup segmentGroup;
  @NonNull
  public final EditText editText1;
  @NonNull
  public final EditText editText2;
  @NonNull
  public final EditText editText3;
  @NonNull
  public final EditText editText4;
  @NonNull
  public final EditText editText5;
  @NonNull
  public final EditText editText6;
  @NonNull
  public final CameraSwitchButton cameraSwitch8;

  /**
   * The parameter order differs from the field order: the six edit texts come first, then
   * cameraSwitch8, then cameraSwitch1 to cameraSwitch7. A subclass must pass its views in this
   * order. Because many arguments share a type, a swapped pair still compiles and simply wires the
   * wrong view.
   */
  protected EditCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6,
      CameraSwitchButton cameraSwitch8, CameraSwitchButton cameraSwitch1, CameraSwitchButton cameraSwitch2,
      CameraSwitchButton cameraSwitch3, CameraSwitchButton cameraSwitch4, CameraSwitchButton cameraSwitch5,
      CameraSwitchButton cameraSwitch6, CameraSwitchButton cameraSwitch7, RoundTextView roundTextView,
      XSegmentButtonGroup segmentGroup) {
    // The superclass keeps the component, the root view and the count of observable local fields.
    // Subclasses here pass zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSwitch1 = cameraSwitch1;
    this.cameraSwitch2 = cameraSwitch2;
    this.cameraSwitch3 = cameraSwitch3;
    this.cameraSwitch4 = cameraSwitch4;
    this.cameraSwitch5 = cameraSwitch5;
    this.cameraSwitch6 = cameraSwitch6;
    this.cameraSwitch7 = cameraSwitch7;
    this.cameraSwitch8 = cameraSwitch8;
    this.roundTextView = roundTextView;
    this.segmentGroup = segmentGroup;

    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
  }

  /**
   * Takes a view already inflated from activity_dialog_test and attaches this binding to it, using
   * the default component.
   */
  public static EditCaptionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component, passed as an Object.
   */
  @Deprecated
  public static EditCaptionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id. The cast holds only if the binding generated
    // for activity_dialog_test is this class or a subclass.
    return (EditCaptionBinding) bind(component, view,
        R.layout.activity_dialog_test);
  }

  @NonNull
  public static EditCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditCaptionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters.
    return inflateWithParentAndComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component,
   * passed as an Object.
   */
  @Deprecated
  @NonNull
  public static EditCaptionBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation paths with a parent end here, with the fixed layout id and the given
    // component.
    return (EditCaptionBinding) inflateInternal(inflater, R.layout.activity_dialog_test,
        parent, attachToParent, component);
  }

  /**
   * Inflates the layout without a parent using the given binding component,
   * passed as an Object.
   */
  @Deprecated
  @NonNull
  public static EditCaptionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent variant, but with a null parent and attachToParent false, so the root
    // stays detached.
    return (EditCaptionBinding) inflateInternal(inflater, R.layout.activity_dialog_test,
        null, false, component);
  }

}
