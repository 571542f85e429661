/*
 * Copies ids from the app's generated R class into one final holder class per resource type, so
 * other code refers to them under upper-snake constant names instead of R field names. Every
 * constant except those in Styleables is a single assignment from an R field. Most constant names
 * are the resource name in upper case, but some drop a prefix, which matters when searching for a
 * resource by its R name. The Styleables arrays are the only values written as literals; their
 * INDEX constants give fixed positions within them. Apart from these static constants the class
 * holds no state and makes no calls.
 */
package com.renvozo.pushkit.res;

import com.elrovio.beautyplus.R;

/**
 * Groups resource ids read from the app's R classes by resource type. Neither this class nor
 * its nested classes can be instantiated.
 */
public final class ResourceIds {

    /**
     * Reach the ids through the nested class names, e.g. ResourceIds.Ids.TITLE or
     * ResourceIds.Dimens.NOTIFICATION_TOP_PAD.
     */
    private ResourceIds() {}

    /**
     * Attribute ids. Each constant takes its value from R.attr when the class initializes.
     */
    public static final class Attrs {

        /**
         * Each constant is the attribute's resource id, not its value; the value is resolved
         * through a theme or a set of styled attributes. Names are the camel-case attribute names
         * split into upper snake case, e.g. fontProviderFetchTimeout becomes
         * FONT_PROVIDER_FETCH_TIMEOUT, and entries are sorted by attribute name.
         */
        public static final int BUTTON_SIZE = R.attr.buttonSize;
        public static final int CIRCLE_CROP = R.attr.circleCrop;
        public static final int COLOR_SCHEME = R.attr.colorScheme;
        public static final int FONT = R.attr.font;
        public static final int FONT_PROVIDER_AUTHORITY = R.attr.fontProviderAuthority;
        public static final int FONT_PROVIDER_CERTS = R.attr.fontProviderCerts;
        public static final int FONT_PROVIDER_FETCH_STRATEGY = R.attr.fontProviderFetchStrategy;
        public static final int FONT_PROVIDER_FETCH_TIMEOUT = R.attr.fontProviderFetchTimeout;
        public static final int FONT_PROVIDER_PACKAGE = R.attr.fontProviderPackage;
        public static final int FONT_PROVIDER_QUERY = R.attr.fontProviderQuery;
        public static final int FONT_STYLE = R.attr.fontStyle;
        public static final int FONT_WEIGHT = R.attr.fontWeight;
        public static final int IMAGE_ASPECT_RATIO = R.attr.imageAspectRatio;
        public static final int IMAGE_ASPECT_RATIO_ADJUST = R.attr.imageAspectRatioAdjust;
        public static final int SCOPE_URIS = R.attr.scopeUris;

        private Attrs() {}
    }

    /**
     * Boolean resource ids, read from R.bool.
     */
    public static final class Bools {

        /**
         * The constant drops the abc_ prefix of its resource name, so search for
         * abc_action_bar_embed_tabs to find where the resource is defined. The value is an id;
         * Resources.getBoolean turns it into the boolean itself.
         */
        public static final int ACTION_BAR_EMBED_TABS = R.bool.abc_action_bar_embed_tabs;

        private Bools() {}
    }

    /**
     * Color resource ids, read from R.color.
     */
    public static final class Colors {

