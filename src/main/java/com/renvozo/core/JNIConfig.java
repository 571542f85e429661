/*
 * Sets up the native effects core. ndkInit loads the supporting libraries and runs the native
 * security and debug checks. It then makes sure the given directory exists, finds the installed
 * APK path and passes the context, assets, APK path and directory to native init. setMaterialDir
 * likewise creates its directory before handing it to native code. instance() returns a lazily
 * built shared object, and the static helpers check the native version string and expose the
 * application's AssetManager.
 */
package com.renvozo.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.renvozo.beautypluseffecttools.BPEffectCoreLibrary;
import com.renvozo.core.types.NDebug;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;

public class JNIConfig extends NativeBaseClass {
    public static final String NATIVE_MIN_REVISION_VERSION = "1";
    public static final String NATIVE_VERSION = "1.1";
    private static final String TAG = "JNIConfig";
    /**
     * Null until the first instance() call, which builds the object and stores it here.
     */
    private static JNIConfig makeupJNIConfig;

    static {
        AnrTracer.recordExit(47909);
        makeupJNIConfig = null;
        AnrTracer.recordEnter(47909);
    }

    private static native boolean nCheckDebug(Context context);

    private static native boolean nCheckSecurity();

    private static native String nGetNativeVersion();

    private static native boolean nInit(Context context, AssetManager assetManager, String str, String str2);

    private static native boolean nSetMaterialDir(String str);

    /**
     * Splits the native version on '|' and needs at least three parts: part 0 must equal
     * NATIVE_VERSION exactly, and part 1, parsed as an int, must be at least
     * NATIVE_MIN_REVISION_VERSION. For example, "1.1|3|x" logs "Native Version: 1.1.3[x]", while
     * "1.1|0|x" and "1.2|3|x" throw. Fewer than three parts throws ArrayIndexOutOfBoundsException,
     * and a non-numeric part 1 throws NumberFormatException.
     */
    private static void checkNativeVersion() {
        AnrTracer.recordExit(47905);
        String[] split = nGetNativeVersion().split("\\|");
        boolean z = split[0].equals(NATIVE_VERSION) && Integer.parseInt(split[1]) >= Integer.parseInt(NATIVE_MIN_REVISION_VERSION);
        if (z) {
            String tag = NDebug.TAG;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Native Version: ");
            stringBuilder.append(split[0]);
            stringBuilder.append(".");
            stringBuilder.append(split[1]);
            stringBuilder.append("[");
            stringBuilder.append(split[2]);
            stringBuilder.append("]");
            NDebug.i(tag, stringBuilder.toString());
            AnrTracer.recordEnter(47905);
            return;
        }
        RuntimeException runtimeException = new RuntimeException("Native Version ERROR:require min version:1.1.1 ,current is " + split[0] + "." + split[1] + "[" + split[2] + "]");
        AnrTracer.recordEnter(47905);
        throw runtimeException;
    }

    /**
     * Reads assets from the context held by MteApplication's instance, not from a caller's
     * context, so that context must already be available.
     */
    public static AssetManager getAssetManager() {
        AnrTracer.recordExit(47907);
        AssetManager assets = MteApplication.getInstance().getContext().getAssets();
        AnrTracer.recordEnter(47907);
        return assets;
    }

    public static JNIConfig instance() {
        AnrTracer.recordExit(47902);
        if (makeupJNIConfig == null) {
            makeupJNIConfig = new JNIConfig();
        }
        JNIConfig jNIConfig = makeupJNIConfig;
        AnrTracer.recordEnter(47902);
        return jNIConfig;
    }

    /**
     * Returns the native security result directly. ndkInit uses the same check to decide whether
     * to run the debug check.
     */
    public static boolean isApplicationLegal() {
        AnrTracer.recordExit(47908);
        boolean nCheckSecurity = nCheckSecurity();
        AnrTracer.recordEnter(47908);
        return nCheckSecurity;
    }

    public String getNativeVersion() {
        AnrTracer.recordExit(47906);
        String nGetNativeVersion = nGetNativeVersion();
        AnrTracer.recordEnter(47906);
        return nGetNativeVersion;
    }

    /**
     * The BPEffectCoreLibrary and image effects libraries are loaded before any native call here.
     * A null context is only logged at first, but with a non-null str, context.getPackageManager()
     * is called on it below, so context is needed in practice.
     */
    public boolean ndkInit(Context context, String str) {
        AnrTracer.recordExit(47903);
        BPEffectCoreLibrary.ndkInit(context);
        NativeBaseClass.loadImageEffectsLibrary();
        AssetManager assetManager = null;
        if (context == null) {
            NDebug.e(TAG, "ndkInit error: context is null");
        } else {
            assetManager = context.getAssets();
        }
        boolean z = false;
        // The debug check runs only when the security check fails, and any Throwable it raises is
        // swallowed, so init carries on either way.
        if (!nCheckSecurity()) {
            try {
                nCheckDebug(context);
            } catch (Throwable th) {
            }
        }
        // str is passed as the last nInit argument; a null str throws RuntimeException at the end
        // of the method, after the checks above have run.
        if (str != null) {
            File file = new File(str);
            // The mkdirs result is not checked, so nInit still gets the path even if the directory
            // could not be created.
            if (!file.exists()) {
                file.mkdirs();
            }
            PackageManager packageManager = context.getPackageManager();
            String str2 = null;
            try {
                // sourceDir is the installed APK path, and flags 0 asks for no extra data. A
                // failed lookup aborts init with a RuntimeException.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                if (applicationInfo != null) {
                    str2 = applicationInfo.sourceDir;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                RuntimeException runtimeException = new RuntimeException("Unable to locate assets, aborting...");
                AnrTracer.recordEnter(47903);
                throw runtimeException;
            }
            // An exception from nInit is printed and leaves z false, so the caller sees false, not
            // a throw.
            try {
                z = nInit(context, assetManager, str2, str);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            AnrTracer.recordEnter(47903);
            return z;
        }
        RuntimeException runtimeException2 = new RuntimeException("ndkInit error: tempPath is null");
        AnrTracer.recordEnter(47903);
        throw runtimeException2;
    }

    /**
     * Handles the directory as ndkInit does: null throws, a missing directory is created without
     * checking the result, and then the native result is returned.
     */
    public boolean setMaterialDir(String str) {
        AnrTracer.recordExit(47904);
        boolean nSetMaterialDir;
        if (str != null) {
            File file = new File(str);
            if (!file.exists()) {
                file.mkdirs();
            }
            nSetMaterialDir = nSetMaterialDir(str);
            AnrTracer.recordEnter(47904);
            return nSetMaterialDir;
        }
        RuntimeException runtimeException = new RuntimeException("ndkInit error: dir is null");
        AnrTracer.recordEnter(47904);
        throw runtimeException;
    }
}
