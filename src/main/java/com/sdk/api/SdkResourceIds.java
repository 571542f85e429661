package com.sdk.api;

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
 * Holds only resource ID constants grouped by resource type. Each field copies the matching field
 * of a com.res.provider class, so a renamed or removed provider field must be changed here as well
 * or this file will not compile.
 */
public final class SdkResourceIds {
    /**
     * The private constructor blocks instantiation, because every member is static.
     */
    private SdkResourceIds() {
    }

    /** 属性资源ID映射 */
    public static final class AttrIds {
        public static final int layoutInsetEdge = ResATTR.layout_insetEdge;
        public static final int layoutKeyline = ResATTR.layout_keyline;
        public static final int paused = ResATTR.paused;
        public static final int reverseLayout = ResATTR.reverseLayout;
        public static final int spanCount = ResATTR.spanCount;
        public static final int stackFromEnd = ResATTR.stackFromEnd;
        public static final int statusBarBackground = ResATTR.statusBarBackground;
        public static final int ttcIndex = ResATTR.ttcIndex;
        public static final int widthAspectView = ResATTR.width_aspect_view;
        public static final int alpha = ResATTR.alpha;
        public static final int coordinatorLayoutStyle = ResATTR.coordinatorLayoutStyle;
        public static final int fastScrollEnabled = ResATTR.fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable = ResATTR.fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable = ResATTR.fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable = ResATTR.fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable = ResATTR.fastScrollVerticalTrackDrawable;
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
        public static final int gif = ResATTR.gif;
        public static final int gifMoviewViewStyle = ResATTR.gifMoviewViewStyle;
        public static final int heightAspectView = ResATTR.height_aspect_view;
        public static final int keylines = ResATTR.keylines;
        public static final int layoutManager = ResATTR.layoutManager;
        public static final int layoutAnchor = ResATTR.layout_anchor;
        public static final int layoutAnchorGravity = ResATTR.layout_anchorGravity;
        public static final int layoutBehavior = ResATTR.layout_behavior;
        public static final int layoutDodgeInsetEdges = ResATTR.layout_dodgeInsetEdges;

        /**
         * The private constructor blocks instantiation, as in every nested holder class here.
         */
        private AttrIds() {
        } // 防止实例化
    }

    /** 颜色资源ID映射 */
    public static final class ColorIds {
        public static final int commonAdBlackBg = ResCOLOR.common_ad_black_bg;
        public static final int commonAdDefaultBg = ResCOLOR.common_ad_default_bg;
        public static final int commonAdGrayBg = ResCOLOR.common_ad_gray_bg;
        public static final int commonAdTransBg = ResCOLOR.common_ad_trans_bg;
        public static final int notificationActionColorFilter = ResCOLOR.notification_action_color_filter;
        public static final int notificationIconBgColor = ResCOLOR.notification_icon_bg_color;
        public static final int rippleMaterialLight = ResCOLOR.ripple_material_light;
        public static final int secondaryTextDefaultMaterialLight = ResCOLOR.secondary_text_default_material_light;

        private ColorIds() {
        }
    }

    /** 尺寸资源ID映射 */
    public static final class DimenIds {
        public static final int notificationTopPad = ResDIMEN.notification_top_pad;
        public static final int notificationTopPadLargeText = ResDIMEN.notification_top_pad_large_text;
        public static final int compatButtonInsetHorizontalMaterial = ResDIMEN.compat_button_inset_horizontal_material;
        public static final int compatButtonInsetVerticalMaterial = ResDIMEN.compat_button_inset_vertical_material;
        public static final int compatButtonPaddingHorizontalMaterial = ResDIMEN.compat_button_padding_horizontal_material;
        public static final int compatButtonPaddingVerticalMaterial = ResDIMEN.compat_button_padding_vertical_material;
        public static final int compatControlCornerMaterial = ResDIMEN.compat_control_corner_material;
        public static final int compatNotificationLargeIconMaxHeight = ResDIMEN.compat_notification_large_icon_max_height;
        public static final int compatNotificationLargeIconMaxWidth = ResDIMEN.compat_notification_large_icon_max_width;
        public static final int fastscrollDefaultThickness = ResDIMEN.fastscroll_default_thickness;
        public static final int fastscrollMargin = ResDIMEN.fastscroll_margin;
        public static final int fastscrollMinimumRange = ResDIMEN.fastscroll_minimum_range;
        public static final int itemTouchHelperMaxDragScrollPerFrame = ResDIMEN.item_touch_helper_max_drag_scroll_per_frame;
        public static final int itemTouchHelperSwipeEscapeMaxVelocity = ResDIMEN.item_touch_helper_swipe_escape_max_velocity;
        public static final int itemTouchHelperSwipeEscapeVelocity = ResDIMEN.item_touch_helper_swipe_escape_velocity;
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

