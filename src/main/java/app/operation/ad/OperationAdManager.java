/*
 * Fetches operation ads from the server and splits the reply into three stores: launch ads handed
 * to HWBusinessSDK, and filter-center and top-banner ads kept as JSON in AdConfig.
 * requestOperationAds stamps the request time. On a successful reply with data it runs
 * handleLaunch, handleFilterCenter and handleTopBanner in that order. Each handler compares the
 * server's update mark with the stored one, and only on a change does it filter the list by
 * version, picture and device level, sort it by weight and save it. Top-banner changes are also
 * pushed through a LiveData, and shouldRefresh uses the stamped time to decide when to ask again.
 */
package app.operation.ad;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrovio.backend.bean.BaseOperationAd;
import com.elrovio.backend.bean.FilterCenterAd;
import com.elrovio.backend.bean.FilterCenterCollection;
import com.elrovio.backend.bean.LaunchAd;
import com.elrovio.backend.bean.LaunchCollection;
import com.elrovio.backend.bean.OperationAdResponse;
import com.elrovio.backend.bean.TopBannerAd;
import com.elrovio.backend.bean.TopBannerCollection;
import com.elrovio.beautyplus.adfilter.FilterCacheManager;
import com.elrovio.beautyplus.adfilter.TimeoutIdCache;
import com.elrovio.beautyplus.base.Callback2;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.AppTools;
import com.renvozo.http.api.OperationApi;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAd;
import com.renvozo.hwbusinesskit.core.mt.bean.HWBusinessMtAdCollection;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;

import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;
import app.network.ApiClient;
import app.network.CallbackUtils;
import app.network.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

public class OperationAdManager {
    /**
     * Minimum age, in minutes, of the stamped request time before shouldRefresh returns true.
     */
    private static final long REFRESH_INTERVAL_MINUTES = 120L;
    public static final String TAG = "MTOperationAdManager";
    public static final String TABLE_ID_KEY = "TABLE_AD_ID";
    public static final String AD_ID_KEY = "KEY_AD_ID";
    private static final int FLAG_NONE = 0;
    private static final int FLAG_ONE = 1;
    private static final int FLAG_TWO = 2;
    private static final int FLAG_THREE = 3;
    private static final int FLAG_FOUR = 4;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static OperationAdManager instance;

    /**
     * Holds the latest top-banner collection, or null after the banner is cleared; it is written
     * only through postTopBanner.
     */
    private MutableLiveData<TopBannerCollection> topBannerLiveData = new MutableLiveData<>();
    private List<TopBannerAd> topBannerAds = new ArrayList<>();
    private List<FilterCenterAd> filterCenterAds = new ArrayList<>();
    private Callback2<List<TopBannerAd>> topBannerCallback;

    public OperationAdManager() {
        // Registers a TimeoutIdCache built from the table and ad id keys under TAG in
        // FilterCacheManager.
        FilterCacheManager.getInstance().putCache(TAG,
                new TimeoutIdCache(TABLE_ID_KEY, AD_ID_KEY));
    }

    public static OperationAdManager getInstance() {
        if (instance == null) {
            instance = new OperationAdManager();
        }
        return instance;
    }

    /**
     * Drops the in-memory filter-center list and empties its stored JSON; called when the server
     * sends no filter-center ads or no data at all.
     */
    private void clearFilterCenter(Context context) {
        filterCenterAds = null;
        AdConfig.setFilterCenterJson(context, "");
        return;
    }

    private void clearTopBanner(Context context) {
        topBannerAds = null;
        AdConfig.setTopBannerJson(context, "");
        // needsTopBannerUpdate(null) is true only when a stored collection with a non-null update
        // mark is found, because equalsIgnoreCase(null) is false; then observers receive null.
        if (needsTopBannerUpdate(null)) {
            postTopBanner(null);
        }

        return;
    }

