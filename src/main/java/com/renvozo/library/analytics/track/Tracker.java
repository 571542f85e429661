package com.renvozo.library.analytics.track;

import java.util.Map;

/**
 * Sends an event, alone, with one key and value, or with a map of parameters. An implementation
 * writes one of the two sets of names; each name of the other set calls it.
 */
public interface Tracker {
    default void track(String event) {
        trackEvent(event);
    }

    default void trackWithParams(String event, Map<String, String> paramMap) {
        trackEventParams(event, paramMap);
    }

    default void trackWithValue(String event, String key, String value) {
        trackEventParam(event, key, value);
    }

    default void trackEvent(String event) {
        track(event);
    }

    default void trackEventParams(String event, Map<String, String> paramMap) {
        trackWithParams(event, paramMap);
    }

    default void trackEventParam(String event, String key, String value) {
        trackWithValue(event, key, value);
    }

    default void trackEventWithParams(String event, Map<String, String> paramMap) {
        trackWithParams(event, paramMap);
    }
}
