package com.renvozo.pushkit.res;

import com.res.provider.ResATTR;
import com.res.provider.ResBOOL;
import com.res.provider.ResCOLOR;
import com.res.provider.ResDIMEN;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResID;
import com.res.provider.ResINTEGER;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResSTRING;
import com.res.provider.ResSTYLE;

/**
 * Groups resource ids read from the res.provider classes by resource type. Neither this class nor
 * its nested classes can be instantiated.
 */
public final class ResourceIds {

    private ResourceIds() {}

    /**
     * Attribute ids. Each constant takes its value from ResATTR when the class initializes.
     */
    public static final class Attrs {

        public static final int BUTTON_SIZE = ResATTR.buttonSize;
        public static final int CIRCLE_CROP = ResATTR.circleCrop;
        public static final int COLOR_SCHEME = ResATTR.colorScheme;
        public static final int FONT = ResATTR.font;
        public static final int FONT_PROVIDER_AUTHORITY = ResATTR.fontProviderAuthority;
        public static final int FONT_PROVIDER_CERTS = ResATTR.fontProviderCerts;
        public static final int FONT_PROVIDER_FETCH_STRATEGY = ResATTR.fontProviderFetchStrategy;
        public static final int FONT_PROVIDER_FETCH_TIMEOUT = ResATTR.fontProviderFetchTimeout;
        public static final int FONT_PROVIDER_PACKAGE = ResATTR.fontProviderPackage;
        public static final int FONT_PROVIDER_QUERY = ResATTR.fontProviderQuery;
        public static final int FONT_STYLE = ResATTR.fontStyle;
        public static final int FONT_WEIGHT = ResATTR.fontWeight;
        public static final int IMAGE_ASPECT_RATIO = ResATTR.imageAspectRatio;
        public static final int IMAGE_ASPECT_RATIO_ADJUST = ResATTR.imageAspectRatioAdjust;
        public static final int SCOPE_URIS = ResATTR.scopeUris;

        private Attrs() {}
    }

    /**
     * Boolean resource ids, read from ResBOOL.
     */
    public static final class Bools {

        public static final int ACTION_BAR_EMBED_TABS = ResBOOL.abc_action_bar_embed_tabs;

        private Bools() {}
    }

    /**
     * Color resource ids, read from ResCOLOR.
     */
    public static final class Colors {

        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK = ResCOLOR.common_google_signin_btn_text_dark;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_DEFAULT = ResCOLOR.common_google_signin_btn_text_dark_default;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_DISABLED = ResCOLOR.common_google_signin_btn_text_dark_disabled;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_FOCUSED = ResCOLOR.common_google_signin_btn_text_dark_focused;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_PRESSED = ResCOLOR.common_google_signin_btn_text_dark_pressed;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT = ResCOLOR.common_google_signin_btn_text_light;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_DEFAULT = ResCOLOR.common_google_signin_btn_text_light_default;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_DISABLED = ResCOLOR.common_google_signin_btn_text_light_disabled;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_FOCUSED = ResCOLOR.common_google_signin_btn_text_light_focused;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_PRESSED = ResCOLOR.common_google_signin_btn_text_light_pressed;
        public static final int GOOGLE_SIGNIN_BTN_TINT = ResCOLOR.common_google_signin_btn_tint;
        public static final int NOTIFICATION_ACTION_COLOR_FILTER = ResCOLOR.notification_action_color_filter;
        public static final int NOTIFICATION_ICON_BG_COLOR = ResCOLOR.notification_icon_bg_color;
        public static final int NOTIFICATION_MATERIAL_BACKGROUND_MEDIA_DEFAULT_COLOR = ResCOLOR.notification_material_background_media_default_color;
        public static final int PRIMARY_TEXT_DEFAULT_MATERIAL_DARK = ResCOLOR.primary_text_default_material_dark;
        public static final int RIPPLE_MATERIAL_LIGHT = ResCOLOR.ripple_material_light;
        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_DARK = ResCOLOR.secondary_text_default_material_dark;
        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_LIGHT = ResCOLOR.secondary_text_default_material_light;

