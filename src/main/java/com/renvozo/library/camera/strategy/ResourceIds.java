package com.renvozo.library.camera.strategy;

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

/**
 * Holds named int aliases for resource IDs taken from the com.res.provider classes, grouped by
 * resource type. Callers can use these names without referring to the provider classes directly.
 */
public final class ResourceIds {

    /**
     * Private so the holder is never instantiated. Only its static fields are meant to be read.
     */
    private ResourceIds() {
    }

    /**
     * Each field takes its value from ResSTRING, so it always carries the same ID as the provider
     * field it copies.
     */
    public static final class StringIds {

        private StringIds() {
        }

        public static final int teemoAbAesKey = ResSTRING.teemo_ab_aes_key;
        public static final int teemoAppKey = ResSTRING.teemo_app_key;
        public static final int teemoAppPassword = ResSTRING.teemo_app_password;
        public static final int teemoRsaKey = ResSTRING.teemo_rsa_key;
        public static final int statusBarNotificationInfoOverflow = ResSTRING.status_bar_notification_info_overflow;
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
     * Style IDs used for compat notification text and action widgets, mirrored one to one from
     * ResSTYLE.
     */
    public static final class StyleIds {

        private StyleIds() {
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
     * Dimension IDs are copied from ResDIMEN unchanged. Resolving them to pixels is left to the
     * caller.
     */
    public static final class DimenIds {

        private DimenIds() {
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
     * Raw resource IDs copied from ResRAW.
     */
    public static final class RawIds {

        private RawIds() {
        }

        public static final int keep = ResRAW.keep;
        public static final int lang6391 = ResRAW.lang_639_1;
    }

    /**
     * Layout IDs for notification action and template views, copied from ResLAYOUT.
     */
    public static final class LayoutIds {

        private LayoutIds() {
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
     * Integer resource IDs copied from ResINTEGER. These are IDs to pass to a resource lookup, not
     * the integer values themselves.
     */
    public static final class IntegerIds {

        private IntegerIds() {
        }

        public static final int cancelButtonImageAlpha = ResINTEGER.cancel_button_image_alpha;
        public static final int googlePlayServicesVersion = ResINTEGER.google_play_services_version;
        public static final int statusBarNotificationInfoMaxnum = ResINTEGER.status_bar_notification_info_maxnum;
        public static final int teemoAbAesVersion = ResINTEGER.teemo_ab_aes_version;
        public static final int teemoEtVersion = ResINTEGER.teemo_et_version;
    }

    /**
     * View and enum-value IDs copied from ResID. Several names, such as normal, none or auto, are
     * attribute values rather than views, but they share the same ID space here.
     */
    public static final class ViewIds {

        private ViewIds() {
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
     * Drawable IDs copied from ResDRAWABLE.
     */
    public static final class DrawableIds {

        private DrawableIds() {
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
     * Color IDs copied from ResCOLOR. The field names drop the common prefix that the provider
     * names carry.
     */
    public static final class ColorIds {

        private ColorIds() {
        }

        public static final int googleSigninBtnTextDark = ResCOLOR.common_google_signin_btn_text_dark;
        public static final int googleSigninBtnTextDarkDefault = ResCOLOR.common_google_signin_btn_text_dark_default;
        public static final int googleSigninBtnTextDarkDisabled = ResCOLOR.common_google_signin_btn_text_dark_disabled;
        public static final int googleSigninBtnTextDarkFocused = ResCOLOR.common_google_signin_btn_text_dark_focused;
        public static final int googleSigninBtnTextDarkPressed = ResCOLOR.common_google_signin_btn_text_dark_pressed;
        public static final int googleSigninBtnTextLight = ResCOLOR.common_google_signin_btn_text_light;
        public static final int googleSigninBtnTextLightDefault = ResCOLOR.common_google_signin_btn_text_light_default;
        public static final int googleSigninBtnTextLightDisabled = ResCOLOR.common_google_signin_btn_text_light_disabled;
        public static final int googleSigninBtnTextLightFocused = ResCOLOR.common_google_signin_btn_text_light_focused;
        public static final int googleSigninBtnTextLightPressed = ResCOLOR.common_google_signin_btn_text_light_pressed;
        public static final int googleSigninBtnTint = ResCOLOR.common_google_signin_btn_tint;
        public static final int notificationActionColorFilter = ResCOLOR.notification_action_color_filter;
        public static final int notificationIconBgColor = ResCOLOR.notification_icon_bg_color;
        public static final int notificationMaterialBackgroundMediaDefaultColor = ResCOLOR.notification_material_background_media_default_color;
        public static final int primaryTextDefaultMaterialDark = ResCOLOR.primary_text_default_material_dark;
        public static final int rippleMaterialLight = ResCOLOR.ripple_material_light;
        public static final int secondaryTextDefaultMaterialDark = ResCOLOR.secondary_text_default_material_dark;
        public static final int secondaryTextDefaultMaterialLight = ResCOLOR.secondary_text_default_material_light;
    }

    /**
     * Boolean resource IDs copied from ResBOOL.
     */
    public static final class BoolIds {

        private BoolIds() {
        }

        public static final int actionBarEmbedTabs = ResBOOL.abc_action_bar_embed_tabs;
    }

    /**
     * Attribute IDs copied from ResATTR. They identify attributes and hold no attribute values.
     */
    public static final class AttrIds {

        private AttrIds() {
        }

        public static final int buttonSize = ResATTR.buttonSize;
        public static final int circleCrop = ResATTR.circleCrop;
        public static final int colorScheme = ResATTR.colorScheme;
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
        public static final int scopeUris = ResATTR.scopeUris;
    }

    /**
     * Attribute arrays paired with index constants. Unlike the other groups, these are literal
     * numbers and are not read from a provider class, so they do not follow a change there on
     * their own.
     */
    public static final class StyleableIds {

        private StyleableIds() {
        }

        /**
         * Every firstIndexN must equal the position of its attribute in this array. Reordering,
         * inserting or removing an entry requires updating the index constants below to match.
         */
        public static final int[] firstAttrs = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};

        /**
         * The indices 0 to 5 cover all six entries of firstAttrs. An index of 6 or more would be
         * out of range.
         */
        public static final int firstIndex0 = 0;
        public static final int firstIndex1 = 1;
        public static final int firstIndex2 = 2;
        public static final int firstIndex3 = 3;
        public static final int firstIndex4 = 4;
        public static final int firstIndex5 = 5;

        /**
         * Ten entries, matched by secondIndex0 through secondIndex9. The entries below the app
         * range are kept first, in ascending order, ahead of the app-range ones.
         */
        public static final int[] secondAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979, 2130968980, 2130969657};

        /**
         * The positions here must stay in step with secondAttrs. Lookups that use these indices
         * read whichever attribute sits at that slot.
         */
        public static final int secondIndex0 = 0;
        public static final int secondIndex1 = 1;
        public static final int secondIndex2 = 2;
        public static final int secondIndex3 = 3;
        public static final int secondIndex4 = 4;
        public static final int secondIndex5 = 5;
        public static final int secondIndex6 = 6;
        public static final int secondIndex7 = 7;
        public static final int secondIndex8 = 8;
        public static final int secondIndex9 = 9;

        /**
         * Three entries, matched one to one by thirdIndex0 through thirdIndex2.
         */
        public static final int[] thirdAttrs = {2130968808, 2130969027, 2130969028};

        public static final int thirdIndex0 = 0;
        public static final int thirdIndex1 = 1;
        public static final int thirdIndex2 = 2;

        /**
         * Three entries, matched one to one by fourthIndex0 through fourthIndex2. Any edit to the
         * array requires the same edit to the indices.
         */
        public static final int[] fourthAttrs = {2130968759, 2130968832, 2130969383};

        public static final int fourthIndex0 = 0;
        public static final int fourthIndex1 = 1;
        public static final int fourthIndex2 = 2;
    }
}
