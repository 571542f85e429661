// Stand-in for the media engine's native library loader (the engine's .so files are not available here).
package com.renvozo.flymedia.glx.utils;

public final class GlxNativesLoader {

    private GlxNativesLoader() {
    }

    public static void load() {
    }

    public static void a() {
    }
}
