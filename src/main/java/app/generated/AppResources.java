/*
 * Gathers Android resource identifiers from the app's R class into nested holder classes, one
 * class per resource kind. Each field holds the same int as the R field it names, so callers can
 * reach resources through AppResources instead of R. The Styleable group works differently: its
 * arrays hold literal numbers written here, and each array is followed by Index constants that
 * give positions inside it. No nested class has methods, and none can be instantiated.
 */
package app.generated;

import com.elrovio.beautyplus.R;

/**
 * Maps named constants onto the resource identifiers provided by the app's R.
 */
public final class AppResources {
  /**
   * The private constructor keeps AppResources a pure namespace, so the nested classes are reached
   * only through static access such as AppResources.Anim.fragmentFadeEnter.
   */
  private AppResources() {}

  /**
   * Animation resource ids come in enter/exit pairs for open, close and fade, plus
   * fragmentFastOutExtraSlowIn, which has no partner.
   */
  public static final class Anim {
    private Anim() {}

    public static final int fragmentCloseEnter = R.anim.fragment_close_enter;

    public static final int fragmentCloseExit = R.anim.fragment_close_exit;

    public static final int fragmentFadeEnter = R.anim.fragment_fade_enter;

    public static final int fragmentFadeExit = R.anim.fragment_fade_exit;

    public static final int fragmentFastOutExtraSlowIn = R.anim.fragment_fast_out_extra_slow_in;

    public static final int fragmentOpenEnter = R.anim.fragment_open_enter;

    public static final int fragmentOpenExit = R.anim.fragment_open_exit;
  }

  /**
   * Attribute ids; every name except alpha and ttcIndex begins with font.
   */
  public static final class Attr {
    private Attr() {}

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
  }

  /**
   * Groups of numeric ids held as int arrays, each followed by Index constants for every entry, so
   * attrsSixIndex3 is 3 and selects the fourth value, 2130968975. Each array is named after its
   * length, and a B suffix marks a second array of the same length. The values are literals rather
   * than reads from R, so they stay as written here whatever R holds.
   */
  public static final class Styleable {
    private Styleable() {}

    /**
     * Every array here lists its entries in ascending numeric order. Inserting a value in the
     * middle moves each later entry up by one position, so every Index constant after it would
     * have to move with it.
     */
    public static final int[] attrsThree = new int[] {
    		16843173, 16843551, 2130968652
    };

    /**
     * Index constants run from 0 to length minus one with no gaps; using a value at or past the
     * length on its array throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrsThreeIndex0 = 0;

    public static final int attrsThreeIndex1 = 1;

    public static final int attrsThreeIndex2 = 2;

    /**
     * attrsSix holds six consecutive numbers, 2130968972 through 2130968977, so entry i equals
     * 2130968972 plus i.
     */
    public static final int[] attrsSix = new int[] {
    		2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977
    };

    public static final int attrsSixIndex0 = 0;

    public static final int attrsSixIndex1 = 1;

    public static final int attrsSixIndex2 = 2;

    public static final int attrsSixIndex3 = 3;

    public static final int attrsSixIndex4 = 4;

    public static final int attrsSixIndex5 = 5;

    /**
     * The first five entries, 16844082 to 16844144, come before the five larger values starting at
     * 2130968970, which keeps the order ascending. So attrsTenIndex4 selects 16844144 and
     * attrsTenIndex5 selects 2130968970.
     */
    public static final int[] attrsTen = new int[] {
    		16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 
    		2130968978, 2130968979, 2130968980, 2130969657
    };

    public static final int attrsTenIndex0 = 0;

    public static final int attrsTenIndex1 = 1;

    public static final int attrsTenIndex2 = 2;

    public static final int attrsTenIndex3 = 3;

    public static final int attrsTenIndex4 = 4;

    public static final int attrsTenIndex5 = 5;

    public static final int attrsTenIndex6 = 6;

    public static final int attrsTenIndex7 = 7;

    public static final int attrsTenIndex8 = 8;

    public static final int attrsTenIndex9 = 9;

    /**
     * attrsThreeB and attrsTwo share 16842755 and 16842961, but attrsThreeB also has 16842960
     * between them. So the shared 16842961 sits at attrsThreeBIndex2 in one array and at
     * attrsTwoIndex1 in the other.
     */
    public static final int[] attrsThreeB = new int[] {
    		16842755, 16842960, 16842961
    };

    public static final int attrsThreeBIndex0 = 0;

    public static final int attrsThreeBIndex1 = 1;

    public static final int attrsThreeBIndex2 = 2;

    public static final int[] attrsTwo = new int[] {
    		16842755, 16842961
    };

    public static final int attrsTwoIndex0 = 0;

