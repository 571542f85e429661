/*
 * Success callback that keeps the params map given at construction and passes it, with the task's
 * result cast to Void, to StartupTasks.onTokenUploaded.
 */
package com.elrovio.beautyplus.start;

import java.util.Map;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FetchSuccessListener implements OnSuccessListener {

    public final Map params;

    public FetchSuccessListener(Map params) {
        this.params = params;
    }

    @Override
    public void onSuccess(Object o) {
        StartupTasks.onTokenUploaded(params, (Void) o);
    }
}
