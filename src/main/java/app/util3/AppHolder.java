/*
 * Keeps the Application passed to init in two static fields, handed back as Application or as
 * Context; both getters return null before init, and a later init replaces the earlier value.
 */
package app.util3;

import android.app.Application;
import android.content.Context;

public class AppHolder {
    private static Application application;
    private static Context sContext;

    private AppHolder() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application app) {
        application = app;
        sContext = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return sContext;
    }
}