        private Colors() {}
    }

    /**
     * Dimension resource ids, read from ResDIMEN.
     */
    public static final class Dimens {

        public static final int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = ResDIMEN.compat_button_inset_horizontal_material;
        public static final int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = ResDIMEN.compat_button_inset_vertical_material;
        public static final int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = ResDIMEN.compat_button_padding_horizontal_material;
        public static final int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = ResDIMEN.compat_button_padding_vertical_material;
        public static final int COMPAT_CONTROL_CORNER_MATERIAL = ResDIMEN.compat_control_corner_material;
        public static final int NOTIFICATION_ACTION_ICON_SIZE = ResDIMEN.notification_action_icon_size;
        public static final int NOTIFICATION_ACTION_TEXT_SIZE = ResDIMEN.notification_action_text_size;
        public static final int NOTIFICATION_BIG_CIRCLE_MARGIN = ResDIMEN.notification_big_circle_margin;
        public static final int NOTIFICATION_CONTENT_MARGIN_START = ResDIMEN.notification_content_margin_start;
        public static final int NOTIFICATION_LARGE_ICON_HEIGHT = ResDIMEN.notification_large_icon_height;
        public static final int NOTIFICATION_LARGE_ICON_WIDTH = ResDIMEN.notification_large_icon_width;
        public static final int NOTIFICATION_MAIN_COLUMN_PADDING_TOP = ResDIMEN.notification_main_column_padding_top;
        public static final int NOTIFICATION_MEDIA_NARROW_MARGIN = ResDIMEN.notification_media_narrow_margin;
        public static final int NOTIFICATION_RIGHT_ICON_SIZE = ResDIMEN.notification_right_icon_size;
        public static final int NOTIFICATION_RIGHT_SIDE_PADDING_TOP = ResDIMEN.notification_right_side_padding_top;
        public static final int NOTIFICATION_SMALL_ICON_BACKGROUND_PADDING = ResDIMEN.notification_small_icon_background_padding;
        public static final int NOTIFICATION_SMALL_ICON_SIZE_AS_LARGE = ResDIMEN.notification_small_icon_size_as_large;
        public static final int NOTIFICATION_SUBTEXT_SIZE = ResDIMEN.notification_subtext_size;
        public static final int NOTIFICATION_TOP_PAD = ResDIMEN.notification_top_pad;
        public static final int NOTIFICATION_TOP_PAD_LARGE_TEXT = ResDIMEN.notification_top_pad_large_text;

        private Dimens() {}
    }

    /**
     * Drawable resource ids, read from ResDRAWABLE.
     */
    public static final class Drawables {

        public static final int NOTIFICATION_BG_NORMAL = ResDRAWABLE.notification_bg_normal;
        public static final int NOTIFICATION_BG_NORMAL_PRESSED = ResDRAWABLE.notification_bg_normal_pressed;
        public static final int NOTIFICATION_ICON_BACKGROUND = ResDRAWABLE.notification_icon_background;
        public static final int NOTIFICATION_TEMPLATE_ICON_BG = ResDRAWABLE.notification_template_icon_bg;
        public static final int NOTIFICATION_TEMPLATE_ICON_LOW_BG = ResDRAWABLE.notification_template_icon_low_bg;
        public static final int NOTIFICATION_TILE_BG = ResDRAWABLE.notification_tile_bg;
        public static final int NOTIFY_PANEL_NOTIFICATION_ICON_BG = ResDRAWABLE.notify_panel_notification_icon_bg;