        private DimenIds() {
        }
    }

    /** 可绘制资源ID映射 */
    public static final class DrawableIds {
        public static final int cleanTitleBackgroundImg = ResDRAWABLE.clean_title_background_img;
        public static final int closeButtonNormal = ResDRAWABLE.close_button_normal;
        public static final int closeButtonPressed = ResDRAWABLE.close_button_pressed;
        public static final int commonAdDefaultIcon = ResDRAWABLE.common_ad_default_icon;
        public static final int commonRatingBarSelector = ResDRAWABLE.common_rating_bar_selector;
        public static final int commonRatingFullStar = ResDRAWABLE.common_rating_full_star;
        public static final int commonRatingHalfStar = ResDRAWABLE.common_rating_half_star;
        public static final int commonRatingNoneStar = ResDRAWABLE.common_rating_none_star;
        public static final int del = ResDRAWABLE.del;
        public static final int iabCloseIcon = ResDRAWABLE.iab_close_icon;
        public static final int icChinaAd = ResDRAWABLE.ic_china_ad;
        public static final int iconCommomDefaultBg = ResDRAWABLE.icon_commom_default_bg;
        public static final int imageDefaultIcon = ResDRAWABLE.image_default_icon;
        public static final int ivCloseIcon = ResDRAWABLE.iv_close_icon;
        public static final int loadMoreArrowIcon = ResDRAWABLE.load_more_arrow_icon;
        public static final int mainMenuBtnNormal = ResDRAWABLE.main_menu_btn_normal;
        public static final int mainMenuBtnPress = ResDRAWABLE.main_menu_btn_press;
        public static final int ncIconNetworkError = ResDRAWABLE.nc_icon_network_error;
        public static final int notificationActionBackground = ResDRAWABLE.notification_action_background;
        public static final int notificationBg = ResDRAWABLE.notification_bg;
        public static final int notificationBgLow = ResDRAWABLE.notification_bg_low;
        public static final int notificationBgLowNormal = ResDRAWABLE.notification_bg_low_normal;
        public static final int notificationBgLowPressed = ResDRAWABLE.notification_bg_low_pressed;
        public static final int notificationBgNormal = ResDRAWABLE.notification_bg_normal;
        public static final int notificationBgNormalPressed = ResDRAWABLE.notification_bg_normal_pressed;
        public static final int notificationIconBackground = ResDRAWABLE.notification_icon_background;
        public static final int adBtnBg = ResDRAWABLE.ad_btn_bg;
        public static final int notificationTemplateIconBg = ResDRAWABLE.notification_template_icon_bg;
        public static final int adBtnNormal = ResDRAWABLE.ad_btn_normal;
        public static final int notificationTemplateIconLowBg = ResDRAWABLE.notification_template_icon_low_bg;
        public static final int adBtnPressed = ResDRAWABLE.ad_btn_pressed;
        public static final int notificationTileBg = ResDRAWABLE.notification_tile_bg;
        public static final int appWallRatingBarSelectorSmall = ResDRAWABLE.app_wall_rating_bar_selector_small;
        public static final int notifyPanelNotificationIconBg = ResDRAWABLE.notify_panel_notification_icon_bg;
        public static final int appWallRatingFullStar = ResDRAWABLE.app_wall_rating_full_star;
        public static final int pause = ResDRAWABLE.pause;
        public static final int appWallRatingFullStarSmall = ResDRAWABLE.app_wall_rating_full_star_small;
        public static final int pickLoadingCircle = ResDRAWABLE.pick_loading_circle;
        public static final int appWallRatingHalfStar = ResDRAWABLE.app_wall_rating_half_star;
        public static final int play = ResDRAWABLE.play;
        public static final int appWallRatingHalfStarSmall = ResDRAWABLE.app_wall_rating_half_star_small;
        public static final int ratingBtnHightlightNormal = ResDRAWABLE.rating_btn_hightlight_normal;
        public static final int appWallRatingNoneStar = ResDRAWABLE.app_wall_rating_none_star;
        public static final int ratingBtnHightlightPress = ResDRAWABLE.rating_btn_hightlight_press;
        public static final int appWallRatingNoneStarSmall = ResDRAWABLE.app_wall_rating_none_star_small;
        public static final int sdkBtnCalltoactionBg = ResDRAWABLE.sdk_btn_calltoaction_bg;
        public static final int brandReplay = ResDRAWABLE.brand_replay;
        public static final int sdkBtnCalltoactionBgRect = ResDRAWABLE.sdk_btn_calltoaction_bg_rect;
        public static final int brandVcButtonBg = ResDRAWABLE.brand_vc_button_bg;
        public static final int sdkInterstitalBodyBg = ResDRAWABLE.sdk_interstital_body_bg;
        public static final int brandVcProgressBar = ResDRAWABLE.brand_vc_progress_bar;
        public static final int sdkLoadingPbar = ResDRAWABLE.sdk_loading_pbar;
        public static final int brandVolumeOff = ResDRAWABLE.brand_volume_off;
        public static final int sdkMarketTopGp = ResDRAWABLE.sdk_market_top_gp;
        public static final int brandVolumeOn = ResDRAWABLE.brand_volume_on;
        public static final int sdkVastCloseIncentive = ResDRAWABLE.sdk_vast_close_incentive;
        public static final int brandWatchButtonBg = ResDRAWABLE.brand_watch_button_bg;
        public static final int sdkVastDownloadBgIncentive = ResDRAWABLE.sdk_vast_download_bg_incentive;
        public static final int broswerCloseIcon = ResDRAWABLE.broswer_close_icon;
        public static final int titleBtnBg = ResDRAWABLE.title_btn_bg;
        public static final int browserBackground = ResDRAWABLE.browser_background;
        public static final int titleLeftBtnPressedBg = ResDRAWABLE.title_left_btn_pressed_bg;
        public static final int browserClose = ResDRAWABLE.browser_close;
        public static final int vastFullviewCloseIncentive = ResDRAWABLE.vast_fullview_close_incentive;
        public static final int browserLeftArrow = ResDRAWABLE.browser_left_arrow;
        public static final int vastProgressStyle = ResDRAWABLE.vast_progress_style;
        public static final int browserRefresh = ResDRAWABLE.browser_refresh;
        public static final int vastVolumeOffIncentive = ResDRAWABLE.vast_volume_off_incentive;
        public static final int browserRightArrow = ResDRAWABLE.browser_right_arrow;
        public static final int vastVolumeOnIncentive = ResDRAWABLE.vast_volume_on_incentive;
        public static final int browserUnleftArrow = ResDRAWABLE.browser_unleft_arrow;
        public static final int vastWatchagainIncentive = ResDRAWABLE.vast_watchagain_incentive;
        public static final int browserUnrightArrow = ResDRAWABLE.browser_unright_arrow;
        public static final int videoCtaSelector = ResDRAWABLE.video_cta_selector;
        public static final int btnCountDownStyle = ResDRAWABLE.btn_count_down_style;
        public static final int webProgressBarStyle = ResDRAWABLE.web_progress_bar_style;
        public static final int btnstyle = ResDRAWABLE.btnstyle;

