/*
 * Reports network facts: the Wi-Fi MAC address, the Wi-Fi IPv4 address as dotted text, a coarse
 * network label ("2G", "3G", "4G", "WIFI" or "NoNetwork"), and whether mobile, Wi-Fi or any
 * network is connected. Every public method first checks for a null context and the needed
 * permissions through DeviceUtils.hasPermission. If a check fails, a system service is missing, or
 * an exception is thrown, the method returns the caller's default or false instead of throwing.
 * getNetworkType and isNetworkEnable do not call getActiveNetworkInfo directly. They build an
 * AspectJ join point from a static part created in the class initializer and pass it, with the
 * ConnectivityManager, to ServiceLocator's around advice. isMobileEnable and isWifiEnable query
 * per-type network info directly.
 */
package com.renvozo.library.optimus.apm.network;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

import android.annotation.SuppressLint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NetworkUtils {
    /**
     * Labels that getNetworkType returns as its result.
     */
    private static final String NETWORK_2G = "2G";
    private static final String NETWORK_3G = "3G";
    private static final String NETWORK_4G = "4G";
    private static final String NETWORK_WIFI = "WIFI";
    private static final String NETWORK_NONE = "NoNetwork";

    /**
     * These values match the TelephonyManager network type codes that NetworkInfo.getSubtype
     * reports, and mapSubtypeToNetworkType compares against them.
     */
    private static final int SUBTYPE_GPRS = 1;
    private static final int SUBTYPE_EDGE = 2;
    private static final int SUBTYPE_UMTS = 3;
    private static final int SUBTYPE_CDMA = 4;
    private static final int SUBTYPE_EVDO_0 = 5;
    private static final int SUBTYPE_EVDO_A = 6;
    private static final int SUBTYPE_1XRTT = 7;
    private static final int SUBTYPE_HSDPA = 8;
    private static final int SUBTYPE_HSUPA = 9;
    private static final int SUBTYPE_HSPA = 10;
    private static final int SUBTYPE_IDEN = 11;
    private static final int SUBTYPE_EVDO_B = 12;
    private static final int SUBTYPE_LTE = 13;
    private static final int SUBTYPE_EHRPD = 14;
    private static final int SUBTYPE_HSPAP = 15;

    /**
     * Static join-point descriptors for the two getActiveNetworkInfo call sites. The class
     * initializer fills them, so they are set before any static method that reads them can run.
     */
    private static JoinPoint.StaticPart NETWORK_INFO_CALL_SITE_A;
    private static JoinPoint.StaticPart NETWORK_INFO_CALL_SITE_B;

    static {
        AnrTracer.enter(55544);
        initJoinPoints();
        AnrTracer.exit(55544);
    }

    private static void initJoinPoints() {
        AnrTracer.enter(55547);
        // The Factory produces a method-call static part whose signature describes
        // ConnectivityManager.getActiveNetworkInfo returning NetworkInfo, created once for each
        // call site.
        Factory factory = new Factory("NetworkUtils.java", NetworkUtils.class);
        NETWORK_INFO_CALL_SITE_A = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 133);
        NETWORK_INFO_CALL_SITE_B = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 208);
        AnrTracer.exit(55547);
    }

    /**
     * Performs the actual getActiveNetworkInfo call on the given manager.
     */
    static final NetworkInfo queryActiveNetworkInfoForEnable(ConnectivityManager manager, JoinPoint joinPoint) {
        AnrTracer.enter(55545);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        AnrTracer.exit(55545);
        return activeNetworkInfo;
    }

    /**
     * Same call as queryActiveNetworkInfoForEnable, kept as a separate entry point for the
     * getNetworkType call site.
     */
    static final NetworkInfo queryActiveNetworkInfoForType(ConnectivityManager manager, JoinPoint joinPoint) {
        AnrTracer.enter(55546);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        AnrTracer.exit(55546);
        return activeNetworkInfo;
    }

    /**
     * @param defValue default value if acquired MacAddress is null.
     */
    public static String getMacAddress(Context context, String defValue) {
        // A null context, a missing ACCESS_WIFI_STATE grant, a missing WifiManager or WifiInfo, a
        // null address, or any exception all yield defValue; exceptions are logged only when
        // ApmLog is enabled.
        AnrTracer.enter(55540);
        if (context == null) {
            AnrTracer.exit(55540);
            return defValue;
        }

        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                AnrTracer.exit(55540);
                return defValue;
            }
            // The WifiManager is taken from the application context here, whereas getLanIp uses
            // the passed context directly.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                AnrTracer.exit(55540);
                return defValue;
            }

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                AnrTracer.exit(55540);
                return defValue;
            }

            String macAddress = wifiInfo.getMacAddress();
            AnrTracer.exit(55540);
            return macAddress != null ? macAddress : defValue;
        } catch (Exception e) {
            if (ApmLog.isEnabled()) {
                ApmLog.error("isMacEnable errors.", e);
            }
            AnrTracer.exit(55540);
            return defValue;
        }
    }

    /**
     * @param defValue default value if acquired LanIp is null.
     */
    public static String getLanIp(Context context, String defValue) {
        // Uses the same fallback rules as getMacAddress, plus an address of 0, which means Wi-Fi
        // has no IPv4 address and also yields defValue.
        AnrTracer.enter(55542);
        if (context == null) {
            AnrTracer.exit(55542);
            return defValue;
        }

        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                AnrTracer.exit(55542);
                return defValue;
            }

            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                AnrTracer.exit(55542);
                return defValue;
            }

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                AnrTracer.exit(55542);
                return defValue;
            }

            int ipInt = wifiInfo.getIpAddress();
            if (ipInt == 0) {
                AnrTracer.exit(55542);
                return defValue;
            }

            StringBuilder ip = new StringBuilder();
            ip.append(ipInt & 0xFF).append(".").
                    append((ipInt >> 8) & 0xFF).append(".").
                    append((ipInt >> 16) & 0xFF).append(".").
                    append((ipInt >> 24) & 0xFF);
            String lanIp = ip.toString();
            AnrTracer.exit(55542);
            return lanIp;

        } catch (Exception e) {
            if (ApmLog.isEnabled()) {
                ApmLog.error("getLanIp errors.", e);
            }
            AnrTracer.exit(55542);
            return defValue;
        }
    }

    /**
     * Groups a mobile subtype into a generation label. For example, subtype 13 gives "4G", subtype
     * 8 gives "3G", subtype 2 gives "2G", and any code not listed, such as 20, falls through to
     * defaultNetworkType.
     */
    private static String mapSubtypeToNetworkType(int subType, String defaultNetworkType) {
        AnrTracer.enter(55543);
        switch (subType) {
            case SUBTYPE_GPRS:
            case SUBTYPE_EDGE:
            case SUBTYPE_CDMA:
            case SUBTYPE_1XRTT:
            case SUBTYPE_IDEN:
                AnrTracer.exit(55543);
                return NETWORK_2G;
            case SUBTYPE_EVDO_A:
            case SUBTYPE_EVDO_0:
            case SUBTYPE_UMTS:
            case SUBTYPE_HSDPA:
            case SUBTYPE_HSUPA:
            case SUBTYPE_HSPA:
            case SUBTYPE_EVDO_B:
            case SUBTYPE_EHRPD:
            case SUBTYPE_HSPAP:
                AnrTracer.exit(55543);
                return NETWORK_3G;
            case SUBTYPE_LTE:
                AnrTracer.exit(55543);
                return NETWORK_4G;
            default:
                AnrTracer.exit(55543);
                return defaultNetworkType;
        }
    }

    /**
     * @param defaultNetworkType default value if acquired NetworkType is inactive.
     */
    public static String getNetworkType(Context context, String defaultNetworkType) {
        // Both ACCESS_NETWORK_STATE and INTERNET must be granted; otherwise, or when the service
        // is missing or anything throws, defaultNetworkType is returned.
        AnrTracer.enter(55541);
        if (context == null) {
            AnrTracer.exit(55541);
            return defaultNetworkType;
        }

        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                AnrTracer.exit(55541);
                return defaultNetworkType;
            }

            if (!DeviceUtils.hasPermission(context, Manifest.permission.INTERNET)) {
                AnrTracer.exit(55541);
                return defaultNetworkType;
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                AnrTracer.exit(55541);
                return defaultNetworkType;
            }
            // The join point pairs the B call site with the ConnectivityManager as its target; the
            // array of manager and join point is what the aspect closure receives.
            JoinPoint joinPoint = Factory.makeJP(NETWORK_INFO_CALL_SITE_B, null, cm);
            // the call goes through the aspect's around advice, which runs the closure
            NetworkInfo ni = (NetworkInfo) ServiceLocator.aspectOf()
                    .aroundGetActiveNetworkInfo(new NetworkInfoAspect(new Object[]{cm, joinPoint}).linkClosureAndJoinPoint(16));
            // No active network or a disconnected one is reported as "NoNetwork", which differs
            // from the caller's default.
            if (ni == null || !ni.isConnected()) {
                AnrTracer.exit(55541);
                return NETWORK_NONE;
            }
            // Mobile networks are graded by subtype and Wi-Fi becomes "WIFI". Any other type, such
            // as Ethernet, leaves the if chain and reaches the default return below.
            int type = ni.getType();
            if (type == ConnectivityManager.TYPE_MOBILE) {
                String networkType = mapSubtypeToNetworkType(ni.getSubtype(), defaultNetworkType);
                AnrTracer.exit(55541);
                return networkType;
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                AnrTracer.exit(55541);
                return NETWORK_WIFI;
            }
        } catch (Exception e) {
            if (ApmLog.isEnabled()) {
                ApmLog.error("getNetworkType errors.", e);
            }
            AnrTracer.exit(55541);
            return defaultNetworkType;
        }
        AnrTracer.exit(55541);
        return defaultNetworkType;
    }

    /**
     * Reports whether the mobile network is connected, using the same null, permission and service
     * checks as getNetworkType, and false on any failure.
     */
    public static boolean isMobileEnable(Context context) {
        AnrTracer.enter(55538);
        if (context == null) {
            AnrTracer.exit(55538);
            return false;
        }

        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                AnrTracer.exit(55538);
                return false;
            }

            if (!DeviceUtils.hasPermission(context, Manifest.permission.INTERNET)) {
                AnrTracer.exit(55538);
                return false;
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                AnrTracer.exit(55538);
                return false;
            }
            // This asks for the mobile network by type rather than for the active network, so it
            // can be true even when Wi-Fi is the active connection.
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean connected = info != null && info.isConnected();
            AnrTracer.exit(55538);
            return connected;

        } catch (Exception e) {
            if (ApmLog.isEnabled()) {
                ApmLog.error("isMobileEnable errors.", e);
            }
            AnrTracer.exit(55538);
            return false;
        }
    }

    /**
     * Same checks as isMobileEnable, applied to the Wi-Fi network type.
     */
    public static boolean isWifiEnable(Context context) {
        AnrTracer.enter(55537);
        if (context == null) {
            AnrTracer.exit(55537);
            return false;
        }

        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                AnrTracer.exit(55537);
                return false;
            }

            if (!DeviceUtils.hasPermission(context, Manifest.permission.INTERNET)) {
                AnrTracer.exit(55537);
                return false;
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                AnrTracer.exit(55537);
                return false;
            }

            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean connected = info != null && info.isConnected();
            AnrTracer.exit(55537);
            return connected;

        } catch (Exception e) {
            if (ApmLog.isEnabled()) {
                ApmLog.error("isWifiEnable errors.", e);
            }
            AnrTracer.exit(55537);
            return false;
        }
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkEnable(Context context) {
        // True only when an active network exists and reports itself connected; null context,
        // missing grants, a missing service or an exception all give false.
        AnrTracer.enter(55539);
        if (context == null) {
            AnrTracer.exit(55539);
            return false;
        }

        try {
            if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                AnrTracer.exit(55539);
                return false;
            }

            if (!DeviceUtils.hasPermission(context, Manifest.permission.INTERNET)) {
                AnrTracer.exit(55539);
                return false;
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                AnrTracer.exit(55539);
                return false;
            }
            // This is the A call-site counterpart of the join point built in getNetworkType,
            // routed through the same around advice.
            JoinPoint joinPoint = Factory.makeJP(NETWORK_INFO_CALL_SITE_A, null, cm);
            // the call goes through the aspect's around advice, which runs the closure
            NetworkInfo info = (NetworkInfo) ServiceLocator.aspectOf()
                    .aroundGetActiveNetworkInfo(new ActiveNetworkAspect(new Object[]{cm, joinPoint}).linkClosureAndJoinPoint(16));
            boolean connected = info != null && info.isConnected();
            AnrTracer.exit(55539);
            return connected;

        } catch (Exception e) {
            if (ApmLog.isEnabled()) {
                ApmLog.error("isNetworkEnable errors.", e);
            }
            AnrTracer.exit(55539);
            return false;
        }
    }
}
