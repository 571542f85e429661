package com.renvozo.library.optimus.apm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.renvozo.library.optimus.apm.network.ApmLog;

import java.util.List;

/**
 * Registered at most once per process, by ApmSession. Only onActivityStopped acts; the other
 * callbacks are empty.
 */
public class ActivityLifecycleWatcher implements
        Application.ActivityLifecycleCallbacks {

    /**
     * True only when the base activity of the top running task belongs to another package. A
     * missing context, service or task list yields false, so no report is started.
     */
    private boolean isInBackground() {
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
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Runs on every stop. A stop caused by moving between this app's own activities leaves its
        // package on top, so nothing is reported.
        boolean isBack = isInBackground();
        ApmLog.debug(">>>>>>>>>>>>>>>>>>>isBack = " + isBack);
        if (isBack) {
            reportBackground();
        }
    }
}
