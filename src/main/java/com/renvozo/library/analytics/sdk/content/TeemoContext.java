/*
 * Builds and holds the analytics SDK's core state: app credentials and server URLs, storage,
 * switchers, privacy and sensitive-data flags, action handlers and a lazily made Dispatcher2 of
 * listener subjects. Builder.build() constructs a TeemoContext, stores it in the caller's
 * SdkCoreHolder and publishes that holder both in the static sInstance and on the content
 * provider's instance. It then starts an InitializeTask on a new thread with a callback that tells
 * the InitListener, binds the switcher listeners and notifies process listeners. getInstance()
 * reads the static holder and falls back to the content provider's copy, so code that runs before
 * build() gets null. Config2 fills in URLs and, when needed, resource-based credentials only in
 * markInitialized(), so URL getters return null before then.
 */
package com.renvozo.library.analytics.sdk.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.lifecycle.LifecycleCallbacksFactory;
import com.renvozo.library.analytics.callback.Availability;
import com.renvozo.library.analytics.callback.ConfigReader;
import com.renvozo.library.analytics.callback.Converter;
import com.renvozo.library.analytics.callback.IdProviders;
import com.renvozo.library.analytics.callback.NodeOps;
import com.renvozo.library.analytics.callback.PageEvents;
import com.renvozo.library.analytics.callback.ProviderCallbacks;
import com.renvozo.library.analytics.callback.ResultListener;
import com.renvozo.library.analytics.apps.CloudControlConfig;
import com.renvozo.library.analytics.apps.GpsConfig;
import com.renvozo.library.analytics.file.FileHelper;
import com.renvozo.library.analytics.thread.Initializable;
import com.renvozo.library.analytics.thread.InitializeTask;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.EnabledListener;
import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.observer.ObserverSubject;
import com.renvozo.library.analytics.observer.ObserverSubjectImpl;
import com.renvozo.library.analytics.observer.StatusListener;
import com.renvozo.library.analytics.observer.SubjectHolder;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.common.observer.intent.IntentInfo;
import com.renvozo.library.analytics.common.permission.PermissionUtils;
import com.renvozo.library.analytics.common.ResIds.AbIds;
import com.renvozo.library.analytics.common.ResIds.StringIds;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.AppUtil;
import com.renvozo.library.analytics.sdk.db.EventContentProvider;
import com.renvozo.library.gdprsdk.GDPRManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

public class TeemoContext implements Initializable {

    private static final String TAG = "TeemoContext";

    @SuppressLint("StaticFieldLeak")
    private static volatile SdkCoreHolder sInstance;
    /**
     * Process-wide flag, changed only through setExternalDataEnabled and only when the
     * storage-write permission is held.
     */
    private static boolean sDebugEnabled = false;

    /**
     * Returns null when neither this class nor the content provider has a holder yet, or when the
     * holder has no core set. The first time the provider's holder is found it is cached into
     * sInstance, so later calls no longer read the provider.
     */
    public static TeemoContext getInstance() {
        // fall back to the holder kept by the content provider
        if (sInstance == null && EventContentProvider.gInstance != null) {
            sInstance = EventContentProvider.gInstance.teemoContextHolder;
        }
        final TeemoContext sdkCore = sInstance == null ? null : sInstance.getSdkCore();
        return sdkCore;
    }

    public static boolean isDebugEnabled() {
        return sDebugEnabled;
    }

