/*
 * Serves cached launch ads: setMtData takes an online collection, copies each ad's shown flag from
 * the disk copy, deletes stale cached videos, stores the collection in a static field and as JSON
 * on disk, then prefetches pictures and videos. doLoadAdvert runs on a worker thread, restores the
 * collection from disk if memory is empty, and picks an ad by its time window, shown flag and
 * cache state. doShowAdvert plays a cached video in a sized TextureView or loads the picture
 * through Glide, then marks the ad shown and reports the show URL. All shown access to the static
 * collection happens under the MTAdManager class lock, and interstitial ads always fail.
 */
package com.renvozo.hwbusinesskit.core.mt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAd;
import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAdCollection;
import com.renvozo.hwbusinesskit.core.utils.DateUtil;
import com.renvozo.hwbusinesskit.core.utils.DiskCacheUtil;
import com.renvozo.hwbusinesskit.core.utils.GlideUtil;
import com.renvozo.hwbusinesskit.core.utils.SingleInstanceUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.net.NetworkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.jakewharton.disklrucache.DiskLruCache.Snapshot;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every instance shares the static collection below, while mAdSlot, mAdData, mAdView and
 * mCurrentActivity are inherited per-instance state.
 */
public class MTAdManager extends BaseAdManager<HWBusinessMtAd> {

    /**
     * The same disk key is written by setMtData and recordAdShowed, read by getLocalData and
     * removed by clearMtAdData.
     */
    private static final String KEY_CACHE = "mt_ad_data";
    /**
     * isIgnoreAd multiplies the server's second-based times by this 1000 to compare them with
     * System.currentTimeMillis().
     */
    private static final long ONE_MILLISECOND = 1000L;
    /**
     * Stays null until setMtData runs or doLoadAdvert restores it from disk, and clearMtAdData
     * resets it to null.
     */
    private static HWBusinessMtAdCollection mMTAdCollection;

    /**
     * 广告视频播放结束时的操作
     */
    void handleVideoCompleted() {
        TestLog.log("美图广告：视频播放结束");
        // The end of video playback is handled like the user closing the ad.
        onAdClosed();
    }

    /**
     * 广告图片点击回调：上报点击并通知点击
     *
     * @param adModel 广告对象
     */
    void handleAdClickEvent(HWBusinessMtAd adModel, View view) {
        //无论点击哪里，都会统计点击
        accessTrackerUrl(adModel.getBlock_click());
        // The tracker request is only enqueued, so the click is passed on without waiting for the
        // report.
        onAdClick();
    }

    /**
     * 广告视频点击回调：上报点击并通知点击
     *
     * @param adModel 广告对象
     */
    void handleAdClick(HWBusinessMtAd adModel, View view) {
        //无论点击哪里，都会统计点击
        accessTrackerUrl(adModel.getBlock_click());
        onAdClick();
    }

    @Override
    protected void setExpirationTime() {
        mExpirationTime = 0;
    }

