package app.data.config;

import android.content.Context;

import app.prefs.AppSettings;

/**
 * App-wide switches as the push filter reads them.
 */
public class AppConfig {

    // the update-push switch the server sends (stored by PushUpdateTask)
    public static boolean isUpdateEnabled(Context context) {
        return AppSettings.isUpdateSwitchOn(context);
    }
}
