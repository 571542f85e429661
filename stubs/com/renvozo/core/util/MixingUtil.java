// Stand-in for the native image core's masked blending (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.util;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;

public class MixingUtil {
    public static boolean mixingWidthMaskNew(NativeBitmap src, NativeBitmap dst, Bitmap mask, float alpha, int mode, boolean reverse) {
        return false;
    }

    public static boolean mixingWidthMask(NativeBitmap src, NativeBitmap dst, Bitmap mask, float alpha) {
        return false;
    }

    public static boolean alphaMix(NativeBitmap dst, NativeBitmap src, float alpha) {
        return false;
    }
}
