/*
 * Schedules two one-shot broadcasts of the TenDaysPushNotification action, tagged DATE_PUSH 1 and
 * 2, at fixed offsets from a stored start time. A fresh call stores now as that start and resets
 * the push state to 0, while a restart reuses the stored time so the targets do not move. A target
 * that has already passed may be broadcast at once, depending on the stored state, and a future
 * target gets an RTC_WAKEUP alarm.
 */
package com.elrovio.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.renvozo.library.util.Debug.Debug;

import java.util.Calendar;

import app.prefs.AppSettings;

public class PushNotificationScheduler {

    public static void schedulePushAlarms(Context context, boolean isRestart) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26056);
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        if (isRestart) {
            now = AppSettings.getPushTime(context);
        } else {
            AppSettings.setPushTime(context, now);
            AppSettings.setPushState(context, 0);
        }
        Intent intent1 = new Intent("com.elrovio.beautyplus.TenDaysPushNotification").setPackage(context.getPackageName());
        intent1.putExtra("DATE_PUSH", 1);
        // Request codes 0 and 1 keep the two PendingIntents distinct, and FLAG_CANCEL_CURRENT
        // replaces any earlier one with the same code.
        PendingIntent pi1 = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar targetCal1 = Calendar.getInstance();
        targetCal1.setTimeInMillis(now);

        int hour = targetCal1.get(Calendar.HOUR_OF_DAY);
        int min = targetCal1.get(Calendar.MINUTE);

        // minutes left until the end of the start day
        int minutes1 = ((24 - hour) - 1) * 60 + 60 - min;
        // Example: a start at 14:30 gives minutes1 = 570, which reaches midnight; adding 12960
        // minutes (9 days) and 1260 (21 hours) lands at 21:00 ten calendar days after the start
        // day, with now's seconds kept.
        targetCal1.add(Calendar.SECOND, (minutes1 + 12960 + 1260) * 60);

        Intent intent2 = new Intent("com.elrovio.beautyplus.TenDaysPushNotification").setPackage(context.getPackageName());
        intent2.putExtra("DATE_PUSH", 2);
        PendingIntent pi2 = PendingIntent.getBroadcast(context, 1, intent2, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar targetCal2 = Calendar.getInstance();
        targetCal2.setTimeInMillis(now);
        // Uses the same base with 23040 minutes (16 days), so the second target is 21:00 seventeen
        // days after the start day.
        targetCal2.add(Calendar.SECOND, (minutes1 + 23040 + 1260) * 60);
        int state = AppSettings.getPushState(context);
        // In state 0 the first push is sent at once only while the current time lies between the
        // two targets; after the second target has passed, only the second push is sent.
        if (state == 0) {
            if (targetCal1.getTimeInMillis() <= System.currentTimeMillis()
                    && targetCal2.getTimeInMillis() > System.currentTimeMillis()) {
                context.sendBroadcast(intent1);
            }
        }
        if (mAlarmManager != null) {
            // An alarm is set only for a target still in the future; cancelling first clears any
            // pending alarm for the same PendingIntent.
            if (targetCal1.getTimeInMillis() > System.currentTimeMillis()) {
                    try {
                        mAlarmManager.cancel(pi1);
                        mAlarmManager.set(AlarmManager.RTC_WAKEUP, targetCal1.getTimeInMillis(), pi1);
                    } catch (Exception e) {
                        Debug.a0(e);
                    }
            }
        }
        if (state == 0 || state == 1) {
            if (targetCal2.getTimeInMillis() <= System.currentTimeMillis()) {
                context.sendBroadcast(intent2);
            }
        }
        if (mAlarmManager != null) {
            if (targetCal2.getTimeInMillis() > System.currentTimeMillis()) {
                try {
                    mAlarmManager.cancel(pi2);
                    mAlarmManager.set(AlarmManager.RTC_WAKEUP, targetCal2.getTimeInMillis(), pi2);
                } catch (Exception e) {
                    Debug.a0(e);
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26056);
    }
}
