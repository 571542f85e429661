/*
 * Copies the app's generated resource ids into nested holder classes, one per resource kind, so
 * other code can reach them through ResourceIds rather than through R. Each nested class holds
 * only static final fields and has a private constructor, so none can be instantiated from
 * outside. Most fields take their id from the matching R field when the class is initialized.
 * StyleableIds is different: it holds literal attribute arrays and plain position numbers into
 * them. No state is shared and there is no call order to follow.
 */
package app.resources2;

import com.elrovio.beautyplus.R;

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
         * Each constant copies a value from the matching R.attr field, so an id that changes
         * there changes here too.
         */
        public static final int ALPHA = R.attr.alpha;

        /**
         * Attr ids name an attribute, not its value. Code resolves them against a theme or an
         * AttributeSet, for example with obtainStyledAttributes, to get the actual value.
         */
        public static final int COORDINATOR_LAYOUT_STYLE = R.attr.coordinatorLayoutStyle;

        /**
         * Fields follow the alphabetical order of their R.attr names, so FONT comes before every
         * FONT_PROVIDER_ entry and FONT_STYLE after them.
         */
        public static final int FONT = R.attr.font;

        public static final int FONT_PROVIDER_AUTHORITY = R.attr.fontProviderAuthority;

        public static final int FONT_PROVIDER_CERTS = R.attr.fontProviderCerts;

        public static final int FONT_PROVIDER_FETCH_STRATEGY = R.attr.fontProviderFetchStrategy;

        public static final int FONT_PROVIDER_FETCH_TIMEOUT = R.attr.fontProviderFetchTimeout;

        public static final int FONT_PROVIDER_PACKAGE = R.attr.fontProviderPackage;

        public static final int FONT_PROVIDER_QUERY = R.attr.fontProviderQuery;

        public static final int FONT_STYLE = R.attr.fontStyle;

        public static final int FONT_VARIATION_SETTINGS = R.attr.fontVariationSettings;

        public static final int FONT_WEIGHT = R.attr.fontWeight;

        public static final int KEYLINES = R.attr.keylines;

        /**
         * The R names behind the LAYOUT_ fields keep mixed case, such as layout_anchorGravity,
         * while the Java names are upper snake case, so search by the R name when tracing a use.
         */
        public static final int LAYOUT_ANCHOR = R.attr.layout_anchor;

        public static final int LAYOUT_ANCHOR_GRAVITY = R.attr.layout_anchorGravity;

        public static final int LAYOUT_BEHAVIOR = R.attr.layout_behavior;

        public static final int LAYOUT_DODGE_INSET_EDGES = R.attr.layout_dodgeInsetEdges;

        public static final int LAYOUT_INSET_EDGE = R.attr.layout_insetEdge;

        public static final int LAYOUT_KEYLINE = R.attr.layout_keyline;

        /**
         * Two fields can copy the same R id and still compile, so when adding an entry check the
         * right-hand side as well as the name.
         */
        public static final int STATUS_BAR_BACKGROUND = R.attr.statusBarBackground;

        public static final int TTC_INDEX = R.attr.ttcIndex;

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
         * These values mirror R.color fields one for one.
         */
        public static final int NOTIFICATION_ACTION_COLOR_FILTER = R.color.notification_action_color_filter;

        /**
         * This holds the id of a color, not the color itself. Resources.getColor turns it into an
         * ARGB int before it can be drawn.
         */
        public static final int NOTIFICATION_ICON_BG_COLOR = R.color.notification_icon_bg_color;

        public static final int NOTIFICATION_MATERIAL_BACKGROUND_MEDIA_DEFAULT_COLOR = R.color.notification_material_background_media_default_color;

        public static final int PRIMARY_TEXT_DEFAULT_MATERIAL_DARK = R.color.primary_text_default_material_dark;

        public static final int RIPPLE_MATERIAL_LIGHT = R.color.ripple_material_light;

        /**
         * The DARK and LIGHT entries are separate ids. Nothing in this class reads the current
         * theme, so the caller must choose between them.
         */
        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_DARK = R.color.secondary_text_default_material_dark;

        public static final int SECONDARY_TEXT_DEFAULT_MATERIAL_LIGHT = R.color.secondary_text_default_material_light;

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
         * These values mirror R.dimen fields one for one.
         */
        public static final int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = R.dimen.compat_button_inset_horizontal_material;

        /**
         * A dimension id gives a size only through Resources. getDimension returns the scaled
         * float, while getDimensionPixelSize rounds it to whole pixels, so a 1.5 px value reads as
         * 1.5 or 2.
         */
        public static final int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = R.dimen.compat_button_inset_vertical_material;

        public static final int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = R.dimen.compat_button_padding_horizontal_material;

        public static final int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = R.dimen.compat_button_padding_vertical_material;

        public static final int COMPAT_CONTROL_CORNER_MATERIAL = R.dimen.compat_control_corner_material;

        /**
         * The COMPAT_ entries above and the NOTIFICATION_ entries below differ only in their R
         * name prefix and come from the same R.dimen table.
         */
        public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_HEIGHT = R.dimen.compat_notification_large_icon_max_height;

        public static final int COMPAT_NOTIFICATION_LARGE_ICON_MAX_WIDTH = R.dimen.compat_notification_large_icon_max_width;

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

        /**
         * NOTIFICATION_TOP_PAD and NOTIFICATION_TOP_PAD_LARGE_TEXT are distinct ids even though
         * one name extends the other. Using the wrong one changes spacing without raising any
         * error.
         */
        public static final int NOTIFICATION_TOP_PAD_LARGE_TEXT = R.dimen.notification_top_pad_large_text;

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
         * These values mirror R.drawable fields one for one.
         */
        public static final int NOTIFICATION_ACTION_BACKGROUND = R.drawable.notification_action_background;

        /**
         * Drawable ids are loaded with Resources.getDrawable or passed straight to methods such as
         * setImageResource or setBackgroundResource, which take the id itself.
         */
        public static final int NOTIFICATION_BG = R.drawable.notification_bg;

        public static final int NOTIFICATION_BG_LOW = R.drawable.notification_bg_low;

        public static final int NOTIFICATION_BG_LOW_NORMAL = R.drawable.notification_bg_low_normal;

        public static final int NOTIFICATION_BG_LOW_PRESSED = R.drawable.notification_bg_low_pressed;

        public static final int NOTIFICATION_BG_NORMAL = R.drawable.notification_bg_normal;

        /**
         * Because entries follow the R.drawable names alphabetically, NOTIFICATION_BG_LOW_NORMAL
         * and NOTIFICATION_BG_LOW_PRESSED come before NOTIFICATION_BG_NORMAL.
         */
        public static final int NOTIFICATION_BG_NORMAL_PRESSED = R.drawable.notification_bg_normal_pressed;

        public static final int NOTIFICATION_ICON_BACKGROUND = R.drawable.notification_icon_background;

        public static final int NOTIFICATION_TEMPLATE_ICON_BG = R.drawable.notification_template_icon_bg;

        public static final int NOTIFICATION_TEMPLATE_ICON_LOW_BG = R.drawable.notification_template_icon_low_bg;

        public static final int NOTIFICATION_TILE_BG = R.drawable.notification_tile_bg;

        /**
         * This entry is last because its R name begins with notify_, and y sorts after the i in
         * notification_.
         */
        public static final int NOTIFY_PANEL_NOTIFICATION_ICON_BG = R.drawable.notify_panel_notification_icon_bg;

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
         * These values mirror R.id fields one for one. A rename on either side breaks compilation
         * instead of failing silently.
         */
        public static final int ACTION0 = R.id.action0;

        /**
         * View ids are matched with findViewById against an inflated layout. An id absent from
         * that layout gives null rather than an error.
         */
        public static final int ACTION_CONTAINER = R.id.action_container;

        public static final int ACTION_DIVIDER = R.id.action_divider;

        public static final int ACTION_IMAGE = R.id.action_image;

        public static final int ACTION_TEXT = R.id.action_text;

        public static final int ACTIONS = R.id.actions;

        /**
         * Names like ASYNC, BLOCKING and FOREVER still copy R.id fields, so to Java they are view
         * ids whatever role they play in the resource files.
         */
        public static final int ASYNC = R.id.async;

        public static final int BLOCKING = R.id.blocking;

        public static final int BOTTOM = R.id.bottom;

        public static final int CANCEL_ACTION = R.id.cancel_action;

        public static final int CHRONOMETER = R.id.chronometer;

        public static final int END = R.id.end;

        public static final int END_PADDER = R.id.end_padder;

        public static final int FOREVER = R.id.forever;

        public static final int ICON = R.id.icon;

        public static final int ICON_GROUP = R.id.icon_group;

        public static final int INFO = R.id.info;

        public static final int ITALIC = R.id.italic;

        public static final int LEFT = R.id.left;

        public static final int LINE1 = R.id.line1;

        public static final int LINE3 = R.id.line3;

        public static final int MEDIA_ACTIONS = R.id.media_actions;

        public static final int NONE = R.id.none;

        public static final int NORMAL = R.id.normal;

        /**
         * An R.id value is unique within the app's id table, so a lookup by
         * NOTIFICATION_BACKGROUND can match only a view given that id in its layout.
         */
        public static final int NOTIFICATION_BACKGROUND = R.id.notification_background;

        public static final int NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column;

        public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container;

        public static final int RIGHT = R.id.right;

        public static final int RIGHT_ICON = R.id.right_icon;

        public static final int RIGHT_SIDE = R.id.right_side;

        public static final int START = R.id.start;

        public static final int STATUS_BAR_LATEST_EVENT_CONTENT = R.id.status_bar_latest_event_content;

        /**
         * The TAG_ ids can serve as keys for View.setTag(int, Object). That method accepts only
         * resource ids as keys and throws IllegalArgumentException for other ints.
         */
        public static final int TAG_TRANSITION_GROUP = R.id.tag_transition_group;

        public static final int TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager;

        public static final int TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners;

        /**
         * TEXT and TEXT2 are unrelated ids. The digit is part of the R name and implies neither an
         * index nor a shared base.
         */
        public static final int TEXT = R.id.text;

        public static final int TEXT2 = R.id.text2;

        public static final int TIME = R.id.time;

        public static final int TITLE = R.id.title;

        public static final int TOP = R.id.top;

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
         * These values mirror R.integer fields one for one.
         */
        public static final int CANCEL_BUTTON_IMAGE_ALPHA = R.integer.cancel_button_image_alpha;

        /**
         * Integer ids resolve through Resources.getInteger. The id is not itself the number stored
         * in the resource.
         */
        public static final int STATUS_BAR_NOTIFICATION_INFO_MAXNUM = R.integer.status_bar_notification_info_maxnum;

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
         * These values mirror R.layout fields one for one.
         */
        public static final int NOTIFICATION_ACTION = R.layout.notification_action;

        /**
         * Layout ids are passed to LayoutInflater.inflate or to a RemoteViews constructor, and the
         * view ids in ViewIds can only be found after that inflation.
         */
        public static final int NOTIFICATION_ACTION_TOMBSTONE = R.layout.notification_action_tombstone;

        public static final int NOTIFICATION_MEDIA_ACTION = R.layout.notification_media_action;

        public static final int NOTIFICATION_MEDIA_CANCEL_ACTION = R.layout.notification_media_cancel_action;

        public static final int NOTIFICATION_TEMPLATE_BIG_MEDIA = R.layout.notification_template_big_media;

        /**
         * The alphabetical order of the R.layout names puts each _CUSTOM and _NARROW variant right
         * after the shorter name it lengthens, for example BIG_MEDIA, BIG_MEDIA_CUSTOM,
         * BIG_MEDIA_NARROW, BIG_MEDIA_NARROW_CUSTOM.
         */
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
         * This value mirrors the R.raw field of the same name.
         */
        public static final int LANG_639_1 = R.raw.lang_639_1;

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
         * These values mirror R.string fields one for one.
         */
        public static final int MEITU_WEBVIEW_CHOOSE_FILE = R.string.meitu_webview_choose_file;

        /**
         * String ids resolve through Context.getString or Resources.getString. The language of the
         * returned text follows the device configuration, not anything in this class.
         */
        public static final int MEITU_WEBVIEW_DOWNLOAD_FAILED = R.string.meitu_webview_download_failed;

        public static final int MEITU_WEBVIEW_PIC_SAVE_AT = R.string.meitu_webview_pic_save_at;

        public static final int MEITU_WEBVIEW_PIC_SAVE_POP = R.string.meitu_webview_pic_save_pop;

        public static final int MEITU_WEBVIEW_SAVING = R.string.meitu_webview_saving;

        public static final int MEITU_WEBVIEW_START_DOWNLOAD = R.string.meitu_webview_start_download;

        /**
         * This entry sorts last because its R name starts with s, after the m that begins the
         * other names.
         */
        public static final int STATUS_BAR_NOTIFICATION_INFO_OVERFLOW = R.string.status_bar_notification_info_overflow;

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
         * These values mirror R.style fields one for one.
         */
        public static final int TEXT_APPEARANCE_COMPAT_NOTIFICATION = R.style.TextAppearance_Compat_Notification;

        /**
         * Style R names replace the dots of the XML style name with underscores. So this field
         * copies the style written TextAppearance.Compat.Notification.Info in the resources.
         */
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
         * A style id carries no values by itself. Its attributes are applied only when it is
         * passed to something such as TextView.setTextAppearance or used as a default style.
         */
        public static final int WIDGET_COMPAT_NOTIFICATION_ACTION_CONTAINER = R.style.Widget_Compat_NotificationActionContainer;

        public static final int WIDGET_COMPAT_NOTIFICATION_ACTION_TEXT = R.style.Widget_Compat_NotificationActionText;

        public static final int WIDGET_SUPPORT_COORDINATOR_LAYOUT = R.style.Widget_Support_CoordinatorLayout;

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
         * Unlike every field above, these arrays are literals rather than R references. They do
         * not follow changes to R ids and must be edited by hand. The values in each of the seven
         * arrays are in ascending numeric order; keep that order, because a TypedArray is read by
         * position in the array passed to obtainStyledAttributes.
         */
        public static final int[] ANDROID_ATTRS_LARGE = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };

        /**
         * ANDROID_ATTRS_SMALL has two entries, so a TypedArray built from it has valid positions 0
         * and 1 only.
         */
        public static final int[] ANDROID_ATTRS_SMALL = {
                16843173, 16844052
        };

        /**
         * The GROUP_*_INDEX constants are bare positions, not attribute ids. Passed to a
         * TypedArray getter, index 3 reads whichever attribute sits fourth in the array that built
         * it. GROUP_ONE covers 0 to 9, with 0 to 2 declared at the end of the class.
         */
        public static final int GROUP_ONE_INDEX_3 = 3;

        public static final int GROUP_ONE_INDEX_4 = 4;

        public static final int GROUP_ONE_INDEX_5 = 5;

        public static final int GROUP_ONE_INDEX_6 = 6;

        public static final int GROUP_ONE_INDEX_7 = 7;

        public static final int GROUP_ONE_INDEX_8 = 8;

        public static final int GROUP_ONE_INDEX_9 = 9;

        /**
         * GROUP_TWO_INDEX_0 through GROUP_TWO_INDEX_11 give twelve positions, the same as the
         * length of ANDROID_ATTRS_LARGE.
         */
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
         * ATTRS_TRIPLE has three entries. Index 1 reads its second entry, 16843551, and index 0
         * reads 16843173, the same value that starts ANDROID_ATTRS_SMALL.
         */
        public static final int[] ATTRS_TRIPLE = {
                16843173, 16843551, 2130968652
        };

        public static final int GROUP_THREE_INDEX_0 = 0;

        public static final int GROUP_THREE_INDEX_1 = 1;

        /**
         * ATTRS_PAIR holds two ids in ascending order.
         */
        public static final int[] ATTRS_PAIR = {
                2130969060, 2130969529
        };

        /**
         * GROUP_FIVE_INDEX_0 to _2 are the positions 0, 1 and 2. As with every index group, no
         * code here ties a group to a particular array.
         */
        public static final int GROUP_FIVE_INDEX_0 = 0;

        public static final int GROUP_FIVE_INDEX_1 = 1;

        public static final int GROUP_FIVE_INDEX_2 = 2;

        /**
         * ATTRS_SEPTET has seven entries, positions 0 to 6. Its single small value comes first and
         * the six larger ones follow, which keeps the ascending order.
         */
        public static final int[] ATTRS_SEPTET = {
                16842931, 2130969067, 2130969068, 2130969070, 2130969114, 2130969124, 2130969125
        };

        /**
         * GROUP_SIX_INDEX_0 and _1 cover only the first two positions.
         */
        public static final int GROUP_SIX_INDEX_0 = 0;

        public static final int GROUP_SIX_INDEX_1 = 1;

        /**
         * ATTRS_SEXTET holds six consecutive ids, 2130968972 through 2130968977, at positions 0 to
         * 5.
         */
        public static final int[] ATTRS_SEXTET = {
                2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977
        };

        /**
         * GROUP_SEVEN_INDEX_0 to _6 give seven positions, 0 through 6.
         */
        public static final int GROUP_SEVEN_INDEX_0 = 0;

        public static final int GROUP_SEVEN_INDEX_1 = 1;

        public static final int GROUP_SEVEN_INDEX_2 = 2;

        public static final int GROUP_SEVEN_INDEX_3 = 3;

        public static final int GROUP_SEVEN_INDEX_4 = 4;

        public static final int GROUP_SEVEN_INDEX_5 = 5;

        public static final int GROUP_SEVEN_INDEX_6 = 6;

        /**
         * ATTRS_DECADE has ten entries, positions 0 to 9: five smaller ids first, then five larger
         * ones, all ascending.
         */
        public static final int[] ATTRS_DECADE = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979, 2130968980, 2130969657
        };

        /**
         * GROUP_EIGHT_INDEX_0 to _5 give six positions, 0 through 5.
         */
        public static final int GROUP_EIGHT_INDEX_0 = 0;

        public static final int GROUP_EIGHT_INDEX_1 = 1;

        public static final int GROUP_EIGHT_INDEX_2 = 2;

        public static final int GROUP_EIGHT_INDEX_3 = 3;

        public static final int GROUP_EIGHT_INDEX_4 = 4;

        public static final int GROUP_EIGHT_INDEX_5 = 5;

        /**
         * These complete the GROUP_ONE run that begins with indexes 3 to 9 above. Being declared
         * at the end of the class does not change their values.
         */
        public static final int GROUP_ONE_INDEX_0 = 0;

        public static final int GROUP_ONE_INDEX_1 = 1;

        public static final int GROUP_ONE_INDEX_2 = 2;

    }
}
