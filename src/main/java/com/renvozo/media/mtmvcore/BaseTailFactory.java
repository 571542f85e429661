/*
 * Wraps a native object whose handle sits in mNativeContext: the constructor passes a value to
 * native_setup, release hands the handle to native_finalize, and getCPtr exposes it to other
 * native calls. The static initializer calls GlxNativesLoader.a() and then native_init once,
 * before any instance can exist. Lifetime is manual, because finalize throws unless release has
 * already run.
 */
package com.renvozo.media.mtmvcore;

import androidx.annotation.Keep;

import com.renvozo.flymedia.glx.utils.GlxNativesLoader;

public class BaseTailFactory {

    @Keep
    protected long mNativeContext;
    protected boolean nativeReleased = false;

    protected BaseTailFactory(long dst) {
        native_setup(dst);
    }

    private native void native_setup(long dst);

    /**
     * A null factory yields 0, so callers can pass an absent factory to native code as a zero
     * handle.
     */
    public static long getCPtr(BaseTailFactory basetail) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57829);
        try {
            return (basetail == null) ? 0 : basetail.mNativeContext;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(57829);
        }
    }

    public void release() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57830);
        native_finalize();
        // The flag is set only after native_finalize returns, and finalize checks it to decide
        // whether to throw.
        nativeReleased = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(57830);
    }

    @Override
    protected void finalize() throws Throwable {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57831);
        if (nativeReleased) {
            super.finalize();
            com.renvozo.library.appcia.anr.AnrTracer.exit(57831);
        } else {
            // The exception is built and the tracer exit runs before the throw, so every enter
            // stays paired with an exit.
            RuntimeException leak = new RuntimeException("BaseTailFactory native res leak, please call func `release`");
            com.renvozo.library.appcia.anr.AnrTracer.exit(57831);
            throw leak;
        }
    }

    private static native void native_init();

    private native void native_finalize();

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57832);
        GlxNativesLoader.a();
        native_init();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57832);
    }
}
