/*
 * Exposes the app's resource ids as plain int constants grouped by resource kind, plus one group
 * of literal integers and int arrays. Eleven nested holder classes copy same-named fields of
 * R.anim, R.attr, R.bool, R.color, R.dimen, R.drawable, R.id, R.integer, R.layout, R.string and
 * R.style. StyleableRes holds attrIndex integers set from literals and attrIds arrays built from
 * literals or from R.attr. There are no methods and no instances, and the arrays are the only
 * mutable state, so callers simply read static fields. Each nested class is initialised separately
 * on first use, so no call order is needed.
 */
package com.renvozo.library.analytics2;

import com.elrovio.beautyplus.R;

/**
 * 资源 id 表，取值来自应用的 R 类。
 */
public final class ResourceIds {

    /**
     * Nothing in this class calls the constructor, so ResourceIds never has an instance and serves
     * only as the outer scope for its nested holders. Those holders are static nested classes, so
     * none needs an outer instance. Loading ResourceIds does not initialise any of them; each one
     * is initialised on its own first use.
     */
    private ResourceIds() {
    }

    /**
     * AnimRes
     */
    public static final class AnimRes {

        /**
         * Java lets any code inside ResourceIds reach a nested class's private constructor, but
         * nothing here calls it. AnimRes, and every other holder built the same way, is used only
         * through its static fields. Because the class is final, it also cannot be subclassed.
         */
        private AnimRes() {
        }

        /**
         * Each field copies the same-named field of R.anim. Renaming one side without the other
         * breaks compilation rather than failing at runtime.
         */
        public static final int abc_fade_in = R.anim.abc_fade_in;

        /**
         * If R.anim.abc_fade_out is itself a constant variable, this field is one too, because a
         * qualified name that refers to a constant is a constant expression. In that case javac
         * copies the number into every class that reads the field, and those callers keep the old
         * number until they are recompiled. If the R field is not constant, the value is read
         * once, when AnimRes is initialised.
         */
        public static final int abc_fade_out = R.anim.abc_fade_out;

        public static final int abc_grow_fade_in_from_bottom = R.anim.abc_grow_fade_in_from_bottom;

        public static final int abc_popup_enter = R.anim.abc_popup_enter;

        public static final int abc_popup_exit = R.anim.abc_popup_exit;

        public static final int abc_shrink_fade_out_from_bottom = R.anim.abc_shrink_fade_out_from_bottom;

        public static final int abc_slide_in_bottom = R.anim.abc_slide_in_bottom;

        public static final int abc_slide_in_top = R.anim.abc_slide_in_top;

        public static final int abc_slide_out_bottom = R.anim.abc_slide_out_bottom;

        public static final int abc_slide_out_top = R.anim.abc_slide_out_top;

        /**
         * The field carries only the id. The platform's AnimationUtils.loadAnimation takes such an
         * id together with a Context and returns the loaded animation, and the holder adds no
         * loading of its own.
         */
        public static final int abc_tooltip_enter = R.anim.abc_tooltip_enter;

        public static final int abc_tooltip_exit = R.anim.abc_tooltip_exit;

    }

    /**
     * AttrRes
     */
    public static final class AttrRes {

        private AttrRes() {
        }

        /**
         * Each field copies the same-named field of R.attr. Field order carries no meaning here,
         * unlike the positional arrays in StyleableRes.
         */
        public static final int actionModeSplitBackground = R.attr.actionModeSplitBackground;

        /**
         * This value is read from R.attr, while ColorRes fields such as
         * background_floating_material_light are read from R.color. Both are bare ints with no
         * type that the compiler checks, so one can be passed where the other is meant without any
         * error; use the holder whose R class matches the call.
         */
        public static final int colorBackgroundFloating = R.attr.colorBackgroundFloating;

        public static final int goIcon = R.attr.goIcon;

        public static final int panelBackground = R.attr.panelBackground;

        public static final int textAppearanceSearchResultTitle = R.attr.textAppearanceSearchResultTitle;

        public static final int actionModeStyle = R.attr.actionModeStyle;

        public static final int colorButtonNormal = R.attr.colorButtonNormal;

        /**
         * Fields here may share names with fields in other nested classes, for example icon and
         * title in IdRes2. They are distinct constants read from different R classes.
         */
        public static final int height = R.attr.height;

        public static final int panelMenuListTheme = R.attr.panelMenuListTheme;

        public static final int textAppearanceSmallPopupMenu = R.attr.textAppearanceSmallPopupMenu;

        public static final int actionModeWebSearchDrawable = R.attr.actionModeWebSearchDrawable;

        public static final int colorControlActivated = R.attr.colorControlActivated;

        public static final int hideOnContentScroll = R.attr.hideOnContentScroll;

        public static final int panelMenuListWidth = R.attr.panelMenuListWidth;

        public static final int textColorAlertDialogListItem = R.attr.textColorAlertDialogListItem;

        public static final int actionOverflowButtonStyle = R.attr.actionOverflowButtonStyle;

        public static final int colorControlHighlight = R.attr.colorControlHighlight;

        public static final int homeAsUpIndicator = R.attr.homeAsUpIndicator;

        public static final int popupMenuStyle = R.attr.popupMenuStyle;

        public static final int textColorSearchUrl = R.attr.textColorSearchUrl;

        public static final int actionOverflowMenuStyle = R.attr.actionOverflowMenuStyle;

        public static final int colorControlNormal = R.attr.colorControlNormal;

        public static final int homeLayout = R.attr.homeLayout;

        public static final int popupTheme = R.attr.popupTheme;

        /**
         * theme copies R.attr.theme, so it is an attribute id taken from R.attr. It is not one of
         * the R.style copies held in StyleRes2, such as Theme_AppCompat, and the two kinds are not
         * interchangeable even though the names overlap.
         */
        public static final int theme = R.attr.theme;

        public static final int actionProviderClass = R.attr.actionProviderClass;

        public static final int colorError = R.attr.colorError;

        public static final int icon = R.attr.icon;

        public static final int popupWindowStyle = R.attr.popupWindowStyle;

        public static final int thickness = R.attr.thickness;

        public static final int actionViewClass = R.attr.actionViewClass;

        public static final int colorPrimary = R.attr.colorPrimary;

        public static final int iconTint = R.attr.iconTint;

        public static final int preserveIconSpacing = R.attr.preserveIconSpacing;

        public static final int thumbTextPadding = R.attr.thumbTextPadding;

        public static final int activityChooserViewStyle = R.attr.activityChooserViewStyle;

        public static final int colorPrimaryDark = R.attr.colorPrimaryDark;

        public static final int iconTintMode = R.attr.iconTintMode;

        public static final int progressBarPadding = R.attr.progressBarPadding;

        public static final int thumbTint = R.attr.thumbTint;

        public static final int alertDialogButtonGroupStyle = R.attr.alertDialogButtonGroupStyle;

        public static final int colorScheme = R.attr.colorScheme;

        public static final int iconifiedByDefault = R.attr.iconifiedByDefault;

        public static final int progressBarStyle = R.attr.progressBarStyle;

        public static final int thumbTintMode = R.attr.thumbTintMode;

        public static final int alertDialogCenterButtons = R.attr.alertDialogCenterButtons;

        public static final int colorSwitchThumbNormal = R.attr.colorSwitchThumbNormal;

        public static final int imageAspectRatio = R.attr.imageAspectRatio;

        public static final int queryBackground = R.attr.queryBackground;

        public static final int tickMark = R.attr.tickMark;

        public static final int alertDialogStyle = R.attr.alertDialogStyle;

        public static final int commitIcon = R.attr.commitIcon;

        public static final int imageAspectRatioAdjust = R.attr.imageAspectRatioAdjust;

        public static final int queryHint = R.attr.queryHint;

        public static final int tickMarkTint = R.attr.tickMarkTint;

        public static final int alertDialogTheme = R.attr.alertDialogTheme;

        public static final int contentDescription = R.attr.contentDescription;

        public static final int imageButtonStyle = R.attr.imageButtonStyle;

        public static final int radioButtonStyle = R.attr.radioButtonStyle;

        public static final int tickMarkTintMode = R.attr.tickMarkTintMode;

        /**
         * StyleableRes.attrIds37 is built from this same R.attr.allowStacking field in its static
         * block. Once both classes are initialised, attrIds37[0] and this field therefore hold the
         * same int.
         */
        public static final int allowStacking = R.attr.allowStacking;

        public static final int contentInsetEnd = R.attr.contentInsetEnd;

        public static final int indeterminateProgressStyle = R.attr.indeterminateProgressStyle;

        public static final int ratingBarStyle = R.attr.ratingBarStyle;

        /**
         * tint and tintMode are two independent R.attr copies, and neither is computed from the
         * other. The same holds for every ...Tint and ...TintMode pair in this class, such as
         * thumbTint and thumbTintMode or trackTint and trackTintMode. Adding or removing one
         * member of a pair leaves its partner untouched.
         */
        public static final int tint = R.attr.tint;

        public static final int alpha = R.attr.alpha;

        public static final int contentInsetEndWithActions = R.attr.contentInsetEndWithActions;

        public static final int initialActivityCount = R.attr.initialActivityCount;

        public static final int ratingBarStyleIndicator = R.attr.ratingBarStyleIndicator;

        public static final int tintMode = R.attr.tintMode;

        public static final int alphabeticModifiers = R.attr.alphabeticModifiers;

        public static final int contentInsetLeft = R.attr.contentInsetLeft;

        public static final int isLightTheme = R.attr.isLightTheme;

        public static final int ratingBarStyleSmall = R.attr.ratingBarStyleSmall;

        public static final int title = R.attr.title;

        public static final int arrowHeadLength = R.attr.arrowHeadLength;

        public static final int contentInsetRight = R.attr.contentInsetRight;

        public static final int itemPadding = R.attr.itemPadding;

        public static final int scopeUris = R.attr.scopeUris;

        public static final int titleMargin = R.attr.titleMargin;

        public static final int arrowShaftLength = R.attr.arrowShaftLength;

        public static final int contentInsetStart = R.attr.contentInsetStart;

        public static final int keylines = R.attr.keylines;

        public static final int searchHintIcon = R.attr.searchHintIcon;

        public static final int titleMarginBottom = R.attr.titleMarginBottom;

        public static final int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;

        public static final int contentInsetStartWithNavigation = R.attr.contentInsetStartWithNavigation;

        public static final int lastBaselineToBottomHeight = R.attr.lastBaselineToBottomHeight;

        public static final int searchIcon = R.attr.searchIcon;

        public static final int titleMarginEnd = R.attr.titleMarginEnd;

        public static final int autoSizeMaxTextSize = R.attr.autoSizeMaxTextSize;

        public static final int controlBackground = R.attr.controlBackground;

        /**
         * This field is named layout but lives in AttrRes and copies R.attr.layout. It has no link
         * to the LayoutRes2 class, whose fields copy R.layout. Qualify the holder name when
         * reading it, because a static import of both holders would still not clash: LayoutRes2
         * has no field named layout.
         */
        public static final int layout = R.attr.layout;

        public static final int searchViewStyle = R.attr.searchViewStyle;

        public static final int titleMarginStart = R.attr.titleMarginStart;

        public static final int autoSizeMinTextSize = R.attr.autoSizeMinTextSize;

        public static final int coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle;

        public static final int layout_anchor = R.attr.layout_anchor;

        public static final int seekBarStyle = R.attr.seekBarStyle;

        public static final int titleMarginTop = R.attr.titleMarginTop;

        public static final int autoSizePresetSizes = R.attr.autoSizePresetSizes;

        public static final int customNavigationLayout = R.attr.customNavigationLayout;

        public static final int layout_anchorGravity = R.attr.layout_anchorGravity;

        public static final int selectableItemBackground = R.attr.selectableItemBackground;

        public static final int titleMargins = R.attr.titleMargins;

        public static final int autoSizeStepGranularity = R.attr.autoSizeStepGranularity;

        public static final int defaultQueryHint = R.attr.defaultQueryHint;

        public static final int layout_behavior = R.attr.layout_behavior;

        public static final int selectableItemBackgroundBorderless = R.attr.selectableItemBackgroundBorderless;

        public static final int titleTextAppearance = R.attr.titleTextAppearance;

        public static final int autoSizeTextType = R.attr.autoSizeTextType;

        public static final int dialogCornerRadius = R.attr.dialogCornerRadius;

        public static final int layout_dodgeInsetEdges = R.attr.layout_dodgeInsetEdges;

        public static final int showAsAction = R.attr.showAsAction;

        public static final int titleTextColor = R.attr.titleTextColor;

        public static final int background = R.attr.background;

        public static final int dialogPreferredPadding = R.attr.dialogPreferredPadding;

        public static final int layout_insetEdge = R.attr.layout_insetEdge;

        public static final int showDividers = R.attr.showDividers;

        public static final int titleTextStyle = R.attr.titleTextStyle;

        public static final int backgroundSplit = R.attr.backgroundSplit;

        public static final int dialogTheme = R.attr.dialogTheme;

        public static final int layout_keyline = R.attr.layout_keyline;

        public static final int showText = R.attr.showText;

        public static final int toolbarNavigationButtonStyle = R.attr.toolbarNavigationButtonStyle;

        public static final int backgroundStacked = R.attr.backgroundStacked;

        public static final int displayOptions = R.attr.displayOptions;

        public static final int lineHeight = R.attr.lineHeight;

        public static final int showTitle = R.attr.showTitle;

        public static final int toolbarStyle = R.attr.toolbarStyle;

        public static final int actionBarDivider = R.attr.actionBarDivider;

        public static final int backgroundTint = R.attr.backgroundTint;

        public static final int divider = R.attr.divider;

