/*
 * Reports network facts as strings for analytics: the SIM operator name, a connection label such
 * as WIFI, 2G to 5G or NoNetwork, and a plain connected flag. Each public method checks
 * permissions first. On a missing permission, a missing system service or any exception it returns
 * the caller's fallback, or false. The two connectivity queries get the active NetworkInfo through
 * ServiceLocator's around advice, passing a closure and a join point built from static parts that
 * the static initializer prepares. Every method brackets its work with AnrTracer enter and exit
 * calls, using one id per method.
 */
package com.renvozo.library.hwanalytics.device;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.permission.request.PermissionRequests;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NetworkUtil {
    /**
     * The labels below are returned as they stand, so getNetworkType can only ever return one of
     * these six strings or the caller's fallback.
     */
    private static final String NET_2G = "2G";

    private static final String NET_3G = "3G";

    private static final String NET_4G = "4G";

    private static final String NET_5G = "5G";

    private static final String NET_WIFI = "WIFI";
    private static final String NET_NO_NETWORK = "NoNetwork";

    /**
     * Gets the registered operator name.
     */
    public static String getOperatorName(Context context, String unknown) {
        // Every return path below calls recordExit with the same id before returning. Any new
        // early return must do the same, or the enter and exit calls will no longer pair up.
        AnrTracer.recordEnter(49570);
        try {
            // Without READ_PHONE_STATE the telephony calls are skipped entirely and the fallback
            // is returned.
            if (PermissionRequests.isPermissionGranted(context, Manifest
                    .permission.READ_PHONE_STATE)) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context
                        .TELEPHONY_SERVICE);
                // The name is read only when a SIM is ready. A missing service, any other SIM
                // state or a null name all fall through to the fallback.
                if (manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    String operatorName = manager.getNetworkOperatorName();
                    if (operatorName != null) {
                        AnrTracer.recordExit(49570);
                        return operatorName;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Reached on every failure path, including any exception thrown while querying the
        // telephony service and swallowed by the catch above.
        AnrTracer.recordExit(49570);
        return unknown;
    }

    /**
     * Gets the data network type from the subtype of the network info.
     * If connected to network, return the network type, otherwise return NoNetwork.
     */
    public static String getNetworkType(Context context, String unknown) {
        AnrTracer.recordEnter(49571);
        // A null context yields the fallback, not NoNetwork.
        if (context == null) {
            AnrTracer.recordExit(49571);
            return unknown;
        }
        try {
            // If ACCESS_NETWORK_STATE is missing, the whole block is skipped and the method ends
            // with the fallback. If it is granted but INTERNET is not, the fallback is returned at
            // once.
            if (PermissionRequests.isPermissionGranted(context, Manifest.permission
                    .ACCESS_NETWORK_STATE)) {
                if (!PermissionRequests.isPermissionGranted(context, Manifest.permission.INTERNET)) {
                    AnrTracer.recordExit(49571);
                    return unknown;
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (null == connectivityManager) {
                    AnrTracer.recordExit(49571);
                    return unknown;
                }
                // The active network is fetched through ServiceLocator's around advice, not by a
                // direct getActiveNetworkInfo call. The closure carries the manager and a join
                // point made from activeNetworkInfoCallSiteTwo, which the static initializer sets.
                NetworkInfo activeNetInfo = (NetworkInfo) ServiceLocator.aspectOf().aroundGetActiveNetworkInfo(new
                        NetworkInfoCall(new Object[]{connectivityManager, Factory.makeJP
                        (activeNetworkInfoCallSiteTwo, null, connectivityManager)}).linkClosureAndJoinPoint(16));
                // A null result or a network that is not connected gives NoNetwork, so callers can
                // tell "no connection" apart from an unknown type.
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    switch (activeNetInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE: {
                            // For mobile data the subtype decides the generation: for example,
                            // NETWORK_TYPE_HSPA maps to 3G and NETWORK_TYPE_LTE to 4G, and an
                            // unrecognised subtype returns the fallback.
                            String generation = getNetworkGeneration(activeNetInfo.getSubtype(), unknown);
                            AnrTracer.recordExit(49571);
                            return generation;
                        }

                        case ConnectivityManager.TYPE_WIFI: {
                            AnrTracer.recordExit(49571);
                            return NET_WIFI;
                        }

                        // Other connected types, such as Ethernet or Bluetooth, are not classified
                        // and return the fallback.
                        default: {
                            AnrTracer.recordExit(49571);
                            return unknown;
                        }
                    }
                } else {
                    AnrTracer.recordExit(49571);
                    return NET_NO_NETWORK;
                }
            }
        } catch (Exception ignore) {
        }
        AnrTracer.recordExit(49571);
        return unknown;
    }

    /**
     * Checks whether the device is connected to an available Network or not.
     *
     * @param context Context of caller
     * @return {@code true} if the device is connected to a network,
     * {@code false} otherwise.
     */
    public static boolean isNetworkConnected(Context context) {
        // Applies the same null-context, permission and service checks as getNetworkType, but
        // every failure yields false.
        AnrTracer.recordEnter(49569);
        if (context == null) {
            AnrTracer.recordExit(49569);
            return false;
        }

        try {
            if (PermissionRequests.isPermissionGranted(context, Manifest.permission
                    .ACCESS_NETWORK_STATE)) {
                if (!PermissionRequests.isPermissionGranted(context, Manifest.permission.INTERNET)) {
                    AnrTracer.recordExit(49569);
                    return false;
                }
                ConnectivityManager connectivity = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (null == connectivity) {
                    AnrTracer.recordExit(49569);
                    return false;
                }
                // Uses activeNetworkInfoCallSiteOne, the other static part, with its own closure
                // type; a null NetworkInfo counts as not connected.
                NetworkInfo activeNetworkInfo = (NetworkInfo) ServiceLocator.aspectOf().aroundGetActiveNetworkInfo(new
                        TelephonyNetworkInfoCall(new Object[]{connectivity, Factory.makeJP
                        (activeNetworkInfoCallSiteOne, null, connectivity)}).linkClosureAndJoinPoint(16));
                boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                AnrTracer.recordExit(49569);
                return connected;
            }
        } catch (Exception ignore) {
        }
        AnrTracer.recordExit(49569);
        return false;
    }

    /**
     * Maps a TelephonyManager network subtype to a generation label by grouping radio
     * technologies. Any constant not listed, including NETWORK_TYPE_UNKNOWN, falls to the default
     * and returns the caller's fallback.
     */
    private static String getNetworkGeneration(int networkType, String unknown) {
        AnrTracer.recordEnter(49572);
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM: {
                AnrTracer.recordExit(49572);
                return NET_2G;
            }

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA: {
                AnrTracer.recordExit(49572);
                return NET_3G;
            }
            case TelephonyManager.NETWORK_TYPE_LTE:
            case 19: { // LTE_CA, hidden in the SDK
                AnrTracer.recordExit(49572);
                return NET_4G;
            }


            case TelephonyManager.NETWORK_TYPE_NR: {//5G蜂窝网络
                AnrTracer.recordExit(49572);
                return NET_5G;
            }
            default:
                AnrTracer.recordExit(49572);
                return unknown;
        }
    }

    static {
        // Runs when the class is initialised, before any of its static methods execute, so both
        // join point static parts exist before the first connectivity query.
        AnrTracer.recordEnter(49573);
        initJoinPoints();
        AnrTracer.recordExit(49573);
    }

    private static void initJoinPoints() {
        AnrTracer.recordEnter(49576);
        Factory rxFactory = new Factory("NetworkUtil.java", NetworkUtil.class);
        // Each static part describes a call to getActiveNetworkInfo on ConnectivityManager that
        // returns NetworkInfo. The two differ only in the trailing argument.
        activeNetworkInfoCallSiteOne = rxFactory.makeSJP("method-call", rxFactory.makeMethodSig("1",
                "getActiveNetworkInfo", "android" + "" + "" + ".net.ConnectivityManager", "", "",
                "", "android.net.NetworkInfo"), 71);
        activeNetworkInfoCallSiteTwo = rxFactory.makeSJP("method-call", rxFactory.makeMethodSig("1",
                "getActiveNetworkInfo", "android" + "" + "" + ".net.ConnectivityManager", "", "",
                "", "android.net.NetworkInfo"), 134);
        AnrTracer.recordExit(49576);
    }

    // Bodies of the woven getActiveNetworkInfo calls, run by the around closures.
    static final NetworkInfo getActiveNetworkInfoBodyOne(ConnectivityManager manager, JoinPoint joinPoint) {
        // Calls getActiveNetworkInfo directly, which may return null when no network is active.
        AnrTracer.recordEnter(49574);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        AnrTracer.recordExit(49574);
        return activeNetworkInfo;
    }

    static final NetworkInfo getActiveNetworkInfoBodyTwo(ConnectivityManager manager, JoinPoint joinPoint) {
        AnrTracer.recordEnter(49575);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        AnrTracer.recordExit(49575);
        return activeNetworkInfo;
    }

    /**
     * These fields are declared after the static block, which works only because they have no
     * initializer. Adding "= null" here would run after initJoinPoints and clear the values it
     * set.
     */
    private static JoinPoint.StaticPart activeNetworkInfoCallSiteOne;
    private static JoinPoint.StaticPart activeNetworkInfoCallSiteTwo;
}