        private DrawableIds() {
        }
    }

    /** 视图资源ID映射 */
    public static final class ViewIds {
        public static final int buttonLearnMore = ResID.button_learn_more;
        public static final int start = ResID.start;
        public static final int buttonMuteUnmute = ResID.button_mute_unmute;
        public static final int tagTransitionGroup = ResID.tag_transition_group;
        public static final int buttonSeconds = ResID.button_seconds;
        public static final int tagUnhandledKeyEventManager = ResID.tag_unhandled_key_event_manager;
        public static final int buttonSkip = ResID.button_skip;
        public static final int tagUnhandledKeyListeners = ResID.tag_unhandled_key_listeners;
        public static final int chronometer = ResID.chronometer;
        public static final int text = ResID.text;
        public static final int closeButton = ResID.close_button;
        public static final int text2 = ResID.text2;
        public static final int closeLayout = ResID.close_layout;
        public static final int time = ResID.time;
        public static final int commonAdContainer = ResID.common_ad_container;
        public static final int title = ResID.title;
        public static final int end = ResID.end;
        public static final int top = ResID.top;
        public static final int forever = ResID.forever;
        public static final int tvDownloadNum = ResID.tv_download_num;
        public static final int fullScreenBrandRootView = ResID.full_screen_brand_root_view;
        public static final int tvTitle = ResID.tv_title;
        public static final int icon = ResID.icon;
        public static final int tvTitleLayout = ResID.tv_title_layout;
        public static final int iconGroup = ResID.icon_group;
        public static final int videoCta = ResID.video_cta;
        public static final int info = ResID.info;
        public static final int videoDesc = ResID.video_desc;
        public static final int italic = ResID.italic;
        public static final int videoIconImage = ResID.video_icon_image;
        public static final int itemRating = ResID.item_rating;
        public static final int videoTitle = ResID.video_title;
        public static final int itemTouchHelperPreviousElevation = ResID.item_touch_helper_previous_elevation;
        public static final int waitProgressbar = ResID.wait_progressbar;
        public static final int ivClose = ResID.iv_close;
        public static final int webViewLayout = ResID.web_view_layout;
        public static final int ivCoverImage = ResID.iv_cover_image;
        public static final int webview = ResID.webview;
        public static final int ivIcon = ResID.iv_icon;
        public static final int webviewTitle = ResID.webview_title;
        public static final int ivIconLayout = ResID.iv_icon_layout;
        public static final int webviewUrl = ResID.webview_url;
        public static final int ivReplay = ResID.iv_replay;
        public static final int left = ResID.left;
        public static final int line1 = ResID.line1;
        public static final int line3 = ResID.line3;
        public static final int llAdBodyInner = ResID.ll_ad_body_inner;
        public static final int acContainer = ResID.ac_container;
        public static final int llAdContainer = ResID.ll_ad_container;
        public static final int actionContainer = ResID.action_container;
        public static final int loadingCicle = ResID.loading_cicle;
        public static final int actionDivider = ResID.action_divider;
        public static final int nativeCta = ResID.native_cta;
        public static final int actionImage = ResID.action_image;
        public static final int nativeDes = ResID.native_des;
        public static final int actionText = ResID.action_text;
        public static final int nativeIconImage = ResID.native_icon_image;
        public static final int actions = ResID.actions;
        public static final int nativeMainImage = ResID.native_main_image;
        public static final int appDownloadInfo = ResID.app_download_info;
        public static final int nativeOuterView = ResID.native_outer_view;
        public static final int async = ResID.async;
        public static final int nativeTitle = ResID.native_title;
        public static final int blocking = ResID.blocking;
        public static final int none = ResID.none;
        public static final int bottom = ResID.bottom;
        public static final int normal = ResID.normal;
        public static final int brandReplayButton = ResID.brand_replay_button;
        public static final int notificationBackground = ResID.notification_background;
        public static final int brandReplayLayout = ResID.brand_replay_layout;
        public static final int notificationMainColumn = ResID.notification_main_column;
        public static final int brandReplayText = ResID.brand_replay_text;
        public static final int notificationMainColumnContainer = ResID.notification_main_column_container;
        public static final int brandVcButtonLearnMore = ResID.brand_vc_button_learn_more;
        public static final int panelLl = ResID.panel_ll;
        public static final int brandVcButtonMuteUnmute = ResID.brand_vc_button_mute_unmute;
        public static final int progressLayout = ResID.progress_layout;
        public static final int brandVcButtonSeconds = ResID.brand_vc_button_seconds;
        public static final int progressbarHorizontal = ResID.progressbar_Horizontal;
        public static final int brandVcMp4Viewer = ResID.brand_vc_mp4_viewer;
        public static final int right = ResID.right;
        public static final int brandVcMp4ViewerContainer = ResID.brand_vc_mp4_viewer_container;
        public static final int rightIcon = ResID.right_icon;
        public static final int brandVcMp4ViewerCover = ResID.brand_vc_mp4_viewer_cover;
        public static final int rightSide = ResID.right_side;
        public static final int brandVcMp4ViewerShadow = ResID.brand_vc_mp4_viewer_shadow;
        public static final int rlParent = ResID.rl_parent;
        public static final int brandVcProgressBar = ResID.brand_vc_progress_bar;
        public static final int rootParent = ResID.root_parent;
        public static final int brandVcReplayButton = ResID.brand_vc_replay_button;
        public static final int rootScan = ResID.root_scan;
        public static final int brandVcReplayLayout = ResID.brand_vc_replay_layout;
        public static final int rootView = ResID.root_view;
        public static final int brandVcSponsoredView = ResID.brand_vc_sponsored_view;
        public static final int secondsView = ResID.seconds_view;
        public static final int browserClose = ResID.browser_close;
        public static final int sponsoredSecondsLayout = ResID.sponsored_seconds_layout;
        public static final int btnCalltoaction = ResID.btn_calltoaction;
        public static final int sponsoredView = ResID.sponsored_view;

