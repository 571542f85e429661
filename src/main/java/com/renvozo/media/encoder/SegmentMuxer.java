/*
 * Wraps a native segment muxer whose state lives behind mNativeContext. Loading the class loads
 * the same native libraries as the reader and then calls native_init once. Each constructor call
 * runs native_setup, and release finalizes the native side at most once and then zeroes the
 * context. Configuration, packet writing, closing and codec ID lookup are all native calls.
 */
package com.renvozo.media.encoder;

import android.util.Log;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.trace.MethodTrace;

import java.nio.ByteBuffer;

public final class SegmentMuxer {
    private static final String TAG = SegmentMuxer.class.getSimpleName();

    static {
        MethodTrace.enter(58274);
        try {
            System.loadLibrary("ffmpeg");
            System.loadLibrary("aicodec");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "System.loadLibrary aicodec failed");
            e.printStackTrace();
        }

        if ("arm64-v8a".equals(android.os.Build.CPU_ABI)) {
            try {
                System.loadLibrary("c++_shared");
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                System.loadLibrary("gnustl_shared");
            }
        } else {
            System.loadLibrary("gnustl_shared");
        }

        // Runs after the library loads. If aicodec failed to load, this call throws
        // UnsatisfiedLinkError and class initialization fails.
        native_init();
        MethodTrace.exit(58274);
    }

    public SegmentMuxer() {
        // Each new instance gets its native setup with an input surface value of 0.
        native_setup(0);
    }

    public static class SegmentMuxerConstants {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
    }

    /**
     * use strict naming when access the below
     */
    @Keep
    private long mNativeContext;

    /**
     * whether native_finalize has already been called
     */
    protected boolean mFinalized = false;

    public void release() {
        MethodTrace.enter(58273);
        // mFinalized makes repeated release calls skip native_finalize, but the context is still
        // zeroed on every call.
        if (!mFinalized) {
            native_finalize();
            mFinalized = true;
        }
        // make sure the native context is 0
        mNativeContext = 0;
        MethodTrace.exit(58273);
    }

    private native static void native_init();

    private native void native_setup(long inputSurface);

    private native void native_finalize();

    public native int initMuxer(SegmentMuxerConfig[] configs, int streamNum);

    public native int writePacket(ByteBuffer buffer, int size, long timeStamp, long
            keyFrame, long bufferFlag, int streamIndex, int muxerIndex);

    public native void close();

    public static native int getNativeVideoCodecID(int inputID);

    private SegmentMuxerConfig[] mConfigs = null;
}