        public static final int COMMON_FULL_OPEN_ON_PHONE = ResDRAWABLE.common_full_open_on_phone;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK = ResDRAWABLE.common_google_signin_btn_icon_dark;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK_FOCUSED = ResDRAWABLE.common_google_signin_btn_icon_dark_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK_NORMAL = ResDRAWABLE.common_google_signin_btn_icon_dark_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK_NORMAL_BACKGROUND = ResDRAWABLE.common_google_signin_btn_icon_dark_normal_background;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DISABLED = ResDRAWABLE.common_google_signin_btn_icon_disabled;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT = ResDRAWABLE.common_google_signin_btn_icon_light;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT_FOCUSED = ResDRAWABLE.common_google_signin_btn_icon_light_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT_NORMAL = ResDRAWABLE.common_google_signin_btn_icon_light_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT_NORMAL_BACKGROUND = ResDRAWABLE.common_google_signin_btn_icon_light_normal_background;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK = ResDRAWABLE.common_google_signin_btn_text_dark;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK_FOCUSED = ResDRAWABLE.common_google_signin_btn_text_dark_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK_NORMAL = ResDRAWABLE.common_google_signin_btn_text_dark_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK_NORMAL_BACKGROUND = ResDRAWABLE.common_google_signin_btn_text_dark_normal_background;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DISABLED = ResDRAWABLE.common_google_signin_btn_text_disabled;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT = ResDRAWABLE.common_google_signin_btn_text_light;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT_FOCUSED = ResDRAWABLE.common_google_signin_btn_text_light_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT_NORMAL = ResDRAWABLE.common_google_signin_btn_text_light_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT_NORMAL_BACKGROUND = ResDRAWABLE.common_google_signin_btn_text_light_normal_background;
        public static final int GOOGLEG_DISABLED_COLOR_18 = ResDRAWABLE.googleg_disabled_color_18;
        public static final int GOOGLEG_STANDARD_COLOR_18 = ResDRAWABLE.googleg_standard_color_18;
        public static final int NOTIFICATION_ACTION_BACKGROUND = ResDRAWABLE.notification_action_background;
        public static final int NOTIFICATION_BG = ResDRAWABLE.notification_bg;
        public static final int NOTIFICATION_BG_LOW = ResDRAWABLE.notification_bg_low;
        public static final int NOTIFICATION_BG_LOW_NORMAL = ResDRAWABLE.notification_bg_low_normal;
        public static final int NOTIFICATION_BG_LOW_PRESSED = ResDRAWABLE.notification_bg_low_pressed;

        private Drawables() {}
    }

    /**
     * View and enum-style ids, read from ResID.
     */
    public static final class Ids {

        public static final int NORMAL = ResID.normal;
        public static final int NOTIFICATION_BACKGROUND = ResID.notification_background;
        public static final int NOTIFICATION_MAIN_COLUMN = ResID.notification_main_column;
        public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = ResID.notification_main_column_container;
        public static final int RIGHT_ICON = ResID.right_icon;
        public static final int RIGHT_SIDE = ResID.right_side;
        public static final int STANDARD = ResID.standard;
        public static final int STATUS_BAR_LATEST_EVENT_CONTENT = ResID.status_bar_latest_event_content;
        public static final int TEXT = ResID.text;
        public static final int TEXT2 = ResID.text2;
        public static final int TIME = ResID.time;
        public static final int TITLE = ResID.title;
        public static final int WIDE = ResID.wide;

        public static final int ACTION0 = ResID.action0;
        public static final int ACTION_CONTAINER = ResID.action_container;
        public static final int ACTION_DIVIDER = ResID.action_divider;
        public static final int ACTION_IMAGE = ResID.action_image;
        public static final int ACTION_TEXT = ResID.action_text;
        public static final int ACTIONS = ResID.actions;
        public static final int ADJUST_HEIGHT = ResID.adjust_height;
        public static final int ADJUST_WIDTH = ResID.adjust_width;
        public static final int ASYNC = ResID.async;
        public static final int AUTO = ResID.auto;
        public static final int BLOCKING = ResID.blocking;
        public static final int CANCEL_ACTION = ResID.cancel_action;
        public static final int CHRONOMETER = ResID.chronometer;
        public static final int DARK = ResID.dark;
        public static final int END_PADDER = ResID.end_padder;
        public static final int FOREVER = ResID.forever;
        public static final int ICON = ResID.icon;
        public static final int ICON_GROUP = ResID.icon_group;
        public static final int ICON_ONLY = ResID.icon_only;
        public static final int INFO = ResID.info;
        public static final int ITALIC = ResID.italic;
        public static final int LIGHT = ResID.light;
        public static final int LINE1 = ResID.line1;
        public static final int LINE3 = ResID.line3;
        public static final int MEDIA_ACTIONS = ResID.media_actions;
        public static final int NONE = ResID.none;