        private ViewIds() {
        }
    }

    /** 整数资源ID映射 */
    public static final class IntegerIds {
        public static final int statusBarNotificationInfoMaxnum = ResINTEGER.status_bar_notification_info_maxnum;

        private IntegerIds() {
        }
    }

    /** 布局资源ID映射 */
    public static final class LayoutIds {
        public static final int commonAdLayout = ResLAYOUT.common_ad_layout;
        public static final int commonNativeAdLayout = ResLAYOUT.common_native_ad_layout;
        public static final int commonVideoAdLayout = ResLAYOUT.common_video_ad_layout;
        public static final int commonVideoDefault = ResLAYOUT.common_video_default;
        public static final int notificationAction = ResLAYOUT.notification_action;
        public static final int notificationActionTombstone = ResLAYOUT.notification_action_tombstone;
        public static final int notificationTemplateCustomBig = ResLAYOUT.notification_template_custom_big;
        public static final int notificationTemplateIconGroup = ResLAYOUT.notification_template_icon_group;
        public static final int notificationTemplatePartChronometer = ResLAYOUT.notification_template_part_chronometer;
        public static final int notificationTemplatePartTime = ResLAYOUT.notification_template_part_time;
        public static final int sdkGpLoading = ResLAYOUT.sdk_gp_loading;
        public static final int activityAppWeb = ResLAYOUT.activity_app_web;
        public static final int activityIabInterstitial = ResLAYOUT.activity_iab_interstitial;
        public static final int activityIncentiveVideo = ResLAYOUT.activity_incentive_video;
        public static final int activityInterstitialNew = ResLAYOUT.activity_interstitial_new;
        public static final int activityVideoDetail = ResLAYOUT.activity_video_detail;
        public static final int brandLearnMore = ResLAYOUT.brand_learn_more;
        public static final int brandLearnMoreSmall = ResLAYOUT.brand_learn_more_small;
        public static final int brandMuteUnmute = ResLAYOUT.brand_mute_unmute;
        public static final int brandMuteUnmuteSmall = ResLAYOUT.brand_mute_unmute_small;
        public static final int brandReplay = ResLAYOUT.brand_replay;
        public static final int brandReplaySmall = ResLAYOUT.brand_replay_small;
        public static final int brandSkip = ResLAYOUT.brand_skip;
        public static final int brandSkipSmall = ResLAYOUT.brand_skip_small;
        public static final int brandSponsoredSeconds = ResLAYOUT.brand_sponsored_seconds;
        public static final int brandSponsoredSecondsSmall = ResLAYOUT.brand_sponsored_seconds_small;
        public static final int brandUnder21VcVideo = ResLAYOUT.brand_under21_vc_video;
        public static final int brandUnder21VcVideoLandscape = ResLAYOUT.brand_under21_vc_video_landscape;
        public static final int brandVcLearnMore = ResLAYOUT.brand_vc_learn_more;
        public static final int brandVcMuteUnmute = ResLAYOUT.brand_vc_mute_unmute;
        public static final int brandVcProgressBar = ResLAYOUT.brand_vc_progress_bar;
        public static final int brandVcReplayLayout = ResLAYOUT.brand_vc_replay_layout;
        public static final int brandVcSeconds = ResLAYOUT.brand_vc_seconds;
        public static final int brandVcSkip = ResLAYOUT.brand_vc_skip;
        public static final int brandVcSponsored = ResLAYOUT.brand_vc_sponsored;
        public static final int brandVcVideo = ResLAYOUT.brand_vc_video;
        public static final int brandVcVideoLandscape = ResLAYOUT.brand_vc_video_landscape;

