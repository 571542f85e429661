/*
 * Holds light pushes, each a pair of PushInfo and PushChannel, and delivers them two ways:
 * sendCachedPushes starts a matching activity in each push's target package, and showLightPush
 * posts a notification whose tap broadcasts to InnerReceiver. postSendLightPush and
 * postShowLightPush only check for a device token and post messages 11 and 12 to the handler,
 * while enqueue and restoreCache feed an in-memory list of at most five entries.
 * PushController.sDebugEnabled carries the app-foreground state; while it is true sends are held
 * and enqueue writes the list to PushConfigStore. A flush that gets past its guards clears both
 * the list and the stored copy.
 */
package com.renvozo.pushkit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.pushkit.sdk.MeituPush;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LightPusher {
    /**
     * Cap on pendingPushes; addToCache drops the oldest entry once this many are held.
     */
    public static final int MAX_CACHE_SIZE = 5;
    public static final long DELAY_MS = 2000L;
    public static String TAG;

    static {
        // TAG is also the notification channel id and channel name lookup key used by
        // ensureChannel.
        AnrTracer.begin(47648);
        TAG = "LightPusher";
        AnrTracer.end(47648);
    }

    /**
     * Pending light pushes, oldest first; restoreCache may replace the whole list with the parsed
     * stored copy.
     */
    private List<Pair<PushInfo, PushChannel>> pendingPushes = new LinkedList<>();
    /**
     * Receives the messages 11, 12 and 16 posted here; onForegroundChanged also removes its
     * pending message 17.
     */
    private Handler handler;
    /**
     * Receives result 2 when starting a cached push's activity throws.
     */
    private PushResultCallback callback;

    public LightPusher(Handler handler, PushResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    private void addToCache(Pair<PushInfo, PushChannel> sendPush) {
        AnrTracer.begin(47639);
        if (sendPush == null) {
            AnrTracer.end(47639);
            return;
        }

        // At the cap the head is removed before appending, so after six adds the list holds the
        // second through sixth pushes.
        if (pendingPushes.size() == MAX_CACHE_SIZE) {
            pendingPushes.remove(0);
        }
        pendingPushes.add(sendPush);
        AnrTracer.end(47639);
    }

    /**
     * On Android 8.0 and later creates the channel once, checked by its id, then points the
     * builder at it; it must run before build so the notification carries the channel id. Older
     * versions leave the builder untouched.
     */
    @android.annotation.TargetApi(26)
    private void ensureChannel(NotificationManager manager, Notification.Builder builder) {
        AnrTracer.begin(47638);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel(TAG) == null) {
                NotificationChannel channel = new NotificationChannel(TAG,
                        "Other",
                        NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);

                PushUtils.getLogger().debug("createNotificationChannel:" + TAG);
            }
            builder.setChannelId(TAG);
        }
        AnrTracer.end(47638);
    }

    public void onForegroundChanged(boolean foreground) {
        AnrTracer.begin(47645);
        // Coming to the foreground wipes the stored light pushes only if message 17 was still
        // queued; going to the background attempts a flush, which still returns early while
        // PushController.sDebugEnabled is true.
        if (foreground) {
            // 17: MSG_BRING_BACK_2_LIFE
            if (handler.hasMessages(17)) {
                handler.removeMessages(17);

                PushConfigStore.getInstance().clearLightPush();
                PushUtils.getLogger().debug("remove MSG_BRING_BACK_2_LIFE and clearLightPush...");
            }
        } else {
            sendCachedPushes();
        }
        AnrTracer.end(47645);
    }

    public void restoreCache() {
        AnrTracer.begin(47642);
        String cache = PushConfigStore.getInstance().getLightPush();
        List<Pair<PushInfo, PushChannel>> cacheList = parseCache(cache);
        // Null means nothing was stored, so the current list is kept; a stored value that fails to
        // parse yields an empty or partial list, which does replace it.
        if (cacheList != null) {
            pendingPushes = cacheList;
        }
        PushUtils.getLogger().debug("MSG_BRING_BACK_2_LIFE getLightPushCacheList.size=" + pendingPushes.size());
        // try 2 send cache
        sendCachedPushes();
        AnrTracer.end(47642);
    }

    public void clearAll() {
        AnrTracer.begin(47640);
        if (pendingPushes != null) {
            pendingPushes.clear();
        }
        // Also removes the persisted copy, so a later restoreCache finds nothing and keeps the
        // emptied list.
        PushConfigStore.getInstance().clearLightPush();

        PushUtils.getLogger().debug("lightPusher clear all.");
        AnrTracer.end(47640);
    }

    public List<Pair<PushInfo, PushChannel>> parseCache(String cache) {
        AnrTracer.begin(47643);
        // Null or empty input returns null, which restoreCache reads as keep the current list.
        if (TextUtils.isEmpty(cache)) {
            AnrTracer.end(47643);
            return null;
        }

        List<Pair<PushInfo, PushChannel>> cacheList = new LinkedList<>();
        // Expects a JSON array of objects with a payload string and a channelId int; entries whose
        // payload does not parse are skipped, and a JSON error stops parsing and returns the
        // entries read so far.
        try {
            JSONArray array = new JSONArray(cache);
            int len = array.length();
            for (int index = 0; index < len; index++) {
                JSONObject object = array.getJSONObject(index);
                String payload = object.optString("payload");
                int channelId = object.optInt("channelId");
                PushInfo pushInfo = PushServerClient.parsePushInfo(payload);
                if (pushInfo != null) {
                    PushChannel channel = PushChannel.getPushChannel(channelId);
                    cacheList.add(new Pair<>(pushInfo, channel));
                }
            }
        } catch (Exception e) {
            PushUtils.getLogger().error("get light push cache", e);
        }

        AnrTracer.end(47643);
        return cacheList;
    }

    public void setAppForeground(boolean isAppForeground) {
        AnrTracer.begin(47644);
        // Acts only on a change; the flag is set before message 16 is posted with the boxed value,
        // so sendCachedPushes sees the new state before the handler runs.
        if (PushController.sDebugEnabled == isAppForeground) {
            AnrTracer.end(47644);
            return;
        }

        Message msg = Message.obtain();
        msg.what = 16;
        PushController.sDebugEnabled = isAppForeground;
        msg.obj = isAppForeground;
        handler.sendMessage(msg);
        AnrTracer.end(47644);
    }

    public void postSendLightPush(PushInfo pushInfo, PushChannel channel) {
        AnrTracer.begin(47641);
        // Drops the push when wake mode 2 is forbidden or no device token exists; otherwise the
        // pair is posted as message 11.
        if (PushConfigStore.getInstance().isNoWake(2)) {
            PushUtils.getLogger().error("notifySendLightPush return, forbid wake app and light.push");
            AnrTracer.end(47641);
            return;
        }

        if (MeituPush.getTokenInfo() == null) {
            PushUtils.getLogger().error("notifySendLightPush return, deviceToken is null");
            AnrTracer.end(47641);
            return;
        }

        Pair<PushInfo, PushChannel> sendPush = new Pair<>(pushInfo, channel);
        Message msg = Message.obtain();
        msg.what = 11;
        msg.obj = sendPush;
        handler.sendMessage(msg);
        AnrTracer.end(47641);
    }

    public void postShowLightPush(String payload, int channelId){
        AnrTracer.begin(47646);
        // 必须要求deviceToken已经接受
        if (MeituPush.getTokenInfo() == null) {
            PushUtils.getLogger().error("notifyShowLightPush deviceToken is null");
            AnrTracer.end(47646);
            return;
        }

        // Payload goes in obj and channelId in arg1 of message 12.
        Message msg = Message.obtain();
        msg.what = 12;
        msg.obj = payload;
        msg.arg1 = channelId;
        handler.sendMessage(msg);
        AnrTracer.end(47646);
    }

    /**
     *
     * @return false if the app is in foreground or the cache is empty,
     *         true once the cached pushes have been processed and cleared.
     */
    public boolean sendCachedPushes() {
        AnrTracer.begin(47636);
        // sDebugEnabled holds the foreground state set by setAppForeground; while it is true
        // nothing is sent and enqueue persists the list instead.
        if (PushController.sDebugEnabled) {
            PushUtils.getLogger().error("sendLightPush return. isAppForeground=true");
            AnrTracer.end(47636);
            return false;
        }

        if (pendingPushes.size() == 0) {
            PushUtils.getLogger().error("sendLightPush return. cache is empty");
            AnrTracer.end(47636);
            return false;
        }

        // Iterates a copy of pendingPushes; its size is the count logged as cleared below.
        List<Pair<PushInfo, PushChannel>> lightPushCacheList = new LinkedList<>(pendingPushes);
        for (Pair<PushInfo, PushChannel> sendPush : lightPushCacheList) {
            PushInfo pushInfo = sendPush.first;
            PushChannel sendChannel = sendPush.second;

            // An entry is skipped when its package has no light-push activity or no activity for
            // its scheme, and skipped entries are still discarded by the clear below.
            Pair<String, String> activityPair = RomUtils.resolveLightPushComponent(MeituPush.getContext(),
                    pushInfo.pkg);
            if (activityPair == null) {
                PushUtils.getLogger().debug("can't find light push activity for " + pushInfo.pkg);
                continue;
            }

            Pair<String, String> uriView = RomUtils.resolveViewActivity(MeituPush.getContext(),
                    pushInfo.pkg, pushInfo.scheme);
            if (uriView == null) {
                PushUtils.getLogger().debug("can't find scheme[" + pushInfo.scheme + "] for " + pushInfo.pkg);
                continue;
            }

            // Explicit intent to the resolved activity carrying the channel id and raw payload;
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context.
            Intent pushIntent = new Intent("action.send.light.push");
            pushIntent.addCategory("android.intent.category.DEFAULT");
            pushIntent.setPackage(pushInfo.pkg);
            pushIntent.setClassName(activityPair.first, activityPair.second);
            pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pushIntent.putExtra("channelId", sendChannel.getPushChannelId());
            pushIntent.putExtra("payload", pushInfo.payload);
            try {
                MeituPush.getContext().startActivity(pushIntent);

                PushUtils.getLogger().debug("sendLightPush=" + pushInfo.id);
            } catch (Throwable e) {
                PushUtils.getLogger().error("sendLightPush exception, break all lightPush task", e);
                callback.onResult(2);
                break;
            }
        }

        // Clears both stores and returns true whether every entry launched, some were skipped or
        // the loop broke early.
        PushUtils.getLogger().debug("clear light push size=" + lightPushCacheList.size());
        PushConfigStore.getInstance().clearLightPush();
        pendingPushes.clear();

        AnrTracer.end(47636);
        return true;
    }

    public void showLightPush(String payload, int channelId) {
        AnrTracer.begin(47637);
        // Rejects an invalid channel id or empty payload here, then an unparsable payload, then an
        // id that PushController.isAllowed refuses, which the log marks as a duplicate.
        if (!PushChannel.isValid(channelId)
                || TextUtils.isEmpty(payload)) {
            PushUtils.getLogger().error("showLightPush return. channelId=" + channelId + " payload=" + payload);
            AnrTracer.end(47637);
            return;
        }

        PushInfo pushInfo = PushServerClient.parsePushInfo(payload);
        if (pushInfo == null) {
            PushUtils.getLogger().error("showLightPush return. channelId=" + channelId + " payload=" + payload);
            AnrTracer.end(47637);
            return;
        }

        if (!PushController.getInstance().isAllowed(pushInfo.id)) {
            PushUtils.getLogger().debug("showLightPush return. duplicate:" + pushInfo.id);
            AnrTracer.end(47637);
            return;
        }

        // Requires the target package to resolve an ACTION_VIEW activity for the push's scheme;
        // the resolved package and class travel in the broadcast extras.
        Uri uri = Uri.parse(pushInfo.scheme);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(pushInfo.pkg);
        intent.setData(uri);
        Pair<String, String> activityPair = RomUtils.resolveActivityComponent(MeituPush.getContext(), intent);
        if (activityPair == null) {
            PushUtils.getLogger().error("ligth push return. can't find " + pushInfo.scheme
                    + " from " + pushInfo.pkg);
            AnrTracer.end(47637);
            return;
        }

        NotificationManager notificationManager = (NotificationManager) MeituPush.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap logo = RomUtils.loadAppIcon(MeituPush.getContext(), MeituPush.getContext().getPackageName());

        // A tap goes to InnerReceiver in this app rather than straight to the target, carrying the
        // scheme as data plus pkg, activity, channelId, pushInfo and the raw payload.
        Intent actIntent = new Intent(MeituPush.getContext(), InnerReceiver.class);
        actIntent.setPackage(MeituPush.getContext().getPackageName());
        actIntent.setAction("action.receive.light.push");
        actIntent.setData(uri);
        actIntent.putExtra("pkg", activityPair.first);
        actIntent.putExtra("activity", activityPair.second);
        actIntent.putExtra("channelId", channelId);
        actIntent.putExtra("pushInfo", pushInfo);
        actIntent.putExtra("payload", payload);
        // The request code is taken from the current time so each light push gets its own
        // PendingIntent slot and carries its own extras.
        PendingIntent actPendingIntent = PendingIntent.getBroadcast(MeituPush.getContext(),
                (int) System.currentTimeMillis(), actIntent, PendingIntent.FLAG_IMMUTABLE);

        // Auto-cancel removes the notification once tapped; ensureChannel must see this builder
        // before build.
        Notification.Builder builder = new Notification.Builder(MeituPush.getContext())
                .setLargeIcon(logo)
                .setContentTitle(pushInfo.title)
                .setContentText(pushInfo.desc)
                .setContentIntent(actPendingIntent)
                .setAutoCancel(true);
        ensureChannel(notificationManager, builder);

        // The resolved icon id is stored in MeituPush.smallIcon so the resource lookup runs at
        // most once after it succeeds. If it stays 0, the notification is not posted.
        if (MeituPush.smallIcon == 0) {
            MeituPush.smallIcon = RomUtils.getResourceId(MeituPush.getContext(),
                    "stat_sys_third_app_notify", "drawable");
        }
        if (MeituPush.smallIcon != 0) {
            builder.setSmallIcon(MeituPush.smallIcon);
        } else {
            PushUtils.getLogger().error("smallIcon=" + MeituPush.smallIcon + ", show notification failed.");
            AnrTracer.end(47637);
            return;
        }

        Notification notification;
        // Uses build from API 16 on and getNotification before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }

        // On Flyme ROMs the notification goes through RomUtils.setFlymeNotificationBitmap with a
        // null bitmap before posting.
        if (RomUtils.isFlyme()) {
            RomUtils.setFlymeNotificationBitmap(notification, null);
        }

        // The id is the current time cast to int, so each light push normally adds a new
        // notification instead of replacing the last one; the cast can give negative ids.
        notificationManager.notify((int) System.currentTimeMillis(), notification);

        PushUtils.getLogger().debug("showLightPush.notify=" + pushInfo.id);
        AnrTracer.end(47637);
    }

    /**
     * Adds the pair and tries to flush at once; when sendCachedPushes returns false, as while in
     * the foreground, the whole pending list is written to PushConfigStore so restoreCache can
     * reload it.
     */
    public void enqueue(Pair<PushInfo, PushChannel> sendPush) {
        AnrTracer.begin(47647);
        addToCache(sendPush);
        if (!sendCachedPushes()) {
            PushConfigStore.getInstance().setLightPush(pendingPushes);
        }
        AnrTracer.end(47647);
    }
}
