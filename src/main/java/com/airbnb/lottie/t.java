/*
 * Holds resource identifier tables for the com.airbnb.lottie package and does no work at run time
 * beyond setting static fields. Eleven nested classes, a through k_2, each mirror one R resource
 * type (anim, attr, bool, color, dimen, drawable, id, integer, layout, string, style) in fields
 * named by list position. The twelfth, l_2, instead holds 45 int arrays plus 431 int constants
 * that number the slots of those arrays. The nested classes share no state and need no call order,
 * since Java initializes each static nested class on its own, and every class here, t included,
 * has only a private constructor.
 */
package com.airbnb.lottie;

/**
 * Acts purely as a namespace: t declares no fields or methods of its own. Initializing one nested
 * class never initializes t or a sibling, so touching a small holder such as c_2 does not pay for
 * filling the 346 fields of k_2 or the arrays of l_2. Every use has to spell out the path
 * t.<class>.<field>, so renaming a nested class or a field breaks those uses at compile time
 * instead of silently changing what they read.
 */
public final class t {

    /**
     * The sole constructor is private and empty, so t cannot be instantiated outside this file;
     * the nested classes could still call it, and none of them does.
     */
    private t() {
    }

    /**
     * Animation resource identifiers. Each field copies the matching R.anim field when this class
     * is initialized.
     */
    public static final class a {
        /**
         * Private and empty; a holds only static values, so an instance would carry no state, and
         * the private access keeps one from being made outside t.
         */
        private a() {
        }

        /**
         * The twelve names run a through l in list order, positions 0 through 11, so abc_fade_in
         * is t.a.a and abc_tooltip_exit is t.a.l. The rule is purely positional: slotting a new
         * animation in ahead of abc_popup_enter would move that entry from d to e and rename each
         * field after it.
         */
        public static final int a = com.elrovio.beautyplus.R.anim.abc_fade_in;
        public static final int b = com.elrovio.beautyplus.R.anim.abc_fade_out;
        public static final int c = com.elrovio.beautyplus.R.anim.abc_grow_fade_in_from_bottom;
        public static final int d = com.elrovio.beautyplus.R.anim.abc_popup_enter;
        public static final int e = com.elrovio.beautyplus.R.anim.abc_popup_exit;
        public static final int f = com.elrovio.beautyplus.R.anim.abc_shrink_fade_out_from_bottom;
        public static final int g = com.elrovio.beautyplus.R.anim.abc_slide_in_bottom;
        public static final int h = com.elrovio.beautyplus.R.anim.abc_slide_in_top;
        public static final int i = com.elrovio.beautyplus.R.anim.abc_slide_out_bottom;
        public static final int j = com.elrovio.beautyplus.R.anim.abc_slide_out_top;
        public static final int k = com.elrovio.beautyplus.R.anim.abc_tooltip_enter;
        public static final int l = com.elrovio.beautyplus.R.anim.abc_tooltip_exit;
    }


    /**
     * Attribute resource identifiers copied from R.attr. Field names run a to z, then A to Z,
     * then the same letters with a digit suffix. Order alone assigns the names, so adding an entry
     * in the middle renames everything after it.
     */
    public static final class b {
        /**
         * Private, as in every holder here; with 289 static fields and no instance members, b is
         * only ever reached through its class name.
         */
        private b() {
        }

