/*
 * Gathers Android resource IDs into plain int constants, with one static nested holder per kind of
 * resource. Most holders copy a single R field into each constant when the holder class is
 * initialized, so their values always match what the R classes define. The styleable holder works
 * differently. It keeps int arrays, mostly written as literal numbers, plus index constants that
 * name positions in those arrays, so a caller picks an element as array[index]. The only state is
 * the contents of those arrays, and no call order is needed because the JVM initializes each
 * nested holder on its own.
 */
package com.sdk.api;

import com.elrovio.beautyplus.R;

/**
 * Holds only resource ID constants grouped by resource type. Each field copies the matching field
 * of an R class, so a renamed or removed R field must be changed here as well
 * or this file will not compile.
 */
public final class SdkResourceIds {
    /**
     * Private and empty so the outer class is never instantiated; every nested holder is static
     * and needs no outer instance to be read.
     */
    private SdkResourceIds() {
    }

    /** 属性资源ID映射 */
    public static final class AttrIds {
        /**
         * Each field name is the camelCase form of the R name: underscores are dropped and the
         * next letter is capitalized, so layout_insetEdge becomes layoutInsetEdge. Use the R
         * spelling when tracing a constant back to its resource definition.
         */
        public static final int layoutInsetEdge = R.attr.layout_insetEdge;
        public static final int layoutKeyline = R.attr.layout_keyline;
        public static final int paused = R.attr.paused;
        /**
         * Attribute IDs identify attributes, not their values; a value is only produced when a
         * styled view or theme is resolved at run time.
         */
        public static final int reverseLayout = R.attr.reverseLayout;
        public static final int spanCount = R.attr.spanCount;
        public static final int stackFromEnd = R.attr.stackFromEnd;
        public static final int statusBarBackground = R.attr.statusBarBackground;
        public static final int ttcIndex = R.attr.ttcIndex;
        /**
         * width_aspect_view maps to widthAspectView, and height_aspect_view further down maps the
         * same way, so the two stay easy to find as a pair.
         */
        public static final int widthAspectView = R.attr.width_aspect_view;
        public static final int alpha = R.attr.alpha;
        public static final int coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle;
        public static final int fastScrollEnabled = R.attr.fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable = R.attr.fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable = R.attr.fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable = R.attr.fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable = R.attr.fastScrollVerticalTrackDrawable;
        /**
         * Entries are not in alphabetical order. Before adding a field, search the whole holder
         * for the name, because a repeated field name in one class does not compile.
         */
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
        public static final int gif = R.attr.gif;
        /**
         * Reads the same R field as StyleableIds.singleAttrIds[0], so these two values are always
         * equal. A rename of the R attribute must be made in both places.
         */
        public static final int gifMoviewViewStyle = R.attr.gifMoviewViewStyle;
        public static final int heightAspectView = R.attr.height_aspect_view;
        public static final int keylines = R.attr.keylines;
        public static final int layoutManager = R.attr.layoutManager;
        public static final int layoutAnchor = R.attr.layout_anchor;
        public static final int layoutAnchorGravity = R.attr.layout_anchorGravity;
        public static final int layoutBehavior = R.attr.layout_behavior;
        /**
         * Last attribute entry. Adding one means adding the matching R.attr field first, because
         * the reference is checked at compile time.
         */
        public static final int layoutDodgeInsetEdges = R.attr.layout_dodgeInsetEdges;

        private AttrIds() {
        } // 防止实例化
    }

    /** 颜色资源ID映射 */
    public static final class ColorIds {
        /**
         * Holds color resource IDs, not ARGB values; the actual color is looked up through the
         * resources at run time and can differ by configuration.
         */
        public static final int commonAdBlackBg = R.color.common_ad_black_bg;
        public static final int commonAdDefaultBg = R.color.common_ad_default_bg;
        public static final int commonAdGrayBg = R.color.common_ad_gray_bg;
        public static final int commonAdTransBg = R.color.common_ad_trans_bg;
        public static final int notificationActionColorFilter = R.color.notification_action_color_filter;
        public static final int notificationIconBgColor = R.color.notification_icon_bg_color;
        public static final int rippleMaterialLight = R.color.ripple_material_light;
        /**
         * Names with a material_light suffix keep that suffix in camelCase, for example
         * secondary_text_default_material_light becomes secondaryTextDefaultMaterialLight.
         */
        public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;

        private ColorIds() {
        }
    }

