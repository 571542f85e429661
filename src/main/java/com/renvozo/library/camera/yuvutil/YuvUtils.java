/*
 * Java wrappers around native YUV and RGB conversion routines (gray conversion, NV12 encoding,
 * NV21 cropping and NV21-to-RGBA rotate/scale), each timed by AnrTracer. Every public ByteBuffer
 * method checks isDirect() and passes direct buffers to the native overload as they are. Heap
 * buffers are replaced by their backing array(). The native library is loaded once, during class
 * initialization.
 */
package com.renvozo.library.camera.yuvutil;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.getkeepsafe.relinker.ReLinker;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.nio.ByteBuffer;

public final class YuvUtils {
    /**
     * volatile so the unsynchronized first check in loadNativeLibrary sees a load finished on
     * another thread.
     */
    private static volatile boolean nativeLoaded;

    static {
        // Loading runs when the class is initialized. If it throws here, the class fails to
        // initialize with ExceptionInInitializerError.
        AnrTracer.begin(47183);
        loadNativeLibrary();
        AnrTracer.end(47183);
    }

    private static native void ARGB8888ToGray(ByteBuffer byteBuffer, int i, byte[] bArr, int i2, int i3);

    private static native void ARGB8888ToGray(byte[] bArr, int i, byte[] bArr2, int i2, int i3);

    private static native void ARGB8888ToNV12(ByteBuffer byteBuffer, byte[] bArr, int i, int i2);

    private static native void ARGB8888ToNV12(byte[] bArr, byte[] bArr2, int i, int i2);

    private static native void NV21ToRGBARotateScale(ByteBuffer byteBuffer, byte[] bArr, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, ByteBuffer byteBuffer2);

    private static native void NV21ToRGBARotateScale(byte[] bArr, byte[] bArr2, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, byte[] bArr3);

    private static native void RGBA8888ToGray(ByteBuffer byteBuffer, int i, ByteBuffer byteBuffer2, int i2, int i3);

    private static native void RGBA8888ToGray(ByteBuffer byteBuffer, int i, byte[] bArr, int i2, int i3);

    private static native void RGBA8888ToGray(byte[] bArr, int i, ByteBuffer byteBuffer, int i2, int i3);

    private static native void RGBA8888ToGray(byte[] bArr, int i, byte[] bArr2, int i2, int i3);

    private static native void yuvNv21CropNative(byte[] bArr, int i, int i2, byte[] bArr2, int i3, int i4, int i5, int i6);

    /**
     * A heap buffer must have an accessible backing array. array() hands over the whole array, so
     * data is read from index 0 regardless of position or arrayOffset.
     */
    public static void argb8888ToNv12(@NonNull ByteBuffer rgb, @NonNull byte[] nv12, int width, int height) {
        AnrTracer.begin(47173);
        if (rgb.isDirect()) {
            ARGB8888ToNV12(rgb, nv12, width, height);
        } else {
            argb8888ToNv12Arrays(rgb.array(), nv12, width, height);
        }
        AnrTracer.end(47173);
    }

    public static void argb8888ToNv12Arrays(@NonNull byte[] argb, @NonNull byte[] nv12, int width, int height) {
        AnrTracer.begin(47172);
        ARGB8888ToNV12(argb, nv12, width, height);
        AnrTracer.end(47172);
    }

    public static void argb8888ToGray(@NonNull ByteBuffer rgb, int rowStride, @NonNull byte[] gray, int width, int height) {
        AnrTracer.begin(47177);
        if (rgb.isDirect()) {
            ARGB8888ToGray(rgb, rowStride, gray, width, height);
        } else {
            argb8888ToGrayArrays(rgb.array(), rowStride, gray, width, height);
        }
        AnrTracer.end(47177);
    }

    public static void argb8888ToGrayArrays(@NonNull byte[] argb, int rowStride, @NonNull byte[] gray, int width, int height) {
        AnrTracer.begin(47176);
        ARGB8888ToGray(argb, rowStride, gray, width, height);
        AnrTracer.end(47176);
    }

