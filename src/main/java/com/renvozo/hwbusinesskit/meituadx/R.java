package com.renvozo.hwbusinesskit.meituadx;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = com.res.provider.ResATTR.alpha;
        public static final int buttonSize = com.res.provider.ResATTR.buttonSize;
        public static final int circleCrop = com.res.provider.ResATTR.circleCrop;
        public static final int colorScheme = com.res.provider.ResATTR.colorScheme;
        public static final int coordinatorLayoutStyle = com.res.provider.ResATTR.coordinatorLayoutStyle;
        public static final int fastScrollEnabled = com.res.provider.ResATTR.fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable = com.res.provider.ResATTR.fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable = com.res.provider.ResATTR.fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable = com.res.provider.ResATTR.fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable = com.res.provider.ResATTR.fastScrollVerticalTrackDrawable;
        public static final int font = com.res.provider.ResATTR.font;
        public static final int fontProviderAuthority = com.res.provider.ResATTR.fontProviderAuthority;
        public static final int fontProviderCerts = com.res.provider.ResATTR.fontProviderCerts;
        public static final int fontProviderFetchStrategy = com.res.provider.ResATTR.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = com.res.provider.ResATTR.fontProviderFetchTimeout;
        public static final int fontProviderPackage = com.res.provider.ResATTR.fontProviderPackage;
        public static final int fontProviderQuery = com.res.provider.ResATTR.fontProviderQuery;
        public static final int fontStyle = com.res.provider.ResATTR.fontStyle;
        public static final int fontVariationSettings = com.res.provider.ResATTR.fontVariationSettings;
        public static final int fontWeight = com.res.provider.ResATTR.fontWeight;
        public static final int gif = com.res.provider.ResATTR.gif;
        public static final int gifMoviewViewStyle = com.res.provider.ResATTR.gifMoviewViewStyle;
        public static final int height_aspect_view = com.res.provider.ResATTR.height_aspect_view;
        public static final int imageAspectRatio = com.res.provider.ResATTR.imageAspectRatio;
        public static final int imageAspectRatioAdjust = com.res.provider.ResATTR.imageAspectRatioAdjust;
        public static final int keylines = com.res.provider.ResATTR.keylines;
        public static final int layoutManager = com.res.provider.ResATTR.layoutManager;
        public static final int layout_anchor = com.res.provider.ResATTR.layout_anchor;
        public static final int layout_anchorGravity = com.res.provider.ResATTR.layout_anchorGravity;
        public static final int layout_behavior = com.res.provider.ResATTR.layout_behavior;
        public static final int layout_dodgeInsetEdges = com.res.provider.ResATTR.layout_dodgeInsetEdges;
        public static final int layout_insetEdge = com.res.provider.ResATTR.layout_insetEdge;
        public static final int layout_keyline = com.res.provider.ResATTR.layout_keyline;
        public static final int mthwb_advertLayout = com.res.provider.ResATTR.mthwb_advertLayout;
        public static final int mthwb_fitScaleType = com.res.provider.ResATTR.mthwb_fitScaleType;
        public static final int mthwb_forceFitScaleType = com.res.provider.ResATTR.mthwb_forceFitScaleType;
        public static final int mthwb_main_content_max_aspect = com.res.provider.ResATTR.mthwb_main_content_max_aspect;
        public static final int mthwb_main_content_min_aspect = com.res.provider.ResATTR.mthwb_main_content_min_aspect;
        public static final int mthwb_needShowDefault = com.res.provider.ResATTR.mthwb_needShowDefault;
        public static final int mthwb_setGoneWhenNoIcon = com.res.provider.ResATTR.mthwb_setGoneWhenNoIcon;
        public static final int paused = com.res.provider.ResATTR.paused;
        public static final int reverseLayout = com.res.provider.ResATTR.reverseLayout;
        public static final int scopeUris = com.res.provider.ResATTR.scopeUris;
        public static final int spanCount = com.res.provider.ResATTR.spanCount;
        public static final int stackFromEnd = com.res.provider.ResATTR.stackFromEnd;
        public static final int statusBarBackground = com.res.provider.ResATTR.statusBarBackground;
        public static final int ttcIndex = com.res.provider.ResATTR.ttcIndex;
        public static final int width_aspect_view = com.res.provider.ResATTR.width_aspect_view;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = com.res.provider.ResBOOL.abc_action_bar_embed_tabs;

        private bool() {
        }
    }

    public static final class color {
        public static final int color_fb5986 = com.res.provider.ResCOLOR.color_fb5986;
        public static final int common_ad_black_bg = com.res.provider.ResCOLOR.common_ad_black_bg;
        public static final int common_ad_default_bg = com.res.provider.ResCOLOR.common_ad_default_bg;
        public static final int common_ad_gray_bg = com.res.provider.ResCOLOR.common_ad_gray_bg;
        public static final int common_ad_trans_bg = com.res.provider.ResCOLOR.common_ad_trans_bg;
        public static final int common_google_signin_btn_text_dark = com.res.provider.ResCOLOR.common_google_signin_btn_text_dark;
        public static final int common_google_signin_btn_text_dark_default = com.res.provider.ResCOLOR.common_google_signin_btn_text_dark_default;
        public static final int common_google_signin_btn_text_dark_disabled = com.res.provider.ResCOLOR.common_google_signin_btn_text_dark_disabled;
        public static final int common_google_signin_btn_text_dark_focused = com.res.provider.ResCOLOR.common_google_signin_btn_text_dark_focused;
        public static final int common_google_signin_btn_text_dark_pressed = com.res.provider.ResCOLOR.common_google_signin_btn_text_dark_pressed;
        public static final int common_google_signin_btn_text_light = com.res.provider.ResCOLOR.common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_default = com.res.provider.ResCOLOR.common_google_signin_btn_text_light_default;
        public static final int common_google_signin_btn_text_light_disabled = com.res.provider.ResCOLOR.common_google_signin_btn_text_light_disabled;
        public static final int common_google_signin_btn_text_light_focused = com.res.provider.ResCOLOR.common_google_signin_btn_text_light_focused;
        public static final int common_google_signin_btn_text_light_pressed = com.res.provider.ResCOLOR.common_google_signin_btn_text_light_pressed;
        public static final int common_google_signin_btn_tint = com.res.provider.ResCOLOR.common_google_signin_btn_tint;
        public static final int notification_action_color_filter = com.res.provider.ResCOLOR.notification_action_color_filter;
        public static final int notification_icon_bg_color = com.res.provider.ResCOLOR.notification_icon_bg_color;
        public static final int notification_material_background_media_default_color = com.res.provider.ResCOLOR.notification_material_background_media_default_color;
        public static final int pink = com.res.provider.ResCOLOR.pink;
        public static final int pink_light = com.res.provider.ResCOLOR.pink_light;
        public static final int primary_text_default_material_dark = com.res.provider.ResCOLOR.primary_text_default_material_dark;
        public static final int ripple_material_light = com.res.provider.ResCOLOR.ripple_material_light;
        public static final int secondary_text_default_material_dark = com.res.provider.ResCOLOR.secondary_text_default_material_dark;
        public static final int secondary_text_default_material_light = com.res.provider.ResCOLOR.secondary_text_default_material_light;
        public static final int white = com.res.provider.ResCOLOR.white;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = com.res.provider.ResDIMEN.compat_button_inset_horizontal_material;
        public static final int compat_button_inset_vertical_material = com.res.provider.ResDIMEN.compat_button_inset_vertical_material;
        public static final int compat_button_padding_horizontal_material = com.res.provider.ResDIMEN.compat_button_padding_horizontal_material;
        public static final int compat_button_padding_vertical_material = com.res.provider.ResDIMEN.compat_button_padding_vertical_material;
        public static final int compat_control_corner_material = com.res.provider.ResDIMEN.compat_control_corner_material;
        public static final int compat_notification_large_icon_max_height = com.res.provider.ResDIMEN.compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width = com.res.provider.ResDIMEN.compat_notification_large_icon_max_width;
        public static final int fastscroll_default_thickness = com.res.provider.ResDIMEN.fastscroll_default_thickness;
        public static final int fastscroll_margin = com.res.provider.ResDIMEN.fastscroll_margin;
        public static final int fastscroll_minimum_range = com.res.provider.ResDIMEN.fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = com.res.provider.ResDIMEN.item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity = com.res.provider.ResDIMEN.item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity = com.res.provider.ResDIMEN.item_touch_helper_swipe_escape_velocity;
        public static final int notification_action_icon_size = com.res.provider.ResDIMEN.notification_action_icon_size;
        public static final int notification_action_text_size = com.res.provider.ResDIMEN.notification_action_text_size;
        public static final int notification_big_circle_margin = com.res.provider.ResDIMEN.notification_big_circle_margin;
        public static final int notification_content_margin_start = com.res.provider.ResDIMEN.notification_content_margin_start;
        public static final int notification_large_icon_height = com.res.provider.ResDIMEN.notification_large_icon_height;
        public static final int notification_large_icon_width = com.res.provider.ResDIMEN.notification_large_icon_width;
        public static final int notification_main_column_padding_top = com.res.provider.ResDIMEN.notification_main_column_padding_top;
        public static final int notification_media_narrow_margin = com.res.provider.ResDIMEN.notification_media_narrow_margin;
        public static final int notification_right_icon_size = com.res.provider.ResDIMEN.notification_right_icon_size;
        public static final int notification_right_side_padding_top = com.res.provider.ResDIMEN.notification_right_side_padding_top;
        public static final int notification_small_icon_background_padding = com.res.provider.ResDIMEN.notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large = com.res.provider.ResDIMEN.notification_small_icon_size_as_large;
        public static final int notification_subtext_size = com.res.provider.ResDIMEN.notification_subtext_size;
        public static final int notification_top_pad = com.res.provider.ResDIMEN.notification_top_pad;
        public static final int notification_top_pad_large_text = com.res.provider.ResDIMEN.notification_top_pad_large_text;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_brower_close_normal = com.res.provider.ResDRAWABLE.ad_brower_close_normal;
        public static final int ad_brower_close_pressed = com.res.provider.ResDRAWABLE.ad_brower_close_pressed;
        public static final int ad_brower_close_sel = com.res.provider.ResDRAWABLE.ad_brower_close_sel;
        public static final int ad_btn_bg = com.res.provider.ResDRAWABLE.ad_btn_bg;
        public static final int ad_btn_normal = com.res.provider.ResDRAWABLE.ad_btn_normal;
        public static final int ad_btn_pressed = com.res.provider.ResDRAWABLE.ad_btn_pressed;
        public static final int album_ad_choice_icon = com.res.provider.ResDRAWABLE.album_ad_choice_icon;
        public static final int app_wall_rating_bar_selector_small = com.res.provider.ResDRAWABLE.app_wall_rating_bar_selector_small;
        public static final int app_wall_rating_full_star = com.res.provider.ResDRAWABLE.app_wall_rating_full_star;
        public static final int app_wall_rating_full_star_small = com.res.provider.ResDRAWABLE.app_wall_rating_full_star_small;
        public static final int app_wall_rating_half_star = com.res.provider.ResDRAWABLE.app_wall_rating_half_star;
        public static final int app_wall_rating_half_star_small = com.res.provider.ResDRAWABLE.app_wall_rating_half_star_small;
        public static final int app_wall_rating_none_star = com.res.provider.ResDRAWABLE.app_wall_rating_none_star;
        public static final int app_wall_rating_none_star_small = com.res.provider.ResDRAWABLE.app_wall_rating_none_star_small;
        public static final int brand_replay = com.res.provider.ResDRAWABLE.brand_replay;
        public static final int brand_vc_button_bg = com.res.provider.ResDRAWABLE.brand_vc_button_bg;
        public static final int brand_vc_progress_bar = com.res.provider.ResDRAWABLE.brand_vc_progress_bar;
        public static final int brand_volume_off = com.res.provider.ResDRAWABLE.brand_volume_off;
        public static final int brand_volume_on = com.res.provider.ResDRAWABLE.brand_volume_on;
        public static final int brand_watch_button_bg = com.res.provider.ResDRAWABLE.brand_watch_button_bg;
        public static final int broswer_close_icon = com.res.provider.ResDRAWABLE.broswer_close_icon;
        public static final int browser_background = com.res.provider.ResDRAWABLE.browser_background;
        public static final int browser_close = com.res.provider.ResDRAWABLE.browser_close;
        public static final int browser_left_arrow = com.res.provider.ResDRAWABLE.browser_left_arrow;
        public static final int browser_refresh = com.res.provider.ResDRAWABLE.browser_refresh;
        public static final int browser_right_arrow = com.res.provider.ResDRAWABLE.browser_right_arrow;
        public static final int browser_unleft_arrow = com.res.provider.ResDRAWABLE.browser_unleft_arrow;
        public static final int browser_unright_arrow = com.res.provider.ResDRAWABLE.browser_unright_arrow;
        public static final int btn_count_down_style = com.res.provider.ResDRAWABLE.btn_count_down_style;
        public static final int btnstyle = com.res.provider.ResDRAWABLE.btnstyle;
        public static final int clean_title_background_img = com.res.provider.ResDRAWABLE.clean_title_background_img;
        public static final int close_button_normal = com.res.provider.ResDRAWABLE.close_button_normal;
        public static final int close_button_pressed = com.res.provider.ResDRAWABLE.close_button_pressed;
        public static final int common_ad_default_icon = com.res.provider.ResDRAWABLE.common_ad_default_icon;
        public static final int common_full_open_on_phone = com.res.provider.ResDRAWABLE.common_full_open_on_phone;
        public static final int common_google_signin_btn_icon_dark = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_dark;
        public static final int common_google_signin_btn_icon_dark_focused = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_dark_focused;
        public static final int common_google_signin_btn_icon_dark_normal = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_dark_normal;
        public static final int common_google_signin_btn_icon_dark_normal_background = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_dark_normal_background;
        public static final int common_google_signin_btn_icon_disabled = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_disabled;
        public static final int common_google_signin_btn_icon_light = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_light;
        public static final int common_google_signin_btn_icon_light_focused = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_light_focused;
        public static final int common_google_signin_btn_icon_light_normal = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_light_normal;
        public static final int common_google_signin_btn_icon_light_normal_background = com.res.provider.ResDRAWABLE.common_google_signin_btn_icon_light_normal_background;
        public static final int common_google_signin_btn_text_dark = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_dark;
        public static final int common_google_signin_btn_text_dark_focused = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_dark_focused;
        public static final int common_google_signin_btn_text_dark_normal = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_dark_normal;
        public static final int common_google_signin_btn_text_dark_normal_background = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_dark_normal_background;
        public static final int common_google_signin_btn_text_disabled = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_disabled;
        public static final int common_google_signin_btn_text_light = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_focused = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_light_focused;
        public static final int common_google_signin_btn_text_light_normal = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_light_normal;
        public static final int common_google_signin_btn_text_light_normal_background = com.res.provider.ResDRAWABLE.common_google_signin_btn_text_light_normal_background;
        public static final int common_rating_bar_selector = com.res.provider.ResDRAWABLE.common_rating_bar_selector;
        public static final int common_rating_full_star = com.res.provider.ResDRAWABLE.common_rating_full_star;
        public static final int common_rating_half_star = com.res.provider.ResDRAWABLE.common_rating_half_star;
        public static final int common_rating_none_star = com.res.provider.ResDRAWABLE.common_rating_none_star;
        public static final int del = com.res.provider.ResDRAWABLE.del;
        public static final int facebook_ad_cta_btn_bg = com.res.provider.ResDRAWABLE.facebook_ad_cta_btn_bg;
        public static final int googleg_disabled_color_18 = com.res.provider.ResDRAWABLE.googleg_disabled_color_18;
        public static final int googleg_standard_color_18 = com.res.provider.ResDRAWABLE.googleg_standard_color_18;
        public static final int iab_close_icon = com.res.provider.ResDRAWABLE.iab_close_icon;
        public static final int ic_china_ad = com.res.provider.ResDRAWABLE.ic_china_ad;
        public static final int icon_commom_default_bg = com.res.provider.ResDRAWABLE.icon_commom_default_bg;
        public static final int image_default_icon = com.res.provider.ResDRAWABLE.image_default_icon;
        public static final int iv_close_icon = com.res.provider.ResDRAWABLE.iv_close_icon;
        public static final int load_more_arrow_icon = com.res.provider.ResDRAWABLE.load_more_arrow_icon;
        public static final int main_menu_btn_normal = com.res.provider.ResDRAWABLE.main_menu_btn_normal;
        public static final int main_menu_btn_press = com.res.provider.ResDRAWABLE.main_menu_btn_press;
        public static final int nc_icon_network_error = com.res.provider.ResDRAWABLE.nc_icon_network_error;
        public static final int notification_action_background = com.res.provider.ResDRAWABLE.notification_action_background;
        public static final int notification_bg = com.res.provider.ResDRAWABLE.notification_bg;
        public static final int notification_bg_low = com.res.provider.ResDRAWABLE.notification_bg_low;
        public static final int notification_bg_low_normal = com.res.provider.ResDRAWABLE.notification_bg_low_normal;
        public static final int notification_bg_low_pressed = com.res.provider.ResDRAWABLE.notification_bg_low_pressed;
        public static final int notification_bg_normal = com.res.provider.ResDRAWABLE.notification_bg_normal;
        public static final int notification_bg_normal_pressed = com.res.provider.ResDRAWABLE.notification_bg_normal_pressed;
        public static final int notification_icon_background = com.res.provider.ResDRAWABLE.notification_icon_background;
        public static final int notification_template_icon_bg = com.res.provider.ResDRAWABLE.notification_template_icon_bg;
        public static final int notification_template_icon_low_bg = com.res.provider.ResDRAWABLE.notification_template_icon_low_bg;
        public static final int notification_tile_bg = com.res.provider.ResDRAWABLE.notification_tile_bg;
        public static final int notify_panel_notification_icon_bg = com.res.provider.ResDRAWABLE.notify_panel_notification_icon_bg;
        public static final int pause = com.res.provider.ResDRAWABLE.pause;
        public static final int pick_loading_circle = com.res.provider.ResDRAWABLE.pick_loading_circle;
        public static final int play = com.res.provider.ResDRAWABLE.play;
        public static final int rating_btn_hightlight_normal = com.res.provider.ResDRAWABLE.rating_btn_hightlight_normal;
        public static final int rating_btn_hightlight_press = com.res.provider.ResDRAWABLE.rating_btn_hightlight_press;
        public static final int sdk_btn_calltoaction_bg = com.res.provider.ResDRAWABLE.sdk_btn_calltoaction_bg;
        public static final int sdk_btn_calltoaction_bg_rect = com.res.provider.ResDRAWABLE.sdk_btn_calltoaction_bg_rect;
        public static final int sdk_interstital_body_bg = com.res.provider.ResDRAWABLE.sdk_interstital_body_bg;
        public static final int sdk_loading_pbar = com.res.provider.ResDRAWABLE.sdk_loading_pbar;
        public static final int sdk_market_top_gp = com.res.provider.ResDRAWABLE.sdk_market_top_gp;
        public static final int sdk_vast_close_incentive = com.res.provider.ResDRAWABLE.sdk_vast_close_incentive;
        public static final int sdk_vast_download_bg_incentive = com.res.provider.ResDRAWABLE.sdk_vast_download_bg_incentive;
        public static final int title_btn_bg = com.res.provider.ResDRAWABLE.title_btn_bg;
        public static final int title_left_btn_pressed_bg = com.res.provider.ResDRAWABLE.title_left_btn_pressed_bg;
        public static final int transparent_bg = com.res.provider.ResDRAWABLE.transparent_bg;
        public static final int vast_fullview_close_incentive = com.res.provider.ResDRAWABLE.vast_fullview_close_incentive;
        public static final int vast_progress_style = com.res.provider.ResDRAWABLE.vast_progress_style;
        public static final int vast_volume_off_incentive = com.res.provider.ResDRAWABLE.vast_volume_off_incentive;
        public static final int vast_volume_on_incentive = com.res.provider.ResDRAWABLE.vast_volume_on_incentive;
        public static final int vast_watchagain_incentive = com.res.provider.ResDRAWABLE.vast_watchagain_incentive;
        public static final int video_cta_selector = com.res.provider.ResDRAWABLE.video_cta_selector;
        public static final int web_progress_bar_style = com.res.provider.ResDRAWABLE.web_progress_bar_style;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ac_container = com.res.provider.ResID.ac_container;
        public static final int action0 = com.res.provider.ResID.action0;
        public static final int action_container = com.res.provider.ResID.action_container;
        public static final int action_divider = com.res.provider.ResID.action_divider;
        public static final int action_image = com.res.provider.ResID.action_image;
        public static final int action_text = com.res.provider.ResID.action_text;
        public static final int actions = com.res.provider.ResID.actions;
        public static final int adjust_height = com.res.provider.ResID.adjust_height;
        public static final int adjust_width = com.res.provider.ResID.adjust_width;
        public static final int app_download_info = com.res.provider.ResID.app_download_info;
        public static final int async = com.res.provider.ResID.async;
        public static final int auto = com.res.provider.ResID.auto;
        public static final int blocking = com.res.provider.ResID.blocking;
        public static final int bottom = com.res.provider.ResID.bottom;
        public static final int brand_replay_button = com.res.provider.ResID.brand_replay_button;
        public static final int brand_replay_layout = com.res.provider.ResID.brand_replay_layout;
        public static final int brand_replay_text = com.res.provider.ResID.brand_replay_text;
        public static final int brand_vc_button_learn_more = com.res.provider.ResID.brand_vc_button_learn_more;
        public static final int brand_vc_button_mute_unmute = com.res.provider.ResID.brand_vc_button_mute_unmute;
        public static final int brand_vc_button_seconds = com.res.provider.ResID.brand_vc_button_seconds;
        public static final int brand_vc_mp4_viewer = com.res.provider.ResID.brand_vc_mp4_viewer;
        public static final int brand_vc_mp4_viewer_container = com.res.provider.ResID.brand_vc_mp4_viewer_container;
        public static final int brand_vc_mp4_viewer_cover = com.res.provider.ResID.brand_vc_mp4_viewer_cover;
        public static final int brand_vc_mp4_viewer_shadow = com.res.provider.ResID.brand_vc_mp4_viewer_shadow;
        public static final int brand_vc_progress_bar = com.res.provider.ResID.brand_vc_progress_bar;
        public static final int brand_vc_replay_button = com.res.provider.ResID.brand_vc_replay_button;
        public static final int brand_vc_replay_layout = com.res.provider.ResID.brand_vc_replay_layout;
        public static final int brand_vc_sponsored_view = com.res.provider.ResID.brand_vc_sponsored_view;
        public static final int browser_close = com.res.provider.ResID.browser_close;
        public static final int btn_calltoaction = com.res.provider.ResID.btn_calltoaction;
        public static final int btn_hwbusiness_ad_next = com.res.provider.ResID.btn_hwbusiness_ad_next;
        public static final int button_learn_more = com.res.provider.ResID.button_learn_more;
        public static final int button_mute_unmute = com.res.provider.ResID.button_mute_unmute;
        public static final int button_seconds = com.res.provider.ResID.button_seconds;
        public static final int button_skip = com.res.provider.ResID.button_skip;
        public static final int bv_hwbusiness_ad_content = com.res.provider.ResID.bv_hwbusiness_ad_content;
        public static final int cancel_action = com.res.provider.ResID.cancel_action;
        public static final int chronometer = com.res.provider.ResID.chronometer;
        public static final int close_button = com.res.provider.ResID.close_button;
        public static final int close_layout = com.res.provider.ResID.close_layout;
        public static final int common_ad_container = com.res.provider.ResID.common_ad_container;
        public static final int dark = com.res.provider.ResID.dark;
        public static final int end = com.res.provider.ResID.end;
        public static final int end_padder = com.res.provider.ResID.end_padder;
        public static final int fitCropStart = com.res.provider.ResID.fitCropStart;
        public static final int fitWidthStart = com.res.provider.ResID.fitWidthStart;
        public static final int forever = com.res.provider.ResID.forever;
        public static final int full_screen_brand_root_view = com.res.provider.ResID.full_screen_brand_root_view;
        public static final int gl_hwbusiness_ad_scroll_icon_container = com.res.provider.ResID.gl_hwbusiness_ad_scroll_icon_container;
        public static final int glide_custom_view_target_tag = com.res.provider.ResID.glide_custom_view_target_tag;
        public static final int icon = com.res.provider.ResID.icon;
        public static final int icon_group = com.res.provider.ResID.icon_group;
        public static final int icon_only = com.res.provider.ResID.icon_only;
        public static final int info = com.res.provider.ResID.info;
        public static final int italic = com.res.provider.ResID.italic;
        public static final int item_rating = com.res.provider.ResID.item_rating;
        public static final int item_touch_helper_previous_elevation = com.res.provider.ResID.item_touch_helper_previous_elevation;
        public static final int iv_cancel = com.res.provider.ResID.iv_cancel;
        public static final int iv_close = com.res.provider.ResID.iv_close;
        public static final int iv_cover_image = com.res.provider.ResID.iv_cover_image;
        public static final int iv_hwbusiness_ad_background = com.res.provider.ResID.iv_hwbusiness_ad_background;
        public static final int iv_hwbusiness_ad_bottom_view = com.res.provider.ResID.iv_hwbusiness_ad_bottom_view;
        public static final int iv_hwbusiness_ad_choice = com.res.provider.ResID.iv_hwbusiness_ad_choice;
        public static final int iv_hwbusiness_ad_cover = com.res.provider.ResID.iv_hwbusiness_ad_cover;
        public static final int iv_hwbusiness_ad_icon = com.res.provider.ResID.iv_hwbusiness_ad_icon;
        public static final int iv_hwbusiness_ad_platform_choice = com.res.provider.ResID.iv_hwbusiness_ad_platform_choice;
        public static final int iv_hwbusiness_ad_replay = com.res.provider.ResID.iv_hwbusiness_ad_replay;
        public static final int iv_icon = com.res.provider.ResID.iv_icon;
        public static final int iv_icon_layout = com.res.provider.ResID.iv_icon_layout;
        public static final int iv_replay = com.res.provider.ResID.iv_replay;
        public static final int left = com.res.provider.ResID.left;
        public static final int light = com.res.provider.ResID.light;
        public static final int line1 = com.res.provider.ResID.line1;
        public static final int line3 = com.res.provider.ResID.line3;
        public static final int ll_ad_body_inner = com.res.provider.ResID.ll_ad_body_inner;
        public static final int ll_ad_container = com.res.provider.ResID.ll_ad_container;
        public static final int loading_cicle = com.res.provider.ResID.loading_cicle;
        public static final int media_actions = com.res.provider.ResID.media_actions;
        public static final int mv_hwbusiness_ad_google_video = com.res.provider.ResID.mv_hwbusiness_ad_google_video;
        public static final int mv_hwbusiness_ad_mobvista_video = com.res.provider.ResID.mv_hwbusiness_ad_mobvista_video;
        public static final int native_cta = com.res.provider.ResID.native_cta;
        public static final int native_des = com.res.provider.ResID.native_des;
        public static final int native_icon_image = com.res.provider.ResID.native_icon_image;
        public static final int native_main_image = com.res.provider.ResID.native_main_image;
        public static final int native_outer_view = com.res.provider.ResID.native_outer_view;
        public static final int native_title = com.res.provider.ResID.native_title;
        public static final int none = com.res.provider.ResID.none;
        public static final int normal = com.res.provider.ResID.normal;
        public static final int notification_background = com.res.provider.ResID.notification_background;
        public static final int notification_main_column = com.res.provider.ResID.notification_main_column;
        public static final int notification_main_column_container = com.res.provider.ResID.notification_main_column_container;
        public static final int panel_ll = com.res.provider.ResID.panel_ll;
        public static final int pb_loading = com.res.provider.ResID.pb_loading;
        public static final int progress_layout = com.res.provider.ResID.progress_layout;
        public static final int progressbar_Horizontal = com.res.provider.ResID.progressbar_Horizontal;
        public static final int right = com.res.provider.ResID.right;
        public static final int right_icon = com.res.provider.ResID.right_icon;
        public static final int right_side = com.res.provider.ResID.right_side;
        public static final int rl_advert_web = com.res.provider.ResID.rl_advert_web;
        public static final int rl_cancel = com.res.provider.ResID.rl_cancel;
        public static final int rl_hwbusiness_ad_bottom_container = com.res.provider.ResID.rl_hwbusiness_ad_bottom_container;
        public static final int rl_hwbusiness_ad_container = com.res.provider.ResID.rl_hwbusiness_ad_container;
        public static final int rl_hwbusiness_ad_next = com.res.provider.ResID.rl_hwbusiness_ad_next;
        public static final int rl_parent = com.res.provider.ResID.rl_parent;
        public static final int root_parent = com.res.provider.ResID.root_parent;
        public static final int root_scan = com.res.provider.ResID.root_scan;
        public static final int root_view = com.res.provider.ResID.root_view;
        public static final int seconds_view = com.res.provider.ResID.seconds_view;
        public static final int sponsored_seconds_layout = com.res.provider.ResID.sponsored_seconds_layout;
        public static final int sponsored_view = com.res.provider.ResID.sponsored_view;
        public static final int standard = com.res.provider.ResID.standard;
        public static final int start = com.res.provider.ResID.start;
        public static final int status_bar_latest_event_content = com.res.provider.ResID.status_bar_latest_event_content;
        public static final int tag_transition_group = com.res.provider.ResID.tag_transition_group;
        public static final int tag_unhandled_key_event_manager = com.res.provider.ResID.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = com.res.provider.ResID.tag_unhandled_key_listeners;
        public static final int text = com.res.provider.ResID.text;
        public static final int text2 = com.res.provider.ResID.text2;
        public static final int time = com.res.provider.ResID.time;
        public static final int title = com.res.provider.ResID.title;
        public static final int top = com.res.provider.ResID.top;
        public static final int tv_download_num = com.res.provider.ResID.tv_download_num;
        public static final int tv_hwbusiness_ad_content = com.res.provider.ResID.tv_hwbusiness_ad_content;
        public static final int tv_hwbusiness_ad_next = com.res.provider.ResID.tv_hwbusiness_ad_next;
        public static final int tv_hwbusiness_ad_title = com.res.provider.ResID.tv_hwbusiness_ad_title;
        public static final int tv_hwbusiness_ad_video = com.res.provider.ResID.tv_hwbusiness_ad_video;
        public static final int tv_title = com.res.provider.ResID.tv_title;
        public static final int tv_title_layout = com.res.provider.ResID.tv_title_layout;
        public static final int video_cta = com.res.provider.ResID.video_cta;
        public static final int video_desc = com.res.provider.ResID.video_desc;
        public static final int video_icon_image = com.res.provider.ResID.video_icon_image;
        public static final int video_title = com.res.provider.ResID.video_title;
        public static final int vp_hwbusiness_ad_scroll_text_container = com.res.provider.ResID.vp_hwbusiness_ad_scroll_text_container;
        public static final int wait_progressbar = com.res.provider.ResID.wait_progressbar;
        public static final int web_view_layout = com.res.provider.ResID.web_view_layout;
        public static final int webview = com.res.provider.ResID.webview;
        public static final int webview_title = com.res.provider.ResID.webview_title;
        public static final int webview_url = com.res.provider.ResID.webview_url;
        public static final int wide = com.res.provider.ResID.wide;
        public static final int wv_ad = com.res.provider.ResID.wv_ad;
        public static final int wv_hwbusiness_ad_webview = com.res.provider.ResID.wv_hwbusiness_ad_webview;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = com.res.provider.ResINTEGER.cancel_button_image_alpha;
        public static final int google_play_services_version = com.res.provider.ResINTEGER.google_play_services_version;
        public static final int status_bar_notification_info_maxnum = com.res.provider.ResINTEGER.status_bar_notification_info_maxnum;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_app_web = com.res.provider.ResLAYOUT.activity_app_web;
        public static final int activity_iab_interstitial = com.res.provider.ResLAYOUT.activity_iab_interstitial;
        public static final int activity_incentive_video = com.res.provider.ResLAYOUT.activity_incentive_video;
        public static final int activity_interstitial_new = com.res.provider.ResLAYOUT.activity_interstitial_new;
        public static final int activity_video_detail = com.res.provider.ResLAYOUT.activity_video_detail;
        public static final int activity_web = com.res.provider.ResLAYOUT.activity_web;
        public static final int brand_learn_more = com.res.provider.ResLAYOUT.brand_learn_more;
        public static final int brand_learn_more_small = com.res.provider.ResLAYOUT.brand_learn_more_small;
        public static final int brand_mute_unmute = com.res.provider.ResLAYOUT.brand_mute_unmute;
        public static final int brand_mute_unmute_small = com.res.provider.ResLAYOUT.brand_mute_unmute_small;
        public static final int brand_replay = com.res.provider.ResLAYOUT.brand_replay;
        public static final int brand_replay_small = com.res.provider.ResLAYOUT.brand_replay_small;
        public static final int brand_skip = com.res.provider.ResLAYOUT.brand_skip;
        public static final int brand_skip_small = com.res.provider.ResLAYOUT.brand_skip_small;
        public static final int brand_sponsored_seconds = com.res.provider.ResLAYOUT.brand_sponsored_seconds;
        public static final int brand_sponsored_seconds_small = com.res.provider.ResLAYOUT.brand_sponsored_seconds_small;
        public static final int brand_under21_vc_video = com.res.provider.ResLAYOUT.brand_under21_vc_video;
        public static final int brand_under21_vc_video_landscape = com.res.provider.ResLAYOUT.brand_under21_vc_video_landscape;
        public static final int brand_vc_learn_more = com.res.provider.ResLAYOUT.brand_vc_learn_more;
        public static final int brand_vc_mute_unmute = com.res.provider.ResLAYOUT.brand_vc_mute_unmute;
        public static final int brand_vc_progress_bar = com.res.provider.ResLAYOUT.brand_vc_progress_bar;
        public static final int brand_vc_replay_layout = com.res.provider.ResLAYOUT.brand_vc_replay_layout;
        public static final int brand_vc_seconds = com.res.provider.ResLAYOUT.brand_vc_seconds;
        public static final int brand_vc_skip = com.res.provider.ResLAYOUT.brand_vc_skip;
        public static final int brand_vc_sponsored = com.res.provider.ResLAYOUT.brand_vc_sponsored;
        public static final int brand_vc_video = com.res.provider.ResLAYOUT.brand_vc_video;
        public static final int brand_vc_video_landscape = com.res.provider.ResLAYOUT.brand_vc_video_landscape;
        public static final int common_ad_layout = com.res.provider.ResLAYOUT.common_ad_layout;
        public static final int common_native_ad_layout = com.res.provider.ResLAYOUT.common_native_ad_layout;
        public static final int common_video_ad_layout = com.res.provider.ResLAYOUT.common_video_ad_layout;
        public static final int common_video_default = com.res.provider.ResLAYOUT.common_video_default;
        public static final int notification_action = com.res.provider.ResLAYOUT.notification_action;
        public static final int notification_action_tombstone = com.res.provider.ResLAYOUT.notification_action_tombstone;
        public static final int notification_media_action = com.res.provider.ResLAYOUT.notification_media_action;
        public static final int notification_media_cancel_action = com.res.provider.ResLAYOUT.notification_media_cancel_action;
        public static final int notification_template_big_media = com.res.provider.ResLAYOUT.notification_template_big_media;
        public static final int notification_template_big_media_custom = com.res.provider.ResLAYOUT.notification_template_big_media_custom;
        public static final int notification_template_big_media_narrow = com.res.provider.ResLAYOUT.notification_template_big_media_narrow;
        public static final int notification_template_big_media_narrow_custom = com.res.provider.ResLAYOUT.notification_template_big_media_narrow_custom;
        public static final int notification_template_custom_big = com.res.provider.ResLAYOUT.notification_template_custom_big;
        public static final int notification_template_icon_group = com.res.provider.ResLAYOUT.notification_template_icon_group;
        public static final int notification_template_lines_media = com.res.provider.ResLAYOUT.notification_template_lines_media;
        public static final int notification_template_media = com.res.provider.ResLAYOUT.notification_template_media;
        public static final int notification_template_media_custom = com.res.provider.ResLAYOUT.notification_template_media_custom;
        public static final int notification_template_part_chronometer = com.res.provider.ResLAYOUT.notification_template_part_chronometer;
        public static final int notification_template_part_time = com.res.provider.ResLAYOUT.notification_template_part_time;
        public static final int sdk_gp_loading = com.res.provider.ResLAYOUT.sdk_gp_loading;

        private layout() {
        }
    }

    public static final class raw {
        public static final int lang_639_1 = com.res.provider.ResRAW.lang_639_1;

        private raw() {
        }
    }

    public static final class string {
        public static final int SinglePartExpandableAd = com.res.provider.ResSTRING.SinglePartExpandableAd;
        public static final int app_name = com.res.provider.ResSTRING.app_name;
        public static final int banner_btn_text = com.res.provider.ResSTRING.banner_btn_text;
        public static final int brand_learn_more_text = com.res.provider.ResSTRING.brand_learn_more_text;
        public static final int brand_replay_text = com.res.provider.ResSTRING.brand_replay_text;
        public static final int brand_skip_text = com.res.provider.ResSTRING.brand_skip_text;
        public static final int brand_spnosored_seconds = com.res.provider.ResSTRING.brand_spnosored_seconds;
        public static final int brand_sponsored_iab_text = com.res.provider.ResSTRING.brand_sponsored_iab_text;
        public static final int brand_sponsored_text = com.res.provider.ResSTRING.brand_sponsored_text;
        public static final int cancel = com.res.provider.ResSTRING.cancel;
        public static final int common_ad_learn_more = com.res.provider.ResSTRING.common_ad_learn_more;
        public static final int common_google_play_services_enable_button = com.res.provider.ResSTRING.common_google_play_services_enable_button;
        public static final int common_google_play_services_enable_text = com.res.provider.ResSTRING.common_google_play_services_enable_text;
        public static final int common_google_play_services_enable_title = com.res.provider.ResSTRING.common_google_play_services_enable_title;
        public static final int common_google_play_services_install_button = com.res.provider.ResSTRING.common_google_play_services_install_button;
        public static final int common_google_play_services_install_text = com.res.provider.ResSTRING.common_google_play_services_install_text;
        public static final int common_google_play_services_install_title = com.res.provider.ResSTRING.common_google_play_services_install_title;
        public static final int common_google_play_services_notification_channel_name = com.res.provider.ResSTRING.common_google_play_services_notification_channel_name;
        public static final int common_google_play_services_notification_ticker = com.res.provider.ResSTRING.common_google_play_services_notification_ticker;
        public static final int common_google_play_services_unknown_issue = com.res.provider.ResSTRING.common_google_play_services_unknown_issue;
        public static final int common_google_play_services_unsupported_text = com.res.provider.ResSTRING.common_google_play_services_unsupported_text;
        public static final int common_google_play_services_update_button = com.res.provider.ResSTRING.common_google_play_services_update_button;
        public static final int common_google_play_services_update_text = com.res.provider.ResSTRING.common_google_play_services_update_text;
        public static final int common_google_play_services_update_title = com.res.provider.ResSTRING.common_google_play_services_update_title;
        public static final int common_google_play_services_updating_text = com.res.provider.ResSTRING.common_google_play_services_updating_text;
        public static final int common_google_play_services_wear_update_text = com.res.provider.ResSTRING.common_google_play_services_wear_update_text;
        public static final int common_open_on_phone = com.res.provider.ResSTRING.common_open_on_phone;
        public static final int common_signin_button_text = com.res.provider.ResSTRING.common_signin_button_text;
        public static final int common_signin_button_text_long = com.res.provider.ResSTRING.common_signin_button_text_long;
        public static final int content_description_delete = com.res.provider.ResSTRING.content_description_delete;
        public static final int content_description_pause = com.res.provider.ResSTRING.content_description_pause;
        public static final int down_now = com.res.provider.ResSTRING.down_now;
        public static final int download = com.res.provider.ResSTRING.download;
        public static final int downloading = com.res.provider.ResSTRING.downloading;
        public static final int downloading_minu_toast = com.res.provider.ResSTRING.downloading_minu_toast;
        public static final int gps_prompt_context = com.res.provider.ResSTRING.gps_prompt_context;
        public static final int gps_prompt_title = com.res.provider.ResSTRING.gps_prompt_title;
        public static final int interstitial_default_button_text = com.res.provider.ResSTRING.interstitial_default_button_text;
        public static final int learn_more_text_incentive = com.res.provider.ResSTRING.learn_more_text_incentive;
        public static final int meitu_webview_choose_file = com.res.provider.ResSTRING.meitu_webview_choose_file;
        public static final int meitu_webview_download_failed = com.res.provider.ResSTRING.meitu_webview_download_failed;
        public static final int meitu_webview_pic_save_at = com.res.provider.ResSTRING.meitu_webview_pic_save_at;
        public static final int meitu_webview_pic_save_pop = com.res.provider.ResSTRING.meitu_webview_pic_save_pop;
        public static final int meitu_webview_saving = com.res.provider.ResSTRING.meitu_webview_saving;
        public static final int meitu_webview_start_download = com.res.provider.ResSTRING.meitu_webview_start_download;
        public static final int native_sponsored_text = com.res.provider.ResSTRING.native_sponsored_text;
        public static final int open_now = com.res.provider.ResSTRING.open_now;
        public static final int status_bar_notification_info_overflow = com.res.provider.ResSTRING.status_bar_notification_info_overflow;
        public static final int vast_detail_text_incentive = com.res.provider.ResSTRING.vast_detail_text_incentive;
        public static final int vast_model_title_incentive = com.res.provider.ResSTRING.vast_model_title_incentive;
        public static final int vast_time_sec_tag = com.res.provider.ResSTRING.vast_time_sec_tag;
        public static final int vast_watch_text_incentive = com.res.provider.ResSTRING.vast_watch_text_incentive;
        public static final int vast_wifi_text_incentive = com.res.provider.ResSTRING.vast_wifi_text_incentive;
        public static final int video_des_text = com.res.provider.ResSTRING.video_des_text;
        public static final int video_title_text = com.res.provider.ResSTRING.video_title_text;

        private string() {
        }
    }

    public static final class style {
        public static final int NoTitleTranslucentTheme = com.res.provider.ResSTYLE.NoTitleTranslucentTheme;
        public static final int TextAppearance_Compat_Notification = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Info_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Info_Media;
        public static final int TextAppearance_Compat_Notification_Line2 = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Line2_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Line2_Media;
        public static final int TextAppearance_Compat_Notification_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Media;
        public static final int TextAppearance_Compat_Notification_Time = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Time_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Time_Media;
        public static final int TextAppearance_Compat_Notification_Title = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Title;
        public static final int TextAppearance_Compat_Notification_Title_Media = com.res.provider.ResSTYLE.TextAppearance_Compat_Notification_Title_Media;
        public static final int Widget_Compat_NotificationActionContainer = com.res.provider.ResSTYLE.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText = com.res.provider.ResSTYLE.Widget_Compat_NotificationActionText;
        public static final int Widget_GifMoviewView = com.res.provider.ResSTYLE.Widget_GifMoviewView;
        public static final int Widget_Support_CoordinatorLayout = com.res.provider.ResSTYLE.Widget_Support_CoordinatorLayout;
        public static final int app_wall_common_rating_style_small = com.res.provider.ResSTYLE.app_wall_common_rating_style_small;
        public static final int common_rating_style = com.res.provider.ResSTYLE.common_rating_style;
        public static final int interstital = com.res.provider.ResSTYLE.interstital;
        public static final int video_load_more_btn_style_incentive = com.res.provider.ResSTYLE.video_load_more_btn_style_incentive;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130968652};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] CoordinatorLayout = new int[]{2130969060, 2130969529};
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969067, 2130969068, 2130969070, 2130969114, 2130969124, 2130969125};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CustomTheme = {com.res.provider.ResATTR.gifMoviewViewStyle};
        public static final int CustomTheme_gifMoviewViewStyle = 0;
        public static final int[] DynamicImageView_incentive = {2130968993, 2130969677};
        public static final int DynamicImageView_incentive_height_aspect_view = 0;
        public static final int DynamicImageView_incentive_width_aspect_view = 1;
        public static final int[] FontFamily = new int[]{2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968970, 2130968978, 2130968979, 2130968980, 2130969657};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] GifMoviewView = {2130968986, 2130969271};
        public static final int GifMoviewView_gif = 0;
        public static final int GifMoviewView_paused = 1;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] HWBusinessAdView = {2130969220, 2130969223, 2130969224, 2130969225, 2130969226};
        public static final int HWBusinessAdView_mthwb_advertLayout = 0;
        public static final int HWBusinessAdView_mthwb_main_content_max_aspect = 1;
        public static final int HWBusinessAdView_mthwb_main_content_min_aspect = 2;
        public static final int HWBusinessAdView_mthwb_needShowDefault = 3;
        public static final int HWBusinessAdView_mthwb_setGoneWhenNoIcon = 4;
        public static final int[] HWBusinessCoverView = {2130969221, 2130969222};
        public static final int HWBusinessCoverView_mthwb_fitScaleType = 0;
        public static final int HWBusinessCoverView_mthwb_forceFitScaleType = 1;
        public static final int[] LoadingImageView = {2130968808, 2130969027, 2130969028};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969066, 2130969361, 2130969452, 2130969523};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] SignInButton = {2130968759, 2130968832, 2130969383};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {
        }
    }
}
