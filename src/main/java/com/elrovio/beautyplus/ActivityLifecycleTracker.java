/*
 * Tracks the process's activities through lifecycle callbacks: a weakly held stack in creation
 * order, the most recently created or resumed activity, and how long the ImageStudio page stays in
 * the foreground. Create and destroy events push and remove stack entries and set or clear
 * hasImageStudio. Start and stop events move two counters that tell when the app leaves for or
 * returns from the background. onActivityStarted resets startTime on such a return or when a
 * studio page starts on top, and onActivityStopped reports the elapsed milliseconds through
 * StatisticsAgent.
 */
package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.util.AppTools;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * activity lifecycle tracker
 *   1.提供获取当前Activity引用的方式
 *   2.提供查询Activity栈的方式
 *   3.统计ImageStudio页面的停留时长
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifecycleTracker instance;
    private Activity currentActivity;
    /**
     * Weak references let finished activities be collected, so get() on an entry can yield null;
     * the last entry is the most recently created activity.
     */
    private ArrayList<WeakReference<Activity>> activityStack = new ArrayList<>();
    private StringBuilder logBuilder = new StringBuilder();
    /**
     * Counts starts minus stops that are not configuration changes, so zero or less means nothing
     * is visible. A configuration-change stop lowers stoppedCount instead, and the next start
     * repays that rather than raising startedCount, so rotating with one visible activity leaves
     * startedCount at 1 throughout.
     */
    private int startedCount = 0;
    private int stoppedCount = 0;
    /**
     * Set when the tracker is constructed and reset in onActivityStarted; reportUsageDuration
     * sends the current time minus this value.
     */
    private long startTime = System.currentTimeMillis();  // 进入ImageStudio页面的时间
    private boolean hasImageStudio = false;   // 是否有ImageStudio页面在堆栈

    private ActivityLifecycleTracker() {
    }

    public static ActivityLifecycleTracker getInstance() {
        if(instance == null) {
            synchronized(ActivityLifecycleTracker.class) {
                if(instance == null) {
                    instance = new ActivityLifecycleTracker();
                }
            }
        }
        return instance;
    }

    private boolean isTopImageStudio() {
        // The top is the last entry; an empty stack or a collected entry gives false.
        if (!activityStack.isEmpty()) {
            return activityStack.get(activityStack.size() - 1).get() instanceof ImageStudioActivity;
        } else {
            return false;
        }
    }

    private boolean isTopAlbum() {
        if (!activityStack.isEmpty()) {
            return activityStack.get(activityStack.size() - 1).get() instanceof BpAlbumActivity;
        } else {
            return false;
        }
    }

    /**
     * 上报应用使用时长
     */
    private void reportUsageDuration() {
        final long usageDuration = System.currentTimeMillis() - startTime;
        StatisticsAgent.logEventWithPair("beauty_appr_time", "time", String.valueOf(usageDuration));
    }

    public void finishAllActivities() {
        // 先finish所有activity，再clear()
        for(int i = 0; i < activityStack.size(); i++) {
            Activity act = activityStack.get(i).get();
            if(act != null) {
                act.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Only the empty case is guarded; any other out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public Activity getActivityAt(int index) {
        if(activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(index).get();
    }

    public String formatNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        Date date = new Date();
        return sdf.format(date);
    }

    public Activity getPreviousActivity() {
        // Returns the entry just below the top, or null with fewer than two entries.
        if(activityStack.isEmpty() || getActivityCount() < 2) {
            return null;
        }

        return activityStack.get(getActivityCount() - 2).get();
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    public Activity getCurrentActivity() {
        // Drops the cached reference once AppTools reports the activity dead, so later calls
        // return null without checking again.
        if(AppTools.isActivityDead(this.currentActivity)) {
            this.currentActivity = null;
            return null;
        }
        return this.currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(new WeakReference<Activity>(activity));
        currentActivity = activity;

        // 检查是否有ImageStudio页面
        if (activity instanceof ImageStudioActivity) {
            hasImageStudio = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 查找Activity并移除
        for(int i = 0; i < activityStack.size(); i++) {
            Activity act = activityStack.get(i).get();
            if(act == activity) {
                activityStack.remove(i);
                break;
            }
        }

        if (currentActivity == activity) {
            currentActivity = null;
        }

        // 检查是否有ImageStudio页面
        if (activity instanceof ImageStudioActivity) {
            hasImageStudio = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Read before the counters change: true when this start brings the app back from the
        // background.
        boolean isChange = startedCount <= 0;
        if (stoppedCount < 0) {
            stoppedCount++;
        } else {
            startedCount++;
        }

        // 进入ImageStudio画面，记时
        if ((isChange && hasImageStudio) || (activity instanceof ImageStudioActivity && isTopImageStudio())) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if(activity.isChangingConfigurations()) {
            stoppedCount--;
        } else {
            startedCount--;

            // The app has gone to the background; a stopping album page does not trigger a report
            // here.
            if (startedCount <= 0) {
                // 当没有活跃的Activity，且堆栈里有ImageStudio页面，退出到后台，上报本次停留时长
                if (hasImageStudio && !(activity instanceof BpAlbumActivity)) {
                    reportUsageDuration();
                }
            } else {
                // Another activity is still visible, so report when the stopped studio is still
                // the top entry, or when an album is on top and a studio is in the stack.
                if (activity instanceof ImageStudioActivity && (isTopImageStudio() || (hasImageStudio && isTopAlbum()))) {
                    // 当仍有活跃的Activity，且停止的为ImageStudio页面，上报停留时长
                    reportUsageDuration();
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

}
