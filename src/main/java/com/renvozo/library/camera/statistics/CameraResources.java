package com.renvozo.library.camera.statistics;

import com.res.provider.ResATTR;
import com.res.provider.ResBOOL;
import com.res.provider.ResCOLOR;
import com.res.provider.ResDIMEN;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResID;
import com.res.provider.ResINTEGER;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResRAW;
import com.res.provider.ResSTRING;
import com.res.provider.ResSTYLE;
import com.res.provider.ResXML;

/**
 * Holds constant aliases to resource ids from the res.provider classes, so code here uses fixed
 * names instead of the generated names. The values are resolved by the provider classes and are
 * not fixed here.
 */
public final class CameraResources {

    private CameraResources() {
    }

    /**
     * Attribute ids. Each alias reads the ResATTR field of the same name.
     */
    public static final class AttrIds {
        private AttrIds(){

        }
        public static final int previewCoverColor = ResATTR.previewCoverColor;

        public static final int previewCoverIcon = ResATTR.previewCoverIcon;

        public static final int previewCoverIconHeight = ResATTR.previewCoverIconHeight;

        public static final int previewCoverIconWidth = ResATTR.previewCoverIconWidth;

        public static final int scopeUris = ResATTR.scopeUris;

        public static final int surfaceCoverColor = ResATTR.surfaceCoverColor;

        public static final int type = ResATTR.type;

        public static final int value = ResATTR.value;

        public static final int brand = ResATTR.brand;

        public static final int buttonSize = ResATTR.buttonSize;

        public static final int circleCrop = ResATTR.circleCrop;

        public static final int colorScheme = ResATTR.colorScheme;

        public static final int coverAnimDuration = ResATTR.coverAnimDuration;

        public static final int coverBackgroundColor = ResATTR.coverBackgroundColor;

        public static final int coverColor = ResATTR.coverColor;

        public static final int coverIcon = ResATTR.coverIcon;

        public static final int coverIconHeight = ResATTR.coverIconHeight;

        public static final int coverIconWidth = ResATTR.coverIconWidth;

        public static final int font = ResATTR.font;

        public static final int fontProviderAuthority = ResATTR.fontProviderAuthority;

        public static final int fontProviderCerts = ResATTR.fontProviderCerts;

        public static final int fontProviderFetchStrategy = ResATTR.fontProviderFetchStrategy;

        public static final int fontProviderFetchTimeout = ResATTR.fontProviderFetchTimeout;

        public static final int fontProviderPackage = ResATTR.fontProviderPackage;

        public static final int fontProviderQuery = ResATTR.fontProviderQuery;

        public static final int fontStyle = ResATTR.fontStyle;

        public static final int fontWeight = ResATTR.fontWeight;

        public static final int imageAspectRatio = ResATTR.imageAspectRatio;

        public static final int imageAspectRatioAdjust = ResATTR.imageAspectRatioAdjust;

        public static final int manufacturer = ResATTR.manufacturer;

        public static final int name = ResATTR.name;

        public static final int packageName = ResATTR.packageName;

        public static final int previewCoverAnimDuration = ResATTR.previewCoverAnimDuration;

        public static final int previewCoverAnimInterpolator = ResATTR.previewCoverAnimInterpolator;
    }

    /**
     * Boolean resource ids.
     */
    public static final class BoolIds {
        private BoolIds(){

        }
        public static final int abcActionBarEmbedTabs = ResBOOL.abc_action_bar_embed_tabs;
    }

    /**
     * Color resource ids. Each alias is the camelCase form of the provider field name.
     */
    public static final class ColorIds {
        private ColorIds(){

        }
        public static final int commonGoogleSigninBtnTextDark = ResCOLOR.common_google_signin_btn_text_dark;

        public static final int commonGoogleSigninBtnTextDarkDefault = ResCOLOR.common_google_signin_btn_text_dark_default;

        public static final int commonGoogleSigninBtnTextDarkDisabled = ResCOLOR.common_google_signin_btn_text_dark_disabled;

        public static final int commonGoogleSigninBtnTextDarkFocused = ResCOLOR.common_google_signin_btn_text_dark_focused;

        public static final int commonGoogleSigninBtnTextDarkPressed = ResCOLOR.common_google_signin_btn_text_dark_pressed;

        public static final int commonGoogleSigninBtnTextLight = ResCOLOR.common_google_signin_btn_text_light;

