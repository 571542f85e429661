/*
 * Returns a new ActivityLifecycleObserver typed only as Application.ActivityLifecycleCallbacks, so
 * callers outside the package can register it without access to the package-private class.
 */
package com.renvozo.library.gid.base;

import android.app.Application;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ActivityObserverFactory {
    public static Application.ActivityLifecycleCallbacks createActivityObserver() {
        AnrTracer.methodEnter(49949);
        ActivityLifecycleObserver observer = new ActivityLifecycleObserver();
        AnrTracer.methodExit(49949);
        return observer;
    }
}
