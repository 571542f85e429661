/*
 * Holds the configuration and shared state of a device-ID component, built once through Builder.
 * The private constructor stores the new object as the static instance and takes its own copy of
 * the privacy flags, or builds the default set. It then registers an activity lifecycle observer
 * and starts a background thread that runs InitializeTask with this object as the Initializable.
 * markInitialized fills GidConfig, either from a test config file or from app resources, and then
 * marks storage and the switch manager; isInitialized requires all three to report ready. The file
 * accessors build FileHelper paths from the gid directory plus the app key or region config names.
 */
package com.renvozo.library.gid.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.Switcher;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.deviceid.ResourceIds;
import com.renvozo.library.config.ConfigFileHelper;
import com.renvozo.library.config.PriorityLevel;
import com.renvozo.library.config.RegionConfig;
import com.renvozo.library.gid.migration.GidHelper;
import com.renvozo.library.gid.migration.GidReporterFactory;
import com.renvozo.library.gdprsdk.GDPRManager;
import com.renvozo.library.gid.base.client.BaseClient;
import com.renvozo.library.gid.base.file.FileHelper;
import com.renvozo.library.gid.base.identifier.NodeLifecycle;
import com.renvozo.library.gid.base.identifier.Identifiers.Provider;
import com.renvozo.library.gid.base.observer.EventListener2;
import com.renvozo.library.gid.base.observer.Lifecycle2;
import com.renvozo.library.gid.base.observer.ObservableSource;
import com.renvozo.library.gid.base.observer.ObservableSubject;
import com.renvozo.library.gid.base.observer.Stamped;
import com.renvozo.library.gid.base.observer.Subject;
import com.renvozo.library.gid.base.holder.IntHolder;
import com.renvozo.library.gid.base.queue.InitializeTask;
import com.renvozo.library.gid.base.queue.Initializable;
import com.renvozo.library.gid.base.storage.StorageManager2;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/**
 * 设备ID获取类
 *
 */
public class GidContext implements Initializable {

    private static final String TAG = "GidContext";

    /**
     * Assigned at the very start of the constructor, so it points to the most recently built
     * context and stays null until build() has run once.
     */
    private static GidContext instance;

    /**
     * 初始化完成接口
     *
     */
    public interface InitCallback {

        void onGidReady(final GidContext context);

    }

    private Application application;

    /**
     * May be null; getStoreFile, getCacheFile and GidConfig.markInitialized each check it before
     * reading file names or the URL.
     */
    private final RegionConfig idInfo;

    private final boolean gdprEnabled;

    private final StorageManager2 storage;

    private final SwitcherManager switchManager;

    private GidConfig config;

    /**
     * Indexed by PrivacyControl.ordinal(); a copy is kept, so later writes to the array handed to
     * the Builder do not change these flags.
     */
    private boolean[] privacyControls;

    private Dispatcher2 reporter;

    private BaseClient session;

    private final NodeLifecycle<Stamped<IntHolder>> resultCache;

    public static class Builder {

        boolean enabled = true;

        Map<String, String> idInfo;

        private Application application;

        private RegionConfig idInfo2;

        /**
         * Null means the constructor sizes a fresh array to the PrivacyControl count and fills it
         * with the defaults.
         */
        boolean[] privacyControls = null;

        /**
         * Passed straight to SwitcherManager when the context is built.
         */
        boolean refreshEnabled = true;

        /**
         * Its level becomes the logger level in the constructor, with LEVEL_7's level as the
         * second argument.
         */
        private PriorityLevel configMode = PriorityLevel.LEVEL_6;

        public Builder(final Application application) {
            this.application = application;
        }

        public Builder setRefreshEnabled(final boolean refreshEnabled) {
            this.refreshEnabled = refreshEnabled;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setIdInfo(final RegionConfig idInfo) {
            this.idInfo2 = idInfo;
            return this;
        }

        public Builder setConfigMode(final PriorityLevel configMode) {
            this.configMode = configMode;
            return this;
        }

        public Builder setPrivacyControls(boolean[] privacyControls) {
            this.privacyControls = privacyControls;
            return this;
        }

        public GidContext build() {
            return new GidContext(this);
        }

    }

