/*
 * Gathers Android resource identifiers into static holder classes, one per resource kind, so other
 * code can name them through ResourceIds rather than through the imported R class. Every int field
 * in every holder except StyleableRes copies one R field when its holder class is first
 * initialized, and the fields are final, so nothing changes after that. StyleableRes works
 * differently: each int array lists attribute ids in ascending numeric order, and the int
 * constants after it give positions in that array. A caller passes an array to
 * obtainStyledAttributes and reads the returned TypedArray at those positions. StyleableRes fills
 * its arrays while it initializes, one at its declaration and the rest in its static block, so
 * code outside the class sees them complete.
 */
package com.renvozo.ratiorelativelayout;

import com.elrovio.beautyplus.R;

/**
 * Holds the resource identifiers this layout library reads, grouped by resource type into nested
 * holder classes. Every value is copied from the matching R class, so these fields
 * change whenever those classes change.
 */
public final class ResourceIds {

    /**
     * Private and empty, so no code outside ResourceIds can create an instance; every member below
     * is static and needs none.
     */
    private ResourceIds() {
    }

    /**
     * Animation resource identifiers. Each field takes its value from the field of the same
     * underlying name in R.anim, renamed in camel case.
     */
    public static final class AnimRes {

        /**
         * Besides the camel casing, the abc_ prefix of the R.anim name is dropped, so abc_fade_in
         * becomes fadeIn; search for the R spelling when tracing a field back. The value is only
         * an id; AnimationUtils.loadAnimation turns it into an Animation object.
         */
        public final static int fadeIn = com.elrovio.beautyplus.R.anim.abc_fade_in;

        /**
         * Reading this or any AnimRes field initializes AnimRes alone: each nested holder is its
         * own class and is initialized on its own first use, not when ResourceIds is touched.
         */
        public final static int fadeOut = com.elrovio.beautyplus.R.anim.abc_fade_out;

        /**
         * Comes from abc_grow_fade_in_from_bottom; shrinkFadeOutFromBottom further down is a
         * separate resource with its own unrelated id.
         */
        public final static int growFadeInFromBottom = com.elrovio.beautyplus.R.anim.abc_grow_fade_in_from_bottom;

        /**
         * Comes from abc_popup_enter, and popupExit below comes from abc_popup_exit; neither id
         * can be derived from the other.
         */
        public final static int popupEnter = com.elrovio.beautyplus.R.anim.abc_popup_enter;

        public final static int popupExit = com.elrovio.beautyplus.R.anim.abc_popup_exit;

        public final static int shrinkFadeOutFromBottom = com.elrovio.beautyplus.R.anim.abc_shrink_fade_out_from_bottom;

        /**
         * The four slide fields map one to one onto abc_slide_in_bottom, abc_slide_in_top,
         * abc_slide_out_bottom and abc_slide_out_top, with the direction word last in both
         * spellings.
         */
        public final static int slideInBottom = com.elrovio.beautyplus.R.anim.abc_slide_in_bottom;

        public final static int slideInTop = com.elrovio.beautyplus.R.anim.abc_slide_in_top;

        public final static int slideOutBottom = com.elrovio.beautyplus.R.anim.abc_slide_out_bottom;

        public final static int slideOutTop = com.elrovio.beautyplus.R.anim.abc_slide_out_top;

        /**
         * Private like the outer constructor; the same closing constructor ends every holder
         * below.
         */
        private AnimRes() {
        }
    }

    /**
     * Attribute identifiers, each equal to the R.attr field of the same name. The values in the
     * StyleableRes arrays refer to the same attributes, but there they appear as number literals.
     * Changing an identifier here does not update those arrays.
     */
    public static final class AttrRes {

        /**
         * The value is the attribute's id, which obtainStyledAttributes matches against an
         * attribute array, but a TypedArray is read by position, not by id. For this attribute the
         * position is the index field StyleableRes.AppCompatTheme_actionModeSplitBackground, 27,
         * and that number is valid only for a TypedArray obtained with the AppCompatTheme array.
         * The same split between id and position holds for every field below.
         */
        public final static int actionModeSplitBackground = com.elrovio.beautyplus.R.attr.actionModeSplitBackground;

        /**
         * Position 50 in AppCompatTheme, per AppCompatTheme_colorButtonNormal.
         */
        public final static int colorButtonNormal = com.elrovio.beautyplus.R.attr.colorButtonNormal;

        /**
         * Position 18 in MenuItem, per MenuItem_iconTint; iconTintMode follows at 19.
         */
        public final static int iconTint = com.elrovio.beautyplus.R.attr.iconTint;

        /**
         * AppCompatTheme_popupMenuStyle is 83, with popupWindowStyle next at 84.
         */
        public final static int popupMenuStyle = com.elrovio.beautyplus.R.attr.popupMenuStyle;

        /**
         * DrawerArrowToggle_thickness is 7, the last of that array's eight positions.
         */
        public final static int thickness = com.elrovio.beautyplus.R.attr.thickness;

        /**
         * AppCompatTheme_actionModeStyle is 28, between actionModeSplitBackground at 27 and
         * actionModeWebSearchDrawable at 29.
         */
        public final static int actionModeStyle = com.elrovio.beautyplus.R.attr.actionModeStyle;

        /**
         * AppCompatTheme_colorControlActivated is 51; the three colorControl attributes occupy 51
         * to 53 there.
         */
        public final static int colorControlActivated = com.elrovio.beautyplus.R.attr.colorControlActivated;

        /**
         * MenuItem_iconTintMode is 19.
         */
        public final static int iconTintMode = com.elrovio.beautyplus.R.attr.iconTintMode;

        /**
         * One attribute with three positions: ActionBar_popupTheme is 22, Spinner_popupTheme is 4
         * and Toolbar_popupTheme is 16. The three array slots hold the same number, so the index
         * must come from whichever array was passed to obtainStyledAttributes.
         */
        public final static int popupTheme = com.elrovio.beautyplus.R.attr.popupTheme;

        /**
         * SwitchCompat_thumbTextPadding is 8; thumbTint and thumbTintMode follow at 9 and 10.
         */
        public final static int thumbTextPadding = com.elrovio.beautyplus.R.attr.thumbTextPadding;

        /**
         * AppCompatTheme_actionModeWebSearchDrawable is 29, the last of the actionMode run that
         * starts at 17.
         */
        public final static int actionModeWebSearchDrawable = com.elrovio.beautyplus.R.attr.actionModeWebSearchDrawable;

        /**
         * AppCompatTheme_colorControlHighlight is 52.
         */
        public final static int colorControlHighlight = com.elrovio.beautyplus.R.attr.colorControlHighlight;

        /**
         * SearchView_iconifiedByDefault is 8.
         */
        public final static int iconifiedByDefault = com.elrovio.beautyplus.R.attr.iconifiedByDefault;

        /**
         * AppCompatTheme_popupWindowStyle is 84.
         */
        public final static int popupWindowStyle = com.elrovio.beautyplus.R.attr.popupWindowStyle;

        /**
         * SwitchCompat_thumbTint is 9.
         */
        public final static int thumbTint = com.elrovio.beautyplus.R.attr.thumbTint;

        /**
         * AppCompatTheme_actionOverflowButtonStyle is 30, with actionOverflowMenuStyle at 31.
         */
        public final static int actionOverflowButtonStyle = com.elrovio.beautyplus.R.attr.actionOverflowButtonStyle;

        /**
         * AppCompatTheme_colorControlNormal is 53.
         */
        public final static int colorControlNormal = com.elrovio.beautyplus.R.attr.colorControlNormal;

        /**
         * AppCompatTheme_imageButtonStyle is 70.
         */
        public final static int imageButtonStyle = com.elrovio.beautyplus.R.attr.imageButtonStyle;

        /**
         * MenuView_preserveIconSpacing is 7, the first MenuView position after its seven android_
         * slots.
         */
        public final static int preserveIconSpacing = com.elrovio.beautyplus.R.attr.preserveIconSpacing;

        /**
         * SwitchCompat_thumbTintMode is 10.
         */
        public final static int thumbTintMode = com.elrovio.beautyplus.R.attr.thumbTintMode;

        /**
         * AppCompatTheme_actionOverflowMenuStyle is 31.
         */
        public final static int actionOverflowMenuStyle = com.elrovio.beautyplus.R.attr.actionOverflowMenuStyle;

        /**
         * AppCompatTheme_colorError is 54.
         */
        public final static int colorError = com.elrovio.beautyplus.R.attr.colorError;

        /**
         * ActionBar_indeterminateProgressStyle is 18.
         */
        public final static int indeterminateProgressStyle = com.elrovio.beautyplus.R.attr.indeterminateProgressStyle;

        /**
         * ActionBar_progressBarPadding is 23, with progressBarStyle at 24.
         */
        public final static int progressBarPadding = com.elrovio.beautyplus.R.attr.progressBarPadding;

        /**
         * AppCompatSeekBar_tickMark is 1; tickMarkTint and tickMarkTintMode take 2 and 3, filling
         * that four-entry array after its android_thumb slot at 0.
         */
        public final static int tickMark = com.elrovio.beautyplus.R.attr.tickMark;

        /**
         * MenuItem_actionProviderClass is 14.
         */
        public final static int actionProviderClass = com.elrovio.beautyplus.R.attr.actionProviderClass;

        /**
         * AppCompatTheme_colorPrimary is 55, with colorPrimaryDark next at 56.
         */
        public final static int colorPrimary = com.elrovio.beautyplus.R.attr.colorPrimary;

        /**
         * ActivityChooserView_initialActivityCount is 1, the second of that array's two positions.
         */
        public final static int initialActivityCount = com.elrovio.beautyplus.R.attr.initialActivityCount;

        /**
         * ActionBar_progressBarStyle is 24.
         */
        public final static int progressBarStyle = com.elrovio.beautyplus.R.attr.progressBarStyle;

        /**
         * AppCompatSeekBar_tickMarkTint is 2.
         */
        public final static int tickMarkTint = com.elrovio.beautyplus.R.attr.tickMarkTint;

        /**
         * MenuItem_actionViewClass is 15.
         */
        public final static int actionViewClass = com.elrovio.beautyplus.R.attr.actionViewClass;

        /**
         * AppCompatTheme_colorPrimaryDark is 56.
         */
        public final static int colorPrimaryDark = com.elrovio.beautyplus.R.attr.colorPrimaryDark;

        public final static int isLightTheme = com.elrovio.beautyplus.R.attr.isLightTheme;

        /**
         * SearchView_queryBackground is 10, with queryHint at 11.
         */
        public final static int queryBackground = com.elrovio.beautyplus.R.attr.queryBackground;

        /**
         * AppCompatSeekBar_tickMarkTintMode is 3, the last position of that array.
         */
        public final static int tickMarkTintMode = com.elrovio.beautyplus.R.attr.tickMarkTintMode;

        /**
         * AppCompatTheme_activityChooserViewStyle is 32.
         */
        public final static int activityChooserViewStyle = com.elrovio.beautyplus.R.attr.activityChooserViewStyle;

        /**
         * AppCompatTheme_colorSwitchThumbNormal is 57, closing the color run that starts with
         * colorAccent at 48.
         */
        public final static int colorSwitchThumbNormal = com.elrovio.beautyplus.R.attr.colorSwitchThumbNormal;

        /**
         * ActionBar_itemPadding is 19.
         */
        public final static int itemPadding = com.elrovio.beautyplus.R.attr.itemPadding;

        /**
         * SearchView_queryHint is 11.
         */
        public final static int queryHint = com.elrovio.beautyplus.R.attr.queryHint;

        /**
         * AppCompatImageView_tint is 2, right after srcCompat at 1.
         */
        public final static int tint = com.elrovio.beautyplus.R.attr.tint;

        /**
         * RatioRelativeLayout_adaptType is 1, directly after that array's android_clipChildren
         * slot at 0.
         */
        public final static int adaptType = com.elrovio.beautyplus.R.attr.adaptType;

        /**
         * SearchView_commitIcon is 5.
         */
        public final static int commitIcon = com.elrovio.beautyplus.R.attr.commitIcon;

        /**
         * SearchView_layout is 9. The android_layout entries of AlertDialog and ViewStubCompat
         * hold a different number, so those positions do not read this attribute.
         */
        public final static int layout = com.elrovio.beautyplus.R.attr.layout;

        /**
         * AppCompatTheme_radioButtonStyle is 85.
         */
        public final static int radioButtonStyle = com.elrovio.beautyplus.R.attr.radioButtonStyle;

        /**
         * AppCompatImageView_tintMode is 3, the last position of that four-entry array.
         */
        public final static int tintMode = com.elrovio.beautyplus.R.attr.tintMode;

        /**
         * AppCompatTheme_alertDialogButtonGroupStyle is 33; the four alertDialog attributes occupy
         * 33 to 36.
         */
        public final static int alertDialogButtonGroupStyle = com.elrovio.beautyplus.R.attr.alertDialogButtonGroupStyle;

        /**
         * MenuItem_contentDescription is 17.
         */
        public final static int contentDescription = com.elrovio.beautyplus.R.attr.contentDescription;

        /**
         * RatioRelativeLayout_layoutHorizonFirst is 2. It lives in the container array
         * RatioRelativeLayout, not in RatioRelativeLayout_Layout.
         */
        public final static int layoutHorizonFirst = com.elrovio.beautyplus.R.attr.layoutHorizonFirst;

        /**
         * AppCompatTheme_ratingBarStyle is 86; the Indicator and Small variants follow at 87 and
         * 88.
         */
        public final static int ratingBarStyle = com.elrovio.beautyplus.R.attr.ratingBarStyle;

        /**
         * ActionBar_title is 27 and Toolbar_title is 20; the two array slots hold the same number.
         */
        public final static int title = com.elrovio.beautyplus.R.attr.title;

        /**
         * AppCompatTheme_alertDialogCenterButtons is 34.
         */
        public final static int alertDialogCenterButtons = com.elrovio.beautyplus.R.attr.alertDialogCenterButtons;

        /**
         * ActionBar_contentInsetEnd is 3 and Toolbar_contentInsetEnd is 5. The six contentInset
         * attributes fill ActionBar 3 to 8 and Toolbar 5 to 10 with the same six numbers in the
         * same order, so each pair of indices differs by exactly 2.
         */
        public final static int contentInsetEnd = com.elrovio.beautyplus.R.attr.contentInsetEnd;

        /**
         * RatioRelativeLayout_Layout_layout_aspectRatio is 1. aspectRatio, further down, is a
         * separate attribute at position 0 of the same array, with a different number.
         */
        public final static int layout_aspectRatio = com.elrovio.beautyplus.R.attr.layout_aspectRatio;

        /**
         * AppCompatTheme_ratingBarStyleIndicator is 87.
         */
        public final static int ratingBarStyleIndicator = com.elrovio.beautyplus.R.attr.ratingBarStyleIndicator;

        /**
         * Toolbar_titleMargin is 21; the titleMargin attributes fill Toolbar 21 to 26.
         */
        public final static int titleMargin = com.elrovio.beautyplus.R.attr.titleMargin;

        /**
         * AppCompatTheme_alertDialogStyle is 35.
         */
        public final static int alertDialogStyle = com.elrovio.beautyplus.R.attr.alertDialogStyle;

        /**
         * ActionBar_contentInsetEndWithActions is 4 and Toolbar_contentInsetEndWithActions is 6.
         */
        public final static int contentInsetEndWithActions = com.elrovio.beautyplus.R.attr.contentInsetEndWithActions;

        /**
         * RatioRelativeLayout_layout_heightSpec is 3. Despite the layout_ prefix it sits in the
         * container array RatioRelativeLayout, not in RatioRelativeLayout_Layout, so it is read
         * from the container's own TypedArray.
         */
        public final static int layout_heightSpec = com.elrovio.beautyplus.R.attr.layout_heightSpec;

        /**
         * AppCompatTheme_ratingBarStyleSmall is 88.
         */
        public final static int ratingBarStyleSmall = com.elrovio.beautyplus.R.attr.ratingBarStyleSmall;

        /**
         * Toolbar_titleMarginBottom is 22.
         */
        public final static int titleMarginBottom = com.elrovio.beautyplus.R.attr.titleMarginBottom;

        /**
         * AppCompatTheme_alertDialogTheme is 36, the last of the alertDialog run.
         */
        public final static int alertDialogTheme = com.elrovio.beautyplus.R.attr.alertDialogTheme;

        /**
         * ActionBar_contentInsetLeft is 5 and Toolbar_contentInsetLeft is 7.
         */
        public final static int contentInsetLeft = com.elrovio.beautyplus.R.attr.contentInsetLeft;

        /**
         * RatioRelativeLayout_Layout_layout_ratioHeight is 2. layout_ratioWidth is 8 in the same
         * array, so the two dimensions are not adjacent positions.
         */
        public final static int layout_ratioHeight = com.elrovio.beautyplus.R.attr.layout_ratioHeight;

        /**
         * SearchView_searchHintIcon is 12.
         */
        public final static int searchHintIcon = com.elrovio.beautyplus.R.attr.searchHintIcon;

        /**
         * Toolbar_titleMarginEnd is 23.
         */
        public final static int titleMarginEnd = com.elrovio.beautyplus.R.attr.titleMarginEnd;

        /**
         * ButtonBarLayout_allowStacking is 0, the only position in that array.
         */
        public final static int allowStacking = com.elrovio.beautyplus.R.attr.allowStacking;

        /**
         * ActionBar_contentInsetRight is 6 and Toolbar_contentInsetRight is 8.
         */
        public final static int contentInsetRight = com.elrovio.beautyplus.R.attr.contentInsetRight;

        /**
         * RatioRelativeLayout_Layout_layout_ratioMarginBottom is 3. The four ratio margins occupy
         * 3 to 6 in the order Bottom, Left, Right, Top, which follows their ids, not the usual
         * left, top, right, bottom order.
         */
        public final static int layout_ratioMarginBottom = com.elrovio.beautyplus.R.attr.layout_ratioMarginBottom;

        /**
         * SearchView_searchIcon is 13.
         */
        public final static int searchIcon = com.elrovio.beautyplus.R.attr.searchIcon;

        /**
         * Toolbar_titleMarginStart is 24.
         */
        public final static int titleMarginStart = com.elrovio.beautyplus.R.attr.titleMarginStart;

        /**
         * ColorStateListItem_alpha is 2. ColorStateListItem_android_alpha at 1 is a separate entry
         * with a different number, so a value written under one name does not appear at the
         * other's index.
         */
        public final static int alpha = com.elrovio.beautyplus.R.attr.alpha;

        /**
         * ActionBar_contentInsetStart is 7 and Toolbar_contentInsetStart is 9.
         */
        public final static int contentInsetStart = com.elrovio.beautyplus.R.attr.contentInsetStart;

        /**
         * RatioRelativeLayout_Layout_layout_ratioMarginLeft is 4.
         */
        public final static int layout_ratioMarginLeft = com.elrovio.beautyplus.R.attr.layout_ratioMarginLeft;

        /**
         * AppCompatTheme_searchViewStyle is 89.
         */
        public final static int searchViewStyle = com.elrovio.beautyplus.R.attr.searchViewStyle;

        /**
         * Toolbar_titleMarginTop is 25.
         */
        public final static int titleMarginTop = com.elrovio.beautyplus.R.attr.titleMarginTop;

        /**
         * MenuItem_alphabeticModifiers is 16.
         */
        public final static int alphabeticModifiers = com.elrovio.beautyplus.R.attr.alphabeticModifiers;

        /**
         * ActionBar_contentInsetStartWithNavigation is 8 and
         * Toolbar_contentInsetStartWithNavigation is 10, the last of the shared contentInset run
         * in both arrays.
         */
        public final static int contentInsetStartWithNavigation = com.elrovio.beautyplus.R.attr.contentInsetStartWithNavigation;

        /**
         * RatioRelativeLayout_Layout_layout_ratioMarginRight is 5.
         */
        public final static int layout_ratioMarginRight = com.elrovio.beautyplus.R.attr.layout_ratioMarginRight;

        /**
         * AppCompatTheme_seekBarStyle is 90.
         */
        public final static int seekBarStyle = com.elrovio.beautyplus.R.attr.seekBarStyle;

        /**
         * Toolbar_titleMargins is 26, a separate attribute from the four single-side title margins
         * just before it.
         */
        public final static int titleMargins = com.elrovio.beautyplus.R.attr.titleMargins;

        /**
         * DrawerArrowToggle_arrowHeadLength is 0, with arrowShaftLength at 1.
         */
        public final static int arrowHeadLength = com.elrovio.beautyplus.R.attr.arrowHeadLength;

        /**
         * AppCompatTheme_controlBackground is 58.
         */
        public final static int controlBackground = com.elrovio.beautyplus.R.attr.controlBackground;

