/*
 * Collects integer resource ids under fixed alias names, grouped by resource kind into nested
 * holder classes for attributes, booleans, colors, dimensions, drawables, view ids, integers,
 * layouts, raw files, strings, styles, styleables and XML. Every alias outside StyleableIds is a
 * static final int set from the matching field of the imported R, so its value follows whatever R
 * holds. StyleableIds works differently: it holds literal int arrays together with index constants
 * that give positions inside those arrays. No holder keeps state besides the contents of those
 * arrays.
 */
package com.renvozo.library.camera.statistics;

import com.elrovio.beautyplus.R;

/**
 * Holds constant aliases to resource ids from the app's R, so code here uses fixed
 * names instead of the generated names. The values are resolved by the R classes and are
 * not fixed here.
 */
public final class CameraResources {

    /**
     * Private so that only code inside CameraResources can create an instance; every member is
     * static and is reached through the class name, e.g. CameraResources.ViewIds.title.
     */
    private CameraResources() {
    }

    /**
     * Attribute ids. Each alias reads the R.attr field of the same name.
     */
    public static final class AttrIds {
        /**
         * Same private-constructor pattern as the outer class, so the holder only serves as a
         * namespace for its static fields.
         */
        private AttrIds(){

        }
        /**
         * The preview-cover, cover and surface-cover aliases here share names with StyleableIds
         * constants such as coverLayoutPreviewCoverColor. Those constants are positions in
         * coverLayoutAttrs (8 for that one), not these ids read from R.attr, so the two kinds of
         * value are not interchangeable.
         */
        public static final int previewCoverColor = R.attr.previewCoverColor;

        public static final int previewCoverIcon = R.attr.previewCoverIcon;

        public static final int previewCoverIconHeight = R.attr.previewCoverIconHeight;

        public static final int previewCoverIconWidth = R.attr.previewCoverIconWidth;

        /**
         * Shares its name with signInButtonScopeUris, which is the array position 2 in
         * signInButtonAttrs. Pass this alias where an attribute id is expected and that constant
         * where an index is expected.
         */
        public static final int scopeUris = R.attr.scopeUris;

        public static final int surfaceCoverColor = R.attr.surfaceCoverColor;

        /**
         * type and value are also the suffixes of securityProgramType (4) and securityProgramValue
         * (5). Those are positions in securityProgramAttrs, while these aliases are ids read from
         * R.attr.
         */
        public static final int type = R.attr.type;

        public static final int value = R.attr.value;

        /**
         * brand, and further down manufacturer, name and packageName, likewise share names with
         * the securityProgram index constants 0 to 3.
         */
        public static final int brand = R.attr.brand;

        public static final int buttonSize = R.attr.buttonSize;

        public static final int circleCrop = R.attr.circleCrop;

        public static final int colorScheme = R.attr.colorScheme;

        public static final int coverAnimDuration = R.attr.coverAnimDuration;

        public static final int coverBackgroundColor = R.attr.coverBackgroundColor;

        public static final int coverColor = R.attr.coverColor;

        public static final int coverIcon = R.attr.coverIcon;

        public static final int coverIconHeight = R.attr.coverIconHeight;

        public static final int coverIconWidth = R.attr.coverIconWidth;

        /**
         * Shares a name with fontFamilyFontFont, which is the array position 5 in
         * fontFamilyFontAttrs, not an id.
         */
        public static final int font = R.attr.font;

        /**
         * The six fontProvider aliases pair by name with the fontFamilyProvider index constants 0
         * to 5. Those constants drop the leading word font, and each one holds a position rather
         * than an id.
         */
        public static final int fontProviderAuthority = R.attr.fontProviderAuthority;

        public static final int fontProviderCerts = R.attr.fontProviderCerts;

        public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;

        public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;

        public static final int fontProviderPackage = R.attr.fontProviderPackage;

        public static final int fontProviderQuery = R.attr.fontProviderQuery;

