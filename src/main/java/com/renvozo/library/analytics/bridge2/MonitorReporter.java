/*
 * Forwards HTTP monitoring callbacks as local broadcasts. A single shared instance is registered
 * as an EventCallback, and each onEvent packs its arguments into an intent on the monitor action.
 * Events are dropped while TeemoContext has no instance.
 */
package com.renvozo.library.analytics.bridge2;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.analytics.EventCallback;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

final class MonitorReporter implements EventCallback {

    private static final MonitorReporter INSTANCE = new MonitorReporter();

    private static final String ACTION_MONITOR_EVENT = "com.renvozo.library.mtanalyticsmonitor.monitor_event";

    /**
     * This is the only type value sent, so every broadcast from this class is tagged as an HTTP
     * event.
     */
    private static final int TYPE_HTTP = 1;

    private static final String EXTRA_TYPE = "KEY_TYPE";
    private static final String EXTRA_HTTP_CODE = "KEY_HTTP_CODE";
    private static final String EXTRA_RESP_CODE = "KEY_RESP_CODE";
    private static final String EXTRA_ELAPSE_TIME = "KEY_ELAPSE_TIME";
    private static final String EXTRA_IS_CONNECTED = "KEY_IS_CONNECTED";
    private static final String EXTRA_ERROR_CODE = "KEY_ERROR_CODE";

    static MonitorReporter getInstance() {
        return INSTANCE;
    }

    @Override
    public void onEvent(int httpCode, String respCode, double elapseTime, boolean isConnected, int errorCode) {

        TeemoContext teemoContext = TeemoContext.getInstance();
        // Without a context there is no LocalBroadcastManager to send through, so the event is
        // silently discarded.
        if (teemoContext == null) {
            return;
        }

        Intent intent = new Intent(ACTION_MONITOR_EVENT);
        intent.putExtra(EXTRA_TYPE, TYPE_HTTP);
        intent.putExtra(EXTRA_HTTP_CODE, httpCode);
        intent.putExtra(EXTRA_RESP_CODE, respCode);
        intent.putExtra(EXTRA_ELAPSE_TIME, elapseTime);
        // Connectivity is sent as int 1 or 0 rather than as a boolean extra, so receivers must
        // read it with getIntExtra.
        intent.putExtra(EXTRA_IS_CONNECTED, isConnected ? 1 : 0);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);

        LocalBroadcastManager.getInstance(teemoContext.getContext())
                .sendBroadcast(intent);
    }
}
