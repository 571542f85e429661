/*
 * Static helpers that size images to fit a bounding box while keeping their aspect ratio, check
 * whether a NativeBitmap still holds usable pixels, recycle it and downscale it. Size results are
 * two-element arrays holding width then height. The bitmap variants return {-1, -1} when isValid
 * rejects the input.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BitmapUtils {
    private static final String TAG = "ImageProcessWrapper";

    /**
     * Takes a source width and height, then a box width and height. Only the longer sides are
     * compared: if the source's longer side is shorter, the source size is returned unchanged.
     * Otherwise one box side is kept and the other is scaled from it; e.g. 4000x3000 into
     * 1000x1000 has ratio 0.75, not above 1, so the result is 1000x750.
     */
    public static int[] calcFitSize(int i2, int i3, int i4, int i5) {
        AnrTracer.recordExit(34368);
        int[] iArr = new int[2];
        if (Math.max(i2, i3) < Math.max(i4, i5)) {
            iArr[0] = i2;
            iArr[1] = i3;
        } else {
            if (((float) i3) / ((float) i2) > ((float) i5) / ((float) i4)) {
                i4 = (int) (i2 * i5 / (float) i3);
            } else {
                i5 = (int) (i3 * i4 / (float) i2);
            }
            iArr[0] = i4;
            iArr[1] = i5;
        }
        AnrTracer.recordEnter(34368);
        return iArr;
    }

    /**
     * Same rule as calcFitSize, with the bitmap's own width and height as the source.
     */
    public static int[] calcBitmapFitSize(NativeBitmap nativeBitmap, int i2, int i3) {
        AnrTracer.recordExit(34369);
        int[] iArr = new int[2];
        if (!isValid(nativeBitmap)) {
            iArr[1] = -1;
            iArr[0] = -1;
            AnrTracer.recordEnter(34369);
            return iArr;
        }
        int width = nativeBitmap.getWidth();
        int height = nativeBitmap.getHeight();
        if (Math.max(width, height) < Math.max(i2, i3)) {
            iArr[0] = width;
            iArr[1] = height;
        } else {
            if (((float) height) / ((float) width) > ((float) i3) / ((float) i2)) {
                i2 = (int) (width * i3 / (float) height);
            } else {
                i3 = (int) (height * i2 / (float) width);
            }
            iArr[0] = i2;
            iArr[1] = i3;
        }
        AnrTracer.recordEnter(34369);
        return iArr;
    }

    /**
     * Unlike calcFitSize, scales whenever either side exceeds its own bound. If the height/width
     * ratio is at least the box's, the box height is kept, otherwise the box width; e.g. 2000x1000
     * within 800x800 has ratio 0.5, below 1, so the result is 800x400.
     */
    public static int[] calcBitmapSizeWithin(NativeBitmap nativeBitmap, int i2, int i3) {
        AnrTracer.recordExit(34370);
        int[] iArr = new int[2];
        if (!isValid(nativeBitmap)) {
            iArr[1] = -1;
            iArr[0] = -1;
            AnrTracer.recordEnter(34370);
            return iArr;
        }
        int width = nativeBitmap.getWidth();
        int height = nativeBitmap.getHeight();
        if (width > i2 || height > i3) {
            float f2 = height * 1.0f / width;
            float f5 = (float) i3;
            float f6 = (float) i2;
            if (f2 >= 1.0f * f5 / f6) {
                i2 = (int) (f5 / f2);
            } else {
                i3 = (int) (f6 * f2);
            }
        } else {
            i2 = width;
            i3 = height;
        }
        iArr[0] = i2;
        iArr[1] = i3;
        AnrTracer.recordEnter(34370);
        return iArr;
    }

    public static boolean isValid(NativeBitmap nativeBitmap) {
        boolean z = false;
        AnrTracer.recordExit(34365);
        // The null test must come first because the later checks call into the bitmap. A zero
        // native handle or a zero side also counts as unusable.
        if (nativeBitmap != null && !nativeBitmap.isRecycled() && nativeBitmap.nativeInstance() != 0 && nativeBitmap.getWidth() != 0 && nativeBitmap.getHeight() != 0) {
            z = true;
        }
        AnrTracer.recordEnter(34365);
        return z;
    }

    public static void recycleIfValid(NativeBitmap nativeBitmap) {
        AnrTracer.recordExit(34366);
        if (isValid(nativeBitmap)) {
            nativeBitmap.recycle();
        }
        AnrTracer.recordEnter(34366);
    }

    public static NativeBitmap scaleToMax(NativeBitmap nativeBitmap, int i2) {
        AnrTracer.recordExit(34367);
        if (!isValid(nativeBitmap)) {
            AnrTracer.recordEnter(34367);
            return null;
        }
        int width = nativeBitmap.getWidth();
        int height = nativeBitmap.getHeight();
        // Caps the longer side at i2; e.g. 3000x2000 with 1000 becomes 1000x666. When scaling
        // happens, the result comes from scale() and the source is not recycled here. Otherwise
        // the same instance is returned.
        int max = Math.max(width, height);
        if (max > i2) {
            if (width >= height) {
                height = (int) ((float) height * i2 / width);
                width = i2;
            } else {
                width = (int) ((float) width * i2 / height);
                height = i2;
            }
            NativeBitmap scale = nativeBitmap.scale(width, height);
            AnrTracer.recordEnter(34367);
            return scale;
        }
        AnrTracer.recordEnter(34367);
        return nativeBitmap;
    }
}
