/*
 * Small app helpers: the Android ID, a random hex id, and this package's version code and name.
 * The Android ID is not read directly. getAndroidId builds an AspectJ join point for
 * Settings.System.getString and hands ServiceLocator's around advice a SettingsStringClosure,
 * whose run calls getSettingString only if the advice proceeds.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.elrovio.beautyplus.aspect.ServiceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.UUID;

public class AppUtil {

    // Settings.System.getString 调用点的静态连接点信息
    private static JoinPoint.StaticPart getStringCallPart;

    static {
        // The join point metadata must exist before any getAndroidId call builds a join point from
        // it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AppUtil.java", AppUtil.class);
        getStringCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getString", "android.provider.Settings$System",
                        "android.content.ContentResolver:java.lang.String", "resolver:name", "", "java.lang.String"), 47);
    }

    /**
     * 获取 android id
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // The join point carries the resolver and the "android_id" key as call arguments, so the
        // advice can inspect what is being requested.
        JoinPoint joinPoint = Factory.makeJP(getStringCallPart, null, null, contentResolver, "android_id");
        // Returns the advice's result cast to String; the order of the closure's state array must
        // match what SettingsStringClosure.run reads.
        return (String) ServiceLocator.aspectOf().aroundGetString(
                new SettingsStringClosure(new Object[]{contentResolver, "android_id", joinPoint}).linkClosureAndJoinPoint(0));
    }

    /**
     * 切面放行后执行的原始调用
     */
    static final String getSettingString(ContentResolver resolver, String name, JoinPoint joinPoint) {
        return Settings.System.getString(resolver, name);
    }

    /**
     * 生产 uuid
     */
    public static String generateUuid() {
        // A random UUID with its hyphens removed, which gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 获取版本号versionCode
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前APP包名
     */
    public static String getAppPackageName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Stays null when the package lookup fails.
        String packageName = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }
}
