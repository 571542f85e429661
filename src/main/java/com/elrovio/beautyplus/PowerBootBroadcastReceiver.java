/*
 * After the device finishes booting, reschedules the app's push alarms through
 * PushNotificationScheduler, with the flag set to true. Failures are caught, so a scheduling error
 * does not crash the boot broadcast.
 */
package com.elrovio.beautyplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrovio.util.PushNotificationScheduler;
import com.renvozo.library.util.Debug.Debug;

public class PowerBootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7723);
        String action = intent.getAction();
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            try {
                PushNotificationScheduler.schedulePushAlarms(context, true);
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7723);
    }
}