        public static final int fontStyle = R.attr.fontStyle;

        public static final int fontWeight = R.attr.fontWeight;

        /**
         * imageAspectRatio and imageAspectRatioAdjust match by name imageViewImageAspectRatio (1)
         * and imageViewImageAspectRatioAdjust (2), which index imageViewAttrs.
         */
        public static final int imageAspectRatio = R.attr.imageAspectRatio;

        public static final int imageAspectRatioAdjust = R.attr.imageAspectRatioAdjust;

        public static final int manufacturer = R.attr.manufacturer;

        public static final int name = R.attr.name;

        public static final int packageName = R.attr.packageName;

        public static final int previewCoverAnimDuration = R.attr.previewCoverAnimDuration;

        public static final int previewCoverAnimInterpolator = R.attr.previewCoverAnimInterpolator;
    }

    /**
     * Holder with a single boolean resource id; the alias drops the underscores of
     * abc_action_bar_embed_tabs and camel-cases the rest.
     */
    public static final class BoolIds {
        private BoolIds(){

        }
        public static final int abcActionBarEmbedTabs = R.bool.abc_action_bar_embed_tabs;
    }

    /**
     * Color resource ids. Each alias is the camelCase form of the R field name.
     */
    public static final class ColorIds {
        private ColorIds(){

        }
        /**
         * The color aliases keep every word of the R name in order, so the R field follows by
         * putting an underscore before each capital and lower-casing it, e.g.
         * notificationIconBgColor reads notification_icon_bg_color.
         */
        public static final int commonGoogleSigninBtnTextDark = R.color.common_google_signin_btn_text_dark;

        public static final int commonGoogleSigninBtnTextDarkDefault = R.color.common_google_signin_btn_text_dark_default;

        public static final int commonGoogleSigninBtnTextDarkDisabled = R.color.common_google_signin_btn_text_dark_disabled;

        public static final int commonGoogleSigninBtnTextDarkFocused = R.color.common_google_signin_btn_text_dark_focused;

        public static final int commonGoogleSigninBtnTextDarkPressed = R.color.common_google_signin_btn_text_dark_pressed;

        public static final int commonGoogleSigninBtnTextLight = R.color.common_google_signin_btn_text_light;

        public static final int commonGoogleSigninBtnTextLightDefault = R.color.common_google_signin_btn_text_light_default;

        public static final int commonGoogleSigninBtnTextLightDisabled = R.color.common_google_signin_btn_text_light_disabled;

        public static final int commonGoogleSigninBtnTextLightFocused = R.color.common_google_signin_btn_text_light_focused;

        public static final int commonGoogleSigninBtnTextLightPressed = R.color.common_google_signin_btn_text_light_pressed;

        public static final int commonGoogleSigninBtnTint = R.color.common_google_signin_btn_tint;

        public static final int notificationActionColorFilter = R.color.notification_action_color_filter;

        public static final int notificationIconBgColor = R.color.notification_icon_bg_color;

        public static final int notificationMaterialBackgroundMediaDefaultColor = R.color.notification_material_background_media_default_color;

        public static final int primaryTextDefaultMaterialDark = R.color.primary_text_default_material_dark;

        public static final int rippleMaterialLight = R.color.ripple_material_light;

        public static final int secondaryTextDefaultMaterialDark = R.color.secondary_text_default_material_dark;

        public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;
    }

    /**
     * Dimension resource ids, named by the same camelCase rule with no part of the R name dropped;
     * each alias holds the id, not a size.
     */
    public static final class DimenIds {
        private DimenIds(){

        }
        public static final int compatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material;

        public static final int compatButtonInsetVerticalMaterial = R.dimen.compat_button_inset_vertical_material;

        public static final int compatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material;

        public static final int compatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material;

        public static final int compatControlCornerMaterial = R.dimen.compat_control_corner_material;

        public static final int notificationActionIconSize = R.dimen.notification_action_icon_size;

        public static final int notificationActionTextSize = R.dimen.notification_action_text_size;

