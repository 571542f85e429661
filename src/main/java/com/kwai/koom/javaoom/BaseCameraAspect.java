package com.kwai.koom.javaoom;

import com.res.provider.ResANIM;
import com.res.provider.ResATTR;
import com.res.provider.ResCOLOR;
import com.res.provider.ResDIMEN;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResID;
import com.res.provider.ResINTEGER;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResSTRING;
import com.res.provider.ResSTYLE;

/* Resource ids taken from the shared resource provider, grouped by resource type. */
public final class BaseCameraAspect {

    /**
     * Each id is read from the provider field of the same resource, so renaming or removing a
     * provider field stops this file from compiling instead of leaving a stale number behind.
     */
    public static final class AnimResources {
        /**
         * Underscored provider names appear here in lowerCamelCase: fragment_close_enter becomes
         * fragmentCloseEnter. Search the provider by the underscored name.
         */
        public static final int fragmentCloseEnter = ResANIM.fragment_close_enter;
        public static final int fragmentCloseExit = ResANIM.fragment_close_exit;
        public static final int fragmentFadeEnter = ResANIM.fragment_fade_enter;
        public static final int fragmentFadeExit = ResANIM.fragment_fade_exit;
        public static final int fragmentFastOutExtraSlowIn = ResANIM.fragment_fast_out_extra_slow_in;
        public static final int fragmentOpenEnter = ResANIM.fragment_open_enter;
        public static final int fragmentOpenExit = ResANIM.fragment_open_exit;

        /**
         * Every holder class is only a namespace for static ids, and its private constructor keeps
         * it from being instantiated.
         */
        private AnimResources() {
        }
    }

    /**
     * Attribute names already match the provider's spelling, so these fields need no renaming.
     */
    public static final class AttrResources {
        public static final int alpha = ResATTR.alpha;
        public static final int font = ResATTR.font;
        public static final int fontProviderAuthority = ResATTR.fontProviderAuthority;
        public static final int fontProviderCerts = ResATTR.fontProviderCerts;
        public static final int fontProviderFetchStrategy = ResATTR.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = ResATTR.fontProviderFetchTimeout;
        public static final int fontProviderPackage = ResATTR.fontProviderPackage;
        public static final int fontProviderQuery = ResATTR.fontProviderQuery;
        public static final int fontStyle = ResATTR.fontStyle;
        public static final int fontVariationSettings = ResATTR.fontVariationSettings;
        public static final int fontWeight = ResATTR.fontWeight;
        public static final int ttcIndex = ResATTR.ttcIndex;

        private AttrResources() {
        }
    }

    public static final class ColorResources {
        public static final int notificationActionColorFilter = ResCOLOR.notification_action_color_filter;
        public static final int notificationIconBgColor = ResCOLOR.notification_icon_bg_color;
        public static final int rippleMaterialLight = ResCOLOR.ripple_material_light;
        public static final int secondaryTextDefaultMaterialLight = ResCOLOR.secondary_text_default_material_light;

        private ColorResources() {
        }
    }

    public static final class DimenResources {
        public static final int compatButtonInsetHorizontalMaterial = ResDIMEN.compat_button_inset_horizontal_material;
        public static final int compatButtonInsetVerticalMaterial = ResDIMEN.compat_button_inset_vertical_material;
        public static final int compatButtonPaddingHorizontalMaterial = ResDIMEN.compat_button_padding_horizontal_material;
        public static final int compatButtonPaddingVerticalMaterial = ResDIMEN.compat_button_padding_vertical_material;
        public static final int compatControlCornerMaterial = ResDIMEN.compat_control_corner_material;
        public static final int compatNotificationLargeIconMaxHeight = ResDIMEN.compat_notification_large_icon_max_height;
        public static final int compatNotificationLargeIconMaxWidth = ResDIMEN.compat_notification_large_icon_max_width;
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

        private DimenResources() {
        }
    }

