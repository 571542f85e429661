package com.sdk.api;

import android.content.Context;

import com.sdk.imp.internal.loader.AdConfigStore;

/**
 * The ad SDK's process-wide settings: the application context, the app's channel and the test
 * switches. init() is called once before the first request.
 */
public final class AdSdkConfig {

    /** The page that test mode shows in place of a served banner. */
    public static String testHtml = "<html><body>test ad</body></html>";

    private static Context context;
    private static String channel = "";
    private static boolean testMode;
    private static boolean overrideHtmlEnabled;
    private static boolean transparentActivityEnabled = true;

    private AdSdkConfig() {
    }

    public static void init(Context appContext, String appChannel) {
        context = appContext.getApplicationContext();
        channel = appChannel == null ? "" : appChannel;
    }

    public static Context getContext() {
        return context;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isOverrideHtmlEnabled() {
        return overrideHtmlEnabled;
    }

    public static void setOverrideHtmlEnabled(boolean enabled) {
        overrideHtmlEnabled = enabled;
    }

    /** Whether a click on a locked screen may open the transparent activity first. */
    public static boolean isTransparentActivityEnabled() {
        return transparentActivityEnabled;
    }

    /** The US privacy string that the user's consent set (AdConfigStore keeps it). */
    public static String getUsPrivacy(Context context) {
        return AdConfigStore.getUsPrivacy();
    }
}