        public static final int listChoiceBackgroundIndicator = R.attr.listChoiceBackgroundIndicator;

        public static final int singleChoiceItemLayout = R.attr.singleChoiceItemLayout;

        public static final int tooltipForegroundColor = R.attr.tooltipForegroundColor;

        public static final int actionBarItemBackground = R.attr.actionBarItemBackground;

        public static final int backgroundTintMode = R.attr.backgroundTintMode;

        public static final int dividerHorizontal = R.attr.dividerHorizontal;

        public static final int listDividerAlertDialog = R.attr.listDividerAlertDialog;

        public static final int spinBars = R.attr.spinBars;

        public static final int tooltipFrameBackground = R.attr.tooltipFrameBackground;

        public static final int actionBarPopupTheme = R.attr.actionBarPopupTheme;

        public static final int barLength = R.attr.barLength;

        public static final int dividerPadding = R.attr.dividerPadding;

        public static final int listItemLayout = R.attr.listItemLayout;

        public static final int spinnerDropDownItemStyle = R.attr.spinnerDropDownItemStyle;

        public static final int tooltipText = R.attr.tooltipText;

        public static final int actionBarSize = R.attr.actionBarSize;

        public static final int borderlessButtonStyle = R.attr.borderlessButtonStyle;

        public static final int dividerVertical = R.attr.dividerVertical;

        public static final int listLayout = R.attr.listLayout;

        public static final int spinnerStyle = R.attr.spinnerStyle;

        public static final int track = R.attr.track;

        public static final int actionBarSplitStyle = R.attr.actionBarSplitStyle;

        public static final int buttonBarButtonStyle = R.attr.buttonBarButtonStyle;

        public static final int drawableSize = R.attr.drawableSize;

        public static final int listMenuViewStyle = R.attr.listMenuViewStyle;

        public static final int splitTrack = R.attr.splitTrack;

        public static final int trackTint = R.attr.trackTint;

        public static final int actionBarStyle = R.attr.actionBarStyle;

        public static final int buttonBarNegativeButtonStyle = R.attr.buttonBarNegativeButtonStyle;

        public static final int drawerArrowStyle = R.attr.drawerArrowStyle;

        public static final int listPopupWindowStyle = R.attr.listPopupWindowStyle;

        public static final int srcCompat = R.attr.srcCompat;

        public static final int trackTintMode = R.attr.trackTintMode;

        public static final int actionBarTabBarStyle = R.attr.actionBarTabBarStyle;

        public static final int buttonBarNeutralButtonStyle = R.attr.buttonBarNeutralButtonStyle;

        public static final int dropDownListViewStyle = R.attr.dropDownListViewStyle;

        public static final int listPreferredItemHeight = R.attr.listPreferredItemHeight;

        /**
         * StyleableRes.attrIds16 is filled from this same R.attr.state_above_anchor field. After
         * initialisation, attrIds16[0] equals this field.
         */
        public static final int state_above_anchor = R.attr.state_above_anchor;

        public static final int ttcIndex = R.attr.ttcIndex;

        public static final int actionBarTabStyle = R.attr.actionBarTabStyle;

        public static final int buttonBarPositiveButtonStyle = R.attr.buttonBarPositiveButtonStyle;

        public static final int dropdownListPreferredItemHeight = R.attr.dropdownListPreferredItemHeight;

        public static final int listPreferredItemHeightLarge = R.attr.listPreferredItemHeightLarge;

        public static final int statusBarBackground = R.attr.statusBarBackground;

        public static final int viewInflaterClass = R.attr.viewInflaterClass;

        public static final int actionBarTabTextStyle = R.attr.actionBarTabTextStyle;

        public static final int buttonBarStyle = R.attr.buttonBarStyle;

        public static final int editTextBackground = R.attr.editTextBackground;

        public static final int listPreferredItemHeightSmall = R.attr.listPreferredItemHeightSmall;

        public static final int subMenuArrow = R.attr.subMenuArrow;

        public static final int voiceIcon = R.attr.voiceIcon;

        public static final int actionBarTheme = R.attr.actionBarTheme;

        public static final int buttonGravity = R.attr.buttonGravity;

        public static final int editTextColor = R.attr.editTextColor;

        public static final int listPreferredItemPaddingLeft = R.attr.listPreferredItemPaddingLeft;

        public static final int submitBackground = R.attr.submitBackground;

        public static final int windowActionBar = R.attr.windowActionBar;

        public static final int actionBarWidgetTheme = R.attr.actionBarWidgetTheme;

        public static final int buttonIconDimen = R.attr.buttonIconDimen;

        public static final int editTextStyle = R.attr.editTextStyle;

        public static final int listPreferredItemPaddingRight = R.attr.listPreferredItemPaddingRight;

        public static final int subtitle = R.attr.subtitle;

        public static final int windowActionBarOverlay = R.attr.windowActionBarOverlay;

        public static final int actionButtonStyle = R.attr.actionButtonStyle;

        public static final int buttonPanelSideLayout = R.attr.buttonPanelSideLayout;

        public static final int elevation = R.attr.elevation;

        public static final int logo = R.attr.logo;

        public static final int subtitleTextAppearance = R.attr.subtitleTextAppearance;

        public static final int windowActionModeOverlay = R.attr.windowActionModeOverlay;

        public static final int actionDropDownStyle = R.attr.actionDropDownStyle;

        public static final int buttonSize = R.attr.buttonSize;

        public static final int expandActivityOverflowButtonDrawable = R.attr.expandActivityOverflowButtonDrawable;

        public static final int logoDescription = R.attr.logoDescription;

        public static final int subtitleTextColor = R.attr.subtitleTextColor;

        public static final int windowFixedHeightMajor = R.attr.windowFixedHeightMajor;

        public static final int actionLayout = R.attr.actionLayout;

        public static final int buttonStyle = R.attr.buttonStyle;

        public static final int firstBaselineToTopHeight = R.attr.firstBaselineToTopHeight;

        public static final int maxButtonHeight = R.attr.maxButtonHeight;

        public static final int subtitleTextStyle = R.attr.subtitleTextStyle;

        public static final int windowFixedHeightMinor = R.attr.windowFixedHeightMinor;

        public static final int actionMenuTextAppearance = R.attr.actionMenuTextAppearance;

        public static final int buttonStyleSmall = R.attr.buttonStyleSmall;

        /**
         * font, fontFamily, fontStyle, fontWeight and fontVariationSettings are five separate
         * R.attr copies spread through the class rather than kept together, and the six
         * fontProvider fields are spread the same way. Search by name when adding or removing one.
         */
        public static final int font = R.attr.font;

        public static final int measureWithLargestChild = R.attr.measureWithLargestChild;

        public static final int suggestionRowLayout = R.attr.suggestionRowLayout;

        public static final int windowFixedWidthMajor = R.attr.windowFixedWidthMajor;

        public static final int actionMenuTextColor = R.attr.actionMenuTextColor;

        public static final int buttonTint = R.attr.buttonTint;

        public static final int fontFamily = R.attr.fontFamily;

        public static final int menu = R.attr.menu;

        public static final int switchMinWidth = R.attr.switchMinWidth;

        public static final int windowFixedWidthMinor = R.attr.windowFixedWidthMinor;

        public static final int actionModeBackground = R.attr.actionModeBackground;

        public static final int buttonTintMode = R.attr.buttonTintMode;

        public static final int fontProviderAuthority = R.attr.fontProviderAuthority;

        public static final int multiChoiceItemLayout = R.attr.multiChoiceItemLayout;

        public static final int switchPadding = R.attr.switchPadding;

        public static final int windowMinWidthMajor = R.attr.windowMinWidthMajor;

        public static final int actionModeCloseButtonStyle = R.attr.actionModeCloseButtonStyle;

        public static final int checkboxStyle = R.attr.checkboxStyle;

        public static final int fontProviderCerts = R.attr.fontProviderCerts;

        public static final int navigationContentDescription = R.attr.navigationContentDescription;

        public static final int switchStyle = R.attr.switchStyle;

        public static final int windowMinWidthMinor = R.attr.windowMinWidthMinor;

        public static final int actionModeCloseDrawable = R.attr.actionModeCloseDrawable;

        public static final int checkedTextViewStyle = R.attr.checkedTextViewStyle;

        public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;

        public static final int navigationIcon = R.attr.navigationIcon;

        public static final int switchTextAppearance = R.attr.switchTextAppearance;

        public static final int windowNoTitle = R.attr.windowNoTitle;

        public static final int actionModeCopyDrawable = R.attr.actionModeCopyDrawable;

        public static final int circleCrop = R.attr.circleCrop;

        public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;

        public static final int navigationMode = R.attr.navigationMode;

        public static final int textAllCaps = R.attr.textAllCaps;

        public static final int actionModeCutDrawable = R.attr.actionModeCutDrawable;

        public static final int closeIcon = R.attr.closeIcon;

        public static final int fontProviderPackage = R.attr.fontProviderPackage;

        public static final int numericModifiers = R.attr.numericModifiers;

        public static final int textAppearanceLargePopupMenu = R.attr.textAppearanceLargePopupMenu;

        public static final int actionModeFindDrawable = R.attr.actionModeFindDrawable;

        public static final int closeItemLayout = R.attr.closeItemLayout;

        public static final int fontProviderQuery = R.attr.fontProviderQuery;

        public static final int overlapAnchor = R.attr.overlapAnchor;

        public static final int textAppearanceListItem = R.attr.textAppearanceListItem;

        public static final int actionModePasteDrawable = R.attr.actionModePasteDrawable;

        public static final int collapseContentDescription = R.attr.collapseContentDescription;

        public static final int fontStyle = R.attr.fontStyle;

        public static final int paddingBottomNoButtons = R.attr.paddingBottomNoButtons;

        public static final int textAppearanceListItemSecondary = R.attr.textAppearanceListItemSecondary;

        public static final int actionModePopupWindowStyle = R.attr.actionModePopupWindowStyle;

        public static final int collapseIcon = R.attr.collapseIcon;

        public static final int fontVariationSettings = R.attr.fontVariationSettings;

        public static final int paddingEnd = R.attr.paddingEnd;

        public static final int textAppearanceListItemSmall = R.attr.textAppearanceListItemSmall;

        public static final int actionModeSelectAllDrawable = R.attr.actionModeSelectAllDrawable;

        /**
         * This is an R.attr id read from R.attr.color. It is unrelated to the ColorRes class,
         * whose fields copy R.color; the shared word is the only connection.
         */
        public static final int color = R.attr.color;

        public static final int fontWeight = R.attr.fontWeight;

        public static final int paddingStart = R.attr.paddingStart;

        public static final int textAppearancePopupMenuHeader = R.attr.textAppearancePopupMenuHeader;

        public static final int actionModeShareDrawable = R.attr.actionModeShareDrawable;

        public static final int colorAccent = R.attr.colorAccent;

        public static final int gapBetweenBars = R.attr.gapBetweenBars;

        public static final int paddingTopNoTitle = R.attr.paddingTopNoTitle;

        public static final int textAppearanceSearchResultSubtitle = R.attr.textAppearanceSearchResultSubtitle;

    }

    /**
     * BoolRes
     */
    public static final class BoolRes {

        private BoolRes() {
        }

        /**
         * Each BoolRes field copies the same-named field of R.bool and holds its id. The
         * platform's Resources.getBoolean turns such an id into the stored true or false value.
         */
        public static final int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;

        public static final int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;

        public static final int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;

    }

    /**
     * ColorRes
     */
    public static final class ColorRes {

        private ColorRes() {
        }

        /**
         * Each field copies the same-named field of R.color. Light and dark variants are separate
         * ids and are not derived from one another.
         */
        public static final int androidx_core_secondary_text_default_material_light = R.color.androidx_core_secondary_text_default_material_light;

        /**
         * Light and dark fields are not kept side by side. primary_material_light sits near the
         * top, while primary_material_dark is the last field of the class, so find a partner by
         * name rather than by position when editing.
         */
        public static final int primary_material_light = R.color.primary_material_light;

        public static final int background_floating_material_dark = R.color.background_floating_material_dark;

        /**
         * The field holds only the id. The colour itself comes from passing it to the platform's
         * Resources.getColor or ContextCompat.getColor, which resolve it against the current
         * configuration and theme.
         */
        public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;

        public static final int background_floating_material_light = R.color.background_floating_material_light;

        public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;

        public static final int background_material_dark = R.color.background_material_dark;

        public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;

        public static final int background_material_light = R.color.background_material_light;

        public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;

        public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;

        public static final int ripple_material_dark = R.color.ripple_material_dark;

        public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;

        public static final int ripple_material_light = R.color.ripple_material_light;

        public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;

        public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;

        public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;

        public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;

        public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;

        public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;

        public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;

        public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;

        public static final int button_material_dark = R.color.button_material_dark;

        public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;

        public static final int button_material_light = R.color.button_material_light;

        public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;

        /**
         * DrawableRes2 has a field with exactly this name. The two read R.color and R.drawable
         * respectively and are separate constants, so a static import of both holders makes the
         * bare name ambiguous; qualify it with the class.
         */
        public static final int common_google_signin_btn_text_dark = R.color.common_google_signin_btn_text_dark;

        public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;

        public static final int common_google_signin_btn_text_dark_default = R.color.common_google_signin_btn_text_dark_default;

        public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;

        public static final int common_google_signin_btn_text_dark_disabled = R.color.common_google_signin_btn_text_dark_disabled;

        public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;

        public static final int common_google_signin_btn_text_dark_focused = R.color.common_google_signin_btn_text_dark_focused;

        public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;

        public static final int common_google_signin_btn_text_dark_pressed = R.color.common_google_signin_btn_text_dark_pressed;

