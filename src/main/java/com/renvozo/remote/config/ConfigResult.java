package com.renvozo.remote.config;

/**
 * What the last fetch left: when it ran, how it ended and the settings then in force.
 */
public interface ConfigResult {

    long getFetchTime();

    int getStatus();

    RemoteConfigSettings getSettings();

    /** Same as {@link #getStatus()}: one of RemoteConfig's LAST_FETCH_STATUS_ values. */
    default int getLastFetchStatus() {
        return getStatus();
    }

    /** Same as {@link #getFetchTime()}: when the last successful fetch ran, in milliseconds. */
    default long getFetchTimeMillis() {
        return getFetchTime();
    }

    /** Same as {@link #getSettings()}. */
    default RemoteConfigSettings getConfigSettings() {
        return getSettings();
    }
}
