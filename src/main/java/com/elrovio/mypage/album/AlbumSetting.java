package com.elrovio.mypage.album;

import com.elrovio.beautyplus.router.RouterEntity;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 相册配置参数
 */
public final class AlbumSetting implements Serializable {
    public static final Companion Companion;
    @NotNull
    public static final String EXTRA_ALBUM_BUNDLE = "EXTRA_BUNDLE";
    @NotNull
    public static final String EXTRA_ALBUM_SETTING = "EXTRA_ALBUM_SETTING";
    private boolean backIconIsHome;
    private boolean backUpDownAnimate;
    private boolean canSelectGif;
    private boolean defaultSelectLastBucket;
    private boolean directToBigPreview;
    private boolean directToHDShare;
    private boolean directToPuzzle;
    @NotNull
    private String filterPathPrefix;
    @NotNull
    private String filterPathTime;
    private boolean needBackImage;
    private boolean needBucketTips;
    private boolean needCrop;
    private boolean needHasFace;
    private boolean needOnlyOneFace;
    private boolean needPreviewBigPhoto;
    private boolean needPuzzle;
    private boolean needShowAd;
    private boolean needShowMoreFunction;
    private boolean noOneFaceAlert;
    @Nullable
    private OnImageSelectCallback onImageSelectCallback;
    private boolean onlySupportDelete;
    @Nullable
    private RouterEntity routerEntity;
    @NotNull
    private String selectImageTips;
    private int source = 1;
    private int sourceForShareLink;
    @NotNull
    private String topBannerTips;

