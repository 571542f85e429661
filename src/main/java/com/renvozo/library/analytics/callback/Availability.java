package com.renvozo.library.analytics.callback;

/**
 * Answers whether a cloud-controlled feature is available.
 */
public interface Availability {
    boolean isAvailable();
}
