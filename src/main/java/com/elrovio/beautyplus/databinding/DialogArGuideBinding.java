/*
 * Abstract binding for the dialog_ar_guide layout: four widget views, a nested binding for an
 * included progress layout, and four bindable values for the guide's visibility, subtitle, message
 * and try-now label. Each getter only reads its protected field, while the matching setter is
 * abstract, so storing a value and refreshing the views falls to the concrete binding. The static
 * inflate and bind methods create or wrap a view tree from R.layout.dialog_ar_guide, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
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
import com.elrovio.widget.MTVideoView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.RatioConnerRelativeLayout;

/**
 * Binding for the dialog_ar_guide layout; each final field holds one view of that layout, in the
 * order that ArGuideBinding passes them.
 */
public abstract class DialogArGuideBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView tryNowText;

  @NonNull
  public final com.elrovio.widget.RatioConnerRelativeLayout positiveButton;

  /**
   * Holds the binding of the included dialog_progress layout rather than a view; that layout's
   * views are reached through this object.
   */
  @NonNull
  public final com.elrovio.beautyplus.databinding.DialogProgressBinding dialogProgressBinding;

  @NonNull
  public final com.elrovio.widget.PressAutoFitTextView negativeButton;

  @NonNull
  public final com.elrovio.widget.MTVideoView videoView;

  /**
   * Boxed Boolean, so null is a third state beside true and false; this field and the three String
   * fields stay null until a subclass assigns them.
   */
  @Bindable
  protected Boolean guideVisible;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String guideMessage;

  @Bindable
  protected String tryNowLabel;

  /**
   * tryNowText and negativeButton share the PressAutoFitTextView type, so swapping their argument
   * order still compiles but crosses the two fields.
   */
  protected DialogArGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.PressAutoFitTextView tryNowText,
      com.elrovio.widget.RatioConnerRelativeLayout positiveButton,
      com.elrovio.beautyplus.databinding.DialogProgressBinding dialogProgressBinding,
      com.elrovio.widget.PressAutoFitTextView negativeButton,
      com.elrovio.widget.MTVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryNowText = tryNowText;
    this.positiveButton = positiveButton;
    this.dialogProgressBinding = dialogProgressBinding;
    this.negativeButton = negativeButton;
    this.videoView = videoView;
  }

  public abstract void setGuideVisible(@Nullable Boolean guideVisible);

  /**
   * Returns the stored value unchanged; callers must handle null, which it is until a value has
   * been stored.
   */
  @Nullable
  public Boolean getGuideVisible() {
    return guideVisible;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setGuideMessage(@Nullable String guideMessage);

  @Nullable
  public String getGuideMessage() {
    return guideMessage;
  }

  public abstract void setTryNowLabel(@Nullable String tryNowLabel);

  @Nullable
  public String getTryNowLabel() {
    return tryNowLabel;
  }

  @NonNull
  public static DialogArGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArGuideBinding>inflateInternal(inflater, R.layout.dialog_ar_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached.
    return ViewDataBinding.<DialogArGuideBinding>inflateInternal(inflater, R.layout.dialog_ar_guide, null, false, component);
  }

  public static DialogArGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogArGuideBinding)bind(component, view, R.layout.dialog_ar_guide);
  }
}
