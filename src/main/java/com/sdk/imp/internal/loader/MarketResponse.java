/*
 * Holds a parsed ad response and filters ad lists in place. parse turns a JSON body into a
 * MarketResponse with a success code and mapped Ad objects, reporting failures through the
 * LoadCallback. filterInvalidAds and filterAds remove ads from a caller's list by install state,
 * mt type, server time window and the impression counts kept in AdConfigStore.
 */
package com.sdk.imp.internal.loader;

import android.text.TextUtils;
import android.util.Log;

import ad.util.CommonUtils;
import ad.util.LogUtils;

import com.sdk.api.AdSdkConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告请求的响应结果.
 */
public class MarketResponse {
    private static final String TAG = "MarketResponse";
    private static final String KEY_MSG = "msg";

    private int code;
    private String message;
    private int total;
    private List<Ad> ads;

    public MarketResponse() {
        ads = new ArrayList<Ad>();
    }

    /**
     * Copies into a new list, so later adds or removals on either response do not affect the
     * other, but both share the same Ad objects.
     */
    public MarketResponse(MarketResponse marketResponse) {
        ads = new ArrayList<Ad>();
        ads.addAll(marketResponse.getAds());
        total = marketResponse.getTotal();
        code = marketResponse.getCode();
        message = marketResponse.getMessage();
    }

    /**
     * 过滤已安装的非深链广告和 mt 类型无效的广告
     *
     * @param ads ad content
     */
    public static void filterInvalidAds(List<Ad> ads) {
        // Removes through the iterator, so the caller's list changes in place without
        // ConcurrentModificationException. An installed non-deep-link ad is logged for that reason
        // even if its mt type is also invalid.
        for (Iterator<Ad> iterator = ads.iterator(); iterator.hasNext(); ) {
            Ad ad = iterator.next();
            if (!ad.isDeepLink() && CommonUtils.isPackageInstalled(AdSdkConfig.getContext(), ad.getPkg(), true)) {
                StringBuilder aa = new StringBuilder();
                aa.append( "filter: ad not deep link and has been installed: ad title = ");
                aa.append( ad.getTitle());
                Log.e(TAG, aa.toString());
                iterator.remove();
            } else if (!ad.isMtTypeAvail()) {
                StringBuilder aa = new StringBuilder();
                aa.append( "filter: invalid mt type: ad title = ");
                aa.append( ad.getTitle());
                Log.e(TAG, aa.toString());
                iterator.remove();
            }
        }
    }

