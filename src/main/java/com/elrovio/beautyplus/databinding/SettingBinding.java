/*
 * Exposes fifty-nine views of the R.layout.app_setting layout as public final fields of an
 * abstract ViewDataBinding. The fields fall into long runs of one declared type: fifteen
 * CameraSwitchButton, twenty-two TextView and eight LinearLayout. The protected constructor takes
 * one argument per field in declaration order and assigns each one once. Instances come from the
 * static factories, which either inflate the layout through inflateInternal or wrap an existing
 * tree through bind. The forms without a component pass DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.title.XTitleBar;

/**
 * Binding for the app_setting layout; each final field holds one view of that layout, in the
 * order that SettingPageBinding passes them.
 */
public abstract class SettingBinding extends ViewDataBinding {
  /**
   * Declared as a RelativeLayout, like makeupLayout further down; these two are the only
   * RelativeLayout fields.
   */
  @NonNull
  public final android.widget.RelativeLayout bgEnhanceContainer;

  /**
   * locationButton is the only field declared as android.widget.Button. testEntryButton is a
   * FrameLayout and clearCacheButton is a LinearLayout, so Button API is not available on those
   * two without a cast.
   */
  @NonNull
  public final android.widget.Button locationButton;

  @NonNull
  public final android.widget.FrameLayout testEntryButton;

  /**
   * The four PressImageView fields share a type, so only constructor order decides which view each
   * one holds.
   */
  @NonNull
  public final com.elrovio.widget.PressImageView facebookIcon;

  @NonNull
  public final com.elrovio.widget.PressImageView instagramIcon;

  @NonNull
  public final com.elrovio.widget.PressImageView youtubeIcon;

  @NonNull
  public final com.elrovio.widget.PressImageView countryFlag;

  /**
   * versionDivider, lineEnhance and networkDivider are declared as plain View, as are proEntry and
   * subscribeBadge. Without a cast, only View-level API is available on them.
   */
  @NonNull
  public final android.view.View versionDivider;

  @NonNull
  public final android.view.View lineEnhance;

  @NonNull
  public final android.view.View networkDivider;

  /**
   * The first of eight LinearLayout fields, which run from adidRow through preEnvLayout.
   */
  @NonNull
  public final android.widget.LinearLayout adidRow;

  @NonNull
  public final android.widget.LinearLayout clearCacheButton;

  @NonNull
  public final android.widget.LinearLayout llImageResolution;

  @NonNull
  public final android.widget.LinearLayout iapSection;

  @NonNull
  public final android.widget.LinearLayout debugSection;

  @NonNull
  public final android.widget.LinearLayout preReleaseLayout;

  @NonNull
  public final android.widget.LinearLayout subscribeEntry;

  @NonNull
  public final android.widget.LinearLayout preEnvLayout;

  @NonNull
  public final android.widget.RelativeLayout makeupLayout;

  /**
   * The first of fifteen CameraSwitchButton fields. Numbered names such as switchOne, switchThree
   * and switchSeven appear out of numeric order among named switches, so find a switch by its
   * name, not by its position in the list.
   */
  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchOne;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchThree;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton locationSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchEnhance;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton debugSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSeven;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton photoSaveSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton preReleaseSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton iapSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton promoSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFour;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFive;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton makeupSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton testFuncSwitch;

  @NonNull
  public final com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSix;

  /**
   * The first of twenty-two TextView fields, which run from adidText through tvWaterMarkExpalin.
   * Entries such as feedbackEntry, languageEntry and aboutEntry are declared as TextView, not as
   * layouts.
   */
  @NonNull
  public final android.widget.TextView adidText;

  @NonNull
  public final android.widget.TextView tvAutoSave;

  @NonNull
  public final android.widget.TextView tvAutoSaveOri;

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
  public final android.widget.TextView tvPromotions2;

  @NonNull
  public final android.widget.TextView networkEntry;

  @NonNull
  public final android.widget.TextView referralEntry;

  @NonNull
  public final android.widget.TextView purchaseEntry;

  @NonNull
  public final android.widget.TextView aboutEntry;

  @NonNull
  public final android.widget.TextView makeupTitle;

  @NonNull
  public final android.widget.TextView testSection;

  @NonNull
  public final android.widget.TextView tvTestFuncEntrance;

  @NonNull
  public final android.widget.TextView testUpdateText;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final android.widget.TextView tvWaterMark;

  @NonNull
  public final android.widget.TextView tvWaterMarkExpalin;

  /**
   * proEntry and subscribeBadge are declared as plain View, like the three divider fields above.
   */
  @NonNull
  public final android.view.View proEntry;

  @NonNull
  public final android.view.View subscribeBadge;

  /**
   * The last field and the last constructor argument; it is declared as an XTitleBar.
   */
  @NonNull
  public final com.elrovio.widget.title.XTitleBar xtb;


