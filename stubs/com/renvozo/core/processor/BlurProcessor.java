// Stand-in for the native image core's blur effects (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;

public class BlurProcessor {
    public static boolean stackBlur_bitmap(Bitmap bitmap, int radius) {
        return false;
    }

    public static boolean stackBlur_bitmap(Bitmap bitmap, int radius, boolean keepAlpha) {
        return false;
    }

    public static boolean stackBlur(NativeBitmap bitmap, int radius) {
        return false;
    }

    public static boolean motionBlur(NativeBitmap bitmap, float angle, float distance) {
        return false;
    }

    public static boolean mosaicBlock(NativeBitmap bitmap, int blockSize) {
        return false;
    }

    public static boolean radiusZoomBlur(NativeBitmap bitmap, int radius) {
        return false;
    }

    public static boolean defocus(NativeBitmap bitmap, FaceData faceData, NativeBitmap mask, String kernelPath,
                                  String lutPath, int type, float degree, int alpha) {
        return false;
    }
}
