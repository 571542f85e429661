/*
 * Process-wide singleton that owns two RemoteConfigManager instances, one for camera keys and one
 * for render keys, and turns their values into a StrategyConfig. init copies flags from the
 * options, installs defaults on both managers and starts fetchAndActivate. buildConfig reads every
 * remote value, falling back to empty maps if reading throws, and caches the result in the
 * volatile config field. getConfig returns that cached result until reset clears it.
 * setDeviceLevel replaces only the render defaults, and only when the level changes.
 */
package com.renvozo.library.camera.strategy;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.StrategyConfig;
import com.renvozo.library.camera.config.ValueResolver;
import com.renvozo.library.camera.config.camera.CameraConfigFactory;
import com.renvozo.library.camera.config.render.RenderConfigFactory;
import com.renvozo.library.camera.remoteconfig.RemoteConfigManager;
import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.library.camera.util2.ReflectionUtil;
import com.renvozo.remote.config.ConfigResult;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

public class CameraStrategyManager {
    private static final String TAG = "MTCameraStrategy";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile CameraStrategyManager instance;
    private RemoteConfigManager cameraRenderStrategy;
    private RemoteConfigManager cameraStrategy;
    /**
     * Last config built by buildConfig; null before the first build and after reset.
     */
    private volatile StrategyConfig config;

    /**
     * Starts at 4, but init overwrites it with the options' level, which defaults to -4.
     */
    private Integer deviceLevel = 4;
    private boolean enabled;
    private boolean debugEnabled;
    private boolean loggingEnabled;

    /**
     * Settings read once by init; useCache and allowDownload have no setter here, so they keep
     * their false default.
     */
    public static class CameraStrategyOptions {
        private boolean allowDownload;
        private int deviceLevel = -4;
        private boolean enableLog;
        private boolean enableOnline = true;
        private boolean enableRender;
        private boolean forceRefresh;
        /**
         * Passed as the timeout to ensureInitialized on both managers.
         */
        private long timeoutSeconds = 1800;
        private boolean useCache;

        /**
         * Each setter returns this, so options can be chained.
         */
        public CameraStrategyOptions setEnableOnline(boolean enable) {
            AnrTracer.methodEnter(47213);
            this.enableOnline = enable;
            AnrTracer.methodExit(47213);
            return this;
        }

        public CameraStrategyOptions setDeviceLevel(int level) {
            AnrTracer.methodEnter(47212);
            this.deviceLevel = level;
            AnrTracer.methodExit(47212);
            return this;
        }

        public CameraStrategyOptions setEnableRender(boolean enable) {
            AnrTracer.methodEnter(47214);
            this.enableRender = enable;
            AnrTracer.methodExit(47214);
            return this;
        }

        public CameraStrategyOptions setEnableLog(boolean enable) {
            AnrTracer.methodEnter(47215);
            this.enableLog = enable;
            AnrTracer.methodExit(47215);
            return this;
        }

        public CameraStrategyOptions setForceRefresh(boolean enable) {
            AnrTracer.methodEnter(47210);
            this.forceRefresh = enable;
            AnrTracer.methodExit(47210);
            return this;
        }

        public CameraStrategyOptions setTimeoutSeconds(long timeoutSeconds) {
            AnrTracer.methodEnter(47211);
            this.timeoutSeconds = timeoutSeconds;
            AnrTracer.methodExit(47211);
            return this;
        }
    }

    private CameraStrategyManager() {
        // Each manager gets its own name string, keeping camera and render values separate.
        this.cameraStrategy = new RemoteConfigManager("camera");
        this.cameraRenderStrategy = new RemoteConfigManager("camerarender");
    }

    public static CameraStrategyManager getInstance() {
        try {
            AnrTracer.methodEnter(47229);
            // The first check avoids locking once the instance exists; the second stops two
            // threads that both saw null from each creating one.
            if (instance == null) {
                synchronized (CameraStrategyManager.class) {
                    if (instance == null) {
                        instance = new CameraStrategyManager();
                    }
                }
            }
            return instance;
        } finally {
            AnrTracer.methodExit(47229);
        }
    }