        /**
         * A field name follows from its list position p: below 26 it is the lower-case letter at
         * p, from 26 to 51 the upper-case letter at p - 26, and from 52 on the letter at (p - 52)
         * mod 52 in a..z followed by A..Z, with (p - 52) / 52 as digit suffix. Worked check on
         * lottieAnimationViewStyle at position 164: 164 - 52 = 112, 112 / 52 = 2, 112 mod 52 = 8,
         * letter i, so its name is i2.
         */
        public static final int a = com.elrovio.beautyplus.R.attr.actionBarDivider;
        public static final int b = com.elrovio.beautyplus.R.attr.actionBarItemBackground;
        public static final int c = com.elrovio.beautyplus.R.attr.actionBarPopupTheme;
        public static final int d = com.elrovio.beautyplus.R.attr.actionBarSize;
        public static final int e = com.elrovio.beautyplus.R.attr.actionBarSplitStyle;
        public static final int f = com.elrovio.beautyplus.R.attr.actionBarStyle;
        public static final int g = com.elrovio.beautyplus.R.attr.actionBarTabBarStyle;
        public static final int h = com.elrovio.beautyplus.R.attr.actionBarTabStyle;
        public static final int i = com.elrovio.beautyplus.R.attr.actionBarTabTextStyle;
        public static final int j = com.elrovio.beautyplus.R.attr.actionBarTheme;
        public static final int k = com.elrovio.beautyplus.R.attr.actionBarWidgetTheme;
        public static final int l = com.elrovio.beautyplus.R.attr.actionButtonStyle;
        public static final int m = com.elrovio.beautyplus.R.attr.actionDropDownStyle;
        public static final int n = com.elrovio.beautyplus.R.attr.actionLayout;
        public static final int o = com.elrovio.beautyplus.R.attr.actionMenuTextAppearance;
        public static final int p = com.elrovio.beautyplus.R.attr.actionMenuTextColor;
        public static final int q = com.elrovio.beautyplus.R.attr.actionModeBackground;
        public static final int r = com.elrovio.beautyplus.R.attr.actionModeCloseButtonStyle;
        public static final int s = com.elrovio.beautyplus.R.attr.actionModeCloseDrawable;
        public static final int t = com.elrovio.beautyplus.R.attr.actionModeCopyDrawable;
        public static final int u = com.elrovio.beautyplus.R.attr.actionModeCutDrawable;
        public static final int v = com.elrovio.beautyplus.R.attr.actionModeFindDrawable;
        public static final int w = com.elrovio.beautyplus.R.attr.actionModePasteDrawable;
        public static final int x = com.elrovio.beautyplus.R.attr.actionModePopupWindowStyle;
        public static final int y = com.elrovio.beautyplus.R.attr.actionModeSelectAllDrawable;
        public static final int z = com.elrovio.beautyplus.R.attr.actionModeShareDrawable;
        /**
         * Position 26, the first upper-case name: positions 0 to 25 used up a..z, so the 27th
         * attribute becomes A and the upper-case run lasts to Z at position 51.
         */
        public static final int A = com.elrovio.beautyplus.R.attr.actionModeSplitBackground;
        public static final int B = com.elrovio.beautyplus.R.attr.actionModeStyle;
        public static final int C = com.elrovio.beautyplus.R.attr.actionModeWebSearchDrawable;
        public static final int D = com.elrovio.beautyplus.R.attr.actionOverflowButtonStyle;
        public static final int E = com.elrovio.beautyplus.R.attr.actionOverflowMenuStyle;
        public static final int F = com.elrovio.beautyplus.R.attr.actionProviderClass;
        public static final int G = com.elrovio.beautyplus.R.attr.actionViewClass;
        public static final int H = com.elrovio.beautyplus.R.attr.activityChooserViewStyle;
        public static final int I = com.elrovio.beautyplus.R.attr.alertDialogButtonGroupStyle;
        public static final int J = com.elrovio.beautyplus.R.attr.alertDialogCenterButtons;
        public static final int K = com.elrovio.beautyplus.R.attr.alertDialogStyle;
        public static final int L = com.elrovio.beautyplus.R.attr.alertDialogTheme;
        /**
         * M reads R.attr.allowStacking, the same R field the static block of l_2 puts into the
         * single slot of n3, so t.b.M and t.l_2.n3[0] are both taken from that one source.
         */
        public static final int M = com.elrovio.beautyplus.R.attr.allowStacking;
        public static final int N = com.elrovio.beautyplus.R.attr.alpha;
        public static final int O = com.elrovio.beautyplus.R.attr.alphabeticModifiers;
        public static final int P = com.elrovio.beautyplus.R.attr.arrowHeadLength;
        public static final int Q = com.elrovio.beautyplus.R.attr.arrowShaftLength;
        public static final int R = com.elrovio.beautyplus.R.attr.autoCompleteTextViewStyle;
        public static final int S = com.elrovio.beautyplus.R.attr.autoSizeMaxTextSize;
        public static final int T = com.elrovio.beautyplus.R.attr.autoSizeMinTextSize;
        public static final int U = com.elrovio.beautyplus.R.attr.autoSizePresetSizes;
        public static final int V = com.elrovio.beautyplus.R.attr.autoSizeStepGranularity;
        public static final int W = com.elrovio.beautyplus.R.attr.autoSizeTextType;
        public static final int X = com.elrovio.beautyplus.R.attr.background;
        public static final int Y = com.elrovio.beautyplus.R.attr.backgroundSplit;
        public static final int Z = com.elrovio.beautyplus.R.attr.backgroundStacked;
        /**
         * Position 52 opens the suffixed names: (52 - 52) / 52 = 0 gives suffix 0 and remainder 0
         * gives letter a, hence a0; the 0-suffixed group covers 52 positions and ends at Z0,
         * position 103.
         */
        public static final int a0 = com.elrovio.beautyplus.R.attr.backgroundTint;
        public static final int b0 = com.elrovio.beautyplus.R.attr.backgroundTintMode;
        public static final int c0 = com.elrovio.beautyplus.R.attr.barLength;
        public static final int d0 = com.elrovio.beautyplus.R.attr.borderlessButtonStyle;
        public static final int e0 = com.elrovio.beautyplus.R.attr.buttonBarButtonStyle;
        public static final int f0 = com.elrovio.beautyplus.R.attr.buttonBarNegativeButtonStyle;
        public static final int g0 = com.elrovio.beautyplus.R.attr.buttonBarNeutralButtonStyle;
        public static final int h0 = com.elrovio.beautyplus.R.attr.buttonBarPositiveButtonStyle;
        public static final int i0 = com.elrovio.beautyplus.R.attr.buttonBarStyle;
        public static final int j0 = com.elrovio.beautyplus.R.attr.buttonGravity;
        public static final int k0 = com.elrovio.beautyplus.R.attr.buttonIconDimen;
        public static final int l0 = com.elrovio.beautyplus.R.attr.buttonPanelSideLayout;
        public static final int m0 = com.elrovio.beautyplus.R.attr.buttonStyle;
        public static final int n0 = com.elrovio.beautyplus.R.attr.buttonStyleSmall;
        public static final int o0 = com.elrovio.beautyplus.R.attr.buttonTint;
        public static final int p0 = com.elrovio.beautyplus.R.attr.buttonTintMode;
        public static final int q0 = com.elrovio.beautyplus.R.attr.checkboxStyle;
        public static final int r0 = com.elrovio.beautyplus.R.attr.checkedTextViewStyle;
        public static final int s0 = com.elrovio.beautyplus.R.attr.closeIcon;
        public static final int t0 = com.elrovio.beautyplus.R.attr.closeItemLayout;
        public static final int u0 = com.elrovio.beautyplus.R.attr.collapseContentDescription;
        public static final int v0 = com.elrovio.beautyplus.R.attr.collapseIcon;
        public static final int w0 = com.elrovio.beautyplus.R.attr.color;
        public static final int x0 = com.elrovio.beautyplus.R.attr.colorAccent;
        public static final int y0 = com.elrovio.beautyplus.R.attr.colorBackgroundFloating;
        public static final int z0 = com.elrovio.beautyplus.R.attr.colorButtonNormal;
        public static final int A0 = com.elrovio.beautyplus.R.attr.colorControlActivated;
        public static final int B0 = com.elrovio.beautyplus.R.attr.colorControlHighlight;
        public static final int C0 = com.elrovio.beautyplus.R.attr.colorControlNormal;
        public static final int D0 = com.elrovio.beautyplus.R.attr.colorError;
        public static final int E0 = com.elrovio.beautyplus.R.attr.colorPrimary;
        public static final int F0 = com.elrovio.beautyplus.R.attr.colorPrimaryDark;
        public static final int G0 = com.elrovio.beautyplus.R.attr.colorSwitchThumbNormal;
        public static final int H0 = com.elrovio.beautyplus.R.attr.commitIcon;
        public static final int I0 = com.elrovio.beautyplus.R.attr.contentDescription;
        public static final int J0 = com.elrovio.beautyplus.R.attr.contentInsetEnd;
        public static final int K0 = com.elrovio.beautyplus.R.attr.contentInsetEndWithActions;
        public static final int L0 = com.elrovio.beautyplus.R.attr.contentInsetLeft;
        public static final int M0 = com.elrovio.beautyplus.R.attr.contentInsetRight;
        public static final int N0 = com.elrovio.beautyplus.R.attr.contentInsetStart;
        public static final int O0 = com.elrovio.beautyplus.R.attr.contentInsetStartWithNavigation;
        public static final int P0 = com.elrovio.beautyplus.R.attr.controlBackground;
        public static final int Q0 = com.elrovio.beautyplus.R.attr.coordinatorLayoutStyle;
        public static final int R0 = com.elrovio.beautyplus.R.attr.customNavigationLayout;
        public static final int S0 = com.elrovio.beautyplus.R.attr.defaultQueryHint;
        public static final int T0 = com.elrovio.beautyplus.R.attr.dialogCornerRadius;
        public static final int U0 = com.elrovio.beautyplus.R.attr.dialogPreferredPadding;
        public static final int V0 = com.elrovio.beautyplus.R.attr.dialogTheme;
        public static final int W0 = com.elrovio.beautyplus.R.attr.displayOptions;
        public static final int X0 = com.elrovio.beautyplus.R.attr.divider;
        public static final int Y0 = com.elrovio.beautyplus.R.attr.dividerHorizontal;
        public static final int Z0 = com.elrovio.beautyplus.R.attr.dividerPadding;
        /**
         * Position 104: (104 - 52) / 52 = 1 with remainder 0, so the suffix steps to 1 and the
         * letters restart at a; Z1 closes this group at position 155.
         */
        public static final int a1 = com.elrovio.beautyplus.R.attr.dividerVertical;
        public static final int b1 = com.elrovio.beautyplus.R.attr.drawableSize;
        public static final int c1 = com.elrovio.beautyplus.R.attr.drawerArrowStyle;
        public static final int d1 = com.elrovio.beautyplus.R.attr.dropDownListViewStyle;
        public static final int e1 = com.elrovio.beautyplus.R.attr.dropdownListPreferredItemHeight;
        public static final int f1 = com.elrovio.beautyplus.R.attr.editTextBackground;
        public static final int g1 = com.elrovio.beautyplus.R.attr.editTextColor;
        public static final int h1 = com.elrovio.beautyplus.R.attr.editTextStyle;
        public static final int i1 = com.elrovio.beautyplus.R.attr.elevation;
        public static final int j1 = com.elrovio.beautyplus.R.attr.expandActivityOverflowButtonDrawable;
        public static final int k1 = com.elrovio.beautyplus.R.attr.firstBaselineToTopHeight;
        public static final int l1 = com.elrovio.beautyplus.R.attr.font;
        public static final int m1 = com.elrovio.beautyplus.R.attr.fontFamily;
        public static final int n1 = com.elrovio.beautyplus.R.attr.fontProviderAuthority;
        public static final int o1 = com.elrovio.beautyplus.R.attr.fontProviderCerts;
        public static final int p1 = com.elrovio.beautyplus.R.attr.fontProviderFetchStrategy;
        public static final int q1 = com.elrovio.beautyplus.R.attr.fontProviderFetchTimeout;
        public static final int r1 = com.elrovio.beautyplus.R.attr.fontProviderPackage;
        public static final int s1 = com.elrovio.beautyplus.R.attr.fontProviderQuery;
        public static final int t1 = com.elrovio.beautyplus.R.attr.fontStyle;
        public static final int u1 = com.elrovio.beautyplus.R.attr.fontVariationSettings;
        public static final int v1 = com.elrovio.beautyplus.R.attr.fontWeight;
        public static final int w1 = com.elrovio.beautyplus.R.attr.gapBetweenBars;
        public static final int x1 = com.elrovio.beautyplus.R.attr.goIcon;
        public static final int y1 = com.elrovio.beautyplus.R.attr.height;
        public static final int z1 = com.elrovio.beautyplus.R.attr.hideOnContentScroll;
        public static final int A1 = com.elrovio.beautyplus.R.attr.homeAsUpIndicator;
        public static final int B1 = com.elrovio.beautyplus.R.attr.homeLayout;
        public static final int C1 = com.elrovio.beautyplus.R.attr.icon;
        public static final int D1 = com.elrovio.beautyplus.R.attr.iconTint;
        public static final int E1 = com.elrovio.beautyplus.R.attr.iconTintMode;
        public static final int F1 = com.elrovio.beautyplus.R.attr.iconifiedByDefault;
        public static final int G1 = com.elrovio.beautyplus.R.attr.imageButtonStyle;
        public static final int H1 = com.elrovio.beautyplus.R.attr.indeterminateProgressStyle;
        public static final int I1 = com.elrovio.beautyplus.R.attr.initialActivityCount;
        public static final int J1 = com.elrovio.beautyplus.R.attr.isLightTheme;
        public static final int K1 = com.elrovio.beautyplus.R.attr.itemPadding;
        public static final int L1 = com.elrovio.beautyplus.R.attr.keylines;
        public static final int M1 = com.elrovio.beautyplus.R.attr.lastBaselineToBottomHeight;
        public static final int N1 = com.elrovio.beautyplus.R.attr.layout;
        public static final int O1 = com.elrovio.beautyplus.R.attr.layout_anchor;
        public static final int P1 = com.elrovio.beautyplus.R.attr.layout_anchorGravity;
        public static final int Q1 = com.elrovio.beautyplus.R.attr.layout_behavior;
        public static final int R1 = com.elrovio.beautyplus.R.attr.layout_dodgeInsetEdges;
        public static final int S1 = com.elrovio.beautyplus.R.attr.layout_insetEdge;
        public static final int T1 = com.elrovio.beautyplus.R.attr.layout_keyline;
        public static final int U1 = com.elrovio.beautyplus.R.attr.lineHeight;
        public static final int V1 = com.elrovio.beautyplus.R.attr.listChoiceBackgroundIndicator;
        public static final int W1 = com.elrovio.beautyplus.R.attr.listDividerAlertDialog;
        public static final int X1 = com.elrovio.beautyplus.R.attr.listItemLayout;
        public static final int Y1 = com.elrovio.beautyplus.R.attr.listLayout;
        public static final int Z1 = com.elrovio.beautyplus.R.attr.listMenuViewStyle;
        /**
         * Position 156 starts suffix 2, and this is the group where all the lottie attributes
         * fall.
         */
        public static final int a2 = com.elrovio.beautyplus.R.attr.listPopupWindowStyle;
        public static final int b2 = com.elrovio.beautyplus.R.attr.listPreferredItemHeight;
        public static final int c2 = com.elrovio.beautyplus.R.attr.listPreferredItemHeightLarge;
        public static final int d2 = com.elrovio.beautyplus.R.attr.listPreferredItemHeightSmall;
        public static final int e2 = com.elrovio.beautyplus.R.attr.listPreferredItemPaddingLeft;
        public static final int f2 = com.elrovio.beautyplus.R.attr.listPreferredItemPaddingRight;
        public static final int g2 = com.elrovio.beautyplus.R.attr.logo;
        public static final int h2 = com.elrovio.beautyplus.R.attr.logoDescription;
        /**
         * First of the seventeen fields i2 through y2, positions 164 to 180, which are the only
         * entries in b whose R.attr names start with lottie; since they sit together in the list,
         * they also form one unbroken run of names.
         */
        public static final int i2 = com.elrovio.beautyplus.R.attr.lottieAnimationViewStyle;
        public static final int j2 = com.elrovio.beautyplus.R.attr.lottie_autoPlay;
        public static final int k2 = com.elrovio.beautyplus.R.attr.lottie_cacheComposition;
        public static final int l2 = com.elrovio.beautyplus.R.attr.lottie_colorFilter;
        public static final int m2 = com.elrovio.beautyplus.R.attr.lottie_enableMergePathsForKitKatAndAbove;
        public static final int n2 = com.elrovio.beautyplus.R.attr.lottie_fallbackRes;
        public static final int o2 = com.elrovio.beautyplus.R.attr.lottie_fileName;
        public static final int p2 = com.elrovio.beautyplus.R.attr.lottie_imageAssetsFolder;
        public static final int q2 = com.elrovio.beautyplus.R.attr.lottie_loop;
        public static final int r2 = com.elrovio.beautyplus.R.attr.lottie_progress;
        public static final int s2 = com.elrovio.beautyplus.R.attr.lottie_rawRes;
        public static final int t2 = com.elrovio.beautyplus.R.attr.lottie_renderMode;
        public static final int u2 = com.elrovio.beautyplus.R.attr.lottie_repeatCount;
        public static final int v2 = com.elrovio.beautyplus.R.attr.lottie_repeatMode;
        public static final int w2 = com.elrovio.beautyplus.R.attr.lottie_scale;
        public static final int x2 = com.elrovio.beautyplus.R.attr.lottie_speed;
        public static final int y2 = com.elrovio.beautyplus.R.attr.lottie_url;
        public static final int z2 = com.elrovio.beautyplus.R.attr.maxButtonHeight;
        public static final int A2 = com.elrovio.beautyplus.R.attr.measureWithLargestChild;
        public static final int B2 = com.elrovio.beautyplus.R.attr.multiChoiceItemLayout;
        public static final int C2 = com.elrovio.beautyplus.R.attr.navigationContentDescription;
        public static final int D2 = com.elrovio.beautyplus.R.attr.navigationIcon;
        public static final int E2 = com.elrovio.beautyplus.R.attr.navigationMode;
        public static final int F2 = com.elrovio.beautyplus.R.attr.numericModifiers;
        public static final int G2 = com.elrovio.beautyplus.R.attr.overlapAnchor;
        public static final int H2 = com.elrovio.beautyplus.R.attr.paddingBottomNoButtons;
        public static final int I2 = com.elrovio.beautyplus.R.attr.paddingEnd;
        public static final int J2 = com.elrovio.beautyplus.R.attr.paddingStart;
        public static final int K2 = com.elrovio.beautyplus.R.attr.paddingTopNoTitle;
        public static final int L2 = com.elrovio.beautyplus.R.attr.panelBackground;
        public static final int M2 = com.elrovio.beautyplus.R.attr.panelMenuListTheme;
        public static final int N2 = com.elrovio.beautyplus.R.attr.panelMenuListWidth;
        public static final int O2 = com.elrovio.beautyplus.R.attr.popupMenuStyle;
        public static final int P2 = com.elrovio.beautyplus.R.attr.popupTheme;
        public static final int Q2 = com.elrovio.beautyplus.R.attr.popupWindowStyle;
        public static final int R2 = com.elrovio.beautyplus.R.attr.preserveIconSpacing;
        public static final int S2 = com.elrovio.beautyplus.R.attr.progressBarPadding;
        public static final int T2 = com.elrovio.beautyplus.R.attr.progressBarStyle;
        public static final int U2 = com.elrovio.beautyplus.R.attr.queryBackground;
        public static final int V2 = com.elrovio.beautyplus.R.attr.queryHint;
        public static final int W2 = com.elrovio.beautyplus.R.attr.radioButtonStyle;
        public static final int X2 = com.elrovio.beautyplus.R.attr.ratingBarStyle;
        public static final int Y2 = com.elrovio.beautyplus.R.attr.ratingBarStyleIndicator;
        public static final int Z2 = com.elrovio.beautyplus.R.attr.ratingBarStyleSmall;
        /**
         * Position 208: (208 - 52) / 52 = 3 with remainder 0, so suffix 3 starts here.
         */
        public static final int a3 = com.elrovio.beautyplus.R.attr.searchHintIcon;
        public static final int b3 = com.elrovio.beautyplus.R.attr.searchIcon;
        public static final int c3 = com.elrovio.beautyplus.R.attr.searchViewStyle;
        public static final int d3 = com.elrovio.beautyplus.R.attr.seekBarStyle;
        public static final int e3 = com.elrovio.beautyplus.R.attr.selectableItemBackground;
        public static final int f3 = com.elrovio.beautyplus.R.attr.selectableItemBackgroundBorderless;
        public static final int g3 = com.elrovio.beautyplus.R.attr.showAsAction;
        public static final int h3 = com.elrovio.beautyplus.R.attr.showDividers;
        public static final int i3 = com.elrovio.beautyplus.R.attr.showText;
        public static final int j3 = com.elrovio.beautyplus.R.attr.showTitle;
        public static final int k3 = com.elrovio.beautyplus.R.attr.singleChoiceItemLayout;
        public static final int l3 = com.elrovio.beautyplus.R.attr.spinBars;
        public static final int m3 = com.elrovio.beautyplus.R.attr.spinnerDropDownItemStyle;
        public static final int n3 = com.elrovio.beautyplus.R.attr.spinnerStyle;
        public static final int o3 = com.elrovio.beautyplus.R.attr.splitTrack;
        public static final int p3 = com.elrovio.beautyplus.R.attr.srcCompat;
        /**
         * q3 reads R.attr.state_above_anchor, which is also the source of the one slot in l_2.b6.
         * It is a different field from l_2.q3, the plain constant 0 that numbers the first slot of
         * p3; the shared simple name carries no link between the two.
         */
        public static final int q3 = com.elrovio.beautyplus.R.attr.state_above_anchor;
        public static final int r3 = com.elrovio.beautyplus.R.attr.statusBarBackground;
        public static final int s3 = com.elrovio.beautyplus.R.attr.subMenuArrow;
        public static final int t3 = com.elrovio.beautyplus.R.attr.submitBackground;
        public static final int u3 = com.elrovio.beautyplus.R.attr.subtitle;
        public static final int v3 = com.elrovio.beautyplus.R.attr.subtitleTextAppearance;
        public static final int w3 = com.elrovio.beautyplus.R.attr.subtitleTextColor;
        public static final int x3 = com.elrovio.beautyplus.R.attr.subtitleTextStyle;
        public static final int y3 = com.elrovio.beautyplus.R.attr.suggestionRowLayout;
        public static final int z3 = com.elrovio.beautyplus.R.attr.switchMinWidth;
        public static final int A3 = com.elrovio.beautyplus.R.attr.switchPadding;
        public static final int B3 = com.elrovio.beautyplus.R.attr.switchStyle;
        public static final int C3 = com.elrovio.beautyplus.R.attr.switchTextAppearance;
        public static final int D3 = com.elrovio.beautyplus.R.attr.textAllCaps;
        public static final int E3 = com.elrovio.beautyplus.R.attr.textAppearanceLargePopupMenu;
        public static final int F3 = com.elrovio.beautyplus.R.attr.textAppearanceListItem;
        public static final int G3 = com.elrovio.beautyplus.R.attr.textAppearanceListItemSecondary;
        public static final int H3 = com.elrovio.beautyplus.R.attr.textAppearanceListItemSmall;
        public static final int I3 = com.elrovio.beautyplus.R.attr.textAppearancePopupMenuHeader;
        public static final int J3 = com.elrovio.beautyplus.R.attr.textAppearanceSearchResultSubtitle;
        public static final int K3 = com.elrovio.beautyplus.R.attr.textAppearanceSearchResultTitle;
        public static final int L3 = com.elrovio.beautyplus.R.attr.textAppearanceSmallPopupMenu;
        public static final int M3 = com.elrovio.beautyplus.R.attr.textColorAlertDialogListItem;
        public static final int N3 = com.elrovio.beautyplus.R.attr.textColorSearchUrl;
        public static final int O3 = com.elrovio.beautyplus.R.attr.theme;
        public static final int P3 = com.elrovio.beautyplus.R.attr.thickness;
        public static final int Q3 = com.elrovio.beautyplus.R.attr.thumbTextPadding;
        public static final int R3 = com.elrovio.beautyplus.R.attr.thumbTint;
        public static final int S3 = com.elrovio.beautyplus.R.attr.thumbTintMode;
        public static final int T3 = com.elrovio.beautyplus.R.attr.tickMark;
        public static final int U3 = com.elrovio.beautyplus.R.attr.tickMarkTint;
        public static final int V3 = com.elrovio.beautyplus.R.attr.tickMarkTintMode;
        public static final int W3 = com.elrovio.beautyplus.R.attr.tint;
        public static final int X3 = com.elrovio.beautyplus.R.attr.tintMode;
        public static final int Y3 = com.elrovio.beautyplus.R.attr.title;
        public static final int Z3 = com.elrovio.beautyplus.R.attr.titleMargin;
        /**
         * Position 260 starts suffix 4, the last group, which stops at C4 after 29 of its 52
         * possible names.
         */
        public static final int a4 = com.elrovio.beautyplus.R.attr.titleMarginBottom;
        public static final int b4 = com.elrovio.beautyplus.R.attr.titleMarginEnd;
        public static final int c4 = com.elrovio.beautyplus.R.attr.titleMarginStart;
        public static final int d4 = com.elrovio.beautyplus.R.attr.titleMarginTop;
        public static final int e4 = com.elrovio.beautyplus.R.attr.titleMargins;
        public static final int f4 = com.elrovio.beautyplus.R.attr.titleTextAppearance;
        public static final int g4 = com.elrovio.beautyplus.R.attr.titleTextColor;
        public static final int h4 = com.elrovio.beautyplus.R.attr.titleTextStyle;
        public static final int i4 = com.elrovio.beautyplus.R.attr.toolbarNavigationButtonStyle;
        public static final int j4 = com.elrovio.beautyplus.R.attr.toolbarStyle;
        public static final int k4 = com.elrovio.beautyplus.R.attr.tooltipForegroundColor;
        public static final int l4 = com.elrovio.beautyplus.R.attr.tooltipFrameBackground;
        public static final int m4 = com.elrovio.beautyplus.R.attr.tooltipText;
        public static final int n4 = com.elrovio.beautyplus.R.attr.track;
        public static final int o4 = com.elrovio.beautyplus.R.attr.trackTint;
        public static final int p4 = com.elrovio.beautyplus.R.attr.trackTintMode;
        public static final int q4 = com.elrovio.beautyplus.R.attr.ttcIndex;
        public static final int r4 = com.elrovio.beautyplus.R.attr.viewInflaterClass;
        public static final int s4 = com.elrovio.beautyplus.R.attr.voiceIcon;
        public static final int t4 = com.elrovio.beautyplus.R.attr.windowActionBar;
        public static final int u4 = com.elrovio.beautyplus.R.attr.windowActionBarOverlay;
        public static final int v4 = com.elrovio.beautyplus.R.attr.windowActionModeOverlay;
        public static final int w4 = com.elrovio.beautyplus.R.attr.windowFixedHeightMajor;
        public static final int x4 = com.elrovio.beautyplus.R.attr.windowFixedHeightMinor;
        public static final int y4 = com.elrovio.beautyplus.R.attr.windowFixedWidthMajor;
        public static final int z4 = com.elrovio.beautyplus.R.attr.windowFixedWidthMinor;
        public static final int A4 = com.elrovio.beautyplus.R.attr.windowMinWidthMajor;
        public static final int B4 = com.elrovio.beautyplus.R.attr.windowMinWidthMinor;
        /**
         * Last attribute, position 288: 288 - 52 = 236, 236 / 52 = 4 and 236 mod 52 = 28, and
         * letter 28 of the a..z, A..Z run is C (26 is A, 27 is B), giving C4 and a total of 289
         * fields in b.
         */
        public static final int C4 = com.elrovio.beautyplus.R.attr.windowNoTitle;
    }


    /**
     * Boolean resource identifiers copied from R.bool.
     */
    public static final class c_2 {
        /**
         * Private; c_2 only exposes its three static values and has no instance members.
         */
        private c_2() {
        }

        /**
         * Three fields a, b and c at positions 0 to 2. Each is an int identifier rather than a
         * boolean, so the true or false it names still has to be looked up through Android
         * resources.
         */
        public static final int a = com.elrovio.beautyplus.R.bool.abc_action_bar_embed_tabs;
        public static final int b = com.elrovio.beautyplus.R.bool.abc_allow_stacked_button_bar;
        public static final int c = com.elrovio.beautyplus.R.bool.abc_config_actionMenuItemAllCaps;
    }