        public static final int commonGoogleSigninBtnTextLightDefault = ResCOLOR.common_google_signin_btn_text_light_default;

        public static final int commonGoogleSigninBtnTextLightDisabled = ResCOLOR.common_google_signin_btn_text_light_disabled;

        public static final int commonGoogleSigninBtnTextLightFocused = ResCOLOR.common_google_signin_btn_text_light_focused;

        public static final int commonGoogleSigninBtnTextLightPressed = ResCOLOR.common_google_signin_btn_text_light_pressed;

        public static final int commonGoogleSigninBtnTint = ResCOLOR.common_google_signin_btn_tint;

        public static final int notificationActionColorFilter = ResCOLOR.notification_action_color_filter;

        public static final int notificationIconBgColor = ResCOLOR.notification_icon_bg_color;

        public static final int notificationMaterialBackgroundMediaDefaultColor = ResCOLOR.notification_material_background_media_default_color;

        public static final int primaryTextDefaultMaterialDark = ResCOLOR.primary_text_default_material_dark;

        public static final int rippleMaterialLight = ResCOLOR.ripple_material_light;

        public static final int secondaryTextDefaultMaterialDark = ResCOLOR.secondary_text_default_material_dark;

        public static final int secondaryTextDefaultMaterialLight = ResCOLOR.secondary_text_default_material_light;
    }

    /**
     * Dimension resource ids.
     */
    public static final class DimenIds {
        private DimenIds(){

        }
        public static final int compatButtonInsetHorizontalMaterial = ResDIMEN.compat_button_inset_horizontal_material;

        public static final int compatButtonInsetVerticalMaterial = ResDIMEN.compat_button_inset_vertical_material;

        public static final int compatButtonPaddingHorizontalMaterial = ResDIMEN.compat_button_padding_horizontal_material;

        public static final int compatButtonPaddingVerticalMaterial = ResDIMEN.compat_button_padding_vertical_material;

        public static final int compatControlCornerMaterial = ResDIMEN.compat_control_corner_material;

        public static final int notificationActionIconSize = ResDIMEN.notification_action_icon_size;

        public static final int notificationActionTextSize = ResDIMEN.notification_action_text_size;

        public static final int notificationBigCircleMargin = ResDIMEN.notification_big_circle_margin;

        public static final int notificationContentMarginStart = ResDIMEN.notification_content_margin_start;

        public static final int notificationLargeIconHeight = ResDIMEN.notification_large_icon_height;

        public static final int notificationLargeIconWidth = ResDIMEN.notification_large_icon_width;

        public static final int notificationMainColumnPaddingTop = ResDIMEN.notification_main_column_padding_top;

        public static final int notificationMediaNarrowMargin = ResDIMEN.notification_media_narrow_margin;

        public static final int notificationRightIconSize = ResDIMEN.notification_right_icon_size;

        public static final int notificationRightSidePaddingTop = ResDIMEN.notification_right_side_padding_top;

        public static final int notificationSmallIconBackgroundPadding = ResDIMEN.notification_small_icon_background_padding;

        public static final int notificationSmallIconSizeAsLarge = ResDIMEN.notification_small_icon_size_as_large;

        public static final int notificationSubtextSize = ResDIMEN.notification_subtext_size;

        public static final int notificationTopPad = ResDIMEN.notification_top_pad;

        public static final int notificationTopPadLargeText = ResDIMEN.notification_top_pad_large_text;
    }

    /**
     * Drawable resource ids.
     */
    public static final class DrawableIds {
        private DrawableIds(){

        }
        public static final int notificationBgNormal = ResDRAWABLE.notification_bg_normal;

        public static final int notificationBgNormalPressed = ResDRAWABLE.notification_bg_normal_pressed;

        public static final int notificationIconBackground = ResDRAWABLE.notification_icon_background;

        public static final int notificationTemplateIconBg = ResDRAWABLE.notification_template_icon_bg;

        public static final int notificationTemplateIconLowBg = ResDRAWABLE.notification_template_icon_low_bg;

        public static final int notificationTileBg = ResDRAWABLE.notification_tile_bg;

        public static final int notifyPanelNotificationIconBg = ResDRAWABLE.notify_panel_notification_icon_bg;

        public static final int commonFullOpenOnPhone = ResDRAWABLE.common_full_open_on_phone;

