/*
 * Gives typed access to ten views of the dialog_picture_tips layout, including a card view, a
 * picture image, a close button, two linear rows, title, bold and message texts, and a video
 * container. A binding is obtained by inflating the layout or by binding to an existing tree
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, and only those name the layout id for ViewDataBinding. The protected
 * constructor fills every view field, and the fields stay fixed afterwards.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.video.view.XVideoContainer;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.PressImageView;

public abstract class DialogPictureTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final BoldTextView boldText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final PressImageView closeButton;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView messageText;

  /**
   * Only a reference to the video container is held here; nothing in this class drives playback.
   */
  @NonNull
  public final XVideoContainer videoContainer;

  protected DialogPictureTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView pictureImage, PressImageView closeButton, ImageView tipIcon,
      LinearLayout buttonRow, LinearLayout actionRow, TextView messageText, TextView titleText,
      BoldTextView boldText, XVideoContainer videoContainer) {
    // Ten views follow the three base arguments. Assignment is by name, but any caller of this
    // constructor must pass the views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pictureImage = pictureImage;
    this.closeButton = closeButton;
    this.tipIcon = tipIcon;
    this.buttonRow = buttonRow;
    this.actionRow = actionRow;
    this.messageText = messageText;
    this.titleText = titleText;
    this.boldText = boldText;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static DialogPictureTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPictureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static DialogPictureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPictureTipsBinding>inflateInternal(inflater, R.layout.dialog_picture_tips, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated()
  public static DialogPictureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because parent is null and attachToParent is false, the returned root has no container
    // layout params until it is added to a parent.
    return ViewDataBinding.<DialogPictureTipsBinding>inflateInternal(inflater, R.layout.dialog_picture_tips, null, false, component);
  }

  public static DialogPictureTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DialogPictureTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPictureTipsBinding)bind(component, view, R.layout.dialog_picture_tips);
  }
}
