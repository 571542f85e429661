/*
 * Reads the app's own version name from PackageManager and hands it to the view through
 * showVersion, in the same call.
 */
package com.elrovio.beautyplus.setting.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

public class AboutPresenter implements AboutContract.Presenter {

    private Context context;
    private AboutContract.View2 listener;

    public AboutPresenter(Context context, AboutContract.View2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void loadVersion() {
        AnrTracer.enter(18199);
        // With a null context the view is never called.
        if (context == null) {
            AnrTracer.exit(18199);
            return;
        }
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            // Flags 0 asks for basic package info only. A failed lookup is logged below, and the
            // view gets no version.
            info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            // With a null listener the version is read but not delivered.
            if (listener != null) {
                listener.showVersion(version);
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
        AnrTracer.exit(18199);
    }
}
