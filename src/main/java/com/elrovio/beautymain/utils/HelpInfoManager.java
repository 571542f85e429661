/*
 * Keeps one lazily created preference cache named HelpInfo for the help text, and cancels the
 * matching HTTP pull by its tag.
 */
package com.elrovio.beautymain.utils;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

import app.util.AppContextHolder;
import app.http.HttpClientManager;

public class HelpInfoManager {
    private static final String CACHE_NAME = "HelpInfo";
    private static PreferenceCache cache;
    private static final String PULL_KEY = "PULL_HELP_INFO";
    public static final String KEY_HELP_INFO = "KEY_HELP_INFO";

    public static void clearPullHelpInfo() {
        HttpClientManager.getInstance().cancelByTag(PULL_KEY);
    }

    public static PreferenceCache getCache(Context context) {
        // Under the class lock, the first caller's context is the one the shared cache is built
        // with, and later contexts are ignored.
        synchronized (HelpInfoManager.class) {
            if (cache == null) {
                cache = new PreferenceCache(context, CACHE_NAME);
            }
            return cache;
        }
    }

    public static String getHelpInfo() {
        return getCache(AppContextHolder.getContext()).getString3(KEY_HELP_INFO, "");
    }

}
