/*
 * Loads and shows Google Ad Manager (DFP) banner AdViews, custom native template ads, unified
 * native video ads and interstitials through the base manager's load and show hooks. doLoadAdvert
 * picks a path from the platform type and custom template id: the small banner types load an
 * AdView on the calling thread, and templates and video go to a task on the slow-task executor.
 * Each loaded SDK object is wrapped in a DFPModelContainer and passed to onAdLoadSuccess.
 * doShowAdvert later switches on the same platform type to bind that container into a BaseAdView.
 * The advertising id cached in mGaid by loadAd is spliced into tracking URLs by setCallData, and
 * destroyNativeAd releases whatever SDK objects the stored container holds.
 */
package com.renvozo.hwbusinesskit.admob;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;

/**
 * The type argument is Object because the stored ad may be a DFPModelContainer or, for
 * interstitials, the PublisherInterstitialAd itself. Code here casts mNativeAd to
 * DFPModelContainer wherever it reads it.
 */
public class DFPAdManager extends BaseAdManager<Object> {

    /**
     * Google advertising id written by loadAd after the request is sent. While it is null or
     * empty, setCallData leaves the mt_gaid_dfp placeholder in the tracking URL unchanged.
     */
    private String mGaid;
    /**
     * 全屏
     */
    private static final int BG_TYPE_FULL_SCREEN = 1;

    /**
     * 非全屏
     */
    private static final int BG_TYPE_NO_FULL_SCREEN = 0;


    /**
     * Wraps a unified native ad in a new container and reports it as loaded. play, pause and
     * destroyNativeAd cast mNativeAd to DFPModelContainer, so whatever the base class stores from
     * here has to be such a container.
     */
    void notifyUnifiedAdLoaded(UnifiedNativeAd nativeAd) {
        AnrTracer.recordExit(61457);
        DFPModelContainer dfpModelContainer = new DFPModelContainer(nativeAd);
        onAdLoadSuccess(dfpModelContainer);
        AnrTracer.recordEnter(61457);
    }

    /**
     * Same wrapping and success report as notifyUnifiedAdLoaded, under its own tracer id.
     */
    void notifyUnifiedAdLoadedAgain(UnifiedNativeAd nativeAd) {
        AnrTracer.recordExit(61458);
        DFPModelContainer dfpModelContainer = new DFPModelContainer(nativeAd);
        onAdLoadSuccess(dfpModelContainer);
        AnrTracer.recordEnter(61458);
    }

    @Override
    public void play() {
        // Starts video only when the stored container holds a unified native ad with a video
        // controller. For template ads and banner AdViews this call does nothing.
        AnrTracer.recordExit(61443);
        if (mNativeAd != null) {
            UnifiedNativeAd unifiedNativeAd = ((DFPModelContainer) mNativeAd)
                .getUnifiedNativeAd();
            if (unifiedNativeAd != null) {
                VideoController videoController = unifiedNativeAd.getVideoController();
                if (videoController != null) {
                    videoController.play();
                }
            }
        }
        AnrTracer.recordEnter(61443);
    }

    @Override
    public void pause() {
        // Pauses video under the same conditions as play, and is a no-op for containers without a
        // unified ad.
        AnrTracer.recordExit(61444);
        if (mNativeAd != null) {
            UnifiedNativeAd unifiedNativeAd = ((DFPModelContainer) mNativeAd)
                .getUnifiedNativeAd();
            if (unifiedNativeAd != null) {
                VideoController videoController = unifiedNativeAd.getVideoController();
                if (videoController != null) {
                    videoController.pause();
                }
            }
        }
        AnrTracer.recordEnter(61444);
    }

    @Override
    protected void doLoadAdvert(Context context) {
        AnrTracer.recordExit(61429);
        // When the config reports Google services unavailable, the load fails at once with code
        // 1200, before any SDK object is created.
        if(!mConfig.isGoogleServiceAvailable()){
            onAdLoadFail(1200,"谷歌服务问题机型");
            AnrTracer.recordEnter(61429);
            return;
        }

        String advertId = getAdvertId();
        // An empty advert id returns without calling onAdLoadFail, so this load raises neither a
        // success nor a failure callback.
        if (TextUtils.isEmpty(advertId)) {
            AnrTracer.recordEnter(61429);
            return;
        }
        String customId = getCustomId();
        // A nonempty custom id or the video type sends the load to a slow task that receives
        // context and advertId; otherwise only the three banner types load inline. Example: type
        // "banner" with custom id "abc" takes the first branch and is drawn later by
        // showFullBanner. The same type with an empty custom id loads an AdView in doLoadBannerAd.
        // Any other type without a custom id raises no callback.
        if (!TextUtils.isEmpty(customId) || "video".equals(mPlatform.getType())) {
            HwbThreadExecutor.executorSlowTask(new DFPAdManager$1(this, "LoadDFPAdTask", context, advertId));
        } else if ("banner_300*250".equals(mPlatform.getType())
            || "banner".equals(mPlatform.getType()) ||
            "banner_320*50".equals(mPlatform.getType())) {
            doLoadBannerAd(context, advertId);
        }
        AnrTracer.recordEnter(61429);
    }

