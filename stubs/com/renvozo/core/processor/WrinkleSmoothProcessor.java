// Stand-in for the native image core's wrinkle smoothing (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;

public class WrinkleSmoothProcessor {
    public static boolean wrinkleCleanerManual(Bitmap bitmap, Bitmap mask, Rect rect, int strength) {
        return false;
    }

    public static boolean wrinkleCleanerAuto(NativeBitmap bitmap, Bitmap wrinkleMask, Bitmap luminance, FaceData faceData, int strength) {
        return false;
    }

    public static boolean wrinkleCleanerAuto(Bitmap bitmap, Bitmap wrinkleMask, Bitmap luminance, FaceData faceData, int strength) {
        return false;
    }
}