    /** 尺寸资源ID映射 */
    public static final class DimenIds {
        /**
         * Each value names a dimension resource, not a pixel size; the size is resolved through
         * resources at run time and depends on the device density.
         */
        public static final int notificationTopPad = R.dimen.notification_top_pad;
        public static final int notificationTopPadLargeText = R.dimen.notification_top_pad_large_text;
        public static final int compatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material;
        public static final int compatButtonInsetVerticalMaterial = R.dimen.compat_button_inset_vertical_material;
        public static final int compatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material;
        public static final int compatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material;
        public static final int compatControlCornerMaterial = R.dimen.compat_control_corner_material;
        public static final int compatNotificationLargeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height;
        public static final int compatNotificationLargeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width;
        public static final int fastscrollDefaultThickness = R.dimen.fastscroll_default_thickness;
        public static final int fastscrollMargin = R.dimen.fastscroll_margin;
        public static final int fastscrollMinimumRange = R.dimen.fastscroll_minimum_range;
        /**
         * Long R names are camelCased in full without abbreviation, so
         * item_touch_helper_max_drag_scroll_per_frame keeps every word and searching by any word
         * of it still finds the field.
         */
        public static final int itemTouchHelperMaxDragScrollPerFrame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
        public static final int itemTouchHelperSwipeEscapeMaxVelocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
        public static final int itemTouchHelperSwipeEscapeVelocity = R.dimen.item_touch_helper_swipe_escape_velocity;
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
        /**
         * Last dimension entry; the holder has no derived or computed sizes, only direct copies of
         * R.dimen fields.
         */
        public static final int notificationSubtextSize = R.dimen.notification_subtext_size;

        private DimenIds() {
        }
    }

