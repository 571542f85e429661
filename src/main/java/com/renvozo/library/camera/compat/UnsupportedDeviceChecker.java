/*
 * Reports whether the whole device is on a fixed list of unsupported devices, keyed by
 * manufacturer and model together.
 */
package com.renvozo.library.camera.compat;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;

public class UnsupportedDeviceChecker {
    private static final String[] unsupportedModels;

    static {
        AnrTracer.enter(46151);
        unsupportedModels = new String[]{"nubia NX531J", "vivo vivo Y22iL"};
        AnrTracer.exit(46151);
    }

    // Compares "<manufacturer> <model>" against the list.
    public static boolean isUnsupportedDevice() {
        AnrTracer.enter(46150);
        // With manufacturer "X" and model "Y" this builds "X Y". Entries must match it exactly,
        // including case and the single space.
        String device = Build.MANUFACTURER + " " + Build.MODEL;
        int unsupportedModelCount = unsupportedModels.length;
        for(int i = 0; i < unsupportedModelCount; i++) {
            if(unsupportedModels[i].contentEquals(device)) {
               AnrTracer.exit(46150);
               return true;
            }
        }

        AnrTracer.exit(46150);
        return false;
    }
}