        /**
         * RatioRelativeLayout_Layout_layout_ratioMarginTop is 6, the last of the four ratio
         * margins.
         */
        public final static int layout_ratioMarginTop = com.elrovio.beautyplus.R.attr.layout_ratioMarginTop;

        /**
         * AppCompatTheme_selectableItemBackground is 91, with the Borderless variant at 92.
         */
        public final static int selectableItemBackground = com.elrovio.beautyplus.R.attr.selectableItemBackground;

        /**
         * Toolbar_titleTextAppearance is 27.
         */
        public final static int titleTextAppearance = com.elrovio.beautyplus.R.attr.titleTextAppearance;

        /**
         * DrawerArrowToggle_arrowShaftLength is 1.
         */
        public final static int arrowShaftLength = com.elrovio.beautyplus.R.attr.arrowShaftLength;

        /**
         * ActionBar_customNavigationLayout is 9.
         */
        public final static int customNavigationLayout = com.elrovio.beautyplus.R.attr.customNavigationLayout;

        /**
         * RatioRelativeLayout_Layout_layout_ratioTextSize is 7; minTextSize sits at 11 in the same
         * array.
         */
        public final static int layout_ratioTextSize = com.elrovio.beautyplus.R.attr.layout_ratioTextSize;

        /**
         * AppCompatTheme_selectableItemBackgroundBorderless is 92.
         */
        public final static int selectableItemBackgroundBorderless = com.elrovio.beautyplus.R.attr.selectableItemBackgroundBorderless;

        /**
         * Toolbar_titleTextColor is 28, Toolbar's last position.
         */
        public final static int titleTextColor = com.elrovio.beautyplus.R.attr.titleTextColor;

        /**
         * RatioRelativeLayout_Layout_aspectRatio is 0; ascending order puts it first because its
         * number is the smallest in that array.
         */
        public final static int aspectRatio = com.elrovio.beautyplus.R.attr.aspectRatio;

        /**
         * SearchView_defaultQueryHint is 6.
         */
        public final static int defaultQueryHint = com.elrovio.beautyplus.R.attr.defaultQueryHint;

        /**
         * RatioRelativeLayout_Layout_layout_ratioWidth is 8.
         */
        public final static int layout_ratioWidth = com.elrovio.beautyplus.R.attr.layout_ratioWidth;

        /**
         * MenuItem_showAsAction is 21.
         */
        public final static int showAsAction = com.elrovio.beautyplus.R.attr.showAsAction;

        /**
         * ActionBar_titleTextStyle is 28 and ActionMode_titleTextStyle is 5; both are the last
         * positions of their arrays.
         */
        public final static int titleTextStyle = com.elrovio.beautyplus.R.attr.titleTextStyle;

        /**
         * AppCompatTheme_autoCompleteTextViewStyle is 37.
         */
        public final static int autoCompleteTextViewStyle = com.elrovio.beautyplus.R.attr.autoCompleteTextViewStyle;

        /**
         * AppCompatTheme_dialogPreferredPadding is 60.
         */
        public final static int dialogPreferredPadding = com.elrovio.beautyplus.R.attr.dialogPreferredPadding;

        /**
         * RatioRelativeLayout_layout_widthFixed is 4, in the container array.
         */
        public final static int layout_widthFixed = com.elrovio.beautyplus.R.attr.layout_widthFixed;

        /**
         * LinearLayoutCompat_showDividers is 8, that array's last position.
         */
        public final static int showDividers = com.elrovio.beautyplus.R.attr.showDividers;

        /**
         * AppCompatTheme_toolbarNavigationButtonStyle is 106.
         */
        public final static int toolbarNavigationButtonStyle = com.elrovio.beautyplus.R.attr.toolbarNavigationButtonStyle;

        /**
         * AppCompatTextView_autoSizeMaxTextSize is 1; the five autoSize attributes fill 1 to 5 in
         * AppCompatTextView.
         */
        public final static int autoSizeMaxTextSize = com.elrovio.beautyplus.R.attr.autoSizeMaxTextSize;

        /**
         * AppCompatTheme_dialogTheme is 61.
         */
        public final static int dialogTheme = com.elrovio.beautyplus.R.attr.dialogTheme;

        /**
         * RatioRelativeLayout_layout_widthSpec is 5, the container array's last position;
         * layout_heightSpec is 3, so the width and height specs are not neighbours.
         */
        public final static int layout_widthSpec = com.elrovio.beautyplus.R.attr.layout_widthSpec;

        /**
         * SwitchCompat_showText is 3.
         */
        public final static int showText = com.elrovio.beautyplus.R.attr.showText;

        /**
         * AppCompatTheme_toolbarStyle is 107.
         */
        public final static int toolbarStyle = com.elrovio.beautyplus.R.attr.toolbarStyle;

        /**
         * AppCompatTextView_autoSizeMinTextSize is 2.
         */
        public final static int autoSizeMinTextSize = com.elrovio.beautyplus.R.attr.autoSizeMinTextSize;

        /**
         * ActionBar_displayOptions is 10.
         */
        public final static int displayOptions = com.elrovio.beautyplus.R.attr.displayOptions;

        /**
         * AppCompatTheme_listChoiceBackgroundIndicator is 71.
         */
        public final static int listChoiceBackgroundIndicator = com.elrovio.beautyplus.R.attr.listChoiceBackgroundIndicator;

        /**
         * AlertDialog_showTitle is 6.
         */
        public final static int showTitle = com.elrovio.beautyplus.R.attr.showTitle;

        /**
         * AppCompatTheme_tooltipForegroundColor is 108.
         */
        public final static int tooltipForegroundColor = com.elrovio.beautyplus.R.attr.tooltipForegroundColor;

        /**
         * AppCompatTextView_autoSizePresetSizes is 3.
         */
        public final static int autoSizePresetSizes = com.elrovio.beautyplus.R.attr.autoSizePresetSizes;

        /**
         * ActionBar_divider is 11 and LinearLayoutCompat_divider is 5.
         */
        public final static int divider = com.elrovio.beautyplus.R.attr.divider;

        /**
         * AppCompatTheme_listDividerAlertDialog is 72.
         */
        public final static int listDividerAlertDialog = com.elrovio.beautyplus.R.attr.listDividerAlertDialog;

        /**
         * AlertDialog_singleChoiceItemLayout is 7, AlertDialog's last position.
         */
        public final static int singleChoiceItemLayout = com.elrovio.beautyplus.R.attr.singleChoiceItemLayout;

        /**
         * AppCompatTheme_tooltipFrameBackground is 109.
         */
        public final static int tooltipFrameBackground = com.elrovio.beautyplus.R.attr.tooltipFrameBackground;

        /**
         * AppCompatTextView_autoSizeStepGranularity is 4.
         */
        public final static int autoSizeStepGranularity = com.elrovio.beautyplus.R.attr.autoSizeStepGranularity;

        /**
         * AppCompatTheme_dividerHorizontal is 62, with dividerVertical at 63.
         */
        public final static int dividerHorizontal = com.elrovio.beautyplus.R.attr.dividerHorizontal;

        /**
         * AlertDialog_listItemLayout is 3.
         */
        public final static int listItemLayout = com.elrovio.beautyplus.R.attr.listItemLayout;

        /**
         * DrawerArrowToggle_spinBars is 6.
         */
        public final static int spinBars = com.elrovio.beautyplus.R.attr.spinBars;

        /**
         * MenuItem_tooltipText is 22, MenuItem's last position.
         */
        public final static int tooltipText = com.elrovio.beautyplus.R.attr.tooltipText;

        /**
         * AppCompatTextView_autoSizeTextType is 5.
         */
        public final static int autoSizeTextType = com.elrovio.beautyplus.R.attr.autoSizeTextType;

        /**
         * LinearLayoutCompat_dividerPadding is 6.
         */
        public final static int dividerPadding = com.elrovio.beautyplus.R.attr.dividerPadding;

        /**
         * AlertDialog_listLayout is 4.
         */
        public final static int listLayout = com.elrovio.beautyplus.R.attr.listLayout;

        /**
         * AppCompatTheme_spinnerDropDownItemStyle is 93.
         */
        public final static int spinnerDropDownItemStyle = com.elrovio.beautyplus.R.attr.spinnerDropDownItemStyle;

        /**
         * SwitchCompat_track is 11; trackTint and trackTintMode follow at 12 and 13.
         */
        public final static int track = com.elrovio.beautyplus.R.attr.track;

        /**
         * ActionBar_background and ActionMode_background are both 0; with backgroundSplit at 1,
         * these are the only two positions that agree between those arrays.
         */
        public final static int background = com.elrovio.beautyplus.R.attr.background;

        /**
         * AppCompatTheme_dividerVertical is 63.
         */
        public final static int dividerVertical = com.elrovio.beautyplus.R.attr.dividerVertical;

        /**
         * AppCompatTheme_listMenuViewStyle is 73.
         */
        public final static int listMenuViewStyle = com.elrovio.beautyplus.R.attr.listMenuViewStyle;

        /**
         * AppCompatTheme_spinnerStyle is 94.
         */
        public final static int spinnerStyle = com.elrovio.beautyplus.R.attr.spinnerStyle;

        /**
         * SwitchCompat_trackTint is 12.
         */
        public final static int trackTint = com.elrovio.beautyplus.R.attr.trackTint;

        /**
         * AppCompatTheme_actionBarDivider is 2, the first position after that array's two android_
         * slots.
         */
        public final static int actionBarDivider = com.elrovio.beautyplus.R.attr.actionBarDivider;

        /**
         * ActionBar_backgroundSplit and ActionMode_backgroundSplit are both 1.
         */
        public final static int backgroundSplit = com.elrovio.beautyplus.R.attr.backgroundSplit;

        /**
         * DrawerArrowToggle_drawableSize is 4.
         */
        public final static int drawableSize = com.elrovio.beautyplus.R.attr.drawableSize;

        /**
         * AppCompatTheme_listPopupWindowStyle is 74.
         */
        public final static int listPopupWindowStyle = com.elrovio.beautyplus.R.attr.listPopupWindowStyle;

        /**
         * SwitchCompat_splitTrack is 4.
         */
        public final static int splitTrack = com.elrovio.beautyplus.R.attr.splitTrack;

        /**
         * SwitchCompat_trackTintMode is 13, SwitchCompat's last position.
         */
        public final static int trackTintMode = com.elrovio.beautyplus.R.attr.trackTintMode;

        /**
         * AppCompatTheme_actionBarItemBackground is 3.
         */
        public final static int actionBarItemBackground = com.elrovio.beautyplus.R.attr.actionBarItemBackground;

        /**
         * ActionBar_backgroundStacked is 2.
         */
        public final static int backgroundStacked = com.elrovio.beautyplus.R.attr.backgroundStacked;

        public final static int drawerArrowStyle = com.elrovio.beautyplus.R.attr.drawerArrowStyle;

        /**
         * AppCompatTheme_listPreferredItemHeight is 75; the Large and Small variants follow at 76
         * and 77.
         */
        public final static int listPreferredItemHeight = com.elrovio.beautyplus.R.attr.listPreferredItemHeight;

        /**
         * AppCompatImageView_srcCompat is 1. The android_src slot at 0 holds a different number,
         * so the two do not alias.
         */
        public final static int srcCompat = com.elrovio.beautyplus.R.attr.srcCompat;

        /**
         * SearchView_voiceIcon is 16, SearchView's last position.
         */
        public final static int voiceIcon = com.elrovio.beautyplus.R.attr.voiceIcon;

        /**
         * AppCompatTheme_actionBarPopupTheme is 4; this is a different attribute from popupTheme
         * above, with a different number.
         */
        public final static int actionBarPopupTheme = com.elrovio.beautyplus.R.attr.actionBarPopupTheme;

        /**
         * ViewBackgroundHelper_backgroundTint is 1.
         */
        public final static int backgroundTint = com.elrovio.beautyplus.R.attr.backgroundTint;

        /**
         * AppCompatTheme_dropDownListViewStyle is 64.
         */
        public final static int dropDownListViewStyle = com.elrovio.beautyplus.R.attr.dropDownListViewStyle;

        /**
         * AppCompatTheme_listPreferredItemHeightLarge is 76.
         */
        public final static int listPreferredItemHeightLarge = com.elrovio.beautyplus.R.attr.listPreferredItemHeightLarge;

        /**
         * PopupWindowBackgroundState_state_above_anchor is 0. The underscore spelling is kept
         * exactly as in R.attr, unlike the camel-case names around it.
         */
        public final static int state_above_anchor = com.elrovio.beautyplus.R.attr.state_above_anchor;

        /**
         * AppCompatTheme_windowActionBar is 111; the window attributes occupy 111 to 120.
         */
        public final static int windowActionBar = com.elrovio.beautyplus.R.attr.windowActionBar;

        /**
         * AppCompatTheme_actionBarSize is 5.
         */
        public final static int actionBarSize = com.elrovio.beautyplus.R.attr.actionBarSize;

        /**
         * ViewBackgroundHelper_backgroundTintMode is 2.
         */
        public final static int backgroundTintMode = com.elrovio.beautyplus.R.attr.backgroundTintMode;

        /**
         * AppCompatTheme_dropdownListPreferredItemHeight is 65. The name has a lowercase d in
         * dropdown, unlike dropDownListViewStyle, so the two names differ in case and must be
         * typed exactly.
         */
        public final static int dropdownListPreferredItemHeight = com.elrovio.beautyplus.R.attr.dropdownListPreferredItemHeight;

        /**
         * AppCompatTheme_listPreferredItemHeightSmall is 77.
         */
        public final static int listPreferredItemHeightSmall = com.elrovio.beautyplus.R.attr.listPreferredItemHeightSmall;

        /**
         * MenuView_subMenuArrow is 8, MenuView's last position.
         */
        public final static int subMenuArrow = com.elrovio.beautyplus.R.attr.subMenuArrow;

        /**
         * AppCompatTheme_windowActionBarOverlay is 112.
         */
        public final static int windowActionBarOverlay = com.elrovio.beautyplus.R.attr.windowActionBarOverlay;

        /**
         * AppCompatTheme_actionBarSplitStyle is 6.
         */
        public final static int actionBarSplitStyle = com.elrovio.beautyplus.R.attr.actionBarSplitStyle;

        /**
         * DrawerArrowToggle_barLength is 2.
         */
        public final static int barLength = com.elrovio.beautyplus.R.attr.barLength;

        /**
         * AppCompatTheme_editTextBackground is 66.
         */
        public final static int editTextBackground = com.elrovio.beautyplus.R.attr.editTextBackground;

        /**
         * AppCompatTheme_listPreferredItemPaddingLeft is 78, with PaddingRight at 79.
         */
        public final static int listPreferredItemPaddingLeft = com.elrovio.beautyplus.R.attr.listPreferredItemPaddingLeft;

        /**
         * SearchView_submitBackground is 14.
         */
        public final static int submitBackground = com.elrovio.beautyplus.R.attr.submitBackground;

        /**
         * AppCompatTheme_windowActionModeOverlay is 113.
         */
        public final static int windowActionModeOverlay = com.elrovio.beautyplus.R.attr.windowActionModeOverlay;

        /**
         * AppCompatTheme_actionBarStyle is 7.
         */
        public final static int actionBarStyle = com.elrovio.beautyplus.R.attr.actionBarStyle;

        /**
         * AppCompatTheme_borderlessButtonStyle is 38.
         */
        public final static int borderlessButtonStyle = com.elrovio.beautyplus.R.attr.borderlessButtonStyle;

        /**
         * AppCompatTheme_editTextColor is 67.
         */
        public final static int editTextColor = com.elrovio.beautyplus.R.attr.editTextColor;

        /**
         * AppCompatTheme_listPreferredItemPaddingRight is 79.
         */
        public final static int listPreferredItemPaddingRight = com.elrovio.beautyplus.R.attr.listPreferredItemPaddingRight;

        /**
         * ActionBar_subtitle is 25 and Toolbar_subtitle is 17.
         */
        public final static int subtitle = com.elrovio.beautyplus.R.attr.subtitle;

        /**
         * AppCompatTheme_windowFixedHeightMajor is 114.
         */
        public final static int windowFixedHeightMajor = com.elrovio.beautyplus.R.attr.windowFixedHeightMajor;

        /**
         * AppCompatTheme_actionBarTabBarStyle is 8.
         */
        public final static int actionBarTabBarStyle = com.elrovio.beautyplus.R.attr.actionBarTabBarStyle;

        /**
         * AppCompatTheme_buttonBarButtonStyle is 39.
         */
        public final static int buttonBarButtonStyle = com.elrovio.beautyplus.R.attr.buttonBarButtonStyle;

        /**
         * AppCompatTheme_editTextStyle is 68.
         */
        public final static int editTextStyle = com.elrovio.beautyplus.R.attr.editTextStyle;

        /**
         * ActionBar_logo is 20 and Toolbar_logo is 11.
         */
        public final static int logo = com.elrovio.beautyplus.R.attr.logo;

        /**
         * Toolbar_subtitleTextAppearance is 18.
         */
        public final static int subtitleTextAppearance = com.elrovio.beautyplus.R.attr.subtitleTextAppearance;

        /**
         * AppCompatTheme_windowFixedHeightMinor is 115.
         */
        public final static int windowFixedHeightMinor = com.elrovio.beautyplus.R.attr.windowFixedHeightMinor;

        /**
         * AppCompatTheme_actionBarTabStyle is 9.
         */
        public final static int actionBarTabStyle = com.elrovio.beautyplus.R.attr.actionBarTabStyle;

        /**
         * AppCompatTheme_buttonBarNegativeButtonStyle is 40; Neutral and Positive follow at 41 and
         * 42, then buttonBarStyle at 43.
         */
        public final static int buttonBarNegativeButtonStyle = com.elrovio.beautyplus.R.attr.buttonBarNegativeButtonStyle;

        /**
         * ActionBar_elevation is 12.
         */
        public final static int elevation = com.elrovio.beautyplus.R.attr.elevation;

        /**
         * Toolbar_logoDescription is 12.
         */
        public final static int logoDescription = com.elrovio.beautyplus.R.attr.logoDescription;

        /**
         * Toolbar_subtitleTextColor is 19.
         */
        public final static int subtitleTextColor = com.elrovio.beautyplus.R.attr.subtitleTextColor;

        /**
         * AppCompatTheme_windowFixedWidthMajor is 116.
         */
        public final static int windowFixedWidthMajor = com.elrovio.beautyplus.R.attr.windowFixedWidthMajor;

        /**
         * AppCompatTheme_actionBarTabTextStyle is 10.
         */
        public final static int actionBarTabTextStyle = com.elrovio.beautyplus.R.attr.actionBarTabTextStyle;

        /**
         * AppCompatTheme_buttonBarNeutralButtonStyle is 41.
         */
        public final static int buttonBarNeutralButtonStyle = com.elrovio.beautyplus.R.attr.buttonBarNeutralButtonStyle;

        /**
         * ActivityChooserView_expandActivityOverflowButtonDrawable is 0.
         */
        public final static int expandActivityOverflowButtonDrawable = com.elrovio.beautyplus.R.attr.expandActivityOverflowButtonDrawable;

        /**
         * RatioRelativeLayout_Layout_maxAspectRatio is 9, with minAspectRatio at 10.
         */
        public final static int maxAspectRatio = com.elrovio.beautyplus.R.attr.maxAspectRatio;

        /**
         * ActionBar_subtitleTextStyle is 26 and ActionMode_subtitleTextStyle is 4.
         */
        public final static int subtitleTextStyle = com.elrovio.beautyplus.R.attr.subtitleTextStyle;

        /**
         * AppCompatTheme_windowFixedWidthMinor is 117.
         */
        public final static int windowFixedWidthMinor = com.elrovio.beautyplus.R.attr.windowFixedWidthMinor;

        /**
         * AppCompatTheme_actionBarTheme is 11.
         */
        public final static int actionBarTheme = com.elrovio.beautyplus.R.attr.actionBarTheme;

        /**
         * AppCompatTheme_buttonBarPositiveButtonStyle is 42.
         */
        public final static int buttonBarPositiveButtonStyle = com.elrovio.beautyplus.R.attr.buttonBarPositiveButtonStyle;

        /**
         * FontFamilyFont_font is 5. FontFamilyFont_android_font at 0 is a different entry with a
         * different number.
         */
        public final static int font = com.elrovio.beautyplus.R.attr.font;

        /**
         * Toolbar_maxButtonHeight is 13.
         */
        public final static int maxButtonHeight = com.elrovio.beautyplus.R.attr.maxButtonHeight;

