package com.renvozo.library.analytics.callback;

import java.util.Set;

/**
 * Reads the cloud control config: the app list switch with its white and black lists, upload
 * limits and times, and debug event flags.
 */
public interface ConfigReader {
    boolean hasFlag(String flag);

    int getLimit(int defaultLimit);

    boolean isEnabled();

    Set<String> getKeys();

    int getInterval(int defaultInterval);

    int getRetryCount(int defaultCount);

    int getBatchSize(int defaultSize);

    Set<String> getNames();

    /**
     * The session timeout is the config's session time (getInterval).
     */
    default int getSessionTimeout(int defaultTimeout) {
        return getInterval(defaultTimeout);
    }

    /**
     * The trace limit is the config's trace info count (getRetryCount).
     */
    default int getTraceLimit(int defaultLimit) {
        return getRetryCount(defaultLimit);
    }
}