        public static final int commonGoogleSigninBtnIconDark = ResDRAWABLE.common_google_signin_btn_icon_dark;

        public static final int commonGoogleSigninBtnIconDarkFocused = ResDRAWABLE.common_google_signin_btn_icon_dark_focused;

        public static final int commonGoogleSigninBtnIconDarkNormal = ResDRAWABLE.common_google_signin_btn_icon_dark_normal;

        public static final int commonGoogleSigninBtnIconDarkNormalBackground = ResDRAWABLE.common_google_signin_btn_icon_dark_normal_background;

        public static final int commonGoogleSigninBtnIconDisabled = ResDRAWABLE.common_google_signin_btn_icon_disabled;

        public static final int commonGoogleSigninBtnIconLight = ResDRAWABLE.common_google_signin_btn_icon_light;

        public static final int commonGoogleSigninBtnIconLightFocused = ResDRAWABLE.common_google_signin_btn_icon_light_focused;

        public static final int commonGoogleSigninBtnIconLightNormal = ResDRAWABLE.common_google_signin_btn_icon_light_normal;

        public static final int commonGoogleSigninBtnIconLightNormalBackground = ResDRAWABLE.common_google_signin_btn_icon_light_normal_background;

        public static final int commonGoogleSigninBtnTextDark = ResDRAWABLE.common_google_signin_btn_text_dark;

        public static final int commonGoogleSigninBtnTextDarkFocused = ResDRAWABLE.common_google_signin_btn_text_dark_focused;

        public static final int commonGoogleSigninBtnTextDarkNormal = ResDRAWABLE.common_google_signin_btn_text_dark_normal;

        public static final int commonGoogleSigninBtnTextDarkNormalBackground = ResDRAWABLE.common_google_signin_btn_text_dark_normal_background;

        public static final int commonGoogleSigninBtnTextDisabled = ResDRAWABLE.common_google_signin_btn_text_disabled;

        public static final int commonGoogleSigninBtnTextLight = ResDRAWABLE.common_google_signin_btn_text_light;

        public static final int commonGoogleSigninBtnTextLightFocused = ResDRAWABLE.common_google_signin_btn_text_light_focused;

        public static final int commonGoogleSigninBtnTextLightNormal = ResDRAWABLE.common_google_signin_btn_text_light_normal;

        public static final int commonGoogleSigninBtnTextLightNormalBackground = ResDRAWABLE.common_google_signin_btn_text_light_normal_background;

        public static final int googlegDisabledColor18 = ResDRAWABLE.googleg_disabled_color_18;

        public static final int googlegStandardColor18 = ResDRAWABLE.googleg_standard_color_18;

        public static final int notificationActionBackground = ResDRAWABLE.notification_action_background;

        public static final int notificationBg = ResDRAWABLE.notification_bg;

        public static final int notificationBgLow = ResDRAWABLE.notification_bg_low;

        public static final int notificationBgLowNormal = ResDRAWABLE.notification_bg_low_normal;

        public static final int notificationBgLowPressed = ResDRAWABLE.notification_bg_low_pressed;
    }

    /**
     * View id aliases. Several short names such as none, auto and text alias the provider field of
     * the same spelling.
     */
    public static final class ViewIds {
        private ViewIds(){

        }
        public static final int normal = ResID.normal;

        public static final int notificationBackground = ResID.notification_background;

        public static final int notificationMainColumn = ResID.notification_main_column;

        public static final int notificationMainColumnContainer = ResID.notification_main_column_container;

        public static final int rightIcon = ResID.right_icon;

        public static final int rightSide = ResID.right_side;

        public static final int standard = ResID.standard;

        public static final int statusBarLatestEventContent = ResID.status_bar_latest_event_content;

        public static final int tagTransitionGroup = ResID.tag_transition_group;

        public static final int text = ResID.text;

        public static final int text2 = ResID.text2;

        public static final int time = ResID.time;

        public static final int title = ResID.title;

        public static final int wide = ResID.wide;

        public static final int action0 = ResID.action0;

        public static final int actionContainer = ResID.action_container;

        public static final int actionDivider = ResID.action_divider;

        public static final int actionImage = ResID.action_image;

        public static final int actionText = ResID.action_text;

        public static final int actions = ResID.actions;

        public static final int adjustHeight = ResID.adjust_height;

