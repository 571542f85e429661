/*
 * Returns the network operator name when it can be read, and otherwise the caller's default. Any
 * failure along the way yields defVal instead of an exception.
 */
package com.renvozo.library.analytics.telephony;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.renvozo.library.analytics.util.SystemUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;

public class OperatorNameReader {
    public static String getOperatorNameOrDefault(Context context, String defVal) {
        AnrTracer.recordEnter(54110);
        try {
            // Without READ_PHONE_STATE, defVal is returned without touching TelephonyManager.
            if (!SystemUtils2.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                AnrTracer.recordExit(54110);
                return defVal;
            }
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                AnrTracer.recordExit(54110);
                return defVal;
            }
            // The name is read only when the SIM is ready. Any other SIM state, or a null name,
            // falls through to defVal.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                String name = telephonyManager.getNetworkOperatorName();
                if (name != null) {
                    AnrTracer.recordExit(54110);
                    return name;
                }
            }
        } catch (Exception e) {
            // Any exception returns defVal. Each return path calls recordExit exactly once.
            AnrTracer.recordExit(54110);
            return defVal;
        }
        AnrTracer.recordExit(54110);
        return defVal;
    }
}
