/*
 * Gathers Android resource ids into groups by resource kind, one nested final class per kind. Most
 * groups copy their values from fields of the app's generated R class, so they follow R when it is
 * regenerated. StyleableIds instead holds written-out int arrays plus index constants that name
 * positions within those arrays. Nothing here holds state beyond constants and no method exists,
 * so callers only read fields.
 */
package com.renvozo.library.camera.recorder;

import com.elrovio.beautyplus.R;

/**
 * Holds static id tables that map each resource kind to the matching value in the app's R
 * classes. The private constructor and final modifier keep this a pure namespace.
 */
public final class ResourceIds {

    /**
     * With this constructor private, as in every nested holder below, no type in this file can be
     * created with new from outside it.
     */
    private ResourceIds() {}

    /**
     * Attribute ids copied from R.attr. Each field holds the same value as its source constant,
     * so any rename in R.attr has to be repeated here.
     */
    public static final class AttrIds {

        /**
         * Each value is assigned from a static R.attr field, so it is fixed once AttrIds is
         * initialized. If that R field is itself a compile-time constant, javac inlines it here
         * and in callers; otherwise the value is read at run time.
         */
        public static final int previewCoverColor = R.attr.previewCoverColor;
        public static final int previewCoverIcon = R.attr.previewCoverIcon;
        public static final int previewCoverIconHeight = R.attr.previewCoverIconHeight;
        public static final int previewCoverIconWidth = R.attr.previewCoverIconWidth;
        public static final int scopeUris = R.attr.scopeUris;
        public static final int surfaceCoverColor = R.attr.surfaceCoverColor;
        /**
         * type, value and name keep the resource names exactly, so they read like generic words,
         * but they are still plain int attribute ids and not strings.
         */
        public static final int type = R.attr.type;
        public static final int value = R.attr.value;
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
        public static final int font = R.attr.font;
        /**
         * The six fontProvider entries match the resource names one for one. fontProviderCerts and
         * fontProviderFetchTimeout are attribute ids like the rest, not the certificates or the
         * timeout themselves.
         */
        public static final int fontProviderAuthority = R.attr.fontProviderAuthority;
        public static final int fontProviderCerts = R.attr.fontProviderCerts;
        public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
        public static final int fontProviderPackage = R.attr.fontProviderPackage;
        public static final int fontProviderQuery = R.attr.fontProviderQuery;
        public static final int fontStyle = R.attr.fontStyle;
        public static final int fontWeight = R.attr.fontWeight;
        public static final int imageAspectRatio = R.attr.imageAspectRatio;
        public static final int imageAspectRatioAdjust = R.attr.imageAspectRatioAdjust;
        public static final int manufacturer = R.attr.manufacturer;
        public static final int name = R.attr.name;
        public static final int packageName = R.attr.packageName;
        public static final int previewCoverAnimDuration = R.attr.previewCoverAnimDuration;
        public static final int previewCoverAnimInterpolator = R.attr.previewCoverAnimInterpolator;

        private AttrIds() {}

    }

    /**
     * Holds a single boolean resource id; the actual true or false has to be read through
     * Resources.getBoolean with this id.
     */
    public static final class BoolIds {

        public static final int abcActionBarEmbedTabs = R.bool.abc_action_bar_embed_tabs;

        private BoolIds() {}

    }

    /**
     * Color resource ids, not color values: passing one of these ints where an ARGB color is
     * expected would paint a wrong color, so resolve it through Resources or
     * ContextCompat.getColor first.
     */
    public static final class ColorIds {

        /**
         * The entries from here to the Tint field form a dark set and a light set of five each
         * (base, Default, Disabled, Focused, Pressed), so every name in one set has a twin in the
         * other.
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
        /**
         * The remaining color names are the snake_case resource names written in camelCase; for
         * example, notification_icon_bg_color becomes notificationIconBgColor.
         */
        public static final int notificationActionColorFilter = R.color.notification_action_color_filter;
        public static final int notificationIconBgColor = R.color.notification_icon_bg_color;
        public static final int notificationMaterialBackgroundMediaDefaultColor = R.color.notification_material_background_media_default_color;
        /**
         * Only the dark form of primaryTextDefaultMaterial appears here, while
         * secondaryTextDefaultMaterial has both Dark and Light entries.
         */
        public static final int primaryTextDefaultMaterialDark = R.color.primary_text_default_material_dark;
        public static final int rippleMaterialLight = R.color.ripple_material_light;
        public static final int secondaryTextDefaultMaterialDark = R.color.secondary_text_default_material_dark;
        public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;

