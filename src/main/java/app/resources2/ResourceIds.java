package app.resources2;

import com.res.provider.ResATTR;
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
 * 统一资源引用管理类
 */
public final class ResourceIds {
    /** 禁用构造 */
    private ResourceIds() {
    }

    /**
     * 资源属性标识
     */
    public static final class AttrIds {
        /**
         * Private constructor.
         */
        private AttrIds() {
        }

        /**
         * Each constant copies a value from the matching ResATTR field, so an id that changes
         * there changes here too.
         */
        public static final int ALPHA = ResATTR.alpha;

        public static final int COORDINATOR_LAYOUT_STYLE = ResATTR.coordinatorLayoutStyle;

        public static final int FONT = ResATTR.font;

        public static final int FONT_PROVIDER_AUTHORITY = ResATTR.fontProviderAuthority;

        public static final int FONT_PROVIDER_CERTS = ResATTR.fontProviderCerts;

        public static final int FONT_PROVIDER_FETCH_STRATEGY = ResATTR.fontProviderFetchStrategy;

        public static final int FONT_PROVIDER_FETCH_TIMEOUT = ResATTR.fontProviderFetchTimeout;

        public static final int FONT_PROVIDER_PACKAGE = ResATTR.fontProviderPackage;

        public static final int FONT_PROVIDER_QUERY = ResATTR.fontProviderQuery;

        public static final int FONT_STYLE = ResATTR.fontStyle;

        public static final int FONT_VARIATION_SETTINGS = ResATTR.fontVariationSettings;

        public static final int FONT_WEIGHT = ResATTR.fontWeight;

        public static final int KEYLINES = ResATTR.keylines;

        public static final int LAYOUT_ANCHOR = ResATTR.layout_anchor;

        public static final int LAYOUT_ANCHOR_GRAVITY = ResATTR.layout_anchorGravity;

        public static final int LAYOUT_BEHAVIOR = ResATTR.layout_behavior;

        public static final int LAYOUT_DODGE_INSET_EDGES = ResATTR.layout_dodgeInsetEdges;

        public static final int LAYOUT_INSET_EDGE = ResATTR.layout_insetEdge;

        public static final int LAYOUT_KEYLINE = ResATTR.layout_keyline;

        public static final int STATUS_BAR_BACKGROUND = ResATTR.statusBarBackground;

        public static final int TTC_INDEX = ResATTR.ttcIndex;

    }

    /**
     * 资源颜色标识
     */
    public static final class ColorIds {
        /**
         * Private constructor.
         */
        private ColorIds() {
        }

        /**
         * These values mirror ResCOLOR fields one for one.
         */
        public static final int NOTIFICATION_ACTION_COLOR_FILTER = ResCOLOR.notification_action_color_filter;

        public static final int NOTIFICATION_ICON_BG_COLOR = ResCOLOR.notification_icon_bg_color;

        public static final int NOTIFICATION_MATERIAL_BACKGROUND_MEDIA_DEFAULT_COLOR = ResCOLOR.notification_material_background_media_default_color;

        public static final int PRIMARY_TEXT_DEFAULT_MATERIAL_DARK = ResCOLOR.primary_text_default_material_dark;

        public static final int RIPPLE_MATERIAL_LIGHT = ResCOLOR.ripple_material_light;

        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_DARK = ResCOLOR.secondary_text_default_material_dark;

        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_LIGHT = ResCOLOR.secondary_text_default_material_light;

    }

    /**
     * 资源尺寸标识
     */
    public static final class DimenIds {
        /**
         * Private constructor.
         */
        private DimenIds() {
        }

        /**
         * These values mirror ResDIMEN fields one for one.
         */
        public static final int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = ResDIMEN.compat_button_inset_horizontal_material;

        public static final int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = ResDIMEN.compat_button_inset_vertical_material;

        public static final int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = ResDIMEN.compat_button_padding_horizontal_material;

        public static final int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = ResDIMEN.compat_button_padding_vertical_material;