        /**
         * SearchView_suggestionRowLayout is 15.
         */
        public final static int suggestionRowLayout = com.elrovio.beautyplus.R.attr.suggestionRowLayout;

        /**
         * AppCompatTheme_windowMinWidthMajor is 118.
         */
        public final static int windowMinWidthMajor = com.elrovio.beautyplus.R.attr.windowMinWidthMajor;

        /**
         * AppCompatTheme_actionBarWidgetTheme is 12.
         */
        public final static int actionBarWidgetTheme = com.elrovio.beautyplus.R.attr.actionBarWidgetTheme;

        /**
         * AppCompatTheme_buttonBarStyle is 43.
         */
        public final static int buttonBarStyle = com.elrovio.beautyplus.R.attr.buttonBarStyle;

        /**
         * AppCompatTextView_fontFamily is 7 and TextAppearance_fontFamily is 11. TextAppearance
         * also has android_fontFamily at 10, which holds a different number.
         */
        public final static int fontFamily = com.elrovio.beautyplus.R.attr.fontFamily;

        /**
         * LinearLayoutCompat_measureWithLargestChild is 7.
         */
        public final static int measureWithLargestChild = com.elrovio.beautyplus.R.attr.measureWithLargestChild;

        /**
         * SwitchCompat_switchMinWidth is 5.
         */
        public final static int switchMinWidth = com.elrovio.beautyplus.R.attr.switchMinWidth;

        /**
         * AppCompatTheme_windowMinWidthMinor is 119.
         */
        public final static int windowMinWidthMinor = com.elrovio.beautyplus.R.attr.windowMinWidthMinor;

        /**
         * AppCompatTheme_actionButtonStyle is 13.
         */
        public final static int actionButtonStyle = com.elrovio.beautyplus.R.attr.actionButtonStyle;

        /**
         * Toolbar_buttonGravity is 2, the first Toolbar position after its two android_ slots.
         */
        public final static int buttonGravity = com.elrovio.beautyplus.R.attr.buttonGravity;

        /**
         * FontFamily_fontProviderAuthority is 0. The six fontProvider attributes fill FontFamily 0
         * to 5 in the same order in which they appear in this holder: Authority, Certs,
         * FetchStrategy, FetchTimeout, Package, Query.
         */
        public final static int fontProviderAuthority = com.elrovio.beautyplus.R.attr.fontProviderAuthority;

        /**
         * RatioRelativeLayout_Layout_minAspectRatio is 10.
         */
        public final static int minAspectRatio = com.elrovio.beautyplus.R.attr.minAspectRatio;

        /**
         * SwitchCompat_switchPadding is 6.
         */
        public final static int switchPadding = com.elrovio.beautyplus.R.attr.switchPadding;

        /**
         * AppCompatTheme_windowNoTitle is 120, AppCompatTheme's last position.
         */
        public final static int windowNoTitle = com.elrovio.beautyplus.R.attr.windowNoTitle;

        /**
         * AppCompatTheme_actionDropDownStyle is 14.
         */
        public final static int actionDropDownStyle = com.elrovio.beautyplus.R.attr.actionDropDownStyle;

        /**
         * AlertDialog_buttonPanelSideLayout is 2.
         */
        public final static int buttonPanelSideLayout = com.elrovio.beautyplus.R.attr.buttonPanelSideLayout;

        /**
         * FontFamily_fontProviderCerts is 1.
         */
        public final static int fontProviderCerts = com.elrovio.beautyplus.R.attr.fontProviderCerts;

        /**
         * RatioRelativeLayout_Layout_minTextSize is 11, that array's last position.
         */
        public final static int minTextSize = com.elrovio.beautyplus.R.attr.minTextSize;

        /**
         * AppCompatTheme_switchStyle is 95.
         */
        public final static int switchStyle = com.elrovio.beautyplus.R.attr.switchStyle;

        /**
         * MenuItem_actionLayout is 13, the first MenuItem position after its thirteen android_
         * slots.
         */
        public final static int actionLayout = com.elrovio.beautyplus.R.attr.actionLayout;

        /**
         * AppCompatTheme_buttonStyle is 44, with buttonStyleSmall at 45.
         */
        public final static int buttonStyle = com.elrovio.beautyplus.R.attr.buttonStyle;

        /**
         * FontFamily_fontProviderFetchStrategy is 2.
         */
        public final static int fontProviderFetchStrategy = com.elrovio.beautyplus.R.attr.fontProviderFetchStrategy;

        /**
         * AlertDialog_multiChoiceItemLayout is 5.
         */
        public final static int multiChoiceItemLayout = com.elrovio.beautyplus.R.attr.multiChoiceItemLayout;

        /**
         * SwitchCompat_switchTextAppearance is 7.
         */
        public final static int switchTextAppearance = com.elrovio.beautyplus.R.attr.switchTextAppearance;

        /**
         * AppCompatTheme_actionMenuTextAppearance is 15.
         */
        public final static int actionMenuTextAppearance = com.elrovio.beautyplus.R.attr.actionMenuTextAppearance;

        /**
         * AppCompatTheme_buttonStyleSmall is 45.
         */
        public final static int buttonStyleSmall = com.elrovio.beautyplus.R.attr.buttonStyleSmall;

        /**
         * FontFamily_fontProviderFetchTimeout is 3.
         */
        public final static int fontProviderFetchTimeout = com.elrovio.beautyplus.R.attr.fontProviderFetchTimeout;

        /**
         * Toolbar_navigationContentDescription is 14.
         */
        public final static int navigationContentDescription = com.elrovio.beautyplus.R.attr.navigationContentDescription;

        /**
         * AppCompatTextView_textAllCaps is 10 and TextAppearance_textAllCaps is 12; both are the
         * last positions of their arrays.
         */
        public final static int textAllCaps = com.elrovio.beautyplus.R.attr.textAllCaps;

        /**
         * AppCompatTheme_actionMenuTextColor is 16.
         */
        public final static int actionMenuTextColor = com.elrovio.beautyplus.R.attr.actionMenuTextColor;

        /**
         * CompoundButton_buttonTint is 1.
         */
        public final static int buttonTint = com.elrovio.beautyplus.R.attr.buttonTint;

        /**
         * FontFamily_fontProviderPackage is 4.
         */
        public final static int fontProviderPackage = com.elrovio.beautyplus.R.attr.fontProviderPackage;

        /**
         * Toolbar_navigationIcon is 15.
         */
        public final static int navigationIcon = com.elrovio.beautyplus.R.attr.navigationIcon;

        /**
         * AppCompatTheme_textAppearanceLargePopupMenu is 96.
         */
        public final static int textAppearanceLargePopupMenu = com.elrovio.beautyplus.R.attr.textAppearanceLargePopupMenu;

        /**
         * AppCompatTheme_actionModeBackground is 17, the start of the actionMode run that ends at
         * 29.
         */
        public final static int actionModeBackground = com.elrovio.beautyplus.R.attr.actionModeBackground;

        /**
         * CompoundButton_buttonTintMode is 2.
         */
        public final static int buttonTintMode = com.elrovio.beautyplus.R.attr.buttonTintMode;

        /**
         * FontFamily_fontProviderQuery is 5, FontFamily's last position.
         */
        public final static int fontProviderQuery = com.elrovio.beautyplus.R.attr.fontProviderQuery;

        /**
         * ActionBar_navigationMode is 21.
         */
        public final static int navigationMode = com.elrovio.beautyplus.R.attr.navigationMode;

        /**
         * AppCompatTheme_textAppearanceListItem is 97.
         */
        public final static int textAppearanceListItem = com.elrovio.beautyplus.R.attr.textAppearanceListItem;

        /**
         * AppCompatTheme_actionModeCloseButtonStyle is 18.
         */
        public final static int actionModeCloseButtonStyle = com.elrovio.beautyplus.R.attr.actionModeCloseButtonStyle;

        /**
         * AppCompatTheme_checkboxStyle is 46.
         */
        public final static int checkboxStyle = com.elrovio.beautyplus.R.attr.checkboxStyle;

        /**
         * FontFamilyFont_fontStyle is 6, while FontFamilyFont_android_fontStyle is 2.
         */
        public final static int fontStyle = com.elrovio.beautyplus.R.attr.fontStyle;

        /**
         * MenuItem_numericModifiers is 20.
         */
        public final static int numericModifiers = com.elrovio.beautyplus.R.attr.numericModifiers;

        /**
         * AppCompatTheme_textAppearanceListItemSecondary is 98.
         */
        public final static int textAppearanceListItemSecondary = com.elrovio.beautyplus.R.attr.textAppearanceListItemSecondary;

        /**
         * AppCompatTheme_actionModeCloseDrawable is 19.
         */
        public final static int actionModeCloseDrawable = com.elrovio.beautyplus.R.attr.actionModeCloseDrawable;

        /**
         * AppCompatTheme_checkedTextViewStyle is 47.
         */
        public final static int checkedTextViewStyle = com.elrovio.beautyplus.R.attr.checkedTextViewStyle;

        /**
         * FontFamilyFont_fontWeight is 8, while FontFamilyFont_android_fontWeight is 1.
         */
        public final static int fontWeight = com.elrovio.beautyplus.R.attr.fontWeight;

        /**
         * PopupWindow_overlapAnchor is 2.
         */
        public final static int overlapAnchor = com.elrovio.beautyplus.R.attr.overlapAnchor;

        /**
         * AppCompatTheme_textAppearanceListItemSmall is 99.
         */
        public final static int textAppearanceListItemSmall = com.elrovio.beautyplus.R.attr.textAppearanceListItemSmall;

        /**
         * AppCompatTheme_actionModeCopyDrawable is 20.
         */
        public final static int actionModeCopyDrawable = com.elrovio.beautyplus.R.attr.actionModeCopyDrawable;

        /**
         * SearchView_closeIcon is 4, the first SearchView position after its four android_ slots.
         */
        public final static int closeIcon = com.elrovio.beautyplus.R.attr.closeIcon;

        /**
         * DrawerArrowToggle_gapBetweenBars is 5.
         */
        public final static int gapBetweenBars = com.elrovio.beautyplus.R.attr.gapBetweenBars;

        /**
         * RecycleListView_paddingBottomNoButtons is 0.
         */
        public final static int paddingBottomNoButtons = com.elrovio.beautyplus.R.attr.paddingBottomNoButtons;

        /**
         * AppCompatTheme_textAppearancePopupMenuHeader is 100.
         */
        public final static int textAppearancePopupMenuHeader = com.elrovio.beautyplus.R.attr.textAppearancePopupMenuHeader;

        /**
         * AppCompatTheme_actionModeCutDrawable is 21.
         */
        public final static int actionModeCutDrawable = com.elrovio.beautyplus.R.attr.actionModeCutDrawable;

        /**
         * ActionMode_closeItemLayout is 2.
         */
        public final static int closeItemLayout = com.elrovio.beautyplus.R.attr.closeItemLayout;

        /**
         * SearchView_goIcon is 7.
         */
        public final static int goIcon = com.elrovio.beautyplus.R.attr.goIcon;

        /**
         * View_paddingEnd is 2. paddingStart follows at 3, because the positions follow the ids,
         * not the start-then-end reading order.
         */
        public final static int paddingEnd = com.elrovio.beautyplus.R.attr.paddingEnd;

        /**
         * AppCompatTheme_textAppearanceSearchResultSubtitle is 101.
         */
        public final static int textAppearanceSearchResultSubtitle = com.elrovio.beautyplus.R.attr.textAppearanceSearchResultSubtitle;

        /**
         * AppCompatTheme_actionModeFindDrawable is 22.
         */
        public final static int actionModeFindDrawable = com.elrovio.beautyplus.R.attr.actionModeFindDrawable;

        /**
         * Toolbar_collapseContentDescription is 3.
         */
        public final static int collapseContentDescription = com.elrovio.beautyplus.R.attr.collapseContentDescription;

        /**
         * ActionBar_height is 13 and ActionMode_height is 3.
         */
        public final static int height = com.elrovio.beautyplus.R.attr.height;

        /**
         * View_paddingStart is 3.
         */
        public final static int paddingStart = com.elrovio.beautyplus.R.attr.paddingStart;

        /**
         * AppCompatTheme_textAppearanceSearchResultTitle is 102.
         */
        public final static int textAppearanceSearchResultTitle = com.elrovio.beautyplus.R.attr.textAppearanceSearchResultTitle;

        /**
         * AppCompatTheme_actionModePasteDrawable is 23.
         */
        public final static int actionModePasteDrawable = com.elrovio.beautyplus.R.attr.actionModePasteDrawable;

        /**
         * Toolbar_collapseIcon is 4.
         */
        public final static int collapseIcon = com.elrovio.beautyplus.R.attr.collapseIcon;

        /**
         * ActionBar_hideOnContentScroll is 14.
         */
        public final static int hideOnContentScroll = com.elrovio.beautyplus.R.attr.hideOnContentScroll;

        /**
         * RecycleListView_paddingTopNoTitle is 1.
         */
        public final static int paddingTopNoTitle = com.elrovio.beautyplus.R.attr.paddingTopNoTitle;

        /**
         * AppCompatTheme_textAppearanceSmallPopupMenu is 103.
         */
        public final static int textAppearanceSmallPopupMenu = com.elrovio.beautyplus.R.attr.textAppearanceSmallPopupMenu;

        /**
         * AppCompatTheme_actionModePopupWindowStyle is 24.
         */
        public final static int actionModePopupWindowStyle = com.elrovio.beautyplus.R.attr.actionModePopupWindowStyle;

        /**
         * DrawerArrowToggle_color is 3. ColorStateListItem_android_color is a different entry with
         * a different number.
         */
        public final static int color = com.elrovio.beautyplus.R.attr.color;

        /**
         * ActionBar_homeAsUpIndicator is 15 and AppCompatTheme_homeAsUpIndicator is 69; the two
         * slots hold the same number.
         */
        public final static int homeAsUpIndicator = com.elrovio.beautyplus.R.attr.homeAsUpIndicator;

        /**
         * AppCompatTheme_panelBackground is 80.
         */
        public final static int panelBackground = com.elrovio.beautyplus.R.attr.panelBackground;

        /**
         * AppCompatTheme_textColorAlertDialogListItem is 104.
         */
        public final static int textColorAlertDialogListItem = com.elrovio.beautyplus.R.attr.textColorAlertDialogListItem;

        /**
         * AppCompatTheme_actionModeSelectAllDrawable is 25.
         */
        public final static int actionModeSelectAllDrawable = com.elrovio.beautyplus.R.attr.actionModeSelectAllDrawable;

        /**
         * AppCompatTheme_colorAccent is 48, the first of the color run that ends at 57.
         */
        public final static int colorAccent = com.elrovio.beautyplus.R.attr.colorAccent;

        /**
         * ActionBar_homeLayout is 16.
         */
        public final static int homeLayout = com.elrovio.beautyplus.R.attr.homeLayout;

        /**
         * AppCompatTheme_panelMenuListTheme is 81.
         */
        public final static int panelMenuListTheme = com.elrovio.beautyplus.R.attr.panelMenuListTheme;

        /**
         * AppCompatTheme_textColorSearchUrl is 105.
         */
        public final static int textColorSearchUrl = com.elrovio.beautyplus.R.attr.textColorSearchUrl;

        /**
         * AppCompatTheme_actionModeShareDrawable is 26.
         */
        public final static int actionModeShareDrawable = com.elrovio.beautyplus.R.attr.actionModeShareDrawable;

        /**
         * AppCompatTheme_colorBackgroundFloating is 49.
         */
        public final static int colorBackgroundFloating = com.elrovio.beautyplus.R.attr.colorBackgroundFloating;

        /**
         * ActionBar_icon is 17. MenuItem_android_icon at 0 is a different entry with a different
         * number.
         */
        public final static int icon = com.elrovio.beautyplus.R.attr.icon;

        /**
         * AppCompatTheme_panelMenuListWidth is 82.
         */
        public final static int panelMenuListWidth = com.elrovio.beautyplus.R.attr.panelMenuListWidth;

        /**
         * View_theme is 4. View_android_theme at 0 holds a different number, so the two are read
         * separately.
         */
        public final static int theme = com.elrovio.beautyplus.R.attr.theme;

        private AttrRes() {
        }
    }

    /**
     * Boolean resource identifiers, each taken from R.bool.
     */
    public static final class BoolRes {

        /**
         * The int is the key of a bool resource, not its value. Resources.getBoolean resolves it
         * against the current configuration.
         */
        public final static int abc_action_bar_embed_tabs = com.elrovio.beautyplus.R.bool.abc_action_bar_embed_tabs;

        /**
         * Comes from abc_allow_stacked_button_bar and resolves through getBoolean like its
         * neighbours.
         */
        public final static int abc_allow_stacked_button_bar = com.elrovio.beautyplus.R.bool.abc_allow_stacked_button_bar;

        /**
         * Comes from abc_config_actionMenuItemAllCaps; the mixed-case part of the name is copied
         * unchanged.
         */
        public final static int abc_config_actionMenuItemAllCaps = com.elrovio.beautyplus.R.bool.abc_config_actionMenuItemAllCaps;

        private BoolRes() {
        }
    }

    /**
     * Color resource identifiers, each taken from R.color. The fields are not in alphabetical
     * order, so search by name rather than scanning by position.
     */
    public static final class ColorRes {

        /**
         * These are ids only. Resources.getColor returns a packed ARGB int for a plain color
         * resource, and getColorStateList also accepts state-list colors. Passing the id where a
         * color value is expected compiles, because both are int, but the number is the id and not
         * a color.
         */
        public final static int background_floating_material_dark = com.elrovio.beautyplus.R.color.background_floating_material_dark;

        public final static int switch_thumb_material_light = com.elrovio.beautyplus.R.color.switch_thumb_material_light;

        /**
         * Each _dark field here has a _light twin with its own id; nothing in this holder chooses
         * between them by theme, so the caller picks one.
         */
        public final static int background_floating_material_light = com.elrovio.beautyplus.R.color.background_floating_material_light;

        public final static int switch_thumb_normal_material_dark = com.elrovio.beautyplus.R.color.switch_thumb_normal_material_dark;

        public final static int background_material_dark = com.elrovio.beautyplus.R.color.background_material_dark;

        public final static int switch_thumb_normal_material_light = com.elrovio.beautyplus.R.color.switch_thumb_normal_material_light;

        public final static int background_material_light = com.elrovio.beautyplus.R.color.background_material_light;

        public final static int tooltip_background_dark = com.elrovio.beautyplus.R.color.tooltip_background_dark;

        public final static int bright_foreground_disabled_material_dark = com.elrovio.beautyplus.R.color.bright_foreground_disabled_material_dark;

        public final static int tooltip_background_light = com.elrovio.beautyplus.R.color.tooltip_background_light;

        public final static int bright_foreground_disabled_material_light = com.elrovio.beautyplus.R.color.bright_foreground_disabled_material_light;

        public final static int bright_foreground_inverse_material_dark = com.elrovio.beautyplus.R.color.bright_foreground_inverse_material_dark;

        public final static int bright_foreground_inverse_material_light = com.elrovio.beautyplus.R.color.bright_foreground_inverse_material_light;

        public final static int bright_foreground_material_dark = com.elrovio.beautyplus.R.color.bright_foreground_material_dark;

        public final static int bright_foreground_material_light = com.elrovio.beautyplus.R.color.bright_foreground_material_light;

        public final static int button_material_dark = com.elrovio.beautyplus.R.color.button_material_dark;

        public final static int button_material_light = com.elrovio.beautyplus.R.color.button_material_light;

        public final static int dim_foreground_disabled_material_dark = com.elrovio.beautyplus.R.color.dim_foreground_disabled_material_dark;

        public final static int dim_foreground_disabled_material_light = com.elrovio.beautyplus.R.color.dim_foreground_disabled_material_light;

        public final static int dim_foreground_material_dark = com.elrovio.beautyplus.R.color.dim_foreground_material_dark;

        public final static int dim_foreground_material_light = com.elrovio.beautyplus.R.color.dim_foreground_material_light;

        public final static int foreground_material_dark = com.elrovio.beautyplus.R.color.foreground_material_dark;

        public final static int foreground_material_light = com.elrovio.beautyplus.R.color.foreground_material_light;

        public final static int highlighted_text_material_dark = com.elrovio.beautyplus.R.color.highlighted_text_material_dark;

        public final static int highlighted_text_material_light = com.elrovio.beautyplus.R.color.highlighted_text_material_light;

        /**
         * The digits are part of the resource name. The material_ fields are separate ids, not an
         * indexable range, so no value can be computed from the suffix.
         */
        public final static int material_blue_grey_800 = com.elrovio.beautyplus.R.color.material_blue_grey_800;

        public final static int material_blue_grey_900 = com.elrovio.beautyplus.R.color.material_blue_grey_900;

