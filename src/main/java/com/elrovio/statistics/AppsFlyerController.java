/*
 * Sets up the AppsFlyer SDK once per process and sends app analytics through it. initAppsFlyer
 * sets the static initialized flag and registers a conversion listener. That listener stores
 * conversion and app-open attribution maps in public static fields and posts an AttributionEvent
 * on the default EventBus. It also sets ANDROID_ID, read through an AspectJ around-advice closure,
 * as the customer user id, then starts the SDK. trackEvent and trackEventWithTimestamp both end in
 * trackEventWithParams, which drops events until initAppsFlyer has run or when
 * NetworkUtils.shouldSkipTracking returns true. Two save counters keep a CacheConfig in
 * AppSettings and log one event on the third save inside their time window.
 */
package com.elrovio.statistics;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.elrovio.beautyplus.data.CacheConfig;
import com.elrovio.util.AppTools;
import com.elrovio.util.ConversionDataUtils;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;

import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;

import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class AppsFlyerController {

    /**
     * Set to true before the try block in initAppsFlyer. It stays true even if SDK setup then
     * throws, so a later call never retries the setup.
     */
    private static boolean initialized = false;

    /*AppsFlyer 的 Conversion Data */
    public static Map<String, Object> conversionData = null;

    /**
     * Overwritten by each onAppOpenAttribution callback, null included. It stays null until the
     * first callback arrives.
     */
    public static Map<String, String> attributionData = null;

    /**
     * Static join-point descriptor for the Settings.Secure.getString call. It is built once by
     * initJoinPoints and reused by Factory.makeJP on each initAppsFlyer run.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart getStringStaticPart;

    static {
        // Class initialization runs initJoinPoints before any static method, so
        // getStringStaticPart is ready when initAppsFlyer needs it. Throughout the class each
        // AnrTracer.enter id is matched by an exit with the same id on every return path.
        com.renvozo.library.appcia.anr.AnrTracer.enter(41132);
        initJoinPoints();
        com.renvozo.library.appcia.anr.AnrTracer.exit(41132);
    }

    private static void initJoinPoints() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41134);
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AppsFlyerController.java", AppsFlyerController.class);
        // Describes a method-call join point on the static
        // Settings.Secure.getString(ContentResolver, String) returning String, with parameter
        // names resolver and name.
        getStringStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getString", "android.provider.Settings$Secure",
                "android.content.ContentResolver:java.lang.String", "resolver:name", "", "java.lang.String"), 114);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41134);
    }

    /**
     * Package-private so GetStringInvoker can reach the real read when the around advice runs its
     * closure. The joinPoint argument is not used here. Settings.Secure.getString returns null
     * when the named setting is absent.
     */
    static final String getSecureString(ContentResolver resolver, String name, org.aspectj.lang.JoinPoint joinPoint) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41133);
        String string = Settings.Secure.getString(resolver, name);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41133);
        return string;
    }

    /** ISO 4217 currency code of the default locale, or an empty string when it has none. */
    private static String getDefaultCurrencyCode() {
        // Currency.getInstance throws IllegalArgumentException when the locale's country is not a
        // supported ISO 3166 code, for example a language-only locale such as "en". That case ends
        // in the catch and yields "". A null currency also yields "".
        try {
            Currency currency = Currency.getInstance(Locale.getDefault());
            return currency != null ? currency.getCurrencyCode() : "";
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * The HardwareIds lint is suppressed because ANDROID_ID is read below. The steps run in a
     * fixed order: init, customer id, currency, collection flag, start, and finally saving the
     * UID. An exception at any step skips every step after it.
     */
    @android.annotation.SuppressLint("HardwareIds")
    public static void initAppsFlyer(Application application) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41126);
        // Repeat calls return here, so the listener is registered and the SDK started at most
        // once.
        if (initialized) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41126);
            return;
        }

        Debug.P("GDPR", "初始化AppsFlyer。");

        initialized = true;

        try {
            Debug.P("afdebug" , "初始化AppsFlyer。");
            // Debug logging follows AppTools.isOptionalFixDisabled, the same flag
            // trackEventWithParams uses to print each event it sends.
            AppsFlyerLib.getInstance().setDebugLog(AppTools.isOptionalFixDisabled());
            AppsFlyerLib.getInstance().setLogLevel(AFLogger.LogLevel.VERBOSE);

            // Only the two success callbacks change state. The two failure callbacks only log the
            // message.
            AppsFlyerConversionListener conversionListener =  new AppsFlyerConversionListener() {
                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(25696);
                    if (conversionData != null) {
                        Debug.e("afdebug" , "onInstallConversionDataLoaded: " + conversionData.toString());
                    } else {
                        Debug.e("afdebug" , "onInstallConversionDataLoaded: null" );
                    }

                    // Assigned even when null, so a null delivery clears an earlier value.
                    // AttributionEvent has no fields, so subscribers have to read these static
                    // fields.
                    AppsFlyerController.conversionData = conversionData;
                    // Records the channel derived from the conversion map together with the
                    // current epoch milliseconds.
                    SubscribePrefs.recordChannel(ConversionDataUtils.getChannel(conversionData), System.currentTimeMillis());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AttributionEvent());
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25696);
                }

                @Override
                public void onConversionDataFail(String errorMessage) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(25697);
                    Debug.e("afdebug" , "onInstallConversionFailure: " + errorMessage);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25697);
                }

                @Override
                public void onAppOpenAttribution(Map<String, String> attributionData) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(25698);
                    if (attributionData != null) {
                        Debug.e("afdebug" , "onAppOpenAttribution: " + attributionData.toString());
                    } else {
                        Debug.e("afdebug" , "onAppOpenAttribution: null" );
                    }

                    // Same pattern as conversion data: store the map, even when null, then post an
                    // AttributionEvent so listeners re-read the static fields.
                    AppsFlyerController.attributionData = attributionData;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AttributionEvent());
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25698);
                }

                @Override
                public void onAttributionFailure(String errorMessage) {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(25699);
                    Debug.e("afdebug" , "onAttributionFailure: " + errorMessage);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25699);
                }
            };

            /* Call the init() method before start(). */
            AppsFlyerLib.getInstance().init(ResourceUtils.getString(2131689472), conversionListener, application);

            // ANDROID_ID 经由切面读取后作为 CustomerUserId
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            ContentResolver contentResolver = application.getContentResolver();
            // Builds the runtime join point from the static part, with null this and target and
            // the resolver and "android_id" as arguments.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getStringStaticPart, null, null, contentResolver, "android_id");
            // GetStringInvoker.run reads the state array by index: resolver at 0, key at 1, join
            // point at 2. The order here must match. Whatever aroundGetString returns is cast to
            // String and becomes the customer user id.
            instance.setCustomerUserId((String) ServiceLocator.aspectOf()
                    .aroundGetString(new GetStringInvoker(new Object[]{contentResolver, "android_id", joinPoint}).linkClosureAndJoinPoint(0)));
            // An empty string is passed when the default locale has no currency.
            AppsFlyerLib.getInstance().setCurrencyCode(getDefaultCurrencyCode());
            // The SDK will not collect ANDROID_ID on its own. The value still reaches it as the
            // customer user id set above.
            AppsFlyerLib.getInstance().setCollectAndroidID(false);

            // init must come before start.
            AppsFlyerLib.getInstance().start(application);
            // The UID is read after start and saved in AppSettings.
            AppSettings.setAppsFlyerId(application, AppsFlyerLib.getInstance().getAppsFlyerUID(application));
        }catch (Exception e){
            // Exceptions are only logged. The initialized flag stays true, so the tracking methods
            // keep calling the SDK.
            Debug.a0(e);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41126);
    }

    /** 安装后24小时内统计保存次数，满3次时上报一次 */
    public static void trackInstallDaySaves(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41128);
        // Each of the three guards returns without reading or writing the save cache.
        if(NetworkUtils.shouldSkipTracking(context)){
            com.renvozo.library.appcia.anr.AnrTracer.exit(41128);
            return;
        }

        if (!initialized) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41128);
            return;
        }

        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41128);
            return;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(41128);
                return;
            }

            // getPackageInfo can throw NameNotFoundException. The catch below handles it, and
            // nothing is saved in that case.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(41128);
                return;
            }

            long firstInstallTime = packageInfo.firstInstallTime;
            // 86400000 ms is 24 hours, measured from the first install time. A save 23 hours after
            // install continues, while one 25 hours after returns here, so the cache stops
            // changing after the first day.
            if (System.currentTimeMillis() - firstInstallTime > 86400000L) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(41128);
                return;
            }

            // An empty or unparseable cache starts a new record with count 1. Otherwise the stored
            // count goes up by one. cacheTime is never checked here, because the window is set by
            // the install time.
            String activeUserCacheData = AppSettings.getActiveUserSaveCache1Day(context);
            CacheConfig activeUserCacheConfig;
            if (TextUtils.isEmpty(activeUserCacheData)) {
                activeUserCacheConfig = new CacheConfig();
                activeUserCacheConfig.cacheTime = System.currentTimeMillis();
                activeUserCacheConfig.count = 1;
                activeUserCacheConfig.analytics = false;
            } else {
                activeUserCacheConfig = (CacheConfig) GsonUtils.fromJson(activeUserCacheData, CacheConfig.class);
                if (activeUserCacheConfig == null) {
                    activeUserCacheConfig = new CacheConfig();
                    activeUserCacheConfig.cacheTime = System.currentTimeMillis();
                    activeUserCacheConfig.count = 1;
                    activeUserCacheConfig.analytics = false;
                } else {
                    activeUserCacheConfig.count++;
                }
            }

            // Example: the first and second saves leave count at 1 and 2. The third makes count 3,
            // logs the event and sets analytics. The fourth makes count 4 and, with analytics
            // true, logs nothing.
            if (activeUserCacheConfig.count >= 3 && !activeUserCacheConfig.analytics) {
                // trackEvent repeats the shouldSkipTracking and initialized checks before logging.
                trackEvent(context, "photo save 3 times_1day");
                activeUserCacheConfig.analytics = true;
            }
            // The record is saved on every call, including the one that logs the event, so
            // analytics stays true.
            AppSettings.setActiveUserSaveCache1Day(context, activeUserCacheConfig);

        }catch (Exception e){
            Debug.a0(e);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41128);
    }

    /** 7天内统计保存次数，满3次时上报一次，超过7天重新计数 */
    public static void trackWeekSaves(Context context) {
        // None of this method is inside a try block, so exceptions from AppSettings or parsing
        // reach the caller.
        com.renvozo.library.appcia.anr.AnrTracer.enter(41127);
        if(NetworkUtils.shouldSkipTracking(context)){
            com.renvozo.library.appcia.anr.AnrTracer.exit(41127);
            return;
        }

        if (!initialized) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41127);
            return;
        }

        // Uses a separate AppSettings key from the install-day counter, so the two counts do not
        // affect each other.
        String activeUserCacheData = AppSettings.getActiveUserSaveCache(context);
        CacheConfig activeUserCacheConfig;
        if (TextUtils.isEmpty(activeUserCacheData)) {
            activeUserCacheConfig = new CacheConfig();
            activeUserCacheConfig.cacheTime = System.currentTimeMillis();
            activeUserCacheConfig.count = 1;
            activeUserCacheConfig.analytics = false;
        } else {
            activeUserCacheConfig = (CacheConfig) GsonUtils.fromJson(activeUserCacheData, CacheConfig.class);
            if (activeUserCacheConfig == null) {
                activeUserCacheConfig = new CacheConfig();
                activeUserCacheConfig.cacheTime = System.currentTimeMillis();
                activeUserCacheConfig.count = 1;
                activeUserCacheConfig.analytics = false;
            } else {
                activeUserCacheConfig.count++;
            }
        }

        // 604800000 ms is seven days, counted from the cacheTime of the window's first save. The
        // count is raised before this check. Example: saves on day 0, day 2 and day 3 reach count
        // 3 and log once. A save on day 8 resets to count 1 with analytics false, so a new window
        // can report again.
        if (System.currentTimeMillis() - activeUserCacheConfig.cacheTime > 604800000L) {
            activeUserCacheConfig = new CacheConfig();
            activeUserCacheConfig.cacheTime = System.currentTimeMillis();
            activeUserCacheConfig.count = 1;
            activeUserCacheConfig.analytics = false;
        } else if (activeUserCacheConfig.count >= 3 && !activeUserCacheConfig.analytics) {
            trackEvent(context, "photo save 3 times_7days");
            activeUserCacheConfig.analytics = true;
        }
        AppSettings.setActiveUserSaveCache(context, activeUserCacheConfig);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41127);
    }

    /**
     * 附带当前时间戳上报事件
     */
    public static void trackEventWithTimestamp(Context context, String eventName) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41131);
        if(NetworkUtils.shouldSkipTracking(context)){
            com.renvozo.library.appcia.anr.AnrTracer.exit(41131);
            return;
        }

        // Epoch milliseconds as a decimal string, sent under the key "t".
        String eventValue = System.currentTimeMillis() + "";
        Map<String, Object> params = new HashMap<>(4);
        params.put("t", eventValue);
        trackEventWithParams(context, eventName, params);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41131);
    }

    /**
     * UserTrack类型的AF事件
     */
    public static void setUserTrackObjects(Map<String, Object> params) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41129);
        // A null or empty map sends nothing. These two methods go through StatisticsAgent rather
        // than the SDK and skip the initialized and shouldSkipTracking checks.
        if (params != null && !params.isEmpty()) {
            Map<String, String> validParams = new HashMap<>(16);
            Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                Object value = entry.getValue();
                // Drops entries whose key is null or empty or whose value is null. Other values
                // are turned into strings by concatenation, for example Integer 5 becomes "5".
                if (!TextUtils.isEmpty(key) && value != null) {
                    validParams.put(key, value + "");
                }
            }
            //统计
            StatisticsAgent.sendEvent("af_ua_track", validParams);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41129);
    }

    /**
     * String-map version of setUserTrackObjects with the same filtering. Concatenating "" leaves
     * each kept value unchanged.
     */
    public static void setUserTrackStrings(Map<String, String> params) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41130);
        if (params != null && !params.isEmpty()) {
            Map<String, String> validParams = new HashMap<>(16);
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && value != null) {
                    validParams.put(key, value + "");
                }
            }
            //统计
            StatisticsAgent.sendEvent("af_ua_track", validParams);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41130);
    }

    public static void trackEvent(Context context, String eventName) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41124);
        if(NetworkUtils.shouldSkipTracking(context)){
            com.renvozo.library.appcia.anr.AnrTracer.exit(41124);
            return;
        }

        // Passes null params, so the SDK logs the bare event name.
        trackEventWithParams(context, eventName, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41124);
    }

    public static void trackEventWithParams(Context context, String eventName, Map<String, Object> params) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41125);
        if(NetworkUtils.shouldSkipTracking(context)){
            com.renvozo.library.appcia.anr.AnrTracer.exit(41125);
            return;
        }

        // Events sent before initAppsFlyer has run are dropped, not queued.
        if (!initialized) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41125);
            return;
        }

        if (AppTools.isOptionalFixDisabled()) {
            Debug.P("AppsFlyerController", eventName + ":" + params);
        }
        // params may be null, as when called from trackEvent.
        AppsFlyerLib.getInstance().logEvent(context, eventName, params);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41125);
    }

    /**
     * Marker posted on EventBus after each successful conversion or attribution callback. It has
     * no fields; the data lives in the static fields.
     */
    public static class AttributionEvent {
    }


}
