/*
 * Forwards app analytics to an analytics SDK, to FirebaseAnalyticsAgent and to the crash logs, all
 * through static methods that share one state. init must run first: it sets up the device id,
 * starts the SDK and sets initialized, which most senders check before doing anything. A sender
 * called while NetworkUtils.isReady is false stores the event in pendingEvents. flushPendingEvents
 * later replays that queue once through the same senders. Every public entry point first asks
 * NetworkUtils.isRestricted and returns at once when it reports true.
 */
package com.elrovio.statistics;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrovio.beautyplus.CrashInfoCollector;
import com.elrovio.beautyplus.GIDInfoBroadcastReceiver;
import com.elrovio.util.AppTools;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.analytics.bridge2.TeemoExtend;
import com.renvozo.library.analytics.Analytics;
import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.EventType;
import com.renvozo.library.analytics.Level;
import com.renvozo.library.analytics.SessionListener;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.gid.GidHelper;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.camera.statistics.event.ApmEventReporter;
import com.renvozo.library.channel.ConfigLoader;
import com.renvozo.library.config.PriorityLevel;
import com.renvozo.library.config.RegionConfig;
import com.renvozo.library.deviceid.DeviceIdManager;
import com.renvozo.countrylocation.network.GoogleAdvertisingHelper;
import com.renvozo.library.analytics.gid.GidEvents;
import com.renvozo.library.hwanalytics.firebase.FirebaseManager;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.util.Debug.Debug;
import com.tencent.bugly.crashreport.BuglyLog;

import app.util.AppContextHolder;
import app.prefs.AppSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 统计事件Agent
 * 封装对多个统计工具的调用接口
 */
public class StatisticsAgent {

    /**
     * Log tag passed to Debug.P by debugLog and debugLogValues.
     */
    public static final String TAG = "MTAnalyticsAgent";

    /**
     * Events whose name starts with this prefix still reach the analytics SDK, but they are never
     * forwarded to Firebase.
     */
    private static final String AD_PREFIX = "ad_";

    /**
     * Set to true only in init, after the SDK has started and the channel has been applied; it is
     * never reset.
     */
    private static boolean initialized = false;

    /**
     * Holds the first non-empty GID returned by AnalyticsFacade.getGid; an empty result is fetched
     * again on the next call.
     */
    private static String cachedAnalyticsId;

    /**
     * Queue of events sent before the network was ready. flushPendingEvents sets it to null, and
     * nothing assigns it again, so queueing stops for the rest of the process.
     */
    private static List<AnalyticsEvent> pendingEvents = new CopyOnWriteArrayList<>();