        /**
         * These are color resource ids, not ARGB values; resolve them through Resources or
         * ContextCompat before drawing with them. The eleven GOOGLE_SIGNIN constants drop the
         * leading common_ of their resource names, e.g. common_google_signin_btn_text_dark becomes
         * GOOGLE_SIGNIN_BTN_TEXT_DARK.
         */
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK = R.color.common_google_signin_btn_text_dark;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_DEFAULT = R.color.common_google_signin_btn_text_dark_default;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_DISABLED = R.color.common_google_signin_btn_text_dark_disabled;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_FOCUSED = R.color.common_google_signin_btn_text_dark_focused;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_DARK_PRESSED = R.color.common_google_signin_btn_text_dark_pressed;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT = R.color.common_google_signin_btn_text_light;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_DEFAULT = R.color.common_google_signin_btn_text_light_default;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_DISABLED = R.color.common_google_signin_btn_text_light_disabled;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_FOCUSED = R.color.common_google_signin_btn_text_light_focused;
        public static final int GOOGLE_SIGNIN_BTN_TEXT_LIGHT_PRESSED = R.color.common_google_signin_btn_text_light_pressed;
        public static final int GOOGLE_SIGNIN_BTN_TINT = R.color.common_google_signin_btn_tint;
        /**
         * From here down, the seven remaining constants keep their full resource names in upper
         * case.
         */
        public static final int NOTIFICATION_ACTION_COLOR_FILTER = R.color.notification_action_color_filter;
        public static final int NOTIFICATION_ICON_BG_COLOR = R.color.notification_icon_bg_color;
        public static final int NOTIFICATION_MATERIAL_BACKGROUND_MEDIA_DEFAULT_COLOR = R.color.notification_material_background_media_default_color;
        public static final int PRIMARY_TEXT_DEFAULT_MATERIAL_DARK = R.color.primary_text_default_material_dark;
        public static final int RIPPLE_MATERIAL_LIGHT = R.color.ripple_material_light;
        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_DARK = R.color.secondary_text_default_material_dark;
        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_LIGHT = R.color.secondary_text_default_material_light;

        private Colors() {}
    }

    /**
     * Dimension resource ids, read from R.dimen.
     */
    public static final class Dimens {

        /**
         * Each value is a dimension resource id, not a size in pixels; a size comes from
         * Resources, e.g. getDimensionPixelSize, and depends on the device's density. Names equal
         * the resource names in upper case, sorted alphabetically.
         */
        public static final int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = R.dimen.compat_button_inset_horizontal_material;
        public static final int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = R.dimen.compat_button_inset_vertical_material;
        public static final int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = R.dimen.compat_button_padding_horizontal_material;
        public static final int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = R.dimen.compat_button_padding_vertical_material;
        public static final int COMPAT_CONTROL_CORNER_MATERIAL = R.dimen.compat_control_corner_material;
        public static final int NOTIFICATION_ACTION_ICON_SIZE = R.dimen.notification_action_icon_size;
        public static final int NOTIFICATION_ACTION_TEXT_SIZE = R.dimen.notification_action_text_size;
        public static final int NOTIFICATION_BIG_CIRCLE_MARGIN = R.dimen.notification_big_circle_margin;
        public static final int NOTIFICATION_CONTENT_MARGIN_START = R.dimen.notification_content_margin_start;
        public static final int NOTIFICATION_LARGE_ICON_HEIGHT = R.dimen.notification_large_icon_height;
        public static final int NOTIFICATION_LARGE_ICON_WIDTH = R.dimen.notification_large_icon_width;
        public static final int NOTIFICATION_MAIN_COLUMN_PADDING_TOP = R.dimen.notification_main_column_padding_top;
        public static final int NOTIFICATION_MEDIA_NARROW_MARGIN = R.dimen.notification_media_narrow_margin;
        public static final int NOTIFICATION_RIGHT_ICON_SIZE = R.dimen.notification_right_icon_size;
        public static final int NOTIFICATION_RIGHT_SIDE_PADDING_TOP = R.dimen.notification_right_side_padding_top;
        public static final int NOTIFICATION_SMALL_ICON_BACKGROUND_PADDING = R.dimen.notification_small_icon_background_padding;
        public static final int NOTIFICATION_SMALL_ICON_SIZE_AS_LARGE = R.dimen.notification_small_icon_size_as_large;
        public static final int NOTIFICATION_SUBTEXT_SIZE = R.dimen.notification_subtext_size;
        public static final int NOTIFICATION_TOP_PAD = R.dimen.notification_top_pad;
        public static final int NOTIFICATION_TOP_PAD_LARGE_TEXT = R.dimen.notification_top_pad_large_text;

