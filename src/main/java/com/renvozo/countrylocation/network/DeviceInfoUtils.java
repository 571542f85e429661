/*
 * Static helpers read device, app and network facts: connectivity, this app's version and
 * permissions, telephony identifiers, SIM country, the wlan0 address, and a small string-keyed map
 * of device details. The static initializer builds one join-point description at class load.
 * isNetworkConnected then routes its getActiveNetworkInfo call through the ServiceLocator aspect's
 * around method by way of ActiveNetworkInfoCall, which calls back into getActiveNetworkInfo here.
 * Methods that check their Context throw a NullPointerException with the message "context == null"
 * when it is null. Several catch other failures and return false, an empty string or null instead.
 */
package com.renvozo.countrylocation.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceInfoUtils {
    /**
     * Static part of the join point for the getActiveNetworkInfo call. It is set once during class
     * initialisation and reused by every isNetworkConnected call to build a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart networkInfoJoinPoint;

    static {
        AnrTracer.methodEnter(59859);
        initJoinPoints();
        AnrTracer.methodExit(59859);
    }

    /**
     * Runs from the static initializer, so networkInfoJoinPoint is set before any static method of
     * this class can read it.
     */
    private static void initJoinPoints() {
        AnrTracer.methodEnter(59861);
        Factory factory = new Factory("LocationUtil.java", DeviceInfoUtils.class);
        networkInfoJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 38);
        AnrTracer.methodExit(59861);
    }

    public static boolean isNetworkConnected(Context context) {
        AnrTracer.methodEnter(59851);
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Builds the per-call JoinPoint with no "this" object and the manager as target;
                // the closure carries it alongside the manager.
                JoinPoint joinPoint = Factory.makeJP(networkInfoJoinPoint, null, connectivityManager);
                // The aspect receives the closure and produces the result; when it proceeds,
                // ActiveNetworkInfoCall.run calls getActiveNetworkInfo below with this same
                // manager.
                NetworkInfo networkInfo = (NetworkInfo) ServiceLocator.aspectOf().aroundGetActiveNetworkInfo(new ActiveNetworkInfoCall(new Object[]{connectivityManager, joinPoint}).linkClosureAndJoinPoint(16));
                // With no active network the lookup gives null, which is reported as not
                // connected.
                if (networkInfo != null) {
                    boolean isConnected = networkInfo.isConnected();
                    AnrTracer.methodExit(59851);
                    return isConnected;
                }
                AnrTracer.methodExit(59851);
                return false;
            } catch (Exception e2) {
                e2.printStackTrace();
                AnrTracer.methodExit(59851);
                return false;
            }
        }
        // A null context is rejected outside the try, so it surfaces as an exception instead of
        // being swallowed as false.
        NullPointerException nullPointerException = new NullPointerException("context == null");
        AnrTracer.methodExit(59851);
        throw nullPointerException;
    }

    public static boolean hasPermission(Context context, String permission) {
        AnrTracer.methodEnter(59858);
        // Checks the permission against this app's own package name; the result is true only when
        // it equals PERMISSION_GRANTED.
        boolean granted = context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        AnrTracer.methodExit(59858);
        return granted;
    }

    /**
     * Acts as the proceed target of ActiveNetworkInfoCall; the joinPoint argument is not read.
     */
    static final NetworkInfo getActiveNetworkInfo(ConnectivityManager connectivityManager, JoinPoint joinPoint) {
        AnrTracer.methodEnter(59860);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        AnrTracer.methodExit(59860);
        return activeNetworkInfo;
    }

    public static String getAppVersionName(Context context) {
        AnrTracer.methodEnter(59852);
        if (context != null) {
            String str = "";
            try {
                // Flags 0 requests no extra package details, since only versionName is read.
                str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
                // A package lookup failure yields an empty string instead of an exception.
                str = "";
            }
            AnrTracer.methodExit(59852);
            return str;
        }
        NullPointerException nullPointerException = new NullPointerException("context == null");
        AnrTracer.methodExit(59852);
        throw nullPointerException;
    }

    public static HashMap<String, Object> getDeviceInfoMap(Context context) {
        AnrTracer.methodEnter(59857);
        HashMap hashMap = new HashMap();
        // A null context makes getAppVersionName throw here, before any other key is stored.
        hashMap.put("version", getAppVersionName(context));
        hashMap.put("osversion", Build.VERSION.SDK);
        hashMap.put("device", Build.MODEL);
        String str = "";
        Locale locale = Locale.getDefault();
        if (locale != null) {
            // Some locales map to fixed codes, checked in order: zh_CN gives "zh", Japan or
            // Japanese gives "jp", Korea or Korean gives "kor", and zh_TW gives "tw". Any other
            // locale uses its language code, so fr_FR gives "fr".
            if (Locale.CHINA.equals(locale)) {
                str = "zh";
            } else if (Locale.JAPAN.equals(locale) || Locale.JAPANESE.equals(locale)) {
                str = "jp";
            } else if (Locale.KOREA.equals(locale) || Locale.KOREAN.equals(locale)) {
                str = "kor";
            } else if (Locale.TAIWAN.equals(locale)) {
                str = "tw";
            } else {
                str = locale.getLanguage();
            }
        }
        // lang stays the empty string only when the default locale is null.
        hashMap.put("lang", str);
        AnrTracer.methodExit(59857);
        return hashMap;
    }

    public static String getSimSerialNumber2(Context context) {
        AnrTracer.methodEnter(59854);
        if (context != null) {
            try {
                // Any exception, such as a SecurityException when the phone-state permission is
                // missing, is printed and mapped to null.
                String simSerialNumber = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
                AnrTracer.methodExit(59854);
                return simSerialNumber;
            } catch (Exception e) {
                e.printStackTrace();
                AnrTracer.methodExit(59854);
                return null;
            }
        }
        NullPointerException nullPointerException = new NullPointerException("context == null");
        AnrTracer.methodExit(59854);
        throw nullPointerException;
    }

    public static String getDeviceId2(Context context) {
        AnrTracer.methodEnter(59853);
        if (context != null) {
            try {
                // Follows the same null-on-failure rule as getSimSerialNumber2, but reads the
                // device ID.
                String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                AnrTracer.methodExit(59853);
                return deviceId;
            } catch (Exception e) {
                e.printStackTrace();
                AnrTracer.methodExit(59853);
                return null;
            }
        }
        NullPointerException nullPointerException = new NullPointerException("context == null");
        AnrTracer.methodExit(59853);
        throw nullPointerException;
    }

    public static String getWlanMacAddress() {
        AnrTracer.methodEnter(59855);
        String macAddress = null;
        LineNumberReader lineNumberReader = null;
        Process process = null;
        try {
            // Reads the interface address from sysfs through a shell process; the output is
            // decoded with the platform default charset.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            lineNumberReader = new LineNumberReader(new InputStreamReader(process.getInputStream(), Charset.defaultCharset()));
            // Starting at the empty string makes the loop run at least once; if the first read
            // returns null because there is no output, macAddress stays null.
            String str = "";
            // Only the first line of the output is used
            while (str != null) {
                str = lineNumberReader.readLine();
                if (str != null) {
                    macAddress = str.trim();
                    break;
                }
            }
        } catch (IOException e) {
            // A failure to start the process or to read its output yields null; exceptions other
            // than IOException propagate, though the finally block still runs.
            e.printStackTrace();
        } finally {
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
            AnrTracer.methodExit(59855);
        }
        return macAddress;
    }

    public static String getSimCountryIso(Context context) {
        AnrTracer.methodEnter(59856);
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("telephonyManager.getSimState() = ");
            stringBuilder.append(telephonyManager.getSimState());
            // Logs the SIM state at verbose level under the tag "abc", then the state is read
            // again for the check.
            Log.v("abc", stringBuilder.toString());
            int simState = telephonyManager.getSimState();
            // An absent or unknown SIM returns null; every other state, including PIN-locked ones,
            // goes on to read the SIM country code.
            if (TelephonyManager.SIM_STATE_ABSENT == simState || TelephonyManager.SIM_STATE_UNKNOWN == simState) {
                AnrTracer.methodExit(59856);
                return null;
            }
            String simCountryIso = telephonyManager.getSimCountryIso();
            AnrTracer.methodExit(59856);
            return simCountryIso;
        }
        NullPointerException nullPointerException = new NullPointerException("context == null");
        AnrTracer.methodExit(59856);
        throw nullPointerException;
    }
}
