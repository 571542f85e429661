/*
 * Loads the native libraries and runs native setup for the imaging library. loadNativeLibraries
 * loads the runtimes and the core and JNI libraries. init resolves a Context, runs the native
 * security and debug checks, and makes sure the temp directory exists. It then confirms the
 * package can be looked up and hands the context, its AssetManager and the temp path to native
 * init. The remaining methods call native capability and security checks directly.
 */
package com.renvozo.mtlab.beautyplus.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.util.Log;

import com.renvozo.core.MteApplication;
import com.renvozo.core.types.NDebug;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;

public class MTlabLibraryConfig {

    private static final String LOG_TAG = "BeautyPlus-JNI";

    private MTlabLibraryConfig() {
    }

    /**
     * The two C++ runtimes are each optional, since only one may be packaged. The result is true
     * only when the five core libraries and beautyplusJNI all load.
     */
    public static boolean loadNativeLibraries() {
        AnrTracer.enter(62352);
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable t) {
            Log.e("MTlabLibraryConfig", "gnustl_shared load fail");
            t.printStackTrace();
        }
        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable t) {
            Log.e("MTlabLibraryConfig", "c++_shared load fail");
            t.printStackTrace();
        }

        // Only the core group can set this to true. The five loads share one try, so the first
        // failure skips the rest of the group and leaves the result false.
        boolean isSuccess = false;
        try {
            System.loadLibrary("mtnn");
            System.loadLibrary("yuv");
            System.loadLibrary("mtcvlite");
            System.loadLibrary("MTDLComponent");
            System.loadLibrary("BilateralGEHNet");
            isSuccess = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // If beautyplusJNI fails to load, the result is false even when the core group loaded.
            System.loadLibrary("beautyplusJNI");
            isSuccess &= true;
        } catch (Throwable e) {
            isSuccess = false;
            e.printStackTrace();
        }

        boolean z = isSuccess;
        AnrTracer.exit(62352);
        return z;
    }

    private static native boolean nCheckBlendMaxMinSupport();

    private static native boolean nCheckDebug(Context context);

    private static native boolean nCheckSecurity();

    private static native boolean nInit(Context context, AssetManager assetManager, String str);

    private static native boolean nSetMaterialDir(String str);

    public static boolean init(Context context, String tempDir) throws Exception {
        AnrTracer.enter(62353);
        boolean result;
        // A null context falls back to the application-wide context. If that is null too, the call
        // throws NullPointerException.
        if (context == null) {
            context = MteApplication.getInstance().getContext();
        }
        if (context == null) {
            NDebug.e("BeautyPlus-JNI", "ndkInit error: context is null");
            NullPointerException nullContext = new NullPointerException("ndkInit error: context is null");
            // The tracer exit is recorded before each throw, so enter and exit stay paired on
            // every path out of init.
            AnrTracer.exit(62353);
            throw nullContext;
        }
        AssetManager assetManager = context.getAssets();
        // The debug check runs only when the security check fails. Any Throwable from it is
        // printed and ignored, so init goes on.
        if (!nCheckSecurity()) {
            try {
                nCheckDebug(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // A null temp path aborts with RuntimeException. A missing directory is created together
        // with any missing parents.
        if (tempDir == null) {
            RuntimeException nullTempDir = new RuntimeException("ndkInit error: tempPath is null");
            AnrTracer.exit(62353);
            throw nullTempDir;
        }
        File tempFile = new File(tempDir);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Looking up the app's own package acts as a guard: if the lookup throws
            // NameNotFoundException, init aborts with a RuntimeException.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo != null) {
                String sourceDir = applicationInfo.sourceDir;
            }
        } catch (NameNotFoundException e2) {
            e2.printStackTrace();
            RuntimeException missingAssets = new RuntimeException("Unable to locate assets, aborting...");
            AnrTracer.exit(62353);
            throw missingAssets;
        }

        // Any Exception from native init is printed and init returns false. An Error, such as a
        // failed native link, is not caught and propagates.
        result = false;
        try {
            result = nInit(context, assetManager, tempDir);

        } catch (Exception e3) {
            e3.printStackTrace();
        }
        AnrTracer.exit(62353);
        return result;
    }

    public static boolean isSecurityPassed() {
        AnrTracer.enter(62354);
        // Calls the native check each time; the result is not cached.
        boolean nCheckSecurity = nCheckSecurity();
        AnrTracer.exit(62354);
        return nCheckSecurity;
    }

    public static boolean isBlendMaxMinSupported() {
        AnrTracer.enter(62355);
        // Asks native code on every call; nothing is stored in Java.
        boolean nCheckBlendMaxMinSupport = nCheckBlendMaxMinSupport();
        AnrTracer.exit(62355);
        return nCheckBlendMaxMinSupport;
    }
}
