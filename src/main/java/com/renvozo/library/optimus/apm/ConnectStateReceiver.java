/*
 * Watches connectivity and Wi-Fi network-state broadcasts through one receiver per process, and
 * switches UploadRecordCache on or off when the mobile connection state changes. register must run
 * first: it installs the receiver and initializes UploadRecordCache, both once, under the class
 * lock. The static connected flag is shared across broadcasts and holds the last state pushed to
 * the cache.
 */
package com.renvozo.library.optimus.apm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.ApmLog;

/**
 * 网络连接状态更改监听.
 */
public class ConnectStateReceiver extends BroadcastReceiver {

    private String tag = ConnectStateReceiver.class.getName();

    /**
     * Starts false, so the first broadcast that finds a connected mobile network enables the
     * cache.
     */
    private static boolean connected;

    private static boolean registered;

    static {
        AnrTracer.enter(55527);
        connected = false;
        registered = false;
        AnrTracer.exit(55527);
    }

    public static void register(Context context) {
        synchronized (ConnectStateReceiver.class) {
            AnrTracer.enter(55525);
            if (!registered) {
                registered = true;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                context.registerReceiver(new ConnectStateReceiver(), intentFilter);
                UploadRecordCache.initialize(context);
            }
            AnrTracer.exit(55525);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.enter(55526);
        try {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) ||
                    intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {

                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                boolean curConnect = false;

                // Only the TYPE_MOBILE entry is read; a null entry counts as not connected.
                NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (netInfo != null) {
                    curConnect = netInfo.isConnected();
                }

                // setEnabled is called only on a change, so repeated broadcasts with the same
                // state do nothing.
                if (curConnect != connected) {
                    connected = curConnect;
                    UploadRecordCache.setEnabled(curConnect);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a null action, is logged and the broadcast is
            // dropped.
            ApmLog.error("onReceive error.", e);
        }
        AnrTracer.exit(55526);
    }
}
