package com.renvozo.library.camera.yuvutil;

import android.content.Context;

import com.renvozo.library.appcia.trace.AnrTrace;

/**
 * Process-wide holder whose context selects how YuvUtils loads its native library.
 */
public class AppContextHolder {
    /**
     * Null until setAppContext is called. It is neither volatile nor synchronized.
     */
    private static Context appContext;

    public static Context getAppContext() {
        AnrTrace.begin(47185);
        Context context = appContext;
        AnrTrace.end(47185);
        return context;
    }

    /**
     * Stores the application context rather than the argument, so an Activity passed here is not
     * retained. A null argument throws NullPointerException.
     */
    public static void setAppContext(Context appContext) {
        AnrTrace.begin(47184);
        AppContextHolder.appContext = appContext.getApplicationContext();
        AnrTrace.end(47184);
    }
}
