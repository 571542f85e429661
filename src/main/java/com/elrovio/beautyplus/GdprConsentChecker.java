/*
 * Lets the GDPR SDK ask whether a context runs in the main process by passing it, with the stored
 * application, to AppInitializer.isMainProcess.
 */
package com.elrovio.beautyplus;

import android.app.Application;
import android.content.Context;

import com.renvozo.library.gdprsdk.GDPRManager;

public final class GdprConsentChecker implements GDPRManager.ProcessChecker {

    public final Application application;

    public GdprConsentChecker(Application app) {
        application = app;
    }

    @Override
    public final boolean isMainProcess(Context context) {
        return AppInitializer.isMainProcess(application, context);
    }
}