    /** 可绘制资源ID映射 */
    public static final class DrawableIds {
        /**
         * Each value is a drawable resource ID; turning it into a Drawable object is left to the
         * caller through the resources.
         */
        public static final int cleanTitleBackgroundImg = R.drawable.clean_title_background_img;
        public static final int closeButtonNormal = R.drawable.close_button_normal;
        public static final int closeButtonPressed = R.drawable.close_button_pressed;
        public static final int commonAdDefaultIcon = R.drawable.common_ad_default_icon;
        public static final int commonRatingBarSelector = R.drawable.common_rating_bar_selector;
        public static final int commonRatingFullStar = R.drawable.common_rating_full_star;
        public static final int commonRatingHalfStar = R.drawable.common_rating_half_star;
        public static final int commonRatingNoneStar = R.drawable.common_rating_none_star;
        /**
         * Single-word R names such as del, pause and play keep their spelling unchanged as field
         * names.
         */
        public static final int del = R.drawable.del;
        public static final int iabCloseIcon = R.drawable.iab_close_icon;
        public static final int icChinaAd = R.drawable.ic_china_ad;
        public static final int iconCommomDefaultBg = R.drawable.icon_commom_default_bg;
        public static final int imageDefaultIcon = R.drawable.image_default_icon;
        public static final int ivCloseIcon = R.drawable.iv_close_icon;
        public static final int loadMoreArrowIcon = R.drawable.load_more_arrow_icon;
        public static final int mainMenuBtnNormal = R.drawable.main_menu_btn_normal;
        public static final int mainMenuBtnPress = R.drawable.main_menu_btn_press;
        public static final int ncIconNetworkError = R.drawable.nc_icon_network_error;
        public static final int notificationActionBackground = R.drawable.notification_action_background;
        public static final int notificationBg = R.drawable.notification_bg;
        public static final int notificationBgLow = R.drawable.notification_bg_low;
        public static final int notificationBgLowNormal = R.drawable.notification_bg_low_normal;
        public static final int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;
        public static final int notificationBgNormal = R.drawable.notification_bg_normal;
        public static final int notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;
        public static final int notificationIconBackground = R.drawable.notification_icon_background;
        /**
         * From here on, ad and app_wall entries alternate with notification and other entries
         * instead of being grouped. Check the whole class for a name before adding one, since a
         * duplicate name is a compile error.
         */
        public static final int adBtnBg = R.drawable.ad_btn_bg;
        public static final int notificationTemplateIconBg = R.drawable.notification_template_icon_bg;
        public static final int adBtnNormal = R.drawable.ad_btn_normal;
        public static final int notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg;
        public static final int adBtnPressed = R.drawable.ad_btn_pressed;
        public static final int notificationTileBg = R.drawable.notification_tile_bg;
        public static final int appWallRatingBarSelectorSmall = R.drawable.app_wall_rating_bar_selector_small;
        public static final int notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;
        public static final int appWallRatingFullStar = R.drawable.app_wall_rating_full_star;
        public static final int pause = R.drawable.pause;
        public static final int appWallRatingFullStarSmall = R.drawable.app_wall_rating_full_star_small;
        public static final int pickLoadingCircle = R.drawable.pick_loading_circle;
        public static final int appWallRatingHalfStar = R.drawable.app_wall_rating_half_star;
        public static final int play = R.drawable.play;
        public static final int appWallRatingHalfStarSmall = R.drawable.app_wall_rating_half_star_small;
        public static final int ratingBtnHightlightNormal = R.drawable.rating_btn_hightlight_normal;
        public static final int appWallRatingNoneStar = R.drawable.app_wall_rating_none_star;
        public static final int ratingBtnHightlightPress = R.drawable.rating_btn_hightlight_press;
        public static final int appWallRatingNoneStarSmall = R.drawable.app_wall_rating_none_star_small;
        public static final int sdkBtnCalltoactionBg = R.drawable.sdk_btn_calltoaction_bg;
        /**
         * Shares its simple name with LayoutIds.brandReplay. The two read different R classes and
         * hold different IDs, so callers must qualify the name with the holder class.
         */
        public static final int brandReplay = R.drawable.brand_replay;
        public static final int sdkBtnCalltoactionBgRect = R.drawable.sdk_btn_calltoaction_bg_rect;
        public static final int brandVcButtonBg = R.drawable.brand_vc_button_bg;
        public static final int sdkInterstitalBodyBg = R.drawable.sdk_interstital_body_bg;
        /**
         * Has the same simple name as ViewIds.brandVcProgressBar and LayoutIds.brandVcProgressBar.
         * Only DrawableIds.brandVcProgressBar gives the drawable ID; a static import of more than
         * one of them makes the bare name ambiguous.
         */
        public static final int brandVcProgressBar = R.drawable.brand_vc_progress_bar;
        public static final int sdkLoadingPbar = R.drawable.sdk_loading_pbar;
        public static final int brandVolumeOff = R.drawable.brand_volume_off;
        public static final int sdkMarketTopGp = R.drawable.sdk_market_top_gp;
        public static final int brandVolumeOn = R.drawable.brand_volume_on;
        public static final int sdkVastCloseIncentive = R.drawable.sdk_vast_close_incentive;
        public static final int brandWatchButtonBg = R.drawable.brand_watch_button_bg;
        public static final int sdkVastDownloadBgIncentive = R.drawable.sdk_vast_download_bg_incentive;
        public static final int broswerCloseIcon = R.drawable.broswer_close_icon;
        public static final int titleBtnBg = R.drawable.title_btn_bg;
        public static final int browserBackground = R.drawable.browser_background;
        public static final int titleLeftBtnPressedBg = R.drawable.title_left_btn_pressed_bg;
        /**
         * Has the same name as ViewIds.browserClose. This one is the drawable ID; the view ID
         * lives in ViewIds.
         */
        public static final int browserClose = R.drawable.browser_close;
        public static final int vastFullviewCloseIncentive = R.drawable.vast_fullview_close_incentive;
        public static final int browserLeftArrow = R.drawable.browser_left_arrow;
        public static final int vastProgressStyle = R.drawable.vast_progress_style;
        public static final int browserRefresh = R.drawable.browser_refresh;
        public static final int vastVolumeOffIncentive = R.drawable.vast_volume_off_incentive;
        public static final int browserRightArrow = R.drawable.browser_right_arrow;
        public static final int vastVolumeOnIncentive = R.drawable.vast_volume_on_incentive;
        public static final int browserUnleftArrow = R.drawable.browser_unleft_arrow;
        public static final int vastWatchagainIncentive = R.drawable.vast_watchagain_incentive;
        public static final int browserUnrightArrow = R.drawable.browser_unright_arrow;
        public static final int videoCtaSelector = R.drawable.video_cta_selector;
        public static final int btnCountDownStyle = R.drawable.btn_count_down_style;
        public static final int webProgressBarStyle = R.drawable.web_progress_bar_style;
        /**
         * The R name btnstyle has no underscores, so the field name is identical to it.
         */
        public static final int btnstyle = R.drawable.btnstyle;

        private DrawableIds() {
        }
    }