    public static final int attrsTwoIndex1 = 1;

    /**
     * attrsTwelve is the longest array here, and attrsTwelveIndex11 is its last valid position.
     */
    public static final int[] attrsTwelve = new int[] {
    		16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 
    		16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int attrsTwelveIndex0 = 0;

    public static final int attrsTwelveIndex1 = 1;

    public static final int attrsTwelveIndex2 = 2;

    public static final int attrsTwelveIndex3 = 3;

    public static final int attrsTwelveIndex4 = 4;

    public static final int attrsTwelveIndex5 = 5;

    public static final int attrsTwelveIndex6 = 6;

    public static final int attrsTwelveIndex7 = 7;

    public static final int attrsTwelveIndex8 = 8;

    public static final int attrsTwelveIndex9 = 9;

    public static final int attrsTwelveIndex10 = 10;

    public static final int attrsTwelveIndex11 = 11;

    /**
     * attrsTwoB begins with 16843173, the same first value as attrsThree, so attrsTwoBIndex0 and
     * attrsThreeIndex0 reach the same number through different arrays.
     */
    public static final int[] attrsTwoB = new int[] {
    		16843173, 16844052
    };

    public static final int attrsTwoBIndex0 = 0;

    public static final int attrsTwoBIndex1 = 1;
  }

  /**
   * Dimension resource ids. Names starting with compat cover button insets and padding, the
   * control corner, and large notification icon limits; the rest are notification sizes, margins
   * and paddings.
   */
  public static final class Dimen {
    private Dimen() {}

    /**
     * The inset constants pair a horizontal value with a vertical one, and the padding constants
     * do the same.
     */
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
  }

  /**
   * Color resource ids. Four names end in material_light and two start with notification, and each
   * androidx_core name has a counterpart without that prefix.
   */
  public static final class Color2 {
    private Color2() {}

    public static final int androidxCoreRippleMaterialLight = R.color.androidx_core_ripple_material_light;

    public static final int androidxCoreSecondaryTextDefaultMaterialLight = R.color.androidx_core_secondary_text_default_material_light;

    public static final int notificationActionColorFilter = R.color.notification_action_color_filter;

    public static final int notificationIconBgColor = R.color.notification_icon_bg_color;

    public static final int rippleMaterialLight = R.color.ripple_material_light;

    public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;
  }

  /**
   * Drawable resource ids. All of them except notifyPanelNotificationIconBg begin with
   * notification, and the bg entries split into normal and low variants, each with a pressed form.
   */
  public static final class Drawable {
    private Drawable() {}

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
  }

  /**
   * View and tag ids. Field order carries no meaning, because each constant stands alone and an
   * entry can be added anywhere. The accessibilityCustomAction constants cover every number from 0
   * to 31 but are spread through the class, so find them by name rather than by position.
   */
  public static final class Id {
    private Id() {}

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

    public static final int async = R.id.async;

    public static final int blocking = R.id.blocking;

    public static final int btnSend = R.id.btn_send;

    public static final int chronometer = R.id.chronometer;

    public static final int dialogButton = R.id.dialog_button;

    public static final int etvName = R.id.etv_name;

    public static final int forever = R.id.forever;

    public static final int fragmentContainerViewTag = R.id.fragment_container_view_tag;

    public static final int icon = R.id.icon;

    public static final int iconGroup = R.id.icon_group;

    public static final int info = R.id.info;

    public static final int italic = R.id.italic;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int accessibilityActionClickableSpan = R.id.accessibility_action_clickable_span;

    public static final int normal = R.id.normal;

    public static final int accessibilityCustomAction0 = R.id.accessibility_custom_action_0;

    public static final int notificationBackground = R.id.notification_background;

    public static final int accessibilityCustomAction1 = R.id.accessibility_custom_action_1;

    public static final int notificationMainColumn = R.id.notification_main_column;

    public static final int accessibilityCustomAction10 = R.id.accessibility_custom_action_10;

    public static final int notificationMainColumnContainer = R.id.notification_main_column_container;

    public static final int accessibilityCustomAction11 = R.id.accessibility_custom_action_11;

    public static final int rightIcon = R.id.right_icon;

    public static final int accessibilityCustomAction12 = R.id.accessibility_custom_action_12;

    public static final int rightSide = R.id.right_side;

    public static final int accessibilityCustomAction13 = R.id.accessibility_custom_action_13;

    public static final int tagAccessibilityActions = R.id.tag_accessibility_actions;

    public static final int accessibilityCustomAction14 = R.id.accessibility_custom_action_14;

    public static final int tagAccessibilityClickableSpans = R.id.tag_accessibility_clickable_spans;

