/*
 * Creates one RemoteConfig per namespace on first request and returns that same instance
 * afterwards. The fetch handler and the RemoteConfig it builds share one preferences file, so
 * fetch state, the fetched config, the activated config and the defaults of a namespace all live
 * in the same place. Every namespace shares the registry options, the instance id, the A/B testing
 * and the property store.
 */
package com.renvozo.remote.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.remote.abt.RemoteAbTesting;
import com.renvozo.remote.config.fetch.ConfigFetchHandler;

import app.abtest.config.AbConfigSource;
import app.belneno.ConditionalUserPropertyHandler;
import f.k.g0.e.executor.RemoteExecutors;
import remote.app.ServiceRegistry;
import remote.instanceid.RemoteInstanceId;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote config component of {@link ServiceRegistry}: one {@link RemoteConfig} per namespace,
 * each with its own preferences file.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ConfigBackend {

    /**
     * Joined with the namespace to name the preferences file, so namespace "main" uses file
     * "remote_config_main".
     */
    private static final String PREFS_PREFIX = "remote_config_";

    private final Context context;
    private final ServiceRegistry registry;
    private final RemoteInstanceId instanceId;
    private final RemoteAbTesting abTesting;
    private final ConditionalUserPropertyHandler userProperties;
    private final AbConfigSource abConfigSource;
    /**
     * Filled only by get and never cleared, so each namespace keeps its first instance for as long
     * as this backend lives.
     */
    private final Map<String, RemoteConfig> instances = new HashMap<>();

    public ConfigBackend(Context context, ServiceRegistry registry, RemoteInstanceId instanceId, RemoteAbTesting abTesting,
                         ConditionalUserPropertyHandler userProperties, AbConfigSource abConfigSource) {
        this.context = context;
        this.registry = registry;
        this.instanceId = instanceId;
        this.abTesting = abTesting;
        this.userProperties = userProperties;
        this.abConfigSource = abConfigSource;
    }

    @NonNull
    public synchronized RemoteConfig get(@NonNull String namespace) {
        // The method is synchronized, so two threads asking for a new namespace at once still get
        // a single instance.
        RemoteConfig config = instances.get(namespace);
        if (config == null) {
            // This one preferences object goes to both the fetch handler and the RemoteConfig;
            // their keys must stay distinct.
            SharedPreferences prefs = context.getSharedPreferences(PREFS_PREFIX + namespace, Context.MODE_PRIVATE);
            ConfigFetchHandler fetchHandler = new ConfigFetchHandler(context, registry.getOptions(), namespace, instanceId,
                    userProperties, abConfigSource, prefs);
            config = new RemoteConfig(namespace, RemoteExecutors.getPool(), prefs, fetchHandler, abTesting, abConfigSource);
            instances.put(namespace, config);
        }
        return config;
    }
}
