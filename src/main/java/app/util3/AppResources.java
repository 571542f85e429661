/*
 * Holds static int copies of generated resource ids, sorted by resource type into nested holder
 * classes, plus attribute-id arrays with index constants for reading styled attributes. Callers
 * read the fields and hand them to Android resource APIs; apart from the static block in
 * StyleableRes, nothing here runs any logic. A value only has meaning for resources packaged with
 * the same R class it was copied from.
 */
package app.util3;

import com.elrovio.beautyplus.R;

/**
 * Groups resource ids re-exported from the generated R classes, so callers can reference
 * them under camelCase names.
 */
public final class AppResources {

  /**
   * Private and empty, so AppResources serves only as a namespace and cannot be instantiated from
   * outside; the nested holders below follow the same pattern.
   */
  private AppResources() {
  }

  /**
   * Dimension ids for compat buttons and notification layouts; each value is only as current as
   * the R class it copies.
   */
  public static final class DimenRes {

    /**
     * The int is an identifier, not a size in pixels: pass it to Resources.getDimensionPixelSize
     * or getDimension to obtain the measured value for the current configuration.
     */
    public static final int compatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material;
    public static final int compatButtonInsetVerticalMaterial   = R.dimen.compat_button_inset_vertical_material;
    public static final int compatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material;
    public static final int compatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material;
    public static final int compatControlCornerMaterial         = R.dimen.compat_control_corner_material;
    public static final int compatNotificationLargeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height;
    public static final int compatNotificationLargeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width;
    /**
     * The fields are plain ints with no resource-type annotation, so the compiler accepts one of
     * these dimension ids where a color or layout id is expected; the mistake only shows when
     * Resources resolves it.
     */
    public static final int notificationActionIconSize          = R.dimen.notification_action_icon_size;
    public static final int notificationActionTextSize          = R.dimen.notification_action_text_size;
    public static final int notificationBigCircleMargin         = R.dimen.notification_big_circle_margin;
    public static final int notificationContentMarginStart      = R.dimen.notification_content_margin_start;
    public static final int notificationLargeIconHeight         = R.dimen.notification_large_icon_height;
    public static final int notificationLargeIconWidth          = R.dimen.notification_large_icon_width;
    public static final int notificationMainColumnPaddingTop    = R.dimen.notification_main_column_padding_top;
    public static final int notificationMediaNarrowMargin       = R.dimen.notification_media_narrow_margin;
    public static final int notificationRightIconSize           = R.dimen.notification_right_icon_size;
    public static final int notificationRightSidePaddingTop     = R.dimen.notification_right_side_padding_top;
    public static final int notificationSmallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding;
    public static final int notificationSmallIconSizeAsLarge    = R.dimen.notification_small_icon_size_as_large;
    public static final int notificationSubtextSize             = R.dimen.notification_subtext_size;
    public static final int notificationTopPad                  = R.dimen.notification_top_pad;
    /**
     * Renaming or deleting a resource in XML breaks compilation at the matching right-hand side
     * here, which is the place to update it; the camelCase name on the left is what callers
     * reference and can stay unchanged.
     */
    public static final int notificationTopPadLargeText         = R.dimen.notification_top_pad_large_text;

    private DimenRes() {
    }
  }

  /**
   * Color ids copied from R.color; Resources.getColor resolves one to a single ARGB int, while
   * getColorStateList resolves it to a state list.
   */
  public static final class ColorRes {

    /**
     * Similar field names here point at differently named R colors, so check the right-hand side
     * rather than assuming two similar names resolve to the same resource.
     */
    public static final int androidxCoreRippleMaterialLight       = R.color.androidx_core_ripple_material_light;
    public static final int androidxCoreSecondaryTextDefaultMaterialLight = R.color.androidx_core_secondary_text_default_material_light;
    public static final int notificationActionColorFilter         = R.color.notification_action_color_filter;
    public static final int notificationIconBgColor              = R.color.notification_icon_bg_color;
    public static final int rippleMaterialLight                   = R.color.ripple_material_light;
    public static final int secondaryTextDefaultMaterialLight    = R.color.secondary_text_default_material_light;

