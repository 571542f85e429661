package com.renvozo.ratiorelativelayout;

import com.res.provider.ResATTR;

/**
 * Holds the resource identifiers this layout library reads, grouped by resource type into nested
 * holder classes. Every value is copied from the matching com.res.provider class, so these fields
 * change whenever those classes change.
 */
public final class ResourceIds {

    /**
     * The private constructor stops anyone creating an instance. The class only carries static
     * fields, so an instance would hold nothing.
     */
    private ResourceIds() {
    }

    /**
     * Animation resource identifiers. Each field takes its value from the field of the same
     * underlying name in ResANIM, renamed in camel case.
     */
    public static final class AnimRes {

        public final static int fadeIn = com.res.provider.ResANIM.abc_fade_in;

        public final static int fadeOut = com.res.provider.ResANIM.abc_fade_out;

        public final static int growFadeInFromBottom = com.res.provider.ResANIM.abc_grow_fade_in_from_bottom;

        public final static int popupEnter = com.res.provider.ResANIM.abc_popup_enter;

        public final static int popupExit = com.res.provider.ResANIM.abc_popup_exit;

        public final static int shrinkFadeOutFromBottom = com.res.provider.ResANIM.abc_shrink_fade_out_from_bottom;

        public final static int slideInBottom = com.res.provider.ResANIM.abc_slide_in_bottom;

        public final static int slideInTop = com.res.provider.ResANIM.abc_slide_in_top;

        public final static int slideOutBottom = com.res.provider.ResANIM.abc_slide_out_bottom;

        public final static int slideOutTop = com.res.provider.ResANIM.abc_slide_out_top;

        /**
         * Private for the same reason as the outer constructor: this holder is never meant to have
         * instances.
         */
        private AnimRes() {
        }
    }

    /**
     * Attribute identifiers, each equal to the ResATTR field of the same name. The values in the
     * StyleableRes arrays refer to the same attributes, but there they appear as number literals.
     * Changing an identifier here does not update those arrays.
     */
    public static final class AttrRes {

        public final static int actionModeSplitBackground = com.res.provider.ResATTR.actionModeSplitBackground;

        public final static int colorButtonNormal = com.res.provider.ResATTR.colorButtonNormal;

        public final static int iconTint = com.res.provider.ResATTR.iconTint;

        public final static int popupMenuStyle = com.res.provider.ResATTR.popupMenuStyle;

        public final static int thickness = com.res.provider.ResATTR.thickness;

        public final static int actionModeStyle = com.res.provider.ResATTR.actionModeStyle;

        public final static int colorControlActivated = com.res.provider.ResATTR.colorControlActivated;

        public final static int iconTintMode = com.res.provider.ResATTR.iconTintMode;

        public final static int popupTheme = com.res.provider.ResATTR.popupTheme;

        public final static int thumbTextPadding = com.res.provider.ResATTR.thumbTextPadding;

        public final static int actionModeWebSearchDrawable = com.res.provider.ResATTR.actionModeWebSearchDrawable;

        public final static int colorControlHighlight = com.res.provider.ResATTR.colorControlHighlight;

        public final static int iconifiedByDefault = com.res.provider.ResATTR.iconifiedByDefault;

        public final static int popupWindowStyle = com.res.provider.ResATTR.popupWindowStyle;

        public final static int thumbTint = com.res.provider.ResATTR.thumbTint;

        public final static int actionOverflowButtonStyle = com.res.provider.ResATTR.actionOverflowButtonStyle;

        public final static int colorControlNormal = com.res.provider.ResATTR.colorControlNormal;

        public final static int imageButtonStyle = com.res.provider.ResATTR.imageButtonStyle;

        public final static int preserveIconSpacing = com.res.provider.ResATTR.preserveIconSpacing;

        public final static int thumbTintMode = com.res.provider.ResATTR.thumbTintMode;

        public final static int actionOverflowMenuStyle = com.res.provider.ResATTR.actionOverflowMenuStyle;

        public final static int colorError = com.res.provider.ResATTR.colorError;

        public final static int indeterminateProgressStyle = com.res.provider.ResATTR.indeterminateProgressStyle;

        public final static int progressBarPadding = com.res.provider.ResATTR.progressBarPadding;

        public final static int tickMark = com.res.provider.ResATTR.tickMark;

        public final static int actionProviderClass = com.res.provider.ResATTR.actionProviderClass;

        public final static int colorPrimary = com.res.provider.ResATTR.colorPrimary;

        public final static int initialActivityCount = com.res.provider.ResATTR.initialActivityCount;

        public final static int progressBarStyle = com.res.provider.ResATTR.progressBarStyle;

        public final static int tickMarkTint = com.res.provider.ResATTR.tickMarkTint;

        public final static int actionViewClass = com.res.provider.ResATTR.actionViewClass;

        public final static int colorPrimaryDark = com.res.provider.ResATTR.colorPrimaryDark;

        public final static int isLightTheme = com.res.provider.ResATTR.isLightTheme;

        public final static int queryBackground = com.res.provider.ResATTR.queryBackground;

        public final static int tickMarkTintMode = com.res.provider.ResATTR.tickMarkTintMode;

        public final static int activityChooserViewStyle = com.res.provider.ResATTR.activityChooserViewStyle;

        public final static int colorSwitchThumbNormal = com.res.provider.ResATTR.colorSwitchThumbNormal;

        public final static int itemPadding = com.res.provider.ResATTR.itemPadding;

        public final static int queryHint = com.res.provider.ResATTR.queryHint;

        public final static int tint = com.res.provider.ResATTR.tint;

        /**
         * adaptType, layoutHorizonFirst, layout_heightSpec, layout_widthFixed and layout_widthSpec
         * are read through StyleableRes.RatioRelativeLayout. They are not part of the other
         * attribute sets listed below.
         */
        public final static int adaptType = com.res.provider.ResATTR.adaptType;

        public final static int commitIcon = com.res.provider.ResATTR.commitIcon;

        public final static int layout = com.res.provider.ResATTR.layout;

        public final static int radioButtonStyle = com.res.provider.ResATTR.radioButtonStyle;

        public final static int tintMode = com.res.provider.ResATTR.tintMode;

        public final static int alertDialogButtonGroupStyle = com.res.provider.ResATTR.alertDialogButtonGroupStyle;

        public final static int contentDescription = com.res.provider.ResATTR.contentDescription;

        public final static int layoutHorizonFirst = com.res.provider.ResATTR.layoutHorizonFirst;

        public final static int ratingBarStyle = com.res.provider.ResATTR.ratingBarStyle;

        public final static int title = com.res.provider.ResATTR.title;

        public final static int alertDialogCenterButtons = com.res.provider.ResATTR.alertDialogCenterButtons;

        public final static int contentInsetEnd = com.res.provider.ResATTR.contentInsetEnd;

        /**
         * The layout_ratio* attributes below, together with aspectRatio, maxAspectRatio,
         * minAspectRatio and minTextSize, make up StyleableRes.RatioRelativeLayout_Layout.
         */
        public final static int layout_aspectRatio = com.res.provider.ResATTR.layout_aspectRatio;

        public final static int ratingBarStyleIndicator = com.res.provider.ResATTR.ratingBarStyleIndicator;

        public final static int titleMargin = com.res.provider.ResATTR.titleMargin;

        public final static int alertDialogStyle = com.res.provider.ResATTR.alertDialogStyle;

        public final static int contentInsetEndWithActions = com.res.provider.ResATTR.contentInsetEndWithActions;

        public final static int layout_heightSpec = com.res.provider.ResATTR.layout_heightSpec;

        public final static int ratingBarStyleSmall = com.res.provider.ResATTR.ratingBarStyleSmall;

        public final static int titleMarginBottom = com.res.provider.ResATTR.titleMarginBottom;

        public final static int alertDialogTheme = com.res.provider.ResATTR.alertDialogTheme;

        public final static int contentInsetLeft = com.res.provider.ResATTR.contentInsetLeft;

        public final static int layout_ratioHeight = com.res.provider.ResATTR.layout_ratioHeight;

        public final static int searchHintIcon = com.res.provider.ResATTR.searchHintIcon;

        public final static int titleMarginEnd = com.res.provider.ResATTR.titleMarginEnd;

        public final static int allowStacking = com.res.provider.ResATTR.allowStacking;

        public final static int contentInsetRight = com.res.provider.ResATTR.contentInsetRight;

        public final static int layout_ratioMarginBottom = com.res.provider.ResATTR.layout_ratioMarginBottom;

        public final static int searchIcon = com.res.provider.ResATTR.searchIcon;

        public final static int titleMarginStart = com.res.provider.ResATTR.titleMarginStart;

        public final static int alpha = com.res.provider.ResATTR.alpha;

        public final static int contentInsetStart = com.res.provider.ResATTR.contentInsetStart;

        public final static int layout_ratioMarginLeft = com.res.provider.ResATTR.layout_ratioMarginLeft;

        public final static int searchViewStyle = com.res.provider.ResATTR.searchViewStyle;

        public final static int titleMarginTop = com.res.provider.ResATTR.titleMarginTop;

        public final static int alphabeticModifiers = com.res.provider.ResATTR.alphabeticModifiers;

        public final static int contentInsetStartWithNavigation = com.res.provider.ResATTR.contentInsetStartWithNavigation;

        public final static int layout_ratioMarginRight = com.res.provider.ResATTR.layout_ratioMarginRight;

        public final static int seekBarStyle = com.res.provider.ResATTR.seekBarStyle;

        public final static int titleMargins = com.res.provider.ResATTR.titleMargins;

        public final static int arrowHeadLength = com.res.provider.ResATTR.arrowHeadLength;

        public final static int controlBackground = com.res.provider.ResATTR.controlBackground;

        public final static int layout_ratioMarginTop = com.res.provider.ResATTR.layout_ratioMarginTop;

        public final static int selectableItemBackground = com.res.provider.ResATTR.selectableItemBackground;

        public final static int titleTextAppearance = com.res.provider.ResATTR.titleTextAppearance;

        public final static int arrowShaftLength = com.res.provider.ResATTR.arrowShaftLength;

        public final static int customNavigationLayout = com.res.provider.ResATTR.customNavigationLayout;

        public final static int layout_ratioTextSize = com.res.provider.ResATTR.layout_ratioTextSize;

        public final static int selectableItemBackgroundBorderless = com.res.provider.ResATTR.selectableItemBackgroundBorderless;

        public final static int titleTextColor = com.res.provider.ResATTR.titleTextColor;

        public final static int aspectRatio = com.res.provider.ResATTR.aspectRatio;

        public final static int defaultQueryHint = com.res.provider.ResATTR.defaultQueryHint;

        public final static int layout_ratioWidth = com.res.provider.ResATTR.layout_ratioWidth;

        public final static int showAsAction = com.res.provider.ResATTR.showAsAction;

        public final static int titleTextStyle = com.res.provider.ResATTR.titleTextStyle;

        public final static int autoCompleteTextViewStyle = com.res.provider.ResATTR.autoCompleteTextViewStyle;

        public final static int dialogPreferredPadding = com.res.provider.ResATTR.dialogPreferredPadding;

        public final static int layout_widthFixed = com.res.provider.ResATTR.layout_widthFixed;

        public final static int showDividers = com.res.provider.ResATTR.showDividers;

        public final static int toolbarNavigationButtonStyle = com.res.provider.ResATTR.toolbarNavigationButtonStyle;

        public final static int autoSizeMaxTextSize = com.res.provider.ResATTR.autoSizeMaxTextSize;

        public final static int dialogTheme = com.res.provider.ResATTR.dialogTheme;

        public final static int layout_widthSpec = com.res.provider.ResATTR.layout_widthSpec;

        public final static int showText = com.res.provider.ResATTR.showText;

        public final static int toolbarStyle = com.res.provider.ResATTR.toolbarStyle;

        public final static int autoSizeMinTextSize = com.res.provider.ResATTR.autoSizeMinTextSize;

        public final static int displayOptions = com.res.provider.ResATTR.displayOptions;

        public final static int listChoiceBackgroundIndicator = com.res.provider.ResATTR.listChoiceBackgroundIndicator;

        public final static int showTitle = com.res.provider.ResATTR.showTitle;

        public final static int tooltipForegroundColor = com.res.provider.ResATTR.tooltipForegroundColor;

        public final static int autoSizePresetSizes = com.res.provider.ResATTR.autoSizePresetSizes;

        public final static int divider = com.res.provider.ResATTR.divider;

        public final static int listDividerAlertDialog = com.res.provider.ResATTR.listDividerAlertDialog;

        public final static int singleChoiceItemLayout = com.res.provider.ResATTR.singleChoiceItemLayout;

        public final static int tooltipFrameBackground = com.res.provider.ResATTR.tooltipFrameBackground;

        public final static int autoSizeStepGranularity = com.res.provider.ResATTR.autoSizeStepGranularity;

        public final static int dividerHorizontal = com.res.provider.ResATTR.dividerHorizontal;

        public final static int listItemLayout = com.res.provider.ResATTR.listItemLayout;

        public final static int spinBars = com.res.provider.ResATTR.spinBars;

        public final static int tooltipText = com.res.provider.ResATTR.tooltipText;

        public final static int autoSizeTextType = com.res.provider.ResATTR.autoSizeTextType;

        public final static int dividerPadding = com.res.provider.ResATTR.dividerPadding;

        public final static int listLayout = com.res.provider.ResATTR.listLayout;

        public final static int spinnerDropDownItemStyle = com.res.provider.ResATTR.spinnerDropDownItemStyle;

        public final static int track = com.res.provider.ResATTR.track;

        public final static int background = com.res.provider.ResATTR.background;

        public final static int dividerVertical = com.res.provider.ResATTR.dividerVertical;

        public final static int listMenuViewStyle = com.res.provider.ResATTR.listMenuViewStyle;

        public final static int spinnerStyle = com.res.provider.ResATTR.spinnerStyle;

        public final static int trackTint = com.res.provider.ResATTR.trackTint;

        public final static int actionBarDivider = com.res.provider.ResATTR.actionBarDivider;

        public final static int backgroundSplit = com.res.provider.ResATTR.backgroundSplit;

        public final static int drawableSize = com.res.provider.ResATTR.drawableSize;

        public final static int listPopupWindowStyle = com.res.provider.ResATTR.listPopupWindowStyle;

        public final static int splitTrack = com.res.provider.ResATTR.splitTrack;

        public final static int trackTintMode = com.res.provider.ResATTR.trackTintMode;

        public final static int actionBarItemBackground = com.res.provider.ResATTR.actionBarItemBackground;

        public final static int backgroundStacked = com.res.provider.ResATTR.backgroundStacked;

        public final static int drawerArrowStyle = com.res.provider.ResATTR.drawerArrowStyle;

        public final static int listPreferredItemHeight = com.res.provider.ResATTR.listPreferredItemHeight;

        public final static int srcCompat = com.res.provider.ResATTR.srcCompat;

        public final static int voiceIcon = com.res.provider.ResATTR.voiceIcon;

        public final static int actionBarPopupTheme = com.res.provider.ResATTR.actionBarPopupTheme;

        public final static int backgroundTint = com.res.provider.ResATTR.backgroundTint;

        public final static int dropDownListViewStyle = com.res.provider.ResATTR.dropDownListViewStyle;

        public final static int listPreferredItemHeightLarge = com.res.provider.ResATTR.listPreferredItemHeightLarge;

        public final static int state_above_anchor = com.res.provider.ResATTR.state_above_anchor;

        public final static int windowActionBar = com.res.provider.ResATTR.windowActionBar;

        public final static int actionBarSize = com.res.provider.ResATTR.actionBarSize;

        public final static int backgroundTintMode = com.res.provider.ResATTR.backgroundTintMode;

        public final static int dropdownListPreferredItemHeight = com.res.provider.ResATTR.dropdownListPreferredItemHeight;

        public final static int listPreferredItemHeightSmall = com.res.provider.ResATTR.listPreferredItemHeightSmall;

        public final static int subMenuArrow = com.res.provider.ResATTR.subMenuArrow;

        public final static int windowActionBarOverlay = com.res.provider.ResATTR.windowActionBarOverlay;

        public final static int actionBarSplitStyle = com.res.provider.ResATTR.actionBarSplitStyle;

        public final static int barLength = com.res.provider.ResATTR.barLength;

        public final static int editTextBackground = com.res.provider.ResATTR.editTextBackground;

        public final static int listPreferredItemPaddingLeft = com.res.provider.ResATTR.listPreferredItemPaddingLeft;

        public final static int submitBackground = com.res.provider.ResATTR.submitBackground;

        public final static int windowActionModeOverlay = com.res.provider.ResATTR.windowActionModeOverlay;

        public final static int actionBarStyle = com.res.provider.ResATTR.actionBarStyle;

        public final static int borderlessButtonStyle = com.res.provider.ResATTR.borderlessButtonStyle;

        public final static int editTextColor = com.res.provider.ResATTR.editTextColor;

        public final static int listPreferredItemPaddingRight = com.res.provider.ResATTR.listPreferredItemPaddingRight;

        public final static int subtitle = com.res.provider.ResATTR.subtitle;

        public final static int windowFixedHeightMajor = com.res.provider.ResATTR.windowFixedHeightMajor;

        public final static int actionBarTabBarStyle = com.res.provider.ResATTR.actionBarTabBarStyle;

        public final static int buttonBarButtonStyle = com.res.provider.ResATTR.buttonBarButtonStyle;

        public final static int editTextStyle = com.res.provider.ResATTR.editTextStyle;

        public final static int logo = com.res.provider.ResATTR.logo;

        public final static int subtitleTextAppearance = com.res.provider.ResATTR.subtitleTextAppearance;

        public final static int windowFixedHeightMinor = com.res.provider.ResATTR.windowFixedHeightMinor;

        public final static int actionBarTabStyle = com.res.provider.ResATTR.actionBarTabStyle;

        public final static int buttonBarNegativeButtonStyle = com.res.provider.ResATTR.buttonBarNegativeButtonStyle;

        public final static int elevation = com.res.provider.ResATTR.elevation;

        public final static int logoDescription = com.res.provider.ResATTR.logoDescription;

        public final static int subtitleTextColor = com.res.provider.ResATTR.subtitleTextColor;

        public final static int windowFixedWidthMajor = com.res.provider.ResATTR.windowFixedWidthMajor;

        public final static int actionBarTabTextStyle = com.res.provider.ResATTR.actionBarTabTextStyle;

        public final static int buttonBarNeutralButtonStyle = com.res.provider.ResATTR.buttonBarNeutralButtonStyle;

        public final static int expandActivityOverflowButtonDrawable = com.res.provider.ResATTR.expandActivityOverflowButtonDrawable;

        public final static int maxAspectRatio = com.res.provider.ResATTR.maxAspectRatio;

        public final static int subtitleTextStyle = com.res.provider.ResATTR.subtitleTextStyle;

        public final static int windowFixedWidthMinor = com.res.provider.ResATTR.windowFixedWidthMinor;

        public final static int actionBarTheme = com.res.provider.ResATTR.actionBarTheme;

        public final static int buttonBarPositiveButtonStyle = com.res.provider.ResATTR.buttonBarPositiveButtonStyle;

        public final static int font = com.res.provider.ResATTR.font;