    /**
     * Does nothing when no context has been built yet, because getInstance() then returns null.
     */
    public static void setEnabled(boolean enabled) {
        GidContext context = getInstance();
        if (context != null) {
            context.config.enabled = enabled;
        }
    }

    private GidContext(final Builder builder) {
        // Published before any other field is set, so code reached from later in this constructor
        // through getInstance(), such as getStoreFile, already finds this object.
        instance = this;
        idInfo = builder.idInfo2;
        BlueHoleLogger.setLevel(builder.configMode.level, PriorityLevel.LEVEL_7.level);
        gdprEnabled = GDPRManager.isGdprEnabled(builder.application);
        config = new GidConfig();
        config.enabled = builder.enabled;
        resultCache = new ActivityTaskSender();
        storage = new StorageManager2(this);
        application = builder.application;
        switchManager = new SwitcherManager(storage, builder.refreshEnabled);
        // The copy keeps the caller's length, so it holds exactly as many flags as were passed in.
        if (builder.privacyControls != null) {
            privacyControls = Arrays.copyOf(builder.privacyControls, builder.privacyControls.length);
        } else {
            // One slot per PrivacyControl constant, left false by Java until
            // setDefaultPrivacyControls writes the defaults.
            privacyControls = new boolean[PrivacyControl.values().length];
            PrivacyControl.setDefaultPrivacyControls(privacyControls);
        }
        final Application.ActivityLifecycleCallbacks observer = ActivityObserverFactory.createActivityObserver();
        application.registerActivityLifecycleCallbacks(observer);
        session = GidReporterFactory.createReporter(application, this);
        // Initialization runs on a thread named MtGid-init, so the constructor returns without
        // waiting. The Runnable is handed to InitializeTask together with this object.
        new Thread(new InitializeTask(this, new Runnable() {
            @Override
            public void run() {
                session.onGidReady(GidContext.this);
                // getReporter creates the dispatcher lazily if needed, and the process id is only
                // sent if listeners are already subscribed.
                getReporter().publishProcessId();
            }
        }), "MtGid-init").start();
    }

    public static GidContext getInstance() {
        return instance;
    }

    public boolean isGdprEnabled() {
        return gdprEnabled;
    }

    public boolean isInForeground() {
        return AppUtil.isMainProcess(application);
    }

    public boolean isPrivacyControlEnabled(PrivacyControl privacyControl) {
        // Reads the flag stored at the enum's ordinal, matching the indexing used by
        // setPrivacyControl.
        return privacyControls[privacyControl.ordinal()];
    }

    public boolean isForceRefresh() {
        return config.forceRefresh;
    }

    public boolean isSwitchOn(final Switcher switcher) {
        // A switcher marked cloud-control-only always reads as off here, whatever SwitcherManager
        // holds for it.
        return !switcher.isCloudControlOnly() && switchManager.isEnabled(switcher);
    }

    public boolean isInternalTest() {
        // Comparing against the literal keeps a null mode false without a null check.
        return "internal_test".equals(config.mode);
    }

    public void setAllPrivacyControls(final boolean enabled) {
        Arrays.fill(privacyControls, enabled);
    }

    public void setPrivacyControl(PrivacyControl privacyControl, boolean enabled) {
        privacyControls[privacyControl.ordinal()] = enabled;
    }

    public void updateSwitchers(final boolean enabled, final Switcher... switchers) {
        switchManager.removeSwitchersAsync(enabled, switchers);
    }

    public void applySwitchers(final boolean enabled, final Switcher... switchers) {
        switchManager.addSwitchersAsync(enabled, switchers);
    }

