// Stand-in for the native image core's eye brightening (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import com.renvozo.core.face.InterPoint;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;

public class EyeBrightProcessor {
    public static boolean brightProc(NativeBitmap bitmap, int radius, int strength) {
        return false;
    }

    public static boolean autoBrightEyeOstu(NativeBitmap bitmap, FaceData faceData, InterPoint interPoint, float alpha) {
        return false;
    }
}
