// Stand-in for the maker's push service entry point; it keeps the context and small icon, registers nothing and holds no token.
package com.renvozo.pushkit.sdk;

import android.content.Context;
import android.os.SystemClock;

import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;
import com.renvozo.pushkit.sdk.info.TokenInfo;

public class MeituPush {

    public static int smallIcon;
    public static long firstRealTime = SystemClock.elapsedRealtime();
    public static long initRealTime;
    public static boolean isOpenTest;

    private static Context context;

    public static void initContextAndSmallIcon(Context appContext, int icon) {
        context = appContext.getApplicationContext();
        smallIcon = icon;
    }

    public static void initAsync(InitOptions options, boolean debug) {
        initRealTime = SystemClock.elapsedRealtime();
    }

    public static Context getContext() {
        return context;
    }

    public static TokenInfo getTokenInfo() {
        return null;
    }

    public static PushChannel getPushChannel() {
        return PushChannel.NONE;
    }

    public static int isCombine() {
        return 0;
    }

    public static void bindCountry(String countryCode) {
    }

    public static void bindGID(String gid) {
    }

    public static void requestMsgClick(PushInfo pushInfo, PushChannel pushChannel) {
    }
}