        private LayoutIds() {
        }
    }

    /** 字符串资源ID映射 */
    public static final class StringIds {
        public static final int vastWatchTextIncentive = ResSTRING.vast_watch_text_incentive;
        public static final int vastWifiTextIncentive = ResSTRING.vast_wifi_text_incentive;
        public static final int videoDesText = ResSTRING.video_des_text;
        public static final int videoTitleText = ResSTRING.video_title_text;
        public static final int singlePartExpandableAd = ResSTRING.SinglePartExpandableAd;
        public static final int bannerBtnText = ResSTRING.banner_btn_text;
        public static final int brandLearnMoreText = ResSTRING.brand_learn_more_text;
        public static final int brandReplayText = ResSTRING.brand_replay_text;
        public static final int brandSkipText = ResSTRING.brand_skip_text;
        public static final int brandSpnosoredSeconds = ResSTRING.brand_spnosored_seconds;
        public static final int brandSponsoredIabText = ResSTRING.brand_sponsored_iab_text;
        public static final int brandSponsoredText = ResSTRING.brand_sponsored_text;
        public static final int cancel = ResSTRING.cancel;
        public static final int commonAdLearnMore = ResSTRING.common_ad_learn_more;
        public static final int contentDescriptionDelete = ResSTRING.content_description_delete;
        public static final int contentDescriptionPause = ResSTRING.content_description_pause;
        public static final int downNow = ResSTRING.down_now;
        public static final int download = ResSTRING.download;
        public static final int downloading = ResSTRING.downloading;
        public static final int downloadingMinuToast = ResSTRING.downloading_minu_toast;
        public static final int gpsPromptContext = ResSTRING.gps_prompt_context;
        public static final int gpsPromptTitle = ResSTRING.gps_prompt_title;
        public static final int interstitialDefaultButtonText = ResSTRING.interstitial_default_button_text;
        public static final int learnMoreTextIncentive = ResSTRING.learn_more_text_incentive;
        public static final int nativeSponsoredText = ResSTRING.native_sponsored_text;
        public static final int openNow = ResSTRING.open_now;
        public static final int statusBarNotificationInfoOverflow = ResSTRING.status_bar_notification_info_overflow;
        public static final int vastDetailTextIncentive = ResSTRING.vast_detail_text_incentive;
        public static final int vastModelTitleIncentive = ResSTRING.vast_model_title_incentive;
        public static final int vastTimeSecTag = ResSTRING.vast_time_sec_tag;