    /**
     * Colour resource identifiers copied from R.color.
     */
    public static final class d_2 {
        /**
         * Private and empty; d_2 keeps its 84 values as statics only.
         */
        private d_2() {
        }

        /**
         * 84 colour identifiers named a through F0 by position; the last, position 83, gives 83 -
         * 52 = 31, suffix 0 and letter 31, which is F after the 26 lower-case letters, so F0.
         */
        public static final int a = com.elrovio.beautyplus.R.color.abc_background_cache_hint_selector_material_dark;
        public static final int b = com.elrovio.beautyplus.R.color.abc_background_cache_hint_selector_material_light;
        public static final int c = com.elrovio.beautyplus.R.color.abc_btn_colored_borderless_text_material;
        public static final int d = com.elrovio.beautyplus.R.color.abc_btn_colored_text_material;
        public static final int e = com.elrovio.beautyplus.R.color.abc_color_highlight_material;
        public static final int f = com.elrovio.beautyplus.R.color.abc_hint_foreground_material_dark;
        public static final int g = com.elrovio.beautyplus.R.color.abc_hint_foreground_material_light;
        public static final int h = com.elrovio.beautyplus.R.color.abc_input_method_navigation_guard;
        public static final int i = com.elrovio.beautyplus.R.color.abc_primary_text_disable_only_material_dark;
        public static final int j = com.elrovio.beautyplus.R.color.abc_primary_text_disable_only_material_light;
        public static final int k = com.elrovio.beautyplus.R.color.abc_primary_text_material_dark;
        public static final int l = com.elrovio.beautyplus.R.color.abc_primary_text_material_light;
        public static final int m = com.elrovio.beautyplus.R.color.abc_search_url_text;
        public static final int n = com.elrovio.beautyplus.R.color.abc_search_url_text_normal;
        public static final int o = com.elrovio.beautyplus.R.color.abc_search_url_text_pressed;
        public static final int p = com.elrovio.beautyplus.R.color.abc_search_url_text_selected;
        public static final int q = com.elrovio.beautyplus.R.color.abc_secondary_text_material_dark;
        public static final int r = com.elrovio.beautyplus.R.color.abc_secondary_text_material_light;
        public static final int s = com.elrovio.beautyplus.R.color.abc_tint_btn_checkable;
        public static final int t = com.elrovio.beautyplus.R.color.abc_tint_default;
        public static final int u = com.elrovio.beautyplus.R.color.abc_tint_edittext;
        public static final int v = com.elrovio.beautyplus.R.color.abc_tint_seek_thumb;
        public static final int w = com.elrovio.beautyplus.R.color.abc_tint_spinner;
        public static final int x = com.elrovio.beautyplus.R.color.abc_tint_switch_track;
        public static final int y = com.elrovio.beautyplus.R.color.accent_material_dark;
        public static final int z = com.elrovio.beautyplus.R.color.accent_material_light;
        /**
         * Position 26 in this list, so the names switch to upper case here;
         * background_floating_material_dark is the first colour to get one.
         */
        public static final int A = com.elrovio.beautyplus.R.color.background_floating_material_dark;
        public static final int B = com.elrovio.beautyplus.R.color.background_floating_material_light;
        public static final int C = com.elrovio.beautyplus.R.color.background_material_dark;
        public static final int D = com.elrovio.beautyplus.R.color.background_material_light;
        public static final int E = com.elrovio.beautyplus.R.color.bright_foreground_disabled_material_dark;
        public static final int F = com.elrovio.beautyplus.R.color.bright_foreground_disabled_material_light;
        public static final int G = com.elrovio.beautyplus.R.color.bright_foreground_inverse_material_dark;
        public static final int H = com.elrovio.beautyplus.R.color.bright_foreground_inverse_material_light;
        public static final int I = com.elrovio.beautyplus.R.color.bright_foreground_material_dark;
        public static final int J = com.elrovio.beautyplus.R.color.bright_foreground_material_light;
        public static final int K = com.elrovio.beautyplus.R.color.button_material_dark;
        public static final int L = com.elrovio.beautyplus.R.color.button_material_light;
        public static final int M = com.elrovio.beautyplus.R.color.dim_foreground_disabled_material_dark;
        public static final int N = com.elrovio.beautyplus.R.color.dim_foreground_disabled_material_light;
        public static final int O = com.elrovio.beautyplus.R.color.dim_foreground_material_dark;
        public static final int P = com.elrovio.beautyplus.R.color.dim_foreground_material_light;
        public static final int Q = com.elrovio.beautyplus.R.color.error_color_material_dark;
        public static final int R = com.elrovio.beautyplus.R.color.error_color_material_light;
        public static final int S = com.elrovio.beautyplus.R.color.foreground_material_dark;
        public static final int T = com.elrovio.beautyplus.R.color.foreground_material_light;
        public static final int U = com.elrovio.beautyplus.R.color.highlighted_text_material_dark;
        public static final int V = com.elrovio.beautyplus.R.color.highlighted_text_material_light;
        public static final int W = com.elrovio.beautyplus.R.color.material_blue_grey_800;
        public static final int X = com.elrovio.beautyplus.R.color.material_blue_grey_900;
        public static final int Y = com.elrovio.beautyplus.R.color.material_blue_grey_950;
        public static final int Z = com.elrovio.beautyplus.R.color.material_deep_teal_200;
        /**
         * Position 52, the first suffixed name in d_2; suffix 0 then carries on to F0, the end of
         * the class.
         */
        public static final int a0 = com.elrovio.beautyplus.R.color.material_deep_teal_500;
        public static final int b0 = com.elrovio.beautyplus.R.color.material_grey_100;
        public static final int c0 = com.elrovio.beautyplus.R.color.material_grey_300;
        public static final int d0 = com.elrovio.beautyplus.R.color.material_grey_50;
        public static final int e0 = com.elrovio.beautyplus.R.color.material_grey_600;
        public static final int f0 = com.elrovio.beautyplus.R.color.material_grey_800;
        public static final int g0 = com.elrovio.beautyplus.R.color.material_grey_850;
        public static final int h0 = com.elrovio.beautyplus.R.color.material_grey_900;
        public static final int i0 = com.elrovio.beautyplus.R.color.notification_action_color_filter;
        public static final int j0 = com.elrovio.beautyplus.R.color.notification_icon_bg_color;
        public static final int k0 = com.elrovio.beautyplus.R.color.primary_dark_material_dark;
        public static final int l0 = com.elrovio.beautyplus.R.color.primary_dark_material_light;
        public static final int m0 = com.elrovio.beautyplus.R.color.primary_material_dark;
        public static final int n0 = com.elrovio.beautyplus.R.color.primary_material_light;
        public static final int o0 = com.elrovio.beautyplus.R.color.primary_text_default_material_dark;
        public static final int p0 = com.elrovio.beautyplus.R.color.primary_text_default_material_light;
        public static final int q0 = com.elrovio.beautyplus.R.color.primary_text_disabled_material_dark;
        public static final int r0 = com.elrovio.beautyplus.R.color.primary_text_disabled_material_light;
        public static final int s0 = com.elrovio.beautyplus.R.color.ripple_material_dark;
        public static final int t0 = com.elrovio.beautyplus.R.color.ripple_material_light;
        public static final int u0 = com.elrovio.beautyplus.R.color.secondary_text_default_material_dark;
        public static final int v0 = com.elrovio.beautyplus.R.color.secondary_text_default_material_light;
        public static final int w0 = com.elrovio.beautyplus.R.color.secondary_text_disabled_material_dark;
        public static final int x0 = com.elrovio.beautyplus.R.color.secondary_text_disabled_material_light;
        public static final int y0 = com.elrovio.beautyplus.R.color.switch_thumb_disabled_material_dark;
        public static final int z0 = com.elrovio.beautyplus.R.color.switch_thumb_disabled_material_light;
        public static final int A0 = com.elrovio.beautyplus.R.color.switch_thumb_material_dark;
        public static final int B0 = com.elrovio.beautyplus.R.color.switch_thumb_material_light;
        public static final int C0 = com.elrovio.beautyplus.R.color.switch_thumb_normal_material_dark;
        public static final int D0 = com.elrovio.beautyplus.R.color.switch_thumb_normal_material_light;
        public static final int E0 = com.elrovio.beautyplus.R.color.tooltip_background_dark;
        public static final int F0 = com.elrovio.beautyplus.R.color.tooltip_background_light;
    }


    /**
     * Dimension resource identifiers copied from R.dimen.
     */
    public static final class e_2 {
        /**
         * Private and empty, as for the other holders; e_2 is used only through its class name.
         */
        private e_2() {
        }

        /**
         * 114 dimension identifiers named a through j1; j1 is position 113, as 113 - 52 = 61 gives
         * suffix 1 (61 / 52) and letter 9 (61 mod 52), which is j.
         */
        public static final int a = com.elrovio.beautyplus.R.dimen.abc_action_bar_content_inset_material;
        public static final int b = com.elrovio.beautyplus.R.dimen.abc_action_bar_content_inset_with_nav;
        public static final int c = com.elrovio.beautyplus.R.dimen.abc_action_bar_default_height_material;
        public static final int d = com.elrovio.beautyplus.R.dimen.abc_action_bar_default_padding_end_material;
        public static final int e = com.elrovio.beautyplus.R.dimen.abc_action_bar_default_padding_start_material;
        public static final int f = com.elrovio.beautyplus.R.dimen.abc_action_bar_elevation_material;
        public static final int g = com.elrovio.beautyplus.R.dimen.abc_action_bar_icon_vertical_padding_material;
        public static final int h = com.elrovio.beautyplus.R.dimen.abc_action_bar_overflow_padding_end_material;
        public static final int i = com.elrovio.beautyplus.R.dimen.abc_action_bar_overflow_padding_start_material;
        public static final int j = com.elrovio.beautyplus.R.dimen.abc_action_bar_stacked_max_height;
        public static final int k = com.elrovio.beautyplus.R.dimen.abc_action_bar_stacked_tab_max_width;
        public static final int l = com.elrovio.beautyplus.R.dimen.abc_action_bar_subtitle_bottom_margin_material;
        public static final int m = com.elrovio.beautyplus.R.dimen.abc_action_bar_subtitle_top_margin_material;
        public static final int n = com.elrovio.beautyplus.R.dimen.abc_action_button_min_height_material;
        public static final int o = com.elrovio.beautyplus.R.dimen.abc_action_button_min_width_material;
        public static final int p = com.elrovio.beautyplus.R.dimen.abc_action_button_min_width_overflow_material;
        public static final int q = com.elrovio.beautyplus.R.dimen.abc_alert_dialog_button_bar_height;
        public static final int r = com.elrovio.beautyplus.R.dimen.abc_alert_dialog_button_dimen;
        public static final int s = com.elrovio.beautyplus.R.dimen.abc_button_inset_horizontal_material;
        public static final int t = com.elrovio.beautyplus.R.dimen.abc_button_inset_vertical_material;
        public static final int u = com.elrovio.beautyplus.R.dimen.abc_button_padding_horizontal_material;
        public static final int v = com.elrovio.beautyplus.R.dimen.abc_button_padding_vertical_material;
        public static final int w = com.elrovio.beautyplus.R.dimen.abc_cascading_menus_min_smallest_width;
        public static final int x = com.elrovio.beautyplus.R.dimen.abc_config_prefDialogWidth;
        public static final int y = com.elrovio.beautyplus.R.dimen.abc_control_corner_material;
        public static final int z = com.elrovio.beautyplus.R.dimen.abc_control_inset_material;
        /**
         * Position 26, the first upper-case name in e_2.
         */
        public static final int A = com.elrovio.beautyplus.R.dimen.abc_control_padding_material;
        public static final int B = com.elrovio.beautyplus.R.dimen.abc_dialog_corner_radius_material;
        public static final int C = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_height_major;
        public static final int D = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_height_minor;
        public static final int E = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_width_major;
        public static final int F = com.elrovio.beautyplus.R.dimen.abc_dialog_fixed_width_minor;
        public static final int G = com.elrovio.beautyplus.R.dimen.abc_dialog_list_padding_bottom_no_buttons;
        public static final int H = com.elrovio.beautyplus.R.dimen.abc_dialog_list_padding_top_no_title;
        public static final int I = com.elrovio.beautyplus.R.dimen.abc_dialog_min_width_major;
        public static final int J = com.elrovio.beautyplus.R.dimen.abc_dialog_min_width_minor;
        public static final int K = com.elrovio.beautyplus.R.dimen.abc_dialog_padding_material;
        public static final int L = com.elrovio.beautyplus.R.dimen.abc_dialog_padding_top_material;
        public static final int M = com.elrovio.beautyplus.R.dimen.abc_dialog_title_divider_material;
        public static final int N = com.elrovio.beautyplus.R.dimen.abc_disabled_alpha_material_dark;
        public static final int O = com.elrovio.beautyplus.R.dimen.abc_disabled_alpha_material_light;
        public static final int P = com.elrovio.beautyplus.R.dimen.abc_dropdownitem_icon_width;
        public static final int Q = com.elrovio.beautyplus.R.dimen.abc_dropdownitem_text_padding_left;
        public static final int R = com.elrovio.beautyplus.R.dimen.abc_dropdownitem_text_padding_right;
        public static final int S = com.elrovio.beautyplus.R.dimen.abc_edit_text_inset_bottom_material;
        public static final int T = com.elrovio.beautyplus.R.dimen.abc_edit_text_inset_horizontal_material;
        public static final int U = com.elrovio.beautyplus.R.dimen.abc_edit_text_inset_top_material;
        public static final int V = com.elrovio.beautyplus.R.dimen.abc_floating_window_z;
        public static final int W = com.elrovio.beautyplus.R.dimen.abc_list_item_padding_horizontal_material;
        public static final int X = com.elrovio.beautyplus.R.dimen.abc_panel_menu_list_width;
        public static final int Y = com.elrovio.beautyplus.R.dimen.abc_progress_bar_height_material;
        public static final int Z = com.elrovio.beautyplus.R.dimen.abc_search_view_preferred_height;
        /**
         * Position 52, the first 0-suffixed name in e_2.
         */
        public static final int a0 = com.elrovio.beautyplus.R.dimen.abc_search_view_preferred_width;
        public static final int b0 = com.elrovio.beautyplus.R.dimen.abc_seekbar_track_background_height_material;
        public static final int c0 = com.elrovio.beautyplus.R.dimen.abc_seekbar_track_progress_height_material;
        public static final int d0 = com.elrovio.beautyplus.R.dimen.abc_select_dialog_padding_start_material;
        public static final int e0 = com.elrovio.beautyplus.R.dimen.abc_switch_padding;
        public static final int f0 = com.elrovio.beautyplus.R.dimen.abc_text_size_body_1_material;
        public static final int g0 = com.elrovio.beautyplus.R.dimen.abc_text_size_body_2_material;
        public static final int h0 = com.elrovio.beautyplus.R.dimen.abc_text_size_button_material;
        public static final int i0 = com.elrovio.beautyplus.R.dimen.abc_text_size_caption_material;
        public static final int j0 = com.elrovio.beautyplus.R.dimen.abc_text_size_display_1_material;
        public static final int k0 = com.elrovio.beautyplus.R.dimen.abc_text_size_display_2_material;
        public static final int l0 = com.elrovio.beautyplus.R.dimen.abc_text_size_display_3_material;
        public static final int m0 = com.elrovio.beautyplus.R.dimen.abc_text_size_display_4_material;
        public static final int n0 = com.elrovio.beautyplus.R.dimen.abc_text_size_headline_material;
        public static final int o0 = com.elrovio.beautyplus.R.dimen.abc_text_size_large_material;
        public static final int p0 = com.elrovio.beautyplus.R.dimen.abc_text_size_medium_material;
        public static final int q0 = com.elrovio.beautyplus.R.dimen.abc_text_size_menu_header_material;
        public static final int r0 = com.elrovio.beautyplus.R.dimen.abc_text_size_menu_material;
        public static final int s0 = com.elrovio.beautyplus.R.dimen.abc_text_size_small_material;
        public static final int t0 = com.elrovio.beautyplus.R.dimen.abc_text_size_subhead_material;
        public static final int u0 = com.elrovio.beautyplus.R.dimen.abc_text_size_subtitle_material_toolbar;
        public static final int v0 = com.elrovio.beautyplus.R.dimen.abc_text_size_title_material;
        public static final int w0 = com.elrovio.beautyplus.R.dimen.abc_text_size_title_material_toolbar;
        public static final int x0 = com.elrovio.beautyplus.R.dimen.compat_button_inset_horizontal_material;
        public static final int y0 = com.elrovio.beautyplus.R.dimen.compat_button_inset_vertical_material;
        public static final int z0 = com.elrovio.beautyplus.R.dimen.compat_button_padding_horizontal_material;
        public static final int A0 = com.elrovio.beautyplus.R.dimen.compat_button_padding_vertical_material;
        public static final int B0 = com.elrovio.beautyplus.R.dimen.compat_control_corner_material;
        public static final int C0 = com.elrovio.beautyplus.R.dimen.compat_notification_large_icon_max_height;
        public static final int D0 = com.elrovio.beautyplus.R.dimen.compat_notification_large_icon_max_width;
        public static final int E0 = com.elrovio.beautyplus.R.dimen.disabled_alpha_material_dark;
        public static final int F0 = com.elrovio.beautyplus.R.dimen.disabled_alpha_material_light;
        public static final int G0 = com.elrovio.beautyplus.R.dimen.highlight_alpha_material_colored;
        public static final int H0 = com.elrovio.beautyplus.R.dimen.highlight_alpha_material_dark;
        public static final int I0 = com.elrovio.beautyplus.R.dimen.highlight_alpha_material_light;
        public static final int J0 = com.elrovio.beautyplus.R.dimen.hint_alpha_material_dark;
        public static final int K0 = com.elrovio.beautyplus.R.dimen.hint_alpha_material_light;
        public static final int L0 = com.elrovio.beautyplus.R.dimen.hint_pressed_alpha_material_dark;
        public static final int M0 = com.elrovio.beautyplus.R.dimen.hint_pressed_alpha_material_light;
        public static final int N0 = com.elrovio.beautyplus.R.dimen.notification_action_icon_size;
        public static final int O0 = com.elrovio.beautyplus.R.dimen.notification_action_text_size;
        public static final int P0 = com.elrovio.beautyplus.R.dimen.notification_big_circle_margin;
        public static final int Q0 = com.elrovio.beautyplus.R.dimen.notification_content_margin_start;
        public static final int R0 = com.elrovio.beautyplus.R.dimen.notification_large_icon_height;
        public static final int S0 = com.elrovio.beautyplus.R.dimen.notification_large_icon_width;
        public static final int T0 = com.elrovio.beautyplus.R.dimen.notification_main_column_padding_top;
        public static final int U0 = com.elrovio.beautyplus.R.dimen.notification_media_narrow_margin;
        public static final int V0 = com.elrovio.beautyplus.R.dimen.notification_right_icon_size;
        public static final int W0 = com.elrovio.beautyplus.R.dimen.notification_right_side_padding_top;
        public static final int X0 = com.elrovio.beautyplus.R.dimen.notification_small_icon_background_padding;
        public static final int Y0 = com.elrovio.beautyplus.R.dimen.notification_small_icon_size_as_large;
        public static final int Z0 = com.elrovio.beautyplus.R.dimen.notification_subtext_size;
        /**
         * Position 104, where the suffix steps from 0 to 1; notification_top_pad is the first
         * entry carrying suffix 1.
         */
        public static final int a1 = com.elrovio.beautyplus.R.dimen.notification_top_pad;
        public static final int b1 = com.elrovio.beautyplus.R.dimen.notification_top_pad_large_text;
        public static final int c1 = com.elrovio.beautyplus.R.dimen.tooltip_corner_radius;
        public static final int d1 = com.elrovio.beautyplus.R.dimen.tooltip_horizontal_padding;
        public static final int e1 = com.elrovio.beautyplus.R.dimen.tooltip_margin;
        public static final int f1 = com.elrovio.beautyplus.R.dimen.tooltip_precise_anchor_extra_offset;
        public static final int g1 = com.elrovio.beautyplus.R.dimen.tooltip_precise_anchor_threshold;
        public static final int h1 = com.elrovio.beautyplus.R.dimen.tooltip_vertical_padding;
        public static final int i1 = com.elrovio.beautyplus.R.dimen.tooltip_y_offset_non_touch;
        public static final int j1 = com.elrovio.beautyplus.R.dimen.tooltip_y_offset_touch;
    }