  /**
   * The fifty-nine positional parameters mirror the field order. Within a run of one type, such as
   * the CameraSwitchButton or TextView parameters, moving a parameter still compiles but binds
   * fields to the wrong views. When a view is added, the parameter, the assignment and every
   * caller's argument list must change in step.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout bgEnhanceContainer,
      android.widget.Button locationButton,
      android.widget.FrameLayout testEntryButton,
      com.elrovio.widget.PressImageView facebookIcon,
      com.elrovio.widget.PressImageView instagramIcon,
      com.elrovio.widget.PressImageView youtubeIcon,
      com.elrovio.widget.PressImageView countryFlag,
      android.view.View versionDivider,
      android.view.View lineEnhance,
      android.view.View networkDivider,
      android.widget.LinearLayout adidRow,
      android.widget.LinearLayout clearCacheButton,
      android.widget.LinearLayout llImageResolution,
      android.widget.LinearLayout iapSection,
      android.widget.LinearLayout debugSection,
      android.widget.LinearLayout preReleaseLayout,
      android.widget.LinearLayout subscribeEntry,
      android.widget.LinearLayout preEnvLayout,
      android.widget.RelativeLayout makeupLayout,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchOne,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchThree,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton locationSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchEnhance,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton debugSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSeven,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton photoSaveSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton preReleaseSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton iapSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton promoSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFour,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchFive,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton makeupSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton testFuncSwitch,
      com.elrovio.camera.xcamera.widget.CameraSwitchButton switchSix,
      android.widget.TextView adidText,
      android.widget.TextView tvAutoSave,
      android.widget.TextView tvAutoSaveOri,
      android.widget.TextView cacheSizeText,
      android.widget.TextView tvEnhance,
      android.widget.TextView tvFindUs,
      android.widget.TextView tvGender,
      android.widget.TextView feedbackEntry,
      android.widget.TextView imageQualityText,
      android.widget.TextView languageEntry,
      android.widget.TextView tvPromotions2,
      android.widget.TextView networkEntry,
      android.widget.TextView referralEntry,
      android.widget.TextView purchaseEntry,
      android.widget.TextView aboutEntry,
      android.widget.TextView makeupTitle,
      android.widget.TextView testSection,
      android.widget.TextView tvTestFuncEntrance,
      android.widget.TextView testUpdateText,
      android.widget.TextView versionText,
      android.widget.TextView tvWaterMark,
      android.widget.TextView tvWaterMarkExpalin,
      android.view.View proEntry,
      android.view.View subscribeBadge,
      com.elrovio.widget.title.XTitleBar xtb) {
    // _localFieldCount is passed to ViewDataBinding unchanged, and this happens before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEnhanceContainer = bgEnhanceContainer;
    this.locationButton = locationButton;
    this.testEntryButton = testEntryButton;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.youtubeIcon = youtubeIcon;
    this.countryFlag = countryFlag;
    this.versionDivider = versionDivider;
    this.lineEnhance = lineEnhance;
    this.networkDivider = networkDivider;
    this.adidRow = adidRow;
    this.clearCacheButton = clearCacheButton;
    this.llImageResolution = llImageResolution;
    this.iapSection = iapSection;
    this.debugSection = debugSection;
    this.preReleaseLayout = preReleaseLayout;
    this.subscribeEntry = subscribeEntry;
    this.preEnvLayout = preEnvLayout;
    this.makeupLayout = makeupLayout;
    this.switchOne = switchOne;
    this.switchThree = switchThree;
    this.locationSwitch = locationSwitch;
    this.switchEnhance = switchEnhance;
    this.debugSwitch = debugSwitch;
    this.switchSeven = switchSeven;
    this.photoSaveSwitch = photoSaveSwitch;
    this.preReleaseSwitch = preReleaseSwitch;
    this.iapSwitch = iapSwitch;
    this.promoSwitch = promoSwitch;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.makeupSwitch = makeupSwitch;
    this.testFuncSwitch = testFuncSwitch;
    this.switchSix = switchSix;
    this.adidText = adidText;
    this.tvAutoSave = tvAutoSave;
    this.tvAutoSaveOri = tvAutoSaveOri;
    this.cacheSizeText = cacheSizeText;
    this.tvEnhance = tvEnhance;
    this.tvFindUs = tvFindUs;
    this.tvGender = tvGender;
    this.feedbackEntry = feedbackEntry;
    this.imageQualityText = imageQualityText;
    this.languageEntry = languageEntry;
    this.tvPromotions2 = tvPromotions2;
    this.networkEntry = networkEntry;
    this.referralEntry = referralEntry;
    this.purchaseEntry = purchaseEntry;
    this.aboutEntry = aboutEntry;
    this.makeupTitle = makeupTitle;
    this.testSection = testSection;
    this.tvTestFuncEntrance = tvTestFuncEntrance;
    this.testUpdateText = testUpdateText;
    this.versionText = versionText;
    this.tvWaterMark = tvWaterMark;
    this.tvWaterMarkExpalin = tvWaterMarkExpalin;
    this.proEntry = proEntry;
    this.subscribeBadge = subscribeBadge;
    this.xtb = xtb;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Trace: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), then inflateInternal with R.layout.app_setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to a non-null root; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the two-argument form, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the settings tree is returned detached, and the
    // caller decides where to attach it.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.app_setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    // Trace: bind(view) becomes bind(view, defaultComponent), then the base bind with
    // R.layout.app_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from R.layout.app_setting instead of building one; the cast
    // narrows the ViewDataBinding that the base call returns.
    return (SettingBinding)bind(component, view, R.layout.app_setting);
  }
}
