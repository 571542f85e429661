// Stand-in for the native image core's library loader (com.renvozo.core SDK, not served): no native library is loaded.
package com.renvozo.core;

public class NativeBaseClass {
    public static void loadImageEffectsLibrary() {
    }

    public static void trySyncRunNativeMethod(Runnable runnable) {
        runnable.run();
    }
}
