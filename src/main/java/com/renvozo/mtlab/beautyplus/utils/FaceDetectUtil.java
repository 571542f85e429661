/*
 * Computes an average brightness over a rectangle of a raw image buffer in native code. The static
 * initializer first loads two C++ runtimes and then beautyplusJNI, each in its own try. A failed
 * load is printed and skipped, so it never stops the class from initializing.
 */
package com.renvozo.mtlab.beautyplus.utils;

import android.graphics.RectF;
import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FaceDetectUtil {

    private static native int nativeCalculateAvgBrightness(byte[] bArr, int i, int i2, int i3, float f, float f2, float f3, float f4);

    public static int calculateAvgBrightness(byte[] src, int width, int height, int rotateDegree, RectF rectF) {
        AnrTracer.enter(62343);
        // A null or empty buffer, or a null rectangle, returns -1 without calling native code.
        // Width, height and rotation are passed on unchecked.
        if (src == null || src.length == 0) {
            AnrTracer.exit(62343);
            return -1;
        } else if (rectF == null) {
            AnrTracer.exit(62343);
            return -1;
        } else {
            // The rectangle is passed as four floats in the order left, top, right, bottom.
            int nativeCalculateAvgBrightness = nativeCalculateAvgBrightness(src, width, height, rotateDegree, rectF.left, rectF.top, rectF.right, rectF.bottom);
            AnrTracer.exit(62343);
            return nativeCalculateAvgBrightness;
        }
    }

    static {
        AnrTracer.enter(62344);
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable t) {
            Log.e("MeituFleckCleaner", "gnustl_shared load fail");
            t.printStackTrace();
        }
        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable t) {
            Log.e("MeituFleckCleaner", "c++_shared load fail");
            t.printStackTrace();
        }
        try {
            System.loadLibrary("beautyplusJNI");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.exit(62344);
    }
}
