package com.renvozo.remote.config;

/**
 * What the last fetch left: when it ran, how it ended and the settings then in force.
 */
public interface ConfigResult {

    long getFetchTime();

    int getStatus();

    RemoteConfigSettings getSettings();
}
