/*
 * Converts a push-kit PushInfo into a NotificationBarPush and rewrites its target URI into an
 * app-scheme link. Query parameters come from the push URL and its extra JSON.
 */
package com.elrovio.push;

import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.beautyplus.web.SchemeUtils;
import com.elrovio.push.bean.ExtraBean;
import com.elrovio.util.common.GeometryUtils;
import com.google.gson.Gson;
import com.renvozo.pushkit.sdk.info.PushInfo;

public class PushUriHelper {
    public static String buildPushUri(String uri, String url, ExtraBean extraBean) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28824);
        // Protocol URIs are replaced by the extra's URL when that is an app-scheme link, and by
        // the home link otherwise; uri must be non-null.
        if (uri.startsWith("beautyplus://protocol")) {
            if (extraBean != null && SchemeUtils.isBeautyPlusScheme(extraBean.getUrl())) {
                String result = extraBean.getUrl();
                com.renvozo.library.appcia.anr.AnrTracer.exit(28824);
                return result;
            } else {
                com.renvozo.library.appcia.anr.AnrTracer.exit(28824);
                return "beautyplus://home";
            }
        }
        if (SchemeUtils.isBeautyPlusScheme(uri)) {
            Uri parseUri = Uri.parse(uri);
            Uri.Builder builder = parseUri.buildUpon();
            // Link-opening targets get the push URL as a url parameter. All others get mode, plus
            // item and theme only when they are all digits. Example: an accepted URI with mode
            // "2", item "7" and theme "x" gains mode=2&item=7.
            if (uri.startsWith("beautyplus://picturelink") || uri.startsWith("beautyplus://webview") || "16".equalsIgnoreCase(parseUri.getHost())) {
                builder.appendQueryParameter("url", url);
            } else {
                if (extraBean != null) {
                    if (!TextUtils.isEmpty(extraBean.getMode())) {
                        builder.appendQueryParameter("mode", extraBean.getMode());
                    }
                    if (!TextUtils.isEmpty(extraBean.getItem()) && GeometryUtils.isDigitsOnly(extraBean.getItem())) {
                        builder.appendQueryParameter("item", extraBean.getItem());
                    }
                    if (!TextUtils.isEmpty(extraBean.getTheme()) && GeometryUtils.isDigitsOnly(extraBean.getTheme())) {
                        builder.appendQueryParameter("theme", extraBean.getTheme());
                    }
                }
            }
            uri = builder.toString();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28824);
            return uri;
        }
        // Anything outside the app scheme goes to the home link.
        com.renvozo.library.appcia.anr.AnrTracer.exit(28824);
        return "beautyplus://home";
    }

    public static NotificationBarPush toNotificationBarPush(PushInfo info) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28823);
        if (info == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(28823);
            return null;
        }
        NotificationBarPush notificationBarPush = new NotificationBarPush();
        notificationBarPush.setTaskId(info.id);
        notificationBarPush.setTaskType(info.taskType);
        notificationBarPush.setTitle(info.title);
        notificationBarPush.setContent(info.desc);
        notificationBarPush.setUrl(info.url);
        notificationBarPush.setPic(info.attachment);
        // A null or empty extra gives a null bean, which means no thumbnail and no extra
        // parameters; malformed JSON throws out of this method.
        ExtraBean extraBean = new Gson().fromJson(info.extra, ExtraBean.class);
        if (extraBean != null) {
            notificationBarPush.setSmallpic(extraBean.getThumbnail());
        }
        notificationBarPush.setUri(buildPushUri(info.uri, info.url, extraBean));
        com.renvozo.library.appcia.anr.AnrTracer.exit(28823);
        return notificationBarPush;
    }
}