        private ColorIds() {}

    }

    /**
     * Dimension resource ids; a pixel size comes from resolving the id, for example with
     * Resources.getDimensionPixelSize, and never from the int itself.
     */
    public static final class DimenIds {

        /**
         * The first four entries are Inset and Padding, each in a Horizontal and a Vertical form
         * (2 × 2 = 4 fields). compatControlCornerMaterial stands on its own.
         */
        public static final int compatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material;
        public static final int compatButtonInsetVerticalMaterial = R.dimen.compat_button_inset_vertical_material;
        public static final int compatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material;
        public static final int compatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material;
        public static final int compatControlCornerMaterial = R.dimen.compat_control_corner_material;
        /**
         * Every entry from here to the end of DimenIds maps an R.dimen whose name starts with
         * notification_, and keeps that prefix in camelCase.
         */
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
        /**
         * Field names follow the resource names word for word, so when tracing one back, search R
         * for the snake_case form, here notification_small_icon_size_as_large.
         */
        public static final int notificationSmallIconSizeAsLarge = R.dimen.notification_small_icon_size_as_large;
        public static final int notificationSubtextSize = R.dimen.notification_subtext_size;
        public static final int notificationTopPad = R.dimen.notification_top_pad;
        public static final int notificationTopPadLargeText = R.dimen.notification_top_pad_large_text;

        private DimenIds() {}

    }

    /**
     * Drawable resource ids. Three field names add a Drawable suffix that their resource names do
     * not have.
     */
    public static final class DrawableIds {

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
         * This maps R.drawable.common_google_signin_btn_text_dark, which has the same resource
         * name as the ColorIds field of the same base name. The suffix only keeps the field names
         * apart; the two ints come from different R classes and must not be swapped.
         */
        public static final int commonGoogleSigninBtnTextDarkDrawable = R.drawable.common_google_signin_btn_text_dark;
        /**
         * Only this Focused entry and the two base text entries carry the suffix; the light
         * Focused field below keeps the bare name.
         */
        public static final int commonGoogleSigninBtnTextDarkFocusedDrawable = R.drawable.common_google_signin_btn_text_dark_focused;
        public static final int commonGoogleSigninBtnTextDarkNormal = R.drawable.common_google_signin_btn_text_dark_normal;
        public static final int commonGoogleSigninBtnTextDarkNormalBackground = R.drawable.common_google_signin_btn_text_dark_normal_background;
        public static final int commonGoogleSigninBtnTextDisabled = R.drawable.common_google_signin_btn_text_disabled;
        public static final int commonGoogleSigninBtnTextLightDrawable = R.drawable.common_google_signin_btn_text_light;
        public static final int commonGoogleSigninBtnTextLightFocused = R.drawable.common_google_signin_btn_text_light_focused;
        public static final int commonGoogleSigninBtnTextLightNormal = R.drawable.common_google_signin_btn_text_light_normal;
        public static final int commonGoogleSigninBtnTextLightNormalBackground = R.drawable.common_google_signin_btn_text_light_normal_background;
        /**
         * Digits at the end of a resource name stay at the end of the field name, as in these two
         * entries.
         */
        public static final int googlegDisabledColor18 = R.drawable.googleg_disabled_color_18;
        public static final int googlegStandardColor18 = R.drawable.googleg_standard_color_18;
        public static final int notificationActionBackground = R.drawable.notification_action_background;
        public static final int notificationBg = R.drawable.notification_bg;
        public static final int notificationBgLow = R.drawable.notification_bg_low;
        public static final int notificationBgLowNormal = R.drawable.notification_bg_low_normal;
        public static final int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;

        private DrawableIds() {}

    }

    /**
     * Named IdIds because these are view and value ids taken from R.id. The short names, such as
     * text and none, mirror the resource names one-for-one.
     */
    public static final class IdIds {

        /**
         * The entries run in two alphabetical passes: from normal to wide, then again from action0
         * to none. Scan the whole class when checking whether an id is already present.
         */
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
         * Digits in names such as action0, text2, line1 and line3 are part of the resource names,
         * not counters added here.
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
        public static final int none = R.id.none;

        private IdIds() {}

    }

    /**
     * Integer resource ids; the stored number itself has to be fetched with Resources.getInteger
     * using one of these ids.
     */
    public static final class IntegerIds {

