// Stand-in for the native image core's lookup-table filter (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;

public class FilterProcessor {
    public static boolean renderLutProc(Bitmap bitmap, String lutPath, float alpha) {
        return false;
    }

    public static boolean renderLutProc(NativeBitmap bitmap, String lutPath, float alpha) {
        return false;
    }
}
