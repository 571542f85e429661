/*
 * Loads the filter native libraries when the class initializes and offers a retry wrapper for
 * native calls. A failed load is logged as a warning and is not thrown.
 */
package com.renvozo.core;

import android.util.Log;

import nativelibs.loading.util.NativeLibraryLoader;

import com.renvozo.library.appcia.anr.AnrTracer;

public class MTFilterGLNativeBaseClass {
    protected static void loadFilterGLLibrary() {
        AnrTracer.recordExit(48977);
        try {
            // The two C++ runtimes are tried in separate blocks, so if one is missing, the other
            // and the libraries after it still load.
            NativeLibraryLoader.loadLibrary("gnustl_shared");
        } catch (Throwable th) {
            Log.w("native", "Load error: " + th);
        }
        try {
            NativeLibraryLoader.loadLibrary("c++_shared");
        } catch (Throwable th2) {
            Log.w("native", "Load error: " + th2);
        }
        // These four share one try block, in dependency order, so a failure skips the ones after
        // it in the list.
        try {
            NativeLibraryLoader.loadLibrary("yuv");
            NativeLibraryLoader.loadLibrary("mttypes");
            NativeLibraryLoader.loadLibrary("mtimageloader");
            NativeLibraryLoader.loadLibrary("filtergl");
        } catch (Throwable th3) {
            Log.w("native", "Load error: " + th3);
        }
        AnrTracer.recordEnter(48977);
    }

    // Reloads the native libraries and retries once if they were not linked yet.
    public static void trySyncRunNativeMethod(Runnable runnable) {
        // If the retry also throws UnsatisfiedLinkError, it propagates to the caller. The runnable
        // may run twice, so any work it did before the first failure is repeated.
        AnrTracer.recordExit(48978);
        try {
            runnable.run();
        } catch (UnsatisfiedLinkError e) {
            loadFilterGLLibrary();
            runnable.run();
        }
        AnrTracer.recordEnter(48978);
    }

    static {
        // Runs once, when the class is first used, so the libraries load before any method here is
        // called.
        AnrTracer.recordExit(48979);
        loadFilterGLLibrary();
        AnrTracer.recordEnter(48979);
    }
}