    /**
     * Drawable resource identifiers copied from R.drawable.
     */
    public static final class f_2 {
        /**
         * Private; f_2 carries only its static drawable identifiers.
         */
        private f_2() {
        }

        /**
         * 98 drawable identifiers named a through T0; position 97 gives 97 - 52 = 45, suffix 0,
         * and letter 45 is T (26 + 19), hence T0.
         */
        public static final int a = com.elrovio.beautyplus.R.drawable.abc_ab_share_pack_mtrl_alpha;
        public static final int b = com.elrovio.beautyplus.R.drawable.abc_action_bar_item_background_material;
        public static final int c = com.elrovio.beautyplus.R.drawable.abc_btn_borderless_material;
        public static final int d = com.elrovio.beautyplus.R.drawable.abc_btn_check_material;
        public static final int e = com.elrovio.beautyplus.R.drawable.abc_btn_check_to_on_mtrl_000;
        public static final int f = com.elrovio.beautyplus.R.drawable.abc_btn_check_to_on_mtrl_015;
        public static final int g = com.elrovio.beautyplus.R.drawable.abc_btn_colored_material;
        public static final int h = com.elrovio.beautyplus.R.drawable.abc_btn_default_mtrl_shape;
        public static final int i = com.elrovio.beautyplus.R.drawable.abc_btn_radio_material;
        public static final int j = com.elrovio.beautyplus.R.drawable.abc_btn_radio_to_on_mtrl_000;
        public static final int k = com.elrovio.beautyplus.R.drawable.abc_btn_radio_to_on_mtrl_015;
        public static final int l = com.elrovio.beautyplus.R.drawable.abc_btn_switch_to_on_mtrl_00001;
        public static final int m = com.elrovio.beautyplus.R.drawable.abc_btn_switch_to_on_mtrl_00012;
        public static final int n = com.elrovio.beautyplus.R.drawable.abc_cab_background_internal_bg;
        public static final int o = com.elrovio.beautyplus.R.drawable.abc_cab_background_top_material;
        public static final int p = com.elrovio.beautyplus.R.drawable.abc_cab_background_top_mtrl_alpha;
        public static final int q = com.elrovio.beautyplus.R.drawable.abc_control_background_material;
        public static final int r = com.elrovio.beautyplus.R.drawable.abc_dialog_material_background;
        public static final int s = com.elrovio.beautyplus.R.drawable.abc_edit_text_material;
        public static final int t = com.elrovio.beautyplus.R.drawable.abc_ic_ab_back_material;
        public static final int u = com.elrovio.beautyplus.R.drawable.abc_ic_arrow_drop_right_black_24dp;
        public static final int v = com.elrovio.beautyplus.R.drawable.abc_ic_clear_material;
        public static final int w = com.elrovio.beautyplus.R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        public static final int x = com.elrovio.beautyplus.R.drawable.abc_ic_go_search_api_material;
        public static final int y = com.elrovio.beautyplus.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        public static final int z = com.elrovio.beautyplus.R.drawable.abc_ic_menu_cut_mtrl_alpha;
        /**
         * Position 26, the first upper-case name in f_2.
         */
        public static final int A = com.elrovio.beautyplus.R.drawable.abc_ic_menu_overflow_material;
        public static final int B = com.elrovio.beautyplus.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
        public static final int C = com.elrovio.beautyplus.R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        public static final int D = com.elrovio.beautyplus.R.drawable.abc_ic_menu_share_mtrl_alpha;
        public static final int E = com.elrovio.beautyplus.R.drawable.abc_ic_search_api_material;
        public static final int F = com.elrovio.beautyplus.R.drawable.abc_ic_star_black_16dp;
        public static final int G = com.elrovio.beautyplus.R.drawable.abc_ic_star_black_36dp;
        public static final int H = com.elrovio.beautyplus.R.drawable.abc_ic_star_black_48dp;
        public static final int I = com.elrovio.beautyplus.R.drawable.abc_ic_star_half_black_16dp;
        public static final int J = com.elrovio.beautyplus.R.drawable.abc_ic_star_half_black_36dp;
        public static final int K = com.elrovio.beautyplus.R.drawable.abc_ic_star_half_black_48dp;
        public static final int L = com.elrovio.beautyplus.R.drawable.abc_ic_voice_search_api_material;
        public static final int M = com.elrovio.beautyplus.R.drawable.abc_item_background_holo_dark;
        public static final int N = com.elrovio.beautyplus.R.drawable.abc_item_background_holo_light;
        public static final int O = com.elrovio.beautyplus.R.drawable.abc_list_divider_material;
        public static final int P = com.elrovio.beautyplus.R.drawable.abc_list_divider_mtrl_alpha;
        public static final int Q = com.elrovio.beautyplus.R.drawable.abc_list_focused_holo;
        public static final int R = com.elrovio.beautyplus.R.drawable.abc_list_longpressed_holo;
        public static final int S = com.elrovio.beautyplus.R.drawable.abc_list_pressed_holo_dark;
        public static final int T = com.elrovio.beautyplus.R.drawable.abc_list_pressed_holo_light;
        public static final int U = com.elrovio.beautyplus.R.drawable.abc_list_selector_background_transition_holo_dark;
        public static final int V = com.elrovio.beautyplus.R.drawable.abc_list_selector_background_transition_holo_light;
        public static final int W = com.elrovio.beautyplus.R.drawable.abc_list_selector_disabled_holo_dark;
        public static final int X = com.elrovio.beautyplus.R.drawable.abc_list_selector_disabled_holo_light;
        public static final int Y = com.elrovio.beautyplus.R.drawable.abc_list_selector_holo_dark;
        public static final int Z = com.elrovio.beautyplus.R.drawable.abc_list_selector_holo_light;
        /**
         * Position 52, the first 0-suffixed name in f_2.
         */
        public static final int a0 = com.elrovio.beautyplus.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        public static final int b0 = com.elrovio.beautyplus.R.drawable.abc_popup_background_mtrl_mult;
        public static final int c0 = com.elrovio.beautyplus.R.drawable.abc_ratingbar_indicator_material;
        public static final int d0 = com.elrovio.beautyplus.R.drawable.abc_ratingbar_material;
        public static final int e0 = com.elrovio.beautyplus.R.drawable.abc_ratingbar_small_material;
        public static final int f0 = com.elrovio.beautyplus.R.drawable.abc_scrubber_control_off_mtrl_alpha;
        public static final int g0 = com.elrovio.beautyplus.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
        public static final int h0 = com.elrovio.beautyplus.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
        public static final int i0 = com.elrovio.beautyplus.R.drawable.abc_scrubber_primary_mtrl_alpha;
        public static final int j0 = com.elrovio.beautyplus.R.drawable.abc_scrubber_track_mtrl_alpha;
        public static final int k0 = com.elrovio.beautyplus.R.drawable.abc_seekbar_thumb_material;
        public static final int l0 = com.elrovio.beautyplus.R.drawable.abc_seekbar_tick_mark_material;
        public static final int m0 = com.elrovio.beautyplus.R.drawable.abc_seekbar_track_material;
        public static final int n0 = com.elrovio.beautyplus.R.drawable.abc_spinner_mtrl_am_alpha;
        public static final int o0 = com.elrovio.beautyplus.R.drawable.abc_spinner_textfield_background_material;
        public static final int p0 = com.elrovio.beautyplus.R.drawable.abc_switch_thumb_material;
        public static final int q0 = com.elrovio.beautyplus.R.drawable.abc_switch_track_mtrl_alpha;
        public static final int r0 = com.elrovio.beautyplus.R.drawable.abc_tab_indicator_material;
        public static final int s0 = com.elrovio.beautyplus.R.drawable.abc_tab_indicator_mtrl_alpha;
        public static final int t0 = com.elrovio.beautyplus.R.drawable.abc_text_cursor_material;
        public static final int u0 = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_left_mtrl_dark;
        public static final int v0 = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_left_mtrl_light;
        public static final int w0 = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_middle_mtrl_dark;
        public static final int x0 = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_middle_mtrl_light;
        public static final int y0 = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_right_mtrl_dark;
        public static final int z0 = com.elrovio.beautyplus.R.drawable.abc_text_select_handle_right_mtrl_light;
        public static final int A0 = com.elrovio.beautyplus.R.drawable.abc_textfield_activated_mtrl_alpha;
        public static final int B0 = com.elrovio.beautyplus.R.drawable.abc_textfield_default_mtrl_alpha;
        public static final int C0 = com.elrovio.beautyplus.R.drawable.abc_textfield_search_activated_mtrl_alpha;
        public static final int D0 = com.elrovio.beautyplus.R.drawable.abc_textfield_search_default_mtrl_alpha;
        public static final int E0 = com.elrovio.beautyplus.R.drawable.abc_textfield_search_material;
        public static final int F0 = com.elrovio.beautyplus.R.drawable.abc_vector_test;
        public static final int G0 = com.elrovio.beautyplus.R.drawable.notification_action_background;
        public static final int H0 = com.elrovio.beautyplus.R.drawable.notification_bg;
        public static final int I0 = com.elrovio.beautyplus.R.drawable.notification_bg_low;
        public static final int J0 = com.elrovio.beautyplus.R.drawable.notification_bg_low_normal;
        public static final int K0 = com.elrovio.beautyplus.R.drawable.notification_bg_low_pressed;
        public static final int L0 = com.elrovio.beautyplus.R.drawable.notification_bg_normal;
        public static final int M0 = com.elrovio.beautyplus.R.drawable.notification_bg_normal_pressed;
        public static final int N0 = com.elrovio.beautyplus.R.drawable.notification_icon_background;
        public static final int O0 = com.elrovio.beautyplus.R.drawable.notification_template_icon_bg;
        public static final int P0 = com.elrovio.beautyplus.R.drawable.notification_template_icon_low_bg;
        public static final int Q0 = com.elrovio.beautyplus.R.drawable.notification_tile_bg;
        public static final int R0 = com.elrovio.beautyplus.R.drawable.notify_panel_notification_icon_bg;
        public static final int S0 = com.elrovio.beautyplus.R.drawable.tooltip_frame_dark;
        public static final int T0 = com.elrovio.beautyplus.R.drawable.tooltip_frame_light;
    }


    /**
     * View and item id values copied from R.id.
     */
    public static final class g_2 {
        /**
         * Private and empty; g_2 holds its id values only as statics.
         */
        private g_2() {
        }

