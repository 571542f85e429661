/*
 * Runs a namespace's fetch and remembers its result across process restarts in the shared
 * preferences. fetch first checks the stored state: it returns the still-fresh stored config,
 * refuses as throttled, or records the attempt time and sends a request. After a request it
 * records failure, or success together with the time, ETag and config. The stored config is what
 * RemoteConfig activates through getFetchedConfig, and getInfo reports the stored status and time.
 */
package com.renvozo.remote.config.fetch;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.remote.config.RemoteConfig;
import com.renvozo.remote.config.RemoteConfigClientException;
import com.renvozo.remote.config.RemoteConfigException;
import com.renvozo.remote.config.RemoteConfigSettings;

import app.abtest.config.AbConfigSource;
import app.belneno.ConditionalUserPropertyHandler;
import remote.app.ConfigOptions;
import remote.instanceid.RemoteInstanceId;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Fetches one namespace's config and keeps what the last fetch left (its status, time, ETag and
 * config) in the namespace's preferences.
 */
public final class ConfigFetchHandler {

    /**
     * Holds RemoteConfig's LAST_FETCH_STATUS_ values. SUCCESS is -1, and a missing key reads as
     * NO_FETCH_YET (0).
     */
    private static final String LAST_FETCH_STATUS_KEY = "last_fetch_status";
    private static final String LAST_SUCCESSFUL_FETCH_TIME_KEY = "last_successful_fetch_time_in_millis";
    private static final String LAST_FETCH_ATTEMPT_TIME_KEY = "last_fetch_attempt_time_in_millis";
    /**
     * Sent with the next request. It changes only when a response carries a new one.
     */
    private static final String LAST_ETAG_KEY = "last_fetch_etag";
    private static final String FETCHED_CONFIG_KEY = "fetched_config";

    private final Context context;
    private final ConfigOptions options;
    private final String namespace;
    private final RemoteInstanceId instanceId;
    private final ConditionalUserPropertyHandler userProperties;
    private final AbConfigSource abConfigSource;
    /**
     * The same file RemoteConfig writes "activated_config" and "defaults" into, so the keys above
     * must not reuse those names.
     */
    private final SharedPreferences prefs;

    public ConfigFetchHandler(Context context, ConfigOptions options, String namespace, RemoteInstanceId instanceId,
                              ConditionalUserPropertyHandler userProperties, AbConfigSource abConfigSource, SharedPreferences prefs) {
        this.context = context;
        this.options = options;
        this.namespace = namespace;
        this.instanceId = instanceId;
        this.userProperties = userProperties;
        this.abConfigSource = abConfigSource;
        this.prefs = prefs;
    }