    /**
     * A null strategyConfig passes null to both ReflectionUtil converters.
     */
    private void applyConfig(StrategyConfig strategyConfig) {
        AnrTracer.methodEnter(47233);
        this.cameraStrategy.setDefaults(ReflectionUtil.toCameraParams(strategyConfig == null ? null : strategyConfig.getCamera()));
        this.cameraRenderStrategy.setDefaults(ReflectionUtil.toRenderParams(strategyConfig == null ? null : strategyConfig.getRender()));
        AnrTracer.methodExit(47233);
    }

    /**
     * Activates both managers but leaves the cached config untouched; call reset if getConfig must
     * rebuild.
     */
    public void clearCache() {
        AnrTracer.methodEnter(47234);
        this.cameraStrategy.activate();
        this.cameraRenderStrategy.activate();
        AnrTracer.methodExit(47234);
    }

    public void fetchRemoteConfig(OnCompleteListener<ConfigResult> listener) {
        AnrTracer.methodEnter(47241);
        // Only the camera manager receives the listener; the render manager is not involved.
        RemoteConfigManager remoteConfigManager = this.cameraStrategy;
        if (remoteConfigManager != null) {
            remoteConfigManager.addConfigInfoListener(listener);
        }
        AnrTracer.methodExit(47241);
    }

    public void fetchRemoteDeviceConfig(OnCompleteListener<Boolean> listener) {
        AnrTracer.methodEnter(47242);
        RemoteConfigManager remoteConfigManager = this.cameraStrategy;
        if (remoteConfigManager != null) {
            remoteConfigManager.addFetchAndActivateListener(listener);
        }
        AnrTracer.methodExit(47242);
    }

    /**
     * Returns the cached config when present; otherwise builds one, logging remote values if debug
     * logging is on, and buildConfig caches it.
     */
    public StrategyConfig getConfig() {
        AnrTracer.methodEnter(47239);
        if (this.config != null) {
            StrategyConfig current = this.config;
            AnrTracer.methodExit(47239);
            return current;
        }
        StrategyConfig built = buildConfig(null, CameraLogger.isDebugEnabled());
        AnrTracer.methodExit(47239);
        return built;
    }

    public StrategyConfig getDefaultConfig() {
        AnrTracer.methodEnter(47240);
        // Same as getConfigFor(null): no resolver, no logging, and the cached config is replaced.
        StrategyConfig strategyConfig = getConfigFor(null);
        AnrTracer.methodExit(47240);
        return strategyConfig;
    }

    public StrategyConfig getConfigFor(ValueResolver resolver) {
        AnrTracer.methodEnter(47240);
        // Unlike getConfig, this always rebuilds, and it overwrites the cached config too.
        StrategyConfig strategyConfig = buildConfig(resolver, false);
        AnrTracer.methodExit(47240);
        return strategyConfig;
    }

    /**
     * Builds a fresh StrategyConfig on every call and stores it in config, so any caller replaces
     * what getConfig returns next.
     */
    public StrategyConfig buildConfig(ValueResolver resolver, boolean printInfo) {
        Map<String, RemoteConfigValue> cameraRemoteValues;
        Map<String, RemoteConfigValue> renderRemoteValues;
        AnrTracer.methodEnter(47240);
        try {
            cameraRemoteValues = this.cameraStrategy.getRemoteConfig().getAll();
            renderRemoteValues = this.cameraRenderStrategy.getRemoteConfig().getAll();
        } catch (Exception e) {
            if (CameraLogger.isDebugEnabled()) {
                CameraLogger.error("MTCameraStrategy", "online config not init");
            }
            cameraRemoteValues = new HashMap<>(16);
            renderRemoteValues = new HashMap<>(16);
        }
        // Dumps every key and value from both maps between marker lines, only when printInfo is
        // set and debug logging is on.
        if (printInfo && CameraLogger.isDebugEnabled()) {
            CameraLogger.debug("MTCameraStrategy", "StrategyKey ||==============");
            if (cameraRemoteValues != null && !cameraRemoteValues.isEmpty()) {
                for (Map.Entry<String, RemoteConfigValue> entry : cameraRemoteValues.entrySet()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("StrategyKey ");
                    builder.append(entry.getKey());
                    builder.append(" ");
                    builder.append(entry.getValue().asString());
                    CameraLogger.debug("MTCameraStrategy", builder.toString());
                }
            }
            if (renderRemoteValues != null && !renderRemoteValues.isEmpty()) {
                for (Map.Entry<String, RemoteConfigValue> entry : renderRemoteValues.entrySet()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("StrategyKey ");
                    builder.append(entry.getKey());
                    builder.append(" ");
                    builder.append(entry.getValue().asString());
                    CameraLogger.debug("MTCameraStrategy", builder.toString());
                }
            }
            CameraLogger.debug("MTCameraStrategy", "StrategyKey ==============||");
        }
        StrategyConfig strategyConfig = new StrategyConfig();
        strategyConfig.setCamera(CameraConfigFactory.create(cameraRemoteValues, resolver));
        strategyConfig.setRender(RenderConfigFactory.getRenderConfig(renderRemoteValues, resolver));
        this.config = strategyConfig;
        AnrTracer.methodExit(47240);
        return strategyConfig;
    }