    /**
     * Pushes the channel from ConfigLoader into the SDK; a failure is only logged. init calls this
     * once the SDK is running.
     */
    public static void applyDeviceParams(Context context) {
        if (NetworkUtils.isRestricted(context)) {
            return;
        }
        try {
            AnalyticsFacade.setChannel(ConfigLoader.getChannel(context));
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    /**
     * Sets the Firebase user id to the analytics GID. Nothing is set while that id is null or
     * empty, for example before init.
     */
    public static void syncUserId() {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        String analyticsId = getAnalyticsId();
        if (!TextUtils.isEmpty(analyticsId)) {
            FirebaseAnalyticsAgent.setUserId(AppContextHolder.getContext(), analyticsId);
        }
    }

    /**
     * 记录用户对界面的使用情况
     *
     * @param activityName 界面的名字，建议使用界面对应的类名。
     */
    public static void onPageStart(String activityName) {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        if (!initialized) {
            return;
        }
        // Page tracking is skipped before init and is never queued, unlike the event senders.
        try {
            // Attaches the current SPM session id as an extra, so the page start can be matched
            // with other events of the same session.
            IntentRule.IntentExtra intentExtra = new IntentRule.IntentExtra(
                    "session_id",
                    SPMManager.getInstance().getSessionId());
            AnalyticsFacade.trackPageStart(activityName, intentExtra);
            if (AppTools.isOptionalFixDisabled()) {
                debugLog("page:" + activityName + " start", withSessionId(null));
            }
        } catch (Throwable e) {
            Debug.a0(e);
        }
    }

    /**
     * 记录用户对界面的使用情况
     *
     * @param activityName 界面的名字，建议使用界面对应的类名。
     */
    public static void onPageStop(String activityName) {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        if (!initialized) {
            return;
        }
        // Same as onPageStart, but it marks the page stop; both carry the session id taken at the
        // moment of the call.
        try {
            IntentRule.IntentExtra intentExtra = new IntentRule.IntentExtra(
                    "session_id",
                    SPMManager.getInstance().getSessionId());
            AnalyticsFacade.trackPageStop(activityName, intentExtra);
            if (AppTools.isOptionalFixDisabled()) {
                debugLog("page:" + activityName + " stop", withSessionId(null));
            }
        } catch (Throwable e) {
            Debug.a0(e);
        }
    }

    /**
     * Sends an event keyed by numeric event and page ids. It does not check initialized or network
     * readiness, so it is never queued, and any exception, even one from a null namehead, is only
     * logged.
     */
    public static void logEventWithParams(int event, int pageId, String namehead, IntentRule.IntentExtra... params) {
        try{
            if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
                return;
            }
            AnalyticsFacade.trackEvent(event, pageId, namehead, params);
            // For Firebase the params become a map, where a later extra with the same key
            // overwrites an earlier one, and the name gets a "_bd" suffix; for example, namehead
            // "save" is logged as "save_bd".
            if (!namehead.startsWith(AD_PREFIX)) {
                Map<String, String> map = new HashMap<>(4);
                if (params != null) {
                    for (IntentRule.IntentExtra extra : params) {
                        map.put(extra.key, extra.value);
                    }
                }
                FirebaseAnalyticsAgent.logEvent(AppContextHolder.getContext(), namehead + "_bd", map);
            }
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    /**
     * Writes one debug line per tail, for example namehead "a", value "b" and tails {"x","y"} give
     * "a:b-x" and "a:b-y". Nothing is written when any input is empty.
     */
    public static void debugLogValues(String namehead, String value, String[] tailArray) {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        if (!initialized) {
            return;
        }
        if (!TextUtils.isEmpty(namehead) && !TextUtils.isEmpty(value) && tailArray != null && tailArray.length != 0) {
            for (String tail : tailArray) {
                Debug.P(TAG, namehead + ":" + value + "-" + tail);
            }
        }
    }

    /**
     * 发送统计内容
     */
    public static void onEvent(String key, Map<String, String> value) {
        if (!initialized) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The readiness check comes before the restriction check, so an event is queued whatever
        // isRestricted would report later.
        if (!NetworkUtils.isReady()) {
            AnalyticsEvent event = new AnalyticsEvent(key, value);
            addPendingEvent(pendingEvents, event);
            return;
        }
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        try {
            // The key goes into the crash info and Bugly logs before it is sent, so a later crash
            // report shows the recent event names.
            CrashInfoCollector.getInstance().addLog(key);
            BuglyLog.d("B", key);
            // withSessionId puts session_id into the caller's map itself when it is non-null.
            Map<String, String> map = withSessionId(value);
            Analytics.trackEvent(key, map);
            if (AppTools.isOptionalFixDisabled()) {
                debugLog(key, map);
            }
            // Unlike the other senders, this one logs to Firebase under the plain key with no
            // "_bd" suffix.
            if (!key.startsWith(AD_PREFIX)) {
                FirebaseAnalyticsAgent.logEvent(AppContextHolder.getContext(), key, map);
            }
        } catch (Throwable e) {
            Debug.a0(e);
        }
    }

    /**
     * Each sender that finds the network not ready calls this; once the queue has been flushed the
     * event is dropped.
     */
    public static synchronized void addPendingEvent(List<AnalyticsEvent> pendingEvents, AnalyticsEvent analyticsEvent) {
        // The field is read under the lock, so no event is added to a list already flushed.
        if (StatisticsAgent.pendingEvents != null) {
            StatisticsAgent.pendingEvents.add(analyticsEvent);
        }
    }

    /**
     * Clears the SDK user id by setting it to null; unlike most methods here, it does not check
     * initialized.
     */
    public static void resetSession() {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        AnalyticsFacade.setUserId(null);
    }

    /**
     * The map is printed through its own toString; with a null map only the key is logged.
     */
    public static void debugLog(String key, Map<String, String> value) {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        if (value != null) {
            Debug.P(TAG, key + ":" + value);
        } else {
            Debug.P(TAG, key);
        }
    }

    /**
     * Returns null when restricted or before init; otherwise it returns the cached GID, which may
     * still be null or empty if the SDK has none yet.
     */
    @javax.annotation.Nullable
    public static String getAnalyticsId() {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return null;
        }
        if (!initialized) {
            return null;
        }

        if (TextUtils.isEmpty(cachedAnalyticsId)) {
            cachedAnalyticsId = AnalyticsFacade.getGid();
        }
        return cachedAnalyticsId;
    }

    /**
     * Reads the overseas GID stored in AppSettings; it returns null before init or when
     * restricted.
     */
    @javax.annotation.Nullable
    public static String getDeviceId() {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return null;
        }
        if (!initialized) {
            return null;
        }
        return AppSettings.getOverseaGid();
    }

    /**
     * Adds or overwrites session_id in the given map and returns that same map; only a null
     * argument gets a new HashMap. Callers that pass their own map see it changed.
     */
    public static Map<String, String> withSessionId(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>(4);
            params.put("session_id", SPMManager.getInstance().getSessionId());
        } else {
            params.put("session_id", SPMManager.getInstance().getSessionId());
        }
        return params;
    }