        public static final int cancelButtonImageAlpha = R.integer.cancel_button_image_alpha;
        public static final int googlePlayServicesVersion = R.integer.google_play_services_version;
        /**
         * Shares its base name with statusBarNotificationInfoOverflow in StringIds; both fields
         * are ids only.
         */
        public static final int statusBarNotificationInfoMaxnum = R.integer.status_bar_notification_info_maxnum;
        /**
         * These two version entries and the four key entries in StringIds share a name prefix. All
         * six are resource ids, and their values live in the resource files, not in this class.
         */
        public static final int teemoAbAesVersion = R.integer.teemo_ab_aes_version;
        public static final int teemoEtVersion = R.integer.teemo_et_version;

        private IntegerIds() {}

    }

    /**
     * Layout resource ids, the kind of int that LayoutInflater.inflate and the RemoteViews
     * constructor take.
     */
    public static final class LayoutIds {

        public static final int notificationAction = R.layout.notification_action;
        public static final int notificationActionTombstone = R.layout.notification_action_tombstone;
        public static final int notificationMediaAction = R.layout.notification_media_action;
        public static final int notificationMediaCancelAction = R.layout.notification_media_cancel_action;
        /**
         * The big media layouts come in four forms built from two choices, Narrow or not and
         * Custom or not: BigMedia, BigMediaCustom, BigMediaNarrow and BigMediaNarrowCustom.
         */
        public static final int notificationTemplateBigMedia = R.layout.notification_template_big_media;
        public static final int notificationTemplateBigMediaCustom = R.layout.notification_template_big_media_custom;
        public static final int notificationTemplateBigMediaNarrow = R.layout.notification_template_big_media_narrow;
        public static final int notificationTemplateBigMediaNarrowCustom = R.layout.notification_template_big_media_narrow_custom;
        public static final int notificationTemplateCustomBig = R.layout.notification_template_custom_big;
        public static final int notificationTemplateIconGroup = R.layout.notification_template_icon_group;
        public static final int notificationTemplateLinesMedia = R.layout.notification_template_lines_media;
        /**
         * The same Custom choice applies to the plain media layout, giving Media and MediaCustom.
         */
        public static final int notificationTemplateMedia = R.layout.notification_template_media;
        public static final int notificationTemplateMediaCustom = R.layout.notification_template_media_custom;
        /**
         * The two Part layouts, Chronometer and Time, are listed together.
         */
        public static final int notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer;
        public static final int notificationTemplatePartTime = R.layout.notification_template_part_time;

        private LayoutIds() {}

    }

    /**
     * Raw resource ids; Resources.openRawResource takes one of these and returns a stream over the
     * file.
     */
    public static final class RawIds {

        public static final int keep = R.raw.keep;
        /**
         * The field name runs the digit groups of lang_639_1 together, so search R by the
         * underscored form.
         */
        public static final int lang6391 = R.raw.lang_639_1;

        private RawIds() {}

    }

    /**
     * String resource ids only; no text lives here. The text is read through Resources.getString
     * or Context.getString with one of these ints.
     */
    public static final class StringIds {

        /**
         * These five mtcameraSystem entries differ only in the last word of the resource name,
         * with one field for each.
         */
        public static final int mtcameraSystemHtc = R.string.mtcamera_system_htc;
        public static final int mtcameraSystemHuawei = R.string.mtcamera_system_huawei;
        public static final int mtcameraSystemMeizu = R.string.mtcamera_system_meizu;
        public static final int mtcameraSystemSamsung = R.string.mtcamera_system_samsung;
        public static final int mtcameraSystemXiaomi = R.string.mtcamera_system_xiaomi;
        public static final int statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow;
        /**
         * Like every other field here, these four entries are ids. The string values they point to
         * stay in the resource files and are resolved at run time.
         */
        public static final int teemoAbAesKey = R.string.teemo_ab_aes_key;
        public static final int teemoAppKey = R.string.teemo_app_key;
        public static final int teemoAppPassword = R.string.teemo_app_password;
        public static final int teemoRsaKey = R.string.teemo_rsa_key;
        public static final int appName = R.string.app_name;
        /**
         * The entries from here down to the WearUpdateText entry share one prefix. Enable, Install
         * and Update each come with Button, Text and Title, while the remaining entries stand
         * alone.
         */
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
        /**
         * The seven entries from here to the end keep the resource name's prefix, as every other
         * field in this class does.
         */
        public static final int meituRemoteAppId = R.string.meitu_remote_app_id;
        public static final int meituWebviewChooseFile = R.string.meitu_webview_choose_file;
        public static final int meituWebviewDownloadFailed = R.string.meitu_webview_download_failed;
        public static final int meituWebviewPicSaveAt = R.string.meitu_webview_pic_save_at;
        public static final int meituWebviewPicSavePop = R.string.meitu_webview_pic_save_pop;
        public static final int meituWebviewSaving = R.string.meitu_webview_saving;
        public static final int meituWebviewStartDownload = R.string.meitu_webview_start_download;

