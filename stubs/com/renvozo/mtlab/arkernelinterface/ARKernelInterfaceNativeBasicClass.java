// Stand-in for the native AR kernel SDK's library loader (native AR engine, not served): there is no library to load.
package com.renvozo.mtlab.arkernelinterface;

public class ARKernelInterfaceNativeBasicClass {

    /** Loads the AR kernel's native libraries; with no native engine there is nothing to load. */
    public static void tryLoadLibrary() {
    }
}
