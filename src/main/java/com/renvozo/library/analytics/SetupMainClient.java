/*
 * Analytics client that, on initialization, stores missing device identifiers and then registers
 * collectors, uploaders and cloud-control requesters with the context's dispatcher on its process,
 * lifecycle, session, switcher and debug channels. GidListener watches identifier changes, asks
 * the A/B module to refetch config and logs gid changes. SessionReceiver passes local session
 * broadcasts to the listener given through onSetup. Privacy, agreement and limited-mode setters
 * call the base class and then run disableSwitchers on AnalyticsExecutor. Upload responses reach
 * the registered EventCallback, and launch sources are written to a content provider keyed by
 * process id.
 */
package com.renvozo.library.analytics;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.analytics.activity.AppLifecycleMonitor;
import com.renvozo.library.analytics.apps.AppsCreator;
import com.renvozo.library.analytics.apps.EventCleaner;
import com.renvozo.library.analytics.apps.PrivacyStateCollector;
import com.renvozo.library.analytics.apps.WifiCollector;
import com.renvozo.library.analytics.callback.ProviderCallbacks;
import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.http.HttpClient;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.common.observer.intent.IntentRule.IntentExtra;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.analytics.cloudcontrol.CloudControlRequester;
import com.renvozo.library.analytics.cloudcontrol.EmergencyCloudControlRequester;
import com.renvozo.library.analytics.consumer.DataListener;
import com.renvozo.library.analytics.consumer.EventUploader;
import com.renvozo.library.analytics.core.provider.ActivityTaskContract;
import com.renvozo.library.analytics.core.provider.LaunchCollectorImpl;
import com.renvozo.library.analytics.env.EnvReporter;
import com.renvozo.library.analytics.gid.GidHelper;
import com.renvozo.library.analytics.gid.GidTrigger;
import com.renvozo.library.analytics.mdid.MdidTrigger;
import com.renvozo.library.analytics.mdid.OaIdManager;
import com.renvozo.library.analytics.migration.OldDataUploader;
import com.renvozo.library.analytics.migration.ProcessStartListener;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.analytics.zipper.DebugEnvSync;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final class SetupMainClient extends AbsClient implements DataListener {
    private static final String TAG = "SetupMainClient";

    /**
     * Set through setEventCallback; while null, upload results from onDataReady are dropped.
     */
    private EventCallback eventCallback;
    /**
     * Created on the first onSetup call with a non-null listener and registered only then; later
     * calls only replace its listener.
     */
    private SessionReceiver sessionReceiver = null;

    SetupMainClient(AnalyticsFacade.InitBuilder builder) {
        super(builder);
    }

    /**
     * Keeps the last seen gid and status so that only a real change sends the refresh broadcast,
     * the gid_change event and the result callback.
     */
    private static class GidListener implements ProviderCallbacks.Listener {
        @Nullable
        private final ResultCallback listener;
        /**
         * Start as null and 0 until fillDeviceIds seeds them from a provider query, so the first
         * notification after init is compared with current values.
         */
        private String gid;
        private int status;

        GidListener(@Nullable ResultCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onChanged(ProviderCallbacks.Info info) {
            // A null info counts as no gid with status 0.
            String newGid = info == null ? null : info.getId();
            int newStatus = info == null ? 0 : info.getStatus();
            // Example: stored gid "a" with status 1 and an incoming "a" with status 2 passes this
            // check and calls back with ("a", 2), but logs no gid_change because the gid itself is
            // equal.
            if (!StringUtil2.isEqualOrBothEmpty(gid, newGid) || status != newStatus) {
                TeemoContext context = TeemoContext.getInstance();
                if (context != null) {
                    Intent intent = new Intent("com.renvozo.library.abtesting.ACTION_REQUEST_ABTESTING_CODE");
                    intent.putExtra("REQUEST_PARAM_FORCE", true);
                    //通知AB Test重新拉取配置
                    LocalBroadcastManager.getInstance(context.getContext()).sendBroadcast(intent);
                    //记录gid变化，附带旧gid和新gid
                    if (!TextUtils.equals(gid, newGid)) {
                        // Null gids are sent as empty strings in the event parameters.
                        AnalyticsFacade.trackEvent(3, 1, "gid_change",
                                new IntentExtra("old_gid", gid == null ? "" : gid),
                                new IntentExtra("new_gid", newGid == null ? "" : newGid));
                    }
                }
                // The state is updated even when no TeemoContext exists, so the broadcast and
                // event for that change are skipped and not sent later.
                gid = newGid;
                status = newStatus;
                if (listener != null) {
                    listener.onResult(newGid, newStatus);
                }
            }
        }
    }

    @Override
    void configureBuilder(TeemoContext.Builder builder) {
        // Unlike the proxy client, this client starts automatically.
        builder.setAutoStart(true).setSettingsProvider(GidHelper.getGidProvider());
    }

    @Override
    ProviderCallbacks.Listener createDelegate(@Nullable ResultCallback callback) {
        return new GidListener(callback);
    }

    @Override
    protected boolean isInitOnStart() {
        return true;
    }

    @Override
    void attachContext(TeemoContext context) {
    }

    @Override
    void onSetup(SessionListener listener) {
        // With no receiver yet and a null listener, nothing is registered; once registered, the
        // receiver stays registered and a later null listener only mutes it.
        if (sessionReceiver == null && listener != null) {
            sessionReceiver = new SessionReceiver(listener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.renvozo.library.analytics.ACTION_SESSION_START");
            intentFilter.addAction("com.renvozo.library.analytics.ACTION_SESSION_END");
            LocalBroadcastManager.getInstance(context.getContext())
                    .registerReceiver(sessionReceiver, intentFilter);
        } else if (sessionReceiver != null) {
            sessionReceiver.listener = listener;
        }
    }

    @Override
    public void onDataReady(long timestamp, @NonNull HttpClient.HttpResponse response) {
        if (eventCallback != null) {
            eventCallback.onEvent(response.getCode(),
                    (response.getBody() == null) ? null : new String(response.getBody()),
                    timestamp, response.isSuccess(), response.getStatus());
        }
    }

    /**
     * Called from EventCallbackRegistry; each call replaces the previous callback.
     */
    void setEventCallback(EventCallback callback) {
        this.eventCallback = callback;
    }

    @Override
    public void setLimited(boolean limited) {
        // Computed before super.setLimited and setDebugMode change the mode. Example: with debug
        // mode off, limited true counts as a change; a second call with true does not, so caches
        // stay.
        boolean modeChanged = (limited != context.isDebugMode());
        super.setLimited(limited);
        context.setDebugMode(limited);
        if (modeChanged) {
            // Cached gid and device-info state are reset only on a real mode change.
            GidHelper.clearCache();
            DeviceInfoHelper.resetInitialized();
            final boolean finalLimited = limited;
            AnalyticsExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    Context wrappedContext = context.getContext();
                    // If the Android context is gone when the task runs, nothing is recorded.
                    if (wrappedContext == null) {
                        return;
                    }
                    context.disableSwitchers();
                    // Records the switch as an is_base_mode event, with type "1" when entering
                    // limited mode and "0" when leaving it.
                    EventInfo values = new EventInfo.Builder()
                            .setEventId("is_base_mode")
                            .setTime(System.currentTimeMillis())
                            .setEventType(1)
                            .setEventSource(1)
                            .putParam("type", finalLimited ? "1" : "0")
                            .build();
                    EventStoreManager.insertEvent(wrappedContext, values);

                    TeemoContext.Dispatcher2 dispatcher = context.getDispatcher();
                    // Debug listeners are notified only after the event has been stored.
                    dispatcher.notifyDebugListeners();
                }
            });
        }
    }

    @Override
    public void setPrivacyControl(PrivacyControl control, boolean isDeny) {
        super.setPrivacyControl(control, isDeny);
        // The base class stores the setting first, then disableSwitchers runs on the executor.
        postRefresh();
    }

    @Override
    public void setPrivacyControls(boolean deny, PrivacyControl... controls) {
        super.setPrivacyControls(deny, controls);
        postRefresh();
    }

    @Override
    public void setAgreed(boolean isAgreed) {
        super.setAgreed(isAgreed);
        postRefresh();
    }

    @Override
    public void setSwitches(final boolean enabled, final Switcher... switchers) {
        // With no context yet, the change is posted to AnalyticsExecutor instead of being applied
        // at once; the task reads the context field when it runs.
        if (context == null) {
            AnalyticsExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    context.setSwitchers(enabled, switchers);
                }
            });
        } else {
            context.setSwitchers(enabled, switchers);
        }
    }

    @Override
    public void updateSwitches(final boolean enabled, final Switcher... switchers) {
        // Same pattern as setSwitches, but applies the change through setSwitchersLocal.
        if (context == null) {
            AnalyticsExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    context.setSwitchersLocal(enabled, switchers);
                }
            });
        } else {
            context.setSwitchersLocal(enabled, switchers);
        }
    }

    @Override
    public void onInitialized(TeemoContext context) {
        // Device identifiers are stored before the base initialization and before any component
        // below is registered.
        fillDeviceIds(context);
        super.onInitialized(context);
        Context applicationContext = context.getContext();
        TeemoContext.Dispatcher2 dispatcher = context.getDispatcher();

        //添加PrivacyControl开关检查工具
        PrivacyStateCollector privacyStateCollector = new PrivacyStateCollector();

        //初始化处理获取mdid
        dispatcher.dispatchProcess(new MdidTrigger());
        //初始化处理获取oaid
        dispatcher.dispatchProcess(new OaIdManager());
        //初始化进程启动监听
        dispatcher.dispatchProcess(new ProcessStartListener());

        // The uploader of older data is registered only on the lifecycle channel, after the gid
        // trigger.
        OldDataUploader oldDataUploader = new OldDataUploader();

        // The gid trigger receives both process and lifecycle dispatches; most components below
        // are likewise registered on each channel they handle.
        GidTrigger gidTrigger = new GidTrigger();
        dispatcher.dispatchProcess(gidTrigger);
        dispatcher.dispatchLifecycle(gidTrigger);

        dispatcher.dispatchLifecycle(oldDataUploader);
        dispatcher.dispatchProcess(new EventCleaner());
        // The uploader gets this client as its DataListener, which is how upload responses reach
        // onDataReady.
        dispatcher.dispatchSession(new EventUploader(this));

        AppsCreator appsCreator = new AppsCreator();
        dispatcher.dispatchLifecycle(appsCreator);
        dispatcher.dispatchDebug(appsCreator);

        // The monitor subscribes to sessions, and its app-state source subscribes to lifecycle
        // changes.
        AppLifecycleMonitor appLifecycleMonitor = new AppLifecycleMonitor(context.getContext());
        dispatcher.subscribeSession(appLifecycleMonitor);
        dispatcher.subscribeLifecycle(appLifecycleMonitor.getAppStateSource());

        // The context's data recorder and callback provider are also session subscribers.
        dispatcher.subscribeSession(context.getDataRecorder());
        dispatcher.subscribeSession(context.getCallbackProvider());

        WifiCollector wifiCollector = new WifiCollector(applicationContext);
        dispatcher.dispatchProcess(wifiCollector);
        dispatcher.dispatchSwitcher(wifiCollector);
        dispatcher.dispatchLifecycle(wifiCollector);

        CloudControlRequester cloudControlRequester = new CloudControlRequester();
        dispatcher.dispatchProcess(cloudControlRequester);
        dispatcher.dispatchLifecycle(cloudControlRequester);

        EmergencyCloudControlRequester emergencyCloudControlRequester = new EmergencyCloudControlRequester();
        dispatcher.dispatchProcess(emergencyCloudControlRequester);
        dispatcher.dispatchLifecycle(emergencyCloudControlRequester);

        // The privacy collector, created at the start of this method, is registered only here, on
        // the switcher and lifecycle channels.
        dispatcher.dispatchSwitcher(privacyStateCollector);
        dispatcher.dispatchLifecycle(privacyStateCollector);
        // The environment reporter is added only when sandbox mode is enabled.
        if (context.isSandboxEnabled()) {
            dispatcher.dispatchProcess(new EnvReporter());
        }

        DebugEnvSync.trySyncDebugEnv(context);

        AnalyticsLog.info(TAG, "On initialized done!");
    }

    /**
     * Fills IMEI, ICCID, Android ID, MAC and UUID one by one, each only when its stored value is
     * empty, so saved values are never overwritten. With GDPR compliance on, it returns before
     * reading or storing anything, and the GidListener seeding below is skipped too.
     */
    private void fillDeviceIds(TeemoContext context) {
        StorageManager storage = context.getStorage();
        Context app = context.getContext();
        if (context.isGdprCompliant()) {
            return;
        }
        if (TextUtils.isEmpty(storage.get(PrefsKey.D_IMEI))) {
            storage.put(PrefsKey.D_IMEI, DeviceInfoUtil.DeviceIdUtil.getImei(app, null));
        }
        if (TextUtils.isEmpty(storage.get(PrefsKey.D_ICC_ID))) {
            storage.put(PrefsKey.D_ICC_ID, DeviceInfoUtil.DeviceIdUtil.getIccid(app, null));
        }
        if (TextUtils.isEmpty(storage.get(PrefsKey.D_ANDROID_ID))) {
            storage.put(PrefsKey.D_ANDROID_ID,
                    DeviceInfoUtil.DeviceIdUtil.getAndroidId(app, null));
        }
        if (TextUtils.isEmpty(storage.get(PrefsKey.D_MAC))) {
            storage.put(PrefsKey.D_MAC, DeviceInfoUtil.NetworkUtil.getMacAddress2(app, null));
        }
        if (TextUtils.isEmpty(storage.get(PrefsKey.D_G_UUID))) {
            storage.put(PrefsKey.D_G_UUID, DeviceInfoUtil.DeviceIdUtil.getUuid(app, null));
        }

        // When the sensitive-data provider is this class's GidListener, its gid and status are
        // seeded from a provider query, so onChanged compares against current values.
        Object process = context.getSensitiveDataProvider();
        if (process instanceof GidListener) {
            ProviderCallbacks.Info info = context.getStatisticsProvider().queryInfo(context, false);
            ((GidListener) process).gid = info.getId();
            ((GidListener) process).status = info.getStatus();
        }
    }

    /**
     * Used after privacy and agreement changes; disableSwitchers runs on AnalyticsExecutor, not on
     * the caller's thread.
     */
    private void postRefresh() {
        AnalyticsExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                context.disableSwitchers();
            }
        });
    }

    @Override
    public void onUriReceived(Uri uri) {
        // Both entry points reduce the launch source to one string and pass it to
        // notifyStartSource.
        notifyStartSource(LaunchCollectorImpl.LaunchSource.buildFromUri(uri));
    }

    @Override
    public void onRecord(String type, String eventId, String content, String value) {
        notifyStartSource(LaunchCollectorImpl.LaunchSource.joinFields(type, eventId, content,
                value));
    }

    private void notifyStartSource(final String source) {
        // The provider key is the current process id followed by ":0", for example "1234:0".
        String processName =
                String.valueOf(android.os.Process.myPid()) + ":0";
        AnalyticsExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Targets the setStartSource path of the task content provider, with the process
                // key as a query parameter.
                Uri uri = Uri.parse(ActivityTaskContract.buildContentUri(
                        TeemoContext.getInstance().getContext(), "setStartSource"))
                        .buildUpon()
                        .appendQueryParameter("key", processName)
                        .build();
                ContentValues values = new ContentValues();
                values.put("startSource", source);
                ContentResolver resolver =
                        TeemoContext.getInstance().getContext().getContentResolver();
                Uri result = null;
                // An insert exception is printed and leaves the result null, so it is logged below
                // like a rejected insert.
                try {
                    result = resolver.insert(uri, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result == null) {
                    AnalyticsLog.error(TAG, "setStartSource failed:" + source);
                }
            }
        });
    }

    /**
     * Forwards the local session start and end broadcasts registered in onSetup to its current
     * listener.
     */
    private static class SessionReceiver extends BroadcastReceiver {

        /**
         * Not final, so onSetup can replace it, including with null.
         */
        private SessionListener listener;

        private SessionReceiver(SessionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String sessionId = intent.getStringExtra("EXTRA_SESSION_ID");
            // Broadcasts without a session id, or while no listener is set, are ignored; actions
            // other than start and end are ignored below.
            if (TextUtils.isEmpty(sessionId) || listener == null) {
                return;
            }
            if ("com.renvozo.library.analytics.ACTION_SESSION_START".equals(action)) {
                listener.onSessionStart(sessionId);
            } else if ("com.renvozo.library.analytics.ACTION_SESSION_END".equals(action)) {
                listener.onSessionEnd(sessionId);
            }
        }
    }
}
