/*
 * Detects a display cutout once per process by trying vendor checks in a fixed order. Each check
 * returns true when it reaches a firm answer, writing HAS_CUTOUT into a one-element holder when it
 * finds one, and the first firm answer stops the chain. The outcome is cached in a static state,
 * while an ultra-wide device is reported as notched on every call.
 */
package com.elrovio.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;
import android.annotation.SuppressLint;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 刘海屏检测工具类。
 */
public class NotchUtils {

    private static final int STATE_UNKNOWN = 0;

    private static final int STATE_NO_CUTOUT = 1;

    private static final int STATE_HAS_CUTOUT = 2;

    /**
     * Stays UNKNOWN while no Application is available, so detection is retried on a later call.
     */
    private static int cutoutState = STATE_UNKNOWN;

    public static boolean isNotchScreen() {

        Application app = AppContextHolder.getApplication();
        if (app != null && cutoutState == STATE_UNKNOWN) {
            // The one-element array serves as an out-parameter; it starts at NO_CUTOUT, so a check
            // that is certain there is no notch leaves it there.
            int[] resultHolder = new int[1];
            resultHolder[0] = STATE_NO_CUTOUT;
            // 按顺序检测，某个方法能给出结论后不再继续后面的检测。
            if (!hasOppoHeteromorphism(app, resultHolder)
                    && !hasFtFeatureNotch(app, resultHolder)
                    && !hasHuaweiNotch(app, resultHolder)
                    && !hasCutOutScreen(app, resultHolder)
                    && !hasMiuiNotch(app, resultHolder)
                    && !hasCutoutResource(app, resultHolder)) {
                // Reached when all six checks are undecided, for example a non-Xiaomi device
                // without the vendor classes and with an empty cutout resource.
                resultHolder[0] = STATE_NO_CUTOUT;
            }
            cutoutState = resultHolder[0];
        }
        // An ultra-wide device counts as notched even when NO_CUTOUT is cached; isUltraWide is
        // asked again on every call.
        return   (cutoutState == STATE_HAS_CUTOUT) || DeviceUtils.isUltraWide();
    }

    /**
     * 判断 OPPO 是否使用刘海屏。
     *
     * @param app      应用上下文。
     * @param outState 输出检测结果 {@link #STATE_HAS_CUTOUT} 和 {@link #STATE_NO_CUTOUT}。
     * @return 是否支持刘海屏的检测，true 表示该设备支持，false 表示该函数不确定，
     * 需要调用其它检测方法进一步判断。
     */
    @SuppressLint("MethodNameLowerCameCase")
    private static boolean hasOppoHeteromorphism(Application app, int[] outState) {
        final String FEATURE_OPPO =
                "com.oppo.feature.screen.heteromorphism";
        // Only a present feature is a firm answer; its absence returns false and passes on to the
        // next check.
        boolean result = app.getPackageManager().hasSystemFeature(FEATURE_OPPO);
        if (result) {
            outState[0] = STATE_HAS_CUTOUT;
        }
        return result;
    }

    /**
     * 判断华为的刘海屏。
     *
     * @param app      应用上下文。
     * @param outState 输出检测结果 {@link #STATE_HAS_CUTOUT} 和 {@link #STATE_NO_CUTOUT}。
     * @return 是否支持刘海屏的检测，true 表示该设备支持，false 表示该函数不确定，
     * 需要调用其它检测方法进一步判断。
     */
    @SuppressLint("MethodNameLowerCameCase")
    private static boolean hasHuaweiNotch(Application app, int[] outState) {
        boolean has;
        try {
            Application app1 = app;
            ClassLoader cl = app1.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            Object[] params = new Object[0];
            // A static method is invoked, so the receiver is ignored; a missing class or method
            // lands in the catch and defers to later checks.
            has = (Boolean) get.invoke(HwNotchSizeUtil, params);
        } catch (Exception e) {
            return false;
        }
        if (has) {
            outState[0] = STATE_HAS_CUTOUT;
        }
        // Once the vendor method answers, the result is final even when it reports no notch.
        return true;
    }