        public static final int notificationBigCircleMargin = R.dimen.notification_big_circle_margin;

        public static final int notificationContentMarginStart = R.dimen.notification_content_margin_start;

        public static final int notificationLargeIconHeight = R.dimen.notification_large_icon_height;

        public static final int notificationLargeIconWidth = R.dimen.notification_large_icon_width;

        public static final int notificationMainColumnPaddingTop = R.dimen.notification_main_column_padding_top;

        public static final int notificationMediaNarrowMargin = R.dimen.notification_media_narrow_margin;

        public static final int notificationRightIconSize = R.dimen.notification_right_icon_size;

        public static final int notificationRightSidePaddingTop = R.dimen.notification_right_side_padding_top;

        public static final int notificationSmallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding;

        public static final int notificationSmallIconSizeAsLarge = R.dimen.notification_small_icon_size_as_large;

        public static final int notificationSubtextSize = R.dimen.notification_subtext_size;

        public static final int notificationTopPad = R.dimen.notification_top_pad;

        public static final int notificationTopPadLargeText = R.dimen.notification_top_pad_large_text;
    }

    /**
     * Drawable resource ids. Several names here, such as commonGoogleSigninBtnTextDark, also occur
     * in ColorIds, so qualify them by their holder class to keep the two resource kinds apart.
     */
    public static final class DrawableIds {
        private DrawableIds(){

        }
        public static final int notificationBgNormal = R.drawable.notification_bg_normal;

        public static final int notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;

        public static final int notificationIconBackground = R.drawable.notification_icon_background;

        public static final int notificationTemplateIconBg = R.drawable.notification_template_icon_bg;

        public static final int notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg;

        public static final int notificationTileBg = R.drawable.notification_tile_bg;

        public static final int notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;

        public static final int commonFullOpenOnPhone = R.drawable.common_full_open_on_phone;

        public static final int commonGoogleSigninBtnIconDark = R.drawable.common_google_signin_btn_icon_dark;

        public static final int commonGoogleSigninBtnIconDarkFocused = R.drawable.common_google_signin_btn_icon_dark_focused;

        public static final int commonGoogleSigninBtnIconDarkNormal = R.drawable.common_google_signin_btn_icon_dark_normal;

        public static final int commonGoogleSigninBtnIconDarkNormalBackground = R.drawable.common_google_signin_btn_icon_dark_normal_background;

        public static final int commonGoogleSigninBtnIconDisabled = R.drawable.common_google_signin_btn_icon_disabled;

        public static final int commonGoogleSigninBtnIconLight = R.drawable.common_google_signin_btn_icon_light;

        public static final int commonGoogleSigninBtnIconLightFocused = R.drawable.common_google_signin_btn_icon_light_focused;

        public static final int commonGoogleSigninBtnIconLightNormal = R.drawable.common_google_signin_btn_icon_light_normal;

        public static final int commonGoogleSigninBtnIconLightNormalBackground = R.drawable.common_google_signin_btn_icon_light_normal_background;

        /**
         * Same alias name as ColorIds.commonGoogleSigninBtnTextDark, but it reads R.drawable, so
         * its value belongs to a different resource kind.
         */
        public static final int commonGoogleSigninBtnTextDark = R.drawable.common_google_signin_btn_text_dark;

        public static final int commonGoogleSigninBtnTextDarkFocused = R.drawable.common_google_signin_btn_text_dark_focused;

        public static final int commonGoogleSigninBtnTextDarkNormal = R.drawable.common_google_signin_btn_text_dark_normal;

        public static final int commonGoogleSigninBtnTextDarkNormalBackground = R.drawable.common_google_signin_btn_text_dark_normal_background;

        public static final int commonGoogleSigninBtnTextDisabled = R.drawable.common_google_signin_btn_text_disabled;

        public static final int commonGoogleSigninBtnTextLight = R.drawable.common_google_signin_btn_text_light;

