/*
 * Registers one lifecycle callback on the application the first time init finds one. After that,
 * each time a page is destroyed, it uses reflection to clear any of three input method manager
 * view fields that hold a view of that page. The installed flag, guarded by the synchronized init,
 * keeps the callback from being registered twice. A call made before an application is available
 * does nothing, so it can be made again later.
 */
package com.elrovio.beautyplus.memleak;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.lang.reflect.Field;

import app.util.AppContextHolder;

/**
 * Works around a known framework leak: the input method manager keeps the last focused view of a
 * destroyed page. When a page is destroyed, the manager's references to views of that page are
 * cleared.
 */
public final class MemoryLeakHooker {

    /**
     * The only instance, since the constructor is private.
     */
    public static final MemoryLeakHooker INSTANCE = new MemoryLeakHooker();

    /**
     * Private field names read by reflection. Each name is tried on its own, so one missing on a
     * system version does not stop the others from being cleared.
     */
    private static final String[] VIEW_FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    /**
     * Set only once an application is found, so an early init with no application leaves room for
     * a later one.
     */
    private boolean installed;

    private MemoryLeakHooker() {
    }

    public synchronized void init() {
        Application application = AppContextHolder.getApplicationOrNull();
        if (installed || application == null) {
            return;
        }
        installed = true;
        // Only the destroyed callback does any work; the other methods are empty because the
        // interface requires them.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                releaseInputMethodViews(activity);
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    private static void releaseInputMethodViews(Activity activity) {
        // The manager comes from the application context, not the page, so it is the process-wide
        // one that holds the views.
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Compares the view's context with the page by identity, so a view of another
                // page, or a null field, is left alone.
                if (value instanceof android.view.View
                        && ((android.view.View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // The field is not there on this system version, or access is refused.
            }
        }
    }
}
