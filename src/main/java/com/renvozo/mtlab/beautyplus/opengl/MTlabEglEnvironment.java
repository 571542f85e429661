/*
 * Wraps a native EGL context behind a handle created when the object is constructed, and tracks in
 * Java whether the context is set up and at what size. initDefault and initWithSize create or
 * rebuild the context. release tears down the EGL part but keeps the handle, so a later init can
 * reuse it. finalize releases the context and then frees the handle itself.
 */
package com.renvozo.mtlab.beautyplus.opengl;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MTlabEglEnvironment {
    public static final int DEFAULT_WIDTH = 32;
    public static final int DEFAULT_HEIGHT = 32;

    /**
     * Each instance gets its own native handle at construction, before any init call; the handle
     * is kept for the object's whole life.
     */
    private final long nativeHandle = nativeCreate();
    private boolean initialized = false;

    private int width = 0;
    private int height = 0;

    public void release() {
        AnrTracer.enter(62386);
        nativeDestroyEGL(nativeHandle);

        initialized = false;
        AnrTracer.exit(62386);
    }

    public boolean initDefault() {
        AnrTracer.enter(62384);
        boolean ret = initWithSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        AnrTracer.exit(62384);
        return ret;
    }

    public boolean initWithSize(int width, int height) {
        AnrTracer.enter(62383);
        // Native init runs only when nothing is set up yet or the size changed. After a successful
        // 32x32 init, a second 32x32 call returns true without any native call, while a 64x64 call
        // tears down and rebuilds.
        if (!initialized || (width != this.width || height != this.height)) {
            // The size is stored before the native call, so it holds the requested size even if
            // init then fails and initialized becomes false.
            this.width = width;
            this.height = height;
            if (initialized) {
                // Only a context that is already set up is destroyed before the rebuild.
                nativeDestroyEGL(nativeHandle);
            }
            initialized = nativeInit(nativeHandle, width, height);
        }
        boolean zInitialized = initialized;
        AnrTracer.exit(62383);
        return zInitialized;
    }

    public boolean isInitialized() {
        AnrTracer.enter(62387);
        boolean zInitialized = initialized;
        AnrTracer.exit(62387);
        return zInitialized;
    }

    @Override
    protected void finalize() throws Throwable {
        AnrTracer.enter(62385);
        super.finalize();
        try {
            release();
            // release runs before the handle is freed, and any Throwable from either call is
            // swallowed so finalization always completes.
            nativeFinalize(nativeHandle);
        } catch (Throwable e) {
        }
        AnrTracer.exit(62385);
    }

    private static native boolean nativeInit(long j, int i, int i2);

    private static native boolean nativeDestroyEGL(long j);

    private static native void nativeFinalize(long j);

    private static native long nativeCreate();
}
