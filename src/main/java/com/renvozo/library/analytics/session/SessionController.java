package com.renvozo.library.analytics.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The SPM session: an id made from the gid and the session's start time, and a count of the page
 * visits ended in it. Returning to the app after more than SESSION_TIMEOUT_MS in the background
 * starts a new session with the count back at zero.
 */
public class SessionController implements Application.ActivityLifecycleCallbacks {
    static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    private final String gid;
    private String sessionId;
    private int increaseId;
    private int startedActivities;
    private long backgroundSince;

    public SessionController(String gid) {
        this.gid = gid;
        startSession(System.currentTimeMillis());
    }

    private synchronized void startSession(long now) {
        sessionId = gid + "_" + now;
        increaseId = 0;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    public synchronized int getIncreaseId() {
        return increaseId;
    }

    /** Ends the current page visit: the next one gets the next number. */
    public synchronized void endSession() {
        increaseId++;
    }

    void onForeground(long now) {
        if (backgroundSince > 0 && now - backgroundSince > SESSION_TIMEOUT_MS) {
            startSession(now);
        }
        backgroundSince = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            onForeground(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            backgroundSince = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
