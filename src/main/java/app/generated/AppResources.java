package app.generated;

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

/**
 * Maps named constants onto the resource identifiers provided by the res.provider classes.
 */
public final class AppResources {
  private AppResources() {}

  public static final class Anim {
    private Anim() {}

    public static final int fragmentCloseEnter = ResANIM.fragment_close_enter;

    public static final int fragmentCloseExit = ResANIM.fragment_close_exit;

    public static final int fragmentFadeEnter = ResANIM.fragment_fade_enter;

    public static final int fragmentFadeExit = ResANIM.fragment_fade_exit;

    public static final int fragmentFastOutExtraSlowIn = ResANIM.fragment_fast_out_extra_slow_in;

    public static final int fragmentOpenEnter = ResANIM.fragment_open_enter;

    public static final int fragmentOpenExit = ResANIM.fragment_open_exit;
  }

  public static final class Attr {
    private Attr() {}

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
  }

  public static final class Styleable {
    private Styleable() {}

    /**
     * Attribute identifier arrays; each companion index constant is the position of one attribute
     * within its array.
     */
    public static final int[] attrsThree = new int[] {
    		16843173, 16843551, 2130968652
    };

    /**
     * Index constants must stay in step with the order of the array above; reordering it shifts
     * what each index reads.
     */
    public static final int attrsThreeIndex0 = 0;

    public static final int attrsThreeIndex1 = 1;

    public static final int attrsThreeIndex2 = 2;

    /**
     * Six entries, so valid indices run from 0 to 5.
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
     * Ten entries, indices 0 to 9; mixes framework and app attribute identifiers.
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
     * Shares two identifiers with the two-entry array below but at different positions, so their
     * indices are not interchangeable.
     */
    public static final int[] attrsThreeB = new int[] {
    		16842755, 16842960, 16842961
    };

    public static final int attrsThreeBIndex0 = 0;

    public static final int attrsThreeBIndex1 = 1;

    public static final int attrsThreeBIndex2 = 2;

    /**
     * Index 1 here names the same identifier as index 2 in the three-entry array above.
     */
    public static final int[] attrsTwo = new int[] {
    		16842755, 16842961
    };

    public static final int attrsTwoIndex0 = 0;

    public static final int attrsTwoIndex1 = 1;

    /**
     * Twelve entries, indices 0 to 11.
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
     * Its first identifier also starts the first three-entry array.
     */
    public static final int[] attrsTwoB = new int[] {
    		16843173, 16844052
    };

    public static final int attrsTwoBIndex0 = 0;

    public static final int attrsTwoBIndex1 = 1;
  }

  public static final class Dimen {
    private Dimen() {}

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
  }

  public static final class Color2 {
    private Color2() {}

    public static final int androidxCoreRippleMaterialLight = ResCOLOR.androidx_core_ripple_material_light;

    public static final int androidxCoreSecondaryTextDefaultMaterialLight = ResCOLOR.androidx_core_secondary_text_default_material_light;

    public static final int notificationActionColorFilter = ResCOLOR.notification_action_color_filter;

    public static final int notificationIconBgColor = ResCOLOR.notification_icon_bg_color;

    public static final int rippleMaterialLight = ResCOLOR.ripple_material_light;

    public static final int secondaryTextDefaultMaterialLight = ResCOLOR.secondary_text_default_material_light;
  }

  public static final class Drawable {
    private Drawable() {}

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
  }

  public static final class Id {
    private Id() {}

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

    public static final int btnSend = ResID.btn_send;

    public static final int chronometer = ResID.chronometer;

    public static final int dialogButton = ResID.dialog_button;

    public static final int etvName = ResID.etv_name;

    public static final int forever = ResID.forever;

    public static final int fragmentContainerViewTag = ResID.fragment_container_view_tag;

    public static final int icon = ResID.icon;

    public static final int iconGroup = ResID.icon_group;

    public static final int info = ResID.info;

    public static final int italic = ResID.italic;

    public static final int line1 = ResID.line1;

    public static final int line3 = ResID.line3;

    public static final int accessibilityActionClickableSpan = ResID.accessibility_action_clickable_span;

    public static final int normal = ResID.normal;

    public static final int accessibilityCustomAction0 = ResID.accessibility_custom_action_0;

    public static final int notificationBackground = ResID.notification_background;

    public static final int accessibilityCustomAction1 = ResID.accessibility_custom_action_1;

    public static final int notificationMainColumn = ResID.notification_main_column;

    public static final int accessibilityCustomAction10 = ResID.accessibility_custom_action_10;

    public static final int notificationMainColumnContainer = ResID.notification_main_column_container;

    public static final int accessibilityCustomAction11 = ResID.accessibility_custom_action_11;

    public static final int rightIcon = ResID.right_icon;

    public static final int accessibilityCustomAction12 = ResID.accessibility_custom_action_12;