        public static final int COMPAT_CONTROL_CORNER_MATERIAL = ResDIMEN.compat_control_corner_material;

        public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_HEIGHT = ResDIMEN.compat_notification_large_icon_max_height;

        public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_WIDTH = ResDIMEN.compat_notification_large_icon_max_width;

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

    }

    /**
     * 资源图形标识
     */
    public static final class DrawableIds {
        /**
         * Private constructor.
         */
        private DrawableIds() {
        }

        /**
         * These values mirror ResDRAWABLE fields one for one.
         */
        public static final int NOTIFICATION_ACTION_BACKGROUND = ResDRAWABLE.notification_action_background;

        public static final int NOTIFICATION_BG = ResDRAWABLE.notification_bg;

        public static final int NOTIFICATION_BG_LOW = ResDRAWABLE.notification_bg_low;

        public static final int NOTIFICATION_BG_LOW_NORMAL = ResDRAWABLE.notification_bg_low_normal;

        public static final int NOTIFICATION_BG_LOW_PRESSED = ResDRAWABLE.notification_bg_low_pressed;

        public static final int NOTIFICATION_BG_NORMAL = ResDRAWABLE.notification_bg_normal;

        public static final int NOTIFICATION_BG_NORMAL_PRESSED = ResDRAWABLE.notification_bg_normal_pressed;

        public static final int NOTIFICATION_ICON_BACKGROUND = ResDRAWABLE.notification_icon_background;

        public static final int NOTIFICATION_TEMPLATE_ICON_BG = ResDRAWABLE.notification_template_icon_bg;

        public static final int NOTIFICATION_TEMPLATE_ICON_LOW_BG = ResDRAWABLE.notification_template_icon_low_bg;

        public static final int NOTIFICATION_TILE_BG = ResDRAWABLE.notification_tile_bg;

        public static final int NOTIFY_PANEL_NOTIFICATION_ICON_BG = ResDRAWABLE.notify_panel_notification_icon_bg;

    }

    /**
     * 资源视图标识
     */
    public static final class ViewIds {
        /**
         * Private constructor.
         */
        private ViewIds() {
        }

        /**
         * These values mirror ResID fields one for one. A rename on either side breaks compilation
         * instead of failing silently.
         */
        public static final int ACTION0 = ResID.action0;

        public static final int ACTION_CONTAINER = ResID.action_container;

        public static final int ACTION_DIVIDER = ResID.action_divider;

        public static final int ACTION_IMAGE = ResID.action_image;

        public static final int ACTION_TEXT = ResID.action_text;

        public static final int ACTIONS = ResID.actions;

        public static final int ASYNC = ResID.async;

        public static final int BLOCKING = ResID.blocking;

        public static final int BOTTOM = ResID.bottom;

        public static final int CANCEL_ACTION = ResID.cancel_action;

        public static final int CHRONOMETER = ResID.chronometer;

        public static final int END = ResID.end;

        public static final int END_PADDER = ResID.end_padder;

        public static final int FOREVER = ResID.forever;

        public static final int ICON = ResID.icon;

        public static final int ICON_GROUP = ResID.icon_group;

        public static final int INFO = ResID.info;

        public static final int ITALIC = ResID.italic;

        public static final int LEFT = ResID.left;

        public static final int LINE1 = ResID.line1;

        public static final int LINE3 = ResID.line3;

        public static final int MEDIA_ACTIONS = ResID.media_actions;

        public static final int NONE = ResID.none;

        public static final int NORMAL = ResID.normal;

        public static final int NOTIFICATION_BACKGROUND = ResID.notification_background;

        public static final int NOTIFICATION_MAIN_COLUMN = ResID.notification_main_column;

        public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = ResID.notification_main_column_container;

        public static final int RIGHT = ResID.right;

        public static final int RIGHT_ICON = ResID.right_icon;

        public static final int RIGHT_SIDE = ResID.right_side;

        public static final int START = ResID.start;

        public static final int STATUS_BAR_LATEST_EVENT_CONTENT = ResID.status_bar_latest_event_content;