        public final static int material_blue_grey_950 = com.elrovio.beautyplus.R.color.material_blue_grey_950;

        public final static int material_deep_teal_200 = com.elrovio.beautyplus.R.color.material_deep_teal_200;

        public final static int material_deep_teal_500 = com.elrovio.beautyplus.R.color.material_deep_teal_500;

        public final static int material_grey_100 = com.elrovio.beautyplus.R.color.material_grey_100;

        public final static int abc_background_cache_hint_selector_material_dark = com.elrovio.beautyplus.R.color.abc_background_cache_hint_selector_material_dark;

        public final static int material_grey_300 = com.elrovio.beautyplus.R.color.material_grey_300;

        public final static int abc_background_cache_hint_selector_material_light = com.elrovio.beautyplus.R.color.abc_background_cache_hint_selector_material_light;

        public final static int material_grey_50 = com.elrovio.beautyplus.R.color.material_grey_50;

        public final static int abc_btn_colored_borderless_text_material = com.elrovio.beautyplus.R.color.abc_btn_colored_borderless_text_material;

        public final static int material_grey_600 = com.elrovio.beautyplus.R.color.material_grey_600;

        public final static int abc_btn_colored_text_material = com.elrovio.beautyplus.R.color.abc_btn_colored_text_material;

        public final static int material_grey_800 = com.elrovio.beautyplus.R.color.material_grey_800;

        public final static int abc_color_highlight_material = com.elrovio.beautyplus.R.color.abc_color_highlight_material;

        public final static int material_grey_850 = com.elrovio.beautyplus.R.color.material_grey_850;

        public final static int abc_hint_foreground_material_dark = com.elrovio.beautyplus.R.color.abc_hint_foreground_material_dark;

        public final static int material_grey_900 = com.elrovio.beautyplus.R.color.material_grey_900;

        public final static int abc_hint_foreground_material_light = com.elrovio.beautyplus.R.color.abc_hint_foreground_material_light;

        public final static int notification_action_color_filter = com.elrovio.beautyplus.R.color.notification_action_color_filter;

        public final static int abc_input_method_navigation_guard = com.elrovio.beautyplus.R.color.abc_input_method_navigation_guard;

        public final static int notification_icon_bg_color = com.elrovio.beautyplus.R.color.notification_icon_bg_color;

        public final static int abc_primary_text_disable_only_material_dark = com.elrovio.beautyplus.R.color.abc_primary_text_disable_only_material_dark;

        public final static int notification_material_background_media_default_color = com.elrovio.beautyplus.R.color.notification_material_background_media_default_color;

        public final static int abc_primary_text_disable_only_material_light = com.elrovio.beautyplus.R.color.abc_primary_text_disable_only_material_light;

        public final static int primary_dark_material_dark = com.elrovio.beautyplus.R.color.primary_dark_material_dark;

        public final static int abc_primary_text_material_dark = com.elrovio.beautyplus.R.color.abc_primary_text_material_dark;

        public final static int primary_dark_material_light = com.elrovio.beautyplus.R.color.primary_dark_material_light;

        public final static int abc_primary_text_material_light = com.elrovio.beautyplus.R.color.abc_primary_text_material_light;

        public final static int primary_material_dark = com.elrovio.beautyplus.R.color.primary_material_dark;

        public final static int abc_search_url_text = com.elrovio.beautyplus.R.color.abc_search_url_text;

        public final static int primary_material_light = com.elrovio.beautyplus.R.color.primary_material_light;

        public final static int abc_search_url_text_normal = com.elrovio.beautyplus.R.color.abc_search_url_text_normal;

        public final static int primary_text_default_material_dark = com.elrovio.beautyplus.R.color.primary_text_default_material_dark;

        public final static int abc_search_url_text_pressed = com.elrovio.beautyplus.R.color.abc_search_url_text_pressed;

        public final static int primary_text_default_material_light = com.elrovio.beautyplus.R.color.primary_text_default_material_light;

        public final static int abc_search_url_text_selected = com.elrovio.beautyplus.R.color.abc_search_url_text_selected;

        public final static int primary_text_disabled_material_dark = com.elrovio.beautyplus.R.color.primary_text_disabled_material_dark;

        public final static int abc_secondary_text_material_dark = com.elrovio.beautyplus.R.color.abc_secondary_text_material_dark;

        public final static int primary_text_disabled_material_light = com.elrovio.beautyplus.R.color.primary_text_disabled_material_light;

        public final static int abc_secondary_text_material_light = com.elrovio.beautyplus.R.color.abc_secondary_text_material_light;

        public final static int ripple_material_dark = com.elrovio.beautyplus.R.color.ripple_material_dark;

        public final static int abc_tint_btn_checkable = com.elrovio.beautyplus.R.color.abc_tint_btn_checkable;

        public final static int ripple_material_light = com.elrovio.beautyplus.R.color.ripple_material_light;

        public final static int abc_tint_default = com.elrovio.beautyplus.R.color.abc_tint_default;

        public final static int secondary_text_default_material_dark = com.elrovio.beautyplus.R.color.secondary_text_default_material_dark;

        public final static int abc_tint_edittext = com.elrovio.beautyplus.R.color.abc_tint_edittext;

        public final static int secondary_text_default_material_light = com.elrovio.beautyplus.R.color.secondary_text_default_material_light;

        public final static int abc_tint_seek_thumb = com.elrovio.beautyplus.R.color.abc_tint_seek_thumb;

        public final static int secondary_text_disabled_material_dark = com.elrovio.beautyplus.R.color.secondary_text_disabled_material_dark;

        public final static int abc_tint_spinner = com.elrovio.beautyplus.R.color.abc_tint_spinner;

        public final static int secondary_text_disabled_material_light = com.elrovio.beautyplus.R.color.secondary_text_disabled_material_light;

        public final static int abc_tint_switch_track = com.elrovio.beautyplus.R.color.abc_tint_switch_track;

        public final static int switch_thumb_disabled_material_dark = com.elrovio.beautyplus.R.color.switch_thumb_disabled_material_dark;

        public final static int accent_material_dark = com.elrovio.beautyplus.R.color.accent_material_dark;

        public final static int switch_thumb_disabled_material_light = com.elrovio.beautyplus.R.color.switch_thumb_disabled_material_light;

        public final static int accent_material_light = com.elrovio.beautyplus.R.color.accent_material_light;

        public final static int switch_thumb_material_dark = com.elrovio.beautyplus.R.color.switch_thumb_material_dark;

        private ColorRes() {
        }
    }

    /**
     * Dimension resource identifiers, each taken from R.dimen.
     */
    public static final class DimenRes {

        /**
         * These are dimension ids. Resources.getDimension returns a float in pixels after applying
         * the unit; getDimensionPixelSize rounds to an int and keeps a nonzero value at least one
         * pixel; getDimensionPixelOffset truncates.
         */
        public final static int abc_dialog_fixed_height_major = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_height_major;

        /**
         * This holder also alternates between unrelated name runs, here abc_dialog_ and
         * disabled_alpha_, so adjacent fields are not related.
         */
        public final static int disabled_alpha_material_dark = com.elrovio.beautyplus.R.dimen.disabled_alpha_material_dark;

        public final static int abc_dialog_fixed_height_minor = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_height_minor;

        public final static int disabled_alpha_material_light = com.elrovio.beautyplus.R.dimen.disabled_alpha_material_light;

        public final static int abc_dialog_fixed_width_major = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_width_major;

        public final static int highlight_alpha_material_colored = com.elrovio.beautyplus.R.dimen.highlight_alpha_material_colored;

        public final static int abc_dialog_fixed_width_minor = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_width_minor;

        public final static int highlight_alpha_material_dark = com.elrovio.beautyplus.R.dimen.highlight_alpha_material_dark;

        public final static int abc_dialog_list_padding_bottom_no_buttons = com.elrovio.beautyplus.R.dimen.abc_dialog_list_padding_bottom_no_buttons;

        public final static int highlight_alpha_material_light = com.elrovio.beautyplus.R.dimen.highlight_alpha_material_light;

        public final static int abc_dialog_list_padding_top_no_title = com.elrovio.beautyplus.R.dimen.abc_dialog_list_padding_top_no_title;

        public final static int hint_alpha_material_dark = com.elrovio.beautyplus.R.dimen.hint_alpha_material_dark;

        /**
         * The major and minor variants are separate resources with separate ids; the holder does
         * not say which one applies to a given screen.
         */
        public final static int abc_dialog_min_width_major = com.elrovio.beautyplus.R.dimen.abc_dialog_min_width_major;

        public final static int hint_alpha_material_light = com.elrovio.beautyplus.R.dimen.hint_alpha_material_light;

        public final static int abc_dialog_min_width_minor = com.elrovio.beautyplus.R.dimen.abc_dialog_min_width_minor;

        public final static int hint_pressed_alpha_material_dark = com.elrovio.beautyplus.R.dimen.hint_pressed_alpha_material_dark;

        public final static int abc_dialog_padding_material = com.elrovio.beautyplus.R.dimen.abc_dialog_padding_material;

        public final static int hint_pressed_alpha_material_light = com.elrovio.beautyplus.R.dimen.hint_pressed_alpha_material_light;

        public final static int abc_dialog_padding_top_material = com.elrovio.beautyplus.R.dimen.abc_dialog_padding_top_material;

        public final static int notification_action_icon_size = com.elrovio.beautyplus.R.dimen.notification_action_icon_size;

        public final static int abc_dialog_title_divider_material = com.elrovio.beautyplus.R.dimen.abc_dialog_title_divider_material;

        public final static int notification_action_text_size = com.elrovio.beautyplus.R.dimen.notification_action_text_size;

        public final static int abc_disabled_alpha_material_dark = com.elrovio.beautyplus.R.dimen.abc_disabled_alpha_material_dark;

        public final static int notification_big_circle_margin = com.elrovio.beautyplus.R.dimen.notification_big_circle_margin;

        public final static int abc_disabled_alpha_material_light = com.elrovio.beautyplus.R.dimen.abc_disabled_alpha_material_light;

        public final static int notification_content_margin_start = com.elrovio.beautyplus.R.dimen.notification_content_margin_start;

        public final static int abc_dropdownitem_icon_width = com.elrovio.beautyplus.R.dimen.abc_dropdownitem_icon_width;

        public final static int notification_large_icon_height = com.elrovio.beautyplus.R.dimen.notification_large_icon_height;

        public final static int abc_dropdownitem_text_padding_left = com.elrovio.beautyplus.R.dimen.abc_dropdownitem_text_padding_left;

        public final static int notification_large_icon_width = com.elrovio.beautyplus.R.dimen.notification_large_icon_width;

        public final static int abc_dropdownitem_text_padding_right = com.elrovio.beautyplus.R.dimen.abc_dropdownitem_text_padding_right;

        public final static int notification_main_column_padding_top = com.elrovio.beautyplus.R.dimen.notification_main_column_padding_top;

        public final static int abc_edit_text_inset_bottom_material = com.elrovio.beautyplus.R.dimen.abc_edit_text_inset_bottom_material;

        public final static int notification_media_narrow_margin = com.elrovio.beautyplus.R.dimen.notification_media_narrow_margin;

        public final static int abc_edit_text_inset_horizontal_material = com.elrovio.beautyplus.R.dimen.abc_edit_text_inset_horizontal_material;

        public final static int notification_right_icon_size = com.elrovio.beautyplus.R.dimen.notification_right_icon_size;

        public final static int abc_edit_text_inset_top_material = com.elrovio.beautyplus.R.dimen.abc_edit_text_inset_top_material;

        public final static int notification_right_side_padding_top = com.elrovio.beautyplus.R.dimen.notification_right_side_padding_top;

        public final static int abc_floating_window_z = com.elrovio.beautyplus.R.dimen.abc_floating_window_z;

        public final static int notification_small_icon_background_padding = com.elrovio.beautyplus.R.dimen.notification_small_icon_background_padding;

        public final static int abc_list_item_padding_horizontal_material = com.elrovio.beautyplus.R.dimen.abc_list_item_padding_horizontal_material;

        public final static int notification_small_icon_size_as_large = com.elrovio.beautyplus.R.dimen.notification_small_icon_size_as_large;

        public final static int abc_panel_menu_list_width = com.elrovio.beautyplus.R.dimen.abc_panel_menu_list_width;

        public final static int notification_subtext_size = com.elrovio.beautyplus.R.dimen.notification_subtext_size;

        public final static int abc_progress_bar_height_material = com.elrovio.beautyplus.R.dimen.abc_progress_bar_height_material;

        public final static int notification_top_pad = com.elrovio.beautyplus.R.dimen.notification_top_pad;

        public final static int abc_search_view_preferred_height = com.elrovio.beautyplus.R.dimen.abc_search_view_preferred_height;

        public final static int notification_top_pad_large_text = com.elrovio.beautyplus.R.dimen.notification_top_pad_large_text;

        public final static int abc_search_view_preferred_width = com.elrovio.beautyplus.R.dimen.abc_search_view_preferred_width;

        public final static int tooltip_corner_radius = com.elrovio.beautyplus.R.dimen.tooltip_corner_radius;

        public final static int abc_seekbar_track_background_height_material = com.elrovio.beautyplus.R.dimen.abc_seekbar_track_background_height_material;

        public final static int tooltip_horizontal_padding = com.elrovio.beautyplus.R.dimen.tooltip_horizontal_padding;

        public final static int abc_seekbar_track_progress_height_material = com.elrovio.beautyplus.R.dimen.abc_seekbar_track_progress_height_material;

        public final static int tooltip_margin = com.elrovio.beautyplus.R.dimen.tooltip_margin;

        public final static int abc_action_bar_content_inset_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_content_inset_material;

        public final static int abc_select_dialog_padding_start_material = com.elrovio.beautyplus.R.dimen.abc_select_dialog_padding_start_material;

        public final static int tooltip_precise_anchor_extra_offset = com.elrovio.beautyplus.R.dimen.tooltip_precise_anchor_extra_offset;

        public final static int abc_action_bar_content_inset_with_nav = com.elrovio.beautyplus.R.dimen.abc_action_bar_content_inset_with_nav;

        public final static int abc_switch_padding = com.elrovio.beautyplus.R.dimen.abc_switch_padding;

        public final static int tooltip_precise_anchor_threshold = com.elrovio.beautyplus.R.dimen.tooltip_precise_anchor_threshold;

        public final static int abc_action_bar_default_height_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_default_height_material;

        public final static int abc_text_size_body_1_material = com.elrovio.beautyplus.R.dimen.abc_text_size_body_1_material;

        public final static int tooltip_vertical_padding = com.elrovio.beautyplus.R.dimen.tooltip_vertical_padding;

        public final static int abc_action_bar_default_padding_end_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_default_padding_end_material;

        public final static int abc_text_size_body_2_material = com.elrovio.beautyplus.R.dimen.abc_text_size_body_2_material;

        public final static int tooltip_y_offset_non_touch = com.elrovio.beautyplus.R.dimen.tooltip_y_offset_non_touch;

        public final static int abc_action_bar_default_padding_start_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_default_padding_start_material;

        public final static int abc_text_size_button_material = com.elrovio.beautyplus.R.dimen.abc_text_size_button_material;

        public final static int tooltip_y_offset_touch = com.elrovio.beautyplus.R.dimen.tooltip_y_offset_touch;

        public final static int abc_action_bar_elevation_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_elevation_material;

        public final static int abc_text_size_caption_material = com.elrovio.beautyplus.R.dimen.abc_text_size_caption_material;

        public final static int abc_action_bar_icon_vertical_padding_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_icon_vertical_padding_material;

        public final static int abc_text_size_display_1_material = com.elrovio.beautyplus.R.dimen.abc_text_size_display_1_material;

        public final static int abc_action_bar_overflow_padding_end_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_overflow_padding_end_material;

        public final static int abc_text_size_display_2_material = com.elrovio.beautyplus.R.dimen.abc_text_size_display_2_material;

        public final static int abc_action_bar_overflow_padding_start_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_overflow_padding_start_material;

        public final static int abc_text_size_display_3_material = com.elrovio.beautyplus.R.dimen.abc_text_size_display_3_material;

        public final static int abc_action_bar_stacked_max_height = com.elrovio.beautyplus.R.dimen.abc_action_bar_stacked_max_height;

        public final static int abc_text_size_display_4_material = com.elrovio.beautyplus.R.dimen.abc_text_size_display_4_material;

        public final static int abc_action_bar_stacked_tab_max_width = com.elrovio.beautyplus.R.dimen.abc_action_bar_stacked_tab_max_width;

        public final static int abc_text_size_headline_material = com.elrovio.beautyplus.R.dimen.abc_text_size_headline_material;

        public final static int abc_action_bar_subtitle_bottom_margin_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_subtitle_bottom_margin_material;

        public final static int abc_text_size_large_material = com.elrovio.beautyplus.R.dimen.abc_text_size_large_material;

        public final static int abc_action_bar_subtitle_top_margin_material = com.elrovio.beautyplus.R.dimen.abc_action_bar_subtitle_top_margin_material;

        public final static int abc_text_size_medium_material = com.elrovio.beautyplus.R.dimen.abc_text_size_medium_material;

        public final static int abc_action_button_min_height_material = com.elrovio.beautyplus.R.dimen.abc_action_button_min_height_material;

        public final static int abc_text_size_menu_header_material = com.elrovio.beautyplus.R.dimen.abc_text_size_menu_header_material;

        public final static int abc_action_button_min_width_material = com.elrovio.beautyplus.R.dimen.abc_action_button_min_width_material;

        public final static int abc_text_size_menu_material = com.elrovio.beautyplus.R.dimen.abc_text_size_menu_material;

        public final static int abc_action_button_min_width_overflow_material = com.elrovio.beautyplus.R.dimen.abc_action_button_min_width_overflow_material;

        public final static int abc_text_size_small_material = com.elrovio.beautyplus.R.dimen.abc_text_size_small_material;

        public final static int abc_alert_dialog_button_bar_height = com.elrovio.beautyplus.R.dimen.abc_alert_dialog_button_bar_height;

        public final static int abc_text_size_subhead_material = com.elrovio.beautyplus.R.dimen.abc_text_size_subhead_material;

        public final static int abc_button_inset_horizontal_material = com.elrovio.beautyplus.R.dimen.abc_button_inset_horizontal_material;

        public final static int abc_text_size_subtitle_material_toolbar = com.elrovio.beautyplus.R.dimen.abc_text_size_subtitle_material_toolbar;

        public final static int abc_button_inset_vertical_material = com.elrovio.beautyplus.R.dimen.abc_button_inset_vertical_material;

        public final static int abc_text_size_title_material = com.elrovio.beautyplus.R.dimen.abc_text_size_title_material;

        public final static int abc_button_padding_horizontal_material = com.elrovio.beautyplus.R.dimen.abc_button_padding_horizontal_material;

        public final static int abc_text_size_title_material_toolbar = com.elrovio.beautyplus.R.dimen.abc_text_size_title_material_toolbar;

        public final static int abc_button_padding_vertical_material = com.elrovio.beautyplus.R.dimen.abc_button_padding_vertical_material;

        /**
         * compat_button_inset_horizontal_material and abc_button_inset_horizontal_material differ
         * only in prefix, but they are separate resources with their own ids.
         */
        public final static int compat_button_inset_horizontal_material = com.elrovio.beautyplus.R.dimen.compat_button_inset_horizontal_material;

        public final static int abc_cascading_menus_min_smallest_width = com.elrovio.beautyplus.R.dimen.abc_cascading_menus_min_smallest_width;

        public final static int compat_button_inset_vertical_material = com.elrovio.beautyplus.R.dimen.compat_button_inset_vertical_material;

        public final static int abc_config_prefDialogWidth = com.elrovio.beautyplus.R.dimen.abc_config_prefDialogWidth;

        public final static int compat_button_padding_horizontal_material = com.elrovio.beautyplus.R.dimen.compat_button_padding_horizontal_material;

        public final static int abc_control_corner_material = com.elrovio.beautyplus.R.dimen.abc_control_corner_material;

        public final static int compat_button_padding_vertical_material = com.elrovio.beautyplus.R.dimen.compat_button_padding_vertical_material;

        public final static int abc_control_inset_material = com.elrovio.beautyplus.R.dimen.abc_control_inset_material;

        public final static int compat_control_corner_material = com.elrovio.beautyplus.R.dimen.compat_control_corner_material;

        public final static int abc_control_padding_material = com.elrovio.beautyplus.R.dimen.abc_control_padding_material;

        private DimenRes() {
        }
    }

    /**
     * Drawable resource identifiers, each taken from R.drawable. The suffix 2 is part of the
     * class name, and code refers to the class by that exact name.
     */
    public static final class DrawableRes2 {