    @MainThread
    public void init(Application application) {
        AnrTracer.methodEnter(47230);
        // Default options mean online enabled, device level -4 and a 1800-second timeout.
        init(application, new CameraStrategyOptions());
        AnrTracer.methodExit(47230);
    }

    @MainThread
    public void init(Application application, @NonNull CameraStrategyOptions options) {
        AnrTracer.methodEnter(47231);
        // forceRefresh drives CameraLogger's debug flag, enableOnline sets enabled, enableRender
        // sets debugEnabled and enableLog sets loggingEnabled.
        CameraLogger.setDebugEnabled(options.forceRefresh);
        this.enabled = options.enableOnline;
        this.debugEnabled = options.enableRender;
        this.loggingEnabled = options.enableLog;
        // Each manager is initialized, then given defaults, then fetched, in that order.
        this.cameraStrategy.ensureInitialized(options.useCache, options.timeoutSeconds);
        this.cameraStrategy.setDefaults(CameraConfigFactory.defaultValues());
        this.cameraRenderStrategy.ensureInitialized(options.allowDownload, options.timeoutSeconds);
        Integer num = options.deviceLevel;
        // The stored level lets a later setDeviceLevel call with the same value skip rebuilding.
        this.deviceLevel = num;
        this.cameraRenderStrategy.setDefaults(RenderConfigFactory.createRenderConfigMap(num));
        this.cameraStrategy.fetchAndActivate();
        this.cameraRenderStrategy.fetchAndActivate();
        AnrTracer.methodExit(47231);
    }

    public boolean isDebugEnabled() {
        AnrTracer.methodEnter(47236);
        try {
            return this.debugEnabled;
        } finally {
            AnrTracer.methodExit(47236);
        }
    }

    public boolean isEnabled() {
        AnrTracer.methodEnter(47235);
        try {
            return this.enabled;
        } finally {
            AnrTracer.methodExit(47235);
        }
    }

    public boolean isLoggingEnabled() {
        AnrTracer.methodEnter(47237);
        try {
            return this.loggingEnabled;
        } finally {
            AnrTracer.methodExit(47237);
        }
    }

    public void reset() {
        AnrTracer.methodEnter(47238);
        try {
            // Clears only the cached config; the next getConfig rebuilds it from the current
            // remote values.
            this.config = null;
        } finally {
            AnrTracer.methodExit(47238);
        }
    }

    @MainThread
    public void setDeviceLevel(int newDeviceLevel) {
        AnrTracer.methodEnter(47232);
        // Skips the work when the level is unchanged: after init with default options (-4),
        // setDeviceLevel(-4) does nothing, while setDeviceLevel(2) rebuilds the render defaults.
        // The cached config is not rebuilt here.
        if (!(this.deviceLevel != null && this.deviceLevel.intValue() == newDeviceLevel)) {
            if (CameraLogger.isDebugEnabled()) {
                CameraLogger.debug("MTCameraStrategy", "setDeviceLevel:" + newDeviceLevel);
            }
            this.deviceLevel = newDeviceLevel;
            this.cameraRenderStrategy.setDefaults(RenderConfigFactory.createRenderConfigMap(newDeviceLevel));
        }
        AnrTracer.methodExit(47232);
    }
}