    /**
     * Without WRITE_EXTERNAL_STORAGE the flag is left as it was and only a warning is logged. The
     * provider's test DB helper is reset only when the value actually flips, so repeating the same
     * value (say true then true) does no reset.
     */
    public static void setExternalDataEnabled(Context context, boolean enabled) {
        if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            boolean changed = sDebugEnabled != enabled;
            sDebugEnabled = enabled;
            if (changed && EventContentProvider.gInstance != null) {
                EventContentProvider.gInstance.resetTestDBHelper();
            }
        } else {
            AnalyticsLog.w(TAG, "Can't Open the external data event record because of permission not get");
        }
    }

    /**
     * A no-op until an instance exists, so calling it before build() loses the value; use
     * Builder.setReportEnabled for the first value.
     */
    public static void setConfigFlag(boolean enabled) {
        final TeemoContext teemoContext = getInstance();
        if (teemoContext != null) {
            teemoContext.config.setReportEnabled(enabled);
        }
    }

    /**
     * Fields set from the Builder are taken as given with no null checks, so any setter left
     * uncalled leaves its field null and its getter returns null.
     */
    private final Context appContext;
    private final Config2 config;
    private final StorageManager storage;
    private final boolean gdprEnabled;
    private final NodeOps<TimedValue<IntentInfo>> foregroundSource;
    private final NodeOps<TimedValue<IntentInfo>> backgroundSource;
    private final boolean autoStart;
    private final Converter<Activity, IntentInfo> activityCache;
    private final ResultListener recorder;
    private final ProviderCallbacks.Provider settingsProvider;
    @Nullable
    private final ProviderCallbacks.Listener gidProvider;
    @Nullable
    private final IdProviders.Listener statProvider;
    private final PageEvents callbackProvider;
    private final ConfigReader appListProvider;
    private final Availability locationProvider;
    private final SwitcherManager switcherManager;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private final HashMap<String, ActionHandler> handlers;
    private boolean debugMode = false;
    /**
     * Indexed by PrivacyControl.ordinal(), so the array must be at least as long as the enum or
     * lookups throw ArrayIndexOutOfBoundsException.
     */
    private boolean[] privacyControls;
    /**
     * Indexed by SensitiveData.ordinal(); each value is itself an index into
     * SensitiveDataControl.values(). Package-visible, so other classes in this package can change
     * it directly.
     */
    int[] sensitiveDataControls;
    private boolean privacyEnabled;
    private boolean sandboxEnabled;
    /**
     * Three lazy Boolean caches read from storage prefs: null means not read yet. debugSwitchCache
     * and debugSwitchValue both load the same pref key, but each has its own cache.
     */
    private Boolean debugSwitchCache;
    private Boolean debugSwitchValue;
    private Boolean debugEnvSwitchCache;
    private Dispatcher2 dispatcher;
    /**
     * Comes from the Builder's debugEnabled, the same flag that puts Config2 into test mode.
     */
    private boolean externalStorageAllowed;

    private TeemoContext(Builder builder) {
        this.appContext = builder.context;
        this.externalStorageAllowed = builder.debugEnabled;
        // Evaluated once here and kept in a final field, so the result of this call cannot change
        // for the life of this instance.
        this.gdprEnabled = GDPRManager.a(appContext);
        this.autoStart = builder.autoStart;
        // Report-enabled is applied right after Config2 is made because Config2 defaults it to
        // true and does not read it from the Builder itself.
        this.config = new Config2(builder);
        this.config.setReportEnabled(builder.reportEnabled);
        // Storage must be assigned before the three objects below, which are given it as an
        // argument; moving this line down would hand them a null.
        this.storage = new StorageManager(this);
        this.settingsProvider = builder.settingsProvider;
        this.gidProvider = builder.gidProvider;
        this.statProvider = builder.statProvider;
        this.activityCache = builder.activityCache;
        this.foregroundSource = builder.foregroundSource;
        this.backgroundSource = builder.backgroundSource;
        this.recorder = builder.recorder;
        this.callbackProvider = builder.storage;
        this.sandboxEnabled = builder.sandboxEnabled;
        this.appListProvider = new CloudControlConfig(storage);
        this.locationProvider = new GpsConfig(storage);
        this.switcherManager = new SwitcherManager(storage, builder.switcherMap);

        // The callbacks get a reference to this object while the constructor is still running, so
        // they must not rely on fields set after this line.
        this.lifecycleCallbacks = LifecycleCallbacksFactory.create(this);
        this.handlers = new HashMap<>();
        this.privacyEnabled = builder.privacyEnabled;
        this.debugMode = builder.debugMode;
        if (builder.privacyDefaults != null) {
            final boolean[] defaults = builder.privacyDefaults;
            // Copied so that changes the caller later makes to its own array do not leak into this
            // instance, and the reverse.
            this.privacyControls = Arrays.copyOf(defaults, defaults.length);
        } else {
            this.privacyControls = new boolean[PrivacyControl.values().length];
            PrivacyControl.setDefaultPrivacyControls(privacyControls);
        }

        if (builder.sensitiveDefaults != null) {
            final int[] defaults = builder.sensitiveDefaults;
            this.sensitiveDataControls = Arrays.copyOf(defaults, defaults.length);
        } else {
            // With no defaults every entry is 0, so getSensitiveDataControl returns the first
            // SensitiveDataControl value for every type.
            this.sensitiveDataControls = new int[SensitiveData.values().length];
        }
    }

    /**
     * Each call makes a new instance and replaces the static holder, so the most recent build()
     * wins for getInstance().
     */
    private static TeemoContext buildAndStart(Builder builder) {
        final TeemoContext teemoContext = new TeemoContext(builder);

        // The holder is published before the init thread starts, so code on that thread (and the
        // InitListener) can reach this instance through getInstance().
        sInstance = builder.holder;
        sInstance.setSdkCore(teemoContext);

        if (EventContentProvider.gInstance != null) {
            EventContentProvider.gInstance.teemoContextHolder = sInstance;
        }

        // Initialization runs off the caller's thread; build() returns at once and the instance
        // may not report isInitialized() yet when it does.
        new Thread(new InitializeTask(teemoContext, new Runnable() {
            @Override
            public void run() {
                // Inside the callback the order is listener first, then binding switcher
                // listeners, then the process notification, so an InitListener can register
                // dispatcher observers that will receive that notification.
                final InitListener initListener = builder.initListener;
                if (initListener != null) {
                    initListener.onInitialized(teemoContext);
                }
                final Dispatcher2 dispatcher = teemoContext.getDispatcher();
                teemoContext.switcherManager.bindSwitcherListeners(dispatcher.switcherListeners);
                dispatcher.notifyProcessListeners();
            }
        }), "MtAnalytics-init").start();

        return teemoContext;
    }

    public short getAppVersionCode() {
        return this.config.getVersionCode();
    }

    public ResultListener getDataRecorder() {
        return recorder;
    }

    @Nullable
    public ProviderCallbacks.Listener getSensitiveDataProvider() {
        return gidProvider;
    }

    public ProviderCallbacks.Provider getStatisticsProvider() {
        return settingsProvider;
    }

    // The gid code's names for the settings above: the listener told of gid changes, the
    // refresh URL, and the gid switches, which follow the C_GID privacy control; device ids are
    // left out of a stored gid under GDPR, and the test server uses the short validity period
    // and the fast retries.

    @Nullable
    public ProviderCallbacks.Listener getGidListener() {
        return gidProvider;
    }

    public String getGidUrl() {
        return getGidRefreshUrl();
    }

    public boolean isGidEnabled() {
        return isPrivacyAllowed(PrivacyControl.C_GID);
    }

    public boolean isGidRefreshAllowed() {
        return isGidEnabled();
    }

    public boolean isGidRefreshDisabled() {
        return !isGidRefreshAllowed();
    }

    public boolean getGidKey() {
        return isGdprCompliant();
    }

    public boolean useShortGidValidPeriod() {
        return isTestServer();
    }

    public boolean isFastRetryEnabled() {
        return isTestServer();
    }

    public boolean containsGrantedPrivacy(PrivacyControl control) {
        return isPrivacyAllowed(control);
    }

    public String getGidRefreshUrl() {
        return this.config.getRefreshGidUrl();
    }

    public String getGidQueryUrl() {
        return this.config.getGidQueryUrl();
    }

    public String getAppSecret() {
        return this.config.getAppSecret();
    }

    public String getChannelName() {
        return this.config.getChannelName();
    }

    public byte getChannelCode() {
        return this.config.getChannelCode();
    }

    public String getAbAllotUrl() {
        return this.config.getAbAllotUrl();
    }

    /**
     * Returns null when the SDK directory cannot be resolved. The file name is the current app key
     * plus ".log", so it depends on whether Config2 has already filled in the key.
     */
    @Nullable
    public FileHelper getLogFile() {
        String dir = TeemoConstants.StoragePaths.getTeemoDir(appContext);
        if (dir == null) {
            return null;
        }
        String fileName = this.config.getAppKey() + ".log";
        return new FileHelper(new File(dir), fileName);
    }

    @Nullable
    public IdProviders.Listener getStatProvider() {
        return statProvider;
    }

    /**
     * Created lazily under the instance lock, so concurrent first calls share one instance. Keep
     * calls on the worker thread the annotation names.
     */
    @WorkerThread
    public synchronized Dispatcher2 getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher2();
        }
        return dispatcher;
    }

    public PageEvents getCallbackProvider() {
        return callbackProvider;
    }

    /**
     * Unlike the other file getters this one never returns null: Context.getDir creates the
     * private directory if it is missing.
     */
    @NonNull
    public FileHelper getPrefsFile() {
        final Context appContext = this.appContext;
        File file = appContext.getDir(TeemoConstants.DIR_NAME, Context.MODE_PRIVATE);
        FileHelper helper = new FileHelper(file, "TeemoPrefs.mo");
        return helper;
    }

    /**
     * Same rule as getLogFile: null without an SDK directory, otherwise a file named after the app
     * key with a ".mo" suffix.
     */
    @Nullable
    public FileHelper getAppDataFile() {
        final Context appContext = this.appContext;
        final String teemoDir = TeemoConstants.StoragePaths.getTeemoDir(appContext);

        if (teemoDir == null) {
            return null;
        }

        final String dataFile = this.config.getAppKey() + ".mo";
        FileHelper helper = new FileHelper(new File(teemoDir), dataFile);
        return helper;
    }

    /**
     * Null without an SDK directory; the file name is fixed, so it does not depend on the app key.
     */
    @Nullable
    public FileHelper getSharePrefsFile() {
        final Context appContext = this.appContext;
        final String teemoDir = TeemoConstants.StoragePaths.getTeemoDir(appContext);

        if (teemoDir == null) {
            return null;
        }

        FileHelper helper = new FileHelper(new File(teemoDir), "SharePrefs.mo");
        return helper;
    }

    public byte getLevelCode() {
        return 13;
    }

    @NonNull
    public StorageManager getStorage() {
        return storage;
    }

    /**
     * Reads the "SERVER_DEBUG_SWITCH" pref once and caches it. While storage is not ready it
     * returns false without caching, so a later call tries again. Boolean.valueOf gives true only
     * for "true" in any letter case; anything else, including a missing pref, gives false.
     */
    public boolean isServerDebugEnabled() {
        if (debugSwitchValue == null) {
            if (storage == null || !storage.isInitialized()) {
                AnalyticsLog.d(TAG, "storage is not ready for get debug info!");
                return false;
            }

            debugSwitchValue = Boolean.valueOf(
                    storage.getPrefsWrapper().get("SERVER_DEBUG_SWITCH", "false"));
        }
        return debugSwitchValue.booleanValue();
    }

    public boolean isAutoReportEnabled() {
        return this.config.isReportEnabled();
    }

    /**
     * When the server debug switch is on, the env switch picks between the two fixed debug URLs.
     * Otherwise Config2's URL is used, which is null until Config2.markInitialized() has run.
     * Before storage is ready both switches read false, so the Config2 URL is returned.
     */
    public String getRabbitUrl() {
        if (isServerDebugEnabled()) {
            final String url;
            if (isTestEnvSwitchOn()) {
                url = "https://test-debug-rabbit.stat.example/plain";
            } else {
                url = "https://debug-rabbit.stat.example/plain";
            }
            return url;
        }
        return this.config.getRabbitUrl();
    }

    /**
     * Returns "" when the control URL is null or empty, which is the case before
     * markInitialized(). Otherwise the template's three %s slots are filled in order with the app
     * key, the app's version name and the fixed SDK version string.
     */
    public String getCloudControlUrl() {
        final boolean isFormatNull = (TextUtils.isEmpty(config.getControlUrl()));
        final String urlFormat = isFormatNull
                ? "" :
                String.format(config.getControlUrl(), getAppKey(),
                        AppUtil.getVersionName(appContext), "5.3.0-beta-1");
        return urlFormat;
    }

    /**
     * Same rule as getCloudControlUrl, with only the app key filled in.
     */
    public String getFormattedUrl() {
        final boolean isFormatNull = (TextUtils.isEmpty(config.getUrgentControlUrl()));
        final String urlFormat = isFormatNull ? ""
                : String.format(config.getUrgentControlUrl(),
                        getAppKey());
        return urlFormat;
    }

    public boolean isTestServer() {
        return this.config.isTestMode();
    }

    @Deprecated
    public boolean isLegacyMode() {
        return false;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public boolean isGdprCompliant() {
        return gdprEnabled;
    }

    public Context getContext() {
        return this.appContext;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    /**
     * The stored int is used directly as an index, so a value outside 0 to values().length-1
     * throws ArrayIndexOutOfBoundsException.
     */
    public SensitiveDataControl getSensitiveDataControl(SensitiveData type) {
        final SensitiveDataControl[] values = SensitiveDataControl.values();
        final int v = this.sensitiveDataControls[type.ordinal()];
        return values[v];
    }

    @Deprecated
    public boolean isPrivacyAllowedLegacy(PrivacyControl control) {
        return isPrivacyAllowed(control);
    }

    public boolean isPrivacyAllowed(PrivacyControl control) {
        if (isDebugMode()) {
            // in debug mode only this control follows its setting, all others are denied
            switch (control) {
                case EXTERNAL_SDCARD_MOUNTING_RECORD:
                    return privacyControls[control.ordinal()];
                default:
                    return false;
            }
        } else {
            return privacyControls[control.ordinal()];
        }
    }

    /**
     * Reads the raw stored value and, unlike isPrivacyAllowed, ignores debug mode.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean isPrivacyControlSet(PrivacyControl control) {
        return privacyControls[control.ordinal()];
    }

    /**
     * Marks config, storage and switchers in this order. Config is first so that it has chosen its
     * URLs and credentials before the other two are marked.
     */
    @Override
    public void markInitialized() {
        this.config.markInitialized();
        this.storage.markInitialized();
        this.switcherManager.markInitialized();
    }

    /**
     * True only when all three parts report initialized, so a Config2 still lacking a key,
     * version, secret or positive version code keeps the whole context uninitialized.
     */
    @Override
    public boolean isInitialized() {
        return this.config.isInitialized()
                && this.storage.isInitialized()
                && this.switcherManager.isInitialized();
    }

    /**
     * Loads the same pref key as isServerDebugEnabled but caches it separately, and
     * setServerDebugSwitch does not update this cache.
     */
    public boolean isServerDebugSwitchOn() {
        if (debugSwitchCache == null) {
            if (storage == null || !storage.isInitialized()) {
                return false;
            }

            debugSwitchCache = Boolean.valueOf(
                    storage.getPrefsWrapper().get("SERVER_DEBUG_SWITCH", "false"));
        }
        return debugSwitchCache.booleanValue();
    }

    /**
     * Same lazy pattern as isServerDebugEnabled for the "SERVER_DEBUG_ENV_SWITCH" pref: returns
     * false without caching while storage is not ready.
     */
    private boolean isTestEnvSwitchOn() {
        if (debugEnvSwitchCache == null) {
            if (storage == null || !storage.isInitialized()) {
                AnalyticsLog.d(TAG, "storage is not ready for get debug test env info!");
                return false;
            }

            debugEnvSwitchCache = Boolean.valueOf(
                    storage.getPrefsWrapper().get("SERVER_DEBUG_ENV_SWITCH",
                            String.valueOf(false)));
        }

        return debugEnvSwitchCache.booleanValue();
    }

    public boolean isSandboxEnabled() {
        return this.sandboxEnabled;
    }

    /**
     * Switchers not limited to cloud control go to the SwitcherManager. Among cloud-control-only
     * switchers, APP_LIST and LOCATION each ask their own config object, and any other cloud-only
     * switcher gives false.
     */
    public boolean isSwitcherEnabled(Switcher type) {
        if (!type.isCloudControlOnly()) {
            return switcherManager.isEnabled(type);
        } else if (type == Switcher.APP_LIST) {
            return appListProvider.isEnabled();
        } else if (type == Switcher.LOCATION) {
            return locationProvider.isAvailable();
        }
        return false;
    }

    public boolean isRemoteDisabled() {
        return false;
    }

    /**
     * Changes only this process's in-memory array; nothing here writes it to storage.
     */
    public void setPrivacyControl(PrivacyControl control, boolean enabled) {
        this.privacyControls[control.ordinal()] = enabled;
    }

    public void setPrivacyControls(boolean enabled, PrivacyControl... controls) {
        for (PrivacyControl control : controls) {
            privacyControls[control.ordinal()] = enabled;
        }
    }

    /**
     * Sets every control, including those added to the enum later, because it fills the whole
     * array.
     */
    public void setAllPrivacyControls(boolean enabled) {
        Arrays.fill(privacyControls, enabled);
    }

    /**
     * Writes both the cache read by isServerDebugEnabled and the stored pref, but only once
     * storage is initialized. Earlier calls are dropped with an error log.
     */
    public void setServerDebugSwitch(boolean enabled) {
        if (storage != null && storage.isInitialized()) {
            debugSwitchValue = enabled;
            storage.getPrefsWrapper()
                    .put("SERVER_DEBUG_SWITCH", String.valueOf(enabled));
        } else {
            AnalyticsLog.e(TAG, "You can't change the debug state now!");
        }
    }

    /**
     * Same rule as setServerDebugSwitch: the cache and the "SERVER_DEBUG_ENV_SWITCH" pref change
     * together, and only after storage is ready.
     */
    public void setServerDebugEnvSwitch(boolean enabled) {
        if (storage != null && storage.isInitialized()) {
            debugEnvSwitchCache = enabled;
            storage.getPrefsWrapper()
                    .put("SERVER_DEBUG_ENV_SWITCH",
                            String.valueOf(debugEnvSwitchCache));
        } else {
            AnalyticsLog.e(TAG, "You can't change the debug test env state now!");
        }
    }

    /**
     * Forwards to SwitcherManager.disableAsync with the given flag.
     */
    public void setSwitchers(boolean enabled, Switcher... switchers) {
        switcherManager.disableAsync(enabled, switchers);
    }

    /**
     * Forwards to SwitcherManager.enableAsync with the given flag.
     */
    public void setSwitchersLocal(boolean enabled, Switcher... switchers) {
        switcherManager.enableAsync(enabled, switchers);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void disableSwitchers(Switcher... switchers) {
        switcherManager.notifyChanged(switchers);
    }

    public NodeOps<TimedValue<IntentInfo>> getForegroundSource() {
        return foregroundSource;
    }

    public NodeOps<TimedValue<IntentInfo>> getBackgroundSource() {
        return backgroundSource;
    }

    public Converter<Activity, IntentInfo> getActivityCache() {
        return activityCache;
    }

    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return this.lifecycleCallbacks;
    }

    public ConfigReader getAppListProvider() {
        return appListProvider;
    }

    public Availability getLocationProvider() {
        return locationProvider;
    }

    public String getAppKey() {
        return this.config.getAppKey();
    }

    public String getAppVersion() {
        return this.config.getAppVersion();
    }

    /**
     * The map is a plain HashMap with no locking, so registration and dispatch should stay on the
     * main thread as annotated. Registering an action twice replaces the earlier handler.
     */
    @MainThread
    public void registerHandler(String action, ActionHandler handler) {
        this.handlers.put(action, handler);
    }

    /**
     * Returns null when no handler is registered for the action; otherwise it returns whatever
     * that handler returns.
     */
    @MainThread
    public Bundle dispatchAction(TeemoContext context, @NonNull String action,
            @Nullable String callingPackage, @Nullable Bundle extras) {
        final ActionHandler handler = this.handlers.get(action);
        return handler == null ? null : handler.handleAction(context, action, callingPackage, extras);
    }

    public interface InitListener {
        void onInitialized(TeemoContext context);
    }

    public interface ActionHandler {
        Bundle handleAction(TeemoContext context, @NonNull String action,
                @Nullable String callingPackage, @Nullable Bundle extras);
    }

    /**
     * Inner (non-static) class so markInitialized can read the enclosing appContext for resources.
     * Its URL fields stay null until markInitialized() runs.
     */
    private class Config2 implements Initializable {

        private boolean testMode;
        private String appKey;
        private String appVersion;
        private String appSecret;
        private short versionCode;
        private String channelName;
        private byte channelCode;
        private String rabbitUrl;
        private String controlUrl;
        private String refreshGidUrl;
        private String abAllotUrl;
        private String urgentControlUrl;
        private String gidQueryUrl;
        private boolean reportEnabled = true;

        Config2(Builder builder) {
            this.appKey = builder.appKey;
            this.appVersion = builder.appVersion;
            this.appSecret = builder.appSecret;
            this.versionCode = builder.versionCode;
            this.channelName = builder.channelName;
            this.channelCode = builder.channelCode;
            // The test-mode flag comes from the Builder's debugEnabled and decides which URL set
            // markInitialized() uses.
            this.testMode = builder.debugEnabled;
        }

        /**
         * Returns the value just assigned.
         */
        boolean setReportEnabled(boolean enabled) {
            return this.reportEnabled = enabled;
        }

        boolean isReportEnabled() {
            return reportEnabled;
        }

        boolean isTestMode() {
            return testMode;
        }

        String getAppKey() {
            return appKey;
        }

        String getAppSecret() {
            return this.appSecret;
        }

        short getVersionCode() {
            return versionCode;
        }

        String getAppVersion() {
            return appVersion;
        }

        String getChannelName() {
            return channelName;
        }

        byte getChannelCode() {
            return channelCode;
        }

        String getRabbitUrl() {
            return rabbitUrl;
        }

        String getControlUrl() {
            return controlUrl;
        }

        String getRefreshGidUrl() {
            return refreshGidUrl;
        }

        String getAbAllotUrl() {
            return abAllotUrl;
        }

        String getGidQueryUrl() {
            return gidQueryUrl;
        }

        String getUrgentControlUrl() {
            return urgentControlUrl;
        }

        @Override
        public void markInitialized() {
            // URLs are chosen here rather than in the constructor, so all URL getters return null
            // before initialization.
            if (this.testMode) {
                refreshGidUrl = "http://test.gid.stat.example/refresh_gid";
                rabbitUrl = "http://test.rabbit.stat.example/plain";
                controlUrl = "http://test.rabbit.stat.example/control?app_key=%s&app_version=%s&sdk_version=%s";
                urgentControlUrl =
                        "http://test.rabbit.stat.example/urgent_control?app_key=%s";
                abAllotUrl = "http://test.meepo.stat.example/ab_allot";
                gidQueryUrl = "https://test-gid-gdi-external.stat.example/info/sdk/query";

                final Resources resources = appContext.getResources();

                // If any one of key, version, secret or version code is missing, all four are
                // replaced together from the test resources. A partly filled set is therefore
                // discarded rather than mixed with resource values.
                if (TextUtils.isEmpty(this.appKey)
                        || TextUtils.isEmpty(this.appVersion)
                        || TextUtils.isEmpty(this.appSecret)
                        || this.versionCode <= 0) {
                    this.appKey = resources.getString(StringIds.TEST_APP_KEY);
                    this.appVersion = resources.getString(StringIds.TEST_APP_PASSWORD);
                    this.appSecret = resources.getString(StringIds.TEST_RSA_KEY);
                    // The resource integer is cast to short, so values outside the short range
                    // wrap around.
                    this.versionCode = (short) resources
                            .getInteger(AbIds.TEST_ET_VERSION);
                }

                // The channel is replaced when either its name is empty or its code is not
                // positive. Unlike the credentials, failures here are caught.
                if (TextUtils.isEmpty(channelName) || this.channelCode <= 0) {
                    try {
                        this.channelName = resources.getString(StringIds.TEST_AB_AES_KEY);
                        this.channelCode = (byte) resources
                                .getInteger(AbIds.TEST_AB_AES_VERSION);
                    } catch (Exception e) {
                        // missing resources leave the given values in place
                    }
                }
            } else {
                refreshGidUrl = "https://gondar.stat.example/refresh_gid";
                rabbitUrl = "https://rabbit.stat.example/plain";
                controlUrl = "https://rabbit.stat.example/control?app_key=%s&app_version=%s&sdk_version=%s";
                urgentControlUrl = "https://rabbit.stat.example/urgent_control?app_key=%s";
                abAllotUrl = "https://meepo.stat.example/ab_allot";
                gidQueryUrl = "https://gid-gdi-external.stat.example/info/sdk/query";

                final Resources resources = appContext.getResources();

                // Same all-or-nothing fallback as the test branch, using the production resources;
                // a missing resource here is not caught and throws out of markInitialized().
                if (TextUtils.isEmpty(this.appKey)
                        || TextUtils.isEmpty(this.appVersion)
                        || TextUtils.isEmpty(this.appSecret)
                        || this.versionCode <= 0) {
                    this.appKey = resources.getString(StringIds.APP_KEY);
                    this.appVersion = resources.getString(StringIds.APP_PASSWORD);
                    this.appSecret = resources.getString(StringIds.RSA_KEY);
                    this.versionCode = (short) resources.getInteger(AbIds.ET_VERSION);
                }

                if (TextUtils.isEmpty(channelName) || this.channelCode <= 0) {
                    try {
                        this.channelName = resources.getString(StringIds.AB_AES_KEY);
                        // The cast to byte keeps only the low 8 bits, so resource values above 127
                        // become negative.
                        this.channelCode = (byte) resources.getInteger(AbIds.AB_AES_VERSION);
                    } catch (Exception e) {
                        // missing resources leave the given values in place
                    }
                }
            }
            AnalyticsLog.i(TAG, "Start with AppKey: %s%s", getAppKey(),
                    testMode ? " in mode t" : " in mode n");
        }

        @Override
        public boolean isInitialized() {
            // The same four conditions as the fallback checks in markInitialized(), so after a
            // successful fallback this returns true as long as the resource values are non-empty
            // and the version code is positive.
            return !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appVersion)
                    && !TextUtils.isEmpty(appSecret) && versionCode > 0;
        }
    }

    /**
     * Collects settings and hands them to buildAndStart. Only the Context and holder are required
     * up front; every other field keeps its default when its setter is not called.
     */
    public static class Builder {

        final Context context;
        final SdkCoreHolder holder;
        ProviderCallbacks.Provider settingsProvider;
        String appKey;
        String appVersion;
        String appSecret;
        short versionCode;
        String channelName;
        byte channelCode;
        @Nullable
        ProviderCallbacks.Listener gidProvider;
        @Nullable
        IdProviders.Listener statProvider;
        NodeOps<TimedValue<IntentInfo>> foregroundSource;
        NodeOps<TimedValue<IntentInfo>> backgroundSource;
        boolean autoStart;
        Converter<Activity, IntentInfo> activityCache;
        /**
         * Drives both Config2's test mode and the context's external-storage flag.
         */
        boolean debugEnabled = false;
        InitListener initListener;
        /**
         * Defaults to true, matching Config2's own default.
         */
        boolean reportEnabled = true;
        boolean privacyEnabled;
        boolean debugMode;
        @Deprecated
        boolean legacyFlag = true;

        ArrayMap<Switcher, Boolean> switcherMap;
        ResultListener recorder;
        PageEvents storage;
        /**
         * When left null the constructor builds fresh arrays: privacy from PrivacyControl's
         * defaults, sensitive data all zeros.
         */
        boolean[] privacyDefaults = null;
        int[] sensitiveDefaults = null;

        /**
         * TeemoContext needs a {@link Context} and a {@link SdkCoreHolder} to be created.
         */
        public Builder(Context context, @NonNull SdkCoreHolder holder) {
            this.context = context;
            this.holder = holder;
        }

        /**
         * Sets the app info of the {@link TeemoContext}; key, version and secret must not be null.
         */
        public Builder setAppInfo(@NonNull String appKey, @NonNull String appVersion,
                @NonNull String appSecret, short versionCode,
                @Nullable String channelName, byte channelCode) {
            this.appKey = appKey;
            this.appVersion = appVersion;
            this.appSecret = appSecret;
            this.versionCode = versionCode;
            this.channelName = channelName;
            this.channelCode = channelCode;
            return this;
        }

        public Builder setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
            return this;
        }

        public Builder setInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public Builder setSettingsProvider(ProviderCallbacks.Provider provider) {
            this.settingsProvider = provider;
            return this;
        }

        public Builder setStatProvider(
                @Nullable IdProviders.Listener statProvider) {
            this.statProvider = statProvider;
            return this;
        }

        public Builder setActivityCache(
                Converter<Activity, IntentInfo> activityCache) {
            this.activityCache = activityCache;
            return this;
        }

        public Builder setForegroundSource(
                NodeOps<TimedValue<IntentInfo>> foregroundSource) {
            this.foregroundSource = foregroundSource;
            return this;
        }

        public Builder setBackgroundSource(
                NodeOps<TimedValue<IntentInfo>> backgroundSource) {
            this.backgroundSource = backgroundSource;
            return this;
        }

        public Builder setGidProvider(@Nullable ProviderCallbacks.Listener gidProvider) {
            this.gidProvider = gidProvider;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setStorage(PageEvents storage) {
            this.storage = storage;
            return this;
        }

        public Builder setRecorder(ResultListener recorder) {
            this.recorder = recorder;
            return this;
        }

        public Builder setPrivacyEnabled(boolean privacyEnabled) {
            this.privacyEnabled = privacyEnabled;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        @Deprecated
        public Builder setLegacyFlag(boolean legacyFlag) {
            this.legacyFlag = legacyFlag;
            return this;
        }

        public Builder setSwitcherMap(ArrayMap<Switcher, Boolean> switcherMap) {
            this.switcherMap = switcherMap;
            return this;
        }

        public Builder setPrivacyDefaults(boolean[] privacyDefaults) {
            this.privacyDefaults = privacyDefaults;
            return this;
        }

        public Builder setSensitiveDefaults(int[] sensitiveDefaults) {
            this.sensitiveDefaults = sensitiveDefaults;
            return this;
        }

        public Builder setSandboxEnabled(boolean enabled) {
            this.sandboxEnabled = enabled;
            return this;
        }

        boolean sandboxEnabled = false;

        /**
         * Each call starts a new init thread and replaces the static instance, so it should be
         * called once per process.
         */
        public TeemoContext build() {
            return TeemoContext.buildAndStart(this);
        }
    }

    /**
     * Static nested class, so it has no reference to a TeemoContext; methods that need one go
     * through getInstance().
     */
    public static class Dispatcher2 {

        private final ObserverSubject<LifecycleListener> lifecycleListeners;
        private final ObserverSubject<StatusListener> sessionListeners;
        private final ObserverSubject<TimedStringListener> processListeners;
        private final ObserverSubject<SwitcherManager.SwitcherListener> switcherListeners;
        private final ObserverSubject<EnabledListener> debugListeners;

        /**
         * Each subject is created here and never replaced, so observers added at any time stay
         * registered for the life of the dispatcher.
         */
        public Dispatcher2() {
            lifecycleListeners = new ObserverSubjectImpl<LifecycleListener>() {
            };
            sessionListeners = new ObserverSubjectImpl<StatusListener>() {
            };
            processListeners = new ObserverSubjectImpl<TimedStringListener>() {
            };
            switcherListeners = new ObserverSubjectImpl<SwitcherManager.SwitcherListener>() {
            };
            debugListeners = new ObserverSubjectImpl<EnabledListener>() {
            };
        }

        /**
         * Skips building the event when nobody listens; otherwise it sends the current process id,
         * as a string in a TimedValue, to all process listeners through the subject's proxy.
         */
        private void notifyProcessListeners() {
            if (processListeners.getObserverCount() > 0) {
                TimedValue<String> event = new TimedValue<>(String.valueOf(Process.myPid()));
                processListeners.getProxy().onTimedEvent(event);
            }
        }

        /**
         * A no-op when there are no debug observers or no instance yet. Otherwise observers
         * receive that instance's debug mode, which may belong to a newer build than the one that
         * created this dispatcher.
         */
        public void notifyDebugListeners() {
            TeemoContext teemoContext = TeemoContext.getInstance();
            if (debugListeners.getObserverCount() > 0 && teemoContext != null) {
                debugListeners.getProxy().onEnabledChanged(teemoContext.isDebugMode());
            }
        }

        public void dispatchDebug(EnabledListener listener) {
            debugListeners.addObserver(listener);
        }

        public void dispatchLifecycle(LifecycleListener listener) {
            lifecycleListeners.addObserver(listener);
        }

        /**
         * Hands the subject itself to the holder instead of adding one observer, so the holder can
         * manage its own observers on the shared lifecycle subject.
         */
        public void subscribeLifecycle(SubjectHolder<LifecycleListener> subjectHolder) {
            subjectHolder.bindSubject(lifecycleListeners);
        }

        public void dispatchSession(StatusListener listener) {
            sessionListeners.addObserver(listener);
        }

        public void subscribeSession(SubjectHolder<StatusListener> subjectHolder) {
            subjectHolder.bindSubject(sessionListeners);
        }

        // The name the gid reporter binds its collector by.
        public void bindSubject(SubjectHolder<StatusListener> subjectHolder) {
            subscribeSession(subjectHolder);
        }

        public void dispatchProcess(TimedStringListener listener) {
            processListeners.addObserver(listener);
        }

        /**
         * The init callback passes this subject to SwitcherManager, so switcher listeners added
         * here are the ones it is bound to.
         */
        public void dispatchSwitcher(SwitcherManager.SwitcherListener listener) {
            switcherListeners.addObserver(listener);
        }

    }
}