    public static final int rightSide = ResID.right_side;

    public static final int accessibilityCustomAction13 = ResID.accessibility_custom_action_13;

    public static final int tagAccessibilityActions = ResID.tag_accessibility_actions;

    public static final int accessibilityCustomAction14 = ResID.accessibility_custom_action_14;

    public static final int tagAccessibilityClickableSpans = ResID.tag_accessibility_clickable_spans;

    public static final int accessibilityCustomAction15 = ResID.accessibility_custom_action_15;

    public static final int tagAccessibilityHeading = ResID.tag_accessibility_heading;

    public static final int accessibilityCustomAction16 = ResID.accessibility_custom_action_16;

    public static final int tagAccessibilityPaneTitle = ResID.tag_accessibility_pane_title;

    public static final int accessibilityCustomAction17 = ResID.accessibility_custom_action_17;

    public static final int tagScreenReaderFocusable = ResID.tag_screen_reader_focusable;

    public static final int accessibilityCustomAction18 = ResID.accessibility_custom_action_18;

    public static final int tagTransitionGroup = ResID.tag_transition_group;

    public static final int accessibilityCustomAction19 = ResID.accessibility_custom_action_19;

    public static final int tagUnhandledKeyEventManager = ResID.tag_unhandled_key_event_manager;

    public static final int accessibilityCustomAction2 = ResID.accessibility_custom_action_2;

    public static final int tagUnhandledKeyListeners = ResID.tag_unhandled_key_listeners;

    public static final int accessibilityCustomAction20 = ResID.accessibility_custom_action_20;

    public static final int text = ResID.text;

    public static final int accessibilityCustomAction21 = ResID.accessibility_custom_action_21;

    public static final int text2 = ResID.text2;

    public static final int accessibilityCustomAction22 = ResID.accessibility_custom_action_22;

    public static final int time = ResID.time;

    public static final int accessibilityCustomAction23 = ResID.accessibility_custom_action_23;

    public static final int title = ResID.title;

    public static final int accessibilityCustomAction24 = ResID.accessibility_custom_action_24;

    public static final int visibleRemovingFragmentViewTag = ResID.visible_removing_fragment_view_tag;

    public static final int accessibilityCustomAction25 = ResID.accessibility_custom_action_25;

    public static final int accessibilityCustomAction26 = ResID.accessibility_custom_action_26;

    public static final int accessibilityCustomAction27 = ResID.accessibility_custom_action_27;

    public static final int accessibilityCustomAction28 = ResID.accessibility_custom_action_28;

    public static final int accessibilityCustomAction29 = ResID.accessibility_custom_action_29;

    public static final int accessibilityCustomAction3 = ResID.accessibility_custom_action_3;

    public static final int accessibilityCustomAction30 = ResID.accessibility_custom_action_30;
  }

  /**
   * This nested name hides java.lang.Integer inside the enclosing class, so boxed integers there
   * need the full name.
   */
  public static final class Integer {
    private Integer() {}

    public static final int statusBarNotificationInfoMaxnum = ResINTEGER.status_bar_notification_info_maxnum;
  }

  public static final class Layout2 {
    private Layout2() {}

    public static final int customDialog = ResLAYOUT.custom_dialog;

    public static final int dialogSendImg = ResLAYOUT.dialog_send_img;

    public static final int notificationAction = ResLAYOUT.notification_action;

    public static final int notificationActionTombstone = ResLAYOUT.notification_action_tombstone;

    public static final int notificationTemplateCustomBig = ResLAYOUT.notification_template_custom_big;

    public static final int notificationTemplateIconGroup = ResLAYOUT.notification_template_icon_group;

    public static final int notificationTemplatePartChronometer = ResLAYOUT.notification_template_part_chronometer;

    public static final int notificationTemplatePartTime = ResLAYOUT.notification_template_part_time;
  }

  public static final class StringRes2 {
    private StringRes2() {}

    public static final int statusBarNotificationInfoOverflow = ResSTRING.status_bar_notification_info_overflow;
  }

  public static final class Style {
    private Style() {}

    public static final int textAppearanceCompatNotification = ResSTYLE.TextAppearance_Compat_Notification;

    public static final int textAppearanceCompatNotificationInfo = ResSTYLE.TextAppearance_Compat_Notification_Info;

    public static final int textAppearanceCompatNotificationLine2 = ResSTYLE.TextAppearance_Compat_Notification_Line2;

    public static final int textAppearanceCompatNotificationTime = ResSTYLE.TextAppearance_Compat_Notification_Time;

    public static final int textAppearanceCompatNotificationTitle = ResSTYLE.TextAppearance_Compat_Notification_Title;

    public static final int widgetCompatNotificationActionContainer = ResSTYLE.Widget_Compat_NotificationActionContainer;

    public static final int widgetCompatNotificationActionText = ResSTYLE.Widget_Compat_NotificationActionText;
  }
}