        private StringIds() {
        }
    }

    /** 样式资源ID映射 */
    public static final class StyleIds {
        public static final int noTitleTranslucentTheme = ResSTYLE.NoTitleTranslucentTheme;
        public static final int textAppearanceCompatNotification = ResSTYLE.TextAppearance_Compat_Notification;
        public static final int textAppearanceCompatNotificationInfo = ResSTYLE.TextAppearance_Compat_Notification_Info;
        public static final int textAppearanceCompatNotificationLine2 = ResSTYLE.TextAppearance_Compat_Notification_Line2;
        public static final int textAppearanceCompatNotificationTime = ResSTYLE.TextAppearance_Compat_Notification_Time;
        public static final int textAppearanceCompatNotificationTitle = ResSTYLE.TextAppearance_Compat_Notification_Title;
        public static final int widgetCompatNotificationActionContainer = ResSTYLE.Widget_Compat_NotificationActionContainer;
        public static final int widgetCompatNotificationActionText = ResSTYLE.Widget_Compat_NotificationActionText;
        public static final int widgetGifMoviewView = ResSTYLE.Widget_GifMoviewView;
        public static final int widgetSupportCoordinatorLayout = ResSTYLE.Widget_Support_CoordinatorLayout;
        public static final int appWallCommonRatingStyleSmall = ResSTYLE.app_wall_common_rating_style_small;
        public static final int commonRatingStyle = ResSTYLE.common_rating_style;
        public static final int interstital = ResSTYLE.interstital;
        public static final int videoLoadMoreBtnStyleIncentive = ResSTYLE.video_load_more_btn_style_incentive;

