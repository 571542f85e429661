/*
 * Holds one process-wide application Context, which YuvUtils reads to choose how its native
 * library is loaded.
 */
package com.renvozo.library.camera.yuvutil;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;
public class AppContextHolder {
    private static Context appContext;

    public static Context getAppContext() {
        AnrTracer.begin(47185);
        Context context = appContext;
        AnrTracer.end(47185);
        return context;
    }

    public static void setAppContext(Context appContext) {
        AnrTracer.begin(47184);
        // Stores the application context rather than the given one, and a null argument throws
        // NullPointerException.
        AppContextHolder.appContext = appContext.getApplicationContext();
        AnrTracer.end(47184);
    }
}