        private Ids() {}
    }

    /**
     * Integer resource ids, read from ResINTEGER.
     */
    public static final class Integers {

        public static final int CANCEL_BUTTON_IMAGE_ALPHA = ResINTEGER.cancel_button_image_alpha;
        public static final int GOOGLE_PLAY_SERVICES_VERSION = ResINTEGER.google_play_services_version;
        public static final int STATUS_BAR_NOTIFICATION_INFO_MAXNUM = ResINTEGER.status_bar_notification_info_maxnum;

        private Integers() {}
    }

    /**
     * Layout resource ids, read from ResLAYOUT.
     */
    public static final class Layouts {

        public static final int NOTIFICATION_ACTION = ResLAYOUT.notification_action;
        public static final int NOTIFICATION_ACTION_TOMBSTONE = ResLAYOUT.notification_action_tombstone;
        public static final int NOTIFICATION_MEDIA_ACTION = ResLAYOUT.notification_media_action;
        public static final int NOTIFICATION_MEDIA_CANCEL_ACTION = ResLAYOUT.notification_media_cancel_action;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA = ResLAYOUT.notification_template_big_media;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA_CUSTOM = ResLAYOUT.notification_template_big_media_custom;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA_NARROW = ResLAYOUT.notification_template_big_media_narrow;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA_NARROW_CUSTOM = ResLAYOUT.notification_template_big_media_narrow_custom;
        public static final int NOTIFICATION_TEMPLATE_CUSTOM_BIG = ResLAYOUT.notification_template_custom_big;
        public static final int NOTIFICATION_TEMPLATE_ICON_GROUP = ResLAYOUT.notification_template_icon_group;
        public static final int NOTIFICATION_TEMPLATE_LINES_MEDIA = ResLAYOUT.notification_template_lines_media;
        public static final int NOTIFICATION_TEMPLATE_MEDIA = ResLAYOUT.notification_template_media;
        public static final int NOTIFICATION_TEMPLATE_MEDIA_CUSTOM = ResLAYOUT.notification_template_media_custom;
        public static final int NOTIFICATION_TEMPLATE_PART_CHRONOMETER = ResLAYOUT.notification_template_part_chronometer;
        public static final int NOTIFICATION_TEMPLATE_PART_TIME = ResLAYOUT.notification_template_part_time;

        private Layouts() {}
    }

    /**
     * String resource ids, read from ResSTRING.
     */
    public static final class Strings {

        public static final int COMMON_GOOGLE_PLAY_SERVICES_ENABLE_BUTTON = ResSTRING.common_google_play_services_enable_button;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_ENABLE_TEXT = ResSTRING.common_google_play_services_enable_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_ENABLE_TITLE = ResSTRING.common_google_play_services_enable_title;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_INSTALL_BUTTON = ResSTRING.common_google_play_services_install_button;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_INSTALL_TEXT = ResSTRING.common_google_play_services_install_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_INSTALL_TITLE = ResSTRING.common_google_play_services_install_title;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_NOTIFICATION_CHANNEL_NAME = ResSTRING.common_google_play_services_notification_channel_name;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_NOTIFICATION_TICKER = ResSTRING.common_google_play_services_notification_ticker;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UNKNOWN_ISSUE = ResSTRING.common_google_play_services_unknown_issue;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UNSUPPORTED_TEXT = ResSTRING.common_google_play_services_unsupported_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATE_BUTTON = ResSTRING.common_google_play_services_update_button;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATE_TEXT = ResSTRING.common_google_play_services_update_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATE_TITLE = ResSTRING.common_google_play_services_update_title;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATING_TEXT = ResSTRING.common_google_play_services_updating_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_WEAR_UPDATE_TEXT = ResSTRING.common_google_play_services_wear_update_text;
        public static final int COMMON_OPEN_ON_PHONE = ResSTRING.common_open_on_phone;
        public static final int COMMON_SIGNIN_BUTTON_TEXT = ResSTRING.common_signin_button_text;
        public static final int COMMON_SIGNIN_BUTTON_TEXT_LONG = ResSTRING.common_signin_button_text_long;
        public static final int FCM_FALLBACK_NOTIFICATION_CHANNEL_LABEL = ResSTRING.fcm_fallback_notification_channel_label;
        public static final int STATUS_BAR_NOTIFICATION_INFO_OVERFLOW = ResSTRING.status_bar_notification_info_overflow;

