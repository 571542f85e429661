/*
 * Backs the subscription screen. It decides what kind of buyer the device belongs to, picks the
 * monthly and yearly product ids for that kind or takes them from a remote config, asks the
 * billing manager for their prices, and publishes a price bundle for the page. `init` registers
 * the billing callback and then runs `queryOrders`. That reads the prefs and cached purchases and
 * leads to `handlePurchase`, `requestManualUnlock` or `loadSubsConfig`. Each of these settles
 * `userType` and the product ids and ends in `queryProductsFor`, whose answer comes back in
 * `onProductsLoaded`. The UI sees results only through the LiveData fields, mostly via `postValue`
 * because callbacks can arrive off the main thread. `release` detaches the billing callback and
 * config listener. Helpers also reformat localized price strings, send purchase analytics and crop
 * a preview image around detected faces.
 */
package com.elrovio.billing.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.billing.SubUserType;
import com.elrovio.billing.SubsProductIds;
import com.elrovio.billing.bean.ManualUnlockStatusInfo;
import com.elrovio.billing.bean.SubPriceInfo;
import com.elrovio.billing.bean.subsconfig.Config;
import com.elrovio.billing.bean.subsconfig.ContentConfig;
import com.elrovio.billing.bean.subsconfig.Countdown;
import com.elrovio.billing.bean.subsconfig.SubsPeriodConfig;
import com.elrovio.billing.BillingCallback;
import com.elrovio.billing.pro.GmsManager;
import com.elrovio.billing.pro.SubsConfigListener;
import com.elrovio.billing.pro.SubsConfigManager;
import com.elrovio.billing.pro.restore.PurchaseRestorer;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.statistics.AppsFlyerController;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.StatisticsConfig;
import com.elrovio.util.ISO8061Period;
import com.elrovio.util.ConversionDataUtils;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.AppTools;
import com.elrovio.util.task.NamedTask;
import com.renvozo.core.util.CacheUtil;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.product.data.SubsProduct;
import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;
import com.renvozo.http.api.SubscribeApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.hwanalytics.firebase.FirebaseManager;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.common.net.NetworkUtil;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.elrovio.beautyplus.R;

import app.prefs.ArMaterialConfig;
import app.prefs.SubscribePrefs;
import ui.binding.ToastUtils;
import app.util.AppContextHolder;
import app.billing.purchase.PurchaseCacheManager;
import app.network.ApiClient;
import app.network.CallbackUtils;
import app.network.ResponseCallback;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

/**
 * 订阅页 ViewModel
 */