        /**
         * Resources.getDrawable(id, theme) builds a Drawable from this id. Drawables built from
         * the same id can share constant state, so call mutate() before changing one if the others
         * must stay unchanged.
         */
        public final static int abc_ic_menu_overflow_material = com.elrovio.beautyplus.R.drawable.abc_ic_menu_overflow_material;

        public final static int abc_textfield_default_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_textfield_default_mtrl_alpha;

        public final static int abc_ic_menu_paste_mtrl_am_alpha = com.elrovio.beautyplus.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

        public final static int abc_textfield_search_activated_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_textfield_search_activated_mtrl_alpha;

        public final static int abc_ic_menu_selectall_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_ic_menu_selectall_mtrl_alpha;

        public final static int abc_textfield_search_default_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_textfield_search_default_mtrl_alpha;

        public final static int abc_ic_menu_share_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_ic_menu_share_mtrl_alpha;

        public final static int abc_textfield_search_material = com.elrovio.beautyplus.R.drawable.abc_textfield_search_material;

        public final static int abc_ic_search_api_material = com.elrovio.beautyplus.R.drawable.abc_ic_search_api_material;

        public final static int abc_vector_test = com.elrovio.beautyplus.R.drawable.abc_vector_test;

        public final static int abc_ic_star_black_16dp = com.elrovio.beautyplus.R.drawable.abc_ic_star_black_16dp;

        public final static int notification_action_background = com.elrovio.beautyplus.R.drawable.notification_action_background;

        public final static int abc_ic_star_black_36dp = com.elrovio.beautyplus.R.drawable.abc_ic_star_black_36dp;

        public final static int notification_bg = com.elrovio.beautyplus.R.drawable.notification_bg;

        public final static int abc_ic_star_black_48dp = com.elrovio.beautyplus.R.drawable.abc_ic_star_black_48dp;

        public final static int notification_bg_low = com.elrovio.beautyplus.R.drawable.notification_bg_low;

        public final static int abc_ic_star_half_black_16dp = com.elrovio.beautyplus.R.drawable.abc_ic_star_half_black_16dp;

        public final static int notification_bg_low_normal = com.elrovio.beautyplus.R.drawable.notification_bg_low_normal;

        public final static int abc_ic_star_half_black_36dp = com.elrovio.beautyplus.R.drawable.abc_ic_star_half_black_36dp;

        public final static int notification_bg_low_pressed = com.elrovio.beautyplus.R.drawable.notification_bg_low_pressed;

        public final static int abc_ic_star_half_black_48dp = com.elrovio.beautyplus.R.drawable.abc_ic_star_half_black_48dp;

        public final static int notification_bg_normal = com.elrovio.beautyplus.R.drawable.notification_bg_normal;

        public final static int abc_ic_voice_search_api_material = com.elrovio.beautyplus.R.drawable.abc_ic_voice_search_api_material;

        public final static int notification_bg_normal_pressed = com.elrovio.beautyplus.R.drawable.notification_bg_normal_pressed;

        public final static int abc_item_background_holo_dark = com.elrovio.beautyplus.R.drawable.abc_item_background_holo_dark;

        public final static int notification_icon_background = com.elrovio.beautyplus.R.drawable.notification_icon_background;

        public final static int abc_item_background_holo_light = com.elrovio.beautyplus.R.drawable.abc_item_background_holo_light;

        public final static int notification_template_icon_bg = com.elrovio.beautyplus.R.drawable.notification_template_icon_bg;

        public final static int abc_list_divider_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_list_divider_mtrl_alpha;

        public final static int notification_template_icon_low_bg = com.elrovio.beautyplus.R.drawable.notification_template_icon_low_bg;

        public final static int abc_list_focused_holo = com.elrovio.beautyplus.R.drawable.abc_list_focused_holo;

        public final static int notification_tile_bg = com.elrovio.beautyplus.R.drawable.notification_tile_bg;

        public final static int abc_list_longpressed_holo = com.elrovio.beautyplus.R.drawable.abc_list_longpressed_holo;

        public final static int notify_panel_notification_icon_bg = com.elrovio.beautyplus.R.drawable.notify_panel_notification_icon_bg;

        public final static int abc_list_pressed_holo_dark = com.elrovio.beautyplus.R.drawable.abc_list_pressed_holo_dark;

        public final static int tooltip_frame_dark = com.elrovio.beautyplus.R.drawable.tooltip_frame_dark;

        public final static int abc_list_pressed_holo_light = com.elrovio.beautyplus.R.drawable.abc_list_pressed_holo_light;

        public final static int tooltip_frame_light = com.elrovio.beautyplus.R.drawable.tooltip_frame_light;

        public final static int abc_list_selector_background_transition_holo_dark = com.elrovio.beautyplus.R.drawable.abc_list_selector_background_transition_holo_dark;

        public final static int abc_list_selector_background_transition_holo_light = com.elrovio.beautyplus.R.drawable.abc_list_selector_background_transition_holo_light;

        public final static int abc_list_selector_disabled_holo_dark = com.elrovio.beautyplus.R.drawable.abc_list_selector_disabled_holo_dark;

        public final static int abc_list_selector_disabled_holo_light = com.elrovio.beautyplus.R.drawable.abc_list_selector_disabled_holo_light;

        public final static int abc_list_selector_holo_dark = com.elrovio.beautyplus.R.drawable.abc_list_selector_holo_dark;

        public final static int abc_list_selector_holo_light = com.elrovio.beautyplus.R.drawable.abc_list_selector_holo_light;

        public final static int abc_menu_hardkey_panel_mtrl_mult = com.elrovio.beautyplus.R.drawable.abc_menu_hardkey_panel_mtrl_mult;

        public final static int abc_ab_share_pack_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_ab_share_pack_mtrl_alpha;

        public final static int abc_popup_background_mtrl_mult = com.elrovio.beautyplus.R.drawable.abc_popup_background_mtrl_mult;

        public final static int abc_action_bar_item_background_material = com.elrovio.beautyplus.R.drawable.abc_action_bar_item_background_material;

        public final static int abc_ratingbar_indicator_material = com.elrovio.beautyplus.R.drawable.abc_ratingbar_indicator_material;

        public final static int abc_btn_borderless_material = com.elrovio.beautyplus.R.drawable.abc_btn_borderless_material;

        public final static int abc_ratingbar_material = com.elrovio.beautyplus.R.drawable.abc_ratingbar_material;

        public final static int abc_btn_check_material = com.elrovio.beautyplus.R.drawable.abc_btn_check_material;

        public final static int abc_ratingbar_small_material = com.elrovio.beautyplus.R.drawable.abc_ratingbar_small_material;

        /**
         * The _000 and _015 endings are part of the resource names; the two fields are independent
         * ids, not steps of a range.
         */
        public final static int abc_btn_check_to_on_mtrl_000 = com.elrovio.beautyplus.R.drawable.abc_btn_check_to_on_mtrl_000;

        public final static int abc_scrubber_control_off_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_scrubber_control_off_mtrl_alpha;

        public final static int abc_btn_check_to_on_mtrl_015 = com.elrovio.beautyplus.R.drawable.abc_btn_check_to_on_mtrl_015;

        public final static int abc_scrubber_control_to_pressed_mtrl_000 = com.elrovio.beautyplus.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

        public final static int abc_btn_colored_material = com.elrovio.beautyplus.R.drawable.abc_btn_colored_material;

        public final static int abc_scrubber_control_to_pressed_mtrl_005 = com.elrovio.beautyplus.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

        public final static int abc_btn_default_mtrl_shape = com.elrovio.beautyplus.R.drawable.abc_btn_default_mtrl_shape;

        public final static int abc_scrubber_primary_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_scrubber_primary_mtrl_alpha;

        public final static int abc_btn_radio_material = com.elrovio.beautyplus.R.drawable.abc_btn_radio_material;

        public final static int abc_scrubber_track_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_scrubber_track_mtrl_alpha;

        public final static int abc_btn_radio_to_on_mtrl_000 = com.elrovio.beautyplus.R.drawable.abc_btn_radio_to_on_mtrl_000;

        public final static int abc_seekbar_thumb_material = com.elrovio.beautyplus.R.drawable.abc_seekbar_thumb_material;

        public final static int abc_btn_radio_to_on_mtrl_015 = com.elrovio.beautyplus.R.drawable.abc_btn_radio_to_on_mtrl_015;

        public final static int abc_seekbar_tick_mark_material = com.elrovio.beautyplus.R.drawable.abc_seekbar_tick_mark_material;

        /**
         * The _00001 and _00012 endings are likewise part of the names and carry no meaning that
         * code here uses.
         */
        public final static int abc_btn_switch_to_on_mtrl_00001 = com.elrovio.beautyplus.R.drawable.abc_btn_switch_to_on_mtrl_00001;

        public final static int abc_seekbar_track_material = com.elrovio.beautyplus.R.drawable.abc_seekbar_track_material;

        public final static int abc_btn_switch_to_on_mtrl_00012 = com.elrovio.beautyplus.R.drawable.abc_btn_switch_to_on_mtrl_00012;

        public final static int abc_spinner_mtrl_am_alpha = com.elrovio.beautyplus.R.drawable.abc_spinner_mtrl_am_alpha;

        public final static int abc_cab_background_internal_bg = com.elrovio.beautyplus.R.drawable.abc_cab_background_internal_bg;

        public final static int abc_spinner_textfield_background_material = com.elrovio.beautyplus.R.drawable.abc_spinner_textfield_background_material;

        public final static int abc_cab_background_top_material = com.elrovio.beautyplus.R.drawable.abc_cab_background_top_material;

        public final static int abc_switch_thumb_material = com.elrovio.beautyplus.R.drawable.abc_switch_thumb_material;

        public final static int abc_cab_background_top_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_cab_background_top_mtrl_alpha;

        public final static int abc_switch_track_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_switch_track_mtrl_alpha;

        public final static int abc_control_background_material = com.elrovio.beautyplus.R.drawable.abc_control_background_material;

        public final static int abc_tab_indicator_material = com.elrovio.beautyplus.R.drawable.abc_tab_indicator_material;

        public final static int abc_dialog_material_background = com.elrovio.beautyplus.R.drawable.abc_dialog_material_background;

        public final static int abc_tab_indicator_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_tab_indicator_mtrl_alpha;

        public final static int abc_edit_text_material = com.elrovio.beautyplus.R.drawable.abc_edit_text_material;

        public final static int abc_text_cursor_material = com.elrovio.beautyplus.R.drawable.abc_text_cursor_material;

        public final static int abc_ic_ab_back_material = com.elrovio.beautyplus.R.drawable.abc_ic_ab_back_material;

        public final static int abc_text_select_handle_left_mtrl_dark = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_left_mtrl_dark;

        public final static int abc_ic_arrow_drop_right_black_24dp = com.elrovio.beautyplus.R.drawable.abc_ic_arrow_drop_right_black_24dp;

        public final static int abc_text_select_handle_left_mtrl_light = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_left_mtrl_light;

        public final static int abc_ic_clear_material = com.elrovio.beautyplus.R.drawable.abc_ic_clear_material;

        public final static int abc_text_select_handle_middle_mtrl_dark = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_middle_mtrl_dark;

        public final static int abc_ic_commit_search_api_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_ic_commit_search_api_mtrl_alpha;

        public final static int abc_text_select_handle_middle_mtrl_light = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_middle_mtrl_light;

        public final static int abc_ic_go_search_api_material = com.elrovio.beautyplus.R.drawable.abc_ic_go_search_api_material;

        public final static int abc_text_select_handle_right_mtrl_dark = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_right_mtrl_dark;

        public final static int abc_ic_menu_copy_mtrl_am_alpha = com.elrovio.beautyplus.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

        public final static int abc_text_select_handle_right_mtrl_light = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_right_mtrl_light;

        public final static int abc_ic_menu_cut_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_ic_menu_cut_mtrl_alpha;

        public final static int abc_textfield_activated_mtrl_alpha = com.elrovio.beautyplus.R.drawable.abc_textfield_activated_mtrl_alpha;

        private DrawableRes2() {
        }
    }

    /**
     * View and enum id identifiers, each taken from R.id. Some names, such as title and icon,
     * also exist in AttrRes. Those are different resources, so the enclosing class name decides
     * which one a reference gets.
     */
    public static final class IdRes2 {

        /**
         * View ids: findViewById returns a view whose getId equals this value, or null if there is
         * none, and returns a single view even when several share the id.
         */
        public final static int checkbox = com.elrovio.beautyplus.R.id.checkbox;

        public final static int search_voice_btn = com.elrovio.beautyplus.R.id.search_voice_btn;

        public final static int chronometer = com.elrovio.beautyplus.R.id.chronometer;

        public final static int select_dialog_listview = com.elrovio.beautyplus.R.id.select_dialog_listview;

        public final static int contentPanel = com.elrovio.beautyplus.R.id.contentPanel;

        public final static int shortcut = com.elrovio.beautyplus.R.id.shortcut;

        public final static int custom = com.elrovio.beautyplus.R.id.custom;

        public final static int spacer = com.elrovio.beautyplus.R.id.spacer;

        public final static int customPanel = com.elrovio.beautyplus.R.id.customPanel;

        public final static int split_action_bar = com.elrovio.beautyplus.R.id.split_action_bar;

        public final static int decor_content_parent = com.elrovio.beautyplus.R.id.decor_content_parent;

        public final static int src_atop = com.elrovio.beautyplus.R.id.src_atop;

        public final static int default_activity_button = com.elrovio.beautyplus.R.id.default_activity_button;

        public final static int src_in = com.elrovio.beautyplus.R.id.src_in;

        public final static int edit_query = com.elrovio.beautyplus.R.id.edit_query;

        public final static int src_over = com.elrovio.beautyplus.R.id.src_over;

        public final static int end_padder = com.elrovio.beautyplus.R.id.end_padder;

        public final static int status_bar_latest_event_content = com.elrovio.beautyplus.R.id.status_bar_latest_event_content;

        public final static int expand_activities_button = com.elrovio.beautyplus.R.id.expand_activities_button;

        public final static int submenuarrow = com.elrovio.beautyplus.R.id.submenuarrow;

        public final static int expanded_menu = com.elrovio.beautyplus.R.id.expanded_menu;

        public final static int submit_area = com.elrovio.beautyplus.R.id.submit_area;

        public final static int fitX = com.elrovio.beautyplus.R.id.fitX;

        public final static int tabMode = com.elrovio.beautyplus.R.id.tabMode;

        public final static int fitXY = com.elrovio.beautyplus.R.id.fitXY;

        public final static int text = com.elrovio.beautyplus.R.id.text;

        public final static int fitY = com.elrovio.beautyplus.R.id.fitY;

        public final static int text2 = com.elrovio.beautyplus.R.id.text2;

        public final static int forever = com.elrovio.beautyplus.R.id.forever;

        public final static int textSpacerNoButtons = com.elrovio.beautyplus.R.id.textSpacerNoButtons;

        public final static int home = com.elrovio.beautyplus.R.id.home;

        public final static int textSpacerNoTitle = com.elrovio.beautyplus.R.id.textSpacerNoTitle;

        /**
         * This field and AttrRes.icon have the same name but hold unrelated identifiers: this one
         * comes from R.id, the other from R.attr.
         */
        public final static int icon = com.elrovio.beautyplus.R.id.icon;

        public final static int time = com.elrovio.beautyplus.R.id.time;

        public final static int icon_group = com.elrovio.beautyplus.R.id.icon_group;

        public final static int title = com.elrovio.beautyplus.R.id.title;

        public final static int image = com.elrovio.beautyplus.R.id.image;

        public final static int titleDividerNoCustom = com.elrovio.beautyplus.R.id.titleDividerNoCustom;

        public final static int info = com.elrovio.beautyplus.R.id.info;

        public final static int title_template = com.elrovio.beautyplus.R.id.title_template;

        public final static int italic = com.elrovio.beautyplus.R.id.italic;

        public final static int topPanel = com.elrovio.beautyplus.R.id.topPanel;

        public final static int line1 = com.elrovio.beautyplus.R.id.line1;

        public final static int uniform = com.elrovio.beautyplus.R.id.uniform;

        public final static int line3 = com.elrovio.beautyplus.R.id.line3;

        public final static int up = com.elrovio.beautyplus.R.id.up;

        public final static int listMode = com.elrovio.beautyplus.R.id.listMode;

        /**
         * This is an R.id value named wrap_content, not the layout size; it has no relation to
         * ViewGroup.LayoutParams.WRAP_CONTENT and must not be used as a width or height.
         */
        public final static int wrap_content = com.elrovio.beautyplus.R.id.wrap_content;

        public final static int list_item = com.elrovio.beautyplus.R.id.list_item;

        public final static int media_actions = com.elrovio.beautyplus.R.id.media_actions;

        public final static int action0 = com.elrovio.beautyplus.R.id.action0;

        public final static int message = com.elrovio.beautyplus.R.id.message;

        public final static int action_bar = com.elrovio.beautyplus.R.id.action_bar;

        public final static int multiply = com.elrovio.beautyplus.R.id.multiply;

        public final static int action_bar_activity_content = com.elrovio.beautyplus.R.id.action_bar_activity_content;

        /**
         * Like none, normal and the other word-like names here, this is a resource id taken from
         * R.id, not a flag or mode constant.
         */
        public final static int none = com.elrovio.beautyplus.R.id.none;

        public final static int action_bar_container = com.elrovio.beautyplus.R.id.action_bar_container;

        public final static int normal = com.elrovio.beautyplus.R.id.normal;

        public final static int action_bar_root = com.elrovio.beautyplus.R.id.action_bar_root;

        public final static int notification_background = com.elrovio.beautyplus.R.id.notification_background;

        public final static int action_bar_spinner = com.elrovio.beautyplus.R.id.action_bar_spinner;

        public final static int notification_main_column = com.elrovio.beautyplus.R.id.notification_main_column;

        public final static int action_bar_subtitle = com.elrovio.beautyplus.R.id.action_bar_subtitle;

        public final static int notification_main_column_container = com.elrovio.beautyplus.R.id.notification_main_column_container;

        public final static int action_bar_title = com.elrovio.beautyplus.R.id.action_bar_title;

        public final static int parentPanel = com.elrovio.beautyplus.R.id.parentPanel;

        public final static int action_container = com.elrovio.beautyplus.R.id.action_container;

        public final static int progress_circular = com.elrovio.beautyplus.R.id.progress_circular;

        public final static int action_context_bar = com.elrovio.beautyplus.R.id.action_context_bar;

        public final static int progress_horizontal = com.elrovio.beautyplus.R.id.progress_horizontal;

        public final static int action_divider = com.elrovio.beautyplus.R.id.action_divider;

        public final static int radio = com.elrovio.beautyplus.R.id.radio;

        public final static int action_image = com.elrovio.beautyplus.R.id.action_image;

        public final static int right_icon = com.elrovio.beautyplus.R.id.right_icon;

        public final static int action_menu_divider = com.elrovio.beautyplus.R.id.action_menu_divider;

        public final static int right_side = com.elrovio.beautyplus.R.id.right_side;

        public final static int action_menu_presenter = com.elrovio.beautyplus.R.id.action_menu_presenter;

        public final static int screen = com.elrovio.beautyplus.R.id.screen;

        public final static int action_mode_bar = com.elrovio.beautyplus.R.id.action_mode_bar;

        public final static int scrollIndicatorDown = com.elrovio.beautyplus.R.id.scrollIndicatorDown;

        public final static int action_mode_bar_stub = com.elrovio.beautyplus.R.id.action_mode_bar_stub;

        public final static int scrollIndicatorUp = com.elrovio.beautyplus.R.id.scrollIndicatorUp;

        public final static int action_mode_close_button = com.elrovio.beautyplus.R.id.action_mode_close_button;

        public final static int scrollView = com.elrovio.beautyplus.R.id.scrollView;

        public final static int action_text = com.elrovio.beautyplus.R.id.action_text;

        public final static int search_badge = com.elrovio.beautyplus.R.id.search_badge;

        public final static int actions = com.elrovio.beautyplus.R.id.actions;

        public final static int search_bar = com.elrovio.beautyplus.R.id.search_bar;

        public final static int activity_chooser_view_content = com.elrovio.beautyplus.R.id.activity_chooser_view_content;

        public final static int search_button = com.elrovio.beautyplus.R.id.search_button;

        public final static int add = com.elrovio.beautyplus.R.id.add;

        public final static int search_close_btn = com.elrovio.beautyplus.R.id.search_close_btn;

        public final static int alertTitle = com.elrovio.beautyplus.R.id.alertTitle;

        public final static int search_edit_frame = com.elrovio.beautyplus.R.id.search_edit_frame;

