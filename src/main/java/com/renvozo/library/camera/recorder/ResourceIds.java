package com.renvozo.library.camera.recorder;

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
 * Holds static id tables that map each resource kind to the matching value in the com.res.provider
 * classes. The private constructor and final modifier keep this a pure namespace.
 */
public final class ResourceIds {

    private ResourceIds() {}

    /**
     * Attribute ids copied from ResATTR. Each field holds the same value as its source constant,
     * so any rename in ResATTR has to be repeated here.
     */
    public static final class AttrIds {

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

        private AttrIds() {}

    }

    public static final class BoolIds {

        /**
         * This is the only boolean resource exposed through this table.
         */
        public static final int abcActionBarEmbedTabs = ResBOOL.abc_action_bar_embed_tabs;

        private BoolIds() {}

    }

    public static final class ColorIds {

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

        private ColorIds() {}

    }

    public static final class DimenIds {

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

        private DimenIds() {}

    }

    public static final class DrawableIds {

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
        /**
         * Carries a Drawable suffix because ColorIds already has a field named
         * commonGoogleSigninBtnTextDark, and the suffix keeps the two names distinct across the
         * tables.
         */
        public static final int commonGoogleSigninBtnTextDarkDrawable = ResDRAWABLE.common_google_signin_btn_text_dark;
        public static final int commonGoogleSigninBtnTextDarkFocusedDrawable = ResDRAWABLE.common_google_signin_btn_text_dark_focused;
        public static final int commonGoogleSigninBtnTextDarkNormal = ResDRAWABLE.common_google_signin_btn_text_dark_normal;
        public static final int commonGoogleSigninBtnTextDarkNormalBackground = ResDRAWABLE.common_google_signin_btn_text_dark_normal_background;
        public static final int commonGoogleSigninBtnTextDisabled = ResDRAWABLE.common_google_signin_btn_text_disabled;
        /**
         * Same Drawable suffix rule as the dark variant, to tell this apart from the color of the
         * same name.
         */
        public static final int commonGoogleSigninBtnTextLightDrawable = ResDRAWABLE.common_google_signin_btn_text_light;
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

        private DrawableIds() {}

    }

    /**
     * Named IdIds because these are view and value ids taken from ResID. The short names, such as
     * text and none, mirror the resource names one-for-one.
     */
    public static final class IdIds {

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

        private IdIds() {}

    }

    public static final class IntegerIds {

        public static final int cancelButtonImageAlpha = ResINTEGER.cancel_button_image_alpha;
        public static final int googlePlayServicesVersion = ResINTEGER.google_play_services_version;
        public static final int statusBarNotificationInfoMaxnum = ResINTEGER.status_bar_notification_info_maxnum;
        public static final int teemoAbAesVersion = ResINTEGER.teemo_ab_aes_version;
        public static final int teemoEtVersion = ResINTEGER.teemo_et_version;

        private IntegerIds() {}

    }

    public static final class LayoutIds {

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

        private LayoutIds() {}

    }

    public static final class RawIds {

        public static final int keep = ResRAW.keep;
        /**
         * The field name drops the underscores from lang_639_1 but keeps its digits.
         */
        public static final int lang6391 = ResRAW.lang_639_1;

        private RawIds() {}

    }

    public static final class StringIds {

        /**
         * Exposes the ids of the per-vendor string entries. The string contents themselves are not
         * read here.
         */
        public static final int mtcameraSystemHtc = ResSTRING.mtcamera_system_htc;
        public static final int mtcameraSystemHuawei = ResSTRING.mtcamera_system_huawei;
        public static final int mtcameraSystemMeizu = ResSTRING.mtcamera_system_meizu;
        public static final int mtcameraSystemSamsung = ResSTRING.mtcamera_system_samsung;
        public static final int mtcameraSystemXiaomi = ResSTRING.mtcamera_system_xiaomi;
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
        public static final int meituRemoteAppId = ResSTRING.meitu_remote_app_id;
        public static final int meituWebviewChooseFile = ResSTRING.meitu_webview_choose_file;
        public static final int meituWebviewDownloadFailed = ResSTRING.meitu_webview_download_failed;
        public static final int meituWebviewPicSaveAt = ResSTRING.meitu_webview_pic_save_at;
        public static final int meituWebviewPicSavePop = ResSTRING.meitu_webview_pic_save_pop;
        public static final int meituWebviewSaving = ResSTRING.meitu_webview_saving;
        public static final int meituWebviewStartDownload = ResSTRING.meitu_webview_start_download;

