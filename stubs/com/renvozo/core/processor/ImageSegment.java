// Stand-in for the native image core's mask processing (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;

public class ImageSegment {
    public static boolean processMaskToAlpha(Bitmap mask, int mode) {
        return false;
    }

    public static boolean processMaskToAlphaByColor(Bitmap mask, int threshold) {
        return false;
    }

    public static boolean getMaskWithFocus(NativeBitmap mask, float x, float y) {
        return false;
    }
}
