// Stand-in for the native AR kernel SDK's global settings (native AR engine, not served): keeps the values it is given; the sound service never starts.
package com.renvozo.mtlab.arkernelinterface.core;

import android.content.Context;

public class ARKernelGlobalInterfaceJNI {
    private static Context context;
    private static int internalLogLevel;
    private static String directory;
    private static int directoryType;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static void setInternalLogLevel(int level) {
        internalLogLevel = level;
    }

    public static void setDirectory(String path, int type) {
        directory = path;
        directoryType = type;
    }

    /** Starts the kernel's sound playback; without the native engine it cannot start. */
    public static boolean startSoundService() {
        return false;
    }

    public static void stopSoundService() {
    }
}
