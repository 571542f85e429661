package com.renvozo.library.optimus.apm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.renvozo.library.optimus.apm.network.ApmLog;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Registered at most once per process, by ApmSession. onActivityStarted and onActivityStopped
 * keep the set of started activities; only onActivityStopped reports; the other callbacks are empty.
 */
public class ActivityLifecycleWatcher implements
        Application.ActivityLifecycleCallbacks {

    private final Set<Activity> mStarted = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /**
     * True only when the base activity of the top running task belongs to another package. A
     * missing context, service or task list yields false, so no report is started. From API 21,
     * where only this app's own tasks are listed, true when no activity this watcher saw start is
     * still started.
     */
    private boolean isInBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return mStarted.isEmpty();
        }
        Context context = ApmClient.getAppContext();
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
                if (taskList != null && taskList.size() > 0) {
                    String mPackageName = taskList.get(0).baseActivity.getPackageName();
                    ApmLog.debug("packageName = " + mPackageName);
                    if (!mPackageName.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void reportBackground() {
        ApmClient.startIfReady();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
            Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStarted.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Runs on every stop. A stop caused by moving between this app's own activities leaves its
        // package on top and another of its activities started, so nothing is reported.
        // An activity started before this watcher was registered is not tracked; its stop is ignored.
        if (!mStarted.remove(activity)) {
            return;
        }
        boolean isBack = isInBackground();
        ApmLog.debug(">>>>>>>>>>>>>>>>>>>isBack = " + isBack);
        if (isBack) {
            reportBackground();
        }
    }
}