        private Dimens() {}
    }

    /**
     * Drawable resource ids, read from R.drawable.
     */
    public static final class Drawables {

        /**
         * Drawables are listed in two groups, each sorted by resource name. This first group of
         * seven holds notification backgrounds, while NOTIFICATION_BG and its low variants sit in
         * the second group below.
         */
        public static final int NOTIFICATION_BG_NORMAL = R.drawable.notification_bg_normal;
        public static final int NOTIFICATION_BG_NORMAL_PRESSED = R.drawable.notification_bg_normal_pressed;
        public static final int NOTIFICATION_ICON_BACKGROUND = R.drawable.notification_icon_background;
        public static final int NOTIFICATION_TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg;
        public static final int NOTIFICATION_TEMPLATE_ICON_LOW_BG = R.drawable.notification_template_icon_low_bg;
        public static final int NOTIFICATION_TILE_BG = R.drawable.notification_tile_bg;
        public static final int NOTIFY_PANEL_NOTIFICATION_ICON_BG = R.drawable.notify_panel_notification_icon_bg;

        /**
         * Unlike Colors, these constants keep the common_ prefix, so
         * Drawables.COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK and Colors.GOOGLE_SIGNIN_BTN_TEXT_DARK
         * share a base name but are separate ids of different resource types and cannot be used in
         * place of each other.
         */
        public static final int COMMON_FULL_OPEN_ON_PHONE = R.drawable.common_full_open_on_phone;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK = R.drawable.common_google_signin_btn_icon_dark;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK_FOCUSED = R.drawable.common_google_signin_btn_icon_dark_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK_NORMAL = R.drawable.common_google_signin_btn_icon_dark_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DARK_NORMAL_BACKGROUND = R.drawable.common_google_signin_btn_icon_dark_normal_background;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_DISABLED = R.drawable.common_google_signin_btn_icon_disabled;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT = R.drawable.common_google_signin_btn_icon_light;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT_FOCUSED = R.drawable.common_google_signin_btn_icon_light_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT_NORMAL = R.drawable.common_google_signin_btn_icon_light_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_ICON_LIGHT_NORMAL_BACKGROUND = R.drawable.common_google_signin_btn_icon_light_normal_background;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK = R.drawable.common_google_signin_btn_text_dark;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK_FOCUSED = R.drawable.common_google_signin_btn_text_dark_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK_NORMAL = R.drawable.common_google_signin_btn_text_dark_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DARK_NORMAL_BACKGROUND = R.drawable.common_google_signin_btn_text_dark_normal_background;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_DISABLED = R.drawable.common_google_signin_btn_text_disabled;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT = R.drawable.common_google_signin_btn_text_light;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT_FOCUSED = R.drawable.common_google_signin_btn_text_light_focused;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT_NORMAL = R.drawable.common_google_signin_btn_text_light_normal;
        public static final int COMMON_GOOGLE_SIGNIN_BTN_TEXT_LIGHT_NORMAL_BACKGROUND = R.drawable.common_google_signin_btn_text_light_normal_background;
        public static final int GOOGLEG_DISABLED_COLOR_18 = R.drawable.googleg_disabled_color_18;
        public static final int GOOGLEG_STANDARD_COLOR_18 = R.drawable.googleg_standard_color_18;
        public static final int NOTIFICATION_ACTION_BACKGROUND = R.drawable.notification_action_background;
        /**
         * NOTIFICATION_BG, NOTIFICATION_BG_LOW and their variants are distinct resources from
         * NOTIFICATION_BG_NORMAL and NOTIFICATION_BG_NORMAL_PRESSED in the first group.
         */
        public static final int NOTIFICATION_BG = R.drawable.notification_bg;
        public static final int NOTIFICATION_BG_LOW = R.drawable.notification_bg_low;
        public static final int NOTIFICATION_BG_LOW_NORMAL = R.drawable.notification_bg_low_normal;
        public static final int NOTIFICATION_BG_LOW_PRESSED = R.drawable.notification_bg_low_pressed;

