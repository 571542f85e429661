/*
 * Holds a native face-data object for the filter engine and fills it from Android geometry types.
 * The native object is created as this Java object is constructed and freed in finalize, so its
 * lifetime follows garbage collection. nativeInstance() exposes the raw handle for other native
 * calls, and it must not be used once this object has been collected. Each setter passes this
 * handle, an int index and the flattened data to a native call.
 */
package com.renvozo.core;

import android.graphics.PointF;
import android.graphics.RectF;

import com.renvozo.core.types.NDebug;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MTFilterGLFaceData {
    /**
     * Set by nativeCreate during field initialization and final, so each Java object maps to
     * exactly one native handle for its whole life.
     */
    private final long nativeInstance = nativeCreate();

    @Override
    protected void finalize() throws Throwable {
        AnrTracer.recordExit(48793);
        try {
            NDebug.e(NDebug.TAG, "java finalize imageEffect FaceData obj address=" + this.nativeInstance);
            // Frees the native object; the finally block makes sure super.finalize runs even if
            // freeing throws.
            nativeFinalizer(this.nativeInstance);
        } finally {
            super.finalize();
            AnrTracer.recordEnter(48793);
        }
    }

    public long nativeInstance() {
        AnrTracer.recordExit(48788);
        long j = this.nativeInstance;
        AnrTracer.recordEnter(48788);
        return j;
    }

    private static native long nativeCreate();

    private static native void nativeFinalizer(long j);

    private static native boolean nativeSetFaceCount(long j, int i);

    private static native boolean nativeSetFaceRect(long j, int i, float[] fArr);

    private static native boolean nativeSetGender(long j, int i, int i2);

    private static native boolean nativeSetLandmark2D(long j, int i, int i2, float[] fArr);

    public void setFaceCount(int i) {
        AnrTracer.recordExit(48789);
        nativeSetFaceCount(this.nativeInstance, i);
        AnrTracer.recordEnter(48789);
    }

    public boolean setFaceLandmark2D(PointF[] pointFArr, int i) {
        AnrTracer.recordExit(48791);
        boolean z = false;
        if (pointFArr != null) {
            if (pointFArr.length > 0) {
                // Interleaves x and y: three points become six floats [x0,y0,x1,y1,x2,y2], sent
                // with the point count 3. A null or empty array returns false without a native
                // call, and a null element throws NullPointerException.
                float[] fArr = new float[(pointFArr.length * 2)];
                for (int i2 = 0; i2 < pointFArr.length; i2++) {
                    fArr[i2 * 2] = pointFArr[i2].x;
                    fArr[(i2 * 2) + 1] = pointFArr[i2].y;
                }
                z = nativeSetLandmark2D(this.nativeInstance, i, pointFArr.length, fArr);
            }
        }
        AnrTracer.recordEnter(48791);
        return z;
    }

    public void setFaceRect(RectF rect, int i) {
        AnrTracer.recordExit(48790);
        // Packs the rect as left, top, right, bottom. The native result is discarded, and a null
        // rect throws NullPointerException.
        nativeSetFaceRect(this.nativeInstance, i, new float[]{rect.left, rect.top, rect.right, rect.bottom});
        AnrTracer.recordEnter(48790);
    }

    public boolean setGender(int i, int i2) {
        AnrTracer.recordExit(48792);
        // The arguments are swapped: setGender(a, b) calls nativeSetGender(handle, b, a).
        boolean nativeSetGender = nativeSetGender(this.nativeInstance, i2, i);
        AnrTracer.recordEnter(48792);
        return nativeSetGender;
    }
}
