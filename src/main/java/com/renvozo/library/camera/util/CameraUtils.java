/*
 * Converts between camera sensor angles and display rotations, and checks whether a given package
 * is installed. getCameraOrientation and getPreviewOrientation combine the sensor orientation from
 * MTCamera.CameraInfo with, for preview, a device angle, subtracting for front cameras and adding
 * for back ones. hasPackage does not call PackageManager directly: it wraps getInstalledPackages
 * in an AspectJ join point prepared in the static initializer and passes it to ServiceLocator's
 * around advice. That advice reaches the real call through InstalledPackagesCall and
 * getInstalledPackages.
 */
package com.renvozo.library.camera.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Surface;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CameraUtils {
    public static int getCameraOrientation(MTCamera.CameraInfo info) {
        AnrTracer.enter(45978);
        // Any facing other than exactly "FRONT_FACING" is treated as a back camera.
        boolean isFront = "FRONT_FACING".equals(info.getFacing());

        int rotation;
        if (isFront) {
            rotation = 360 - info.getSensorOrientation();
        } else {
            rotation = info.getSensorOrientation();
        }

        AnrTracer.exit(45978);
        // The modulo folds 360 to 0: a front sensor at 270 gives 90, a front sensor at 0 gives 360
        // and then 0, and a back sensor at 90 stays 90.
        return rotation % 360;
    }

    /**
     * 获取屏幕旋转角度
     *
     * @param ctx Activity
     * @return 屏幕旋转角度
     */
    public static int getDisplayRotationDegrees(Activity ctx) {
        AnrTracer.enter(45979);
        int degrees;
        switch (ctx.getWindowManager().getDefaultDisplay().getRotation()) {
            // Unrecognized rotation values fall through to 0 degrees.
            default:
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        AnrTracer.exit(45979);
        return degrees;
    }

    static {
        AnrTracer.enter(45982);
        // Must run before hasPackage is used, because installedPackagesCall is set only here.
        initPointcut();
        AnrTracer.exit(45982);
    }

    private static void initPointcut() {
        AnrTracer.enter(45984);
        Factory factory = new Factory("<Unknown>", CameraUtils.class);
        installedPackagesCall = factory.makeSJP("method-call", factory.makeMethodSig("401", "getInstalledPackages", "android.content.pm.PackageManager", "int", "arg0", "", "java.util.List"), 0);
        AnrTracer.exit(45984);
    }

    /**
     * Declared after the static block but without an initializer, so the value assigned there is
     * kept. Adding "= null" here would reset it, because static initializers run in textual order.
     */
    private static JoinPoint.StaticPart installedPackagesCall;

    /**
     * 计算预览照片的方向
     *
     * @param info      MTCamera.CameraInfo
     * @param degrees   设备角度
     * @return 预览照片方向
     */
    public static int getPreviewOrientation(MTCamera.CameraInfo info, int degrees) {
        AnrTracer.enter(45977);
        int orientation = 0;
        // A degrees value of -1 skips the computation and returns 0.
        if (degrees != -1) {
            boolean isFrontCamera = "FRONT_FACING".equals(info.getFacing());
            int cameraSensorOrientation = info.getSensorOrientation();
            if (isFrontCamera) {
                // Adding 360 keeps the result non-negative: sensor 270 with degrees 90 gives (270
                // - 90 + 360) % 360 = 180.
                orientation = (cameraSensorOrientation - degrees + 360) % 360;
            } else {
                // Back example: sensor 90 with degrees 270 gives 360 % 360 = 0.
                orientation = (cameraSensorOrientation + degrees) % 360;
            }
        }
        AnrTracer.exit(45977);
        return orientation;
    }

    /**
     * 检查当前包名是否在手机中已存在
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 检查当前包名是否在手机中已存在
     */
    public static boolean hasPackage(Context context, String packageName) {
        AnrTracer.enter(45981);
        PackageManager packageManager = context.getPackageManager();
        // The join point records the PackageManager as target and flags 0 as argument, matching
        // the closure state built on the next line.
        JoinPoint joinPoint = Factory.makeJP(installedPackagesCall, null, packageManager, Conversions.intObject(0));
        // 通过切面调用 getInstalledPackages
        List<PackageInfo> packageInfoList = (List<PackageInfo>) ServiceLocator.aspectOf()
                .aroundInvoke(new InstalledPackagesCall(new Object[]{packageManager, Conversions.intObject(0), joinPoint}).linkClosureAndJoinPoint(16));
        // A null list, whether from the advice or from the call, counts as not installed.
        if (packageInfoList == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logDebug("CameraUtils", "packageInfoList is null");
            }
            AnrTracer.exit(45981);
            return false;
        }

        for (PackageInfo info : packageInfoList) {
            // Entries with an empty package name are skipped, and a null packageName argument
            // never matches.
            if (!TextUtils.isEmpty(info.packageName) && info.packageName.equals(packageName)) {
                AnrTracer.exit(45981);
                return true;
            }
        }
        AnrTracer.exit(45981);
        return false;
    }

    static final List getInstalledPackages(PackageManager packageManager, int flags, JoinPoint joinPoint) {
        AnrTracer.enter(45983);
        List installedPackages = packageManager.getInstalledPackages(flags);
        AnrTracer.exit(45983);
        return installedPackages;
    }

    public static <T> boolean containsItem(T item, List<T> list) {
        AnrTracer.enter(45980);
        boolean contains = item != null && list != null && list.contains(item);
        AnrTracer.exit(45980);
        return contains;
    }
}