        public final static int async = com.elrovio.beautyplus.R.id.async;

        public final static int search_go_btn = com.elrovio.beautyplus.R.id.search_go_btn;

        public final static int blocking = com.elrovio.beautyplus.R.id.blocking;

        public final static int search_mag_icon = com.elrovio.beautyplus.R.id.search_mag_icon;

        public final static int buttonPanel = com.elrovio.beautyplus.R.id.buttonPanel;

        public final static int search_plate = com.elrovio.beautyplus.R.id.search_plate;

        public final static int cancel_action = com.elrovio.beautyplus.R.id.cancel_action;

        public final static int search_src_text = com.elrovio.beautyplus.R.id.search_src_text;

        private IdRes2() {
        }
    }

    /**
     * Integer resource identifiers, each taken from R.integer.
     */
    public static final class IntegerRes {

        /**
         * Resources.getInteger turns this id into the configured number. Arithmetic belongs on
         * that number, not on the id.
         */
        public final static int abc_config_activityDefaultDur = com.elrovio.beautyplus.R.integer.abc_config_activityDefaultDur;

        public final static int abc_config_activityShortDur = com.elrovio.beautyplus.R.integer.abc_config_activityShortDur;

        public final static int cancel_button_image_alpha = com.elrovio.beautyplus.R.integer.cancel_button_image_alpha;

        public final static int config_tooltipAnimTime = com.elrovio.beautyplus.R.integer.config_tooltipAnimTime;

        public final static int status_bar_notification_info_maxnum = com.elrovio.beautyplus.R.integer.status_bar_notification_info_maxnum;

        private IntegerRes() {
        }
    }

    /**
     * Layout resource identifiers, each taken from R.layout.
     */
    public static final class LayoutRes2 {

        /**
         * Pass this to LayoutInflater.inflate. With a non-null parent and attachToRoot false, the
         * root gets layout params of the parent's type but is not added; with a null parent, the
         * root's layout_ attributes are not applied.
         */
        public final static int notification_action = com.elrovio.beautyplus.R.layout.notification_action;

        public final static int notification_action_tombstone = com.elrovio.beautyplus.R.layout.notification_action_tombstone;

        public final static int notification_media_action = com.elrovio.beautyplus.R.layout.notification_media_action;

        public final static int notification_media_cancel_action = com.elrovio.beautyplus.R.layout.notification_media_cancel_action;

        public final static int notification_template_big_media = com.elrovio.beautyplus.R.layout.notification_template_big_media;

        public final static int notification_template_big_media_custom = com.elrovio.beautyplus.R.layout.notification_template_big_media_custom;

        public final static int notification_template_big_media_narrow = com.elrovio.beautyplus.R.layout.notification_template_big_media_narrow;

        public final static int notification_template_big_media_narrow_custom = com.elrovio.beautyplus.R.layout.notification_template_big_media_narrow_custom;

        public final static int notification_template_custom_big = com.elrovio.beautyplus.R.layout.notification_template_custom_big;

        public final static int notification_template_icon_group = com.elrovio.beautyplus.R.layout.notification_template_icon_group;

        public final static int notification_template_lines_media = com.elrovio.beautyplus.R.layout.notification_template_lines_media;

        public final static int notification_template_media = com.elrovio.beautyplus.R.layout.notification_template_media;

        public final static int notification_template_media_custom = com.elrovio.beautyplus.R.layout.notification_template_media_custom;

        public final static int notification_template_part_chronometer = com.elrovio.beautyplus.R.layout.notification_template_part_chronometer;

        public final static int notification_template_part_time = com.elrovio.beautyplus.R.layout.notification_template_part_time;

        public final static int select_dialog_item_material = com.elrovio.beautyplus.R.layout.select_dialog_item_material;

        public final static int select_dialog_multichoice_material = com.elrovio.beautyplus.R.layout.select_dialog_multichoice_material;

        public final static int select_dialog_singlechoice_material = com.elrovio.beautyplus.R.layout.select_dialog_singlechoice_material;

        public final static int support_simple_spinner_dropdown_item = com.elrovio.beautyplus.R.layout.support_simple_spinner_dropdown_item;

        /**
         * From here to the end of the holder the names all start with abc_; the block before it
         * holds the notification_, select_dialog_ and support_ layouts.
         */
        public final static int abc_action_bar_title_item = com.elrovio.beautyplus.R.layout.abc_action_bar_title_item;

        public final static int abc_action_bar_up_container = com.elrovio.beautyplus.R.layout.abc_action_bar_up_container;

        public final static int abc_action_menu_item_layout = com.elrovio.beautyplus.R.layout.abc_action_menu_item_layout;

        public final static int abc_action_menu_layout = com.elrovio.beautyplus.R.layout.abc_action_menu_layout;

        public final static int abc_action_mode_bar = com.elrovio.beautyplus.R.layout.abc_action_mode_bar;

        public final static int abc_action_mode_close_item_material = com.elrovio.beautyplus.R.layout.abc_action_mode_close_item_material;

        public final static int abc_activity_chooser_view = com.elrovio.beautyplus.R.layout.abc_activity_chooser_view;

        public final static int abc_activity_chooser_view_list_item = com.elrovio.beautyplus.R.layout.abc_activity_chooser_view_list_item;

        public final static int abc_alert_dialog_button_bar_material = com.elrovio.beautyplus.R.layout.abc_alert_dialog_button_bar_material;

        public final static int abc_alert_dialog_material = com.elrovio.beautyplus.R.layout.abc_alert_dialog_material;

        public final static int abc_alert_dialog_title_material = com.elrovio.beautyplus.R.layout.abc_alert_dialog_title_material;

        public final static int abc_dialog_title_material = com.elrovio.beautyplus.R.layout.abc_dialog_title_material;

        public final static int abc_expanded_menu_layout = com.elrovio.beautyplus.R.layout.abc_expanded_menu_layout;

        public final static int abc_list_menu_item_checkbox = com.elrovio.beautyplus.R.layout.abc_list_menu_item_checkbox;

        public final static int abc_list_menu_item_icon = com.elrovio.beautyplus.R.layout.abc_list_menu_item_icon;

        public final static int abc_list_menu_item_layout = com.elrovio.beautyplus.R.layout.abc_list_menu_item_layout;

        public final static int abc_list_menu_item_radio = com.elrovio.beautyplus.R.layout.abc_list_menu_item_radio;

        public final static int abc_popup_menu_header_item_layout = com.elrovio.beautyplus.R.layout.abc_popup_menu_header_item_layout;

        public final static int abc_popup_menu_item_layout = com.elrovio.beautyplus.R.layout.abc_popup_menu_item_layout;

        public final static int abc_screen_content_include = com.elrovio.beautyplus.R.layout.abc_screen_content_include;

        public final static int abc_screen_simple = com.elrovio.beautyplus.R.layout.abc_screen_simple;

        public final static int abc_screen_simple_overlay_action_mode = com.elrovio.beautyplus.R.layout.abc_screen_simple_overlay_action_mode;

        public final static int abc_screen_toolbar = com.elrovio.beautyplus.R.layout.abc_screen_toolbar;

        public final static int abc_search_dropdown_item_icons_2line = com.elrovio.beautyplus.R.layout.abc_search_dropdown_item_icons_2line;

        public final static int abc_search_view = com.elrovio.beautyplus.R.layout.abc_search_view;

        public final static int abc_select_dialog_material = com.elrovio.beautyplus.R.layout.abc_select_dialog_material;

        private LayoutRes2() {
        }
    }

    /**
     * String resource identifiers, each taken from R.string.
     */
    public static final class StringRes2 {

        /**
         * Context.getString resolves the id for the current locale; getText keeps styling spans
         * that getString drops.
         */
        public final static int abc_shareactionprovider_share_with = com.elrovio.beautyplus.R.string.abc_shareactionprovider_share_with;

        public final static int abc_shareactionprovider_share_with_application = com.elrovio.beautyplus.R.string.abc_shareactionprovider_share_with_application;

        public final static int abc_toolbar_collapse_description = com.elrovio.beautyplus.R.string.abc_toolbar_collapse_description;

        public final static int search_menu_title = com.elrovio.beautyplus.R.string.search_menu_title;

        public final static int status_bar_notification_info_overflow = com.elrovio.beautyplus.R.string.status_bar_notification_info_overflow;

        public final static int abc_action_bar_home_description = com.elrovio.beautyplus.R.string.abc_action_bar_home_description;

        public final static int abc_action_bar_up_description = com.elrovio.beautyplus.R.string.abc_action_bar_up_description;

        public final static int abc_action_menu_overflow_description = com.elrovio.beautyplus.R.string.abc_action_menu_overflow_description;

        public final static int abc_action_mode_done = com.elrovio.beautyplus.R.string.abc_action_mode_done;

        public final static int abc_activity_chooser_view_see_all = com.elrovio.beautyplus.R.string.abc_activity_chooser_view_see_all;

        public final static int abc_activitychooserview_choose_application = com.elrovio.beautyplus.R.string.abc_activitychooserview_choose_application;

        public final static int abc_capital_off = com.elrovio.beautyplus.R.string.abc_capital_off;

        public final static int abc_capital_on = com.elrovio.beautyplus.R.string.abc_capital_on;

        /**
         * Despite font_family in the name, these are R.string ids like the rest of this holder and
         * resolve through getString.
         */
        public final static int abc_font_family_body_1_material = com.elrovio.beautyplus.R.string.abc_font_family_body_1_material;

        public final static int abc_font_family_body_2_material = com.elrovio.beautyplus.R.string.abc_font_family_body_2_material;

        public final static int abc_font_family_button_material = com.elrovio.beautyplus.R.string.abc_font_family_button_material;

        public final static int abc_font_family_caption_material = com.elrovio.beautyplus.R.string.abc_font_family_caption_material;

        public final static int abc_font_family_display_1_material = com.elrovio.beautyplus.R.string.abc_font_family_display_1_material;

        public final static int abc_font_family_display_2_material = com.elrovio.beautyplus.R.string.abc_font_family_display_2_material;

        public final static int abc_font_family_display_3_material = com.elrovio.beautyplus.R.string.abc_font_family_display_3_material;

        public final static int abc_font_family_display_4_material = com.elrovio.beautyplus.R.string.abc_font_family_display_4_material;

        public final static int abc_font_family_headline_material = com.elrovio.beautyplus.R.string.abc_font_family_headline_material;

        public final static int abc_font_family_menu_material = com.elrovio.beautyplus.R.string.abc_font_family_menu_material;

        public final static int abc_font_family_subhead_material = com.elrovio.beautyplus.R.string.abc_font_family_subhead_material;

        public final static int abc_font_family_title_material = com.elrovio.beautyplus.R.string.abc_font_family_title_material;

        public final static int abc_search_hint = com.elrovio.beautyplus.R.string.abc_search_hint;

        public final static int abc_searchview_description_clear = com.elrovio.beautyplus.R.string.abc_searchview_description_clear;

        public final static int abc_searchview_description_query = com.elrovio.beautyplus.R.string.abc_searchview_description_query;

        public final static int abc_searchview_description_search = com.elrovio.beautyplus.R.string.abc_searchview_description_search;

        public final static int abc_searchview_description_submit = com.elrovio.beautyplus.R.string.abc_searchview_description_submit;

        public final static int abc_searchview_description_voice = com.elrovio.beautyplus.R.string.abc_searchview_description_voice;

        private StringRes2() {
        }
    }

    /**
     * Style resource identifiers, each taken from R.style. A dot in a style name appears here as
     * an underscore, so Theme_AppCompat_Light names the style Theme.AppCompat.Light.
     */
    public static final class StyleRes2 {

        /**
         * A style id can go to Context.setTheme for a theme or, as defStyleRes, to
         * obtainStyledAttributes for a widget style; the id alone does not say which kind of style
         * it names.
         */
        public final static int AlertDialog_AppCompat = com.elrovio.beautyplus.R.style.AlertDialog_AppCompat;

        public final static int AlertDialog_AppCompat_Light = com.elrovio.beautyplus.R.style.AlertDialog_AppCompat_Light;

        public final static int Animation_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Animation_AppCompat_Dialog;

        public final static int Animation_AppCompat_DropDownUp = com.elrovio.beautyplus.R.style.Animation_AppCompat_DropDownUp;

        public final static int Animation_AppCompat_Tooltip = com.elrovio.beautyplus.R.style.Animation_AppCompat_Tooltip;

        /**
         * Base_ styles are separate resources with their own ids; passing
         * Base_AlertDialog_AppCompat applies that style and not AlertDialog_AppCompat above.
         */
        public final static int Base_AlertDialog_AppCompat = com.elrovio.beautyplus.R.style.Base_AlertDialog_AppCompat;

        public final static int Base_AlertDialog_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_AlertDialog_AppCompat_Light;

        public final static int Base_Animation_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Base_Animation_AppCompat_Dialog;

        public final static int Base_Animation_AppCompat_DropDownUp = com.elrovio.beautyplus.R.style.Base_Animation_AppCompat_DropDownUp;

        public final static int Base_Animation_AppCompat_Tooltip = com.elrovio.beautyplus.R.style.Base_Animation_AppCompat_Tooltip;

        /**
         * This name sorts before Base_DialogWindowTitle_AppCompat below because the ordering
         * compares characters by code: uppercase B (66) comes before the underscore (95).
         */
        public final static int Base_DialogWindowTitleBackground_AppCompat = com.elrovio.beautyplus.R.style.Base_DialogWindowTitleBackground_AppCompat;

        public final static int Base_DialogWindowTitle_AppCompat = com.elrovio.beautyplus.R.style.Base_DialogWindowTitle_AppCompat;

        public final static int Base_TextAppearance_AppCompat = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat;

        public final static int Base_TextAppearance_AppCompat_Body1 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Body1;

        public final static int Base_TextAppearance_AppCompat_Body2 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Body2;

        public final static int Base_TextAppearance_AppCompat_Button = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Button;

        public final static int Base_TextAppearance_AppCompat_Caption = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Caption;

        public final static int Base_TextAppearance_AppCompat_Display1 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display1;

        public final static int Base_TextAppearance_AppCompat_Display2 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display2;

        public final static int Base_TextAppearance_AppCompat_Display3 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display3;

        public final static int Base_TextAppearance_AppCompat_Display4 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display4;

        public final static int Base_TextAppearance_AppCompat_Headline = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Headline;

        public final static int Base_TextAppearance_AppCompat_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Inverse;

        public final static int Base_TextAppearance_AppCompat_Large = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Large;

        public final static int Base_TextAppearance_AppCompat_Large_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Large_Inverse;

        public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

        public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

        public final static int Base_TextAppearance_AppCompat_Medium = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Medium;

        public final static int Base_TextAppearance_AppCompat_Medium_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;

        public final static int Base_TextAppearance_AppCompat_Menu = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Menu;

        public final static int Base_TextAppearance_AppCompat_SearchResult = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_SearchResult;

        public final static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;

        public final static int Base_TextAppearance_AppCompat_SearchResult_Title = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;

        public final static int Base_TextAppearance_AppCompat_Small = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Small;

        public final static int Base_TextAppearance_AppCompat_Small_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Small_Inverse;

        public final static int Base_TextAppearance_AppCompat_Subhead = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Subhead;

        public final static int Base_TextAppearance_AppCompat_Subhead_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;

        public final static int Base_TextAppearance_AppCompat_Title = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Title;

        public final static int Base_TextAppearance_AppCompat_Title_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Title_Inverse;

        public final static int Base_TextAppearance_AppCompat_Tooltip = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Tooltip;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

        public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;

        public final static int Base_TextAppearance_AppCompat_Widget_Button = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button;

        public final static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

        public final static int Base_TextAppearance_AppCompat_Widget_Button_Colored = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;

        public final static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;

        public final static int Base_TextAppearance_AppCompat_Widget_DropDownItem = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;

        public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;

        public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;

        public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;

        public final static int Base_TextAppearance_AppCompat_Widget_Switch = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Switch;

        public final static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

        public final static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.elrovio.beautyplus.R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

        public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.elrovio.beautyplus.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

        public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = com.elrovio.beautyplus.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;

        public final static int Base_ThemeOverlay_AppCompat = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat;

        public final static int Base_ThemeOverlay_AppCompat_ActionBar = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_ActionBar;

        public final static int Base_ThemeOverlay_AppCompat_Dark = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dark;

        public final static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;

        public final static int Base_ThemeOverlay_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dialog;

        public final static int Base_ThemeOverlay_AppCompat_Dialog_Alert = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;

        public final static int Base_ThemeOverlay_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Light;

        public final static int Base_Theme_AppCompat = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat;

        public final static int Base_Theme_AppCompat_CompactMenu = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_CompactMenu;

        public final static int Base_Theme_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog;

        public final static int Base_Theme_AppCompat_DialogWhenLarge = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_DialogWhenLarge;

        public final static int Base_Theme_AppCompat_Dialog_Alert = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog_Alert;

        public final static int Base_Theme_AppCompat_Dialog_FixedSize = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog_FixedSize;

        public final static int Base_Theme_AppCompat_Dialog_MinWidth = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog_MinWidth;

        public final static int Base_Theme_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light;

        public final static int Base_Theme_AppCompat_Light_DarkActionBar = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_DarkActionBar;

        public final static int Base_Theme_AppCompat_Light_Dialog = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog;

        public final static int Base_Theme_AppCompat_Light_DialogWhenLarge = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;

        public final static int Base_Theme_AppCompat_Light_Dialog_Alert = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog_Alert;

        public final static int Base_Theme_AppCompat_Light_Dialog_FixedSize = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;

        public final static int Base_Theme_AppCompat_Light_Dialog_MinWidth = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;

        /**
         * Digits such as V21 are part of the style names; nothing in this class chooses one of
         * these by platform version, so a caller that wants a version-specific style picks the
         * field itself.
         */
        public final static int Base_V21_ThemeOverlay_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;

        public final static int Base_V21_Theme_AppCompat = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat;

        public final static int Base_V21_Theme_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat_Dialog;

        public final static int Base_V21_Theme_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat_Light;

        public final static int Base_V21_Theme_AppCompat_Light_Dialog = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat_Light_Dialog;

        public final static int Base_V22_Theme_AppCompat = com.elrovio.beautyplus.R.style.Base_V22_Theme_AppCompat;

        public final static int Base_V22_Theme_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_V22_Theme_AppCompat_Light;

        public final static int Base_V23_Theme_AppCompat = com.elrovio.beautyplus.R.style.Base_V23_Theme_AppCompat;

        public final static int Base_V23_Theme_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_V23_Theme_AppCompat_Light;

        public final static int Base_V26_Theme_AppCompat = com.elrovio.beautyplus.R.style.Base_V26_Theme_AppCompat;

        public final static int Base_V26_Theme_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_V26_Theme_AppCompat_Light;

        public final static int Base_V26_Widget_AppCompat_Toolbar = com.elrovio.beautyplus.R.style.Base_V26_Widget_AppCompat_Toolbar;

        public final static int Base_V7_ThemeOverlay_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;

        public final static int Base_V7_Theme_AppCompat = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat;

        public final static int Base_V7_Theme_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat_Dialog;

        public final static int Base_V7_Theme_AppCompat_Light = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat_Light;

        public final static int Base_V7_Theme_AppCompat_Light_Dialog = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat_Light_Dialog;

        public final static int Base_V7_Widget_AppCompat_AutoCompleteTextView = com.elrovio.beautyplus.R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;

        public final static int Base_V7_Widget_AppCompat_EditText = com.elrovio.beautyplus.R.style.Base_V7_Widget_AppCompat_EditText;

        public final static int Base_V7_Widget_AppCompat_Toolbar = com.elrovio.beautyplus.R.style.Base_V7_Widget_AppCompat_Toolbar;

        public final static int Base_Widget_AppCompat_ActionBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar;

        public final static int Base_Widget_AppCompat_ActionBar_Solid = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_Solid;

        public final static int Base_Widget_AppCompat_ActionBar_TabBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_TabBar;

        public final static int Base_Widget_AppCompat_ActionBar_TabText = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_TabText;

        public final static int Base_Widget_AppCompat_ActionBar_TabView = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_TabView;

        public final static int Base_Widget_AppCompat_ActionButton = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionButton;

        public final static int Base_Widget_AppCompat_ActionButton_CloseMode = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionButton_CloseMode;

        public final static int Base_Widget_AppCompat_ActionButton_Overflow = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionButton_Overflow;

        public final static int Base_Widget_AppCompat_ActionMode = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionMode;

        public final static int Base_Widget_AppCompat_ActivityChooserView = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActivityChooserView;

        public final static int Base_Widget_AppCompat_AutoCompleteTextView = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_AutoCompleteTextView;

