/*
 * Wraps a native perspective filter object reached through a long handle. The static initializer
 * and the constructor both load the native libraries, and the constructor then stores the handle
 * that nCreate returns. The public methods forward that handle to the matching instance native
 * method and return the native boolean where there is one. destroy frees the native object at most
 * once, and finalize also calls destroy.
 */
package com.renvozo.filterglextension;

import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MTPerspectiveFilter {
    private static final String TAG = "MTPerspectiveFilter_YSM";

    static {
        AnrTracer.enter(49154);
        loadLibraries();
        AnrTracer.exit(49154);
    }

    /**
     * Stays 0 if nCreate throws, and destroy resets it to 0.
     */
    private long nativeHandle = 0;

    /**
     * Loads the libraries again on each construction. Any Throwable from nCreate, including
     * UnsatisfiedLinkError, is logged and leaves the handle at 0.
     */
    public MTPerspectiveFilter() {
        loadLibraries();
        try {
            nativeHandle = nCreate();
        } catch (Throwable e) {
            Log.e(TAG, "Failed to nCreate.");
        }
    }

    /**
     * Uses the same try-per-library pattern as MTABSkinFilter.loadLibraries, without the Brush
     * library. A failing load is printed and the next one is still tried.
     */
    public static void loadLibraries() {
        AnrTracer.enter(49140);
        try {
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("c++_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("mttypes");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("android-skia");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("BeautyPlusEffectTools");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("FilterGLExtension");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.exit(49140);
    }

    /**
     * Unlike destroy, this method and the other forwarding methods below pass nativeHandle without
     * checking it, so they can pass 0.
     */
    public boolean glInitialize() {
        AnrTracer.enter(49143);
        boolean ret = nGLInitialize(nativeHandle);
        AnrTracer.exit(49143);
        return ret;
    }

    public void glRelease() {
        AnrTracer.enter(49144);
        nGLRelease(nativeHandle);
        AnrTracer.exit(49144);
    }

    /**
     * Calls nFinalize only for a nonzero handle and then zeroes it. Repeated destroy calls,
     * including the one from finalize after an explicit destroy, therefore free the native object
     * only once.
     */
    public void destroy() {
        AnrTracer.enter(49142);
        if (nativeHandle != 0) {
            nFinalize(nativeHandle);
            nativeHandle = 0;
        }
        AnrTracer.exit(49142);
    }

    public void render() {
        AnrTracer.enter(49153);
        nRender(nativeHandle);
        AnrTracer.exit(49153);
    }

    public void renderToFbo() {
        AnrTracer.enter(49152);
        nRenderToFbo(nativeHandle);
        AnrTracer.exit(49152);
    }

    /**
     * destroy runs before super.finalize, so the native object is released before the superclass
     * finalizes.
     */
    @Override
    protected void finalize() throws Throwable {
        AnrTracer.enter(49141);
        destroy();
        super.finalize();
        AnrTracer.exit(49141);
    }

    public boolean setCenterAlpha(float alpha) {
        AnrTracer.enter(49151);
        boolean ret = nSetCenterAlpha(nativeHandle, alpha);
        AnrTracer.exit(49151);
        return ret;
    }

    public boolean setHorizontalAlpha(float alpha) {
        AnrTracer.enter(49149);
        boolean ret = nSetHorizontalAlpha(nativeHandle, alpha);
        AnrTracer.exit(49149);
        return ret;
    }

    /**
     * The texture id is passed as a long, matching the native signature; setOutputTexture does the
     * same.
     */
    public boolean setInputTexture(long inputTexture) {
        AnrTracer.enter(49146);
        boolean ret = nSetInputTexture(nativeHandle, inputTexture);
        AnrTracer.exit(49146);
        return ret;
    }

    public boolean setIsCamera(boolean isCamera) {
        AnrTracer.enter(49148);
        boolean ret = nSetIsCamera(nativeHandle, isCamera);
        AnrTracer.exit(49148);
        return ret;
    }

    public boolean setOutputTexture(long outputTexture) {
        AnrTracer.enter(49147);
        boolean ret = nSetOutputTexture(nativeHandle, outputTexture);
        AnrTracer.exit(49147);
        return ret;
    }

    /**
     * Width and height are floats here, unlike the int sizes used by MTABSkinFilter.
     */
    public boolean setTextureSize(float width, float height) {
        AnrTracer.enter(49145);
        boolean ret = nSetTextureSize(nativeHandle, width, height);
        AnrTracer.exit(49145);
        return ret;
    }

    public boolean setVerticalAlpha(float alpha) {
        AnrTracer.enter(49150);
        boolean ret = nSetVerticalAlpha(nativeHandle, alpha);
        AnrTracer.exit(49150);
        return ret;
    }

    /**
     * These native methods are instance methods, unlike the static ones in MTABSkinFilter, but
     * each still takes the handle as an explicit argument.
     */
    private native long nCreate();

    private native boolean nGLInitialize(long nativeHandle);

    private native void nGLRelease(long nativeHandle);

    private native void nFinalize(long nativeHandle);

    private native void nRender(long nativeHandle);

    private native void nRenderToFbo(long nativeHandle);

    private native boolean nSetCenterAlpha(long nativeHandle, float alpha);

    private native boolean nSetHorizontalAlpha(long nativeHandle, float alpha);

    private native boolean nSetInputTexture(long nativeHandle, long inputTexture);

    private native boolean nSetIsCamera(long nativeHandle, boolean isCamera);

    private native boolean nSetOutputTexture(long nativeHandle, long outputTexture);

    private native boolean nSetTextureSize(long nativeHandle, float width, float height);

    private native boolean nSetVerticalAlpha(long nativeHandle, float alpha);
}
