/*
 * Drives a reward-unlock dialog through LiveData streams that the UI observes. It queries one
 * product's price through the billing manager, runs the purchase and restore flows, and loads and
 * shows a rewarded video ad. loadProductInfo must run first, because it stores the product id and
 * the billing manager that purchase and restore use. A completed purchase or restore marks the
 * product purchased in CameraSettings, and a completed ad marks it watched. Once the billing
 * callback reports a refresh, billingReady stays false and purchase or restore only show a toast.
 */
package com.elrovio.widget.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.billing.BillingCallback;
import com.elrovio.billing.pro.GmsManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.RewardedVideoAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.beautyplus.R;
import app.prefs.SubscribePrefs;
import app.prefs.CameraSettings;
import ui.binding.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardUnlockViewModel extends AndroidViewModel {

    /**
     * Posted to the product-info stream while a price query is pending. The price string or null
     * replaces it later.
     */
    public static final String STATUS_QUERYING = "QUERYING";

    /**
     * Allowed values for reportFeatureDetailShow's source; only SOURCE_FEATURE_DETAIL sends an
     * event.
     */
    @interface SourceType {
        int SOURCE_DEFAULT = 0;
        int SOURCE_FEATURE_DETAIL = 1;
    }

    /**
     * Carries ResultCode values that describe the rewarded ad's load and show progress.
     */
    private MutableLiveData<Integer> adStatusLiveData = new MutableLiveData<>();
    private RewardedVideoAd rewardedVideoAd;
    private MutableLiveData<String> productInfoLiveData = new MutableLiveData<>();
    private String productId;
    private MutableLiveData<Boolean> unlockedLiveData = new MutableLiveData<>();
    /**
     * Set when showAd calls show with no cached ad, so a later failure is posted as
     * STATUS_NO_NETWORK instead of STATUS_FAILED. It is cleared on show or on failure.
     */
    private boolean pendingShowAd;
    /**
     * Starts true and becomes false only in onRefreshed. launchPurchase and restorePurchases check
     * it before they touch the billing manager.
     */
    private boolean billingReady = true;
    private MutableLiveData<Boolean> busyLiveData = new MutableLiveData<>();
    private GmsManager gmsManager;
    private BillingCallback billingCallback;
    /**
     * Pairs whether the product is marked purchased with the state code passed to onErrorCode.
     */
    private MutableLiveData<Pair<Boolean, Integer>> ownershipLiveData = new MutableLiveData<>();
    private boolean purchaseInProgress;

    public RewardUnlockViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getProductInfoLiveData() {
        return productInfoLiveData;
    }

    public MutableLiveData<Boolean> getUnlockedLiveData() {
        return unlockedLiveData;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getOwnershipLiveData() {
        return ownershipLiveData;
    }

    public MutableLiveData<Integer> getAdStatusLiveData() {
        return adStatusLiveData;
    }

    public MutableLiveData<Boolean> getBusyLiveData() {
        return busyLiveData;
    }

    public void startPurchase(Activity activity) {
        purchaseInProgress = true;
        launchPurchase(activity);
    }

    public void restorePurchases() {
        purchaseInProgress = false;
        // queryPurchases uses gmsManager, which only loadProductInfo assigns, so that call must
        // come first.
        if (billingReady) {
            queryPurchases();
        } else {
            ToastUtils.show(R.string.google_play_setup_failure);
        }
    }

    public void setProductId(String productId) {
        loadProductInfo(productId);
    }

    public void setAdId(int adSlot) {
        showRewardedAd(adSlot);
    }

    public void loadProductInfo(String productId) {
        this.productId = productId;
        gmsManager = GmsManager.Companion.getInstance();
        billingCallback = new BillingCallback() {
            @Override
            public void onRefreshed() {
                // Every later purchase or restore attempt now shows the setup-failure toast, and
                // the null price tells observers that no price is coming.
                billingReady = false;
                ToastUtils.show(R.string.google_play_setup_failure);
                productInfoLiveData.postValue(null);
            }

            @Override
            public void onSkusQueried(int code, List<String> detailsList) {
            }

            @Override
            public void onErrorCode(int state) {
                if (state == 1 && CameraSettings.isPurchasedFor(productId)) {
                    onPurchaseCompleted();
                }
                Pair<Boolean, Integer> result = new Pair<>(CameraSettings.isPurchasedFor(productId), state);
                // setValue delivers at once on the main thread. postValue hands the value over
                // from other threads, and if several are posted before the main thread runs, only
                // the last one is delivered.
                if (MainThreadUtils.isOnMainThread()) {
                    ownershipLiveData.setValue(result);
                } else {
                    ownershipLiveData.postValue(result);
                }
            }

            @Override
            public void onProductsLoaded(int code, Map<String, Product> productMap) {
                // Example: code 1 with a map holding productId posts that product's price. If no
                // key matches, nothing is posted and the stream stays at STATUS_QUERYING. Codes
                // other than 0 and 1 also post nothing.
                if (code == 1) {
                    // Post the price of the requested product
                    for (Map.Entry<String, Product> entry : productMap.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals(productId)) {
                            productInfoLiveData.postValue(entry.getValue().getPrice());
                        }
                    }
                } else if (code == 0) {
                    productInfoLiveData.postValue(null);
                }
            }

            @Override
            public void onStatusChanged(int what, int code) {
                // A 0 shows the failure toast; 1 and 2 both unlock, with 2 passed on as
                // restored=true; 6 shows the network toast; any other value is ignored.
                if (what == 0) {
                    ToastUtils.show(R.string.purchasing_failure);
                } else if (what == 1 ||
                        what == 2) {
                    onPurchaseCompleted();
                    handleUnlockResult(what == 2);
                } else if (what == 6) {
                    ToastUtils.show(R.string.web_net_error);
                }
            }
        };
        // The listener is registered before the query starts, so the callbacks for this query
        // reach it.
        gmsManager.addListener(billingCallback);
        productInfoLiveData.postValue(STATUS_QUERYING);
        gmsManager.queryProduct(productId);
    }

    /**
     * Loads the rewarded video ad for the given slot.
     */
    public void showRewardedAd(int adSlot) {
        // adSlot is a string resource id whose text is passed to the SDK as the slot name, and 0
        // means no slot. A failed check leaves rewardedVideoAd as it was, which is null on the
        // first call, so showAd then does nothing.
        if (adSlot == 0 || !NetworkUtil.isNetworkAvailable(getApplication()) ||
                !HWBusinessSDK.isAdSlotOpen(ResourceUtils.getString(adSlot))) {
            adStatusLiveData.postValue(ResultCode.STATUS_SLOT_CLOSED);
            return;
        }
        rewardedVideoAd = HWBusinessSDK.getRewardedVideoAd(ResourceUtils.getString(adSlot));
        rewardedVideoAd.setOnAdListener(new OnAdListener() {
            @Override
            public void onLoaded(String adId) {
                adStatusLiveData.postValue(ResultCode.STATUS_READY);
            }

            @Override
            public void onShowed(AdData adData) {
                pendingShowAd = false;
                adStatusLiveData.postValue(ResultCode.STATUS_SHOWN);
            }

            @Override
            public void onClosed(String adId) {
                adStatusLiveData.postValue(ResultCode.STATUS_CLOSED);
                if (rewardedVideoAd != null) {
                    rewardedVideoAd.destroyShowedAd();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // A failure after showAd requested an uncached ad is reported as no network. Any
                // other failure is a plain load failure.
                if (pendingShowAd) {
                    pendingShowAd = false;
                    adStatusLiveData.postValue(ResultCode.STATUS_NO_NETWORK);
                } else {
                    adStatusLiveData.postValue(ResultCode.STATUS_FAILED);
                }
            }

            @Override
            public void onRewardedCompleted() {
                // Reads the productId field, so the watched flag goes to whatever product
                // loadProductInfo last set, or null if it never ran.
                onRewardEarned();
                CameraSettings.setWatchedFor(productId, true);
            }
        });
        // A cached ad is reported ready at once. Otherwise a preload starts if the network is up.
        // With no network, nothing is posted.
        if (rewardedVideoAd.hasCacheAd()) {
            adStatusLiveData.postValue(ResultCode.STATUS_READY);
        } else if (NetworkUtil.isNetworkAvailable(getApplication())) {
            rewardedVideoAd.preload();
            adStatusLiveData.postValue(ResultCode.STATUS_PRELOADING);
        }
    }

    public void releaseBilling() {
        // gmsManager stays null until loadProductInfo runs, so calling this earlier does nothing.
        if (gmsManager != null) {
            gmsManager.removeListener(billingCallback);
            gmsManager.release();
        }
    }

    public String getProductDisplayName() {
        // The match ignores case. A null or unrecognised productId falls through to the empty
        // string.
        if ("com.elrovio.beautyplus.unlock_ai_portrait".equalsIgnoreCase(productId)) {
            return "AI美颜";
        } else if ("com.elrovio.beautyplus.unlock_enhance".equalsIgnoreCase(productId)) {
            return "增强";
        } else if ("com.elrovio.beautyplus.unlock_disperse".equalsIgnoreCase(productId)) {
            return "色散";
        } else if ("com.elrovio.beautyplus.unlock_remover".equalsIgnoreCase(productId)) {
            return "消除笔";
        } else if ("com.elrovio.beautyplus.relight".equalsIgnoreCase(productId)) {
            return "打光";
        } else if ("com.elrovio.beautyplus.unlock_animeme".equalsIgnoreCase(productId)) {
            return "Montage";
        }
        return "";
    }

    public void reportFeatureDetailShow(@SourceType int sourceId, String productId) {
        if (sourceId == SourceType.SOURCE_FEATURE_DETAIL) {
            // Sized for the four entries put below.
            HashMap<String, String> map = new HashMap<>(8);
            map.put("类型", "马赛克");
            map.put("ID", productId);
            map.put("来源", "人像美颜");
            String isSubscribe;
            // Reports one of three values: valid, not valid, or a third value when the
            // subscription feature is off.
            if (SubscribePrefs.isFeatureEnabled()) {
                isSubscribe = SubscribePrefs.isSubscriptionValid() ? "是" : "否";
            } else {
                isSubscribe = "未拉到订阅";
            }
            map.put("是否订阅", isSubscribe);
            StatisticsAgent.sendEvent("ad_features_detail_show", map);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No-op
    }

    /** Starts the billing purchase flow for the current product. */
    private void launchPurchase(Activity activity) {
        // Without a ready billing connection, only the setup-failure toast is shown and no
        // purchase flow starts.
        if (billingReady) {
            gmsManager.launchPurchase(activity, productId, 0);
        } else {
            ToastUtils.show(R.string.google_play_setup_failure);
        }
    }

    private void queryPurchases() {
        gmsManager.restorePurchases(getApplication().getApplicationContext());
    }

    /**
     * Saves the purchased flag and clears the watched flag first. It then posts BooleanRunnable
     * with the restored flag to the main handler, and finally signals unlocked.
     */
    private void handleUnlockResult(boolean restored) {
        CameraSettings.setPurchasedFor(productId, true);
        CameraSettings.setWatchedFor(productId, false);
        MainThreadUtils.getMainHandler().post(new BooleanRunnable(restored));
        unlockedLiveData.postValue(true);
    }

    public void showAd(Activity activity) {
        // This is null when showRewardedAd never passed its checks, and then the call does
        // nothing.
        if (rewardedVideoAd != null) {
            if (rewardedVideoAd.hasCacheAd()) {
                rewardedVideoAd.show(activity);
            } else if (NetworkUtil.isNetworkAvailable(getApplication())) {
                // show is still called without a cached ad. pendingShowAd makes the listener
                // report a failure of this attempt as STATUS_NO_NETWORK.
                pendingShowAd = true;
                adStatusLiveData.postValue(ResultCode.STATUS_PRELOADING);
                rewardedVideoAd.show(activity);
            } else {
                adStatusLiveData.postValue(ResultCode.STATUS_NO_NETWORK);
            }
        }
    }

    public void onVideoStateReset() {
        // No-op
    }

    public void onPreviewFinished() {
        // No-op
    }

    private void onPurchaseCompleted() {
        // No-op for reward unlock
    }

    private void onRewardEarned() {
        // No-op for reward unlock
    }

    /** Shows the purchase or restore success toast. */
    static void showPurchaseResultToast(boolean restored) {
        // restored=true picks the restored message; false picks the purchase-success message.
        ToastUtils.show(restored
                ? R.string.purchases_restored
                : R.string.purchasing_success);
    }

    /**
     * Values posted to adStatusLiveData. The negative values are STATUS_PRELOADING and
     * STATUS_NO_NETWORK.
     */
    @interface ResultCode {
        int STATUS_PRELOADING = -1;
        int STATUS_NO_NETWORK = -2;
        int STATUS_READY = 0;
        int STATUS_FAILED = 1;
        int STATUS_CLOSED = 2;
        int STATUS_REWARDED = 3;
        int STATUS_SHOWN = 4;
        int STATUS_SLOT_CLOSED = 5;
    }
}
