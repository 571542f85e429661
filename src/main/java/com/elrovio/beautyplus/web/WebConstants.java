package com.elrovio.beautyplus.web;

@Deprecated
public class WebConstants {

    public static final String WEBVIEW_URL = "beautyplus://webview";
    public static final String PICTURE_LINK_URL = "beautyplus://picturelink";
    public static final String HANDOVER_URL = "beautyplus://handover";
    public static final String FEEDBACK_URL = "beautyplus://feedback";
    /**
     * These are key names, not URLs. ID_KEY has the same value "id" as ID_EXTRA below, so either
     * one reads the same query parameter or extra.
     */
    public static final String FEATURE_KEY = "feature";
    public static final String ID_KEY = "id";
    public static final String WEBVIEW = "webview";

    public static final String GET_CLIENT_SIGN_URL = "beautyplus://getClientSign";
    public static final String GET_LANGUAGE_URL = "beautyplus://getLanguage";
    public static final String QUERY_RECORD_URL = "mtcommand://queryRecord";
    public static final String GET_SUBSCRIPTION_STATUS_URL = "mtcommand://getSubscriptionStatus";
    public static final String START_RECORD_URL = "mtcommand://startRecord";
    public static final String END_RECORD_URL = "mtcommand://endRecord";
    public static final String REQUEST_RECORD_URL = "mtcommand://requestRecord";
    public static final String SHARE_CONTENT_URL = "mtcommand://shareContent";
    public static final String GO_TO_APP_SETTING_URL = "mtcommand://go2AppSetting";

    public static final String CATEGORY_KEY = "category";
    public static final String EFFECT_KEY = "effect";
    public static final String ITEM_KEY = "item";
    /**
     * The PKG_ values are words without dots, unlike the dotted package string that
     * SchemeUtils.openMakeupApp checks and launches.
     */
    public static final String PKG_SOUTH_KOREA = "BeautyPlusSouthKorea";
    public static final String PKG_JAPAN = "BeautyPlusJapan";
    public static final String PKG_INDONESIA = "BeautyPlusIndonesia";
    public static final String PKG_PHILIPPINES = "BeautyPlusPhilippines";
    public static final String PKG_INDIA = "BeautyPlusMeIndia";
    public static final String PKG_THAILAND = "BeautyPlusThailand";
    public static final String PKG_VIETNAM = "BeautyPlusAppVietnam";
    public static final String ID_EXTRA = "id";
    /**
     * FEEDBACK_KEY and FEEDBACK_SOURCE both hold "feedback", the same text as FEEDBACK_URL's host,
     * so a string comparison cannot tell which of them produced the text.
     */
    public static final String FEEDBACK_KEY = "feedback";
    public static final String FEEDBACK_SOURCE = "feedback";
    public static final String SUBSCRIBE = "subscribe";
    /**
     * APP_SCHEME is the bare scheme without "://", the form Uri.getScheme() returns. MZXJ_SCHEME,
     * MARKET_SCHEME and INTENT_SCHEME keep "://" for startsWith checks on whole strings, so
     * comparing a value in one form with the other form never matches.
     */
    public static final String APP_SCHEME = "beautyplus";
    public static final String MZXJ_SCHEME = "mzxj://";
    public static final String MARKET_SCHEME = "market://";
    public static final String INTENT_SCHEME = "intent://";
    public static final String TITLE_KEY = "title";
    public static final String THEME_KEY = "theme";
    public static final String DESCRIPTION_KEY = "description";
    public static final String URL_KEY = "url";
    public static final String STYLE_KEY = "style";
    public static final String TEXT_KEY = "text";
    public static final String LINK_KEY = "link";
    public static final String HTML_KEY = "html";

    public static final String TITLE_EXTRA = "title";
    public static final String URL_EXTRA = "url";
    /**
     * Each site has separate http and https forms because a startsWith test on one does not match
     * the other. Each value ends in "/", so any appended text becomes a path.
     */
    public static final String INSTAGRAM_HTTP_URL = "http://www.instagram.com/";
    public static final String INSTAGRAM_HTTPS_URL = "https://www.instagram.com/";
    public static final String FACEBOOK_HTTP_URL = "http://www.facebook.com/";
    public static final String FACEBOOK_HTTPS_URL = "https://www.facebook.com/";
    public static final String TWITTER_HTTP_URL = "http://twitter.com/";
    public static final String TWITTER_HTTPS_URL = "https://twitter.com/";
    public static final String INSTAGRAM_APP_URL = "https://instagram.com/_u/";

    public static final String TO_KEY = "to";
    public static final String FROM_KEY = "from";
    public static final String FAILURE_FROM = "failure_from";
    public static final String REFERRAL = "referral";
    public static final String ONELINK = "onelink";
    public static final String INSTAGRAM = "instagram";
    public static final String INSTAGRAM_NAME = "Instagram";

