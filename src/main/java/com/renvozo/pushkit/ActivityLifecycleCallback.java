/*
 * Tracks which activities are currently visible and tells the LightPusher from the PushController
 * whether the app is in the foreground. A resume sets foreground to true. A stop removes the
 * activity and, once none remain, sets it to false.
 */
package com.renvozo.pushkit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity生命周期回调，用于判断是否在前台。
 */
public class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the toString() key of each activity that was resumed and not yet stopped. The count
     * reaching zero is the signal that the app went to the background.
     */
    private List<String> list = new LinkedList<>();
    private PushController pushControl;

    public ActivityLifecycleCallback(PushController pushControl){
        this.pushControl = pushControl;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The contains check keeps one entry per activity, so a single stop removes it even after
        // repeated resumes.
        if(!list.contains(activity.toString())){
            list.add(activity.toString());
        }
        // Foreground is reported on every resume, not only on the first one, and is skipped
        // quietly when there is no controller or pusher.
        if(pushControl != null){
            LightPusher lightPusher = pushControl.getLightPushHelper();
            if(lightPusher != null){
                lightPusher.setAppForeground(true);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        list.remove(activity.toString());
        // The app counts as backgrounded only when the last tracked activity stops. A stop for an
        // activity that never resumed removes nothing but still triggers this check.
        if(list.size() == 0){
            if(pushControl != null){
                LightPusher lightPusher = pushControl.getLightPushHelper();
                if(lightPusher != null){
                    lightPusher.setAppForeground(false);
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
