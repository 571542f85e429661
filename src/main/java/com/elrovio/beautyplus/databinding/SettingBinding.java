package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.res.provider.ResLAYOUT;

import com.elrovio.camera.xcamera.widget.CameraSwitchButton;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.title.XTitleBar;

/**
 * Binding for the app_setting layout; each final field holds one view of that layout, in the
 * order that SettingPageBinding passes them.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout adidRow;

  @NonNull
  public final android.widget.Button locationButton;

  @NonNull
  public final android.widget.FrameLayout makeupLayout;

  @NonNull
  public final com.elrovio.widget.PressImageView facebookIcon;

  @NonNull
  public final com.elrovio.widget.PressImageView instagramIcon;

  @NonNull
  public final com.elrovio.widget.PressImageView youtubeIcon;

  @NonNull
  public final com.elrovio.widget.PressImageView countryFlag;

  @NonNull
  public final android.view.View versionDivider;

  @NonNull
  public final android.view.View networkDivider;

  @NonNull
  public final android.view.View lineFeedback;

  @NonNull
  public final android.widget.LinearLayout debugSection;

  @NonNull
  public final android.widget.LinearLayout clearCacheButton;

  @NonNull
  public final android.widget.LinearLayout iapSection;

  @NonNull
  public final android.widget.LinearLayout preEnvLayout;

  @NonNull
  public final android.widget.LinearLayout preReleaseLayout;

  @NonNull
  public final android.widget.LinearLayout networkEntry;

  @NonNull
  public final android.widget.LinearLayout subscribeEntry;

  @NonNull
  public final android.widget.LinearLayout testSection;

  @NonNull
  public final android.widget.RelativeLayout rlSticker;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton photoSaveSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchThree;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSeven;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchOne;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSix;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton locationSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFive;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton preReleaseSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton iapSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton promoSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton makeupSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFour;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton debugSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton testFuncSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchWaterMark;

  @NonNull
  public final android.widget.TextView adidText;

  @NonNull
  public final android.widget.TextView makeupTitle;

  @NonNull
  public final android.widget.TextView titleBar;

  @NonNull
  public final android.widget.TextView cacheSizeText;

  @NonNull
  public final android.widget.TextView tvEnhance;

  @NonNull
  public final android.widget.TextView tvFindUs;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView feedbackEntry;

  @NonNull
  public final android.widget.TextView imageQualityText;

  @NonNull
  public final android.widget.TextView languageEntry;

  @NonNull
  public final android.widget.TextView proEntry;

  @NonNull
  public final android.widget.TextView tvRateUs;

  @NonNull
  public final android.widget.TextView referralEntry;

  @NonNull
  public final android.widget.TextView purchaseEntry;

  @NonNull
  public final android.widget.TextView aboutEntry;

  @NonNull
  public final android.widget.TextView tvSticker;

  @NonNull
  public final android.widget.TextView testUpdateText;

  @NonNull
  public final android.widget.TextView testEntryButton;

  @NonNull
  public final android.widget.TextView tvTransTime;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final android.widget.TextView tvWaterMark;

  @NonNull
  public final android.widget.TextView tvWaterMarkExpalin;

  @NonNull
  public final android.view.View subscribeBadge;

  @NonNull
  public final android.view.View viewDivide4;

  @NonNull
  public final com.elrovio.widget.title.XTitleBar xtb;


  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout adidRow,
      android.widget.Button locationButton,
      android.widget.FrameLayout makeupLayout,
      com.elrovio.widget.PressImageView facebookIcon,
      com.elrovio.widget.PressImageView instagramIcon,
      com.elrovio.widget.PressImageView youtubeIcon,
      com.elrovio.widget.PressImageView countryFlag,
      android.view.View versionDivider,
      android.view.View networkDivider,
      android.view.View lineFeedback,
      android.widget.LinearLayout debugSection,
      android.widget.LinearLayout clearCacheButton,
      android.widget.LinearLayout iapSection,
      android.widget.LinearLayout preEnvLayout,
      android.widget.LinearLayout preReleaseLayout,
      android.widget.LinearLayout networkEntry,
      android.widget.LinearLayout subscribeEntry,
      android.widget.LinearLayout testSection,
      android.widget.RelativeLayout rlSticker,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton photoSaveSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchThree,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSeven,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchOne,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSix,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton locationSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFive,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton preReleaseSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton iapSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton promoSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton makeupSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFour,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton debugSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton testFuncSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchWaterMark,
      android.widget.TextView adidText,
      android.widget.TextView makeupTitle,
      android.widget.TextView titleBar,
      android.widget.TextView cacheSizeText,
      android.widget.TextView tvEnhance,
      android.widget.TextView tvFindUs,
      android.widget.TextView tvGender,
      android.widget.TextView feedbackEntry,
      android.widget.TextView imageQualityText,
      android.widget.TextView languageEntry,
      android.widget.TextView proEntry,
      android.widget.TextView tvRateUs,
      android.widget.TextView referralEntry,
      android.widget.TextView purchaseEntry,
      android.widget.TextView aboutEntry,
      android.widget.TextView tvSticker,
      android.widget.TextView testUpdateText,
      android.widget.TextView testEntryButton,
      android.widget.TextView tvTransTime,
      android.widget.TextView versionText,
      android.widget.TextView tvWaterMark,
      android.widget.TextView tvWaterMarkExpalin,
      android.view.View subscribeBadge,
      android.view.View viewDivide4,
      com.elrovio.widget.title.XTitleBar xtb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adidRow = adidRow;
    this.locationButton = locationButton;
    this.makeupLayout = makeupLayout;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.youtubeIcon = youtubeIcon;
    this.countryFlag = countryFlag;
    this.versionDivider = versionDivider;
    this.networkDivider = networkDivider;
    this.lineFeedback = lineFeedback;
    this.debugSection = debugSection;
    this.clearCacheButton = clearCacheButton;
    this.iapSection = iapSection;
    this.preEnvLayout = preEnvLayout;
    this.preReleaseLayout = preReleaseLayout;
    this.networkEntry = networkEntry;
    this.subscribeEntry = subscribeEntry;
    this.testSection = testSection;
    this.rlSticker = rlSticker;
    this.photoSaveSwitch = photoSaveSwitch;
    this.switchThree = switchThree;
    this.switchSeven = switchSeven;
    this.switchOne = switchOne;
    this.switchSix = switchSix;
    this.locationSwitch = locationSwitch;
    this.switchFive = switchFive;
    this.preReleaseSwitch = preReleaseSwitch;
    this.iapSwitch = iapSwitch;
    this.promoSwitch = promoSwitch;
    this.makeupSwitch = makeupSwitch;
    this.switchFour = switchFour;
    this.debugSwitch = debugSwitch;
    this.testFuncSwitch = testFuncSwitch;
    this.switchWaterMark = switchWaterMark;
    this.adidText = adidText;
    this.makeupTitle = makeupTitle;
    this.titleBar = titleBar;
    this.cacheSizeText = cacheSizeText;
    this.tvEnhance = tvEnhance;
    this.tvFindUs = tvFindUs;
    this.tvGender = tvGender;
    this.feedbackEntry = feedbackEntry;
    this.imageQualityText = imageQualityText;
    this.languageEntry = languageEntry;
    this.proEntry = proEntry;
    this.tvRateUs = tvRateUs;
    this.referralEntry = referralEntry;
    this.purchaseEntry = purchaseEntry;
    this.aboutEntry = aboutEntry;
    this.tvSticker = tvSticker;
    this.testUpdateText = testUpdateText;
    this.testEntryButton = testEntryButton;
    this.tvTransTime = tvTransTime;
    this.versionText = versionText;
    this.tvWaterMark = tvWaterMark;
    this.tvWaterMarkExpalin = tvWaterMarkExpalin;
    this.subscribeBadge = subscribeBadge;
    this.viewDivide4 = viewDivide4;
    this.xtb = xtb;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, ResLAYOUT.app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, ResLAYOUT.app_setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingBinding)bind(component, view, ResLAYOUT.app_setting);
  }
}