        /**
         * 111 id values named a through g1; position 110 gives 110 - 52 = 58, so suffix 1 and
         * letter 6, which is g.
         */
        public static final int a = com.elrovio.beautyplus.R.id.action_bar;
        public static final int b = com.elrovio.beautyplus.R.id.action_bar_activity_content;
        public static final int c = com.elrovio.beautyplus.R.id.action_bar_container;
        public static final int d = com.elrovio.beautyplus.R.id.action_bar_root;
        public static final int e = com.elrovio.beautyplus.R.id.action_bar_spinner;
        public static final int f = com.elrovio.beautyplus.R.id.action_bar_subtitle;
        public static final int g = com.elrovio.beautyplus.R.id.action_bar_title;
        public static final int h = com.elrovio.beautyplus.R.id.action_container;
        public static final int i = com.elrovio.beautyplus.R.id.action_context_bar;
        public static final int j = com.elrovio.beautyplus.R.id.action_divider;
        public static final int k = com.elrovio.beautyplus.R.id.action_image;
        public static final int l = com.elrovio.beautyplus.R.id.action_menu_divider;
        public static final int m = com.elrovio.beautyplus.R.id.action_menu_presenter;
        public static final int n = com.elrovio.beautyplus.R.id.action_mode_bar;
        public static final int o = com.elrovio.beautyplus.R.id.action_mode_bar_stub;
        public static final int p = com.elrovio.beautyplus.R.id.action_mode_close_button;
        public static final int q = com.elrovio.beautyplus.R.id.action_text;
        public static final int r = com.elrovio.beautyplus.R.id.actions;
        public static final int s = com.elrovio.beautyplus.R.id.activity_chooser_view_content;
        public static final int t = com.elrovio.beautyplus.R.id.add;
        public static final int u = com.elrovio.beautyplus.R.id.alertTitle;
        public static final int v = com.elrovio.beautyplus.R.id.async;
        public static final int w = com.elrovio.beautyplus.R.id.automatic;
        public static final int x = com.elrovio.beautyplus.R.id.blocking;
        public static final int y = com.elrovio.beautyplus.R.id.bottom;
        public static final int z = com.elrovio.beautyplus.R.id.buttonPanel;
        public static final int A = com.elrovio.beautyplus.R.id.checkbox;
        public static final int B = com.elrovio.beautyplus.R.id.chronometer;
        public static final int C = com.elrovio.beautyplus.R.id.content;
        public static final int D = com.elrovio.beautyplus.R.id.contentPanel;
        public static final int E = com.elrovio.beautyplus.R.id.custom;
        public static final int F = com.elrovio.beautyplus.R.id.customPanel;
        public static final int G = com.elrovio.beautyplus.R.id.decor_content_parent;
        public static final int H = com.elrovio.beautyplus.R.id.default_activity_button;
        public static final int I = com.elrovio.beautyplus.R.id.edit_query;
        public static final int J = com.elrovio.beautyplus.R.id.end;
        public static final int K = com.elrovio.beautyplus.R.id.expand_activities_button;
        public static final int L = com.elrovio.beautyplus.R.id.expanded_menu;
        public static final int M = com.elrovio.beautyplus.R.id.forever;
        public static final int N = com.elrovio.beautyplus.R.id.group_divider;
        public static final int O = com.elrovio.beautyplus.R.id.hardware;
        public static final int P = com.elrovio.beautyplus.R.id.home;
        public static final int Q = com.elrovio.beautyplus.R.id.icon;
        public static final int R = com.elrovio.beautyplus.R.id.icon_group;
        public static final int S = com.elrovio.beautyplus.R.id.image;
        public static final int T = com.elrovio.beautyplus.R.id.info;
        public static final int U = com.elrovio.beautyplus.R.id.italic;
        public static final int V = com.elrovio.beautyplus.R.id.left;
        public static final int W = com.elrovio.beautyplus.R.id.line1;
        public static final int X = com.elrovio.beautyplus.R.id.line3;
        public static final int Y = com.elrovio.beautyplus.R.id.listMode;
        public static final int Z = com.elrovio.beautyplus.R.id.list_item;
        /**
         * Position 52, hence a0, which is also the only entry in g_2 whose R.id name begins with
         * lottie.
         */
        public static final int a0 = com.elrovio.beautyplus.R.id.lottie_layer_name;
        public static final int b0 = com.elrovio.beautyplus.R.id.message;
        public static final int c0 = com.elrovio.beautyplus.R.id.multiply;
        public static final int d0 = com.elrovio.beautyplus.R.id.none;
        public static final int e0 = com.elrovio.beautyplus.R.id.normal;
        public static final int f0 = com.elrovio.beautyplus.R.id.notification_background;
        public static final int g0 = com.elrovio.beautyplus.R.id.notification_main_column;
        public static final int h0 = com.elrovio.beautyplus.R.id.notification_main_column_container;
        public static final int i0 = com.elrovio.beautyplus.R.id.parentPanel;
        public static final int j0 = com.elrovio.beautyplus.R.id.progress_circular;
        public static final int k0 = com.elrovio.beautyplus.R.id.progress_horizontal;
        public static final int l0 = com.elrovio.beautyplus.R.id.radio;
        public static final int m0 = com.elrovio.beautyplus.R.id.restart;
        public static final int n0 = com.elrovio.beautyplus.R.id.reverse;
        public static final int o0 = com.elrovio.beautyplus.R.id.right;
        public static final int p0 = com.elrovio.beautyplus.R.id.right_icon;
        public static final int q0 = com.elrovio.beautyplus.R.id.right_side;
        public static final int r0 = com.elrovio.beautyplus.R.id.screen;
        public static final int s0 = com.elrovio.beautyplus.R.id.scrollIndicatorDown;
        public static final int t0 = com.elrovio.beautyplus.R.id.scrollIndicatorUp;
        public static final int u0 = com.elrovio.beautyplus.R.id.scrollView;
        public static final int v0 = com.elrovio.beautyplus.R.id.search_badge;
        public static final int w0 = com.elrovio.beautyplus.R.id.search_bar;
        public static final int x0 = com.elrovio.beautyplus.R.id.search_button;
        public static final int y0 = com.elrovio.beautyplus.R.id.search_close_btn;
        public static final int z0 = com.elrovio.beautyplus.R.id.search_edit_frame;
        public static final int A0 = com.elrovio.beautyplus.R.id.search_go_btn;
        public static final int B0 = com.elrovio.beautyplus.R.id.search_mag_icon;
        public static final int C0 = com.elrovio.beautyplus.R.id.search_plate;
        public static final int D0 = com.elrovio.beautyplus.R.id.search_src_text;
        public static final int E0 = com.elrovio.beautyplus.R.id.search_voice_btn;
        public static final int F0 = com.elrovio.beautyplus.R.id.select_dialog_listview;
        public static final int G0 = com.elrovio.beautyplus.R.id.shortcut;
        public static final int H0 = com.elrovio.beautyplus.R.id.software;
        public static final int I0 = com.elrovio.beautyplus.R.id.spacer;
        public static final int J0 = com.elrovio.beautyplus.R.id.split_action_bar;
        public static final int K0 = com.elrovio.beautyplus.R.id.src_atop;
        public static final int L0 = com.elrovio.beautyplus.R.id.src_in;
        public static final int M0 = com.elrovio.beautyplus.R.id.src_over;
        public static final int N0 = com.elrovio.beautyplus.R.id.start;
        public static final int O0 = com.elrovio.beautyplus.R.id.submenuarrow;
        public static final int P0 = com.elrovio.beautyplus.R.id.submit_area;
        public static final int Q0 = com.elrovio.beautyplus.R.id.tabMode;
        public static final int R0 = com.elrovio.beautyplus.R.id.tag_transition_group;
        public static final int S0 = com.elrovio.beautyplus.R.id.tag_unhandled_key_event_manager;
        public static final int T0 = com.elrovio.beautyplus.R.id.tag_unhandled_key_listeners;
        public static final int U0 = com.elrovio.beautyplus.R.id.text;
        public static final int V0 = com.elrovio.beautyplus.R.id.text2;
        public static final int W0 = com.elrovio.beautyplus.R.id.textSpacerNoButtons;
        public static final int X0 = com.elrovio.beautyplus.R.id.textSpacerNoTitle;
        public static final int Y0 = com.elrovio.beautyplus.R.id.time;
        public static final int Z0 = com.elrovio.beautyplus.R.id.title;
        /**
         * Position 104, the first name in g_2 with suffix 1.
         */
        public static final int a1 = com.elrovio.beautyplus.R.id.titleDividerNoCustom;
        public static final int b1 = com.elrovio.beautyplus.R.id.title_template;
        public static final int c1 = com.elrovio.beautyplus.R.id.top;
        public static final int d1 = com.elrovio.beautyplus.R.id.topPanel;
        public static final int e1 = com.elrovio.beautyplus.R.id.uniform;
        public static final int f1 = com.elrovio.beautyplus.R.id.up;
        public static final int g1 = com.elrovio.beautyplus.R.id.wrap_content;
    }


    /**
     * Integer resource identifiers copied from R.integer.
     */
    public static final class h_2 {
        /**
         * Private; h_2 has five static values and nothing else.
         */
        private h_2() {
        }

        /**
         * Five integer identifiers a through e, positions 0 to 4; like the fields of c_2, each is
         * an identifier to be resolved through Android resources, not the integer it names.
         */
        public static final int a = com.elrovio.beautyplus.R.integer.abc_config_activityDefaultDur;
        public static final int b = com.elrovio.beautyplus.R.integer.abc_config_activityShortDur;
        public static final int c = com.elrovio.beautyplus.R.integer.cancel_button_image_alpha;
        public static final int d = com.elrovio.beautyplus.R.integer.config_tooltipAnimTime;
        public static final int e = com.elrovio.beautyplus.R.integer.status_bar_notification_info_maxnum;
    }


    /**
     * Layout resource identifiers copied from R.layout.
     */
    public static final class i_2 {
        /**
         * Private; i_2 has only static layout identifiers.
         */
        private i_2() {
        }

        /**
         * 38 layout identifiers a through L; 38 is below 52, so no name in i_2 carries a digit
         * suffix, and L is position 37, upper-case letter 11.
         */
        public static final int a = com.elrovio.beautyplus.R.layout.abc_action_bar_title_item;
        public static final int b = com.elrovio.beautyplus.R.layout.abc_action_bar_up_container;
        public static final int c = com.elrovio.beautyplus.R.layout.abc_action_menu_item_layout;
        public static final int d = com.elrovio.beautyplus.R.layout.abc_action_menu_layout;
        public static final int e = com.elrovio.beautyplus.R.layout.abc_action_mode_bar;
        public static final int f = com.elrovio.beautyplus.R.layout.abc_action_mode_close_item_material;
        public static final int g = com.elrovio.beautyplus.R.layout.abc_activity_chooser_view;
        public static final int h = com.elrovio.beautyplus.R.layout.abc_activity_chooser_view_list_item;
        public static final int i = com.elrovio.beautyplus.R.layout.abc_alert_dialog_button_bar_material;
        public static final int j = com.elrovio.beautyplus.R.layout.abc_alert_dialog_material;
        public static final int k = com.elrovio.beautyplus.R.layout.abc_alert_dialog_title_material;
        public static final int l = com.elrovio.beautyplus.R.layout.abc_cascading_menu_item_layout;
        public static final int m = com.elrovio.beautyplus.R.layout.abc_dialog_title_material;
        public static final int n = com.elrovio.beautyplus.R.layout.abc_expanded_menu_layout;
        public static final int o = com.elrovio.beautyplus.R.layout.abc_list_menu_item_checkbox;
        public static final int p = com.elrovio.beautyplus.R.layout.abc_list_menu_item_icon;
        public static final int q = com.elrovio.beautyplus.R.layout.abc_list_menu_item_layout;
        public static final int r = com.elrovio.beautyplus.R.layout.abc_list_menu_item_radio;
        public static final int s = com.elrovio.beautyplus.R.layout.abc_popup_menu_header_item_layout;
        public static final int t = com.elrovio.beautyplus.R.layout.abc_popup_menu_item_layout;
        public static final int u = com.elrovio.beautyplus.R.layout.abc_screen_content_include;
        public static final int v = com.elrovio.beautyplus.R.layout.abc_screen_simple;
        public static final int w = com.elrovio.beautyplus.R.layout.abc_screen_simple_overlay_action_mode;
        public static final int x = com.elrovio.beautyplus.R.layout.abc_screen_toolbar;
        public static final int y = com.elrovio.beautyplus.R.layout.abc_search_dropdown_item_icons_2line;
        public static final int z = com.elrovio.beautyplus.R.layout.abc_search_view;
        /**
         * Position 26, the first upper-case name in i_2.
         */
        public static final int A = com.elrovio.beautyplus.R.layout.abc_select_dialog_material;
        public static final int B = com.elrovio.beautyplus.R.layout.abc_tooltip;
        public static final int C = com.elrovio.beautyplus.R.layout.notification_action;
        public static final int D = com.elrovio.beautyplus.R.layout.notification_action_tombstone;
        public static final int E = com.elrovio.beautyplus.R.layout.notification_template_custom_big;
        public static final int F = com.elrovio.beautyplus.R.layout.notification_template_icon_group;
        public static final int G = com.elrovio.beautyplus.R.layout.notification_template_part_chronometer;
        public static final int H = com.elrovio.beautyplus.R.layout.notification_template_part_time;
        public static final int I = com.elrovio.beautyplus.R.layout.select_dialog_item_material;
        public static final int J = com.elrovio.beautyplus.R.layout.select_dialog_multichoice_material;
        public static final int K = com.elrovio.beautyplus.R.layout.select_dialog_singlechoice_material;
        public static final int L = com.elrovio.beautyplus.R.layout.support_simple_spinner_dropdown_item;
    }


    /**
     * String resource identifiers copied from R.string.
     */
    public static final class j_2 {
        /**
         * Private; j_2 has only static string identifiers.
         */
        private j_2() {
        }

        /**
         * 41 string identifiers a through O; O is position 40, upper-case letter 14, and as in i_2
         * the suffixed names are never reached.
         */
        public static final int a = com.elrovio.beautyplus.R.string.abc_action_bar_home_description;
        public static final int b = com.elrovio.beautyplus.R.string.abc_action_bar_up_description;
        public static final int c = com.elrovio.beautyplus.R.string.abc_action_menu_overflow_description;
        public static final int d = com.elrovio.beautyplus.R.string.abc_action_mode_done;
        public static final int e = com.elrovio.beautyplus.R.string.abc_activity_chooser_view_see_all;
        public static final int f = com.elrovio.beautyplus.R.string.abc_activitychooserview_choose_application;
        public static final int g = com.elrovio.beautyplus.R.string.abc_capital_off;
        public static final int h = com.elrovio.beautyplus.R.string.abc_capital_on;
        public static final int i = com.elrovio.beautyplus.R.string.abc_font_family_body_1_material;
        public static final int j = com.elrovio.beautyplus.R.string.abc_font_family_body_2_material;
        public static final int k = com.elrovio.beautyplus.R.string.abc_font_family_button_material;
        public static final int l = com.elrovio.beautyplus.R.string.abc_font_family_caption_material;
        public static final int m = com.elrovio.beautyplus.R.string.abc_font_family_display_1_material;
        public static final int n = com.elrovio.beautyplus.R.string.abc_font_family_display_2_material;
        public static final int o = com.elrovio.beautyplus.R.string.abc_font_family_display_3_material;
        public static final int p = com.elrovio.beautyplus.R.string.abc_font_family_display_4_material;
        public static final int q = com.elrovio.beautyplus.R.string.abc_font_family_headline_material;
        public static final int r = com.elrovio.beautyplus.R.string.abc_font_family_menu_material;
        public static final int s = com.elrovio.beautyplus.R.string.abc_font_family_subhead_material;
        public static final int t = com.elrovio.beautyplus.R.string.abc_font_family_title_material;
        public static final int u = com.elrovio.beautyplus.R.string.abc_menu_alt_shortcut_label;
        public static final int v = com.elrovio.beautyplus.R.string.abc_menu_ctrl_shortcut_label;
        public static final int w = com.elrovio.beautyplus.R.string.abc_menu_delete_shortcut_label;
        public static final int x = com.elrovio.beautyplus.R.string.abc_menu_enter_shortcut_label;
        public static final int y = com.elrovio.beautyplus.R.string.abc_menu_function_shortcut_label;
        public static final int z = com.elrovio.beautyplus.R.string.abc_menu_meta_shortcut_label;
        /**
         * Position 26, the first upper-case name in j_2.
         */
        public static final int A = com.elrovio.beautyplus.R.string.abc_menu_shift_shortcut_label;
        public static final int B = com.elrovio.beautyplus.R.string.abc_menu_space_shortcut_label;
        public static final int C = com.elrovio.beautyplus.R.string.abc_menu_sym_shortcut_label;
        public static final int D = com.elrovio.beautyplus.R.string.abc_prepend_shortcut_label;
        public static final int E = com.elrovio.beautyplus.R.string.abc_search_hint;
        public static final int F = com.elrovio.beautyplus.R.string.abc_searchview_description_clear;
        public static final int G = com.elrovio.beautyplus.R.string.abc_searchview_description_query;
        public static final int H = com.elrovio.beautyplus.R.string.abc_searchview_description_search;
        public static final int I = com.elrovio.beautyplus.R.string.abc_searchview_description_submit;
        public static final int J = com.elrovio.beautyplus.R.string.abc_searchview_description_voice;
        public static final int K = com.elrovio.beautyplus.R.string.abc_shareactionprovider_share_with;
        public static final int L = com.elrovio.beautyplus.R.string.abc_shareactionprovider_share_with_application;
        public static final int M = com.elrovio.beautyplus.R.string.abc_toolbar_collapse_description;
        public static final int N = com.elrovio.beautyplus.R.string.search_menu_title;
        public static final int O = com.elrovio.beautyplus.R.string.status_bar_notification_info_overflow;
    }