    /**
     * 获取权限后重新加载测试配置
     */
    public void loadTestConfig() {

        // Only reloads while not already in internal_test mode; once that mode is set, later calls
        // change nothing.
        if (config != null && !"internal_test".equals(config.mode)) {
            BlueHoleLogger.debug(TAG, "tryLoadTestConfigAfterPermission====");
            Map<String, String> testConfig = ConfigFileHelper.loadConfig();
            BlueHoleLogger.debug(TAG, "testConfig size: " + (testConfig == null ? 0 : testConfig.size()));
            // The mode is overwritten on every reload. With no config file it becomes null, which
            // clears a previous immediate_debug mode.
            config.mode = testConfig == null ? null : testConfig.get("gid_mode");
            if ("internal_test".equals(config.mode)) {
                config.appKey = testConfig.get("gid_app_key");
                config.rsaKey = testConfig.get("gid_rsa_key");
                config.etVersion = Short.parseShort(testConfig.get("gid_et_version"));
                config.refreshUrl = testConfig.get("gid_url_gid_refresh");
                // Timeout and forceRefresh share one try, so a bad timeout value is logged and
                // forceRefresh keeps its old value. The fields set above stay as loaded.
                try {
                    String timeout = testConfig.get("gid_time_out");
                    config.timeout = Integer.valueOf(timeout);
                    config.forceRefresh = Boolean.valueOf(testConfig.get("gid_refresh_force"));

                } catch (Exception e) {
                    BlueHoleLogger.error(TAG, e.toString());
                }
            }
        }
    }

    @Override
    public void markInitialized() {
        // Order is config, storage, then switch manager; each part marks itself independently.
        config.markInitialized();
        storage.markInitialized();
        switchManager.markInitialized();
    }

    @Override
    public boolean isInitialized() {
        // Short-circuits left to right, so storage is only asked once config reports ready.
        return config.isInitialized() && storage.isInitialized() && switchManager.isInitialized();
    }

    public String getAppKey() {
        return config.appKey;
    }

    @Nullable
    public FileHelper getMoFile() {
        final String baseDir = FaceRender.StorageHelper.getGidDirPath();
        if (baseDir == null) {
            return null;
        }
        // The name is the app key plus ".mo"; app key "abc" gives abc.mo inside the gid directory.
        // A null directory yields null instead of a helper.
        final String file = config.appKey + ".mo";
        return new FileHelper(new File(baseDir), file);
    }

    public Context getContext() {
        return application;
    }

    public short getEtVersion() {
        return config.etVersion;
    }

    public RegionConfig getIdInfo() {
        return idInfo;
    }

    public Provider getCacheConfig() {
        return GidHelper.getGidProvider();
    }

    public String getRefreshUrl() {
        return config.refreshUrl;
    }

    public int getTimeout() {
        return config.timeout;
    }

    @Nullable
    public FileHelper getLogFile() {
        final String baseDir = FaceRender.StorageHelper.getGidDirPath();
        if (baseDir == null) {
            return null;
        }
        // Same directory rule as getMoFile, with the ".log" suffix instead.
        final String file = config.appKey + ".log";
        return new FileHelper(new File(baseDir), file);
    }

    @NonNull
    public FileHelper getStoreFile() {
        // Lives in the app's private directory named by FaceRender.baseDirName, with the file name
        // taken from the region config's gid prefs file.
        return new FileHelper(application.getDir(FaceRender.baseDirName, Context.MODE_PRIVATE),
                getInstance().getIdInfo() != null ? getInstance().getIdInfo().getGidPrefsFile() : "");
    }

    public String getRsaKey() {
        return config.rsaKey;
    }

    @Nullable
    public FileHelper getCacheFile() {
        final String baseDir = FaceRender.StorageHelper.getGidDirPath();
        if (baseDir == null) {
            return null;
        }
        // Reads the region config through the static instance rather than the field.
        RegionConfig info = getInstance().getIdInfo();
        return new FileHelper(new File(baseDir), info != null ? info.getSharePrefsFile() : "");
    }

    @WorkerThread
    public synchronized Dispatcher2 getReporter() {
        // Created lazily under the instance lock, so concurrent first calls share one Dispatcher2.
        if (reporter == null) {
            reporter = new Dispatcher2();
        }
        return reporter;
    }

    @NonNull
    public StorageManager2 getStorage() {
        return storage;
    }

    public boolean isEnabled() {
        return config.enabled;
    }

    public boolean isImmediateDebug() {
        return "immediate_debug".equals(config.mode);
    }