    /**
     * Removes, in place, every ad that fails AppTools.checkVersionRange for the client version,
     * has an empty picture, or targets another device level; a null or empty list is left as it
     * is.
     */
    private <T extends BaseOperationAd> void filterAds(List<T> list, String version) {
        if (list != null && !list.isEmpty()) {
            Iterator<T> iterator = list.iterator();
            while (iterator.hasNext()) {
                BaseOperationAd ad = iterator.next();
                if (AppTools.checkVersionRange(ad.getVersionControl(), version,
                        ad.getMaxVersion(), ad.getMinVersion())) {
                    if (!TextUtils.isEmpty(ad.getPicture()) && isDeviceLevelMatch(ad.getDeviceLevel())) {
                        continue;
                    }
                    iterator.remove();
                } else {
                    iterator.remove();
                }
            }
        }

        return;
    }

    /**
     * Level 0 matches every device; any other level must equal the online level from AppSettings,
     * so an ad level of 2 with an online level of 3 fails.
     */
    private boolean isDeviceLevelMatch(int deviceLevel) {
        boolean match = true;
        int onlineLevel = AppSettings.getOnlineDeviceLevel(AppContextHolder.getContext());
        if (deviceLevel != 0 && deviceLevel != onlineLevel) {
            match = false;
        }
        return match;
    }

    /**
     * Compares the stored filter-center mark with the remote one, ignoring case, so "AB1" against
     * "ab1" needs no update; with no stored mark, an update is needed whenever the remote mark is
     * non-empty.
     */
    private boolean needsFilterCenterUpdate(String remoteUpdate) {
        FilterCenterCollection filterCenter = AdConfig.getFilterCenterCollection();
        if (filterCenter != null && filterCenter.getUpdate() != null) {
            return !filterCenter.getUpdate().equalsIgnoreCase(remoteUpdate);
        }
        return !TextUtils.isEmpty(remoteUpdate);
    }

    private boolean needsLaunchUpdate(String remoteUpdate) {
        // Applies the same rule as the other checks, but the stored mark is the launch MD5 kept in
        // AdConfig, and both values are logged through TestLog first.
        String currentMd5 = AdConfig.getLaunchAdMd5(AppContextHolder.getContext());
        StringBuilder sb = new StringBuilder();

        sb.append("local  UpdateMd5:");
        sb.append(currentMd5);
        TestLog.log(sb.toString());
        sb = new StringBuilder();
        sb.append("remote UpdateMd5:");
        sb.append(remoteUpdate);
        TestLog.log(sb.toString());

        if (TextUtils.isEmpty(currentMd5)) {
            return !TextUtils.isEmpty(remoteUpdate);
        }

        return !currentMd5.equalsIgnoreCase(remoteUpdate);
    }

    /**
     * With a stored mark, any case-insensitive difference, including a null remote mark, means an
     * update; without one, only a non-empty remote mark does.
     */
    private boolean needsTopBannerUpdate(String remoteUpdate) {
        TopBannerCollection topBanner = AdConfig.getTopBannerCollection();
        if (topBanner != null && topBanner.getUpdate() != null) {
            return !topBanner.getUpdate().equalsIgnoreCase(remoteUpdate);
        }

        return !TextUtils.isEmpty(remoteUpdate);
    }

    /**
     * Heavier ads sort first: weights 5 and 3 give -1. Equal weights fall back to the higher id
     * first: ids 7 and 9 give Integer.compare(9, 7) = 1, which places id 9 ahead.
     */
    static int compareByWeight(BaseOperationAd first, BaseOperationAd second) {
        if (first.getWeight() == second.getWeight()) {
            return Integer.compare(second.getId(), first.getId());
        }

        if (first.getWeight() > second.getWeight()) {
            return -1;
        }
        return 1;
    }

    public static boolean shouldRefresh(Context context) {
        // Integer division truncates to whole minutes: 119 minutes 59 seconds gives 119, so there
        // is no refresh until the full 120 minutes have passed.
        long elapsedMinutes = (System.currentTimeMillis() - AdConfig.getLastAdDuration(context)) / 1000L / 60L;
        return elapsedMinutes >= REFRESH_INTERVAL_MINUTES;
    }

    private void postTopBanner(TopBannerCollection topBannerCollection) {
        // postValue delivers the value on the main thread, so this can be called from any thread,
        // including the response callback.
        getTopBannerLiveData().postValue(topBannerCollection);
    }