        public static final int commonGoogleSigninBtnTextLightFocused = R.drawable.common_google_signin_btn_text_light_focused;

        public static final int commonGoogleSigninBtnTextLightNormal = R.drawable.common_google_signin_btn_text_light_normal;

        public static final int commonGoogleSigninBtnTextLightNormalBackground = R.drawable.common_google_signin_btn_text_light_normal_background;

        /**
         * The trailing 18 comes straight from the _18 suffix of the R name and stays as digits in
         * the alias.
         */
        public static final int googlegDisabledColor18 = R.drawable.googleg_disabled_color_18;

        public static final int googlegStandardColor18 = R.drawable.googleg_standard_color_18;

        public static final int notificationActionBackground = R.drawable.notification_action_background;

        public static final int notificationBg = R.drawable.notification_bg;

        public static final int notificationBgLow = R.drawable.notification_bg_low;

        public static final int notificationBgLowNormal = R.drawable.notification_bg_low_normal;

        public static final int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;
    }

    /**
     * View id aliases. Several short names such as none, auto and text alias the R field of
     * the same spelling.
     */
    public static final class ViewIds {
        private ViewIds(){

        }
        public static final int normal = R.id.normal;

        public static final int notificationBackground = R.id.notification_background;

        public static final int notificationMainColumn = R.id.notification_main_column;

        public static final int notificationMainColumnContainer = R.id.notification_main_column_container;

        public static final int rightIcon = R.id.right_icon;

        public static final int rightSide = R.id.right_side;

        public static final int standard = R.id.standard;

        public static final int statusBarLatestEventContent = R.id.status_bar_latest_event_content;

        public static final int tagTransitionGroup = R.id.tag_transition_group;

        public static final int text = R.id.text;

        public static final int text2 = R.id.text2;

        public static final int time = R.id.time;

        public static final int title = R.id.title;

        public static final int wide = R.id.wide;

        /**
         * action0 keeps the digit of its R name and is an id distinct from actions and
         * actionContainer.
         */
        public static final int action0 = R.id.action0;

        public static final int actionContainer = R.id.action_container;

        public static final int actionDivider = R.id.action_divider;

        public static final int actionImage = R.id.action_image;

        public static final int actionText = R.id.action_text;

        public static final int actions = R.id.actions;

        public static final int adjustHeight = R.id.adjust_height;

        public static final int adjustWidth = R.id.adjust_width;

        public static final int async = R.id.async;

        public static final int auto = R.id.auto;

        public static final int blocking = R.id.blocking;

        public static final int cancelAction = R.id.cancel_action;

        public static final int chronometer = R.id.chronometer;

        public static final int dark = R.id.dark;

        public static final int endPadder = R.id.end_padder;

        public static final int forever = R.id.forever;

        public static final int icon = R.id.icon;

        public static final int iconGroup = R.id.icon_group;

        public static final int iconOnly = R.id.icon_only;

        public static final int info = R.id.info;

        public static final int italic = R.id.italic;

        public static final int light = R.id.light;

        public static final int line1 = R.id.line1;

        public static final int line3 = R.id.line3;

        public static final int mediaActions = R.id.media_actions;

        /**
         * none reads R.id.none like every other alias here. It is an ordinary view id, not a
         * marker for the absence of an id, and it holds whatever value R assigns.
         */
        public static final int none = R.id.none;
    }

    /**
     * Integer resource ids. Each alias holds the id, so the integer itself must be fetched at run
     * time, e.g. through Resources.getInteger with the alias.
     */
    public static final class IntegerIds {
        private IntegerIds(){

        }
        public static final int cancelButtonImageAlpha = R.integer.cancel_button_image_alpha;

        /**
         * Holds the id of an integer resource, not a version number; read the number through
         * Resources.getInteger.
         */
        public static final int googlePlayServicesVersion = R.integer.google_play_services_version;

        public static final int statusBarNotificationInfoMaxnum = R.integer.status_bar_notification_info_maxnum;

