/*
 * Declares string constants that the Javadoc describes as statistics event names and scopes,
 * grouped by screen or feature under short headings. There are no methods and no state. Fields of
 * an interface are implicitly public, static and final, so callers read them directly, for example
 * AnalyticsKeys.homeImpression. They are also compile-time constants, which the compiler copies
 * into every class that reads them, so a changed value only reaches those classes once they are
 * recompiled. A few values are repeated under different field names.
 */
package com.elrovio.statistics.events;

/**
 * 包含统计的事件名称和作用域
 *
 */

public interface AnalyticsKeys {


    String newUser = "new_user";
    String newUserTakeArSelfieCheck = "new_user_take_ARselfie_check";//相机页使用ar素材
    String newUserTakeNoArSelfieCheck = "new_user_take_noARselfie_check";//相机页使用非ar素材
    String newUserTakeSelfieCheck = "new_user_take_selfie_check";//相机页无素材
    String newUserTakeVideoSave = "new_user_take_video_save";//相机页视频
    String newUserHomepageSelfie = "new_user_homepage_selfie";//一级首页跳转相机
    String newUserHomepageImpression = "new_user_homepage_impression";//进入一级首页
    /**
     * These four values are capitalised words ("Name", "Source", "UserPaymentStatus", "ID") rather
     * than snake_case. String comparison in Java is case-sensitive, so they must be spelled
     * exactly as written.
     */
    String name = "Name";
    String source = "Source";
    String userPaymentStatus = "UserPaymentStatus";
    /**
     * Holds "ID", the same value as idKey further down, so either constant gives an equal string
     * and the same map key.
     */
    String userIdKey = "ID";
    //场景关键词：AB测试落地页面
    String abcodeEnterTest = "abcode_enter_test";

    //PRO页
    String iapFailFaqFeedback = "iap_fail_faq_feedback";
    String iapFailSolveClick = "iap_fail_solve_click";


    //AIBeauty
    String adAiBeautyImp = "ad_ai_beauty_imp";//AdmobAi美颜引导 曝光
    String adAiBeautyClk = "ad_ai_beauty_clk";//AdmobAi美颜引导 点击
    /**
     * Holds "Source", equal to source above, so equals() and map lookups treat sourceLabel and
     * source as one key.
     */
    String sourceLabel = "Source";//** 场景关键词：us_用户场景
    //** 场景关键词：Camera_拍照/视频共用场景2：自拍素材_有Reshape实拍（实时美型）时美型使用场景
    String selfieCheckRealtimeReshape = "selfiecheck_realtime_reshape";
    //拍照：Camera_普通拍照/视频共用场景3：自拍素材_无Reshape实拍（实时美型）时美型使用场景
    String selfieNoReshapeTaken = "selfie_no_reshape_taken";
    // Save_普通保存拍摄照片：自拍素材_无Reshape实拍（实时美型）时美型使用场景
    String selfieNoReshapeSave = "selfie_no_reshape_save";
    //Camera_拍照/视频共用场景1：自拍素材_无Reshape实拍（实时美型）时美型使用场景
    String selfieRealtimeReshape = "selfie_realtime_reshape";


    /**
     * 视频
     */
    //拍摄完成广告点击
    String takeVideoCheck = "take_video_check";
    //拍摄分享广告点击
    String takeVideoSharePage = "take_video_sharepage";
    //拍摄分享统计
    String takeVideoShare = "take_video_share";


    //首页曝光
    String homeImpression = "home_impression";
    //首页拍摄
    String homeToSelfie = "home_to_selfie";

    /**
     * cpu信息
     */
    String cpuAbi = "cpu_abi";
    /**
     * Every value in the cpu group is lower snake_case.
     */
    String cpuAbi2 = "cpu_abi2";
    String sdkInt = "sdk_int";
    String cpuCount = "cpu_count";
    String supportedAbis = "supported_abis";
    String supported32BitAbis = "supported_32_bit_abis";
    String supported64BitAbis = "supported_64_bit_abis";
    String hardware = "hardware";//主板型号
    String ramSize = "ram_size";
    String platform = "platform";//总线
    String glesVersion = "gles_version";//GLES版本号