        public final static int maxButtonHeight = com.res.provider.ResATTR.maxButtonHeight;

        public final static int suggestionRowLayout = com.res.provider.ResATTR.suggestionRowLayout;

        public final static int windowMinWidthMajor = com.res.provider.ResATTR.windowMinWidthMajor;

        public final static int actionBarWidgetTheme = com.res.provider.ResATTR.actionBarWidgetTheme;

        public final static int buttonBarStyle = com.res.provider.ResATTR.buttonBarStyle;

        public final static int fontFamily = com.res.provider.ResATTR.fontFamily;

        public final static int measureWithLargestChild = com.res.provider.ResATTR.measureWithLargestChild;

        public final static int switchMinWidth = com.res.provider.ResATTR.switchMinWidth;

        public final static int windowMinWidthMinor = com.res.provider.ResATTR.windowMinWidthMinor;

        public final static int actionButtonStyle = com.res.provider.ResATTR.actionButtonStyle;

        public final static int buttonGravity = com.res.provider.ResATTR.buttonGravity;

        public final static int fontProviderAuthority = com.res.provider.ResATTR.fontProviderAuthority;

        public final static int minAspectRatio = com.res.provider.ResATTR.minAspectRatio;

        public final static int switchPadding = com.res.provider.ResATTR.switchPadding;

        public final static int windowNoTitle = com.res.provider.ResATTR.windowNoTitle;

        public final static int actionDropDownStyle = com.res.provider.ResATTR.actionDropDownStyle;

        public final static int buttonPanelSideLayout = com.res.provider.ResATTR.buttonPanelSideLayout;

        public final static int fontProviderCerts = com.res.provider.ResATTR.fontProviderCerts;

        public final static int minTextSize = com.res.provider.ResATTR.minTextSize;

        public final static int switchStyle = com.res.provider.ResATTR.switchStyle;

        public final static int actionLayout = com.res.provider.ResATTR.actionLayout;

        public final static int buttonStyle = com.res.provider.ResATTR.buttonStyle;

        public final static int fontProviderFetchStrategy = com.res.provider.ResATTR.fontProviderFetchStrategy;

        public final static int multiChoiceItemLayout = com.res.provider.ResATTR.multiChoiceItemLayout;

        public final static int switchTextAppearance = com.res.provider.ResATTR.switchTextAppearance;

        public final static int actionMenuTextAppearance = com.res.provider.ResATTR.actionMenuTextAppearance;

        public final static int buttonStyleSmall = com.res.provider.ResATTR.buttonStyleSmall;

        public final static int fontProviderFetchTimeout = com.res.provider.ResATTR.fontProviderFetchTimeout;

        public final static int navigationContentDescription = com.res.provider.ResATTR.navigationContentDescription;

        public final static int textAllCaps = com.res.provider.ResATTR.textAllCaps;

        public final static int actionMenuTextColor = com.res.provider.ResATTR.actionMenuTextColor;

        public final static int buttonTint = com.res.provider.ResATTR.buttonTint;

        public final static int fontProviderPackage = com.res.provider.ResATTR.fontProviderPackage;

        public final static int navigationIcon = com.res.provider.ResATTR.navigationIcon;

        public final static int textAppearanceLargePopupMenu = com.res.provider.ResATTR.textAppearanceLargePopupMenu;

        public final static int actionModeBackground = com.res.provider.ResATTR.actionModeBackground;

        public final static int buttonTintMode = com.res.provider.ResATTR.buttonTintMode;

        public final static int fontProviderQuery = com.res.provider.ResATTR.fontProviderQuery;

        public final static int navigationMode = com.res.provider.ResATTR.navigationMode;

        public final static int textAppearanceListItem = com.res.provider.ResATTR.textAppearanceListItem;

        public final static int actionModeCloseButtonStyle = com.res.provider.ResATTR.actionModeCloseButtonStyle;

        public final static int checkboxStyle = com.res.provider.ResATTR.checkboxStyle;

        public final static int fontStyle = com.res.provider.ResATTR.fontStyle;

        public final static int numericModifiers = com.res.provider.ResATTR.numericModifiers;

        public final static int textAppearanceListItemSecondary = com.res.provider.ResATTR.textAppearanceListItemSecondary;

        public final static int actionModeCloseDrawable = com.res.provider.ResATTR.actionModeCloseDrawable;

        public final static int checkedTextViewStyle = com.res.provider.ResATTR.checkedTextViewStyle;

        public final static int fontWeight = com.res.provider.ResATTR.fontWeight;

        public final static int overlapAnchor = com.res.provider.ResATTR.overlapAnchor;

        public final static int textAppearanceListItemSmall = com.res.provider.ResATTR.textAppearanceListItemSmall;

        public final static int actionModeCopyDrawable = com.res.provider.ResATTR.actionModeCopyDrawable;

        public final static int closeIcon = com.res.provider.ResATTR.closeIcon;

        public final static int gapBetweenBars = com.res.provider.ResATTR.gapBetweenBars;

        public final static int paddingBottomNoButtons = com.res.provider.ResATTR.paddingBottomNoButtons;

        public final static int textAppearancePopupMenuHeader = com.res.provider.ResATTR.textAppearancePopupMenuHeader;

        public final static int actionModeCutDrawable = com.res.provider.ResATTR.actionModeCutDrawable;

        public final static int closeItemLayout = com.res.provider.ResATTR.closeItemLayout;

        public final static int goIcon = com.res.provider.ResATTR.goIcon;

        public final static int paddingEnd = com.res.provider.ResATTR.paddingEnd;

        public final static int textAppearanceSearchResultSubtitle = com.res.provider.ResATTR.textAppearanceSearchResultSubtitle;

        public final static int actionModeFindDrawable = com.res.provider.ResATTR.actionModeFindDrawable;

        public final static int collapseContentDescription = com.res.provider.ResATTR.collapseContentDescription;

        public final static int height = com.res.provider.ResATTR.height;

        public final static int paddingStart = com.res.provider.ResATTR.paddingStart;

        public final static int textAppearanceSearchResultTitle = com.res.provider.ResATTR.textAppearanceSearchResultTitle;

        public final static int actionModePasteDrawable = com.res.provider.ResATTR.actionModePasteDrawable;

        public final static int collapseIcon = com.res.provider.ResATTR.collapseIcon;

        public final static int hideOnContentScroll = com.res.provider.ResATTR.hideOnContentScroll;

        public final static int paddingTopNoTitle = com.res.provider.ResATTR.paddingTopNoTitle;

        public final static int textAppearanceSmallPopupMenu = com.res.provider.ResATTR.textAppearanceSmallPopupMenu;

        public final static int actionModePopupWindowStyle = com.res.provider.ResATTR.actionModePopupWindowStyle;

        public final static int color = com.res.provider.ResATTR.color;

        public final static int homeAsUpIndicator = com.res.provider.ResATTR.homeAsUpIndicator;

        public final static int panelBackground = com.res.provider.ResATTR.panelBackground;

        public final static int textColorAlertDialogListItem = com.res.provider.ResATTR.textColorAlertDialogListItem;

        public final static int actionModeSelectAllDrawable = com.res.provider.ResATTR.actionModeSelectAllDrawable;

        public final static int colorAccent = com.res.provider.ResATTR.colorAccent;

        public final static int homeLayout = com.res.provider.ResATTR.homeLayout;

        public final static int panelMenuListTheme = com.res.provider.ResATTR.panelMenuListTheme;

        public final static int textColorSearchUrl = com.res.provider.ResATTR.textColorSearchUrl;

        public final static int actionModeShareDrawable = com.res.provider.ResATTR.actionModeShareDrawable;

        public final static int colorBackgroundFloating = com.res.provider.ResATTR.colorBackgroundFloating;

        public final static int icon = com.res.provider.ResATTR.icon;

        public final static int panelMenuListWidth = com.res.provider.ResATTR.panelMenuListWidth;

        public final static int theme = com.res.provider.ResATTR.theme;

        /**
         * Private so the attribute holder cannot be instantiated.
         */
        private AttrRes() {
        }
    }

    /**
     * Boolean resource identifiers, each taken from ResBOOL.
     */
    public static final class BoolRes {

        public final static int abc_action_bar_embed_tabs = com.res.provider.ResBOOL.abc_action_bar_embed_tabs;

        public final static int abc_allow_stacked_button_bar = com.res.provider.ResBOOL.abc_allow_stacked_button_bar;

        public final static int abc_config_actionMenuItemAllCaps = com.res.provider.ResBOOL.abc_config_actionMenuItemAllCaps;

        /**
         * Private so the boolean holder cannot be instantiated.
         */
        private BoolRes() {
        }
    }

    /**
     * Color resource identifiers, each taken from ResCOLOR. The fields are not in alphabetical
     * order, so search by name rather than scanning by position.
     */
    public static final class ColorRes {

        public final static int background_floating_material_dark = com.res.provider.ResCOLOR.background_floating_material_dark;

        public final static int switch_thumb_material_light = com.res.provider.ResCOLOR.switch_thumb_material_light;

        public final static int background_floating_material_light = com.res.provider.ResCOLOR.background_floating_material_light;

        public final static int switch_thumb_normal_material_dark = com.res.provider.ResCOLOR.switch_thumb_normal_material_dark;

        public final static int background_material_dark = com.res.provider.ResCOLOR.background_material_dark;

        public final static int switch_thumb_normal_material_light = com.res.provider.ResCOLOR.switch_thumb_normal_material_light;

        public final static int background_material_light = com.res.provider.ResCOLOR.background_material_light;

        public final static int tooltip_background_dark = com.res.provider.ResCOLOR.tooltip_background_dark;

        public final static int bright_foreground_disabled_material_dark = com.res.provider.ResCOLOR.bright_foreground_disabled_material_dark;

        public final static int tooltip_background_light = com.res.provider.ResCOLOR.tooltip_background_light;

        public final static int bright_foreground_disabled_material_light = com.res.provider.ResCOLOR.bright_foreground_disabled_material_light;

        public final static int bright_foreground_inverse_material_dark = com.res.provider.ResCOLOR.bright_foreground_inverse_material_dark;

        public final static int bright_foreground_inverse_material_light = com.res.provider.ResCOLOR.bright_foreground_inverse_material_light;

        public final static int bright_foreground_material_dark = com.res.provider.ResCOLOR.bright_foreground_material_dark;

        public final static int bright_foreground_material_light = com.res.provider.ResCOLOR.bright_foreground_material_light;

        public final static int button_material_dark = com.res.provider.ResCOLOR.button_material_dark;

        public final static int button_material_light = com.res.provider.ResCOLOR.button_material_light;

        public final static int dim_foreground_disabled_material_dark = com.res.provider.ResCOLOR.dim_foreground_disabled_material_dark;

        public final static int dim_foreground_disabled_material_light = com.res.provider.ResCOLOR.dim_foreground_disabled_material_light;

        public final static int dim_foreground_material_dark = com.res.provider.ResCOLOR.dim_foreground_material_dark;

        public final static int dim_foreground_material_light = com.res.provider.ResCOLOR.dim_foreground_material_light;

        public final static int foreground_material_dark = com.res.provider.ResCOLOR.foreground_material_dark;

        public final static int foreground_material_light = com.res.provider.ResCOLOR.foreground_material_light;

        public final static int highlighted_text_material_dark = com.res.provider.ResCOLOR.highlighted_text_material_dark;

        public final static int highlighted_text_material_light = com.res.provider.ResCOLOR.highlighted_text_material_light;

        public final static int material_blue_grey_800 = com.res.provider.ResCOLOR.material_blue_grey_800;

        public final static int material_blue_grey_900 = com.res.provider.ResCOLOR.material_blue_grey_900;

        public final static int material_blue_grey_950 = com.res.provider.ResCOLOR.material_blue_grey_950;

        public final static int material_deep_teal_200 = com.res.provider.ResCOLOR.material_deep_teal_200;

        public final static int material_deep_teal_500 = com.res.provider.ResCOLOR.material_deep_teal_500;

        public final static int material_grey_100 = com.res.provider.ResCOLOR.material_grey_100;

        public final static int abc_background_cache_hint_selector_material_dark = com.res.provider.ResCOLOR.abc_background_cache_hint_selector_material_dark;

        public final static int material_grey_300 = com.res.provider.ResCOLOR.material_grey_300;

        public final static int abc_background_cache_hint_selector_material_light = com.res.provider.ResCOLOR.abc_background_cache_hint_selector_material_light;

        public final static int material_grey_50 = com.res.provider.ResCOLOR.material_grey_50;

        public final static int abc_btn_colored_borderless_text_material = com.res.provider.ResCOLOR.abc_btn_colored_borderless_text_material;

        public final static int material_grey_600 = com.res.provider.ResCOLOR.material_grey_600;

        public final static int abc_btn_colored_text_material = com.res.provider.ResCOLOR.abc_btn_colored_text_material;

        public final static int material_grey_800 = com.res.provider.ResCOLOR.material_grey_800;

        public final static int abc_color_highlight_material = com.res.provider.ResCOLOR.abc_color_highlight_material;

        public final static int material_grey_850 = com.res.provider.ResCOLOR.material_grey_850;

        public final static int abc_hint_foreground_material_dark = com.res.provider.ResCOLOR.abc_hint_foreground_material_dark;

        public final static int material_grey_900 = com.res.provider.ResCOLOR.material_grey_900;

        public final static int abc_hint_foreground_material_light = com.res.provider.ResCOLOR.abc_hint_foreground_material_light;

        public final static int notification_action_color_filter = com.res.provider.ResCOLOR.notification_action_color_filter;

        public final static int abc_input_method_navigation_guard = com.res.provider.ResCOLOR.abc_input_method_navigation_guard;

        public final static int notification_icon_bg_color = com.res.provider.ResCOLOR.notification_icon_bg_color;

        public final static int abc_primary_text_disable_only_material_dark = com.res.provider.ResCOLOR.abc_primary_text_disable_only_material_dark;

        public final static int notification_material_background_media_default_color = com.res.provider.ResCOLOR.notification_material_background_media_default_color;

        public final static int abc_primary_text_disable_only_material_light = com.res.provider.ResCOLOR.abc_primary_text_disable_only_material_light;

        public final static int primary_dark_material_dark = com.res.provider.ResCOLOR.primary_dark_material_dark;

        public final static int abc_primary_text_material_dark = com.res.provider.ResCOLOR.abc_primary_text_material_dark;

        public final static int primary_dark_material_light = com.res.provider.ResCOLOR.primary_dark_material_light;

        public final static int abc_primary_text_material_light = com.res.provider.ResCOLOR.abc_primary_text_material_light;

        public final static int primary_material_dark = com.res.provider.ResCOLOR.primary_material_dark;

        public final static int abc_search_url_text = com.res.provider.ResCOLOR.abc_search_url_text;

        public final static int primary_material_light = com.res.provider.ResCOLOR.primary_material_light;

        public final static int abc_search_url_text_normal = com.res.provider.ResCOLOR.abc_search_url_text_normal;

        public final static int primary_text_default_material_dark = com.res.provider.ResCOLOR.primary_text_default_material_dark;

        public final static int abc_search_url_text_pressed = com.res.provider.ResCOLOR.abc_search_url_text_pressed;

        public final static int primary_text_default_material_light = com.res.provider.ResCOLOR.primary_text_default_material_light;

        public final static int abc_search_url_text_selected = com.res.provider.ResCOLOR.abc_search_url_text_selected;

        public final static int primary_text_disabled_material_dark = com.res.provider.ResCOLOR.primary_text_disabled_material_dark;

        public final static int abc_secondary_text_material_dark = com.res.provider.ResCOLOR.abc_secondary_text_material_dark;

        public final static int primary_text_disabled_material_light = com.res.provider.ResCOLOR.primary_text_disabled_material_light;

        public final static int abc_secondary_text_material_light = com.res.provider.ResCOLOR.abc_secondary_text_material_light;

        public final static int ripple_material_dark = com.res.provider.ResCOLOR.ripple_material_dark;

        public final static int abc_tint_btn_checkable = com.res.provider.ResCOLOR.abc_tint_btn_checkable;

        public final static int ripple_material_light = com.res.provider.ResCOLOR.ripple_material_light;

        public final static int abc_tint_default = com.res.provider.ResCOLOR.abc_tint_default;

        public final static int secondary_text_default_material_dark = com.res.provider.ResCOLOR.secondary_text_default_material_dark;

        public final static int abc_tint_edittext = com.res.provider.ResCOLOR.abc_tint_edittext;

        public final static int secondary_text_default_material_light = com.res.provider.ResCOLOR.secondary_text_default_material_light;

        public final static int abc_tint_seek_thumb = com.res.provider.ResCOLOR.abc_tint_seek_thumb;

        public final static int secondary_text_disabled_material_dark = com.res.provider.ResCOLOR.secondary_text_disabled_material_dark;

        public final static int abc_tint_spinner = com.res.provider.ResCOLOR.abc_tint_spinner;

        public final static int secondary_text_disabled_material_light = com.res.provider.ResCOLOR.secondary_text_disabled_material_light;

        public final static int abc_tint_switch_track = com.res.provider.ResCOLOR.abc_tint_switch_track;

        public final static int switch_thumb_disabled_material_dark = com.res.provider.ResCOLOR.switch_thumb_disabled_material_dark;

        public final static int accent_material_dark = com.res.provider.ResCOLOR.accent_material_dark;

        public final static int switch_thumb_disabled_material_light = com.res.provider.ResCOLOR.switch_thumb_disabled_material_light;

        public final static int accent_material_light = com.res.provider.ResCOLOR.accent_material_light;

        public final static int switch_thumb_material_dark = com.res.provider.ResCOLOR.switch_thumb_material_dark;

        /**
         * Private so the color holder cannot be instantiated.
         */
        private ColorRes() {
        }
    }

    /**
     * Dimension resource identifiers, each taken from ResDIMEN.
     */
    public static final class DimenRes {

        public final static int abc_dialog_fixed_height_major = com.res.provider.ResDIMEN.abc_dialog_fixed_height_major;

        public final static int disabled_alpha_material_dark = com.res.provider.ResDIMEN.disabled_alpha_material_dark;

        public final static int abc_dialog_fixed_height_minor = com.res.provider.ResDIMEN.abc_dialog_fixed_height_minor;

        public final static int disabled_alpha_material_light = com.res.provider.ResDIMEN.disabled_alpha_material_light;

        public final static int abc_dialog_fixed_width_major = com.res.provider.ResDIMEN.abc_dialog_fixed_width_major;

        public final static int highlight_alpha_material_colored = com.res.provider.ResDIMEN.highlight_alpha_material_colored;

        public final static int abc_dialog_fixed_width_minor = com.res.provider.ResDIMEN.abc_dialog_fixed_width_minor;

        public final static int highlight_alpha_material_dark = com.res.provider.ResDIMEN.highlight_alpha_material_dark;

        public final static int abc_dialog_list_padding_bottom_no_buttons = com.res.provider.ResDIMEN.abc_dialog_list_padding_bottom_no_buttons;

        public final static int highlight_alpha_material_light = com.res.provider.ResDIMEN.highlight_alpha_material_light;

        public final static int abc_dialog_list_padding_top_no_title = com.res.provider.ResDIMEN.abc_dialog_list_padding_top_no_title;

