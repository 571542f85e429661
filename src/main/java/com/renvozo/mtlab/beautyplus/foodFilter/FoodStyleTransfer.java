/*
 * Runs a native image effect on a Bitmap through two native handles. loadResource stores a path,
 * creates a resource instance from it and then an effect object bound to that instance; runEffect
 * and release use those handles, and applyLutEffect applies food.png from the same path through
 * FilterProcessor. Native libraries load in the static initializer, and each native call that
 * throws UnsatisfiedLinkError triggers a reload and one retry, whose own failure propagates.
 * loadResource has to run first, since the handles start at 0 and resourcePath at null.
 */
package com.renvozo.mtlab.beautyplus.foodFilter;

import android.graphics.Bitmap;
import android.util.Log;

import com.renvozo.core.processor.FilterProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import nativelibs.loading.util.NativeLibraryLoader;

import java.io.File;

public class FoodStyleTransfer {
    private static final String logTag = FoodStyleTransfer.class.getSimpleName();
    /**
     * Effect object from CreateFoodObj; 0 before loadResource and after release.
     */
    private long foodHandle = 0;
    /**
     * Resource instance that foodHandle is built from; release frees both together and zeroes this
     * too.
     */
    private long resourceHandle = 0;
    /**
     * Directory given to loadResource; applyLutEffect builds the table path from it.
     */
    private String resourcePath;

    private native long CreateFoodObj(long resourceInstance);

    private native long CreateResourceInstance(String path);

    private native void Release(long foodObj, long resourceInstance);

    private native void RunEffect(long foodObj, Bitmap bitmap, int orientation);

    /**
     * Each group loads in its own try, so a failure is only logged and the next group is still
     * tried; yuv and beautyplusJNI share a try, so if yuv fails beautyplusJNI is not attempted in
     * that pass.
     */
    private static void loadNativeLibraries() {
        AnrTracer.traceBegin(62467);
        try {
            NativeLibraryLoader.load("gnustl_shared");
        } catch (Throwable e) {
            Log.e(logTag, "load gnustl_shared fail");
        }
        try {
            NativeLibraryLoader.load("c++_shared");
        } catch (Throwable e) {
            Log.e(logTag, "load c++_shared fail");
        }
        try {
            NativeLibraryLoader.load("yuv");
            NativeLibraryLoader.load("beautyplusJNI");
        } catch (Throwable e) {
            Log.e(logTag, "load yuv beautyplusJNI fail");
        }
        AnrTracer.traceEnd(62467);
    }

    static {
        AnrTracer.traceBegin(62472);
        loadNativeLibraries();
        AnrTracer.traceEnd(62472);
    }

    public void release() {
        AnrTracer.traceBegin(62471);
        try {
            Release(this.foodHandle, this.resourceHandle);
        } catch (UnsatisfiedLinkError e) {
            // Reload the native libraries and retry once
            Log.e(logTag, "Release fail, try again");
            loadNativeLibraries();
            Release(this.foodHandle, this.resourceHandle);
        }
        // Zeroing runs only if the native release (or its retry) returned, so later calls pass 0
        // rather than the released values.
        this.foodHandle = 0;
        this.resourceHandle = 0;
        AnrTracer.traceEnd(62471);
    }

    public void runEffect(Bitmap srcBitmap, int orientation) {
        AnrTracer.traceBegin(62469);
        try {
            RunEffect(this.foodHandle, srcBitmap, orientation);
        } catch (UnsatisfiedLinkError e) {
            Log.e(logTag, "RunEffect fail, try again");
            loadNativeLibraries();
            RunEffect(this.foodHandle, srcBitmap, orientation);
        }
        AnrTracer.traceEnd(62469);
    }

    public void applyLutEffect(Bitmap srcBitmap) {
        AnrTracer.traceBegin(62470);
        // For a resourcePath of /data/x the table is /data/x/food.png, applied at strength 1.0f.
        String configFile = this.resourcePath + "/food.png";
        new File(configFile);
        FilterProcessor.renderLutProc(srcBitmap, configFile, 1.0f);
        AnrTracer.traceEnd(62470);
    }

    public void loadResource(String filePath) {
        AnrTracer.traceBegin(62468);
        this.resourcePath = filePath;
        try {
            // The resource instance must exist first, because CreateFoodObj takes its handle.
            this.resourceHandle = CreateResourceInstance(filePath);
        } catch (UnsatisfiedLinkError e) {
            Log.e(logTag, "CreateResourceInstance fail, try again");
            loadNativeLibraries();
            this.resourceHandle = CreateResourceInstance(filePath);
        }
        try {
            this.foodHandle = CreateFoodObj(this.resourceHandle);
        } catch (UnsatisfiedLinkError e) {
            Log.e(logTag, "CreateFoodObj fail, try again");
            loadNativeLibraries();
            this.foodHandle = CreateFoodObj(this.resourceHandle);
        }
        AnrTracer.traceEnd(62468);
    }
}