        public static final int tooltip_background_dark = R.color.tooltip_background_dark;

        public static final int common_google_signin_btn_text_light = R.color.common_google_signin_btn_text_light;

        public static final int tooltip_background_light = R.color.tooltip_background_light;

        public static final int common_google_signin_btn_text_light_default = R.color.common_google_signin_btn_text_light_default;

        public static final int common_google_signin_btn_text_light_disabled = R.color.common_google_signin_btn_text_light_disabled;

        public static final int common_google_signin_btn_text_light_focused = R.color.common_google_signin_btn_text_light_focused;

        public static final int common_google_signin_btn_text_light_pressed = R.color.common_google_signin_btn_text_light_pressed;

        public static final int common_google_signin_btn_tint = R.color.common_google_signin_btn_tint;

        public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;

        public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;

        public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;

        public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;

        public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;

        public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;

        public static final int abc_btn_colored_borderless_text_material = R.color.abc_btn_colored_borderless_text_material;

        public static final int error_color_material_dark = R.color.error_color_material_dark;

        public static final int abc_btn_colored_text_material = R.color.abc_btn_colored_text_material;

        public static final int error_color_material_light = R.color.error_color_material_light;

        public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;

        public static final int foreground_material_dark = R.color.foreground_material_dark;

        public static final int abc_hint_foreground_material_dark = R.color.abc_hint_foreground_material_dark;

        public static final int foreground_material_light = R.color.foreground_material_light;

        public static final int abc_hint_foreground_material_light = R.color.abc_hint_foreground_material_light;

        public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;

        public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;

        public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;

        public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;

        /**
         * The digits at the end of names such as material_blue_grey_800 or material_grey_50 are
         * part of the field name only. The field's value is whatever R.color holds for that name,
         * not those digits.
         */
        public static final int material_blue_grey_800 = R.color.material_blue_grey_800;

        public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;

        public static final int material_blue_grey_900 = R.color.material_blue_grey_900;

        public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;

        public static final int material_blue_grey_950 = R.color.material_blue_grey_950;

        public static final int abc_search_url_text = R.color.abc_search_url_text;

        public static final int material_deep_teal_200 = R.color.material_deep_teal_200;

        public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;

        public static final int material_deep_teal_500 = R.color.material_deep_teal_500;

        public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;

        public static final int material_grey_100 = R.color.material_grey_100;

        public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;

        public static final int material_grey_300 = R.color.material_grey_300;

        public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;

        public static final int material_grey_50 = R.color.material_grey_50;

        public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;

        public static final int material_grey_600 = R.color.material_grey_600;

        public static final int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;

        public static final int material_grey_800 = R.color.material_grey_800;

        public static final int abc_tint_default = R.color.abc_tint_default;

        public static final int material_grey_850 = R.color.material_grey_850;

        public static final int abc_tint_edittext = R.color.abc_tint_edittext;

        public static final int material_grey_900 = R.color.material_grey_900;

        public static final int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;

        public static final int notification_action_color_filter = R.color.notification_action_color_filter;

        public static final int abc_tint_spinner = R.color.abc_tint_spinner;

        public static final int notification_icon_bg_color = R.color.notification_icon_bg_color;

        public static final int abc_tint_switch_track = R.color.abc_tint_switch_track;

        public static final int notification_material_background_media_default_color = R.color.notification_material_background_media_default_color;

        public static final int accent_material_dark = R.color.accent_material_dark;

        public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;

        public static final int accent_material_light = R.color.accent_material_light;

        public static final int primary_dark_material_light = R.color.primary_dark_material_light;

        public static final int androidx_core_ripple_material_light = R.color.androidx_core_ripple_material_light;

        public static final int primary_material_dark = R.color.primary_material_dark;

    }

    /**
     * DimenRes
     */
    public static final class DimenRes {

        private DimenRes() {
        }

        /**
         * Each field copies the same-named field of R.dimen. The value held here is an id, not a
         * measurement.
         */
        public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;

        /**
         * abc_ and compat_ fields with otherwise matching names, such as this one and
         * abc_button_padding_vertical_material, copy different R.dimen entries. They are distinct
         * ids, so swapping one for the other changes which resource is looked up.
         */
        public static final int compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material;

        public static final int abc_dialog_corner_radius_material = R.dimen.abc_dialog_corner_radius_material;

        public static final int compat_control_corner_material = R.dimen.compat_control_corner_material;

        public static final int abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major;

        public static final int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;

        public static final int abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor;

        public static final int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;

        public static final int abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major;

        /**
         * abc_disabled_alpha_material_dark differs from this name only by its prefix. Each copies
         * its own R.dimen field, and neither is derived from the other.
         */
        public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;

        public static final int abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor;

        public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;

        public static final int abc_dialog_list_padding_bottom_no_buttons = R.dimen.abc_dialog_list_padding_bottom_no_buttons;

        public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;

        public static final int abc_dialog_list_padding_top_no_title = R.dimen.abc_dialog_list_padding_top_no_title;

        public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;

        public static final int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;

        public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;

        public static final int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;

        public static final int hint_alpha_material_dark = R.dimen.hint_alpha_material_dark;

        public static final int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;

        public static final int hint_alpha_material_light = R.dimen.hint_alpha_material_light;

        public static final int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;

        public static final int hint_pressed_alpha_material_dark = R.dimen.hint_pressed_alpha_material_dark;

        public static final int abc_dialog_title_divider_material = R.dimen.abc_dialog_title_divider_material;

        public static final int hint_pressed_alpha_material_light = R.dimen.hint_pressed_alpha_material_light;

        public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;

        /**
         * To get a size, pass the id to the platform's Resources.getDimension, which returns
         * pixels as a float, or to getDimensionPixelSize, which converts to whole pixels. The
         * field itself never changes with screen density.
         */
        public static final int notification_action_icon_size = R.dimen.notification_action_icon_size;

        public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;

        public static final int notification_action_text_size = R.dimen.notification_action_text_size;

        public static final int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;

        public static final int notification_big_circle_margin = R.dimen.notification_big_circle_margin;

        public static final int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;

        public static final int notification_content_margin_start = R.dimen.notification_content_margin_start;

        public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;

        public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;

        public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;

        public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;

        public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;

        public static final int notification_main_column_padding_top = R.dimen.notification_main_column_padding_top;

        public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;

        public static final int notification_media_narrow_margin = R.dimen.notification_media_narrow_margin;

        public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;

        public static final int notification_right_icon_size = R.dimen.notification_right_icon_size;

        public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;

        public static final int notification_right_side_padding_top = R.dimen.notification_right_side_padding_top;

        public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;

        public static final int notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding;

        public static final int abc_progress_bar_height_material = R.dimen.abc_progress_bar_height_material;

        public static final int notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large;

        public static final int abc_search_view_preferred_height = R.dimen.abc_search_view_preferred_height;

        public static final int notification_subtext_size = R.dimen.notification_subtext_size;

        public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;

        public static final int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;

        public static final int notification_top_pad = R.dimen.notification_top_pad;

        public static final int abc_action_bar_content_inset_with_nav = R.dimen.abc_action_bar_content_inset_with_nav;

        public static final int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;

        public static final int notification_top_pad_large_text = R.dimen.notification_top_pad_large_text;

        public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;

        public static final int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;

        public static final int tooltip_corner_radius = R.dimen.tooltip_corner_radius;

        public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;

        public static final int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;

        public static final int tooltip_horizontal_padding = R.dimen.tooltip_horizontal_padding;

        public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;

        public static final int abc_switch_padding = R.dimen.abc_switch_padding;

        public static final int tooltip_margin = R.dimen.tooltip_margin;

        public static final int abc_action_bar_elevation_material = R.dimen.abc_action_bar_elevation_material;

        public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;

        public static final int tooltip_precise_anchor_extra_offset = R.dimen.tooltip_precise_anchor_extra_offset;

        public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;

        public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;

        public static final int tooltip_precise_anchor_threshold = R.dimen.tooltip_precise_anchor_threshold;

        public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;

        public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;

        public static final int tooltip_vertical_padding = R.dimen.tooltip_vertical_padding;

        public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;

        public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;

        public static final int tooltip_y_offset_non_touch = R.dimen.tooltip_y_offset_non_touch;

        public static final int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;

        public static final int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;

        public static final int tooltip_y_offset_touch = R.dimen.tooltip_y_offset_touch;

        public static final int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;

        public static final int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;

        public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;

        public static final int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;

        public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;

        public static final int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;

        public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;

        public static final int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;

        public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;

        public static final int abc_text_size_large_material = R.dimen.abc_text_size_large_material;

        public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;

        public static final int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;

        public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;

        public static final int abc_text_size_menu_header_material = R.dimen.abc_text_size_menu_header_material;

        public static final int abc_alert_dialog_button_dimen = R.dimen.abc_alert_dialog_button_dimen;

        public static final int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;

        public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;

        public static final int abc_text_size_small_material = R.dimen.abc_text_size_small_material;

        public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;

        public static final int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;

        public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;

        public static final int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;

        public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;

        public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;

        public static final int abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width;

        public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;

        public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;

        public static final int compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material;

        public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;

        public static final int compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material;

        public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;

        public static final int compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material;

    }

    /**
     * DrawableRes
     */
    public static final class DrawableRes2 {

        private DrawableRes2() {
        }

        /**
         * Each field copies the same-named field of R.drawable.
         */
        public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

        /**
         * Resources.getDrawable or ContextCompat.getDrawable turns one of these ids into a
         * Drawable. Each call may return a separate object, so the id, not a loaded Drawable, is
         * what this holder shares.
         */
        public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

        public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

        public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

        public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

        public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

        public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

        public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

        public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

        public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;

        public static final int abc_vector_test = R.drawable.abc_vector_test;

        public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;

        public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

        public static final int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;

        public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

        public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;

        public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;

        public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;

        public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

        public static final int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;

        public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;

        public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

        public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

        public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

        public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

        public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

        public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;

        public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;

        public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

        public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

        public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;

        public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

        /**
         * ColorRes has a field with this same name. Passing this drawable id to a colour lookup,
         * or the colour id to getDrawable, compiles without complaint because both are plain ints;
         * it is resolved only at run time, against the wrong resource kind.
         */
        public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

        public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

        public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;

        public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

        public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

        public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

        public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;

        public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

        public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

        public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

        public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

        public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

        public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;

        public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

        public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

        public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

        public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;

        public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

        public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

        public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

        public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

        public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

        public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

        public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

        public static final int notification_action_background = R.drawable.notification_action_background;

        public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

        public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

        public static final int notification_bg = R.drawable.notification_bg;

        public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;

        public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

        public static final int notification_bg_low = R.drawable.notification_bg_low;

        /**
         * Suffixes such as _000 and _015 are part of the names. Nothing here makes the ids
         * consecutive, so one frame's id cannot be reached by adding to another's.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

        public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

        public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

        public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

        public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

        public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

        public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

        public static final int notification_bg_normal = R.drawable.notification_bg_normal;

        public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

        public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

        public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

        public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

        public static final int notification_icon_background = R.drawable.notification_icon_background;

        public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

        public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

        public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

        public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

        public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

        public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

        public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

        public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

        public static final int notification_tile_bg = R.drawable.notification_tile_bg;

        public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

        public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

        public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

        public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

        public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

        public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

        public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

        public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

        public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;

        public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

        public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

        public static final int abc_control_background_material = R.drawable.abc_control_background_material;

        public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

        public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

        public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

        public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;

        public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

        public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

        public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

        public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

        public static final int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;

        public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

        public static final int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;

        public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

        public static final int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;

        public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

        public static final int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

        public static final int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;

        public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

        public static final int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;

    }

    /**
     * IdRes
     */
    public static final class IdRes2 {

        private IdRes2() {
        }

        /**
         * Each field copies the same-named field of R.id. The numbered
         * accessibility_custom_action fields are separate ids, not a contiguous range, so do not
         * compute one from another.
         */
        public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

        /**
         * Ids here are plain ints. A View's or Activity's findViewById takes such an id and
         * returns null when no view with that id exists in the hierarchy searched.
         */
        public static final int forever = R.id.forever;

        public static final int start = R.id.start;

        public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

        public static final int group_divider = R.id.group_divider;

        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

        public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

        public static final int home = R.id.home;

        public static final int submenuarrow = R.id.submenuarrow;

        public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

        public static final int icon = R.id.icon;

        public static final int submit_area = R.id.submit_area;

        public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

        public static final int icon_group = R.id.icon_group;

        public static final int tabMode = R.id.tabMode;

        public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

        public static final int icon_only = R.id.icon_only;

        public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

        public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

        public static final int image = R.id.image;

        public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

        public static final int action0 = R.id.action0;

        public static final int info = R.id.info;

        public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

        public static final int action_bar = R.id.action_bar;

        public static final int italic = R.id.italic;

        public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

        public static final int action_bar_activity_content = R.id.action_bar_activity_content;

        public static final int left = R.id.left;

        public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

        public static final int action_bar_container = R.id.action_bar_container;

        public static final int light = R.id.light;

        public static final int tag_transition_group = R.id.tag_transition_group;

        public static final int action_bar_root = R.id.action_bar_root;

        public static final int line1 = R.id.line1;

        public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

        public static final int action_bar_spinner = R.id.action_bar_spinner;

        public static final int line3 = R.id.line3;

        public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

        public static final int action_bar_subtitle = R.id.action_bar_subtitle;

        public static final int listMode = R.id.listMode;

        /**
         * text, text2, line1 and line3 are separate R.id copies. This class has no text1 or line2
         * field, so code expecting a complete numbered series will not find one here.
         */
        public static final int text = R.id.text;

        public static final int action_bar_title = R.id.action_bar_title;