    static {
        AnrTracer.begin(32811);
        Companion = new Companion(null);
        AnrTracer.end(32811);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AlbumSetting() {
        this.needPuzzle = true;
        this.needBucketTips = true;
        this.needShowAd = true;
        this.needShowMoreFunction = true;
        this.needPreviewBigPhoto = true;
        this.canSelectGif = true;
        this.selectImageTips = "";
        this.topBannerTips = "";
        this.filterPathPrefix = "";
        this.filterPathTime = "";
        this.backIconIsHome = true;
        this.backUpDownAnimate = true;
        this.onImageSelectCallback = new AlbumSetting$onImageSelectCallback$1();
    }

    public final boolean getBackIconIsHome() {
        AnrTracer.begin(32795);
        boolean backIconIsHome = this.backIconIsHome;
        AnrTracer.end(32795);
        return backIconIsHome;
    }

    public final boolean getBackUpDownAnimate() {
        AnrTracer.begin(32797);
        boolean backUpDownAnimate = this.backUpDownAnimate;
        AnrTracer.end(32797);
        return backUpDownAnimate;
    }

    public final boolean getCanSelectGif() {
        AnrTracer.begin(32779);
        boolean canSelectGif = this.canSelectGif;
        AnrTracer.end(32779);
        return canSelectGif;
    }

    public final boolean getDefaultSelectLastBucket() {
        AnrTracer.begin(32799);
        boolean defaultSelectLastBucket = this.defaultSelectLastBucket;
        AnrTracer.end(32799);
        return defaultSelectLastBucket;
    }

    public final boolean getDirectToBigPreview() {
        AnrTracer.begin(32781);
        boolean directToBigPreview = this.directToBigPreview;
        AnrTracer.end(32781);
        return directToBigPreview;
    }

    public final boolean getDirectToHDShare() {
        AnrTracer.begin(32775);
        boolean directToHDShare = this.directToHDShare;
        AnrTracer.end(32775);
        return directToHDShare;
    }

    public final boolean getDirectToPuzzle() {
        AnrTracer.begin(32783);
        boolean directToPuzzle = this.directToPuzzle;
        AnrTracer.end(32783);
        return directToPuzzle;
    }

    @NotNull
    public final String getFilterPathPrefix() {
        AnrTracer.begin(32791);
        String filterPathPrefix = this.filterPathPrefix;
        AnrTracer.end(32791);
        return filterPathPrefix;
    }

    @NotNull
    public final String getFilterPathTime() {
        AnrTracer.begin(32793);
        String filterPathTime = this.filterPathTime;
        AnrTracer.end(32793);
        return filterPathTime;
    }

    public final boolean getNeedBackImage() {
        AnrTracer.begin(32803);
        boolean needBackImage = this.needBackImage;
        AnrTracer.end(32803);
        return needBackImage;
    }

    public final boolean getNeedBucketTips() {
        AnrTracer.begin(32761);
        boolean needBucketTips = this.needBucketTips;
        AnrTracer.end(32761);
        return needBucketTips;
    }

    public final boolean getNeedCrop() {
        AnrTracer.begin(32785);
        boolean needCrop = this.needCrop;
        AnrTracer.end(32785);
        return needCrop;
    }

    public final boolean getNeedHasFace() {
        AnrTracer.begin(32765);
        boolean needHasFace = this.needHasFace;
        AnrTracer.end(32765);
        return needHasFace;
    }

    public final boolean getNeedOnlyOneFace() {
        AnrTracer.begin(32767);
        boolean needOnlyOneFace = this.needOnlyOneFace;
        AnrTracer.end(32767);
        return needOnlyOneFace;
    }

    public final boolean getNeedPreviewBigPhoto() {
        AnrTracer.begin(32773);
        boolean needPreviewBigPhoto = this.needPreviewBigPhoto;
        AnrTracer.end(32773);
        return needPreviewBigPhoto;
    }

    public final boolean getNeedPuzzle() {
        AnrTracer.begin(32759);
        boolean needPuzzle = this.needPuzzle;
        AnrTracer.end(32759);
        return needPuzzle;
    }

    public final boolean getNeedShowAd() {
        AnrTracer.begin(32763);
        boolean needShowAd = this.needShowAd;
        AnrTracer.end(32763);
        return needShowAd;
    }

    public final boolean getNeedShowMoreFunction() {
        AnrTracer.begin(32771);
        boolean needShowMoreFunction = this.needShowMoreFunction;
        AnrTracer.end(32771);
        return needShowMoreFunction;
    }

    public final boolean getNoOneFaceAlert() {
        AnrTracer.begin(32769);
        boolean noOneFaceAlert = this.noOneFaceAlert;
        AnrTracer.end(32769);
        return noOneFaceAlert;
    }

    @Nullable
    public final OnImageSelectCallback getOnImageSelectCallback() {
        AnrTracer.begin(32807);
        OnImageSelectCallback onImageSelectCallback = this.onImageSelectCallback;
        AnrTracer.end(32807);
        return onImageSelectCallback;
    }

    public final boolean getOnlySupportDelete() {
        AnrTracer.begin(32801);
        boolean onlySupportDelete = this.onlySupportDelete;
        AnrTracer.end(32801);
        return onlySupportDelete;
    }

    @Nullable
    public final RouterEntity getRouterEntity() {
        AnrTracer.begin(32805);
        RouterEntity routerEntity = this.routerEntity;
        AnrTracer.end(32805);
        return routerEntity;
    }

    @NotNull
    public final String getSelectImageTips() {
        AnrTracer.begin(32787);
        String selectImageTips = this.selectImageTips;
        AnrTracer.end(32787);
        return selectImageTips;
    }

    public final int getSource() {
        AnrTracer.begin(32757);
        int source = this.source;
        AnrTracer.end(32757);
        return source;
    }

    public final int getSourceForShareLink() {
        AnrTracer.begin(32777);
        int sourceForShareLink = this.sourceForShareLink;
        AnrTracer.end(32777);
        return sourceForShareLink;
    }

    @NotNull
    public final String getTopBannerTips() {
        AnrTracer.begin(32789);
        String topBannerTips = this.topBannerTips;
        AnrTracer.end(32789);
        return topBannerTips;
    }

    public final boolean isFromCamera() {
        AnrTracer.begin(32809);
        boolean z = true;
        if (!(this.source == 2 || this.source == 3)) {
            z = false;
        }
        AnrTracer.end(32809);
        return z;
    }

    public final boolean isFromHome() {
        AnrTracer.begin(32810);
        boolean z = true;
        if (this.source != 1) {
            z = false;
        }
        AnrTracer.end(32810);
        return z;
    }

    public final void setBackIconIsHome(boolean value) {
        AnrTracer.begin(32796);
        this.backIconIsHome = value;
        AnrTracer.end(32796);
    }

    public final void setBackUpDownAnimate(boolean value) {
        AnrTracer.begin(32798);
        this.backUpDownAnimate = value;
        AnrTracer.end(32798);
    }

    public final void setCanSelectGif(boolean value) {
        AnrTracer.begin(32780);
        this.canSelectGif = value;
        AnrTracer.end(32780);
    }

    public final void setDefaultSelectLastBucket(boolean value) {
        AnrTracer.begin(32800);
        this.defaultSelectLastBucket = value;
        AnrTracer.end(32800);
    }

    public final void setDirectToBigPreview(boolean value) {
        AnrTracer.begin(32782);
        this.directToBigPreview = value;
        AnrTracer.end(32782);
    }

    public final void setDirectToHDShare(boolean value) {
        AnrTracer.begin(32776);
        this.directToHDShare = value;
        AnrTracer.end(32776);
    }

    public final void setDirectToPuzzle(boolean value) {
        AnrTracer.begin(32784);
        this.directToPuzzle = value;
        AnrTracer.end(32784);
    }

    public final void setFilterPathPrefix(@NotNull String value) {
        AnrTracer.begin(32792);
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.filterPathPrefix = value;
        AnrTracer.end(32792);
    }

    public final void setFilterPathTime(@NotNull String value) {
        AnrTracer.begin(32794);
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.filterPathTime = value;
        AnrTracer.end(32794);
    }

    public final void setNeedBackImage(boolean value) {
        AnrTracer.begin(32804);
        this.needBackImage = value;
        AnrTracer.end(32804);
    }

    public final void setNeedBucketTips(boolean value) {
        AnrTracer.begin(32762);
        this.needBucketTips = value;
        AnrTracer.end(32762);
    }

    public final void setNeedCrop(boolean value) {
        AnrTracer.begin(32786);
        this.needCrop = value;
        AnrTracer.end(32786);
    }

    public final void setNeedHasFace(boolean value) {
        AnrTracer.begin(32766);
        this.needHasFace = value;
        AnrTracer.end(32766);
    }

    public final void setNeedOnlyOneFace(boolean value) {
        AnrTracer.begin(32768);
        this.needOnlyOneFace = value;
        AnrTracer.end(32768);
    }

    public final void setNeedPreviewBigPhoto(boolean value) {
        AnrTracer.begin(32774);
        this.needPreviewBigPhoto = value;
        AnrTracer.end(32774);
    }

    public final void setNeedPuzzle(boolean value) {
        AnrTracer.begin(32760);
        this.needPuzzle = value;
        AnrTracer.end(32760);
    }

    public final void setNeedShowAd(boolean value) {
        AnrTracer.begin(32764);
        this.needShowAd = value;
        AnrTracer.end(32764);
    }

    public final void setNeedShowMoreFunction(boolean value) {
        AnrTracer.begin(32772);
        this.needShowMoreFunction = value;
        AnrTracer.end(32772);
    }

    public final void setNoOneFaceAlert(boolean value) {
        AnrTracer.begin(32770);
        this.noOneFaceAlert = value;
        AnrTracer.end(32770);
    }

    public final void setOnImageSelectCallback(@Nullable OnImageSelectCallback value) {
        AnrTracer.begin(32808);
        this.onImageSelectCallback = value;
        AnrTracer.end(32808);
    }

    public final void setOnlySupportDelete(boolean value) {
        AnrTracer.begin(32802);
        this.onlySupportDelete = value;
        AnrTracer.end(32802);
    }

    public final void setRouterEntity(@Nullable RouterEntity value) {
        AnrTracer.begin(32806);
        this.routerEntity = value;
        AnrTracer.end(32806);
    }

    public final void setSelectImageTips(@NotNull String value) {
        AnrTracer.begin(32788);
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.selectImageTips = value;
        AnrTracer.end(32788);
    }

    public final void setSource(int value) {
        AnrTracer.begin(32758);
        this.source = value;
        AnrTracer.end(32758);
    }

    public final void setSourceForShareLink(int value) {
        AnrTracer.begin(32778);
        this.sourceForShareLink = value;
        AnrTracer.end(32778);
    }

    public final void setTopBannerTips(@NotNull String value) {
        AnrTracer.begin(32790);
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.topBannerTips = value;
        AnrTracer.end(32790);
    }
}
