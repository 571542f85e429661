/*
 * Receives push-kit callbacks for token changes, arriving pushes and taps. A new token is sent to
 * AppsFlyer when it comes from FCM, used to migrate any stored old-version token and the stored
 * current token, and saved locally. An arriving push is converted by PushUriHelper into a
 * NotificationBarPush, counted as an arrival, filtered by hour and settings, then handed to
 * NotificationSender on a background task. A tap opens PushSchemeActivity carrying both the
 * converted push and the raw PushInfo.
 */
package com.elrovio.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.elrovio.beautyplus.PushSchemeActivity;
import com.elrovio.beautyplus.token.TokenUpgrader;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.FileDownloader;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.pushkit.sdk.MeituPushReceiver;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;

import app.prefs.AppSettings;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Each callback and helper wraps its body in AnrTracer enter/exit calls that share one id; every
 * early return calls exit first so the pair stays balanced.
 */
public class BPMeituPushReceiver extends MeituPushReceiver {
    private static final String LOG_TAG = "BPMeituPushReceiver";
    /**
     * Extra key for the raw PushInfo; NotificationSender's click intent uses the same key, so both
     * launch paths carry it the same way.
     */
    public static final String EXTRA_PUSH_INFO = "PUSH_INFO";

    @Override
    protected void onReceiveToken(final Context context, final String token, final PushChannel channel) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14790);
        Debug.P("MLog", "onReceiveToken");
        // A null or empty token ends the callback with nothing saved or uploaded.
        if (TextUtils.isEmpty(token)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14790);
            return;
        }

        // Only FCM tokens go to AppsFlyer. The call runs off the callback thread, and any
        // Throwable is logged and swallowed, so a failure there does not affect the token handling
        // below.
        if (channel == PushChannel.FCM) {
            TaskExecutor.executeFixed(new NamedTask("UpdateServerUninstallToken") {
                @Override
                public void execute() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(39218);
                    try {
                        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token);
                    } catch (Throwable e) {
                        Debug.a0(e);
                    }
                    com.renvozo.library.appcia.anr.AnrTracer.exit(39218);
                }
            });
        }

        // A token left by an older app version is migrated to the new one. It is cleared only when
        // the upgrade reports success, so a failed attempt is tried again on the next token
        // callback.
        final String oldVersionToken = AppSettings.getOldVersionPushToken(context);
        if (!TextUtils.isEmpty(oldVersionToken)) {
            TaskExecutor.executeFixed(new NamedTask("UpdatePushTokenTask") {
                @Override
                public void execute() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(33096);
                    boolean upgraded = TokenUpgrader.upgradeToken(context, oldVersionToken, token);
                    if (upgraded) {
                        Debug.P("MLog", "UpgradeToken:oldVersionToken");
                        AppSettings.setOldVersionPushToken(context, "");
                    }
                    com.renvozo.library.appcia.anr.AnrTracer.exit(33096);
                }
            });
        }

        final String localToken = AppSettings.getPushToken(context);

        // Three cases. If the stored token differs, it is upgraded in the background and the new
        // one is stored only on success. If nothing is stored yet, the token is saved at once on
        // this thread. If it is the same token, nothing happens. Example: with "a" stored and "b"
        // received, "a" stays until the upgrade succeeds.
        if (!TextUtils.isEmpty(localToken) && !token.equals(localToken)) {
            TaskExecutor.executeFixed(new NamedTask("SavePushTokenTask") {
                @Override
                public void execute() {
                    com.renvozo.library.appcia.anr.AnrTracer.enter(17856);
                    if (TokenUpgrader.upgradeToken(context, localToken, token)) {
                        Debug.P("MLog", "UpgradeToken:oldToken");
                        AppSettings.setPushToken(context, token);
                    }
                    com.renvozo.library.appcia.anr.AnrTracer.exit(17856);
                }
            });
        } else if (TextUtils.isEmpty(localToken)) {
            AppSettings.setPushToken(context, token);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14790);
    }

    @Override
    protected void onPush(Context context, PushInfo pushInfo, PushChannel channel) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14788);
        // The push is handled only through handlePushNotification, which returns at once and does
        // its work on TaskExecutor.
        handlePushNotification(context, pushInfo, channel);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14788);
    }

    @Override
    protected void onClickedPush(Context context, PushInfo pushInfo, PushChannel channel) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14789);
        // This is null when pushInfo is null; the activity then gets a null notification extra
        // alongside the raw info.
        NotificationBarPush notificationBarPush = PushUriHelper.toNotificationBarPush(pushInfo);
        Intent intent = new Intent(context, PushSchemeActivity.class);
        // NEW_TASK lets the activity start from a non-Activity context; SINGLE_TOP reuses an
        // instance already on top of the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(NotificationBroadcastReceiver.EXTRA_PUSH_NOTIFICATION, notificationBarPush);
        intent.putExtra(EXTRA_PUSH_INFO, pushInfo);
        context.startActivity(intent);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14789);
    }

    private void handlePushNotification(final Context context, final PushInfo info, PushChannel pushChannel) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14791);
        // Logs the raw PushInfo through its toString before any parsing, so a push that fails to
        // convert still leaves a log line.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("onPush :");
        stringBuilder.append(info);
        Debug.P("MLog", stringBuilder.toString());
        // All parsing, downloads and posting happen in this task; any Exception is logged and that
        // push is dropped.
        TaskExecutor.executeFixed(new NamedTask("SendNotificationTask") {
            @Override
            public void execute() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(24266);
                try {
                    NotificationBarPush notificationBarPush = PushUriHelper.toNotificationBarPush(info);
                    // When conversion yields null there is nothing to show or count.
                    if (notificationBarPush == null) {
                        com.renvozo.library.appcia.anr.AnrTracer.exit(24266);
                        return;
                    }
                    // The arrival is counted before the hour and hide checks, so pushes suppressed
                    // below still appear in arrival statistics.
                    BPMeituPushReceiver.reportPushArrival(BPMeituPushReceiver.this, context, notificationBarPush.getTaskId());
                    Date date = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);

                    // no notification before 8:00 or from 23:00 on
                    int hour = calendar.get(11);
                    // Example: pushes at 7:59 and 23:00 are skipped, while 8:00 and 22:59 are
                    // shown. The hour comes from the device's default calendar and time zone.
                    if (hour < 8 || hour >= 23) {
                        com.renvozo.library.appcia.anr.AnrTracer.exit(24266);
                        return;
                    }
                    // Feedback pushes raise the new-feedback flag and send the broadcast before
                    // the hide check, so this happens even when the notification is hidden. It
                    // happens only within the allowed hours, because it follows the hour check.
                    if (notificationBarPush.getUri().startsWith("beautyplus://feedback")) {
                        AppSettings.setHasNewFeedback(context, true);
                        context.sendBroadcast(new Intent("com.renvozo.android.RECEIVE_FEEDBACK"));
                    }
                    if (AppTools.shouldHidePush()) {
                        com.renvozo.library.appcia.anr.AnrTracer.exit(24266);
                        return;
                    }
                    String cacheFilePath;
                    // With a thumbnail URL, both images are downloaded into the notification
                    // folder under app storage and the picture layout is used; the large picture
                    // is fetched only when a thumbnail exists. Without a thumbnail, the text
                    // layout is used and any large picture is ignored.
                    if (!TextUtils.isEmpty(notificationBarPush.getSmallpic())) {
                        cacheFilePath = notificationBarPush.getSmallpic();
                        StringBuilder pathBuilder = new StringBuilder();

                        pathBuilder.append(AppStoragePaths.getStorageDir(context));
                        pathBuilder.append("/notification");
                        notificationBarPush.setSmallIconPath(FileDownloader.downloadToDirectory(cacheFilePath, pathBuilder.toString()));
                        if (!TextUtils.isEmpty(notificationBarPush.getPic())) {
                            cacheFilePath = notificationBarPush.getPic();
                            pathBuilder = new StringBuilder();

                            pathBuilder.append(AppStoragePaths.getStorageDir(context));
                            pathBuilder.append("/notification");
                            notificationBarPush.setIconPath(FileDownloader.downloadToDirectory(cacheFilePath, pathBuilder.toString()));
                        }
                        // If the thumbnail download leaves no local path, nothing is posted for
                        // this push.
                        if (!TextUtils.isEmpty(notificationBarPush.getSmallIconPath())) {
                            NotificationSender.notificationPicBar((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), context, notificationBarPush, info);
                        }
                    } else {
                        NotificationSender.notificationBar((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), context, notificationBarPush, info);
                    }
                } catch (Exception exception) {
                    Log.d("BPMeituPushReceiver", "Exception");
                    Debug.a0(exception);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(24266);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(14791);
    }

    private void sendArrivalStatistics(Context context, String taskId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14792);
        // The arrival event carries a fixed key label, the push task id and the current language
        // code, and is logged to Firebase as outpusharrival; it parallels the show event in
        // NotificationSender.
        HashMap<String, String> valuesMap = new HashMap<>(4);
        valuesMap.put("event_key", "到达量");
        valuesMap.put("event_value", taskId);
        valuesMap.put("language", LanguageUtils.getLanguageCode(context));
        FirebaseAnalyticsAgent.logEvent(context, "outpusharrival", valuesMap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14792);
    }

    /**
     * Static entry that the anonymous task uses to reach the private instance method; it only
     * forwards the call.
     */
    static void reportPushArrival(BPMeituPushReceiver receiver, Context context, String taskId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14793);
        receiver.sendArrivalStatistics(context, taskId);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14793);
    }
}
