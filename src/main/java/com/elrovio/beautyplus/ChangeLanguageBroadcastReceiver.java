/*
 * Listens for system locale changes. When the app's stored language grade is nonzero, the grade is
 * reset to 0 and the app's Resources configuration is switched to the current default locale.
 */
package com.elrovio.beautyplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.prefs.AppSettings;

public class ChangeLanguageBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22574);
        // Any other action leaves settings and resources untouched.
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            // 系统语言变更
            if (AppSettings.getLanguagesGrade(context) != 0) {
                // 更改语言等级
                AppSettings.setLanguagesGrade(context, 0);
                // Rewriting the configuration is skipped when the grade is already 0; only the
                // change from a nonzero grade triggers it.
                Resources resources = context.getResources();
                Configuration config = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                config.locale = Locale.getDefault();
                resources.updateConfiguration(config, dm);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22574);
    }
}