        public static final int adjustWidth = ResID.adjust_width;

        public static final int async = ResID.async;

        public static final int auto = ResID.auto;

        public static final int blocking = ResID.blocking;

        public static final int cancelAction = ResID.cancel_action;

        public static final int chronometer = ResID.chronometer;

        public static final int dark = ResID.dark;

        public static final int endPadder = ResID.end_padder;

        public static final int forever = ResID.forever;

        public static final int icon = ResID.icon;

        public static final int iconGroup = ResID.icon_group;

        public static final int iconOnly = ResID.icon_only;

        public static final int info = ResID.info;

        public static final int italic = ResID.italic;

        public static final int light = ResID.light;

        public static final int line1 = ResID.line1;

        public static final int line3 = ResID.line3;

        public static final int mediaActions = ResID.media_actions;

        public static final int none = ResID.none;
    }

    /**
     * Integer resource ids.
     */
    public static final class IntegerIds {
        private IntegerIds(){

        }
        public static final int cancelButtonImageAlpha = ResINTEGER.cancel_button_image_alpha;

        public static final int googlePlayServicesVersion = ResINTEGER.google_play_services_version;

        public static final int statusBarNotificationInfoMaxnum = ResINTEGER.status_bar_notification_info_maxnum;

        public static final int teemoAbAesVersion = ResINTEGER.teemo_ab_aes_version;

        public static final int teemoEtVersion = ResINTEGER.teemo_et_version;
    }

    /**
     * Layout resource ids.
     */
    public static final class LayoutIds {
        private LayoutIds(){

        }
        public static final int notificationAction = ResLAYOUT.notification_action;

        public static final int notificationActionTombstone = ResLAYOUT.notification_action_tombstone;

        public static final int notificationMediaAction = ResLAYOUT.notification_media_action;

        public static final int notificationMediaCancelAction = ResLAYOUT.notification_media_cancel_action;

        public static final int notificationTemplateBigMedia = ResLAYOUT.notification_template_big_media;

        public static final int notificationTemplateBigMediaCustom = ResLAYOUT.notification_template_big_media_custom;

        public static final int notificationTemplateBigMediaNarrow = ResLAYOUT.notification_template_big_media_narrow;

        public static final int notificationTemplateBigMediaNarrowCustom = ResLAYOUT.notification_template_big_media_narrow_custom;

        public static final int notificationTemplateCustomBig = ResLAYOUT.notification_template_custom_big;

        public static final int notificationTemplateIconGroup = ResLAYOUT.notification_template_icon_group;

        public static final int notificationTemplateLinesMedia = ResLAYOUT.notification_template_lines_media;

        public static final int notificationTemplateMedia = ResLAYOUT.notification_template_media;

        public static final int notificationTemplateMediaCustom = ResLAYOUT.notification_template_media_custom;

        public static final int notificationTemplatePartChronometer = ResLAYOUT.notification_template_part_chronometer;

        public static final int notificationTemplatePartTime = ResLAYOUT.notification_template_part_time;
    }

    /**
     * Raw resource ids.
     */
    public static final class RawIds {
        private RawIds(){

        }
        public static final int keep = ResRAW.keep;

        public static final int lang6391 = ResRAW.lang_639_1;
    }

    public static final class StringIds {
        private StringIds(){

        }
        public static final int cameraSystemHtc = ResSTRING.mtcamera_system_htc;

        public static final int cameraSystemHuawei = ResSTRING.mtcamera_system_huawei;

        public static final int cameraSystemMeizu = ResSTRING.mtcamera_system_meizu;

        public static final int cameraSystemSamsung = ResSTRING.mtcamera_system_samsung;

        public static final int cameraSystemXiaomi = ResSTRING.mtcamera_system_xiaomi;

        public static final int statusBarNotificationInfoOverflow = ResSTRING.status_bar_notification_info_overflow;

        public static final int teemoAbAesKey = ResSTRING.teemo_ab_aes_key;

        public static final int teemoAppKey = ResSTRING.teemo_app_key;

        public static final int teemoAppPassword = ResSTRING.teemo_app_password;

        public static final int teemoRsaKey = ResSTRING.teemo_rsa_key;

        public static final int appName = ResSTRING.app_name;

        public static final int commonGooglePlayServicesEnableButton = ResSTRING.common_google_play_services_enable_button;