        public static final int TAG_TRANSITION_GROUP = ResID.tag_transition_group;

        public static final int TAG_UNHANDLED_KEY_EVENT_MANAGER = ResID.tag_unhandled_key_event_manager;

        public static final int TAG_UNHANDLED_KEY_LISTENERS = ResID.tag_unhandled_key_listeners;

        public static final int TEXT = ResID.text;

        public static final int TEXT2 = ResID.text2;

        public static final int TIME = ResID.time;

        public static final int TITLE = ResID.title;

        public static final int TOP = ResID.top;

    }

    /**
     * 资源整数标识
     */
    public static final class IntegerIds {
        /**
         * Private constructor.
         */
        private IntegerIds() {
        }

        /**
         * These values mirror ResINTEGER fields one for one.
         */
        public static final int CANCEL_BUTTON_IMAGE_ALPHA = ResINTEGER.cancel_button_image_alpha;

        public static final int STATUS_BAR_NOTIFICATION_INFO_MAXNUM = ResINTEGER.status_bar_notification_info_maxnum;

    }

    /**
     * 资源布局标识
     */
    public static final class LayoutIds {
        /**
         * Private constructor.
         */
        private LayoutIds() {
        }

        /**
         * These values mirror ResLAYOUT fields one for one.
         */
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

    }

    /**
     * 资源原始文件标识
     */
    public static final class RawIds {
        /**
         * Private constructor.
         */
        private RawIds() {
        }

        /**
         * This value mirrors the ResRAW field of the same name.
         */
        public static final int LANG_639_1 = ResRAW.lang_639_1;

    }

    /**
     * 资源文本标识
     */
    public static final class StringIds {
        /**
         * Private constructor.
         */
        private StringIds() {
        }

        /**
         * These values mirror ResSTRING fields one for one.
         */
        public static final int MEITU_WEBVIEW_CHOOSE_FILE = ResSTRING.meitu_webview_choose_file;

        public static final int MEITU_WEBVIEW_DOWNLOAD_FAILED = ResSTRING.meitu_webview_download_failed;

        public static final int MEITU_WEBVIEW_PIC_SAVE_AT = ResSTRING.meitu_webview_pic_save_at;

        public static final int MEITU_WEBVIEW_PIC_SAVE_POP = ResSTRING.meitu_webview_pic_save_pop;

        public static final int MEITU_WEBVIEW_SAVING = ResSTRING.meitu_webview_saving;

        public static final int MEITU_WEBVIEW_START_DOWNLOAD = ResSTRING.meitu_webview_start_download;

        public static final int STATUS_BAR_NOTIFICATION_INFO_OVERFLOW = ResSTRING.status_bar_notification_info_overflow;

    }

    /**
     * 资源样式标识
     */
    public static final class StyleIds {
        /**
         * Private constructor.
         */
        private StyleIds() {
        }

        /**
         * These values mirror ResSTYLE fields one for one.
         */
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

        public static final int WIDGET_SUPPORT_COORDINATOR_LAYOUT = ResSTYLE.Widget_Support_CoordinatorLayout;

    }

    /**
     * 资源样式属性标识
     */
    public static final class StyleableIds {
        /**
         * Private constructor.
         */
        private StyleableIds() {
        }

        /**
         * This array has 12 entries, so the valid indexes are 0 through 11, which matches
         * GROUP_TWO_INDEX_0 through GROUP_TWO_INDEX_11. The order of the entries is part of the
         * contract, because the index constants refer to positions in it.
         */
        public static final int[] ANDROID_ATTRS_LARGE = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };

        /**
         * This array has 2 entries, so only indexes 0 and 1 are valid.
         */
        public static final int[] ANDROID_ATTRS_SMALL = {
                16843173, 16844052
        };

        /**
         * Index constants are plain positions into an attribute array. Reordering an array without
         * updating its indexes makes attribute lookups read the wrong slot.
         */
        public static final int GROUP_ONE_INDEX_3 = 3;