        public final static int Base_Widget_AppCompat_Button = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button;

        public final static int Base_Widget_AppCompat_Button_Borderless = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Borderless;

        public final static int Base_Widget_AppCompat_Button_Borderless_Colored = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Borderless_Colored;

        public final static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;

        public final static int Base_Widget_AppCompat_Button_Colored = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Colored;

        public final static int Base_Widget_AppCompat_Button_Small = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Small;

        public final static int Base_Widget_AppCompat_ButtonBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ButtonBar;

        public final static int Base_Widget_AppCompat_ButtonBar_AlertDialog = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;

        public final static int Base_Widget_AppCompat_CompoundButton_CheckBox = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;

        public final static int Base_Widget_AppCompat_CompoundButton_RadioButton = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;

        public final static int Base_Widget_AppCompat_CompoundButton_Switch = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_CompoundButton_Switch;

        public final static int Base_Widget_AppCompat_DrawerArrowToggle = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_DrawerArrowToggle;

        public final static int Base_Widget_AppCompat_DrawerArrowToggle_Common = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;

        public final static int Base_Widget_AppCompat_DropDownItem_Spinner = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_DropDownItem_Spinner;

        public final static int Base_Widget_AppCompat_EditText = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_EditText;

        public final static int Base_Widget_AppCompat_ImageButton = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ImageButton;

        public final static int Base_Widget_AppCompat_Light_ActionBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar;

        public final static int Base_Widget_AppCompat_Light_ActionBar_Solid = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabText = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;

        public final static int Base_Widget_AppCompat_Light_ActionBar_TabView = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;

        public final static int Base_Widget_AppCompat_Light_PopupMenu = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_PopupMenu;

        public final static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;

        public final static int Base_Widget_AppCompat_ListMenuView = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListMenuView;

        public final static int Base_Widget_AppCompat_ListPopupWindow = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListPopupWindow;

        public final static int Base_Widget_AppCompat_ListView = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListView;

        public final static int Base_Widget_AppCompat_ListView_DropDown = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListView_DropDown;

        public final static int Base_Widget_AppCompat_ListView_Menu = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListView_Menu;

        public final static int Base_Widget_AppCompat_PopupMenu = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_PopupMenu;

        public final static int Base_Widget_AppCompat_PopupMenu_Overflow = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_PopupMenu_Overflow;

        public final static int Base_Widget_AppCompat_PopupWindow = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_PopupWindow;

        public final static int Base_Widget_AppCompat_ProgressBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ProgressBar;

        public final static int Base_Widget_AppCompat_ProgressBar_Horizontal = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;

        public final static int Base_Widget_AppCompat_RatingBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_RatingBar;

        public final static int Base_Widget_AppCompat_RatingBar_Indicator = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_RatingBar_Indicator;

        public final static int Base_Widget_AppCompat_RatingBar_Small = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_RatingBar_Small;

        public final static int Base_Widget_AppCompat_SearchView = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SearchView;

        public final static int Base_Widget_AppCompat_SearchView_ActionBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SearchView_ActionBar;

        public final static int Base_Widget_AppCompat_SeekBar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SeekBar;

        public final static int Base_Widget_AppCompat_SeekBar_Discrete = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SeekBar_Discrete;

        public final static int Base_Widget_AppCompat_Spinner = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Spinner;

        public final static int Base_Widget_AppCompat_Spinner_Underlined = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Spinner_Underlined;

        public final static int Base_Widget_AppCompat_TextView_SpinnerItem = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_TextView_SpinnerItem;

        public final static int Base_Widget_AppCompat_Toolbar = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Toolbar;

        public final static int Base_Widget_AppCompat_Toolbar_Button_Navigation = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;

        /**
         * The Platform_ fields, too, are plain ids taken one for one from R.style.
         */
        public final static int Platform_AppCompat = com.elrovio.beautyplus.R.style.Platform_AppCompat;

        public final static int Platform_AppCompat_Light = com.elrovio.beautyplus.R.style.Platform_AppCompat_Light;

        public final static int Platform_ThemeOverlay_AppCompat = com.elrovio.beautyplus.R.style.Platform_ThemeOverlay_AppCompat;

        public final static int Platform_ThemeOverlay_AppCompat_Dark = com.elrovio.beautyplus.R.style.Platform_ThemeOverlay_AppCompat_Dark;

        public final static int Platform_ThemeOverlay_AppCompat_Light = com.elrovio.beautyplus.R.style.Platform_ThemeOverlay_AppCompat_Light;

        public final static int Platform_V21_AppCompat = com.elrovio.beautyplus.R.style.Platform_V21_AppCompat;

        public final static int Platform_V21_AppCompat_Light = com.elrovio.beautyplus.R.style.Platform_V21_AppCompat_Light;

        public final static int Platform_V25_AppCompat = com.elrovio.beautyplus.R.style.Platform_V25_AppCompat;

        public final static int Platform_V25_AppCompat_Light = com.elrovio.beautyplus.R.style.Platform_V25_AppCompat_Light;

        public final static int Platform_Widget_AppCompat_Spinner = com.elrovio.beautyplus.R.style.Platform_Widget_AppCompat_Spinner;

        public final static int RtlOverlay_DialogWindowTitle_AppCompat = com.elrovio.beautyplus.R.style.RtlOverlay_DialogWindowTitle_AppCompat;

        public final static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;

        public final static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;

        public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;

        public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;

        public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;

        public final static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;

        public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;

        public final static int RtlUnderlay_Widget_AppCompat_ActionButton = com.elrovio.beautyplus.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;

        public final static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = com.elrovio.beautyplus.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;

        /**
         * TextAppearance_ styles can be applied with TextView.setTextAppearance; on API levels
         * before 23 that method also takes a Context as its first argument.
         */
        public final static int TextAppearance_AppCompat = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat;

        public final static int TextAppearance_AppCompat_Body1 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Body1;

        public final static int TextAppearance_AppCompat_Body2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Body2;

        public final static int TextAppearance_AppCompat_Button = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Button;

        public final static int TextAppearance_AppCompat_Caption = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Caption;

        public final static int TextAppearance_AppCompat_Display1 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display1;

        public final static int TextAppearance_AppCompat_Display2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display2;

        public final static int TextAppearance_AppCompat_Display3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display3;

        public final static int TextAppearance_AppCompat_Display4 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display4;

        public final static int TextAppearance_AppCompat_Headline = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Headline;

        public final static int TextAppearance_AppCompat_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Inverse;

        public final static int TextAppearance_AppCompat_Large = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Large;

        public final static int TextAppearance_AppCompat_Large_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Large_Inverse;

        public final static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;

        public final static int TextAppearance_AppCompat_Light_SearchResult_Title = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;

        public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

        public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

        public final static int TextAppearance_AppCompat_Medium = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Medium;

        public final static int TextAppearance_AppCompat_Medium_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Medium_Inverse;

        public final static int TextAppearance_AppCompat_Menu = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Menu;

        public final static int TextAppearance_AppCompat_SearchResult_Subtitle = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_SearchResult_Subtitle;

        public final static int TextAppearance_AppCompat_SearchResult_Title = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_SearchResult_Title;

        public final static int TextAppearance_AppCompat_Small = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Small;

        public final static int TextAppearance_AppCompat_Small_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Small_Inverse;

        public final static int TextAppearance_AppCompat_Subhead = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Subhead;

        public final static int TextAppearance_AppCompat_Subhead_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Subhead_Inverse;

        public final static int TextAppearance_AppCompat_Title = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Title;

        public final static int TextAppearance_AppCompat_Title_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Title_Inverse;

        public final static int TextAppearance_AppCompat_Tooltip = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Tooltip;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Menu = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Title = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;

        public final static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Title = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;

        public final static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;

        public final static int TextAppearance_AppCompat_Widget_Button = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button;

        public final static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

        public final static int TextAppearance_AppCompat_Widget_Button_Colored = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button_Colored;

        public final static int TextAppearance_AppCompat_Widget_Button_Inverse = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button_Inverse;

        public final static int TextAppearance_AppCompat_Widget_DropDownItem = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_DropDownItem;

        public final static int TextAppearance_AppCompat_Widget_PopupMenu_Header = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;

        public final static int TextAppearance_AppCompat_Widget_PopupMenu_Large = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;

        public final static int TextAppearance_AppCompat_Widget_PopupMenu_Small = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;

        public final static int TextAppearance_AppCompat_Widget_Switch = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Switch;

        public final static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

        public final static int TextAppearance_Compat_Notification = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification;

        public final static int TextAppearance_Compat_Notification_Info = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Info;

        public final static int TextAppearance_Compat_Notification_Info_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Info_Media;

        public final static int TextAppearance_Compat_Notification_Line2 = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Line2;

        public final static int TextAppearance_Compat_Notification_Line2_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Line2_Media;

        public final static int TextAppearance_Compat_Notification_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Media;

        public final static int TextAppearance_Compat_Notification_Time = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Time;

        public final static int TextAppearance_Compat_Notification_Time_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Time_Media;

        public final static int TextAppearance_Compat_Notification_Title = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Title;

        public final static int TextAppearance_Compat_Notification_Title_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Title_Media;

        public final static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.elrovio.beautyplus.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

        public final static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.elrovio.beautyplus.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

        public final static int TextAppearance_Widget_AppCompat_Toolbar_Title = com.elrovio.beautyplus.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;

        /**
         * A ContextThemeWrapper built with a ThemeOverlay_ id copies the base context's theme and
         * applies this style on top, so views inflated through it see the overlay's values.
         */
        public final static int ThemeOverlay_AppCompat = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat;

        public final static int ThemeOverlay_AppCompat_ActionBar = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_ActionBar;

        public final static int ThemeOverlay_AppCompat_Dark = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dark;

        public final static int ThemeOverlay_AppCompat_Dark_ActionBar = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;

        public final static int ThemeOverlay_AppCompat_Dialog = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dialog;

        public final static int ThemeOverlay_AppCompat_Dialog_Alert = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dialog_Alert;

        public final static int ThemeOverlay_AppCompat_Light = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Light;

        /**
         * Context.setTheme with this id affects only views inflated after the call; views created
         * earlier keep the values they already resolved.
         */
        public final static int Theme_AppCompat = com.elrovio.beautyplus.R.style.Theme_AppCompat;

        public final static int Theme_AppCompat_CompactMenu = com.elrovio.beautyplus.R.style.Theme_AppCompat_CompactMenu;

        public final static int Theme_AppCompat_DayNight = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight;

        public final static int Theme_AppCompat_DayNight_DarkActionBar = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_DarkActionBar;

        public final static int Theme_AppCompat_DayNight_Dialog = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_Dialog;

        public final static int Theme_AppCompat_DayNight_DialogWhenLarge = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;

        public final static int Theme_AppCompat_DayNight_Dialog_Alert = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_Dialog_Alert;

        public final static int Theme_AppCompat_DayNight_Dialog_MinWidth = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;

        public final static int Theme_AppCompat_DayNight_NoActionBar = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_NoActionBar;

        public final static int Theme_AppCompat_Dialog = com.elrovio.beautyplus.R.style.Theme_AppCompat_Dialog;

        public final static int Theme_AppCompat_DialogWhenLarge = com.elrovio.beautyplus.R.style.Theme_AppCompat_DialogWhenLarge;

        public final static int Theme_AppCompat_Dialog_Alert = com.elrovio.beautyplus.R.style.Theme_AppCompat_Dialog_Alert;

        public final static int Theme_AppCompat_Dialog_MinWidth = com.elrovio.beautyplus.R.style.Theme_AppCompat_Dialog_MinWidth;

        public final static int Theme_AppCompat_Light = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light;

        public final static int Theme_AppCompat_Light_DarkActionBar = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_DarkActionBar;

        public final static int Theme_AppCompat_Light_Dialog = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_Dialog;

        public final static int Theme_AppCompat_Light_DialogWhenLarge = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_DialogWhenLarge;

        public final static int Theme_AppCompat_Light_Dialog_Alert = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_Dialog_Alert;

        public final static int Theme_AppCompat_Light_Dialog_MinWidth = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_Dialog_MinWidth;

        public final static int Theme_AppCompat_Light_NoActionBar = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_NoActionBar;

        public final static int Theme_AppCompat_NoActionBar = com.elrovio.beautyplus.R.style.Theme_AppCompat_NoActionBar;

        /**
         * Widget_ styles fit the defStyleRes slot of obtainStyledAttributes or a view's
         * four-argument constructor; they style one view, not a whole context.
         */
        public final static int Widget_AppCompat_ActionBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar;

        public final static int Widget_AppCompat_ActionBar_Solid = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_Solid;

        public final static int Widget_AppCompat_ActionBar_TabBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_TabBar;

        public final static int Widget_AppCompat_ActionBar_TabText = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_TabText;

        public final static int Widget_AppCompat_ActionBar_TabView = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_TabView;

        public final static int Widget_AppCompat_ActionButton = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionButton;

        public final static int Widget_AppCompat_ActionButton_CloseMode = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionButton_CloseMode;

        public final static int Widget_AppCompat_ActionButton_Overflow = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionButton_Overflow;

        public final static int Widget_AppCompat_ActionMode = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionMode;

        public final static int Widget_AppCompat_ActivityChooserView = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActivityChooserView;

        public final static int Widget_AppCompat_AutoCompleteTextView = com.elrovio.beautyplus.R.style.Widget_AppCompat_AutoCompleteTextView;

        public final static int Widget_AppCompat_Button = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button;

        public final static int Widget_AppCompat_Button_Borderless = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Borderless;

        public final static int Widget_AppCompat_Button_Borderless_Colored = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Borderless_Colored;

        public final static int Widget_AppCompat_Button_ButtonBar_AlertDialog = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;

        public final static int Widget_AppCompat_Button_Colored = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Colored;

        public final static int Widget_AppCompat_Button_Small = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Small;

        public final static int Widget_AppCompat_ButtonBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_ButtonBar;

        public final static int Widget_AppCompat_ButtonBar_AlertDialog = com.elrovio.beautyplus.R.style.Widget_AppCompat_ButtonBar_AlertDialog;

        public final static int Widget_AppCompat_CompoundButton_CheckBox = com.elrovio.beautyplus.R.style.Widget_AppCompat_CompoundButton_CheckBox;

        public final static int Widget_AppCompat_CompoundButton_RadioButton = com.elrovio.beautyplus.R.style.Widget_AppCompat_CompoundButton_RadioButton;

        public final static int Widget_AppCompat_CompoundButton_Switch = com.elrovio.beautyplus.R.style.Widget_AppCompat_CompoundButton_Switch;

        public final static int Widget_AppCompat_DrawerArrowToggle = com.elrovio.beautyplus.R.style.Widget_AppCompat_DrawerArrowToggle;

        public final static int Widget_AppCompat_DropDownItem_Spinner = com.elrovio.beautyplus.R.style.Widget_AppCompat_DropDownItem_Spinner;

        public final static int Widget_AppCompat_EditText = com.elrovio.beautyplus.R.style.Widget_AppCompat_EditText;

        public final static int Widget_AppCompat_ImageButton = com.elrovio.beautyplus.R.style.Widget_AppCompat_ImageButton;

        public final static int Widget_AppCompat_Light_ActionBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar;

        public final static int Widget_AppCompat_Light_ActionBar_Solid = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_Solid;

        public final static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;

        public final static int Widget_AppCompat_Light_ActionBar_TabBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabBar;

        public final static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;

        public final static int Widget_AppCompat_Light_ActionBar_TabText = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabText;

        public final static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;

        public final static int Widget_AppCompat_Light_ActionBar_TabView = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabView;

        public final static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;

        public final static int Widget_AppCompat_Light_ActionButton = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionButton;

        public final static int Widget_AppCompat_Light_ActionButton_CloseMode = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;

        public final static int Widget_AppCompat_Light_ActionButton_Overflow = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionButton_Overflow;

        public final static int Widget_AppCompat_Light_ActionMode_Inverse = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionMode_Inverse;

        public final static int Widget_AppCompat_Light_ActivityChooserView = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActivityChooserView;

        public final static int Widget_AppCompat_Light_AutoCompleteTextView = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_AutoCompleteTextView;

        public final static int Widget_AppCompat_Light_DropDownItem_Spinner = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;

        public final static int Widget_AppCompat_Light_ListPopupWindow = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ListPopupWindow;

        public final static int Widget_AppCompat_Light_ListView_DropDown = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ListView_DropDown;

        public final static int Widget_AppCompat_Light_PopupMenu = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_PopupMenu;

        public final static int Widget_AppCompat_Light_PopupMenu_Overflow = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;

        public final static int Widget_AppCompat_Light_SearchView = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_SearchView;

        public final static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;

        public final static int Widget_AppCompat_ListMenuView = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListMenuView;

        public final static int Widget_AppCompat_ListPopupWindow = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListPopupWindow;

        public final static int Widget_AppCompat_ListView = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListView;

        public final static int Widget_AppCompat_ListView_DropDown = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListView_DropDown;

        public final static int Widget_AppCompat_ListView_Menu = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListView_Menu;

        public final static int Widget_AppCompat_PopupMenu = com.elrovio.beautyplus.R.style.Widget_AppCompat_PopupMenu;

        public final static int Widget_AppCompat_PopupMenu_Overflow = com.elrovio.beautyplus.R.style.Widget_AppCompat_PopupMenu_Overflow;

        public final static int Widget_AppCompat_PopupWindow = com.elrovio.beautyplus.R.style.Widget_AppCompat_PopupWindow;

        public final static int Widget_AppCompat_ProgressBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_ProgressBar;

        public final static int Widget_AppCompat_ProgressBar_Horizontal = com.elrovio.beautyplus.R.style.Widget_AppCompat_ProgressBar_Horizontal;

        public final static int Widget_AppCompat_RatingBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_RatingBar;

        public final static int Widget_AppCompat_RatingBar_Indicator = com.elrovio.beautyplus.R.style.Widget_AppCompat_RatingBar_Indicator;

        public final static int Widget_AppCompat_RatingBar_Small = com.elrovio.beautyplus.R.style.Widget_AppCompat_RatingBar_Small;

        public final static int Widget_AppCompat_SearchView = com.elrovio.beautyplus.R.style.Widget_AppCompat_SearchView;

        public final static int Widget_AppCompat_SearchView_ActionBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_SearchView_ActionBar;

        public final static int Widget_AppCompat_SeekBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_SeekBar;

        public final static int Widget_AppCompat_SeekBar_Discrete = com.elrovio.beautyplus.R.style.Widget_AppCompat_SeekBar_Discrete;

        public final static int Widget_AppCompat_Spinner = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner;

        public final static int Widget_AppCompat_Spinner_DropDown = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner_DropDown;

        public final static int Widget_AppCompat_Spinner_DropDown_ActionBar = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;

        public final static int Widget_AppCompat_Spinner_Underlined = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner_Underlined;

        public final static int Widget_AppCompat_TextView_SpinnerItem = com.elrovio.beautyplus.R.style.Widget_AppCompat_TextView_SpinnerItem;

        public final static int Widget_AppCompat_Toolbar = com.elrovio.beautyplus.R.style.Widget_AppCompat_Toolbar;

        public final static int Widget_AppCompat_Toolbar_Button_Navigation = com.elrovio.beautyplus.R.style.Widget_AppCompat_Toolbar_Button_Navigation;

        public final static int Widget_Compat_NotificationActionContainer = com.elrovio.beautyplus.R.style.Widget_Compat_NotificationActionContainer;

        public final static int Widget_Compat_NotificationActionText = com.elrovio.beautyplus.R.style.Widget_Compat_NotificationActionText;

        private StyleRes2() {
        }
    }

    /**
     * Attribute sets for obtainStyledAttributes and the index of each attribute within its set.
     */
    public static final class StyleableRes {

        /**
         * Initialized at its declaration, unlike the other arrays, which the static block fills;
         * both run during StyleableRes initialization in source order, so this one is set first.
         * Its 29 ids ascend numerically, as obtainStyledAttributes expects, and match indices 0 to
         * 28; inserting an id in the middle would shift every later index.
         */
        public final static int[] ActionBar = {2130968666, 2130968667, 2130968668, 2130968852, 2130968853, 2130968854,
                2130968855, 2130968856, 2130968857, 2130968889, 2130968904, 2130968905, 2130968920, 2130968992,
                2130968998, 2130969003, 2130969004, 2130969010, 2130969034, 2130969053, 2130969160, 2130969231,
                2130969275, 2130969289, 2130969290, 2130969540, 2130969543, 2130969631, 2130969641};

