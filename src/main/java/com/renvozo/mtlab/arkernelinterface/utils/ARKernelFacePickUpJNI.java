/*
 * Passes a touch point, view size, field of view, mesh count and a model array to native code and
 * returns the float array it computes, with the call wrapped in AnrTracer begin and end markers
 * that share one id.
 */
package com.renvozo.mtlab.arkernelinterface.utils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.arkernelinterface.ARKernelInterfaceNativeBasicClass;

public class ARKernelFacePickUpJNI extends ARKernelInterfaceNativeBasicClass {
    private static native float[] nativeProcessDirectionByTouch(int meshCount, float touchX, float touchY, int viewWidth, int viewHeight, float fov, float[] model);

    public static float[] processDirectionByTouch(int meshCount, float touchX, float touchY, int viewWidth, int viewHeight, float fov, float[] model) {
        AnrTracer.traceBegin(59367);
        // The native result is returned unchanged, with no null or length check in Java.
        float[] toRet = nativeProcessDirectionByTouch(meshCount, touchX, touchY, viewWidth, viewHeight, fov, model);
        AnrTracer.traceEnd(59367);
        return toRet;
    }
}