        public static final int teemoAbAesVersion = R.integer.teemo_ab_aes_version;

        public static final int teemoEtVersion = R.integer.teemo_et_version;
    }

    /**
     * Layout ids whose names mirror the R.layout names, e.g. notificationTemplatePartTime reads
     * notification_template_part_time.
     */
    public static final class LayoutIds {
        private LayoutIds(){

        }
        public static final int notificationAction = R.layout.notification_action;

        public static final int notificationActionTombstone = R.layout.notification_action_tombstone;

        public static final int notificationMediaAction = R.layout.notification_media_action;

        public static final int notificationMediaCancelAction = R.layout.notification_media_cancel_action;

        public static final int notificationTemplateBigMedia = R.layout.notification_template_big_media;

        public static final int notificationTemplateBigMediaCustom = R.layout.notification_template_big_media_custom;

        public static final int notificationTemplateBigMediaNarrow = R.layout.notification_template_big_media_narrow;

        public static final int notificationTemplateBigMediaNarrowCustom = R.layout.notification_template_big_media_narrow_custom;

        public static final int notificationTemplateCustomBig = R.layout.notification_template_custom_big;

        public static final int notificationTemplateIconGroup = R.layout.notification_template_icon_group;

        public static final int notificationTemplateLinesMedia = R.layout.notification_template_lines_media;

        public static final int notificationTemplateMedia = R.layout.notification_template_media;

        public static final int notificationTemplateMediaCustom = R.layout.notification_template_media_custom;

        public static final int notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer;

        public static final int notificationTemplatePartTime = R.layout.notification_template_part_time;
    }

    public static final class RawIds {
        private RawIds(){

        }
        public static final int keep = R.raw.keep;

        /**
         * lang6391 joins the digit groups of lang_639_1, so it looks like one number, but it names
         * a raw resource; it does not hold the value 6391.
         */
        public static final int lang6391 = R.raw.lang_639_1;
    }

    /**
     * String resource ids. Unlike the other holders, several aliases drop part of the R name. The
     * cameraSystem entries drop the leading letters mt of mtcamera_system_*, and remoteAppId and
     * the webview entries drop the first underscore-separated segment, so trace a string by its R
     * field rather than by its alias.
     */
    public static final class StringIds {
        private StringIds(){

        }
        public static final int cameraSystemHtc = R.string.mtcamera_system_htc;

        public static final int cameraSystemHuawei = R.string.mtcamera_system_huawei;

        public static final int cameraSystemMeizu = R.string.mtcamera_system_meizu;

        public static final int cameraSystemSamsung = R.string.mtcamera_system_samsung;

        public static final int cameraSystemXiaomi = R.string.mtcamera_system_xiaomi;

        public static final int statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow;

        /**
         * Holds only the id of a string resource; the text itself is obtained at run time through
         * getString.
         */
        public static final int teemoAbAesKey = R.string.teemo_ab_aes_key;

        public static final int teemoAppKey = R.string.teemo_app_key;

        public static final int teemoAppPassword = R.string.teemo_app_password;

        public static final int teemoRsaKey = R.string.teemo_rsa_key;

        public static final int appName = R.string.app_name;

        public static final int commonGooglePlayServicesEnableButton = R.string.common_google_play_services_enable_button;

        public static final int commonGooglePlayServicesEnableText = R.string.common_google_play_services_enable_text;

        public static final int commonGooglePlayServicesEnableTitle = R.string.common_google_play_services_enable_title;

        public static final int commonGooglePlayServicesInstallButton = R.string.common_google_play_services_install_button;

        public static final int commonGooglePlayServicesInstallText = R.string.common_google_play_services_install_text;

        public static final int commonGooglePlayServicesInstallTitle = R.string.common_google_play_services_install_title;

        public static final int commonGooglePlayServicesNotificationChannelName = R.string.common_google_play_services_notification_channel_name;