        public static final int commonGooglePlayServicesEnableText = ResSTRING.common_google_play_services_enable_text;

        public static final int commonGooglePlayServicesEnableTitle = ResSTRING.common_google_play_services_enable_title;

        public static final int commonGooglePlayServicesInstallButton = ResSTRING.common_google_play_services_install_button;

        public static final int commonGooglePlayServicesInstallText = ResSTRING.common_google_play_services_install_text;

        public static final int commonGooglePlayServicesInstallTitle = ResSTRING.common_google_play_services_install_title;

        public static final int commonGooglePlayServicesNotificationChannelName = ResSTRING.common_google_play_services_notification_channel_name;

        public static final int commonGooglePlayServicesNotificationTicker = ResSTRING.common_google_play_services_notification_ticker;

        public static final int commonGooglePlayServicesUnknownIssue = ResSTRING.common_google_play_services_unknown_issue;

        public static final int commonGooglePlayServicesUnsupportedText = ResSTRING.common_google_play_services_unsupported_text;

        public static final int commonGooglePlayServicesUpdateButton = ResSTRING.common_google_play_services_update_button;

        public static final int commonGooglePlayServicesUpdateText = ResSTRING.common_google_play_services_update_text;

        public static final int commonGooglePlayServicesUpdateTitle = ResSTRING.common_google_play_services_update_title;

        public static final int commonGooglePlayServicesUpdatingText = ResSTRING.common_google_play_services_updating_text;

        public static final int commonGooglePlayServicesWearUpdateText = ResSTRING.common_google_play_services_wear_update_text;

        public static final int commonOpenOnPhone = ResSTRING.common_open_on_phone;

        public static final int commonSigninButtonText = ResSTRING.common_signin_button_text;

        public static final int commonSigninButtonTextLong = ResSTRING.common_signin_button_text_long;

        public static final int remoteAppId = ResSTRING.meitu_remote_app_id;

        public static final int webviewChooseFile = ResSTRING.meitu_webview_choose_file;

        public static final int webviewDownloadFailed = ResSTRING.meitu_webview_download_failed;

        public static final int webviewPicSaveAt = ResSTRING.meitu_webview_pic_save_at;

        public static final int webviewPicSavePop = ResSTRING.meitu_webview_pic_save_pop;

        public static final int webviewSaving = ResSTRING.meitu_webview_saving;

        public static final int webviewStartDownload = ResSTRING.meitu_webview_start_download;
    }

    /**
     * Style resource ids. The names are camelCased from the provider's underscore-separated style
     * names.
     */
    public static final class StyleIds {
        private StyleIds(){

        }
        public static final int textAppearanceCompatNotification = ResSTYLE.TextAppearance_Compat_Notification;

        public static final int textAppearanceCompatNotificationInfo = ResSTYLE.TextAppearance_Compat_Notification_Info;

        public static final int textAppearanceCompatNotificationInfoMedia = ResSTYLE.TextAppearance_Compat_Notification_Info_Media;

        public static final int textAppearanceCompatNotificationLine2 = ResSTYLE.TextAppearance_Compat_Notification_Line2;

        public static final int textAppearanceCompatNotificationLine2Media = ResSTYLE.TextAppearance_Compat_Notification_Line2_Media;

        public static final int textAppearanceCompatNotificationMedia = ResSTYLE.TextAppearance_Compat_Notification_Media;

        public static final int textAppearanceCompatNotificationTime = ResSTYLE.TextAppearance_Compat_Notification_Time;

        public static final int textAppearanceCompatNotificationTimeMedia = ResSTYLE.TextAppearance_Compat_Notification_Time_Media;

        public static final int textAppearanceCompatNotificationTitle = ResSTYLE.TextAppearance_Compat_Notification_Title;

        public static final int textAppearanceCompatNotificationTitleMedia = ResSTYLE.TextAppearance_Compat_Notification_Title_Media;

        public static final int widgetCompatNotificationActionContainer = ResSTYLE.Widget_Compat_NotificationActionContainer;

        public static final int widgetCompatNotificationActionText = ResSTYLE.Widget_Compat_NotificationActionText;
    }

    /**
     * 属性数组及其下标
     */
    public static final class StyleableIds {
        private StyleableIds(){

        }
        /**
         * Indices into coverLayoutAttrs. Together with coverLayoutCoverAnimDuration,
         * coverLayoutCoverBackgroundColor and coverLayoutCoverColor below, they index entries
         * of the 13-entry array. Reordering the array breaks these indices.
         */
        public static final int coverLayoutCoverIconWidth = 5;

