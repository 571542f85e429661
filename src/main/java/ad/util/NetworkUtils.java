/*
 * Classifies the current connection (none, 2G, 3G, 4G, Wi-Fi, unknown) and chooses size limits
 * from it. Each lookup of the active NetworkInfo goes through AspectJ: a JoinPoint is built from
 * one of four static parts prepared in the static initializer, bound together with the manager in
 * a closure, and passed to ServiceLocator.aroundNetworkInfo, whose result is cast to NetworkInfo.
 * Running a closure calls one of the four plain getActiveNetworkInfo helpers here. Failures are
 * swallowed and mapped to default results.
 */
package ad.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.elrovio.beautyplus.aspect.ServiceLocator;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class NetworkUtils {

    /**
     * Result codes of getNetworkType; their numeric order does not follow speed, e.g. TYPE_4G is 5
     * while TYPE_UNKNOWN is 4.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_2G = 1;
    public static final int TYPE_3G = 2;
    public static final int TYPE_WIFI = 3;
    public static final int TYPE_UNKNOWN = 4;
    public static final int TYPE_4G = 5;

    /**
     * Last value from getCacheSize; it is kept when lookup fails.
     */
    public static int cacheSize = 1024;

    /**
     * Last value computed by getMaxImageSize; it starts at 1024 and is kept when the lookup fails
     * or finds no network.
     */
    private static int maxImageSize = 1024;

    /**
     * TelephonyManager subtype codes grouped by generation; a subtype outside all three groups
     * makes getNetworkType return TYPE_UNKNOWN.
     */
    public static boolean is2GSubtype(int subType) {
        return subType == TelephonyManager.NETWORK_TYPE_GPRS || subType == TelephonyManager.NETWORK_TYPE_EDGE ||
                subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_1xRTT || subType == TelephonyManager.NETWORK_TYPE_IDEN;
    }

    private static boolean is3GSubtype(int subType) {
        return subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_EVDO_0 || subType == TelephonyManager.NETWORK_TYPE_EVDO_A ||
                subType == TelephonyManager.NETWORK_TYPE_HSDPA || subType == TelephonyManager.NETWORK_TYPE_HSUPA || subType == TelephonyManager.NETWORK_TYPE_HSPA ||
                subType == TelephonyManager.NETWORK_TYPE_EVDO_B || subType == TelephonyManager.NETWORK_TYPE_EHRPD || subType == TelephonyManager.NETWORK_TYPE_HSPAP;
    }

    private static boolean is4GSubtype(int subType) {
        // The LTE constant is only checked on API 11 and above; on older versions no subtype
        // counts as 4G.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && subType == TelephonyManager.NETWORK_TYPE_LTE;
    }

    static {
        // Must run before any lookup, since each lookup builds its JoinPoint from these static
        // parts.
        initJoinPoints();
    }

    /**
     * The four helpers are identical: each is the actual call made by its matching closure, and
     * the JoinPoint argument is not used.
     */
    static final NetworkInfo connectionTypeInfo(ConnectivityManager manager, JoinPoint joinPoint) {
        return manager.getActiveNetworkInfo();
    }

    static final NetworkInfo availableInfo(ConnectivityManager manager, JoinPoint joinPoint) {
        return manager.getActiveNetworkInfo();
    }

    static final NetworkInfo mobileInfo(ConnectivityManager manager, JoinPoint joinPoint) {
        return manager.getActiveNetworkInfo();
    }

    static final NetworkInfo wifiInfo(ConnectivityManager manager, JoinPoint joinPoint) {
        return manager.getActiveNetworkInfo();
    }

    private static JoinPoint.StaticPart connectionTypeJoinPoint;
    private static JoinPoint.StaticPart availableJoinPoint;
    private static JoinPoint.StaticPart mobileJoinPoint;
    private static JoinPoint.StaticPart wifiJoinPoint;

    // Static join point descriptors for the intercepted getActiveNetworkInfo() calls
    private static void initJoinPoints() {
        // Each static part describes a method call to ConnectivityManager.getActiveNetworkInfo
        // returning NetworkInfo; the four differ only in their final number.
        Factory factory = new Factory("NetworkUtil.java", NetworkUtils.class);
        connectionTypeJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo",
                "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 54);
        availableJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo",
                "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 157);
        mobileJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo",
                "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 180);
        wifiJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo",
                "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 208);
    }

    public static int getCacheSize(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Built with no this object and the manager as the call target, then bound with the
            // manager into the closure that performs the real call.
            JoinPoint joinPoint = Factory.makeJP(wifiJoinPoint, null, manager);
            NetworkInfo info = (NetworkInfo) ServiceLocator.getInstance().aroundNetworkInfo(new WifiNetworkClosure(new Object[]{manager, joinPoint}).linkClosureAndJoinPoint(16));
            // A null info leaves cacheSize unchanged. Wi-Fi gives 102400, a 2G subtype 2048,
            // anything else 5120; an EDGE mobile link, for example, yields 2048.
            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    cacheSize = 100 * 1024;
                } else if (is2GSubtype(info.getSubtype())) {
                    cacheSize = 2 * 1024;
                } else {// 3G,4G
                    cacheSize = 5 * 1024;
                }
            }
        } catch (Exception ex) {
            // Ignore
        }

        return cacheSize;
    }

    public static int getMaxImageSize(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            JoinPoint joinPoint = Factory.makeJP(mobileJoinPoint, null, manager);
            NetworkInfo info = (NetworkInfo) ServiceLocator.getInstance().aroundNetworkInfo(new MobileNetworkClosure(new Object[]{manager, joinPoint}).linkClosureAndJoinPoint(16));
            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    // Sizes here are 100 * 1024, 5 * 1024 and 30 * 1024; the result is written
                    // into the maxImageSize field.
                    maxImageSize = 100 * 1024;
                } else if (is2GSubtype(info.getSubtype())) {
                    maxImageSize = 5 * 1024;
                } else {// 3G,4G
                    maxImageSize = 30 * 1024;
                }
            }
        } catch (Exception ex) {
            // Ignore
        }

        return maxImageSize;
    }

    public static int getNetworkType(Context context) {
        if (context == null)
            return TYPE_NONE;

        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            JoinPoint joinPoint = Factory.makeJP(connectionTypeJoinPoint, null, manager);
            NetworkInfo info = (NetworkInfo) ServiceLocator.getInstance().aroundNetworkInfo(new ConnectionTypeClosure(new Object[]{manager, joinPoint}).linkClosureAndJoinPoint(16));
            // A missing or unconnected network gives TYPE_UNKNOWN, whereas a null context or any
            // exception gives TYPE_NONE.
            if (info == null || !info.isConnected()) {
                return TYPE_UNKNOWN;
            }

            // A Wi-Fi type is checked again through WifiManager; if Wi-Fi is off or has no IP
            // address, the result is TYPE_UNKNOWN.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                final boolean isConnected = isWifiConnected(context);
                return isConnected ? TYPE_WIFI : TYPE_UNKNOWN;
            }

            // Other types fall through to the subtype checks; e.g. HSPA gives TYPE_3G, and an
            // unlisted subtype gives TYPE_UNKNOWN.
            int subType = info.getSubtype();

            if (is2GSubtype(subType)) {
                return TYPE_2G;
            } else if (is3GSubtype(subType)) {
                return TYPE_3G;
            } else if (is4GSubtype(subType)) {
                return TYPE_4G;
            }

            return TYPE_UNKNOWN;

        } catch (Exception ignore) {
            // Ignore
        }

        return TYPE_NONE;
    }

    public static boolean isMobileNetwork(Context context) {
        int type = getNetworkType(context);
        // TYPE_WIFI, TYPE_UNKNOWN and TYPE_NONE all count as not mobile.
        if (type == TYPE_2G || type == TYPE_3G || type == TYPE_4G) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager and an exception both give false; only an active network that is both
            // available and connected gives true.
            if (manager == null) {
                return false;
            }

            JoinPoint joinPoint = Factory.makeJP(availableJoinPoint, null, manager);
            NetworkInfo info = (NetworkInfo) ServiceLocator.getInstance().aroundNetworkInfo(new AvailableNetworkClosure(new Object[]{manager, joinPoint}).linkClosureAndJoinPoint(16));
            if (info == null || !info.isAvailable()) {
                return false;
            }

            return info.isConnected();

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            // An IP of 0 means no address is assigned, and a missing WifiInfo is treated the same
            // way. Any exception, such as a null WifiManager, yields false.
            int ipAddress = info == null ? 0 : info.getIpAddress();
            boolean isWifiEnabled = manager.isWifiEnabled();
            return (isWifiEnabled && ipAddress != 0);
        } catch (Exception ex) {
            return false;
        }
    }
}