    String screenWidth = "screen_width";//屏幕宽度
    String screenHeight = "screen_height";//屏幕高度
    String density = "density";//屏幕密度,1.0是160dpi的基准线

    /**
     * AR后端
     */
    String arTakePicture = "artakepicture";
    String arSavePicture = "arsavepicture";
    /**
     * These two values are all upper case, while arTakePicture and arSavePicture are all lower
     * case with no separator. Each spelling has to be kept exactly for comparisons to match.
     */
    String arConfirmClick = "ARCONFIRMCLICK";
    String arConfirmShow = "ARCONFIRMSHOW";

    /**
     * 用户画像
     */
    String idKey = "ID";//用户唯一识别id
    String selfieReshapeTaken = "selfie_reshape_taken";
    String selfieReshapeSave = "selfie_reshape_save";


    /**
     * AB test
     */
    String appsflyerId = "appsflyer_id";//统计AB特定用户的id
    String deviceId = "device_id";//统计开关后台必要参数
    /**
     * 开屏
     */
    String adStartPageShow = "ad_start_page_show";//开屏曝光
    String adAwakePageShow = "ad_awake_page_show";//唤醒页
    String adSavePageShow = "ad_save_page_show";//保存页
    String adHomePageShow = "ad_home_page_show";//首页
    String adAlbumPageShow = "ad_album_page_show";//相册页
    String adArDetailShow = "ad_ar_detail_show";//AR详情页

    /**
     * 机外push
     */
    String outPushEnter = "outpushenter";//机外点击打开app
    String outPushArrival = "outpusharrival";//机外push到达
    String outPushAppr = "outpushappr";//机外push触达
    String webViewTrans = "webviewtrans";//webview跳转
    /**
     * This value contains a space and Chinese characters and differs from webViewTrans above, even
     * though both carry the same trailing comment. The two never compare equal.
     */
    String outPushWebViewJump = "机外push webview跳转";//webview跳转

    /**
     * 广告有奖励视频
     */
    String adSelfieSaveNewBannerClick = "ad_selfie_save_new_bannerclick";//保存页Banner广告点击
    String adSelfieSaveIconShow = "ad_selfie_save_icon_show";//保存页Icon广告出现
    String adSelfieSaveIconClick = "ad_selfie_save_icon_click";//保存页Icon广告点击
    String adSelfieArVideoClick = "ad_selfie_ar_video_click";//自拍Arvideo素材点击
    String adSelfieArVideoUse = "ad_selfie_ar_video_use";//自拍Arvideo素材使用
    String adSelfieArVideoSave = "ad_selfie_ar_video_save";//自拍Arvideo素材保存
    String adSelfieArBuyUse = "ad_selfie_ar_buy_use";//自拍Arbuy素材使用
    String adSelfieArBuySave = "ad_selfie_ar_buy_save";//自拍Arbuy素材保存
    String adSaveBeautifyBack = "ad_save_beautify_back";
    String adSaveBeautifyPv = "ad_save_beautify_pv";
    String adSaveBeautifyHome = "ad_save_beautify_home";
    String adSaveBeautifyShare = "ad_save_beautify_share";
    /**
     * 拍摄统计信息
     */
    String takeSelfieCheck = "take_selfie_check";
    String takeSelfieSharePage = "take_selfie_sharepage";
    String takeSelfieShare = "take_selfie_share";
    /**
     * Same triple pattern again, with the prefix written as one word: "quickbeautify".
     */
    String quickBeautifyCheck = "quickbeautify_check";
    String quickBeautifySharePage = "quickbeautify_sharepage";
    String quickBeautifyShare = "quickbeautify_share";


}
