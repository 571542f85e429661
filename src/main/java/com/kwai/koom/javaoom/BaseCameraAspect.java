/*
 * Exposes resource ids of the app as int constants, kept in nested holder classes with one class
 * for each resource type. None of the holders can be instantiated. Every constant outside
 * StyleableResources copies one field of the imported R. StyleableResources instead keeps raw int
 * arrays of attribute values, plus index constants that give positions inside those arrays. No
 * methods run here: static initialization fills the fields, other code only reads them, and Java
 * class loading is the only ordering involved.
 */
package com.kwai.koom.javaoom;

import com.elrovio.beautyplus.R;

/* Resource ids taken from the app's R, grouped by resource type. */
public final class BaseCameraAspect {

    /**
     * Each id is read from the R field of the same resource, so renaming or removing a
     * R field stops this file from compiling instead of leaving a stale number behind.
     */
    public static final class AnimResources {
        /**
         * Underscored R names appear here in lowerCamelCase: fragment_close_enter becomes
         * fragmentCloseEnter. Search R by the underscored name.
         */
        public static final int fragmentCloseEnter = R.anim.fragment_close_enter;
        public static final int fragmentCloseExit = R.anim.fragment_close_exit;
        public static final int fragmentFadeEnter = R.anim.fragment_fade_enter;
        public static final int fragmentFadeExit = R.anim.fragment_fade_exit;
        public static final int fragmentFastOutExtraSlowIn = R.anim.fragment_fast_out_extra_slow_in;
        public static final int fragmentOpenEnter = R.anim.fragment_open_enter;
        public static final int fragmentOpenExit = R.anim.fragment_open_exit;

        /**
         * The constructor is private so the holder is reached only through its static fields;
         * every nested class and the outer class repeat this pattern.
         */
        private AnimResources() {
        }
    }

    /**
     * Attribute names already match R's spelling, so these fields need no renaming.
     */
    public static final class AttrResources {
        public static final int alpha = R.attr.alpha;
        public static final int font = R.attr.font;
        public static final int fontProviderAuthority = R.attr.fontProviderAuthority;
        public static final int fontProviderCerts = R.attr.fontProviderCerts;
        public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
        public static final int fontProviderPackage = R.attr.fontProviderPackage;
        public static final int fontProviderQuery = R.attr.fontProviderQuery;
        public static final int fontStyle = R.attr.fontStyle;
        public static final int fontVariationSettings = R.attr.fontVariationSettings;
        public static final int fontWeight = R.attr.fontWeight;
        public static final int ttcIndex = R.attr.ttcIndex;

        private AttrResources() {
        }
    }

    /**
     * Color ids follow the same underscore-to-lowerCamelCase rule as the animation ids, so
     * secondary_text_default_material_light becomes secondaryTextDefaultMaterialLight.
     */
    public static final class ColorResources {
        public static final int notificationActionColorFilter = R.color.notification_action_color_filter;
        public static final int notificationIconBgColor = R.color.notification_icon_bg_color;
        public static final int rippleMaterialLight = R.color.ripple_material_light;
        public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;

        private ColorResources() {
        }
    }

    /**
     * Each field holds a dimension id, not a size, so callers still resolve it through Resources
     * to get a pixel value.
     */
    public static final class DimenResources {
        public static final int compatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material;
        public static final int compatButtonInsetVerticalMaterial = R.dimen.compat_button_inset_vertical_material;
        public static final int compatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material;
        public static final int compatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material;
        public static final int compatControlCornerMaterial = R.dimen.compat_control_corner_material;
        public static final int compatNotificationLargeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height;
        public static final int compatNotificationLargeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width;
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

        private DimenResources() {
        }
    }

    /**
     * Only drawable ids are stored here, so loading and caching the drawables is left to whoever
     * reads these fields.
     */
    public static final class DrawableResources {
        public static final int notificationActionBackground = R.drawable.notification_action_background;
        public static final int notificationBg = R.drawable.notification_bg;
        public static final int notificationBgLow = R.drawable.notification_bg_low;
        public static final int notificationBgLowNormal = R.drawable.notification_bg_low_normal;
        public static final int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;
        public static final int notificationBgNormal = R.drawable.notification_bg_normal;
        public static final int notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;
        public static final int notificationIconBackground = R.drawable.notification_icon_background;
        public static final int notificationTemplateIconBg = R.drawable.notification_template_icon_bg;
        public static final int notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg;
        public static final int notificationTileBg = R.drawable.notification_tile_bg;
        public static final int notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;

