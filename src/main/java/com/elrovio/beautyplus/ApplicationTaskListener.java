package com.elrovio.beautyplus;

import android.app.Application;

public final class ApplicationTaskListener implements com.google.android.gms.tasks.e_2 {
    public final Application application;

    public ApplicationTaskListener(Application application) {
        this.application = application;
    }

    @Override
    public final void b(com.google.android.gms.tasks.k_2 task) {
        AppInitializer.onFcmTokenResult(application, task);
    }
}
