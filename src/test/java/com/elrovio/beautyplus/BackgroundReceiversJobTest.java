package com.elrovio.beautyplus;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.renvozo.library.analytics.gid.GidEvents;
import com.renvozo.library.analytics.gid.GidInfo;
import com.renvozo.library.analytics.util.GsonUtils;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.mtuploader.MtUploadManager;
import com.renvozo.mtuploader.MtUploadService;
import com.renvozo.mtuploader.UploadLogCallback;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.bean.MtUploadRequestTokenBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Background components (J22) as the system or the app's own senders deliver what the manifest
 * declares: the boot sets the reminder alarms again and a fired alarm shows its reminder; a
 * change of the system language drops the app's own language choice; a new device id (gid) from
 * the gid SDK is kept; the activity task provider tells the app's state as the launcher's screen
 * comes up; the upload service takes the uploader's file and answers its failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundReceiversJobTest {

    @Test
    public void theSystemsBroadcastsTheGidAndTheUploaderReachTheirComponents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The reminders were first set at the first start, before the device went down.
        AppSettings.setPushTime(app, System.currentTimeMillis());
        int before = shadowOf(alarms).getScheduledAlarms().size();
        deliver(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertFalse(shadowOf(alarms).getScheduledAlarms().size() <= before);
        // The first reminder's alarm goes off: NotificationBroadcastReceiver shows its text.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("DATE_PUSH", 0) == 1) {
                shadowOf(alarms).fireAlarm(alarm);
            }
        }
        idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("Notification content 1", String.valueOf(shown.get(shown.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT)));

        AppSettings.setLanguagesGrade(app, 2);
        deliver(app, new Intent(Intent.ACTION_LOCALE_CHANGED));
        assertEquals(0, AppSettings.getLanguagesGrade(app));

        // The gid SDK's broadcast of a new gid, as GidHelper sends it: GIDInfoBroadcastReceiver keeps it.
        GidInfo gid = new GidInfo("");
        gid.update("gid-j22", 1);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(GidEvents.GID_INFO_CHANGED_EVENT)
                .putExtra(GidEvents.GID_INFO_CHANGED_EVENT, GsonUtils.toJson5(gid)));
        idle();
        assertEquals("gid-j22", AppSettings.getOverseaGid());
        // Its init has run with the app key, rsa key and et version of the resources: it is ready.
        assertTrue(await(() -> GidContext.getInstance().isInitialized()));

        // The launcher's screen comes up: the gid's activity task provider tells the app's state
        // (101 created, 102 started) to its observers, the gid's AppLifecycleMonitor among them.
        Set<String> states = ConcurrentHashMap.newKeySet();
        app.getContentResolver().registerContentObserver(Uri.parse("content://com.elrovio.beautyplus.gid.activityTaskProvider/notify"), false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        states.add(uri.getQueryParameter("key"));
                    }
                });
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Robolectric.buildActivity(StartUpAdvertActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertTrue(await(() -> states.contains("102")));

        // An upload (as the APM's FileUploader starts one, with its upload key) binds the upload
        // service with the intent that MtUploadManager builds; the service asks the token server
        // for the file's token, which can't be reached here, and answers its client that the
        // upload has ended.
        Intent bind = new Intent(app, MtUploadService.class);
        MtUploadService service = Robolectric.buildService(MtUploadService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MtUploadService.class), service.onBind(bind));
        File log = new File(app.getCacheDir(), "apm.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[]{1, 2, 3});
        }
        MtUploadBean upload = new MtUploadBean(null, log.getPath(), (UploadLogCallback) Proxy.newProxyInstance(
                UploadLogCallback.class.getClassLoader(), new Class<?>[]{UploadLogCallback.class}, (proxy, method, args) -> null));
        upload.setUploadKey("apm");
        MtUploadManager.startUpload(upload);
        assertTrue(MtUploadManager.isUploading(upload));
        assertTrue(await(() -> !MtUploadManager.isUploading(upload)));
        // A token server that answers with an empty token list: the upload ends as failed too.
        HttpServer tokens = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tokens.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("[]".getBytes());
            exchange.close();
        });
        tokens.start();
        MtUploadRequestTokenBean server = new MtUploadRequestTokenBean();
        Field requestServer = MtUploadRequestTokenBean.class.getDeclaredField("requestServer");
        requestServer.setAccessible(true);
        requestServer.set(server, "http://127.0.0.1:" + tokens.getAddress().getPort() + "/");
        upload.setRequestTokenBean(server);
        MtUploadManager.startUpload(upload);
        assertTrue(MtUploadManager.isUploading(upload));
        assertTrue(await(() -> !MtUploadManager.isUploading(upload)));
        tokens.stop(0);
    }

    /** Hands the intent to each receiver that the manifest declares for it, as the system does. */
    private static void deliver(Application app, Intent intent) {
        java.util.List<android.content.BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
        assertFalse(receivers.isEmpty());
        for (android.content.BroadcastReceiver receiver : receivers) {
            receiver.onReceive(app, intent);
        }
        idle();
    }

    /** Whether the condition holds within ten seconds (the work runs on the app's worker threads). */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        return condition.getAsBoolean();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