        private DrawableResources() {
        }
    }

    /**
     * Digits in R names stay in place, so accessibility_custom_action_10 becomes
     * accessibilityCustomAction10.
     */
    public static final class IdResources {
        public static final int accessibilityActionClickableSpan = R.id.accessibility_action_clickable_span;
        /**
         * The 32 custom-action ids run from 0 to 31 but are listed in string order, so 10 through
         * 19 sit between 1 and 2; look one up by its number, not by its place in the list.
         */
        public static final int accessibilityCustomAction0 = R.id.accessibility_custom_action_0;
        public static final int accessibilityCustomAction1 = R.id.accessibility_custom_action_1;
        public static final int accessibilityCustomAction10 = R.id.accessibility_custom_action_10;
        public static final int accessibilityCustomAction11 = R.id.accessibility_custom_action_11;
        public static final int accessibilityCustomAction12 = R.id.accessibility_custom_action_12;
        public static final int accessibilityCustomAction13 = R.id.accessibility_custom_action_13;
        public static final int accessibilityCustomAction14 = R.id.accessibility_custom_action_14;
        public static final int accessibilityCustomAction15 = R.id.accessibility_custom_action_15;
        public static final int accessibilityCustomAction16 = R.id.accessibility_custom_action_16;
        public static final int accessibilityCustomAction17 = R.id.accessibility_custom_action_17;
        public static final int accessibilityCustomAction18 = R.id.accessibility_custom_action_18;
        public static final int accessibilityCustomAction19 = R.id.accessibility_custom_action_19;
        public static final int accessibilityCustomAction2 = R.id.accessibility_custom_action_2;
        public static final int accessibilityCustomAction20 = R.id.accessibility_custom_action_20;
        public static final int accessibilityCustomAction21 = R.id.accessibility_custom_action_21;
        public static final int accessibilityCustomAction22 = R.id.accessibility_custom_action_22;
        public static final int accessibilityCustomAction23 = R.id.accessibility_custom_action_23;
        public static final int accessibilityCustomAction24 = R.id.accessibility_custom_action_24;
        public static final int accessibilityCustomAction25 = R.id.accessibility_custom_action_25;
        public static final int accessibilityCustomAction26 = R.id.accessibility_custom_action_26;
        public static final int accessibilityCustomAction27 = R.id.accessibility_custom_action_27;
        public static final int accessibilityCustomAction28 = R.id.accessibility_custom_action_28;
        public static final int accessibilityCustomAction29 = R.id.accessibility_custom_action_29;
        public static final int accessibilityCustomAction3 = R.id.accessibility_custom_action_3;
        public static final int accessibilityCustomAction30 = R.id.accessibility_custom_action_30;
        public static final int accessibilityCustomAction31 = R.id.accessibility_custom_action_31;
        public static final int accessibilityCustomAction4 = R.id.accessibility_custom_action_4;
        public static final int accessibilityCustomAction5 = R.id.accessibility_custom_action_5;
        public static final int accessibilityCustomAction6 = R.id.accessibility_custom_action_6;
        public static final int accessibilityCustomAction7 = R.id.accessibility_custom_action_7;
        public static final int accessibilityCustomAction8 = R.id.accessibility_custom_action_8;
        public static final int accessibilityCustomAction9 = R.id.accessibility_custom_action_9;
        public static final int actionContainer = R.id.action_container;
        public static final int actionDivider = R.id.action_divider;
        public static final int actionImage = R.id.action_image;
        public static final int actionText = R.id.action_text;
        public static final int actions = R.id.actions;
        /**
         * Single-word R names such as async, blocking and forever need no conversion and are
         * spelled exactly as in R.
         */
        public static final int async = R.id.async;
        public static final int blocking = R.id.blocking;
        public static final int chronometer = R.id.chronometer;
        public static final int dialogButton = R.id.dialog_button;
        public static final int forever = R.id.forever;
        public static final int fragmentContainerViewTag = R.id.fragment_container_view_tag;
        public static final int icon = R.id.icon;
        public static final int iconGroup = R.id.icon_group;
        public static final int info = R.id.info;
        public static final int italic = R.id.italic;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int normal = R.id.normal;
        public static final int notificationBackground = R.id.notification_background;
        public static final int notificationMainColumn = R.id.notification_main_column;
        public static final int notificationMainColumnContainer = R.id.notification_main_column_container;
        public static final int rightIcon = R.id.right_icon;
        public static final int rightSide = R.id.right_side;
        public static final int tagAccessibilityActions = R.id.tag_accessibility_actions;
        public static final int tagAccessibilityClickableSpans = R.id.tag_accessibility_clickable_spans;
        public static final int tagAccessibilityHeading = R.id.tag_accessibility_heading;
        public static final int tagAccessibilityPaneTitle = R.id.tag_accessibility_pane_title;
        public static final int tagScreenReaderFocusable = R.id.tag_screen_reader_focusable;
        public static final int tagTransitionGroup = R.id.tag_transition_group;
        public static final int tagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager;
        public static final int tagUnhandledKeyListeners = R.id.tag_unhandled_key_listeners;
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int time = R.id.time;
        public static final int title = R.id.title;
        public static final int visibleRemovingFragmentViewTag = R.id.visible_removing_fragment_view_tag;

