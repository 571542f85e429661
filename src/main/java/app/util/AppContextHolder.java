/*
 * Static holder of one process-wide Context, set through init or setApplication, which all the
 * getters read. Calling a getter before either setter has run fails with a NullPointerException.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * ClassName: AppContextHolder
 * 描述: 上下文管理器
 */
public class AppContextHolder {

    private static Context appContext;
    private static Resources resources;
    private static boolean listenAsyncCodeEnabled;

    /**
     * 保存应用上下文
     */
    public static void init(Context application) {
        // Stores the application context rather than the one passed in, so passing an Activity
        // does not keep that Activity referenced.
        AppContextHolder.appContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Application getApplication() {
        // Unchecked cast: throws ClassCastException if the stored context is not an Application,
        // where getApplicationOrNull returns null instead.
        return (Application) appContext;
    }

    public static Application getApplicationOrNull() {
        return appContext instanceof Application ? (Application) appContext : null;
    }

    public static void setApplication(Application application) {
        AppContextHolder.appContext = application;
    }

    public static void setListenAsyncCodeEnabled(boolean enabled) {
        listenAsyncCodeEnabled = enabled;
    }


    public static Resources getResources() {
        // Cached on the first call and not refreshed when init or setApplication later replaces
        // the context.
        if (resources == null) {
            resources = appContext.getResources();
        }
        return resources;
    }

    public static String getString(@StringRes int resId) {
        return appContext.getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return appContext.getString(resId, formatArgs);
    }


    public static <T> T getSystemService(@NonNull String name) {
        // The caller's T is not checked here, so a wrong type surfaces as a ClassCastException
        // where the result is assigned.
        return (T) appContext.getSystemService(name);
    }

    public static int getColor2(int colorResId) {
        return getResources().getColor(colorResId);
    }
}