        private StyleIds() {
        }
    }

    /** 可样式化资源ID映射 */
    public static final class StyleableIds {
        /**
         * Declared without a value and assigned once in the static block below. It has 10
         * elements, so fullAttrIdsIndex0 through fullAttrIdsIndex9 cover positions 0 to 9.
         */
        public static final int[] fullAttrIds;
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
         * Holds the same value as fullAttrIdsIndex5, so both names read the same slot of
         * fullAttrIds. If position 5 moves, both must change.
         */
        public static final int fullAttrIndexFive = 5;
        /**
         * Assigned in the static block with 2 elements, at positions 0 and 1.
         */
        public static final int pairAttrIds[];
        public static final int pairAttrIdsIndex0 = 0;
        public static final int pairAttrIdsIndex1 = 1;
        /**
         * Assigned in the static block with 12 elements, so the indices run from 0 to 11.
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
         * changes in the provider classes and must be kept in step by hand.
         */
        public static final int tripleAttrIds[] =
                {
                        16843173, 16843551, 2130968652
                };
        public static final int tripleAttrIdsIndex0 = 0;
        public static final int tripleAttrIdsIndex1 = 1;
        public static final int tripleAttrIdsIndex2 = 2;
        /**
         * Two literal IDs, read through pairAttrIdsBIndex0 and pairAttrIdsBIndex1.
         */
        public static final int pairAttrIdsB[] =
                {
                        2130969060, 2130969529
                };
        public static final int pairAttrIdsBIndex0 = 0;
        public static final int pairAttrIdsBIndex1 = 1;
        /**
         * Seven literal IDs. septAttrIdsIndex0 through septAttrIdsIndex6 cover every position.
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
         * The only array built from a provider field rather than a literal, so its single element
         * follows ResATTR.gifMoviewViewStyle.
         */
        public static final int[] singleAttrIds =
                {
                        ResATTR.gifMoviewViewStyle
                };
        public static final int singleAttrIdsIndex0 = 0;
        /**
         * Two literal IDs, read through pairAttrIdsCIndex0 and pairAttrIdsCIndex1.
         */
        public static final int pairAttrIdsC[] =
                {
                        2130968993, 2130969677
                };
        public static final int pairAttrIdsCIndex0 = 0;
        public static final int pairAttrIdsCIndex1 = 1;
        /**
         * Six literal IDs at positions 0 to 5.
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
         * Assigned in the static block with 2 elements. Its first value also appears as the first
         * element of tripleAttrIds.
         */
        public static final int[] pairAttrIdsD;
        public static final int pairAttrIdsDIndex0 = 0;
        public static final int pairAttrIdsDIndex1 = 1;
        /**
         * Assigned in the static block with 12 elements, so the indices run from 0 to 11.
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
            // Built in a local variable and then stored. The index constants above assume this
            // element order.
            int[] rFullAttrIds =
                    {
                            16844082, 16844083, 16844095, 16844143, 16844144,
                            2130968970, 2130968978, 2130968979, 2130968980, 2130969657
                    };
            fullAttrIds = rFullAttrIds;

            int[] rPairAttrIds =
                    {
                            2130968986, 2130969271
                    };
            pairAttrIds = rPairAttrIds;

            int[] rWideAttrIds =
                    {
                            16843165, 16843166, 16843169, 16843170,
                            16843171, 16843172, 16843265, 16843275,
                            16844048, 16844049, 16844050, 16844051
                    };
            wideAttrIds = rWideAttrIds;

            int[] rPairAttrIdsD =
                    {
                            16843173, 16844052
                    };
            pairAttrIdsD = rPairAttrIdsD;

            // Mixes two ranges of literal IDs in one array. The position of each value is what the
            // longAttrIdsIndex constants rely on, so the mix must stay in this order.
            int[] rLongAttrIds =
                    {
                            16842948, 16842987, 16842993, 2130968955,
                            2130968956, 2130968957, 2130968958, 2130968959,
                            2130969066, 2130969361, 2130969452, 2130969523
                    };
            longAttrIds = rLongAttrIds;
        }

        private StyleableIds() {
        }
    }
}