        public static final int GROUP_ONE_INDEX_4 = 4;

        public static final int GROUP_ONE_INDEX_5 = 5;

        public static final int GROUP_ONE_INDEX_6 = 6;

        public static final int GROUP_ONE_INDEX_7 = 7;

        public static final int GROUP_ONE_INDEX_8 = 8;

        public static final int GROUP_ONE_INDEX_9 = 9;

        public static final int GROUP_TWO_INDEX_0 = 0;

        public static final int GROUP_TWO_INDEX_1 = 1;

        public static final int GROUP_TWO_INDEX_2 = 2;

        public static final int GROUP_TWO_INDEX_3 = 3;

        public static final int GROUP_TWO_INDEX_4 = 4;

        public static final int GROUP_TWO_INDEX_5 = 5;

        public static final int GROUP_TWO_INDEX_6 = 6;

        public static final int GROUP_TWO_INDEX_7 = 7;

        public static final int GROUP_TWO_INDEX_8 = 8;

        public static final int GROUP_TWO_INDEX_9 = 9;

        public static final int GROUP_TWO_INDEX_10 = 10;

        public static final int GROUP_TWO_INDEX_11 = 11;

        /**
         * This array has 3 entries, so the valid indexes are 0 through 2.
         */
        public static final int[] ATTRS_TRIPLE = {
                16843173, 16843551, 2130968652
        };

        public static final int GROUP_THREE_INDEX_0 = 0;

        public static final int GROUP_THREE_INDEX_1 = 1;

        /**
         * This array has 2 entries, so the valid indexes are 0 and 1.
         */
        public static final int[] ATTRS_PAIR = {
                2130969060, 2130969529
        };

        public static final int GROUP_FIVE_INDEX_0 = 0;

        public static final int GROUP_FIVE_INDEX_1 = 1;

        public static final int GROUP_FIVE_INDEX_2 = 2;

        /**
         * This array has 7 entries, so the valid indexes are 0 through 6.
         */
        public static final int[] ATTRS_SEPTET = {
                16842931, 2130969067, 2130969068, 2130969070, 2130969114, 2130969124, 2130969125
        };

        public static final int GROUP_SIX_INDEX_0 = 0;

        public static final int GROUP_SIX_INDEX_1 = 1;

        /**
         * This array has 6 entries, so the valid indexes are 0 through 5.
         */
        public static final int[] ATTRS_SEXTET = {
                2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977
        };

        public static final int GROUP_SEVEN_INDEX_0 = 0;

        public static final int GROUP_SEVEN_INDEX_1 = 1;

        public static final int GROUP_SEVEN_INDEX_2 = 2;

        public static final int GROUP_SEVEN_INDEX_3 = 3;

        public static final int GROUP_SEVEN_INDEX_4 = 4;

        public static final int GROUP_SEVEN_INDEX_5 = 5;

        public static final int GROUP_SEVEN_INDEX_6 = 6;

        /**
         * This array has 10 entries, so the valid indexes are 0 through 9.
         */
        public static final int[] ATTRS_DECADE = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979, 2130968980, 2130969657
        };

        public static final int GROUP_EIGHT_INDEX_0 = 0;

        public static final int GROUP_EIGHT_INDEX_1 = 1;

        public static final int GROUP_EIGHT_INDEX_2 = 2;

        public static final int GROUP_EIGHT_INDEX_3 = 3;

        public static final int GROUP_EIGHT_INDEX_4 = 4;

        public static final int GROUP_EIGHT_INDEX_5 = 5;

        /**
         * GROUP_ONE_INDEX_0 through GROUP_ONE_INDEX_2 complete the GROUP_ONE series, which starts
         * at GROUP_ONE_INDEX_3, so together they cover 0 through 9.
         */
        public static final int GROUP_ONE_INDEX_0 = 0;

        public static final int GROUP_ONE_INDEX_1 = 1;

        public static final int GROUP_ONE_INDEX_2 = 2;

    }
}
