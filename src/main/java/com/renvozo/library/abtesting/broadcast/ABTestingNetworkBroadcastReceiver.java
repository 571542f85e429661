/*
 * Watches connectivity changes and asks ABTestingManager to request codes when the network becomes
 * available. The last seen state lives in a static field shared by all instances for the life of
 * the process, so a request fires on the first broadcast only if it reports a connection, and
 * afterward only on a change from disconnected to connected.
 */
package com.renvozo.library.abtesting.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.abtesting.util.NetworkUtil;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ABTestingNetworkBroadcastReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "ABTestingBroadcast";
    /**
     * null means no connectivity broadcast has been handled yet in this process.
     */
    private static Boolean lastNetworkConnected;

    static {
        AnrTracer.start(51762);
        lastNetworkConnected = null;
        AnrTracer.end(51762);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.start(51761);
        if (context == null || intent == null || TextUtils.isEmpty(intent.getAction())) {
            AnrTracer.end(51761);
            return;
        }

        String action = intent.getAction();

        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                boolean isConnected = NetworkUtil.isNetworkConnected(context);
                AnalyticsLog.debug(LOG_TAG, "onReceive: CONNECTIVITY_ACTION connection:" + isConnected);

                if (lastNetworkConnected == null) {
                    lastNetworkConnected = isConnected;
                    if (isConnected) {
                        AnalyticsLog.debug(LOG_TAG, "requestABTestingCode on network available");
                        ABTestingManager.requestABTestingCodeOnNetworkAvailable(context);
                    }
                    break;
                }

                // Unboxing is safe here because the null case broke out above; e.g. states false,
                // true, true trigger one request, on the second broadcast.
                if (isConnected && !lastNetworkConnected) {
                    AnalyticsLog.debug(LOG_TAG, "requestABTestingCode on network available");
                    ABTestingManager.requestABTestingCodeOnNetworkAvailable(context);
                }

                lastNetworkConnected = isConnected;
                break;
        }
        AnrTracer.end(51761);
    }
}
