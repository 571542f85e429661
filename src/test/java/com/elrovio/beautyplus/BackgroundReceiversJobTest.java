package com.elrovio.beautyplus;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Background receivers (J22) as the system delivers what the manifest declares: the boot sets the
 * push reminder alarms again; a change of the system language drops the app's own language
 * choice.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundReceiversJobTest {

    @Test
    public void bootSchedulesThePushAlarmsAndALocaleChangeResetsTheLanguageChoice() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The reminders were first set at the first start, before the device went down.
        AppSettings.setPushTime(app, System.currentTimeMillis());
        int before = shadowOf(alarms).getScheduledAlarms().size();
        deliver(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertFalse(shadowOf(alarms).getScheduledAlarms().size() <= before);

        AppSettings.setLanguagesGrade(app, 2);
        deliver(app, new Intent(Intent.ACTION_LOCALE_CHANGED));
        assertEquals(0, AppSettings.getLanguagesGrade(app));
    }

    /** Hands the intent to each receiver that the manifest declares for it, as the system does. */
    private static void deliver(Application app, Intent intent) {
        java.util.List<android.content.BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
        assertFalse(receivers.isEmpty());
        for (android.content.BroadcastReceiver receiver : receivers) {
            receiver.onReceive(app, intent);
        }
        ShadowLooper.idleMainLooper();
    }
}