        private Drawables() {}
    }

    /**
     * View and enum-style ids, read from R.id.
     */
    public static final class Ids {

        /**
         * Each name is the R.id name in upper case. This first group of thirteen and the second
         * group below are each sorted by resource name, so look for an id in both groups before
         * adding it again.
         */
        public static final int NORMAL = R.id.normal;
        public static final int NOTIFICATION_BACKGROUND = R.id.notification_background;
        public static final int NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column;
        public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container;
        public static final int RIGHT_ICON = R.id.right_icon;
        public static final int RIGHT_SIDE = R.id.right_side;
        public static final int STANDARD = R.id.standard;
        public static final int STATUS_BAR_LATEST_EVENT_CONTENT = R.id.status_bar_latest_event_content;
        public static final int TEXT = R.id.text;
        public static final int TEXT2 = R.id.text2;
        public static final int TIME = R.id.time;
        public static final int TITLE = R.id.title;
        public static final int WIDE = R.id.wide;

        /**
         * Second group, from ACTION0 to NONE, also sorted by resource name; NONE is an id value
         * like the others and does not stand for a missing id.
         */
        public static final int ACTION0 = R.id.action0;
        public static final int ACTION_CONTAINER = R.id.action_container;
        public static final int ACTION_DIVIDER = R.id.action_divider;
        public static final int ACTION_IMAGE = R.id.action_image;
        public static final int ACTION_TEXT = R.id.action_text;
        public static final int ACTIONS = R.id.actions;
        public static final int ADJUST_HEIGHT = R.id.adjust_height;
        public static final int ADJUST_WIDTH = R.id.adjust_width;
        public static final int ASYNC = R.id.async;
        public static final int AUTO = R.id.auto;
        public static final int BLOCKING = R.id.blocking;
        public static final int CANCEL_ACTION = R.id.cancel_action;
        public static final int CHRONOMETER = R.id.chronometer;
        public static final int DARK = R.id.dark;
        public static final int END_PADDER = R.id.end_padder;
        public static final int FOREVER = R.id.forever;
        public static final int ICON = R.id.icon;
        public static final int ICON_GROUP = R.id.icon_group;
        public static final int ICON_ONLY = R.id.icon_only;
        public static final int INFO = R.id.info;
        public static final int ITALIC = R.id.italic;
        public static final int LIGHT = R.id.light;
        public static final int LINE1 = R.id.line1;
        public static final int LINE3 = R.id.line3;
        public static final int MEDIA_ACTIONS = R.id.media_actions;
        public static final int NONE = R.id.none;

        private Ids() {}
    }

    /**
     * Integer resource ids, read from R.integer.
     */
    public static final class Integers {

        /**
         * Each value is an integer resource id, not the number it names:
         * GOOGLE_PLAY_SERVICES_VERSION, for example, is the id of the version resource, and
         * Resources.getInteger gives the version itself.
         */
        public static final int CANCEL_BUTTON_IMAGE_ALPHA = R.integer.cancel_button_image_alpha;
        public static final int GOOGLE_PLAY_SERVICES_VERSION = R.integer.google_play_services_version;
        public static final int STATUS_BAR_NOTIFICATION_INFO_MAXNUM = R.integer.status_bar_notification_info_maxnum;

        private Integers() {}
    }

    /**
     * Layout resource ids, read from R.layout.
     */
    public static final class Layouts {