        public final static int hint_alpha_material_dark = com.res.provider.ResDIMEN.hint_alpha_material_dark;

        public final static int abc_dialog_min_width_major = com.res.provider.ResDIMEN.abc_dialog_min_width_major;

        public final static int hint_alpha_material_light = com.res.provider.ResDIMEN.hint_alpha_material_light;

        public final static int abc_dialog_min_width_minor = com.res.provider.ResDIMEN.abc_dialog_min_width_minor;

        public final static int hint_pressed_alpha_material_dark = com.res.provider.ResDIMEN.hint_pressed_alpha_material_dark;

        public final static int abc_dialog_padding_material = com.res.provider.ResDIMEN.abc_dialog_padding_material;

        public final static int hint_pressed_alpha_material_light = com.res.provider.ResDIMEN.hint_pressed_alpha_material_light;

        public final static int abc_dialog_padding_top_material = com.res.provider.ResDIMEN.abc_dialog_padding_top_material;

        public final static int notification_action_icon_size = com.res.provider.ResDIMEN.notification_action_icon_size;

        public final static int abc_dialog_title_divider_material = com.res.provider.ResDIMEN.abc_dialog_title_divider_material;

        public final static int notification_action_text_size = com.res.provider.ResDIMEN.notification_action_text_size;

        public final static int abc_disabled_alpha_material_dark = com.res.provider.ResDIMEN.abc_disabled_alpha_material_dark;

        public final static int notification_big_circle_margin = com.res.provider.ResDIMEN.notification_big_circle_margin;

        public final static int abc_disabled_alpha_material_light = com.res.provider.ResDIMEN.abc_disabled_alpha_material_light;

        public final static int notification_content_margin_start = com.res.provider.ResDIMEN.notification_content_margin_start;

        public final static int abc_dropdownitem_icon_width = com.res.provider.ResDIMEN.abc_dropdownitem_icon_width;

        public final static int notification_large_icon_height = com.res.provider.ResDIMEN.notification_large_icon_height;

        public final static int abc_dropdownitem_text_padding_left = com.res.provider.ResDIMEN.abc_dropdownitem_text_padding_left;

        public final static int notification_large_icon_width = com.res.provider.ResDIMEN.notification_large_icon_width;

        public final static int abc_dropdownitem_text_padding_right = com.res.provider.ResDIMEN.abc_dropdownitem_text_padding_right;

        public final static int notification_main_column_padding_top = com.res.provider.ResDIMEN.notification_main_column_padding_top;

        public final static int abc_edit_text_inset_bottom_material = com.res.provider.ResDIMEN.abc_edit_text_inset_bottom_material;

        public final static int notification_media_narrow_margin = com.res.provider.ResDIMEN.notification_media_narrow_margin;

        public final static int abc_edit_text_inset_horizontal_material = com.res.provider.ResDIMEN.abc_edit_text_inset_horizontal_material;

        public final static int notification_right_icon_size = com.res.provider.ResDIMEN.notification_right_icon_size;

        public final static int abc_edit_text_inset_top_material = com.res.provider.ResDIMEN.abc_edit_text_inset_top_material;

        public final static int notification_right_side_padding_top = com.res.provider.ResDIMEN.notification_right_side_padding_top;

        public final static int abc_floating_window_z = com.res.provider.ResDIMEN.abc_floating_window_z;

        public final static int notification_small_icon_background_padding = com.res.provider.ResDIMEN.notification_small_icon_background_padding;

        public final static int abc_list_item_padding_horizontal_material = com.res.provider.ResDIMEN.abc_list_item_padding_horizontal_material;

        public final static int notification_small_icon_size_as_large = com.res.provider.ResDIMEN.notification_small_icon_size_as_large;

        public final static int abc_panel_menu_list_width = com.res.provider.ResDIMEN.abc_panel_menu_list_width;

        public final static int notification_subtext_size = com.res.provider.ResDIMEN.notification_subtext_size;

        public final static int abc_progress_bar_height_material = com.res.provider.ResDIMEN.abc_progress_bar_height_material;

        public final static int notification_top_pad = com.res.provider.ResDIMEN.notification_top_pad;

        public final static int abc_search_view_preferred_height = com.res.provider.ResDIMEN.abc_search_view_preferred_height;

        public final static int notification_top_pad_large_text = com.res.provider.ResDIMEN.notification_top_pad_large_text;

        public final static int abc_search_view_preferred_width = com.res.provider.ResDIMEN.abc_search_view_preferred_width;

        public final static int tooltip_corner_radius = com.res.provider.ResDIMEN.tooltip_corner_radius;

        public final static int abc_seekbar_track_background_height_material = com.res.provider.ResDIMEN.abc_seekbar_track_background_height_material;

        public final static int tooltip_horizontal_padding = com.res.provider.ResDIMEN.tooltip_horizontal_padding;

        public final static int abc_seekbar_track_progress_height_material = com.res.provider.ResDIMEN.abc_seekbar_track_progress_height_material;

        public final static int tooltip_margin = com.res.provider.ResDIMEN.tooltip_margin;

        public final static int abc_action_bar_content_inset_material = com.res.provider.ResDIMEN.abc_action_bar_content_inset_material;

        public final static int abc_select_dialog_padding_start_material = com.res.provider.ResDIMEN.abc_select_dialog_padding_start_material;

        public final static int tooltip_precise_anchor_extra_offset = com.res.provider.ResDIMEN.tooltip_precise_anchor_extra_offset;

        public final static int abc_action_bar_content_inset_with_nav = com.res.provider.ResDIMEN.abc_action_bar_content_inset_with_nav;

        public final static int abc_switch_padding = com.res.provider.ResDIMEN.abc_switch_padding;

        public final static int tooltip_precise_anchor_threshold = com.res.provider.ResDIMEN.tooltip_precise_anchor_threshold;

        public final static int abc_action_bar_default_height_material = com.res.provider.ResDIMEN.abc_action_bar_default_height_material;

        public final static int abc_text_size_body_1_material = com.res.provider.ResDIMEN.abc_text_size_body_1_material;

        public final static int tooltip_vertical_padding = com.res.provider.ResDIMEN.tooltip_vertical_padding;

        public final static int abc_action_bar_default_padding_end_material = com.res.provider.ResDIMEN.abc_action_bar_default_padding_end_material;

        public final static int abc_text_size_body_2_material = com.res.provider.ResDIMEN.abc_text_size_body_2_material;

        public final static int tooltip_y_offset_non_touch = com.res.provider.ResDIMEN.tooltip_y_offset_non_touch;

        public final static int abc_action_bar_default_padding_start_material = com.res.provider.ResDIMEN.abc_action_bar_default_padding_start_material;

        public final static int abc_text_size_button_material = com.res.provider.ResDIMEN.abc_text_size_button_material;

        public final static int tooltip_y_offset_touch = com.res.provider.ResDIMEN.tooltip_y_offset_touch;

        public final static int abc_action_bar_elevation_material = com.res.provider.ResDIMEN.abc_action_bar_elevation_material;

        public final static int abc_text_size_caption_material = com.res.provider.ResDIMEN.abc_text_size_caption_material;

        public final static int abc_action_bar_icon_vertical_padding_material = com.res.provider.ResDIMEN.abc_action_bar_icon_vertical_padding_material;

        public final static int abc_text_size_display_1_material = com.res.provider.ResDIMEN.abc_text_size_display_1_material;

        public final static int abc_action_bar_overflow_padding_end_material = com.res.provider.ResDIMEN.abc_action_bar_overflow_padding_end_material;

        public final static int abc_text_size_display_2_material = com.res.provider.ResDIMEN.abc_text_size_display_2_material;

        public final static int abc_action_bar_overflow_padding_start_material = com.res.provider.ResDIMEN.abc_action_bar_overflow_padding_start_material;

        public final static int abc_text_size_display_3_material = com.res.provider.ResDIMEN.abc_text_size_display_3_material;

        public final static int abc_action_bar_stacked_max_height = com.res.provider.ResDIMEN.abc_action_bar_stacked_max_height;

        public final static int abc_text_size_display_4_material = com.res.provider.ResDIMEN.abc_text_size_display_4_material;

        public final static int abc_action_bar_stacked_tab_max_width = com.res.provider.ResDIMEN.abc_action_bar_stacked_tab_max_width;

        public final static int abc_text_size_headline_material = com.res.provider.ResDIMEN.abc_text_size_headline_material;

        public final static int abc_action_bar_subtitle_bottom_margin_material = com.res.provider.ResDIMEN.abc_action_bar_subtitle_bottom_margin_material;

        public final static int abc_text_size_large_material = com.res.provider.ResDIMEN.abc_text_size_large_material;

        public final static int abc_action_bar_subtitle_top_margin_material = com.res.provider.ResDIMEN.abc_action_bar_subtitle_top_margin_material;

        public final static int abc_text_size_medium_material = com.res.provider.ResDIMEN.abc_text_size_medium_material;

        public final static int abc_action_button_min_height_material = com.res.provider.ResDIMEN.abc_action_button_min_height_material;

        public final static int abc_text_size_menu_header_material = com.res.provider.ResDIMEN.abc_text_size_menu_header_material;

        public final static int abc_action_button_min_width_material = com.res.provider.ResDIMEN.abc_action_button_min_width_material;

        public final static int abc_text_size_menu_material = com.res.provider.ResDIMEN.abc_text_size_menu_material;

        public final static int abc_action_button_min_width_overflow_material = com.res.provider.ResDIMEN.abc_action_button_min_width_overflow_material;

        public final static int abc_text_size_small_material = com.res.provider.ResDIMEN.abc_text_size_small_material;

        public final static int abc_alert_dialog_button_bar_height = com.res.provider.ResDIMEN.abc_alert_dialog_button_bar_height;

        public final static int abc_text_size_subhead_material = com.res.provider.ResDIMEN.abc_text_size_subhead_material;

        public final static int abc_button_inset_horizontal_material = com.res.provider.ResDIMEN.abc_button_inset_horizontal_material;

        public final static int abc_text_size_subtitle_material_toolbar = com.res.provider.ResDIMEN.abc_text_size_subtitle_material_toolbar;

        public final static int abc_button_inset_vertical_material = com.res.provider.ResDIMEN.abc_button_inset_vertical_material;

        public final static int abc_text_size_title_material = com.res.provider.ResDIMEN.abc_text_size_title_material;

        public final static int abc_button_padding_horizontal_material = com.res.provider.ResDIMEN.abc_button_padding_horizontal_material;

        public final static int abc_text_size_title_material_toolbar = com.res.provider.ResDIMEN.abc_text_size_title_material_toolbar;

        public final static int abc_button_padding_vertical_material = com.res.provider.ResDIMEN.abc_button_padding_vertical_material;

        public final static int compat_button_inset_horizontal_material = com.res.provider.ResDIMEN.compat_button_inset_horizontal_material;

        public final static int abc_cascading_menus_min_smallest_width = com.res.provider.ResDIMEN.abc_cascading_menus_min_smallest_width;

        public final static int compat_button_inset_vertical_material = com.res.provider.ResDIMEN.compat_button_inset_vertical_material;

        public final static int abc_config_prefDialogWidth = com.res.provider.ResDIMEN.abc_config_prefDialogWidth;

        public final static int compat_button_padding_horizontal_material = com.res.provider.ResDIMEN.compat_button_padding_horizontal_material;

        public final static int abc_control_corner_material = com.res.provider.ResDIMEN.abc_control_corner_material;

        public final static int compat_button_padding_vertical_material = com.res.provider.ResDIMEN.compat_button_padding_vertical_material;

        public final static int abc_control_inset_material = com.res.provider.ResDIMEN.abc_control_inset_material;

        public final static int compat_control_corner_material = com.res.provider.ResDIMEN.compat_control_corner_material;

        public final static int abc_control_padding_material = com.res.provider.ResDIMEN.abc_control_padding_material;

        /**
         * Private so the dimension holder cannot be instantiated.
         */
        private DimenRes() {
        }
    }

    /**
     * Drawable resource identifiers, each taken from ResDRAWABLE. The suffix 2 is part of the
     * class name, and code refers to the class by that exact name.
     */
    public static final class DrawableRes2 {

        public final static int abc_ic_menu_overflow_material = com.res.provider.ResDRAWABLE.abc_ic_menu_overflow_material;

        public final static int abc_textfield_default_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_textfield_default_mtrl_alpha;

        public final static int abc_ic_menu_paste_mtrl_am_alpha = com.res.provider.ResDRAWABLE.abc_ic_menu_paste_mtrl_am_alpha;

        public final static int abc_textfield_search_activated_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_textfield_search_activated_mtrl_alpha;

        public final static int abc_ic_menu_selectall_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_ic_menu_selectall_mtrl_alpha;

        public final static int abc_textfield_search_default_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_textfield_search_default_mtrl_alpha;

        public final static int abc_ic_menu_share_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_ic_menu_share_mtrl_alpha;

        public final static int abc_textfield_search_material = com.res.provider.ResDRAWABLE.abc_textfield_search_material;

        public final static int abc_ic_search_api_material = com.res.provider.ResDRAWABLE.abc_ic_search_api_material;

        public final static int abc_vector_test = com.res.provider.ResDRAWABLE.abc_vector_test;

        public final static int abc_ic_star_black_16dp = com.res.provider.ResDRAWABLE.abc_ic_star_black_16dp;

        public final static int notification_action_background = com.res.provider.ResDRAWABLE.notification_action_background;

        public final static int abc_ic_star_black_36dp = com.res.provider.ResDRAWABLE.abc_ic_star_black_36dp;

        public final static int notification_bg = com.res.provider.ResDRAWABLE.notification_bg;

        public final static int abc_ic_star_black_48dp = com.res.provider.ResDRAWABLE.abc_ic_star_black_48dp;

        public final static int notification_bg_low = com.res.provider.ResDRAWABLE.notification_bg_low;

        public final static int abc_ic_star_half_black_16dp = com.res.provider.ResDRAWABLE.abc_ic_star_half_black_16dp;

        public final static int notification_bg_low_normal = com.res.provider.ResDRAWABLE.notification_bg_low_normal;

        public final static int abc_ic_star_half_black_36dp = com.res.provider.ResDRAWABLE.abc_ic_star_half_black_36dp;

        public final static int notification_bg_low_pressed = com.res.provider.ResDRAWABLE.notification_bg_low_pressed;

        public final static int abc_ic_star_half_black_48dp = com.res.provider.ResDRAWABLE.abc_ic_star_half_black_48dp;

        public final static int notification_bg_normal = com.res.provider.ResDRAWABLE.notification_bg_normal;

        public final static int abc_ic_voice_search_api_material = com.res.provider.ResDRAWABLE.abc_ic_voice_search_api_material;

        public final static int notification_bg_normal_pressed = com.res.provider.ResDRAWABLE.notification_bg_normal_pressed;

        public final static int abc_item_background_holo_dark = com.res.provider.ResDRAWABLE.abc_item_background_holo_dark;

        public final static int notification_icon_background = com.res.provider.ResDRAWABLE.notification_icon_background;

        public final static int abc_item_background_holo_light = com.res.provider.ResDRAWABLE.abc_item_background_holo_light;

        public final static int notification_template_icon_bg = com.res.provider.ResDRAWABLE.notification_template_icon_bg;

        public final static int abc_list_divider_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_list_divider_mtrl_alpha;

        public final static int notification_template_icon_low_bg = com.res.provider.ResDRAWABLE.notification_template_icon_low_bg;

        public final static int abc_list_focused_holo = com.res.provider.ResDRAWABLE.abc_list_focused_holo;

        public final static int notification_tile_bg = com.res.provider.ResDRAWABLE.notification_tile_bg;

        public final static int abc_list_longpressed_holo = com.res.provider.ResDRAWABLE.abc_list_longpressed_holo;

        public final static int notify_panel_notification_icon_bg = com.res.provider.ResDRAWABLE.notify_panel_notification_icon_bg;

        public final static int abc_list_pressed_holo_dark = com.res.provider.ResDRAWABLE.abc_list_pressed_holo_dark;

        public final static int tooltip_frame_dark = com.res.provider.ResDRAWABLE.tooltip_frame_dark;

        public final static int abc_list_pressed_holo_light = com.res.provider.ResDRAWABLE.abc_list_pressed_holo_light;

        public final static int tooltip_frame_light = com.res.provider.ResDRAWABLE.tooltip_frame_light;

        public final static int abc_list_selector_background_transition_holo_dark = com.res.provider.ResDRAWABLE.abc_list_selector_background_transition_holo_dark;

        public final static int abc_list_selector_background_transition_holo_light = com.res.provider.ResDRAWABLE.abc_list_selector_background_transition_holo_light;

        public final static int abc_list_selector_disabled_holo_dark = com.res.provider.ResDRAWABLE.abc_list_selector_disabled_holo_dark;

        public final static int abc_list_selector_disabled_holo_light = com.res.provider.ResDRAWABLE.abc_list_selector_disabled_holo_light;

        public final static int abc_list_selector_holo_dark = com.res.provider.ResDRAWABLE.abc_list_selector_holo_dark;

        public final static int abc_list_selector_holo_light = com.res.provider.ResDRAWABLE.abc_list_selector_holo_light;

        public final static int abc_menu_hardkey_panel_mtrl_mult = com.res.provider.ResDRAWABLE.abc_menu_hardkey_panel_mtrl_mult;

        public final static int abc_ab_share_pack_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_ab_share_pack_mtrl_alpha;

        public final static int abc_popup_background_mtrl_mult = com.res.provider.ResDRAWABLE.abc_popup_background_mtrl_mult;

        public final static int abc_action_bar_item_background_material = com.res.provider.ResDRAWABLE.abc_action_bar_item_background_material;

        public final static int abc_ratingbar_indicator_material = com.res.provider.ResDRAWABLE.abc_ratingbar_indicator_material;

        public final static int abc_btn_borderless_material = com.res.provider.ResDRAWABLE.abc_btn_borderless_material;

        public final static int abc_ratingbar_material = com.res.provider.ResDRAWABLE.abc_ratingbar_material;

        public final static int abc_btn_check_material = com.res.provider.ResDRAWABLE.abc_btn_check_material;

        public final static int abc_ratingbar_small_material = com.res.provider.ResDRAWABLE.abc_ratingbar_small_material;

        public final static int abc_btn_check_to_on_mtrl_000 = com.res.provider.ResDRAWABLE.abc_btn_check_to_on_mtrl_000;

        public final static int abc_scrubber_control_off_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_scrubber_control_off_mtrl_alpha;

        public final static int abc_btn_check_to_on_mtrl_015 = com.res.provider.ResDRAWABLE.abc_btn_check_to_on_mtrl_015;

        public final static int abc_scrubber_control_to_pressed_mtrl_000 = com.res.provider.ResDRAWABLE.abc_scrubber_control_to_pressed_mtrl_000;

        public final static int abc_btn_colored_material = com.res.provider.ResDRAWABLE.abc_btn_colored_material;

        public final static int abc_scrubber_control_to_pressed_mtrl_005 = com.res.provider.ResDRAWABLE.abc_scrubber_control_to_pressed_mtrl_005;

        public final static int abc_btn_default_mtrl_shape = com.res.provider.ResDRAWABLE.abc_btn_default_mtrl_shape;

