/*
 * Wraps a native brush engine through a handle. The constructor creates the engine with nCreate,
 * and each public method forwards to native code only while the handle is nonzero. release frees
 * the engine and zeroes the handle, after which calls become no-ops that return 0, false or a
 * zeroed array. The touch methods pass the Java-side brushScale along with each call's opacity and
 * color scale. The class adds the Brush library to the ones the base constructor loads.
 */
package com.renvozo.brush;

import android.graphics.Bitmap;
import android.util.Log;

import com.renvozo.beautypluseffecttools.MTOverseasBaseFilter;
import com.renvozo.library.appcia.anr.AnrTracer;
import nativelibs.loading.util.NativeLibraryLoader;

public class MTABBrushFilter extends MTOverseasBaseFilter {

    private static final String TAG = "MTABBrushFilter";
    /**
     * Kept in Java rather than native state and appended to every touch call. The default 1.0
     * applies until setBrushScale changes it.
     */
    private float brushScale = 1.0f;

    /**
     * The base constructor has already run the overriding loadMTFilterLibrary by now, so Brush
     * load has been attempted. If nCreate is not linked, the handle stays 0 and all native-backed
     * methods return their defaults.
     */
    public MTABBrushFilter() {
        try {
            nativeInstance = nCreate();
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "nCreate catch fail, loadLibrary and try again");
            nativeInstance = 0;

        }
    }

    /**
     * Only records trace enter and exit; no native state is touched.
     */
    public void reset() {
        AnrTracer.methodEnter(49211);
        AnrTracer.methodExit(49211);
    }

    /**
     * The handle is zeroed after nRelease so a second release, or any later call, skips native
     * code instead of reaching the released instance.
     */
    public void release() {
        AnrTracer.methodEnter(49212);
        if (isNativeInit()) {
            nRelease(nativeInstance);
            nativeInstance = 0;
        }
        AnrTracer.methodExit(49212);
    }

    /**
     * Returns 0 when there is no engine.
     */
    public int getResultTexture() {
        AnrTracer.methodEnter(49195);
        if (!isNativeInit()) {
            AnrTracer.methodExit(49195);
            return 0;
        }
        int resultTexture = nGetResultTexture(nativeInstance);
        AnrTracer.methodExit(49195);
        return resultTexture;
    }

    /**
     * Without an engine, both undo and redo queries report false.
     */
    public boolean canUndo() {
        AnrTracer.methodEnter(49202);
        if (!isNativeInit()) {
            AnrTracer.methodExit(49202);
            return false;
        }
        boolean canUndo = nCanUndo(nativeInstance);
        AnrTracer.methodExit(49202);
        return canUndo;
    }

    public boolean canRedo() {
        AnrTracer.methodEnter(49203);
        if (!isNativeInit()) {
            AnrTracer.methodExit(49203);
            return false;
        }
        boolean canRedo = nCanRedo(nativeInstance);
        AnrTracer.methodExit(49203);
        return canRedo;
    }

    public void undo() {
        AnrTracer.methodEnter(49200);
        if (isNativeInit()) {
            nUndo(nativeInstance);
        }
        AnrTracer.methodExit(49200);
    }

    public void redo() {
        AnrTracer.methodEnter(49201);
        if (isNativeInit()) {
            nRedo(nativeInstance);
        }
        AnrTracer.methodExit(49201);
    }

    public void setBrushColor(int r, int g, int b) {
        AnrTracer.methodEnter(49194);
        if (isNativeInit()) {
            nSetBrushColor(nativeInstance, r, g, b);
        }
        AnrTracer.methodExit(49194);
    }

    /**
     * Always returns a new two-int array, never null. It is filled natively only when an engine
     * exists, and stays {0, 0} otherwise.
     */
    public int[] getBrushTextureSize() {
        AnrTracer.methodEnter(49196);
        int[] float2 = new int[2];
        if (isNativeInit()) {
            nGetBrushTextureSize(nativeInstance, float2);
        }
        AnrTracer.methodExit(49196);
        return float2;
    }

    public void setBrushMode(int mode) {
        AnrTracer.methodEnter(49197);
        if (isNativeInit()) {
            nSetBrushMode(nativeInstance, mode);
        }
        AnrTracer.methodExit(49197);
    }

    public void setBrushSize(int w, int h) {
        AnrTracer.methodEnter(49198);
        if (isNativeInit()) {
            nSetBrushSize(nativeInstance, w, h);
        }
        AnrTracer.methodExit(49198);
    }

    public void setCachingSteps(String path) {
        AnrTracer.methodEnter(49199);
        if (isNativeInit()) {
            nSetCachingSteps(nativeInstance, path);
        }
        AnrTracer.methodExit(49199);
    }

    public void setInputImage(Bitmap bitmap) {
        AnrTracer.methodEnter(49189);
        if (isNativeInit()) {
            nSetInputImage(nativeInstance, bitmap);
        }
        AnrTracer.methodExit(49189);
    }

    /**
     * Example: after setBrushScale(2f), touchesBegan(x, y, 0.5f, 1f) sends opacity 0.5, color
     * scale 1 and scale 2. The moved, ended and cancelled variants pass their arguments the same
     * way.
     */
    public void touchesBegan(float x, float y, float opacity, float brushColorScale) {
        AnrTracer.methodEnter(49190);
        if (isNativeInit()) {
            nTouchesBegan(nativeInstance, x, y, opacity, brushColorScale, brushScale);
        }
        AnrTracer.methodExit(49190);
    }

    public void touchesMoved(float x, float y, float opacity, float brushColorScale) {
        AnrTracer.methodEnter(49191);
        if (isNativeInit()) {
            nTouchesMoved(nativeInstance, x, y, opacity, brushColorScale, brushScale);
        }
        AnrTracer.methodExit(49191);
    }

    public void touchesEnded(float x, float y, float opacity, float brushColorScale) {
        AnrTracer.methodEnter(49192);
        if (isNativeInit()) {
            nTouchesEnded(nativeInstance, x, y, opacity, brushColorScale, brushScale);
        }
        AnrTracer.methodExit(49192);
    }

    public void touchesCancelled(float x, float y, float opacity, float brushColorScale) {
        AnrTracer.methodEnter(49193);
        if (isNativeInit()) {
            nTouchesCancelled(nativeInstance, x, y, opacity, brushColorScale, brushScale);
        }
        AnrTracer.methodExit(49193);
    }

    public void setParam(float saturation, float gamma, float value, int mode) {
        AnrTracer.methodEnter(49207);
        if (isNativeInit()) {
            nSetParam(nativeInstance, saturation, gamma, value, mode);
        }
        AnrTracer.methodExit(49207);
    }

    public void blendWithMask(Bitmap mask, int channel, boolean reverse, boolean linear) {
        AnrTracer.methodEnter(49205);
        if (isNativeInit()) {
            nBlendWithMask(nativeInstance, mask, channel, reverse, linear);
        }
        AnrTracer.methodExit(49205);
    }

    public void blendWithRgbaMask(Bitmap rgbaMask, boolean reverse, boolean linear) {
        AnrTracer.methodEnter(49206);
        if (isNativeInit()) {
            nBlendWithRGBAMask(nativeInstance, rgbaMask, reverse, linear);
        }
        AnrTracer.methodExit(49206);
    }

    public void setShouldRestBrushColor(boolean restColor) {
        AnrTracer.methodEnter(49204);
        if (isNativeInit()) {
            nSetShouldRestBrushColor(nativeInstance, restColor);
        }
        AnrTracer.methodExit(49204);
    }

    /**
     * The value is stored even when there is no engine and takes effect from the next touch call.
     */
    public void setBrushScale(float brushScale) {
        AnrTracer.methodEnter(49208);
        this.brushScale = brushScale;
        AnrTracer.methodExit(49208);
    }

    /**
     * The count comes from nSetpNumber, or is 0 when there is no engine.
     */
    public int getPointCount() {
        AnrTracer.methodEnter(49210);
        if (isNativeInit()) {
            int pointCount = nSetpNumber(nativeInstance);
            AnrTracer.methodExit(49210);
            return pointCount;
        }
        AnrTracer.methodExit(49210);
        return 0;
    }

    public void setBrushPointDensity(float density) {
        AnrTracer.methodEnter(49209);
        if (isNativeInit()) {
            nSetBrushPointDensity(nativeInstance, density);
        }
        AnrTracer.methodExit(49209);
    }

    /**
     * Loads the base's five libraries first, then Brush in its own try block. The base constructor
     * invokes this on every construction.
     */
    @Override
    public void loadMTFilterLibrary() {
        AnrTracer.methodEnter(49213);
        super.loadMTFilterLibrary();
        try {
            NativeLibraryLoader.loadLibrary("Brush");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(49213);
    }

    /**
     * Its result becomes nativeInstance, and every wrapper treats 0 as having no engine.
     */
    private static native long nCreate();

    private static native void nRelease(long instance);

    private static native void nTouchesBegan(long instance, float x, float y, float opacity, float brushColorScale, float scale);

    private static native void nTouchesMoved(long instance, float x, float y, float opacity, float brushColorScale, float scale);

    private static native void nTouchesEnded(long instance, float x, float y, float opacity, float brushColorScale, float scale);

    private static native void nTouchesCancelled(long instance, float x, float y, float opacity, float brushColorScale, float scale);

    private static native void nSetInputImage(long instance, Bitmap bmp);

    private static native void nSetBrushColor(long instance, int r, int g, int b);

    /**
     * Writes into the array that getBrushTextureSize allocates with two ints.
     */
    private static native void nGetBrushTextureSize(long instance, int[] floatArray);

    private static native int nGetResultTexture(long instance);

    private static native void nSetBrushMode(long instance, int mode);

    private static native void nSetBrushSize(long instance, int w, int h);

    private static native boolean nCanRedo(long instance);

    private static native boolean nCanUndo(long instance);

    private static native void nRedo(long instance);

    private static native void nUndo(long instance);

    private static native void nSetCachingSteps(long instance, String path);

    private static native void nSetParam(long instance, float saturation, float gamma, float value, int mode);

    private static native void nBlendWithMask(long instance, Bitmap bmp, int channel, boolean reverse, boolean linear);

    private static native void nBlendWithRGBAMask(long instance, Bitmap bmp, boolean reverse, boolean linear);

    /**
     * Backs getPointCount.
     */
    private static native int nSetpNumber(long instance);

    private static native void nSetBrushPointDensity(long instance, float density);

    private static native void nSetShouldRestBrushColor(long instance, boolean restColor);
}