        public static final int list_item = R.id.list_item;

        public static final int text2 = R.id.text2;

        public static final int action_container = R.id.action_container;

        public static final int media_actions = R.id.media_actions;

        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

        public static final int action_context_bar = R.id.action_context_bar;

        public static final int message = R.id.message;

        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

        public static final int action_divider = R.id.action_divider;

        public static final int multiply = R.id.multiply;

        public static final int time = R.id.time;

        public static final int action_image = R.id.action_image;

        /**
         * Like every field in this class, none is just the copy of R.id.none. Nothing in this
         * class treats it as a special no-id value.
         */
        public static final int none = R.id.none;

        public static final int title = R.id.title;

        public static final int action_menu_divider = R.id.action_menu_divider;

        public static final int normal = R.id.normal;

        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

        public static final int action_menu_presenter = R.id.action_menu_presenter;

        public static final int notification_background = R.id.notification_background;

        public static final int title_template = R.id.title_template;

        public static final int action_mode_bar = R.id.action_mode_bar;

        public static final int notification_main_column = R.id.notification_main_column;

        public static final int top = R.id.top;

        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

        public static final int notification_main_column_container = R.id.notification_main_column_container;

        public static final int topPanel = R.id.topPanel;

        public static final int action_mode_close_button = R.id.action_mode_close_button;

        public static final int parentPanel = R.id.parentPanel;

        public static final int uniform = R.id.uniform;

        public static final int action_text = R.id.action_text;

        public static final int progress_circular = R.id.progress_circular;

        public static final int up = R.id.up;

        public static final int actions = R.id.actions;

        public static final int progress_horizontal = R.id.progress_horizontal;

        public static final int wide = R.id.wide;

        public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

        public static final int radio = R.id.radio;

        public static final int wrap_content = R.id.wrap_content;

        /**
         * The accessibility_custom_action fields cover the suffixes 0 through 31, each exactly
         * once, for 32 fields in all. They are declared out of numeric order, starting with _31,
         * so check the whole class before adding or removing one.
         */
        public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

        public static final int add = R.id.add;

        public static final int right = R.id.right;

        public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

        public static final int adjust_height = R.id.adjust_height;

        public static final int right_icon = R.id.right_icon;

        public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

        public static final int adjust_width = R.id.adjust_width;

        public static final int right_side = R.id.right_side;

        public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

        public static final int alertTitle = R.id.alertTitle;

        public static final int screen = R.id.screen;

        public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

        public static final int async = R.id.async;

        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

        public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

        public static final int auto = R.id.auto;

        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

        public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

        public static final int blocking = R.id.blocking;

        public static final int scrollView = R.id.scrollView;

        public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

        public static final int bottom = R.id.bottom;

        public static final int search_badge = R.id.search_badge;

        public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

        public static final int buttonPanel = R.id.buttonPanel;

        public static final int search_bar = R.id.search_bar;

        public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

        public static final int cancel_action = R.id.cancel_action;

        public static final int search_button = R.id.search_button;

        public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

        public static final int checkbox = R.id.checkbox;

        public static final int search_close_btn = R.id.search_close_btn;

        public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

        public static final int chronometer = R.id.chronometer;

        public static final int search_edit_frame = R.id.search_edit_frame;

        public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

        public static final int content = R.id.content;

        public static final int search_go_btn = R.id.search_go_btn;

        public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

        public static final int contentPanel = R.id.contentPanel;

        public static final int search_mag_icon = R.id.search_mag_icon;

        public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

        public static final int custom = R.id.custom;

        public static final int search_plate = R.id.search_plate;

        public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

        public static final int customPanel = R.id.customPanel;

        public static final int search_src_text = R.id.search_src_text;

        public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

        public static final int dark = R.id.dark;

        public static final int search_voice_btn = R.id.search_voice_btn;

        public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

        public static final int decor_content_parent = R.id.decor_content_parent;

        public static final int select_dialog_listview = R.id.select_dialog_listview;

        public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

        public static final int default_activity_button = R.id.default_activity_button;

        public static final int shortcut = R.id.shortcut;

        public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

        public static final int dialog_button = R.id.dialog_button;

        public static final int spacer = R.id.spacer;

        public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

        public static final int edit_query = R.id.edit_query;

        public static final int split_action_bar = R.id.split_action_bar;

        public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

        public static final int end = R.id.end;

        public static final int src_atop = R.id.src_atop;

        public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

        public static final int end_padder = R.id.end_padder;

        public static final int src_in = R.id.src_in;

        public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

        public static final int expand_activities_button = R.id.expand_activities_button;

        public static final int src_over = R.id.src_over;

        public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

        public static final int expanded_menu = R.id.expanded_menu;

        public static final int standard = R.id.standard;

    }

    /**
     * IntegerRes
     */
    public static final class IntegerRes {

        private IntegerRes() {
        }

        /**
         * Each field holds the id from R.integer, not the integer value it refers to.
         */
        public static final int abc_config_activityDefaultDur = R.integer.abc_config_activityDefaultDur;

        /**
         * This holds the id only. The platform's Resources.getInteger returns the stored number
         * for it, and abc_config_activityDefaultDur and abc_config_activityShortDur resolve
         * independently of each other.
         */
        public static final int abc_config_activityShortDur = R.integer.abc_config_activityShortDur;

        public static final int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;

        public static final int config_tooltipAnimTime = R.integer.config_tooltipAnimTime;

        public static final int google_play_services_version = R.integer.google_play_services_version;

        public static final int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;

    }

    /**
     * LayoutRes
     */
    public static final class LayoutRes2 {

        private LayoutRes2() {
        }

        /**
         * Each field copies the same-named field of R.layout.
         */
        public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;

        /**
         * A LayoutInflater's inflate method takes one of these ids and builds the view tree it
         * names. The field adds no caching, so each inflate call creates new views.
         */
        public static final int abc_tooltip = R.layout.abc_tooltip;

        public static final int custom_dialog = R.layout.custom_dialog;

        public static final int notification_action = R.layout.notification_action;

        public static final int notification_action_tombstone = R.layout.notification_action_tombstone;

        public static final int notification_media_action = R.layout.notification_media_action;

        public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;

        public static final int notification_template_big_media = R.layout.notification_template_big_media;

        public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;

        public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;

        public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;

        public static final int notification_template_custom_big = R.layout.notification_template_custom_big;

        public static final int notification_template_icon_group = R.layout.notification_template_icon_group;

        public static final int notification_template_lines_media = R.layout.notification_template_lines_media;

        public static final int notification_template_media = R.layout.notification_template_media;

        public static final int notification_template_media_custom = R.layout.notification_template_media_custom;

        public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;

        public static final int notification_template_part_time = R.layout.notification_template_part_time;

        public static final int select_dialog_item_material = R.layout.select_dialog_item_material;

        public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;

        public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;

        public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;

        public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;

        public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;

        public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;

        public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;

        public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;

        public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;

        public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;

        public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;

        public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;

        public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;

        public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;

        public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;

        public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;

        public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;

        public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;

        public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;

        public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;

        public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;

        public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;

        public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;

        public static final int abc_screen_content_include = R.layout.abc_screen_content_include;

        public static final int abc_screen_simple = R.layout.abc_screen_simple;

        public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;

        public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;

        public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;

        public static final int abc_search_view = R.layout.abc_search_view;

    }

    /**
     * StringRes
     */
    public static final class StringRes2 {

        private StringRes2() {
        }

        /**
         * Each field holds the id from R.string, not the text itself.
         */
        public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

        /**
         * Each field is passed to the platform's Resources.getString or Context.getString to get
         * text for the current locale. Formatted strings need the overload that takes format
         * arguments.
         */
        public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;

        public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;

        public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;

        public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;

        public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;

        public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;

        public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;

        public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;

        public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;

        public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;

        public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;

        public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;

        public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;

        public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;

        public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;

        public static final int common_open_on_phone = R.string.common_open_on_phone;

        public static final int common_signin_button_text = R.string.common_signin_button_text;

        public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;

        public static final int search_menu_title = R.string.search_menu_title;

        /**
         * Despite the similar name, this is an R.string id.
         * IntegerRes.status_bar_notification_info_maxnum is a separate R.integer id, and neither
         * field refers to the other.
         */
        public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

        public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

        public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

        public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

        public static final int abc_action_mode_done = R.string.abc_action_mode_done;

        public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

        public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

        public static final int abc_capital_off = R.string.abc_capital_off;

        public static final int abc_capital_on = R.string.abc_capital_on;

        public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

        public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

        public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

        public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

        public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

        public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

        public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

        public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

        public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

        public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

        public static final int abc_search_hint = R.string.abc_search_hint;

        public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

        public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;

        public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;

        public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

        public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

        public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

        public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

    }

    /**
     * StyleRes
     */
    public static final class StyleRes2 {

        private StyleRes2() {
        }

        /**
         * Each field copies the same-named field of R.style. The dots in style names appear here
         * as underscores.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

        /**
         * Style ids like these are what platform calls that take a style or theme id accept, such
         * as Context.setTheme. Nothing in this class records how one style relates to another.
         */
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = R.style.Base_Theme_AppCompat_Light_Dialog_Alert;

        public static final int Base_Widget_AppCompat_Light_ActionBar = R.style.Base_Widget_AppCompat_Light_ActionBar;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

        public static final int Widget_AppCompat_AutoCompleteTextView = R.style.Widget_AppCompat_AutoCompleteTextView;

        public static final int Widget_AppCompat_SearchView_ActionBar = R.style.Widget_AppCompat_SearchView_ActionBar;

        public static final int Base_TextAppearance_AppCompat_Medium = R.style.Base_TextAppearance_AppCompat_Medium;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;

        public static final int TextAppearance_Compat_Notification = R.style.TextAppearance_Compat_Notification;

        public static final int Widget_AppCompat_Button = R.style.Widget_AppCompat_Button;

        public static final int Widget_AppCompat_SeekBar = R.style.Widget_AppCompat_SeekBar;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = R.style.Base_TextAppearance_AppCompat_Medium_Inverse;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;

        public static final int TextAppearance_Compat_Notification_Info = R.style.TextAppearance_Compat_Notification_Info;

        public static final int Widget_AppCompat_ButtonBar = R.style.Widget_AppCompat_ButtonBar;

        public static final int Widget_AppCompat_SeekBar_Discrete = R.style.Widget_AppCompat_SeekBar_Discrete;

        public static final int Base_TextAppearance_AppCompat_Menu = R.style.Base_TextAppearance_AppCompat_Menu;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = R.style.RtlUnderlay_Widget_AppCompat_ActionButton;

        public static final int TextAppearance_Compat_Notification_Info_Media = R.style.TextAppearance_Compat_Notification_Info_Media;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = R.style.Widget_AppCompat_ButtonBar_AlertDialog;

        public static final int Widget_AppCompat_Spinner = R.style.Widget_AppCompat_Spinner;

        public static final int Base_TextAppearance_AppCompat_SearchResult = R.style.Base_TextAppearance_AppCompat_SearchResult;

        public static final int Base_V21_Theme_AppCompat = R.style.Base_V21_Theme_AppCompat;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;

        public static final int TextAppearance_Compat_Notification_Line2 = R.style.TextAppearance_Compat_Notification_Line2;

        public static final int Widget_AppCompat_Button_Borderless = R.style.Widget_AppCompat_Button_Borderless;

        public static final int Widget_AppCompat_Spinner_DropDown = R.style.Widget_AppCompat_Spinner_DropDown;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;

        public static final int Base_V21_Theme_AppCompat_Dialog = R.style.Base_V21_Theme_AppCompat_Dialog;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;

        /**
         * TextAppearance_AppCompat and Base_TextAppearance_AppCompat are separate fields copying
         * separate R.style entries. Any parent-child link between the styles lives in the
         * resources, not in these constants.
         */
        public static final int TextAppearance_AppCompat = R.style.TextAppearance_AppCompat;

        public static final int TextAppearance_Compat_Notification_Line2_Media = R.style.TextAppearance_Compat_Notification_Line2_Media;

        public static final int Widget_AppCompat_Button_Borderless_Colored = R.style.Widget_AppCompat_Button_Borderless_Colored;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = R.style.Base_TextAppearance_AppCompat_SearchResult_Title;

        public static final int Base_V21_Theme_AppCompat_Light = R.style.Base_V21_Theme_AppCompat_Light;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = R.style.Base_Widget_AppCompat_Light_PopupMenu;

        public static final int TextAppearance_AppCompat_Body1 = R.style.TextAppearance_AppCompat_Body1;

        public static final int TextAppearance_Compat_Notification_Media = R.style.TextAppearance_Compat_Notification_Media;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;

        public static final int Widget_AppCompat_Spinner_Underlined = R.style.Widget_AppCompat_Spinner_Underlined;

        public static final int Base_TextAppearance_AppCompat_Small = R.style.Base_TextAppearance_AppCompat_Small;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = R.style.Base_V21_Theme_AppCompat_Light_Dialog;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;

        public static final int TextAppearance_AppCompat_Body2 = R.style.TextAppearance_AppCompat_Body2;

        public static final int TextAppearance_Compat_Notification_Time = R.style.TextAppearance_Compat_Notification_Time;

        public static final int Widget_AppCompat_Button_Colored = R.style.Widget_AppCompat_Button_Colored;

        public static final int Widget_AppCompat_TextView_SpinnerItem = R.style.Widget_AppCompat_TextView_SpinnerItem;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = R.style.Base_TextAppearance_AppCompat_Small_Inverse;

        public static final int Base_V22_Theme_AppCompat = R.style.Base_V22_Theme_AppCompat;

        public static final int Base_Widget_AppCompat_ListMenuView = R.style.Base_Widget_AppCompat_ListMenuView;

