/*
 * Forwards the given Context to AppContextHolder's static setter, wrapped in AnrTracer enter and
 * exit calls; this class keeps no state itself.
 */
package com.renvozo.library.camera;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.yuvutil.AppContextHolder;

/**
 * yuv工具初始化
 */
public class YuvInitializer {

    /**
     * 参见{@link AppContextHolder#setAppContext(Context)}
     */
    public static void init(Context context) {
        AnrTracer.methodEnter(47025);
        AppContextHolder.setAppContext(context);
        AnrTracer.methodExit(47025);
    }
}
