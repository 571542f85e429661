package com.renvozo.remote.config;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renvozo.remote.abt.RemoteAbTesting;
import com.renvozo.remote.config.fetch.ConfigFetchHandler;
import com.renvozo.remote.config.fetch.FetchedConfig;

import app.abtest.config.AbConfigSource;
import remote.app.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote config of one namespace: defaults set by the app, configs fetched from the server, and
 * the fetched config that was last activated, whose values override the defaults.
 */
public class RemoteConfig {

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    private static final String ACTIVATED_CONFIG_KEY = "activated_config";
    private static final String DEFAULTS_KEY = "defaults";

    private final String namespace;
    private final Executor executor;
    private final SharedPreferences prefs;
    private final ConfigFetchHandler fetchHandler;
    private final RemoteAbTesting abTesting;
    private final AbConfigSource abConfigSource;

    private volatile RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();
    private volatile Map<String, String> defaults;
    private volatile FetchedConfig activated;

    RemoteConfig(String namespace, Executor executor, SharedPreferences prefs, ConfigFetchHandler fetchHandler,
                 RemoteAbTesting abTesting, AbConfigSource abConfigSource) {
        this.namespace = namespace;
        this.executor = executor;
        this.prefs = prefs;
        this.fetchHandler = fetchHandler;
        this.abTesting = abTesting;
        this.abConfigSource = abConfigSource;
        this.defaults = readDefaults(prefs.getString(DEFAULTS_KEY, null));
        this.activated = FetchedConfig.fromJson(prefs.getString(ACTIVATED_CONFIG_KEY, null));
    }

    /**
     * The instance of the namespace; throws IllegalStateException while the remote services are not
     * initialized.
     */
    @NonNull
    public static RemoteConfig getInstance(@NonNull String namespace) {
        return ServiceRegistry.getInstance().get(ConfigBackend.class).get(namespace);
    }

    /**
     * Completes with what the last fetch left and the settings in force.
     */
    @NonNull
    public Task<ConfigResult> ensureInitialized() {
        return Tasks.call(executor, new Callable<ConfigResult>() {
            @Override
            public ConfigResult call() {
                return fetchHandler.getInfo(settings);
            }
        });
    }

    /**
     * Fetches (or takes the still fresh last fetch) and activates it. Completes with true when a
     * newer config was activated; fails with the fetch's RemoteConfigException.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                fetchHandler.fetch(settings);
                return activateFetched();
            }
        });
    }

    /**
     * Completes with true when the last fetched config was newer than the active one and now
     * replaces it.
     */
    @NonNull
    public Task<Boolean> activate() {
        return Tasks.call(executor, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activateFetched();
            }
        });
    }

    private synchronized boolean activateFetched() {
        FetchedConfig fetched = fetchHandler.getFetchedConfig();
        FetchedConfig previous = activated;
        if (fetched == null || (previous != null && !fetched.getFetchTime().after(previous.getFetchTime()))) {
            return false;
        }
        activated = fetched;
        prefs.edit().putString(ACTIVATED_CONFIG_KEY, fetched.toJson()).apply();
        abTesting.replaceAllExperiments(previous == null ? null : previous.getExperiments(), fetched.getExperiments());
        // The fetch clients keep the AB codes the server answered with in the config's tag.
        if (abConfigSource.isEnabled() && fetched.getEtag() != null) {
            abConfigSource.updateCodes(fetched.getEtag());
        }
        return true;
    }

    /**
     * Every key of the defaults and of the active config; an active remote value wins over the
     * default of the same key.
     */
    @NonNull
    public Map<String, RemoteConfigValue> getAll() {
        Map<String, RemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            all.put(entry.getKey(), new RemoteConfigValue(entry.getValue(), RemoteConfigValue.VALUE_SOURCE_DEFAULT));
        }
        FetchedConfig config = activated;
        if (config != null) {
            for (Map.Entry<String, String> entry : config.getEntries().entrySet()) {
                all.put(entry.getKey(), new RemoteConfigValue(entry.getValue(), RemoteConfigValue.VALUE_SOURCE_REMOTE));
            }
        }
        return all;
    }

    public void setConfigSettings(@NonNull RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Replaces the defaults; values are kept as text (byte arrays as UTF-8 text).
     */
    public void setDefaults(@NonNull Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                values.put(entry.getKey(), new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8));
            } else if (value != null) {
                values.put(entry.getKey(), value.toString());
            }
        }
        this.defaults = values;
        prefs.edit().putString(DEFAULTS_KEY, new JSONObject(values).toString()).apply();
    }

    public String getNamespace() {
        return namespace;
    }

    private static Map<String, String> readDefaults(@Nullable String json) {
        Map<String, String> values = new HashMap<>();
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                java.util.Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    values.put(key, object.getString(key));
                }
            } catch (JSONException ignored) {
                // Unreadable stored defaults count as none.
            }
        }
        return values;
    }
}
