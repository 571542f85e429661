/*
 * Broadcast receiver that drives the monitor. A timing broadcast triggers an immediate upload, but
 * only when reporting is enabled. A stat broadcast passes its connectionHost extra to the core,
 * and a connectivity change asks the core for a network check. Each branch that acts first
 * initializes the core with the application context.
 */
package com.renvozo.hubble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.renvozo.hubble.log.LogHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

public class KitReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.enter(129);
        context = context.getApplicationContext();
        boolean enable = Hubble.isReportEnabled();
        String action = intent.getAction();
        LogHolder.getLogger().debug("KitReceiver action : " + action + " enable=" + enable);
        // Removing the package name reduces per-app actions to the bare prefixes; actions that
        // match no case do nothing.
        switch (action.replace(context.getPackageName(), "")) {
            case HubbleConstants.ACTION_TIMING:
                if (!enable) {
                    AnrTracer.exit(129);
                    return;
                }
                Hubble.initCore(context).notifyUploadNow();
                break;
            case HubbleConstants.ACTION_STAT:
                Hubble.initCore(context);
                Hubble.setConnectionHost(intent.getStringExtra("connectionHost"));
                break;
            case ConnectivityManager.CONNECTIVITY_ACTION:
                Hubble.initCore(context).requestNetworkCheck();
                break;
        }
        AnrTracer.exit(129);
    }
}