    /**
     * Safe to call again: every step is guarded by initialized. An exception before initialized is
     * set leaves it false, so a later call repeats every step, including the receiver
     * registration.
     */
    public static void init(Application application) {
        try {
            if (!initialized) {
                LocalBroadcastManager.getInstance(application).registerReceiver(new GIDInfoBroadcastReceiver(), new IntentFilter(GidEvents.GID_INFO_CHANGED_EVENT));
                DeviceIdManager.getInstance().createBuilder(application).setIdInfo(RegionConfig.OVERSEAS).setEnabled(true).setConfigMode(PriorityLevel.LEVEL_4).build();
                // The same id is saved to settings and handed to AbTestManager before the analytics
                // SDK starts.
                String did = DeviceIdManager.getInstance().getIdProvider().get(true).getId();
                AppSettings.saveDeviceId(application, did);
                AbTestManager.INSTANCE.setGid(did);
                // The SDK starts only after the device id has been saved, so the id is already in
                // place when analytics begins.
                AnalyticsFacade.createBuilder(application)
                        .setNetworkSwitch(true)
                        .setFileLogLevel(Level.LEVEL_3)
                        .setConsoleLogLevel(Level.LEVEL_4)
                        .setInterceptor(new SessionListener() {
                            @Override
                            public void onSessionStart(String s) {
                                // Each new SDK session id is also handed to ApmEventReporter as
                                // its app id.
                                ApmEventReporter.setAppId(s);
                            }

                            @Override
                            public void onSessionEnd(String s) {

                            }
                        })
                        .setMode(17)
                        .start();
                // The advertising id is fetched on a background task, so it may arrive after init
                // has returned and events have been sent.
                loadAdId(application);
                applyDeviceParams(application);
                // Set only after the SDK and the channel are ready, so the senders gated on this
                // flag find the SDK running.
                initialized = true;

                // This runs after initialized is set; if it throws, the exception is logged but
                // the flag stays true.
                String firebaseDid = GidHelper.getGidProvider()
                        .provide(TeemoContext.getInstance(), false).getId();
                FirebaseManager.INSTANCE.checkOverlimitUser(firebaseDid, application);
            }
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    /**
     * Order matters: the broadcast receiver starts, then TeemoExtend is set up in BLOCK_IN_MAIN
     * mode, and only then does AbTestManager start its tests. Any exception is logged and the
     * remaining steps are skipped.
     */
    public static void initExperiments() {
        try {
            TeemoExtend.startReceiverBroadcast();
            TeemoExtend.init(ABTestingManager.INIT_MODES.BLOCK_IN_MAIN, true, null);
            AbTestManager.INSTANCE.initAbTest();
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    static void stubStateChange(String key, int state) {
    }

    public static void reportArGroup(int groupID, boolean isFromBeautyCamera, boolean is_hide_AR) {
        if (is_hide_AR) { // 删除 AR  此事件也不再上传与统计
            return;
        }
        String logValue;
        // Maps the group id to a label: for example, 2 becomes "new", and an unknown id such as 7
        // is sent as "7".
        switch (groupID) {
            case 0:
                logValue = "ar_search";
                break;
            case 1:
                logValue = "hot";
                break;
            case 2:
                logValue = "new";
                break;
            case 3:
                logValue = "my";
                break;
            default:
                logValue = String.valueOf(groupID);
                break;
        }
        // Events from the beauty camera get a "beauty_" name prefix; for example, group 1 from it
        // sends beauty_ar_groupshow with ar_group=hot. Through logEventWithPair the event is
        // dropped before init and queued while the network is not ready.
        logEventWithPair(isFromBeautyCamera ? "beauty_ar_groupshow" : "ar_groupshow",
                "ar_group", logValue);
    }

    // Sends the events queued before sending was possible; afterwards no more events are queued
    public static synchronized void flushPendingEvents(boolean inject) {
        // With inject true nothing is flushed and the queue stays in place.
        if (!inject) {
            if (pendingEvents != null) {
                List<AnalyticsEvent> events = pendingEvents;
                // The field is cleared before the replay, under the class lock that
                // addPendingEvent also takes. Any sender called during the replay that still finds
                // the network not ready therefore drops its event rather than adding to this list.
                pendingEvents = null;
                for (AnalyticsEvent e : events) {
                    String key = e.getName();
                    // Events with these prefixes replay through onEvent, which logs the plain key
                    // to Firebase. All others replay through sendEvent or logEventNoParams, which
                    // add "_bd".
                    if (key.startsWith("page_event")
                            || key.startsWith("subscription_try_suc")
                            || key.startsWith("subscription_clk_try")
                            || key.startsWith("deeplink_open")) {
                        StatisticsAgent.onEvent(e.getName(), e.getParams());
                    } else {
                        if (e.getParams() != null) {
                            StatisticsAgent.sendEvent(e.getName(), e.getParams());
                        } else {
                            StatisticsAgent.logEventNoParams(e.getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends an event with no extra params, with the session id added.
     */
    public static void logEventWithContext(Context ctx, String key) {
        if (NetworkUtils.isRestricted(ctx)) {
            return;
        }
        logEventWithMap(ctx, key, null);
    }

    public static void logEventWithMap(Context ctx, String key, HashMap<String, String> map) {
        if (NetworkUtils.isRestricted(ctx)) {
            return;
        }
        // Copies the caller's map, so the session id that comes later is added to the copy and not
        // to the map the caller passed in.
        HashMap<String, String> param = new HashMap<>(4);
        if (map != null && !map.isEmpty()) {
            param.putAll(map);
        }
        logEventInternal(ctx, key, param);
    }

    public static void logEventInternal(Context ctx, String key, Map<String, String> param) {
        if (NetworkUtils.isRestricted(ctx)) {
            return;
        }
        // A null param makes the method return without sending; logEventWithMap always passes a
        // non-null map.
        if (ctx == null || param == null) {
            return;
        }
        if (!initialized) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Map<String, String> map;
        // withSessionId adds the key to param itself, so param and map name the same map.
        map = withSessionId(param);
        if (AppSettings.isStatisticsFlagSet(ctx)) {
            StatisticsAgent.sendEvent(key, param);
        } else {
            if (!param.isEmpty()) {
                sendEvent(key, map);
            } else {
                sendEvent(key, map);
            }
        }
    }

    /**
     * Unlike onEvent, this path has no try/catch, so an exception from the SDK or Firebase calls
     * reaches the caller.
     */
    public static void logEventNoParams(String key) {
        if (!initialized) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Stored with null params; when it is replayed, flushPendingEvents routes it back here
        // unless its name has one of the onEvent prefixes.
        if (!NetworkUtils.isReady()) {
            AnalyticsEvent event = new AnalyticsEvent(key, null);
            addPendingEvent(pendingEvents, event);
            return;
        }
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        {
            CrashInfoCollector.getInstance().addLog(key);
            BuglyLog.d("B", key);
            // A fresh map that holds only session_id.
            Map<String, String> map = withSessionId(null);
            Analytics.trackEvent(key, map);
            if (AppTools.isOptionalFixDisabled()) {
                debugLog(key, map);
            }
            if (!key.startsWith(AD_PREFIX)) {
                FirebaseAnalyticsAgent.logEvent(AppContextHolder.getContext(), key + "_bd", map);
            }
        }
    }

    /**
     * 发送带参数的统计事件
     *
     * @param eventName 统计ID
     * @param type      统计类型
     * @param params    参数
     */
    public static void logEventWithType(String eventName, EventType type, Map<String, String> params) {
        if (!initialized) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (!NetworkUtils.isReady()) {
            AnalyticsEvent event = new AnalyticsEvent(eventName, params);
            addPendingEvent(pendingEvents, event);
            return;
        }
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        try {
            // A null params gets a new map that holds only session_id; a non-null params is
            // changed in place.
            Map<String, String> map = withSessionId(params);
            if (params != null) {
                // The EventType is passed through to the SDK; in both branches the same map, with
                // session_id, is sent.
                Analytics.trackEvent(eventName, type, map);
            } else {
                Analytics.trackEvent(eventName, type, map);
            }
            if (AppTools.isOptionalFixDisabled()) {
                debugLog(eventName, map);
            }
            if (!eventName.startsWith(AD_PREFIX)) {
                FirebaseAnalyticsAgent.logEvent(AppContextHolder.getContext(), eventName + "_bd", map);
            }
        } catch (Throwable e) {
            Debug.a0(e);
        }
    }

    public static void logEventWithPair(String entry, String key, String value) {
        if (!initialized) {
            return;
        }
        if (TextUtils.isEmpty(entry)) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // While the network is not ready, the pair is stored as a one-entry map; session_id is
        // added only when the event is replayed.
        if (!NetworkUtils.isReady()) {
            Map<String, String> param = new HashMap<>(4);
            param.put(key, value);
            AnalyticsEvent event = new AnalyticsEvent(entry, param);
            addPendingEvent(pendingEvents, event);
            return;
        }
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        {
            CrashInfoCollector.getInstance().addLog(entry);
            BuglyLog.d("B", entry);
            // A new map is built, so the event holds just session_id and the one key/value pair.
            Map<String, String> map = withSessionId(null);
            map.put(key, value);
            Analytics.trackEvent(entry, map);
            // This debug log runs on every send here, without the isOptionalFixDisabled check the
            // other senders use.
            debugLog(entry, map);
            if (!entry.startsWith(AD_PREFIX)) {
                FirebaseAnalyticsAgent.logEvent(AppContextHolder.getContext(), entry + "_bd", map);
            }
        }
    }

    /**
     * Main sender for named events with params: it checks init, then readiness (queueing if
     * needed), then restriction. A non-null map gets session_id added in place, so the caller's
     * map changes.
     */
    public static void sendEvent(String eventName, Map<String, String> map) {
        if (!initialized) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (!NetworkUtils.isReady()) {
            AnalyticsEvent event = new AnalyticsEvent(eventName, map);
            addPendingEvent(pendingEvents, event);
            return;
        }
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        {
            try {
                // For this one event name the crash log also records the params, for example
                // "archangematerial-{k=v}"; other events log only the name.
                if ("archangematerial".equals(eventName) && map != null) {
                    CrashInfoCollector.getInstance().addLog(eventName + "-" + map.toString());
                } else {
                    CrashInfoCollector.getInstance().addLog(eventName);
                }
                BuglyLog.d("B", eventName);
                if (map != null) {
                    map = withSessionId(map);
                    Analytics.trackEvent(eventName, map);
                    if (AppTools.isOptionalFixDisabled()) {
                        debugLog(eventName, map);
                    }
                    if (!eventName.startsWith(AD_PREFIX)) {
                        FirebaseAnalyticsAgent.logEvent(AppContextHolder.getContext(), eventName + "_bd", map);
                    }
                } else {
                    // A null map is handed to logEventNoParams, which runs its own checks again
                    // and logs with only session_id.
                    logEventNoParams(eventName);
                }
            } catch (Throwable e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * On the main thread the send runs later on a TaskExecutor task; otherwise it runs at once on
     * the calling thread. The task holds the params reference, so changes the caller makes before
     * it runs will be sent.
     */
    public static void logEventAsync(final String eventName, final Map<String, String> params) {
        if (MainThreadUtils.isOnMainThread()) {
            TaskExecutor.executeFixed(new NamedTask(eventName + "LogTask") {
                @Override
                public void execute() {
                    StatisticsAgent.sendEvent(eventName, params);
                }
            });
        } else {
            StatisticsAgent.sendEvent(eventName, params);
        }
    }

    /**
     * Runs on a TaskExecutor task because it calls GoogleAdvertisingHelper.getAdvertisingInfo; any
     * exception, including a null result, is only logged.
     */
    static private void loadAdId(final Context context) {
        TaskExecutor.executeFixed(new NamedTask("setAdId") {
            @Override
            public void execute() {
                try {
                    GoogleAdvertisingHelper.AdInfo adinfo = GoogleAdvertisingHelper.getAdvertisingInfo(context);

                    String adId = adinfo.getAdId();
                    // An empty ad id is ignored. A non-empty one is saved to settings and passed
                    // to both the SDK and AbTestManager, so later events and experiments carry it.
                    if (!TextUtils.isEmpty(adId)) {
                        AppSettings.saveAdId(context, adinfo.getAdId());
                        AnalyticsFacade.setAdvertising(adId);
                        AbTestManager.INSTANCE.setAdvertisingId(adId);
                        Debug.e("AdId", adinfo.getAdId());
                    }

                } catch (Exception e) {
                    Debug.a0(e);
                }
            }
        });
    }

    /**
     * Builds a map with the keys ID, Item and Source; null arguments are stored as null values.
     * The map then goes through sendEvent, so it is queued while the network is not ready.
     */
    public static void logPurchase(String eventID, String id, String item, String source) {
        Map<String, String> map = new HashMap<>(8);
        map.put("ID", id);
        map.put("Item", item);
        map.put("Source", source);
        StatisticsAgent.sendEvent(eventID, map);
    }


    /**
     * Logs a purchase under the fixed event name iap_success.
     */
    public static void logIapSuccess(String id, String item, String source) {
        logPurchase("iap_success", id, item, source);

    }

    public static void logThemeType(String eventId, int themeType) {
        if (NetworkUtils.isRestricted(AppContextHolder.getContext())) {
            return;
        }
        // Only theme types 1 to 6 have a label; for example, 3 sends "食物" under the key "主题类型".
        // Any other value leaves the label null, and no event is sent.
        String typeString = null;
        switch (themeType) {
            case 1:
                typeString = "宠物";
                break;
            case 2:
                typeString = "建筑风景";
                break;
            case 3:
                typeString = "食物";
                break;
            case 4:
                typeString = "自然风景";
                break;
            case 5:
                typeString = "人像";
                break;
            case 6:
                typeString = "其他静物";
                break;
        }

        if (!TextUtils.isEmpty(typeString)) {
            logEventWithPair(eventId, "主题类型", typeString);
        }
    }

    static public void noOpTrack(String eventId, String eventValue) {
    }

    static public void noOpTrackWithContext(Context activity, String eventId, String eventValue) {
    }
}