        public static final int TextAppearance_AppCompat_Button = R.style.TextAppearance_AppCompat_Button;

        public static final int TextAppearance_Compat_Notification_Time_Media = R.style.TextAppearance_Compat_Notification_Time_Media;

        public static final int Widget_AppCompat_Button_Small = R.style.Widget_AppCompat_Button_Small;

        public static final int Widget_AppCompat_Toolbar = R.style.Widget_AppCompat_Toolbar;

        public static final int Base_TextAppearance_AppCompat_Subhead = R.style.Base_TextAppearance_AppCompat_Subhead;

        public static final int Base_V22_Theme_AppCompat_Light = R.style.Base_V22_Theme_AppCompat_Light;

        public static final int Base_Widget_AppCompat_ListPopupWindow = R.style.Base_Widget_AppCompat_ListPopupWindow;

        public static final int TextAppearance_AppCompat_Caption = R.style.TextAppearance_AppCompat_Caption;

        public static final int TextAppearance_Compat_Notification_Title = R.style.TextAppearance_Compat_Notification_Title;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = R.style.Widget_AppCompat_CompoundButton_CheckBox;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = R.style.Widget_AppCompat_Toolbar_Button_Navigation;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;

        public static final int Base_V23_Theme_AppCompat = R.style.Base_V23_Theme_AppCompat;

        public static final int Base_Widget_AppCompat_ListView = R.style.Base_Widget_AppCompat_ListView;

        public static final int TextAppearance_AppCompat_Display1 = R.style.TextAppearance_AppCompat_Display1;

        public static final int TextAppearance_Compat_Notification_Title_Media = R.style.TextAppearance_Compat_Notification_Title_Media;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = R.style.Widget_AppCompat_CompoundButton_RadioButton;

        public static final int Widget_Compat_NotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;

        public static final int Base_TextAppearance_AppCompat_Title = R.style.Base_TextAppearance_AppCompat_Title;

        public static final int Base_V23_Theme_AppCompat_Light = R.style.Base_V23_Theme_AppCompat_Light;

        public static final int Base_Widget_AppCompat_ListView_DropDown = R.style.Base_Widget_AppCompat_ListView_DropDown;

        public static final int TextAppearance_AppCompat_Display2 = R.style.TextAppearance_AppCompat_Display2;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

        public static final int Widget_AppCompat_CompoundButton_Switch = R.style.Widget_AppCompat_CompoundButton_Switch;

        public static final int Widget_Compat_NotificationActionText = R.style.Widget_Compat_NotificationActionText;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Title_Inverse;

        public static final int Base_V26_Theme_AppCompat = R.style.Base_V26_Theme_AppCompat;

        public static final int Base_Widget_AppCompat_ListView_Menu = R.style.Base_Widget_AppCompat_ListView_Menu;

        public static final int TextAppearance_AppCompat_Display3 = R.style.TextAppearance_AppCompat_Display3;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

        public static final int Widget_AppCompat_DrawerArrowToggle = R.style.Widget_AppCompat_DrawerArrowToggle;

        public static final int Widget_Support_CoordinatorLayout = R.style.Widget_Support_CoordinatorLayout;

        public static final int Base_TextAppearance_AppCompat_Tooltip = R.style.Base_TextAppearance_AppCompat_Tooltip;

        public static final int Base_V26_Theme_AppCompat_Light = R.style.Base_V26_Theme_AppCompat_Light;

        public static final int Base_Widget_AppCompat_PopupMenu = R.style.Base_Widget_AppCompat_PopupMenu;

        public static final int TextAppearance_AppCompat_Display4 = R.style.TextAppearance_AppCompat_Display4;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;

        public static final int Widget_AppCompat_DropDownItem_Spinner = R.style.Widget_AppCompat_DropDownItem_Spinner;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;

        public static final int Base_V26_Widget_AppCompat_Toolbar = R.style.Base_V26_Widget_AppCompat_Toolbar;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_PopupMenu_Overflow;

        public static final int TextAppearance_AppCompat_Headline = R.style.TextAppearance_AppCompat_Headline;

        public static final int ThemeOverlay_AppCompat = R.style.ThemeOverlay_AppCompat;

        public static final int Widget_AppCompat_EditText = R.style.Widget_AppCompat_EditText;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

        public static final int Base_V28_Theme_AppCompat = R.style.Base_V28_Theme_AppCompat;

        public static final int Base_Widget_AppCompat_PopupWindow = R.style.Base_Widget_AppCompat_PopupWindow;

        public static final int TextAppearance_AppCompat_Inverse = R.style.TextAppearance_AppCompat_Inverse;

        public static final int ThemeOverlay_AppCompat_ActionBar = R.style.ThemeOverlay_AppCompat_ActionBar;

        public static final int Widget_AppCompat_ImageButton = R.style.Widget_AppCompat_ImageButton;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

        public static final int Base_V28_Theme_AppCompat_Light = R.style.Base_V28_Theme_AppCompat_Light;

        public static final int Base_Widget_AppCompat_ProgressBar = R.style.Base_Widget_AppCompat_ProgressBar;

        public static final int TextAppearance_AppCompat_Large = R.style.TextAppearance_AppCompat_Large;

        public static final int ThemeOverlay_AppCompat_Dark = R.style.ThemeOverlay_AppCompat_Dark;

        public static final int Widget_AppCompat_Light_ActionBar = R.style.Widget_AppCompat_Light_ActionBar;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;

        public static final int TextAppearance_AppCompat_Large_Inverse = R.style.TextAppearance_AppCompat_Large_Inverse;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = R.style.ThemeOverlay_AppCompat_Dark_ActionBar;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = R.style.Widget_AppCompat_Light_ActionBar_Solid;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

        public static final int Base_V7_Theme_AppCompat = R.style.Base_V7_Theme_AppCompat;

        public static final int Base_Widget_AppCompat_RatingBar = R.style.Base_Widget_AppCompat_RatingBar;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;

        public static final int ThemeOverlay_AppCompat_Dialog = R.style.ThemeOverlay_AppCompat_Dialog;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

        public static final int Base_V7_Theme_AppCompat_Dialog = R.style.Base_V7_Theme_AppCompat_Dialog;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = R.style.Base_Widget_AppCompat_RatingBar_Indicator;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = R.style.TextAppearance_AppCompat_Light_SearchResult_Title;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = R.style.ThemeOverlay_AppCompat_Dialog_Alert;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = R.style.Widget_AppCompat_Light_ActionBar_TabBar;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;

        public static final int Base_V7_Theme_AppCompat_Light = R.style.Base_V7_Theme_AppCompat_Light;

        public static final int Base_Widget_AppCompat_RatingBar_Small = R.style.Base_Widget_AppCompat_RatingBar_Small;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

        public static final int ThemeOverlay_AppCompat_Light = R.style.ThemeOverlay_AppCompat_Light;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = R.style.Base_TextAppearance_AppCompat_Widget_Button;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = R.style.Base_V7_Theme_AppCompat_Light_Dialog;

        public static final int Base_Widget_AppCompat_SearchView = R.style.Base_Widget_AppCompat_SearchView;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

        /**
         * Theme_AppCompat and the Theme_AppCompat_Light, DayNight and Dialog variants in this
         * class are independent ids. Nothing in this holder derives one from another or picks
         * between them.
         */
        public static final int Theme_AppCompat = R.style.Theme_AppCompat;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = R.style.Widget_AppCompat_Light_ActionBar_TabText;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = R.style.Base_Widget_AppCompat_SearchView_ActionBar;

        public static final int TextAppearance_AppCompat_Medium = R.style.TextAppearance_AppCompat_Medium;

        public static final int Theme_AppCompat_CompactMenu = R.style.Theme_AppCompat_CompactMenu;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;

        public static final int Base_V7_Widget_AppCompat_EditText = R.style.Base_V7_Widget_AppCompat_EditText;

        public static final int Base_Widget_AppCompat_SeekBar = R.style.Base_Widget_AppCompat_SeekBar;

        public static final int TextAppearance_AppCompat_Medium_Inverse = R.style.TextAppearance_AppCompat_Medium_Inverse;

        public static final int Theme_AppCompat_DayNight = R.style.Theme_AppCompat_DayNight;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = R.style.Widget_AppCompat_Light_ActionBar_TabView;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;

        public static final int Base_V7_Widget_AppCompat_Toolbar = R.style.Base_V7_Widget_AppCompat_Toolbar;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = R.style.Base_Widget_AppCompat_SeekBar_Discrete;

        public static final int TextAppearance_AppCompat_Menu = R.style.TextAppearance_AppCompat_Menu;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = R.style.Theme_AppCompat_DayNight_DarkActionBar;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;

        public static final int Base_Widget_AppCompat_ActionBar = R.style.Base_Widget_AppCompat_ActionBar;

        public static final int Base_Widget_AppCompat_Spinner = R.style.Base_Widget_AppCompat_Spinner;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_SearchResult_Subtitle;

        public static final int Theme_AppCompat_DayNight_Dialog = R.style.Theme_AppCompat_DayNight_Dialog;

        public static final int Widget_AppCompat_Light_ActionButton = R.style.Widget_AppCompat_Light_ActionButton;

        public static final int AlertDialog_AppCompat = R.style.AlertDialog_AppCompat;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = R.style.Base_Widget_AppCompat_ActionBar_Solid;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = R.style.Base_Widget_AppCompat_Spinner_Underlined;

        public static final int TextAppearance_AppCompat_SearchResult_Title = R.style.TextAppearance_AppCompat_SearchResult_Title;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = R.style.Theme_AppCompat_DayNight_DialogWhenLarge;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = R.style.Widget_AppCompat_Light_ActionButton_CloseMode;

        public static final int AlertDialog_AppCompat_Light = R.style.AlertDialog_AppCompat_Light;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = R.style.Base_Widget_AppCompat_ActionBar_TabBar;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = R.style.Base_Widget_AppCompat_TextView_SpinnerItem;

        public static final int TextAppearance_AppCompat_Small = R.style.TextAppearance_AppCompat_Small;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = R.style.Theme_AppCompat_DayNight_Dialog_Alert;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = R.style.Widget_AppCompat_Light_ActionButton_Overflow;

        public static final int Animation_AppCompat_Dialog = R.style.Animation_AppCompat_Dialog;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = R.style.Base_Widget_AppCompat_ActionBar_TabText;

        public static final int Base_Widget_AppCompat_Toolbar = R.style.Base_Widget_AppCompat_Toolbar;

        public static final int TextAppearance_AppCompat_Small_Inverse = R.style.TextAppearance_AppCompat_Small_Inverse;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = R.style.Widget_AppCompat_Light_ActionMode_Inverse;

        public static final int Animation_AppCompat_DropDownUp = R.style.Animation_AppCompat_DropDownUp;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = R.style.Base_TextAppearance_AppCompat_Widget_Switch;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = R.style.Base_Widget_AppCompat_ActionBar_TabView;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;

        public static final int TextAppearance_AppCompat_Subhead = R.style.TextAppearance_AppCompat_Subhead;

        public static final int Theme_AppCompat_DayNight_NoActionBar = R.style.Theme_AppCompat_DayNight_NoActionBar;

        public static final int Widget_AppCompat_Light_ActivityChooserView = R.style.Widget_AppCompat_Light_ActivityChooserView;

        public static final int Animation_AppCompat_Tooltip = R.style.Animation_AppCompat_Tooltip;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

        public static final int Base_Widget_AppCompat_ActionButton = R.style.Base_Widget_AppCompat_ActionButton;

        public static final int Platform_AppCompat = R.style.Platform_AppCompat;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = R.style.TextAppearance_AppCompat_Subhead_Inverse;

        public static final int Theme_AppCompat_Dialog = R.style.Theme_AppCompat_Dialog;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = R.style.Widget_AppCompat_Light_AutoCompleteTextView;

        public static final int Base_AlertDialog_AppCompat = R.style.Base_AlertDialog_AppCompat;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = R.style.Base_Widget_AppCompat_ActionButton_CloseMode;

        public static final int Platform_AppCompat_Light = R.style.Platform_AppCompat_Light;

        public static final int TextAppearance_AppCompat_Title = R.style.TextAppearance_AppCompat_Title;

        public static final int Theme_AppCompat_DialogWhenLarge = R.style.Theme_AppCompat_DialogWhenLarge;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = R.style.Widget_AppCompat_Light_DropDownItem_Spinner;

        public static final int Base_AlertDialog_AppCompat_Light = R.style.Base_AlertDialog_AppCompat_Light;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = R.style.Base_Widget_AppCompat_ActionButton_Overflow;

        public static final int Platform_ThemeOverlay_AppCompat = R.style.Platform_ThemeOverlay_AppCompat;

        public static final int TextAppearance_AppCompat_Title_Inverse = R.style.TextAppearance_AppCompat_Title_Inverse;

        public static final int Theme_AppCompat_Dialog_Alert = R.style.Theme_AppCompat_Dialog_Alert;

        public static final int Widget_AppCompat_Light_ListPopupWindow = R.style.Widget_AppCompat_Light_ListPopupWindow;

        public static final int Base_Animation_AppCompat_Dialog = R.style.Base_Animation_AppCompat_Dialog;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;

        public static final int Base_Widget_AppCompat_ActionMode = R.style.Base_Widget_AppCompat_ActionMode;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = R.style.Platform_ThemeOverlay_AppCompat_Dark;

        public static final int TextAppearance_AppCompat_Tooltip = R.style.TextAppearance_AppCompat_Tooltip;

        public static final int Theme_AppCompat_Dialog_MinWidth = R.style.Theme_AppCompat_Dialog_MinWidth;

