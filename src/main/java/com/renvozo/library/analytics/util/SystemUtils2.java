/*
 * Reads device and app facts for the analytics library: version name, locale and time-zone tags,
 * signature hash, a platform-version system property, OHOS detection, and permission and root
 * checks. Most lookups catch failures and return a default. The system property is read through
 * reflection. That Method.invoke call goes through ServiceLocator.aroundInvoke: getSystemProperty
 * packs the Method, receiver, arguments and a JoinPoint built from invokeJoinPoint into a
 * ReflectInvokeTask, which ends in invokeMethod. The static initializer sets invokeJoinPoint
 * before any of this runs.
 */
package com.renvozo.library.analytics.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

import org.aspectj.runtime.reflect.Factory;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SystemUtils2 {

    public static String getVersionName(Context context) {
        AnrTracer.enter(54732);
        try {
            PackageInfo packageInfo = context
                    .getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may itself be null and is returned as is; only an exception gives "".
            String name = packageInfo.versionName;
            return name;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AnrTracer.exit(54732);
        }
        return "";
    }

    public static String getLocaleTag() {
        AnrTracer.enter(54729);
        try {
            // e.g. language "en" with country "US" gives "en_US", an empty country gives
            // "en_UNKNOWN", and an empty language gives null.
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(language)) {
                if (TextUtils.isEmpty(country)) {
                    country = "UNKNOWN";
                }
                return language + "_" + country;
            } else {
                return null;
            }
        } finally {
            AnrTracer.exit(54729);
        }
    }

    private static String getSystemProperty(String propName, String defaultValue) {
        AnrTracer.enter(54737);
        try {
            Class<?> spClazz = Class.forName("android.os.SystemProperties");
            Method getMethod = spClazz.getDeclaredMethod("get", String.class);

            Object[] args = new Object[]{propName};
            // The state array order (method, receiver, args, join point) must match the casts in
            // ReflectInvokeTask.run; get(String) is static, so the class passed as receiver is
            // ignored by Method.invoke.
            JoinPoint point = Factory.makeJP(invokeJoinPoint, null, getMethod, spClazz, args);

            // try catch 用来保护反射调用
            String value = (String) ServiceLocator.getInstance().aroundInvoke(new ReflectInvokeTask(new Object[]{getMethod, spClazz, args, point}).linkClosureAndJoinPoint(16));

            // Null or empty results, and any Throwable from lookup or invocation, fall back to
            // defaultValue.
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            } else {
                return value;
            }
        } catch (Throwable ignore) {
            return defaultValue;
        } finally {
            AnrTracer.exit(54737);
        }
    }

    public static String getSignatureHash(Context context, String defaultValue) {
        AnrTracer.enter(54733);
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed; any failure, including an empty array, returns
            // defaultValue.
            Signature signature = packageInfo.signatures[0];
            return Md5Utils.md5HexOfBytes(signature.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AnrTracer.exit(54733);
        }
        return defaultValue;
    }

    public static String getTimeZoneOffset() {
        AnrTracer.enter(54731);
        try {
            TimeZone defaultTimeZone = TimeZone.getDefault();
            if (defaultTimeZone != null) {
                // getRawOffset leaves out daylight saving, and integer division truncates toward
                // zero: UTC+5:30 is 19,800,000 ms, then 330 minutes, then 5, giving "GMT+5";
                // UTC-3:30 gives "GMT-3"; UTC gives "GMT+0".
                int offset = defaultTimeZone.getRawOffset() / 60000 / 60;
                char positiveNegative = '+';
                if (offset < 0) {
                    positiveNegative = '-';
                    offset *= -1;
                }

                return "GMT" + positiveNegative + offset;
            } else {
                return null;
            }
        } finally {
            AnrTracer.exit(54731);
        }
    }

    /**
     * 获取平台版本号
     */
    public static String getPlatformVersion() {
        AnrTracer.enter(54736);
        try {
            // Returns "" when the property is absent or cannot be read.
            return getSystemProperty("hw_sc.build.platform.version", "");
        } finally {
            AnrTracer.exit(54736);
        }
    }

    /**
     * Builds the static description of the Method.invoke call that getSystemProperty turns into a
     * JoinPoint; runs once, from the static initializer.
     */
    private static void initJoinPoints() {
        AnrTracer.enter(54740);
        Factory factory = new Factory("SystemUtils.java", SystemUtils2.class);

        invokeJoinPoint = factory.makeSJP(
                "method-call",
                factory.makeMethodSig(
                        "181",
                        "invoke",
                        "java.lang.reflect.Method",
                        "java.lang.Object:[Ljava.lang.Object;",
                        "arg0:arg1",
                        "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException",
                        "java.lang.Object"
                ),
                169
        );
        AnrTracer.exit(54740);
    }

    private static JoinPoint.StaticPart invokeJoinPoint;

    static {
        AnrTracer.enter(54738);
        initJoinPoints();
        AnrTracer.exit(54738);
    }

    /**
     * The join point is not used here; the method is invoked directly, and its exceptions
     * propagate to the closure's caller.
     */
    public static final Object invokeMethod(Method method, Object receiver, Object[] args, JoinPoint point) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(54739);
        try {
            return method.invoke(receiver, args);
        } finally {
            AnrTracer.exit(54739);
        }
    }

    /**
     * 鸿蒙系统适配
     */
    public static boolean isOhosSystem() {
        AnrTracer.enter(54735);
        try {
            // Class.forName either returns a class or throws, so a loadable class means true and
            // ClassNotFoundException means false.
            Class<?> systemCapabilityClazz = Class.forName("ohos.utils.system.SystemCapability");
            if (systemCapabilityClazz != null) {
                return true;
            }
        } catch (Exception e) {
            return false;
        } finally {
            AnrTracer.exit(54735);
        }
        return false;
    }

    /**
     * 是否具有相应权限
     */
    public static boolean hasPermission(Context context, String permission) {
        AnrTracer.enter(54734);
        try {
            // A null context or empty permission gives false; API 23 and up uses
            // checkSelfPermission, and earlier levels ask the PackageManager about this package.
            if (context != null && !TextUtils.isEmpty(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                } else {
                    return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                }
            }
        } finally {
            AnrTracer.exit(54734);
        }
        return false;
    }

    public static boolean isRooted(Context context) {
        AnrTracer.enter(54730);
        try {
            // Without WRITE_EXTERNAL_STORAGE the result is false whatever files exist; otherwise
            // either of the two su paths counts as rooted.
            if (!hasPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return false;
            }

            return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
        } finally {
            AnrTracer.exit(54730);
        }
    }
}
