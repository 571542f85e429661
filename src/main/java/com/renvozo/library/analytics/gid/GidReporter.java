/*
 * Sends a "gid_get_fail" analytics event describing a failed GID fetch, and keeps numeric error
 * codes and event types as nested constant holders.
 */
package com.renvozo.library.analytics.gid;

import com.renvozo.library.analytics.apps.EventCollector;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

public class GidReporter {
    /**
     * A fresh EventCollector is made on each call and bound to the shared dispatcher only when a
     * TeemoContext instance exists; onResult is called either way.
     */
    public static void reportFailure(int errorCode, int type, int retryCount, String errorInfo) {
        EventCollector eventCollector = new EventCollector();
        TeemoContext teemoContext = TeemoContext.getInstance();
        if (teemoContext != null) {
            teemoContext.getDispatcher().bindSubject(eventCollector);
        }

        // Every extra is sent as a string, so errorCode 1003, type 2 and retryCount 4 arrive as
        // "1003", "2" and "4", while errorInfo is passed through unchanged.
        eventCollector.onResult(new IntentRule(2, 1, "gid_get_fail", 0L, 0,
                new IntentRule.IntentExtra("error_code", String.valueOf(errorCode)),
                new IntentRule.IntentExtra("type", String.valueOf(type)),
                new IntentRule.IntentExtra("retry_num", String.valueOf(retryCount)),
                new IntentRule.IntentExtra("error_info", errorInfo)));
    }

    public static class ErrorCode {
        public static final int CODE_1001 = 1001;
        public static final int CODE_1002 = 1002;
        public static final int CODE_1003 = 1003;
        public static final int CODE_1004 = 1004;
        public static final int CODE_1005 = 1005;
        public static final int CODE_1007 = 1007;
        public static final int CODE_1008 = 1008;
        public static final int CODE_1009 = 1009;
    }

    public static class EventType2 {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
    }
}
