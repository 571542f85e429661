/*
 * Answers connectivity questions from the one NetworkInfo that ConnectivityManager reports as
 * active: whether it is up, whether it is Wi-Fi, and which cellular generation its subtype belongs
 * to. Every check goes through activeInfo, which turns a null context, a missing service or an
 * exception into null. Because of that, the public methods report no network instead of throwing.
 * Nothing is cached, so each call queries the system again.
 */
package com.renvozo.library.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network checks over the active connection that ConnectivityManager reports.
 */
public class NetworkUtil {

    /**
     * Codes returned by getNetworkType. NETWORK_MOBILE also covers connection types that are
     * neither Wi-Fi nor mobile, and cellular subtypes missing from the switch.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_MOBILE = 5;

    /** State codes of getNetworkState: connected, not connected, unreadable. */
    public static final int STATE_CONNECTED = 1;
    /**
     * Only getNetworkState returns these; every other check returns a boolean or a NETWORK_* code.
     */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_UNKNOWN = -1;

    /**
     * The lookup shared by all checks; null stands for no usable active network.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService can return null, and getActiveNetworkInfo returns null when no
            // network is active; both cases give null here.
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Exception e) {
            // A missing ACCESS_NETWORK_STATE permission throws here; it reads as no network.
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // Requires both isAvailable and isConnected, so a network that is available but still
        // connecting counts as down.
        return info != null && info.isAvailable() && info.isConnected();
    }

    /**
     * isNetworkConnected, isConnected and canNetworking all return exactly what isNetworkAvailable
     * returns.
     */
    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean canNetworking(Context context) {
        return isNetworkAvailable(context);
    }

    /** STATE_CONNECTED (1) when a network is up, STATE_DISCONNECTED when not, STATE_UNKNOWN without a context. */
    public static int getNetworkState(Context context) {
        // Only a null context gives STATE_UNKNOWN. A context whose service lookup fails still
        // gives STATE_DISCONNECTED, because activeInfo turns the failure into null.
        if (context == null) {
            return STATE_UNKNOWN;
        }
        return isNetworkAvailable(context) ? STATE_CONNECTED : STATE_DISCONNECTED;
    }

    public static int getNetworkStatus(Context context) {
        return getNetworkState(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeInfo(context);
        // Unlike isNetworkAvailable, this does not check isAvailable; a connected Wi-Fi network is
        // enough.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    public static boolean is2GConnected(Context context) {
        return getNetworkType(context) == NETWORK_2G;
    }

    /** One of the NETWORK_* codes; NETWORK_WIFI (1) for Wi-Fi, NETWORK_NONE with no connection. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // Connection is checked before type, so a Wi-Fi network that is not connected gives
        // NETWORK_NONE, not NETWORK_WIFI.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Types other than Wi-Fi and mobile, such as ConnectivityManager.TYPE_ETHERNET, return
        // NETWORK_MOBILE without a subtype check.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // Groups TelephonyManager subtypes by generation. For example, NETWORK_TYPE_HSPA gives
        // NETWORK_3G (3) and NETWORK_TYPE_LTE gives NETWORK_4G (4).
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            // Any subtype not listed above, such as NETWORK_TYPE_NR, is reported as NETWORK_MOBILE
            // rather than a generation.
            default:
                return NETWORK_MOBILE;
        }
    }
}
