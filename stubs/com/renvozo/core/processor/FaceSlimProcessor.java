// Stand-in for the native image core's face slimming (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;
import android.graphics.PointF;

public class FaceSlimProcessor {
    public static boolean renderProc(Bitmap bitmap, PointF start, PointF end, float radius, float strength) {
        return false;
    }
}