    /**
     * Style resource identifiers copied from R.style.
     */
    public static final class k_2 {
        /**
         * Private; k_2 has only static style identifiers.
         */
        private k_2() {
        }

        /**
         * 346 style identifiers, the largest holder, named a through H5; position 345 gives 345 -
         * 52 = 293, 293 / 52 = 5 and 293 mod 52 = 33, and letter 33 is H (26 + 7), hence H5.
         */
        public static final int a = com.elrovio.beautyplus.R.style.AlertDialog_AppCompat;
        public static final int b = com.elrovio.beautyplus.R.style.AlertDialog_AppCompat_Light;
        public static final int c = com.elrovio.beautyplus.R.style.Animation_AppCompat_Dialog;
        public static final int d = com.elrovio.beautyplus.R.style.Animation_AppCompat_DropDownUp;
        public static final int e = com.elrovio.beautyplus.R.style.Animation_AppCompat_Tooltip;
        public static final int f = com.elrovio.beautyplus.R.style.Base_AlertDialog_AppCompat;
        public static final int g = com.elrovio.beautyplus.R.style.Base_AlertDialog_AppCompat_Light;
        public static final int h = com.elrovio.beautyplus.R.style.Base_Animation_AppCompat_Dialog;
        public static final int i = com.elrovio.beautyplus.R.style.Base_Animation_AppCompat_DropDownUp;
        public static final int j = com.elrovio.beautyplus.R.style.Base_Animation_AppCompat_Tooltip;
        public static final int k = com.elrovio.beautyplus.R.style.Base_DialogWindowTitleBackground_AppCompat;
        public static final int l = com.elrovio.beautyplus.R.style.Base_DialogWindowTitle_AppCompat;
        public static final int m = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat;
        public static final int n = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Body1;
        public static final int o = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Body2;
        public static final int p = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Button;
        public static final int q = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Caption;
        public static final int r = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display1;
        public static final int s = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display2;
        public static final int t = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display3;
        public static final int u = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Display4;
        public static final int v = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Headline;
        public static final int w = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Inverse;
        public static final int x = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Large;
        public static final int y = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
        public static final int z = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        /**
         * Position 26, the first upper-case name in k_2.
         */
        public static final int A = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int B = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Medium;
        public static final int C = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
        public static final int D = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Menu;
        public static final int E = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_SearchResult;
        public static final int F = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int G = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
        public static final int H = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Small;
        public static final int I = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
        public static final int J = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Subhead;
        public static final int K = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
        public static final int L = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Title;
        public static final int M = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Title_Inverse;
        public static final int N = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Tooltip;
        public static final int O = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int P = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int Q = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int R = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int S = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int T = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int U = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int V = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button;
        public static final int W = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int X = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int Y = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int Z = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
        /**
         * Position 52, the first 0-suffixed name in k_2.
         */
        public static final int a0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int b0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static final int c0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int d0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_Switch;
        public static final int e0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int f0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int g0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int h0 = com.elrovio.beautyplus.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int i0 = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat;
        public static final int j0 = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_ActionBar;
        public static final int k0 = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dark;
        public static final int l0 = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int m0 = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dialog;
        public static final int n0 = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int o0 = com.elrovio.beautyplus.R.style.Base_ThemeOverlay_AppCompat_Light;
        public static final int p0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat;
        public static final int q0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_CompactMenu;
        public static final int r0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog;
        public static final int s0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_DialogWhenLarge;
        public static final int t0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog_Alert;
        public static final int u0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog_FixedSize;
        public static final int v0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Dialog_MinWidth;
        public static final int w0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light;
        public static final int x0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_DarkActionBar;
        public static final int y0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog;
        public static final int z0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;
        public static final int A0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog_Alert;
        public static final int B0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;
        public static final int C0 = com.elrovio.beautyplus.R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int D0 = com.elrovio.beautyplus.R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;
        public static final int E0 = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat;
        public static final int F0 = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat_Dialog;
        public static final int G0 = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat_Light;
        public static final int H0 = com.elrovio.beautyplus.R.style.Base_V21_Theme_AppCompat_Light_Dialog;
        public static final int I0 = com.elrovio.beautyplus.R.style.Base_V22_Theme_AppCompat;
        public static final int J0 = com.elrovio.beautyplus.R.style.Base_V22_Theme_AppCompat_Light;
        public static final int K0 = com.elrovio.beautyplus.R.style.Base_V23_Theme_AppCompat;
        public static final int L0 = com.elrovio.beautyplus.R.style.Base_V23_Theme_AppCompat_Light;
        public static final int M0 = com.elrovio.beautyplus.R.style.Base_V26_Theme_AppCompat;
        public static final int N0 = com.elrovio.beautyplus.R.style.Base_V26_Theme_AppCompat_Light;
        public static final int O0 = com.elrovio.beautyplus.R.style.Base_V26_Widget_AppCompat_Toolbar;
        public static final int P0 = com.elrovio.beautyplus.R.style.Base_V28_Theme_AppCompat;
        public static final int Q0 = com.elrovio.beautyplus.R.style.Base_V28_Theme_AppCompat_Light;
        public static final int R0 = com.elrovio.beautyplus.R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;
        public static final int S0 = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat;
        public static final int T0 = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat_Dialog;
        public static final int U0 = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat_Light;
        public static final int V0 = com.elrovio.beautyplus.R.style.Base_V7_Theme_AppCompat_Light_Dialog;
        public static final int W0 = com.elrovio.beautyplus.R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;
        public static final int X0 = com.elrovio.beautyplus.R.style.Base_V7_Widget_AppCompat_EditText;
        public static final int Y0 = com.elrovio.beautyplus.R.style.Base_V7_Widget_AppCompat_Toolbar;
        public static final int Z0 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar;
        /**
         * Position 104, the first 1-suffixed name.
         */
        public static final int a1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_Solid;
        public static final int b1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_TabBar;
        public static final int c1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_TabText;
        public static final int d1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionBar_TabView;
        public static final int e1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionButton;
        public static final int f1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionButton_CloseMode;
        public static final int g1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionButton_Overflow;
        public static final int h1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActionMode;
        public static final int i1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ActivityChooserView;
        public static final int j1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_AutoCompleteTextView;
        public static final int k1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button;
        public static final int l1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ButtonBar;
        public static final int m1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;
        public static final int n1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Borderless;
        public static final int o1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Borderless_Colored;
        public static final int p1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static final int q1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Colored;
        public static final int r1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Button_Small;
        public static final int s1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;
        public static final int t1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;
        public static final int u1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_CompoundButton_Switch;
        public static final int v1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_DrawerArrowToggle;
        public static final int w1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;
        public static final int x1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_DropDownItem_Spinner;
        public static final int y1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_EditText;
        public static final int z1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ImageButton;
        public static final int A1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar;
        public static final int B1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;
        public static final int C1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;
        public static final int D1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;
        public static final int E1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static final int F1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;
        public static final int G1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_PopupMenu;
        public static final int H1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;
        public static final int I1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListMenuView;
        public static final int J1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListPopupWindow;
        public static final int K1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListView;
        public static final int L1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListView_DropDown;
        public static final int M1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ListView_Menu;
        public static final int N1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_PopupMenu;
        public static final int O1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_PopupMenu_Overflow;
        public static final int P1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_PopupWindow;
        public static final int Q1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ProgressBar;
        public static final int R1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;
        public static final int S1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_RatingBar;
        public static final int T1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_RatingBar_Indicator;
        public static final int U1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_RatingBar_Small;
        public static final int V1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SearchView;
        public static final int W1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SearchView_ActionBar;
        public static final int X1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SeekBar;
        public static final int Y1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_SeekBar_Discrete;
        public static final int Z1 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Spinner;
        /**
         * Position 156, the first 2-suffixed name.
         */
        public static final int a2 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Spinner_Underlined;
        public static final int b2 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_TextView_SpinnerItem;
        public static final int c2 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Toolbar;
        public static final int d2 = com.elrovio.beautyplus.R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;
        public static final int e2 = com.elrovio.beautyplus.R.style.Platform_AppCompat;
        public static final int f2 = com.elrovio.beautyplus.R.style.Platform_AppCompat_Light;
        public static final int g2 = com.elrovio.beautyplus.R.style.Platform_ThemeOverlay_AppCompat;
        public static final int h2 = com.elrovio.beautyplus.R.style.Platform_ThemeOverlay_AppCompat_Dark;
        public static final int i2 = com.elrovio.beautyplus.R.style.Platform_ThemeOverlay_AppCompat_Light;
        public static final int j2 = com.elrovio.beautyplus.R.style.Platform_V21_AppCompat;
        public static final int k2 = com.elrovio.beautyplus.R.style.Platform_V21_AppCompat_Light;
        public static final int l2 = com.elrovio.beautyplus.R.style.Platform_V25_AppCompat;
        public static final int m2 = com.elrovio.beautyplus.R.style.Platform_V25_AppCompat_Light;
        public static final int n2 = com.elrovio.beautyplus.R.style.Platform_Widget_AppCompat_Spinner;
        public static final int o2 = com.elrovio.beautyplus.R.style.RtlOverlay_DialogWindowTitle_AppCompat;
        public static final int p2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;
        public static final int q2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;
        public static final int r2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;
        public static final int s2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
        public static final int t2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;
        public static final int u2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;
        public static final int v2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
        public static final int w2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;
        public static final int x2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
        public static final int y2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
        public static final int z2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
        public static final int A2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
        public static final int B2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
        public static final int C2 = com.elrovio.beautyplus.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
        public static final int D2 = com.elrovio.beautyplus.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
        public static final int E2 = com.elrovio.beautyplus.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
        public static final int F2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat;
        public static final int G2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Body1;
        public static final int H2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Body2;
        public static final int I2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Button;
        public static final int J2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Caption;
        public static final int K2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display1;
        public static final int L2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display2;
        public static final int M2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display3;
        public static final int N2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Display4;
        public static final int O2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Headline;
        public static final int P2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Inverse;
        public static final int Q2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Large;
        public static final int R2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Large_Inverse;
        public static final int S2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;
        public static final int T2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;
        public static final int U2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int V2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int W2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Medium;
        public static final int X2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Medium_Inverse;
        public static final int Y2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Menu;
        public static final int Z2 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_SearchResult_Subtitle;
        /**
         * Position 208, the first 3-suffixed name.
         */
        public static final int a3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_SearchResult_Title;
        public static final int b3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Small;
        public static final int c3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Small_Inverse;
        public static final int d3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Subhead;
        public static final int e3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Subhead_Inverse;
        public static final int f3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Title;
        public static final int g3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Title_Inverse;
        public static final int h3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Tooltip;
        public static final int i3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int j3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int k3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int l3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int m3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int n3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int o3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
        public static final int p3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int q3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
        public static final int r3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button;
        public static final int s3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int t3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int u3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int v3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_DropDownItem;
        public static final int w3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int x3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static final int y3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int z3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_Switch;
        public static final int A3 = com.elrovio.beautyplus.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int B3 = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification;
        public static final int C3 = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Info;
        public static final int D3 = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Line2;
        public static final int E3 = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Time;
        public static final int F3 = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Title;
        public static final int G3 = com.elrovio.beautyplus.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int H3 = com.elrovio.beautyplus.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int I3 = com.elrovio.beautyplus.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int J3 = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat;
        public static final int K3 = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_ActionBar;
        public static final int L3 = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dark;
        public static final int M3 = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int N3 = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dialog;
        public static final int O3 = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int P3 = com.elrovio.beautyplus.R.style.ThemeOverlay_AppCompat_Light;
        public static final int Q3 = com.elrovio.beautyplus.R.style.Theme_AppCompat;
        public static final int R3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_CompactMenu;
        public static final int S3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight;
        public static final int T3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_DarkActionBar;
        public static final int U3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_Dialog;
        public static final int V3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
        public static final int W3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_Dialog_Alert;
        public static final int X3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
        public static final int Y3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DayNight_NoActionBar;
        public static final int Z3 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Dialog;
        /**
         * Position 260, the first 4-suffixed name.
         */
        public static final int a4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_DialogWhenLarge;
        public static final int b4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Dialog_Alert;
        public static final int c4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Dialog_MinWidth;
        public static final int d4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light;
        public static final int e4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_DarkActionBar;
        public static final int f4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_Dialog;
        public static final int g4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_DialogWhenLarge;
        public static final int h4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_Dialog_Alert;
        public static final int i4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int j4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_Light_NoActionBar;
        public static final int k4 = com.elrovio.beautyplus.R.style.Theme_AppCompat_NoActionBar;
        public static final int l4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar;
        public static final int m4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_Solid;
        public static final int n4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_TabBar;
        public static final int o4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_TabText;
        public static final int p4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionBar_TabView;
        public static final int q4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionButton;
        public static final int r4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionButton_CloseMode;
        public static final int s4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionButton_Overflow;
        public static final int t4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActionMode;
        public static final int u4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ActivityChooserView;
        public static final int v4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_AutoCompleteTextView;
        public static final int w4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button;
        public static final int x4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ButtonBar;
        public static final int y4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ButtonBar_AlertDialog;
        public static final int z4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Borderless;
        public static final int A4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Borderless_Colored;
        public static final int B4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static final int C4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Colored;
        public static final int D4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Button_Small;
        public static final int E4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_CompoundButton_CheckBox;
        public static final int F4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_CompoundButton_RadioButton;
        public static final int G4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_CompoundButton_Switch;
        public static final int H4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_DrawerArrowToggle;
        public static final int I4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_DropDownItem_Spinner;
        public static final int J4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_EditText;
        public static final int K4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ImageButton;
        public static final int L4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar;
        public static final int M4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_Solid;
        public static final int N4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;
        public static final int O4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabBar;
        public static final int P4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
        public static final int Q4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabText;
        public static final int R4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static final int S4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabView;
        public static final int T4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
        public static final int U4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionButton;
        public static final int V4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
        public static final int W4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionButton_Overflow;
        public static final int X4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActionMode_Inverse;
        public static final int Y4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ActivityChooserView;
        public static final int Z4 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_AutoCompleteTextView;
        /**
         * Position 312: (312 - 52) / 52 = 5 starts the last group, which runs a5 to H5, 34 names
         * in all.
         */
        public static final int a5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
        public static final int b5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ListPopupWindow;
        public static final int c5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_ListView_DropDown;
        public static final int d5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_PopupMenu;
        public static final int e5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
        public static final int f5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_SearchView;
        public static final int g5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
        public static final int h5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListMenuView;
        public static final int i5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListPopupWindow;
        public static final int j5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListView;
        public static final int k5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListView_DropDown;
        public static final int l5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ListView_Menu;
        public static final int m5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_PopupMenu;
        public static final int n5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_PopupMenu_Overflow;
        public static final int o5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_PopupWindow;
        public static final int p5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ProgressBar;
        public static final int q5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_ProgressBar_Horizontal;
        public static final int r5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_RatingBar;
        public static final int s5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_RatingBar_Indicator;
        public static final int t5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_RatingBar_Small;
        public static final int u5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_SearchView;
        public static final int v5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_SearchView_ActionBar;
        public static final int w5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_SeekBar;
        public static final int x5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_SeekBar_Discrete;
        public static final int y5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner;
        public static final int z5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner_DropDown;
        public static final int A5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static final int B5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Spinner_Underlined;
        public static final int C5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_TextView_SpinnerItem;
        public static final int D5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Toolbar;
        public static final int E5 = com.elrovio.beautyplus.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
        public static final int F5 = com.elrovio.beautyplus.R.style.Widget_Compat_NotificationActionContainer;
        public static final int G5 = com.elrovio.beautyplus.R.style.Widget_Compat_NotificationActionText;
        public static final int H5 = com.elrovio.beautyplus.R.style.Widget_Support_CoordinatorLayout;
    }


