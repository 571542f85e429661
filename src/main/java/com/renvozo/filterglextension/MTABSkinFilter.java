/*
 * Wraps a native skin-brush filter object reached through a long handle. create loads the native
 * libraries and stores the handle that nCreate returns. Each forwarding method checks
 * isInitialized and then passes that handle to the matching static native method. Before create
 * succeeds or after release, those calls therefore do nothing, and queries return false or 0;
 * renderToOutTexture instead returns its width argument. release frees the native object and sets
 * the handle back to 0. Every method is wrapped in AnrTracer.enter and exit calls that share one
 * id per method.
 */
package com.renvozo.filterglextension;

import android.graphics.Bitmap;
import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;

public class MTABSkinFilter {

    private static final String TAG = "MTABSkinFilter";

    /**
     * Handle of the native object, where 0 means no object exists. isInitialized tests this value,
     * and both create's failure path and release set it back to 0.
     */
    private long nativeHandle = 0;

    /**
     * 动态载入so库，初始化时就加载
     */
    public static void loadLibraries() {
        // Each library is loaded in its own try block, in this fixed order. A Throwable from one
        // load is printed and the remaining loads are still tried, so no load failure escapes this
        // method. A library that did not load shows up later as an UnsatisfiedLinkError when a
        // native method is called.
        AnrTracer.enter(49188);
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
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("Brush");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            nativelibs.loading.util.NativeLibraryLoader.loadLibrary("FilterGLExtension");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.exit(49188);
    }

    /**
     * The native entry points are all static. nCreate returns the handle, and every other entry
     * point takes that handle as its first argument.
     */
    private native static long nCreate();

    private native static void nRelease(long nativeHandle);

    private native static void nSetBrushColor(long nativeHandle, int r, int g, int b);

    private native static void nSetInputImage(long nativeHandle, Bitmap bitmap);

    private native static void nTouchesBegan(long nativeHandle, float x, float y, float width, float height);

    private native static void nTouchesMoved(long nativeHandle, float x, float y, float width, float height);

    private native static void nTouchesEnded(long nativeHandle, float x, float y, float width, float height);

    private native static void nTouchesCancelled(long nativeHandle, float x, float y, float width, float height);

    private native static void nSetSkinAlpha(long nativeHandle, float alpha);

    private native static void nSetBrushMode(long nativeHandle, int mode);

    private native static void nSetBrushCachingSteps(long nativeHandle, String path);

    private native static void nSetBrushSize(long nativeHandle, int width, int height);

    private native static void nUndo(long nativeHandle);

    private native static void nRedo(long nativeHandle);

    private native static boolean nCanUndo(long nativeHandle);

    private native static boolean nCanRedo(long nativeHandle);

    private native static int nRenderToOutTexture(long nativeHandle, int inTex, int width, int height, int outTex, int outWidth, int outHeight);

    private native static void nSetInputMask(long nativeHandle, Bitmap bitmap, int channelOfMaskPixel);

    private native static void nSetBrushParam(long nativeHandle, float radius, float gravity, float strength, int glTexture);

    private native static int nGetBrushMaskTexture(long nativeHandle);

    private native static boolean nGetResultRGBA(long nativeHandle, int x, int y, int width, int height, int textureWidth, int textureHeight, int[] rgbaArray);

    private native static void nSetShouldRestBrushColor(long nativeHandle, boolean shouldRest);

    private native static void nSetPointDensity(long nativeHandle, float pointDensity);

