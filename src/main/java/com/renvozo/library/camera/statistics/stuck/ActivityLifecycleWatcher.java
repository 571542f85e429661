/*
 * Turns per-activity start and stop events into one app-level foreground and background signal by
 * counting started activities. onFrontstage fires when the count goes from zero to one, and
 * onBackstage fires when it drops back to zero, so moving between this app's own activities fires
 * neither.
 */
package com.renvozo.library.camera.statistics.stuck;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.util.CameraLog2;

public class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities currently between onActivityStarted and onActivityStopped; each event
     * moves it by exactly one.
     */
    private int startedCount;
    private final ForegroundCallback callback;

    public ActivityLifecycleWatcher(@NonNull ForegroundCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // 不监听
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only the step from 0 to 1 counts, so a second activity starting while one is already
        // visible changes nothing.
        if (startedCount == 1) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("ActivityLifecycleCallbacks", "[AppStuck]frontstage");
            }
            callback.onFrontstage();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 不监听
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // 不监听
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("ActivityLifecycleCallbacks", "[AppStuck]backstage");
            }
            callback.onBackstage();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // 不监听
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 不监听
    }

    interface ForegroundCallback {
        void onFrontstage();

        void onBackstage();
    }
}
