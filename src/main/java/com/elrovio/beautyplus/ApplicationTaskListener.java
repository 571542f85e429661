/*
 * Forwards the result of a Play services Task<String> to AppInitializer.onFcmTokenResult, along
 * with the Application captured at construction, so the static handler has a context.
 */
package com.elrovio.beautyplus;

import android.app.Application;

public final class ApplicationTaskListener implements com.google.android.gms.tasks.OnCompleteListener<String> {
    public final Application application;

    public ApplicationTaskListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<String> task) {
        AppInitializer.onFcmTokenResult(application, task);
    }
}