        private Strings() {}
    }

    /**
     * Style resource ids, read from ResSTYLE.
     */
    public static final class Styles {

        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION = ResSTYLE.TextAppearance_Compat_Notification;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_INFO = ResSTYLE.TextAppearance_Compat_Notification_Info;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_INFO_MEDIA = ResSTYLE.TextAppearance_Compat_Notification_Info_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_LINE2 = ResSTYLE.TextAppearance_Compat_Notification_Line2;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_LINE2_MEDIA = ResSTYLE.TextAppearance_Compat_Notification_Line2_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_MEDIA = ResSTYLE.TextAppearance_Compat_Notification_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TIME = ResSTYLE.TextAppearance_Compat_Notification_Time;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TIME_MEDIA = ResSTYLE.TextAppearance_Compat_Notification_Time_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TITLE = ResSTYLE.TextAppearance_Compat_Notification_Title;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TITLE_MEDIA = ResSTYLE.TextAppearance_Compat_Notification_Title_Media;
        public static final int WIDGET_COMPAT_NOTIFICATION_ACTION_CONTAINER = ResSTYLE.Widget_Compat_NotificationActionContainer;
        public static final int WIDGET_COMPAT_NOTIFICATION_ACTION_TEXT = ResSTYLE.Widget_Compat_NotificationActionText;

        private Styles() {}
    }

    /**
     * Each *_INDEX_n constant is a position in the matching *_ARRAY. Reordering an array shifts
     * what every index points to, so arrays and indices must change together.
     */
    public static final class Styleables {

        /**
         * FIRST_INDEX_0..5 index the six entries of FIRST_ARRAY.
         */
        public static final int FIRST_INDEX_0 = 0;
        public static final int FIRST_INDEX_1 = 1;
        public static final int FIRST_INDEX_2 = 2;
        public static final int FIRST_INDEX_3 = 3;
        public static final int FIRST_INDEX_4 = 4;
        public static final int FIRST_INDEX_5 = 5;
        public static final int[] FIRST_ARRAY = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};

        /**
         * SECOND_INDEX_0..9 index the ten entries of SECOND_ARRAY.
         */
        public static final int SECOND_INDEX_0 = 0;
        public static final int SECOND_INDEX_1 = 1;
        public static final int SECOND_INDEX_2 = 2;
        public static final int SECOND_INDEX_3 = 3;
        public static final int SECOND_INDEX_4 = 4;
        public static final int SECOND_INDEX_5 = 5;
        public static final int SECOND_INDEX_6 = 6;
        public static final int SECOND_INDEX_7 = 7;
        public static final int SECOND_INDEX_8 = 8;
        public static final int SECOND_INDEX_9 = 9;
        public static final int[] SECOND_ARRAY = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978,
                2130968979, 2130968980, 2130969657};

        /**
         * THIRD_INDEX_0..2 index the three entries of THIRD_ARRAY.
         */
        public static final int THIRD_INDEX_0 = 0;
        public static final int THIRD_INDEX_1 = 1;
        public static final int THIRD_INDEX_2 = 2;
        public static final int[] THIRD_ARRAY = {2130968808, 2130969027, 2130969028};

        /**
         * FOURTH_INDEX_0..2 index the three entries of FOURTH_ARRAY.
         */
        public static final int FOURTH_INDEX_0 = 0;
        public static final int FOURTH_INDEX_1 = 1;
        public static final int FOURTH_INDEX_2 = 2;
        public static final int[] FOURTH_ARRAY = {2130968759, 2130968832, 2130969383};

        private Styleables() {}
    }
}