    /**
     * Clears the data when the list is missing or empty. Otherwise, and only when the update mark
     * changed, it filters and sorts the list, downloads the first two pictures, and saves only if
     * the needed pictures arrived.
     */
    private void handleFilterCenter(Context context, OperationAdResponse response, String clientVersion) {
        FilterCenterCollection filterCenterCollection = response.getData().getFilterCenter();
        if (filterCenterCollection == null || filterCenterCollection.getList() == null
                || filterCenterCollection.getList().isEmpty()) {
            clearFilterCenter(context);
            return;
        }

        if (needsFilterCenterUpdate(filterCenterCollection.getUpdate())) {
            this.filterCenterAds = filterCenterCollection.getList();
            filterAds(this.filterCenterAds, clientVersion);
            sortByWeight(this.filterCenterAds);
            // Filtering can empty the list, and in that case an empty string is prepared instead
            // of the collection JSON.
            String jsonValue = this.filterCenterAds != null && this.filterCenterAds.size() > 0
                    ? GsonUtils.getGson().toJson(filterCenterCollection)
                    : "";

            boolean firstImageDownloaded = false;
            if (this.filterCenterAds != null && this.filterCenterAds.size() > 0) {
                File firstFile;
                FilterCenterAd firstAd = this.filterCenterAds.get(0);
                if (!TextUtils.isEmpty(firstAd.getPicture())) {
                    // Downloads synchronously through GlideProxy; the picture counts only if a
                    // file is returned and that file exists.
                    firstFile = GlideProxy.downloadFile(firstAd.getPicture());
                    if (firstFile != null && firstFile.exists()) {
                        firstImageDownloaded = true;
                        StringBuilder builder = new StringBuilder();
                        builder.append("target = ");
                        builder.append(firstFile.getAbsolutePath());
                        Debug.e("dbg", builder.toString());
                    }
                }
            }

            boolean secondImageDownloaded = false;
            // The second picture is checked only when at least two ads survive filtering.
            if (this.filterCenterAds != null && this.filterCenterAds.size() > 1) {
                File secondFile;
                FilterCenterAd secondAd = this.filterCenterAds.get(1);
                if (!TextUtils.isEmpty(secondAd.getPicture())) {
                    secondFile = GlideProxy.downloadFile(secondAd.getPicture());
                    if (secondFile != null && secondFile.exists()) {
                        secondImageDownloaded = true;
                        StringBuilder builder = new StringBuilder();
                        builder.append("target = ");
                        builder.append(secondFile.getAbsolutePath());
                        Debug.e("dbg", builder.toString());
                    }
                }
            }

            // Store the data only when there is nothing to show or the first (and second) pictures are present
            boolean finalHasFirstImage = firstImageDownloaded;
            boolean finalHasSecondImage = secondImageDownloaded;
            // Example: with three ads, where the first picture was downloaded but the second was
            // not, every branch fails and nothing is stored.
            if (this.filterCenterAds == null
                    || this.filterCenterAds.isEmpty()
                    || this.filterCenterAds.size() == 1 && finalHasFirstImage
                    || this.filterCenterAds.size() > 1 && finalHasFirstImage && finalHasSecondImage) {

                AdConfig.setFilterCenterJson(context, jsonValue);
                // After saving, the picture of each remaining ad is handed to GlideProxy.preload.
                deleteFilterCenterPictures();

                return;
            }

            return;
        }

        return;
    }

