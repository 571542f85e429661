/*
 * Collects the string labels that name the place a subscription screen was opened from, together
 * with subSourceKey, the extra name that ProActivityLauncher uses for the caller's label. The
 * annotation type only holds these values. Its fields are implicitly public static final
 * constants. SOURCE retention drops the annotation at compile time, but the constants stay usable
 * anywhere.
 */
package com.elrovio.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订阅入口来源标签
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceLabels {

    String homeSubscribeCard = "首页跳转订阅卡片";

    String homeFloatingIconEntry = "首页悬浮icon订阅入口";

    String miniAppDefaultEntry = "MiniApp默认入口";

    String edit = "编辑";

    String editSticker = "编辑贴纸";

    String stickerStore = "贴纸商店页";

    String editSaveSticker = "修图保存贴纸";

    String editDoodlePen = "编辑涂鸦笔";

    String editSaveDoodlePen = "修图保存涂鸦笔";

    String doodlePenStore = "涂鸦笔商店页";

    String recipeStore = "配方商店页";

    /**
     * Has the same value as editorPrefix, so a string that starts with one also starts with the
     * other and the two cannot be told apart.
     */
    String editPrefix = "编辑_";

    String splashPrefix = "开屏页_";

    String pushSourcePrefix = "Push_";

    String homePopupPrefix = "首页弹窗_";

    String onboardingPageLabel = "OnboardingPage";

    String selfiePrefix = "自拍_";

    String editorPrefix = "编辑_";

    String selfie = "自拍";

    String customSticker = "自定义贴纸";

    String skinToneLabel = "SkinTone";

    /**
     * Used as a key rather than a label: ProActivityLauncher passes it as the Intent extra name
     * under which the source is stored.
     */
    String subSourceKey = "SubSource";

    String multipleSourcesLabel = "MultipleSources";

    String emptySourceLabel = "";

    String settingPage = "设置页";

    String homePage = "首页";

    String arLabel = "AR";

    String montageLabel = "Montage";

    String filterLabel = "filter";

    String makeupLabel = "makeup";

    String filterStore = "滤镜商店页";

    String filterPkgLabel = "filterPKG";

    String faceReshape = "面部重塑";

    String teethStraighten = "牙齿矫正";

    String evenSkin = "匀肤";

    String wrinkleRemoval = "祛皱";

    String aiBeauty = "AI美颜";

    String relight = "打光";

    String enhance = "增强";

    String dispersion = "色散";

    String adFeedback = "广告反馈";

    String mosaic = "马赛克";

    String filmFlare = "电影光斑";

    String eraserPen = "消除笔";

    String bannerDefaultImage = "banner订阅默认图";

    String topBannerProtocolJump = "topbanner协议跳转";

    String aiBeautyWaitingPage = "AI美颜等待页";

    String reshape = "塑形";

    String cutout = "抠图";

    /**
     * Like the other prefix entries, it ends in an underscore, which separates it from any text
     * joined after it.
     */
    String selfieSavePrefix = "自拍保存_";

    String homeDefaultEntry = "首页默认订阅入口";
}
