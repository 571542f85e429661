/*
 * Stateless singleton completion callback that hands every finished Task, successful or failed,
 * straight to StartupTasks.uploadInstallToken.
 */
package com.elrovio.beautyplus.start;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AnalyticsTaskListener implements OnCompleteListener {

    public static final AnalyticsTaskListener INSTANCE = new AnalyticsTaskListener();

    private AnalyticsTaskListener() {
    }

    @Override
    public void onComplete(Task task) {
        StartupTasks.uploadInstallToken(task);
    }
}
