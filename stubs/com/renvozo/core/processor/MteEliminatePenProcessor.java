// Stand-in for the native image core's eliminate pen (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;

public class MteEliminatePenProcessor {
    public static boolean eliminatePen(NativeBitmap bitmap, Bitmap mask) {
        return false;
    }
}