        private IdResources() {
        }
    }

    /**
     * Only one integer resource is mapped here. Its field name keeps maxnum as one word because
     * the R name has no underscore inside that part.
     */
    public static final class IntegerResources {
        public static final int statusBarNotificationInfoMaxnum = R.integer.status_bar_notification_info_maxnum;

        private IntegerResources() {
        }
    }

    /**
     * Layout ids are converted like the other groups, so notification_template_part_chronometer
     * becomes notificationTemplatePartChronometer.
     */
    public static final class LayoutResources {
        public static final int customDialog = R.layout.custom_dialog;
        public static final int notificationAction = R.layout.notification_action;
        public static final int notificationActionTombstone = R.layout.notification_action_tombstone;
        public static final int notificationTemplateCustomBig = R.layout.notification_template_custom_big;
        public static final int notificationTemplateIconGroup = R.layout.notification_template_icon_group;
        public static final int notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer;
        public static final int notificationTemplatePartTime = R.layout.notification_template_part_time;

        private LayoutResources() {
        }
    }

    public static final class StringResources {
        public static final int statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow;

        private StringResources() {
        }
    }

    /**
     * R style names keep capitalized parts joined by underscores. The field drops those
     * underscores and lowercases the first letter, so Widget_Compat_NotificationActionText becomes
     * widgetCompatNotificationActionText.
     */
    public static final class StyleResources {
        public static final int textAppearanceCompatNotification = R.style.TextAppearance_Compat_Notification;
        public static final int textAppearanceCompatNotificationInfo = R.style.TextAppearance_Compat_Notification_Info;
        public static final int textAppearanceCompatNotificationLine2 = R.style.TextAppearance_Compat_Notification_Line2;
        public static final int textAppearanceCompatNotificationTime = R.style.TextAppearance_Compat_Notification_Time;
        public static final int textAppearanceCompatNotificationTitle = R.style.TextAppearance_Compat_Notification_Title;
        public static final int widgetCompatNotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;
        public static final int widgetCompatNotificationActionText = R.style.Widget_Compat_NotificationActionText;

        private StyleResources() {
        }
    }

