/*
 * Runs a native effect from an input Bitmap into an output Bitmap, given an orientation, a float
 * matrix and an eyebrow-restore flag, and logs a debug message when the native call reports
 * failure. The static initializer loads the native libraries once, before cleanFleck can run.
 */
package com.renvozo.mtlab.beautyplus.imageproc;

import android.graphics.Bitmap;
import android.util.Log;

import com.renvozo.core.types.NDebug;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MeituFleckCleaner {
    private static native boolean nativeRunEffect(Bitmap inputBitmap, Bitmap outputBitmap, int orientation, float[] alphaMat, boolean restoreEyebrow);

    /**
     * Returns the native result unchanged; false is logged through NDebug, not thrown.
     */
    public static boolean cleanFleck(Bitmap inputBitmap, Bitmap outputBitmap, int orientation, float[] alphaMat, boolean resotreEyebrow) {
        AnrTracer.traceBegin(62327);
        boolean ret = nativeRunEffect(inputBitmap, outputBitmap, orientation, alphaMat, resotreEyebrow);
        if (!ret) {
            NDebug.d(NDebug.TAG, "Fail to clean fleck!");
        }
        AnrTracer.traceEnd(62327);
        return ret;
    }

    static {
        AnrTracer.traceBegin(62328);
        // Load failures are caught and printed so class initialization completes; a missing
        // library then shows up as UnsatisfiedLinkError at the native call.
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            Log.e("MeituFleckCleaner", "gnustl_shared load fail");
            e.printStackTrace();
        }
        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable e) {
            Log.e("MeituFleckCleaner", "c++_shared load fail");
            e.printStackTrace();
        }
        try {
            // Shares a try with yuv, so if yuv fails this library is not loaded.
            System.loadLibrary("yuv");
            System.loadLibrary("beautyplusJNI");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.traceEnd(62328);
    }
}