    public static final class DrawableResources {
        public static final int notificationActionBackground = ResDRAWABLE.notification_action_background;
        public static final int notificationBg = ResDRAWABLE.notification_bg;
        public static final int notificationBgLow = ResDRAWABLE.notification_bg_low;
        public static final int notificationBgLowNormal = ResDRAWABLE.notification_bg_low_normal;
        public static final int notificationBgLowPressed = ResDRAWABLE.notification_bg_low_pressed;
        public static final int notificationBgNormal = ResDRAWABLE.notification_bg_normal;
        public static final int notificationBgNormalPressed = ResDRAWABLE.notification_bg_normal_pressed;
        public static final int notificationIconBackground = ResDRAWABLE.notification_icon_background;
        public static final int notificationTemplateIconBg = ResDRAWABLE.notification_template_icon_bg;
        public static final int notificationTemplateIconLowBg = ResDRAWABLE.notification_template_icon_low_bg;
        public static final int notificationTileBg = ResDRAWABLE.notification_tile_bg;
        public static final int notifyPanelNotificationIconBg = ResDRAWABLE.notify_panel_notification_icon_bg;

        private DrawableResources() {
        }
    }

    /**
     * The custom accessibility action ids run from 0 to 31, which makes 32 entries. They are
     * listed in string order, so 10 to 19 fall between 1 and 2. The numeric suffix, not the
     * position in this list, identifies the action.
     */
    public static final class IdResources {
        public static final int accessibilityActionClickableSpan = ResID.accessibility_action_clickable_span;
        public static final int accessibilityCustomAction0 = ResID.accessibility_custom_action_0;
        public static final int accessibilityCustomAction1 = ResID.accessibility_custom_action_1;
        public static final int accessibilityCustomAction10 = ResID.accessibility_custom_action_10;
        public static final int accessibilityCustomAction11 = ResID.accessibility_custom_action_11;
        public static final int accessibilityCustomAction12 = ResID.accessibility_custom_action_12;
        public static final int accessibilityCustomAction13 = ResID.accessibility_custom_action_13;
        public static final int accessibilityCustomAction14 = ResID.accessibility_custom_action_14;
        public static final int accessibilityCustomAction15 = ResID.accessibility_custom_action_15;
        public static final int accessibilityCustomAction16 = ResID.accessibility_custom_action_16;
        public static final int accessibilityCustomAction17 = ResID.accessibility_custom_action_17;
        public static final int accessibilityCustomAction18 = ResID.accessibility_custom_action_18;
        public static final int accessibilityCustomAction19 = ResID.accessibility_custom_action_19;
        public static final int accessibilityCustomAction2 = ResID.accessibility_custom_action_2;
        public static final int accessibilityCustomAction20 = ResID.accessibility_custom_action_20;
        public static final int accessibilityCustomAction21 = ResID.accessibility_custom_action_21;
        public static final int accessibilityCustomAction22 = ResID.accessibility_custom_action_22;
        public static final int accessibilityCustomAction23 = ResID.accessibility_custom_action_23;
        public static final int accessibilityCustomAction24 = ResID.accessibility_custom_action_24;
        public static final int accessibilityCustomAction25 = ResID.accessibility_custom_action_25;
        public static final int accessibilityCustomAction26 = ResID.accessibility_custom_action_26;
        public static final int accessibilityCustomAction27 = ResID.accessibility_custom_action_27;
        public static final int accessibilityCustomAction28 = ResID.accessibility_custom_action_28;
        public static final int accessibilityCustomAction29 = ResID.accessibility_custom_action_29;
        public static final int accessibilityCustomAction3 = ResID.accessibility_custom_action_3;
        public static final int accessibilityCustomAction30 = ResID.accessibility_custom_action_30;
        public static final int accessibilityCustomAction31 = ResID.accessibility_custom_action_31;
        public static final int accessibilityCustomAction4 = ResID.accessibility_custom_action_4;
        public static final int accessibilityCustomAction5 = ResID.accessibility_custom_action_5;
        public static final int accessibilityCustomAction6 = ResID.accessibility_custom_action_6;
        public static final int accessibilityCustomAction7 = ResID.accessibility_custom_action_7;
        public static final int accessibilityCustomAction8 = ResID.accessibility_custom_action_8;
        public static final int accessibilityCustomAction9 = ResID.accessibility_custom_action_9;
        public static final int actionContainer = ResID.action_container;
        public static final int actionDivider = ResID.action_divider;
        public static final int actionImage = ResID.action_image;
        public static final int actionText = ResID.action_text;
        public static final int actions = ResID.actions;
        public static final int async = ResID.async;
        public static final int blocking = ResID.blocking;
        public static final int chronometer = ResID.chronometer;
        public static final int dialogButton = ResID.dialog_button;
        public static final int forever = ResID.forever;
        public static final int fragmentContainerViewTag = ResID.fragment_container_view_tag;
        public static final int icon = ResID.icon;
        public static final int iconGroup = ResID.icon_group;
        public static final int info = ResID.info;
        public static final int italic = ResID.italic;
        public static final int line1 = ResID.line1;
        public static final int line3 = ResID.line3;
        public static final int normal = ResID.normal;
        public static final int notificationBackground = ResID.notification_background;
        public static final int notificationMainColumn = ResID.notification_main_column;
        public static final int notificationMainColumnContainer = ResID.notification_main_column_container;
        public static final int rightIcon = ResID.right_icon;
        public static final int rightSide = ResID.right_side;
        public static final int tagAccessibilityActions = ResID.tag_accessibility_actions;
        public static final int tagAccessibilityClickableSpans = ResID.tag_accessibility_clickable_spans;
        public static final int tagAccessibilityHeading = ResID.tag_accessibility_heading;
        public static final int tagAccessibilityPaneTitle = ResID.tag_accessibility_pane_title;
        public static final int tagScreenReaderFocusable = ResID.tag_screen_reader_focusable;
        public static final int tagTransitionGroup = ResID.tag_transition_group;
        public static final int tagUnhandledKeyEventManager = ResID.tag_unhandled_key_event_manager;
        public static final int tagUnhandledKeyListeners = ResID.tag_unhandled_key_listeners;
        public static final int text = ResID.text;
        public static final int text2 = ResID.text2;
        public static final int time = ResID.time;
        public static final int title = ResID.title;
        public static final int visibleRemovingFragmentViewTag = ResID.visible_removing_fragment_view_tag;

