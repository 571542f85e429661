// Stand-in for the native image core's crop (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Rect;

import com.renvozo.core.types.NativeBitmap;

public class ImageEditProcessor {
    public static boolean cut(NativeBitmap bitmap, Rect rect) {
        return false;
    }
}
