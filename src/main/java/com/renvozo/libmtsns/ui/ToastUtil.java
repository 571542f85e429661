package com.renvozo.libmtsns.ui;

import android.content.Context;

/**
 * Keeps the application context the share screens' toasts are shown with.
 */
public final class ToastUtil {

    private static Context appContext;

    private ToastUtil() {
    }

    public static void prepare(Context context) {
        appContext = context.getApplicationContext();
    }
}
