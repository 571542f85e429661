/*
 * Thin wrappers that pass their arguments unchanged to YuvUtils array routines, adding only
 * AnrTracer enter and exit markers; buffer sizes and formats are whatever those routines require.
 */
package com.renvozo.library.image;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.yuvutil.YuvUtils;

/**
 * RestrictTo LIBRARY limits use of these methods to the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class YuvConverter {
    public static void convertYuvFormat(byte[] input, byte[] output, int width, int height) {
        AnrTracer.enter(46010);
        YuvUtils.argb8888ToNv12Arrays(input, output, width, height);
        AnrTracer.exit(46010);
    }

    public static void transformYuvFrame(byte[] data, byte[] output, int width, int height, int rotationDegrees, int canvasWidth, int canvasHeight, boolean flipHorizontal, boolean flipVertical, byte[] outTmp) {
        AnrTracer.enter(46011);
        YuvUtils.nv21ToRgbaRotateScaleArrays(data, output, width, height, rotationDegrees, canvasWidth, canvasHeight, flipHorizontal, flipVertical, outTmp);
        AnrTracer.exit(46011);
    }

    /**
     * Delegates to YuvUtils.argb8888ToGrayArrays, with both offsets and size unchanged.
     */
    public static void copyPlane(byte[] from, int fromOffset, byte[] to, int toOffset, int size) {
        AnrTracer.enter(46012);
        YuvUtils.argb8888ToGrayArrays(from, fromOffset, to, toOffset, size);
        AnrTracer.exit(46012);
    }
}