    /**
     * 过滤广告
     *
     * @param ads      ad content
     * @param isColoncancer 传给时间窗口检查的标志
     */
    public static void filterAds(List<Ad> ads, boolean isColoncancer) {
        StringBuilder aa = new StringBuilder();
        aa.append( "before filter net has ads number:" );
        aa.append( ads.size() );
        LogUtils.logDebugWithTag( "apploader", aa.toString() );
        for (Iterator<Ad> iterator = ads.iterator(); iterator.hasNext(); ) {
            Ad ad = iterator.next();
            if (ad == null) {
                iterator.remove();
                continue;
            }
            boolean timeAvailable = true;
            // Brand type 2 must fall inside its time window even when the extension is empty;
            // other types are checked only when the extension is not empty.
            if (ad.getBrandType() == 2) {
                String timeWindow = ad.getExtension();
                if (!CommonUtils.isWithinTimeWindow(timeWindow, false, isColoncancer)) {
                    timeAvailable = false;
                }
            } else {
                String timeWindow = ad.getExtension();
                if (!CommonUtils.isTimeWindowEmpty(timeWindow) && // extention is not empty
                        !CommonUtils.isWithinTimeWindow(timeWindow, false, isColoncancer)) {
                    timeAvailable = false;
                }
            }
            if (!timeAvailable) { // not within server time window
                iterator.remove();
                continue;
            }
            boolean imp = false;
            boolean show = false;
            // imp -1 means no impression limit. Such an ad, like one outside its sday to eday
            // range, is removed when it is not brand type 2 and show is 1 or more.
            if (ad.getImp() == -1) {
                if (ad.getBrandType() != 2 && ad.getShow() >= 1) {
                    show = true;
                }
            } else if (ad.getEday() * 1000L >= System.currentTimeMillis()
                    && ad.getSday() * 1000L <= System.currentTimeMillis()) {
                // sday and eday are in seconds and are scaled to milliseconds for the current-time
                // comparison above; the count uses the same eday key that AdConfigStore
                // increments.
                int showCount = AdConfigStore.getAdShownCount(ad.getAppId(), ad.getEday());
                // Inside the range the ad is removed once its shown count reaches imp: with imp 3,
                // an ad with 3 recorded shows is removed and one with 2 stays.
                imp = showCount >= ad.getImp();
            } else {
                if (ad.getBrandType() != 2 && ad.getShow() >= 1) {
                    show = true;
                }
            }

            // filter out installed ads of mt type 1
            boolean deepLinkInstalled = false;
            // Unlike filterInvalidAds, mt type 1 ads are removed when installed regardless of
            // whether they are deep links.
            if (ad.getMtType() == 1 && CommonUtils.isPackageInstalled(AdSdkConfig.getContext(), ad.getPkg(), true)) {
                deepLinkInstalled = true;
            }

            boolean invalidMtType = !ad.isMtTypeAvail();

            if (imp || show || deepLinkInstalled || invalidMtType) { // over the show limit or invalid
                iterator.remove();
            }
        }
    }

    public static MarketResponse parse(String posid, String body, LoadCallback callback) {
        MarketResponse response = null;
        // An empty body reports 106 and returns null, while a parse failure reports 117 and still
        // returns a response.
        if (TextUtils.isEmpty(body)) {
            LoadCallback.notifyError(callback, 106);
            return null;
        } else {
            try {
                response = new MarketResponse();
                JSONObject json = new JSONObject(body);
                String msg = json.optString(KEY_MSG, "");
                // Any msg other than ok, ignoring case, marks the response failed with -1.
                response.code = "ok".equalsIgnoreCase(msg) ? 0 : -1;
                JSONArray adsList = json.optJSONArray("ads");
                if (adsList != null) {
                    for (int index = 0; index < adsList.length(); index++) {
                        JSONObject adObject = adsList.optJSONObject(index);
                        if (adObject != null) {
                            Ad ad = AdMapper.fromJson(posid, adObject);
                            response.addAd(ad);
                        }
                    }
                }
                return response;
            } catch (Exception e) {
                // If new JSONObject throws, the returned response has no ads and its code is still
                // the default 0, so isSuccess reports true.
                LoadCallback.notifyError(callback, 117);
                // 解析失败时仍返回已创建的响应
                return response;
            }
        }
    }

    /**
     * 检查是否包含指定标志
     *
     * @param matchFlags 标志集合
     * @param flag       要检查的标志
     * @return 是否包含
     */
    private static boolean hasFlag(int matchFlags, int flag) {
        // True only when every bit of flag is set, e.g. flags 6 with flag 2 gives true, but with
        // flag 3 gives false.
        return ((matchFlags & flag) == flag);
    }

    public void addAd(Ad ad) {
        // Null ads are skipped here; addAllAds does not check the elements of its list.
        if (ad == null) {
            return;
        }
        this.ads.add(ad);
    }

    public void addAllAds(List<? extends Ad> ads) {
        if (ads != null) {
            this.ads.addAll(ads);
        }
    }

    public List<Ad> getAds() {
        return ads;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        // Logs the code on every call before answering.
        StringBuilder aa = new StringBuilder();
        aa.append( "MarketResponse:" );
        aa.append( code );
        LogUtils.logErrorWithTag( "market", aa.toString() );

        return code == 0;
    }
}