    public static final int accessibilityCustomAction15 = R.id.accessibility_custom_action_15;

    public static final int tagAccessibilityHeading = R.id.tag_accessibility_heading;

    public static final int accessibilityCustomAction16 = R.id.accessibility_custom_action_16;

    public static final int tagAccessibilityPaneTitle = R.id.tag_accessibility_pane_title;

    public static final int accessibilityCustomAction17 = R.id.accessibility_custom_action_17;

    public static final int tagScreenReaderFocusable = R.id.tag_screen_reader_focusable;

    public static final int accessibilityCustomAction18 = R.id.accessibility_custom_action_18;

    public static final int tagTransitionGroup = R.id.tag_transition_group;

    public static final int accessibilityCustomAction19 = R.id.accessibility_custom_action_19;

    public static final int tagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager;

    public static final int accessibilityCustomAction2 = R.id.accessibility_custom_action_2;

    public static final int tagUnhandledKeyListeners = R.id.tag_unhandled_key_listeners;

    public static final int accessibilityCustomAction20 = R.id.accessibility_custom_action_20;

    public static final int text = R.id.text;

    public static final int accessibilityCustomAction21 = R.id.accessibility_custom_action_21;

    public static final int text2 = R.id.text2;

    public static final int accessibilityCustomAction22 = R.id.accessibility_custom_action_22;

    public static final int time = R.id.time;

    public static final int accessibilityCustomAction23 = R.id.accessibility_custom_action_23;

    public static final int title = R.id.title;

    public static final int accessibilityCustomAction24 = R.id.accessibility_custom_action_24;

    public static final int visibleRemovingFragmentViewTag = R.id.visible_removing_fragment_view_tag;

    public static final int accessibilityCustomAction25 = R.id.accessibility_custom_action_25;

    public static final int accessibilityCustomAction26 = R.id.accessibility_custom_action_26;

    public static final int accessibilityCustomAction27 = R.id.accessibility_custom_action_27;

    public static final int accessibilityCustomAction28 = R.id.accessibility_custom_action_28;

    public static final int accessibilityCustomAction29 = R.id.accessibility_custom_action_29;

    public static final int accessibilityCustomAction3 = R.id.accessibility_custom_action_3;

    public static final int accessibilityCustomAction30 = R.id.accessibility_custom_action_30;
  }

  /**
   * Integer resource ids. Inside AppResources the simple name Integer means this nested class, so
   * java.lang.Integer has to be written in full there; code outside reaches this class as
   * AppResources.Integer.
   */
  public static final class Integer {
    private Integer() {}

    public static final int statusBarNotificationInfoMaxnum = R.integer.status_bar_notification_info_maxnum;
  }

  /**
   * Layout resource ids; six names begin with notification, while customDialog and dialogSendImg
   * do not.
   */
  public static final class Layout2 {
    private Layout2() {}

    public static final int customDialog = R.layout.custom_dialog;

    public static final int dialogSendImg = R.layout.dialog_send_img;

    public static final int notificationAction = R.layout.notification_action;

    public static final int notificationActionTombstone = R.layout.notification_action_tombstone;

    public static final int notificationTemplateCustomBig = R.layout.notification_template_custom_big;

    public static final int notificationTemplateIconGroup = R.layout.notification_template_icon_group;

    public static final int notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer;

    public static final int notificationTemplatePartTime = R.layout.notification_template_part_time;
  }

  /**
   * String resource ids; the single entry matches by name statusBarNotificationInfoMaxnum in the
   * Integer class.
   */
  public static final class StringRes2 {
    private StringRes2() {}

    public static final int statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow;
  }

  /**
   * Style resource ids. R turns the dots of XML style names into underscores, so
   * TextAppearance_Compat_Notification_Info appears here as textAppearanceCompatNotificationInfo.
   */
  public static final class Style {
    private Style() {}

    /**
     * Each TextAppearance entry extends the name textAppearanceCompatNotification by one segment,
     * while the two Widget entries stand apart.
     */
    public static final int textAppearanceCompatNotification = R.style.TextAppearance_Compat_Notification;

    public static final int textAppearanceCompatNotificationInfo = R.style.TextAppearance_Compat_Notification_Info;

    public static final int textAppearanceCompatNotificationLine2 = R.style.TextAppearance_Compat_Notification_Line2;

    public static final int textAppearanceCompatNotificationTime = R.style.TextAppearance_Compat_Notification_Time;

    public static final int textAppearanceCompatNotificationTitle = R.style.TextAppearance_Compat_Notification_Title;

    public static final int widgetCompatNotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;

    public static final int widgetCompatNotificationActionText = R.style.Widget_Compat_NotificationActionText;
  }
}
