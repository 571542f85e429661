// Stand-in for the native image core's basic effects (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false or 0.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

public class MteBaseEffectUtil {
    public static boolean CASDA(Bitmap bitmap, int threshold, int low, int high) {
        return false;
    }

    public static boolean minFilter(Bitmap bitmap, int radius) {
        return false;
    }

    public static float luminanceAverageThread(byte[] luminance, int width, int height, Object region) {
        return 0f;
    }
}
