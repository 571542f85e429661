package com.elrovio.util;

import android.content.Context;

/**
 * Whether the social apps a web page can hand a link to are installed.
 */
public class AppInstallUtils {

    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_TWITTER = "com.twitter.android";

    public static boolean isFacebookInstalled(Context context) {
        return AppTools.isPackageInstalled(context, PACKAGE_FACEBOOK);
    }

    public static boolean isTwitterInstalled(Context context) {
        return AppTools.isPackageInstalled(context, PACKAGE_TWITTER);
    }
}