        public static final int commonGooglePlayServicesNotificationTicker = R.string.common_google_play_services_notification_ticker;

        public static final int commonGooglePlayServicesUnknownIssue = R.string.common_google_play_services_unknown_issue;

        public static final int commonGooglePlayServicesUnsupportedText = R.string.common_google_play_services_unsupported_text;

        public static final int commonGooglePlayServicesUpdateButton = R.string.common_google_play_services_update_button;

        public static final int commonGooglePlayServicesUpdateText = R.string.common_google_play_services_update_text;

        public static final int commonGooglePlayServicesUpdateTitle = R.string.common_google_play_services_update_title;

        public static final int commonGooglePlayServicesUpdatingText = R.string.common_google_play_services_updating_text;

        public static final int commonGooglePlayServicesWearUpdateText = R.string.common_google_play_services_wear_update_text;

        public static final int commonOpenOnPhone = R.string.common_open_on_phone;

        public static final int commonSigninButtonText = R.string.common_signin_button_text;

        public static final int commonSigninButtonTextLong = R.string.common_signin_button_text_long;

        public static final int remoteAppId = R.string.meitu_remote_app_id;

        public static final int webviewChooseFile = R.string.meitu_webview_choose_file;

        public static final int webviewDownloadFailed = R.string.meitu_webview_download_failed;

        public static final int webviewPicSaveAt = R.string.meitu_webview_pic_save_at;

        public static final int webviewPicSavePop = R.string.meitu_webview_pic_save_pop;

        public static final int webviewSaving = R.string.meitu_webview_saving;

        public static final int webviewStartDownload = R.string.meitu_webview_start_download;
    }

    /**
     * Style resource ids. The names are camelCased from R's underscore-separated style
     * names.
     */
    public static final class StyleIds {
        private StyleIds(){

        }
        /**
         * The first segment is lower-cased in the alias, so TextAppearance becomes textAppearance
         * and Widget becomes widget.
         */
        public static final int textAppearanceCompatNotification = R.style.TextAppearance_Compat_Notification;

        public static final int textAppearanceCompatNotificationInfo = R.style.TextAppearance_Compat_Notification_Info;

        public static final int textAppearanceCompatNotificationInfoMedia = R.style.TextAppearance_Compat_Notification_Info_Media;

        public static final int textAppearanceCompatNotificationLine2 = R.style.TextAppearance_Compat_Notification_Line2;

        public static final int textAppearanceCompatNotificationLine2Media = R.style.TextAppearance_Compat_Notification_Line2_Media;

        public static final int textAppearanceCompatNotificationMedia = R.style.TextAppearance_Compat_Notification_Media;

        public static final int textAppearanceCompatNotificationTime = R.style.TextAppearance_Compat_Notification_Time;

        public static final int textAppearanceCompatNotificationTimeMedia = R.style.TextAppearance_Compat_Notification_Time_Media;

        public static final int textAppearanceCompatNotificationTitle = R.style.TextAppearance_Compat_Notification_Title;

        public static final int textAppearanceCompatNotificationTitleMedia = R.style.TextAppearance_Compat_Notification_Title_Media;

        public static final int widgetCompatNotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;

        public static final int widgetCompatNotificationActionText = R.style.Widget_Compat_NotificationActionText;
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

        /**
         * 12 is the highest valid position, since coverLayoutAttrs has 13 entries.
         */
        public static final int coverLayoutSurfaceCoverColor = 12;

        /**
         * coverLayoutIndex11 and coverLayoutIndex12 carry the same values as
         * coverLayoutPreviewCoverIconWidth and coverLayoutSurfaceCoverColor, so both names reach
         * the same entries. Changing one member of a pair without the other makes them diverge.
         */
        public static final int coverLayoutIndex11 = 11;

        public static final int coverLayoutIndex12 = 12;