    private ColorRes() {
    }
  }

  /**
   * Drawable ids from R.drawable, for Resources.getDrawable or for setters such as
   * setBackgroundResource that take a resource id.
   */
  public static final class DrawableRes2 {

    public static final int notificationActionBackground         = R.drawable.notification_action_background;
    public static final int notificationBg                      = R.drawable.notification_bg;
    public static final int notificationBgLow                   = R.drawable.notification_bg_low;
    public static final int notificationBgLowNormal             = R.drawable.notification_bg_low_normal;
    public static final int notificationBgLowPressed            = R.drawable.notification_bg_low_pressed;
    public static final int notificationBgNormal                = R.drawable.notification_bg_normal;
    public static final int notificationBgNormalPressed         = R.drawable.notification_bg_normal_pressed;
    public static final int notificationIconBackground           = R.drawable.notification_icon_background;
    public static final int notificationTemplateIconBg          = R.drawable.notification_template_icon_bg;
    public static final int notificationTemplateIconLowBg       = R.drawable.notification_template_icon_low_bg;
    public static final int notificationTileBg                  = R.drawable.notification_tile_bg;
    public static final int notifyPanelNotificationIconBg       = R.drawable.notify_panel_notification_icon_bg;

    private DrawableRes2() {
    }
  }

  /**
   * A single integer resource id; Resources.getInteger returns the configured number, not this id.
   */
  public static final class IntegerRes {

    public static final int statusBarNotificationInfoMaxnum = R.integer.status_bar_notification_info_maxnum;

    private IntegerRes() {
    }
  }

  /**
   * Layout ids from R.layout, for LayoutInflater.inflate or setContentView; the id selects the XML
   * tree, and each inflation builds a new set of views.
   */
  public static final class LayoutRes2 {

    public static final int customDialog                          = R.layout.custom_dialog;
    public static final int notificationAction                    = R.layout.notification_action;
    public static final int notificationActionTombstone           = R.layout.notification_action_tombstone;
    public static final int notificationTemplateCustomBig         = R.layout.notification_template_custom_big;
    public static final int notificationTemplateIconGroup         = R.layout.notification_template_icon_group;
    public static final int notificationTemplatePartChronometer   = R.layout.notification_template_part_chronometer;
    public static final int notificationTemplatePartTime          = R.layout.notification_template_part_time;

    private LayoutRes2() {
    }
  }

  /**
   * Animation ids from R.anim; they can be handed to AnimationUtils.loadAnimation or to a fragment
   * transaction's custom-animation setter, both of which look the id up at run time.
   */
  public static final class AnimRes {

    public static final int fragmentCloseEnter                 = R.anim.fragment_close_enter;
    public static final int fragmentCloseExit                  = R.anim.fragment_close_exit;
    public static final int fragmentFadeEnter                 = R.anim.fragment_fade_enter;
    public static final int fragmentFadeExit                  = R.anim.fragment_fade_exit;
    public static final int fragmentFastOutExtraSlowIn         = R.anim.fragment_fast_out_extra_slow_in;
    public static final int fragmentOpenEnter                 = R.anim.fragment_open_enter;
    public static final int fragmentOpenExit                  = R.anim.fragment_open_exit;

    private AnimRes() {
    }
  }

  /**
   * Attribute ids from R.attr. These name attributes, not their values: a value is obtained by
   * resolving the id against a Theme or by listing it in an array passed to
   * obtainStyledAttributes.
   */
  public static final class AttrRes {

    public static final int alpha                     = R.attr.alpha;
    public static final int font                      = R.attr.font;
    public static final int fontProviderAuthority     = R.attr.fontProviderAuthority;
    public static final int fontProviderCerts         = R.attr.fontProviderCerts;
    public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
    public static final int fontProviderFetchTimeout  = R.attr.fontProviderFetchTimeout;
    public static final int fontProviderPackage       = R.attr.fontProviderPackage;
    public static final int fontProviderQuery         = R.attr.fontProviderQuery;
    public static final int fontStyle                 = R.attr.fontStyle;
    public static final int fontVariationSettings     = R.attr.fontVariationSettings;
    public static final int fontWeight                = R.attr.fontWeight;
    public static final int ttcIndex                  = R.attr.ttcIndex;

