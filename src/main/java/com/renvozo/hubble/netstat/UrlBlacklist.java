/*
 * Holds a static list of URL prefixes and answers whether an OkHttp-formatted URL starts with any
 * of them. addBlackUrls fills the list and isBlackUrl checks against it, so both work on the same
 * shared list.
 */
package com.renvozo.hubble.netstat;

import android.webkit.URLUtil;

import com.renvozo.hubble.HubbleConfig;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Iterator;
import java.util.LinkedList;

import okhttp3.HttpUrl;

public class UrlBlacklist {


    public static final int CODE_444 = 444;

    public static final int CODE_445 = 445;

    private static LinkedList<String> blackUrls;

    static {
        AnrTracer.methodEnter(167);
        blackUrls = new LinkedList<>();
        AnrTracer.methodExit(167);
    }

    public static void addBlackUrls(String... urls) {
        AnrTracer.methodEnter(165);
        // Null or empty input does nothing, and non-network URLs are skipped without a log.
        if (urls == null || urls.length == 0) {
            AnrTracer.methodExit(165);
            return;
        }

        for (String url : urls) {
            if (URLUtil.isNetworkUrl(url)) {
                // Each entry is normalized through HttpUrl so it has the same form as the URLs
                // checked later, and an entry that is a duplicate after normalizing is not added
                // twice.
                String okHttpUrl = HttpUrl.parse(url).toString();
                if (!blackUrls.contains(okHttpUrl)) {
                    blackUrls.add(okHttpUrl);
                    if (HubbleConfig.getStrictMode()) {
                        LogHolder.getLogger().debug("addBlackUrl: " + okHttpUrl);
                    }
                }
            }
        }
        AnrTracer.methodExit(165);
    }

    public static boolean isBlackUrl(String okhttpUrl) {
        AnrTracer.methodEnter(166);
        try {
            Iterator<String> iterator = blackUrls.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                // A plain prefix test: an entry ending in a path segment also matches URLs whose
                // path just continues with more characters.
                if (okhttpUrl.startsWith(next)) {
                    AnrTracer.methodExit(166);
                    return true;
                }
            }
        } catch (Throwable e) {
            // any failure is treated as not blacklisted
        }
        AnrTracer.methodExit(166);
        return false;
    }
}
