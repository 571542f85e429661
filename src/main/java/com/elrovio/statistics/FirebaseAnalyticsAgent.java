/*
 * Sends app analytics events and device user properties through the tracking library. Every
 * logEvent variant funnels into logEventInternal. That method drops calls without a context or
 * name, buffers events in pendingEvents while NetworkUtils is not yet initialized, and skips them
 * when restricted; otherwise it stamps a session id and hands them to AnalyticsTracker and the
 * test output controller. flushPending(false) replays the buffer once and then nulls it. init
 * starts the analytics facade and then sets its channel.
 */
package com.elrovio.statistics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.elrovio.widget.NetworkUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvozo.countrylocation.network.DeviceInfoUtils;
import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.Level;
import com.renvozo.library.analytics.track.AnalyticsTracker;
import com.renvozo.library.channel.ConfigLoader;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.hwanalytics.firebase.FirebaseManager;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAnalyticsAgent {
    private static final String TAG = "MTFirebaseAnalytics";

    /**
     * Static buffer of events logged before NetworkUtils initialization. It is copy-on-write, so
     * flushPending iterates a snapshot while other threads can still append. It becomes null after
     * the first flush.
     */
    private static List<AnalyticsEvent> pendingEvents = new CopyOnWriteArrayList<AnalyticsEvent>();

    private static boolean ready = false;

    /**
     * Appends only when the list exists, so once a flush has set pendingEvents to null the event
     * is silently dropped.
     */
    public static void addPending(List<AnalyticsEvent> pending, AnalyticsEvent event) {
        if (pending != null) {
            pending.add(event);
        }
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Writes the current SPM session id under "session_id" into the given map, mutating and
     * returning the caller's own map and overwriting any value already under that key; a null map
     * is replaced by a new one.
     */
    public static Map<String, String> addSessionId(Map<String, String> paramsMap){
        if (paramsMap == null) {
            paramsMap = new HashMap<>(16);
            paramsMap.put("session_id", SPMManager.getInstance().getSessionId());
        } else {
            paramsMap.put("session_id", SPMManager.getInstance().getSessionId());
        }
        return paramsMap;
    }

    /**
     * The facade must be started before initAnalyticsSdk sets its channel; a restricted context
     * skips only the channel step, and the facade is already running by then.
     */
    public static void init(Application app) {
        AnalyticsFacade.createBuilder(app)
                .setEnabled(true)
                .setFileLogLevel(Level.LEVEL_3)
                .setConsoleLogLevel(Level.LEVEL_4)
                .setMode(17)
                .start();
        initAnalyticsSdk(app);
    }

    /**
     * Only a false argument replays; true leaves the buffer untouched.
     */
    public static void flushPending(boolean clear) {
        if (!clear) {
            List<AnalyticsEvent> pending = pendingEvents;
            if (pending != null) {
                // The field is nulled before the loop, so an event replayed while NetworkUtils
                // still reports uninitialized reaches addPending with a null list and is dropped
                // instead of re-buffered.
                pendingEvents = null;
                for (AnalyticsEvent event : pending) {
                    if (event.getParams() != null) {
                        logEventInternal(AppContextHolder.getContext(), event.getEventName(), event.getParams());
                    } else {
                        logEvent(AppContextHolder.getContext(), event.getEventName());
                    }
                }
            }
        }
    }

    public static void logEvent(Context context, String eventName) {
        logEventInternal(context, eventName, null);
    }

    public static void logEvent(Context context, String eventName, Map<String, String> params) {
        logEventInternal(context, eventName, params);
    }

    public static void logEventWithParam(Context context, String eventName, String key, String value) {
        Map<String, String> map = new HashMap<>(16);
        map.put(key, value);
        logEventInternal(context, eventName, map);
    }

    public static void logEventInternal(Context context, String eventName, Map<String, String> params) {
        // TextUtils.isEmpty treats both null and "" as empty, so unnamed events are dropped, not
        // buffered.
        if (context == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        // 未初始化时先缓存，之后由 flushPending 补发
        if (!NetworkUtils.isInitialized()) {
            addPending(pendingEvents, new AnalyticsEvent(eventName, params));
            return;
        }
        // The restriction check uses the app-wide context, not the caller's, and returns before
        // any session id is added.
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        // A non-null caller map is mutated here, so a map reused across calls keeps the session_id
        // entry.
        params = addSessionId(params);
        AnalyticsTracker.INSTANCE.trackWithParams(eventName, params);
        FirebaseTestEventOutputController.Companion.outputEvent(eventName, params);
    }

    /**
     * Goes straight to FirebaseAnalytics, bypassing the buffering and restriction checks used for
     * events.
     */
    public static void setAnalyticsCollectionEnabled(Context context, boolean enabled) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled);
    }

    public static void initAnalyticsSdk(Context application) {

        if (NetworkUtils.isRestricted(application)) {
            return;
        }
        // A failure reading or setting the channel is logged and swallowed so startup continues.
        try {
            AnalyticsFacade.setChannel(ConfigLoader.getChannel(application));
        } catch (Exception e) {
            Debug.printException(e);
        }
    }

    public static void setReady(boolean ready) {
        FirebaseAnalyticsAgent.ready = ready;
    }

    public static void setUserId(Context context, String userId) {
        FirebaseAnalytics.getInstance(context).setUserId(userId);
    }


    public static void reportDeviceInfo(Context context) {
        if (context == null) {
            return;
        }

        // The SIM country is set outside the try block, so it is reported even if a later property
        // throws; an empty ISO code is sent as the literal text "null", otherwise it is
        // upper-cased, e.g. "us" becomes "US".
        String simCountry = DeviceInfoUtils.getSimCountryIso(context);
        simCountry = TextUtils.isEmpty(simCountry) ? "null" : simCountry.toUpperCase(Locale.getDefault());
        FirebaseManager.INSTANCE.trackUserProperty("Sim_Country_Code", simCountry);

        // One exception anywhere in this block skips every property after it, since the single
        // catch covers all of them.
        try {

            FirebaseManager.INSTANCE.trackUserProperty("cpu_count", String.valueOf(Runtime.getRuntime().availableProcessors()));
            FirebaseManager.INSTANCE.trackUserProperty("ram_size", String.valueOf(DeviceUtils.getTotalMemoryMb()));
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            FirebaseManager.INSTANCE.trackUserProperty("density", String.valueOf(metrics.density));
            FirebaseManager.INSTANCE.trackUserProperty("screen_height", String.valueOf(metrics.heightPixels));
            FirebaseManager.INSTANCE.trackUserProperty("screen_width", String.valueOf(metrics.widthPixels));
            FirebaseManager.INSTANCE.trackUserProperty("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
            FirebaseManager.INSTANCE.trackUserProperty("hardware", Build.HARDWARE);
            FirebaseManager.INSTANCE.trackUserProperty("appsflyer_id", AppSettings.getAppsFlyerId(context));

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String glesVersion = activityManager.getDeviceConfigurationInfo().getGlEsVersion();
            FirebaseManager.INSTANCE.trackUserProperty("gles_version", glesVersion);

            // At API 21 or newer the ABI lists are sent as bracketed strings such as "[arm64-v8a,
            // armeabi-v7a]"; older devices send the two single CPU_ABI fields instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                FirebaseManager.INSTANCE.trackUserProperty("supported_abis", Arrays.toString(Build.SUPPORTED_ABIS));
                FirebaseManager.INSTANCE.trackUserProperty("supported_32_bit_abis", Arrays.toString(Build.SUPPORTED_32_BIT_ABIS));
                FirebaseManager.INSTANCE.trackUserProperty("supported_64_bit_abis", Arrays.toString(Build.SUPPORTED_64_BIT_ABIS));
            } else {
                FirebaseManager.INSTANCE.trackUserProperty("cpu_abi", Build.CPU_ABI);
                FirebaseManager.INSTANCE.trackUserProperty("cpu_abi2", Build.CPU_ABI2);
            }

            String userPaymentStatus = SubscribePrefs.isSubscriptionValid() ? "Paying" : "Non-paying";
            FirebaseManager.INSTANCE.trackUserProperty("UserPaymentStatus", userPaymentStatus);

            // When Settings returns null or an empty id, device_id is left unset rather than sent
            // empty.
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(deviceId)) {
                FirebaseManager.INSTANCE.trackUserProperty("device_id", deviceId);
            }

        } catch (Exception e) {
            Debug.printException(e);
        }
    }


    // Body of the woven Settings.Secure query, run by SettingQueryAspect.
    static String getSecureString(android.content.ContentResolver resolver, String name, org.aspectj.lang.JoinPoint joinPoint) {
        return Settings.Secure.getString(resolver, name);
    }
}