        public final static int abc_scrubber_primary_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_scrubber_primary_mtrl_alpha;

        public final static int abc_btn_radio_material = com.res.provider.ResDRAWABLE.abc_btn_radio_material;

        public final static int abc_scrubber_track_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_scrubber_track_mtrl_alpha;

        public final static int abc_btn_radio_to_on_mtrl_000 = com.res.provider.ResDRAWABLE.abc_btn_radio_to_on_mtrl_000;

        public final static int abc_seekbar_thumb_material = com.res.provider.ResDRAWABLE.abc_seekbar_thumb_material;

        public final static int abc_btn_radio_to_on_mtrl_015 = com.res.provider.ResDRAWABLE.abc_btn_radio_to_on_mtrl_015;

        public final static int abc_seekbar_tick_mark_material = com.res.provider.ResDRAWABLE.abc_seekbar_tick_mark_material;

        public final static int abc_btn_switch_to_on_mtrl_00001 = com.res.provider.ResDRAWABLE.abc_btn_switch_to_on_mtrl_00001;

        public final static int abc_seekbar_track_material = com.res.provider.ResDRAWABLE.abc_seekbar_track_material;

        public final static int abc_btn_switch_to_on_mtrl_00012 = com.res.provider.ResDRAWABLE.abc_btn_switch_to_on_mtrl_00012;

        public final static int abc_spinner_mtrl_am_alpha = com.res.provider.ResDRAWABLE.abc_spinner_mtrl_am_alpha;

        public final static int abc_cab_background_internal_bg = com.res.provider.ResDRAWABLE.abc_cab_background_internal_bg;

        public final static int abc_spinner_textfield_background_material = com.res.provider.ResDRAWABLE.abc_spinner_textfield_background_material;

        public final static int abc_cab_background_top_material = com.res.provider.ResDRAWABLE.abc_cab_background_top_material;

        public final static int abc_switch_thumb_material = com.res.provider.ResDRAWABLE.abc_switch_thumb_material;

        public final static int abc_cab_background_top_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_cab_background_top_mtrl_alpha;

        public final static int abc_switch_track_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_switch_track_mtrl_alpha;

        public final static int abc_control_background_material = com.res.provider.ResDRAWABLE.abc_control_background_material;

        public final static int abc_tab_indicator_material = com.res.provider.ResDRAWABLE.abc_tab_indicator_material;

        public final static int abc_dialog_material_background = com.res.provider.ResDRAWABLE.abc_dialog_material_background;

        public final static int abc_tab_indicator_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_tab_indicator_mtrl_alpha;

        public final static int abc_edit_text_material = com.res.provider.ResDRAWABLE.abc_edit_text_material;

        public final static int abc_text_cursor_material = com.res.provider.ResDRAWABLE.abc_text_cursor_material;

        public final static int abc_ic_ab_back_material = com.res.provider.ResDRAWABLE.abc_ic_ab_back_material;

        public final static int abc_text_select_handle_left_mtrl_dark = com.res.provider.ResDRAWABLE.abc_text_select_handle_left_mtrl_dark;

        public final static int abc_ic_arrow_drop_right_black_24dp = com.res.provider.ResDRAWABLE.abc_ic_arrow_drop_right_black_24dp;

        public final static int abc_text_select_handle_left_mtrl_light = com.res.provider.ResDRAWABLE.abc_text_select_handle_left_mtrl_light;

        public final static int abc_ic_clear_material = com.res.provider.ResDRAWABLE.abc_ic_clear_material;

        public final static int abc_text_select_handle_middle_mtrl_dark = com.res.provider.ResDRAWABLE.abc_text_select_handle_middle_mtrl_dark;

        public final static int abc_ic_commit_search_api_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_ic_commit_search_api_mtrl_alpha;

        public final static int abc_text_select_handle_middle_mtrl_light = com.res.provider.ResDRAWABLE.abc_text_select_handle_middle_mtrl_light;

        public final static int abc_ic_go_search_api_material = com.res.provider.ResDRAWABLE.abc_ic_go_search_api_material;

        public final static int abc_text_select_handle_right_mtrl_dark = com.res.provider.ResDRAWABLE.abc_text_select_handle_right_mtrl_dark;

        public final static int abc_ic_menu_copy_mtrl_am_alpha = com.res.provider.ResDRAWABLE.abc_ic_menu_copy_mtrl_am_alpha;

        public final static int abc_text_select_handle_right_mtrl_light = com.res.provider.ResDRAWABLE.abc_text_select_handle_right_mtrl_light;

        public final static int abc_ic_menu_cut_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_ic_menu_cut_mtrl_alpha;

        public final static int abc_textfield_activated_mtrl_alpha = com.res.provider.ResDRAWABLE.abc_textfield_activated_mtrl_alpha;

        /**
         * Private so the drawable holder cannot be instantiated.
         */
        private DrawableRes2() {
        }
    }

    /**
     * View and enum id identifiers, each taken from ResID. Some names, such as title and icon,
     * also exist in AttrRes. Those are different resources, so the enclosing class name decides
     * which one a reference gets.
     */
    public static final class IdRes2 {

        public final static int checkbox = com.res.provider.ResID.checkbox;

        public final static int search_voice_btn = com.res.provider.ResID.search_voice_btn;

        public final static int chronometer = com.res.provider.ResID.chronometer;

        public final static int select_dialog_listview = com.res.provider.ResID.select_dialog_listview;

        public final static int contentPanel = com.res.provider.ResID.contentPanel;

        public final static int shortcut = com.res.provider.ResID.shortcut;

        public final static int custom = com.res.provider.ResID.custom;

        public final static int spacer = com.res.provider.ResID.spacer;

        public final static int customPanel = com.res.provider.ResID.customPanel;

        public final static int split_action_bar = com.res.provider.ResID.split_action_bar;

        public final static int decor_content_parent = com.res.provider.ResID.decor_content_parent;

        public final static int src_atop = com.res.provider.ResID.src_atop;

        public final static int default_activity_button = com.res.provider.ResID.default_activity_button;

        public final static int src_in = com.res.provider.ResID.src_in;

        public final static int edit_query = com.res.provider.ResID.edit_query;

        public final static int src_over = com.res.provider.ResID.src_over;

        public final static int end_padder = com.res.provider.ResID.end_padder;

        public final static int status_bar_latest_event_content = com.res.provider.ResID.status_bar_latest_event_content;

        public final static int expand_activities_button = com.res.provider.ResID.expand_activities_button;

        public final static int submenuarrow = com.res.provider.ResID.submenuarrow;

        public final static int expanded_menu = com.res.provider.ResID.expanded_menu;

        public final static int submit_area = com.res.provider.ResID.submit_area;

        public final static int fitX = com.res.provider.ResID.fitX;

        public final static int tabMode = com.res.provider.ResID.tabMode;

        public final static int fitXY = com.res.provider.ResID.fitXY;

        public final static int text = com.res.provider.ResID.text;

        public final static int fitY = com.res.provider.ResID.fitY;

        public final static int text2 = com.res.provider.ResID.text2;

        public final static int forever = com.res.provider.ResID.forever;

        public final static int textSpacerNoButtons = com.res.provider.ResID.textSpacerNoButtons;

        public final static int home = com.res.provider.ResID.home;

        public final static int textSpacerNoTitle = com.res.provider.ResID.textSpacerNoTitle;

        /**
         * This field and AttrRes.icon have the same name but hold unrelated identifiers: this one
         * comes from ResID, the other from ResATTR.
         */
        public final static int icon = com.res.provider.ResID.icon;

        public final static int time = com.res.provider.ResID.time;

        public final static int icon_group = com.res.provider.ResID.icon_group;

        public final static int title = com.res.provider.ResID.title;

        public final static int image = com.res.provider.ResID.image;

        public final static int titleDividerNoCustom = com.res.provider.ResID.titleDividerNoCustom;

        public final static int info = com.res.provider.ResID.info;

        public final static int title_template = com.res.provider.ResID.title_template;

        public final static int italic = com.res.provider.ResID.italic;

        public final static int topPanel = com.res.provider.ResID.topPanel;

        public final static int line1 = com.res.provider.ResID.line1;

        public final static int uniform = com.res.provider.ResID.uniform;

        public final static int line3 = com.res.provider.ResID.line3;

        public final static int up = com.res.provider.ResID.up;

        public final static int listMode = com.res.provider.ResID.listMode;

        public final static int wrap_content = com.res.provider.ResID.wrap_content;

        public final static int list_item = com.res.provider.ResID.list_item;

        public final static int media_actions = com.res.provider.ResID.media_actions;

        public final static int action0 = com.res.provider.ResID.action0;

        public final static int message = com.res.provider.ResID.message;

        public final static int action_bar = com.res.provider.ResID.action_bar;

        public final static int multiply = com.res.provider.ResID.multiply;

        public final static int action_bar_activity_content = com.res.provider.ResID.action_bar_activity_content;

        public final static int none = com.res.provider.ResID.none;

        public final static int action_bar_container = com.res.provider.ResID.action_bar_container;

        public final static int normal = com.res.provider.ResID.normal;

        public final static int action_bar_root = com.res.provider.ResID.action_bar_root;

        public final static int notification_background = com.res.provider.ResID.notification_background;

        public final static int action_bar_spinner = com.res.provider.ResID.action_bar_spinner;

        public final static int notification_main_column = com.res.provider.ResID.notification_main_column;

        public final static int action_bar_subtitle = com.res.provider.ResID.action_bar_subtitle;

        public final static int notification_main_column_container = com.res.provider.ResID.notification_main_column_container;

        public final static int action_bar_title = com.res.provider.ResID.action_bar_title;

        public final static int parentPanel = com.res.provider.ResID.parentPanel;

        public final static int action_container = com.res.provider.ResID.action_container;

        public final static int progress_circular = com.res.provider.ResID.progress_circular;

        public final static int action_context_bar = com.res.provider.ResID.action_context_bar;

        public final static int progress_horizontal = com.res.provider.ResID.progress_horizontal;

        public final static int action_divider = com.res.provider.ResID.action_divider;

        public final static int radio = com.res.provider.ResID.radio;

        public final static int action_image = com.res.provider.ResID.action_image;

        public final static int right_icon = com.res.provider.ResID.right_icon;

        public final static int action_menu_divider = com.res.provider.ResID.action_menu_divider;

        public final static int right_side = com.res.provider.ResID.right_side;

        public final static int action_menu_presenter = com.res.provider.ResID.action_menu_presenter;

        public final static int screen = com.res.provider.ResID.screen;

        public final static int action_mode_bar = com.res.provider.ResID.action_mode_bar;

        public final static int scrollIndicatorDown = com.res.provider.ResID.scrollIndicatorDown;

        public final static int action_mode_bar_stub = com.res.provider.ResID.action_mode_bar_stub;

        public final static int scrollIndicatorUp = com.res.provider.ResID.scrollIndicatorUp;

        public final static int action_mode_close_button = com.res.provider.ResID.action_mode_close_button;

        public final static int scrollView = com.res.provider.ResID.scrollView;

        public final static int action_text = com.res.provider.ResID.action_text;

        public final static int search_badge = com.res.provider.ResID.search_badge;

        public final static int actions = com.res.provider.ResID.actions;

        public final static int search_bar = com.res.provider.ResID.search_bar;

        public final static int activity_chooser_view_content = com.res.provider.ResID.activity_chooser_view_content;

        public final static int search_button = com.res.provider.ResID.search_button;

        public final static int add = com.res.provider.ResID.add;

        public final static int search_close_btn = com.res.provider.ResID.search_close_btn;

        public final static int alertTitle = com.res.provider.ResID.alertTitle;

        public final static int search_edit_frame = com.res.provider.ResID.search_edit_frame;

        public final static int async = com.res.provider.ResID.async;

        public final static int search_go_btn = com.res.provider.ResID.search_go_btn;

        public final static int blocking = com.res.provider.ResID.blocking;

        public final static int search_mag_icon = com.res.provider.ResID.search_mag_icon;

        public final static int buttonPanel = com.res.provider.ResID.buttonPanel;

        public final static int search_plate = com.res.provider.ResID.search_plate;

        public final static int cancel_action = com.res.provider.ResID.cancel_action;

        public final static int search_src_text = com.res.provider.ResID.search_src_text;

        /**
         * Private so the id holder cannot be instantiated.
         */
        private IdRes2() {
        }
    }

    /**
     * Integer resource identifiers, each taken from ResINTEGER.
     */
    public static final class IntegerRes {

        public final static int abc_config_activityDefaultDur = com.res.provider.ResINTEGER.abc_config_activityDefaultDur;

        public final static int abc_config_activityShortDur = com.res.provider.ResINTEGER.abc_config_activityShortDur;

        public final static int cancel_button_image_alpha = com.res.provider.ResINTEGER.cancel_button_image_alpha;

        public final static int config_tooltipAnimTime = com.res.provider.ResINTEGER.config_tooltipAnimTime;

        public final static int status_bar_notification_info_maxnum = com.res.provider.ResINTEGER.status_bar_notification_info_maxnum;

        /**
         * Private so the integer holder cannot be instantiated.
         */
        private IntegerRes() {
        }
    }

    /**
     * Layout resource identifiers, each taken from ResLAYOUT.
     */
    public static final class LayoutRes2 {

        public final static int notification_action = com.res.provider.ResLAYOUT.notification_action;

        public final static int notification_action_tombstone = com.res.provider.ResLAYOUT.notification_action_tombstone;

        public final static int notification_media_action = com.res.provider.ResLAYOUT.notification_media_action;

        public final static int notification_media_cancel_action = com.res.provider.ResLAYOUT.notification_media_cancel_action;

        public final static int notification_template_big_media = com.res.provider.ResLAYOUT.notification_template_big_media;

        public final static int notification_template_big_media_custom = com.res.provider.ResLAYOUT.notification_template_big_media_custom;

        public final static int notification_template_big_media_narrow = com.res.provider.ResLAYOUT.notification_template_big_media_narrow;

        public final static int notification_template_big_media_narrow_custom = com.res.provider.ResLAYOUT.notification_template_big_media_narrow_custom;

        public final static int notification_template_custom_big = com.res.provider.ResLAYOUT.notification_template_custom_big;

        public final static int notification_template_icon_group = com.res.provider.ResLAYOUT.notification_template_icon_group;

        public final static int notification_template_lines_media = com.res.provider.ResLAYOUT.notification_template_lines_media;

        public final static int notification_template_media = com.res.provider.ResLAYOUT.notification_template_media;

        public final static int notification_template_media_custom = com.res.provider.ResLAYOUT.notification_template_media_custom;

        public final static int notification_template_part_chronometer = com.res.provider.ResLAYOUT.notification_template_part_chronometer;

        public final static int notification_template_part_time = com.res.provider.ResLAYOUT.notification_template_part_time;

        public final static int select_dialog_item_material = com.res.provider.ResLAYOUT.select_dialog_item_material;

        public final static int select_dialog_multichoice_material = com.res.provider.ResLAYOUT.select_dialog_multichoice_material;

        public final static int select_dialog_singlechoice_material = com.res.provider.ResLAYOUT.select_dialog_singlechoice_material;

        public final static int support_simple_spinner_dropdown_item = com.res.provider.ResLAYOUT.support_simple_spinner_dropdown_item;

        public final static int abc_action_bar_title_item = com.res.provider.ResLAYOUT.abc_action_bar_title_item;

        public final static int abc_action_bar_up_container = com.res.provider.ResLAYOUT.abc_action_bar_up_container;

        public final static int abc_action_menu_item_layout = com.res.provider.ResLAYOUT.abc_action_menu_item_layout;

        public final static int abc_action_menu_layout = com.res.provider.ResLAYOUT.abc_action_menu_layout;

        public final static int abc_action_mode_bar = com.res.provider.ResLAYOUT.abc_action_mode_bar;

        public final static int abc_action_mode_close_item_material = com.res.provider.ResLAYOUT.abc_action_mode_close_item_material;

        public final static int abc_activity_chooser_view = com.res.provider.ResLAYOUT.abc_activity_chooser_view;

        public final static int abc_activity_chooser_view_list_item = com.res.provider.ResLAYOUT.abc_activity_chooser_view_list_item;

        public final static int abc_alert_dialog_button_bar_material = com.res.provider.ResLAYOUT.abc_alert_dialog_button_bar_material;

        public final static int abc_alert_dialog_material = com.res.provider.ResLAYOUT.abc_alert_dialog_material;

        public final static int abc_alert_dialog_title_material = com.res.provider.ResLAYOUT.abc_alert_dialog_title_material;

        public final static int abc_dialog_title_material = com.res.provider.ResLAYOUT.abc_dialog_title_material;

        public final static int abc_expanded_menu_layout = com.res.provider.ResLAYOUT.abc_expanded_menu_layout;

        public final static int abc_list_menu_item_checkbox = com.res.provider.ResLAYOUT.abc_list_menu_item_checkbox;

        public final static int abc_list_menu_item_icon = com.res.provider.ResLAYOUT.abc_list_menu_item_icon;

        public final static int abc_list_menu_item_layout = com.res.provider.ResLAYOUT.abc_list_menu_item_layout;

        public final static int abc_list_menu_item_radio = com.res.provider.ResLAYOUT.abc_list_menu_item_radio;

        public final static int abc_popup_menu_header_item_layout = com.res.provider.ResLAYOUT.abc_popup_menu_header_item_layout;

        public final static int abc_popup_menu_item_layout = com.res.provider.ResLAYOUT.abc_popup_menu_item_layout;

        public final static int abc_screen_content_include = com.res.provider.ResLAYOUT.abc_screen_content_include;

        public final static int abc_screen_simple = com.res.provider.ResLAYOUT.abc_screen_simple;

        public final static int abc_screen_simple_overlay_action_mode = com.res.provider.ResLAYOUT.abc_screen_simple_overlay_action_mode;

        public final static int abc_screen_toolbar = com.res.provider.ResLAYOUT.abc_screen_toolbar;

        public final static int abc_search_dropdown_item_icons_2line = com.res.provider.ResLAYOUT.abc_search_dropdown_item_icons_2line;

        public final static int abc_search_view = com.res.provider.ResLAYOUT.abc_search_view;

        public final static int abc_select_dialog_material = com.res.provider.ResLAYOUT.abc_select_dialog_material;

        /**
         * Private so the layout holder cannot be instantiated.
         */
        private LayoutRes2() {
        }
    }

    /**
     * String resource identifiers, each taken from ResSTRING.
     */
    public static final class StringRes2 {

        public final static int abc_shareactionprovider_share_with = com.res.provider.ResSTRING.abc_shareactionprovider_share_with;

        public final static int abc_shareactionprovider_share_with_application = com.res.provider.ResSTRING.abc_shareactionprovider_share_with_application;

        public final static int abc_toolbar_collapse_description = com.res.provider.ResSTRING.abc_toolbar_collapse_description;

        public final static int search_menu_title = com.res.provider.ResSTRING.search_menu_title;

        public final static int status_bar_notification_info_overflow = com.res.provider.ResSTRING.status_bar_notification_info_overflow;

        public final static int abc_action_bar_home_description = com.res.provider.ResSTRING.abc_action_bar_home_description;

        public final static int abc_action_bar_up_description = com.res.provider.ResSTRING.abc_action_bar_up_description;

