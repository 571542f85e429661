/*
 * Wraps a native detection model from the thingsdet library. create builds an instance in
 * MODE_TWO, and the constructor stores the handle that nativeLoadModel returns for the given model
 * paths. Each detect method passes that handle, a timestamp and one image form (Bitmap, NV21 byte
 * array, RGBA ByteBuffer or RGBA byte array) to native code, and returns its int result unchanged.
 * Detect calls need the handle from create and belong before destroy, which frees the native
 * model.
 */
package com.renvozo.mtobjdetect;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.nio.ByteBuffer;
import java.util.List;

public class MTThingsDetectorNative {
    /**
     * The constructor passes the mode to nativeLoadModel; create only ever uses MODE_TWO, and
     * because the constructor is private, other modes can't be chosen from outside.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private long nativeHandle;

    private MTThingsDetectorNative(int mode, List<String> modelpaths) {
        nativeHandle = nativeLoadModel(mode, modelpaths);
    }

    public static MTThingsDetectorNative create(List<String> modelpaths) {
        AnrTracer.enter(59834);
        MTThingsDetectorNative detector = new MTThingsDetectorNative(MODE_TWO, modelpaths);
        AnrTracer.exit(59834);
        return detector;
    }

    /**
     * Calls nativeDestroy with the current handle; nativeHandle keeps its value afterwards.
     */
    public void destroy() {
        AnrTracer.enter(59839);
        nativeDestroy(nativeHandle);
        AnrTracer.exit(59839);
    }

    public int detectBitmap(final long timestamp, final Bitmap bitmap) {
        AnrTracer.enter(59835);
        int result = nativeDetectBitmap(nativeHandle, timestamp, bitmap);
        AnrTracer.exit(59835);
        return result;
    }

    /**
     * degree and flags go to native code unchanged. width and height must match the NV21 array,
     * which holds width*height*3/2 bytes, so a 640 by 480 frame is 460800 bytes.
     */
    public int detectNv21(long timestamp, byte[] nv21_image_data, int width, int height, final int degree, final int flags) {
        AnrTracer.enter(59838);
        int result = nativeDetectNV21(nativeHandle, timestamp, nv21_image_data, width, height, degree, flags);
        AnrTracer.exit(59838);
        return result;
    }

    /**
     * Takes RGBA pixels in a ByteBuffer at four bytes per pixel, so a 640 by 480 frame needs
     * 1228800 bytes.
     */
    public int detectRgba(long timestamp, ByteBuffer rgba_image_data, int width, int height, int degree, int flags) {
        AnrTracer.enter(59837);
        int result = nativeDetectRGBA(nativeHandle, timestamp, rgba_image_data, width, height, degree, flags);
        AnrTracer.exit(59837);
        return result;
    }


    /**
     * Takes the same RGBA layout as detectRgba, but in a byte array rather than a ByteBuffer.
     */
    public int detectRgbaByteArray(long timestamp, byte[] rgba_image_data, int width, int height, int degree, int flags) {
        AnrTracer.enter(59836);
        int result = nativeDetectRGBAByteArray(nativeHandle, timestamp, rgba_image_data, width, height, degree, flags);
        AnrTracer.exit(59836);
        return result;
    }

    public native void nativeDestroy(final long nativeHandle);

    public native int nativeDetectBitmap(final long nativeHandle, final long timestamp, final Bitmap bitmap);

    public native int nativeDetectNV21(long nativeHandle, long timestamp, byte[] nv21_image_data, int width, int height, int degree, int flags);

    public native int nativeDetectRGBA(final long nativeHandle, long timestamp, ByteBuffer rgba_image_data, int width, int height, int degree, int flags);

    public native int nativeDetectRGBAByteArray(final long nativeHandle, long timestamp, byte[] rgba_image_data, int width, int height, int degree, int flags);

    /**
     * Returns the handle that the constructor stores and that every other handle-taking native
     * call receives.
     */
    public native long nativeLoadModel(int mode, List<String> model_bin_path);

    /**
     * 打印log开关
     *
     * @param logable true:打开  false:关闭
     */
    public native void nativeSetLogEnable(boolean logable);

    static {
        // Runs once when the class is initialized, so the native library is loaded before create
        // or any native method can run.
        AnrTracer.enter(59840);
        System.loadLibrary("thingsdet");
        AnrTracer.exit(59840);
    }
}