    /**
     * Turns the launch list into HWBusinessMtAd entries for HWBusinessSDK when the MD5 mark
     * changed; a missing or empty list clears the SDK data instead.
     */
    private void handleLaunch(Context context, OperationAdResponse response, String clientVersion) {
        LaunchCollection launchCollection = response.getData().getLaunch();
        boolean isSubscribed = SubscribePrefs.isSubscriptionValid();

        if (AppTools.isOptionalFixDisabled() && launchCollection != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("示例开屏运营广告下发数据：");
            builder.append(GsonUtils.getGson().toJson(launchCollection));
            TestLog.log(builder.toString());
        }

        if (launchCollection != null) {
            List<LaunchAd> launchList = launchCollection.getList();
            if (launchList != null && launchList.isEmpty() == false) {
                if (needsLaunchUpdate(launchCollection.getUpdate())) {
                    // Filtering and sorting run before the brand and channel checks, so the
                    // wrapped list keeps the weight order.
                    filterAds(launchList, clientVersion);
                    sortByWeight(launchList);
                    HWBusinessMtAdCollection adCollection = new HWBusinessMtAdCollection();
                    ArrayList<HWBusinessMtAd> wrappedAds = new ArrayList<>();
                    // The brand is lowercased to match the lowercased lists; a null brand or
                    // device id becomes an empty string, so the contains checks below never
                    // receive null.
                    String brandName = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
                    String deviceId = AppTools.getDeviceId(AppContextHolder.getContext());
                    if (deviceId == null) {
                        deviceId = "";
                    }

                    boolean containsSubsUserAd = false;
                    for (LaunchAd rawAd : launchList) {
                        // Brand list type 1 keeps only listed brands, type 2 drops listed brands;
                        // a set channel other than "0" must match the app's channel
                        boolean excluded = !TextUtils.isEmpty(rawAd.getBrandList())
                                && rawAd.getBrandListType() == 1
                                && !rawAd.getBrandList().toLowerCase().contains(brandName)
                                || !TextUtils.isEmpty(rawAd.getBrandList())
                                && rawAd.getBrandListType() == 2
                                && rawAd.getBrandList().toLowerCase().contains(brandName)
                                || !TextUtils.isEmpty(rawAd.getAppChannel())
                                && !"0".equals(rawAd.getAppChannel())
                                && !rawAd.getAppChannel().toLowerCase().contains(deviceId);
                        // Example: a type 1 list that lacks this device's brand skips the ad,
                        // while the same list with type 2 keeps it; the channel test compares the
                        // channel with the device id from AppTools.
                        if (excluded) {
                            continue;
                        }

                        // The flag becomes true only for a subscribed user with at least one ad
                        // that passes the checks.
                        if (isSubscribed) containsSubsUserAd = true;

                        boolean noVideo = TextUtils.isEmpty(rawAd.getVideo());
                        HWBusinessMtAd wrappedAd = new HWBusinessMtAd();
                        wrappedAd.setId(rawAd.getId());
                        wrappedAd.setPicture(rawAd.getPicture());
                        wrappedAd.setAfter_action(rawAd.getLinkTarget());
                        wrappedAd.setUrl(rawAd.getLink());
                        // Video ads use their video delay as the loading time; picture-only ads
                        // use the plain delay.
                        wrappedAd.setLoading_time(noVideo ? rawAd.getDelay() : rawAd.getVideo_delay());
                        wrappedAd.setVideo(rawAd.getVideo());
                        wrappedAd.setShowTime(rawAd.getShowAdTime());
                        wrappedAd.setEndTime(rawAd.getEndAdTime());
                        wrappedAds.add(wrappedAd);
                    }

                    adCollection.setLaunchAds(wrappedAds);
                    HWBusinessSDK.setMtAdData(adCollection);
                    AdConfig.setContainSubsUserAd(containsSubsUserAd);
                    // Storing the mark after handing data to the SDK makes a later response with
                    // the same mark skip this work.
                    AdConfig.setLaunchAdMd5(context, launchCollection.getUpdate());
                } else {
                    TestLog.log("开屏广告服务端数据无更新");
                }

                return;
            }
        }

        // Reached when the collection or its list is missing or empty: the SDK data is cleared,
        // and the stored mark follows the server's, or becomes empty when there is no collection.
        HWBusinessSDK.clearMtAdData();
        if (isSubscribed) {
            // The subscriber-ad flag is reset only for subscribed users.
            AdConfig.setContainSubsUserAd(false);
        }

        AdConfig.setLaunchAdMd5(context,
                launchCollection != null ? launchCollection.getUpdate() : "");
    }

    /**
     * A missing or empty list clears the banner; otherwise the banner is saved only when the
     * update mark changed.
     */
    private void handleTopBanner(Context context, TopBannerCollection topBannerCollection, String clientVersion) {
        if (topBannerCollection == null || topBannerCollection.getList() == null
                || topBannerCollection.getList().isEmpty()) {
            clearTopBanner(context);
        } else if (needsTopBannerUpdate(topBannerCollection.getUpdate())) {
            saveTopBanner(context, topBannerCollection, clientVersion);
        }
    }

