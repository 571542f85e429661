/*
 * Declares one interface whose only members are several hundred String constants, so that code
 * sharing a value can refer to it by name instead of retyping the text. Interface fields are
 * implicitly public, static and final, and each one here is initialised from a literal, so each is
 * a compile-time constant. The compiler copies such a value into every class that reads it, so an
 * edited value reaches a caller only after that caller is recompiled. The values take two forms:
 * plain ASCII tokens, and label strings written fully or partly as Java Unicode escapes. Several
 * differently named fields hold identical text.
 */
package com.elrovio.statistics.events;

/**
 * The interface has no methods and no instance state, so nothing needs to be implemented. Classes
 * can read a constant as EventKeys.someName, or use the bare name inside a type that implements
 * the interface. The language gives the declaration order of these constants no meaning. Adding,
 * removing or reordering lines changes only which names exist, not the value of any other field.
 */
public interface EventKeys {
    /**
     * The compiler turns each backslash-u sequence into one UTF-16 character before parsing. The
     * runtime string therefore holds those characters, not a backslash and hex digits. Every
     * non-ASCII character in this interface is written this way, so the source file stays pure
     * ASCII and compiles to the same strings whatever source encoding the build uses. Keep new
     * labels in the same escaped form to preserve that.
     */
    String labelRearAuto = "\u540e\u7f6e\u81ea\u52a8";
    String labelStartDownload = "\u542f\u52a8\u4e0b\u8f7d";
    /**
     * This value and the other lowercase tokens are compared case-sensitively by String.equals.
     * The field name is camel-case but the stored text is all lowercase, so matching against a
     * hand-typed camel-case literal such as beautySharePage would fail. Always compare against the
     * field itself.
     */
    String beautySharePage = "beautysharepage";
    String arRequestDownload = "arrequestdownload";
    String deeplinkAdId = "deeplink_ad_id";
    String movieAlbumApproval = "moviealbum_appr";
    String videoSavePageGifImpression = "video_savepage_gif_imp";
    /**
     * This value and defaultFirebaseSuccess share the prefix default_firebase_ and differ only in
     * the req and suc suffixes. Each is an independent literal, so changing one does not change
     * the other. A startsWith test on the shared prefix accepts both.
     */
    String defaultFirebaseRequest = "default_firebase_req";
    String bpAppStart = "bp_app_start";
    /**
     * Several constants, such as time, key, set, filter and position, hold a single common word.
     * String literals are interned, so any other literal with the same text anywhere in the
     * program is the identical String object. Both == and equals therefore treat that literal and
     * this constant as the same value.
     */
    String time = "time";
    String selfieVideoFilterClick = "selfievideo_filter_click";
    String beauClickStickerTab = "beau_clk_sticker_tab";
    String doodleShopClick = "doodle_shop_clk";
    String multiRulesCountry = "multirules_country";
    String labelRearOn = "\u540e\u7f6e\u5f00\u542f";
    String labelMessageNotification = "\u6d88\u606f\u901a\u77e5";
    String sharePageSelfie = "sharepage_selfie";
    String labelShootDuration = "\u62cd\u6444\u65f6\u957f";
    String labelSlimFaceSliderValue = "\u7626\u8138\u6ed1\u7aff\u503c";
    String movieAlbumBackClick = "moviealbum_back_click";
    String videoSavePageGifClick = "video_savepage_gif_clk";
    String defaultFirebaseSuccess = "default_firebase_suc";
    String adAiBeautyImpression = "ad_ai_beauty_imp";
    String labelModule = "\u6a21\u5757";
    String selfieVideoFilterSlip = "selfievideo_filter_slip";
    String stickerShopClick = "sticker_shop_clk";
    String doodleShopClickKeyword = "doodle_shop_clk_keyword";
    String beautyLayerStyleYes = "beauty_layer_style_yes";
    String labelRearOff = "\u540e\u7f6e\u5173\u95ed";
    String inPushNo = "inpushno";
    /**
     * Unlike most ASCII tokens here, this value begins with capital letters. Its exact case is
     * part of the value, so "webview" would not be equal to it.
     */
    String webView = "WebView";
    String labelSaveDuration = "\u4fdd\u5b58\u65f6\u957f";
    String labelChinSliderValue = "\u4e0b\u5df4\u6ed1\u7aff\u503c";
    String movieAlbumShareClick = "moviealbum_share_click";
    String videoSavePageGifSave = "video_savepage_gifsave";
    String selfieH5Impression = "selfie_h5_imp";
    String adAiBeautyClick = "ad_ai_beauty_clk";
    String labelEdit = "\u7f16\u8f91";
    String videoClickBeautyCategorySlip = "video_clk_beauty_category_slip";
    String labelStickerMaterialId = "\u8d34\u7eb8\u7d20\u6750ID";
    String doodleShopClickDownload = "doodle_shop_clk_download";
    String beautyLayerStyleClick = "beauty_layer_style_clk";
    String labelRearTorch = "\u540e\u7f6e\u624b\u7535\u7b52";
    String appImageTrans = "appimagetrans";
    String adSelfieArBuyClick = "ad_selfie_ar_buy_click";
    String arValidClickForBack = "ar_validclick_forback";
    String labelBigEyesSliderValue = "\u5927\u773c\u6ed1\u7aff\u503c";
    String movieAlbumDeleteClick = "moviealbum_delete_click";
    String videoSavePageBack = "video_savepage_back";
    String montageIconImpression = "montage_icon_imp";
    String arVideoLoading = "ar_video_loading";
    String easyEditorEditCropTab = "easyeditor_edit_crop_tab";
    String movieClickBeautyCategorySlip = "movie_clk_beauty_category_slip";
    String labelStickerCategoryId = "\u8d34\u7eb8\u5206\u7c7bID";
    String doodleShopClickTry = "doodle_shop_clk_try";
    String beautyArMaterialClick = "beauty_ar_material_clk";
    String labelFrontOn = "\u524d\u7f6e\u5f00\u542f";
    /**
     * This literal mixes Unicode escapes with plain ASCII letters. Only the escapes are converted,
     * and the ASCII part stays in the string exactly as typed, including its letter case. Editing
     * either part changes the one resulting value.
     */
    String labelExternalPushHomePopupJump = "\u673a\u5916pushAPP\u9996\u9875\u56fe\u7247\u5f39\u7a97\u8df3\u8f6c";
    String adSelfieArBuyUse = "ad_selfie_ar_buy_use";
    String videoArValidClickForBack = "video_ar_validclick_forback";
    String labelSlimNoseSliderValue = "\u7626\u9f3b\u6ed1\u7aff\u503c";
    String movieAlbumSwipe = "moviealbum_swipe";
    String videoSavePageSound = "video_savepage_sound";
    String montageCreateAlbum = "montage_create_album";
    String arVideoLoadSuccess = "ar_video_loadsuc";
    String easyEditorEditCropFeatureClick = "easyeditor_edit_crop_feature_clk";
    String videoLookMaterialClick = "videolook_material_clk";
    String labelStickerPackId = "\u8d34\u7eb8\u5305ID";
    String beauDoodleDownloadRequest = "beau_doodle_download_req";
    String beautyArMaterialYes = "beauty_ar_material_yes";
    String labelFrontOff = "\u524d\u7f6e\u5173\u95ed";
    String labelAdIdClicks = "\u5e7f\u544aID\u70b9\u51fb\u91cf";
    String adSelfieArBuySave = "ad_selfie_ar_buy_save";
    String adArDetailShow = "ad_ar_detail_show";
    String labelShrinkHeadSliderValue = "\u7f29\u5934\u6ed1\u7aff\u503c";
    String movieAlbumSharePlatformClick = "moviealbum_share_platform_clk";
    String videoSharePlatform = "video_share_platform";
    String montageCreatePhotoRequest = "montage_create_photoreq";
    String arVideoClick = "ar_video_clk";
    String easyEditorEditCropReset = "easyeditor_edit_crop_reset";
    String videoLookMaterialClickYes = "videolook_material_clk_yes";
    String stickerShopClickDownload = "sticker_shop_clk_download";
    String beauDoodleDownloadSuccess = "beau_doodle_download_suc";
    String beautyLayerHelpClick = "beauty_layer_help_clk";
    String labelDelayMode = "\u5ef6\u65f6\u65b9\u5f0f";
    String labelAppHomeImagePopup = "APP\u9996\u9875\u56fe\u7247\u5f39\u7a97";
    String adSelfieArVideoClick = "ad_selfie_ar_video_click";
    String movieInputPic = "movie_inputpic";
    String userInformPhotoAge = "userinform_photoage";
    String labelExperimentAbCode = "\u5b9e\u9a8cabcode";
    String arPreview = "ar_preview";
    String montageAdjustClick = "montage_adjust_clk";
    String filterDownloadRequest = "filter_download_req";
    String labelSupportsArCore = "\u652f\u6301GoogleARcore";
    String movieLookMaterialClickYes = "movielook_material_clk_yes";
    String beauStickerDelete = "beau_sticker_delete";
    String beauDoodleSave = "beau_doodle_save";
    String beautyTemplateMaterialApproval = "beauty_template_material_appr";
    /**
     * A Unicode escape always consumes exactly four hex digits, so the 3 right after the second
     * escape is not part of it. The literal therefore becomes two escaped characters followed by
     * the characters 3 and s, and its length() is 4. The same rule applies to labelDelay6s.
     */
    String labelDelay3s = "\u5ef6\u65f63s";
    String adStartScreenApproval = "ad_startscreenappr";
    String adSelfieArVideoUse = "ad_selfie_ar_video_use";
    /**
     * This value begins with the full text of arPictureSave ("arpicturesave") and continues with
     * "_forback". A startsWith check against arPictureSave also accepts this string, so use equals
     * where the two must stay apart. takeArVideoSaveForBack has the same _forback ending.
     */
    String arPictureSaveForBack = "arpicturesave_forback";
    String userInformPhotoGender = "userinform_photogender";
    String selfieAlbumBackClick = "selfiealbum_back_click";
    String albumPuzzleClick = "album_puzzle_clk";
    String montageAdjustSave = "montage_adjust_save";
    String filterDownloadSuccess = "filter_download_suc";
    String handoverDownloadStart = "handover_download_start";
    String videoLookMaterialClickNone = "videolook_material_clk_none";
    String beauStickerSave = "beau_sticker_save";
    String beauDoodleYes = "beau_doodle_yes";
    String beautyTemplateMaterialUse = "beauty_template_material_use";
    String labelDelay6s = "\u5ef6\u65f66s";
    String labelStartPageAdIdImpressions = "\u542f\u52a8\u9875\u5e7f\u544aID\u5c55\u793a\u91cf";
    String adSelfieArVideoSave = "ad_selfie_ar_video_save";
    String takeArVideoSaveForBack = "takearvideosave_forback";
    String userInformPhotoScenes = "userinform_photoscenes";
    String aiBeautyIcon = "aibeauty_icon";
    String puzzleChooseImpression = "puzzle_choose_imp";
    String clickMakeupButton = "click_makeup_button";
    String adSelfieArVideoUnlock = "ad_selfie_ar_video_unlock";
    String handoverDownloadEnd = "handover_download_end";
    String movieLookMaterialClickNone = "movielook_material_clk_none";
    String beauStickerDownloadRequest = "beau_sticker_download_req";
    String afUaTrack = "af_ua_track";
    String templateShopClick = "template_shop_clk";
    String labelNoDelay = "\u4e0d\u5ef6\u65f6";
    String adStartScreenClick = "ad_startscreenclic";
    String adSelfieArBuySuccess = "ad_selfie_ar_buy_success";
    String selfieVideo = "selfie_video";
    String giphy = "giphy";
    String aiBeautyFailImpression = "aibeauty_fail_imp";
    String puzzleStartClick = "puzzle_start_clk";
    String labelStatus = "\u72b6\u6001";
    String confirmEuRegionUser = "confim_eu_region_user";
    String handoverPreClickHome = "handover_pre_clk_home";
    String selfieLookRestoreAutoBeauty = "selfielook_restore_auto_beauty";
    String beauStickerDownloadSuccess = "beau_sticker_download_suc";
    String arOrIparTabClick = "ar_or_ipar_tab_clk";
    String templateShopClickMaterial = "template_shop_clk_material";
    String labelPhotoMode = "\u62cd\u7167\u6a21\u5f0f";
    String labelStartPageAdIdClicks = "\u542f\u52a8\u9875\u5e7f\u544aID\u70b9\u51fb\u91cf";
    String selfieSaveFirstLevel = "selfiesave_firstlevel";
    String key = "key";
    String selfieBeautyResetClick = "selfie_beauty_reset_clk";
    String aiBeautyFailIKnow = "aibeauty_fail_iknow";
    String puzzleStartEditImpression = "puzzle_start_edit_imp";
    /**
     * This value starts with an uppercase M while its montage neighbours are all lowercase.
     * equals("montage_purchase_imp") returns false for it; only equalsIgnoreCase would treat the
     * two spellings as the same.
     */
    String montagePurchaseImpression = "Montage_purchase_imp";
    String groupPhotoApprovalTime = "group_photo_appr_time";
    String handoverPreApproval = "handover_pre_appr";
    String selfieFilterSlip = "selfie_filter_slip";
    String beauClickStickerUse = "beau_clk_sticker_use";
    String pageScreenshot = "page_screenshot";
    String appLoadSkuInfo = "app_load_sku_info";
    String labelQuickSelfie = "\u5feb\u901f\u81ea\u62cd";
    String adPopularize = "ad_popularize";
    String movieApproval = "movie_appr";
    String labelVideo = "\u8996\u5c4f";
    String selfieVidioBeautyResetClick = "selfievidio_beauty_reset_clk";
    String aiBeautyFailTry = "aibeauty_fail_try";
    String puzzleFrame = "puzzle_frame";
    String labelEyes = "\u773c\u775b";
    String groupPhotoClickSet = "group_photo_clk_set";
    String handoverInputPic = "handover_inputpic";
    String selfieCancelAr = "selfie_cancel_ar";
    String stickerShopClickTry = "sticker_shop_clk_try";
    String deeplinkOpen = "deeplink_open";
    String appStorePayFail = "appstore_pay_fail";
    String labelNormalPhoto = "\u6b63\u5e38\u62cd\u7167";
    String webViewTrans = "webviewtrans";
    String selfieMovie = "selfie_movie";
    String adSaveSelfieShareFbStory = "ad_save_selfieshare_fbstory";
    String movieBeautyResetClick = "movie_beauty_reset_clk";
    String aiBeautyYes = "aibeauty_yes";
    String puzzleProportion = "puzzle_proportion";
    String labelNose = "\u9f3b\u5b50";
    String set = "set";
    String handoverDeleteClick = "handover_delete_click";
    String selfieMovieFilterSlip = "selfiemovie_filter_slip";
    String subPageImpression = "sub_page_imp";
    String subscriptionClickTry = "subscription_clk_try";
    String appStoreRestoreRequestFail = "appstore_restore_request_fail";
    String labelRatio = "\u6bd4\u4f8b";
    String labelExternalPushWebViewJump = "\u673a\u5916push webview\u8df3\u8f6c";
    String movieTakePic = "movie_takepic";
    String adTopBannerShow = "ad_topbanner_show";
    String selfieConfirmWatermark = "selfieconfirm_watermark";
    String aiBeautySelfieCancel = "aibeauty_selfie_cancel";
    /**
     * The text here is exactly the same as labelRatio, so a string holding this value cannot
     * reveal which of the two fields supplied it. Because both are constants, they cannot both be
     * case labels in one switch on a String: the compiler rejects the duplicate label.
     */
    String labelPuzzleRatio = "\u6bd4\u4f8b";
    String beautyCompareClick = "beauty_compare_clk";
    String groupPhotoClickHome = "group_photo_clk_home";
    String handoverSwipe = "handover_swipe";
    String movieLight = "movie_light";
    /**
     * "sub_cik_try" and subscriptionClickTry's "subscription_clk_try" are different strings, as
     * are subTrySuccess and subscriptionTrySuccess. A lookup keyed on one value of a pair never
     * matches the other.
     */
    String subCikTry = "sub_cik_try";
    String subscriptionTrySuccess = "subscription_try_suc";
    String manualSubscriptionValidateFail = "manual_subscription_validate_fail";
    /**
     * The ratio is stored as literal text with a colon separator, not as a number. Passing
     * ratioFourToThree, "4:3", to Double.parseDouble throws NumberFormatException rather than
     * yielding 1.333. Code that needs the numeric ratio must split on the colon and divide, for
     * example 4 / 3.0.
     */
    String ratioOneToOne = "1:1";
    String labelSaveSharePageJump = "\u4fdd\u5b58\u5206\u4eab\u9875\u8df3\u8f6c";
    String movieFilter = "movie_filter";
    String adTopBannerClick = "ad_topbanner_click";
    String selfieConfirmWatermarkMaterial = "selfieconfirm_watermarkmaterial";
    String aiBeautyBeautyCancel = "aibeauty_beauty_cancel";
    String puzzleTemplate = "puzzle_template";
    String saveStorageAlertImpression = "save_storage_alert_imp";
    String groupPhotoSlideHead = "group_photo_slide_head";
    String handoverView = "handover_view";
    String movieLightClick = "movie_light_click";
    String subTrySuccess = "sub_try_suc";
    String sourceClickPosition = "source_click_position";
    String ratioFourToThree = "4:3";
    String labelContinueShooting = "\u7ee7\u7eed\u62cd\u6444";
    String movieFilterIdClick = "movie_filterid_click";
    String labelExposureSliderAdjusted = "\u662f\u5426\u8c03\u6574\u8fc7\u66dd\u5149\u6ed1\u7aff";
    String selfieClickMakeupCategory = "selfie_clk_makeup_category";
    String aiBeautySelfieImpression = "aibeauty_selfie_imp";
    String labelTemplate = "\u6a21\u677f";
    String saveStorageAlertClean = "save_storage_alert_clean";
    String groupPhotoInputPic = "group_photo_inputpic";
    String handoverPreCreatePointClick = "handover_pre_creat_point_clk";
    String moveCheckLightSlide = "movecheck_light_slide";
    String beautyApprovalTabClick = "beauty_appr_tab_clk";
    String sourceFeatureContent = "source_feature_content";
    String labelFullScreen = "\u5168\u5c4f";
    String labelRecommendPosition = "\u63a8\u8350\u4f4d\u7f6e";
    String horizontal = "horizontal";
    String labelYes = "\u662f";
    String selfieClickMakeupMaterial = "selfie_clk_makeup_material";
    String aiBeautySelfieYes = "aibeauty_selfie_yes";
    String puzzleSave = "puzzle_save";
    String abTestEnterEvent = "abtest_enter_event";
    String groupPhotoBackClick = "group_photo_back_click";
    String handoverPreCreatePointStatus = "handover_pre_creat_point_status";
    String moveCheckEdit = "movecheck_edit";
    String beautyApprovalEditClick = "beauty_appr_edit_clk";
    /**
     * This value is uppercase with an underscore, so it differs from the lowercase style of the
     * surrounding tokens. Like every value here, its case must be matched exactly.
     */
    String skuId = "SKU_ID";
    String inAppPushImp = "inapp_push_imp";
    String labelSelfieSavePage = "\u81ea\u62cd\u4fdd\u5b58\u9875";
    String vertical = "vertical";
    String labelNo = "\u5426";
    String movieClickMakeupMaterial = "movie_clk_makeup_material";
    String aiBeautyRequestTime = "aibeauty_requesttime";
    String labelPhotoCount = "\u5f20\u6570";
    String adSelfieSaveSharePlatform = "ad_selfiesave_shareplatform";
    String groupPhotoDeleteClick = "group_photo_delete_click";
    String handoverPreConfirmApproval = "handover_pre_confirm_appr";
    String cameraApiUse = "camera_api_use";
    String beautyApprovalBeauClick = "beauty_appr_beau_clk";
    String selfieLookImpression = "selfie_look_imp";
    String arChangeMaterial = "archangematerial";
    String labelAdvancedBeautySavePage = "\u9ad8\u7ea7\u7f8e\u989c\u4fdd\u5b58\u9875";
    /**
     * yes and no hold ASCII words, while labelYes and labelNo hold escaped characters. These are
     * four distinct strings, and a yes never equals a labelYes.
     */
    String yes = "yes";
    String beauSmoothYes = "beausmoothyes";
    String selfieClickMakeupNone = "selfie_clk_makeup_none";
    String labelSearchContent = "\u641c\u7d22\u5185\u5bb9";
    String labelFrameSlider = "\u8fb9\u6846\u6ed1\u7aff";
    String selfieConfirmApproval = "selfieconfirm_appr";
    String groupPhotoEditClick = "group_photo_edit_click";
    String handoverPreConfirmBack = "handover_pre_confirm_back";
    String homeVipIconImpression = "home_vip_icon_imp";
    String beautyApprovalCreativityClick = "beauty_appr_creativity_clk";
    String selfieFilterImpression = "selfie_filter_imp";
    String ar = "ar";
    String selfieToMPlus = "selfietomplus";
    String no = "no";
    String beauEnlargeYes = "beauenlargeyes";
    String selfieClickMakeupCancel = "selfie_clk_makeup_cancel";
    String giphySearch = "giphy_search";
    String adPuzzleSaveShareAdShow = "ad_puzzlesave_share_adshow";
    String adFeaturesVideoUse = "ad_features_video_use";
    String groupPhotoShareClick = "group_photo_share_click";
    String handoverPreConfirmCont = "handover_pre_confirm_cont";
    String valnoViaArId = "ValnoVia_ar_id";
    String beautyApprovalReshapeClick = "beauty_appr_reshape_clk";
    String beautyFilterImpression = "beauty_filter_imp";
    String arDownload = "ardownload";
    String pikaSharePageHome = "pikasharepagehome";
    String moveCheckApproval = "movecheck_appr";
    String beauContouringYes = "beaucontouringyes";
    String movieClickMakeupCancel = "movie_clk_makeup_cancel";
    String giphyImpression = "giphy_imp";
    String adPuzzleSaveShareAdClick = "ad_puzzlesave_share_adclk";
    String adFeaturesVideoClick = "ad_features_video_click";
    String groupPhotoSharePlatform = "group_photo_share_platform";
    String handoverApproval = "handover_appr";
    /**
     * The IPS_ constants keep an uppercase prefix followed by lowercase text, and ipsGifSave also
     * has an uppercase middle part. The whole value is case-sensitive, so the mixed case has to be
     * reproduced exactly when matching.
     */
    String ipsPhoto = "IPS_photo";
    String beautyApprovalShapeClick = "beauty_appr_shape_clk";
    String beautyStickerImpression = "beauty_sticker_imp";
    String arStickerDelete = "arstickerdelete";
    String labelSource = "\u6765\u6e90";
    String moveCheckBack = "movecheck_back";
    String beauDarkCircleYes = "beaudarkcircleyes";
    String videoClickMakeupCategory = "video_clk_makeup_category";
    String giphyHotClick = "giphy_hotclick";
    String eliminateYes = "eliminate_yes";
    String adFeaturesBuySuccess = "ad_features_buy_success";
    String groupPhotoSwipe = "group_photo_swipe";
    String handoverApprovalBack = "handover_appr_back";
    String ipsPhotoSave = "IPS_photo_save";
    String beauDetailsYes = "beaudetailsyes";
    String beautyDoodleImpression = "beauty_doodle_imp";
    String labelArMaterialId = "AR\u7d20\u6750ID";
    String labelEffectMode = "\u7279\u6548\u6a21\u5f0f";
    String moveCheckShare = "movecheck_share";
    String beauBrightenYes = "beaubrightenyes";
    String movieClickMakeupCategory = "movie_clk_makeup_category";
    String giphyApiCall = "giphy_apicall";
    String beautyArValidClick = "beauty_ar_validclk";
    String adFeaturesBuyUse = "ad_features_buy_use";
    String groupPhotoView = "group_photo_view";
    String handoverApprovalShootClick = "handover_appr_shoot_clk";
    String ipsVideo = "IPS_video";
    String beauSlimYes = "beauslimyes";
    String beautyBackgroundTextureImpression = "beauty_background_texture_imp";
    String arTakePicture = "artakepicture";
    String labelTemplateMode = "\u6a21\u677f\u6a21\u5f0f";
    String moveCheckSave = "movecheck_save";
    String beauWhitenYes = "beauwhitenyes";
    String videoClickMakeupMaterial = "video_clk_makeup_material";
    String hdShareIcon = "HDshare_icon";
    String arSearchClick = "ar_search_clk";
    String adFeaturesBuyClick = "ad_features_buy_click";
    String groupPhotoSave = "group_photo_save";
    String selfieSetClick = "selfie_set_clk";
    String ipsVideoSave = "IPS_video_save";
    String beauTonesYes = "beautonesyes";
    String beautyBackgroundTextureUse = "beauty_background_texture_use";
    String arPictureSave = "arpicturesave";
    String videoSharePageTo = "video_sharepgto";
    String labelLeftBackKey = "\u5de6\u4fa7\u8fd4\u56de\u952e";
    String beauOilinessYes = "beau_oiliness_yes";
    String videoClickMakeupNone = "video_clk_makeup_none";
    String hdShareChoosePageImpression = "HDshare_choosepage_imp";
    String arSearchKeyword = "ar_search_keyword";
    String adFeaturesDetailShow = "ad_features_detail_show";
    String selfieClickBeautyCategory = "selfie_clk_beauty_category";
    String adSelfieArSharePlatform = "ad_selfie_ar_shareplatfom";
    String ipsGifSave = "IPS_GIF_save";
    String beauHeadYes = "beauheadyes";
    String beautyClickBackgroundCollapse = "beauty_clk_background_collapse";
    String arTakeVideo = "artakevideo";
    String labelHomePage = "\u9996\u9875";
    String arId = "arId";
    String beauTeethCorrectionYes = "beau_teeth_correction_yes";
    String movieClickMakeupNone = "movie_clk_makeup_none";
    String hdShareChoosePageShare = "HDshare_choosepage_share";
    String arSearchClickMaterial = "ar_search_clkmaterial";
    String mosaicDownloadRequest = "mosaic_download_req";
    String selfieVideoClickBeautyCategory = "selfievideo_clk_beauty_category";
    /**
     * This value is homeModuleShow's "home_module_show" with "_f" appended. A
     * startsWith("home_module_show") test accepts both, while equals separates them.
     * homeContentShowF relates to homeContentClick differently: the two values differ after
     * "home_content_".
     */
    String homeModuleShowF = "home_module_show_f";
    String ipsUseMaterialIp = "IPS_use_material_ip";
    String beauConcealerYes = "beau_concealer_yes";
    String beautyBackgroundGradientImpression = "beauty_background_gradient_imp";
    String selfieConfirmBack = "selfieconfirm_back";
    String arVideoSave = "arvideosave";
    String labelTakePhoto = "\u62cd\u7167";
    String identifier = "ID";
    String selfiePageEnterAlbum = "selfiepage_enter_album";
    String videoClickMakeupCancel = "video_clk_makeup_cancel";
    String hdShareSingleShare = "HDshare_singleshare";
    String arMuteButton = "ar_mutebutton";
    String mosaicDownloadSuccess = "mosaic_download_suc";
    String movieClickBeautyCategory = "movie_clk_beauty_category";
    String homeModuleShow = "home_module_show";
    String vipPurchaseClick = "vip_purchase_clk";
    String beautyStickerEraserYes = "beauty_sticker_eraser_yes";
    String beautyBackgroundGradientUse = "beauty_background_gradient_use";
    String selfieBack = "selfie_back";
    String arButtonClick = "arbuttonclick";
    String homeSetting = "homesetting";
    /**
     * source, name, item and selfie each hold one capitalised word, and identifier holds "ID".
     * source's "Source" is a separate string from labelSource, from the lowercase "source_..."
     * values, and from any lowercase "source". None of these values equals another by equals.
     */
    String source = "Source";
    String adStartPageShow = "ad_start_page_show";
    String selfieBeautyFuncApproval = "selfie_beauty_func_appr";
    String hdShareMultipleShare = "HDshare_multipleshare";
    String labelClickOpen = "\u70b9\u51fb\u6253\u5f00";
    String faceModelDownloadRequest = "face_model_download_req";
    String selfieApprovalTime = "selfie_appr_time";
    String homeContentShowF = "home_content_show_f";
    String filterStoreClick = "filter_store_clk";
    String beauRelightYes = "beaurelightyes";
    String beautyTextImpression = "beauty_text_imp";
    String labelBackType = "\u8fd4\u56de\u7c7b\u578b";
    String beautyApproval = "beauty_appr";
    String labelInterface = "\u754c\u9762";
    String name = "Name";
    String adAwakePageShow = "ad_awake_page_show";
    String movieBeautyFuncApproval = "movie_beauty_func_appr";
    String hdShareCopyLink = "HDshare_copylink";
    String labelClickClose = "\u70b9\u51fb\u5173\u95ed";
    String faceModelDownloadSuccess = "face_model_download_suc";
    String beautyApprovalTime = "beauty_appr_time";
    String homeContentClick = "home_content_clk";
    String filterStoreTagClick = "filter_store_tag_clk";
    String beauFirmYes = "beaufirmyes";
    String beautyFontImpression = "beauty_font_imp";
    String labelBottomLeftBack = "\u5de6\u4e0b\u89d2\u8fd4\u56de";
    String selfieApproval = "selfie_appr";
    /**
     * Two escaped characters are followed here by the ASCII digits 02, giving a four-character
     * string. Its first two characters are the same as labelHomePage's whole value, so
     * labelHomePage02.startsWith(labelHomePage) is true.
     */
    String labelHomePage02 = "\u9996\u987502";
    String item = "Item";
    String cameraRollPhotoData = "camera_roll_photodata";
    String selfieVideoBeautyFuncApproval = "selfievideo_beauty_func_appr";
    String beautyArClick = "beauty_ar_clk";
    String labelShowTiming = "\u5c55\u793a\u65f6\u673a";
    String aiEditorImpression = "ai_editor_imp";
    String selfieConfirmApprovalTime = "selfieconfirm_appr_time";
    String homePageTime = "home_page_time";
    String filterManageClickDelete = "filter_manage_clk_delete";
    String beauNarrowNoseYes = "beaunarrownoseyes";
    String beauClickTextUse = "beau_clk_text_use";
    String labelTopLeftBack = "\u5de6\u4e0a\u89d2\u8fd4\u56de";
    String arStickerManage = "arstickermanage";
    String labelFaceRecognition = "\u4eba\u8138\u8bc6\u522b";
    String filter = "filter";
    String iapSuccess = "iap_success";
    String labelBeauty = "\u7f8e\u989c";
    String beautyArGroupShow = "beauty_ar_groupshow";
    String labelBeforeHomePage = "\u9996\u9875\u524d";
    String aiEditorBackClick = "ai_editor_back_clk";
    String adAlbumGalleryShow = "ad_album_gallery_show";
    String homeIntroFeaturesSave = "home_intro_features_save";
    String filterManageEnter = "filter_manage_enter";
    /**
     * This is the first of several values ending in _slide. Each constant holds only its token
     * text; this interface defines no numeric range, default or unit for any slider.
     */
    String brightnessSlide = "brightness_slide";
    String beauClickFontUse = "beau_clk_font_use";
    String labelPhysicalBackKey = "\u7269\u7406\u8fd4\u56de\u952e";
    String selfieVideoClick = "selfie_video_click";
    String videoShareVideo = "video_sharevideo";
    /**
     * arItem holds exactly the same text as ar, "ar". Through interning the two fields refer to
     * one String object, so arItem == ar is true. Because the text is identical, the two cannot
     * both be case labels in one switch.
     */
    String arItem = "ar";
    String albumImpression = "album_impression";
    String albumClickAmplify = "album_clk_amplify";
    String beautyArRequestDownload = "beauty_ar_requestdownload";
    String adStartAwakeSkip = "ad_start_awake_skip";
    String aiEditorCompareClick = "ai_editor_compare_clk";
    String adAlbumGalleryStayTime = "ad_album_gallery_staytime";
    String homeIntroFeatureAlbumImpression = "home_intro_fea_album_imp";
    /**
     * This value extends selfieClickMakeupCategory's text with "_tab".
     * "selfie_clk_makeup_category" has 26 characters and this value has 30, so substring(0, 26) of
     * this value equals that field. Prefix matching would merge the two, and only equals keeps
     * them apart.
     */
    String selfieClickMakeupCategoryTab = "selfie_clk_makeup_category_tab";
    String contrastSlide = "contrast_slide";
    String beauTextSave = "beau_text_save";
    String selfieConfirmShare = "selfieconfirm_share";
    String microphoneAuthApproval = "microphone_auth_appr";
    String selfieShareSelfie = "selfieshareselfie";
    String lightSpot = "lightspot";
    String selfieAlbumApproval = "selfiealbum_appr";
    String albumClickBeauty = "album_clk_beauty";
    String beautyArDownload = "beauty_ar_download";
    String labelAdType = "\u5e7f\u544a\u7c7b\u578b";
    String aiEditorTryClick = "ai_editor_try_clk";
    String easyEditorSaveShareClick = "easyeditor_save_share_clk";
    String homeIntroFeatureBeautyApproval = "home_intro_fea_beauty_appr";
    String selfieClickMakeupMaterialAdd = "selfie_clk_makeup_material_add";
    String beauSharpenSlide = "beausharpen_slide";
    String beauClickTextCollapse = "beau_clk_text_collapse";
    String selfieSettingSet = "selfie_setting_set";
    String microphoneAuthYes = "microphone_auth_yes";
    String videoShareHome = "video_sharehome";
    String firm = "firm";
    String selfieAlbumEditClick = "selfiealbum_edit_click";
    String selfieCheckBeautyEdit = "selfiecheck_beauty_edit";
    String beautyArDelete = "beauty_ar_delete";
    String labelBrandAd = "\u54c1\u724c\u5e7f\u544a";
    String aiEditorPhotoSelect = "ai_editor_photo_sel";
    String easyEditorSaveContinueClick = "easyeditor_save_continue_clk";
    String selfieVideoBeautyEnter = "selfievideo_beauty_enter";
    String selfieMakeupCategoryTabCollapse = "selfie_makeup_category_tab_collapse";
    String saturationSlide = "saturation_slide";
    String beauTeethCorrectionFailed = "beau_teeth_correction_failed";
    String selfieTakePic = "selfietakepic";
    String cameraAuthApproval = "camera_auth_appr";
    String selfieShareHome = "selfiesharehome";
    String selfie = "Selfie";
    String movieAlbumEditClick = "moviealbum_edit_click";
    String labelShareChannel = "\u5206\u4eab\u6e20\u9053";
    String transparencyYes = "transparency_yes";
    String labelInterstitialAd = "\u63d2\u5c4f\u5e7f\u544a";
    String aiEditorProcessingImpression = "ai_editor_processing_imp";
    String easyEditorSaveHomeClick = "easyeditor_save_home_clk";
    String selfieBeautyEnter = "selfie_beauty_enter";
    String videoClickMakeupCategoryTab = "video_clk_makeup_category_tab";
    String colorTempSlide = "colortemp_slide";
    String beauClickDoodleCollapse = "beau_clk_doodle_collapse";
    String selfieSave = "selfiesave";
    String cameraAuthYes = "camera_auth_yes";
    String beautifySave = "beautifysave";
    String homeSetFacebook = "home_set_fb";
    String selfieAlbumShareClick = "selfiealbum_share_click";
    String arShareImpression = "ARshare_imp";
    String mirroringYes = "mirroring_yes";
    String labelNativeAd = "\u539f\u751f\u5e7f\u544a";
    String aiEditorProcessingBack = "ai_editor_processing_back";
    String easyEditorSaveDownClick = "easyeditor_save_down_clk";
    String selfieLookMaterialClick = "selfielook_material_clk";
    String videoClickMakeupMaterialAdd = "video_clk_makeup_material_add";
    String beauVignettingSlide = "beauvignetting_slide";
    String beautyStickerCustomizeClick = "beauty_sticker_customize_clk";
    String labelBeautyLevel = "\u7f8e\u989c\u7ea7\u522b";
    String albumAuthApproval = "album_auth_appr";
    String homePageApproval = "homepageappr";
    String homeSetInstagram = "home_set_ins";
    String selfieAlbumDeleteClick = "selfiealbum_delete_click";
    String arShareClick = "ARshare_clk";
    String dispersionYes = "dispersion_yes";
    String vipPageImpression = "vip_page_imp";
    String aiEditorProcess = "ai_editor_process";
    String easyEditorSave = "easyeditor_save";
    String movieLookMaterialClick = "movielook_material_clk";
    String videoMakeupCategoryTabCollapse = "video_makeup_category_tab_collapse";
    String beauFillLightSlide = "beaufilllight_slide";
    String beautyStickerCustomizeYes = "beauty_sticker_customize_yes";
    String labelSelfieArMaterialId = "AR\u7d20\u6750ID";
    String albumAuthYes = "album_auth_yes";
    String homeClickSelfie = "home_clk_selfie";
    String homeSetSuggestion = "home_set_suggestion";
    String selfieAlbumSwipe = "selfiealbum_swipe";
    /**
     * The Sscore_ values, like the Dscore_ values further down, start with one uppercase letter
     * followed by "score_" and a mixed-case word. For example "Sscore_NotNow" and "sscore_notnow"
     * are not equal.
     */
    String sScoreImpression = "Sscore_imp";
    String beautyFocusYes = "beauty_focus_yes";
    String vipPurchased = "vip_purchased";
    String aiEditorProcessSuccess = "ai_editor_process_suc";
    String easyEditorApproval = "easyeditor_appr";
    String selfieLookMaterialClickNone = "selfielook_material_clk_none";
    String movieClickMakeupCategoryTab = "movie_clk_makeup_category_tab";
    String beauDodgeLightSlide = "beaudodgelight_slide";
    String beautyStickerAutoCutout = "beauty_sticker_auto_cutout";
    String labelEffectId = "\u7279\u6548ID";
    String selfieSaveOnlyFilter = "selfiesave_onlyfilter";
    String homeClickBeautify = "home_clk_beautify";
    String homeSetEvaluate = "home_set_evaluate";
    String albumPageMore = "album_page_more";
    String sScoreNotNow = "Sscore_NotNow";
    String beautyFocusEffectClick = "beauty_focus_effectclk";
    String subscriptionMonth = "subscription_month";
    String aiEditorSaveImpression = "ai_editor_save_imp";
    String easyEditorBack = "easyeditor_back";
    String selfieLookMaterialClickYes = "selfielook_material_clk_yes";
    String movieClickMakeupMaterialAdd = "movie_clk_makeup_material_add";
    String shadowsSlide = "shadows_slide";
    String isAutoCutout = "is_auto_cutout";
    String labelBlur = "\u865a\u5316";
    /**
     * This value is shortened to "filter_dl". filterDownloadRequest and filterDownloadSuccess both
     * start with "filter_download_", so startsWith("filter_download") matches those two but not
     * this one.
     */
    String filterDownload = "filter_dl";
    String starPageApproval = "starpageappr";
    String homeSetPurchase = "home_set_purchase";
    String albumPageDelete = "album_page_del";
    String sScoreSubmit = "Sscore_Submit";
    String beautyClickMakeupCategory = "beauty_clk_makeup_category";
    String subscriptionYear = "subscription_year";
    String aiEditorSaveClick = "ai_editor_save_clk";
    String easyEditorCompare = "easyeditor_compare";
    String selfieLookMaterialSlip = "selfielook_material_slip";
    String movieMakeupCategoryTabCollapse = "movie_makeup_category_tab_collapse";
    String fadeSlide = "fade_slide";
    String beautyAdjustClick = "beauty_adjust_clk";
    String labelAcneRemovalSwitch = "\u795b\u75d8\u5f00\u5173";
    String selfieTakePicOnlyFilter = "selfietakepic_onlyfilter";
    String mosaicYes = "mosaicyes";
    String homeSetAbout = "home_set_about";
    String albumClickEdit = "album_click_edit";
    String dScoreLearnMore = "Dscore_LearnMore";
    String beautyClickMakeupMaterial = "beauty_clk_makeup_material";
    /**
     * This value is in camel case with an uppercase prefix and no underscores, unlike the
     * surrounding tokens. It must be matched exactly as written.
     */
    String afEventParamRevenue = "AFEventParamRevenue";
    String aiEditorSaveSuccess = "ai_editor_save_suc";
    String easyEditorSwitchFace = "easyeditor_switch_face";
    String videoLookMaterialSlip = "videolook_material_slip";
    String beautyClickMakeupMaterialAdd = "beauty_clk_makeup_material_add";
    String beautyGranuleSlide = "beauty_granule_slide";
    String beautyAdjustYes = "beauty_adjust_yes";
    String labelOn = "\u5f00\u542f";
    String beauReshapeYes = "beaureshapeyes";
    String adSelfieSaveIconClick = "ad_selfie_save_icon_click";
    String selfieFocusClick = "selfie_focus_clk";
    String albumPhotoShare = "album_photo_share";
    String dScoreNotInterested = "Dscore_NotInterested";
    String beautyClickMakeupNone = "beauty_clk_makeup_none";
    String plan = "plan";
    String aiEditorSaveCompare = "ai_editor_save_compare";
    String easyEditorClickDo = "easyeditor_clk_do";
    String movieLookMaterialSlip = "movielook_material_slip";
    String selfieFilterClass = "selfie_filter_class";
    String enhanceYes = "enhance_yes";
    String beautyAddPhotoClick = "beauty_add_photo_clk";
    String labelOff = "\u5173\u95ed";
    String deviceModel = "device_model";
    String platform = "platform";
    String adSelfieSaveIconShow = "ad_selfie_save_icon_show";
    String albumPhotoDelete = "album_photo_del";
    String dScoreClose = "Dscore_close";
    String beautyMakeupMaterialYes = "beauty_makeup_material_yes";
    /**
     * The text here is identical to labelSource, so strings taken from the two fields are equal
     * and interchangeable at runtime. The two cannot both be case labels in one switch.
     */
    String labelSubscriptionSource = "\u6765\u6e90";
    String aiEditorProcessFailed = "ai_editor_process_failed";
    String easyEditorClickZoom = "easyeditor_clk_zoom";
    String selfieLookMaterialDownloadRequest = "selfielook_material_download_req";
    String selfieFilterClassClick = "selfie_filter_class_click";
    String beauShape = "beaushape";
    String cutoutYes = "cutout_yes";
    String labelVignette = "\u6697\u89d2";
    String level = "level";
    String adSaveBeautifyBack = "ad_save_beautify_back";
    String confirmPageVideo = "confirmpage_video";
    String albumPageGrid = "album_page_grid";
    String labelPopupShowDuration = "\u5f39\u7a97\u5c55\u793a\u65f6\u957f";
    String beautyStyleYes = "beauty_style_yes";
    String appBluetoothStatus = "app_bluetooth_status";
    String aiEditorPopupImpression = "ai_editor_popup_imp";
    String easyEditorFaceClick = "easyeditor_face_clk";
    String selfieLookMaterialDownloadSuccess = "selfielook_material_download_suc";
    String selfieVideoFilterClass = "selfievideo_filter_class";
    String beauCompositionClick = "beau_composition_clk";
    String beautyLayerClick = "beauty_layer_clk";
    String labelShootButtonMode = "\u62cd\u6444\u6309\u94ae\u65b9\u5f0f";
    String arGroup = "ar_group";
    String adSaveBeautifyPageView = "ad_save_beautify_pv";
    String beautyPage = "beautypage";
    String albumPageGridChoose = "album_page_grid_choose";
    String labelScore = "\u5206\u6570";
    String beautyStyleClick = "beauty_style_clk";
    String labelType = "\u7c7b\u578b";
    String aiEditorPopupClick = "ai_editor_popup_clk";
    String easyEditorFaceFeatureClick = "easyeditor_face_feature_clk";
    String movieLookMaterialDownloadRequest = "movielook_material_download_req";
    String selfieVideoFilterClassClick = "selfievideo_filter_class_click";
    String beauCompositionYes = "beau_composition_yes";
    String beautyLayerMenuClick = "beauty_layer_menu_clk";
    String labelTapShutterButton = "\u70b9\u51fb\u62cd\u7167\u6309\u94ae";
    String arGroupShow = "ar_groupshow";
    String adSaveBeautifyContinue = "ad_save_beautify_continue";
    String homePage = "homepage";
    String iapFailFaqFeedback = "iap_fail_faq_feedback";
    String labelPosition = "\u4f4d\u7f6e";
    String framesYes = "framesyes";
    String labelColdStart = "\u51b7\u542f\u52a8";
    String homeMiniAppClick = "home_miniapp_clk";
    String easyEditorFaceFeatureSlip = "easyeditor_face_feature_slip";
    String movieLookMaterialDownloadSuccess = "movielook_material_download_suc";
    String movieFilterClass = "movie_filter_class";
    String filterStoreSearchEnter = "filter_store_search_enter";
    String beautyEraserYes = "beauty_eraser_yes";
    String labelTouchScreenShoot = "\u89e6\u5c4f\u62cd\u6444";
    String beautyFilterClick = "beauty_filter_click";
    String adSaveBeautifyHome = "ad_save_beautify_home";
    String profilePage = "profilepage";
    String albumPhotoView = "album_photo_view";
    String labelPopupHomeClose = "\u5f39\u7a97\u9996\u9875\u5173\u95ed";
    String aiBeautySwitch = "aibeauty_switch";
    String labelBackgroundWake = "\u540e\u53f0\u5524\u9192";
    String miniAppImpression = "miniapp_imp";
    String easyEditorSwitchMode = "easyeditor_switch_mode";
    String videoLookMaterialDownloadRequest = "videolook_material_download_req";
    String movieFilterClassClick = "movie_filter_class_click";
    String filterStoreSearchRequest = "filter_store_search_req";
    String beautyLayerSetClick = "beauty_layer_set_clk";
    String labelVolumeKeyShoot = "\u97f3\u91cf\u952e\u62cd\u6444";
    String selfieFilterClick = "selfie_filter_click";
    String adSaveBeautifyShare = "ad_save_beautify_share";
    String videoArChangeMaterial = "video_archangematerial";
    String albumPhotoViewSide = "album_photo_view_side";
    /**
     * Here the literal starts with ASCII letters and ends with Unicode escapes, the reverse of
     * labelHomePage02. Only the escaped tail is converted, and the lowercase ASCII prefix remains
     * exactly as written.
     */
    String labelLearnMorePageClose = "learnmore\u9875\u5173\u95ed";
    String arSlipperMove = "ar_slipper_move";
    String privacyImpression = "privacy_imp";
    String miniAppCollapse = "miniapp_collapse";
    String easyEditorEditFeatureClick = "easyeditor_edit_feature_clk";
    String videoLookMaterialDownloadSuccess = "videolook_material_download_suc";
    String beautyFilterClassClick = "beauty_filter_class_click";
    String filterStoreSearchKeyWord = "filter_store_search_key_word";
    String beautyMixedModeYes = "beauty_mixed_mode_yes";
    String labelCamera = "\u6444\u50cf\u5934";
    String position = "position";
    String newUserGuide = "newuser_guide";
    String videoArButtonClick = "video_arbuttonclick";
    String filterFavorite = "filter_favorite";
    String selfieH5Click = "selfie_h5_clk";
    /**
     * labelArMaterialId, labelSelfieArMaterialId and this field all hold the same text: ASCII AR,
     * two escaped characters, then ASCII ID. Code receiving that string cannot tell which of the
     * three fields it came from, and at most one of them can be a case label in a given switch.
     */
    String labelArSliderMaterialId = "AR\u7d20\u6750ID";
    String privacyYes = "privacy_yes";
    String miniAppPageSlip = "miniapp_page_slip";
    String easyEditorEditFeatureSlip = "easyeditor_edit_feature_slip";
    String selfieClickBeautyCategorySlip = "selfie_clk_beauty_category_slip";
    String beautyFilterYes = "beautyfilteryes";
    String beauClickDoodleTab = "beau_clk_doodle_tab";
    String modeS = "mode_s";
    String labelFront = "\u524d\u7f6e";
    String filterThemeId = "filter_theme_id";
    /**
     * This value starts with an uppercase Q while the rest of the word is lowercase. The case is
     * part of the value.
     */
    String questionnaireInvestigation = "Questionnaire_investigation";
    String labelBeautyLevelSliderValue = "\u7f8e\u989c\u7ea7\u522b\u6ed1\u7aff\u503c";
    String filterFavoriteRemove = "filter_favorite_remove";
    String restoreServerFail = "restore_server_fail";
    String labelMode = "\u6a21\u5f0f";
    String evaluatePopupImpression = "eva_popup_imp";
    String miniAppViewSwitch = "miniapp_view_switch";
    String easyEditorEditFilterSlip = "easyeditor_edit_filter_slip";
    String selfieClickMakeupMaterialSlip = "selfie_clk_makeup_material_slip";
    String selfieArImpression = "selfie_ar_imp";
    String beauClickDoodleUse = "beau_clk_doodle_use";
    String makeupMaterialImpression = "makeup_material_imp";
    String labelRear = "\u540e\u7f6e";
    String labelSharePlatformIconClick = "\u5206\u4eab\u5e73\u53f0icon\u70b9\u51fb";
    String beautyCourse = "beauty_course";
    /**
     * The uppercase AR inside this otherwise lowercase value is significant.
     * selfieSaveNoArNoFilter uses the same "noARnofilter" ending, and both must be matched with
     * that exact case.
     */
    String selfieTakePicNoArNoFilter = "selfietakepic_noARnofilter";
    String albumPhotoViewBack = "album_photo_view_back";
    String labelFailReason = "\u5931\u8d25\u539f\u56e0";
    String labelArSliderValue = "AR\u6ed1\u7aff\u503c";
    String evaluatePopupSubmit = "eva_popup_submit";
    String miniAppFeatureClick = "miniapp_feature_clk";
    String easyEditorEditFilterClick = "easyeditor_edit_filter_clk";
    String movieClickMakeupMaterialSlip = "movie_clk_makeup_material_slip";
    String takeVideoUseAr = "takevideo_use_ar";
    String beauDoodleSlide = "beau_doodle_slide";
    String makeupMaterialAddImpression = "makeup_material_add_imp";
    String labelFlash = "\u95ea\u5149\u706f";
    String inPushYes = "inpushyes";
    String tarteMakeup = "tarte_makeup";
    String selfieSaveNoArNoFilter = "selfiesave_noARnofilter";
    String albumPageBack = "album_page_back";
    String selfieAlbumSharePlatformClick = "selfiealbum_share_platform_clk";
    String videoSavePageImpression = "video_savepage_imp";
    /**
     * This repeats labelScore's text exactly, so the two fields produce equal strings. As with the
     * other repeated labels, only one of them can be a case label in a single switch.
     */
    String labelEvaluateScore = "\u5206\u6570";
    String miniAppFeature = "miniapp_feature";
    String easyEditorTime = "easyeditor_time";
    String videoClickMakeupMaterialSlip = "video_clk_makeup_material_slip";
    String videoSaveAr = "videosave_ar";
    String beauClickDoodleColour = "beau_clk_doodle_colour";
    /**
     * This is the last constant; the interface ends after it. Adding a constant does not break
     * existing callers. Removing or renaming one stops every class that names it from compiling,
     * while classes already compiled keep their inlined copy of the old text and do not fail at
     * runtime.
     */
    String portraitCutoutPopup = "portrait_cutout_popup";
}