    /** 视图资源ID映射 */
    public static final class ViewIds {
        /**
         * Holds IDs from R.id, the identifiers assigned to views in layouts. They are used to look
         * up a view inside an inflated layout, not to load a resource value.
         */
        public static final int buttonLearnMore = R.id.button_learn_more;
        /**
         * Generic names such as start, end, left, right, top, bottom, none and normal are ordinary
         * R.id copies. The holder gives them no extra meaning.
         */
        public static final int start = R.id.start;
        public static final int buttonMuteUnmute = R.id.button_mute_unmute;
        public static final int tagTransitionGroup = R.id.tag_transition_group;
        public static final int buttonSeconds = R.id.button_seconds;
        public static final int tagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager;
        public static final int buttonSkip = R.id.button_skip;
        public static final int tagUnhandledKeyListeners = R.id.tag_unhandled_key_listeners;
        public static final int chronometer = R.id.chronometer;
        public static final int text = R.id.text;
        public static final int closeButton = R.id.close_button;
        public static final int text2 = R.id.text2;
        public static final int closeLayout = R.id.close_layout;
        public static final int time = R.id.time;
        public static final int commonAdContainer = R.id.common_ad_container;
        public static final int title = R.id.title;
        public static final int end = R.id.end;
        public static final int top = R.id.top;
        public static final int forever = R.id.forever;
        public static final int tvDownloadNum = R.id.tv_download_num;
        public static final int fullScreenBrandRootView = R.id.full_screen_brand_root_view;
        public static final int tvTitle = R.id.tv_title;
        public static final int icon = R.id.icon;
        public static final int tvTitleLayout = R.id.tv_title_layout;
        public static final int iconGroup = R.id.icon_group;
        public static final int videoCta = R.id.video_cta;
        public static final int info = R.id.info;
        public static final int videoDesc = R.id.video_desc;
        public static final int italic = R.id.italic;
        public static final int videoIconImage = R.id.video_icon_image;
        public static final int itemRating = R.id.item_rating;
        public static final int videoTitle = R.id.video_title;
        /**
         * Holds an R.id value like every other field here; nothing in this holder limits it to
         * views declared in the layouts listed in LayoutIds.
         */
        public static final int itemTouchHelperPreviousElevation = R.id.item_touch_helper_previous_elevation;
        public static final int waitProgressbar = R.id.wait_progressbar;
        public static final int ivClose = R.id.iv_close;
        public static final int webViewLayout = R.id.web_view_layout;
        public static final int ivCoverImage = R.id.iv_cover_image;
        public static final int webview = R.id.webview;
        public static final int ivIcon = R.id.iv_icon;
        public static final int webviewTitle = R.id.webview_title;
        public static final int ivIconLayout = R.id.iv_icon_layout;
        public static final int webviewUrl = R.id.webview_url;
        public static final int ivReplay = R.id.iv_replay;
        public static final int left = R.id.left;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int llAdBodyInner = R.id.ll_ad_body_inner;
        public static final int acContainer = R.id.ac_container;
        public static final int llAdContainer = R.id.ll_ad_container;
        public static final int actionContainer = R.id.action_container;
        public static final int loadingCicle = R.id.loading_cicle;
        public static final int actionDivider = R.id.action_divider;
        public static final int nativeCta = R.id.native_cta;
        public static final int actionImage = R.id.action_image;
        public static final int nativeDes = R.id.native_des;
        public static final int actionText = R.id.action_text;
        public static final int nativeIconImage = R.id.native_icon_image;
        public static final int actions = R.id.actions;
        public static final int nativeMainImage = R.id.native_main_image;
        public static final int appDownloadInfo = R.id.app_download_info;
        public static final int nativeOuterView = R.id.native_outer_view;
        public static final int async = R.id.async;
        public static final int nativeTitle = R.id.native_title;
        public static final int blocking = R.id.blocking;
        public static final int none = R.id.none;
        public static final int bottom = R.id.bottom;
        public static final int normal = R.id.normal;
        public static final int brandReplayButton = R.id.brand_replay_button;
        public static final int notificationBackground = R.id.notification_background;
        public static final int brandReplayLayout = R.id.brand_replay_layout;
        public static final int notificationMainColumn = R.id.notification_main_column;
        /**
         * Shares its simple name with StringIds.brandReplayText, where it is a string resource ID.
         * Always qualify it with the holder when both holders are in scope.
         */
        public static final int brandReplayText = R.id.brand_replay_text;
        public static final int notificationMainColumnContainer = R.id.notification_main_column_container;
        public static final int brandVcButtonLearnMore = R.id.brand_vc_button_learn_more;
        public static final int panelLl = R.id.panel_ll;
        public static final int brandVcButtonMuteUnmute = R.id.brand_vc_button_mute_unmute;
        public static final int progressLayout = R.id.progress_layout;
        public static final int brandVcButtonSeconds = R.id.brand_vc_button_seconds;
        /**
         * The R name progressbar_Horizontal has an uppercase H. The R reference must keep that
         * case exactly to compile, while the field name just follows camelCase.
         */
        public static final int progressbarHorizontal = R.id.progressbar_Horizontal;
        public static final int brandVcMp4Viewer = R.id.brand_vc_mp4_viewer;
        public static final int right = R.id.right;
        public static final int brandVcMp4ViewerContainer = R.id.brand_vc_mp4_viewer_container;
        public static final int rightIcon = R.id.right_icon;
        public static final int brandVcMp4ViewerCover = R.id.brand_vc_mp4_viewer_cover;
        public static final int rightSide = R.id.right_side;
        public static final int brandVcMp4ViewerShadow = R.id.brand_vc_mp4_viewer_shadow;
        public static final int rlParent = R.id.rl_parent;
        /**
         * The third holder to use the name brandVcProgressBar. This one is the view ID, which is
         * separate from the drawable and layout IDs of the same name.
         */
        public static final int brandVcProgressBar = R.id.brand_vc_progress_bar;
        public static final int rootParent = R.id.root_parent;
        public static final int brandVcReplayButton = R.id.brand_vc_replay_button;
        public static final int rootScan = R.id.root_scan;
        public static final int brandVcReplayLayout = R.id.brand_vc_replay_layout;
        public static final int rootView = R.id.root_view;
        public static final int brandVcSponsoredView = R.id.brand_vc_sponsored_view;
        public static final int secondsView = R.id.seconds_view;
        /**
         * View ID counterpart of DrawableIds.browserClose; the two ints come from different R
         * classes.
         */
        public static final int browserClose = R.id.browser_close;
        public static final int sponsoredSecondsLayout = R.id.sponsored_seconds_layout;
        public static final int btnCalltoaction = R.id.btn_calltoaction;
        public static final int sponsoredView = R.id.sponsored_view;

