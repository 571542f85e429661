/*
 * Reads device identifiers and network facts from Android system services, and falls back to a
 * caller-supplied default or null when a permission, API level, service or connection rules a
 * value out. Two platform calls, getActiveNetworkInfo and Settings.Secure.getString, are routed
 * through AspectJ around advice obtained from ServiceLocator. Each call's arguments are wrapped in
 * a closure (ActiveNetworkInfoCall or SecureSettingCall), and the closure calls back into the
 * package-private getActiveNetworkInfo or getSecureString to do the real work. The static
 * join-point descriptions those wrappers need are built once during class initialization, before
 * any method can run.
 */
package com.renvozo.library.hwanalytics.device;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.permission.request.PermissionRequests;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

class DeviceInfoUtil {
    /**
     * These are static descriptions of the two intercepted call sites, created once and shared by
     * every join point made in getIpAddress2 and getAndroidId.
     */
    private static JoinPoint.StaticPart networkInfoJoinPoint;
    private static JoinPoint.StaticPart secureSettingJoinPoint;

    static {
        AnrTracer.methodEnter(49401);
        initJoinPoints();
        AnrTracer.methodExit(49401);
    }

    private static void initJoinPoints() {
        AnrTracer.methodEnter(49404);
        Factory factory = new Factory("DeviceInfoUtil.java", DeviceInfoUtil.class);
        networkInfoJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 50);
        secureSettingJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "getString", "android.provider.Settings$Secure", "android.content.ContentResolver:java.lang.String", "resolver:name", "", "java.lang.String"), 205);
        AnrTracer.methodExit(49404);
    }

    /**
     * This is the target of ActiveNetworkInfoCall.run and performs the real platform call. The
     * join point is accepted to match the closure's state layout but is never read.
     */
    static final NetworkInfo getActiveNetworkInfo(ConnectivityManager connectivityManager, JoinPoint joinPoint) {
        AnrTracer.methodEnter(49402);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        AnrTracer.methodExit(49402);
        return activeNetworkInfo;
    }

    /**
     * Returns a dotted IPv4 string for the active connection, or null in four cases: nothing is
     * connected, the type is neither mobile nor Wi-Fi, no IPv4 address is found, or interface
     * enumeration fails.
     */
    public static String getIpAddress2(Context context) {
        AnrTracer.methodEnter(49392);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The join point records the manager as target and no calling object. The closure's state
        // array must list the manager, then the join point, which is the order
        // ActiveNetworkInfoCall.run casts them in.
        JoinPoint joinPoint = Factory.makeJP(networkInfoJoinPoint, null, connectivityManager);
        NetworkInfo networkInfo = (NetworkInfo) ServiceLocator.aspectOf()
                .aroundGetActiveNetworkInfo(new ActiveNetworkInfoCall(new Object[]{connectivityManager, joinPoint}).linkClosureAndJoinPoint(16));
        // Any connected type other than mobile and Wi-Fi returns null.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    // Scans every interface in enumeration order and returns the first
                    // non-loopback IPv4 address, which may belong to an interface other than the
                    // cellular one. IPv6 addresses are skipped.
                    Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration inetAddresses = ((NetworkInterface) networkInterfaces.nextElement()).getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress inetAddress = (InetAddress) inetAddresses.nextElement();
                            if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                                String hostAddress = inetAddress.getHostAddress();
                                AnrTracer.methodExit(49392);
                                return hostAddress;
                            }
                        }
                    }
                } catch (SocketException e) {
                    // The exception is only printed, and control falls through to the final null
                    // return.
                    e.printStackTrace();
                }
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // Reads the Wi-Fi connection's address as an int from the application context's
                // WifiManager and formats it with intToIp.
                String intToIp = intToIp(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
                AnrTracer.methodExit(49392);
                return intToIp;
            }
        }
        AnrTracer.methodExit(49392);
        return null;
    }

    private static String intToIp(int i) {
        AnrTracer.methodEnter(49393);
        StringBuilder sb = new StringBuilder();
        sb.append(i & 255);
        sb.append(".");
        sb.append((i >> 8) & 255);
        sb.append(".");
        sb.append((i >> 16) & 255);
        sb.append(".");
        sb.append((i >> 24) & 255);
        String sb2 = sb.toString();
        AnrTracer.methodExit(49393);
        return sb2;
    }

    /**
     * Returns the network operator name only when phone-state permission is granted, a telephony
     * service exists and the SIM state equals 5. Every other path, a null name and any exception
     * return the caller's default str.
     */
    public static String getOperatorName(Context context, String str) {
        AnrTracer.methodEnter(49394);
        try {
            if (!PermissionRequests.isPermissionGranted(context, "android.permission.READ_PHONE_STATE")) {
                AnrTracer.methodExit(49394);
                return str;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                AnrTracer.methodExit(49394);
                return str;
            } else if (telephonyManager.getSimState() == 5) {
                String networkOperatorName = telephonyManager.getNetworkOperatorName();
                if (networkOperatorName != null) {
                    AnrTracer.methodExit(49394);
                    return networkOperatorName;
                }
                AnrTracer.methodExit(49394);
                return str;
            } else {
                AnrTracer.methodExit(49394);
                return str;
            }
        } catch (Exception unused) {
            AnrTracer.methodExit(49394);
            return str;
        }
    }

    /**
     * Returns true when /system/bin/su or /system/xbin/su exists. Without write-storage permission
     * it returns false before checking any file, so false means either no su was found or the
     * permission is missing.
     */
    public static boolean isRooted(Context context) {
        boolean z = true;
        AnrTracer.methodEnter(49395);
        if (!PermissionRequests.isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AnrTracer.methodExit(49395);
            return false;
        }
        if (!new File("/system/bin/su").exists() && !new File("/system/xbin/su").exists()) {
            z = false;
        }
        AnrTracer.methodExit(49395);
        return z;
    }

    /**
     * Formats the default zone's raw offset, which excludes daylight saving, as whole hours; the
     * conversion truncates toward zero, so minutes are dropped. For example, 19800000 ms (+5:30)
     * gives "GMT+5", -18000000 ms gives "GMT-5", and zero gives "GMT+0".
     */
    public static String getTimezone() {
        AnrTracer.methodEnter(49396);
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone != null) {
            int rawOffset = timeZone.getRawOffset();
            int convert = (int) TimeUnit.HOURS.convert(rawOffset, TimeUnit.MILLISECONDS);
            char c = '+';
            if (convert < 0) {
                c = '-';
                convert = -convert;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("GMT");
            sb.append(c);
            sb.append(convert);
            String sb2 = sb.toString();
            AnrTracer.methodExit(49396);
            return sb2;
        }
        AnrTracer.methodExit(49396);
        return null;
    }

    /**
     * Reads ANDROID_ID through the intercepted getString call. A null or empty result, or any
     * exception (which is printed), returns the caller's default str.
     */
    public static String getAndroidId(Context context, String str) {
        AnrTracer.methodEnter(49398);
        String str2 = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Target and calling object are null because getString is static. The state must be
            // resolver, setting name, join point, the order SecureSettingCall.run expects.
            JoinPoint joinPoint = Factory.makeJP(secureSettingJoinPoint, null, null, contentResolver, Settings.Secure.ANDROID_ID);
            str2 = (String) ServiceLocator.aspectOf().aroundGetSecureString(new SecureSettingCall(new Object[]{contentResolver, Settings.Secure.ANDROID_ID, joinPoint}).linkClosureAndJoinPoint(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = (str2 == null || str2.length() == 0) ? str : str2;
        AnrTracer.methodExit(49398);
        return result;
    }

    /**
     * This is the target of SecureSettingCall.run and performs the real settings lookup. The join
     * point parameter is unused.
     */
    static final String getSecureString(ContentResolver contentResolver, String str, JoinPoint joinPoint) {
        AnrTracer.methodEnter(49403);
        String string = Settings.Secure.getString(contentResolver, str);
        AnrTracer.methodExit(49403);
        return string;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber(Context context) {
        AnrTracer.methodEnter(49399);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AnrTracer.methodExit(49399);
            return "";
        }
        try {
            if (!PermissionRequests.isPermissionGranted(context, "android.permission.READ_PHONE_STATE")) {
                AnrTracer.methodExit(49399);
                return "";
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String serial = Build.getSerial();
                AnrTracer.methodExit(49399);
                return serial;
            } else {
                String str = Build.SERIAL;
                AnrTracer.methodExit(49399);
                return str;
            }
        } catch (Exception e) {
            AnrTracer.methodExit(49399);
            return null;
        }
    }

    /**
     * Returns the subscriber ID below API 29 when phone-state permission is granted and the
     * telephony service exists. Missing permission or service, a null or empty ID, and any
     * exception all return the default str.
     */
    public static String getImsi(Context context, String str) {
        AnrTracer.methodEnter(49400);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AnrTracer.methodExit(49400);
            return str;
        }
        try {
            if (!PermissionRequests.isPermissionGranted(context, "android.permission.READ_PHONE_STATE")) {
                AnrTracer.methodExit(49400);
                return str;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                AnrTracer.methodExit(49400);
                return str;
            }
            String subscriberId = telephonyManager.getSubscriberId();
            if (subscriberId == null || subscriberId.length() == 0) {
                AnrTracer.methodExit(49400);
                return str;
            }
            AnrTracer.methodExit(49400);
            return subscriberId;
        } catch (Exception e) {
            AnrTracer.methodExit(49400);
            return str;
        }
    }

    /**
     * Apart from the API check, a null context, missing Wi-Fi-state permission, an absent
     * WifiManager or connection info, a null address and any exception all keep the default str.
     */
    public static String getMacAddress(Context context, String str) {
        AnrTracer.methodEnter(49397);
        // From API 29 this returns str. Only below API 29 is the Wi-Fi MAC read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AnrTracer.methodExit(49397);
            return str;
        }
        if (context == null) {
            AnrTracer.methodExit(49397);
            return str;
        }
        try {
            if (!PermissionRequests.isPermissionGranted(context, "android.permission.ACCESS_WIFI_STATE")) {
                AnrTracer.methodExit(49397);
                return str;
            }
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                AnrTracer.methodExit(49397);
                return str;
            }
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo == null) {
                AnrTracer.methodExit(49397);
                return str;
            }
            String macAddress = connectionInfo.getMacAddress();
            if (macAddress != null) {
                str = macAddress;
            }
            AnrTracer.methodExit(49397);
            return str;
        } catch (Exception unused) {
            AnrTracer.methodExit(49397);
            return str;
        }
    }
}