    /**
     * Holds 45 int arrays and 431 int constants under the positional naming scheme described on b,
     * using all 476 names from a to h8. In that sequence every array is followed by a run of
     * constants numbering its slots from 0 to length minus 1, for example array a with 29 elements
     * is followed by b = 0 through D = 28, and each constant belongs to exactly one run. The
     * declarations below are sorted by name, upper case first, which scatters each run; the static
     * block lists the arrays in sequence order instead.
     */
    public static final class l_2 {
        /**
         * A = 25 is a slot of array a, so a[A] is 2130969540, a number q7 also holds at q7[17].
         * Like every int here it is a constant variable with a literal initializer, so Java copies
         * the number into any class compiled against it and reading it does not initialize l_2;
         * editing it here leaves already compiled users on the old number.
         */
        public static final int A = 25;
        /**
         * A0 = 3 closes the run of w0, which has four slots: w0[A0] is 2130969628. It sits beside
         * A in name order but has nothing to do with it; only the naming sequence ties a constant
         * to its array.
         */
        public static final int A0 = 3;
        public static final int A1 = 30;
        public static final int A2 = 82;
        /**
         * Blank final assigned in the static block; the seven names after it in the sequence, B3 =
         * 0 through H3 = 6, number its slots.
         */
        public static final int[] A3;
        public static final int A4 = 0;
        public static final int A5 = 10;
        public static final int A6 = 1;
        public static final int A7 = 9;
        public static final int B = 26;
        /**
         * Assigned in the static block; C0 = 0 through I0 = 6 number its seven slots.
         */
        public static final int[] B0;
        public static final int B1 = 31;
        public static final int B2 = 83;
        public static final int B3 = 0;
        public static final int B4 = 1;
        public static final int B5 = 11;
        public static final int B6 = 2;
        public static final int B7 = 10;
        public static final int C = 27;
        public static final int C0 = 0;
        public static final int C1 = 32;
        public static final int C2 = 84;
        public static final int C3 = 1;
        public static final int C4 = 2;
        public static final int C5 = 12;
        public static final int C6 = 3;
        public static final int C7 = 11;
        /**
         * D = 28 closes the run of a, so a[D] is the last element, 2130969641; a[D + 1] would
         * throw ArrayIndexOutOfBoundsException because a has 29 elements.
         */
        public static final int D = 28;
        public static final int D0 = 1;
        public static final int D1 = 33;
        public static final int D2 = 85;
        public static final int D3 = 2;
        public static final int D4 = 3;
        public static final int D5 = 13;
        public static final int D6 = 4;
        public static final int D7 = 12;
        /**
         * One-element array assigned in the static block; F = 0, which directly follows D in the
         * sequence, is its only slot constant.
         */
        public static final int[] E;
        public static final int E0 = 2;
        public static final int E1 = 34;
        public static final int E2 = 86;
        public static final int E3 = 3;
        public static final int E4 = 4;
        public static final int E5 = 14;
        /**
         * Six slots numbered F6 = 0 through K6 = 5, filled in the static block with the same
         * numbers in the same order as c0.
         */
        public static final int[] E6;
        public static final int E7 = 13;
        /**
         * F = 0 numbers the lone slot of E. Many constants here equal 0, including H, K, R, U and
         * d0, one for each array, so the number alone never identifies which array it belongs to.
         */
        public static final int F = 0;
        public static final int F0 = 3;
        public static final int F1 = 35;
        public static final int F2 = 87;
        public static final int F3 = 4;
        public static final int F4 = 5;
        public static final int F5 = 15;
        /**
         * Because E6 repeats c0 element for element, E6[F6 + k] equals c0[d0 + k] for every k from
         * 0 to 5; for k = 5 both read 16843533.
         */
        public static final int F6 = 0;
        public static final int F7 = 14;
        /**
         * One-element array whose slot constant is H = 0.
         */
        public static final int[] G;
        public static final int G0 = 4;
        public static final int G1 = 36;
        public static final int G2 = 88;
        public static final int G3 = 5;
        public static final int G4 = 6;
        public static final int G5 = 16;
        public static final int G6 = 1;
        public static final int G7 = 15;
        public static final int H = 0;
        public static final int H0 = 5;
        public static final int H1 = 37;
        public static final int H2 = 89;
        public static final int H3 = 6;
        public static final int H4 = 7;
        public static final int H5 = 17;
        public static final int H6 = 2;
        public static final int H7 = 16;
        /**
         * Zero-length array, and the only array with no run after it: H = 0 belongs to G before
         * it, and J right after it is another array.
         */
        public static final int[] I;
        public static final int I0 = 6;
        public static final int I1 = 38;
        public static final int I2 = 90;
        /**
         * Eight slots, numbered J3 = 0 through Q3 = 7.
         */
        public static final int[] I3;
        public static final int I4 = 8;
        public static final int I5 = 18;
        public static final int I6 = 3;
        public static final int I7 = 17;
        /**
         * Six slots, numbered K = 0 through P = 5.
         */
        public static final int[] J;
        /**
         * Eleven slots, numbered K0 = 0 through U0 = 10.
         */
        public static final int[] J0;
        public static final int J1 = 39;
        public static final int J2 = 91;
        public static final int J3 = 0;
        /**
         * Four slots, numbered K4 = 0 through N4 = 3.
         */
        public static final int[] J4;
        public static final int J5 = 19;
        public static final int J6 = 4;
        public static final int J7 = 18;
        public static final int K = 0;
        public static final int K0 = 0;
        public static final int K1 = 40;
        public static final int K2 = 92;
        public static final int K3 = 1;
        public static final int K4 = 0;
        public static final int K5 = 20;
        public static final int K6 = 5;
        public static final int K7 = 19;
        public static final int L = 1;
        public static final int L0 = 1;
        public static final int L1 = 41;
        public static final int L2 = 93;
        public static final int L3 = 2;
        public static final int L4 = 1;
        public static final int L5 = 21;
        /**
         * Single slot, numbered by M6 = 0.
         */
        public static final int[] L6;
        public static final int L7 = 20;
        public static final int M = 2;
        public static final int M0 = 2;
        public static final int M1 = 42;
        public static final int M2 = 94;
        public static final int M3 = 3;
        public static final int M4 = 2;
        public static final int M5 = 22;
        public static final int M6 = 0;
        public static final int M7 = 21;
        public static final int N = 3;
        public static final int N0 = 3;
        public static final int N1 = 43;
        public static final int N2 = 95;
        public static final int N3 = 4;
        public static final int N4 = 3;
        /**
         * Nine slots, numbered O5 = 0 through W5 = 8.
         */
        public static final int[] N5;
        /**
         * Fourteen slots, numbered O6 = 0 through b7 = 13; the run crosses from suffix 6 into
         * suffix 7 at a7 = 12.
         */
        public static final int[] N6;
        public static final int N7 = 22;
        public static final int O = 4;
        public static final int O0 = 4;
        public static final int O1 = 44;
        public static final int O2 = 96;
        public static final int O3 = 5;
        /**
         * Two slots, P4 = 0 and Q4 = 1.
         */
        public static final int[] O4;
        public static final int O5 = 0;
        public static final int O6 = 0;
        public static final int O7 = 23;
        public static final int P = 5;
        public static final int P0 = 5;
        public static final int P1 = 45;
        public static final int P2 = 97;
        public static final int P3 = 6;
        public static final int P4 = 0;
        public static final int P5 = 1;
        public static final int P6 = 1;
        public static final int P7 = 24;
        /**
         * Two slots, R = 0 and S = 1.
         */
        public static final int[] Q;
        public static final int Q0 = 6;
        public static final int Q1 = 46;
        public static final int Q2 = 98;
        public static final int Q3 = 7;
        public static final int Q4 = 1;
        public static final int Q5 = 2;
        public static final int Q6 = 2;
        public static final int Q7 = 25;
        public static final int R = 0;
        public static final int R0 = 7;
        public static final int R1 = 47;
        public static final int R2 = 99;
        /**
         * Six slots, numbered S3 = 0 through X3 = 5.
         */
        public static final int[] R3;
        /**
         * Sixteen slots, numbered S4 = 0 through h5 = 15; the run crosses from suffix 4 into
         * suffix 5 at a5 = 8.
         */
        public static final int[] R4;
        public static final int R5 = 3;
        public static final int R6 = 3;
        public static final int R7 = 26;
        public static final int S = 1;
        public static final int S0 = 8;
        public static final int S1 = 48;
        public static final int S2 = 100;
        public static final int S3 = 0;
        public static final int S4 = 0;
        public static final int S5 = 4;
        public static final int S6 = 4;
        public static final int S7 = 27;
        /**
         * Eight slots, numbered U = 0 through b0 = 7; the run carries on past Z into the suffixed
         * names a0 = 6 and b0 = 7.
         */
        public static final int[] T;
        public static final int T0 = 9;
        public static final int T1 = 49;
        public static final int T2 = 101;
        public static final int T3 = 1;
        public static final int T4 = 1;
        public static final int T5 = 5;
        public static final int T6 = 5;
        public static final int T7 = 28;
        public static final int U = 0;
        public static final int U0 = 10;
        public static final int U1 = 50;
        public static final int U2 = 102;
        public static final int U3 = 2;
        public static final int U4 = 2;
        public static final int U5 = 6;
        public static final int U6 = 6;
        /**
         * Five slots, numbered V7 = 0 through Z7 = 4.
         */
        public static final int[] U7;
        public static final int V = 1;
        /**
         * The largest array, 121 slots numbered W0 = 0 through m3 = 120; its run covers the rest
         * of suffix 0, all of suffixes 1 and 2, and a3 to m3.
         */
        public static final int[] V0;
        public static final int V1 = 51;
        public static final int V2 = 103;
        public static final int V3 = 3;
        public static final int V4 = 3;
        public static final int V5 = 7;
        public static final int V6 = 7;
        public static final int V7 = 0;
        public static final int W = 2;
        public static final int W0 = 0;
        public static final int W1 = 52;
        public static final int W2 = 104;
        public static final int W3 = 4;
        public static final int W4 = 4;
        public static final int W5 = 8;
        public static final int W6 = 8;
        public static final int W7 = 1;
        public static final int X = 3;
        public static final int X0 = 1;
        public static final int X1 = 53;
        public static final int X2 = 105;
        public static final int X3 = 5;
        public static final int X4 = 5;
        /**
         * Three slots, Y5 = 0, Z5 = 1 and a6 = 2, a run that crosses into suffix 6.
         */
        public static final int[] X5;
        public static final int X6 = 9;
        public static final int X7 = 2;
        public static final int Y = 4;
        public static final int Y0 = 2;
        public static final int Y1 = 54;
        public static final int Y2 = 106;
        /**
         * Ten slots, numbered Z3 = 0 through i4 = 9.
         */
        public static final int[] Y3;
        public static final int Y4 = 6;
        public static final int Y5 = 0;
        public static final int Y6 = 10;
        public static final int Y7 = 3;
        public static final int Z = 5;
        public static final int Z0 = 3;
        public static final int Z1 = 55;
        public static final int Z2 = 107;
        public static final int Z3 = 0;
        public static final int Z4 = 7;
        public static final int Z5 = 1;
        public static final int Z6 = 11;
        public static final int Z7 = 4;
        /**
         * Unlike the other arrays, a is initialized at its declaration; Java runs static field
         * initializers and static blocks in textual order, so a is already set when the static
         * block starts. Its 29 numbers ascend, a[b] is 2130968666 and a[n] = a[12] is 2130968920;
         * ten of them also appear in q7 and five in J.
         */
        public static final int[] a = {2130968666, 2130968667, 2130968668, 2130968852, 2130968853, 2130968854,
                2130968855, 2130968856, 2130968857, 2130968889, 2130968904, 2130968905, 2130968920, 2130968992,
                2130968998, 2130969003, 2130969004, 2130969010, 2130969034, 2130969053, 2130969160, 2130969231,
                2130969275, 2130969289, 2130969290, 2130969540, 2130969543, 2130969631, 2130969641};
        /**
         * a0 = 6 numbers slot 6 of T, not of array a: T[a0] is 2130969435. A constant's array is
         * fixed by its place in the naming sequence, not by a shared leading letter.
         */
        public static final int a0 = 6;
        public static final int a1 = 4;
        public static final int a2 = 56;
        public static final int a3 = 108;
        public static final int a4 = 1;
        public static final int a5 = 8;
        public static final int a6 = 2;
        public static final int a7 = 12;
        /**
         * Three slots, numbered b8 = 0 through d8 = 2.
         */
        public static final int[] a8;
        /**
         * b = 0 opens the run of a, so a[b] is 2130968666. This int shares its simple name with
         * the nested class t.b but is unrelated to it.
         */
        public static final int b = 0;
        public static final int b0 = 7;
        public static final int b1 = 5;
        public static final int b2 = 57;
        public static final int b3 = 109;
        public static final int b4 = 2;
        public static final int b5 = 9;
        /**
         * Single slot, numbered by c6 = 0.
         */
        public static final int[] b6;
        public static final int b7 = 13;
        public static final int b8 = 0;
        public static final int c = 1;
        /**
         * Six slots, numbered d0 = 0 through i0 = 5.
         */
        public static final int[] c0;
        public static final int c1 = 6;
        public static final int c2 = 58;
        public static final int c3 = 110;
        public static final int c4 = 3;
        public static final int c5 = 10;
        public static final int c6 = 0;
        /**
         * Thirteen slots, numbered d7 = 0 through p7 = 12.
         */
        public static final int[] c7;
        public static final int c8 = 1;
        public static final int d = 2;
        public static final int d0 = 0;
        public static final int d1 = 7;
        public static final int d2 = 59;
        public static final int d3 = 111;
        public static final int d4 = 4;
        public static final int d5 = 11;
        /**
         * Two slots, e6 = 0 and f6 = 1.
         */
        public static final int[] d6;
        public static final int d7 = 0;
        public static final int d8 = 2;
        public static final int e = 3;
        public static final int e0 = 1;
        public static final int e1 = 8;
        public static final int e2 = 60;
        public static final int e3 = 112;
        public static final int e4 = 5;
        public static final int e5 = 12;
        public static final int e6 = 0;
        public static final int e7 = 1;
        /**
         * Last array in the sequence, with three slots f8 = 0, g8 = 1 and h8 = 2; h8 is the final
         * name the class uses.
         */
        public static final int[] e8;
        public static final int f = 4;
        public static final int f0 = 2;
        public static final int f1 = 9;
        public static final int f2 = 61;
        public static final int f3 = 113;
        public static final int f4 = 6;
        public static final int f5 = 13;
        public static final int f6 = 1;
        public static final int f7 = 2;
        public static final int f8 = 0;
        public static final int g = 5;
        public static final int g0 = 3;
        public static final int g1 = 10;
        public static final int g2 = 62;
        public static final int g3 = 114;
        public static final int g4 = 7;
        public static final int g5 = 14;
        /**
         * Seventeen slots, numbered h6 = 0 through x6 = 16.
         */
        public static final int[] g6;
        public static final int g7 = 3;
        public static final int g8 = 1;
        public static final int h = 6;
        public static final int h0 = 4;
        public static final int h1 = 11;
        public static final int h2 = 63;
        public static final int h3 = 115;
        public static final int h4 = 8;
        public static final int h5 = 15;
        public static final int h6 = 0;
        public static final int h7 = 4;
        public static final int h8 = 2;
        public static final int i = 7;
        public static final int i0 = 5;
        public static final int i1 = 12;
        public static final int i2 = 64;
        public static final int i3 = 116;
        public static final int i4 = 9;
        /**
         * Six slots, numbered j5 = 0 through o5 = 5.
         */
        public static final int[] i5;
        public static final int i6 = 1;
        public static final int i7 = 5;
        public static final int j = 8;
        /**
         * Two slots, k0 = 0 and l0 = 1.
         */
        public static final int[] j0;
        public static final int j1 = 13;
        public static final int j2 = 65;
        public static final int j3 = 117;
        /**
         * Twelve slots, numbered k4 = 0 through v4 = 11.
         */
        public static final int[] j4;
        public static final int j5 = 0;
        public static final int j6 = 2;
        public static final int j7 = 6;
        public static final int k = 9;
        public static final int k0 = 0;
        public static final int k1 = 14;
        public static final int k2 = 66;
        public static final int k3 = 118;
        public static final int k4 = 0;
        public static final int k5 = 1;
        public static final int k6 = 3;
        public static final int k7 = 7;
        public static final int l = 10;
        public static final int l0 = 1;
        public static final int l1 = 15;
        public static final int l2 = 67;
        public static final int l3 = 119;
        public static final int l4 = 1;
        public static final int l5 = 2;
        public static final int l6 = 4;
        public static final int l7 = 8;
        public static final int m = 11;
        /**
         * Four slots, numbered n0 = 0 through q0 = 3.
         */
        public static final int[] m0;
        public static final int m1 = 16;
        public static final int m2 = 68;
        public static final int m3 = 120;
        public static final int m4 = 2;
        public static final int m5 = 3;
        public static final int m6 = 5;
        public static final int m7 = 9;
        public static final int n = 12;
        public static final int n0 = 0;
        public static final int n1 = 17;
        public static final int n2 = 69;
        /**
         * Single slot, numbered by o3 = 0.
         */
        public static final int[] n3;
        public static final int n4 = 3;
        public static final int n5 = 4;
        public static final int n6 = 6;
        public static final int n7 = 10;
        public static final int o = 13;
        public static final int o0 = 1;
        public static final int o1 = 18;
        public static final int o2 = 70;
        public static final int o3 = 0;
        public static final int o4 = 4;
        public static final int o5 = 5;
        public static final int o6 = 7;
        public static final int o7 = 11;
        public static final int p = 14;
        public static final int p0 = 2;
        public static final int p1 = 19;
        public static final int p2 = 71;
        /**
         * Three slots, numbered q3 = 0 through s3 = 2.
         */
        public static final int[] p3;
        public static final int p4 = 5;
        /**
         * Twenty-three slots, numbered q5 = 0 through M5 = 22.
         */
        public static final int[] p5;
        public static final int p6 = 8;
        public static final int p7 = 12;
        public static final int q = 15;
        public static final int q0 = 3;
        public static final int q1 = 20;
        public static final int q2 = 72;
        public static final int q3 = 0;
        public static final int q4 = 6;
        public static final int q5 = 0;
        public static final int q6 = 9;
        /**
         * Twenty-nine slots, numbered r7 = 0 through T7 = 28, the same size as a.
         */
        public static final int[] q7;
        public static final int r = 16;
        /**
         * Four slots, numbered s0 = 0 through v0 = 3.
         */
        public static final int[] r0;
        public static final int r1 = 21;
        public static final int r2 = 73;
        public static final int r3 = 1;
        public static final int r4 = 7;
        public static final int r5 = 1;
        public static final int r6 = 10;
        public static final int r7 = 0;
        public static final int s = 17;
        public static final int s0 = 0;
        public static final int s1 = 22;
        public static final int s2 = 74;
        public static final int s3 = 2;
        public static final int s4 = 8;
        public static final int s5 = 2;
        public static final int s6 = 11;
        public static final int s7 = 1;
        public static final int t = 18;
        public static final int t0 = 1;
        public static final int t1 = 23;
        public static final int t2 = 75;
        /**
         * Three slots, numbered u3 = 0 through w3 = 2.
         */
        public static final int[] t3;
        public static final int t4 = 9;
        public static final int t5 = 3;
        public static final int t6 = 12;
        public static final int t7 = 2;
        public static final int u = 19;
        public static final int u0 = 2;
        public static final int u1 = 24;
        public static final int u2 = 76;
        public static final int u3 = 0;
        public static final int u4 = 10;
        public static final int u5 = 4;
        public static final int u6 = 13;
        public static final int u7 = 3;
        public static final int v = 20;
        public static final int v0 = 3;
        public static final int v1 = 25;
        public static final int v2 = 77;
        public static final int v3 = 1;
        public static final int v4 = 11;
        public static final int v5 = 5;
        public static final int v6 = 14;
        public static final int v7 = 4;
        public static final int w = 21;
        /**
         * Four slots, numbered x0 = 0 through A0 = 3.
         */
        public static final int[] w0;
        public static final int w1 = 26;
        public static final int w2 = 78;
        public static final int w3 = 2;
        /**
         * Two slots, x4 = 0 and y4 = 1.
         */
        public static final int[] w4;
        public static final int w5 = 6;
        public static final int w6 = 15;
        public static final int w7 = 5;
        public static final int x = 22;
        public static final int x0 = 0;
        public static final int x1 = 27;
        public static final int x2 = 79;
        /**
         * Two slots, y3 = 0 and z3 = 1.
         */
        public static final int[] x3;
        public static final int x4 = 0;
        public static final int x5 = 7;
        public static final int x6 = 16;
        public static final int x7 = 6;
        public static final int y = 23;
        public static final int y0 = 1;
        public static final int y1 = 28;
        public static final int y2 = 80;
        public static final int y3 = 0;
        public static final int y4 = 1;
        public static final int y5 = 8;
        /**
         * Five slots, numbered z6 = 0 through D6 = 4.
         */
        public static final int[] y6;
        public static final int y7 = 7;
        public static final int z = 24;
        public static final int z0 = 2;
        public static final int z1 = 29;
        public static final int z2 = 81;
        public static final int z3 = 1;
        /**
         * Nine slots, numbered A4 = 0 through I4 = 8.
         */
        public static final int[] z4;
        public static final int z5 = 9;
        public static final int z6 = 0;
        /**
         * z7 = 8 lies inside the run of q7, so q7[z7] is 2130968855; it is the last declaration in
         * name order, though h8 is last in the naming sequence.
         */
        public static final int z7 = 8;

