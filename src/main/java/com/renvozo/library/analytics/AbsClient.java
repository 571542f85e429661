/*
 * Abstract base for the analytics client. Its constructor registers the instance as the one
 * process-wide agent in a static ContextHolder, builds a TeemoContext from the InitBuilder, passes
 * that context to subclass hooks, then installs lifecycle callbacks and a crash handler. Static
 * getAgent later returns that registered instance, and recovers the holder from
 * EventContentProvider when the static field is empty. Most public methods forward one value to
 * EventStoreManager, keyed by the context's Android Context, or to the TeemoContext itself, while
 * several only log a warning. Instance methods all read the final context field, which the
 * constructor sets.
 */
package com.renvozo.library.analytics;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.activity.ActivityPageTracker;
import com.renvozo.library.analytics.activity.ActivityTaskTracker;
import com.renvozo.library.analytics.activity.PageNameResolver;
import com.renvozo.library.analytics.apps.EventCollector;
import com.renvozo.library.analytics.apps.PageCollector;
import com.renvozo.library.analytics.listener.GidProvider;
import com.renvozo.library.analytics.callback.PageEvents;
import com.renvozo.library.analytics.callback.ProviderCallbacks;
import com.renvozo.library.analytics.callback.ResultListener;
import com.renvozo.library.analytics.callback.Tracked;
import com.renvozo.library.analytics.event.Coordinate;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.cloudcontrol.CloudControlApi;
import com.renvozo.library.analytics.cloudcontrol.UncaughtCrashHandler;
import com.renvozo.library.analytics.core.provider.ActivityTaskContract;
import com.renvozo.library.analytics.gid.GidApi;
import com.renvozo.library.analytics.gid.GidHelper;
import com.renvozo.library.analytics.gid.GidRelatedInfo;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoConstants;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.CacheRecord;
import com.renvozo.library.analytics.sdk.db.EventContentProvider;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.analytics.sdk.db.trace.TraceInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class AbsClient implements CloudControlApi, TeemoContext.InitListener {
    private static final String TAG = "AbsClient";
    /**
     * Logged by getAgent whenever no agent has been registered yet.
     */
    private static final String NOT_INITIALIZED = "Please, initialize Teemo by calling 'Teemo.setup(Application).start()' before this invocation!";
    /**
     * Process-wide holder of the single registered agent. It is volatile so the constructor's
     * write is seen by getAgent on other threads, and it is non-null with an agent for as long as
     * a client exists.
     */
    private static volatile ContextHolder contextHolder;
    /**
     * Built once in the constructor. Every instance method below reads its collaborators (storage,
     * providers, switches, privacy state) from here.
     */
    final TeemoContext context;

    /**
     * Only logs a warning; nothing is recorded.
     */
    @Override
    @Tracked
    public void onRecord(String event, String detail, String level, String pageId) {
        AnalyticsLog.warn("AbsClient", "un-support operation s-s-s");
    }

    @Deprecated
    private static Map<String, String> buildLegacyExtras(AnalyticsFacade.InitBuilder builder) {
        return null;
    }

    /**
     * Returns the registered agent, or null after logging NOT_INITIALIZED, so callers must handle
     * null. The provider fallback only fills the static field when it is still empty, so it never
     * replaces a holder set by the constructor.
     */
    static CloudControlApi getAgent() {
        // Recover the holder from the content provider when running in another process
        if (contextHolder == null && EventContentProvider.gInstance != null) {
            contextHolder = (ContextHolder) EventContentProvider.gInstance.teemoContextHolder;
        }
        if (contextHolder != null && contextHolder.getAgent() != null) {
            return contextHolder.getAgent();
        }
        AnalyticsLog.error("AbsClient_getAgent", NOT_INITIALIZED);
        return null;
    }

    /**
     * Sets the process-wide TeemoConstants.useVisibleDir before building, so the flag also affects
     * later readers outside this context. Several builder fields feed setters with different
     * names: internalMode goes to setDebugEnabled, gidEnabled to setDebugMode, debugMode to
     * setSandboxEnabled and strictMode to setPrivacyEnabled.
     */
    private TeemoContext buildContext(AnalyticsFacade.InitBuilder builder) {
        TeemoConstants.useVisibleDir = builder.internalMode;
        TeemoContext.Builder contextBuilder = new TeemoContext.Builder(builder.application, builder.agentCallback)
                .setAppInfo(builder.productKey, builder.productSecret, builder.productToken, builder.productType,
                        builder.productExtra, builder.productFlag)
                .setDebugEnabled(builder.internalMode)
                .setSwitcherMap(builder.switchers)
                .setInitListener(this)
                .setGidProvider(createDelegate(builder.dataListener))
                .setStatProvider(builder.extraConfig)
                .setRecorder(new EventCollector())
                .setStorage(new PageCollector())
                .setActivityCache(new PageNameResolver(builder.mode))
                .setForegroundSource(new ActivityTaskTracker())
                .setBackgroundSource(new ActivityPageTracker())
                .setReportEnabled(builder.enabled)
                .setDebugMode(builder.gidEnabled)
                .setPrivacyDefaults(builder.privacyControls)
                .setSensitiveDefaults(builder.sensitiveControls)
                .setSandboxEnabled(builder.debugMode)
                .setPrivacyEnabled(builder.strictMode);
        // The subclass hook runs after all base settings and before build(), so it can add to or
        // change them.
        configureBuilder(contextBuilder);
        return contextBuilder.build();
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers and constructor body.
     */
    abstract void attachContext(TeemoContext teemoContext);

    /**
     * Called during buildContext, also before the subclass constructor body has run.
     */
    abstract void configureBuilder(TeemoContext.Builder builder);

    /**
     * The order matters: register the agent, set log levels, build and attach the context, apply
     * initial extras, register lifecycle callbacks, run onSetup, then install the crash handler.
     * Instance methods called from hooks are only safe after this.context is assigned.
     */
    AbsClient(AnalyticsFacade.InitBuilder builder) {
        // A second construction fails while an agent is registered; a holder whose agent is null
        // does not block it.
        if (contextHolder != null && contextHolder.getAgent() != null) {
            throw new UnsupportedOperationException("Teemo should be initialized for once only.");
        }
        // The builder's callback replaces whatever holder was stored, so builder.agentCallback
        // must be non-null or setAgent throws.
        contextHolder = builder.agentCallback;
        contextHolder.setAgent(this);
        // Log levels are applied before buildContext, so any logging while the context is built
        // already follows them.
        AnalyticsLog.setLevels(builder.consoleLogLevel.value, builder.fileLogLevel.value);
        this.context = buildContext(builder);
        // The context is assigned first, so attachContext overrides can use this.context as well
        // as the parameter.
        attachContext(this.context);
        // Initial extras are written only when the subclass reports init-on-start; otherwise
        // builder.extraParams is ignored here.
        if (builder.extraParams != null && isInitOnStart()) {
            setExtras(builder.extraParams);
        }
        builder.application.registerActivityLifecycleCallbacks(this.context.getLifecycleCallbacks());
        onSetup(builder.interceptor);
        // Replaces the process-wide default uncaught-exception handler for every thread without a
        // handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtCrashHandler());
    }

    /**
     * Empty hook run from the constructor once the context exists and lifecycle callbacks are
     * registered.
     */
    void onSetup(SessionListener interceptor) {
    }

    @Tracked
    ProviderCallbacks.Listener createDelegate(@Nullable ResultCallback proxy) {
        return null;
    }

    /**
     * Read in the constructor and again on every getDeviceId and getState call.
     */
    protected abstract boolean isInitOnStart();

    /**
     * Stores ads as an event parameter and also hands it to GidHelper.
     */
    @Override
    public void setAds(String ads) {
        EventStoreManager.setEventsParam(this.context.getContext(), "ads", ads);
        GidHelper.setAds(ads);
    }

    @Override
    public void setUserId(String uid) {
        EventStoreManager.setEventsParam(this.context.getContext(), "uid", uid);
    }

    /**
     * Acts only for "app_start" or "app_end" with a non-null, non-empty extras array; any other
     * call returns without effect. The work runs on AnalyticsExecutor and inserts the filtered
     * extras through a content URI, so the caller never blocks on the ContentResolver. The varargs
     * array is captured by reference, so changes the caller makes to it before the task runs are
     * seen.
     */
    @Override
    public void onEvent(String eventName, IntentRule.IntentExtra... intentExtra) {
        if (intentExtra != null) {
            if (intentExtra.length != 0) {
                if ("app_start".equals(eventName) || "app_end".equals(eventName)) {
                    AnalyticsExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.traceStart(52070);
                            // The key pairs this process's pid with 0, for example pid 1234 gives
                            // "1234:0", and the event name is passed as a second query parameter.
                            Uri uri = Uri.parse(ActivityTaskContract.buildContentUri(TeemoContext.getInstance().getContext(), "setAutoEventParams")).buildUpon().appendQueryParameter("key", Process.myPid() + ":0").appendQueryParameter("event", eventName).build();
                            ContentValues values = new ContentValues();
                            for (IntentRule.IntentExtra extra : intentExtra) {
                                // Null extras and extras with a null or empty key or value are
                                // dropped silently.
                                if (!(extra == null || TextUtils.isEmpty(extra.key) || TextUtils.isEmpty(extra.value))) {
                                    values.put(extra.key, extra.value);
                                }
                            }
                            ContentResolver contentResolver = TeemoContext.getInstance().getContext().getContentResolver();
                            Uri insert = null;
                            // Exceptions from insert are swallowed, so insert stays null and the
                            // failure is only logged below.
                            try {
                                insert = contentResolver.insert(uri, values);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (insert == null) {
                                AnalyticsLog.error("AbsClient", "presetAutoEventParams failed:" + eventName);
                            }
                            AnrTracer.traceEnd(52070);
                        }
                    });
                }
            }
        }
    }

    /**
     * Forwards to PageEvents.startPage; nothing happens when the context has no callback provider.
     */
    @Override
    public void recordEvent(String event, IntentRule.IntentExtra... extra) {
        PageEvents pageEvents = this.context.getCallbackProvider();
        if (pageEvents == null) {
            return;
        }
        pageEvents.startPage(event, extra);
    }

    /**
     * Forwards to PageEvents.endPage; nothing happens when the context has no callback provider.
     */
    @Override
    public void recordEventDelayed(String event, IntentRule.IntentExtra... extra) {
        PageEvents pageEvents = this.context.getCallbackProvider();
        if (pageEvents == null) {
            return;
        }
        pageEvents.endPage(event, extra);
    }

    /**
     * Queries the statistics provider anew on every call rather than caching the id.
     */
    @Override
    public String getDeviceId() {
        return this.context.getStatisticsProvider().query(this.context, isInitOnStart()).getId();
    }

    /**
     * A null value becomes "" so its key is still stored, while null or empty keys are skipped.
     * For example {"a": null, "": "x"} is written as {"a": ""}. A null map throws a
     * NullPointerException.
     */
    @Override
    public void setExtras(HashMap<String, String> extras) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }
            if (!TextUtils.isEmpty(key)) {
                values.put(key, value);
            }
        }
        EventStoreManager.updateAppGlobalParams(this.context.getContext(), values);
    }

    /**
     * The whole key array goes to EventStoreManager in one call.
     */
    @Override
    public void deleteKeys(String[] keys) {
        EventStoreManager.deleteAppGlobalParams(this.context.getContext(), keys);
    }

    /**
     * Only logs a warning; the URI is ignored.
     */
    @Override
    public void onUriReceived(Uri uri) {
        AnalyticsLog.warn("AbsClient", "un-support operation s-s-s");
    }

    /**
     * Empty; the flag has no effect in this class.
     */
    @Override
    public void setLimited(boolean limited) {
    }

    /**
     * Values are cut before storing: eventName to its first 5 characters ("abcdefg" gives
     * "abcde"), operate to 100, and tag to TraceInfo.getCachedLimit(). Nulls pass through
     * unchanged despite the annotations.
     */
    @Override
    public void recordCustom(@NonNull String eventName, @NonNull String operate, String tag, boolean global, int sortType) {
        String trimEventName = eventName != null ? eventName.length() > 5 ? eventName.substring(0, 5) : eventName : eventName;
        String trimOperate = operate != null ? operate.length() > 100 ? operate.substring(0, 100) : operate : operate;
        int limit = TraceInfo.getCachedLimit();
        String trimTag = tag != null ? tag.length() > limit ? tag.substring(0, limit) : tag : tag;
        EventStoreManager.updateTraceInfo(this.context.getContext(), trimEventName, trimOperate, trimTag, global, sortType);
    }

    /**
     * Each key is cut to 5 characters, the same rule recordCustom applies to eventName, and null
     * keys are kept. It returns the count from deleteTraceInfo with the flag false;
     * clearAllTraceInfo passes true instead.
     */
    @Override
    public int removeKeys(@NonNull String... keys) {
        int size = keys.length;
        String[] trimKeys = new String[size];
        for (int i = 0; i < size; i++) {
            String key = keys[i];
            if (key != null && key.length() > 5) {
                trimKeys[i] = key.substring(0, 5);
            } else {
                trimKeys[i] = key;
            }
        }
        return EventStoreManager.deleteTraceInfo(this.context.getContext(), false, trimKeys);
    }

    /**
     * The CacheRecord goes straight to EventStoreManager's geo-location update.
     */
    @Override
    public void setDeviceInfo(CacheRecord info) {
        EventStoreManager.updateGeoLocationInfo(this.context.getContext(), info);
    }

    /**
     * Only logs a warning; no switch changes.
     */
    @Override
    @Tracked
    public void setSwitches(boolean add, Switcher... switchers) {
        AnalyticsLog.warn("AbsClient", "un-support operation s-off");
    }

    /**
     * Reads the current state from TeemoContext.
     */
    @Override
    public boolean isSwitchOn(Switcher switcher) {
        return this.context.isSwitcherEnabled(switcher);
    }

    /**
     * Only logs a warning; no switch changes.
     */
    @Override
    @Tracked
    public void updateSwitches(boolean add, Switcher... switchers) {
        AnalyticsLog.warn("AbsClient", "un-support operation s-On");
    }

    @Override
    public void setPrivacyControl(PrivacyControl control, boolean on) {
        this.context.setPrivacyControl(control, on);
    }

    @Override
    public void setPrivacyControls(boolean on, PrivacyControl... controls) {
        this.context.setPrivacyControls(on, controls);
    }

    /**
     * The result comes from TeemoContext.isDebugMode(), which buildContext set from
     * builder.gidEnabled through setDebugMode.
     */
    @Override
    public boolean isPrivacyAgreed() {
        return this.context.isDebugMode();
    }

    /**
     * Sets every privacy control to the same value in one call.
     */
    @Override
    public void setAgreed(boolean agree) {
        this.context.setAllPrivacyControls(agree);
    }

    /**
     * Asks UncaughtCrashHandler to report with a null second argument.
     */
    @Override
    public void onFlush() {
        UncaughtCrashHandler.reportCrash(this.context, null);
    }

    /**
     * Hands the event to the context's data recorder; it is dropped when there is none.
     */
    @Override
    public void setConfig(CustomEvent event) {
        ResultListener listener = this.context.getDataRecorder();
        if (listener == null) {
            return;
        }
        listener.onResult(event);
    }

    @Override
    public int clearAllTraceInfo() {
        return EventStoreManager.deleteTraceInfo(this.context.getContext(), true);
    }

    @Override
    public String getOaid() {
        return this.context.getStorage().get(PrefsKey.DEVICE_ID_OAID);
    }

    /**
     * Both coordinates are joined into one string by Coordinate.format and stored under
     * "location".
     */
    @Override
    public void setLocation(double latitude, double longitude) {
        String location = Coordinate.format(latitude, longitude);
        EventStoreManager.setEventsParam(this.context.getContext(), "location", location);
    }

    @Override
    public GidRelatedInfo getGidInfo() {
        return GidApi.requestGidRelatedInfo(this.context);
    }

    @Override
    public void setChannel(String channel) {
        EventStoreManager.setEventsParam(this.context.getContext(), "channel", channel);
    }

    @Override
    public void setPackageDigits(String digits) {
        EventStoreManager.setEventsParam(this.context.getContext(), "package_digits", digits);
    }

    @Override
    @Deprecated
    public void setAbCodes(String abCodes) {
        EventStoreManager.setEventsParam(this.context.getContext(), "ab", abCodes);
    }

    /**
     * Empty callback, reached because buildContext registers this instance as the init listener.
     */
    @Override
    public void onInitialized(TeemoContext context) {
    }

    /**
     * The same provider query as getDeviceId, returning the status instead of the id.
     */
    @Override
    public int getState() {
        return this.context.getStatisticsProvider().query(this.context, isInitOnStart()).getStatus();
    }
}