        private ViewIds() {
        }
    }

    /** 整数资源ID映射 */
    public static final class IntegerIds {
        /**
         * The only entry in this holder. It is the ID of an integer resource, not the integer
         * itself, so the value has to be read through the resources.
         */
        public static final int statusBarNotificationInfoMaxnum = R.integer.status_bar_notification_info_maxnum;

        private IntegerIds() {
        }
    }

    /** 布局资源ID映射 */
    public static final class LayoutIds {
        /**
         * Each value is a layout resource ID that a caller inflates into a view tree; nothing here
         * inflates or caches layouts.
         */
        public static final int commonAdLayout = R.layout.common_ad_layout;
        public static final int commonNativeAdLayout = R.layout.common_native_ad_layout;
        public static final int commonVideoAdLayout = R.layout.common_video_ad_layout;
        public static final int commonVideoDefault = R.layout.common_video_default;
        public static final int notificationAction = R.layout.notification_action;
        public static final int notificationActionTombstone = R.layout.notification_action_tombstone;
        public static final int notificationTemplateCustomBig = R.layout.notification_template_custom_big;
        public static final int notificationTemplateIconGroup = R.layout.notification_template_icon_group;
        public static final int notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer;
        /**
         * Entries whose R names start with notification_template keep that prefix in camelCase.
         */
        public static final int notificationTemplatePartTime = R.layout.notification_template_part_time;
        public static final int sdkGpLoading = R.layout.sdk_gp_loading;
        public static final int activityAppWeb = R.layout.activity_app_web;
        public static final int activityIabInterstitial = R.layout.activity_iab_interstitial;
        public static final int activityIncentiveVideo = R.layout.activity_incentive_video;
        public static final int activityInterstitialNew = R.layout.activity_interstitial_new;
        public static final int activityVideoDetail = R.layout.activity_video_detail;
        public static final int brandLearnMore = R.layout.brand_learn_more;
        public static final int brandLearnMoreSmall = R.layout.brand_learn_more_small;
        public static final int brandMuteUnmute = R.layout.brand_mute_unmute;
        public static final int brandMuteUnmuteSmall = R.layout.brand_mute_unmute_small;
        /**
         * Same simple name as DrawableIds.brandReplay, but this one reads R.layout, so the two
         * ints differ.
         */
        public static final int brandReplay = R.layout.brand_replay;
        public static final int brandReplaySmall = R.layout.brand_replay_small;
        public static final int brandSkip = R.layout.brand_skip;
        public static final int brandSkipSmall = R.layout.brand_skip_small;
        public static final int brandSponsoredSeconds = R.layout.brand_sponsored_seconds;
        public static final int brandSponsoredSecondsSmall = R.layout.brand_sponsored_seconds_small;
        /**
         * Digits in the R name stay in place, so brand_under21_vc_video becomes
         * brandUnder21VcVideo, and the landscape variant below just adds the suffix.
         */
        public static final int brandUnder21VcVideo = R.layout.brand_under21_vc_video;
        public static final int brandUnder21VcVideoLandscape = R.layout.brand_under21_vc_video_landscape;
        public static final int brandVcLearnMore = R.layout.brand_vc_learn_more;
        public static final int brandVcMuteUnmute = R.layout.brand_vc_mute_unmute;
        /**
         * Layout counterpart of the brandVcProgressBar names in DrawableIds and ViewIds.
         */
        public static final int brandVcProgressBar = R.layout.brand_vc_progress_bar;
        public static final int brandVcReplayLayout = R.layout.brand_vc_replay_layout;
        public static final int brandVcSeconds = R.layout.brand_vc_seconds;
        public static final int brandVcSkip = R.layout.brand_vc_skip;
        public static final int brandVcSponsored = R.layout.brand_vc_sponsored;
        public static final int brandVcVideo = R.layout.brand_vc_video;
        public static final int brandVcVideoLandscape = R.layout.brand_vc_video_landscape;

