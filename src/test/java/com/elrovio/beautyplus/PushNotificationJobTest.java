package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.billing.activity.ProActivity;
import com.elrovio.home.NewHomeActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.renvozo.library.pushkit.fcm.AppFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push (J6): a message that the push service hands to the app shows its notification; opening the notification goes
 * through the push-scheme screen and the start-up screen to the home, which opens the message's link.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJobTest {

    @Test
    public void aPushMessageShowsItsNotificationWhichOpensItsLink() throws Exception {
        // The app shows no push at night: the device's clock reads about noon.
        int utcHour = (int) (System.currentTimeMillis() / 3_600_000L % 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(12 - utcHour + 11, 24) - 11)));
        Application app = RuntimeEnvironment.getApplication();
        String message = "{\"id\":\"1001\",\"sdk_uri\":\"mtpushsdk://push?task_type=1\",\"title\":\"New looks\","
                + "\"desc\":\"Try them today\",\"uri\":\"beautyplus://p_subscription\"}";
        Robolectric.setupService(AppFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("message", message)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 50 && shadowOf(manager).size() == 0; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New looks", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // The user opens the notification: the system starts the screen that its intent resolves to.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
        open.setClassName(app, target.activityInfo.name);
        assertEquals(PushSchemeActivity.class.getName(), target.activityInfo.name);
        Intent start = next(Robolectric.buildActivity(PushSchemeActivity.class, open).setup().get());
        assertEquals(StartUpAdvertActivity.class.getName(), start.getComponent().getClassName());
        Intent home = next(Robolectric.buildActivity(StartUpAdvertActivity.class, start).setup().get());
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        Intent opened = next(Robolectric.buildActivity(NewHomeActivity.class, home).setup().get());
        assertEquals(ProActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The next screen that the app starts; work on other threads may start it a little later. */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next = next != null ? next : shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }
}
