/*
 * Handles broadcasts carrying the actions from ABTestingActions. A request action asks
 * ABTestingManager to fetch codes, forced or not by a boolean extra, and a get action has
 * ABTestingBroadcastSender publish the current codes from a background thread. Any other action is
 * ignored.
 */
package com.renvozo.library.abtesting.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

//**************************************************
//When you develop app with this library, if you want to request/get ABTesting code,
// you can send this broadcast with an action from ABTestingActions
//**************************************************
public class ABTestingBroadcastReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "ABTestingBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.start(51888);
        // The empty-action check also keeps the string switch below from throwing on a null
        // action.
        if (context == null || intent == null || TextUtils.isEmpty(intent.getAction())) {
            AnrTracer.end(51888);
            return;
        }

        String action = intent.getAction();

        switch (action) {
            case ABTestingActions.ACTION_REQUEST_ABTESTING_CODE:
                AnalyticsLog.debug(LOG_TAG, "onReceive: ACTION_REQUEST_ABTESTING_CODE");
                // The extra defaults to false, so a request without it takes the non-forced path.
                boolean isForce = intent.getBooleanExtra(ABTestingActions.EXTRA_REQUEST_FORCE, false);
                if (isForce) {
                    ABTestingManager.forceRequestABTestingCode(context);
                } else {
                    ABTestingManager.requestABTestingCode(context, false);
                }
                break;
            case ABTestingActions.ACTION_GET_ABTESTING_CODE:
                AnalyticsLog.debug(LOG_TAG, "onReceive: ACTION_GET_ABTESTING_CODE");
                ABTestingBroadcastSender.sendCodeInBackground(context);
                break;
        }
        AnrTracer.end(51888);
    }
}
