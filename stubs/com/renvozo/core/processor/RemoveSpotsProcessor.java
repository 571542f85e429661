// Stand-in for the native image core's spot removal (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;

public class RemoveSpotsProcessor {
    public static boolean removeSpots2(NativeBitmap bitmap, Bitmap mask) {
        return false;
    }
}