        public static final int coverLayoutPreviewCoverAnimDuration = 6;

        public static final int coverLayoutPreviewCoverAnimInterpolator = 7;

        public static final int coverLayoutPreviewCoverColor = 8;

        public static final int coverLayoutPreviewCoverIcon = 9;

        public static final int coverLayoutPreviewCoverIconHeight = 10;

        public static final int coverLayoutPreviewCoverIconWidth = 11;

        public static final int coverLayoutSurfaceCoverColor = 12;

        public static final int coverLayoutIndex11 = 11;

        public static final int coverLayoutIndex12 = 12;

        /**
         * Attribute ids read as a group. The six indices below must follow this array's order.
         */
        public static final int[] securityProgramAttrs = { 2130968707,
        2130969182, 2130969228, 2130969249, 2130969658, 2130969667
        };

        /**
         * Index of the first entry in securityProgramAttrs.
         */
        public static final int securityProgramBrand = 0;

        public static final int securityProgramManufacturer = 1;

        public static final int securityProgramName = 2;

        public static final int securityProgramPackageName = 3;

        public static final int securityProgramType = 4;

        public static final int securityProgramValue = 5;

        /**
         * Three attributes, read by indices 0 to 2 below in the same order.
         */
        public static final int[] signInButtonAttrs = { 2130968759,
        2130968832, 2130969383
        };

        public static final int signInButtonButtonSize = 0;

        public static final int signInButtonColorScheme = 1;

        public static final int signInButtonScopeUris = 2;

        /**
         * Six attributes, read by indices 0 to 5 below in array order.
         */
        public static final int[] fontFamilyAttrs = { 2130968972,
        2130968973, 2130968974, 2130968975, 2130968976, 2130968977
        };

        public static final int fontFamilyProviderAuthority = 0;

        public static final int fontFamilyProviderCerts = 1;

        public static final int fontFamilyProviderFetchStrategy = 2;

        public static final int fontFamilyProviderFetchTimeout = 3;

        public static final int fontFamilyProviderPackage = 4;

        public static final int fontFamilyProviderQuery = 5;

        /**
         * Ten attributes, read by indices 0 to 9 below. An index must stay equal to the position
         * of its attribute in this array.
         */
        public static final int[] fontFamilyFontAttrs = { 16844082, 16844083,
        16844095, 16844143, 16844144, 2130968970, 2130968978,
        2130968979, 2130968980, 2130969657
        };

        public static final int fontFamilyFontAndroidFont = 0;

        public static final int fontFamilyFontAndroidFontWeight = 1;

        public static final int fontFamilyFontAndroidFontStyle = 2;

        public static final int fontFamilyFontAndroidTtcIndex = 3;

        public static final int fontFamilyFontAndroidFontVariationSettings = 4;

        public static final int fontFamilyFontFont = 5;

        public static final int fontFamilyFontFontStyle = 6;

        public static final int fontFamilyFontFontVariationSettings = 7;

        public static final int fontFamilyFontFontWeight = 8;

        public static final int fontFamilyFontTtcIndex = 9;

        /**
         * Three attributes, read by indices 0 to 2 below.
         */
        public static final int[] imageViewAttrs = { 2130968808,
        2130969027, 2130969028
        };

        public static final int imageViewCircleCrop = 0;

        public static final int imageViewImageAspectRatio = 1;

        public static final int imageViewImageAspectRatioAdjust = 2;

        /**
         * Thirteen attributes. Their indices are spread across this class, from
         * coverLayoutCoverAnimDuration at 0 to coverLayoutIndex12 at 12.
         */
        public static final int[] coverLayoutAttrs = { 2130968881,
        2130968882, 2130968883, 2130968884, 2130968885, 2130968886,
        2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
        2130969285, 2130969545
        };

        public static final int coverLayoutCoverAnimDuration = 0;

        public static final int coverLayoutCoverBackgroundColor = 1;

        public static final int coverLayoutCoverColor = 2;
    }

    /**
     * XML resource ids.
     */
    public static final class XmlIds {
        private XmlIds(){

        }
        public static final int cameraSecurityPrograms = ResXML.mtcamera_security_programs;
    }

}
