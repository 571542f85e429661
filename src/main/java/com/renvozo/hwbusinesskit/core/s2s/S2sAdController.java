/*
 * Requests server-to-server ads for an ad slot and hands the result to an S2sAdListener. Public
 * entry points check the slot on the caller's thread, then queue the work on HwbThreadExecutor. A
 * normal ad request carries device, app and signature parameters; the parsed reply is filtered,
 * kept in the static per-slot map and the disk cache, and its creatives are downloaded through
 * Glide or the video disk cache. Interstitial requests skip caching and filtering, and retry at
 * most once with extra=1 when the server returns no ad.
 */
package com.renvozo.hwbusinesskit.core.s2s;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAd;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAdCollection;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sInterstitialAd;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sInterstitialAdCollection;
import com.renvozo.hwbusinesskit.core.utils.DiskCacheUtil;
import com.renvozo.hwbusinesskit.core.utils.GlideUtil;
import com.renvozo.hwbusinesskit.core.utils.SingleInstanceUtil;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.BaseCallable;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.util.MD5Utils;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.secret.MtSecret;

import app.http.HttpClientManager;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class S2sAdController {
    /**
     * Per-slot memory copy of the collections. getLocalAdData fills it lazily from disk and
     * setLocalData overwrites it. Because it is static, every caller in the process shares it.
     */
    private static Map<String, S2sAdCollection> mS2sAdCollections = new HashMap<>();
    /**
     * Prefix for disk cache keys. The slot id is appended, so slot "123" is stored under
     * "hw_business_s2s_ad_data123".
     */
    private static final String KEY_CACHE = "hw_business_s2s_ad_data";
    private static final String S2S_URL = "https://ads.example/s2s/data"; //正式环境
    private static final String S2S_URL_TEST = "http://pre-ads.example/s2s/data"; //预发布环境
    /**
     * Sent as the preferCounter parameter on every request.
     */
    private static final String S2S_AD_COUNT = "3"; //单次申请广告数量
    private static final String S2S_OS_ANDROID = "android"; //操作系统
    /**
     * 1000 * 60 * 40 = 2,400,000 ms, which is 40 minutes. It is added to the current time for
     * kiip_api interstitials.
     */
    private static final long KIIP_AD_EXPIRATION_TIME = 1000 * 60 * 40; //kiip广告有效期
    /**
     * Marks the current thread as inside the extra=1 retry. This caps the retries for a request
     * with no data at one nested call.
     */
    private static final ThreadLocal<Boolean> sInterstitialRetrying = new ThreadLocal<>(); //当前线程是否正在以extra=1重新请求

    public static void loadAd(final AdSlot adSlot, final S2sAdListener adListener) {
        // A missing slot or empty slot id fails right away on the caller's thread, and no task is
        // queued.
        if (adSlot == null || TextUtils.isEmpty(adSlot.getAd_slot_id())) {
            if (adListener != null) {
                adListener.onFailed("广告位不存在");
            }
            return;
        }
        // The cached-data path runs as a slow task on the executor, not on the caller's thread.
        HwbThreadExecutor.executorSlowTask(new S2sCachedAdRunnable("LoadS2SAdTask", adSlot, adListener));
    }

    public static void loadInterstitialAd(final AdSlot adSlot, final S2sAdListener adListener) {
        if (adSlot == null || TextUtils.isEmpty(adSlot.getAd_slot_id())) {
            if (adListener != null) {
                adListener.onFailed("广告位不存在");
            }
            return;
        }
        // Interstitials use the fetch runnable and do not share the cached-data task used by
        // loadAd.
        HwbThreadExecutor.executorSlowTask(new S2sAdFetchRunnable("LoadS2SInterstitialAdTask", adSlot, adListener));
    }

    /**
     * 获取本地广告数据缓存
     */
    static S2sAdCollection getLocalAdData(String adSlotId) {
        if (TextUtils.isEmpty(adSlotId)) {
            return null;
        }
        // Memory is checked first. The disk is read only when the map has no entry for this slot.
        S2sAdCollection s2sAdCollection = mS2sAdCollections.get(adSlotId);
        if (s2sAdCollection == null) {
            try {
                // A read or parse failure is logged and returns null, and the map is left as it
                // was.
                s2sAdCollection = SingleInstanceUtil.getGson().fromJson(DiskCacheUtil.getCachedString(false, KEY_CACHE + adSlotId), S2sAdCollection.class);
                mS2sAdCollections.put(adSlotId, s2sAdCollection);
            } catch (Exception exception) {
                TestLog.log(exception);
                return null;
            }
        }
        return s2sAdCollection;
    }

    /**
     * 设置广告数据
     *
     * @param adSlotId        广告位ID
     * @param s2sAdCollection 该广告位下广告数据
     */
    private static void setLocalData(String adSlotId, S2sAdCollection s2sAdCollection) {
        if (TextUtils.isEmpty(adSlotId) || s2sAdCollection == null) {
            return;
        }
        // The memory copy and the disk copy are updated together. The whole collection is
        // serialized, showed flags included.
        mS2sAdCollections.put(adSlotId, s2sAdCollection);
        String localData = SingleInstanceUtil.getGson().toJson(s2sAdCollection);
        DiskCacheUtil.cacheStringOnCurrentThread(false, localData, KEY_CACHE + adSlotId);
    }

    /**
     * 移除广告位配置之外的广告及插屏广告，并把过期时间换算为毫秒
     */
    private static void filterAndPackingAd(AdSlot adSlot, S2sAdCollection s2sAdCollection) {
        // Edits the collection's own list in place, so the caller sees the filtered data.
        ArrayList<S2sAd> preData = s2sAdCollection.getData();
        if (preData != null) {
            // Items are gathered here and removed after the loop. Removing from an ArrayList
            // inside a for-each loop would throw ConcurrentModificationException.
            ArrayList<S2sAd> dustbin = new ArrayList<>(); //待移除的广告
            for (S2sAd s2sAd : preData) { //遍历并整理广告
                // The checks run in this order: drop types the slot is not set up for, then drop
                // interstitials, then scale what is left.
                if (!adSlot.containsType(s2sAd.getAd_type())) { //广告不是此广告位配置数据则移除
                    dustbin.add(s2sAd); //移除
                } else if ("interstitial".equals(s2sAd.getAd_type())) {
                    dustbin.add(s2sAd); //插屏广告移除
                } else if (s2sAd.getExpiration_time() != 0) {
                    // Turns seconds into milliseconds, so 1500 becomes 1,500,000. Zero means "no
                    // expiry" and stays zero, which matches isUnexpired.
                    s2sAd.setExpiration_time(s2sAd.getExpiration_time() * 1000);
                }
            }
            preData.removeAll(dustbin);
        }
    }

    /**
     * 判断广告是否未过期
     */
    static boolean isUnexpired(long expirationTime) {
        // Zero never expires. Otherwise the value is compared in milliseconds: with an expiry of
        // 5000, now = 4999 gives true and now = 5001 gives false.
        return expirationTime == 0 || System.currentTimeMillis() <= expirationTime;
    }

    /**
     * 获取在线广告数据
     */
    static void loadOnlineAd(final AdSlot adSlot, final S2sAdListener adListener) {
        TestLog.log("开始获取线上s2s广告数据，广告位：" + adSlot.getAd_slot_id());
        // Without an s2s app id, no request is built, because softid would be empty.
        if (TextUtils.isEmpty(MTHWBusinessConfig.getPlatformAppKey("s2s_app_id"))) {
            if (adListener != null) {
                adListener.onFailed("未设置s2s AppId");
            }
            return;
        }
        HttpRequest httpRequest = getBaseHttpRequest(adSlot.getAd_slot_id());
        // Signing comes after the base parameters, so token, secret and timestamp are added last.
        addTimestampSecret(httpRequest);

        HttpResponse httpResponse;
        try {
            // Network errors arrive here as exceptions and become a single onFailed.
            httpResponse = HttpClientManager.getInstance().execute(httpRequest);
        } catch (Exception e) {
            TestLog.log(e);
            if (adListener != null) {
                adListener.onFailed("s2s服务器数据获取异常");
            }
            return;
        }

        analyzeOnlineData(adSlot, httpResponse, adListener);
    }

    /**
     * 解析在线广告数据
     */
    private static void analyzeOnlineData(AdSlot adSlot, HttpResponse httpResponse, S2sAdListener adListener) {
        if (httpResponse != null) {
            S2sAdCollection s2sAdCollection;
            try {
                // Reading the body and parsing it share one try block, so either failure gives the
                // same parse error.
                String content = httpResponse.getString();
                TestLog.log("s2s服务端返回数据，广告位：" + adSlot.getAd_slot_id() + "，内容：" + content);
                s2sAdCollection = SingleInstanceUtil.getGson().fromJson(content, S2sAdCollection.class);
            } catch (Exception e) {
                TestLog.log(e);
                if (adListener != null) {
                    adListener.onFailed("s2s服务器数据解析异常");
                }
                return;
            }
            if (s2sAdCollection == null) {
                if (adListener != null) {
                    adListener.onFailed("s2s服务器数据解析异常");
                }
                return;
            }
            // Filtering runs before the empty check. A reply holding only interstitial or
            // unconfigured types therefore counts as empty and fails.
            filterAndPackingAd(adSlot, s2sAdCollection);
            ArrayList<S2sAd> s2sAdArrayList = s2sAdCollection.getData();
            if (s2sAdArrayList != null && !s2sAdArrayList.isEmpty()) {
                // The cache is replaced only when at least one ad is left after filtering.
                // Otherwise the earlier cached data stays.
                setLocalData(adSlot.getAd_slot_id(), s2sAdCollection);
                // Only the first ad is delivered. onLoaded fires now if its creatives are already
                // cached; otherwise downloadAdImg reports the result through Glide.
                S2sAd s2sAd = s2sAdArrayList.get(0);
                if (checkAdResourceAvailable(s2sAd)) { //广告素材有缓存再回调加载成功
                    TestLog.logGlide("S2sAdController", "analyzeOnlineData():广告有缓存 " + s2sAd.getAd_id());
                    if (adListener != null) {
                        adListener.onLoaded(s2sAd);
                    }
                } else {
                    TestLog.logGlide("S2sAdController", "analyzeOnlineData():广告无缓存 " + s2sAd.getAd_id());
                    downloadAdImg(s2sAd, adListener, true);
                }
                // Warms the creative cache for every ad in the list, without a listener, so these
                // downloads report nothing.
                preloadAdImg(s2sAdArrayList);
            } else {
                if (adListener != null) {
                    adListener.onFailed("s2s服务器数据异常");
                }
            }
        } else {
            if (adListener != null) {
                adListener.onFailed("s2s服务器数据异常，广告位：" + adSlot.getAd_slot_id() + "，无响应内容");
            }
        }
    }


    /**
     * 把本地广告的展示状态同步到在线广告
     */
    private static void compareOnlineAndLocal(ArrayList<S2sAd> localAds, ArrayList<S2sAd> onlineAds) {
        // Nested scan that copies the showed flag from a local ad to the online ad with the same
        // id. Local entries with an empty id are skipped. If several local entries share an id,
        // the last one wins.
        if (onlineAds != null && localAds != null) {
            for (S2sAd onlineAd : onlineAds) { //遍历在线广告
                for (S2sAd localAd : localAds) { //遍历缓存广告
                    String localAdId = localAd.getAd_id();
                    if (TextUtils.isEmpty(localAdId)) { //本地广告id异常则不比较
                        continue;
                    }
                    if (localAdId.equals(onlineAd.getAd_id())) { //缓存有重复广告
                        onlineAd.setShowed(localAd.isShowed());
                    }
                }
            }
        }
    }

    /**
     * 预加载无缓存的广告素材
     */
    private static void preloadAdImg(ArrayList<S2sAd> s2sAdArrayList) {
        if (s2sAdArrayList != null) {
            for (S2sAd s2sAd : s2sAdArrayList) {
                if (s2sAd == null) {
                    continue;
                }
                // Only ads whose creatives are not already cached get a download. The null
                // listener keeps these failures silent.
                if (!checkAdResourceAvailable(s2sAd)) {
                    TestLog.logGlide("S2sAdController", "preloadAdImg():无缓存所以进行预加载");
                    downloadAdImg(s2sAd, null, false);
                }
            }
        }
    }

    /**
     * 下载广告所有图片和视频
     */
    private static void downloadAdImg(final S2sAd s2sAd, final S2sAdListener adListener, boolean isSynchronous) {
        TestLog.log("下载广告图片和视频-广告类型：" + s2sAd.getAd_type() + " 是否同步下载：" + isSynchronous + " 广告视频链接：" + s2sAd.getVideo_url());
        // Both callbacks return true, which tells Glide the event is handled, so the target's own
        // callbacks are not called.
        RequestListener<File> requestListener = new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                TestLog.logGlide("S2sAdController", "downloadAdImg()->onLoadFailed()");
                if (adListener != null) {
                    adListener.onFailed("s2s广告图片下载失败");
                }
                return true;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                TestLog.logGlide("S2sAdController", "downloadAdImg()->onResourceReady():file = " + resource);
                if (adListener != null) {
                    adListener.onLoaded(s2sAd);
                }
                return true;
            }
        };
        // Chooses which asset carries the listener for each type. For native, the logo downloads
        // without it and only the image result is reported. For banner, the logo reports; for
        // brand, the image reports. An interstitial type starts no download and leaves the
        // listener uncalled.
        if ("native".equals(s2sAd.getAd_type())) {
            GlideUtil.downloadOnly(s2sAd.getLogo_url());
            GlideUtil.downloadOnly(s2sAd.getImage_url(), requestListener);

        } else if ("banner".equals(s2sAd.getAd_type())
                || "banner_320*50".equals(s2sAd.getAd_type())) {
            GlideUtil.downloadOnly(s2sAd.getLogo_url(), requestListener);

        } else if ("brand".equals(s2sAd.getAd_type())) {
            GlideUtil.downloadOnly(s2sAd.getImage_url(), requestListener);

        } else if ("interstitial".equals(s2sAd.getAd_type())) {

        } else if ("video".equals(s2sAd.getAd_type())) {
            // For video, the listener follows only the cover image. The video file is cached
            // separately, so onLoaded can fire before the video is stored.
            GlideUtil.downloadOnly(s2sAd.getImage_url(), requestListener);
            if (!hasVideoCache(s2sAd)) {
                cacheVideo(s2sAd);
            }
        }
    }

    /**
     * 记录该广告已展示
     */
    public static void recordAdShowed(String adSlotId, S2sAd showedS2sAd) {
        if (TextUtils.isEmpty(adSlotId)) {
            return;
        }
        // Goes through getLocalAdData, so a slot not yet in memory is loaded from disk first.
        S2sAdCollection s2sAdCollection = getLocalAdData(adSlotId);
        if (s2sAdCollection == null) {
            return;
        }
        ArrayList<S2sAd> s2sAdArrayList = s2sAdCollection.getData();
        if (s2sAdArrayList != null) {
            for (S2sAd s2sAd : s2sAdArrayList) {
                // Marks the first ad with a matching id that is not yet shown, then returns, so
                // one call changes at most one entry. An ad already shown is left as it is.
                if (!TextUtils.isEmpty(s2sAd.getAd_id())
                        && s2sAd.getAd_id().equals(showedS2sAd.getAd_id())
                        && !s2sAd.isShowed()) {
                    s2sAd.setShowed(true);
                    // The disk copy is rewritten only if a disk entry already exists. Otherwise
                    // the change stays in memory only.
                    if (DiskCacheUtil.hasCache(false, KEY_CACHE + adSlotId)) {
                        String localData = SingleInstanceUtil.getGson().toJson(s2sAdCollection);
                        DiskCacheUtil.cacheStringOnCurrentThread(false, localData, KEY_CACHE + adSlotId);
                    }
                    return;
                }
            }
        }
    }

    private static HttpRequest getBaseHttpRequest(String adSlotId) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setUrl(S2S_URL);

        httpRequest.putTextValue("softid", MTHWBusinessConfig.getPlatformAppKey("s2s_app_id"));
        httpRequest.putTextValue("slotid", adSlotId);
        httpRequest.putTextValue("preferCounter", S2S_AD_COUNT);
        httpRequest.putTextValue("gaid", MTHWBusinessConfig.getGaid());
        httpRequest.putTextValue("brand", DeviceUtils.getBrand());
        httpRequest.putTextValue("model", DeviceUtils.getModel());
        httpRequest.putTextValue("os", S2S_OS_ANDROID);
        httpRequest.putTextValue("osv", DeviceUtils.getOsRelease());
        httpRequest.putTextValue("language", Locale.getDefault().toString());
        httpRequest.putTextValue("area", MTHWBusinessConfig.getCountryCode());
        httpRequest.putTextValue("network", NetworkUtil.isWifi(BaseApplication.getApplication()) ? "wifi" : "mobile");
        httpRequest.putTextValue("appversion", VersionHelper.getVersionName());
        // "1" when the user limits ad tracking, "0" otherwise.
        httpRequest.putTextValue("dnt", MTHWBusinessConfig.isIsLimitAdTrackingEnabled() ? "1" : "0");
        if (MTHWBusinessConfig.isIsLimitAdTrackingEnabled()) {
            TestLog.log("用户限制广告跟踪");
        }
        httpRequest.putTextValue("gender", MTHWBusinessConfig.getUserGender());
        return httpRequest;
    }

    /**
     * 添加token、加密签名和时间戳参数
     */
    private static void addTimestampSecret(HttpRequest httpRequest) {
        // The token is the current time in milliseconds, as a string.
        String token = String.valueOf(System.currentTimeMillis());
        httpRequest.putTextValue("token", token);
        String encryptKeyPre = MD5Utils.md5Hex(token);
        // Builds the key from six characters of the 32-character MD5 hex string, at indices 2, 4,
        // 7, 9, 12 and 22, all within range. Adding the two-digit hour makes eight characters.
        String key = "" + encryptKeyPre.charAt(2) + encryptKeyPre.charAt(4) + encryptKeyPre.charAt(7)
                + encryptKeyPre.charAt(9) + encryptKeyPre.charAt(12) + encryptKeyPre.charAt(22);
        // Read separately from the token, so the two values can differ by a few milliseconds. Sent
        // in seconds: 1,234,567 ms becomes "1234".
        long timestamp = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", new Locale("en"));
        // The fixed zone makes the "HH" hour (00 to 23) independent of the device's time zone. For
        // example, 09 at GMT+08 gives the suffix "09".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = simpleDateFormat.format(new Date(timestamp));
        httpRequest.putTextValue("secret", MtSecret.DesEnCrypt(token, key + time));
        httpRequest.putTextValue("timestamp", String.valueOf(timestamp / 1000));
    }

    /**
     * 检查广告所有素材是否存在缓存
     */
    static boolean checkAdResourceAvailable(S2sAd s2sAd) {
        // Returns false for null, interstitial and unknown types, so callers treat these ads as
        // not ready.
        if (s2sAd == null) {
            return false;
        }
        if ("native".equals(s2sAd.getAd_type())) {
            return GlideUtil.hasCached(s2sAd.getLogo_url())
                    && GlideUtil.hasCached(s2sAd.getImage_url());
        } else if ("banner".equals(s2sAd.getAd_type())
                || "banner_320*50".equals(s2sAd.getAd_type())) {
            return GlideUtil.hasCached(s2sAd.getLogo_url());
        } else if ("brand".equals(s2sAd.getAd_type())) {
            return GlideUtil.hasCached(s2sAd.getImage_url());
        } else if ("video".equals(s2sAd.getAd_type())) {
            // A missing video only starts a cache download. The return value depends on the cover
            // image alone.
            if (!hasVideoCache(s2sAd)) {
                cacheVideo(s2sAd);
            }
            return GlideUtil.hasCached(s2sAd.getImage_url());
        }
        return false;
    }

    private static boolean hasVideoCache(S2sAd s2sAd) {
        // Video files are cached under their URL, so an empty URL never counts as cached.
        return (!TextUtils.isEmpty(s2sAd.getVideo_url()) && DiskCacheUtil.hasCache(false, s2sAd.getVideo_url()));
    }

    private static void cacheVideo(S2sAd s2sAd) {
        if ("video".equals(s2sAd.getAd_type()) && !TextUtils.isEmpty(s2sAd.getVideo_url())) {
            // Caching goes ahead on any network unless the wifi-only setting is on. With that
            // setting, it needs wifi.
            if (!MTHWBusinessConfig.isWifiOnly() || NetworkUtil.isWifi(BaseApplication.getApplication())) {
                DiskCacheUtil.cacheUrlOnThread(false, s2sAd.getVideo_url());
            }
        }
    }

    /**
     * 在线获取插屏广告
     */
    static void loadOnlineInterstitialAd(final AdSlot adSlot, final S2sAdListener adListener, int extra) {
        // The result reaches the caller only through the listener, so a null listener ends the
        // call before any network work.
        if (adListener == null) {
            return;
        }
        TestLog.log("开始获取线上s2s插屏广告数据，广告位：" + adSlot.getAd_slot_id());
        if (TextUtils.isEmpty(MTHWBusinessConfig.getPlatformAppKey("s2s_app_id"))) {
            adListener.onFailed("未设置s2s AppId");
            return;
        }
        // With a short side of 1080 and a long side of 2340, resolution is "1080x2340".
        int width = DeviceUtils.getShortSide(); //屏幕短边长度
        int height = DeviceUtils.getLongSideAuto();  //屏幕长边长度
        String resolution = width + "x" + height;
        HttpRequest httpRequest = getBaseHttpRequest(adSlot.getAd_slot_id());
        httpRequest.putTextValue("resolution", resolution);
        // The first request uses the caller's extra value; the automatic retry sends 1.
        httpRequest.putTextValue("extra", String.valueOf(extra));
        addTimestampSecret(httpRequest);

        HttpResponse httpResponse;
        try {
            httpResponse = HttpClientManager.getInstance().execute(httpRequest);
        } catch (Exception e) {
            TestLog.log(e);
            adListener.onFailed("s2s服务器数据获取异常");
            return;
        }

        analyzeOnlineInterstitialAdData(adSlot, httpResponse, adListener);
    }

    /**
     * 解析在线插屏广告数据
     */
    private static void analyzeOnlineInterstitialAdData(AdSlot adSlot, HttpResponse httpResponse, S2sAdListener adListener) {
        if (adListener == null) {
            return;
        }
        if (httpResponse == null) {
            adListener.onFailed("s2s服务器数据异常，广告位：" + adSlot.getAd_slot_id() + "，无响应内容");
            return;
        }
        S2sInterstitialAdCollection s2sInterstitialAdCollection;
        try {
            String content = httpResponse.getString();
            TestLog.log("s2s服务端返回数据，广告位：" + adSlot.getAd_slot_id() + "，内容：" + content);
            s2sInterstitialAdCollection = SingleInstanceUtil.getGson().fromJson(content, S2sInterstitialAdCollection.class);
        } catch (Exception e) {
            TestLog.log(e);
            adListener.onFailed("s2s服务器数据解析异常");
            return;
        }

        if (s2sInterstitialAdCollection == null) {
            adListener.onFailed("s2s服务器数据解析异常");
            return;
        }

        // Code 0 is the only success. Any other code fails with the parse error message.
        if (s2sInterstitialAdCollection.getCode() == 0) {
            S2sInterstitialAd s2sInterstitialAd = s2sInterstitialAdCollection.getData();
            if (s2sInterstitialAd == null) { //无广告数据则以extra=1重新请求
                // Traced: the first call returns no data, so the flag is set and a nested call is
                // made with extra=1. If that also returns no data, the flag is true and onFailed
                // fires. The finally block clears the flag, so later requests on the same thread
                // can retry again.
                if (Boolean.TRUE.equals(sInterstitialRetrying.get())) {
                    adListener.onFailed("s2s服务器无插屏广告数据");
                } else {
                    sInterstitialRetrying.set(true);
                    try {
                        loadOnlineInterstitialAd(adSlot, adListener, 1);
                    } finally {
                        sInterstitialRetrying.remove();
                    }
                }
            } else {
                if ("kiip_api".equals(s2sInterstitialAdCollection.getPlatform())) { //kiip广告设置有效期
                    // Replaces any server expiry with now plus 40 minutes, in milliseconds.
                    s2sInterstitialAd.setExpiration_time(System.currentTimeMillis() + KIIP_AD_EXPIRATION_TIME);
                }
                adListener.onInterstitialAdLoaded(s2sInterstitialAd);
            }
        } else {
            adListener.onFailed("s2s服务器数据解析异常");
        }
    }
}