    /**
     * 跳转到上报点击、展示等链接
     *
     * @param url 要上报的链接
     */
    private void accessTrackerUrl(String url) {
        // Ads without a tracker URL simply skip the report.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Each report builds its own client and enqueues one fire-and-forget request, and a
        // failure is silently dropped.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is never read; closing the response releases its connection.
                response.close();
            }
        });
    }

    public MTAdManager() {
        super();
    }

    @Override
    public void destroyNativeAd() {
        super.destroyNativeAd();
        // get() may return null, and instanceof is false for null, so only a live NativeAdView
        // loses the listener that would call back into this manager.
        if (mAdView != null) {
            BaseAdView view = mAdView.get();
            if (view instanceof NativeAdView) {
                ((NativeAdView) view).setOnVideoCompletionListener(null);
            }
        }
    }

    @Override
    public void destroyInterstitialAd() {

    }

    private static void cacheAdPicture(List<HWBusinessMtAd> data) {
        if (data != null) {
            for (HWBusinessMtAd mtData : data) {
                // Prefetching into Glide's cache lets the GlideUtil.hasCached check in getAdToShow
                // succeed later.
                GlideUtil.downloadOnly(mtData.getPicture());
            }
        }
    }

    private static void cacheVideo(List<HWBusinessMtAd> data) {
        // Both flags are read once before the loop, so every ad in one call gets the same
        // decision.
        boolean isWifiOnly = MTHWBusinessConfig.isWifiOnly();
        boolean isWifi = NetworkUtil.isWifiConnected(BaseApplication.getApplication());
        if (data != null) {
            for (HWBusinessMtAd mtData : data) {
                if (!TextUtils.isEmpty(mtData.getVideo())) {
                    // Videos are cached when the Wi-Fi-only setting is off, or when the network
                    // check passes. That check is NetworkUtil.isWifiConnected.
                    if (!isWifiOnly || isWifi) {
                        // hasVideoCache also deletes entries of 10240 bytes or less, so a
                        // truncated earlier download is fetched again here.
                        if (!hasVideoCache(mtData.getVideo())) {
                            DiskCacheUtil.cacheUrlOnThread(false, mtData.getVideo());
                            TestLog.log("缓存美图广告视频：url = " + mtData.getVideo());
                        }
                    }
                }
            }
        }
    }

    public static void clearMtAdData() {
        // The class lock keeps this clear from interleaving with a load, an update or a write of
        // the shown flags.
        synchronized (MTAdManager.class) {
            TestLog.log("线上无美图开屏广告，清除本地缓存和内存缓存数据");
            mMTAdCollection = null;
            // The disk copy must go too, or doLoadAdvert would restore it through getLocalData.
            DiskCacheUtil.removeCacheOnCurrentThread(false, KEY_CACHE);
        }
    }

    /**
     * 比较线上和本地的广告数据：保存是否展现过；如果视频地址改变了，需要删除已缓存视频
     *
     * @param localData  本地数据
     * @param onLineData 在线数据
     */
    private static void compareOnlineAndLocal(List<HWBusinessMtAd> localData, List<HWBusinessMtAd> onLineData) {
        // With no previous or no new list there is nothing to merge and no video is deleted.
        if (onLineData == null || localData == null) {
            return;
        }

        //onLine中有本地中相同的广告则保存是否展现过的状态
        for (HWBusinessMtAd onLine : onLineData) {
            for (HWBusinessMtAd local : localData) {
                if (local.getId() == onLine.getId()) {
                    // Carries the rotation forward across refreshes: if local ad 7 was shown,
                    // online ad 7 starts as shown.
                    onLine.setShowed(local.isShowed());
                    break;
                }
            }
        }

        //遍历本地数据：线上没有相同id的广告，或相同id的广告视频地址不同，则删除本地缓存的视频
        for (HWBusinessMtAd local : localData) {
            // Ads without a video have no video cache to clean.
            if (!TextUtils.isEmpty(local.getVideo())) {
                boolean needDelete = true;
                for (HWBusinessMtAd onLine : onLineData) {
                    if (local.getId() == onLine.getId()) {
                        // A null online video makes equalsIgnoreCase return false, so that local
                        // video is deleted.
                        if (local.getVideo().equalsIgnoreCase(onLine.getVideo())) {
                            needDelete = false;
                        }
                        // Only the first online ad with the same id is compared.
                        break;
                    }
                }
                if (needDelete) {
                    // Video cache entries are keyed by their URL.
                    DiskCacheUtil.removeCacheOnCurrentThread(false, local.getVideo());
                    TestLog.log("删除美图广告视频：url = " + local.getVideo());
                }
            }
        }
    }

    private static HWBusinessMtAdCollection getLocalData() {
        String cacheJson = DiskCacheUtil.getCachedString(false, KEY_CACHE);
        // Without a disk copy the caller gets null, which leads doLoadAdvert to fail with 1205.
        if (TextUtils.isEmpty(cacheJson)) {
            return null;
        } else {
            Gson gson = SingleInstanceUtil.getGson();
            try {
                // Malformed JSON is logged and treated as no local data.
                HWBusinessMtAdCollection collection = gson.fromJson(cacheJson, HWBusinessMtAdCollection.class);
                return collection;
            } catch (Exception e) {
                TestLog.log(e);
                return null;
            }
        }
    }

    /**
     * 设置并缓存美图开屏数据
     *
     * @param collection 开屏数据对象
     */
    public static void setMtData(HWBusinessMtAdCollection collection) {
        synchronized (MTAdManager.class) {
            if (collection != null) {
                // A collection with a null launch list is ignored, so both memory and disk keep
                // the previous data, while an empty list does replace it.
                if (collection.getLaunchAds() != null) {
                    TestLog.log("更新美图开屏广告缓存数据");
                    ArrayList<HWBusinessMtAd> onLineData = collection.getLaunchAds();

                    HWBusinessMtAdCollection local = getLocalData();
                    if (local != null) {
                        compareOnlineAndLocal(local.getLaunchAds(), onLineData);
                    }

                    mMTAdCollection = collection;
                    DiskCacheUtil.cacheStringOnCurrentThread(false,
                            SingleInstanceUtil.getGson().toJson(collection), KEY_CACHE);

                    // Prefetching starts only after the data is saved, and cacheVideo may remove
                    // undersized video entries.
                    cacheAdPicture(onLineData);
                    cacheVideo(onLineData);
                }
            }
        }
    }

    @Override
    protected void doLoadAdvert(final Context context) {
        // Disk reads, JSON parsing and cache checks run on a worker thread instead of the caller's
        // thread.
        HwbThreadExecutor.executorSlowTask(new AbsNamedRunnable("LoadMtAdTask") {
            @Override
            public void execute() {
                synchronized (MTAdManager.class) {
                    if (mMTAdCollection == null) {
                        // Restores data after the static field was never set or was cleared.
                        mMTAdCollection = getLocalData();
                    }

                    if (mMTAdCollection != null) {
                        //按广告位类型取出缓存的广告
                        ArrayList<HWBusinessMtAd> data = getAdsByType(mMTAdCollection, mAdSlot.getMt_ad_type());
                        // getAdsByType returns null for any slot type other than launch_ad.
                        if (data != null) {
                            HWBusinessMtAd adToShow = getAdToShow(mMTAdCollection, mAdSlot.getMt_ad_type());
                            if (adToShow != null) {
                                TestLog.log("美图待展示广告id：" + adToShow.getId());
                                // The ad's own loading_time becomes the display duration.
                                mAdData.setShowTimeSecond(adToShow.getLoading_time());
                                onAdLoadSuccess(adToShow);
                                // Returning here skips the failure report that follows the
                                // synchronized block.
                                return;
                            }
                        }
                    }
                }

                //没有可展示的缓存广告，则加载失败
                onAdLoadFail(1205, "无缓存广告");
            }
        });
    }

    @Override
    protected void doLoadInterstitialAdvert(Context context){
        // Fails right away on the calling thread.
        onAdLoadFail(1209, "未支持插屏广告");
    }

    private HWBusinessMtAd getAdToShow(HWBusinessMtAdCollection collection, String type) {
        if (collection == null) {
            return null;
        }

        // Picking runs in three stages: reset the rotation if needed, take the first unshown
        // cached ad, then fall back to any cached ad not marked failed.
        ArrayList<HWBusinessMtAd> data = getAdsByType(collection, type);
        if (data == null || data.isEmpty()) {
            return null;
        }

        // Stays true when every active ad is shown, and also when no ad is active.
        boolean allShowed = true;
        long currentTime = System.currentTimeMillis();

        //本次返回缓存的开屏广告里，有没有没展示过的
        for (HWBusinessMtAd ad : data) {
            if (isIgnoreAd(ad, currentTime)) {
                continue;
            }
            if (!ad.isShowed()) {
                allShowed = false;
                break;
            }
        }

        //如果本次返回的广告全部展示过，则重置展示状态
        if (allShowed) {
            // Starts a new rotation: if active ads A and B are both shown, both reset and A is
            // picked again, while ignored ads keep their flags.
            for (HWBusinessMtAd ad : data) {
                if (isIgnoreAd(ad, currentTime)) {
                    continue;
                }
                ad.setShowed(false);
            }
        }

        // List order decides, so the first active unshown ad with a cached picture or video wins.
        for (HWBusinessMtAd ad : data) {
            if (isIgnoreAd(ad, currentTime)) {
                continue;
            }
            if (!ad.isShowed()) {
                boolean hasPicCache = GlideUtil.hasCached(ad.getPicture());
                boolean hasVideoCache = hasVideoCache(ad.getVideo());
                // The download started here is for later calls; this decision still uses the
                // hasVideoCache value read just above.
                if (!TextUtils.isEmpty(ad.getVideo()) && !hasVideoCache) {
                    DiskCacheUtil.cacheUrlOnThread(false, ad.getVideo());
                    TestLog.log("缓存美图广告视频：url = " + ad.getVideo());
                }
                if (hasPicCache || hasVideoCache) {
                    TestLog.logGlide("MTAdManager", "getAdToShow():未展示-有缓存 url = " + ad.getPicture());
                    ad.setShowFailed(false);
                    return ad;
                } else {
                    TestLog.logGlide("MTAdManager", "getAdToShow():未展示-无缓存 url = " + ad.getPicture());
                    // Marking the ad failed and shown keeps it out of this pass and the fallback
                    // below, and a new Glide download is tried for next time.
                    ad.setShowFailed(true);
                    ad.setShowed(true);
                    //重新尝试下载不存在的广告图片
                    GlideUtil.downloadOnly(ad.getPicture());
                    TestLog.log("广告图片未加载完成，重新尝试下载图片，广告id:" + ad.getId() + ", 图片地址：" + ad.getPicture());
                }
            }
        }

        // Fallback when no unshown ad had a cache: any active ad, shown or not, that is not marked
        // failed and is now cached.
        for (HWBusinessMtAd ad : data) {
            if (isIgnoreAd(ad, currentTime)) {
                continue;
            }
            if (!ad.isShowFailed()) {
                if (GlideUtil.hasCached(ad.getPicture()) || hasVideoCache(ad.getVideo())) {
                    TestLog.logGlide("MTAdManager", "getAdToShow():已展示-有缓存 url = " + ad.getPicture());
                    ad.setShowFailed(false);
                    return ad;
                }
            }
        }

        // 所有广告都没有缓存图片
        return null;
    }

    private ArrayList<HWBusinessMtAd> getAdsByType(HWBusinessMtAdCollection collection, String type) {
        if (collection == null) {
            return null;
        }

        ArrayList<HWBusinessMtAd> result = null;
        // Only the launch_ad type maps to a list; any other type yields null.
        if ("launch_ad".equals(type)) {
            result = collection.getLaunchAds();
        }
        return result;
    }

    @Override
    protected void doShowAdvert(final Context context, final BaseAdView adView, final HWBusinessMtAd adModel) {
        // Missing arguments return silently, with no success or failure callback.
        if (context == null || adView == null || adModel == null) {
            return;
        }

        // The ad's fields are copied into mAdData before the view checks, so they are set even if
        // showing fails.
        mAdData.setAction(String.valueOf(adModel.getAfter_action()));
        mAdData.setAdId(String.valueOf(adModel.getId()));
        mAdData.setUrl(adModel.getUrl());
        mAdData.setAdType("brand");

        NativeAdView nativeAdView = null;
        if (adView instanceof NativeAdView) {
            nativeAdView = (NativeAdView) adView;
        }
        // A view that is not a NativeAdView fails with 1202.
        if (nativeAdView == null) {
            onAdLoadFail(1202, "View is empty.");
            return;
        }

        //保证当前的内容view一定存在且有广告位的基础view
        adView.inflateContentView();
        adView.addContentView();

        // Clears content left from an earlier ad before the new one is bound.
        adView.removeOldAdContentView();

        // Checked again because the cache can change after selection, and an undersized entry is
        // deleted here, which sends display to the picture branch.
        boolean hasVideoCache = hasVideoCache(adModel.getVideo());

        ImageView ivAdChoices = adView.getIvAdChoices();
        ImageView ivBackground = null;
        ImageView ivCover = null;
        ImageView ivBottom = null;

        if (nativeAdView != null) {
            ivBackground = nativeAdView.getIvBackground();
            ivCover = nativeAdView.getIvCover();
            ivBottom = nativeAdView.getIvBottom();
        }
        if (ivAdChoices != null) {
            //隐藏广告标识
            ivAdChoices.setVisibility(View.GONE);
        }
        // The bottom image is shown only in video mode.
        if (ivBottom != null) {
            //有视频缓存时才显示底部图片
            ivBottom.setVisibility(hasVideoCache ? View.VISIBLE : View.GONE);
        }

        // The background image view is preferred, and the cover is used only when there is no
        // background view.
        ImageView ivDisplay = ivBackground != null ? ivBackground : ivCover;

        TextureView textureView = nativeAdView.getTextureView();
        if (hasVideoCache && textureView != null) {
            //有视频播放
            TestLog.log("nativeAdView.getHeight() = " + nativeAdView.getHeight());
            // Example 1920x1080: realHeight=(int)(1920*0.8359375+0.5)=1605 and
            // realScale=1080/1605≈0.673.
            int phoneHighInPixel = DeviceUtils.getLongSideAuto();
            int phoneWidthInPixel = DeviceUtils.getShortSide();
            int realHeight = (int) (phoneHighInPixel * 0.8359375F + 0.5F);
            int realWidth = phoneWidthInPixel;
            float realScale = 1.0F * realWidth / realHeight;

            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            // In the 1920x1080 example 0.673 is below the constant, so height=1605,
            // width=(int)(1605*0.74303406)=1192, and the margins are -56 on each side, cropping
            // both edges.
            if (0.74303406F > realScale) {
                layoutParams.height = realHeight;
                layoutParams.width = (int) (realHeight * 0.74303406F);
                int offsetHorizontal = 0;
                if (layoutParams.width > realWidth) {
                    offsetHorizontal = (layoutParams.width - realWidth) / 2;
                }
                // Margins apply only if the parent's params support them, and otherwise the
                // oversized view is not offset.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = -offsetHorizontal;
                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = -offsetHorizontal;
                }
            } else {
                // Example 1280x1080: realHeight=1070, so height=(int)(1080/0.74303406)=1453 and
                // topMargin=-191; with no bottom margin, the rest extends below.
                layoutParams.width = realWidth;
                layoutParams.height = (int) (realWidth / 0.74303406F);
                int offsetVertical = 0;
                if (layoutParams.height > realHeight) {
                    offsetVertical = (layoutParams.height - realHeight) / 2;
                }
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = -offsetVertical;
                }
            }
            // Reassigning the params makes the TextureView lay out again at the new size.
            textureView.setLayoutParams(layoutParams);

            // destroyNativeAd clears this listener, which holds a reference to this manager.
            nativeAdView.setOnVideoCompletionListener(new MTAdVideoCompletionListener(this));
            nativeAdView.startPlayVideo(adModel.getVideo());

            // Video clicks are handled on the TextureView; in the picture branch the image view
            // takes clicks through a different listener class.
            textureView.setOnClickListener(new AdClickListener(this, adModel));

            // The video path reports the show as soon as playback is started, while the picture
            // path waits for Glide's onResourceReady.
            recordAdShowed(adModel.getId());
            onAdShowSuccess(adModel, adView);
            accessTrackerUrl(adModel.getBlock_show());
        } else if (ivDisplay != null) {
            //没有视频播放，加载图片
            if (nativeAdView != null) {
                // The ad view is made visible before the picture loads.
                nativeAdView.setVisibility(View.VISIBLE);
            }
            ivDisplay.setVisibility(View.VISIBLE);

            ivDisplay.setOnClickListener(new AdViewClickListener(this, adModel));

            TestLog.logGlide("MTAdManager", "load():thread = " + Thread.currentThread().getName()
                    + ", url = " + adModel.getPicture());

            // A live, unfinished current activity is preferred for Glide, with the passed context
            // as the fallback.
            Context activity = context;
            if (mCurrentActivity != null && mCurrentActivity.get() != null
                    && !mCurrentActivity.get().isFinishing()) {
                activity = mCurrentActivity.get();
            }

            GlideUtil.show(activity, adModel.getPicture(), ivDisplay, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    TestLog.logGlide("MTAdManager", "doShowAdvert()->onLoadFailed(): e = " + e);
                    // Returning false lets Glide run its normal failure handling on the target.
                    onAdShowFailed(1010, "图片加载失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource,
                                               boolean isFirstResource) {
                    TestLog.logGlide("MTAdManager", "doShowAdvert()->onResourceReady():drawable = " + resource);

                    //上报展示
                    recordAdShowed(adModel.getId());
                    onAdShowSuccess(adModel, adView);
                    accessTrackerUrl(adModel.getBlock_show());

                    // Returning false lets Glide put the drawable into ivDisplay itself.
                    return false;
                }
            });
        } else {
            //没有图片控件
            onAdShowFailed(1006, "图片控件不存在");
        }
    }

    /**
     * 判断视频是否被缓存，缓存过小则删除
     *
     * @param url 视频地址
     * @return true 已缓存
     */
    private static boolean hasVideoCache(String url) {
        boolean hasVideoCache = false;
        InputStream inputStream = null;
        Snapshot snapshot = null;
        try {
            if (!TextUtils.isEmpty(url)) {
                // Looks up the video by its URL in the disk cache.
                snapshot = DiskCacheUtil.getCachedSnapshot(false, url);
                if (snapshot != null) {
                    inputStream = snapshot.getInputStream(0);
                    int size = inputStream.available();
                    TestLog.log("videoUrl: " + url + ", size: " + size);
                    // Entries of 10240 bytes or less count as incomplete: an 8000-byte entry is
                    // removed and false is returned.
                    hasVideoCache = size > 10240;
                    if (!hasVideoCache) {
                        DiskCacheUtil.removeCacheOnCurrentThread(false, url);
                    }
                }
            }
        } catch (IOException e) {
            // A read error is logged and counts as not cached.
            TestLog.log(e);
        } finally {
            // Both the snapshot and the stream are closed on every path.
            if (snapshot != null) {
                snapshot.close();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    TestLog.log(e);
                }
            }
        }
        return hasVideoCache;
    }

    @Override
    protected void doShowInterstitialAdvert() {
        // Always fails, because this manager never loads an interstitial.
        onAdShowFailed(1012, "未支持插屏广告");
    }

    @Override
    protected boolean isInterstitialAdPrepared(){
        // Always false, matching the always-failing interstitial load and show.
        return false;
    }

    /**
     * 是否该忽略的广告
     *
     * @param ad          广告对象
     * @param currentTime 当前时间
     * @return true 忽略 false 不忽略
     */
    private boolean isIgnoreAd(HWBusinessMtAd ad, long currentTime) {
        //广告的截止时间使用后台单位 秒，这里要转为本地使用的单位 毫秒
        //广告已经过截止时间即过期
        if (ad.getEndTime() != 0) {
            // An end time of 0 means no end limit, and a negative compare result means the end is
            // already past.
            int compareCurrent1 = DateUtil.compareTimestamp(ad.getEndTime() * ONE_MILLISECOND, currentTime);
            if (compareCurrent1 < 0) {
                TestLog.log("广告：" + ad.getId() + "已过截止时间，略过");
                return true;
            }
        }
        //广告未到开始时间，略过
        if (ad.getShowTime() != 0) {
            // A start time of 0 means no start limit, and a positive result means the start is
            // still ahead: showTime=100 compares 100000 ms with now.
            int compareCurrent2 = DateUtil.compareTimestamp(ad.getShowTime() * ONE_MILLISECOND, currentTime);
            if (compareCurrent2 > 0) {
                TestLog.log("广告：" + ad.getId() + "未到开始时间，略过");
                return true;
            }
        }
        // An ad inside its window, or with both limits 0, stays active.
        return false;
    }

    /**
     * 记录广告已展示
     */
    private void recordAdShowed(final int id) {
        // The task runs later on a worker thread, so the show is returned to its caller before the
        // flag is saved.
        HwbThreadExecutor.executorFastTask(new AbsNamedRunnable("RecordMtAdShowedTask") {
            @Override
            public void execute() {
                // This runs later on a worker thread under the class lock. It reads whatever
                // collection is current at that moment, which may be one that was replaced after
                // the ad was shown. If nothing matches the id, the collection is still written to
                // disk as it stands, unless it has been cleared.
                synchronized (MTAdManager.class) {
                    ArrayList<HWBusinessMtAd> ads = getAdsByType(mMTAdCollection, mAdSlot.getMt_ad_type());
                    if (ads != null) {
                        for (HWBusinessMtAd ad : ads) {
                            // Only the first ad with a matching id is marked.
                            if (ad.getId() == id) {
                                ad.setShowed(true);
                                break;
                            }
                        }
                    }
                    if (mMTAdCollection != null) {
                        // Saving the flags keeps the rotation across restarts, because
                        // getLocalData and compareOnlineAndLocal read them from this JSON.
                        DiskCacheUtil.cacheStringOnCurrentThread(false, SingleInstanceUtil.getGson().toJson(mMTAdCollection), KEY_CACHE);
                    }
                }
            }
        });
    }
}
