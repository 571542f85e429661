// Stand-in for the native image core's dark-circle removal (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;

public class RemoveBlackEyeProcessor {
    public static boolean removeBlackEye(Bitmap bitmap, Bitmap mask) {
        return false;
    }

    public static boolean autoRemoveBlackEye(NativeBitmap bitmap, Object faceInfo, Object facePoints, float alpha) {
        return false;
    }
}
