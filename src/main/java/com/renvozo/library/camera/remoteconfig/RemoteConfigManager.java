/*
 * Provides camera code with one handle on the remote configuration instance for a namespace, used
 * to apply fetch settings, start initialization, fetch and activate values, set defaults and
 * attach completion listeners. Every method looks the instance up again through getRemoteConfig,
 * which passes the namespace given at construction to RemoteConfig.getInstance. ensureInitialized
 * is the one call that applies fetch intervals before starting work, so it belongs ahead of
 * fetches. Completion callbacks only log, through CameraLogger, and only when its debug or
 * stack-trace switches are on.
 */
package com.renvozo.library.camera.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.remote.config.ConfigResult;
import com.renvozo.remote.config.RemoteConfig;
import com.renvozo.remote.config.RemoteConfigServerException;
import com.renvozo.remote.config.RemoteConfigSettings;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class RemoteConfigManager {
    private static final String TAG = "MTRemoteConfigManager";

    public static final String CAMERA_NAMESPACE = "camera"; //云端后台默认查询的key
    public static final String RENDER_NAMESPACE = "camerarender"; //云端后台默认查询的key
    /**
     * 30 * 60 gives 1800 seconds.
     */
    public static final long CACHE_EXPIRE_SECONDS = 30 * 60;//默认缓存时间是30分钟
    /**
     * Passed as the minimum fetch interval, in seconds, whenever ensureInitialized runs outside
     * developer mode.
     */
    private static final long MIN_FETCH_INTERVAL = 60;
    //debug模式开关
    private static final boolean IS_DEVELOPER_MODE = false;

    /**
     * Set only by the constructor, and the key for every instance lookup in this class.
     */
    private String namespace;

    public RemoteConfigManager(String namespace) {
        this.namespace = namespace;
    }

    private Map<String, RemoteConfigValue> getConfigMap() {
        return getRemoteConfig().getAll();
    }

    /**
     * 激活已拉取的配置
     */
    public void activate() {
        // The start time is taken before activate is called, so the logged cost covers the whole
        // asynchronous activation up to the callback; the thread name shows where the callback
        // ran.
        final long startTimeMillis = System.currentTimeMillis();
        getRemoteConfig().activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (CameraLogger.isDebugEnabled()) {
                    CameraLogger.error(TAG, "on activate complete! cost time:"
                            + (System.currentTimeMillis() - startTimeMillis) + " threadName:" + Thread.currentThread().getName());
                }
            }
        });
    }

    public void addConfigInfoListener(OnCompleteListener<ConfigResult> listener) {
        // This starts initialization without applying any settings, unlike ensureInitialized
        // below; the listener receives the ConfigResult task.
        getRemoteConfig().ensureInitialized().addOnCompleteListener(listener);
    }

    public void addFetchAndActivateListener(OnCompleteListener<Boolean> listener) {
        // Each call invokes fetchAndActivate again and attaches the listener to the task that this
        // call returns.
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(listener);
    }

    public void fetchAndActivate() {
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // Server errors are logged with their HTTP status, other failures with their
                // message or "exception null". The stack trace goes through debugError, which also
                // checks the debug flag, so it needs both switches on.
                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    if (e instanceof RemoteConfigServerException) {
                        RemoteConfigServerException exception = (RemoteConfigServerException) e;
                        if (CameraLogger.isDebugEnabled()) {
                            CameraLogger.error(TAG, "StrategyKey fetchAndActive error code:" + exception.getHttpStatusCode());
                        }
                    } else {
                        if (CameraLogger.isDebugEnabled()) {
                            CameraLogger.error(TAG, "StrategyKey fetchAndActive error:" + (e == null ? "exception null" : e.getMessage()));
                        }
                    }
                    if (CameraLogger.isStackTraceEnabled()) {
                        CameraLogger.debugError(TAG, "StrategyKey fetchAndActive error!", e);
                    }
                    return;
                }
                if (CameraLogger.isDebugEnabled()) {
                    CameraLogger.debug(TAG, "StrategyKey  " + namespace + " fetch result:" + (task == null ? " null " : task.getResult()));
                }
            }
        });
    }

    /**
     * 获取远端配置
     */
    public RemoteConfig getRemoteConfig() {
        return RemoteConfig.getInstance(namespace);
    }

    /**
     * 设置远端配置
     */
    public void ensureInitialized(boolean isDeveloperMode, long intervalInSecond) {
        RemoteConfig remoteConfig = getRemoteConfig();
        // In developer mode no settings are applied, so intervalInSecond is ignored and the
        // instance keeps its earlier settings.
        if (!isDeveloperMode) {
            RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
            builder.setFetchIntervalInSeconds(intervalInSecond);
            builder.setMinFetchIntervalInSeconds(MIN_FETCH_INTERVAL);
            builder.setDeveloperModeEnabled(false);
            remoteConfig.setConfigSettings(builder.build());
        }
        final long startTimeMillis = System.currentTimeMillis();
        remoteConfig.ensureInitialized().addOnCompleteListener(new OnCompleteListener<ConfigResult>() {
            @Override
            public void onComplete(Task<ConfigResult> task) {
                if (CameraLogger.isDebugEnabled()) {
                    CameraLogger.error(TAG, "ensureInitialized! cost time:"
                            + (System.currentTimeMillis() - startTimeMillis) + " threadName:" + Thread.currentThread().getName());
                }
                // A failed task is handled like a null result: it is logged and the method returns
                // without rethrowing.
                ConfigResult configInfo = task.isSuccessful() ? task.getResult() : null;
                if (configInfo == null) {
                    if (CameraLogger.isDebugEnabled()) {
                        CameraLogger.debug(TAG, "ensureInitialized configInfo == null");
                    }
                    return;
                }
                if (CameraLogger.isDebugEnabled()) {
                    CameraLogger.debug(TAG, "ensureInitialized lastFetchStatus:"
                            + configInfo.getStatus() + " getFetchTimeMillis:" + configInfo.getFetchTime()
                            + " getConfigSettings:" + configInfo.getSettings());

                }
            }
        });
    }

    /**
     * The map goes to the instance unchanged; the maps built by ReflectionUtil have this shape.
     */
    public void setDefaults(@NonNull Map<String, Object> object) {
        getRemoteConfig().setDefaults(object);
    }
}
