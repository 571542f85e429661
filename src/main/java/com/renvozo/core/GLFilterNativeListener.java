/*
 * Receives error reports from native filter code and forwards them to one Java callback. There is
 * a single shared instance, built lazily by the holder class on the first instance() call. The
 * private static onErrorStaticCallBack routes a report to that instance's onErrorCallBack, which
 * delivers it only if the static needCallBack flag is on and a callback has been set. @Keep keeps
 * the class from being removed or renamed by the shrinker.
 */
package com.renvozo.core;

import android.util.Log;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.anr.AnrTracer;

@Keep
public class GLFilterNativeListener {
    public static final int ERROR_LOAD_MATERIAL = 1;
    public static final int ERROR_LOAD_SHADER = 2;
    public static final int ERROR_NONE = 0;
    public static final int ERROR_REALTIME_RENDER = 3;
    /**
     * Static and set true at class initialization. It gates every report in onErrorCallBack, and
     * the instance method setNeedCallBack writes it.
     */
    private static boolean needCallBack;
    private GLFilterListenerErrorCallback mFilterListenerErrorCallback = null;

    static {
        AnrTracer.recordExit(48952);
        needCallBack = true;
        AnrTracer.recordEnter(48952);
    }

    private GLFilterNativeListener() {
    }

    public interface GLFilterListenerErrorCallback {
        void filterListenerErrorCall(int i, int i2, String str);
    }

    /**
     * Holder idiom: the JVM initializes this class once, on first access from instance(), so
     * creation is lazy and concurrent first calls see the same object.
     */
    private static class NativeListenerHolder {
        private static final GLFilterNativeListener listenerInstance;

        static {
            AnrTracer.recordExit(49028);
            listenerInstance = new GLFilterNativeListener();
            AnrTracer.recordEnter(49028);
        }

        private NativeListenerHolder() {
        }
    }

    public static boolean getNeedCallBack() {
        AnrTracer.recordExit(48950);
        boolean z = needCallBack;
        AnrTracer.recordEnter(48950);
        return z;
    }

    public static GLFilterNativeListener instance() {
        AnrTracer.recordExit(48947);
        GLFilterNativeListener gLFilterNativeListener = NativeListenerHolder.listenerInstance;
        AnrTracer.recordEnter(48947);
        return gLFilterNativeListener;
    }

    /**
     * Dispatch order: if needCallBack is false, the report is logged and dropped; if no callback
     * is set, it is logged and dropped; if the code is 0, it is dropped silently; any other code
     * is passed on. For example, (2, n, msg) reaches the callback as ERROR_LOAD_SHADER.
     */
    private void onErrorCallBack(int i, int i2, String str) {
        AnrTracer.recordExit(48949);
        if (needCallBack) {
            GLFilterListenerErrorCallback gLFilterListenerErrorCallback = this.mFilterListenerErrorCallback;
            if (gLFilterListenerErrorCallback != null) {
                // Zero equals ERROR_NONE, so success reports never reach the callback.
                if (i != 0) {
                    gLFilterListenerErrorCallback.filterListenerErrorCall(i, i2, str);
                }
                AnrTracer.recordEnter(48949);
                return;
            }
            Log.e("filterGl", "Please set FilterListenerErrorCallback First");
            AnrTracer.recordEnter(48949);
            return;
        }
        Log.e("filterGl", "Please set setNeedCallBack First");
        AnrTracer.recordEnter(48949);
    }

    /**
     * Static entry point that resolves the shared instance, for callers that hold no reference to
     * it.
     */
    private static void onErrorStaticCallBack(int i, int i2, String str) {
        AnrTracer.recordExit(48948);
        instance().onErrorCallBack(i, i2, str);
        AnrTracer.recordEnter(48948);
    }

    /**
     * After this call, reports are logged as having no callback instead of being delivered.
     */
    public void removeFilterListenerErrorCallback() {
        AnrTracer.recordExit(48946);
        this.mFilterListenerErrorCallback = null;
        AnrTracer.recordEnter(48946);
    }

    public void setFilterListenerErrorCallback(GLFilterListenerErrorCallback gLFilterListenerErrorCallback) {
        AnrTracer.recordExit(48945);
        this.mFilterListenerErrorCallback = gLFilterListenerErrorCallback;
        AnrTracer.recordEnter(48945);
    }

    /**
     * Writes the static flag, so the change applies to the class as a whole, not only to this
     * object.
     */
    public void setNeedCallBack(boolean z) {
        AnrTracer.recordExit(48951);
        needCallBack = z;
        AnrTracer.recordEnter(48951);
    }
}