    private void saveTopBanner(Context context, TopBannerCollection topBannerCollection, String clientVersion) {
        // The filtered, sorted list stays in memory, while the stored JSON and the posted value
        // both come from the collection object.
        this.topBannerAds = topBannerCollection.getList();
        filterAds(this.topBannerAds, clientVersion);
        sortByWeight(this.topBannerAds);
        AdConfig.setTopBannerJson(context, GsonUtils.getGson().toJson(topBannerCollection));
        postTopBanner(topBannerCollection);
    }

    /**
     * Hands each non-empty filter-center picture to GlideProxy.preload; does nothing for a null or
     * empty list.
     */
    private void deleteFilterCenterPictures() {
        if (this.filterCenterAds != null && !this.filterCenterAds.isEmpty()) {
            Iterator<FilterCenterAd> iterator = this.filterCenterAds.iterator();
            while (iterator.hasNext()) {
                FilterCenterAd adItem = iterator.next();
                if (!TextUtils.isEmpty(adItem.getPicture())) {
                    GlideProxy.preload(adItem.getPicture());
                }
            }

            return;
        }

        return;
    }
    /**
     * Sorts in place with AdWeightComparator, heaviest ads first and ties broken by higher id.
     */
    private <T extends BaseOperationAd> void sortByWeight(List<T> list) {
        if (list != null && list.isEmpty() == false) {
            Collections.sort(list, AdWeightComparator.INSTANCE);
            return;
        }

        return;
    }

    public MutableLiveData<TopBannerCollection> getTopBannerLiveData() {
        return this.topBannerLiveData;
    }

    public void requestOperationAds(Context context) {
        String version = VersionHelper.getVersionName();
        // Stamps the request time before sending, so shouldRefresh stays false for the next 120
        // minutes, even while this request is still pending.
        AdConfig.setLastAdDuration(context, System.currentTimeMillis());
        ApiClient.createService(OperationApi.class).fetchOperationAd(new ResponseCallback() {
            // The answer is read as the operation ads (the raw anonymous class names no type).
            @Override
            public java.lang.reflect.Type getType() {
                return OperationAdResponse.class;
            }

            @Override
            public boolean onResponse(Response response) {
                return CallbackUtils.handleResponse(this, response);
            }

            @Override
            public void onComplete() {
                CallbackUtils.completeCallback(this);
            }

            @Override
            public void onSuccess(Object result) {
                handleResponse((OperationAdResponse) result);
            }

            public void handleResponse(OperationAdResponse response) {
                // A null result changes nothing, and the time stamped at request stays.
                if (response == null) {
                    return;
                }
                // A non-zero code rewinds the stamp by 3600000 ms (one hour), so shouldRefresh
                // turns true about 60 minutes later instead of 120.
                if (response.getCode() != 0) {
                    AdConfig.setLastAdDuration(context, System.currentTimeMillis() - 3600000L);
                } else if (response.getData() == null) {
                    // A reply without data clears the launch and filter-center ads but leaves the
                    // top banner as it was.
                    HWBusinessSDK.clearMtAdData();
                    OperationAdManager.this.clearFilterCenter(context);
                } else {
                    // Each handler reads only its own part of the data and keeps or replaces only
                    // that part.
                    OperationAdManager.this.handleLaunch(context, response, version);
                    OperationAdManager.this.handleFilterCenter(context, response, version);
                    OperationAdManager.this.handleTopBanner(context, response.getData().getTopBanner(), version);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Move the last request time back an hour so the next refresh comes sooner
                AdConfig.setLastAdDuration(context, System.currentTimeMillis() - 3600000L);
                // Also empties the stored spread-advert JSON.
                AdConfig.setSpreadAdvertJson(context, "");
            }
        });
    }

    public void setTopBannerCallback(Callback2<List<TopBannerAd>> topBannerCallback) {
        this.topBannerCallback = topBannerCallback;
    }

}
