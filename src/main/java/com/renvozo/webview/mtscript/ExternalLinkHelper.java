/*
 * Opens a link from web content outside the WebView. openUrl first tries the string as an intent:
 * URI, and only if that fails as a tel: or market: link sent through a plain ACTION_VIEW intent;
 * any other scheme yields false. Every return path pairs an AnrTracer enter with its exit, so a
 * new return must record the exit too.
 */
package com.renvozo.webview.mtscript;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ExternalLinkHelper {

    private static final String TEL_PREFIX = "tel:";

    private static final String MARKET_PREFIX = "market:";

    /**
     * 打开外链.
     *
     * @return true:成功打开外链， false:反之.
     */
    public static boolean openUrl(Context context, String url) {
        AnrTracer.recordEnter(60205);
        // Short-circuit: tryOpenScheme runs only when tryOpenIntentUri returned false, e.g.
        // "tel:123" fails the intent: prefix check and falls through to the scheme path.
        boolean result = tryOpenIntentUri(context, url) || tryOpenScheme(context, url);
        AnrTracer.recordExit(60205);
        return result;
    }


    public static boolean startViewActivity(Context context, String url) {
        AnrTracer.recordEnter(60206);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.recordExit(60206);
            return false;
        }

        AnrTracer.recordExit(60206);
        return true;
    }

    private static boolean tryOpenScheme(Context context, String url) {
        AnrTracer.recordEnter(60208);
        if (context != null && isSchemeUrl(url) && startViewActivity(context, url)) {
            AnrTracer.recordExit(60208);
            return true;
        }
        AnrTracer.recordExit(60208);
        return false;
    }

    private static boolean tryOpenIntentUri(Context context, String url) {
        AnrTracer.recordEnter(60209);
        if (context == null || TextUtils.isEmpty(url) || !url.startsWith("intent:")) {
            AnrTracer.recordExit(60209);
            return false;
        }

        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // 网页传入的 intent 只允许打开可浏览的页面，不允许指定组件
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // The intent is started only when its package has a launch intent, so an intent naming
            // an app that is not installed or has no launcher entry returns false.
            if (context.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                context.startActivity(intent);
            } else {
                AnrTracer.recordExit(60209);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.recordExit(60209);
            return false;
        }

        AnrTracer.recordExit(60209);
        return true;
    }

    private static boolean isSchemeUrl(String url) {
        AnrTracer.recordEnter(60207);
        boolean result = !TextUtils.isEmpty(url) && (url.startsWith(TEL_PREFIX) || url.startsWith(MARKET_PREFIX));
        AnrTracer.recordExit(60207);
        return result;
    }
}
