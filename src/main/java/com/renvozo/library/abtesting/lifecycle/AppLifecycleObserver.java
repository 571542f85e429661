/*
 * Turns per-activity callbacks into app-wide events by counting activities. The constructor
 * registers the instance with the Application, so creating one is enough to start tracking. Two
 * counters share one lock: createdCount fires onAppStart on the first creation and onAppStop when
 * it returns to zero. startedCount fires onAppResume, which tells ABTestingManager the app is in
 * the foreground, and fires onAppPause when no activity is started.
 */
package com.renvozo.library.abtesting.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ApplicationLifecycle";
    /**
     * UNSET marks a counter never touched yet; the first increment moves it to ZERO before adding
     * ONE, so the first callback lands exactly on FIRST.
     */
    private static final int UNSET = -1, ZERO = 0, ONE = 1, FIRST = 1, ZERO_COUNT = 0;
    /**
     * Guards both counters so each increment or decrement and its threshold check happen as one
     * step.
     */
    private final Object lock = new Object();
    private int createdCount = UNSET;
    private int startedCount = UNSET;

    public AppLifecycleObserver(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void onAppPause() {
        AnrTracer.methodEnter(51917);
        AnalyticsLog.debug(TAG, "onAppPause: ");
        AnrTracer.methodExit(51917);
    }

    public void onAppResume(Activity activity) {
        AnrTracer.methodEnter(51916);
        AnalyticsLog.debug(TAG, "onAppResume: ");
        ABTestingManager.onAppForeground(activity,false);
        AnrTracer.methodExit(51916);
    }

    public void onAppStart() {
        AnrTracer.methodEnter(51915);
        AnalyticsLog.debug(TAG, "onAppStart: ");
        AnrTracer.methodExit(51915);
    }

    public void onAppStop() {
        AnrTracer.methodEnter(51918);
        AnalyticsLog.debug(TAG, "onAppStop: ");
        AnrTracer.methodExit(51918);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AnrTracer.methodEnter(51908);
        synchronized (lock) {
            if (createdCount == UNSET) {
                createdCount = ZERO;
            }
            createdCount = createdCount + ONE;

            // Example: activities A then B are created and the count goes 1 then 2, so only A's
            // creation calls onAppStart; destroying both takes it to 1, then 0, and onAppStop runs
            // on the last.
            if (createdCount == FIRST) {
                onAppStart();
            }
        }
        AnrTracer.methodExit(51908);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnrTracer.methodEnter(51914);
        synchronized (lock) {
            createdCount = createdCount - ONE;

            if (createdCount == ZERO_COUNT) {
                onAppStop();
            }
        }
        AnrTracer.methodExit(51914);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnrTracer.methodEnter(51911);
        AnrTracer.methodExit(51911);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnrTracer.methodEnter(51910);
        AnrTracer.methodExit(51910);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AnrTracer.methodEnter(51913);
        AnrTracer.methodExit(51913);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AnrTracer.methodEnter(51909);
        synchronized (lock) {
            if (startedCount == UNSET) {
                startedCount = ZERO;
            }
            startedCount = startedCount + ONE;

            // When one activity opens another, the new one starts before the old one stops, so the
            // count stays above zero and no pause and resume pair fires.
            if (startedCount == FIRST) {
                onAppResume(activity);
            }
        }
        AnrTracer.methodExit(51909);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AnrTracer.methodEnter(51912);
        synchronized (lock) {
            startedCount = startedCount - ONE;

            // A configuration change that recreates the only visible activity stops it before the
            // new instance starts, so this fires onAppPause and onAppResume then runs again.
            if (startedCount == ZERO_COUNT) {
                onAppPause();
            }
        }
        AnrTracer.methodExit(51912);
    }
}