        /**
         * A fixed table of six literals rather than a read from R, so it does not follow R. The
         * literals are in ascending numeric order, and inserting an entry anywhere but the end
         * shifts the meaning of every later index constant.
         */
        public static final int[] securityProgramAttrs = { 2130968707,
        2130969182, 2130969228, 2130969249, 2130969658, 2130969667
        };

        /**
         * Valid indices run from 0 to 5, one for each of the six literals above.
         */
        public static final int securityProgramBrand = 0;

        public static final int securityProgramManufacturer = 1;

        public static final int securityProgramName = 2;

        public static final int securityProgramPackageName = 3;

        public static final int securityProgramType = 4;

        public static final int securityProgramValue = 5;

        /**
         * Three literal entries. The three indices below cover every position, so a lookup with
         * index 3 or above throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] signInButtonAttrs = { 2130968759,
        2130968832, 2130969383
        };

        public static final int signInButtonButtonSize = 0;

        public static final int signInButtonColorScheme = 1;

        public static final int signInButtonScopeUris = 2;

        /**
         * Its six literals are consecutive integers, one apart. fontFamilyProviderAuthority
         * through fontFamilyProviderQuery index them from 0 to 5 in declaration order.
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
         * Ten literals: the first five are much smaller than the rest. The index names follow that
         * split, with the Android-prefixed names at 0 to 4 and the plain names at 5 to 9.
         */
        public static final int[] fontFamilyFontAttrs = { 16844082, 16844083,
        16844095, 16844143, 16844144, 2130968970, 2130968978,
        2130968979, 2130968980, 2130969657
        };

        /**
         * The Android-prefixed indices are not in alphabetical order (weight before style at 1 and
         * 2, ttcIndex before variation settings at 3 and 4), while the plain ones at 5 to 9 are.
         * Never infer a position from a name.
         */
        public static final int fontFamilyFontAndroidFont = 0;

        public static final int fontFamilyFontAndroidFontWeight = 1;

        public static final int fontFamilyFontAndroidFontStyle = 2;

        public static final int fontFamilyFontAndroidTtcIndex = 3;

        public static final int fontFamilyFontAndroidFontVariationSettings = 4;

        public static final int fontFamilyFontFont = 5;

        public static final int fontFamilyFontFontStyle = 6;

        public static final int fontFamilyFontFontVariationSettings = 7;

        /**
         * Distinct from fontFamilyFontAndroidFontWeight at 1; the two names differ only by the
         * Android segment, yet they address different entries.
         */
        public static final int fontFamilyFontFontWeight = 8;

        public static final int fontFamilyFontTtcIndex = 9;

        /**
         * Three literals indexed 0 to 2 by the imageView constants, with the aspect-ratio pair at
         * 1 and 2.
         */
        public static final int[] imageViewAttrs = { 2130968808,
        2130969027, 2130969028
        };

        public static final int imageViewCircleCrop = 0;

        public static final int imageViewImageAspectRatio = 1;

        public static final int imageViewImageAspectRatioAdjust = 2;

        /**
         * The 13-entry table addressed by the coverLayout indices. Positions 0 to 5 hold one run
         * of consecutive literals, 6 to 11 a second run and 12 a single larger value. Declaring it
         * after most of its indices has no effect, since none of them reads the array.
         */
        public static final int[] coverLayoutAttrs = { 2130968881,
        2130968882, 2130968883, 2130968884, 2130968885, 2130968886,
        2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
        2130969285, 2130969545
        };

        /**
         * With 1 and 2 below, these set the low positions of coverLayoutAttrs; the constants
         * earlier in the class resume the numbering at 5.
         */
        public static final int coverLayoutCoverAnimDuration = 0;

        public static final int coverLayoutCoverBackgroundColor = 1;

        public static final int coverLayoutCoverColor = 2;
    }

    /**
     * Holder with a single XML resource id; like the cameraSystem strings, the alias drops the
     * leading letters mt of the R name.
     */
    public static final class XmlIds {
        private XmlIds(){

        }
        public static final int cameraSecurityPrograms = R.xml.mtcamera_security_programs;
    }

}