    /**
     * When nv21 is a heap buffer, rotateScaleWorkSpace is also converted with array(), so it must
     * then be a heap buffer too. array() on a direct buffer throws UnsupportedOperationException.
     */
    public static void nv21ToRgbaRotateScale(@NonNull ByteBuffer nv21, @NonNull byte[] rgb, int srcWidth, int srcHeight, int orientation, int dstWidth, int dstHeight, boolean flipHorizontal, boolean flipVertical, ByteBuffer rotateScaleWorkSpace) {
        AnrTracer.begin(47175);
        if (nv21.isDirect()) {
            NV21ToRGBARotateScale(nv21, rgb, srcWidth, srcHeight, orientation, dstWidth, dstHeight, flipHorizontal, flipVertical, rotateScaleWorkSpace);
        } else {
            nv21ToRgbaRotateScaleArrays(nv21.array(), rgb, srcWidth, srcHeight, orientation, dstWidth, dstHeight, flipHorizontal, flipVertical, rotateScaleWorkSpace.array());
        }
        AnrTracer.end(47175);
    }

    public static void nv21ToRgbaRotateScaleArrays(@NonNull byte[] nv21, @NonNull byte[] rgb, int srcWidth, int srcHeight, int orientation, int dstWidth, int dstHeight, boolean flipHorizontal, boolean flipVertical, byte[] rotateScaleWorkSpace) {
        AnrTracer.begin(47174);
        NV21ToRGBARotateScale(nv21, rgb, srcWidth, srcHeight, orientation, dstWidth, dstHeight, flipHorizontal, flipVertical, rotateScaleWorkSpace);
        AnrTracer.end(47174);
    }

    /**
     * Covers all four combinations of direct and heap buffers for source and destination, choosing
     * the native overload that matches each pair.
     */
    public static void rgba8888ToGrayBuffers(@NonNull ByteBuffer rgb, int rgbRowStride, @NonNull ByteBuffer gray, int grayRowStride, int height) {
        AnrTracer.begin(47180);
        if (rgb.isDirect()) {
            if (gray.isDirect()) {
                RGBA8888ToGray(rgb, rgbRowStride, gray, grayRowStride, height);
            } else {
                RGBA8888ToGray(rgb, rgbRowStride, gray.array(), grayRowStride, height);
            }
        } else if (gray.isDirect()) {
            RGBA8888ToGray(rgb.array(), rgbRowStride, gray, grayRowStride, height);
        } else {
            RGBA8888ToGray(rgb.array(), rgbRowStride, gray.array(), grayRowStride, height);
        }
        AnrTracer.end(47180);
    }

    /**
     * A heap rgb buffer goes through rgba8888ToGrayArrays, so both paths end in the same native
     * conversion into the caller's array.
     */
    public static void rgba8888ToGrayIntoArray(@NonNull ByteBuffer rgb, int rowStride, @NonNull byte[] gray, int grayRowStride, int height) {
        AnrTracer.begin(47179);
        if (rgb.isDirect()) {
            RGBA8888ToGray(rgb, rowStride, gray, grayRowStride, height);
        } else {
            rgba8888ToGrayArrays(rgb.array(), rowStride, gray, grayRowStride, height);
        }
        AnrTracer.end(47179);
    }

    public static void rgba8888ToGrayArrays(@NonNull byte[] argb, int rowStride, @NonNull byte[] gray, int grayRowStride, int height) {
        AnrTracer.begin(47178);
        RGBA8888ToGray(argb, rowStride, gray, grayRowStride, height);
        AnrTracer.end(47178);
    }

    /**
     * Double-checked locking keeps the load to a single attempt at a time. If loading throws,
     * nativeLoaded stays false and a later call retries.
     */
    public static void loadNativeLibrary() {
        AnrTracer.begin(47182);
        try {
            if (!nativeLoaded) {
                synchronized (YuvUtils.class) {
                    if (!nativeLoaded) {
                        // A context is present only if AppContextHolder.setAppContext ran before
                        // this point. Then ReLinker loads the library; otherwise
                        // System.loadLibrary is used.
                        Context context = AppContextHolder.getAppContext();
                        if (context == null) {
                            Log.d("YuvUtils", "System.loadLibrary");
                            System.loadLibrary("yuvwrapper");
                        } else {
                            Log.d("YuvUtils", "ReLinker.loadLibrary");
                            ReLinker.loadLibrary(context, "yuvwrapper");
                        }
                        // Set only after a load call returns without throwing.
                        nativeLoaded = true;
                    }
                }
            }
        } finally {
            // The finally block closes the trace even when loading fails.
            AnrTracer.end(47182);
        }
    }

    public static void nv21Crop(byte[] src, int i_srcWidth, int i_srcHeight, byte[] dst, int roll, int nCropW, int srcX, int srcY) {
        AnrTracer.begin(47181);
        yuvNv21CropNative(src, i_srcWidth, i_srcHeight, dst, roll, nCropW, srcX, srcY);
        AnrTracer.end(47181);
    }
}
