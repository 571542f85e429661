/*
 * Exposes one static call into native code, named for creating a crash. The static initializer
 * loads both C++ runtimes and beautyplusJNI, each in its own try. Load failures are only printed,
 * so a missing library surfaces as an UnsatisfiedLinkError when the native method is first called.
 */
package com.renvozo.mtlab.beautyplus.utils;

import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MeituCrashUtil {
    private static native void nCreateCrash();

    public static void createCrash() {
        AnrTracer.enter(62347);
        nCreateCrash();
        AnrTracer.exit(62347);
    }

    static {
        AnrTracer.enter(62348);
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            System.loadLibrary("beautyplusJNI");
        } catch (Throwable t) {
            Log.e("MeituCrashUtil", "beautyplusJNI load fail");
            t.printStackTrace();
        }
        AnrTracer.exit(62348);
    }
}
