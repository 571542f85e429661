/*
 * Handles two inbound actions: a query for the current codes is answered by having the sender
 * re-broadcast them, and a request action makes the manager fetch codes, forced or not according
 * to a boolean extra. Any other action is ignored.
 */
package com.renvozo.library.abtest.broadcast;

import com.renvozo.library.abtesting.ABTestingManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * ABTestingBroadcastReceiver
 */
public class ABTestingBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "ABTestingBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.enter(50521);
        // A missing context, intent or action ends the call early, and exit is called on that path
        // too so each enter stays paired with an exit.
        if (context == null || intent == null || TextUtils.isEmpty(intent.getAction())) {
            AnrTracer.exit(50521);
            return;
        }

        String action = intent.getAction();
        switch (action) {
            case BroadcastActions.GET_ABTESTING_CODE_ACTION:
                Log2.logDebug(TAG, "onReceive: ACTION_GET_ABTESTING_CODE");
                ABTestingBroadcastSender.sendCurrentABTestingCode(context);
                break;

            case BroadcastActions.REQUEST_ABTESTING_CODE_ACTION:
                Log2.logDebug(TAG, "onReceive: ACTION_REQUEST_ABTESTING_CODE");
                // When the extra is absent it reads as false, so a plain request reaches
                // requestABTestingCode with false rather than the forced path.
                boolean force = intent.getBooleanExtra(BroadcastActions.REQUEST_PARAM_FORCE_KEY, false);
                if (force) {
                    ABTestingManager.forceRequestABTestingCode(context);
                } else {
                    ABTestingManager.requestABTestingCode(context, false);
                }
                break;

            default:
                break;
        }
        AnrTracer.exit(50521);
    }
}