        static {
            // Each blank-final array gets exactly one assignment here, in naming-sequence order
            // from E to e8; Java rejects the class if one is missed or assigned twice, so adding
            // an array means adding a line here as well as its run of constants. E[F] is 16842931,
            // the number that also opens A3 and J4.
            E = new int[]{16842931};
            // G[H] is 16843071; no other array in this block holds that number.
            G = new int[]{16843071};
            I = new int[0];
            // J[K] is 2130968666 and J[P] is 2130969641, the same first and last numbers as a;
            // five of the six numbers here also appear in a, and only 2130968817 does not.
            J = new int[]{2130968666, 2130968667, 2130968817, 2130968992, 2130969543, 2130969641};
            // Q[R] is 2130968931 and Q[S] is 2130969036; both come from the larger range.
            Q = new int[]{2130968931, 2130969036};
            // T[U] is 16842994 and T[b0] is 2130969444; the single smaller number comes first and
            // the larger ones follow in ascending order, a layout every multi-element literal in
            // this block shares.
            T = new int[]{16842994, 2130968757, 2130968758, 2130969151, 2130969152, 2130969227, 2130969435, 2130969444};
            // c0[d0] is 16843036 and c0[i0] is 16843533; E6 further down repeats these six
            // numbers.
            c0 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // j0[k0] is 16842960 and j0[l0] is 16843161; the first also opens e8, and the second
            // is the whole of L6 and the start of m0.
            j0 = new int[]{16842960, 16843161};
            // m0[n0] is 16843161, the number shared with j0 and L6, and m0[q0] is 16843851; the
            // last three are consecutive numbers.
            m0 = new int[]{16843161, 16843849, 16843850, 16843851};
            // r0[s0] is 16843033 and r0[v0] is 2130969630, one above r0[u0].
            r0 = new int[]{16843033, 2130969457, 2130969629, 2130969630};
            // w0[x0] is 16843074, a number N6 also holds, and w0[A0] is 2130969628; the three
            // larger entries are consecutive.
            w0 = new int[]{16843074, 2130969626, 2130969627, 2130969628};
            // B0[C0] is 16842804 and B0[I0] is 16843667; all seven numbers are from the smaller
            // range, and the middle four, 16843117 to 16843120, are consecutive.
            B0 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // J0[K0] is 16842804, as in B0, and J0[U0] is 2130969578; J0 also holds 2130968971,
            // and both of these larger numbers reappear at the end of c7.
            J0 = new int[]{16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968966, 2130968971,
                    2130969062, 2130969146, 2130969578};
            // Biggest literal, 121 numbers: V0[W0] is 16842839, V0[X0] is 16842926 and V0[m3] is
            // 2130969691. The count must stay equal to the run W0 through m3; adding a number here
            // without a new constant after m3 leaves that slot unnamed, and removing one makes m3
            // = 120 read past the end.
            V0 = new int[]{16842839, 16842926, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                    2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968606,
                    2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
                    2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622,
                    2130968625, 2130968639, 2130968640, 2130968641, 2130968642, 2130968659, 2130968688, 2130968751,
                    2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968783, 2130968788,
                    2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830,
                    2130968831, 2130968834, 2130968865, 2130968900, 2130968901, 2130968902, 2130968906, 2130968908,
                    2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130969003, 2130969029, 2130969149,
                    2130969150, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
                    2130969259, 2130969260, 2130969261, 2130969274, 2130969276, 2130969321, 2130969329, 2130969330,
                    2130969331, 2130969392, 2130969399, 2130969417, 2130969418, 2130969454, 2130969455, 2130969550,
                    2130969589, 2130969590, 2130969591, 2130969592, 2130969594, 2130969595, 2130969596, 2130969597,
                    2130969601, 2130969602, 2130969644, 2130969645, 2130969646, 2130969647, 2130969669, 2130969678,
                    2130969679, 2130969680, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690,
                    2130969691};
            // Unlike its neighbours, this single entry is taken from R.attr instead of being
            // written as a literal. It follows whatever value that class holds, so the slot
            // changes together with it.
            n3 = new int[]{com.elrovio.beautyplus.R.attr.allowStacking};
            // p3[q3] is 16843173, the same first number as w4, and p3[s3] is 2130968652.
            p3 = new int[]{16843173, 16843551, 2130968652};
            // t3[u3] is 16843015 and t3[w3] is 2130968763, one above t3[v3].
            t3 = new int[]{16843015, 2130968762, 2130968763};
            // x3[y3] is 2130969060 and x3[z3] is 2130969529; x3 holds no number from the smaller
            // range.
            x3 = new int[]{2130969060, 2130969529};
            // A3[B3] is 16842931, as at E[F] and J4[K4], and A3[H3] is 2130969125.
            A3 = new int[]{16842931, 2130969067, 2130969068, 2130969070, 2130969114, 2130969124, 2130969125};
            // I3[J3] is 2130968656 and I3[Q3] is 2130969612; like x3, it holds only larger
            // numbers.
            I3 = new int[]{2130968656, 2130968657, 2130968672, 2130968822, 2130968913, 2130968985, 2130969453,
                    2130969612};
            // Six consecutive numbers, R3[S3] = 2130968972 through R3[X3] = 2130968977; the nearby
            // values 2130968970 and 2130968978 to 2130968980 sit in Y3 instead.
            R3 = new int[]{2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
            // Y3[Z3] is 16844082 and Y3[i4] is 2130969657; five smaller numbers lead, then five
            // larger.
            Y3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979,
                    2130968980, 2130969657};
            // All twelve numbers are from the smaller range: j4[k4] is 16843165 and j4[v4] is
            // 16844051, and the last four are consecutive.
            j4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                    16844049, 16844050, 16844051};
            // w4[x4] is 16843173, shared with p3[q3], and w4[y4] is 16844052.
            w4 = new int[]{16843173, 16844052};
            // z4[A4] is 16842927, the same first number as q7, and z4[I4] is 2130969429.
            z4 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968905, 2130968907, 2130969200,
                    2130969429};
            // J4[K4] is 16842931, as at E[F], and J4[N4] is 16843137.
            J4 = new int[]{16842931, 16842996, 16842997, 16843137};
            // O4[P4] is 16843436 and O4[Q4] is 16843437, two consecutive numbers.
            O4 = new int[]{16843436, 16843437};
            // Sixteen consecutive numbers: R4[S4] is 2130969165 and R4[h5] is 2130969180, so R4[S4
            // + k] equals 2130969165 + k for every k from 0 to 15.
            R4 = new int[]{2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                    2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
                    2130969180};
            // i5[j5] is 16842766 and i5[o5] is 16843232; its first five numbers also appear in p5,
            // which has 16843233 where i5 ends with 16843232.
            i5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // p5[q5] is 16842754 and p5[M5] is 2130969648, with thirteen smaller numbers ahead of
            // ten larger ones.
            p5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968605, 2130968623, 2130968624, 2130968653, 2130968851,
                    2130969016, 2130969017, 2130969236, 2130969428, 2130969648};
            // N5[O5] is 16842926, a number V0 also holds, and N5[W5] is 2130969537; slots 1 to 6
            // are six consecutive numbers, 16843052 to 16843057.
            N5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969277, 2130969537};
            // X5[Y5] is 16843126, also found in y6, and X5[a6] is 2130969248.
            X5 = new int[]{16843126, 16843465, 2130969248};
            // Also taken from R.attr, like n3. This one-element array only allows index 0.
            b6 = new int[]{com.elrovio.beautyplus.R.attr.state_above_anchor};
            // d6[e6] is 2130969250 and d6[f6] is 2130969254.
            d6 = new int[]{2130969250, 2130969254};
            // g6[h6] is 16842970, which U7 also holds, and g6[x6] is 2130969676; four smaller
            // numbers precede thirteen larger ones.
            g6 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968810, 2130968847, 2130968896, 2130968988,
                    2130969026, 2130969063, 2130969319, 2130969320, 2130969389, 2130969390, 2130969538, 2130969544,
                    2130969676};
            // y6[z6] is 16842930 and y6[D6] is 2130969275, a number a and q7 also hold.
            y6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969275};
            // Written out again instead of referring to c0, so E6 and c0 are distinct objects: E6
            // == c0 is false while java.util.Arrays.equals(E6, c0) is true, and changing one
            // element of either leaves the other as it was.
            E6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // A single-element literal, allocated as its own array: L6[M6] is 16843161, and L6
            // does not alias j0 or m0 even though both hold that same number, at j0[l0] and
            // m0[n0].
            L6 = new int[]{16843161};
            // N6[O6] is 16843044 and N6[b7] is 2130969653; three smaller numbers lead, and the
            // last three larger ones are consecutive.
            N6 = new int[]{16843044, 16843045, 16843074, 2130969434, 2130969456, 2130969548, 2130969549, 2130969551,
                    2130969622, 2130969623, 2130969624, 2130969651, 2130969652, 2130969653};
            // c7[d7] is 16842901 and c7[p7] is 2130969578; eleven smaller numbers precede the two
            // larger ones, which J0 holds too.
            c7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 2130968971, 2130969578};
            // q7[r7] is 16842927 and q7[T7] is 2130969640; q7[M7] through q7[T7] are eight
            // consecutive numbers, 2130969633 to 2130969640, and ten of its numbers also appear in
            // a.
            q7 = new int[]{16842927, 16843072, 2130968756, 2130968818, 2130968819, 2130968852, 2130968853, 2130968854,
                    2130968855, 2130968856, 2130968857, 2130969160, 2130969161, 2130969194, 2130969229, 2130969230,
                    2130969275, 2130969540, 2130969541, 2130969542, 2130969631, 2130969633, 2130969634, 2130969635,
                    2130969636, 2130969637, 2130969638, 2130969639, 2130969640};
            // U7[V7] is 16842752, the smallest number in this block, and U7[Z7] is 2130969611;
            // U7[W7] is 16842970, shared with g6.
            U7 = new int[]{16842752, 16842970, 2130969251, 2130969253, 2130969611};
            // a8[b8] is 16842964 and a8[d8] is 2130968670, one above a8[c8].
            a8 = new int[]{16842964, 2130968669, 2130968670};
            // e8[f8] is 16842960, as at j0[k0], and e8[h8] is 16842995, one above e8[g8] =
            // 16842994, which T also holds at T[U]; this is the last assignment, after which every
            // array in l_2 is set.
            e8 = new int[]{16842960, 16842994, 16842995};
        }

        /**
         * The only constructor, private and empty; it appears after the static block in the
         * source, which has no effect on when that block runs.
         */
        private l_2() {
        }
    }
}