    /**
     * getAdvertisingIdInfo blocks and the Play services library rejects calls on the main thread,
     * so call this only from a worker thread. It returns null when the id is unavailable: IO
     * errors and missing Play services are swallowed silently, and a repairable Play services
     * error prints its stack trace.
     */
    public String getIdThread(Context context) {
        AnrTracer.recordExit(61450);
        AdvertisingIdClient.Info info = null;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | GooglePlayServicesNotAvailableException e) {
            // no advertising id available
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }

        String gaid = info != null ? info.getId() : null;
        AnrTracer.recordEnter(61450);
        return gaid;
    }

    /**
     * Issues the video or template request first and then fetches the advertising id. Because
     * getIdThread blocks, this method must not run on the main thread. setCallData uses whatever
     * mGaid holds at the time the ad is shown.
     */
    void loadAd(Context context, String advertId) {
        AnrTracer.recordExit(61430);
        if ("video".equals(mPlatform.getType())) {
            doLoadVideoAd(advertId);
        } else {
            // doLoadCustomAd returns silently on an empty custom id. For a non-video type this
            // branch therefore relies on the caller having checked the custom id, as doLoadAdvert
            // does.
            doLoadCustomAd(context, advertId);
        }
        mGaid = getIdThread(context);
        AnrTracer.recordEnter(61430);
    }

    /**
     * Shows an AdView loaded by doLoadBannerAd. For banner and banner_320*50 the container is
     * emptied and the AdView centred horizontally in it. For banner_300*250 the AdView goes to the
     * three-argument onAdShowSuccess to be placed there. A container with no AdView fails with
     * 1001.
     */
    private void showBannerAd(BaseAdView container, DFPModelContainer dfpModelContainer) {
        AnrTracer.recordExit(61439);
        NativeAdView nativeAdView = container instanceof NativeAdView ? (NativeAdView) container : null;

        boolean isNativeAdView = container instanceof NativeAdView;

        container.inflateContentView();
        container.addContentView();
        container.removeOldAdContentView();
        AdView adView = dfpModelContainer.getAdView();
        if (adView != null) {
            if ("banner".equals(mPlatform.getType())
                || "banner_320*50".equals(mPlatform.getType())) {
                // The cast assumes the BaseAdView is a RelativeLayout. removeAllViews leaves the
                // AdView added next as its only child.
                RelativeLayout container1 = (RelativeLayout) container;
                container1.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                container.addThirdPartyNativeAdView(adView, params);
                onAdShowSuccess(dfpModelContainer, nativeAdView);
            } else if ("banner_300*250".equals(mPlatform.getType())) {
                onAdShowSuccess(dfpModelContainer, nativeAdView, adView);
            }
        } else {
            onAdShowFailed(1001, "Banner控件不存在");
        }
        AnrTracer.recordEnter(61439);
    }


    @Override
    protected void doShowAdvert(final Context context, BaseAdView container, Object adEntity) {
        AnrTracer.recordExit(61450);
        doShowAdvert(context, container, (DFPModelContainer) adEntity);
        AnrTracer.recordEnter(61450);
    }

    /**
     * Null arguments return without any show callback. Each branch records an ad type in mAdData
     * before rendering. Every branch except video also copies the template's click data through
     * setCallData, which does nothing when the container has no template ad.
     */
    protected void doShowAdvert(final Context context, final BaseAdView container, final DFPModelContainer dfpModelContainer) {
        AnrTracer.recordExit(61436);
        if (context == null || container == null || dfpModelContainer == null) {
            AnrTracer.recordEnter(61436);
            return;
        }

        final NativeCustomTemplateAd nativeCustomTemplateAd = dfpModelContainer.getNativeCustomTemplateAd();
        UnifiedNativeAd unifiedNativeAd = dfpModelContainer.getUnifiedNativeAd();
        String platformType = mPlatform.getType();

        switch (platformType) {
            case "video":
                mAdData.setAdType(platformType);
                showVideo(context, container, unifiedNativeAd);
                break;

            case "banner":
            case "banner_320*50":
                mAdData.setAdType(platformType);
                setCallData(nativeCustomTemplateAd);
                // Follows doLoadAdvert's routing. With a custom id the ad came from the executor
                // path as a template and is drawn full size. Without one the container holds an
                // AdView from doLoadBannerAd.
                if (TextUtils.isEmpty(getCustomId())) {
                    showBannerAd(container, dfpModelContainer);
                } else {
                    showFullBanner(context, container, nativeCustomTemplateAd);
                }
                break;

            case "template":
                // Template ads are recorded under the ad type "brand" rather than the platform
                // type.
                mAdData.setAdType("brand");
                setCallData(nativeCustomTemplateAd);
                showLaunchAd(context, container, nativeCustomTemplateAd);
                break;

            case "banner_300*250":
                mAdData.setAdType(platformType);
                setCallData(nativeCustomTemplateAd);
                showBannerAd(container, dfpModelContainer);
                break;

            case "native":
                mAdData.setAdType(platformType);
                setCallData(nativeCustomTemplateAd);
                showNative(context, container, nativeCustomTemplateAd);
                break;

            default:
                // A platform type with no case fails the show with 1005.
                onAdShowFailed(1005, "广告id没有对应的广告类型");
                break;
        }
        AnrTracer.recordEnter(61436);
    }

    /**
     * Binds a custom template's assets into the layout's own views. Each slot the layout provides
     * must have its asset. The checks run in the order title, content, logo, cover, button, and
     * the first miss fails with 1012, hides the container and returns before any impression is
     * recorded. Example: a layout with tvContent whose template has an empty "describe" fails on
     * content even when headLine is set. Slots the layout lacks are never checked.
     */
    private void showNative(Context context, BaseAdView nativeAdView, final NativeCustomTemplateAd nativeCustomTemplateAd) {
        AnrTracer.recordExit(61441);
        if (context == null || nativeAdView == null || nativeCustomTemplateAd == null) {
            AnrTracer.recordEnter(61441);
            return;
        }
        nativeAdView.inflateContentView();
        nativeAdView.addContentView();
        nativeAdView.removeOldAdContentView();
        RelativeLayout container = nativeAdView.getRlContainer();
        TextView tvTitle = nativeAdView.getTvTitle();
        TextView tvContent = nativeAdView.getTvContent();
        TextView tvButton = nativeAdView.getTvButton();
        ImageView ivIcon = nativeAdView.getIvIcon();
        ImageView ivCover = ((NativeAdView) nativeAdView).getIvCover();
        View tvAdChoices = nativeAdView.getViewPlatformAdChoices();
        ImageView ivAdChoices = nativeAdView.getIvAdChoices();
        Drawable gadImage = null;
        Drawable gadIcon = null;
        // A missing image asset makes getImage(...).getDrawable() throw. The exception is
        // swallowed so the drawable stays null, and the slot checks below decide the outcome.
        try {
            gadImage = nativeCustomTemplateAd.getImage("gadImage").getDrawable();
        } catch (Exception e) {
        }
        try {
            gadIcon = nativeCustomTemplateAd.getImage("logo").getDrawable();
        } catch (Exception e) {
        }
        // Empty or missing text assets become null, so the checks below need only
        // TextUtils.isEmpty.
        String headLine = TextUtils.isEmpty(nativeCustomTemplateAd.getText("headLine")) ? null : nativeCustomTemplateAd.getText("headLine").toString();
        String desc = TextUtils.isEmpty(nativeCustomTemplateAd.getText("describe")) ? null : nativeCustomTemplateAd.getText("describe").toString();
        String callTitle = TextUtils.isEmpty(nativeCustomTemplateAd.getText("callTitle")) ? null : nativeCustomTemplateAd.getText("callTitle").toString();

        // Taps anywhere on the container go to this listener. The cover and the button get their
        // own listeners further down.
        container.setOnClickListener(new CustomTemplateFifthImageClickListener(nativeCustomTemplateAd));

        if (tvTitle != null) {
            if (TextUtils.isEmpty(headLine)) {
                onAdShowFailed(1012, "展示title失败");
                container.setVisibility(View.GONE);
                AnrTracer.recordEnter(61441);
                return;
            }
        }

        if (tvContent != null) {
            if (TextUtils.isEmpty(desc)) {
                onAdShowFailed(1012, "展示content失败");
                container.setVisibility(View.GONE);
                AnrTracer.recordEnter(61441);
                return;
            }
        }

        if (ivIcon != null) {
            if (gadIcon == null) {
                onAdShowFailed(1012, "展示logo失败");
                container.setVisibility(View.GONE);
                AnrTracer.recordEnter(61441);
                return;
            }
        }

        if (ivCover != null) {
            if (gadImage == null) {
                onAdShowFailed(1012, "展示gadImage失败");
                container.setVisibility(View.GONE);
                AnrTracer.recordEnter(61441);
                return;
            }
        }

        if (tvButton != null) {
            if (TextUtils.isEmpty(callTitle)) {
                onAdShowFailed(1012, "展示callTitle失败");
                container.setVisibility(View.GONE);
                AnrTracer.recordEnter(61441);
                return;
            }
        }


        // Past the checks, every slot the layout offers has its asset, so these blocks fill and
        // show each one.
        if (tvTitle != null && !TextUtils.isEmpty(headLine)) {
            tvTitle.setText(headLine);
            tvTitle.setVisibility(View.VISIBLE);
        }

        if (tvContent != null && !TextUtils.isEmpty(desc)) {
            tvContent.setText(desc);
            tvContent.setVisibility(View.VISIBLE);
        }

        if (ivIcon != null && gadIcon != null) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageDrawable(gadIcon);
        }

        if (ivCover != null && gadImage != null) {
            ivCover.setVisibility(View.VISIBLE);
            ivCover.setImageDrawable(gadImage);
            ivCover.setOnClickListener(new CustomTemplateFirstImageClickListener(nativeCustomTemplateAd));

        }
        if (tvButton != null && !TextUtils.isEmpty(callTitle)) {
            tvButton.setText(callTitle);
            tvButton.setVisibility(View.VISIBLE);
            tvButton.setOnClickListener(new CustomTemplateLogoClickListener(nativeCustomTemplateAd));
        }

        // The layout's own AdChoices image is shown, and the platform AdChoices view is hidden.
        if (ivAdChoices != null) {
            ivAdChoices.setVisibility(View.VISIBLE);
        }
        if (tvAdChoices != null) {
            tvAdChoices.setVisibility(View.GONE);
        }
        // The impression is recorded by hand only after every check passed, so a failed bind never
        // counts one.
        nativeCustomTemplateAd.recordImpression();
        onAdShowSuccess(nativeCustomTemplateAd, nativeAdView);
        AnrTracer.recordEnter(61441);
    }

    /**
     * Renders a launch template ad into a background image. All SDK reads sit inside the try, so a
     * failing read ends in onAdShowFailed(1005). Such reads include a null gadImage, a null adType
     * text or a non-numeric adType.
     */
    private void showLaunchAd(Context context, BaseAdView nativeAdView, final NativeCustomTemplateAd nativeCustomTemplateAd) {
        AnrTracer.recordExit(61438);
        if (context == null || nativeAdView == null || nativeCustomTemplateAd == null) {
            AnrTracer.recordEnter(61438);
            return;
        }
        boolean isNativeAdView = nativeAdView instanceof NativeAdView;
        NativeAdView dfpNativeAdView = null;

        if (isNativeAdView) {
            dfpNativeAdView = (NativeAdView) nativeAdView;
        }

        try {
            Drawable gadImage = nativeCustomTemplateAd.getImage("gadImage").getDrawable();
            // Example: adType "" leaves 0, "2" gives 2, and "x" throws NumberFormatException,
            // which the outer catch turns into 1005.
            String tmpAdType = nativeCustomTemplateAd.getText("adType").toString();
            int adType = 0;
            if (!TextUtils.isEmpty(tmpAdType)) {
                adType = Integer.parseInt(tmpAdType);
            }

            nativeAdView.inflateContentView();
            nativeAdView.addContentView();
            nativeAdView.removeOldAdContentView();

            RelativeLayout container = nativeAdView.getRlContainer();
            ImageView ivAdChoices = nativeAdView.getIvAdChoices();
            ImageView ivBottom = null;
            ImageView ivBg = null;
            ImageView ivCover = null;
            if (dfpNativeAdView != null) {
                ivBottom = dfpNativeAdView.getIvBottom();
                ivBg = dfpNativeAdView.getIvBackground();
                ivCover = dfpNativeAdView.getIvCover();
            }

            // Layouts without a dedicated background image draw into the cover image instead.
            if (ivBg == null) {
                ivBg = ivCover;
            }

            if (container != null) {
                if (ivBottom != null) {
                    // Example: fullScreen "0" shows ivBottom and "1" hides it. "abc" fails to
                    // parse, stays 0 and shows it. An empty or missing text leaves ivBottom as it
                    // was.
                    CharSequence fullScreenText = nativeCustomTemplateAd.getText("fullScreen");
                    if (!TextUtils.isEmpty(fullScreenText)) {
                        int fullSceen = 0;
                        try {
                            fullSceen = Integer.parseInt(fullScreenText.toString());
                        } catch (Exception e) {
                        }

                        if (fullSceen == BG_TYPE_NO_FULL_SCREEN) {
                            ivBottom.setVisibility(View.VISIBLE);
                        } else {
                            ivBottom.setVisibility(View.GONE);
                        }
                    }
                }


                // The impression is recorded only when the image is actually placed. Without an
                // image or a target view nothing is drawn and no impression is recorded here.
                if (gadImage != null && ivBg != null) {
                    // Any running gif animation on the reused view is stopped before its drawable
                    // is replaced.
                    destroyImageLoaderGifAnim(ivBg);
                    ivBg.setImageDrawable(gadImage);
                    ivBg.setVisibility(View.VISIBLE);
                    nativeCustomTemplateAd.recordImpression();
                    ivBg.setOnClickListener(new CustomTemplateFourthImageClickListener(nativeCustomTemplateAd));
                }
            }

            if (ivAdChoices != null) {
                // An adType of 0, which includes an empty adType text, hides the AdChoices icon.
                // Any other number shows it.
                if (adType == 0) {
                    ivAdChoices.setVisibility(View.GONE);
                } else {
                    ivAdChoices.setVisibility(View.VISIBLE);
                }
            }

            onAdShowSuccess(nativeCustomTemplateAd, nativeAdView);
        } catch (Exception e) {
            onAdShowFailed(1005, "加载不存在的dfp字段");
        }
        AnrTracer.recordEnter(61438);
    }

    /**
     * 加载全屏Banner逻辑
     */
    private void showFullBanner(Context context, BaseAdView nativeAdView, final NativeCustomTemplateAd nativeCustomTemplateAd) {
        AnrTracer.recordExit(61440);
        if (context == null || nativeAdView == null || nativeCustomTemplateAd == null) {
            AnrTracer.recordEnter(61440);
            return;
        }

        // Uses a new ImageView for gadImage instead of a layout view and passes it to the
        // three-argument onAdShowSuccess to be placed. The container and the image get separate
        // click listeners, and the impression is recorded before success is reported. A missing
        // gadImage asset throws and fails the show with 1005.
        try {
            Drawable gadImage = nativeCustomTemplateAd.getImage("gadImage").getDrawable();
            nativeAdView.inflateContentView();
            nativeAdView.addContentView();
            nativeAdView.removeOldAdContentView();

            RelativeLayout container = nativeAdView.getRlContainer();
            ImageView ivCover = new ImageView(context);
            ivCover.setImageDrawable(gadImage);
            container.setOnClickListener(new CustomTemplateSecondImageClickListener(nativeCustomTemplateAd));
            ivCover.setOnClickListener(new CustomTemplateThirdImageClickListener(nativeCustomTemplateAd));
            nativeCustomTemplateAd.recordImpression();
            onAdShowSuccess(nativeCustomTemplateAd, nativeAdView, ivCover);
        } catch (Exception e) {
            onAdShowFailed(1005, "加载不存在的dfp字段");
        }
        AnrTracer.recordEnter(61440);
    }


    /**
     * Renders a unified native video ad. The target must be a NativeAdView; any other BaseAdView
     * returns without a callback. The layout's container and asset views are registered with a new
     * UnifiedNativeAdView so the SDK binds them to the ad.
     */
    private void showVideo(Context context, BaseAdView nativeAdView1, UnifiedNativeAd unifiedAdEntity) {
        AnrTracer.recordExit(61442);
        if (context == null || nativeAdView1 == null || unifiedAdEntity == null) {
            AnrTracer.recordEnter(61442);
            return;
        }
        final NativeAdView nativeAdView = nativeAdView1 instanceof NativeAdView ? (NativeAdView) nativeAdView1 : null;
        if (nativeAdView == null) {
            AnrTracer.recordEnter(61442);
            return;
        }
        nativeAdView.inflateContentView();
        nativeAdView.separateContentView();
        nativeAdView.removeOldAdContentView();
        RelativeLayout container = nativeAdView.getRlContainer();
        TextView tvTitle = nativeAdView.getTvTitle();
        TextView tvContent = nativeAdView.getTvContent();
        TextView tvButton = nativeAdView.getTvButton();
        ImageView ivIcon = nativeAdView.getIvIcon();
        ImageView ivAdChoices = nativeAdView.getIvAdChoices();
        ImageView ivBottom = nativeAdView.getIvBottom();
        ImageView ivCover = nativeAdView.getIvCover();
        UnifiedNativeAdView unifiedNativeAdView = new UnifiedNativeAdView(context);

        if (container != null) {
            // Android's addView throws IllegalStateException for a child that already has a
            // parent, so the container has to be detached before this call.
            unifiedNativeAdView.addView(container);
        }

        View googleMediaView = nativeAdView.getGoogleMediaView();
        // Only a real MediaView is registered. Any other view in that slot is left alone.
        if (googleMediaView != null && googleMediaView instanceof MediaView) {
            googleMediaView.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setMediaView((MediaView)googleMediaView);
        }


        if (tvTitle != null) {
            tvTitle.setText(unifiedAdEntity.getHeadline());
            tvTitle.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setHeadlineView(tvTitle);
        }

        if (tvButton != null) {
            tvButton.setText(unifiedAdEntity.getCallToAction());
            tvButton.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setCallToActionView(tvButton);
        }

        if (tvContent != null) {
            tvContent.setText(unifiedAdEntity.getBody());
            tvContent.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setBodyView(tvContent);
        }

        // Without an icon drawable the icon is made INVISIBLE rather than GONE, which keeps its
        // space in the layout.
        if (ivIcon != null && unifiedAdEntity.getIcon() != null && unifiedAdEntity.getIcon().getDrawable() != null) {
            ivIcon.setImageDrawable(unifiedAdEntity.getIcon().getDrawable());
            ivIcon.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setIconView(ivIcon);
        } else if (ivIcon != null) {
            ivIcon.setVisibility(View.INVISIBLE);
        }

        if (ivAdChoices != null) {
            ivAdChoices.setVisibility(View.VISIBLE);
        }

        if (ivBottom != null) {
            ivBottom.setVisibility(View.VISIBLE);
        }

        if (ivCover != null) {
            // The cover image stays INVISIBLE because the MediaView shows the ad's media.
            ivCover.setVisibility(View.INVISIBLE);
        }

        // Forward video lifecycle events to the listener
        VideoController videoController = unifiedAdEntity.getVideoController();
        if (videoController != null) {
            // Every event is logged and then forwarded. mOnVideoLifecycleListener is read at event
            // time, so whichever listener is set when the event fires receives it, and a null
            // listener skips forwarding.
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    AnrTracer.recordExit(61507);
                    TestLog.log("DFP Video生命周期 ：onVideoEnd" + (mOnVideoLifecycleListener != null));
                    super.onVideoEnd();

                    if (mOnVideoLifecycleListener != null) {
                        mOnVideoLifecycleListener.onVideoEnd();
                    }
                    AnrTracer.recordEnter(61507);
                }

                @Override
                public void onVideoPause() {
                    AnrTracer.recordExit(61506);
                    TestLog.log("DFP Video生命周期 ：onVideoPause" + (mOnVideoLifecycleListener != null));
                    super.onVideoPause();

                    if (mOnVideoLifecycleListener != null) {
                        mOnVideoLifecycleListener.onVideoPause();
                    }
                    AnrTracer.recordEnter(61506);
                }

                @Override
                public void onVideoPlay() {
                    AnrTracer.recordExit(61505);
                    TestLog.log("DFP Video生命周期 ：onVideoPlay" + (mOnVideoLifecycleListener != null));
                    super.onVideoPlay();

                    if (mOnVideoLifecycleListener != null) {
                        mOnVideoLifecycleListener.onVideoPlay();
                    }
                    AnrTracer.recordEnter(61505);
                }

                @Override
                public void onVideoStart() {
                    AnrTracer.recordExit(61504);
                    TestLog.log("DFP Video生命周期 ：onVideoStart" + (mOnVideoLifecycleListener != null));
                    super.onVideoStart();

                    if (mOnVideoLifecycleListener != null) {
                        mOnVideoLifecycleListener.onVideoStart();
                    }
                    AnrTracer.recordEnter(61504);
                }
            });
        }


        // setNativeAd runs after all asset views are registered, and the finished view is handed
        // to the NativeAdView before success is reported with the original BaseAdView.
        unifiedNativeAdView.setNativeAd(unifiedAdEntity);
        nativeAdView.addGoogleNativeAdView(unifiedNativeAdView);
        onAdShowSuccess(unifiedAdEntity, nativeAdView1);
        AnrTracer.recordEnter(61442);
    }


    @Override
    protected void doLoadInterstitialAdvert(Context context) {
        AnrTracer.recordExit(61445);
        // Builds a new PublisherInterstitialAd on each call, replacing any earlier one. Closing
        // calls onAdClosed, load failure reports 1202 with the SDK error code as text, and loading
        // calls onInterstitialAdLoadSuccess. Both leaving the app and a click call onAdClick,
        // while opening does nothing.
        mInterstitialAd = new PublisherInterstitialAd(context);
        ((PublisherInterstitialAd) mInterstitialAd).setAdUnitId(getAdvertId());
        ((PublisherInterstitialAd) mInterstitialAd).setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AnrTracer.recordExit(61514);
                DFPAdManager.this.onAdClosed();
                AnrTracer.recordEnter(61514);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                AnrTracer.recordExit(61515);
                onAdLoadFail(1202, String.valueOf(i));
                AnrTracer.recordEnter(61515);
            }

            @Override
            public void onAdLeftApplication() {
                AnrTracer.recordExit(61516);
                onAdClick();
                AnrTracer.recordEnter(61516);
            }

            @Override
            public void onAdOpened() {
                AnrTracer.recordExit(61517);
                AnrTracer.recordEnter(61517);
            }

            @Override
            public void onAdLoaded() {
                AnrTracer.recordExit(61518);
                onInterstitialAdLoadSuccess();
                AnrTracer.recordEnter(61518);
            }

            @Override
            public void onAdClicked() {
                AnrTracer.recordExit(61519);
                onAdClick();
                AnrTracer.recordEnter(61519);
            }
        });
        try {
            // When CCPA consent is not given, the request is rebuilt with the AdMob network extra
            // "rdp" set to 1, the restricted data processing flag read by Google's ads SDK.
            // Exceptions from building or loading are only printed.
            boolean ccpaAllowed = MTHWBusinessConfig.isCCPAAllowed();
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            if (!ccpaAllowed) {
                Bundle extras = new Bundle();
                extras.putInt("rdp", 1);
                adRequest = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            TestLog.log("CCPA dfp interstial是否同意CCPA：" + (ccpaAllowed ? "同意" : "不同意"));
            ((PublisherInterstitialAd) mInterstitialAd).loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.recordEnter(61445);
    }

    @Override
    protected boolean isInterstitialAdPrepared() {
        // Ready only when an interstitial exists and the SDK reports it loaded.
        AnrTracer.recordExit(61447);
        boolean loaded = mInterstitialAd != null && ((PublisherInterstitialAd) mInterstitialAd).isLoaded();
        AnrTracer.recordEnter(61447);
        return loaded;
    }

    @Override
    protected void doShowInterstitialAdvert() {
        AnrTracer.recordExit(61446);
        // Success is reported right after show() with no container view. An interstitial that is
        // missing or not yet loaded fails the show with 1013.
        if (mInterstitialAd != null && ((PublisherInterstitialAd) mInterstitialAd).isLoaded()) {
            ((PublisherInterstitialAd) mInterstitialAd).show();
            onAdShowSuccess(mInterstitialAd, null);
        } else {
            onAdShowFailed(1013, "插屏广告未准备好");
        }
        AnrTracer.recordEnter(61446);
    }

    @Override
    public void destroyInterstitialAd() {
        AnrTracer.recordExit(61448);
        // Releases only this manager's reference. The next doLoadInterstitialAdvert builds a fresh
        // object.
        mInterstitialAd = null;
        AnrTracer.recordEnter(61448);
    }

    @Override
    public void destroyNativeAd() {
        // Destroys each SDK object the stored container holds and nulls its field in the
        // container, so a later call finds nothing left to destroy. It then drops mNativeAd before
        // running the base class cleanup.
        AnrTracer.recordExit(61449);
        if (mNativeAd != null) {
            NativeCustomTemplateAd customTemplateAd = ((DFPModelContainer) mNativeAd).getNativeCustomTemplateAd();
            UnifiedNativeAd unifiedAdEntity = ((DFPModelContainer) mNativeAd).getUnifiedNativeAd();
            AdView adView = ((DFPModelContainer) mNativeAd).getAdView();
            if (customTemplateAd != null) {
                customTemplateAd.destroy();
                ((DFPModelContainer) mNativeAd).setNativeCustomTemplateAd(null);
            }

            if (unifiedAdEntity != null) {
                unifiedAdEntity.destroy();
                ((DFPModelContainer) mNativeAd).setUnifiedNativeAd(null);
            }

            if (adView != null) {
                adView.destroy();
                ((DFPModelContainer) mNativeAd).setAdView(null);
            }

            mNativeAd = null;
            TestLog.log(this + ":NativeAd置空");
        }
        super.destroyNativeAd();
        AnrTracer.recordEnter(61449);
    }

    private void setCallData(NativeCustomTemplateAd nativeCustomTemplateAd) {
        AnrTracer.recordExit(61437);
        if (nativeCustomTemplateAd != null) {
            // Copies callType, callToUrl and adId from the template into mAdData, turning empty
            // texts into null. Example: a callToUrl of "a?t=mt_time_dfp&g=mt_gaid_dfp" at
            // currentTimeMillis 12345 with mGaid "g1" becomes "a?t=12345&g=g1". With an empty
            // mGaid it becomes "a?t=12345&g=mt_gaid_dfp".
            mAdData.setAction(TextUtils.isEmpty(nativeCustomTemplateAd.getText("callType")) ? null : nativeCustomTemplateAd.getText("callType").toString());
            String mTrackingUrl = TextUtils.isEmpty(nativeCustomTemplateAd.getText("callToUrl")) ? null : nativeCustomTemplateAd.getText("callToUrl").toString();
            TestLog.log("原始Url:" + mTrackingUrl);
            if (!TextUtils.isEmpty(mTrackingUrl)) {
                long currentTime = System.currentTimeMillis();
                mTrackingUrl = mTrackingUrl.replace("mt_time_dfp", currentTime + "");
                if (!TextUtils.isEmpty(mGaid)) {
                    mTrackingUrl = mTrackingUrl.replace("mt_gaid_dfp", mGaid);
                }
            }
            TestLog.log("替换后Url:" + mTrackingUrl);
            mAdData.setUrl(mTrackingUrl);

            mAdData.setAdId(TextUtils.isEmpty(nativeCustomTemplateAd.getText("adId")) ? null : nativeCustomTemplateAd.getText("adId").toString());
        }
        AnrTracer.recordEnter(61437);
    }

    private void doLoadBannerAd(Context context, String advertId) {
        AnrTracer.recordExit(61432);
        // The container is created before loading so the listener can report this exact object on
        // success.
        AdView adView = new AdView(context);
        final DFPModelContainer dfpModelContainer = new DFPModelContainer(adView);
        if ("banner".equals(mPlatform.getType()) || "banner_320*50".equals(mPlatform.getType())) {
            // BANNER is the standard 320x50 size and MEDIUM_RECTANGLE is 300x250. doLoadAdvert
            // calls this only for these three types, so the size is always set.
            adView.setAdSize(AdSize.BANNER);
        } else if ("banner_300*250".equals(mPlatform.getType())) {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        }
        adView.setAdUnitId(advertId);
        // Failure reports 1202 with the SDK error code as text, opening counts as a click, and
        // leaving the app is only logged. Success passes the prebuilt container to
        // onAdLoadSuccess.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                TestLog.log("DFP:onAdClosed" + dfpModelContainer.toString());
                super.onAdClosed();
                DFPAdManager.this.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                TestLog.log("DFP:onAdFailedToLoad" + dfpModelContainer.toString() + "错误编码:" + i);
                super.onAdFailedToLoad(i);
                onAdLoadFail(1202, String.valueOf(i));

            }

            @Override
            public void onAdLeftApplication() {
                TestLog.log("DFP:onAdLeftApplication" + dfpModelContainer.toString());
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                TestLog.log("DFP:onAdOpened" + dfpModelContainer.toString());
                super.onAdOpened();
                onAdClick();
            }

            @Override
            public void onAdLoaded() {
                TestLog.log("DFP:onAdLoaded" + dfpModelContainer.toString());
                super.onAdLoaded();
                onAdLoadSuccess(dfpModelContainer);
            }
        });

        // Same CCPA handling as the other requests: the "rdp" extra is added only without consent,
        // using the AdRequest builder instead of PublisherAdRequest.
        boolean ccpaAllowed = MTHWBusinessConfig.isCCPAAllowed();
        AdRequest adRequest = new AdRequest.Builder().build();
        if (!ccpaAllowed) {
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }
        TestLog.log("CCPA dfp banner是否同意CCPA：" + (ccpaAllowed ? "同意" : "不同意"));
        adView.loadAd(adRequest);
        AnrTracer.recordEnter(61432);
    }

    private void doLoadCustomAd(Context context, String advertId) {
        AnrTracer.recordExit(61433);
        // Without a custom template id there is nothing to request, and the method returns with no
        // callback.
        String customId = getCustomId();
        if (TextUtils.isEmpty(customId)) {
            AnrTracer.recordEnter(61433);
            return;
        }
        // The loader uses the application context rather than the passed context.
        AdLoader.Builder builder = new AdLoader.Builder(BaseApplication.getApplication(), advertId);
        // This AdListener reports failures as 1202 and opens as clicks. Its onAdLoaded raises
        // nothing, so load success is left to the per-format listeners registered below.
        final AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                AnrTracer.recordExit(61495);
                AnrTracer.recordEnter(61495);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                AnrTracer.recordExit(61496);
                onAdLoadFail(1202, String.valueOf(i));
                AnrTracer.recordEnter(61496);
            }

            @Override
            public void onAdLoaded() {
                AnrTracer.recordExit(61498);
                AnrTracer.recordEnter(61498);
            }

            @Override
            public void onAdOpened() {
                AnrTracer.recordExit(61497);
                onAdClick();
                AnrTracer.recordEnter(61497);
            }
        };
        final NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        // Registers both the custom template format and unified native ads, so either kind of
        // response can be delivered to this manager.
        builder
            .forCustomTemplateAd(customId,
                new DfpTemplateLoadedListener(this),
                new DfpCustomClickListener(this));
        builder.withAdListener(adListener);
        builder.withNativeAdOptions(adOptions);
        builder.forUnifiedNativeAd(new DfpUnifiedAdLoadedListener(this));
        AdLoader adLoader = builder.build();
        try {
            boolean ccpaAllowed = MTHWBusinessConfig.isCCPAAllowed();
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            if (!ccpaAllowed) {
                Bundle extras = new Bundle();
                extras.putInt("rdp", 1);
                adRequest = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            TestLog.log("CCPA dfp custom是否同意CCPA：" + (ccpaAllowed ? "同意" : "不同意"));
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.recordEnter(61433);
    }

    private void doLoadVideoAd(String advertId) {
        AnrTracer.recordExit(61431);
        // Requests only unified native ads, using the application context.
        AdLoader.Builder builder = new AdLoader.Builder(BaseApplication.getApplication(), advertId);
        final AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                AnrTracer.recordExit(61358);
                AnrTracer.recordEnter(61358);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                AnrTracer.recordExit(61359);
                onAdLoadFail(1202, String.valueOf(i));
                AnrTracer.recordEnter(61359);
            }

            @Override
            public void onAdLoaded() {
                AnrTracer.recordExit(61361);
                AnrTracer.recordEnter(61361);
            }

            @Override
            public void onAdOpened() {
                AnrTracer.recordExit(61360);
                onAdClick();
                AnrTracer.recordEnter(61360);
            }
        };
        // Video ads start muted.
        final VideoOptions videoOptions = new VideoOptions.Builder()
            .setStartMuted(true)
            .build();
        final NativeAdOptions adOptions = new NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build();
        builder.withAdListener(adListener);
        builder.withNativeAdOptions(adOptions);
        // Unified ads from this request go to the "Again" listener, not the one doLoadCustomAd
        // registers.
        builder.forUnifiedNativeAd(new DfpUnifiedAdLoadedAgainListener(this));
        AdLoader adLoader = builder.build();
        try {
            boolean ccpaAllowed = MTHWBusinessConfig.isCCPAAllowed();
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            if (!ccpaAllowed) {
                Bundle extras = new Bundle();
                extras.putInt("rdp", 1);
                adRequest = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            TestLog.log("CCPA dfp video是否同意CCPA：" + (ccpaAllowed ? "同意" : "不同意"));
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.recordEnter(61431);
    }

    /**
     * Wraps a loaded custom template ad in a new container and reports it as the loaded ad.
     */
    void onCustomLoaded(NativeCustomTemplateAd ad) {
        AnrTracer.recordExit(61434);
        DFPModelContainer dfpModelContainer = new DFPModelContainer(ad);
        onAdLoadSuccess(dfpModelContainer);
        AnrTracer.recordEnter(61434);
    }

    /**
     * The clicked asset id is ignored, so a click on any asset counts as one ad click.
     */
    void onCustomClick(NativeCustomTemplateAd dfpCustomTemplateAd, String assentsId) {
        AnrTracer.recordExit(61435);
        onAdClick();
        AnrTracer.recordEnter(61435);
    }

    /**
     * Each static handler forwards a tap to the SDK as a click on the template's "gadImage" asset.
     * The view argument is not used.
     */
    static void handleGadImageClickSecond(NativeCustomTemplateAd dfpAd, View view) {
        AnrTracer.recordExit(61455);
        dfpAd.performClick("gadImage");
        AnrTracer.recordEnter(61455);
    }

    static void handleGadImageClickThird(NativeCustomTemplateAd dfpAd, View view) {
        AnrTracer.recordExit(61454);
        dfpAd.performClick("gadImage");
        AnrTracer.recordEnter(61454);
    }

    static void handleGadImageClickFourth(NativeCustomTemplateAd dfpAd, View view) {
        AnrTracer.recordExit(61456);
        dfpAd.performClick("gadImage");
        AnrTracer.recordEnter(61456);
    }

    static void handleGadImageClickFifth(NativeCustomTemplateAd dfpAd, View view) {
        AnrTracer.recordExit(61453);
        dfpAd.performClick("gadImage");
        AnrTracer.recordEnter(61453);
    }

    static void handleGadImageClickFirst(NativeCustomTemplateAd dfpAd, View view) {
        AnrTracer.recordExit(61452);
        dfpAd.performClick("gadImage");
        AnrTracer.recordEnter(61452);
    }

    /**
     * Forwards the tap as a click on the "logo" asset instead.
     */
    static void handleLogoClick(NativeCustomTemplateAd dfpAd, View view) {
        AnrTracer.recordExit(61451);
        dfpAd.performClick("logo");
        AnrTracer.recordEnter(61451);
    }
}