    /**
     * Loads the libraries on every call and then asks native code for a new object. An
     * UnsatisfiedLinkError from nCreate, for example after a library failed to load above, leaves
     * the handle at 0, so the forwarding methods stay no-ops. Other Throwables are not caught
     * here.
     */
    public void create() {
        AnrTracer.enter(49165);
        try {
            loadLibraries();
            nativeHandle = nCreate();
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "nCreate catch fail, loadLibrary and try again");
            nativeHandle = 0;
        }
        AnrTracer.exit(49165);
    }

    /**
     * Frees the native object once and then zeroes the handle. A second release, or any later
     * forwarding call, therefore does nothing until create is called again.
     */
    public void release() {
        AnrTracer.enter(49166);
        if (isInitialized()) {
            nRelease(nativeHandle);
            nativeHandle = 0;
        }
        AnrTracer.exit(49166);
    }

    /**
     * The r, g and b values are passed to native code unchanged; no range is checked on the Java
     * side.
     */
    public void setBrushColor(int r, int g, int b) {
        AnrTracer.enter(49168);
        if (isInitialized()) {
            nSetBrushColor(nativeHandle, r, g, b);
        }
        AnrTracer.exit(49168);
    }

    public void setInputImage(Bitmap bitmap) {
        AnrTracer.enter(49167);
        if (isInitialized()) {
            nSetInputImage(nativeHandle, bitmap);
        }
        AnrTracer.exit(49167);
    }

    /**
     * The point, width and height are forwarded as given, with no coordinate conversion in Java;
     * the three other touch methods below follow the same pattern.
     */
    public void touchesBegan(float x, float y, float width, float height) {
        AnrTracer.enter(49169);
        if (isInitialized()) {
            nTouchesBegan(nativeHandle, x, y, width, height);
        }
        AnrTracer.exit(49169);
    }

    public void touchesMoved(float x, float y, float width, float height) {
        AnrTracer.enter(49170);
        if (isInitialized()) {
            nTouchesMoved(nativeHandle, x, y, width, height);
        }
        AnrTracer.exit(49170);
    }

    public void touchesEnded(float x, float y, float width, float height) {
        AnrTracer.enter(49171);
        if (isInitialized()) {
            nTouchesEnded(nativeHandle, x, y, width, height);
        }
        AnrTracer.exit(49171);
    }

    public void touchesCancelled(float x, float y, float width, float height) {
        AnrTracer.enter(49172);
        if (isInitialized()) {
            nTouchesCancelled(nativeHandle, x, y, width, height);
        }
        AnrTracer.exit(49172);
    }

    public void setSkinAlpha(float alpha) {
        AnrTracer.enter(49173);
        if (isInitialized()) {
            nSetSkinAlpha(nativeHandle, alpha);
        }
        AnrTracer.exit(49173);
    }

    public void setBrushMode(int mode) {
        AnrTracer.enter(49174);
        if (isInitialized()) {
            nSetBrushMode(nativeHandle, mode);
        }
        AnrTracer.exit(49174);
    }

    public void setBrushSize(int width, int height) {
        AnrTracer.enter(49175);
        if (isInitialized()) {
            nSetBrushSize(nativeHandle, width, height);
        }
        AnrTracer.exit(49175);
    }

    /**
     * Creates the directory at path, including any missing parents, before the native call. Native
     * code therefore gets an existing directory unless mkdirs fails. A null path throws
     * NullPointerException from the File constructor. Without a native object, neither the
     * directory is created nor the native call made.
     */
    public void setBrushCachingSteps(String path) {
        AnrTracer.enter(49176);
        if (isInitialized()) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            nSetBrushCachingSteps(nativeHandle, path);
        }
        AnrTracer.exit(49176);
    }

    public void undo() {
        AnrTracer.enter(49177);
        if (isInitialized()) {
            nUndo(nativeHandle);
        }
        AnrTracer.exit(49177);
    }

    public void redo() {
        AnrTracer.enter(49178);
        if (isInitialized()) {
            nRedo(nativeHandle);
        }
        AnrTracer.exit(49178);
    }

    /**
     * Reports false while no native object exists; canRedo below behaves the same way.
     */
    public boolean canUndo() {
        AnrTracer.enter(49179);
        boolean result = false;
        if (isInitialized()) {
            result = nCanUndo(nativeHandle);
        }
        AnrTracer.exit(49179);
        return result;
    }

    public boolean canRedo() {
        AnrTracer.enter(49180);
        boolean result = false;
        if (isInitialized()) {
            result = nCanRedo(nativeHandle);
        }
        AnrTracer.exit(49180);
        return result;
    }

    /**
     * Forwards both texture ids and both sizes and returns the native result. With no native
     * object it returns the width argument unchanged. AnrTracer.exit is called on each return
     * path, so enter and exit stay paired.
     */
    public int renderToOutTexture(int inTex, int width, int height, int outTex, int outWidth, int outHeight) {
        AnrTracer.enter(49181);
        if (isInitialized()) {
            int result = nRenderToOutTexture(nativeHandle, inTex, width, height, outTex, outWidth, outHeight);
            AnrTracer.exit(49181);
            return result;
        }
        AnrTracer.exit(49181);
        return width;
    }

    /**
     * channelOfMaskPixel is passed to native code as given; Java does not interpret it.
     */
    public void setInputMask(Bitmap bitmap, int channelOfMaskPixel) {
        AnrTracer.enter(49182);
        if (isInitialized()) {
            nSetInputMask(nativeHandle, bitmap, channelOfMaskPixel);
        }
        AnrTracer.exit(49182);
    }

    /**
     * All four brush parameters, including the GL texture id, go to native code in one call.
     */
    public void setBrushParam(float radius, float gravity, float strength, int glTexture) {
        AnrTracer.enter(49183);
        if (isInitialized()) {
            nSetBrushParam(nativeHandle, radius, gravity, strength, glTexture);
        }
        AnrTracer.exit(49183);
    }

    /**
     * Return inner handled texture.
     */
    public int getBrushMaskTexture() {
        AnrTracer.enter(49184);
        // Stays 0 when no native object exists.
        int result = 0;
        if (isInitialized()) {
            result = nGetBrushMaskTexture(nativeHandle);
        }
        AnrTracer.exit(49184);
        return result;
    }

    /**
     * Get rgba from filter.
     *
     * @param x 左上顶点x坐标
     * @param y 左上顶点y坐标
     * @param w 宽
     * @param h 高
     * @param textureWidth 纹理宽
     * @param textureHeigh 纹理高
     * @param result 输出参数
     * @return 执行正常返回true
     */
    public boolean getResultRGBA(int x, int y, int w, int h, int textureWidth, int textureHeigh, int[] result) {
        AnrTracer.enter(49185);
        // Without a native object, isSuc stays false and the result array is left untouched.
        // Otherwise native code decides both the return value and what it writes into result.
        boolean isSuc = false;
        if (isInitialized()) {
            isSuc = nGetResultRGBA(nativeHandle, x, y, w, h, textureWidth, textureHeigh, result);
        }
        AnrTracer.exit(49185);
        return isSuc;
    }

    /**
     * isReset is forwarded as the native shouldRest argument.
     */
    public void setShouldRestBrushColor(boolean isReset) {
        AnrTracer.enter(49186);
        if (isInitialized()) {
            nSetShouldRestBrushColor(nativeHandle, isReset);
        }
        AnrTracer.exit(49186);
    }

    /**
     * The density is forwarded unchanged, with no range check in Java.
     */
    public void setPointDensity(float pointDensity) {
        AnrTracer.enter(49187);
        if (isInitialized()) {
            nSetPointDensity(nativeHandle, pointDensity);
        }
        AnrTracer.exit(49187);
    }

    /**
     * This is the one check used by every forwarding method above; any nonzero handle counts as a
     * live native object.
     */
    private boolean isInitialized() {
        AnrTracer.enter(49164);
        boolean result = nativeHandle != 0;
        AnrTracer.exit(49164);
        return result;
    }
}