    public static final String TO_EXTRA = "to";
    public static final String BUSINESS_SALE_OFF_URL = "beautyplus://businessSaleOffActivity";

    /**
     * 打开第三方app跳转的schema
     */
    public static final String TWITTER_SCREEN_NAME_URL = "twitter://user?screen_name=";

    public static final String SUBSCRIBE_URL = "beautyplus://subscribe";
    public static final String SHARE_AD = "share_ad";
    public static final String HOME_AD4 = "home_ad4";
    public static final String OUT_PUSH = "out_push";

    public static final String GET_UP_ORIGIN_VERSION_URL = "mtcommand://getUpOriginVersion";
    public static final String MINIAPP_URL = "beautyplus://miniapp";

    /**
     * 跳转首页的地址scheme
     */
    public static final String HOME_URL = "beautyplus://home";
    /**
     * This is the same literal that isBeautyPlusScheme tests, so APP_SCHEME_PREFIX + "home" gives
     * the same string as HOME_URL.
     */
    public static final String APP_SCHEME_PREFIX = "beautyplus://";
    //小程序
    public static final String MINIAPP = "miniapp";
    // 自拍
    public static final String ZIPAI = "zipai";
    public static final String ZIPAI_URL = "beautyplus://zipai";
    // 极速美颜
    public static final String EASY_EDITOR = "easyeditor";
    public static final String EASY_EDITOR_URL = "beautyplus://easyeditor";
    // 美颜
    public static final String MEIYAN_URL = "beautyplus://meiyan";
    /**
     * The MEIYAN_ mode URLs carry their mode in the query, using the same text as AI_BEAUTY,
     * REMOVER, DISPERSE, REMODEL and BOKEN_LENS below. REMODEL keeps its capital R, and a string
     * comparison succeeds only when the case matches exactly.
     */
    public static final String MEIYAN_AI_BEAUTY_URL = "beautyplus://meiyan?mode=ai_beauty";
    public static final String MEIYAN_REMOVER_URL = "beautyplus://meiyan?mode=remover";
    public static final String MEIYAN_DISPERSE_URL = "beautyplus://meiyan?mode=disperse";
    public static final String MEIYAN_REMODEL_URL = "beautyplus://meiyan?mode=Remodel";
    public static final String MEIYAN_BOKEN_LENS_URL = "beautyplus://meiyan?mode=boken_lens";
    public static final String MOVIE = "movie";
    public static final String MOVIE_URL = "beautyplus://movie";
    //大头贴相机
    public static final String DATOUTIE = "datoutie";
    public static final String DATOUTIE_URL = "beautyplus://datoutie";
    //groupselfies
    public static final String GROUP_SELFIES = "groupselfies";
    /**
     * GROUP_SELFIES_URL, like HANDOVER_URL above, is one of the prefixes isEditorScheme accepts.
     */
    public static final String GROUP_SELFIES_URL = "beautyplus://groupselfies";
    public static final String MAGIC_URL = "beautyplus://magic";
    public static final String VIDEO = "video";
    public static final String VIDEO_URL = "beautyplus://video";
    //filter
    public static final String FILTER = "filter";
    public static final String FILTER_CENTER_URL = "beautyplus://filterCenter";
    public static final String HANDOVER = "handover";
    //第三方页面跳转
    public static final String THIRD_VIEW_URL = "beautyplus://thirdview";
    /**
     * THIRD_VIEW_URL and THIRD_VIEW_SCHEME have the same value, so a check against either one
     * gives the same answer.
     */
    public static final String THIRD_VIEW_SCHEME = "beautyplus://thirdview";
    //打开订阅页面
    public static final String OPEN_SUBSCRIBE_URL = "mtcommand://openSubscribe";
    /**
     * Carries two fixed query parameters in a set order, mode=ar (matching AR) and then a category
     * value, so a prefix or equality check against it needs both parameters in that order.
     */
    public static final String ZIPAI_AR_URL = "beautyplus://zipai?mode=ar&category=510033";


