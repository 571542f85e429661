package com.renvozo.hwbusinesskit.meituadx;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = com.elrovio.beautyplus.R.attr.alpha;
        public static final int buttonSize = com.elrovio.beautyplus.R.attr.buttonSize;
        public static final int circleCrop = com.elrovio.beautyplus.R.attr.circleCrop;
        public static final int colorScheme = com.elrovio.beautyplus.R.attr.colorScheme;
        public static final int coordinatorLayoutStyle = com.elrovio.beautyplus.R.attr.coordinatorLayoutStyle;
        public static final int fastScrollEnabled = com.elrovio.beautyplus.R.attr.fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable = com.elrovio.beautyplus.R.attr.fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable = com.elrovio.beautyplus.R.attr.fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable = com.elrovio.beautyplus.R.attr.fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable = com.elrovio.beautyplus.R.attr.fastScrollVerticalTrackDrawable;
        public static final int font = com.elrovio.beautyplus.R.attr.font;
        public static final int fontProviderAuthority = com.elrovio.beautyplus.R.attr.fontProviderAuthority;
        public static final int fontProviderCerts = com.elrovio.beautyplus.R.attr.fontProviderCerts;
        public static final int fontProviderFetchStrategy = com.elrovio.beautyplus.R.attr.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = com.elrovio.beautyplus.R.attr.fontProviderFetchTimeout;
        public static final int fontProviderPackage = com.elrovio.beautyplus.R.attr.fontProviderPackage;
        public static final int fontProviderQuery = com.elrovio.beautyplus.R.attr.fontProviderQuery;
        public static final int fontStyle = com.elrovio.beautyplus.R.attr.fontStyle;
        public static final int fontVariationSettings = com.elrovio.beautyplus.R.attr.fontVariationSettings;
        public static final int fontWeight = com.elrovio.beautyplus.R.attr.fontWeight;
        public static final int gif = com.elrovio.beautyplus.R.attr.gif;
        public static final int gifMoviewViewStyle = com.elrovio.beautyplus.R.attr.gifMoviewViewStyle;
        public static final int height_aspect_view = com.elrovio.beautyplus.R.attr.height_aspect_view;
        public static final int imageAspectRatio = com.elrovio.beautyplus.R.attr.imageAspectRatio;
        public static final int imageAspectRatioAdjust = com.elrovio.beautyplus.R.attr.imageAspectRatioAdjust;
        public static final int keylines = com.elrovio.beautyplus.R.attr.keylines;
        public static final int layoutManager = com.elrovio.beautyplus.R.attr.layoutManager;
        public static final int layout_anchor = com.elrovio.beautyplus.R.attr.layout_anchor;
        public static final int layout_anchorGravity = com.elrovio.beautyplus.R.attr.layout_anchorGravity;
        public static final int layout_behavior = com.elrovio.beautyplus.R.attr.layout_behavior;
        public static final int layout_dodgeInsetEdges = com.elrovio.beautyplus.R.attr.layout_dodgeInsetEdges;
        public static final int layout_insetEdge = com.elrovio.beautyplus.R.attr.layout_insetEdge;
        public static final int layout_keyline = com.elrovio.beautyplus.R.attr.layout_keyline;
        public static final int mthwb_advertLayout = com.elrovio.beautyplus.R.attr.mthwb_advertLayout;
        public static final int mthwb_fitScaleType = com.elrovio.beautyplus.R.attr.mthwb_fitScaleType;
        public static final int mthwb_forceFitScaleType = com.elrovio.beautyplus.R.attr.mthwb_forceFitScaleType;
        public static final int mthwb_main_content_max_aspect = com.elrovio.beautyplus.R.attr.mthwb_main_content_max_aspect;
        public static final int mthwb_main_content_min_aspect = com.elrovio.beautyplus.R.attr.mthwb_main_content_min_aspect;
        public static final int mthwb_needShowDefault = com.elrovio.beautyplus.R.attr.mthwb_needShowDefault;
        public static final int mthwb_setGoneWhenNoIcon = com.elrovio.beautyplus.R.attr.mthwb_setGoneWhenNoIcon;
        public static final int paused = com.elrovio.beautyplus.R.attr.paused;
        public static final int reverseLayout = com.elrovio.beautyplus.R.attr.reverseLayout;
        public static final int scopeUris = com.elrovio.beautyplus.R.attr.scopeUris;
        public static final int spanCount = com.elrovio.beautyplus.R.attr.spanCount;
        public static final int stackFromEnd = com.elrovio.beautyplus.R.attr.stackFromEnd;
        public static final int statusBarBackground = com.elrovio.beautyplus.R.attr.statusBarBackground;
        public static final int ttcIndex = com.elrovio.beautyplus.R.attr.ttcIndex;
        public static final int width_aspect_view = com.elrovio.beautyplus.R.attr.width_aspect_view;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = com.elrovio.beautyplus.R.bool.abc_action_bar_embed_tabs;

        private bool() {
        }
    }

    public static final class color {
        public static final int color_fb5986 = com.elrovio.beautyplus.R.color.color_fb5986;
        public static final int common_ad_black_bg = com.elrovio.beautyplus.R.color.common_ad_black_bg;
        public static final int common_ad_default_bg = com.elrovio.beautyplus.R.color.common_ad_default_bg;
        public static final int common_ad_gray_bg = com.elrovio.beautyplus.R.color.common_ad_gray_bg;
        public static final int common_ad_trans_bg = com.elrovio.beautyplus.R.color.common_ad_trans_bg;
        public static final int common_google_signin_btn_text_dark = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_dark;
        public static final int common_google_signin_btn_text_dark_default = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_dark_default;
        public static final int common_google_signin_btn_text_dark_disabled = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_dark_disabled;
        public static final int common_google_signin_btn_text_dark_focused = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_dark_focused;
        public static final int common_google_signin_btn_text_dark_pressed = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_dark_pressed;
        public static final int common_google_signin_btn_text_light = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_default = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_light_default;
        public static final int common_google_signin_btn_text_light_disabled = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_light_disabled;
        public static final int common_google_signin_btn_text_light_focused = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_light_focused;
        public static final int common_google_signin_btn_text_light_pressed = com.elrovio.beautyplus.R.color.common_google_signin_btn_text_light_pressed;
        public static final int common_google_signin_btn_tint = com.elrovio.beautyplus.R.color.common_google_signin_btn_tint;
        public static final int notification_action_color_filter = com.elrovio.beautyplus.R.color.notification_action_color_filter;
        public static final int notification_icon_bg_color = com.elrovio.beautyplus.R.color.notification_icon_bg_color;
        public static final int notification_material_background_media_default_color = com.elrovio.beautyplus.R.color.notification_material_background_media_default_color;
        public static final int pink = com.elrovio.beautyplus.R.color.pink;
        public static final int pink_light = com.elrovio.beautyplus.R.color.pink_light;
        public static final int primary_text_default_material_dark = com.elrovio.beautyplus.R.color.primary_text_default_material_dark;
        public static final int ripple_material_light = com.elrovio.beautyplus.R.color.ripple_material_light;
        public static final int secondary_text_default_material_dark = com.elrovio.beautyplus.R.color.secondary_text_default_material_dark;
        public static final int secondary_text_default_material_light = com.elrovio.beautyplus.R.color.secondary_text_default_material_light;
        public static final int white = com.elrovio.beautyplus.R.color.white;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = com.elrovio.beautyplus.R.dimen.compat_button_inset_horizontal_material;
        public static final int compat_button_inset_vertical_material = com.elrovio.beautyplus.R.dimen.compat_button_inset_vertical_material;
        public static final int compat_button_padding_horizontal_material = com.elrovio.beautyplus.R.dimen.compat_button_padding_horizontal_material;
        public static final int compat_button_padding_vertical_material = com.elrovio.beautyplus.R.dimen.compat_button_padding_vertical_material;
        public static final int compat_control_corner_material = com.elrovio.beautyplus.R.dimen.compat_control_corner_material;
        public static final int compat_notification_large_icon_max_height = com.elrovio.beautyplus.R.dimen.compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width = com.elrovio.beautyplus.R.dimen.compat_notification_large_icon_max_width;
        public static final int fastscroll_default_thickness = com.elrovio.beautyplus.R.dimen.fastscroll_default_thickness;
        public static final int fastscroll_margin = com.elrovio.beautyplus.R.dimen.fastscroll_margin;
        public static final int fastscroll_minimum_range = com.elrovio.beautyplus.R.dimen.fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = com.elrovio.beautyplus.R.dimen.item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity = com.elrovio.beautyplus.R.dimen.item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity = com.elrovio.beautyplus.R.dimen.item_touch_helper_swipe_escape_velocity;
        public static final int notification_action_icon_size = com.elrovio.beautyplus.R.dimen.notification_action_icon_size;
        public static final int notification_action_text_size = com.elrovio.beautyplus.R.dimen.notification_action_text_size;
        public static final int notification_big_circle_margin = com.elrovio.beautyplus.R.dimen.notification_big_circle_margin;
        public static final int notification_content_margin_start = com.elrovio.beautyplus.R.dimen.notification_content_margin_start;
        public static final int notification_large_icon_height = com.elrovio.beautyplus.R.dimen.notification_large_icon_height;
        public static final int notification_large_icon_width = com.elrovio.beautyplus.R.dimen.notification_large_icon_width;
        public static final int notification_main_column_padding_top = com.elrovio.beautyplus.R.dimen.notification_main_column_padding_top;
        public static final int notification_media_narrow_margin = com.elrovio.beautyplus.R.dimen.notification_media_narrow_margin;
        public static final int notification_right_icon_size = com.elrovio.beautyplus.R.dimen.notification_right_icon_size;
        public static final int notification_right_side_padding_top = com.elrovio.beautyplus.R.dimen.notification_right_side_padding_top;
        public static final int notification_small_icon_background_padding = com.elrovio.beautyplus.R.dimen.notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large = com.elrovio.beautyplus.R.dimen.notification_small_icon_size_as_large;
        public static final int notification_subtext_size = com.elrovio.beautyplus.R.dimen.notification_subtext_size;
        public static final int notification_top_pad = com.elrovio.beautyplus.R.dimen.notification_top_pad;
        public static final int notification_top_pad_large_text = com.elrovio.beautyplus.R.dimen.notification_top_pad_large_text;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_brower_close_normal = com.elrovio.beautyplus.R.drawable.ad_brower_close_normal;
        public static final int ad_brower_close_pressed = com.elrovio.beautyplus.R.drawable.ad_brower_close_pressed;
        public static final int ad_brower_close_sel = com.elrovio.beautyplus.R.drawable.ad_brower_close_sel;
        public static final int ad_btn_bg = com.elrovio.beautyplus.R.drawable.ad_btn_bg;
        public static final int ad_btn_normal = com.elrovio.beautyplus.R.drawable.ad_btn_normal;
        public static final int ad_btn_pressed = com.elrovio.beautyplus.R.drawable.ad_btn_pressed;
        public static final int album_ad_choice_icon = com.elrovio.beautyplus.R.drawable.album_ad_choice_icon;
        public static final int app_wall_rating_bar_selector_small = com.elrovio.beautyplus.R.drawable.app_wall_rating_bar_selector_small;
        public static final int app_wall_rating_full_star = com.elrovio.beautyplus.R.drawable.app_wall_rating_full_star;
        public static final int app_wall_rating_full_star_small = com.elrovio.beautyplus.R.drawable.app_wall_rating_full_star_small;
        public static final int app_wall_rating_half_star = com.elrovio.beautyplus.R.drawable.app_wall_rating_half_star;
        public static final int app_wall_rating_half_star_small = com.elrovio.beautyplus.R.drawable.app_wall_rating_half_star_small;
        public static final int app_wall_rating_none_star = com.elrovio.beautyplus.R.drawable.app_wall_rating_none_star;
        public static final int app_wall_rating_none_star_small = com.elrovio.beautyplus.R.drawable.app_wall_rating_none_star_small;
        public static final int brand_replay = com.elrovio.beautyplus.R.drawable.brand_replay;
        public static final int brand_vc_button_bg = com.elrovio.beautyplus.R.drawable.brand_vc_button_bg;
        public static final int brand_vc_progress_bar = com.elrovio.beautyplus.R.drawable.brand_vc_progress_bar;
        public static final int brand_volume_off = com.elrovio.beautyplus.R.drawable.brand_volume_off;
        public static final int brand_volume_on = com.elrovio.beautyplus.R.drawable.brand_volume_on;
        public static final int brand_watch_button_bg = com.elrovio.beautyplus.R.drawable.brand_watch_button_bg;
        public static final int broswer_close_icon = com.elrovio.beautyplus.R.drawable.broswer_close_icon;
        public static final int browser_background = com.elrovio.beautyplus.R.drawable.browser_background;
        public static final int browser_close = com.elrovio.beautyplus.R.drawable.browser_close;
        public static final int browser_left_arrow = com.elrovio.beautyplus.R.drawable.browser_left_arrow;
        public static final int browser_refresh = com.elrovio.beautyplus.R.drawable.browser_refresh;
        public static final int browser_right_arrow = com.elrovio.beautyplus.R.drawable.browser_right_arrow;
        public static final int browser_unleft_arrow = com.elrovio.beautyplus.R.drawable.browser_unleft_arrow;
        public static final int browser_unright_arrow = com.elrovio.beautyplus.R.drawable.browser_unright_arrow;
        public static final int btn_count_down_style = com.elrovio.beautyplus.R.drawable.btn_count_down_style;
        public static final int btnstyle = com.elrovio.beautyplus.R.drawable.btnstyle;
        public static final int clean_title_background_img = com.elrovio.beautyplus.R.drawable.clean_title_background_img;
        public static final int close_button_normal = com.elrovio.beautyplus.R.drawable.close_button_normal;
        public static final int close_button_pressed = com.elrovio.beautyplus.R.drawable.close_button_pressed;
        public static final int common_ad_default_icon = com.elrovio.beautyplus.R.drawable.common_ad_default_icon;
        public static final int common_full_open_on_phone = com.elrovio.beautyplus.R.drawable.common_full_open_on_phone;
        public static final int common_google_signin_btn_icon_dark = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_dark;
        public static final int common_google_signin_btn_icon_dark_focused = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_dark_focused;
        public static final int common_google_signin_btn_icon_dark_normal = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_dark_normal;
        public static final int common_google_signin_btn_icon_dark_normal_background = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_dark_normal_background;
        public static final int common_google_signin_btn_icon_disabled = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_disabled;
        public static final int common_google_signin_btn_icon_light = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_light;
        public static final int common_google_signin_btn_icon_light_focused = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_light_focused;
        public static final int common_google_signin_btn_icon_light_normal = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_light_normal;
        public static final int common_google_signin_btn_icon_light_normal_background = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_icon_light_normal_background;
        public static final int common_google_signin_btn_text_dark = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_dark;
        public static final int common_google_signin_btn_text_dark_focused = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_dark_focused;
        public static final int common_google_signin_btn_text_dark_normal = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_dark_normal;
        public static final int common_google_signin_btn_text_dark_normal_background = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_dark_normal_background;
        public static final int common_google_signin_btn_text_disabled = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_disabled;
        public static final int common_google_signin_btn_text_light = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_focused = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_light_focused;
        public static final int common_google_signin_btn_text_light_normal = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_light_normal;
        public static final int common_google_signin_btn_text_light_normal_background = com.elrovio.beautyplus.R.drawable.common_google_signin_btn_text_light_normal_background;
        public static final int common_rating_bar_selector = com.elrovio.beautyplus.R.drawable.common_rating_bar_selector;
        public static final int common_rating_full_star = com.elrovio.beautyplus.R.drawable.common_rating_full_star;
        public static final int common_rating_half_star = com.elrovio.beautyplus.R.drawable.common_rating_half_star;
        public static final int common_rating_none_star = com.elrovio.beautyplus.R.drawable.common_rating_none_star;
        public static final int del = com.elrovio.beautyplus.R.drawable.del;
        public static final int facebook_ad_cta_btn_bg = com.elrovio.beautyplus.R.drawable.facebook_ad_cta_btn_bg;
        public static final int googleg_disabled_color_18 = com.elrovio.beautyplus.R.drawable.googleg_disabled_color_18;
        public static final int googleg_standard_color_18 = com.elrovio.beautyplus.R.drawable.googleg_standard_color_18;
        public static final int iab_close_icon = com.elrovio.beautyplus.R.drawable.iab_close_icon;
        public static final int ic_china_ad = com.elrovio.beautyplus.R.drawable.ic_china_ad;
        public static final int icon_commom_default_bg = com.elrovio.beautyplus.R.drawable.icon_commom_default_bg;
        public static final int image_default_icon = com.elrovio.beautyplus.R.drawable.image_default_icon;
        public static final int iv_close_icon = com.elrovio.beautyplus.R.drawable.iv_close_icon;
        public static final int load_more_arrow_icon = com.elrovio.beautyplus.R.drawable.load_more_arrow_icon;
        public static final int main_menu_btn_normal = com.elrovio.beautyplus.R.drawable.main_menu_btn_normal;
        public static final int main_menu_btn_press = com.elrovio.beautyplus.R.drawable.main_menu_btn_press;
        public static final int nc_icon_network_error = com.elrovio.beautyplus.R.drawable.nc_icon_network_error;
        public static final int notification_action_background = com.elrovio.beautyplus.R.drawable.notification_action_background;
        public static final int notification_bg = com.elrovio.beautyplus.R.drawable.notification_bg;
        public static final int notification_bg_low = com.elrovio.beautyplus.R.drawable.notification_bg_low;
        public static final int notification_bg_low_normal = com.elrovio.beautyplus.R.drawable.notification_bg_low_normal;
        public static final int notification_bg_low_pressed = com.elrovio.beautyplus.R.drawable.notification_bg_low_pressed;
        public static final int notification_bg_normal = com.elrovio.beautyplus.R.drawable.notification_bg_normal;
        public static final int notification_bg_normal_pressed = com.elrovio.beautyplus.R.drawable.notification_bg_normal_pressed;
        public static final int notification_icon_background = com.elrovio.beautyplus.R.drawable.notification_icon_background;
        public static final int notification_template_icon_bg = com.elrovio.beautyplus.R.drawable.notification_template_icon_bg;
        public static final int notification_template_icon_low_bg = com.elrovio.beautyplus.R.drawable.notification_template_icon_low_bg;
        public static final int notification_tile_bg = com.elrovio.beautyplus.R.drawable.notification_tile_bg;
        public static final int notify_panel_notification_icon_bg = com.elrovio.beautyplus.R.drawable.notify_panel_notification_icon_bg;
        public static final int pause = com.elrovio.beautyplus.R.drawable.pause;
        public static final int pick_loading_circle = com.elrovio.beautyplus.R.drawable.pick_loading_circle;
        public static final int play = com.elrovio.beautyplus.R.drawable.play;
        public static final int rating_btn_hightlight_normal = com.elrovio.beautyplus.R.drawable.rating_btn_hightlight_normal;
        public static final int rating_btn_hightlight_press = com.elrovio.beautyplus.R.drawable.rating_btn_hightlight_press;
        public static final int sdk_btn_calltoaction_bg = com.elrovio.beautyplus.R.drawable.sdk_btn_calltoaction_bg;
        public static final int sdk_btn_calltoaction_bg_rect = com.elrovio.beautyplus.R.drawable.sdk_btn_calltoaction_bg_rect;
        public static final int sdk_interstital_body_bg = com.elrovio.beautyplus.R.drawable.sdk_interstital_body_bg;
        public static final int sdk_loading_pbar = com.elrovio.beautyplus.R.drawable.sdk_loading_pbar;
        public static final int sdk_market_top_gp = com.elrovio.beautyplus.R.drawable.sdk_market_top_gp;
        public static final int sdk_vast_close_incentive = com.elrovio.beautyplus.R.drawable.sdk_vast_close_incentive;
        public static final int sdk_vast_download_bg_incentive = com.elrovio.beautyplus.R.drawable.sdk_vast_download_bg_incentive;
        public static final int title_btn_bg = com.elrovio.beautyplus.R.drawable.title_btn_bg;
        public static final int title_left_btn_pressed_bg = com.elrovio.beautyplus.R.drawable.title_left_btn_pressed_bg;
        public static final int transparent_bg = com.elrovio.beautyplus.R.drawable.transparent_bg;
        public static final int vast_fullview_close_incentive = com.elrovio.beautyplus.R.drawable.vast_fullview_close_incentive;
        public static final int vast_progress_style = com.elrovio.beautyplus.R.drawable.vast_progress_style;
        public static final int vast_volume_off_incentive = com.elrovio.beautyplus.R.drawable.vast_volume_off_incentive;
        public static final int vast_volume_on_incentive = com.elrovio.beautyplus.R.drawable.vast_volume_on_incentive;
        public static final int vast_watchagain_incentive = com.elrovio.beautyplus.R.drawable.vast_watchagain_incentive;
        public static final int video_cta_selector = com.elrovio.beautyplus.R.drawable.video_cta_selector;
        public static final int web_progress_bar_style = com.elrovio.beautyplus.R.drawable.web_progress_bar_style;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ac_container = com.elrovio.beautyplus.R.id.ac_container;
        public static final int action0 = com.elrovio.beautyplus.R.id.action0;
        public static final int action_container = com.elrovio.beautyplus.R.id.action_container;
        public static final int action_divider = com.elrovio.beautyplus.R.id.action_divider;
        public static final int action_image = com.elrovio.beautyplus.R.id.action_image;
        public static final int action_text = com.elrovio.beautyplus.R.id.action_text;
        public static final int actions = com.elrovio.beautyplus.R.id.actions;
        public static final int adjust_height = com.elrovio.beautyplus.R.id.adjust_height;
        public static final int adjust_width = com.elrovio.beautyplus.R.id.adjust_width;
        public static final int app_download_info = com.elrovio.beautyplus.R.id.app_download_info;
        public static final int async = com.elrovio.beautyplus.R.id.async;
        public static final int auto = com.elrovio.beautyplus.R.id.auto;
        public static final int blocking = com.elrovio.beautyplus.R.id.blocking;
        public static final int bottom = com.elrovio.beautyplus.R.id.bottom;
        public static final int brand_replay_button = com.elrovio.beautyplus.R.id.brand_replay_button;
        public static final int brand_replay_layout = com.elrovio.beautyplus.R.id.brand_replay_layout;
        public static final int brand_replay_text = com.elrovio.beautyplus.R.id.brand_replay_text;
        public static final int brand_vc_button_learn_more = com.elrovio.beautyplus.R.id.brand_vc_button_learn_more;
        public static final int brand_vc_button_mute_unmute = com.elrovio.beautyplus.R.id.brand_vc_button_mute_unmute;
        public static final int brand_vc_button_seconds = com.elrovio.beautyplus.R.id.brand_vc_button_seconds;
        public static final int brand_vc_mp4_viewer = com.elrovio.beautyplus.R.id.brand_vc_mp4_viewer;
        public static final int brand_vc_mp4_viewer_container = com.elrovio.beautyplus.R.id.brand_vc_mp4_viewer_container;
        public static final int brand_vc_mp4_viewer_cover = com.elrovio.beautyplus.R.id.brand_vc_mp4_viewer_cover;
        public static final int brand_vc_mp4_viewer_shadow = com.elrovio.beautyplus.R.id.brand_vc_mp4_viewer_shadow;
        public static final int brand_vc_progress_bar = com.elrovio.beautyplus.R.id.brand_vc_progress_bar;
        public static final int brand_vc_replay_button = com.elrovio.beautyplus.R.id.brand_vc_replay_button;
        public static final int brand_vc_replay_layout = com.elrovio.beautyplus.R.id.brand_vc_replay_layout;
        public static final int brand_vc_sponsored_view = com.elrovio.beautyplus.R.id.brand_vc_sponsored_view;
        public static final int browser_close = com.elrovio.beautyplus.R.id.browser_close;
        public static final int btn_calltoaction = com.elrovio.beautyplus.R.id.btn_calltoaction;
        public static final int btn_hwbusiness_ad_next = com.elrovio.beautyplus.R.id.btn_hwbusiness_ad_next;
        public static final int button_learn_more = com.elrovio.beautyplus.R.id.button_learn_more;
        public static final int button_mute_unmute = com.elrovio.beautyplus.R.id.button_mute_unmute;
        public static final int button_seconds = com.elrovio.beautyplus.R.id.button_seconds;
        public static final int button_skip = com.elrovio.beautyplus.R.id.button_skip;
        public static final int bv_hwbusiness_ad_content = com.elrovio.beautyplus.R.id.bv_hwbusiness_ad_content;
        public static final int cancel_action = com.elrovio.beautyplus.R.id.cancel_action;
        public static final int chronometer = com.elrovio.beautyplus.R.id.chronometer;
        public static final int close_button = com.elrovio.beautyplus.R.id.close_button;
        public static final int close_layout = com.elrovio.beautyplus.R.id.close_layout;
        public static final int common_ad_container = com.elrovio.beautyplus.R.id.common_ad_container;
        public static final int dark = com.elrovio.beautyplus.R.id.dark;
        public static final int end = com.elrovio.beautyplus.R.id.end;
        public static final int end_padder = com.elrovio.beautyplus.R.id.end_padder;
        public static final int fitCropStart = com.elrovio.beautyplus.R.id.fitCropStart;
        public static final int fitWidthStart = com.elrovio.beautyplus.R.id.fitWidthStart;
        public static final int forever = com.elrovio.beautyplus.R.id.forever;
        public static final int full_screen_brand_root_view = com.elrovio.beautyplus.R.id.full_screen_brand_root_view;
        public static final int gl_hwbusiness_ad_scroll_icon_container = com.elrovio.beautyplus.R.id.gl_hwbusiness_ad_scroll_icon_container;
        public static final int glide_custom_view_target_tag = com.elrovio.beautyplus.R.id.glide_custom_view_target_tag;
        public static final int icon = com.elrovio.beautyplus.R.id.icon;
        public static final int icon_group = com.elrovio.beautyplus.R.id.icon_group;
        public static final int icon_only = com.elrovio.beautyplus.R.id.icon_only;
        public static final int info = com.elrovio.beautyplus.R.id.info;
        public static final int italic = com.elrovio.beautyplus.R.id.italic;
        public static final int item_rating = com.elrovio.beautyplus.R.id.item_rating;
        public static final int item_touch_helper_previous_elevation = com.elrovio.beautyplus.R.id.item_touch_helper_previous_elevation;
        public static final int iv_cancel = com.elrovio.beautyplus.R.id.iv_cancel;
        public static final int iv_close = com.elrovio.beautyplus.R.id.iv_close;
        public static final int iv_cover_image = com.elrovio.beautyplus.R.id.iv_cover_image;
        public static final int iv_hwbusiness_ad_background = com.elrovio.beautyplus.R.id.iv_hwbusiness_ad_background;
        public static final int iv_hwbusiness_ad_bottom_view = com.elrovio.beautyplus.R.id.iv_hwbusiness_ad_bottom_view;
        public static final int iv_hwbusiness_ad_choice = com.elrovio.beautyplus.R.id.iv_hwbusiness_ad_choice;
        public static final int iv_hwbusiness_ad_cover = com.elrovio.beautyplus.R.id.iv_hwbusiness_ad_cover;
        public static final int iv_hwbusiness_ad_icon = com.elrovio.beautyplus.R.id.iv_hwbusiness_ad_icon;
        public static final int iv_hwbusiness_ad_platform_choice = com.elrovio.beautyplus.R.id.iv_hwbusiness_ad_platform_choice;
        public static final int iv_hwbusiness_ad_replay = com.elrovio.beautyplus.R.id.iv_hwbusiness_ad_replay;
        public static final int iv_icon = com.elrovio.beautyplus.R.id.iv_icon;
        public static final int iv_icon_layout = com.elrovio.beautyplus.R.id.iv_icon_layout;
        public static final int iv_replay = com.elrovio.beautyplus.R.id.iv_replay;
        public static final int left = com.elrovio.beautyplus.R.id.left;
        public static final int light = com.elrovio.beautyplus.R.id.light;
        public static final int line1 = com.elrovio.beautyplus.R.id.line1;
        public static final int line3 = com.elrovio.beautyplus.R.id.line3;
        public static final int ll_ad_body_inner = com.elrovio.beautyplus.R.id.ll_ad_body_inner;
        public static final int ll_ad_container = com.elrovio.beautyplus.R.id.ll_ad_container;
        public static final int loading_cicle = com.elrovio.beautyplus.R.id.loading_cicle;
        public static final int media_actions = com.elrovio.beautyplus.R.id.media_actions;
        public static final int mv_hwbusiness_ad_google_video = com.elrovio.beautyplus.R.id.mv_hwbusiness_ad_google_video;
        public static final int mv_hwbusiness_ad_mobvista_video = com.elrovio.beautyplus.R.id.mv_hwbusiness_ad_mobvista_video;
        public static final int native_cta = com.elrovio.beautyplus.R.id.native_cta;
        public static final int native_des = com.elrovio.beautyplus.R.id.native_des;
        public static final int native_icon_image = com.elrovio.beautyplus.R.id.native_icon_image;
        public static final int native_main_image = com.elrovio.beautyplus.R.id.native_main_image;
        public static final int native_outer_view = com.elrovio.beautyplus.R.id.native_outer_view;
        public static final int native_title = com.elrovio.beautyplus.R.id.native_title;
        public static final int none = com.elrovio.beautyplus.R.id.none;
        public static final int normal = com.elrovio.beautyplus.R.id.normal;
        public static final int notification_background = com.elrovio.beautyplus.R.id.notification_background;
        public static final int notification_main_column = com.elrovio.beautyplus.R.id.notification_main_column;
        public static final int notification_main_column_container = com.elrovio.beautyplus.R.id.notification_main_column_container;
        public static final int panel_ll = com.elrovio.beautyplus.R.id.panel_ll;
        public static final int pb_loading = com.elrovio.beautyplus.R.id.pb_loading;
        public static final int progress_layout = com.elrovio.beautyplus.R.id.progress_layout;
        public static final int progressbar_Horizontal = com.elrovio.beautyplus.R.id.progressbar_Horizontal;
        public static final int right = com.elrovio.beautyplus.R.id.right;
        public static final int right_icon = com.elrovio.beautyplus.R.id.right_icon;
        public static final int right_side = com.elrovio.beautyplus.R.id.right_side;
        public static final int rl_advert_web = com.elrovio.beautyplus.R.id.rl_advert_web;
        public static final int rl_cancel = com.elrovio.beautyplus.R.id.rl_cancel;
        public static final int rl_hwbusiness_ad_bottom_container = com.elrovio.beautyplus.R.id.rl_hwbusiness_ad_bottom_container;
        public static final int rl_hwbusiness_ad_container = com.elrovio.beautyplus.R.id.rl_hwbusiness_ad_container;
        public static final int rl_hwbusiness_ad_next = com.elrovio.beautyplus.R.id.rl_hwbusiness_ad_next;
        public static final int rl_parent = com.elrovio.beautyplus.R.id.rl_parent;
        public static final int root_parent = com.elrovio.beautyplus.R.id.root_parent;
        public static final int root_scan = com.elrovio.beautyplus.R.id.root_scan;
        public static final int root_view = com.elrovio.beautyplus.R.id.root_view;
        public static final int seconds_view = com.elrovio.beautyplus.R.id.seconds_view;
        public static final int sponsored_seconds_layout = com.elrovio.beautyplus.R.id.sponsored_seconds_layout;
        public static final int sponsored_view = com.elrovio.beautyplus.R.id.sponsored_view;
        public static final int standard = com.elrovio.beautyplus.R.id.standard;
        public static final int start = com.elrovio.beautyplus.R.id.start;
        public static final int status_bar_latest_event_content = com.elrovio.beautyplus.R.id.status_bar_latest_event_content;
        public static final int tag_transition_group = com.elrovio.beautyplus.R.id.tag_transition_group;
        public static final int tag_unhandled_key_event_manager = com.elrovio.beautyplus.R.id.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = com.elrovio.beautyplus.R.id.tag_unhandled_key_listeners;
        public static final int text = com.elrovio.beautyplus.R.id.text;
        public static final int text2 = com.elrovio.beautyplus.R.id.text2;
        public static final int time = com.elrovio.beautyplus.R.id.time;
        public static final int title = com.elrovio.beautyplus.R.id.title;
        public static final int top = com.elrovio.beautyplus.R.id.top;
        public static final int tv_download_num = com.elrovio.beautyplus.R.id.tv_download_num;
        public static final int tv_hwbusiness_ad_content = com.elrovio.beautyplus.R.id.tv_hwbusiness_ad_content;
        public static final int tv_hwbusiness_ad_next = com.elrovio.beautyplus.R.id.tv_hwbusiness_ad_next;
        public static final int tv_hwbusiness_ad_title = com.elrovio.beautyplus.R.id.tv_hwbusiness_ad_title;
        public static final int tv_hwbusiness_ad_video = com.elrovio.beautyplus.R.id.tv_hwbusiness_ad_video;
        public static final int tv_title = com.elrovio.beautyplus.R.id.tv_title;
        public static final int tv_title_layout = com.elrovio.beautyplus.R.id.tv_title_layout;
        public static final int video_cta = com.elrovio.beautyplus.R.id.video_cta;
        public static final int video_desc = com.elrovio.beautyplus.R.id.video_desc;
        public static final int video_icon_image = com.elrovio.beautyplus.R.id.video_icon_image;
        public static final int video_title = com.elrovio.beautyplus.R.id.video_title;
        public static final int vp_hwbusiness_ad_scroll_text_container = com.elrovio.beautyplus.R.id.vp_hwbusiness_ad_scroll_text_container;
        public static final int wait_progressbar = com.elrovio.beautyplus.R.id.wait_progressbar;
        public static final int web_view_layout = com.elrovio.beautyplus.R.id.web_view_layout;
        public static final int webview = com.elrovio.beautyplus.R.id.webview;
        public static final int webview_title = com.elrovio.beautyplus.R.id.webview_title;
        public static final int webview_url = com.elrovio.beautyplus.R.id.webview_url;
        public static final int wide = com.elrovio.beautyplus.R.id.wide;
        public static final int wv_ad = com.elrovio.beautyplus.R.id.wv_ad;
        public static final int wv_hwbusiness_ad_webview = com.elrovio.beautyplus.R.id.wv_hwbusiness_ad_webview;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = com.elrovio.beautyplus.R.integer.cancel_button_image_alpha;
        public static final int google_play_services_version = com.elrovio.beautyplus.R.integer.google_play_services_version;
        public static final int status_bar_notification_info_maxnum = com.elrovio.beautyplus.R.integer.status_bar_notification_info_maxnum;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_app_web = com.elrovio.beautyplus.R.layout.activity_app_web;
        public static final int activity_iab_interstitial = com.elrovio.beautyplus.R.layout.activity_iab_interstitial;
        public static final int activity_incentive_video = com.elrovio.beautyplus.R.layout.activity_incentive_video;
        public static final int activity_interstitial_new = com.elrovio.beautyplus.R.layout.activity_interstitial_new;
        public static final int activity_video_detail = com.elrovio.beautyplus.R.layout.activity_video_detail;
        public static final int activity_web = com.elrovio.beautyplus.R.layout.activity_web;
        public static final int brand_learn_more = com.elrovio.beautyplus.R.layout.brand_learn_more;
        public static final int brand_learn_more_small = com.elrovio.beautyplus.R.layout.brand_learn_more_small;
        public static final int brand_mute_unmute = com.elrovio.beautyplus.R.layout.brand_mute_unmute;
        public static final int brand_mute_unmute_small = com.elrovio.beautyplus.R.layout.brand_mute_unmute_small;
        public static final int brand_replay = com.elrovio.beautyplus.R.layout.brand_replay;
        public static final int brand_replay_small = com.elrovio.beautyplus.R.layout.brand_replay_small;
        public static final int brand_skip = com.elrovio.beautyplus.R.layout.brand_skip;
        public static final int brand_skip_small = com.elrovio.beautyplus.R.layout.brand_skip_small;
        public static final int brand_sponsored_seconds = com.elrovio.beautyplus.R.layout.brand_sponsored_seconds;
        public static final int brand_sponsored_seconds_small = com.elrovio.beautyplus.R.layout.brand_sponsored_seconds_small;
        public static final int brand_under21_vc_video = com.elrovio.beautyplus.R.layout.brand_under21_vc_video;
        public static final int brand_under21_vc_video_landscape = com.elrovio.beautyplus.R.layout.brand_under21_vc_video_landscape;
        public static final int brand_vc_learn_more = com.elrovio.beautyplus.R.layout.brand_vc_learn_more;
        public static final int brand_vc_mute_unmute = com.elrovio.beautyplus.R.layout.brand_vc_mute_unmute;
        public static final int brand_vc_progress_bar = com.elrovio.beautyplus.R.layout.brand_vc_progress_bar;
        public static final int brand_vc_replay_layout = com.elrovio.beautyplus.R.layout.brand_vc_replay_layout;
        public static final int brand_vc_seconds = com.elrovio.beautyplus.R.layout.brand_vc_seconds;
        public static final int brand_vc_skip = com.elrovio.beautyplus.R.layout.brand_vc_skip;
        public static final int brand_vc_sponsored = com.elrovio.beautyplus.R.layout.brand_vc_sponsored;
        public static final int brand_vc_video = com.elrovio.beautyplus.R.layout.brand_vc_video;
        public static final int brand_vc_video_landscape = com.elrovio.beautyplus.R.layout.brand_vc_video_landscape;
        public static final int common_ad_layout = com.elrovio.beautyplus.R.layout.common_ad_layout;
        public static final int common_native_ad_layout = com.elrovio.beautyplus.R.layout.common_native_ad_layout;
        public static final int common_video_ad_layout = com.elrovio.beautyplus.R.layout.common_video_ad_layout;
        public static final int common_video_default = com.elrovio.beautyplus.R.layout.common_video_default;
        public static final int notification_action = com.elrovio.beautyplus.R.layout.notification_action;
        public static final int notification_action_tombstone = com.elrovio.beautyplus.R.layout.notification_action_tombstone;
        public static final int notification_media_action = com.elrovio.beautyplus.R.layout.notification_media_action;
        public static final int notification_media_cancel_action = com.elrovio.beautyplus.R.layout.notification_media_cancel_action;
        public static final int notification_template_big_media = com.elrovio.beautyplus.R.layout.notification_template_big_media;
        public static final int notification_template_big_media_custom = com.elrovio.beautyplus.R.layout.notification_template_big_media_custom;
        public static final int notification_template_big_media_narrow = com.elrovio.beautyplus.R.layout.notification_template_big_media_narrow;
        public static final int notification_template_big_media_narrow_custom = com.elrovio.beautyplus.R.layout.notification_template_big_media_narrow_custom;
        public static final int notification_template_custom_big = com.elrovio.beautyplus.R.layout.notification_template_custom_big;
        public static final int notification_template_icon_group = com.elrovio.beautyplus.R.layout.notification_template_icon_group;
        public static final int notification_template_lines_media = com.elrovio.beautyplus.R.layout.notification_template_lines_media;
        public static final int notification_template_media = com.elrovio.beautyplus.R.layout.notification_template_media;
        public static final int notification_template_media_custom = com.elrovio.beautyplus.R.layout.notification_template_media_custom;
        public static final int notification_template_part_chronometer = com.elrovio.beautyplus.R.layout.notification_template_part_chronometer;
        public static final int notification_template_part_time = com.elrovio.beautyplus.R.layout.notification_template_part_time;
        public static final int sdk_gp_loading = com.elrovio.beautyplus.R.layout.sdk_gp_loading;

        private layout() {
        }
    }

    public static final class raw {
        public static final int lang_639_1 = com.elrovio.beautyplus.R.raw.lang_639_1;

        private raw() {
        }
    }

    public static final class string {
        public static final int SinglePartExpandableAd = com.elrovio.beautyplus.R.string.SinglePartExpandableAd;
        public static final int app_name = com.elrovio.beautyplus.R.string.app_name;
        public static final int banner_btn_text = com.elrovio.beautyplus.R.string.banner_btn_text;
        public static final int brand_learn_more_text = com.elrovio.beautyplus.R.string.brand_learn_more_text;
        public static final int brand_replay_text = com.elrovio.beautyplus.R.string.brand_replay_text;
        public static final int brand_skip_text = com.elrovio.beautyplus.R.string.brand_skip_text;
        public static final int brand_spnosored_seconds = com.elrovio.beautyplus.R.string.brand_spnosored_seconds;
        public static final int brand_sponsored_iab_text = com.elrovio.beautyplus.R.string.brand_sponsored_iab_text;
        public static final int brand_sponsored_text = com.elrovio.beautyplus.R.string.brand_sponsored_text;
        public static final int cancel = com.elrovio.beautyplus.R.string.cancel;
        public static final int common_ad_learn_more = com.elrovio.beautyplus.R.string.common_ad_learn_more;
        public static final int common_google_play_services_enable_button = com.elrovio.beautyplus.R.string.common_google_play_services_enable_button;
        public static final int common_google_play_services_enable_text = com.elrovio.beautyplus.R.string.common_google_play_services_enable_text;
        public static final int common_google_play_services_enable_title = com.elrovio.beautyplus.R.string.common_google_play_services_enable_title;
        public static final int common_google_play_services_install_button = com.elrovio.beautyplus.R.string.common_google_play_services_install_button;
        public static final int common_google_play_services_install_text = com.elrovio.beautyplus.R.string.common_google_play_services_install_text;
        public static final int common_google_play_services_install_title = com.elrovio.beautyplus.R.string.common_google_play_services_install_title;
        public static final int common_google_play_services_notification_channel_name = com.elrovio.beautyplus.R.string.common_google_play_services_notification_channel_name;
        public static final int common_google_play_services_notification_ticker = com.elrovio.beautyplus.R.string.common_google_play_services_notification_ticker;
        public static final int common_google_play_services_unknown_issue = com.elrovio.beautyplus.R.string.common_google_play_services_unknown_issue;
        public static final int common_google_play_services_unsupported_text = com.elrovio.beautyplus.R.string.common_google_play_services_unsupported_text;
        public static final int common_google_play_services_update_button = com.elrovio.beautyplus.R.string.common_google_play_services_update_button;
        public static final int common_google_play_services_update_text = com.elrovio.beautyplus.R.string.common_google_play_services_update_text;
        public static final int common_google_play_services_update_title = com.elrovio.beautyplus.R.string.common_google_play_services_update_title;
        public static final int common_google_play_services_updating_text = com.elrovio.beautyplus.R.string.common_google_play_services_updating_text;
        public static final int common_google_play_services_wear_update_text = com.elrovio.beautyplus.R.string.common_google_play_services_wear_update_text;
        public static final int common_open_on_phone = com.elrovio.beautyplus.R.string.common_open_on_phone;
        public static final int common_signin_button_text = com.elrovio.beautyplus.R.string.common_signin_button_text;
        public static final int common_signin_button_text_long = com.elrovio.beautyplus.R.string.common_signin_button_text_long;
        public static final int content_description_delete = com.elrovio.beautyplus.R.string.content_description_delete;
        public static final int content_description_pause = com.elrovio.beautyplus.R.string.content_description_pause;
        public static final int down_now = com.elrovio.beautyplus.R.string.down_now;
        public static final int download = com.elrovio.beautyplus.R.string.download;
        public static final int downloading = com.elrovio.beautyplus.R.string.downloading;
        public static final int downloading_minu_toast = com.elrovio.beautyplus.R.string.downloading_minu_toast;
        public static final int gps_prompt_context = com.elrovio.beautyplus.R.string.gps_prompt_context;
        public static final int gps_prompt_title = com.elrovio.beautyplus.R.string.gps_prompt_title;
        public static final int interstitial_default_button_text = com.elrovio.beautyplus.R.string.interstitial_default_button_text;
        public static final int learn_more_text_incentive = com.elrovio.beautyplus.R.string.learn_more_text_incentive;
        public static final int meitu_webview_choose_file = com.elrovio.beautyplus.R.string.meitu_webview_choose_file;
        public static final int meitu_webview_download_failed = com.elrovio.beautyplus.R.string.meitu_webview_download_failed;
        public static final int meitu_webview_pic_save_at = com.elrovio.beautyplus.R.string.meitu_webview_pic_save_at;
        public static final int meitu_webview_pic_save_pop = com.elrovio.beautyplus.R.string.meitu_webview_pic_save_pop;
        public static final int meitu_webview_saving = com.elrovio.beautyplus.R.string.meitu_webview_saving;
        public static final int meitu_webview_start_download = com.elrovio.beautyplus.R.string.meitu_webview_start_download;
        public static final int native_sponsored_text = com.elrovio.beautyplus.R.string.native_sponsored_text;
        public static final int open_now = com.elrovio.beautyplus.R.string.open_now;
        public static final int status_bar_notification_info_overflow = com.elrovio.beautyplus.R.string.status_bar_notification_info_overflow;
        public static final int vast_detail_text_incentive = com.elrovio.beautyplus.R.string.vast_detail_text_incentive;
        public static final int vast_model_title_incentive = com.elrovio.beautyplus.R.string.vast_model_title_incentive;
        public static final int vast_time_sec_tag = com.elrovio.beautyplus.R.string.vast_time_sec_tag;
        public static final int vast_watch_text_incentive = com.elrovio.beautyplus.R.string.vast_watch_text_incentive;
        public static final int vast_wifi_text_incentive = com.elrovio.beautyplus.R.string.vast_wifi_text_incentive;
        public static final int video_des_text = com.elrovio.beautyplus.R.string.video_des_text;
        public static final int video_title_text = com.elrovio.beautyplus.R.string.video_title_text;

        private string() {
        }
    }

    public static final class style {
        public static final int NoTitleTranslucentTheme = com.elrovio.beautyplus.R.style.NoTitleTranslucentTheme;
        public static final int TextAppearance_Compat_Notification = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Info_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Info_Media;
        public static final int TextAppearance_Compat_Notification_Line2 = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Line2_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Line2_Media;
        public static final int TextAppearance_Compat_Notification_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Media;
        public static final int TextAppearance_Compat_Notification_Time = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Time_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Time_Media;
        public static final int TextAppearance_Compat_Notification_Title = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Title;
        public static final int TextAppearance_Compat_Notification_Title_Media = com.elrovio.beautyplus.R.style.TextAppearance_Compat_Notification_Title_Media;
        public static final int Widget_Compat_NotificationActionContainer = com.elrovio.beautyplus.R.style.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText = com.elrovio.beautyplus.R.style.Widget_Compat_NotificationActionText;
        public static final int Widget_GifMoviewView = com.elrovio.beautyplus.R.style.Widget_GifMoviewView;
        public static final int Widget_Support_CoordinatorLayout = com.elrovio.beautyplus.R.style.Widget_Support_CoordinatorLayout;
        public static final int app_wall_common_rating_style_small = com.elrovio.beautyplus.R.style.app_wall_common_rating_style_small;
        public static final int common_rating_style = com.elrovio.beautyplus.R.style.common_rating_style;
        public static final int interstital = com.elrovio.beautyplus.R.style.interstital;
        public static final int video_load_more_btn_style_incentive = com.elrovio.beautyplus.R.style.video_load_more_btn_style_incentive;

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
        public static final int[] CustomTheme = {com.elrovio.beautyplus.R.attr.gifMoviewViewStyle};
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