        /**
         * Each value is a layout resource id for inflation, for instance through a LayoutInflater
         * or RemoteViews; names equal the resource names in upper case, sorted alphabetically.
         */
        public static final int NOTIFICATION_ACTION = R.layout.notification_action;
        public static final int NOTIFICATION_ACTION_TOMBSTONE = R.layout.notification_action_tombstone;
        public static final int NOTIFICATION_MEDIA_ACTION = R.layout.notification_media_action;
        public static final int NOTIFICATION_MEDIA_CANCEL_ACTION = R.layout.notification_media_cancel_action;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA = R.layout.notification_template_big_media;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA_CUSTOM = R.layout.notification_template_big_media_custom;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA_NARROW = R.layout.notification_template_big_media_narrow;
        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA_NARROW_CUSTOM = R.layout.notification_template_big_media_narrow_custom;
        public static final int NOTIFICATION_TEMPLATE_CUSTOM_BIG = R.layout.notification_template_custom_big;
        public static final int NOTIFICATION_TEMPLATE_ICON_GROUP = R.layout.notification_template_icon_group;
        public static final int NOTIFICATION_TEMPLATE_LINES_MEDIA = R.layout.notification_template_lines_media;
        public static final int NOTIFICATION_TEMPLATE_MEDIA = R.layout.notification_template_media;
        public static final int NOTIFICATION_TEMPLATE_MEDIA_CUSTOM = R.layout.notification_template_media_custom;
        public static final int NOTIFICATION_TEMPLATE_PART_CHRONOMETER = R.layout.notification_template_part_chronometer;
        public static final int NOTIFICATION_TEMPLATE_PART_TIME = R.layout.notification_template_part_time;

        private Layouts() {}
    }

    /**
     * String resource ids, read from R.string.
     */
    public static final class Strings {

        /**
         * String resource ids; Context.getString or Resources.getString resolves the text for the
         * current locale. Names equal the resource names in upper case, sorted alphabetically.
         */
        public static final int COMMON_GOOGLE_PLAY_SERVICES_ENABLE_BUTTON = R.string.common_google_play_services_enable_button;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_ENABLE_TEXT = R.string.common_google_play_services_enable_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_ENABLE_TITLE = R.string.common_google_play_services_enable_title;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_INSTALL_BUTTON = R.string.common_google_play_services_install_button;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_INSTALL_TEXT = R.string.common_google_play_services_install_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_INSTALL_TITLE = R.string.common_google_play_services_install_title;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_NOTIFICATION_CHANNEL_NAME = R.string.common_google_play_services_notification_channel_name;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_NOTIFICATION_TICKER = R.string.common_google_play_services_notification_ticker;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UNKNOWN_ISSUE = R.string.common_google_play_services_unknown_issue;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UNSUPPORTED_TEXT = R.string.common_google_play_services_unsupported_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATE_BUTTON = R.string.common_google_play_services_update_button;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATE_TEXT = R.string.common_google_play_services_update_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATE_TITLE = R.string.common_google_play_services_update_title;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_UPDATING_TEXT = R.string.common_google_play_services_updating_text;
        public static final int COMMON_GOOGLE_PLAY_SERVICES_WEAR_UPDATE_TEXT = R.string.common_google_play_services_wear_update_text;
        public static final int COMMON_OPEN_ON_PHONE = R.string.common_open_on_phone;
        public static final int COMMON_SIGNIN_BUTTON_TEXT = R.string.common_signin_button_text;
        public static final int COMMON_SIGNIN_BUTTON_TEXT_LONG = R.string.common_signin_button_text_long;
        public static final int FCM_FALLBACK_NOTIFICATION_CHANNEL_LABEL = R.string.fcm_fallback_notification_channel_label;
        public static final int STATUS_BAR_NOTIFICATION_INFO_OVERFLOW = R.string.status_bar_notification_info_overflow;

        private Strings() {}
    }

    /**
     * Style resource ids, read from R.style.
     */
    public static final class Styles {