        private StringIds() {}

    }

    /**
     * R.style replaces the dots of a style name with underscores, so
     * TextAppearance.Compat.Notification appears as TextAppearance_Compat_Notification. The fields
     * here are those names in camelCase.
     */
    public static final class StyleIds {

        /**
         * There are ten text appearances: a base entry and a Media variant for each of
         * Notification, Info, Line2, Time and Title (5 × 2 = 10). The two Widget entries below
         * stand apart.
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

        private StyleIds() {}

    }

    /**
     * Unlike the other holders, this one holds written-out int arrays and plain index constants
     * instead of references to R. Its values do not follow R when R is regenerated, so any change
     * has to be made here by hand.
     */
    public static final class StyleableIds {

        /**
         * Here the constructor comes before the fields. That order has no effect, because no field
         * refers to another and each array is built once, when the class is initialized.
         */
        private StyleableIds() {}

        /**
         * Thirteen entries at positions 0 to 12, with each cameraIndexN naming position N; for
         * example, cameraAttrs[cameraIndex12] is the last entry. The constants are scattered: 0 to
         * 2 sit here, and 3 to 12 come after imageAttrs.
         */
        public static final int[] cameraAttrs = new int[]{2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969545};

        /**
         * Index constants are compile-time constants, so javac inlines them into callers, and
         * callers must be recompiled when one changes.
         */
        public static final int cameraIndex0 = 0;

        public static final int cameraIndex1 = 1;

        public static final int cameraIndex2 = 2;

        /**
         * Six entries at positions 0 to 5, named by imageIndex0 to imageIndex5, which are declared
         * further down after splitAttrs.
         */
        public static final int[] imageAttrs = new int[]{2130968707, 2130969182, 2130969228, 2130969249, 2130969658, 2130969667};

        /**
         * These constants appear in string order (10, 11, 12, then 3 to 9), not numeric order.
         * Placement does not change any value.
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
         * Six entries, each with a progressIndexN constant naming position N. An index of 6 or
         * more used directly on this array would throw ArrayIndexOutOfBoundsException.
         */
        public static final int[] progressAttrs = new int[]{2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};

        public static final int progressIndex0 = 0;

        public static final int progressIndex1 = 1;

        public static final int progressIndex2 = 2;

        public static final int progressIndex3 = 3;

        public static final int progressIndex4 = 4;

        public static final int progressIndex5 = 5;

        /**
         * Three entries, named in order by scrollIndex0 to scrollIndex2.
         */
        public static final int[] scrollAttrs = new int[]{2130968808, 2130969027, 2130969028};

        public static final int scrollIndex0 = 0;

        public static final int scrollIndex1 = 1;

        public static final int scrollIndex2 = 2;

        /**
         * These constants are declared before splitAttrs, but constant ints need no particular
         * order, so they still match its three positions.
         */
        public static final int splitIndex0 = 0;

        public static final int splitIndex1 = 1;

        public static final int splitIndex2 = 2;

        public static final int[] splitAttrs = new int[]{2130968759, 2130968832, 2130969383};

        /**
         * These belong to imageAttrs, declared far above; for example, imageAttrs[imageIndex5]
         * reads its sixth and last entry.
         */
        public static final int imageIndex0 = 0;

        public static final int imageIndex1 = 1;

        public static final int imageIndex2 = 2;

        public static final int imageIndex3 = 3;

        public static final int imageIndex4 = 4;

        public static final int imageIndex5 = 5;

        /**
         * Ten entries at positions 0 to 9, named by viewIndex0 to viewIndex9;
         * viewAttrs[viewIndex9] is the last value.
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

    /**
     * XML resource ids; Resources.getXml takes one of these and returns a parser over the compiled
     * file.
     */
    public static final class XmlIds {

        public static final int mtcameraSecurityPrograms = R.xml.mtcamera_security_programs;

        private XmlIds() {}

    }

}
