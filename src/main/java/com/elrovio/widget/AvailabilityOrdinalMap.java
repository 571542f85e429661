/*
 * Lookup table from ArCoreApk.Availability ordinal to a switch index: 1, 2 and 3 for the three
 * listed constants and 0 for every other constant.
 */
package com.elrovio.widget;

import com.google.ar.core.ArCoreApk;
import com.renvozo.library.appcia.anr.AnrTracer;

class AvailabilityOrdinalMap {
    static final int[] ordinalMap;

    static {
        AnrTracer.enter(28754);
        ordinalMap = new int[ArCoreApk.Availability.values().length];
        try {
            // NoSuchFieldError is ignored so a missing constant leaves its slot at 0 instead of
            // failing class initialization.
            ordinalMap[ArCoreApk.Availability.SUPPORTED_INSTALLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        AnrTracer.exit(28754);
    }
}
