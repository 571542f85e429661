// Stand-in for the native image core's eye enlarging (com.renvozo.core SDK, not served): the pixels are left as they are and each call answers false.
package com.renvozo.core.processor;

import android.graphics.Bitmap;

import com.renvozo.core.face.InterPoint;
import com.renvozo.core.types.FaceData;

public class EyeZoomProcessor {
    public static boolean renderProc(Bitmap bitmap, FaceData faceData, InterPoint interPoint, float alpha) {
        return false;
    }
}