        public final static int abc_action_menu_overflow_description = com.res.provider.ResSTRING.abc_action_menu_overflow_description;

        public final static int abc_action_mode_done = com.res.provider.ResSTRING.abc_action_mode_done;

        public final static int abc_activity_chooser_view_see_all = com.res.provider.ResSTRING.abc_activity_chooser_view_see_all;

        public final static int abc_activitychooserview_choose_application = com.res.provider.ResSTRING.abc_activitychooserview_choose_application;

        public final static int abc_capital_off = com.res.provider.ResSTRING.abc_capital_off;

        public final static int abc_capital_on = com.res.provider.ResSTRING.abc_capital_on;

        public final static int abc_font_family_body_1_material = com.res.provider.ResSTRING.abc_font_family_body_1_material;

        public final static int abc_font_family_body_2_material = com.res.provider.ResSTRING.abc_font_family_body_2_material;

        public final static int abc_font_family_button_material = com.res.provider.ResSTRING.abc_font_family_button_material;

        public final static int abc_font_family_caption_material = com.res.provider.ResSTRING.abc_font_family_caption_material;

        public final static int abc_font_family_display_1_material = com.res.provider.ResSTRING.abc_font_family_display_1_material;

        public final static int abc_font_family_display_2_material = com.res.provider.ResSTRING.abc_font_family_display_2_material;

        public final static int abc_font_family_display_3_material = com.res.provider.ResSTRING.abc_font_family_display_3_material;

        public final static int abc_font_family_display_4_material = com.res.provider.ResSTRING.abc_font_family_display_4_material;

        public final static int abc_font_family_headline_material = com.res.provider.ResSTRING.abc_font_family_headline_material;

        public final static int abc_font_family_menu_material = com.res.provider.ResSTRING.abc_font_family_menu_material;

        public final static int abc_font_family_subhead_material = com.res.provider.ResSTRING.abc_font_family_subhead_material;

        public final static int abc_font_family_title_material = com.res.provider.ResSTRING.abc_font_family_title_material;

        public final static int abc_search_hint = com.res.provider.ResSTRING.abc_search_hint;

        public final static int abc_searchview_description_clear = com.res.provider.ResSTRING.abc_searchview_description_clear;

        public final static int abc_searchview_description_query = com.res.provider.ResSTRING.abc_searchview_description_query;

        public final static int abc_searchview_description_search = com.res.provider.ResSTRING.abc_searchview_description_search;

        public final static int abc_searchview_description_submit = com.res.provider.ResSTRING.abc_searchview_description_submit;

        public final static int abc_searchview_description_voice = com.res.provider.ResSTRING.abc_searchview_description_voice;

        /**
         * Private so the string holder cannot be instantiated.
         */
        private StringRes2() {
        }
    }

    /**
     * Style resource identifiers, each taken from ResSTYLE. A dot in a style name appears here as
     * an underscore, so Theme_AppCompat_Light names the style Theme.AppCompat.Light.
     */
    public static final class StyleRes2 {

        public final static int AlertDialog_AppCompat = com.res.provider.ResSTYLE.AlertDialog_AppCompat;

        public final static int AlertDialog_AppCompat_Light = com.res.provider.ResSTYLE.AlertDialog_AppCompat_Light;

        public final static int Animation_AppCompat_Dialog = com.res.provider.ResSTYLE.Animation_AppCompat_Dialog;

        public final static int Animation_AppCompat_DropDownUp = com.res.provider.ResSTYLE.Animation_AppCompat_DropDownUp;

        public final static int Animation_AppCompat_Tooltip = com.res.provider.ResSTYLE.Animation_AppCompat_Tooltip;

        public final static int Base_AlertDialog_AppCompat = com.res.provider.ResSTYLE.Base_AlertDialog_AppCompat;

        public final static int Base_AlertDialog_AppCompat_Light = com.res.provider.ResSTYLE.Base_AlertDialog_AppCompat_Light;

        public final static int Base_Animation_AppCompat_Dialog = com.res.provider.ResSTYLE.Base_Animation_AppCompat_Dialog;

        public final static int Base_Animation_AppCompat_DropDownUp = com.res.provider.ResSTYLE.Base_Animation_AppCompat_DropDownUp;

        public final static int Base_Animation_AppCompat_Tooltip = com.res.provider.ResSTYLE.Base_Animation_AppCompat_Tooltip;

        public final static int Base_DialogWindowTitleBackground_AppCompat = com.res.provider.ResSTYLE.Base_DialogWindowTitleBackground_AppCompat;

        public final static int Base_DialogWindowTitle_AppCompat = com.res.provider.ResSTYLE.Base_DialogWindowTitle_AppCompat;

        public final static int Base_TextAppearance_AppCompat = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat;

        public final static int Base_TextAppearance_AppCompat_Body1 = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Body1;

        public final static int Base_TextAppearance_AppCompat_Body2 = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Body2;

        public final static int Base_TextAppearance_AppCompat_Button = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Button;

        public final static int Base_TextAppearance_AppCompat_Caption = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Caption;

        public final static int Base_TextAppearance_AppCompat_Display1 = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Display1;

        public final static int Base_TextAppearance_AppCompat_Display2 = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Display2;

        public final static int Base_TextAppearance_AppCompat_Display3 = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Display3;

        public final static int Base_TextAppearance_AppCompat_Display4 = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Display4;

        public final static int Base_TextAppearance_AppCompat_Headline = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Headline;

        public final static int Base_TextAppearance_AppCompat_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Inverse;

        public final static int Base_TextAppearance_AppCompat_Large = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Large;

        public final static int Base_TextAppearance_AppCompat_Large_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Large_Inverse;

        public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

        public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

        public final static int Base_TextAppearance_AppCompat_Medium = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Medium;

        public final static int Base_TextAppearance_AppCompat_Medium_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Medium_Inverse;

        public final static int Base_TextAppearance_AppCompat_Menu = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Menu;

        public final static int Base_TextAppearance_AppCompat_SearchResult = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_SearchResult;

        public final static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_SearchResult_Subtitle;

        public final static int Base_TextAppearance_AppCompat_SearchResult_Title = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_SearchResult_Title;

        public final static int Base_TextAppearance_AppCompat_Small = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Small;

        public final static int Base_TextAppearance_AppCompat_Small_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Small_Inverse;

        public final static int Base_TextAppearance_AppCompat_Subhead = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Subhead;

        public final static int Base_TextAppearance_AppCompat_Subhead_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Subhead_Inverse;

        public final static int Base_TextAppearance_AppCompat_Title = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Title;

        public final static int Base_TextAppearance_AppCompat_Title_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Title_Inverse;

        public final static int Base_TextAppearance_AppCompat_Tooltip = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Tooltip;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;

        public final static int Base_TextAppearance_AppCompat_Widget_Button = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_Button;

        public final static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

        public final static int Base_TextAppearance_AppCompat_Widget_Button_Colored = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_Button_Colored;

        public final static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_Button_Inverse;

        public final static int Base_TextAppearance_AppCompat_Widget_DropDownItem = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_DropDownItem;

        public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;

        public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;

        public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;

        public final static int Base_TextAppearance_AppCompat_Widget_Switch = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_Switch;

        public final static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.res.provider.ResSTYLE.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

        public final static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.res.provider.ResSTYLE.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

        public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.res.provider.ResSTYLE.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

        public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = com.res.provider.ResSTYLE.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;

        public final static int Base_ThemeOverlay_AppCompat = com.res.provider.ResSTYLE.Base_ThemeOverlay_AppCompat;

        public final static int Base_ThemeOverlay_AppCompat_ActionBar = com.res.provider.ResSTYLE.Base_ThemeOverlay_AppCompat_ActionBar;

        public final static int Base_ThemeOverlay_AppCompat_Dark = com.res.provider.ResSTYLE.Base_ThemeOverlay_AppCompat_Dark;

        public final static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = com.res.provider.ResSTYLE.Base_ThemeOverlay_AppCompat_Dark_ActionBar;

        public final static int Base_ThemeOverlay_AppCompat_Dialog = com.res.provider.ResSTYLE.Base_ThemeOverlay_AppCompat_Dialog;

        public final static int Base_ThemeOverlay_AppCompat_Dialog_Alert = com.res.provider.ResSTYLE.Base_ThemeOverlay_AppCompat_Dialog_Alert;

        public final static int Base_ThemeOverlay_AppCompat_Light = com.res.provider.ResSTYLE.Base_ThemeOverlay_AppCompat_Light;

        public final static int Base_Theme_AppCompat = com.res.provider.ResSTYLE.Base_Theme_AppCompat;

        public final static int Base_Theme_AppCompat_CompactMenu = com.res.provider.ResSTYLE.Base_Theme_AppCompat_CompactMenu;

        public final static int Base_Theme_AppCompat_Dialog = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Dialog;

        public final static int Base_Theme_AppCompat_DialogWhenLarge = com.res.provider.ResSTYLE.Base_Theme_AppCompat_DialogWhenLarge;

        public final static int Base_Theme_AppCompat_Dialog_Alert = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Dialog_Alert;

        public final static int Base_Theme_AppCompat_Dialog_FixedSize = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Dialog_FixedSize;

        public final static int Base_Theme_AppCompat_Dialog_MinWidth = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Dialog_MinWidth;

        public final static int Base_Theme_AppCompat_Light = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Light;

        public final static int Base_Theme_AppCompat_Light_DarkActionBar = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Light_DarkActionBar;

        public final static int Base_Theme_AppCompat_Light_Dialog = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Light_Dialog;

        public final static int Base_Theme_AppCompat_Light_DialogWhenLarge = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Light_DialogWhenLarge;

        public final static int Base_Theme_AppCompat_Light_Dialog_Alert = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Light_Dialog_Alert;

        public final static int Base_Theme_AppCompat_Light_Dialog_FixedSize = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Light_Dialog_FixedSize;

        public final static int Base_Theme_AppCompat_Light_Dialog_MinWidth = com.res.provider.ResSTYLE.Base_Theme_AppCompat_Light_Dialog_MinWidth;

        public final static int Base_V21_ThemeOverlay_AppCompat_Dialog = com.res.provider.ResSTYLE.Base_V21_ThemeOverlay_AppCompat_Dialog;

        public final static int Base_V21_Theme_AppCompat = com.res.provider.ResSTYLE.Base_V21_Theme_AppCompat;

        public final static int Base_V21_Theme_AppCompat_Dialog = com.res.provider.ResSTYLE.Base_V21_Theme_AppCompat_Dialog;

        public final static int Base_V21_Theme_AppCompat_Light = com.res.provider.ResSTYLE.Base_V21_Theme_AppCompat_Light;

        public final static int Base_V21_Theme_AppCompat_Light_Dialog = com.res.provider.ResSTYLE.Base_V21_Theme_AppCompat_Light_Dialog;

        public final static int Base_V22_Theme_AppCompat = com.res.provider.ResSTYLE.Base_V22_Theme_AppCompat;

        public final static int Base_V22_Theme_AppCompat_Light = com.res.provider.ResSTYLE.Base_V22_Theme_AppCompat_Light;

        public final static int Base_V23_Theme_AppCompat = com.res.provider.ResSTYLE.Base_V23_Theme_AppCompat;

        public final static int Base_V23_Theme_AppCompat_Light = com.res.provider.ResSTYLE.Base_V23_Theme_AppCompat_Light;

        public final static int Base_V26_Theme_AppCompat = com.res.provider.ResSTYLE.Base_V26_Theme_AppCompat;

        public final static int Base_V26_Theme_AppCompat_Light = com.res.provider.ResSTYLE.Base_V26_Theme_AppCompat_Light;

        public final static int Base_V26_Widget_AppCompat_Toolbar = com.res.provider.ResSTYLE.Base_V26_Widget_AppCompat_Toolbar;

        public final static int Base_V7_ThemeOverlay_AppCompat_Dialog = com.res.provider.ResSTYLE.Base_V7_ThemeOverlay_AppCompat_Dialog;

        public final static int Base_V7_Theme_AppCompat = com.res.provider.ResSTYLE.Base_V7_Theme_AppCompat;

        public final static int Base_V7_Theme_AppCompat_Dialog = com.res.provider.ResSTYLE.Base_V7_Theme_AppCompat_Dialog;

        public final static int Base_V7_Theme_AppCompat_Light = com.res.provider.ResSTYLE.Base_V7_Theme_AppCompat_Light;

        public final static int Base_V7_Theme_AppCompat_Light_Dialog = com.res.provider.ResSTYLE.Base_V7_Theme_AppCompat_Light_Dialog;

        public final static int Base_V7_Widget_AppCompat_AutoCompleteTextView = com.res.provider.ResSTYLE.Base_V7_Widget_AppCompat_AutoCompleteTextView;

        public final static int Base_V7_Widget_AppCompat_EditText = com.res.provider.ResSTYLE.Base_V7_Widget_AppCompat_EditText;

        public final static int Base_V7_Widget_AppCompat_Toolbar = com.res.provider.ResSTYLE.Base_V7_Widget_AppCompat_Toolbar;

        public final static int Base_Widget_AppCompat_ActionBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionBar;

        public final static int Base_Widget_AppCompat_ActionBar_Solid = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionBar_Solid;

        public final static int Base_Widget_AppCompat_ActionBar_TabBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionBar_TabBar;

        public final static int Base_Widget_AppCompat_ActionBar_TabText = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionBar_TabText;

        public final static int Base_Widget_AppCompat_ActionBar_TabView = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionBar_TabView;

        public final static int Base_Widget_AppCompat_ActionButton = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionButton;

        public final static int Base_Widget_AppCompat_ActionButton_CloseMode = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionButton_CloseMode;

        public final static int Base_Widget_AppCompat_ActionButton_Overflow = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionButton_Overflow;

        public final static int Base_Widget_AppCompat_ActionMode = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActionMode;

        public final static int Base_Widget_AppCompat_ActivityChooserView = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ActivityChooserView;

        public final static int Base_Widget_AppCompat_AutoCompleteTextView = com.res.provider.ResSTYLE.Base_Widget_AppCompat_AutoCompleteTextView;

        public final static int Base_Widget_AppCompat_Button = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Button;

        public final static int Base_Widget_AppCompat_Button_Borderless = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Button_Borderless;

        public final static int Base_Widget_AppCompat_Button_Borderless_Colored = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Button_Borderless_Colored;

        public final static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;

        public final static int Base_Widget_AppCompat_Button_Colored = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Button_Colored;

        public final static int Base_Widget_AppCompat_Button_Small = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Button_Small;

        public final static int Base_Widget_AppCompat_ButtonBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ButtonBar;

        public final static int Base_Widget_AppCompat_ButtonBar_AlertDialog = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ButtonBar_AlertDialog;

        public final static int Base_Widget_AppCompat_CompoundButton_CheckBox = com.res.provider.ResSTYLE.Base_Widget_AppCompat_CompoundButton_CheckBox;

        public final static int Base_Widget_AppCompat_CompoundButton_RadioButton = com.res.provider.ResSTYLE.Base_Widget_AppCompat_CompoundButton_RadioButton;

        public final static int Base_Widget_AppCompat_CompoundButton_Switch = com.res.provider.ResSTYLE.Base_Widget_AppCompat_CompoundButton_Switch;

        public final static int Base_Widget_AppCompat_DrawerArrowToggle = com.res.provider.ResSTYLE.Base_Widget_AppCompat_DrawerArrowToggle;

        public final static int Base_Widget_AppCompat_DrawerArrowToggle_Common = com.res.provider.ResSTYLE.Base_Widget_AppCompat_DrawerArrowToggle_Common;

        public final static int Base_Widget_AppCompat_DropDownItem_Spinner = com.res.provider.ResSTYLE.Base_Widget_AppCompat_DropDownItem_Spinner;

        public final static int Base_Widget_AppCompat_EditText = com.res.provider.ResSTYLE.Base_Widget_AppCompat_EditText;

        public final static int Base_Widget_AppCompat_ImageButton = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ImageButton;

        public final static int Base_Widget_AppCompat_Light_ActionBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_ActionBar;

        public final static int Base_Widget_AppCompat_Light_ActionBar_Solid = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_ActionBar_Solid;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_ActionBar_TabBar;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabText = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_ActionBar_TabText;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabView = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_ActionBar_TabView;

        public final static int Base_Widget_AppCompat_Light_PopupMenu = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_PopupMenu;

        public final static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Light_PopupMenu_Overflow;

        public final static int Base_Widget_AppCompat_ListMenuView = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ListMenuView;

        public final static int Base_Widget_AppCompat_ListPopupWindow = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ListPopupWindow;

        public final static int Base_Widget_AppCompat_ListView = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ListView;

        public final static int Base_Widget_AppCompat_ListView_DropDown = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ListView_DropDown;

        public final static int Base_Widget_AppCompat_ListView_Menu = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ListView_Menu;

        public final static int Base_Widget_AppCompat_PopupMenu = com.res.provider.ResSTYLE.Base_Widget_AppCompat_PopupMenu;

        public final static int Base_Widget_AppCompat_PopupMenu_Overflow = com.res.provider.ResSTYLE.Base_Widget_AppCompat_PopupMenu_Overflow;

        public final static int Base_Widget_AppCompat_PopupWindow = com.res.provider.ResSTYLE.Base_Widget_AppCompat_PopupWindow;

        public final static int Base_Widget_AppCompat_ProgressBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ProgressBar;

        public final static int Base_Widget_AppCompat_ProgressBar_Horizontal = com.res.provider.ResSTYLE.Base_Widget_AppCompat_ProgressBar_Horizontal;

        public final static int Base_Widget_AppCompat_RatingBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_RatingBar;

        public final static int Base_Widget_AppCompat_RatingBar_Indicator = com.res.provider.ResSTYLE.Base_Widget_AppCompat_RatingBar_Indicator;

        public final static int Base_Widget_AppCompat_RatingBar_Small = com.res.provider.ResSTYLE.Base_Widget_AppCompat_RatingBar_Small;

        public final static int Base_Widget_AppCompat_SearchView = com.res.provider.ResSTYLE.Base_Widget_AppCompat_SearchView;

        public final static int Base_Widget_AppCompat_SearchView_ActionBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_SearchView_ActionBar;

        public final static int Base_Widget_AppCompat_SeekBar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_SeekBar;

        public final static int Base_Widget_AppCompat_SeekBar_Discrete = com.res.provider.ResSTYLE.Base_Widget_AppCompat_SeekBar_Discrete;

        public final static int Base_Widget_AppCompat_Spinner = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Spinner;

        public final static int Base_Widget_AppCompat_Spinner_Underlined = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Spinner_Underlined;

        public final static int Base_Widget_AppCompat_TextView_SpinnerItem = com.res.provider.ResSTYLE.Base_Widget_AppCompat_TextView_SpinnerItem;

        public final static int Base_Widget_AppCompat_Toolbar = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Toolbar;

        public final static int Base_Widget_AppCompat_Toolbar_Button_Navigation = com.res.provider.ResSTYLE.Base_Widget_AppCompat_Toolbar_Button_Navigation;

        public final static int Platform_AppCompat = com.res.provider.ResSTYLE.Platform_AppCompat;

        public final static int Platform_AppCompat_Light = com.res.provider.ResSTYLE.Platform_AppCompat_Light;