        private LayoutIds() {
        }
    }

    /** 字符串资源ID映射 */
    public static final class StringIds {
        /**
         * Holds IDs of string resources. The text, including any translation for the current
         * locale, is looked up at run time from the ID.
         */
        public static final int vastWatchTextIncentive = R.string.vast_watch_text_incentive;
        public static final int vastWifiTextIncentive = R.string.vast_wifi_text_incentive;
        public static final int videoDesText = R.string.video_des_text;
        public static final int videoTitleText = R.string.video_title_text;
        /**
         * The R name SinglePartExpandableAd starts with a capital letter. Only the field name is
         * lowercased at its start; the R reference keeps the original case.
         */
        public static final int singlePartExpandableAd = R.string.SinglePartExpandableAd;
        public static final int bannerBtnText = R.string.banner_btn_text;
        public static final int brandLearnMoreText = R.string.brand_learn_more_text;
        public static final int brandReplayText = R.string.brand_replay_text;
        public static final int brandSkipText = R.string.brand_skip_text;
        /**
         * The field keeps the letters of brand_spnosored_seconds exactly as the R name spells
         * them, so renaming either side means changing both.
         */
        public static final int brandSpnosoredSeconds = R.string.brand_spnosored_seconds;
        public static final int brandSponsoredIabText = R.string.brand_sponsored_iab_text;
        public static final int brandSponsoredText = R.string.brand_sponsored_text;
        public static final int cancel = R.string.cancel;
        public static final int commonAdLearnMore = R.string.common_ad_learn_more;
        public static final int contentDescriptionDelete = R.string.content_description_delete;
        public static final int contentDescriptionPause = R.string.content_description_pause;
        public static final int downNow = R.string.down_now;
        public static final int download = R.string.download;
        public static final int downloading = R.string.downloading;
        public static final int downloadingMinuToast = R.string.downloading_minu_toast;
        public static final int gpsPromptContext = R.string.gps_prompt_context;
        public static final int gpsPromptTitle = R.string.gps_prompt_title;
        public static final int interstitialDefaultButtonText = R.string.interstitial_default_button_text;
        public static final int learnMoreTextIncentive = R.string.learn_more_text_incentive;
        public static final int nativeSponsoredText = R.string.native_sponsored_text;
        public static final int openNow = R.string.open_now;
        /**
         * Shares its wording with IntegerIds.statusBarNotificationInfoMaxnum but is a different
         * resource kind, a string ID, read from R.string.
         */
        public static final int statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow;
        public static final int vastDetailTextIncentive = R.string.vast_detail_text_incentive;
        public static final int vastModelTitleIncentive = R.string.vast_model_title_incentive;
        public static final int vastTimeSecTag = R.string.vast_time_sec_tag;

        private StringIds() {
        }
    }

    /** 样式资源ID映射 */
    public static final class StyleIds {
        /**
         * R writes the dots of a dotted style name as underscores, so a style with dots in its
         * name is referenced here with underscores. The field name then drops the underscores like
         * the other holders.
         */
        public static final int noTitleTranslucentTheme = R.style.NoTitleTranslucentTheme;
        public static final int textAppearanceCompatNotification = R.style.TextAppearance_Compat_Notification;
        public static final int textAppearanceCompatNotificationInfo = R.style.TextAppearance_Compat_Notification_Info;
        public static final int textAppearanceCompatNotificationLine2 = R.style.TextAppearance_Compat_Notification_Line2;
        public static final int textAppearanceCompatNotificationTime = R.style.TextAppearance_Compat_Notification_Time;
        public static final int textAppearanceCompatNotificationTitle = R.style.TextAppearance_Compat_Notification_Title;
        public static final int widgetCompatNotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;
        public static final int widgetCompatNotificationActionText = R.style.Widget_Compat_NotificationActionText;
        /**
         * Style counterpart of AttrIds.gifMoviewViewStyle. One is an attribute ID and this is a
         * style ID; they come from different R classes and are not interchangeable.
         */
        public static final int widgetGifMoviewView = R.style.Widget_GifMoviewView;
        public static final int widgetSupportCoordinatorLayout = R.style.Widget_Support_CoordinatorLayout;
        /**
         * Lowercase snake_case style names are camelCased the same way as in the other holders, so
         * app_wall_common_rating_style_small becomes appWallCommonRatingStyleSmall.
         */
        public static final int appWallCommonRatingStyleSmall = R.style.app_wall_common_rating_style_small;
        public static final int commonRatingStyle = R.style.common_rating_style;
        public static final int interstital = R.style.interstital;
        public static final int videoLoadMoreBtnStyleIncentive = R.style.video_load_more_btn_style_incentive;

