/*
 * Loads a native library from an absolute path that setLibraryPath must supply before load is
 * called.
 */
package com.renvozo.mtlab.hmacsha;

/**
 * 加载动态库.
 */
public class NativeLibLoader {
    private static String libraryPath = "";

    public static void load() {
        System.load(libraryPath);
    }

    public static void setLibraryPath(String libraryPath) {
        NativeLibLoader.libraryPath = libraryPath;
    }
}