        public static final int Widget_AppCompat_Light_ListView_DropDown = R.style.Widget_AppCompat_Light_ListView_DropDown;

        public static final int Base_Animation_AppCompat_DropDownUp = R.style.Base_Animation_AppCompat_DropDownUp;

        public static final int Base_ThemeOverlay_AppCompat = R.style.Base_ThemeOverlay_AppCompat;

        public static final int Base_Widget_AppCompat_ActivityChooserView = R.style.Base_Widget_AppCompat_ActivityChooserView;

        public static final int Platform_ThemeOverlay_AppCompat_Light = R.style.Platform_ThemeOverlay_AppCompat_Light;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;

        public static final int Theme_AppCompat_Light = R.style.Theme_AppCompat_Light;

        public static final int Widget_AppCompat_Light_PopupMenu = R.style.Widget_AppCompat_Light_PopupMenu;

        public static final int Base_Animation_AppCompat_Tooltip = R.style.Base_Animation_AppCompat_Tooltip;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = R.style.Base_ThemeOverlay_AppCompat_ActionBar;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = R.style.Base_Widget_AppCompat_AutoCompleteTextView;

        public static final int Platform_V21_AppCompat = R.style.Platform_V21_AppCompat;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

        public static final int Theme_AppCompat_Light_DarkActionBar = R.style.Theme_AppCompat_Light_DarkActionBar;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Widget_AppCompat_Light_PopupMenu_Overflow;

        public static final int Base_DialogWindowTitleBackground_AppCompat = R.style.Base_DialogWindowTitleBackground_AppCompat;

        public static final int Base_ThemeOverlay_AppCompat_Dark = R.style.Base_ThemeOverlay_AppCompat_Dark;

        public static final int Base_Widget_AppCompat_Button = R.style.Base_Widget_AppCompat_Button;

        public static final int Platform_V21_AppCompat_Light = R.style.Platform_V21_AppCompat_Light;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

        public static final int Theme_AppCompat_Light_Dialog = R.style.Theme_AppCompat_Light_Dialog;

        public static final int Widget_AppCompat_Light_SearchView = R.style.Widget_AppCompat_Light_SearchView;

        public static final int Base_DialogWindowTitle_AppCompat = R.style.Base_DialogWindowTitle_AppCompat;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;

        public static final int Base_Widget_AppCompat_ButtonBar = R.style.Base_Widget_AppCompat_ButtonBar;

        public static final int Platform_V25_AppCompat = R.style.Platform_V25_AppCompat;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = R.style.Theme_AppCompat_Light_DialogWhenLarge;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;

        public static final int Base_TextAppearance_AppCompat = R.style.Base_TextAppearance_AppCompat;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = R.style.Base_ThemeOverlay_AppCompat_Dialog;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;

        public static final int Platform_V25_AppCompat_Light = R.style.Platform_V25_AppCompat_Light;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

        public static final int Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert;

        public static final int Widget_AppCompat_ListMenuView = R.style.Widget_AppCompat_ListMenuView;

        public static final int Base_TextAppearance_AppCompat_Body1 = R.style.Base_TextAppearance_AppCompat_Body1;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;

        public static final int Base_Widget_AppCompat_Button_Borderless = R.style.Base_Widget_AppCompat_Button_Borderless;

        public static final int Platform_Widget_AppCompat_Spinner = R.style.Platform_Widget_AppCompat_Spinner;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = R.style.Theme_AppCompat_Light_Dialog_MinWidth;

        public static final int Widget_AppCompat_ListPopupWindow = R.style.Widget_AppCompat_ListPopupWindow;

        public static final int Base_TextAppearance_AppCompat_Body2 = R.style.Base_TextAppearance_AppCompat_Body2;

        public static final int Base_ThemeOverlay_AppCompat_Light = R.style.Base_ThemeOverlay_AppCompat_Light;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = R.style.Base_Widget_AppCompat_Button_Borderless_Colored;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = R.style.RtlOverlay_DialogWindowTitle_AppCompat;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;

        public static final int Theme_AppCompat_Light_NoActionBar = R.style.Theme_AppCompat_Light_NoActionBar;

        public static final int Widget_AppCompat_ListView = R.style.Widget_AppCompat_ListView;

        public static final int Base_TextAppearance_AppCompat_Button = R.style.Base_TextAppearance_AppCompat_Button;

        public static final int Base_Theme_AppCompat = R.style.Base_Theme_AppCompat;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;

        public static final int Theme_AppCompat_NoActionBar = R.style.Theme_AppCompat_NoActionBar;

        public static final int Widget_AppCompat_ListView_DropDown = R.style.Widget_AppCompat_ListView_DropDown;

        public static final int Base_TextAppearance_AppCompat_Caption = R.style.Base_TextAppearance_AppCompat_Caption;

        public static final int Base_Theme_AppCompat_CompactMenu = R.style.Base_Theme_AppCompat_CompactMenu;

        public static final int Base_Widget_AppCompat_Button_Colored = R.style.Base_Widget_AppCompat_Button_Colored;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;

        public static final int Widget_AppCompat_ActionBar = R.style.Widget_AppCompat_ActionBar;

        public static final int Widget_AppCompat_ListView_Menu = R.style.Widget_AppCompat_ListView_Menu;

        public static final int Base_TextAppearance_AppCompat_Display1 = R.style.Base_TextAppearance_AppCompat_Display1;

        public static final int Base_Theme_AppCompat_Dialog = R.style.Base_Theme_AppCompat_Dialog;

        public static final int Base_Widget_AppCompat_Button_Small = R.style.Base_Widget_AppCompat_Button_Small;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;

        public static final int TextAppearance_AppCompat_Widget_Button = R.style.TextAppearance_AppCompat_Widget_Button;

        public static final int Widget_AppCompat_ActionBar_Solid = R.style.Widget_AppCompat_ActionBar_Solid;

        public static final int Widget_AppCompat_PopupMenu = R.style.Widget_AppCompat_PopupMenu;

        public static final int Base_TextAppearance_AppCompat_Display2 = R.style.Base_TextAppearance_AppCompat_Display2;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = R.style.Base_Theme_AppCompat_DialogWhenLarge;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

        public static final int Widget_AppCompat_ActionBar_TabBar = R.style.Widget_AppCompat_ActionBar_TabBar;

        public static final int Widget_AppCompat_PopupMenu_Overflow = R.style.Widget_AppCompat_PopupMenu_Overflow;

        public static final int Base_TextAppearance_AppCompat_Display3 = R.style.Base_TextAppearance_AppCompat_Display3;

        public static final int Base_Theme_AppCompat_Dialog_Alert = R.style.Base_Theme_AppCompat_Dialog_Alert;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Colored;

        public static final int Widget_AppCompat_ActionBar_TabText = R.style.Widget_AppCompat_ActionBar_TabText;

        public static final int Widget_AppCompat_PopupWindow = R.style.Widget_AppCompat_PopupWindow;

        public static final int Base_TextAppearance_AppCompat_Display4 = R.style.Base_TextAppearance_AppCompat_Display4;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Dialog_FixedSize;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = R.style.Base_Widget_AppCompat_CompoundButton_Switch;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = R.style.TextAppearance_AppCompat_Widget_Button_Inverse;

        public static final int Widget_AppCompat_ActionBar_TabView = R.style.Widget_AppCompat_ActionBar_TabView;

        public static final int Widget_AppCompat_ProgressBar = R.style.Widget_AppCompat_ProgressBar;

        public static final int Base_TextAppearance_AppCompat_Headline = R.style.Base_TextAppearance_AppCompat_Headline;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Dialog_MinWidth;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = R.style.Base_Widget_AppCompat_DrawerArrowToggle;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = R.style.TextAppearance_AppCompat_Widget_DropDownItem;

        public static final int Widget_AppCompat_ActionButton = R.style.Widget_AppCompat_ActionButton;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = R.style.Widget_AppCompat_ProgressBar_Horizontal;

        public static final int Base_TextAppearance_AppCompat_Inverse = R.style.Base_TextAppearance_AppCompat_Inverse;

        public static final int Base_Theme_AppCompat_Light = R.style.Base_Theme_AppCompat_Light;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;

        public static final int Widget_AppCompat_ActionButton_CloseMode = R.style.Widget_AppCompat_ActionButton_CloseMode;

        public static final int Widget_AppCompat_RatingBar = R.style.Widget_AppCompat_RatingBar;

        public static final int Base_TextAppearance_AppCompat_Large = R.style.Base_TextAppearance_AppCompat_Large;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = R.style.Base_Theme_AppCompat_Light_DarkActionBar;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = R.style.Base_Widget_AppCompat_DropDownItem_Spinner;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;

        public static final int Widget_AppCompat_ActionButton_Overflow = R.style.Widget_AppCompat_ActionButton_Overflow;

        public static final int Widget_AppCompat_RatingBar_Indicator = R.style.Widget_AppCompat_RatingBar_Indicator;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = R.style.Base_TextAppearance_AppCompat_Large_Inverse;

        public static final int Base_Theme_AppCompat_Light_Dialog = R.style.Base_Theme_AppCompat_Light_Dialog;

        public static final int Base_Widget_AppCompat_EditText = R.style.Base_Widget_AppCompat_EditText;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;

        public static final int Widget_AppCompat_ActionMode = R.style.Widget_AppCompat_ActionMode;

        public static final int Widget_AppCompat_RatingBar_Small = R.style.Widget_AppCompat_RatingBar_Small;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;

        public static final int Base_Widget_AppCompat_ImageButton = R.style.Base_Widget_AppCompat_ImageButton;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;

        public static final int TextAppearance_AppCompat_Widget_Switch = R.style.TextAppearance_AppCompat_Widget_Switch;

        public static final int Widget_AppCompat_ActivityChooserView = R.style.Widget_AppCompat_ActivityChooserView;

        public static final int Widget_AppCompat_SearchView = R.style.Widget_AppCompat_SearchView;

    }

    /**
     * StyleableRes
     */
    public static final class StyleableRes {

        /**
         * StyleableRes has two kinds of member: attrIndex ints set from literals, which are
         * compile-time constants, and attrIds int arrays. Of the 46 arrays, attrIds29 gets its
         * value where it is declared. The other 45 are declared without a value here and assigned
         * exactly once in the static block at the end of the class.
         */
        private StyleableRes() {
        }

        /**
         * The number in a field's name is neither its value nor its order: attrIndex1 is 25 and
         * attrIndex2 is 3. As constant variables, these values are copied into each calling class
         * at compile time. Reading one therefore does not run the static block, and a changed
         * value reaches callers only after they are rebuilt.
         */
        public static final int attrIndex1 = 25;

        public static final int attrIndex2 = 3;

        public static final int attrIndex3 = 30;

        /**
         * Values 82 through 120 are held in turn by attrIndex4, attrIndex10, attrIndex19 and so
         * on, spaced through the declarations and ending at attrIndex310 = 120. Values 69 through
         * 81 follow later, from attrIndex318 to attrIndex417.
         */
        public static final int attrIndex4 = 82;

        /**
         * Declared as a blank final, so Java requires the static block to assign it exactly once
         * before class initialisation ends; it does so with a seven-element array. Removing that
         * assignment, or adding a second one, is a compile error.
         */
        public static final int[] attrIds1;

        /**
         * Values repeat freely. attrIndex5, attrIndex11, attrIndex13 and attrIndex17 are all 0, so
         * a value alone does not identify which field it came from.
         */
        public static final int attrIndex5 = 0;

        /**
         * attrIds2 receives nine values. Its first value, 16842926, also appears in attrIds25 at
         * index 1, so the same value can sit at different positions in different arrays, and a
         * position valid for one array says nothing about another.
         */
        public static final int[] attrIds2;

        public static final int attrIndex6 = 4;

        public static final int attrIndex7 = 18;

        public static final int attrIndex8 = 26;

        public static final int[] attrIds3;

        public static final int attrIndex9 = 31;

        public static final int attrIndex10 = 83;

        public static final int attrIndex11 = 0;

        public static final int attrIndex12 = 1;

        public static final int attrIndex13 = 0;

        public static final int attrIndex14 = 5;

        public static final int attrIndex15 = 19;

        public static final int attrIndex16 = 27;

        public static final int attrIndex17 = 0;

        public static final int attrIndex18 = 32;

        public static final int attrIndex19 = 84;

        public static final int attrIndex20 = 1;

        public static final int attrIndex21 = 2;

        public static final int attrIndex22 = 1;

        /**
         * attrIds4 ends up with the single value 16843161, which also sits at index 1 of attrIds33
         * and index 0 of attrIds36. Index 0 is its only valid position.
         */
        public static final int[] attrIds4;

        public static final int attrIndex23 = 20;

        public static final int attrIndex24 = 28;

        public static final int attrIndex25 = 1;

        public static final int attrIndex26 = 33;

        public static final int attrIndex27 = 85;

        public static final int attrIndex28 = 2;

        public static final int attrIndex29 = 3;

        public static final int attrIndex30 = 2;

        public static final int attrIndex31 = 0;

        public static final int attrIndex32 = 21;

        /**
         * A one-element array. Its only value, 16842931, also starts attrIds1 and attrIds12.
         */
        public static final int[] attrIds5;

        public static final int attrIndex33 = 2;

        public static final int attrIndex34 = 34;

        public static final int attrIndex35 = 86;

        public static final int attrIndex36 = 3;

        public static final int attrIndex37 = 4;

        public static final int attrIndex38 = 3;

        public static final int[] attrIds6;

        public static final int attrIndex39 = 22;

        public static final int attrIndex40 = 0;

        public static final int attrIndex41 = 3;

        public static final int attrIndex42 = 35;

        public static final int attrIndex43 = 87;

        public static final int attrIndex44 = 4;