        /**
         * Index fields are static finals set from literals, so javac copies their values into the
         * calling classes. After an index changes here, every caller must be recompiled or it
         * keeps reading the old position.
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
         * Worked case: ActionBar[13] and ActionMode[3] hold the same number, the positions given
         * by ActionBar_height and ActionMode_height. An index is meaningful only for its own
         * array: 13 read from an ActionMode TypedArray is out of range.
         */
        public final static int ActionBar_height = 13;

        public final static int ActionBar_hideOnContentScroll = 14;

        /**
         * ActionBar[15] holds the same number as AppCompatTheme[69], the position
         * AppCompatTheme_homeAsUpIndicator gives.
         */
        public final static int ActionBar_homeAsUpIndicator = 15;

        public final static int ActionBar_homeLayout = 16;

        public final static int ActionBar_icon = 17;

        public final static int ActionBar_indeterminateProgressStyle = 18;

        public final static int ActionBar_itemPadding = 19;

        public final static int ActionBar_logo = 20;

        public final static int ActionBar_navigationMode = 21;

        /**
         * ActionBar[22] holds the same number as Spinner[4] and Toolbar[16].
         */
        public final static int ActionBar_popupTheme = 22;

        public final static int ActionBar_progressBarPadding = 23;

        public final static int ActionBar_progressBarStyle = 24;

        public final static int ActionBar_subtitle = 25;

        public final static int ActionBar_subtitleTextStyle = 26;

        public final static int ActionBar_title = 27;

        /**
         * The last index; ActionBar has 29 entries, so 28 is the highest valid position and 29 is
         * out of range.
         */
        public final static int ActionBar_titleTextStyle = 28;

        /**
         * Blank final, assigned once in the static block; the compiler rejects the class if that
         * assignment is removed or doubled.
         */
        public final static int[] ActionBarLayout;

        public final static int ActionBarLayout_android_layout_gravity = 0;

        /**
         * One-entry array filled in the static block; its only position is
         * ActionMenuItemView_android_minWidth.
         */
        public final static int[] ActionMenuItemView;

        public final static int ActionMenuItemView_android_minWidth = 0;

        /**
         * Six entries, indices 0 to 5. background and backgroundSplit keep positions 0 and 1 as in
         * ActionBar, but height moves from 13 there to 3 here.
         */
        public final static int[] ActionMode;

        public final static int ActionMode_background = 0;

        public final static int ActionMode_backgroundSplit = 1;

        public final static int ActionMode_closeItemLayout = 2;

        public final static int ActionMode_height = 3;

        public final static int ActionMode_subtitleTextStyle = 4;

        public final static int ActionMode_titleTextStyle = 5;

        /**
         * Two entries, at indices 0 and 1.
         */
        public final static int[] ActivityChooserView;

        public final static int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;

        public final static int ActivityChooserView_initialActivityCount = 1;

        /**
         * Eight entries, indices 0 to 7; android_layout comes first because its number is the
         * smallest.
         */
        public final static int[] AlertDialog;

        public final static int AlertDialog_android_layout = 0;

        public final static int AlertDialog_buttonIconDimen = 1;

        public final static int AlertDialog_buttonPanelSideLayout = 2;

        public final static int AlertDialog_listItemLayout = 3;

        public final static int AlertDialog_listLayout = 4;

        public final static int AlertDialog_multiChoiceItemLayout = 5;

        public final static int AlertDialog_showTitle = 6;

        public final static int AlertDialog_singleChoiceItemLayout = 7;

        /**
         * Four entries; the android_src slot at 0 and srcCompat at 1 hold different numbers, so a
         * TypedArray reports them separately.
         */
        public final static int[] AppCompatImageView;

        public final static int AppCompatImageView_android_src = 0;

        public final static int AppCompatImageView_srcCompat = 1;

        public final static int AppCompatImageView_tint = 2;

        public final static int AppCompatImageView_tintMode = 3;

        /**
         * Four entries: android_thumb at 0, then tickMark and its two tint attributes.
         */
        public final static int[] AppCompatSeekBar;

        public final static int AppCompatSeekBar_android_thumb = 0;

        public final static int AppCompatSeekBar_tickMark = 1;

        public final static int AppCompatSeekBar_tickMarkTint = 2;

        public final static int AppCompatSeekBar_tickMarkTintMode = 3;

        /**
         * Seven entries, every one with an android_ index name.
         */
        public final static int[] AppCompatTextHelper;

        public final static int AppCompatTextHelper_android_textAppearance = 0;

        /**
         * The positions follow the ids, not a visual order: drawableTop 1, drawableBottom 2,
         * drawableLeft 3, drawableRight 4, then drawableStart and drawableEnd.
         */
        public final static int AppCompatTextHelper_android_drawableTop = 1;

        public final static int AppCompatTextHelper_android_drawableBottom = 2;

        public final static int AppCompatTextHelper_android_drawableLeft = 3;

        public final static int AppCompatTextHelper_android_drawableRight = 4;

        public final static int AppCompatTextHelper_android_drawableStart = 5;

        public final static int AppCompatTextHelper_android_drawableEnd = 6;

        /**
         * Eleven entries, indices 0 to 10.
         */
        public final static int[] AppCompatTextView;

        public final static int AppCompatTextView_android_textAppearance = 0;

        public final static int AppCompatTextView_autoSizeMaxTextSize = 1;

        public final static int AppCompatTextView_autoSizeMinTextSize = 2;

        public final static int AppCompatTextView_autoSizePresetSizes = 3;

        public final static int AppCompatTextView_autoSizeStepGranularity = 4;

        public final static int AppCompatTextView_autoSizeTextType = 5;

        public final static int AppCompatTextView_firstBaselineToTopHeight = 6;

        public final static int AppCompatTextView_fontFamily = 7;

        public final static int AppCompatTextView_lastBaselineToBottomHeight = 8;

        public final static int AppCompatTextView_lineHeight = 9;

        public final static int AppCompatTextView_textAllCaps = 10;

        /**
         * 121 entries, indices 0 to 120, the largest set here. The constants below are listed in
         * array order, so a name's index is its rank in this run.
         */
        public final static int[] AppCompatTheme;

        public final static int AppCompatTheme_android_windowIsFloating = 0;

        /**
         * AppCompatTheme[1] holds the same number as MenuView[0], the slot named
         * MenuView_android_windowAnimationStyle.
         */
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
         * The last index; AppCompatTheme has 121 entries.
         */
        public final static int AppCompatTheme_windowNoTitle = 120;

        /**
         * Assigned in the static block from R.attr.allowStacking rather than a literal, so this
         * one set follows that field if it changes.
         */
        public final static int[] ButtonBarLayout;

        public final static int ButtonBarLayout_allowStacking = 0;

        /**
         * Three entries: android_color, android_alpha and alpha at 0 to 2.
         */
        public final static int[] ColorStateListItem;

        public final static int ColorStateListItem_android_color = 0;

        public final static int ColorStateListItem_android_alpha = 1;

        public final static int ColorStateListItem_alpha = 2;

        /**
         * Three entries: android_button at 0, then the tint and tint mode pair.
         */
        public final static int[] CompoundButton;

        public final static int CompoundButton_android_button = 0;

        public final static int CompoundButton_buttonTint = 1;

        public final static int CompoundButton_buttonTintMode = 2;

        /**
         * Eight entries, read at indices 0 to 7.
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
         * Six entries; the static block writes them as six consecutive numbers.
         */
        public final static int[] FontFamily;

        public final static int FontFamily_fontProviderAuthority = 0;

        public final static int FontFamily_fontProviderCerts = 1;

        public final static int FontFamily_fontProviderFetchStrategy = 2;

        public final static int FontFamily_fontProviderFetchTimeout = 3;

        public final static int FontFamily_fontProviderPackage = 4;

        public final static int FontFamily_fontProviderQuery = 5;

        /**
         * Ten entries: five android_ slots at 0 to 4, then five others at 5 to 9.
         */
        public final static int[] FontFamilyFont;

        public final static int FontFamilyFont_android_font = 0;

        public final static int FontFamilyFont_android_fontWeight = 1;

        public final static int FontFamilyFont_android_fontStyle = 2;

        public final static int FontFamilyFont_android_ttcIndex = 3;

        public final static int FontFamilyFont_android_fontVariationSettings = 4;

        public final static int FontFamilyFont_font = 5;

        /**
         * Not paired with android_fontStyle at 2. The android_ half runs font, fontWeight,
         * fontStyle, ttcIndex, fontVariationSettings, while this half runs font, fontStyle,
         * fontVariationSettings, fontWeight, ttcIndex, so no fixed offset links the two halves.
         */
        public final static int FontFamilyFont_fontStyle = 6;

        public final static int FontFamilyFont_fontVariationSettings = 7;

        public final static int FontFamilyFont_fontWeight = 8;

        public final static int FontFamilyFont_ttcIndex = 9;

        /**
         * Nine entries: five android_ slots at 0 to 4, then divider, dividerPadding,
         * measureWithLargestChild and showDividers at 5 to 8.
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
         * Four entries, all android_ slots: gravity, width, height and weight at 0 to 3.
         */
        public final static int[] LinearLayoutCompat_Layout;

        public final static int LinearLayoutCompat_Layout_android_layout_gravity = 0;

        public final static int LinearLayoutCompat_Layout_android_layout_width = 1;

        public final static int LinearLayoutCompat_Layout_android_layout_height = 2;

        public final static int LinearLayoutCompat_Layout_android_layout_weight = 3;

        /**
         * Two entries, at indices 0 and 1.
         */
        public final static int[] ListPopupWindow;

        public final static int ListPopupWindow_android_dropDownHorizontalOffset = 0;

        public final static int ListPopupWindow_android_dropDownVerticalOffset = 1;

        /**
         * Six entries, all android_ slots.
         */
        public final static int[] MenuGroup;

        public final static int MenuGroup_android_enabled = 0;

        public final static int MenuGroup_android_id = 1;

        public final static int MenuGroup_android_visible = 2;

        public final static int MenuGroup_android_menuCategory = 3;

        public final static int MenuGroup_android_orderInCategory = 4;

        public final static int MenuGroup_android_checkableBehavior = 5;

        /**
         * 23 entries; the thirteen android_ slots come first, so the other attributes start at 13.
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
         * Nine entries; seven android_ slots, then preserveIconSpacing and subMenuArrow.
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
         * Three entries; two android_ slots, then overlapAnchor at 2.
         */
        public final static int[] PopupWindow;

        public final static int PopupWindow_android_popupBackground = 0;

        public final static int PopupWindow_android_popupAnimationStyle = 1;

        public final static int PopupWindow_overlapAnchor = 2;

        /**
         * Assigned in the static block from R.attr.state_above_anchor rather than a literal.
         */
        public final static int[] PopupWindowBackgroundState;

        public final static int PopupWindowBackgroundState_state_above_anchor = 0;

        /**
         * Six entries for the container, separate from RatioRelativeLayout_Layout below; names
         * with a layout_ prefix, such as layout_widthSpec, still live here.
         */
        public final static int[] RatioRelativeLayout;

        public final static int RatioRelativeLayout_android_clipChildren = 0;

        public final static int RatioRelativeLayout_adaptType = 1;

        public final static int RatioRelativeLayout_layoutHorizonFirst = 2;

        public final static int RatioRelativeLayout_layout_heightSpec = 3;

        public final static int RatioRelativeLayout_layout_widthFixed = 4;

        public final static int RatioRelativeLayout_layout_widthSpec = 5;

        /**
         * Twelve entries, indices 0 to 11. Indices from the two RatioRelativeLayout sets are not
         * interchangeable: position 3 is layout_heightSpec in the container array but
         * layout_ratioMarginBottom here.
         */
        public final static int[] RatioRelativeLayout_Layout;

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

        public final static int RatioRelativeLayout_Layout_minTextSize = 11;

        /**
         * Two entries, at indices 0 and 1.
         */
        public final static int[] RecycleListView;

        public final static int RecycleListView_paddingBottomNoButtons = 0;

        public final static int RecycleListView_paddingTopNoTitle = 1;

        /**
         * 17 entries: four android_ slots, then thirteen others from closeIcon at 4 to voiceIcon
         * at 16.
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
         * Five entries: four android_ slots, then popupTheme at 4.
         */
        public final static int[] Spinner;

        public final static int Spinner_android_entries = 0;

        public final static int Spinner_android_popupBackground = 1;

        public final static int Spinner_android_prompt = 2;

        public final static int Spinner_android_dropDownWidth = 3;

        public final static int Spinner_popupTheme = 4;

        /**
         * 14 entries: three android_ slots, then eleven others at 3 to 13.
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
         * 13 entries; android_fontFamily at 10 and fontFamily at 11 are separate attributes with
         * different numbers.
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
         * 29 entries, the same count as ActionBar, but the positions disagree outside the shared
         * contentInset run: title is 20 here and 27 in ActionBar.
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
         * Five entries: android_theme and android_focusable, then paddingEnd, paddingStart and
         * theme.
         */
        public final static int[] View;

        public final static int View_android_theme = 0;

        public final static int View_android_focusable = 1;

        public final static int View_paddingEnd = 2;

        public final static int View_paddingStart = 3;

        public final static int View_theme = 4;

        /**
         * Three entries: android_background, then the tint and tint mode pair.
         */
        public final static int[] ViewBackgroundHelper;

        public final static int ViewBackgroundHelper_android_background = 0;

        public final static int ViewBackgroundHelper_backgroundTint = 1;

        public final static int ViewBackgroundHelper_backgroundTintMode = 2;

        /**
         * Three entries, all android_ slots.
         */
        public final static int[] ViewStubCompat;

        public final static int ViewStubCompat_android_id = 0;

        public final static int ViewStubCompat_android_layout = 1;

        public final static int ViewStubCompat_android_inflatedId = 2;

        static {
            // The static block runs once, after ActionBar's initializer and before initialization
            // ends, so code outside StyleableRes never reads these blank finals as null.
            // ActionBarLayout[0] holds the same number as LinearLayoutCompat_Layout[0].
            ActionBarLayout = new int[]{16842931};
            // The single entry, read at ActionMenuItemView_android_minWidth, 0.
            ActionMenuItemView = new int[]{16843071};
            // Six ascending ids; positions 0, 1 and 3 repeat ActionBar[0], [1] and [13], matching
            // the background, backgroundSplit and height index pairs.
            ActionMode = new int[]{2130968666, 2130968667, 2130968817, 2130968992, 2130969543, 2130969641};
            // Two ascending ids, at 0 for the overflow drawable index and 1 for the initial count
            // index.
            ActivityChooserView = new int[]{2130968931, 2130969036};
            // Eight ascending ids; AlertDialog[0] holds the same number as ViewStubCompat[1], the
            // slot ViewStubCompat_android_layout names.
            AlertDialog = new int[]{16842994, 2130968757, 2130968758, 2130969151, 2130969152, 2130969227, 2130969435,
                    2130969444};
            // Four ids; [0] goes with android_src and [1] with srcCompat.
            AppCompatImageView = new int[]{16843033, 2130969457, 2130969629, 2130969630};
            // Four ids; AppCompatSeekBar[0] holds the same number as SwitchCompat[2], the
            // android_thumb slot in both.
            AppCompatSeekBar = new int[]{16843074, 2130969626, 2130969627, 2130969628};
            // Seven ids, all from the smaller number range; [0] holds the same number as
            // AppCompatTextView[0].
            AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // Eleven ids; [7] and [10] hold the same numbers as TextAppearance[11] and [12], the
            // fontFamily and textAllCaps pairs.
            AppCompatTextView = new int[]{16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664,
                    2130968966, 2130968971, 2130969062, 2130969146, 2130969578};
            // 121 literals matching indices 0 to 120. A value dropped or duplicated anywhere here
            // moves every later attribute by one position while the index constants stay fixed, so
            // after an edit the count must equal AppCompatTheme_windowNoTitle plus one, 121.
            // Position 69 holds the same number as ActionBar[15].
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
            // The only entry, taken from R.attr instead of written as a literal.
            ButtonBarLayout = new int[]{R.attr.allowStacking};
            // Three ascending ids; [0] and [1] are the android_color and android_alpha slots, [2]
            // the separate alpha attribute.
            ColorStateListItem = new int[]{16843173, 16843551, 2130968652};
            // Three ids; [0] is the android_button slot.
            CompoundButton = new int[]{16843015, 2130968762, 2130968763};
            // Eight ids, read at 0 to 7 by the DrawerArrowToggle_ constants.
            DrawerArrowToggle = new int[]{2130968656, 2130968657, 2130968672, 2130968822, 2130968913, 2130968985,
                    2130969453, 2130969612};
            // Six consecutive numbers, one per fontProvider index.
            FontFamily = new int[]{2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
            // Ten ids, five android_ entries first; index them only through the constants, since
            // the two halves list the same properties in different orders.
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978,
                    2130968979, 2130968980, 2130969657};
            // Nine ids; [0] holds the same number as Toolbar[0], the android_gravity slot in both.
            LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968905, 2130968907,
                    2130969200, 2130969429};
            // Four ids; [0] holds the same number as ActionBarLayout[0].
            LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
            // Two ids, for the horizontal and vertical offset index fields.
            ListPopupWindow = new int[]{16843436, 16843437};
            // Six ids; [0] and [1] hold the same numbers as MenuItem[1] and [2], the enabled and
            // id slots.
            MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // 23 ids, thirteen android_ entries and then ten others, read at 0 to 22.
            MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968605, 2130968623, 2130968624, 2130968653,
                    2130968851, 2130969016, 2130969017, 2130969236, 2130969428, 2130969648};
            // Nine ids; [0] holds the same number as AppCompatTheme[1].
            MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969277,
                    2130969537};
            // Three ids; [0] holds the same number as Spinner[1], the android_popupBackground slot
            // in both.
            PopupWindow = new int[]{16843126, 16843465, 2130969248};
            // The only entry, taken from R.attr instead of written as a literal.
            PopupWindowBackgroundState = new int[]{R.attr.state_above_anchor};
            // Six ascending ids for the container attributes; [0] is the android_clipChildren
            // slot.
            RatioRelativeLayout = new int[]{16842986, 2130968629, 2130969069, 2130969123, 2130969139, 2130969140};
            // Twelve ascending ids for the per-child attributes, read at 0 to 11.
            RatioRelativeLayout_Layout = new int[]{2130968658, 2130969065, 2130969128, 2130969129, 2130969130,
                    2130969131, 2130969132, 2130969133, 2130969134, 2130969193, 2130969212, 2130969216};
            // Two ids, paddingBottomNoButtons at 0 and paddingTopNoTitle at 1.
            RecycleListView = new int[]{2130969250, 2130969254};
            // 17 ids; [0] holds the same number as View[1], the android_focusable slot in both.
            SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130968810, 2130968847, 2130968896,
                    2130968988, 2130969026, 2130969063, 2130969319, 2130969320, 2130969389, 2130969390, 2130969538,
                    2130969544, 2130969676};
            // Five ids; [1] matches PopupWindow[0], and [4] matches ActionBar[22] and Toolbar[16].
            Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969275};
            // 14 ascending ids; [2] holds the same number as AppCompatSeekBar[0].
            SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969434, 2130969456, 2130969548, 2130969549,
                    2130969551, 2130969622, 2130969623, 2130969624, 2130969651, 2130969652, 2130969653};
            // 13 ids: eleven android_ entries, then fontFamily and textAllCaps; [10] and [11] are
            // different numbers even though both index names end in fontFamily.
            TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 2130968971, 2130969578};
            // 29 ids; [5] to [10] repeat ActionBar[3] to [8] and [16] repeats ActionBar[22], but
            // other positions differ, so an ActionBar index cannot be used on a Toolbar
            // TypedArray.
            Toolbar = new int[]{16842927, 16843072, 2130968756, 2130968818, 2130968819, 2130968852, 2130968853,
                    2130968854, 2130968855, 2130968856, 2130968857, 2130969160, 2130969161, 2130969194, 2130969229,
                    2130969230, 2130969275, 2130969540, 2130969541, 2130969542, 2130969631, 2130969633, 2130969634,
                    2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640};
            // Five ids; [0] and [4], the android_theme and theme slots, are different numbers.
            View = new int[]{16842752, 16842970, 2130969251, 2130969253, 2130969611};
            // Three ids; [0] is the android_background slot, and [1] and [2] are the tint pair.
            ViewBackgroundHelper = new int[]{16842964, 2130968669, 2130968670};
            // Three ids, all android_ entries; [0] matches MenuItem[2] and [1] matches
            // AlertDialog[0].
            ViewStubCompat = new int[]{16842960, 16842994, 16842995};
        }

        /**
         * Private like the other holders. Reading an index constant does not initialize
         * StyleableRes, because its value is copied into the caller at compile time; the first
         * read of one of the arrays does.
         */
        private StyleableRes() {
        }
    }
}