    /**
     * A config fetched within the settings' fetch interval is returned as cached without a request
     * (developer mode always asks the server). After a failed fetch, another one within the
     * minimum fetch interval is refused as throttled.
     */
    @WorkerThread
    public FetchResults.FetchResult fetch(RemoteConfigSettings settings) throws RemoteConfigException {
        // One timestamp serves every check, the stored attempt and success times, and the request
        // date.
        long now = System.currentTimeMillis();
        int lastStatus = getLastFetchStatus();
        if (!settings.isDeveloperModeEnabled()) {
            FetchedConfig stored = getFetchedConfig();
            // Before any success the stored time is 0, so sinceSuccess equals now and is always
            // past the interval.
            long sinceSuccess = now - prefs.getLong(LAST_SUCCESSFUL_FETCH_TIME_KEY, 0L);
            // Example: with a 43,200 s interval and a success 10 h ago, 36,000,000 < 43,200,000,
            // so the stored config is returned with no request and no write. This needs SUCCESS as
            // the last status, so a recent stored config is not reused after a failure.
            if (stored != null && lastStatus == RemoteConfig.LAST_FETCH_STATUS_SUCCESS
                    && sinceSuccess < TimeUnit.SECONDS.toMillis(settings.getFetchIntervalInSeconds())) {
                return FetchResults.FetchResult.cached(stored);
            }
            long sinceAttempt = now - prefs.getLong(LAST_FETCH_ATTEMPT_TIME_KEY, 0L);
            // A THROTTLED status counts as well, so the window runs from the last real attempt,
            // because refusals do not move the attempt time. Example: minimum 60 s and a failed
            // attempt 30 s ago means a refusal; 61 s after that attempt, a request goes out.
            if ((lastStatus == RemoteConfig.LAST_FETCH_STATUS_FAILURE || lastStatus == RemoteConfig.LAST_FETCH_STATUS_THROTTLED)
                    && sinceAttempt < TimeUnit.SECONDS.toMillis(settings.getMinFetchIntervalInSeconds())) {
                // Saved before the throw so that getInfo reports the refusal.
                prefs.edit().putInt(LAST_FETCH_STATUS_KEY, RemoteConfig.LAST_FETCH_STATUS_THROTTLED).apply();
                throw new RemoteConfigClientException("Fetch was throttled: the last fetch failed less than "
                        + settings.getMinFetchIntervalInSeconds() + " seconds ago.");
            }
        }
        // Written before the request, so a request that then fails still opens the throttle window
        // checked above.
        prefs.edit().putLong(LAST_FETCH_ATTEMPT_TIME_KEY, now).apply();

        FetchClient client = FetchClient.create(context, options, namespace,
                settings.getMinFetchIntervalInSeconds(), settings.getFetchTimeoutInSeconds());
        // When the source is disabled, null is sent in place of an A/B config.
        AbConfigSource.AbConfig abConfig = abConfigSource.isEnabled() ? abConfigSource.getConfig() : null;
        FetchResults.FetchResult result;
        // Only RemoteConfigException is caught here; any other exception passes on with the status
        // left unchanged.
        try {
            result = client.sendFetchRequest(instanceId.getOrCreateInstanceId(), getUserProperties(), abConfig,
                    prefs.getString(LAST_ETAG_KEY, null), new HashMap<String, String>(), new Date(now));
        } catch (RemoteConfigException e) {
            prefs.edit().putInt(LAST_FETCH_STATUS_KEY, RemoteConfig.LAST_FETCH_STATUS_FAILURE).apply();
            throw e;
        }
        // Status and success time go into one editor, so they are applied together.
        SharedPreferences.Editor editor = prefs.edit()
                .putInt(LAST_FETCH_STATUS_KEY, RemoteConfig.LAST_FETCH_STATUS_SUCCESS)
                .putLong(LAST_SUCCESSFUL_FETCH_TIME_KEY, now);
        if (result.getEtag() != null) {
            editor.putString(LAST_ETAG_KEY, result.getEtag());
        }
        // Without a config in the response, the config stored earlier stays, and getFetchedConfig
        // keeps returning it.
        if (result.getConfig() != null) {
            editor.putString(FETCHED_CONFIG_KEY, result.getConfig().toJson());
        }
        editor.apply();
        return result;
    }

    /**
     * Properties whose name or value is null are skipped, and values become text through
     * String.valueOf. When two properties share a name, the later one wins.
     */
    private Map<String, String> getUserProperties() {
        Map<String, String> properties = new HashMap<>();
        for (ConditionalUserPropertyHandler.Property property : userProperties.getProperties()) {
            if (property.name != null && property.value != null) {
                properties.put(property.name, String.valueOf(property.value));
            }
        }
        return properties;
    }

    /** The last config the server sent, or null before the first successful fetch. */
    @Nullable
    public FetchedConfig getFetchedConfig() {
        // The config is read from preferences on each call, so a config stored by an earlier
        // process is still found.
        return FetchedConfig.fromJson(prefs.getString(FETCHED_CONFIG_KEY, null));
    }

    public int getLastFetchStatus() {
        return prefs.getInt(LAST_FETCH_STATUS_KEY, RemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET);
    }

    /**
     * The fetch time is 0 until a fetch succeeds. The settings are passed through as given and are
     * not stored.
     */
    public SimpleConfigResult getInfo(RemoteConfigSettings settings) {
        return SimpleConfigResult.builder()
                .setFetchTime(prefs.getLong(LAST_SUCCESSFUL_FETCH_TIME_KEY, 0L))
                .setStatus(getLastFetchStatus())
                .setSettings(settings)
                .build();
    }
}