        /**
         * R.style field names use underscores where the style name has dots, and the constants
         * then split camel case into upper snake case, e.g. the style
         * TextAppearance.Compat.Notification is R.style.TextAppearance_Compat_Notification and
         * becomes TEXT_APPEARANCE_COMPAT_NOTIFICATION.
         */
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION = R.style.TextAppearance_Compat_Notification;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_INFO = R.style.TextAppearance_Compat_Notification_Info;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_INFO_MEDIA = R.style.TextAppearance_Compat_Notification_Info_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_LINE2 = R.style.TextAppearance_Compat_Notification_Line2;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_LINE2_MEDIA = R.style.TextAppearance_Compat_Notification_Line2_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_MEDIA = R.style.TextAppearance_Compat_Notification_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TIME = R.style.TextAppearance_Compat_Notification_Time;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TIME_MEDIA = R.style.TextAppearance_Compat_Notification_Time_Media;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TITLE = R.style.TextAppearance_Compat_Notification_Title;
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION_TITLE_MEDIA = R.style.TextAppearance_Compat_Notification_Title_Media;
        /**
         * Widget_Compat_NotificationActionContainer likewise becomes
         * WIDGET_COMPAT_NOTIFICATION_ACTION_CONTAINER, with NotificationActionContainer split into
         * three words.
         */
        public static final int WIDGET_COMPAT_NOTIFICATION_ACTION_CONTAINER = R.style.Widget_Compat_NotificationActionContainer;
        public static final int WIDGET_COMPAT_NOTIFICATION_ACTION_TEXT = R.style.Widget_Compat_NotificationActionText;

        private Styles() {}
    }

    /**
     * Four literal int arrays, each paired with index constants that name its positions. Unlike
     * every other nested class, the values are written out as numbers rather than copied from R
     * fields.
     */
    public static final class Styleables {

        /**
         * Each FIRST_INDEX_n equals n and is a position in FIRST_ARRAY; the six constants cover
         * its six entries, so FIRST_ARRAY[FIRST_INDEX_5] is the last element.
         */
        public static final int FIRST_INDEX_0 = 0;
        public static final int FIRST_INDEX_1 = 1;
        public static final int FIRST_INDEX_2 = 2;
        public static final int FIRST_INDEX_3 = 3;
        public static final int FIRST_INDEX_4 = 4;
        public static final int FIRST_INDEX_5 = 5;
        /**
         * The values are in ascending order. The index constants are plain positions, so adding or
         * removing an entry moves every entry after it, and those constants must be renumbered to
         * match.
         */
        public static final int[] FIRST_ARRAY = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};

        /**
         * SECOND_INDEX_0 to SECOND_INDEX_9 cover the ten entries of SECOND_ARRAY in order.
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
        /**
         * Ten values in ascending order; the literal is split over two lines, so count all ten
         * when checking SECOND_INDEX_9 against the last entry.
         */
        public static final int[] SECOND_ARRAY = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978,
                2130968979, 2130968980, 2130969657};

        /**
         * THIRD_INDEX_0 to THIRD_INDEX_2 address the three entries of THIRD_ARRAY.
         */
        public static final int THIRD_INDEX_0 = 0;
        public static final int THIRD_INDEX_1 = 1;
        public static final int THIRD_INDEX_2 = 2;
        public static final int[] THIRD_ARRAY = {2130968808, 2130969027, 2130969028};

        /**
         * FOURTH_INDEX_0 to FOURTH_INDEX_2 address the three entries of FOURTH_ARRAY, using the
         * same positions as the THIRD constants but a different array.
         */
        public static final int FOURTH_INDEX_0 = 0;
        public static final int FOURTH_INDEX_1 = 1;
        public static final int FOURTH_INDEX_2 = 2;
        public static final int[] FOURTH_ARRAY = {2130968759, 2130968832, 2130969383};

        /**
         * final fixes only the array references; every reader shares the same array instances.
         */
        private Styleables() {}
    }
}