        private IdResources() {
        }
    }

    public static final class IntegerResources {
        public static final int statusBarNotificationInfoMaxnum = ResINTEGER.status_bar_notification_info_maxnum;

        private IntegerResources() {
        }
    }

    public static final class LayoutResources {
        public static final int customDialog = ResLAYOUT.custom_dialog;
        public static final int notificationAction = ResLAYOUT.notification_action;
        public static final int notificationActionTombstone = ResLAYOUT.notification_action_tombstone;
        public static final int notificationTemplateCustomBig = ResLAYOUT.notification_template_custom_big;
        public static final int notificationTemplateIconGroup = ResLAYOUT.notification_template_icon_group;
        public static final int notificationTemplatePartChronometer = ResLAYOUT.notification_template_part_chronometer;
        public static final int notificationTemplatePartTime = ResLAYOUT.notification_template_part_time;

        private LayoutResources() {
        }
    }

    public static final class StringResources {
        public static final int statusBarNotificationInfoOverflow = ResSTRING.status_bar_notification_info_overflow;

        private StringResources() {
        }
    }

    public static final class StyleResources {
        /**
         * Underscores in style names separate levels and are dropped here, so
         * TextAppearance_Compat_Notification_Info becomes textAppearanceCompatNotificationInfo.
         */
        public static final int textAppearanceCompatNotification = ResSTYLE.TextAppearance_Compat_Notification;
        public static final int textAppearanceCompatNotificationInfo = ResSTYLE.TextAppearance_Compat_Notification_Info;
        public static final int textAppearanceCompatNotificationLine2 = ResSTYLE.TextAppearance_Compat_Notification_Line2;
        public static final int textAppearanceCompatNotificationTime = ResSTYLE.TextAppearance_Compat_Notification_Time;
        public static final int textAppearanceCompatNotificationTitle = ResSTYLE.TextAppearance_Compat_Notification_Title;
        public static final int widgetCompatNotificationActionContainer = ResSTYLE.Widget_Compat_NotificationActionContainer;
        public static final int widgetCompatNotificationActionText = ResSTYLE.Widget_Compat_NotificationActionText;