public class SubscribeViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * Matches either a decimal run such as 12.99 or a plain digit run such as 1299. The decimal
     * alternative comes first so that "12.99" is taken whole rather than as "12". It is compiled
     * once into `pricePattern`.
     */
    private static final String PRICE_REGEX = "(\\d+\\.\\d+)|(\\d+)";
    /**
     * Placeholder put in front of the unit text when no price string is available, giving "---"
     * followed by the per-day or per-month suffix.
     */
    private static final String DASH_PREFIX = "---";
    /**
     * Length of the new-user offer window, added to the stored offer start time in `initUserType`:
     * 72 * 60 * 60 * 1000 = 259,200,000 ms. The constructor may replace it with a value read from
     * prefs.
     */
    private long discountWindowMillis = 72 * 60 * 60 * 1000L;

    /**
     * Codes posted to `payResultLiveData`. STATE_1 comes from `onSubscribeClicked` when the
     * default plan is not yearly. STATE_2 to STATE_5 come from the restore branch of
     * `onErrorCode`, chosen by the error code and the subscription state. STATE_0 is not posted by
     * anything here.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;

    /**
     * Passed to the `SubsConfigListener` and to `resolveConfig`, so `setRouterEntity` has to run
     * before `init` if the config should depend on it.
     */
    private RouterEntity routerEntity;

    /**
     * When non-empty, each entry produces its own analytics event on click and on purchase
     * success; when null or empty, the single `source` value is sent instead.
     */
    private String[] sources;
    /**
     * Sent as the `sub_tag` parameter on the click and success events; it stays "0" until
     * `setSubTag` changes it.
     */
    private String subTag = "0";

    private String source = "";

    /**
     * 服务已连接
     */
    private boolean gmsReady = true;

    /**
     * 是否处于购买流程中
     */
    private boolean purchaseInProgress;

    private boolean configFlag = false;

    /**
     * Recomputed from prefs in `queryOrders` and at the end of `applyOrderState`. It is read by
     * the restore callback, which posts STATE_3 instead of re-evaluating the subscription when it
     * is true.
     */
    private boolean alreadySubscribed;

    /**
     * 订阅配置
     */
    private ArrayList<ContentConfig> contentConfigs = new ArrayList<>();
    /**
     * Last price bundle built in `onProductsLoaded`, the only place it is assigned.
     * `onSubscribeClicked` refuses to buy while it is null or empty, and `reportSubscribeSuccess`
     * reads the displayed prices from it.
     */
    private SubPriceInfo priceInfo;
    /**
     * Set only in `applyOrderState`; when true, `initUserType` picks the resubscriber type unless
     * a festival discount is active.
     */
    private boolean resubscriber = false;
    /**
     * Holds the same bundle as `priceInfo`. The saving-percent helpers read its current value, so
     * they return null until prices have been posted and delivered.
     */
    private MutableLiveData<SubPriceInfo> priceInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<SubUserType> userTypeLiveData = new MutableLiveData<>();
    private MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    /**
     * Carries the STATE_ codes; null until the first purchase or restore outcome.
     */
    private MutableLiveData<Integer> payResultLiveData = new MutableLiveData<>();
    /**
     * Set to true on a successful purchase and whenever the user is marked as subscribed; never
     * set to false here.
     */
    private MutableLiveData<Boolean> subscribedLiveData = new MutableLiveData<>();
    //配置信息
    private MutableLiveData<Config> configLiveData = new MutableLiveData<>();

    //特效资源是否加载完成
    private MutableLiveData<Boolean> effectReadyLiveData = new MutableLiveData<>();

    /**
     * True while a restore is running: posted true in `restorePurchases` and false at the start of
     * every `onErrorCode` call, whatever the code.
     */
    private MutableLiveData<Boolean> restoringLiveData = new MutableLiveData<>();

    /**
     * Registered with the shared `GmsManager` in `initBillingCallback` and removed in `release`;
     * every price, purchase and restore result in this class arrives through it.
     */
    private BillingCallback billingCallback;
    private GmsManager gmsManager;
    /**
     * Discount ratios from the remote config; -1 means none was set. Only values strictly between
     * 0 and 1 are shown, so 0.6 shows as "60%" and 1.0 or -1 show nothing.
     */
    private float monthlyDiscount = -1;
    private float yearlyDiscount = -1;
    //是否存在订阅订单
    private boolean hasSubscriptionOrders = false;
    /**
     * Product ids used for price lookup, purchase launch and analytics. They are chosen by
     * `initUserType` from the user type or overridden by the remote config in `applyConfig`.
     */
    private String monthProductId;
    private String yearProductId;
    /**
     * SubUserType is an enum, so values such as the deadline and the pre-subscribe type are stored
     * on the shared constant and seen by every holder of that constant.
     */
    private SubUserType userType = SubUserType.USER_TYPE_NORMAL;
    /**
     * Assigned only in `setSubscribedType`, holding the type in effect just before the user became
     * a subscriber; `convertPrice` reads it for prices with no known prefix.
     */
    private SubUserType lastUserType;
    /**
     * 上一次选择要订阅的计划 默认年订阅
     */
    private int selectedPlan = 2;
    /**
     * 默认订阅计划
     */
    private int defaultPlan = 2;
    /**
     * Copied from `init`. When no in-app order is found, it decides between asking the server for
     * a manual unlock and loading the subscription config directly.
     */
    private boolean checkManualUnlock = false;
    /**
     * When false, a successful purchase still posts to `subscribedLiveData` but sends no success
     * analytics.
     */
    private boolean trackSubscribeSuccess = true;
    /**
     * Set from the launching intent; stays false unless an existing effect image file was passed.
     */
    private boolean oneThingInTheEnd = false;
    /**
     * Written by the background task in `loadEffectImage` and read through the getters. Callers
     * should wait for `effectReadyLiveData` before reading them.
     */
    private Bitmap secondaryBitmap = null;
    private Bitmap primaryBitmap = null;

    /**
     * Only the most recent listener is kept; `release` unregisters that one.
     */
    private SubsConfigListener configListener;
    private Observer<List<MTGPurchase>> purchasesObserver;

    /**
     * Built from `PRICE_REGEX` in the constructor and reused by `parsePriceParts` for each match.
     */
    private final Pattern pricePattern;

    public SubscribeViewModel(@NonNull Application application) {
        super(application);
        // With this flag set, the 72-hour default is replaced by the window stored in prefs.
        if (AppTools.isOptionalFixDisabled()) {
            discountWindowMillis = SubscribePrefs.getNewUserDiscountTime();
        }
        pricePattern = Pattern.compile(PRICE_REGEX);
    }

    /**
     * Picks the type by precedence: active festival discount, then resubscriber, then any past
     * subscription order, then the new-user offer window, else normal. For example, an offer start
     * time T gives a deadline of T + 259,200,000 ms. Before that deadline the type is
     * NEW_DISCOUNT, carrying the deadline; after it the type is NORMAL. The product ids are then
     * derived from whichever type won.
     */
    private void initUserType() {
        AnrTracer.begin(31054);
        // 优先检查是否是节日订阅，
        if (SubscribePrefs.isFestDiscountActive()) {
            userType = SubUserType.USER_TYPE_FEAST_DISCOUNT;
        } else if (resubscriber) {
            userType = SubUserType.USER_TYPE_RESUBSCRIBER;
        } else if (hasSubscriptionOrders) {
            userType = SubUserType.USER_TYPE_DISCOUNT;
        } else {
            // Only users with no festival, resubscriber or order history reach here, and the sub
            // switch is turned on for them before the offer window is checked.
            SubscribePrefs.setSubSwitch(getApplication(), true);
            long startTime = SubscribePrefs.getLimitedTimeOfferStartTime(getApplication());
            if (startTime > 0) {
                // 新用户优惠
                long deadLine = startTime + discountWindowMillis;
                if (System.currentTimeMillis() < deadLine) {
                    userType = SubUserType.USER_TYPE_NEW_DISCOUNT;
                    userType.setDiscountDeadLine(deadLine);
                } else {
                    userType = SubUserType.USER_TYPE_NORMAL;
                    // Writing -1 clears the expired offer so that later calls take the `startTime
                    // > 0` false branch and return NORMAL without comparing times again.
                    SubscribePrefs.setLimitedTimeOfferStartTime(getApplication(), -1);
                }
            } else {
                userType = SubUserType.USER_TYPE_NORMAL;
            }
        }
        // `initUserType` never picks ONLINE_DISCOUNT, so these lookups always take a fixed id for
        // the chosen type.
        monthProductId = monthProductIdFor(userType);
        yearProductId = yearProductIdFor(userType);
        AnrTracer.end(31054);
    }

    /**
     * 应用订阅配置
     */
    private void applyConfig(@NonNull Config config) {
        // Used only when a remote config was fetched. The config ids and discounts replace the
        // locally derived ones, and the config is published for the page and for `checkCountdown`.
        AnrTracer.begin(31053);
        SubsPeriodConfig monthConfig = config.getMonth();
        SubsPeriodConfig yearConfig = config.getYear();
        // If either period is missing, the local rules are rerun and the config is not posted, so
        // observers of `configLiveData` see nothing new.
        if (monthConfig == null || yearConfig == null) {
            //月或者年配置为空，应用本地配置
            initUserType();
        } else {
            // Each id is taken from the config even if empty; an empty id then falls back to the
            // id for the current `userType` in the two checks below.
            monthProductId = monthConfig.getProductId();
            monthlyDiscount = monthConfig.getDiscount();
            yearProductId = yearConfig.getProductId();
            yearlyDiscount = yearConfig.getDiscount();
            if (TextUtils.isEmpty(monthProductId)) {
                monthProductId = monthProductIdFor(userType);
            }
            if (TextUtils.isEmpty(yearProductId)) {
                yearProductId = yearProductIdFor(userType);
            }
            // Posted rather than set because the config callback may run off the main thread.
            configLiveData.postValue(config);
        }
        AnrTracer.end(31053);
    }

    private void applyConfigAndType(@Nullable Config config) {
        // `initUserType` runs first so that resubscriber, order and offer state are always
        // refreshed. A non-null config then overrides the ids, and the type becomes
        // ONLINE_DISCOUNT whenever a config object was received.
        AnrTracer.begin(31052);
        initUserType();
        if (config != null) {//是否拉到配置
            applyConfig(config);
            userType = SubUserType.USER_TYPE_ONLINE_DISCOUNT;
        }
        Debug.e(ConversionDataUtils.TAG, "user type : " + userType);
        // Posts the final type and, through `applyUserTypeOnMainThread`, starts the product price
        // query on the main thread.
        notifyUserTypeChanged();
        AnrTracer.end(31052);
    }

    /**
     * 处理订阅订单记录
     */
    private void handlePurchase(MTGPurchase purchase) {
        // Records the chosen in-app order in prefs, then branches on the stored expiry. A
        // still-valid subscription marks the user as subscriber and queries prices; otherwise the
        // subscription config is loaded to pick offer products.
        AnrTracer.begin(31049);
        Debug.log(ConversionDataUtils.TAG, "处理订阅记录");
        SubscribePrefs.setSubscribeProductId(purchase.getProductId());
        SubscribePrefs.setPurchaseToken(purchase.getPurchaseToken());
        // A SubsPurchase with a positive expiry stores it; a non-positive expiry leaves the stored
        // value as it was. Any other purchase type clears it to -1, which is what
        // `isSubscriptionValid` then reads.
        if (purchase instanceof SubsPurchase) {
            long expireTime = ((SubsPurchase) purchase).getExpireTimeMs();
            if (expireTime > 0) {
                SubscribePrefs.setSubExpiryTime(AppContextHolder.getContext(), expireTime);
            }
        } else {
            SubscribePrefs.setSubExpiryTime(AppContextHolder.getContext(), -1);
        }
        if (!SubscribePrefs.isSubscriptionValid()) {
            loadSubsConfig();
        } else {
            setSubscribedType();
            applyUserTypeOnMainThread();
        }
        AnrTracer.end(31049);
    }

    /**
     * 初始化回调
     */
    private void initBillingCallback() {
        // Must run before `queryOrders`, because every later price query and purchase goes through
        // `gmsManager`. The callback is registered on the shared instance and stays there until
        // `release`.
        AnrTracer.begin(31045);
        gmsManager = GmsManager.Companion.getInstance();
        billingCallback = new BillingCallback() {
            @Override
            public void onStatusChanged(int status, int responseCode) {
                AnrTracer.begin(14853);
                Debug.log(ConversionDataUtils.TAG, "购买回调：" + status);
                // The log texts give the meaning of each status: 1 purchase succeeded, 2 already
                // purchased, 3 cancelled, 0 failed. Status 6 shows the network error toast.
                switch (status) {
                    case 1:
                        Debug.log(ConversionDataUtils.TAG, "订阅购买成功");
                        subscribedLiveData.postValue(true);
                        // Analytics are sent only when tracking is enabled, but
                        // `subscribedLiveData` is posted either way.
                        if (trackSubscribeSuccess) {
                            reportSubscribeSuccess();
                        }
                        break;
                    case 2:
                        Debug.log(ConversionDataUtils.TAG, "订阅已购买");
                        break;
                    case 3:
                        Debug.log(ConversionDataUtils.TAG, "订阅购买取消");
                        ToastUtils.showToast(R.string.web_net_error);
                        break;
                    case 0:
                        Debug.log(ConversionDataUtils.TAG, "订阅购买失败");
                        toastLiveData.postValue(getApplication().getString(R.string.purchasing_failure));
                        break;
                    case 6:
                        ToastUtils.showToast(R.string.web_net_error);
                        break;
                    default:
                        break;
                }
                AnrTracer.end(14853);
            }

            @Override
            public void onSkusQueried(int status, final List<String> skuList) {
                AnrTracer.begin(14855);
                AnrTracer.end(14855);
            }

            @Override
            public void onProductsLoaded(int status, Map<String, Product> productMap) {
                AnrTracer.begin(14852);
                Debug.log(ConversionDataUtils.TAG, "查询价格回调：" + status);
                // A failed query or an empty map leaves `priceInfo` unchanged, so the page keeps
                // its previous prices or none.
                if (status == 1 && productMap != null && !productMap.isEmpty()) {
                    Product monthProduct = productMap.get(monthProductId);
                    Product yearProduct = productMap.get(yearProductId);
                    // A product missing from the map yields an empty price string for that period
                    // instead of failing.
                    String priceMonth = monthProduct != null ? PurchaseRestorer.INSTANCE.formatPrice(monthProduct.getPrice(), monthProduct.getPriceAmountMicros()) : "";
                    String priceYear = yearProduct != null ? PurchaseRestorer.INSTANCE.formatPrice(yearProduct.getPrice(), yearProduct.getPriceAmountMicros()) : "";
                    SubPriceInfo.Builder builder = new SubPriceInfo.Builder()
                            .setUserType(userType)
                            .setMonthlyPrice(priceMonth)
                            .setYearlyPrice(priceYear);
                    // Trial and introductory data exist only on subscription products; a plain
                    // `Product` contributes only its price.
                    if (monthProduct instanceof SubsProduct) {
                        SubsProduct subsProduct = (SubsProduct) monthProduct;
                        String freeTrialPeriod = subsProduct.getFreeTrialPeriod();
                        Debug.e(ConversionDataUtils.TAG, "月-试用期 = " + freeTrialPeriod);
                        // `parseDays` turns the period text into days, using 0 when the period is
                        // missing or unreadable.
                        builder.setMonthlyFreeTrialPeriod(ISO8061Period.INSTANCE.parseDays(freeTrialPeriod, 0));
                        String introductoryPrice = PurchaseRestorer.INSTANCE.formatPrice(monthProduct.getPrice(), subsProduct.getIntroductoryAmountPrice());
                        int introductoryDays = ISO8061Period.INSTANCE.parseDays(subsProduct.getIntroductoryPricePeriod(), 0);
                        // An introductory offer is shown only when both its amount and its day
                        // count are positive; otherwise the builder keeps no intro fields for the
                        // month.
                        if (subsProduct.getIntroductoryAmountPrice() > 0 && introductoryDays > 0) {
                            builder.setMonthIntroductoryDay(introductoryDays)
                                    .setMonthIntroductoryPrice(introductoryPrice);
                        }
                        Debug.e(ConversionDataUtils.TAG, "月-首次优惠价格 = " + introductoryPrice);
                        Debug.e(ConversionDataUtils.TAG, "月-首次优惠天数 = " + introductoryDays);
                    }
                    // Same trial and introductory handling as for the month product, applied to
                    // the yearly product.
                    if (yearProduct instanceof SubsProduct) {
                        SubsProduct subsProduct = (SubsProduct) yearProduct;
                        String freeTrialPeriod = subsProduct.getFreeTrialPeriod();
                        Debug.e(ConversionDataUtils.TAG, "年-试用期 = " + freeTrialPeriod);
                        builder.setYearlyFreeTrialPeriod(ISO8061Period.INSTANCE.parseDays(freeTrialPeriod, 0));
                        String introductoryPrice = PurchaseRestorer.INSTANCE.formatPrice(yearProduct.getPrice(), subsProduct.getIntroductoryAmountPrice());
                        int introductoryDays = ISO8061Period.INSTANCE.parseDays(subsProduct.getIntroductoryPricePeriod(), 0);
                        if (subsProduct.getIntroductoryAmountPrice() > 0 && introductoryDays > 0) {
                            builder.setYearIntroductoryDay(introductoryDays)
                                    .setYearIntroductoryPrice(introductoryPrice);
                        }
                        Debug.e(ConversionDataUtils.TAG, "年-首次优惠价格i = " + introductoryPrice);
                        Debug.e(ConversionDataUtils.TAG, "年-首次优惠天数 = " + introductoryDays);
                    }
                    // The normal ids are fetched alongside only for the festival, new-user and
                    // general discount types in `queryProductsFor`. For other types the full-price
                    // lookups below find nothing and produce empty strings.
                    if (!SubsProductIds.INSTANCE.getNormalMonthlyId().equals(monthProductId)
                            && !SubsProductIds.INSTANCE.getNormalYearlyId().equals(yearProductId)) { //非普通订阅 查询原价。
                        Product fullMonthProduct = productMap.get(SubsProductIds.INSTANCE.getNormalMonthlyId());
                        Product fullYearProduct = productMap.get(SubsProductIds.INSTANCE.getNormalYearlyId());
                        String fullMonthPrice = fullMonthProduct != null ? PurchaseRestorer.INSTANCE.formatPrice(fullMonthProduct.getPrice(), fullMonthProduct.getPriceAmountMicros()) : "";
                        String fullYearPrice = fullYearProduct != null ? PurchaseRestorer.INSTANCE.formatPrice(fullYearProduct.getPrice(), fullYearProduct.getPriceAmountMicros()) : "";
                        builder.setMonthlyFullPrice(fullMonthPrice)
                                .setYearlyFullPrice(fullYearPrice);
                    }
                    // A configured discount replaces the full price set just above with one
                    // derived from the displayed price. For example, 0.6 and "$3.00" give the
                    // label "60%", the value 60 and a full price of "$5.00", because 3.00 / 0.6 =
                    // 5.00.
                    if (monthlyDiscount > 0 && monthlyDiscount < 1) {
                        builder.setMonthlyDiscount((int) (100 * monthlyDiscount) + "%");
                        builder.setMonthlyFullPrice(formatDiscountedPrice(priceMonth, monthlyDiscount));
                        builder.setMonthlyDiscountValue((int) (100 * monthlyDiscount));
                    }
                    // Same treatment for the yearly plan: 0.75 with "$30.00" gives "75%", 75 and
                    // "$40.00".
                    if (yearlyDiscount > 0 && yearlyDiscount < 1) {
                        builder.setYearlyDiscount((int) (100 * yearlyDiscount) + "%");
                        builder.setYearlyDiscountValue((int) (100 * yearlyDiscount));
                        builder.setYearlyFullPrice(formatDiscountedPrice(priceYear, yearlyDiscount));
                    }
                    priceInfo = builder.build();
                    // The yearly trial length is also saved in prefs so it can be read without
                    // this view model.
                    SubscribePrefs.setYearlyFreeTrialPeriod(priceInfo.getYearlyFreeTrialPeriod());
                    Debug.e(ConversionDataUtils.TAG, "转换后：月试用周期 = " + priceInfo.getMonthlyFreeTrialPeriod() + ", 年试用周期 = " + priceInfo.getYearlyFreeTrialPeriod());
                    // Posted because product callbacks may arrive on a background thread.
                    priceInfoLiveData.postValue(priceInfo);
                }
                AnrTracer.end(14852);
            }

            @Override
            public void onRefreshed() {
                AnrTracer.begin(14851);
                Debug.log(ConversionDataUtils.TAG, "GoogleService建立失败");
                // After this, `isGmsReady` returns false, so restore and purchase requests only
                // show an error toast.
                gmsReady = false;
                toastLiveData.postValue(getApplication().getString(R.string.google_play_setup_failure));
                AnrTracer.end(14851);
            }

            @Override
            public void onErrorCode(int errorCode) {
                AnrTracer.begin(14854);
                Debug.log(ConversionDataUtils.TAG, "恢复购买回调：" + errorCode);
                // Cleared before the code is examined, so the restoring indicator ends even for
                // codes that are not handled below.
                restoringLiveData.postValue(false);
                switch (errorCode) {
                    case 6:
                        toastLiveData.postValue(ResourceUtils.getString(R.string.web_net_error));
                        break;
                    // Code 0 posts STATE_4 and also shows the network error toast.
                    case 0:
                        payResultLiveData.postValue(STATE_4);
                        toastLiveData.postValue(ResourceUtils.getString(R.string.web_net_error));
                        break;
                    // Codes 1 and 4 share one pattern: an already-subscribed page gets STATE_3; a
                    // subscription found valid in prefs marks the user as subscriber; otherwise
                    // the code-specific state is posted (STATE_2 here, STATE_5 for code 4).
                    case 1:
                        if (alreadySubscribed) {
                            payResultLiveData.postValue(STATE_3);
                        } else if (SubscribePrefs.isSubscriptionValid()) {
                            // Flags the purchase flow as active so the page can tell a restored
                            // subscription from a fresh visit.
                            purchaseInProgress = true;
                            setSubscribedType();
                        } else {
                            payResultLiveData.postValue(STATE_2);
                        }
                        break;
                    case 4:
                        if (alreadySubscribed) {
                            payResultLiveData.postValue(STATE_3);
                        } else if (SubscribePrefs.isSubscriptionValid()) {
                            purchaseInProgress = true;
                            setSubscribedType();
                        } else {
                            payResultLiveData.postValue(STATE_5);
                        }
                        break;
                    default:
                        break;
                }
                AnrTracer.end(14854);
            }
        };
        gmsManager.addListener(billingCallback);
        AnrTracer.end(31045);
    }

    /**
     * 查询订阅状态
     */
    private void queryOrders() {
        AnrTracer.begin(31046);
        // A subscription already valid in prefs skips the order scan and goes straight to
        // subscriber pricing.
        if (SubscribePrefs.isSubscriptionValid()) {
            alreadySubscribed = true;
            applyPurchasedState();
        } else {
            // Reads the locally cached purchases, not a fresh server query.
            List<MTGPurchase> purchases = PurchaseCacheManager.getStore().getAllPurchases();
            List<MTGPurchase> filteredPurchases = new ArrayList<>();
            if (purchases != null) {
                for (MTGPurchase purchase : purchases) {
                    if (purchase == null) {//null跳过
                        continue;
                    }
                    // One-time purchases (payment type 1) that only unlock an AR camera package
                    // are dropped, so they never count as orders for pricing.
                    if (purchase.getPaymentType() == 1 && IpArManager.isUnlockedPackage(purchase.getProductId())) {
                        // 一次性购买的相机解锁内容不计入订单
                        continue;
                    }
                    filteredPurchases.add(purchase);
                }
            }
            List<String> subscriptions = new ArrayList<>();
            List<String> inApps = new ArrayList<>();
            MTGPurchase inAppOrder = null;
            Debug.e(ConversionDataUtils.TAG, "initUserType: ");
            // 一次性订阅 比 订阅优先级更高 如果一次性订阅有多条选择购买时间最新的进行处理
            if (filteredPurchases.size() > 0) {
                Debug.e(ConversionDataUtils.TAG, "Orders size : " + filteredPurchases.size());
                for (MTGPurchase purchase : filteredPurchases) {
                    if (purchase.getPaymentType() == 1) {
                        inApps.add(purchase.getProductId());
                        if (inAppOrder == null || purchase.getPurchaseTime() > inAppOrder.getPurchaseTime()) {
                            inAppOrder = purchase;
                        }
                    } else {
                        subscriptions.add(purchase.getProductId());
                    }
                }
                // Both lists and the newest in-app order decide the user type and whether a
                // purchase is restored from cache.
                applyOrderState(subscriptions, inApps, inAppOrder);
            } else {
                Debug.e(ConversionDataUtils.TAG, "Orders size : -1");
                // With no usable orders, the null lists mark the device as having no history.
                applyOrderState(null, null, null);
            }
        }
        AnrTracer.end(31046);
    }

    private boolean isGmsReady() {
        // True only when the manager exists and the billing service has not reported a setup
        // failure.
        AnrTracer.begin(31083);
        boolean isReady = gmsManager != null && gmsReady;
        AnrTracer.end(31083);
        return isReady;
    }

    /**
     * 按当前用户类型查询商品
     */
    public static void applyUserType(SubscribeViewModel subscribeViewModel) {
        // Static entry that triggers a price query for the current type; it must be called on the
        // main thread because it queries products directly.
        subscribeViewModel.applyUserTypeConfig();
    }

    /**
     * 上报订阅的结果
     */
    private void reportSubscribeSuccess() {
        AnrTracer.begin(31065);
        // Plan 2 is reported as "year" and any other value as "month", matching what
        // `subscribeYearly` and `subscribeMonthly` store.
        StatisticsAgent.logEventWithPair("sub_try_suc", "plan", selectedPlan == 2 ? "year" : "month");
        Map<String, String> map = new HashMap<>(4);
        map.put("plan", selectedPlan == 2 ? "year" : "month");
        // The same map is reused and its source key overwritten, so each source sends its own
        // `vip_purchased` event with the plan attached.
        if (sources != null && sources.length > 0) {
            for (String s : sources) {
                map.put("来源", s);
                StatisticsAgent.sendEvent("vip_purchased", map);
            }
        } else {
            map.put("来源", source);
            StatisticsAgent.sendEvent("vip_purchased", map);
        }

        // SPM 统计
        Map<String, String> params = new HashMap<>(8);
        SpmParamMap paramMap = SpmParamMap.instance;

        // SPM context values are copied only when present, so absent keys are left out of the
        // event rather than sent empty.
        String sourceClickPosition = paramMap.get("source_click_position");
        if (!TextUtils.isEmpty(sourceClickPosition)) {
            params.put("source_click_position", sourceClickPosition);
        }

        String sourceFeatureContent = paramMap.get("source_feature_content");
        if (!TextUtils.isEmpty(sourceFeatureContent)) {
            params.put("source_feature_content", sourceFeatureContent);
        }

        String prfFunc = paramMap.get("prf_func");
        if (!TextUtils.isEmpty(prfFunc)) {
            params.put("prf_func", prfFunc);
        }

        String midsMaterial = paramMap.get("mids_material");
        if (!TextUtils.isEmpty(midsMaterial)) {
            params.put("mids_material", midsMaterial);
        }

        String midsMaterialTag = paramMap.get("mids_material_tag");
        if (!TextUtils.isEmpty(midsMaterialTag)) {
            params.put("mids_material_tag", midsMaterialTag);
        }
        // Any exception here, including a null `priceInfo`, is logged and skipped, so the SPM
        // event and user property below are still sent.
        try {
            if (selectedPlan == 2) {
                params.put("SKU_ID", yearProductId);
                Map<String, Object> values = new HashMap<>(1);
                // Thousands separators are stripped before conversion, turning "1,299.00" into
                // "1299.00".
                String price = priceInfo.getYearlyPrice().replaceAll(",", "");
                values.put("AFEventParamRevenue", convertPrice(price, true));
                AppsFlyerController.trackEventWithParams(AppContextHolder.getContext(), "subscription_year", values);
            } else {
                params.put("SKU_ID", monthProductId);
                Map<String, Object> values = new HashMap<>(1);
                String price = priceInfo.getMonthlyPrice().replaceAll(",", "");
                String convertPrice = convertPrice(price, false);
                values.put("AFEventParamRevenue", convertPrice);
                AppsFlyerController.trackEventWithParams(AppContextHolder.getContext(), "subscription_month", values);
                AppsFlyerController.trackEventWithParams(AppContextHolder.getContext(), "subscription_year", values);
            }
            // A plan-only `subscription` event is sent after the revenue events.
            Map<String, Object> values = new HashMap<>(1);
            values.put("sku", selectedPlan == 2 ? "year" : "month");
            AppsFlyerController.trackEventWithParams(AppContextHolder.getContext(), "subscription", values);
        } catch (Exception e) {
            Debug.printThrowable(e);
        }
        // SPM manager parameters are added after the copied context values and overwrite any key
        // with the same name; `sub_tag` is put last and always sent.
        params.putAll(SPMManager.getInstance().buildSpmParams());
        params.put("sub_tag", subTag);
        StatisticsAgent.onEvent("subscription_try_suc", params);
        FirebaseManager.INSTANCE.trackUserProperty("UserPaymentStatus", "Paying");
        AnrTracer.end(31065);
    }


    private void loadSubsConfig() {
        // Registers a listener for asynchronous config delivery. When `loadSubsConfig()` does not
        // return 1, the config is resolved at once and applied synchronously.
        AnrTracer.begin(31051);
        configListener = new SubsConfigListener(routerEntity) {
            @Override
            public void onConfigLoaded(@Nullable Config config) {
                AnrTracer.begin(36159);
                applyConfigAndType(config);
                AnrTracer.end(36159);
            }
        };
        SubsConfigManager.INSTANCE.registerFilter(configListener);
        // The config manager returns 1 for a load still in progress, so the listener delivers the
        // config later.
        if (SubsConfigManager.INSTANCE.loadSubsConfig() != 1) {
            applyConfigAndType(SubsConfigManager.INSTANCE.resolveConfig(routerEntity));
        }
        AnrTracer.end(31051);
    }

    private void applyOrderState(@Nullable List<String> subsList, @Nullable List<String> inAppsList, @Nullable MTGPurchase inAppsPurchase) {
        // Takes the split order lists from `queryOrders` and decides which path settles the user
        // type.
        AnrTracer.begin(31048);
        // Any non-empty subscription list makes the user eligible for the general discount type in
        // `initUserType`.
        hasSubscriptionOrders = subsList != null && !subsList.isEmpty();
        // A device counts as resubscriber only when the statistics switch is on and an in-app
        // order exists.
        resubscriber = StatisticsConfig.INSTANCE.isEnabled() && inAppsPurchase != null;
        // Stores the expiry of the chosen order up front, even zero or negative, before
        // `handlePurchase` examines it.
        if (inAppsPurchase instanceof SubsPurchase) {
            SubscribePrefs.setSubExpiryTime(AppContextHolder.getContext(), ((SubsPurchase) inAppsPurchase).getExpireTimeMs());
        }
        // An in-app order takes priority over everything else. Without one, the page either checks
        // a manual unlock with the server or loads the config directly.
        if (inAppsList != null && !inAppsList.isEmpty() && inAppsPurchase != null) {
            handlePurchase(inAppsPurchase);
        } else {
            if (checkManualUnlock) {
                requestManualUnlock();
            } else {
                loadSubsConfig();
            }
        }
        // Evaluated after the branches above, which may have changed the stored expiry.
        alreadySubscribed = SubscribePrefs.isSubscriptionValid();
        AnrTracer.end(31048);
    }

    private void setSubscribedType() {
        // Switches to subscriber and remembers both the previous type and the type implied by the
        // stored product id. Both are needed later for pricing queries and revenue conversion.
        AnrTracer.begin(31064);
        lastUserType = userType;
        userType = SubUserType.USER_TYPE_SUBSCRIBER;
        // The stored product id decides which offer family the subscriber bought from; ids that
        // match no known family map to ONLINE_DISCOUNT.
        userType.setUserTypeBeforeSubscribed(userTypeForSku(SubscribePrefs.getSubscribeProductId()));
        // Two separate posts; observers of each LiveData receive only the latest value if several
        // are posted before delivery.
        userTypeLiveData.postValue(userType);
        subscribedLiveData.postValue(true);
        AnrTracer.end(31064);
    }

    private Bitmap cropEffectBitmap(Bitmap sourceBitmap, int cx, int cy, int targetWidth, int targetHeight) {
        // Crops the bitmap to the target aspect ratio around the point (cx, cy), scales it down to
        // fit the target size and rounds the corners by 10 dp.
        AnrTracer.begin(31075);
        int originWidth = sourceBitmap.getWidth();
        int originHeight = sourceBitmap.getHeight();
        Bitmap cropedBitmap;
        // The side with the smaller source-to-target ratio is kept whole. For a 1000x2000 source
        // and a 300x400 target, 3.33 < 5, so the full width is kept and the height is cropped to
        // 1000 * 400 / 300 = 1333.
        if ((originWidth * 1f / targetWidth) < (originHeight * 1f / targetHeight)) {
            //有宽不足的情况，按宽缩放，需要在高度方向裁剪
            int cropHeight = (int) (originWidth * targetHeight * 1f / targetWidth);
            int cropLeft = Math.max(0, cx - originWidth / 2);
            if (cropLeft + originWidth > originWidth) {
                cropLeft = Math.max(0, originWidth - originWidth);
            }
            // The band is centred on cy and clamped inside the image. With cy = 1900 and height
            // 1333, top = 1233, which exceeds 2000 - 1333 and is clamped to 667.
            int cropTop = Math.max(0, cy - cropHeight / 2);
            if (cropTop + cropHeight > originHeight) {
                cropTop = Math.max(0, originHeight - cropHeight);
            }
            cropedBitmap = sourceBitmap;
            cropedBitmap = BitmapUtil.cropBitmap(cropedBitmap, cropLeft, cropTop, originWidth, cropHeight);
            // The crop already has the target aspect ratio, so scaling down to fit gives the
            // target size whenever the crop is larger.
            cropedBitmap = BitmapUtil.scaleDownToFit(cropedBitmap, targetWidth, targetHeight);
            cropedBitmap = BitmapUtil.roundCorners(cropedBitmap, DeviceUtils.dpToPx(10f), true);
        } else {
            // Otherwise the full height is kept and the width is cropped. A 2000x1000 source with
            // a 300x400 target gives a crop width of 1000 * 300 / 400 = 750, and the left edge is
            // clamped to 0..1250.
            int cropWidth = (int) (originHeight * targetWidth * 1f / targetHeight);
            int cropLeft = Math.max(0, cx - cropWidth / 2);
            if (cropLeft + cropWidth > originWidth) {
                cropLeft = Math.max(0, originWidth - cropWidth);
            }
            int cropTop = Math.max(0, cy - originHeight / 2);
            if (cropTop + originHeight > originHeight) {
                cropTop = Math.max(0, originHeight - originHeight);
            }
            cropedBitmap = sourceBitmap;
            cropedBitmap = BitmapUtil.cropBitmap(cropedBitmap, cropLeft, cropTop, cropWidth, originHeight);
            cropedBitmap = BitmapUtil.scaleDownToFit(cropedBitmap, targetWidth, targetHeight);
            cropedBitmap = BitmapUtil.roundCorners(cropedBitmap, DeviceUtils.dpToPx(10f), true);
        }
        AnrTracer.end(31075);
        return cropedBitmap;
    }

    private void applyPurchasedState() {
        // Used when prefs already show a valid subscription; unlike `setSubscribedType`, it leaves
        // `lastUserType` untouched and also starts the price query.
        AnrTracer.begin(31050);
        SubUserType subType = userTypeForSku(SubscribePrefs.getSubscribeProductId());
        userType = SubUserType.USER_TYPE_SUBSCRIBER;
        userType.setUserTypeBeforeSubscribed(subType);
        notifyUserTypeChanged();
        AnrTracer.end(31050);
    }

    private void notifyUserTypeChanged() {
        // Publishes the type and then requests prices for it on the main thread.
        AnrTracer.begin(31093);
        userTypeLiveData.postValue(userType);
        applyUserTypeOnMainThread();
        AnrTracer.end(31093);
    }

    private void applyUserTypeConfig() {
        // Subscribers are priced as the type they bought from, so the page can still show the
        // offer prices they had.
        AnrTracer.begin(31056);
        if (userType == SubUserType.USER_TYPE_SUBSCRIBER) {
            queryProductsFor(userType.getUserTypeBeforeSubscribed());// 已订阅用户按订阅前的类型查询商品
        } else {
            queryProductsFor(userType);
        }
        AnrTracer.end(31056);
    }

    private void queryProductsFor(SubUserType type) {
        // Builds the id list for one billing query; the result arrives asynchronously in
        // `onProductsLoaded`.
        AnrTracer.begin(31057);
        List<String> productIds = new ArrayList<>();
        // For these discount types the normal products are fetched too, so `onProductsLoaded` can
        // show the undiscounted price beside the offer.
        if (type == SubUserType.USER_TYPE_FEAST_DISCOUNT ||
                type == SubUserType.USER_TYPE_NEW_DISCOUNT ||
                type == SubUserType.USER_TYPE_DISCOUNT) {
            //月-正常商品
            productIds.add(SubsProductIds.INSTANCE.getNormalMonthlyId());
            //年-正常商品
            productIds.add(SubsProductIds.INSTANCE.getNormalYearlyId());
        }

        // The current ids are always added, even if they repeat the normal ids already in the
        // list.
        productIds.add(monthProductId);
        productIds.add(yearProductId);
        Debug.log(ConversionDataUtils.TAG, "月商品ID：" + monthProductId);
        Debug.log(ConversionDataUtils.TAG, "年商品ID：" + yearProductId);
        gmsManager.queryProducts(productIds);
        AnrTracer.end(31057);
    }

    private void applyUserTypeOnMainThread() {
        AnrTracer.begin(31055);
        // A thread without a looper, or with any looper other than the main one, is treated as a
        // background thread.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            //非ui线程
            MainThreadUtils.runOnMainThread(new SubscribeTask(this));
        } else {
            applyUserTypeConfig();
        }
        AnrTracer.end(31055);
    }

    private String formatPriceValue(float value) {
        // Always two decimals: 3.5 becomes "3.50", and the decimal mark follows the default
        // locale.
        AnrTracer.begin(31091);
        String result = new DecimalFormat("#0.00").format(value);
        AnrTracer.end(31091);
        return result;
    }

    public MutableLiveData<SubUserType> getUserTypeLiveData() {
        AnrTracer.begin(31095);
        AnrTracer.end(31095);
        return userTypeLiveData;
    }

    public void loadEffectImage(String originImagePath, int width, int height) {
        // Loads a before-image and a fixed cached after-image on a background task, crops both to
        // the same region and signals completion through `effectReadyLiveData`.
        AnrTracer.begin(31074);

        // The second image always comes from the "original" studio cache folder as original.jpg.
        final String initImagePath = AppStoragePaths.getStudioCacheDir(AppContextHolder.getContext(), "original") + "/" + "original.jpg";
        // An empty source path stops here without starting the task or posting anything.
        if (TextUtils.isEmpty(originImagePath) || TextUtils.isEmpty(initImagePath)) {
            AnrTracer.end(31074);
            return;
        }
        TaskExecutor.executeFixed(new NamedTask("Init-Image-Task") {
            @Override
            public void execute() {
                AnrTracer.begin(38648);
                // If either file is missing, neither bitmap is built and nothing is posted, so
                // observers keep waiting.
                if (FileUtils.isFileExists(originImagePath) && FileUtils.isFileExists(initImagePath)) {
                    Bitmap bfImageBitmap = CacheUtil.cache2AndroidBitmap(originImagePath);
                    Bitmap afImageBitmap = CacheUtil.cache2AndroidBitmap(initImagePath);

                    // Faces are detected only on the first image; the same centre is then reused
                    // for the second one.
                    MTFaceResult detectResult = FaceDetector.getInstance().detectFace(bfImageBitmap);
                    if (detectResult != null && detectResult.faces != null && detectResult.faces.length > 0) {
                        // Face centres are averaged as fractions of the image size: faces at x 0.3
                        // and 0.5 give 0.4, and on a 1000-pixel-wide image that is pixel 400 after
                        // rounding.
                        float cx = 0f;
                        float cy = 0f;
                        for (int i = 0; i < detectResult.faces.length; i++) {
                            MTFace oneFace = detectResult.faces[i];
                            cx = cx + oneFace.faceBounds.centerX();
                            cy = cy + oneFace.faceBounds.centerY();
                        }
                        cx = cx / detectResult.faces.length;
                        cy = cy / detectResult.faces.length;
                        int centerX = (int) (bfImageBitmap.getWidth() * cx + 0.5);
                        int centerY = (int) (bfImageBitmap.getHeight() * cy + 0.5);

                        primaryBitmap = cropEffectBitmap(bfImageBitmap, centerX, centerY, width, height);
                        // The second image is cropped only when its size matches the first;
                        // otherwise `secondaryBitmap` keeps its old value.
                        if (bfImageBitmap.getWidth() == afImageBitmap.getWidth() && bfImageBitmap.getHeight() == afImageBitmap.getHeight()) {
                            secondaryBitmap = cropEffectBitmap(afImageBitmap, centerX, centerY, width, height);
                        }
                    } else {
                        // Without faces, both crops are centred on the middle of their own image.
                        primaryBitmap = cropEffectBitmap(bfImageBitmap, bfImageBitmap.getWidth() / 2, bfImageBitmap.getHeight() / 2, width, height);
                        if (bfImageBitmap.getWidth() == afImageBitmap.getWidth() && bfImageBitmap.getHeight() == afImageBitmap.getHeight()) {
                            secondaryBitmap = cropEffectBitmap(afImageBitmap, afImageBitmap.getWidth() / 2, afImageBitmap.getHeight() / 2, width, height);
                        }
                    }
                    // Posted after both fields are assigned, so a reader triggered by this signal
                    // sees the new bitmaps.
                    effectReadyLiveData.postValue(true);
                }
                AnrTracer.end(38648);
            }
        });

        AnrTracer.end(31074);
    }

    /**
     * 解析意图
     */
    public void handleEffectIntent(Intent intent, int width, int height) {
        AnrTracer.begin(31073);
        // The flag is trusted only if the intent also carries a path to an existing file;
        // otherwise it is forced back to false and nothing is loaded.
        oneThingInTheEnd = intent.getBooleanExtra("one_thing_in_the_end", false);
        String effectImagePath = intent.getStringExtra("KEY_EFFECT_IMAGE");
        if (TextUtils.isEmpty(effectImagePath) || !FileUtils.isFileExists(effectImagePath)) {
            oneThingInTheEnd = false;
        }
        if (oneThingInTheEnd) {
            loadEffectImage(effectImagePath, width, height);
        }
        AnrTracer.end(31073);
    }

    public void init(boolean checkManualUnlock) {
        // Sets the manual-unlock choice first because `queryOrders` may read it synchronously. The
        // billing callback must be registered before any query runs.
        AnrTracer.begin(31042);
        this.checkManualUnlock = checkManualUnlock;
        initBillingCallback();
        queryOrders();
        AnrTracer.end(31042);
    }

    public boolean isPurchaseInProgress() {
        // Set true when a purchase is launched or a restore finds a valid subscription; this class
        // never resets it.
        AnrTracer.begin(31084);
        boolean purchaseInProgress1 = purchaseInProgress;
        AnrTracer.end(31084);
        return purchaseInProgress1;
    }

    public boolean isOneThingInTheEnd() {
        AnrTracer.begin(31078);
        boolean oneThingInTheEnd1 = oneThingInTheEnd;
        AnrTracer.end(31078);
        return oneThingInTheEnd1;
    }

    public boolean isPriceLower(String originPrice, String realPrice) {
        // Returns true when the first price's number is strictly below the second's. "$4.99"
        // against "$5.99" gives true; an empty string on either side gives false.
        AnrTracer.begin(31110);
        if (TextUtils.isEmpty(originPrice) || TextUtils.isEmpty(realPrice)) {
            AnrTracer.end(31110);
            return false;
        }
        float orig = parsePriceValue(originPrice);
        float real = parsePriceValue(realPrice);
        boolean priceLower = orig < real;
        AnrTracer.end(31110);
        return priceLower;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AnrTracer.begin(31082);
        AnrTracer.end(31082);
    }

    /**
     * 检查倒计时结束
     */
    public void checkCountdown() {
        // Refreshes the page when the config countdown is off, absent or past its end. The end
        // time is in seconds and is multiplied by 1000 to compare with the clock. Uses `setValue`,
        // so it must run on the main thread.
        AnrTracer.begin(31047);
        Config config = configLiveData.getValue();
        if (config != null) {
            Countdown countdown = config.getCountdown();
            if (countdown == null || !countdown.isEnable() || countdown.getEndTime() * 1000L <= System.currentTimeMillis()) {
                //倒计时结束，刷新页面数据
                configLiveData.setValue(null);
                // Clearing the config first lets observers drop the countdown before `queryOrders`
                // rebuilds the type, products and prices.
                queryOrders();
            }
        } else {
            //配置为空刷新页面数据
            configLiveData.setValue(null);
            queryOrders();
        }
        AnrTracer.end(31047);
    }

    @Nullable
    public String getSavingPercent() {
        // Computes how much the yearly plan saves against twelve monthly payments. Monthly "$5.99"
        // and yearly "$42.99" give 1 - 42.99 / 71.88 = 0.402, so the result is "40".
        AnrTracer.begin(31105);
        SubPriceInfo priceInfo = priceInfoLiveData.getValue();
        if (priceInfo == null || TextUtils.isEmpty(priceInfo.getMonthlyPrice()) || TextUtils.isEmpty(priceInfo.getYearlyPrice())) {
            AnrTracer.end(31105);
            return null;
        }
        String result = null;
        try {
            float monthlyPriceValue = parsePriceValue(priceInfo.getMonthlyPrice());
            float yearlyPriceValue = parsePriceValue(priceInfo.getYearlyPrice());
            //结果0~100
            int price = (int) (100 * (1.0f - yearlyPriceValue / (monthlyPriceValue * 12)));
            // Results of 0 or 100 and beyond, such as a yearly price above twelve months, return
            // null so the page shows no badge.
            if (0 < price && price < 100) {  //优惠价格在0%~100%之间
                result = price + "";
            }
        } catch (Throwable e) {
            // A failure while parsing or dividing also returns null.
            Debug.printThrowable(e);
            AnrTracer.end(31105);
            return null;
        }
        AnrTracer.end(31105);
        return result;
    }

    /**
     * 解析价格字符串中的数字部分
     */
    public float parsePriceValue(String priceString) {
        // Extracts the span from the first digit to the last digit and parses it with the default
        // locale's number format.
        AnrTracer.begin(31066);
        int startIndex = 0, endIndex = priceString.length() - 1;
        for (int i = 0; i < priceString.length(); i++) {
            // Each char is reduced to its low byte before the digit test, so a currency symbol
            // before or after the number is skipped.
            int charCur = (byte) priceString.charAt(i) & 0xff;
            if ((charCur >= '0') && (charCur <= '9')) {
                startIndex = i;
                break;
            }
        }
        for (int i = priceString.length() - 1; i >= 0; i--) {
            int charCur = (byte) priceString.charAt(i) & 0xff;
            if (charCur >= '0' && charCur <= '9') {
                endIndex = i;
                break;
            }
        }
        // "$1,234.50" yields "1,234.50", which an English default locale parses as 1234.5.
        String toNumeric = priceString.substring(startIndex, endIndex + 1);
        NumberFormat numberFormat = NumberFormat.getInstance();
        float result;
        try {
            result = numberFormat.parse(toNumeric).floatValue();
            AnrTracer.end(31066);
            return result;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        AnrTracer.end(31066);
        // A string that cannot be parsed, including an empty one or one with no digits, returns
        // 1.0 instead of throwing.
        return 1.0f;
    }

    @Nullable
    public String getSavingPercentText() {
        // Same formula as `getSavingPercent`, but with no range check and with a percent sign. A
        // yearly price above twelve months therefore gives a negative value such as "-10%".
        AnrTracer.begin(31104);
        SubPriceInfo priceInfo = priceInfoLiveData.getValue();
        if (priceInfo == null || TextUtils.isEmpty(priceInfo.getMonthlyPrice()) || TextUtils.isEmpty(priceInfo.getYearlyPrice())) {
            AnrTracer.end(31104);
            return null;
        }
        String result = null;
        try {
            float monthlyPriceValue = parsePriceValue(priceInfo.getMonthlyPrice());
            float yearlyPriceValue = parsePriceValue(priceInfo.getYearlyPrice());
            //结果0~100
            result = (int) (100 * (1.0f - yearlyPriceValue / (monthlyPriceValue * 12))) + "%";
        } catch (Throwable e) {
            Debug.printThrowable(e);
            AnrTracer.end(31104);
            return null;
        }
        AnrTracer.end(31104);
        return result;
    }

    /**
     * 按天计算的价格文案
     */
    public String getTrialDaysText(String price, boolean isMonthly) {
        // Spreads a plan price over days, 30 per month or 365 per year, and appends the per-day
        // unit. For example, "$42.99" yearly gives "$0.12" plus the unit.
        AnrTracer.begin(31086);
        String failedText = DASH_PREFIX + getApplication().getString(R.string.sub_day);
        if (TextUtils.isEmpty(price)) {
            AnrTracer.end(31086);
            return failedText;
        }
        int division = isMonthly ? 30 : 365;
        String text = dividePrice(price, division) + getApplication().getString(R.string.sub_day);
        AnrTracer.end(31086);
        return text;
    }

    public ArrayList<ContentConfig> getFeatureConfigs() {
        // Both feature-list getters fill the same `contentConfigs` list, and only while it is
        // empty. Whichever runs first decides the contents, and later calls of either return that
        // same list.
        AnrTracer.begin(31040);
        if (contentConfigs.isEmpty()) {
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_celestial));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_element));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_firm));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_primary));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_aquarelle));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_rouge));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_film_leak));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_pulse));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_lens));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_canvas));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_retro));
            contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.vip_icon_relight));
        }
        AnrTracer.end(31040);
        return contentConfigs;
    }

    public ArrayList<ContentConfig> getRegionFeatureConfigs() {
        AnrTracer.begin(31041);
        if (contentConfigs.isEmpty()) {
            // Japan, South Korea and Thailand get the region-specific images and ordering; every
            // other country gets the default set.
            boolean isAsia = CountryUtils.isJapan(getApplication()) || CountryUtils.isSouthKorea(getApplication()) ||
                    CountryUtils.isThailand(getApplication());
            if (isAsia) {
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_reshape_upper), "#FFFFFF", R.drawable.img_asia_body_tunner));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_remold), "#FFFFFF", R.drawable.img_asia_reshape));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_ai_beauty_upper), "#FFFFFF", R.drawable.img_asia_hd_retouch));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_edit_concealer), "#FFFFFF", R.drawable.img_asia_concealer));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.filter), "#FFFFFF", R.drawable.img_asia_filter));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_remove_wrinkle), "#FFFFFF", R.drawable.img_asia_firm));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_elimination), "#FFFFFF", R.drawable.img_asia_remover));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_edit_teethcorrection_upper), "#FFFFFF", R.drawable.img_asia_teethcorrect));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.make_up_part_feature_lip), "#FFFFFF", R.drawable.img_asia_lipstick));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_highlight), "#FFFFFF", R.drawable.img_asia_3d_highlight));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_eyeMakeup), "#FFFFFF", R.drawable.img_asia_makeup));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.ai_enhancement), "#FFFFFF", R.drawable.img_asia_enhance));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_stickers), "#FFFFFF", R.drawable.img_asia_sticker));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.ar_panel_title), "#FFFFFF", R.drawable.img_asia_ar));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.camera_look), "#FFFFFF", R.drawable.img_asia_look));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_text), "#FFFFFF", R.drawable.img_asia_text));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.hair_dye), "#FFFFFF", R.drawable.img_asia_hair_dye));
            } else {
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_reshape_upper), "#FFFFFF", R.drawable.img_body_tunner));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.filter), "#FFFFFF", R.drawable.img_filter));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_remold), "#FFFFFF", R.drawable.img_reshape));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_ai_beauty_upper), "#FFFFFF", R.drawable.img_hd_retouch));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.make_up_part_feature_lip), "#FFFFFF", R.drawable.img_lipstick));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_eyeMakeup), "#FFFFFF", R.drawable.img_makeup));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_edit_concealer), "#FFFFFF", R.drawable.img_concealer));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_elimination), "#FFFFFF", R.drawable.img_remover));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_edit_teethcorrection_upper), "#FFFFFF", R.drawable.img_teethcorrect));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_remove_wrinkle), "#FFFFFF", R.drawable.img_firm));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.camera_look), "#FFFFFF", R.drawable.img_look));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_highlight), "#FFFFFF", R.drawable.img_3d_highlight));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.ar_panel_title), "#FFFFFF", R.drawable.img_ar));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.ai_enhancement), "#FFFFFF", R.drawable.img_enhance));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.hair_dye), "#FFFFFF", R.drawable.img_hair_dye));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.t_text), "#FFFFFF", R.drawable.img_text));
                contentConfigs.add(new ContentConfig(null, ResourceUtils.getString(R.string.beauty_main_stickers), "#FFFFFF", R.drawable.img_sticker));
            }
        }
        AnrTracer.end(31041);
        return contentConfigs;
    }


    public MutableLiveData<Integer> getPayResultLiveData() {
        AnrTracer.begin(31097);
        AnrTracer.end(31097);
        return payResultLiveData;
    }


    public void requestManualUnlock() {
        // Without a network connection, the server check is skipped and the subscription config is
        // loaded as for a user with no unlock.
        AnrTracer.begin(31103);
        if (!NetworkUtil.isNetworkConnected(AppContextHolder.getContext())) {
            loadSubsConfig();
        } else {
            // Captured so the failure event can report how long the request took.
            long requestStartTime = System.currentTimeMillis();
            ApiClient.createService(SubscribeApi.class).fetchManualUnlockStatus()
                    .enqueue(new ResponseCallback<ManualUnlockStatusInfo>() {
                        @Override
                        public void onFailure(Throwable error) {
                            // Any failure sends a validation-fail event with the elapsed time and
                            // a fixed error code of 500, shows a load error and continues with the
                            // normal config path.
                            AnrTracer.begin(461);
                            try {
                                Map<String, String> params = new HashMap<>(4);
                                params.put("request_time", String.valueOf(System.currentTimeMillis() - requestStartTime));
                                params.put("error_code", String.valueOf(500));
                                StatisticsAgent.onEvent("manual_subscription_validate_fail", params);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            toastLiveData.postValue(getApplication().getString(R.string.failed_to_load));
                            loadSubsConfig();
                            AnrTracer.end(461);
                        }

                        @Override
                        public void onSuccess(ManualUnlockStatusInfo data) {
                            AnrTracer.begin(462);
                            handleUnlockStatus(data);
                            AnrTracer.end(462);
                        }

                        // The server expiry is in seconds and is stored in milliseconds, so 1,000
                        // becomes 1,000,000. A null response or zero expiry stores -1, which makes
                        // the subscription invalid.
                        private void handleUnlockStatus(ManualUnlockStatusInfo data) {
                            AnrTracer.begin(460);
                            if (data == null || data.getVip_expires_date() == 0) {
                                SubscribePrefs.setSubExpiryTime(AppContextHolder.getContext(), -1);
                            } else {
                                SubscribePrefs.setSubExpiryTime(AppContextHolder.getContext(), data.getVip_expires_date() * 1000L);//换算成毫秒ms
                            }
                            // A valid expiry promotes the user to subscriber and queries prices;
                            // otherwise regular offer pricing is loaded and the special AR unlocks
                            // are cleared.
                            if (SubscribePrefs.isSubscriptionValid()) {
                                Debug.e("dev", "手动解锁成功");
                                setSubscribedType();
                                applyUserTypeOnMainThread();
                            } else {
                                Debug.e("dev", "手动解锁失败");
                                loadSubsConfig();
                                // 清除手动解锁
                                ArMaterialConfig.setUnlockSpecialArs(null);
                            }
                            AnrTracer.end(460);
                        }

                        @Override
                        public Type getType() {
                            // The response type is resolved from this callback's generic
                            // parameter, so parsing yields a `ManualUnlockStatusInfo`.
                            return CallbackUtils.resolveType(this);
                        }

                        @Override
                        public boolean onResponse(Response response) {
                            return CallbackUtils.handleResponse(this, response);
                        }

                        @Override
                        public void onComplete() {
                            CallbackUtils.completeCallback(this);
                        }
                    });
        }
        AnrTracer.end(31103);
    }

    public Bitmap getPrimaryBitmap() {
        AnrTracer.begin(31077);
        Bitmap bfImageBitmap = primaryBitmap;
        AnrTracer.end(31077);
        return bfImageBitmap;
    }

    public void release() {
        // Detaches everything this instance registered. Call it when the page is done, because the
        // billing manager and config manager otherwise keep calling into it.
        AnrTracer.begin(31044);
        // The callback is removed before the manager is released, so no result can arrive during
        // teardown.
        if (gmsManager != null) {
            gmsManager.removeListener(billingCallback);
            gmsManager.release();
        }
        if (purchasesObserver != null && gmsManager != null) {
            gmsManager.getPurchasesLiveData().removeObserver(purchasesObserver);
        }
        // Only the latest config listener is unregistered, and the field is cleared so a repeat
        // call does nothing.
        if (configListener != null) {
            SubsConfigManager.INSTANCE.unregisterFilter(configListener);
            configListener = null;
        }
        AnrTracer.end(31044);
    }


    public void restorePurchases() {
        // The outcome arrives through `onErrorCode`, which also clears the restoring flag.
        AnrTracer.begin(31068);
        if (isGmsReady()) {
            restoringLiveData.postValue(true);
            gmsManager.restorePurchases(AppContextHolder.getContext());
        } else {
            // If the service setup failed or `init` never ran, a restore-failed toast is shown
            // instead of a restore attempt.
            toastLiveData.postValue(getApplication().getString(R.string.purchase_restore_failed));
        }

        AnrTracer.end(31068);
    }

    public String getSource() {
        AnrTracer.begin(31072);
        String source2 = this.source;
        AnrTracer.end(31072);
        return source2;
    }

    public void setSource(String source2) {
        AnrTracer.begin(31071);
        // An empty value is ignored, keeping the previous source rather than clearing it.
        if (TextUtils.isEmpty(source2)) {
            AnrTracer.end(31071);
            return;
        }
        this.source = source2;
        AnrTracer.end(31071);
    }

    public MutableLiveData<SubPriceInfo> getPriceInfoLiveData() {
        AnrTracer.begin(31094);
        AnrTracer.end(31094);
        return priceInfoLiveData;
    }

    public void setSources(String[] sources2) {
        AnrTracer.begin(31069);
        this.sources = sources2;
        AnrTracer.end(31069);
    }

    public String getMonthTrialText(String price) {
        // Shows a yearly price as a monthly amount by dividing by 12: "$42.99" becomes "$3.58"
        // plus the per-month unit.
        AnrTracer.begin(31087);
        String failedText = DASH_PREFIX + getApplication().getString(R.string.t_per_month);
        if (TextUtils.isEmpty(price)) {
            AnrTracer.end(31087);
            return failedText;
        }
        int division = 12;
        String text = dividePrice(price, division) + getApplication().getString(R.string.t_per_month);
        AnrTracer.end(31087);
        return text;
    }

    public void setConfigFlag(boolean configFlag2) {
        AnrTracer.begin(31079);
        this.configFlag = configFlag2;
        AnrTracer.end(31079);
    }

    public void setTrackSubscribeSuccess(boolean track) {
        AnrTracer.begin(31080);
        this.trackSubscribeSuccess = track;
        AnrTracer.end(31080);
    }

    public String[] getSources() {
        AnrTracer.begin(31070);
        String[] sources2 = this.sources;
        AnrTracer.end(31070);
        return sources2;
    }

    public void setDefaultPlan(int plan) {
        // Sets both the plan the page starts with and the plan used for analytics until a
        // subscribe method changes it.
        AnrTracer.begin(31060);
        defaultPlan = plan;
        selectedPlan = plan;
        AnrTracer.end(31060);
    }

    public long getDiscountWindowMillis() {
        AnrTracer.begin(31108);
        long discountWindowMillis1 = discountWindowMillis;
        AnrTracer.end(31108);
        return discountWindowMillis1;
    }

    public void setRouterEntity(RouterEntity routerEntity) {
        // Needs to be set before `init` so the config lookup can use it.
        AnrTracer.begin(31043);
        this.routerEntity = routerEntity;
        AnrTracer.end(31043);
    }

    public MutableLiveData<Boolean> getEffectReadyLiveData() {
        AnrTracer.begin(31101);
        AnrTracer.end(31101);
        return effectReadyLiveData;
    }

    public void setSubTag(String subTag) {
        AnrTracer.begin(31107);
        this.subTag = subTag;
        AnrTracer.end(31107);
    }

    public Bitmap getSecondaryBitmap() {
        AnrTracer.begin(31076);
        Bitmap afTunerBitmap = secondaryBitmap;
        AnrTracer.end(31076);
        return afTunerBitmap;
    }

    public String formatDiscountedPrice(String price, float discount) {
        AnrTracer.begin(31090);
        // An empty price returns an empty string without parsing; any other price is divided by
        // the ratio in `applyDiscount`.
        if (TextUtils.isEmpty(price)) {
            AnrTracer.end(31090);
            return "";
        }
        String discountedPrice = applyDiscount(price, discount);
        AnrTracer.end(31090);
        return discountedPrice;
    }

    public void onSubscribeClicked(Activity activity) {
        AnrTracer.begin(31061);
        // Buying requires a working billing service, loaded prices and an activity; if any is
        // missing, only a failure toast is shown.
        if (isGmsReady() && priceInfo != null && !priceInfo.isPriceEmpty() && activity != null) {
            purchaseInProgress = true;
            // With the yearly plan as default, the purchase starts at once; otherwise STATE_1 is
            // posted and the page decides what to offer.
            if (defaultPlan == 2) {
                subscribeYearly(activity);
            } else {
                payResultLiveData.postValue(STATE_1);
            }
        } else {
            toastLiveData.postValue(getApplication().getString(R.string.sub_failed_to_purchase));
        }
        AnrTracer.end(31061);
    }

    /**
     * 对价钱的数字部分进行除法计算，保留两位小数
     *
     * @param price    原价
     * @param discount 折扣率（0-1）
     */
    public String applyDiscount(String price, float discount) {
        // Keeps any prefix and suffix around the number and divides the number by the ratio. For
        // example, "$3.00" with 0.6 gives "$5.00".
        AnrTracer.begin(31089);
        int startIndex = 0, endIndex = price.length() - 1;
        for (int i = 0; i < price.length(); i++) {
            int charCur = (byte) price.charAt(i) & 0xff;
            if ((charCur >= '0') && (charCur <= '9')) {
                startIndex = i;
                break;
            }
        }
        for (int i = price.length() - 1; i >= 0; i--) {
            int charCur = (byte) price.charAt(i) & 0xff;
            if (charCur >= '0' && charCur <= '9') {
                endIndex = i;
                break;
            }
        }
        // The prefix is everything before the first digit and the suffix everything after the
        // last, so "US$3.00/mo" keeps "US$" and "/mo".
        String beforeNumeric = "";
        if (startIndex > 0) {
            beforeNumeric = price.substring(0, startIndex);
        }
        String afterNumeric = "";
        if (price.length() > endIndex + 1) {
            afterNumeric = price.substring(endIndex + 1);
        }
        String toNumeric = price.substring(startIndex, endIndex + 1);
        NumberFormat numberFormat = NumberFormat.getInstance();
        String convertPrice;
        try {
            // The number is parsed in the default locale and the result is formatted with two
            // decimals in that locale.
            float originPrice = numberFormat.parse(toNumeric).floatValue();
            // Callers only pass ratios strictly between 0 and 1, which guarantees a larger full
            // price and no division by zero.
            float orig = originPrice / discount;
            DecimalFormat df = new DecimalFormat("#0.00");
            String result = df.format(orig);
            convertPrice = beforeNumeric + result + afterNumeric;
            AnrTracer.end(31089);
            return convertPrice;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A number that cannot be parsed yields an empty string.
        convertPrice = "";
        AnrTracer.end(31089);
        return convertPrice;
    }

    public void subscribeMonthly(Activity activity) {
        AnrTracer.begin(31062);
        // The plan is recorded before the purchase starts, so `reportSubscribeSuccess` reports the
        // monthly plan and product.
        selectedPlan = 1;
        gmsManager.launchPurchase(activity, monthProductId, 0);
        StatisticsAgent.logEventWithPair("sub_cik_try", "plan", "month");
        Map<String, String> map = new HashMap<>(4);
        map.put("plan", "month");
        // One `vip_purchase_clk` event is sent per source, or a single one carrying `source` when
        // there are none.
        if (sources != null && sources.length > 0) {
            for (String s : sources) {
                map.put("来源", s);
                StatisticsAgent.sendEvent("vip_purchase_clk", map);
            }
        } else {
            map.put("来源", source);
            StatisticsAgent.sendEvent("vip_purchase_clk", map);
        }

        // SPM 统计
        Map<String, String> params = new HashMap<>(8);
        SpmParamMap paramMap = SpmParamMap.instance;
        String sourceClickPosition = paramMap.get("source_click_position");
        if (!TextUtils.isEmpty(sourceClickPosition)) {
            params.put("source_click_position", sourceClickPosition);
        }

        String sourceFeatureContent = paramMap.get("source_feature_content");
        if (!TextUtils.isEmpty(sourceFeatureContent)) {
            params.put("source_feature_content", sourceFeatureContent);
        }

        String prfFunc = paramMap.get("prf_func");
        if (!TextUtils.isEmpty(prfFunc)) {
            params.put("prf_func", prfFunc);
        }

        String midsMaterial = paramMap.get("mids_material");
        if (!TextUtils.isEmpty(midsMaterial)) {
            params.put("mids_material", midsMaterial);
        }

        String midsMaterialTag = paramMap.get("mids_material_tag");
        if (!TextUtils.isEmpty(midsMaterialTag)) {
            params.put("mids_material_tag", midsMaterialTag);
        }
        // The product id is added after the optional context values, and SPM manager parameters
        // may overwrite keys before `sub_tag` is set last.
        params.put("SKU_ID", monthProductId);
        params.putAll(SPMManager.getInstance().buildSpmParams());
        params.put("sub_tag", subTag);
        StatisticsAgent.onEvent("subscription_clk_try", params);
        AnrTracer.end(31062);
    }

    /**
     * 对价钱的数字部分进行除法计算，保留两位小数
     *
     * @param price    原价
     * @param dividend 除数
     */
    public String dividePrice(String price, int dividend) {
        // Every call also sends the raw price string with the country code to analytics before the
        // division is done.
        AnrTracer.begin(31088);
        Map<String, String> params = new HashMap<>(4);
        params.put("country_code", CountryUtils.getCountryCodeOrEmpty(AppContextHolder.getContext()));
        params.put("sub_price", price);
        StatisticsAgent.sendEvent("subscribe_price_str", params);
        // Finds the same prefix, number and suffix split as `applyDiscount`, so "€12,00" keeps its
        // symbol around the divided number.
        int startIndex = 0, endIndex = price.length() - 1;
        for (int i = 0; i < price.length(); i++) {
            int charCur = (byte) price.charAt(i) & 0xff;
            if ((charCur >= '0') && (charCur <= '9')) {
                startIndex = i;
                break;
            }
        }
        for (int i = price.length() - 1; i >= 0; i--) {
            int charCur = (byte) price.charAt(i) & 0xff;
            if (charCur >= '0' && charCur <= '9') {
                endIndex = i;
                break;
            }
        }
        String beforeNumeric = "";
        if (startIndex > 0) {
            beforeNumeric = price.substring(0, startIndex);
        }
        String afterNumeric = "";
        if (price.length() > endIndex + 1) {
            afterNumeric = price.substring(endIndex + 1);
        }
        String toNumeric = price.substring(startIndex, endIndex + 1);
        NumberFormat numberFormat = NumberFormat.getInstance();
        String convertPrice;
        try {
            float originPrice = numberFormat.parse(toNumeric).floatValue();
            // Parsing uses the default locale, so "12,00" with a comma decimal mark parses as 12
            // in such locales and as 1200 in English ones. For example, "$42.99" divided by 12
            // gives "$3.58".
            float orig = originPrice / dividend;
            DecimalFormat df = new DecimalFormat("#0.00");
            String result = df.format(orig);
            convertPrice = beforeNumeric + result + afterNumeric;
            AnrTracer.end(31088);
            return convertPrice;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparsable number gives an empty string, so the caller's unit text follows nothing.
        convertPrice = "";
        AnrTracer.end(31088);
        return convertPrice;
    }

    public void subscribeYearly(Activity activity) {
        AnrTracer.begin(31063);
        // Recording plan 2 makes the success report use the yearly price and product id.
        selectedPlan = 2;
        // Starts the billing flow for the current yearly id; the outcome arrives in
        // `onStatusChanged`.
        gmsManager.launchPurchase(activity, yearProductId, 0);
        StatisticsAgent.logEventWithPair("sub_cik_try", "plan", "year");
        Map<String, String> map = new HashMap<>(4);
        map.put("plan", "year");
        if (sources != null && sources.length > 0) {
            for (String s : sources) {
                map.put("来源", s);
                StatisticsAgent.sendEvent("vip_purchase_clk", map);
            }
        } else {
            map.put("来源", source);
            StatisticsAgent.sendEvent("vip_purchase_clk", map);
        }
        // SPM 统计
        Map<String, String> params = new HashMap<>(8);
        SpmParamMap paramMap = SpmParamMap.instance;
        String sourceClickPosition = paramMap.get("source_click_position");
        if (!TextUtils.isEmpty(sourceClickPosition)) {
            params.put("source_click_position", sourceClickPosition);
        }

        String sourceFeatureContent = paramMap.get("source_feature_content");
        if (!TextUtils.isEmpty(sourceFeatureContent)) {
            params.put("source_feature_content", sourceFeatureContent);
        }

        String prfFunc = paramMap.get("prf_func");
        if (!TextUtils.isEmpty(prfFunc)) {
            params.put("prf_func", prfFunc);
        }

        String midsMaterial = paramMap.get("mids_material");
        if (!TextUtils.isEmpty(midsMaterial)) {
            params.put("mids_material", midsMaterial);
        }

        String midsMaterialTag = paramMap.get("mids_material_tag");
        if (!TextUtils.isEmpty(midsMaterialTag)) {
            params.put("mids_material_tag", midsMaterialTag);
        }
        params.put("SKU_ID", yearProductId);
        params.putAll(SPMManager.getInstance().buildSpmParams());
        params.put("sub_tag", subTag);
        StatisticsAgent.onEvent("subscription_clk_try", params);
        AnrTracer.end(31063);
    }

    public int getDefaultPlan() {
        AnrTracer.begin(31085);
        int i = defaultPlan;
        AnrTracer.end(31085);
        return i;
    }

    public MutableLiveData<Boolean> getRestoringLiveData() {
        AnrTracer.begin(31099);
        AnrTracer.end(31099);
        return restoringLiveData;
    }

    public MutableLiveData<Boolean> getSubscribedLiveData() {
        AnrTracer.begin(31098);
        AnrTracer.end(31098);
        return subscribedLiveData;
    }

    public String getSubTag() {
        AnrTracer.begin(31106);
        String str = subTag;
        AnrTracer.end(31106);
        return str;
    }

    public String getSubTitle() {
        AnrTracer.begin(31109);
        // Only resubscribers get the "explore again" title; every other type gets the generic
        // features title.
        if (userType == SubUserType.USER_TYPE_RESUBSCRIBER) {
            String exploreAgainText = ResourceUtils.getString(R.string.t_explore_again);
            AnrTracer.end(31109);
            return exploreAgainText;
        }
        String accessFeaturesText = ResourceUtils.getString(R.string.sub_access_features);
        AnrTracer.end(31109);
        return accessFeaturesText;
    }

    public MutableLiveData<Config> getConfigLiveData() {
        AnrTracer.begin(31100);
        AnrTracer.end(31100);
        return configLiveData;
    }

    public MutableLiveData<String> getToastLiveData() {
        AnrTracer.begin(31096);
        AnrTracer.end(31096);
        return toastLiveData;
    }

    public SubUserType getUserType() {
        AnrTracer.begin(31102);
        SubUserType subUserType = userType;
        AnrTracer.end(31102);
        return subUserType;
    }

    private SubUserType userTypeForSku(String subscribeProductId) {
        // Maps a stored product id back to the offer family it belongs to. The festival ids are
        // compared as literals, and an id matching no listed family falls through to
        // ONLINE_DISCOUNT.
        AnrTracer.begin(31081);
        if ("com.elrovio.beautyplus.subscribtion.1month.festival".equals(subscribeProductId)
                || "com.elrovio.beautyplus.subscribtion.1year.festival".equals(subscribeProductId)) {
            SubUserType subUserType = SubUserType.USER_TYPE_FEAST_DISCOUNT;
            AnrTracer.end(31081);
            return subUserType;
        } else if (SubsProductIds.INSTANCE.getNewDiscountMonthlyId().equals(subscribeProductId) || SubsProductIds.INSTANCE.getNewDiscountYearlyId().equals(subscribeProductId)) {
            SubUserType subUserType = SubUserType.USER_TYPE_NEW_DISCOUNT;
            AnrTracer.end(31081);
            return subUserType;
        } else if (SubsProductIds.INSTANCE.getDiscountMonthlyId().equals(subscribeProductId) || SubsProductIds.INSTANCE.getDiscountYearlyId().equals(subscribeProductId)) {
            SubUserType subUserType = SubUserType.USER_TYPE_DISCOUNT;
            AnrTracer.end(31081);
            return subUserType;
        } else if (SubsProductIds.INSTANCE.getNormalMonthlyId().equals(subscribeProductId) || SubsProductIds.INSTANCE.getNormalYearlyId().equals(subscribeProductId)) {
            SubUserType subUserType = SubUserType.USER_TYPE_NORMAL;
            AnrTracer.end(31081);
            return subUserType;
        } else if (SubsProductIds.INSTANCE.getResubscribeMonthlyId().equals(subscribeProductId) || SubsProductIds.INSTANCE.getResubscribeYearlyId().equals(subscribeProductId)) {
            SubUserType subUserType = SubUserType.USER_TYPE_RESUBSCRIBER;
            AnrTracer.end(31081);
            return subUserType;
        }
        SubUserType subUserType = SubUserType.USER_TYPE_ONLINE_DISCOUNT;
        AnrTracer.end(31081);
        return subUserType;
    }

    private String yearProductIdFor(SubUserType subUserType) {
        // Each type has its own yearly id. ONLINE_DISCOUNT keeps the current field, which came
        // from the config, or the normal id when that field is empty.
        AnrTracer.begin(31059);
        String yearProductIdFor;
        switch (subUserType) {
            case USER_TYPE_NORMAL:
                yearProductIdFor = SubsProductIds.INSTANCE.getNormalYearlyId();
                break;
            case USER_TYPE_DISCOUNT:
                yearProductIdFor = SubsProductIds.INSTANCE.getDiscountYearlyId();
                break;
            case USER_TYPE_NEW_DISCOUNT:
                yearProductIdFor = SubsProductIds.INSTANCE.getNewDiscountYearlyId();
                break;
            case USER_TYPE_FEAST_DISCOUNT:
                yearProductIdFor = "com.elrovio.beautyplus.subscribtion.1year.festival";
                break;
            case USER_TYPE_ONLINE_DISCOUNT:
                if (TextUtils.isEmpty(yearProductId)) {
                    yearProductIdFor = SubsProductIds.INSTANCE.getNormalYearlyId();
                } else {
                    yearProductIdFor = yearProductId;
                }
                break;
            case USER_TYPE_RESUBSCRIBER:
                yearProductIdFor = SubsProductIds.INSTANCE.getResubscribeYearlyId();
                break;
            default:
                yearProductIdFor = SubsProductIds.INSTANCE.getNormalYearlyId();
                break;
        }
        AnrTracer.end(31059);
        return yearProductIdFor;
    }


    private String monthProductIdFor(SubUserType subUserType) {
        // Monthly counterpart of `yearProductIdFor`, with the same ONLINE_DISCOUNT rule applied to
        // `monthProductId`.
        AnrTracer.begin(31058);
        String monthProductIdFor;
        switch (subUserType) {
            case USER_TYPE_NORMAL:
                monthProductIdFor = SubsProductIds.INSTANCE.getNormalMonthlyId();
                break;
            case USER_TYPE_DISCOUNT:
                monthProductIdFor = SubsProductIds.INSTANCE.getDiscountMonthlyId();
                break;
            case USER_TYPE_NEW_DISCOUNT:
                monthProductIdFor = SubsProductIds.INSTANCE.getNewDiscountMonthlyId();
                break;
            case USER_TYPE_FEAST_DISCOUNT:
                monthProductIdFor = "com.elrovio.beautyplus.subscribtion.1month.festival";
                break;
            case USER_TYPE_ONLINE_DISCOUNT:
                if (TextUtils.isEmpty(monthProductId)) {
                    monthProductIdFor = SubsProductIds.INSTANCE.getNormalMonthlyId();
                } else {
                    monthProductIdFor = monthProductId;
                }
                break;
            case USER_TYPE_RESUBSCRIBER:
                monthProductIdFor = SubsProductIds.INSTANCE.getResubscribeMonthlyId();
                break;
            default:
                monthProductIdFor = SubsProductIds.INSTANCE.getNormalMonthlyId();
                break;
        }
        AnrTracer.end(31058);
        return monthProductIdFor;
    }

    private String[] parsePriceParts(String dashedPrice) {
        // Splits a localized price into a number without commas and its currency text, and sends
        // the raw string to analytics first. "US$1,299.00" gives "1299.00" and "US$".
        AnrTracer.begin(31092);
        String[] currentPlanPrice = null;
        Map<String, String> params = new HashMap<>(4);
        params.put("country_code", CountryUtils.getCountryCodeOrEmpty(AppContextHolder.getContext()));
        params.put("sub_price", dashedPrice);
        StatisticsAgent.sendEvent("subscribe_price_str", params);
        String price = dashedPrice.replace(",", "");
        try {
            // The comma-free copy supplies the number; the original string supplies the first
            // digit run used to locate where the currency text ends.
            Matcher symbolMatcher = pricePattern.matcher(dashedPrice);
            Matcher priceMatcher = pricePattern.matcher(price);
            if (symbolMatcher.find() && priceMatcher.find()) {
                currentPlanPrice = new String[2];
                currentPlanPrice[0] = priceMatcher.group();
                // When the number starts the string, the currency is taken after the first
                // non-breaking space. If there is no such space, the index error is caught and the
                // array comes back with a null second entry.
                if (dashedPrice.indexOf(symbolMatcher.group()) == 0) {
                    currentPlanPrice[1] = dashedPrice.split("\u00A0")[1];
                } else {
                    // Otherwise everything before the first digit run is the currency text.
                    currentPlanPrice[1] = dashedPrice.substring(0, dashedPrice.indexOf(symbolMatcher.group()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.end(31092);
        return currentPlanPrice;
    }

    /**
     * 将价格换算为美元金额文本
     */
    private String convertPrice(String price, boolean isYear) {
        // Turns a price string into a two-decimal revenue amount. A known two-letter prefix
        // divides the parsed value by a fixed divisor, while "US" keeps it as is, so "US$4.99"
        // gives "4.99". Prices with any other prefix get fixed amounts chosen by `lastUserType`
        // and the plan.
        AnrTracer.begin(31067);
        float priceValue = parsePriceValue(price);
        String result;
        try {
            double value = Double.valueOf(priceValue);
            DecimalFormat df = new DecimalFormat("0.00");
            double result2;
            if (price.startsWith("JP")) {
                result2 = value / 111.6;
            } else if (price.startsWith("KR")) {
                result2 = value / 1158.28;
            } else if (price.startsWith("RU")) {
                result2 = value / 64.75;
            } else if (price.startsWith("US")) {
                result2 = value;
            } else if (price.startsWith("IN")) {
                result2 = value / 69.86;
            } else if (price.startsWith("TH")) {
                result2 = value / 31.91;
            } else if (price.startsWith("VN")) {
                result2 = value / 23265.1;
            } else if (price.startsWith("ID")) {
                result2 = value / 14186.0;
            } else if (lastUserType.equals(SubUserType.USER_TYPE_NEW_DISCOUNT) || lastUserType.equals(SubUserType.USER_TYPE_DISCOUNT)) {
                if (isYear) {
                    result2 = 31.99;
                } else {
                    result2 = 4.99;
                }
            } else if (!lastUserType.equals(SubUserType.USER_TYPE_NORMAL) && !lastUserType.equals(SubUserType.USER_TYPE_ONLINE_DISCOUNT)) {
                if (isYear) {
                    result2 = 42.99;
                } else {
                    result2 = 5.99;
                }
            } else if (isYear) {
                result2 = 42.99;
            } else {
                result2 = 5.99;
            }
            result = df.format(result2);
        } catch (Exception e) {
            // If anything throws, for example while `lastUserType` is still null, the parsed value
            // is returned as plain float text without two-decimal formatting.
            String fallback = priceValue + "";
            AnrTracer.end(31067);
            return fallback;
        }
        AnrTracer.end(31067);
        return result;
    }
}
