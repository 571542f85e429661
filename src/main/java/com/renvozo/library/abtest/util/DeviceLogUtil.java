/*
 * Writes a debug line with the device's Android ID and IMEI, then the given message, both under
 * ABTestTAG, but only when AbTestManager reports a test environment; otherwise nothing is logged.
 * The IDs come from EventDeviceInfoHelper using the AbTestManager singleton.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DeviceLogUtil {
    public static final String TAG = "ABTestTAG";

    public static void logWithDeviceInfo(String message) {
        AnrTracer.enter(50188);
        if (AbTestManager.getInstance().isTestEnv()) {
            String imeiForEvent = EventDeviceInfoHelper.getImeiForEvent(AbTestManager.getInstance());
            String androidIdForEvent = EventDeviceInfoHelper.getAndroidIdForEvent(AbTestManager.getInstance());
            StringBuilder sb = new StringBuilder();
            sb.append("androidId: ");
            sb.append(androidIdForEvent);
            sb.append(", IMEI: ");
            sb.append(imeiForEvent);
            Log2.logDebug("ABTestTAG", sb.toString());
            Log2.logDebug("ABTestTAG", message);
        }
        AnrTracer.exit(50188);
    }
}