    /**
     * Unlike the other holders, this one stores literal numbers instead of R references, so the
     * compiler cannot catch a value that no longer matches R. Each array has IndexN constants
     * beside it, where N is a position in that array, so array[IndexN] reads the entry at position
     * N.
     */
    public static final class StyleableResources {
        /**
         * Declared without an initializer and assigned once in the static block below, as Java
         * requires for a blank static final. Code that runs during class initialization before
         * that block would read null.
         */
        public static final int[] ColorAttrs;
        /**
         * Index constants are compile-time constants, so Java copies their values into the classes
         * that use them. After changing one, recompile those callers, or they keep the old number.
         */
        public static final int ColorAttrsIndex0 = 0;
        public static final int ColorAttrsIndex1 = 1;
        /**
         * Three entries, read through ColorAlphaFontAttrsIndex0 to 2. Its first value also starts
         * ColorAttrs, so both arrays hold that same number at position 0.
         */
        public static final int[] ColorAlphaFontAttrs = {16843173, 16843551, 2130968652};
        public static final int ColorAlphaFontAttrsIndex0 = 0;
        public static final int ColorAlphaFontAttrsIndex1 = 1;
        public static final int ColorAlphaFontAttrsIndex2 = 2;
        /**
         * Six entries, matched by FontFamilyAttrsIndex0 through 5. The values are consecutive, so
         * FontFamilyAttrs[FontFamilyAttrsIndex3] is 2130968975, three above the first entry.
         */
        public static final int[] FontFamilyAttrs = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
        public static final int FontFamilyAttrsIndex0 = 0;
        public static final int FontFamilyAttrsIndex1 = 1;
        public static final int FontFamilyAttrsIndex2 = 2;
        public static final int FontFamilyAttrsIndex3 = 3;
        public static final int FontFamilyAttrsIndex4 = 4;
        public static final int FontFamilyAttrsIndex5 = 5;
        /**
         * The static block sets this to two values that also appear in TextAttrs, at TextAttrs
         * positions 0 and 2. So SimpleTextAttrsIndex1 and TextAttrsIndex2 reach the same number in
         * different arrays.
         */
        public static final int[] SimpleTextAttrs;
        public static final int SimpleTextAttrsIndex0 = 0;
        public static final int SimpleTextAttrsIndex1 = 1;
        /**
         * Ten entries, one for each of TextAppearanceAttrsIndex0 to 9. Inserting a value shifts
         * every later position, so each Index constant after the insertion point would have to go
         * up by one to keep pointing at the same number.
         */
        public static final int[] TextAppearanceAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979, 2130968980, 2130969657};
        public static final int TextAppearanceAttrsIndex0 = 0;
        public static final int TextAppearanceAttrsIndex1 = 1;
        public static final int TextAppearanceAttrsIndex2 = 2;
        public static final int TextAppearanceAttrsIndex3 = 3;
        public static final int TextAppearanceAttrsIndex4 = 4;
        public static final int TextAppearanceAttrsIndex5 = 5;
        public static final int TextAppearanceAttrsIndex6 = 6;
        public static final int TextAppearanceAttrsIndex7 = 7;
        public static final int TextAppearanceAttrsIndex8 = 8;
        public static final int TextAppearanceAttrsIndex9 = 9;
        public static final int[] TextAttrs = {16842755, 16842960, 16842961};
        public static final int TextAttrsIndex0 = 0;
        public static final int TextAttrsIndex1 = 1;
        public static final int TextAttrsIndex2 = 2;
        /**
         * Twelve entries, filled in the static block. ViewAttrsIndex11 is the last valid position,
         * and an index of 12 or more throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] ViewAttrs;
        public static final int ViewAttrsIndex0 = 0;
        public static final int ViewAttrsIndex1 = 1;
        /**
         * The index constants are ordered as strings, so 10 and 11 come before 2, but each value
         * still equals its position.
         */
        public static final int ViewAttrsIndex10 = 10;
        public static final int ViewAttrsIndex11 = 11;
        public static final int ViewAttrsIndex2 = 2;
        public static final int ViewAttrsIndex3 = 3;
        public static final int ViewAttrsIndex4 = 4;
        public static final int ViewAttrsIndex5 = 5;
        public static final int ViewAttrsIndex6 = 6;
        public static final int ViewAttrsIndex7 = 7;
        public static final int ViewAttrsIndex8 = 8;
        public static final int ViewAttrsIndex9 = 9;

        static {
            // The three blank finals are set here in the order SimpleTextAttrs, ViewAttrs,
            // ColorAttrs. No field initializer above reads them, so swapping these assignments
            // changes no result.
            SimpleTextAttrs = new int[]{16842755, 16842961};
            ViewAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            ColorAttrs = new int[]{16843173, 16844052};
        }

        private StyleableResources() {
        }
    }

    private BaseCameraAspect() {
    }
}