    private AttrRes() {
    }
  }

  /**
   * One string id from R.string; Resources.getString or Context.getString returns the text for the
   * current locale.
   */
  public static final class StringRes2 {

    public static final int statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow;

    private StringRes2() {
    }
  }

  /**
   * View and tag ids from R.id. They can be passed to findViewById, which returns null when no
   * view in the searched hierarchy has the id, or used as keys for View.setTag(int, Object), which
   * requires keys to be resource ids.
   */
  public static final class IdRes2 {

    /**
     * Entries follow the string order of their R names, so 10 through 19 sit between 1 and 2; ids
     * are not a numeric sequence, and each one must be read through its own field rather than
     * computed from a base id plus an offset.
     */
    public static final int accessibilityCustomAction0         = R.id.accessibility_custom_action_0;
    public static final int accessibilityCustomAction1         = R.id.accessibility_custom_action_1;
    public static final int accessibilityCustomAction10        = R.id.accessibility_custom_action_10;
    public static final int accessibilityCustomAction11        = R.id.accessibility_custom_action_11;
    public static final int accessibilityCustomAction12        = R.id.accessibility_custom_action_12;
    public static final int accessibilityCustomAction13        = R.id.accessibility_custom_action_13;
    public static final int accessibilityCustomAction14        = R.id.accessibility_custom_action_14;
    public static final int accessibilityCustomAction15        = R.id.accessibility_custom_action_15;
    public static final int accessibilityCustomAction16        = R.id.accessibility_custom_action_16;
    public static final int accessibilityCustomAction17        = R.id.accessibility_custom_action_17;
    public static final int accessibilityCustomAction18        = R.id.accessibility_custom_action_18;
    public static final int accessibilityCustomAction19        = R.id.accessibility_custom_action_19;
    public static final int accessibilityCustomAction2         = R.id.accessibility_custom_action_2;
    public static final int accessibilityCustomAction20        = R.id.accessibility_custom_action_20;
    public static final int accessibilityCustomAction21        = R.id.accessibility_custom_action_21;
    public static final int accessibilityCustomAction22        = R.id.accessibility_custom_action_22;
    public static final int accessibilityCustomAction23        = R.id.accessibility_custom_action_23;
    public static final int accessibilityCustomAction24        = R.id.accessibility_custom_action_24;
    public static final int accessibilityCustomAction25        = R.id.accessibility_custom_action_25;
    public static final int accessibilityCustomAction26        = R.id.accessibility_custom_action_26;
    public static final int accessibilityCustomAction27        = R.id.accessibility_custom_action_27;
    public static final int accessibilityCustomAction28        = R.id.accessibility_custom_action_28;
    public static final int accessibilityCustomAction29        = R.id.accessibility_custom_action_29;
    public static final int accessibilityCustomAction3         = R.id.accessibility_custom_action_3;
    public static final int accessibilityCustomAction30        = R.id.accessibility_custom_action_30;
    public static final int accessibilityCustomAction31        = R.id.accessibility_custom_action_31;
    public static final int accessibilityCustomAction4         = R.id.accessibility_custom_action_4;
    public static final int accessibilityCustomAction5         = R.id.accessibility_custom_action_5;
    public static final int accessibilityCustomAction6         = R.id.accessibility_custom_action_6;
    public static final int accessibilityCustomAction7         = R.id.accessibility_custom_action_7;
    public static final int accessibilityCustomAction8         = R.id.accessibility_custom_action_8;
    public static final int accessibilityCustomAction9         = R.id.accessibility_custom_action_9;
    public static final int actionContainer                    = R.id.action_container;
    public static final int actionDivider                     = R.id.action_divider;
    public static final int actionImage                      = R.id.action_image;
    public static final int actionText                       = R.id.action_text;
    public static final int actions                          = R.id.actions;
    public static final int async                          = R.id.async;
    public static final int blocking                       = R.id.blocking;
    public static final int forever                        = R.id.forever;
    public static final int icon                         = R.id.icon;
    public static final int iconGroup                      = R.id.icon_group;
    public static final int info                         = R.id.info;
    public static final int italic                       = R.id.italic;
    public static final int line1                        = R.id.line1;
    public static final int line3                        = R.id.line3;
    public static final int normal                       = R.id.normal;
    public static final int notificationBackground       = R.id.notification_background;
    public static final int notificationMainColumn       = R.id.notification_main_column;
    public static final int notificationMainColumnContainer = R.id.notification_main_column_container;
    public static final int rightIcon                    = R.id.right_icon;
    public static final int rightSide                    = R.id.right_side;
    public static final int tagAccessibilityActions       = R.id.tag_accessibility_actions;
    public static final int tagAccessibilityClickableSpans = R.id.tag_accessibility_clickable_spans;
    public static final int tagAccessibilityHeading        = R.id.tag_accessibility_heading;
    public static final int tagAccessibilityPaneTitle     = R.id.tag_accessibility_pane_title;
    public static final int tagScreenReaderFocusable      = R.id.tag_screen_reader_focusable;
    public static final int tagTransitionGroup           = R.id.tag_transition_group;
    public static final int tagUnhandledKeyEventManager   = R.id.tag_unhandled_key_event_manager;
    public static final int tagUnhandledKeyListeners     = R.id.tag_unhandled_key_listeners;
    public static final int text                         = R.id.text;
    public static final int text2                        = R.id.text2;
    public static final int time                         = R.id.time;
    public static final int title                       = R.id.title;
    /**
     * These entries fall outside the alphabetical run above; their position has no effect, since
     * each field stands alone.
     */
    public static final int accessibilityActionClickableSpan = R.id.accessibility_action_clickable_span;
    public static final int fragmentContainerViewTag  = R.id.fragment_container_view_tag;
    public static final int chronometer               = R.id.chronometer;
    public static final int visibleRemovingFragmentViewTag = R.id.visible_removing_fragment_view_tag;
    public static final int dialogButton = R.id.dialog_button;