    public NodeLifecycle<Stamped<IntHolder>> getResultCache() {
        return resultCache;
    }

    private class GidConfig implements Initializable {

        /**
         * Toggled at runtime by the static GidContext.setEnabled and read by isEnabled.
         */
        private boolean enabled = true;

        /**
         * Compared against "internal_test" and "immediate_debug"; null when no test config was
         * loaded.
         */
        private String mode = null;

        private String appKey;

        private String rsaKey;

        /**
         * Only ever set from the test config; in resource mode it stays false.
         */
        private boolean forceRefresh;

        private short etVersion;

        private String refreshUrl;

        /**
         * Only ever set from the test config; in resource mode it stays 0.
         */
        private int timeout;

        @Override
        public void markInitialized() {
            // The test config file, when present with gid_mode internal_test, overrides every
            // value that would otherwise come from resources.
            Map<String, String> testConfig = ConfigFileHelper.loadConfig();
            BlueHoleLogger.debug(TAG, "testConfig size: " + (testConfig == null ? 0 : testConfig.size()));
            mode = testConfig == null ? null : testConfig.get("gid_mode");
            if ("internal_test".equals(mode)) {
                appKey = testConfig.get("gid_app_key");
                rsaKey = testConfig.get("gid_rsa_key");
                // Unlike timeout, this parse sits outside the try, so a missing or malformed value
                // propagates out of markInitialized.
                etVersion = Short.parseShort(testConfig.get("gid_et_version"));
                refreshUrl = testConfig.get("gid_url_gid_refresh");
                try {
                    timeout = Integer.valueOf(testConfig.get("gid_time_out"));
                    forceRefresh = Boolean.valueOf(testConfig.get("gid_refresh_force"));

                } catch (Exception e) {
                    BlueHoleLogger.error(TAG, e.toString());
                }
            } else {
                final Resources r = application.getResources();
                appKey = r.getString(ResourceIds.StringRes2.gid_app_key);
                rsaKey = r.getString(ResourceIds.StringRes2.gid_rsa_key);
                // Narrowed to short from the integer resource; isInitialized later needs it to be
                // positive.
                etVersion = (short) r.getInteger(ResourceIds.IntegerRes.gid_et_version);
                // In resource mode the refresh URL comes from the region config, while timeout and
                // forceRefresh keep their defaults of 0 and false.
                refreshUrl = (idInfo != null ? idInfo.getUrl() : "");
            }
            // The mode suffix is appended only when a mode was loaded, so a normal start logs the
            // app key alone.
            BlueHoleLogger.infoFormat(TAG, "Start with AppKey: %s%s", appKey, mode == null ? "" : " in mode " + mode);
        }

        // true once the app key, the rsa key and a positive et version are set
        @Override
        public boolean isInitialized() {
            return !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(rsaKey) && etVersion > 0;
        }

    }

    /**
     * Holds two observer subjects: one for app lifecycle events and one for process events.
     */
    public static class Dispatcher2 {
        private final Subject<Lifecycle2> appEvents = new ObservableSubject<Lifecycle2>() {
        };
        private final Subject<EventListener2> processEvents = new ObservableSubject<EventListener2>() {
        };

        /**
         * Sends nothing when no process listener is registered. Otherwise the current pid is
         * wrapped as a Stamped string and delivered through the subject's proxy.
         */
        private void publishProcessId() {
            if (processEvents.count() > 0) {
                final Stamped<String> pid = new Stamped<>(
                        String.valueOf(android.os.Process.myPid()));
                processEvents.getProxy().onEvent(pid);
            }
        }

        public void addAppEvent(final Lifecycle2 event) {
            appEvents.addObserver(event);
        }

        /**
         * The source is handed the appEvents subject, so it can drive the same observers that
         * addAppEvent registers.
         */
        public void subscribeAppEvents(final ObservableSource<Lifecycle2> source) {
            source.bindSubject(appEvents);
        }

        /**
         * Listeners added after the init thread has run do not receive the pid that was already
         * published.
         */
        public void subscribeProcessEvents(final EventListener2 listener) {
            processEvents.addObserver(listener);
        }

    }

}