        public final static int Platform_ThemeOverlay_AppCompat = com.res.provider.ResSTYLE.Platform_ThemeOverlay_AppCompat;

        public final static int Platform_ThemeOverlay_AppCompat_Dark = com.res.provider.ResSTYLE.Platform_ThemeOverlay_AppCompat_Dark;

        public final static int Platform_ThemeOverlay_AppCompat_Light = com.res.provider.ResSTYLE.Platform_ThemeOverlay_AppCompat_Light;

        public final static int Platform_V21_AppCompat = com.res.provider.ResSTYLE.Platform_V21_AppCompat;

        public final static int Platform_V21_AppCompat_Light = com.res.provider.ResSTYLE.Platform_V21_AppCompat_Light;

        public final static int Platform_V25_AppCompat = com.res.provider.ResSTYLE.Platform_V25_AppCompat;

        public final static int Platform_V25_AppCompat_Light = com.res.provider.ResSTYLE.Platform_V25_AppCompat_Light;

        public final static int Platform_Widget_AppCompat_Spinner = com.res.provider.ResSTYLE.Platform_Widget_AppCompat_Spinner;

        public final static int RtlOverlay_DialogWindowTitle_AppCompat = com.res.provider.ResSTYLE.RtlOverlay_DialogWindowTitle_AppCompat;

        public final static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;

        public final static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;

        public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_PopupMenuItem;

        public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;

        public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;

        public final static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_Search_DropDown;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = com.res.provider.ResSTYLE.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;

        public final static int RtlUnderlay_Widget_AppCompat_ActionButton = com.res.provider.ResSTYLE.RtlUnderlay_Widget_AppCompat_ActionButton;

        public final static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = com.res.provider.ResSTYLE.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;

        public final static int TextAppearance_AppCompat = com.res.provider.ResSTYLE.TextAppearance_AppCompat;

        public final static int TextAppearance_AppCompat_Body1 = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Body1;

        public final static int TextAppearance_AppCompat_Body2 = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Body2;

        public final static int TextAppearance_AppCompat_Button = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Button;

        public final static int TextAppearance_AppCompat_Caption = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Caption;

        public final static int TextAppearance_AppCompat_Display1 = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Display1;

        public final static int TextAppearance_AppCompat_Display2 = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Display2;

        public final static int TextAppearance_AppCompat_Display3 = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Display3;

        public final static int TextAppearance_AppCompat_Display4 = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Display4;

        public final static int TextAppearance_AppCompat_Headline = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Headline;

        public final static int TextAppearance_AppCompat_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Inverse;

        public final static int TextAppearance_AppCompat_Large = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Large;

        public final static int TextAppearance_AppCompat_Large_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Large_Inverse;

        public final static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Light_SearchResult_Subtitle;

        public final static int TextAppearance_AppCompat_Light_SearchResult_Title = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Light_SearchResult_Title;

        public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

        public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

        public final static int TextAppearance_AppCompat_Medium = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Medium;

        public final static int TextAppearance_AppCompat_Medium_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Medium_Inverse;

        public final static int TextAppearance_AppCompat_Menu = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Menu;

        public final static int TextAppearance_AppCompat_SearchResult_Subtitle = com.res.provider.ResSTYLE.TextAppearance_AppCompat_SearchResult_Subtitle;

        public final static int TextAppearance_AppCompat_SearchResult_Title = com.res.provider.ResSTYLE.TextAppearance_AppCompat_SearchResult_Title;

        public final static int TextAppearance_AppCompat_Small = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Small;

        public final static int TextAppearance_AppCompat_Small_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Small_Inverse;

        public final static int TextAppearance_AppCompat_Subhead = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Subhead;

        public final static int TextAppearance_AppCompat_Subhead_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Subhead_Inverse;

        public final static int TextAppearance_AppCompat_Title = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Title;

        public final static int TextAppearance_AppCompat_Title_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Title_Inverse;

        public final static int TextAppearance_AppCompat_Tooltip = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Tooltip;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Menu = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionBar_Menu;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Title = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionBar_Title;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Title = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionMode_Title;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;

        public final static int TextAppearance_AppCompat_Widget_Button = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_Button;

        public final static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

        public final static int TextAppearance_AppCompat_Widget_Button_Colored = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_Button_Colored;

        public final static int TextAppearance_AppCompat_Widget_Button_Inverse = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_Button_Inverse;

        public final static int TextAppearance_AppCompat_Widget_DropDownItem = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_DropDownItem;

        public final static int TextAppearance_AppCompat_Widget_PopupMenu_Header = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_PopupMenu_Header;

        public final static int TextAppearance_AppCompat_Widget_PopupMenu_Large = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_PopupMenu_Large;

        public final static int TextAppearance_AppCompat_Widget_PopupMenu_Small = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_PopupMenu_Small;

        public final static int TextAppearance_AppCompat_Widget_Switch = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_Switch;

        public final static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.res.provider.ResSTYLE.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

        public final static int TextAppearance_Compat_Notification = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification;

        public final static int TextAppearance_Compat_Notification_Info = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Info;

        public final static int TextAppearance_Compat_Notification_Info_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Info_Media;

        public final static int TextAppearance_Compat_Notification_Line2 = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Line2;

        public final static int TextAppearance_Compat_Notification_Line2_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Line2_Media;

        public final static int TextAppearance_Compat_Notification_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Media;

        public final static int TextAppearance_Compat_Notification_Time = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Time;

        public final static int TextAppearance_Compat_Notification_Time_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Time_Media;

        public final static int TextAppearance_Compat_Notification_Title = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Title;

        public final static int TextAppearance_Compat_Notification_Title_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Title_Media;

        public final static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.res.provider.ResSTYLE.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

        public final static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.res.provider.ResSTYLE.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

        public final static int TextAppearance_Widget_AppCompat_Toolbar_Title = com.res.provider.ResSTYLE.TextAppearance_Widget_AppCompat_Toolbar_Title;

        public final static int ThemeOverlay_AppCompat = com.res.provider.ResSTYLE.ThemeOverlay_AppCompat;

        public final static int ThemeOverlay_AppCompat_ActionBar = com.res.provider.ResSTYLE.ThemeOverlay_AppCompat_ActionBar;

        public final static int ThemeOverlay_AppCompat_Dark = com.res.provider.ResSTYLE.ThemeOverlay_AppCompat_Dark;

        public final static int ThemeOverlay_AppCompat_Dark_ActionBar = com.res.provider.ResSTYLE.ThemeOverlay_AppCompat_Dark_ActionBar;

        public final static int ThemeOverlay_AppCompat_Dialog = com.res.provider.ResSTYLE.ThemeOverlay_AppCompat_Dialog;

        public final static int ThemeOverlay_AppCompat_Dialog_Alert = com.res.provider.ResSTYLE.ThemeOverlay_AppCompat_Dialog_Alert;

        public final static int ThemeOverlay_AppCompat_Light = com.res.provider.ResSTYLE.ThemeOverlay_AppCompat_Light;

        public final static int Theme_AppCompat = com.res.provider.ResSTYLE.Theme_AppCompat;

        public final static int Theme_AppCompat_CompactMenu = com.res.provider.ResSTYLE.Theme_AppCompat_CompactMenu;

        public final static int Theme_AppCompat_DayNight = com.res.provider.ResSTYLE.Theme_AppCompat_DayNight;

        public final static int Theme_AppCompat_DayNight_DarkActionBar = com.res.provider.ResSTYLE.Theme_AppCompat_DayNight_DarkActionBar;

        public final static int Theme_AppCompat_DayNight_Dialog = com.res.provider.ResSTYLE.Theme_AppCompat_DayNight_Dialog;

        public final static int Theme_AppCompat_DayNight_DialogWhenLarge = com.res.provider.ResSTYLE.Theme_AppCompat_DayNight_DialogWhenLarge;

        public final static int Theme_AppCompat_DayNight_Dialog_Alert = com.res.provider.ResSTYLE.Theme_AppCompat_DayNight_Dialog_Alert;

        public final static int Theme_AppCompat_DayNight_Dialog_MinWidth = com.res.provider.ResSTYLE.Theme_AppCompat_DayNight_Dialog_MinWidth;

        public final static int Theme_AppCompat_DayNight_NoActionBar = com.res.provider.ResSTYLE.Theme_AppCompat_DayNight_NoActionBar;

        public final static int Theme_AppCompat_Dialog = com.res.provider.ResSTYLE.Theme_AppCompat_Dialog;

        public final static int Theme_AppCompat_DialogWhenLarge = com.res.provider.ResSTYLE.Theme_AppCompat_DialogWhenLarge;

        public final static int Theme_AppCompat_Dialog_Alert = com.res.provider.ResSTYLE.Theme_AppCompat_Dialog_Alert;

        public final static int Theme_AppCompat_Dialog_MinWidth = com.res.provider.ResSTYLE.Theme_AppCompat_Dialog_MinWidth;

        public final static int Theme_AppCompat_Light = com.res.provider.ResSTYLE.Theme_AppCompat_Light;

        public final static int Theme_AppCompat_Light_DarkActionBar = com.res.provider.ResSTYLE.Theme_AppCompat_Light_DarkActionBar;

        public final static int Theme_AppCompat_Light_Dialog = com.res.provider.ResSTYLE.Theme_AppCompat_Light_Dialog;

        public final static int Theme_AppCompat_Light_DialogWhenLarge = com.res.provider.ResSTYLE.Theme_AppCompat_Light_DialogWhenLarge;

        public final static int Theme_AppCompat_Light_Dialog_Alert = com.res.provider.ResSTYLE.Theme_AppCompat_Light_Dialog_Alert;

        public final static int Theme_AppCompat_Light_Dialog_MinWidth = com.res.provider.ResSTYLE.Theme_AppCompat_Light_Dialog_MinWidth;

        public final static int Theme_AppCompat_Light_NoActionBar = com.res.provider.ResSTYLE.Theme_AppCompat_Light_NoActionBar;

        public final static int Theme_AppCompat_NoActionBar = com.res.provider.ResSTYLE.Theme_AppCompat_NoActionBar;

        public final static int Widget_AppCompat_ActionBar = com.res.provider.ResSTYLE.Widget_AppCompat_ActionBar;

        public final static int Widget_AppCompat_ActionBar_Solid = com.res.provider.ResSTYLE.Widget_AppCompat_ActionBar_Solid;

        public final static int Widget_AppCompat_ActionBar_TabBar = com.res.provider.ResSTYLE.Widget_AppCompat_ActionBar_TabBar;

        public final static int Widget_AppCompat_ActionBar_TabText = com.res.provider.ResSTYLE.Widget_AppCompat_ActionBar_TabText;

        public final static int Widget_AppCompat_ActionBar_TabView = com.res.provider.ResSTYLE.Widget_AppCompat_ActionBar_TabView;

        public final static int Widget_AppCompat_ActionButton = com.res.provider.ResSTYLE.Widget_AppCompat_ActionButton;

        public final static int Widget_AppCompat_ActionButton_CloseMode = com.res.provider.ResSTYLE.Widget_AppCompat_ActionButton_CloseMode;

        public final static int Widget_AppCompat_ActionButton_Overflow = com.res.provider.ResSTYLE.Widget_AppCompat_ActionButton_Overflow;

        public final static int Widget_AppCompat_ActionMode = com.res.provider.ResSTYLE.Widget_AppCompat_ActionMode;

        public final static int Widget_AppCompat_ActivityChooserView = com.res.provider.ResSTYLE.Widget_AppCompat_ActivityChooserView;

        public final static int Widget_AppCompat_AutoCompleteTextView = com.res.provider.ResSTYLE.Widget_AppCompat_AutoCompleteTextView;

        public final static int Widget_AppCompat_Button = com.res.provider.ResSTYLE.Widget_AppCompat_Button;

        public final static int Widget_AppCompat_Button_Borderless = com.res.provider.ResSTYLE.Widget_AppCompat_Button_Borderless;

        public final static int Widget_AppCompat_Button_Borderless_Colored = com.res.provider.ResSTYLE.Widget_AppCompat_Button_Borderless_Colored;

        public final static int Widget_AppCompat_Button_ButtonBar_AlertDialog = com.res.provider.ResSTYLE.Widget_AppCompat_Button_ButtonBar_AlertDialog;

        public final static int Widget_AppCompat_Button_Colored = com.res.provider.ResSTYLE.Widget_AppCompat_Button_Colored;

        public final static int Widget_AppCompat_Button_Small = com.res.provider.ResSTYLE.Widget_AppCompat_Button_Small;

        public final static int Widget_AppCompat_ButtonBar = com.res.provider.ResSTYLE.Widget_AppCompat_ButtonBar;

        public final static int Widget_AppCompat_ButtonBar_AlertDialog = com.res.provider.ResSTYLE.Widget_AppCompat_ButtonBar_AlertDialog;

        public final static int Widget_AppCompat_CompoundButton_CheckBox = com.res.provider.ResSTYLE.Widget_AppCompat_CompoundButton_CheckBox;

        public final static int Widget_AppCompat_CompoundButton_RadioButton = com.res.provider.ResSTYLE.Widget_AppCompat_CompoundButton_RadioButton;

        public final static int Widget_AppCompat_CompoundButton_Switch = com.res.provider.ResSTYLE.Widget_AppCompat_CompoundButton_Switch;

        public final static int Widget_AppCompat_DrawerArrowToggle = com.res.provider.ResSTYLE.Widget_AppCompat_DrawerArrowToggle;

        public final static int Widget_AppCompat_DropDownItem_Spinner = com.res.provider.ResSTYLE.Widget_AppCompat_DropDownItem_Spinner;

        public final static int Widget_AppCompat_EditText = com.res.provider.ResSTYLE.Widget_AppCompat_EditText;

        public final static int Widget_AppCompat_ImageButton = com.res.provider.ResSTYLE.Widget_AppCompat_ImageButton;

        public final static int Widget_AppCompat_Light_ActionBar = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar;

        public final static int Widget_AppCompat_Light_ActionBar_Solid = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_Solid;

        public final static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_Solid_Inverse;

        public final static int Widget_AppCompat_Light_ActionBar_TabBar = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_TabBar;

        public final static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;

        public final static int Widget_AppCompat_Light_ActionBar_TabText = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_TabText;

        public final static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_TabText_Inverse;

        public final static int Widget_AppCompat_Light_ActionBar_TabView = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_TabView;

        public final static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionBar_TabView_Inverse;

        public final static int Widget_AppCompat_Light_ActionButton = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionButton;

        public final static int Widget_AppCompat_Light_ActionButton_CloseMode = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionButton_CloseMode;

        public final static int Widget_AppCompat_Light_ActionButton_Overflow = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionButton_Overflow;

        public final static int Widget_AppCompat_Light_ActionMode_Inverse = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActionMode_Inverse;

        public final static int Widget_AppCompat_Light_ActivityChooserView = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ActivityChooserView;

        public final static int Widget_AppCompat_Light_AutoCompleteTextView = com.res.provider.ResSTYLE.Widget_AppCompat_Light_AutoCompleteTextView;

        public final static int Widget_AppCompat_Light_DropDownItem_Spinner = com.res.provider.ResSTYLE.Widget_AppCompat_Light_DropDownItem_Spinner;

        public final static int Widget_AppCompat_Light_ListPopupWindow = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ListPopupWindow;

        public final static int Widget_AppCompat_Light_ListView_DropDown = com.res.provider.ResSTYLE.Widget_AppCompat_Light_ListView_DropDown;

        public final static int Widget_AppCompat_Light_PopupMenu = com.res.provider.ResSTYLE.Widget_AppCompat_Light_PopupMenu;

        public final static int Widget_AppCompat_Light_PopupMenu_Overflow = com.res.provider.ResSTYLE.Widget_AppCompat_Light_PopupMenu_Overflow;

        public final static int Widget_AppCompat_Light_SearchView = com.res.provider.ResSTYLE.Widget_AppCompat_Light_SearchView;

        public final static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.res.provider.ResSTYLE.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;

        public final static int Widget_AppCompat_ListMenuView = com.res.provider.ResSTYLE.Widget_AppCompat_ListMenuView;

        public final static int Widget_AppCompat_ListPopupWindow = com.res.provider.ResSTYLE.Widget_AppCompat_ListPopupWindow;

        public final static int Widget_AppCompat_ListView = com.res.provider.ResSTYLE.Widget_AppCompat_ListView;

        public final static int Widget_AppCompat_ListView_DropDown = com.res.provider.ResSTYLE.Widget_AppCompat_ListView_DropDown;

        public final static int Widget_AppCompat_ListView_Menu = com.res.provider.ResSTYLE.Widget_AppCompat_ListView_Menu;

        public final static int Widget_AppCompat_PopupMenu = com.res.provider.ResSTYLE.Widget_AppCompat_PopupMenu;

        public final static int Widget_AppCompat_PopupMenu_Overflow = com.res.provider.ResSTYLE.Widget_AppCompat_PopupMenu_Overflow;

        public final static int Widget_AppCompat_PopupWindow = com.res.provider.ResSTYLE.Widget_AppCompat_PopupWindow;

        public final static int Widget_AppCompat_ProgressBar = com.res.provider.ResSTYLE.Widget_AppCompat_ProgressBar;

        public final static int Widget_AppCompat_ProgressBar_Horizontal = com.res.provider.ResSTYLE.Widget_AppCompat_ProgressBar_Horizontal;

        public final static int Widget_AppCompat_RatingBar = com.res.provider.ResSTYLE.Widget_AppCompat_RatingBar;

        public final static int Widget_AppCompat_RatingBar_Indicator = com.res.provider.ResSTYLE.Widget_AppCompat_RatingBar_Indicator;

        public final static int Widget_AppCompat_RatingBar_Small = com.res.provider.ResSTYLE.Widget_AppCompat_RatingBar_Small;

        public final static int Widget_AppCompat_SearchView = com.res.provider.ResSTYLE.Widget_AppCompat_SearchView;

        public final static int Widget_AppCompat_SearchView_ActionBar = com.res.provider.ResSTYLE.Widget_AppCompat_SearchView_ActionBar;

        public final static int Widget_AppCompat_SeekBar = com.res.provider.ResSTYLE.Widget_AppCompat_SeekBar;

        public final static int Widget_AppCompat_SeekBar_Discrete = com.res.provider.ResSTYLE.Widget_AppCompat_SeekBar_Discrete;

        public final static int Widget_AppCompat_Spinner = com.res.provider.ResSTYLE.Widget_AppCompat_Spinner;

        public final static int Widget_AppCompat_Spinner_DropDown = com.res.provider.ResSTYLE.Widget_AppCompat_Spinner_DropDown;

        public final static int Widget_AppCompat_Spinner_DropDown_ActionBar = com.res.provider.ResSTYLE.Widget_AppCompat_Spinner_DropDown_ActionBar;

        public final static int Widget_AppCompat_Spinner_Underlined = com.res.provider.ResSTYLE.Widget_AppCompat_Spinner_Underlined;

        public final static int Widget_AppCompat_TextView_SpinnerItem = com.res.provider.ResSTYLE.Widget_AppCompat_TextView_SpinnerItem;

        public final static int Widget_AppCompat_Toolbar = com.res.provider.ResSTYLE.Widget_AppCompat_Toolbar;

