/*
 * Reads SIM card details from the TelephonyManager: serial number, operator name and country ISO
 * code. Each method returns the caller's defValue instead of throwing when READ_PHONE_STATE is not
 * granted, the service is missing, the value is null, or any exception occurs; exceptions are not
 * logged. The operator name and country code are read only when the SIM state is READY, while the
 * serial number is read without a state check. Each method calls AnrTracer.enter on entry and the
 * matching exit before every return.
 */
package com.renvozo.library.optimus.apm.network;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.renvozo.library.appcia.anr.AnrTracer;

public class SimInfoUtils {

    /**
     * @param defValue default value if acquired simSerialNumber is null.
     */
    public static String getSimSerialNumber(Context context, String defValue) {
        AnrTracer.enter(55389);
        try {
            // A null context also ends here, because hasPermission returns false for it.
            if (!DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                AnrTracer.exit(55389);
                return defValue;
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                AnrTracer.exit(55389);
                return defValue;
            }
            // Unlike the other two getters, no SIM-ready check comes before this read, so an
            // absent SIM surfaces as a null result, which becomes defValue.
            String simSerialNumber = tm.getSimSerialNumber();
            AnrTracer.exit(55389);
            return simSerialNumber != null ? simSerialNumber : defValue;

        } catch (Exception ex) {
            // Exceptions such as a SecurityException thrown by the telephony call are swallowed,
            // and defValue is returned.
            AnrTracer.exit(55389);
            return defValue;
        }
    }

    /**
     * @param defValue default value if acquired SimOperatorName is null.
     */
    public static String getSimOperatorName(Context context, String defValue) {
        AnrTracer.enter(55390);
        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                AnrTracer.exit(55390);
                return defValue;
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                AnrTracer.exit(55390);
                return defValue;
            }

            // Any SIM state other than READY, such as absent or locked, yields defValue before the
            // operator name is read.
            if(tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                AnrTracer.exit(55390);
                return defValue;
            }

            // This is the name of the SIM operator, read only after the SIM-ready
            // check.
            String operatorName = tm.getSimOperatorName();
            AnrTracer.exit(55390);
            return operatorName != null ? operatorName : defValue;
        } catch (Exception ex) {
            AnrTracer.exit(55390);
            return defValue;
        }
    }

    /**
     * @param defValue default value if acquired SimCountryIso is null.
     */
    public static String getSimCountryIso(Context context, String defValue) {
        // Follows the same permission, service and SIM-ready checks as getSimOperatorName.
        AnrTracer.enter(55391);
        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                AnrTracer.exit(55391);
                return defValue;
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                AnrTracer.exit(55391);
                return defValue;
            }

            if(tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                AnrTracer.exit(55391);
                return defValue;
            }
            String simCountryIso = tm.getSimCountryIso();
            AnrTracer.exit(55391);
            // A null country code becomes defValue; an empty string is returned as it is.
            return simCountryIso != null ? simCountryIso : defValue;

        } catch (Exception ex) {
            AnrTracer.exit(55391);
            return defValue;
        }
    }
}
