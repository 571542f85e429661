/*
 * Static deep-link helpers that keep no state. Two methods answer yes or no by testing the start
 * of a raw URL string against fixed prefixes. One reads a minimum-version query parameter and
 * compares it with the running app's version name. One opens another app by package name, or its
 * market page if that app is not installed.
 */
package com.elrovio.beautyplus.web;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.util.AppIntentHelper;
import com.elrovio.util.AppTools;

public class SchemeUtils {

    public SchemeUtils() {
    }

    public static boolean isBeautyPlusScheme(String uri) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(627);
        if (TextUtils.isEmpty(uri)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(627);
            return false;
        } else {
            boolean start = uri.startsWith("beautyplus://");
            com.renvozo.library.appcia.anr.AnrTracer.exit(627);
            return start;
        }
    }

    public static boolean isEditorScheme(String uri) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(629);
        if (TextUtils.isEmpty(uri)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(629);
            return false;
        } else if (!uri.startsWith(WebConstants.GROUP_SELFIES_URL) && !uri.startsWith(WebConstants.HANDOVER_URL) && !uri.startsWith(WebConstants.AI_EDITOR_RMV_BACKGROUND_URL) && !uri.startsWith(WebConstants.EASY_EDITOR_URL) && !uri.startsWith(WebConstants.AI_EDITOR_COLOR_PLUS_URL) && !uri.startsWith(WebConstants.AI_EDITOR_DENOISE_URL) && !uri.startsWith(WebConstants.AI_EDITOR_IMG_RESTORE_URL) && !uri.startsWith(WebConstants.AI_EDITOR_RMV_PEOPLE_URL)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(629);
            return false;
        } else {
            com.renvozo.library.appcia.anr.AnrTracer.exit(629);
            return true;
        }
    }

    public static void openMakeupApp(Activity activity, int target, Uri uri, RouterEntity entity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(626);
        // Only target 6 has an effect: it launches the package if it is installed and otherwise
        // opens its market page. Any other target returns without doing anything.
        if (target == 6) {
            if (AppIntentHelper.isAppInstalled(activity, "com.renvozo.makeup")) {
                AppIntentHelper.launchApp(activity, "com.renvozo.makeup");
            } else {
                AppIntentHelper.openMarket(activity, "com.renvozo.makeup");
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(626);
    }

    public static boolean isVersionSupported(String url) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(628);
        boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                String version = com.renvozo.library.apputil.VersionHelper.getVersionName();
                String minVersion = uri.getQueryParameter("minVersion");
                // minVersion takes priority, and androidMinVersion is read only when minVersion is
                // missing or empty, so "?minVersion=&androidMinVersion=X" uses X.
                if (TextUtils.isEmpty(minVersion)) {
                    minVersion = uri.getQueryParameter("androidMinVersion");
                }

                // With no version parameter, or an empty app version name, compareVersion is
                // skipped and the result stays false.
                if (!TextUtils.isEmpty(minVersion) && !TextUtils.isEmpty(version)) {
                    int compare = AppTools.compareVersion(minVersion, version);
                    // The result is true only for a positive compareVersion(minVersion, version);
                    // zero or a negative value leaves it false.
                    if (compare > 0) {
                        result = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(628);
        return result;
    }
}