    private IdRes2() {
    }
  }

  /**
   * Style ids from R.style, usable as a text appearance or as a default style resource; attributes
   * a view sets directly take precedence over those a style supplies.
   */
  public static final class StyleRes2 {

    public static final int textAppearanceCompatNotification     = R.style.TextAppearance_Compat_Notification;
    public static final int textAppearanceCompatNotificationInfo = R.style.TextAppearance_Compat_Notification_Info;
    public static final int textAppearanceCompatNotificationLine2 = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int textAppearanceCompatNotificationTime = R.style.TextAppearance_Compat_Notification_Time;
    public static final int textAppearanceCompatNotificationTitle = R.style.TextAppearance_Compat_Notification_Title;
    public static final int widgetCompatNotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;
    public static final int widgetCompatNotificationActionText = R.style.Widget_Compat_NotificationActionText;

    private StyleRes2() {
    }
  }

  /**
   * Attribute arrays with index constants: passing an array to obtainStyledAttributes yields a
   * TypedArray whose position i holds the attribute at index i of that array, so each index
   * constant is only valid with the array it is declared beside.
   */
  public static final class StyleableRes {

    /**
     * Three entries, covered by colorStateAttrIndex0 through 2; the first entry is also the first
     * entry of GradientColorItemAttrs, so the same attribute is read at index 0 in both.
     */
    public static final int[] ColorStateAttrs = {16843173, 16843551, 2130968652};
    public static final int colorStateAttrIndex0 = 0;
    public static final int colorStateAttrIndex1 = 1;
    public static final int colorStateAttrIndex2 = 2;

