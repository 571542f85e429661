package nativelibs.loading.util;

/**
 * Loads the app's native libraries by their short name (without the "lib" prefix and ".so").
 */
public class NativeLibraryLoader {

    public static void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    public static void load(String libName) {
        loadLibrary(libName);
    }
}