    public static final String MOVIE_MATERIAL_URL = "beautyplus://datoutiemuban";
    //一键风格
    public static final String STYLE_URL = "beautyplus://style";
    public static final String AI_EDITOR_URL = "beautyplus://aiEditor";
    public static final String AI_EDITOR = "aiEditor";
    public static final String AI_EDITOR_RMV_BACKGROUND_URL = "beautyplus://aiEditor?mode=rmvBackground";
    public static final String AI_EDITOR_COLOR_PLUS_URL = "beautyplus://aiEditor?mode=colorPlus";
    public static final String AI_EDITOR_DENOISE_URL = "beautyplus://aiEditor?mode=denoise";
    public static final String AI_EDITOR_IMG_RESTORE_URL = "beautyplus://aiEditor?mode=imgRestore";
    public static final String AI_EDITOR_RMV_PEOPLE_URL = "beautyplus://aiEditor?mode=rmvPeople";
    public static final String PROTOCOL_URL = "beautyplus://protocol";
    /**
     * These are APP_SCHEME_PREFIX followed by the values of TYPE_2 and TYPE_8.
     */
    public static final String TYPE_2_URL = "beautyplus://2";
    public static final String TYPE_8_URL = "beautyplus://8";

    public static final String STYLE = "style";
    public static final String AI_BEAUTY = "ai_beauty";
    public static final String REMOVER = "remover";
    public static final String DISPERSE = "disperse";
    public static final String REMODEL = "Remodel";
    public static final String BOKEN_LENS = "boken_lens";
    public static final String CARTOON = "cartoon";
    public static final String ID_PHOTO = "IDPhoto";
    public static final String VINTAGE = "vintage";
    public static final String FRAME = "frame";
    public static final String MOSAIC = "mosaic";
    public static final String MAKEUP = "makeup";
    public static final String AR = "ar";
    public static final String AR_GIPHY = "argiphy";
    public static final String WRINKLE = "Wrinkle";
    public static final String HEAD_SCALE = "headScale";
    public static final String HELP_FEEDBACK = "help_feedback";
    public static final String ZENDESK_FAQ = "zendesk_faq";
    public static final String AR_SEARCH = "arsearch";
    public static final String FILTER_KEY = "filter";
    public static final String RESTORE_FAILURE = "restore_failure";
    /**
     * Each CODE_ constant holds the number in its name, except CODE_1B, which repeats 1. A switch
     * cannot have two case labels with the same constant value, so CODE_1 and CODE_1B cannot both
     * label cases in one switch.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_1B = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_104 = 104;
    /**
     * The TYPE_ values are the same numbers as text, for comparison with string parameters. TYPE_2
     * matches CODE_2 only after Integer.parseInt, since a String never equals an Integer.
     */
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_5 = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_7 = "7";
    public static final String TYPE_8 = "8";
    public static final String TYPE_13 = "13";
    public static final String TYPE_14 = "14";
    public static final String TYPE_16 = "16";
    public static final String TYPE_17 = "17";
    public static final String TYPE_101 = "101";
    public static final String TYPE_102 = "102";
    public static final String TYPE_103 = "103";
    public static final String TYPE_111 = "111";
    public static final String TYPE_112 = "112";
    public static final String TYPE_113 = "113";
    public static final String TYPE_114 = "114";
    public static final String TYPE_115 = "115";
    public static final String TYPE_116 = "116";
    public static final String TYPE_117 = "117";
    public static final String TYPE_239 = "239";
    public static final String TYPE_300 = "300";
    public static final String TYPE_301 = "301";
    public static final String TYPE_302 = "302";
    public static final String TYPE_303 = "303";
    public static final String TYPE_304 = "304";
    public static final String TYPE_3001 = "3001";
    public static final String TYPE_3002 = "3002";
    public static final String TYPE_3003 = "3003";
    public static final String TYPE_3004 = "3004";
    public static final String TYPE_3005 = "3005";
    public static final String TYPE_1701 = "1701";
    /**
     * SUB_MODULE_KEY, RIGHT_ID_KEY, MODE_KEY, KEYWORD_KEY and TAB_KEY are parameter names.
     * MODE_KEY is the "mode" key that the MEIYAN_ and AI_EDITOR_ URLs already carry in their
     * queries.
     */
    public static final String SUB_MODULE_KEY = "subModule";
    public static final String MEIYAN_NAME = "meiyan";
    public static final String MAGIC_NAME = "magic";
    public static final String RIGHT_ID_KEY = "rightId";
    public static final String MODE_KEY = "mode";
    public static final String KEYWORD_KEY = "keyword";
    public static final String PARAMETER_FROM_AR_H5 = "PARAMETER_FROM_AR_H5";
    public static final String PARAMETER_FROM_SHAKE = "PARAMETER_FROM_SHAKE";
    /**
     * LOGIN_URL, PROFILE_URL and SETTINGS_URL share the host "goto" and differ only in their path,
     * so a check on the host alone cannot tell them apart.
     */
    public static final String LOGIN_URL = "beautyplus://goto/login";
    public static final String PROFILE_URL = "beautyplus://goto/profile";
    public static final String SETTINGS_URL = "beautyplus://goto/settings";
    public static final String IP_STORE_URL = "beautyplus://valnovia";
    public static final String TAB_KEY = "tab";

}
