/*
 * Posts a locally built reminder notification when the ten-day action arrives. It cycles through
 * three stored texts and records the date-push type carried by the intent.
 */
package com.elrovio.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrovio.beautyplus.R;
import com.renvozo.library.util.Debug.Debug;

import app.prefs.AppSettings;

import android.annotation.SuppressLint;

@SuppressLint("SimpleDateFormat")
public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TEN_DAYS_PUSH_ACTION = "com.elrovio.beautyplus.TenDaysPushNotification";
    public static final String DATE_PUSH_KEY = "DATE_PUSH";
    public static final int DATE_PUSH_TYPE_1 = 1;
    public static final int DATE_PUSH_TYPE_2 = 2;
    public static final String EXTRA_PUSH_NOTIFICATION = "PUSH_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14935);
        try {
            // Other actions are ignored; any exception while building or posting is logged and
            // swallowed.
            if (TEN_DAYS_PUSH_ACTION.equals(intent.getAction())) {
                showDatePushNotification(context, intent);
            }
        } catch (Exception e) {
            Debug.a0(e);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14935);
    }

    private void showDatePushNotification(Context context, Intent intent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14936);
        NotificationBarPush notificationBarPush = new NotificationBarPush();
        // A missing extra reads as 0 and leaves the stored date-push type unchanged; only 1 or 2
        // are saved.
        int datePush = intent.getIntExtra(DATE_PUSH_KEY, 0);

        if (datePush == DATE_PUSH_TYPE_1) {
            AppSettings.setDatePushType(context, DATE_PUSH_TYPE_1);
        } else if (datePush == DATE_PUSH_TYPE_2) {
            AppSettings.setDatePushType(context, DATE_PUSH_TYPE_2);
        }
        // rotate through the three notification texts
        int pushChoice = AppSettings.getNotificationContentIndex(context);
        int id;
        // Example: a stored 0 shows text 1 and stores 1, then text 2 and stores 2, then text 3 and
        // goes back to 0. Any other stored value also gives text 3 and resets to 0.
        if (pushChoice == 0) {
            id = R.string.notification_content1;
            AppSettings.setNotificationContentIndex(context, 1);
        } else if (pushChoice == 1) {
            id = R.string.notification_content2;
            AppSettings.setNotificationContentIndex(context, 2);
            id = R.string.notification_content2;
        } else {
            id = R.string.notification_content3;
            AppSettings.setNotificationContentIndex(context, 0);
        }
        // The task id is the index before it advances. Push type 1 keeps this notification out of
        // the show statistics, and a local push has no PushInfo.
        notificationBarPush.setTaskId(pushChoice + "");
        notificationBarPush.setTitle(context.getString(R.string.app_name));
        notificationBarPush.setUri("beautyplus://");
        notificationBarPush.setContent(context.getString(id));
        notificationBarPush.setPushType(1);
        NotificationSender.notificationBar((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), context, notificationBarPush, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14936);
    }
}
