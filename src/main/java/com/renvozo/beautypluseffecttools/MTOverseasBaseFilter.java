/*
 * Base for filters backed by a native object. Subclasses keep its handle in nativeInstance, where
 * 0 means there is no instance. The constructor loads the shared native libraries, so they are in
 * place before any subclass constructor body runs.
 */
package com.renvozo.beautypluseffecttools;

import com.renvozo.library.appcia.anr.AnrTracer;
import nativelibs.loading.util.NativeLibraryLoader;

/**
 * 海外美颜 pri sdk的 滤镜都继承自此，主要目的用于加载 pri libray
 */
public class MTOverseasBaseFilter {

    private static final String TAG = "MTOverseasBaseFilter";
    protected long nativeInstance = 0;

    /**
     * Subclasses guard every native call with this, so a zero handle turns those calls into
     * no-ops.
     */
    protected boolean isNativeInit() {
        AnrTracer.methodEnter(49220);
        boolean initialized = nativeInstance != 0;
        AnrTracer.methodExit(49220);
        return initialized;
    }

    public MTOverseasBaseFilter() {
        // This calls an overridable method, so a subclass override runs here, before the
        // subclass's own field initializers.
        loadMTFilterLibrary();
    }

    public void loadMTFilterLibrary() {
        AnrTracer.methodEnter(49221);
        // Each library load is wrapped on its own, so a failure is printed and loading continues;
        // nothing reports failure to the caller.
        try {
            NativeLibraryLoader.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("c++_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("mttypes");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("android-skia");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("BeautyPlusEffectTools");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(49221);
    }
}