        private StringIds() {}

    }

    public static final class StyleIds {

        /**
         * Style names convert from dotted or underscored form to camelCase. For example,
         * TextAppearance_Compat_Notification becomes textAppearanceCompatNotification.
         */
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

        private StyleIds() {}

    }

    public static final class StyleableIds {

        private StyleableIds() {}

        /**
         * Attribute ids read through obtainStyledAttributes, kept in ascending order because the
         * styleable lookup expects the array sorted. The cameraIndexN constants are positions in
         * this array, not attribute ids, so inserting or removing an entry shifts every later
         * index and each one must be renumbered.
         */
        public static final int[] cameraAttrs = new int[]{2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969545};

        /**
         * cameraIndex0 through cameraIndex12 cover all 13 entries of cameraAttrs, from 0 to 12. An
         * index past 12 would read outside the array, so a new attribute needs a new index
         * constant as well.
         */
        public static final int cameraIndex0 = 0;

        public static final int cameraIndex1 = 1;

        public static final int cameraIndex2 = 2;

        /**
         * Six attribute ids for the image styleable. imageIndex0 to imageIndex5 point into this
         * array, not into cameraAttrs, even though the array is declared among the camera indexes.
         */
        public static final int[] imageAttrs = new int[]{2130968707, 2130969182, 2130969228, 2130969249, 2130969658, 2130969667};

        /**
         * Camera indexes 10 to 12 reach the last three entries of cameraAttrs. These three sit
         * apart from the run starting at index 0.
         */
        public static final int cameraIndex10 = 10;

        public static final int cameraIndex11 = 11;

        public static final int cameraIndex12 = 12;

        public static final int cameraIndex3 = 3;

        public static final int cameraIndex4 = 4;

        public static final int cameraIndex5 = 5;

        public static final int cameraIndex6 = 6;

        public static final int cameraIndex7 = 7;

        public static final int cameraIndex8 = 8;

        public static final int cameraIndex9 = 9;

        /**
         * Six ids for the progress styleable, addressed by progressIndex0 through progressIndex5.
         * Inserting an entry means renumbering every index that follows it.
         */
        public static final int[] progressAttrs = new int[]{2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};

        public static final int progressIndex0 = 0;

        public static final int progressIndex1 = 1;

        public static final int progressIndex2 = 2;

        public static final int progressIndex3 = 3;

        public static final int progressIndex4 = 4;

        public static final int progressIndex5 = 5;

        /**
         * Three ids for the scroll styleable, addressed by scrollIndex0 through scrollIndex2.
         */
        public static final int[] scrollAttrs = new int[]{2130968808, 2130969027, 2130969028};

        public static final int scrollIndex0 = 0;

        public static final int scrollIndex1 = 1;

        public static final int scrollIndex2 = 2;

        /**
         * The split indexes are declared ahead of splitAttrs. They are still plain offsets 0 to 2
         * into that three-entry array.
         */
        public static final int splitIndex0 = 0;

        public static final int splitIndex1 = 1;

        public static final int splitIndex2 = 2;

        /**
         * Three ids for the split styleable, kept in ascending order like the other attribute
         * arrays.
         */
        public static final int[] splitAttrs = new int[]{2130968759, 2130968832, 2130969383};

        public static final int imageIndex0 = 0;

        public static final int imageIndex1 = 1;

        public static final int imageIndex2 = 2;

        public static final int imageIndex3 = 3;

        public static final int imageIndex4 = 4;

        public static final int imageIndex5 = 5;

        /**
         * The first five values fall in the framework attribute range, which sorts below the app
         * range. Together with the five app ids that follow, they make ten entries, addressed by
         * viewIndex0 through viewIndex9. Keeping the framework ids first preserves the ascending
         * order.
         */
        public static final int[] viewAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979, 2130968980, 2130969657};

        public static final int viewIndex0 = 0;

        public static final int viewIndex1 = 1;

        public static final int viewIndex2 = 2;

        public static final int viewIndex3 = 3;

        public static final int viewIndex4 = 4;

        public static final int viewIndex5 = 5;

        public static final int viewIndex6 = 6;

        public static final int viewIndex7 = 7;

        public static final int viewIndex8 = 8;

        public static final int viewIndex9 = 9;

    }

    public static final class XmlIds {

        /**
         * This is the only XML resource exposed through this table.
         */
        public static final int mtcameraSecurityPrograms = ResXML.mtcamera_security_programs;

        private XmlIds() {}

    }

}