        private StyleIds() {
        }
    }

    /** 可样式化资源ID映射 */
    public static final class StyleableIds {
        /**
         * A blank final that gets its only value in the static block at the end of this class.
         * That block must assign it exactly once or the class does not compile. It holds ten
         * elements, so fullAttrIds[fullAttrIdsIndex9] is the last.
         */
        public static final int[] fullAttrIds;
        /**
         * The index constants are compile-time constants, so callers copy the number into their
         * own code. Moving an element means changing its index here and recompiling every caller.
         */
        public static final int fullAttrIdsIndex0 = 0;
        public static final int fullAttrIdsIndex1 = 1;
        public static final int fullAttrIdsIndex2 = 2;
        public static final int fullAttrIdsIndex3 = 3;
        public static final int fullAttrIdsIndex4 = 4;
        public static final int fullAttrIdsIndex5 = 5;
        public static final int fullAttrIdsIndex6 = 6;
        public static final int fullAttrIdsIndex7 = 7;
        public static final int fullAttrIdsIndex8 = 8;
        public static final int fullAttrIdsIndex9 = 9;
        /**
         * Holds 5, the same slot as fullAttrIdsIndex5, so both select the sixth element of
         * fullAttrIds. Changing one without the other makes them point at different elements.
         */
        public static final int fullAttrIndexFive = 5;
        /**
         * The brackets placed after the name declare the same int[] type as the other style. Like
         * fullAttrIds, this array is assigned in the static block.
         */
        public static final int pairAttrIds[];
        public static final int pairAttrIdsIndex0 = 0;
        public static final int pairAttrIdsIndex1 = 1;
        /**
         * Twelve elements with one index constant for each position from 0 to 11, so
         * wideAttrIds[wideAttrIdsIndex11] reads the last element.
         */
        public static final int[] wideAttrIds;
        public static final int wideAttrIdsIndex0 = 0;
        public static final int wideAttrIdsIndex1 = 1;
        public static final int wideAttrIdsIndex2 = 2;
        public static final int wideAttrIdsIndex3 = 3;
        public static final int wideAttrIdsIndex4 = 4;
        public static final int wideAttrIdsIndex5 = 5;
        public static final int wideAttrIdsIndex6 = 6;
        public static final int wideAttrIdsIndex7 = 7;
        public static final int wideAttrIdsIndex8 = 8;
        public static final int wideAttrIdsIndex9 = 9;
        public static final int wideAttrIdsIndex10 = 10;
        public static final int wideAttrIdsIndex11 = 11;
        /**
         * Initialized inline with 3 literal IDs at positions 0 to 2. Literal entries do not follow
         * changes in the R classes and must be kept in step by hand.
         */
        public static final int tripleAttrIds[] =
                {
                        16843173, 16843551, 2130968652
                };
        /**
         * tripleAttrIds[tripleAttrIdsIndex0] holds the same literal, 16843173, as pairAttrIdsD[0].
         * The two arrays are separate objects, so editing one leaves the other unchanged.
         */
        public static final int tripleAttrIdsIndex0 = 0;
        public static final int tripleAttrIdsIndex1 = 1;
        public static final int tripleAttrIdsIndex2 = 2;
        /**
         * Initialized inline, so this array is set during class initialization ahead of the static
         * block, because static initializers run in textual order.
         */
        public static final int pairAttrIdsB[] =
                {
                        2130969060, 2130969529
                };
        public static final int pairAttrIdsBIndex0 = 0;
        public static final int pairAttrIdsBIndex1 = 1;
        /**
         * Seven literals read through septAttrIdsIndex0 to septAttrIdsIndex6. Inserting an element
         * at the front shifts every later position, and each index constant would have to move
         * with it.
         */
        public static final int septAttrIds[] =
                {
                        16842931, 2130969067, 2130969068, 2130969070,
                        2130969114, 2130969124, 2130969125
                };
        public static final int septAttrIdsIndex0 = 0;
        public static final int septAttrIdsIndex1 = 1;
        public static final int septAttrIdsIndex2 = 2;
        public static final int septAttrIdsIndex3 = 3;
        public static final int septAttrIdsIndex4 = 4;
        public static final int septAttrIdsIndex5 = 5;
        public static final int septAttrIdsIndex6 = 6;
        /**
         * The only array built from an R field rather than a literal, so its single element
         * follows R.attr.gifMoviewViewStyle.
         */
        public static final int[] singleAttrIds =
                {
                        R.attr.gifMoviewViewStyle
                };
        /**
         * The only valid index for the one-element array; any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int singleAttrIdsIndex0 = 0;
        /**
         * Two literal elements read through pairAttrIdsCIndex0 and pairAttrIdsCIndex1. Their
         * values do not follow the R classes.
         */
        public static final int pairAttrIdsC[] =
                {
                        2130968993, 2130969677
                };
        public static final int pairAttrIdsCIndex0 = 0;
        public static final int pairAttrIdsCIndex1 = 1;
        /**
         * Six literals in the order the sixAttrIdsIndex constants below expect. Reordering the
         * literals changes which element each index constant selects.
         */
        public static final int sixAttrIds[] =
                {
                        2130968972, 2130968973, 2130968974,
                        2130968975, 2130968976, 2130968977
                };
        public static final int sixAttrIdsIndex0 = 0;
        public static final int sixAttrIdsIndex1 = 1;
        public static final int sixAttrIdsIndex2 = 2;
        public static final int sixAttrIdsIndex3 = 3;
        public static final int sixAttrIdsIndex4 = 4;
        /**
         * A blank final assigned in the static block. Its first element holds the same literal as
         * tripleAttrIds[0].
         */
        public static final int[] pairAttrIdsD;
        public static final int pairAttrIdsDIndex0 = 0;
        public static final int pairAttrIdsDIndex1 = 1;
        /**
         * A blank final with twelve elements, one for each index constant from 0 to 11, assigned
         * in the static block.
         */
        public static final int[] longAttrIds;
        public static final int longAttrIdsIndex0 = 0;
        public static final int longAttrIdsIndex1 = 1;
        public static final int longAttrIdsIndex2 = 2;
        public static final int longAttrIdsIndex3 = 3;
        public static final int longAttrIdsIndex4 = 4;
        public static final int longAttrIdsIndex5 = 5;
        public static final int longAttrIdsIndex6 = 6;
        public static final int longAttrIdsIndex7 = 7;
        public static final int longAttrIdsIndex8 = 8;
        public static final int longAttrIdsIndex9 = 9;
        public static final int longAttrIdsIndex10 = 10;
        public static final int longAttrIdsIndex11 = 11;

