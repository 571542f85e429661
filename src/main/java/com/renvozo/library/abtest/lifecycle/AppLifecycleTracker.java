package com.renvozo.library.abtest.lifecycle;

import com.renvozo.library.abtesting.ABTestingManager;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final String TAG = "ApplicationLifecycle";
    /**
     * Guards both counters, since the lifecycle callbacks that change them lock on it.
     */
    private final Object LOCK = new Object();
    private final static int UNSET = -1;
    private final static int ZERO_COUNT = ZERO;
    private final static int FIRST_COUNT = ONE;
    /**
     * UNSET is -1 until the first callback; the first increment resets it to 0 before adding, so
     * the first Activity gives a count of 1.
     */
    private int createdCount = UNSET;
    private int startedCount = UNSET;

    /**
     * The constructor registers itself with the application, so building a second instance would
     * count every Activity twice.
     */
    public AppLifecycleTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    // first Activity created
    public void onAppStart() {
        AnrTracer.enter(50623);
        Log2.logDebug(TAG, "onAppStart: ");
        AnrTracer.exit(50623);
    }

    public void onAppResume(Activity activity) {
        AnrTracer.enter(50624);
        Log2.logDebug(TAG, "onAppResume: ");
        // A request runs each time the app moves from no started Activity to one started Activity,
        // including the first launch.
        ABTestingManager.requestABTestingCode(activity, false);
        AnrTracer.exit(50624);
    }

    //app切到后台
    public void onAppPause() {
        AnrTracer.enter(50625);
        Log2.logDebug(TAG, "onAppPause: ");
        AnrTracer.exit(50625);
    }

    public void onAppStop() {
        AnrTracer.enter(50626);
        Log2.logDebug(TAG, "onAppStop: ");
        AnrTracer.exit(50626);
    }

    /**
     * Called when an {@link Activity} is first created.
     *
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AnrTracer.enter(50616);
        try {
            synchronized (LOCK) {
                // The reset from UNSET happens only here; a destroy that arrived before any create
                // would move the count to -2 instead.
                if (createdCount == UNSET) {
                    createdCount = ZERO_COUNT;
                }
                createdCount += 1;

                // onAppStart fires every time the count climbs from 0 to 1, not only on the first
                // create.
                if (createdCount == FIRST_COUNT) {
                    // The first Activity created
                    onAppStart();
                }
            }
        } finally {
            AnrTracer.exit(50616);
        }
    }

    /**
     * Called when an {@link Activity} becomes visible to the user or when the app is
     * returning from the background to the foreground.
     *
     * @see Activity#onStart()
     */
    @Override
    public void onActivityStarted(Activity activity) {
        AnrTracer.enter(50617);
        try {
            synchronized (LOCK) {
                if (startedCount == UNSET) {
                    startedCount = ZERO_COUNT;
                }
                startedCount += 1;
                // Only the change from 0 to 1 counts as a resume, so opening a second Activity
                // while one is visible does not request again.
                if (startedCount == FIRST_COUNT) {
                    // The first Activity started
                    onAppResume(activity);
                }
            }
        } finally {
            AnrTracer.exit(50617);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnrTracer.enter(50618);
        AnrTracer.exit(50618);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnrTracer.enter(50619);
        AnrTracer.exit(50619);
    }

    /**
     * Called when an {@link Activity} is partially or fully obscured by another Activity
     * or the user navigated away from the app.
     *
     * @see Activity#onStop()
     */
    @Override
    public void onActivityStopped(Activity activity) {
        AnrTracer.enter(50620);
        try {
            synchronized (LOCK) {
                // No UNSET check here, so a stop that arrives before any start drives the count
                // below zero.
                startedCount -= 1;
                // A count of 0 means no Activity is visible, so the app is treated as being in the
                // background.
                if (startedCount == ZERO_COUNT) {
                    // The last Activity stopped
                    onAppPause();
                }
            }
        } finally {
            AnrTracer.exit(50620);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AnrTracer.enter(50621);
        AnrTracer.exit(50621);
    }

    /**
     * Called before an {@link Activity} is destroyed.
     *
     * @see Activity#onDestroy()
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        AnrTracer.enter(50622);
        try {
            synchronized (LOCK) {
                // This relies on every destroy being matched by an earlier create; reaching 0 is
                // treated as the app stopping.
                createdCount -= 1;
                if (createdCount == ZERO_COUNT) {
                    // The last Activity destroyed
                    onAppStop();
                }
            }
        } finally {
            AnrTracer.exit(50622);
        }
    }
}
