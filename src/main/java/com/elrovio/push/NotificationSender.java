/*
 * Turns a NotificationBarPush into a posted system notification. notificationPicBar uses custom
 * layouts filled with the downloaded thumbnail and, when present, a large picture; notificationBar
 * uses a text style with a title and an expanding body. Both patch the built Notification with
 * ticker, icon, time, auto-cancel and default sound and vibration. Both then go through
 * sendNotification, which ensures the channel exists, attaches the click intent, posts under the
 * task id and counts shows of server pushes.
 */
package com.elrovio.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.elrovio.beautyplus.R;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.pushkit.sdk.info.PushInfo;

import app.util.AppContextHolder;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationSender implements Serializable {
    /**
     * Both builders post to this single channel id, which sendNotification creates on Android O
     * and later.
     */
    public static final String CHANNEL_ID = "1";
    private static final long serialVersionUID = -5737624863215519775L;


    public static void notificationPicBar(NotificationManager notificationManager, Context context, NotificationBarPush notificationBarPush, PushInfo pushInfo) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19976);
        // With no manager or context nothing is posted; notificationBarPush itself is assumed
        // non-null.
        if (notificationManager == null || context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19976);
            return;
        }
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        int id = R.drawable.push;
        notifyBuilder.setSmallIcon(id);
        notifyBuilder.setColor(context.getResources().getColor(R.color.color_ff6e8d));
        // Only the thumbnail image is bound into the custom view; here the content text appears
        // only as ticker text.
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification);
        Bitmap smallPic;
        if (!TextUtils.isEmpty(notificationBarPush.getSmallIconPath())) {
            // If the path fails to decode, the layout keeps its own image and the notification is
            // still posted.
            smallPic = BitmapFactory.decodeFile(notificationBarPush.getSmallIconPath());
            if (com.renvozo.library.image2.BitmapUtil.isValid(smallPic)) {
                remoteView.setImageViewBitmap(R.id.imageView, smallPic);
            }
        }
        // Fields set after build override what the builder produced; auto-cancel removes the
        // notification when it is tapped.
        Notification notification = notifyBuilder.build();
        notification.tickerText = encodeEmojiString(notificationBarPush.getContent());
        notification.icon = id;
        notification.when = System.currentTimeMillis();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        notification.defaults |= Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
        notification.contentView = remoteView;
        // The expanded view is added only for a large picture that decodes; otherwise the
        // notification has just the collapsed custom view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !TextUtils.isEmpty(notificationBarPush.getIconPath())) {
            Bitmap iconBitmap = BitmapFactory.decodeFile(notificationBarPush.getIconPath());
            if (com.renvozo.library.image2.BitmapUtil.isValid(iconBitmap)) {
                RemoteViews bigRemoteView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);
                notification.bigContentView = bigRemoteView;
                bigRemoteView.setImageViewBitmap(R.id.imageView,iconBitmap);
            }
        }
        sendNotification(context, notificationManager, notification, notificationBarPush, pushInfo);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19976);
    }

    public static void notificationBar(NotificationManager notificationManager, Context context, NotificationBarPush notificationBarPush, PushInfo pushInfo) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19975);
        if (notificationManager == null || context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19975);
            return;
        }
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        // Feedback pushes with no title fall back to the app name; a non-empty title below wins in
        // every case.
        if (TextUtils.isEmpty(notificationBarPush.getTitle()) && notificationBarPush.getUri().startsWith("beautyplus://feedback")) {
            notifyBuilder.setContentTitle(context.getString(R.string.app_name));
            bigTextStyle.setBigContentTitle(context.getString(R.string.app_name));
        }
        if (!TextUtils.isEmpty(notificationBarPush.getTitle())) {
            notifyBuilder.setContentTitle(notificationBarPush.getTitle());
            bigTextStyle.setBigContentTitle(notificationBarPush.getTitle());
        }
        // The body text is used both collapsed and expanded, after the emoji marker is replaced.
        if (!TextUtils.isEmpty(notificationBarPush.getContent())) {
            notifyBuilder.setContentText(encodeEmojiString(notificationBarPush.getContent()));
            bigTextStyle.bigText(encodeEmojiString(notificationBarPush.getContent()));
        }
        int drawable_id = R.drawable.push;
        notifyBuilder.setSmallIcon(drawable_id);
        notifyBuilder.setColor(context.getResources().getColor(R.color.color_ff6e8d));
        notifyBuilder.setStyle(bigTextStyle);
        Notification notification = notifyBuilder.build();
        notification.tickerText = encodeEmojiString(notificationBarPush.getContent());
        notification.icon = drawable_id;
        notification.when = System.currentTimeMillis();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        notification.defaults |= Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
        sendNotification(context, notificationManager, notification, notificationBarPush, pushInfo);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19975);
    }

    // replaces the first "#0X" and the five hex digits after it with that code point
    private static String encodeEmojiString(String emojiStr) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19979);
        if (TextUtils.isEmpty(emojiStr)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19979);
            return emojiStr;
        }
        int index = emojiStr.indexOf("#0X");
        if (-1 == index) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19979);
            return emojiStr;
        }
        try {
            // Example: "Hi #0X1F600!" has the marker at 3, so the digits "1F600" span 6 to 11, the
            // prefix is "Hi " and the suffix is "!". The result is "Hi " plus the character for
            // 0x1F600 plus "!". Only the first marker is replaced.
            String codeString = emojiStr.substring(index + 3, index + 8);
            String prefix = emojiStr.substring(0, index);
            String suffix = emojiStr.substring(index + 8);
            int code = Integer.valueOf(codeString, 16).intValue();
            String emojiString = new String(Character.toChars(code));
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(prefix);
            stringBuilder.append(emojiString);
            stringBuilder.append(suffix);
            String str = stringBuilder.toString();
            com.renvozo.library.appcia.anr.AnrTracer.exit(19979);
            return str;
        } catch (Exception e) {
            // Too few characters after the marker, or digits that are not hex, throw above; the
            // whole text is then replaced by the first stock notification text.
            String str2 = AppContextHolder.getContext().getString(R.string.notification_content1);
            com.renvozo.library.appcia.anr.AnrTracer.exit(19979);
            return str2;
        }
    }

    private static void sendNotification(Context context, NotificationManager notificationMgr, Notification notification, NotificationBarPush bar, PushInfo info) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19977);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every post; creating a channel whose id already exists does not reset
            // settings the user changed.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(android.graphics.Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setDescription("BeautyPlus");
            notificationMgr.createNotificationChannel(notificationChannel);
        }

        // Tapping opens the app scheme root with the push and the raw PushInfo as extras; PushInfo
        // is null for local pushes.
        Intent clickIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("beautyplus://"));
        clickIntent.putExtra(NotificationBroadcastReceiver.EXTRA_PUSH_NOTIFICATION, bar);
        clickIntent.putExtra(BPMeituPushReceiver.EXTRA_PUSH_INFO, info);
        // The request code and the notification id both come from the task id. A newer push with
        // the same id therefore replaces the visible one, and FLAG_UPDATE_CURRENT swaps in its
        // extras.
        notification.contentIntent = PendingIntent.getActivity(context, GeometryUtils.stringToInt(bar.getTaskId()), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationMgr.notify(GeometryUtils.stringToInt(bar.getTaskId()), notification);
        // Only server pushes (type 0) log a show event.
        if (bar.getPushType() == 0) {
            statisticsPushShow(context, bar.getTaskId());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(19977);
    }

    /**
     * The show event outpushappr carries a fixed key label, the task id and the language, parallel
     * to the arrival event logged on receipt.
     */
    private static void statisticsPushShow(Context context, String taskId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19978);
        HashMap<String, String> valuesMap = new HashMap<>(4);
        valuesMap.put("event_key", "展示量");
        valuesMap.put("event_value", taskId);
        valuesMap.put("language", LanguageUtils.getLanguageCode(context));
        FirebaseAnalyticsAgent.logEvent(context, "outpushappr", valuesMap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19978);
    }
}