        public static final int attrIndex45 = 5;

        public static final int attrIndex46 = 4;

        public static final int attrIndex47 = 0;

        public static final int attrIndex48 = 23;

        public static final int[] attrIds7;

        public static final int attrIndex49 = 4;

        public static final int attrIndex50 = 36;

        public static final int attrIndex51 = 88;

        public static final int attrIndex52 = 5;

        public static final int attrIndex53 = 6;

        public static final int attrIndex54 = 5;

        public static final int attrIndex55 = 1;

        public static final int attrIndex56 = 24;

        public static final int attrIndex57 = 0;

        public static final int attrIndex58 = 5;

        public static final int attrIndex59 = 37;

        public static final int attrIndex60 = 89;

        public static final int attrIndex61 = 6;

        public static final int attrIndex62 = 7;

        public static final int attrIndex63 = 6;

        public static final int attrIndex64 = 2;

        public static final int attrIndex65 = 25;

        public static final int[] attrIds8;

        public static final int attrIndex66 = 6;

        public static final int attrIndex67 = 38;

        public static final int attrIndex68 = 90;

        public static final int[] attrIds9;

        public static final int attrIndex69 = 8;

        public static final int attrIndex70 = 7;

        public static final int attrIndex71 = 3;

        public static final int attrIndex72 = 26;

        public static final int[] attrIds10;

        public static final int[] attrIds11;

        public static final int attrIndex73 = 39;

        public static final int attrIndex74 = 91;

        public static final int attrIndex75 = 0;

        public static final int[] attrIds12;

        public static final int attrIndex76 = 8;

        public static final int attrIndex77 = 4;

        public static final int attrIndex78 = 27;

        public static final int attrIndex79 = 0;

        public static final int attrIndex80 = 0;

        public static final int attrIndex81 = 40;

        public static final int attrIndex82 = 92;

        public static final int attrIndex83 = 1;

        public static final int attrIndex84 = 0;

        public static final int[] attrIds13;

        public static final int attrIndex85 = 5;

        public static final int attrIndex86 = 28;

        public static final int attrIndex87 = 1;

        public static final int attrIndex88 = 1;

        public static final int attrIndex89 = 41;

        public static final int attrIndex90 = 93;

        public static final int attrIndex91 = 2;

        public static final int attrIndex92 = 1;

        public static final int attrIndex93 = 0;

        public static final int attrIndex94 = 6;

        public static final int[] attrIds14;

        public static final int attrIndex95 = 2;

        public static final int attrIndex96 = 2;

        public static final int attrIndex97 = 42;

        public static final int attrIndex98 = 94;

        public static final int attrIndex99 = 3;

        public static final int attrIndex100 = 2;

        public static final int attrIndex101 = 1;

        public static final int attrIndex102 = 7;

        public static final int attrIndex103 = 0;

        /**
         * attrIndex104 and attrIndex105 both hold 3. Equal values here are only coincident
         * literals, so editing one leaves the other unchanged.
         */
        public static final int attrIndex104 = 3;

        public static final int attrIndex105 = 3;

        public static final int attrIndex106 = 43;

        public static final int attrIndex107 = 95;

        public static final int attrIndex108 = 4;

        public static final int attrIndex109 = 3;

        public static final int attrIndex110 = 2;

        public static final int attrIndex111 = 8;

        public static final int attrIndex112 = 1;

        public static final int attrIndex113 = 4;

        public static final int attrIndex114 = 4;

        public static final int attrIndex115 = 44;

        public static final int attrIndex116 = 96;

        public static final int attrIndex117 = 5;

        public static final int[] attrIds15;

        public static final int[] attrIds16;

        public static final int attrIndex118 = 9;

        public static final int attrIndex119 = 2;

        public static final int attrIndex120 = 5;

        public static final int attrIndex121 = 5;

        public static final int attrIndex122 = 45;

        public static final int attrIndex123 = 97;

        public static final int attrIndex124 = 6;

        public static final int attrIndex125 = 0;

        public static final int attrIndex126 = 0;

        public static final int attrIndex127 = 10;

        public static final int attrIndex128 = 3;

        public static final int[] attrIds17;

        public static final int attrIndex129 = 6;

        public static final int attrIndex130 = 46;

        public static final int attrIndex131 = 98;

        public static final int attrIndex132 = 7;

        public static final int attrIndex133 = 1;

        public static final int[] attrIds18;

        public static final int attrIndex134 = 11;

        public static final int attrIndex135 = 4;

        public static final int attrIndex136 = 0;

        public static final int attrIndex137 = 7;

        public static final int attrIndex138 = 47;

        public static final int attrIndex139 = 99;

        public static final int[] attrIds19;

        public static final int[] attrIds20;

        public static final int attrIndex140 = 0;

        public static final int attrIndex141 = 12;

        public static final int[] attrIds21;

        public static final int attrIndex142 = 1;

        public static final int attrIndex143 = 8;

        public static final int attrIndex144 = 48;

        public static final int attrIndex145 = 100;

        public static final int attrIndex146 = 0;

        public static final int attrIndex147 = 0;

        public static final int attrIndex148 = 1;

        public static final int attrIndex149 = 13;

        public static final int attrIndex150 = 0;

        public static final int[] attrIds22;

        public static final int attrIndex151 = 9;

        public static final int attrIndex152 = 49;

        public static final int attrIndex153 = 101;

        public static final int attrIndex154 = 1;

        public static final int attrIndex155 = 1;

        public static final int[] attrIds23;

        public static final int[] attrIds24;

        public static final int attrIndex156 = 1;

        public static final int attrIndex157 = 0;

        public static final int attrIndex158 = 10;

        public static final int attrIndex159 = 50;

        public static final int attrIndex160 = 102;

        public static final int attrIndex161 = 2;

        public static final int attrIndex162 = 2;

        public static final int attrIndex163 = 0;

        public static final int attrIndex164 = 0;

        public static final int attrIndex165 = 2;

        public static final int attrIndex166 = 1;

        public static final int[] attrIds25;

        public static final int attrIndex167 = 51;

        public static final int attrIndex168 = 103;

        public static final int attrIndex169 = 3;

        public static final int[] attrIds26;

        public static final int attrIndex170 = 1;

        public static final int attrIndex171 = 1;

        public static final int[] attrIds27;

        public static final int attrIndex172 = 2;

        public static final int attrIndex173 = 0;

        public static final int attrIndex174 = 52;

        public static final int attrIndex175 = 104;

        public static final int attrIndex176 = 4;

        public static final int attrIndex177 = 0;

        public static final int attrIndex178 = 2;

        public static final int attrIndex179 = 2;

        public static final int attrIndex180 = 0;

        public static final int attrIndex181 = 3;

        public static final int attrIndex182 = 1;

        public static final int attrIndex183 = 53;

        public static final int attrIndex184 = 105;

        public static final int attrIndex185 = 5;

        public static final int attrIndex186 = 1;

        public static final int attrIndex187 = 3;

        public static final int attrIndex188 = 3;

        public static final int attrIndex189 = 1;

        public static final int attrIndex190 = 4;

        public static final int attrIndex191 = 2;

        public static final int attrIndex192 = 54;

        public static final int attrIndex193 = 106;

        public static final int[] attrIds28;

        public static final int attrIndex194 = 2;

        public static final int attrIndex195 = 4;

        public static final int attrIndex196 = 4;

        public static final int attrIndex197 = 2;

        public static final int attrIndex198 = 5;

        public static final int attrIndex199 = 3;

        public static final int attrIndex200 = 55;

        public static final int attrIndex201 = 107;

        public static final int attrIndex202 = 0;

        public static final int attrIndex203 = 3;

        public static final int attrIndex204 = 5;

        public static final int attrIndex205 = 5;

        /**
         * This is the only array given its value at the declaration. Field initialisers and static
         * blocks run in textual order, so it is already set when the static block below runs. It
         * has 29 entries in ascending order, at indices 0 to 28.
         */
        public static final int[] attrIds29 = {2130968666, 2130968667, 2130968668, 2130968852, 2130968853, 2130968854,
                2130968855, 2130968856, 2130968857, 2130968889, 2130968904, 2130968905, 2130968920, 2130968992,
                2130968998, 2130969003, 2130969004, 2130969010, 2130969034, 2130969053, 2130969160, 2130969231,
                2130969275, 2130969289, 2130969290, 2130969540, 2130969543, 2130969631, 2130969641};

        public static final int attrIndex206 = 6;

        public static final int attrIndex207 = 4;

        public static final int attrIndex208 = 56;

        public static final int attrIndex209 = 108;

        public static final int attrIndex210 = 1;

        public static final int attrIndex211 = 4;

        public static final int attrIndex212 = 6;

        public static final int attrIndex213 = 6;

        public static final int attrIndex214 = 0;

        public static final int attrIndex215 = 7;

        public static final int attrIndex216 = 5;

        public static final int attrIndex217 = 57;

        public static final int attrIndex218 = 109;

        public static final int attrIndex219 = 2;

        public static final int attrIndex220 = 5;

        public static final int attrIndex221 = 7;

        public static final int attrIndex222 = 7;

        public static final int attrIndex223 = 1;

        /**
         * The static block gives attrIds30 and attrIds42 the same six values in the same order,
         * but as two separate array objects. So attrIds30 == attrIds42 is false while
         * Arrays.equals(attrIds30, attrIds42) is true, and a write to one array does not show in
         * the other.
         */
        public static final int[] attrIds30;

        public static final int attrIndex224 = 6;

        public static final int attrIndex225 = 58;

        public static final int attrIndex226 = 110;

        public static final int attrIndex227 = 3;

        public static final int[] attrIds31;

        public static final int attrIndex228 = 8;

        public static final int attrIndex229 = 8;

        public static final int attrIndex230 = 2;

        public static final int attrIndex231 = 0;

        public static final int attrIndex232 = 7;

        public static final int attrIndex233 = 59;

        public static final int attrIndex234 = 111;

        public static final int attrIndex235 = 4;

        public static final int attrIndex236 = 0;

        public static final int attrIndex237 = 9;

        public static final int attrIndex238 = 9;

        public static final int attrIndex239 = 3;

        public static final int attrIndex240 = 1;

        public static final int attrIndex241 = 8;

        public static final int attrIndex242 = 60;

        public static final int attrIndex243 = 112;

        public static final int attrIndex244 = 5;

        public static final int attrIndex245 = 1;

        public static final int attrIndex246 = 10;

        public static final int attrIndex247 = 10;

        public static final int attrIndex248 = 4;

        public static final int attrIndex249 = 2;

        public static final int attrIndex250 = 9;

        public static final int attrIndex251 = 61;

        public static final int attrIndex252 = 113;

        public static final int attrIndex253 = 6;

        public static final int attrIndex254 = 2;

        public static final int attrIndex255 = 11;

        public static final int attrIndex256 = 11;

        public static final int attrIndex257 = 5;

        public static final int attrIndex258 = 3;

        public static final int attrIndex259 = 10;

        public static final int attrIndex260 = 62;

        public static final int attrIndex261 = 114;

        public static final int attrIndex262 = 7;

        public static final int attrIndex263 = 3;

        public static final int attrIndex264 = 12;

        public static final int attrIndex265 = 12;

        public static final int attrIndex266 = 6;

        public static final int attrIndex267 = 4;

        public static final int attrIndex268 = 11;

        public static final int attrIndex269 = 63;

        public static final int attrIndex270 = 115;

        public static final int attrIndex271 = 8;

        public static final int attrIndex272 = 4;

        public static final int attrIndex273 = 13;

        public static final int[] attrIds32;

        public static final int attrIndex274 = 7;

        public static final int attrIndex275 = 5;

        public static final int attrIndex276 = 12;

        public static final int attrIndex277 = 64;

        public static final int attrIndex278 = 116;

        public static final int attrIndex279 = 9;

        public static final int attrIndex280 = 5;

        public static final int attrIndex281 = 14;

        public static final int attrIndex282 = 0;

        public static final int attrIndex283 = 8;

        public static final int[] attrIds33;

        public static final int attrIndex284 = 13;

        public static final int attrIndex285 = 65;

        public static final int attrIndex286 = 117;

        public static final int[] attrIds34;

        public static final int attrIndex287 = 6;

        public static final int attrIndex288 = 15;

        public static final int attrIndex289 = 1;

        public static final int attrIndex290 = 9;

        public static final int attrIndex291 = 0;

        public static final int attrIndex292 = 14;

        public static final int attrIndex293 = 66;

        public static final int attrIndex294 = 118;

        public static final int attrIndex295 = 0;

        public static final int attrIndex296 = 7;

        public static final int attrIndex297 = 16;

        public static final int attrIndex298 = 2;

        public static final int attrIndex299 = 10;

        public static final int attrIndex300 = 1;

        public static final int attrIndex301 = 15;

        public static final int attrIndex302 = 67;

        public static final int attrIndex303 = 119;

        public static final int attrIndex304 = 1;

        public static final int attrIndex305 = 8;

        public static final int[] attrIds35;

        public static final int attrIndex306 = 3;

        public static final int attrIndex307 = 11;

        public static final int[] attrIds36;

        public static final int attrIndex308 = 16;

        public static final int attrIndex309 = 68;

        /**
         * attrIndex310 holds 120, the largest attrIndex value in the class. The longest array,
         * attrIds25, has 121 entries, so 120 is also its last valid position, and no attrIndex
         * value lies outside that array's bounds.
         */
        public static final int attrIndex310 = 120;

        public static final int attrIndex311 = 2;

        public static final int attrIndex312 = 9;

        public static final int attrIndex313 = 0;

        public static final int attrIndex314 = 4;

        public static final int attrIndex315 = 12;

        public static final int attrIndex316 = 0;