        public final static int Widget_AppCompat_Toolbar_Button_Navigation = com.res.provider.ResSTYLE.Widget_AppCompat_Toolbar_Button_Navigation;

        public final static int Widget_Compat_NotificationActionContainer = com.res.provider.ResSTYLE.Widget_Compat_NotificationActionContainer;

        public final static int Widget_Compat_NotificationActionText = com.res.provider.ResSTYLE.Widget_Compat_NotificationActionText;

        /**
         * Private so the style holder cannot be instantiated.
         */
        private StyleRes2() {
        }
    }

    /**
     * Attribute sets for obtainStyledAttributes and the index of each attribute within its set.
     */
    public static final class StyleableRes {

        /**
         * Attribute set for ActionBar. It has 29 entries, and the ActionBar_* constants below give
         * the positions 0 through 28. Each constant must equal the position of its attribute in
         * this array. After any insertion or removal, renumber every index that follows it.
         * Otherwise a read such as getDrawable(ActionBar_background) returns the value of a
         * different attribute.
         */
        public final static int[] ActionBar = {2130968666, 2130968667, 2130968668, 2130968852, 2130968853, 2130968854,
                2130968855, 2130968856, 2130968857, 2130968889, 2130968904, 2130968905, 2130968920, 2130968992,
                2130968998, 2130969003, 2130969004, 2130969010, 2130969034, 2130969053, 2130969160, 2130969231,
                2130969275, 2130969289, 2130969290, 2130969540, 2130969543, 2130969631, 2130969641};

        /**
         * Position 0 in ActionBar. The values in a TypedArray come back in the same order as the
         * requested attribute array, so this index selects its first entry.
         */
        public final static int ActionBar_background = 0;

        public final static int ActionBar_backgroundSplit = 1;

        public final static int ActionBar_backgroundStacked = 2;

        public final static int ActionBar_contentInsetEnd = 3;

        public final static int ActionBar_contentInsetEndWithActions = 4;

        public final static int ActionBar_contentInsetLeft = 5;

        public final static int ActionBar_contentInsetRight = 6;

        public final static int ActionBar_contentInsetStart = 7;

        public final static int ActionBar_contentInsetStartWithNavigation = 8;

        public final static int ActionBar_customNavigationLayout = 9;

        public final static int ActionBar_displayOptions = 10;

        public final static int ActionBar_divider = 11;

        public final static int ActionBar_elevation = 12;

        /**
         * Position 13 in ActionBar, the fourteenth entry of the array. Counting by hand from
         * ActionBar_background at 0 gives the same result.
         */
        public final static int ActionBar_height = 13;

        public final static int ActionBar_hideOnContentScroll = 14;

        public final static int ActionBar_homeAsUpIndicator = 15;

        public final static int ActionBar_homeLayout = 16;

        public final static int ActionBar_icon = 17;

        public final static int ActionBar_indeterminateProgressStyle = 18;

        public final static int ActionBar_itemPadding = 19;

        public final static int ActionBar_logo = 20;

        public final static int ActionBar_navigationMode = 21;

        public final static int ActionBar_popupTheme = 22;

        public final static int ActionBar_progressBarPadding = 23;

        public final static int ActionBar_progressBarStyle = 24;

        public final static int ActionBar_subtitle = 25;

        public final static int ActionBar_subtitleTextStyle = 26;

        public final static int ActionBar_title = 27;

        /**
         * The last valid index for ActionBar is 28, one less than its length of 29. A larger index
         * goes past the end of the TypedArray.
         */
        public final static int ActionBar_titleTextStyle = 28;

        /**
         * Declared final without a value here. The static block at the bottom of this class
         * assigns it exactly once. Until that block has run, for example while another static
         * initializer in this class is still executing, the field is null.
         */
        public final static int[] ActionBarLayout;

        /**
         * Single-entry set, so index 0 is the only valid index.
         */
        public final static int ActionBarLayout_android_layout_gravity = 0;

        /**
         * Assigned in the static block. It is a single-entry set read at index 0.
         */
        public final static int[] ActionMenuItemView;

        public final static int ActionMenuItemView_android_minWidth = 0;

        /**
         * Assigned in the static block with 6 entries, matching indices 0 through 5 below. The
         * first two values match the first two entries of ActionBar, so background and
         * backgroundSplit keep positions 0 and 1 in both sets.
         */
        public final static int[] ActionMode;

        public final static int ActionMode_background = 0;

        public final static int ActionMode_backgroundSplit = 1;

        public final static int ActionMode_closeItemLayout = 2;

        public final static int ActionMode_height = 3;

        public final static int ActionMode_subtitleTextStyle = 4;

        public final static int ActionMode_titleTextStyle = 5;

        /**
         * Assigned in the static block with 2 entries, matching indices 0 and 1.
         */
        public final static int[] ActivityChooserView;

        public final static int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;

        public final static int ActivityChooserView_initialActivityCount = 1;

        /**
         * Assigned in the static block with 8 entries, matching indices 0 through 7. The framework
         * attribute comes first, at index 0, because its identifier is the smallest value in the
         * set.
         */
        public final static int[] AlertDialog;

        public final static int AlertDialog_android_layout = 0;

        /**
         * Position 1 in AlertDialog. It has no field in AttrRes, so its identifier exists only as
         * a literal in the static block.
         */
        public final static int AlertDialog_buttonIconDimen = 1;

        public final static int AlertDialog_buttonPanelSideLayout = 2;

        public final static int AlertDialog_listItemLayout = 3;

        public final static int AlertDialog_listLayout = 4;

        public final static int AlertDialog_multiChoiceItemLayout = 5;

        public final static int AlertDialog_showTitle = 6;

        public final static int AlertDialog_singleChoiceItemLayout = 7;

        /**
         * Assigned in the static block with 4 entries, matching indices 0 through 3.
         */
        public final static int[] AppCompatImageView;

        public final static int AppCompatImageView_android_src = 0;

        public final static int AppCompatImageView_srcCompat = 1;

        public final static int AppCompatImageView_tint = 2;

        public final static int AppCompatImageView_tintMode = 3;

        /**
         * Assigned in the static block with 4 entries, matching indices 0 through 3.
         */
        public final static int[] AppCompatSeekBar;

        public final static int AppCompatSeekBar_android_thumb = 0;

        public final static int AppCompatSeekBar_tickMark = 1;

        public final static int AppCompatSeekBar_tickMarkTint = 2;

        public final static int AppCompatSeekBar_tickMarkTintMode = 3;

        /**
         * Assigned in the static block with 7 entries, all of them framework attributes, matching
         * indices 0 through 6.
         */
        public final static int[] AppCompatTextHelper;

        public final static int AppCompatTextHelper_android_textAppearance = 0;

        public final static int AppCompatTextHelper_android_drawableTop = 1;

        public final static int AppCompatTextHelper_android_drawableBottom = 2;

        public final static int AppCompatTextHelper_android_drawableLeft = 3;

        public final static int AppCompatTextHelper_android_drawableRight = 4;

        public final static int AppCompatTextHelper_android_drawableStart = 5;

        public final static int AppCompatTextHelper_android_drawableEnd = 6;

        /**
         * Assigned in the static block with 11 entries, matching indices 0 through 10. Index 0 has
         * the same value as index 0 of AppCompatTextHelper, so one textAppearance attribute is
         * read through either set.
         */
        public final static int[] AppCompatTextView;

        public final static int AppCompatTextView_android_textAppearance = 0;

        public final static int AppCompatTextView_autoSizeMaxTextSize = 1;

        public final static int AppCompatTextView_autoSizeMinTextSize = 2;

        public final static int AppCompatTextView_autoSizePresetSizes = 3;

        public final static int AppCompatTextView_autoSizeStepGranularity = 4;

        public final static int AppCompatTextView_autoSizeTextType = 5;

        /**
         * firstBaselineToTopHeight, lastBaselineToBottomHeight and lineHeight have no field in
         * AttrRes. They appear only as literals in this set.
         */
        public final static int AppCompatTextView_firstBaselineToTopHeight = 6;

        public final static int AppCompatTextView_fontFamily = 7;

        public final static int AppCompatTextView_lastBaselineToBottomHeight = 8;

        public final static int AppCompatTextView_lineHeight = 9;

        public final static int AppCompatTextView_textAllCaps = 10;

        /**
         * Assigned in the static block with 121 entries, matching indices 0 through 120. This is
         * the largest set here, and the one most easily broken by a miscount. If one value is
         * added near the start, all 100-plus indices after it must shift by one.
         */
        public final static int[] AppCompatTheme;

        /**
         * The two framework attributes take positions 0 and 1, ahead of every library attribute,
         * because their identifiers are smaller.
         */
        public final static int AppCompatTheme_android_windowIsFloating = 0;

        public final static int AppCompatTheme_android_windowAnimationStyle = 1;

        public final static int AppCompatTheme_actionBarDivider = 2;

        public final static int AppCompatTheme_actionBarItemBackground = 3;

        public final static int AppCompatTheme_actionBarPopupTheme = 4;

        public final static int AppCompatTheme_actionBarSize = 5;

        public final static int AppCompatTheme_actionBarSplitStyle = 6;

        public final static int AppCompatTheme_actionBarStyle = 7;

        public final static int AppCompatTheme_actionBarTabBarStyle = 8;

        public final static int AppCompatTheme_actionBarTabStyle = 9;

        public final static int AppCompatTheme_actionBarTabTextStyle = 10;

        public final static int AppCompatTheme_actionBarTheme = 11;

        public final static int AppCompatTheme_actionBarWidgetTheme = 12;

        public final static int AppCompatTheme_actionButtonStyle = 13;

        public final static int AppCompatTheme_actionDropDownStyle = 14;

        public final static int AppCompatTheme_actionMenuTextAppearance = 15;

        public final static int AppCompatTheme_actionMenuTextColor = 16;

        public final static int AppCompatTheme_actionModeBackground = 17;

        public final static int AppCompatTheme_actionModeCloseButtonStyle = 18;

        public final static int AppCompatTheme_actionModeCloseDrawable = 19;

        public final static int AppCompatTheme_actionModeCopyDrawable = 20;

        public final static int AppCompatTheme_actionModeCutDrawable = 21;

        public final static int AppCompatTheme_actionModeFindDrawable = 22;

        public final static int AppCompatTheme_actionModePasteDrawable = 23;

        public final static int AppCompatTheme_actionModePopupWindowStyle = 24;

        public final static int AppCompatTheme_actionModeSelectAllDrawable = 25;

        public final static int AppCompatTheme_actionModeShareDrawable = 26;

        public final static int AppCompatTheme_actionModeSplitBackground = 27;

        public final static int AppCompatTheme_actionModeStyle = 28;

        public final static int AppCompatTheme_actionModeWebSearchDrawable = 29;

        public final static int AppCompatTheme_actionOverflowButtonStyle = 30;

        public final static int AppCompatTheme_actionOverflowMenuStyle = 31;

        public final static int AppCompatTheme_activityChooserViewStyle = 32;

        public final static int AppCompatTheme_alertDialogButtonGroupStyle = 33;

        public final static int AppCompatTheme_alertDialogCenterButtons = 34;

        public final static int AppCompatTheme_alertDialogStyle = 35;

        public final static int AppCompatTheme_alertDialogTheme = 36;

        public final static int AppCompatTheme_autoCompleteTextViewStyle = 37;

        public final static int AppCompatTheme_borderlessButtonStyle = 38;

        public final static int AppCompatTheme_buttonBarButtonStyle = 39;

        public final static int AppCompatTheme_buttonBarNegativeButtonStyle = 40;

        public final static int AppCompatTheme_buttonBarNeutralButtonStyle = 41;

        public final static int AppCompatTheme_buttonBarPositiveButtonStyle = 42;

        public final static int AppCompatTheme_buttonBarStyle = 43;

        public final static int AppCompatTheme_buttonStyle = 44;

        public final static int AppCompatTheme_buttonStyleSmall = 45;

        public final static int AppCompatTheme_checkboxStyle = 46;

        public final static int AppCompatTheme_checkedTextViewStyle = 47;

        public final static int AppCompatTheme_colorAccent = 48;

        public final static int AppCompatTheme_colorBackgroundFloating = 49;

        public final static int AppCompatTheme_colorButtonNormal = 50;

        public final static int AppCompatTheme_colorControlActivated = 51;

        public final static int AppCompatTheme_colorControlHighlight = 52;

        public final static int AppCompatTheme_colorControlNormal = 53;

        public final static int AppCompatTheme_colorError = 54;

        public final static int AppCompatTheme_colorPrimary = 55;

        public final static int AppCompatTheme_colorPrimaryDark = 56;

        public final static int AppCompatTheme_colorSwitchThumbNormal = 57;

        public final static int AppCompatTheme_controlBackground = 58;

        /**
         * dialogCornerRadius is at position 59 but has no field in AttrRes. Its identifier exists
         * only inside this array.
         */
        public final static int AppCompatTheme_dialogCornerRadius = 59;

        public final static int AppCompatTheme_dialogPreferredPadding = 60;

        public final static int AppCompatTheme_dialogTheme = 61;

        public final static int AppCompatTheme_dividerHorizontal = 62;

        public final static int AppCompatTheme_dividerVertical = 63;

        public final static int AppCompatTheme_dropDownListViewStyle = 64;

        public final static int AppCompatTheme_dropdownListPreferredItemHeight = 65;

        public final static int AppCompatTheme_editTextBackground = 66;

        public final static int AppCompatTheme_editTextColor = 67;

        public final static int AppCompatTheme_editTextStyle = 68;

        public final static int AppCompatTheme_homeAsUpIndicator = 69;

        public final static int AppCompatTheme_imageButtonStyle = 70;

        public final static int AppCompatTheme_listChoiceBackgroundIndicator = 71;

        public final static int AppCompatTheme_listDividerAlertDialog = 72;

        public final static int AppCompatTheme_listMenuViewStyle = 73;

        public final static int AppCompatTheme_listPopupWindowStyle = 74;

        public final static int AppCompatTheme_listPreferredItemHeight = 75;

        public final static int AppCompatTheme_listPreferredItemHeightLarge = 76;

        public final static int AppCompatTheme_listPreferredItemHeightSmall = 77;

        public final static int AppCompatTheme_listPreferredItemPaddingLeft = 78;

        public final static int AppCompatTheme_listPreferredItemPaddingRight = 79;

        public final static int AppCompatTheme_panelBackground = 80;

        public final static int AppCompatTheme_panelMenuListTheme = 81;

        public final static int AppCompatTheme_panelMenuListWidth = 82;

        public final static int AppCompatTheme_popupMenuStyle = 83;

        public final static int AppCompatTheme_popupWindowStyle = 84;

        public final static int AppCompatTheme_radioButtonStyle = 85;

        public final static int AppCompatTheme_ratingBarStyle = 86;

        public final static int AppCompatTheme_ratingBarStyleIndicator = 87;

        public final static int AppCompatTheme_ratingBarStyleSmall = 88;

        public final static int AppCompatTheme_searchViewStyle = 89;

        public final static int AppCompatTheme_seekBarStyle = 90;

        public final static int AppCompatTheme_selectableItemBackground = 91;

        public final static int AppCompatTheme_selectableItemBackgroundBorderless = 92;

        public final static int AppCompatTheme_spinnerDropDownItemStyle = 93;

        public final static int AppCompatTheme_spinnerStyle = 94;

        public final static int AppCompatTheme_switchStyle = 95;

        public final static int AppCompatTheme_textAppearanceLargePopupMenu = 96;

        public final static int AppCompatTheme_textAppearanceListItem = 97;

        public final static int AppCompatTheme_textAppearanceListItemSecondary = 98;

        public final static int AppCompatTheme_textAppearanceListItemSmall = 99;

        public final static int AppCompatTheme_textAppearancePopupMenuHeader = 100;

        public final static int AppCompatTheme_textAppearanceSearchResultSubtitle = 101;

        public final static int AppCompatTheme_textAppearanceSearchResultTitle = 102;

        public final static int AppCompatTheme_textAppearanceSmallPopupMenu = 103;

        public final static int AppCompatTheme_textColorAlertDialogListItem = 104;

        public final static int AppCompatTheme_textColorSearchUrl = 105;

        public final static int AppCompatTheme_toolbarNavigationButtonStyle = 106;

        public final static int AppCompatTheme_toolbarStyle = 107;

        public final static int AppCompatTheme_tooltipForegroundColor = 108;

        public final static int AppCompatTheme_tooltipFrameBackground = 109;

        /**
         * viewInflaterClass is at position 110 but has no field in AttrRes.
         */
        public final static int AppCompatTheme_viewInflaterClass = 110;

        public final static int AppCompatTheme_windowActionBar = 111;

        public final static int AppCompatTheme_windowActionBarOverlay = 112;

        public final static int AppCompatTheme_windowActionModeOverlay = 113;

        public final static int AppCompatTheme_windowFixedHeightMajor = 114;

        public final static int AppCompatTheme_windowFixedHeightMinor = 115;

        public final static int AppCompatTheme_windowFixedWidthMajor = 116;

        public final static int AppCompatTheme_windowFixedWidthMinor = 117;

        public final static int AppCompatTheme_windowMinWidthMajor = 118;

        public final static int AppCompatTheme_windowMinWidthMinor = 119;

        /**
         * The last valid index for AppCompatTheme is 120, one less than its length of 121.
         */
        public final static int AppCompatTheme_windowNoTitle = 120;

        /**
         * Assigned in the static block from ResATTR.allowStacking rather than a literal, so this
         * one set follows that field if it changes.
         */
        public final static int[] ButtonBarLayout;

        public final static int ButtonBarLayout_allowStacking = 0;

        /**
         * Assigned in the static block with 3 entries. Positions 1 and 2 are both named alpha:
         * index 1 is the framework attribute and index 2 is the library attribute. Reading the
         * wrong one returns a different value.
         */
        public final static int[] ColorStateListItem;

        public final static int ColorStateListItem_android_color = 0;

        public final static int ColorStateListItem_android_alpha = 1;

        public final static int ColorStateListItem_alpha = 2;

        /**
         * Assigned in the static block with 3 entries, matching indices 0 through 2.
         */
        public final static int[] CompoundButton;

        public final static int CompoundButton_android_button = 0;

        public final static int CompoundButton_buttonTint = 1;

        public final static int CompoundButton_buttonTintMode = 2;

        /**
         * Assigned in the static block with 8 entries, matching indices 0 through 7.
         */
        public final static int[] DrawerArrowToggle;

        public final static int DrawerArrowToggle_arrowHeadLength = 0;

        public final static int DrawerArrowToggle_arrowShaftLength = 1;

        public final static int DrawerArrowToggle_barLength = 2;

        public final static int DrawerArrowToggle_color = 3;

        public final static int DrawerArrowToggle_drawableSize = 4;

        public final static int DrawerArrowToggle_gapBetweenBars = 5;

        public final static int DrawerArrowToggle_spinBars = 6;

        public final static int DrawerArrowToggle_thickness = 7;

        /**
         * Assigned in the static block with 6 entries, matching indices 0 through 5.
         */
        public final static int[] FontFamily;

        public final static int FontFamily_fontProviderAuthority = 0;

        public final static int FontFamily_fontProviderCerts = 1;

        public final static int FontFamily_fontProviderFetchStrategy = 2;

