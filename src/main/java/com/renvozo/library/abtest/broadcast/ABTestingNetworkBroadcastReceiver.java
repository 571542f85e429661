/*
 * Watches connectivity-change broadcasts and asks the manager to fetch codes when the network
 * becomes available. The last seen connection state is kept in a static Boolean, where null means
 * no connectivity broadcast has been handled yet in this process. The first broadcast seeds that
 * state and requests only if connected; later ones request only on a disconnected-to-connected
 * change.
 */
package com.renvozo.library.abtest.broadcast;

import com.renvozo.library.abtesting.ABTestingManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.NetworkUtil;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * ABTesting connection change BroadcastReceiver
 */
public class ABTestingNetworkBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "ABTestingBroadcast";

    /**
     * Static, so every receiver instance in the process compares against the same remembered
     * state.
     */
    private static Boolean lastNetworkConnected;

    static {
        AnrTracer.enter(50319);
        lastNetworkConnected = null;
        AnrTracer.exit(50319);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.enter(50318);
        // Early return still calls exit to keep enter and exit paired.
        if (context == null || intent == null || TextUtils.isEmpty(intent.getAction())) {
            AnrTracer.exit(50318);
            return;
        }

        String action = intent.getAction();
        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                boolean newNetworkConnected = NetworkUtil.isNetworkConnected(context);
                Log2.logDebug(TAG, "onReceive: CONNECTIVITY_ACTION connection:" + newNetworkConnected);

                if (lastNetworkConnected == null) {
                    // Seeding here means the first broadcast can never count as a transition; it
                    // requests only if already connected.
                    lastNetworkConnected = newNetworkConnected;
                    if (newNetworkConnected) {
                        Log2.logDebug(TAG, "requestABTestingCode on network available");
                        ABTestingManager.requestABTestingCodeOnNetworkAvailable(context);
                    }
                    AnrTracer.exit(50318);
                    return;
                }

                // from not connected-->connected: means network available
                if (newNetworkConnected && !lastNetworkConnected) {
                    // network available
                    Log2.logDebug(TAG, "requestABTestingCode on network available");
                    ABTestingManager.requestABTestingCodeOnNetworkAvailable(context);
                }
                // Updated after the check so the comparison uses the previous state; for states
                // false, true, true a request happens only on the second broadcast.
                lastNetworkConnected = newNetworkConnected;
                break;

            default:
                break;
        }
        AnrTracer.exit(50318);
    }
}