        public static final int attrIndex317 = 17;

        public static final int attrIndex318 = 69;

        public static final int[] attrIds37;

        public static final int attrIndex319 = 3;

        public static final int attrIndex320 = 10;

        public static final int attrIndex321 = 1;

        public static final int attrIndex322 = 5;

        public static final int attrIndex323 = 13;

        public static final int attrIndex324 = 1;

        public static final int attrIndex325 = 18;

        public static final int attrIndex326 = 70;

        public static final int attrIndex327 = 0;

        public static final int attrIndex328 = 4;

        public static final int attrIndex329 = 11;

        public static final int attrIndex330 = 2;

        public static final int attrIndex331 = 6;

        public static final int attrIndex332 = 14;

        public static final int attrIndex333 = 2;

        public static final int attrIndex334 = 19;

        public static final int attrIndex335 = 71;

        public static final int[] attrIds38;

        public static final int attrIndex336 = 5;

        public static final int attrIndex337 = 12;

        public static final int[] attrIds39;

        public static final int attrIndex338 = 7;

        public static final int attrIndex339 = 15;

        public static final int attrIndex340 = 3;

        public static final int attrIndex341 = 20;

        public static final int attrIndex342 = 72;

        public static final int attrIndex343 = 0;

        public static final int attrIndex344 = 6;

        public static final int attrIndex345 = 13;

        public static final int attrIndex346 = 0;

        public static final int attrIndex347 = 8;

        public static final int attrIndex348 = 16;

        public static final int[] attrIds40;

        public static final int attrIndex349 = 21;

        public static final int attrIndex350 = 73;

        public static final int attrIndex351 = 1;

        public static final int attrIndex352 = 7;

        public static final int attrIndex353 = 14;

        public static final int attrIndex354 = 1;

        public static final int attrIndex355 = 9;

        public static final int attrIndex356 = 17;

        public static final int attrIndex357 = 0;

        public static final int attrIndex358 = 22;

        public static final int attrIndex359 = 74;

        public static final int attrIndex360 = 2;

        public static final int attrIndex361 = 8;

        public static final int attrIndex362 = 15;

        public static final int attrIndex363 = 2;

        public static final int attrIndex364 = 10;

        public static final int attrIndex365 = 18;

        public static final int attrIndex366 = 1;

        public static final int attrIndex367 = 23;

        public static final int attrIndex368 = 75;

        public static final int[] attrIds41;

        public static final int attrIndex369 = 9;

        public static final int attrIndex370 = 16;

        public static final int attrIndex371 = 3;

        public static final int attrIndex372 = 11;

        public static final int attrIndex373 = 19;

        public static final int attrIndex374 = 2;

        public static final int attrIndex375 = 24;

        public static final int attrIndex376 = 76;

        public static final int attrIndex377 = 0;

        public static final int attrIndex378 = 10;

        public static final int attrIndex379 = 17;

        public static final int attrIndex380 = 4;

        public static final int attrIndex381 = 12;

        public static final int attrIndex382 = 20;

        public static final int attrIndex383 = 3;

        public static final int attrIndex384 = 25;

        public static final int attrIndex385 = 77;

        public static final int attrIndex386 = 1;

        public static final int attrIndex387 = 11;

        public static final int attrIndex388 = 18;

        public static final int[] attrIds42;

        public static final int attrIndex389 = 13;

        public static final int attrIndex390 = 21;

        public static final int[] attrIds43;

        public static final int attrIndex391 = 26;

        public static final int attrIndex392 = 78;

        public static final int attrIndex393 = 2;

        public static final int[] attrIds44;

        public static final int attrIndex394 = 19;

        public static final int attrIndex395 = 0;

        public static final int attrIndex396 = 14;

        public static final int attrIndex397 = 22;

        public static final int attrIndex398 = 0;

        public static final int attrIndex399 = 27;

        public static final int attrIndex400 = 79;

        public static final int[] attrIds45;

        public static final int attrIndex401 = 0;

        public static final int attrIndex402 = 20;

        public static final int attrIndex403 = 1;

        public static final int attrIndex404 = 15;

        public static final int attrIndex405 = 23;

        public static final int attrIndex406 = 1;

        public static final int attrIndex407 = 28;

        public static final int attrIndex408 = 80;

        public static final int attrIndex409 = 0;

        public static final int attrIndex410 = 1;

        public static final int attrIndex411 = 21;

        public static final int attrIndex412 = 2;

        public static final int attrIndex413 = 16;

        public static final int attrIndex414 = 24;

        public static final int attrIndex415 = 2;

        public static final int attrIndex416 = 29;

        /**
         * attrIndex417 holds 81, closing the run that starts at attrIndex318 = 69. Together with
         * the run from attrIndex4 = 82 to attrIndex310 = 120, the values 69 through 120 are
         * covered.
         */
        public static final int attrIndex417 = 81;

        public static final int attrIndex418 = 1;

        public static final int[] attrIds46;

        public static final int attrIndex419 = 22;

        public static final int attrIndex420 = 3;

        /**
         * This is the last attrIndex field. The static block that follows does not refer to any
         * attrIndex constant; it only fills the attrIds arrays.
         */
        public static final int attrIndex421 = 17;

        static {
            // This block runs once, when StyleableRes is first initialised, which happens on the
            // first read of an attrIds array; attrIndex constants are inlined and do not trigger
            // it. No statement here reads another array, so reordering these assignments does not
            // change any result.
            attrIds5 = new int[]{16842931};
            attrIds7 = new int[]{16843071};
            // new int[0] gives a non-null array of length 0. A loop over it does nothing, while
            // any index, even 0, throws ArrayIndexOutOfBoundsException.
            attrIds8 = new int[0];
            // Each assignment creates one array object that every reader of the field shares.
            // final fixes only the reference, not the elements, so a write such as attrIds10[0] =
            // x is seen by all later readers. Its 2130968992 sits at index 3 here but at index 13
            // in attrIds29.
            attrIds10 = new int[]{2130968666, 2130968667, 2130968817, 2130968992, 2130969543, 2130969641};
            attrIds17 = new int[]{2130968931, 2130969036};
            // There are eight entries, at indices 0 to 7. The first, 16842994, also appears at
            // index 1 of attrIds27.
            attrIds22 = new int[]{16842994, 2130968757, 2130968758, 2130969151, 2130969152, 2130969227, 2130969435,
                    2130969444};
            // These values equal attrIds42's exactly, element by element. Changing one literal
            // list without the other makes them diverge, since nothing links the two arrays.
            attrIds30 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrIds33 = new int[]{16842960, 16843161};
            attrIds36 = new int[]{16843161, 16843849, 16843850, 16843851};
            attrIds40 = new int[]{16843033, 2130969457, 2130969629, 2130969630};
            attrIds43 = new int[]{16843074, 2130969626, 2130969627, 2130969628};
            // There are seven entries. The first value, 16842804, also starts attrIds11, but the
            // two arrays differ from index 1 onward.
            attrIds3 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            attrIds11 = new int[]{16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968966,
                    2130968971, 2130969062, 2130969146, 2130969578};
            // Like every literal array in this block, its values are in strictly ascending order,
            // and each literal is below Integer.MAX_VALUE (2147483647), so it fits an int. It has
            // 121 entries, the most of any array here, at indices 0 to 120. Inserting a value
            // shifts every later position by one.
            attrIds25 = new int[]{16842839, 16842926, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                    2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                    2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613,
                    2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621,
                    2130968622, 2130968625, 2130968639, 2130968640, 2130968641, 2130968642, 2130968659, 2130968688,
                    2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968783,
                    2130968788, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829,
                    2130968830, 2130968831, 2130968834, 2130968865, 2130968900, 2130968901, 2130968902, 2130968906,
                    2130968908, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130969003, 2130969029,
                    2130969149, 2130969150, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                    2130969159, 2130969259, 2130969260, 2130969261, 2130969274, 2130969276, 2130969321, 2130969329,
                    2130969330, 2130969331, 2130969392, 2130969399, 2130969417, 2130969418, 2130969454, 2130969455,
                    2130969550, 2130969589, 2130969590, 2130969591, 2130969592, 2130969594, 2130969595, 2130969596,
                    2130969597, 2130969601, 2130969602, 2130969644, 2130969645, 2130969646, 2130969647, 2130969669,
                    2130969678, 2130969679, 2130969680, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689,
                    2130969690, 2130969691};
            // Built from the R.attr field instead of a literal, so its contents follow whatever
            // R.attr.allowStacking holds when this class is initialised.
            attrIds37 = new int[]{R.attr.allowStacking};
            // There are three entries. The first, 16843173, also begins attrIds44.
            attrIds38 = new int[]{16843173, 16843551, 2130968652};
            // There are three entries, at indices 0 to 2. The last two, 2130968762 and 2130968763,
            // are adjacent integers.
            attrIds41 = new int[]{16843015, 2130968762, 2130968763};
            attrIds45 = new int[]{2130969060, 2130969529};
            // There are seven entries. Index 0 holds 16842931, the same value that forms the whole
            // of attrIds5 and starts attrIds12.
            attrIds1 = new int[]{16842931, 2130969067, 2130969068, 2130969070, 2130969114, 2130969124, 2130969125};
            attrIds9 = new int[]{2130968656, 2130968657, 2130968672, 2130968822, 2130968913, 2130968985, 2130969453,
                    2130969612};
            // These are six consecutive integers, 2130968972 through 2130968977, each one greater
            // than the last. Positions 0 to 5 are valid.
            attrIds19 = new int[]{2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
            // There are ten entries. The five smaller values come first and the five larger ones
            // after, as the ascending order requires.
            attrIds28 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979,
                    2130968980, 2130969657};
            // There are twelve entries, at indices 0 to 11. The last four, 16844048 through
            // 16844051, are consecutive integers.
            attrIds34 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            attrIds44 = new int[]{16843173, 16844052};
            // There are nine entries. The first, 16842927, also starts attrIds32, and 2130968905
            // sits at index 5 here but at index 11 in attrIds29.
            attrIds46 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968905, 2130968907, 2130969200,
                    2130969429};
            attrIds12 = new int[]{16842931, 16842996, 16842997, 16843137};
            // Two consecutive integers, so only indices 0 and 1 are valid.
            attrIds15 = new int[]{16843436, 16843437};
            attrIds20 = new int[]{2130968808, 2130969027, 2130969028};
            // There are six entries. Five of them, 16842766, 16842960, 16843156, 16843230 and
            // 16843231, also appear in attrIds31 but at other positions, and 16843232 does not
            // appear there.
            attrIds26 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // There are 23 entries, at indices 0 to 22. The same ascending rule applies across
            // both runs of values.
            attrIds31 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968605, 2130968623, 2130968624, 2130968653,
                    2130968851, 2130969016, 2130969017, 2130969236, 2130969428, 2130969648};
            attrIds2 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969277,
                    2130969537};
            // There are three entries. Its first, 16843126, is also index 1 of attrIds39.
            attrIds13 = new int[]{16843126, 16843465, 2130969248};
            // Like attrIds37, this takes its single value from R.attr rather than from a literal.
            attrIds16 = new int[]{R.attr.state_above_anchor};
            // Two values, 2130969250 and 2130969254, which are not adjacent. Indices 0 and 1 are
            // valid.
            attrIds18 = new int[]{2130969250, 2130969254};
            // There are seventeen entries, at indices 0 to 16. Index 0 holds 16842970, which is
            // index 1 of attrIds14.
            attrIds23 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968810, 2130968847, 2130968896,
                    2130968988, 2130969026, 2130969063, 2130969319, 2130969320, 2130969389, 2130969390, 2130969538,
                    2130969544, 2130969676};
            attrIds35 = new int[]{2130968759, 2130968832, 2130969383};
            // There are five entries. The last, 2130969275, is at index 4 here, index 22 in
            // attrIds29 and index 16 in attrIds32, which shows how one value takes different
            // positions in different arrays.
            attrIds39 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969275};
            // This is a separate array with the same six values as attrIds30, built by its own new
            // int[] expression.
            attrIds42 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // There is one entry, so index 0 is the only valid position.
            attrIds4 = new int[]{16843161};
            // There are fourteen entries. Index 2 holds 16843074, which is index 0 of attrIds43.
            attrIds6 = new int[]{16843044, 16843045, 16843074, 2130969434, 2130969456, 2130969548, 2130969549,
                    2130969551, 2130969622, 2130969623, 2130969624, 2130969651, 2130969652, 2130969653};
            // There are thirteen entries. Its last two values, 2130968971 and 2130969578, sit at
            // indices 11 and 12 here but at indices 7 and 10 in attrIds11.
            attrIds24 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 2130968971, 2130969578};
            // There are 29 entries, the same length as attrIds29, and several values are shared at
            // different positions. For example, 2130968852 is at index 5 here and at index 3 in
            // attrIds29.
            attrIds32 = new int[]{16842927, 16843072, 2130968756, 2130968818, 2130968819, 2130968852, 2130968853,
                    2130968854, 2130968855, 2130968856, 2130968857, 2130969160, 2130969161, 2130969194, 2130969229,
                    2130969230, 2130969275, 2130969540, 2130969541, 2130969542, 2130969631, 2130969633, 2130969634,
                    2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640};
            // There are five entries. 16842970 sits at index 1 here and index 0 in attrIds23.
            attrIds14 = new int[]{16842752, 16842970, 2130969251, 2130969253, 2130969611};
            attrIds21 = new int[]{16842964, 2130968669, 2130968670};
            // This is the last assignment in the block. All three values are small ones, and
            // 16842960 also appears in attrIds26, attrIds31 and attrIds33.
            attrIds27 = new int[]{16842960, 16842994, 16842995};
        }

    }

}