        public final static int FontFamily_fontProviderFetchTimeout = 3;

        public final static int FontFamily_fontProviderPackage = 4;

        public final static int FontFamily_fontProviderQuery = 5;

        /**
         * Assigned in the static block with 10 entries. Five framework attributes at 0 through 4
         * are followed by five library attributes of the same names at 5 through 9. For example,
         * fontWeight is read at 1 for the framework attribute and at 8 for the library one.
         */
        public final static int[] FontFamilyFont;

        public final static int FontFamilyFont_android_font = 0;

        public final static int FontFamilyFont_android_fontWeight = 1;

        public final static int FontFamilyFont_android_fontStyle = 2;

        public final static int FontFamilyFont_android_ttcIndex = 3;

        public final static int FontFamilyFont_android_fontVariationSettings = 4;

        public final static int FontFamilyFont_font = 5;

        public final static int FontFamilyFont_fontStyle = 6;

        public final static int FontFamilyFont_fontVariationSettings = 7;

        public final static int FontFamilyFont_fontWeight = 8;

        public final static int FontFamilyFont_ttcIndex = 9;

        /**
         * Assigned in the static block with 9 entries, matching indices 0 through 8.
         */
        public final static int[] LinearLayoutCompat;

        public final static int LinearLayoutCompat_android_gravity = 0;

        public final static int LinearLayoutCompat_android_orientation = 1;

        public final static int LinearLayoutCompat_android_baselineAligned = 2;

        public final static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;

        public final static int LinearLayoutCompat_android_weightSum = 4;

        public final static int LinearLayoutCompat_divider = 5;

        public final static int LinearLayoutCompat_dividerPadding = 6;

        public final static int LinearLayoutCompat_measureWithLargestChild = 7;

        public final static int LinearLayoutCompat_showDividers = 8;

        /**
         * Assigned in the static block with 4 framework entries. Its index 0 has the same value as
         * ActionBarLayout's only entry.
         */
        public final static int[] LinearLayoutCompat_Layout;

        public final static int LinearLayoutCompat_Layout_android_layout_gravity = 0;

        public final static int LinearLayoutCompat_Layout_android_layout_width = 1;

        public final static int LinearLayoutCompat_Layout_android_layout_height = 2;

        public final static int LinearLayoutCompat_Layout_android_layout_weight = 3;

        /**
         * Assigned in the static block with 2 entries, matching indices 0 and 1.
         */
        public final static int[] ListPopupWindow;

        public final static int ListPopupWindow_android_dropDownHorizontalOffset = 0;

        public final static int ListPopupWindow_android_dropDownVerticalOffset = 1;

        /**
         * Assigned in the static block with 6 framework entries, matching indices 0 through 5.
         */
        public final static int[] MenuGroup;

        public final static int MenuGroup_android_enabled = 0;

        public final static int MenuGroup_android_id = 1;

        public final static int MenuGroup_android_visible = 2;

        public final static int MenuGroup_android_menuCategory = 3;

        public final static int MenuGroup_android_orderInCategory = 4;

        public final static int MenuGroup_android_checkableBehavior = 5;

        /**
         * Assigned in the static block with 23 entries. Thirteen framework attributes at 0 through
         * 12 come before ten library attributes at 13 through 22.
         */
        public final static int[] MenuItem;

        public final static int MenuItem_android_icon = 0;

        public final static int MenuItem_android_enabled = 1;

        public final static int MenuItem_android_id = 2;

        public final static int MenuItem_android_checked = 3;

        public final static int MenuItem_android_visible = 4;

        public final static int MenuItem_android_menuCategory = 5;

        public final static int MenuItem_android_orderInCategory = 6;

        public final static int MenuItem_android_title = 7;

        public final static int MenuItem_android_titleCondensed = 8;

        public final static int MenuItem_android_alphabeticShortcut = 9;

        public final static int MenuItem_android_numericShortcut = 10;

        public final static int MenuItem_android_checkable = 11;

        public final static int MenuItem_android_onClick = 12;

        public final static int MenuItem_actionLayout = 13;

        public final static int MenuItem_actionProviderClass = 14;

        public final static int MenuItem_actionViewClass = 15;

        public final static int MenuItem_alphabeticModifiers = 16;

        public final static int MenuItem_contentDescription = 17;

        public final static int MenuItem_iconTint = 18;

        public final static int MenuItem_iconTintMode = 19;

        public final static int MenuItem_numericModifiers = 20;

        public final static int MenuItem_showAsAction = 21;

        public final static int MenuItem_tooltipText = 22;

        /**
         * Assigned in the static block with 9 entries, matching indices 0 through 8.
         */
        public final static int[] MenuView;

        public final static int MenuView_android_windowAnimationStyle = 0;

        public final static int MenuView_android_itemTextAppearance = 1;

        public final static int MenuView_android_horizontalDivider = 2;

        public final static int MenuView_android_verticalDivider = 3;

        public final static int MenuView_android_headerBackground = 4;

        public final static int MenuView_android_itemBackground = 5;

        public final static int MenuView_android_itemIconDisabledAlpha = 6;

        public final static int MenuView_preserveIconSpacing = 7;

        public final static int MenuView_subMenuArrow = 8;

        /**
         * Assigned in the static block with 3 entries. Position 0 has the same value as Spinner
         * position 1, because both are popupBackground.
         */
        public final static int[] PopupWindow;

        public final static int PopupWindow_android_popupBackground = 0;

        public final static int PopupWindow_android_popupAnimationStyle = 1;

        public final static int PopupWindow_overlapAnchor = 2;

        /**
         * Assigned in the static block from ResATTR.state_above_anchor rather than a literal.
         */
        public final static int[] PopupWindowBackgroundState;

        public final static int PopupWindowBackgroundState_state_above_anchor = 0;

        /**
         * Attribute set read on the RatioRelativeLayout container itself. It is assigned in the
         * static block with 6 entries, matching indices 0 through 5. The framework attribute
         * clipChildren sits at index 0.
         */
        public final static int[] RatioRelativeLayout;

        public final static int RatioRelativeLayout_android_clipChildren = 0;

        public final static int RatioRelativeLayout_adaptType = 1;

        public final static int RatioRelativeLayout_layoutHorizonFirst = 2;

        public final static int RatioRelativeLayout_layout_heightSpec = 3;

        public final static int RatioRelativeLayout_layout_widthFixed = 4;

        public final static int RatioRelativeLayout_layout_widthSpec = 5;

        /**
         * Attribute set read from the layout parameters of each child. It is assigned in the
         * static block with 12 entries, matching indices 0 through 11. For example, reading
         * layout_ratioWidth uses index 8, the ninth literal in that array.
         */
        public final static int[] RatioRelativeLayout_Layout;

        /**
         * aspectRatio at 0 and layout_aspectRatio at 1 are separate attributes with separate
         * identifiers. A child that sets only one of them leaves the other absent.
         */
        public final static int RatioRelativeLayout_Layout_aspectRatio = 0;

        public final static int RatioRelativeLayout_Layout_layout_aspectRatio = 1;

        public final static int RatioRelativeLayout_Layout_layout_ratioHeight = 2;

        public final static int RatioRelativeLayout_Layout_layout_ratioMarginBottom = 3;

        public final static int RatioRelativeLayout_Layout_layout_ratioMarginLeft = 4;

        public final static int RatioRelativeLayout_Layout_layout_ratioMarginRight = 5;

        public final static int RatioRelativeLayout_Layout_layout_ratioMarginTop = 6;

        public final static int RatioRelativeLayout_Layout_layout_ratioTextSize = 7;

        public final static int RatioRelativeLayout_Layout_layout_ratioWidth = 8;

        public final static int RatioRelativeLayout_Layout_maxAspectRatio = 9;

        public final static int RatioRelativeLayout_Layout_minAspectRatio = 10;

        /**
         * The last valid index for RatioRelativeLayout_Layout is 11, one less than its length of
         * 12.
         */
        public final static int RatioRelativeLayout_Layout_minTextSize = 11;

        /**
         * Assigned in the static block with 2 entries, matching indices 0 and 1.
         */
        public final static int[] RecycleListView;

        public final static int RecycleListView_paddingBottomNoButtons = 0;

        public final static int RecycleListView_paddingTopNoTitle = 1;

        /**
         * Assigned in the static block with 17 entries. Four framework attributes at 0 through 3
         * are followed by library attributes at 4 through 16.
         */
        public final static int[] SearchView;

        public final static int SearchView_android_focusable = 0;

        public final static int SearchView_android_maxWidth = 1;

        public final static int SearchView_android_inputType = 2;

        public final static int SearchView_android_imeOptions = 3;

        public final static int SearchView_closeIcon = 4;

        public final static int SearchView_commitIcon = 5;

        public final static int SearchView_defaultQueryHint = 6;

        public final static int SearchView_goIcon = 7;

        public final static int SearchView_iconifiedByDefault = 8;

        public final static int SearchView_layout = 9;

        public final static int SearchView_queryBackground = 10;

        public final static int SearchView_queryHint = 11;

        public final static int SearchView_searchHintIcon = 12;

        public final static int SearchView_searchIcon = 13;

        public final static int SearchView_submitBackground = 14;

        public final static int SearchView_suggestionRowLayout = 15;

        public final static int SearchView_voiceIcon = 16;

        /**
         * Assigned in the static block with 5 entries. popupTheme at index 4 has the same value as
         * ActionBar index 22 and Toolbar index 16.
         */
        public final static int[] Spinner;

        public final static int Spinner_android_entries = 0;

        public final static int Spinner_android_popupBackground = 1;

        public final static int Spinner_android_prompt = 2;

        public final static int Spinner_android_dropDownWidth = 3;

        public final static int Spinner_popupTheme = 4;

        /**
         * Assigned in the static block with 14 entries, matching indices 0 through 13.
         */
        public final static int[] SwitchCompat;

        public final static int SwitchCompat_android_textOn = 0;

        public final static int SwitchCompat_android_textOff = 1;

        public final static int SwitchCompat_android_thumb = 2;

        public final static int SwitchCompat_showText = 3;

        public final static int SwitchCompat_splitTrack = 4;

        public final static int SwitchCompat_switchMinWidth = 5;

        public final static int SwitchCompat_switchPadding = 6;

        public final static int SwitchCompat_switchTextAppearance = 7;

        public final static int SwitchCompat_thumbTextPadding = 8;

        public final static int SwitchCompat_thumbTint = 9;

        public final static int SwitchCompat_thumbTintMode = 10;

        public final static int SwitchCompat_track = 11;

        public final static int SwitchCompat_trackTint = 12;

        public final static int SwitchCompat_trackTintMode = 13;

        /**
         * Assigned in the static block with 13 entries. fontFamily appears twice: index 10 is the
         * framework attribute and index 11 is the library attribute.
         */
        public final static int[] TextAppearance;

        public final static int TextAppearance_android_textSize = 0;

        public final static int TextAppearance_android_typeface = 1;

        public final static int TextAppearance_android_textStyle = 2;

        public final static int TextAppearance_android_textColor = 3;

        public final static int TextAppearance_android_textColorHint = 4;

        public final static int TextAppearance_android_textColorLink = 5;

        public final static int TextAppearance_android_shadowColor = 6;

        public final static int TextAppearance_android_shadowDx = 7;

        public final static int TextAppearance_android_shadowDy = 8;

        public final static int TextAppearance_android_shadowRadius = 9;

        public final static int TextAppearance_android_fontFamily = 10;

        public final static int TextAppearance_fontFamily = 11;

        public final static int TextAppearance_textAllCaps = 12;

        /**
         * Assigned in the static block with 29 entries, matching indices 0 through 28. The
         * contentInset values at 5 through 10 match ActionBar positions 3 through 8, so they have
         * the same identifiers but different indices in each set.
         */
        public final static int[] Toolbar;

        public final static int Toolbar_android_gravity = 0;

        public final static int Toolbar_android_minHeight = 1;

        public final static int Toolbar_buttonGravity = 2;

        public final static int Toolbar_collapseContentDescription = 3;

        public final static int Toolbar_collapseIcon = 4;

        public final static int Toolbar_contentInsetEnd = 5;

        public final static int Toolbar_contentInsetEndWithActions = 6;

        public final static int Toolbar_contentInsetLeft = 7;

        public final static int Toolbar_contentInsetRight = 8;

        public final static int Toolbar_contentInsetStart = 9;

        public final static int Toolbar_contentInsetStartWithNavigation = 10;

        public final static int Toolbar_logo = 11;

        public final static int Toolbar_logoDescription = 12;

        public final static int Toolbar_maxButtonHeight = 13;

        public final static int Toolbar_navigationContentDescription = 14;

        public final static int Toolbar_navigationIcon = 15;

        public final static int Toolbar_popupTheme = 16;

        public final static int Toolbar_subtitle = 17;

        public final static int Toolbar_subtitleTextAppearance = 18;

        public final static int Toolbar_subtitleTextColor = 19;

        public final static int Toolbar_title = 20;

        public final static int Toolbar_titleMargin = 21;

        public final static int Toolbar_titleMarginBottom = 22;

        public final static int Toolbar_titleMarginEnd = 23;

        public final static int Toolbar_titleMarginStart = 24;

        public final static int Toolbar_titleMarginTop = 25;

        public final static int Toolbar_titleMargins = 26;

        public final static int Toolbar_titleTextAppearance = 27;

        public final static int Toolbar_titleTextColor = 28;

        /**
         * Assigned in the static block with 5 entries. theme appears at index 0 as the framework
         * attribute and at index 4 as the library attribute.
         */
        public final static int[] View;

        public final static int View_android_theme = 0;

        public final static int View_android_focusable = 1;

        public final static int View_paddingEnd = 2;

        public final static int View_paddingStart = 3;

        public final static int View_theme = 4;

        /**
         * Assigned in the static block with 3 entries, matching indices 0 through 2.
         */
        public final static int[] ViewBackgroundHelper;

        public final static int ViewBackgroundHelper_android_background = 0;

        public final static int ViewBackgroundHelper_backgroundTint = 1;

        public final static int ViewBackgroundHelper_backgroundTintMode = 2;

        /**
         * Assigned in the static block with 3 framework entries, matching indices 0 through 2.
         */
        public final static int[] ViewStubCompat;

        public final static int ViewStubCompat_android_id = 0;

        public final static int ViewStubCompat_android_layout = 1;

        public final static int ViewStubCompat_android_inflatedId = 2;

        static {
            // Runs once, when StyleableRes is first initialized, and gives every blank final array
            // its only value. Framework identifiers have smaller values than library identifiers,
            // so within each array they come first. Every array here keeps ascending order. Keep
            // that order when editing, and keep each array's length equal to its highest index
            // plus one.
            ActionBarLayout = new int[]{16842931};
            ActionMenuItemView = new int[]{16843071};
            ActionMode = new int[]{2130968666, 2130968667, 2130968817, 2130968992, 2130969543, 2130969641};
            ActivityChooserView = new int[]{2130968931, 2130969036};
            // Eight values, to match AlertDialog_android_layout through
            // AlertDialog_singleChoiceItemLayout.
            AlertDialog = new int[]{16842994, 2130968757, 2130968758, 2130969151, 2130969152, 2130969227, 2130969435,
                    2130969444};
            AppCompatImageView = new int[]{16843033, 2130969457, 2130969629, 2130969630};
            AppCompatSeekBar = new int[]{16843074, 2130969626, 2130969627, 2130969628};
            AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            AppCompatTextView = new int[]{16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664,
                    2130968966, 2130968971, 2130969062, 2130969146, 2130969578};
            // 121 values in ascending order. Count carefully after any edit, because every
            // AppCompatTheme_* index depends on the position of each value.
            AppCompatTheme = new int[]{16842839, 16842926, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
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
            // The only entry, taken from ResATTR instead of written as a literal.
            ButtonBarLayout = new int[]{ResATTR.allowStacking};
            // Two framework values are followed by one library value, matching ColorStateListItem
            // indices 0 through 2.
            ColorStateListItem = new int[]{16843173, 16843551, 2130968652};
            CompoundButton = new int[]{16843015, 2130968762, 2130968763};
            DrawerArrowToggle = new int[]{2130968656, 2130968657, 2130968672, 2130968822, 2130968913, 2130968985,
                    2130969453, 2130969612};
            FontFamily = new int[]{2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978,
                    2130968979, 2130968980, 2130969657};
            LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968905, 2130968907,
                    2130969200, 2130969429};
            LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
            ListPopupWindow = new int[]{16843436, 16843437};
            MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // Thirteen framework values are followed by ten library values, matching MenuItem
            // indices 0 through 22.
            MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968605, 2130968623, 2130968624, 2130968653,
                    2130968851, 2130969016, 2130969017, 2130969236, 2130969428, 2130969648};
            MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969277,
                    2130969537};
            PopupWindow = new int[]{16843126, 16843465, 2130969248};
            // The only entry, taken from ResATTR instead of written as a literal.
            PopupWindowBackgroundState = new int[]{ResATTR.state_above_anchor};
            // Six values: clipChildren at index 0, then five library values matching
            // RatioRelativeLayout indices 1 through 5.
            RatioRelativeLayout = new int[]{16842986, 2130968629, 2130969069, 2130969123, 2130969139, 2130969140};
            // Twelve values matching RatioRelativeLayout_Layout indices 0 through 11. The third
            // literal is read at layout_ratioHeight index 2, and the ninth at layout_ratioWidth
            // index 8.
            RatioRelativeLayout_Layout = new int[]{2130968658, 2130969065, 2130969128, 2130969129, 2130969130,
                    2130969131, 2130969132, 2130969133, 2130969134, 2130969193, 2130969212, 2130969216};
            RecycleListView = new int[]{2130969250, 2130969254};
            // Seventeen values: four framework values, then thirteen library values.
            SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130968810, 2130968847, 2130968896,
                    2130968988, 2130969026, 2130969063, 2130969319, 2130969320, 2130969389, 2130969390, 2130969538,
                    2130969544, 2130969676};
            Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969275};
            SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969434, 2130969456, 2130969548, 2130969549,
                    2130969551, 2130969622, 2130969623, 2130969624, 2130969651, 2130969652, 2130969653};
            // Thirteen values: eleven framework values at 0 through 10, then library fontFamily
            // and textAllCaps at 11 and 12.
            TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 2130968971, 2130969578};
            // Twenty-nine values matching Toolbar indices 0 through 28.
            Toolbar = new int[]{16842927, 16843072, 2130968756, 2130968818, 2130968819, 2130968852, 2130968853,
                    2130968854, 2130968855, 2130968856, 2130968857, 2130969160, 2130969161, 2130969194, 2130969229,
                    2130969230, 2130969275, 2130969540, 2130969541, 2130969542, 2130969631, 2130969633, 2130969634,
                    2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640};
            // Five values: two framework values, then paddingEnd, paddingStart and the library
            // theme attribute.
            View = new int[]{16842752, 16842970, 2130969251, 2130969253, 2130969611};
            ViewBackgroundHelper = new int[]{16842964, 2130968669, 2130968670};
            ViewStubCompat = new int[]{16842960, 16842994, 16842995};
        }

        /**
         * Private so the styleable holder cannot be instantiated. Its arrays and indices are
         * reached only through static references.
         */
        private StyleableRes() {
        }
    }
}