    /**
     * Six entries, read through fontFamilyAttrIndex0 through 5; entries appear in ascending order,
     * and inserting one would shift every later position, so the index constants would have to be
     * renumbered with it.
     */
    public static final int[] FontFamilyAttrs = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976,
        2130968977};
    public static final int fontFamilyAttrIndex0 = 0;
    public static final int fontFamilyAttrIndex1 = 1;
    public static final int fontFamilyAttrIndex2 = 2;
    public static final int fontFamilyAttrIndex3 = 3;
    public static final int fontFamilyAttrIndex4 = 4;
    public static final int fontFamilyAttrIndex5 = 5;

    /**
     * Ten entries; for example, fontFamilyFontAttrIndex6 reads the seventh entry, 2130968978, and
     * fontFamilyFontAttrIndex9 reads the last, 2130969657.
     */
    public static final int[] FontFamilyFontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144,
        2130968970, 2130968978, 2130968979, 2130968980, 2130969657};
    public static final int fontFamilyFontAttrIndex0 = 0;
    public static final int fontFamilyFontAttrIndex1 = 1;
    public static final int fontFamilyFontAttrIndex2 = 2;
    public static final int fontFamilyFontAttrIndex3 = 3;
    public static final int fontFamilyFontAttrIndex4 = 4;
    public static final int fontFamilyFontAttrIndex5 = 5;
    public static final int fontFamilyFontAttrIndex6 = 6;
    public static final int fontFamilyFontAttrIndex7 = 7;
    public static final int fontFamilyFontAttrIndex8 = 8;
    public static final int fontFamilyFontAttrIndex9 = 9;

    /**
     * Three entries; FragmentContainerAttrs below repeats the first and third, so the same
     * attribute is at index 1 there but at index 2 here.
     */
    public static final int[] FragmentAttrs = {16842755, 16842960, 16842961};
    public static final int fragmentAttrIndex0 = 0;
    public static final int fragmentAttrIndex1 = 1;
    public static final int fragmentAttrIndex2 = 2;

    /**
     * Declared without an initializer and filled in by the static block below; as a blank final it
     * must be assigned exactly once there, or the class does not compile.
     */
    public static final int[] FragmentContainerAttrs;
    public static final int fragmentContainerAttrIndex0 = 0;
    public static final int fragmentContainerAttrIndex1 = 1;

    /**
     * Holds twelve entries once the static block runs, indexed by gradientColorAttrIndex0 through
     * 11.
     */
    public static final int[] GradientColorAttrs;
    public static final int gradientColorAttrIndex0 = 0;
    public static final int gradientColorAttrIndex1 = 1;
    public static final int gradientColorAttrIndex2 = 2;
    public static final int gradientColorAttrIndex3 = 3;
    public static final int gradientColorAttrIndex4 = 4;
    public static final int gradientColorAttrIndex5 = 5;
    public static final int gradientColorAttrIndex6 = 6;
    public static final int gradientColorAttrIndex7 = 7;
    public static final int gradientColorAttrIndex8 = 8;
    public static final int gradientColorAttrIndex9 = 9;
    public static final int gradientColorAttrIndex10 = 10;
    public static final int gradientColorAttrIndex11 = 11;

    /**
     * Two entries; index 0 reads the same attribute as index 0 of ColorStateAttrs.
     */
    public static final int[] GradientColorItemAttrs;
    public static final int gradientColorItemAttrIndex0 = 0;
    public static final int gradientColorItemAttrIndex1 = 1;

    static {
      // The static block runs once, during StyleableRes initialization, which completes before
      // code outside the class can read these fields, so outside callers never see the arrays as
      // null.
      FragmentContainerAttrs = new int[]{16842755, 16842961};
      GradientColorAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
          16843275, 16844048, 16844049, 16844050, 16844051};
      GradientColorItemAttrs = new int[]{16843173, 16844052};
    }

    /**
     * As in the other holders, the private constructor stops StyleableRes from being instantiated
     * outside the class.
     */
    private StyleableRes() {
    }
  }
}