        static {
            // Runs once, when StyleableIds is initialized and after the inline arrays above. Each
            // local array literal creates a new object that is handed to exactly one blank final
            // field.
            int[] rFullAttrIds =
                    {
                            16844082, 16844083, 16844095, 16844143, 16844144,
                            2130968970, 2130968978, 2130968979, 2130968980, 2130969657
                    };
            // Must be the only assignment to fullAttrIds. A missing or second assignment to a
            // static final field is a compile error.
            fullAttrIds = rFullAttrIds;

            int[] rPairAttrIds =
                    {
                            2130968986, 2130969271
                    };
            // Gives pairAttrIds its two-element value; the locals in this block are not visible
            // outside it.
            pairAttrIds = rPairAttrIds;

            int[] rWideAttrIds =
                    {
                            16843165, 16843166, 16843169, 16843170,
                            16843171, 16843172, 16843265, 16843275,
                            16844048, 16844049, 16844050, 16844051
                    };
            // Assigns the twelve-element array, which matches the twelve wideAttrIds index
            // constants declared above.
            wideAttrIds = rWideAttrIds;

            int[] rPairAttrIdsD =
                    {
                            16843173, 16844052
                    };
            // Assigns pairAttrIdsD; its first literal is also written into tripleAttrIds, and the
            // two copies are kept in step only by hand.
            pairAttrIdsD = rPairAttrIdsD;

            int[] rLongAttrIds =
                    {
                            16842948, 16842987, 16842993, 2130968955,
                            2130968956, 2130968957, 2130968958, 2130968959,
                            2130969066, 2130969361, 2130969452, 2130969523
                    };
            // Last blank final assigned. After this line every array field in StyleableIds holds a
            // non-null array.
            longAttrIds = rLongAttrIds;
        }

        /**
         * Private and empty so StyleableIds stays a holder of static fields only, like the other
         * nested holders.
         */
        private StyleableIds() {
        }
    }
}