    private static boolean hasCutOutScreen(Application app, int[] outState) {
        boolean has;
        try {
            Application app1 = app;
            ClassLoader cl = app1.getClassLoader();
            Class CutOutUtils = cl.loadClass("com.renvozo.mobile.cutout.CutOutUtils");
            // The constructor takes a Context and may not be public, hence setAccessible before
            // newInstance.
            Constructor ctor = CutOutUtils.getDeclaredConstructor(Context.class);
            ctor.setAccessible(true);
            Object utils = ctor.newInstance(app1);

            Method get = CutOutUtils.getMethod("isCutOutScreen");
            Object[] params = new Object[0];
            has = (Boolean) get.invoke(utils, params);
        } catch (Exception e) {
            return false;
        }
        if (has) {
            outState[0] = STATE_HAS_CUTOUT;
        }
        return true;
    }

    @SuppressLint("MethodNameLowerCameCase")
    private static boolean hasFtFeatureNotch(Application app, int[] outState) {
        boolean has;
        try {
            Application app1 = app;
            ClassLoader cl = app1.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            final int FEATURE_NOTCH_PROPERTY = 0x00000020;
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // The flag is boxed into the argument array for the int parameter of isFeatureSupport.
            Object[] params = new Object[]{FEATURE_NOTCH_PROPERTY};
            has = (Boolean) get.invoke(FtFeature, params);
        } catch (Exception e) {
            return false;
        }
        if (has) {
            outState[0] = STATE_HAS_CUTOUT;
        }
        return true;
    }

    private static boolean hasMiuiNotch(Application app, int[] outState) {
        String MANUFACTURER_MIUI = "Xiaomi";
        String m = Build.MANUFACTURER;
        if (TextUtils.isEmpty(m)) {
            return false;
        }

        // Case-insensitive substring match on the manufacturer name; other makers return false
        // without touching system properties.
        if (m.toLowerCase().contains(MANUFACTURER_MIUI.toLowerCase())) {
            int has;
            try {
                Application app1 = app;
                ClassLoader cl = app1.getClassLoader();
                Class SystemProperties = cl.loadClass("android.os.SystemProperties");
                Method get = SystemProperties.getMethod("getInt", String.class, int.class);
                // getInt returns the default 0 when the property is unset, so only a stored 1
                // means a notch and any other value is a firm no.
                Object[] params = new Object[]{"ro.miui.notch", 0};
                has = (Integer) get.invoke(SystemProperties, params);
            } catch (Exception e) {
                return false;
            }
            if (has == 1) {
                outState[0] = STATE_HAS_CUTOUT;
            }
            return true;
        }
        return false;
    }

    private static boolean hasCutoutResource(Application app, int[] outState) {
        try {
            Resources res = app.getResources();
            // getIdentifier returns 0 when the framework has no such resource, which leaves the
            // spec null.
            int resId = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String spec = (resId > 0) ? res.getString(resId) : null;
            // Any non-empty spec counts as a cutout; its content is not parsed.
            if (spec == null || TextUtils.isEmpty(spec)) {
                // 系统未配置刘海区域。
                return false;
            }
            outState[0] = STATE_HAS_CUTOUT;
            return true;
        } catch (Exception e) {
            // Errors are logged and treated as undecided.
            Debug.a0(e);
        }
        return false;
    }
    // Bodies of the woven reflective calls (Huawei, cut-out, FtFeature and MIUI checks), run by
    // NotchUtilsClosure0 to 3.
    static Object invokeAroundBody0(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        // Errors thrown by the invoked method reach the caller wrapped in
        // InvocationTargetException, and access errors pass through unchanged.
        return method.invoke(target, args);
    }

    static Object invokeAroundBody1(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }

    static Object invokeAroundBody2(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }

    static Object invokeAroundBody3(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }
}