        private StyleResources() {
        }
    }

    /**
     * Each int[] here lists attribute ids in ascending order. Each XxxIndexN constant is the
     * position of an entry in the array with the same prefix, and N must equal that position.
     * Inserting or reordering an id means renumbering every index after it and keeping the
     * ascending order.
     */
    public static final class StyleableResources {
        /**
         * ColorAttrs, SimpleTextAttrs and ViewAttrs are blank finals that the static block below
         * fills. The other arrays are filled inline. All of them are set during class
         * initialization, before any outside code can read them.
         */
        public static final int[] ColorAttrs;
        public static final int ColorAttrsIndex0 = 0;
        public static final int ColorAttrsIndex1 = 1;
        /**
         * Index constants only apply to their own array. ColorAttrs[0] and ColorAlphaFontAttrs[0]
         * both hold 16843173, yet ColorAttrsIndex1 selects 16844052 while
         * ColorAlphaFontAttrsIndex1 selects 16843551.
         */
        public static final int[] ColorAlphaFontAttrs = {16843173, 16843551, 2130968652};
        public static final int ColorAlphaFontAttrsIndex0 = 0;
        public static final int ColorAlphaFontAttrsIndex1 = 1;
        public static final int ColorAlphaFontAttrsIndex2 = 2;
        /**
         * Six ids, so FontFamilyAttrsIndex0 to FontFamilyAttrsIndex5 cover the whole array.
         */
        public static final int[] FontFamilyAttrs = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
        public static final int FontFamilyAttrsIndex0 = 0;
        public static final int FontFamilyAttrsIndex1 = 1;
        public static final int FontFamilyAttrsIndex2 = 2;
        public static final int FontFamilyAttrsIndex3 = 3;
        public static final int FontFamilyAttrsIndex4 = 4;
        public static final int FontFamilyAttrsIndex5 = 5;
        public static final int[] SimpleTextAttrs;
        public static final int SimpleTextAttrsIndex0 = 0;
        public static final int SimpleTextAttrsIndex1 = 1;
        /**
         * Ten ids, so TextAppearanceAttrsIndex9 is the last valid index. Anything higher would be
         * out of bounds.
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
        /**
         * SimpleTextAttrs is TextAttrs without its middle entry. The id at TextAttrsIndex2
         * (16842961) is at SimpleTextAttrsIndex1, so indexes from one array must not be used on
         * the other.
         */
        public static final int[] TextAttrs = {16842755, 16842960, 16842961};
        public static final int TextAttrsIndex0 = 0;
        public static final int TextAttrsIndex1 = 1;
        public static final int TextAttrsIndex2 = 2;
        public static final int[] ViewAttrs;
        public static final int ViewAttrsIndex0 = 0;
        public static final int ViewAttrsIndex1 = 1;
        /**
         * Index10 and Index11 come right after Index1 only because of string ordering. Their
         * values still match positions 10 and 11 of the 12-entry ViewAttrs array.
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
            // Each blank-final array must be assigned exactly once in this block, and leaving any
            // one out is a compile error. The block runs after the inline initializers above, but
            // it reads none of them.
            SimpleTextAttrs = new int[]{16842755, 16842961};
            ViewAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            ColorAttrs = new int[]{16843173, 16844052};
        }

        private StyleableResources() {
        }
    }

    /**
     * The outer class only groups the holder classes and is never instantiated.
     */
    private BaseCameraAspect() {
    }
}
