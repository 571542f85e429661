package com.elrovio.statistics.push;

import com.elrovio.statistics.StatisticsAgent;

/**
 * Reports a new or changed push token to the statistics service.
 */
public class PushTokenReporter {

    private static final String EVENT_PUSH_TOKEN = "push_token";
    private static final String KEY_TOKEN = "token";

    public static void report(String token) {
        StatisticsAgent.logEventWithPair(EVENT_PUSH_TOKEN, KEY_TOKEN, token);
    }
}
