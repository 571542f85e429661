/*
 * Static helpers for app and device facts: locale, time zone offset, version, signature hash, a
 * main-process check and 64-bit detection. Package-derived values are memoised in AppInfoCache, so
 * later calls skip PackageManager and ActivityManager. Before M, is64Bit reflects on
 * ClassLoader.findLibrary and routes the Method.invoke call through an AspectJ around advice,
 * using a join point built once in the static initializer. If that reflection throws, it falls
 * back to the reported ABI list.
 */
package com.renvozo.library.gid.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.aop.ServiceLocator;
import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AppUtil {

	private static class AppInfoCache {
		static int versionCode = 0;
		static String versionName;
		static String packageName;
		static String processName;
		static String signatureHash;

		static void cacheInfo(PackageInfo info) {
			if (info == null) {
				return;
			}
			packageName = info.packageName;
			versionCode = info.versionCode;
			versionName = info.versionName;
		}
	}

	/**
	 * An empty language or country becomes "Non", so the array always holds two non-empty strings;
	 * Locale.ROOT, for example, yields {"Non", "Non"}.
	 */
	public static String[] getLocaleInfo() {
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		String country = locale.getCountry();
		if (TextUtils.isEmpty(language)) {
			language = "Non";
		}
		if (TextUtils.isEmpty(country)) {
			country = "Non";
		}

		return new String[]{language, country};
	}

	/**
	 * Any exception yields null and leaves the cache untouched; a successful lookup refreshes the
	 * package and version fields whatever the flag.
	 */
	private static PackageInfo getPackageInfo3(@NonNull Context context, int flag) {
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), flag);
			AppInfoCache.cacheInfo(info);
		} catch (Exception e) {
			return null;
		}
		return info;
	}

	/**
	 * Hashes only the first signing certificate. When the info, the signatures or the hash is
	 * missing it returns null and caches nothing, so the next call tries again.
	 */
	public static String getSignatureHash(Context context) {
		String hash = AppInfoCache.signatureHash;
		if (!TextUtils.isEmpty(hash)) {
			return hash;
		}

		PackageInfo info = getPackageInfo3(context, PackageManager.GET_SIGNATURES);
		if (info == null) {
			return null;
		}
		Signature[] signatures = info.signatures;
		if (signatures == null || signatures.length < 1) {
			return null;
		}
		byte[] sig = signatures[0].toByteArray();
		hash = Md5Utils.md5Hex(sig);
		if (TextUtils.isEmpty(hash)) {
			return null;
		}
		AppInfoCache.signatureHash = hash;
		return hash;
	}

	/**
	 * Uses the raw offset, ignoring daylight saving, and truncates toward zero to whole hours:
	 * UTC+5:30 (19,800,000 ms) gives 5 and "GMT+5", and UTC-3:30 gives -3 and "GMT-3".
	 */
	public static String getTimeZoneOffset() {
		TimeZone zone = TimeZone.getDefault();
		if (zone == null) {
			return null;
		}
		int offset = zone.getRawOffset();
		int hourOffset = (int) TimeUnit.HOURS.convert(offset, TimeUnit.MILLISECONDS);
		char prefix = '+';
		if (hourOffset < 0) {
			prefix = '-';
			hourOffset = -hourOffset;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("GMT");
		sb.append(prefix);
		sb.append(hourOffset);
		return sb.toString();
	}

	public static int getVersionCode(@NonNull Context context) {
		// Zero means not yet cached, so a real versionCode of 0 repeats the lookup on every call,
		// and a failed lookup returns 0.
		if (AppInfoCache.versionCode == 0) {
			getPackageInfo3(context, 0);
		}
		return AppInfoCache.versionCode;
	}

	public static String getVersionName(@NonNull Context context) {
		if (TextUtils.isEmpty(AppInfoCache.versionName)) {
			getPackageInfo3(context, 0);
		}
		return AppInfoCache.versionName;
	}

	static final Object invokeMethod(Method method,Object reveiver,Object[] args,JoinPoint joinPoint) throws IllegalAccessException,InvocationTargetException{
		return method.invoke(reveiver,args);
	}

	private static  JoinPoint.StaticPart invokeJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {	

			// static join point for the Method.invoke call in isArm64
			Factory joinPointFactory = new Factory("AppUtil.java", com.renvozo.library.gid.base.AppUtil.class);
			// Describes the advised Method.invoke call site: its declaring type, parameter types
			// and names, thrown exceptions and return type. isArm64 builds each per-call join
			// point from it.
			invokeJoinPoint = joinPointFactory.makeSJP("method-call",joinPointFactory.makeMethodSig("181",
						"invoke",
						"java.lang.reflect.Method",
						"java.lang.Object:[Ljava.lang.Object;",
						"arg0:arg1",
						"java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException",
						"java.lang.Object"),55);
	}

	/**
	 * Finds this process's name by matching myPid against the running processes and compares it
	 * with the package name. If no process matches, the name stays empty and the next call
	 * searches again.
	 */
	public static boolean isMainProcess(@NonNull Context context) {
		if (TextUtils.isEmpty(AppInfoCache.processName)) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (am == null) {
				return false;
			}
			List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
			if (appProcesses == null) {
				return false;
			}
			int pid = android.os.Process.myPid();
			for (ActivityManager.RunningAppProcessInfo process : appProcesses) {
				if (process.pid == pid) {
					AppInfoCache.processName = process.processName;
					break;
				}
			}
		}
		if (TextUtils.isEmpty(AppInfoCache.packageName)) {
			AppInfoCache.packageName = context.getPackageName();
		}
		return StringUtils.isEqualOrBothEmpty(AppInfoCache.packageName, AppInfoCache.processName);
	}

	public static Boolean is64Bit(@Nullable Context context) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				return android.os.Process.is64Bit();
			}
			return isArm64(context);
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * Asks the app class loader where it would load the "art" library and treats a path containing
	 * "lib64" as 64-bit. A null or non-String result returns false without reaching the ABI
	 * fallback.
	 */
	private static boolean isArm64(@Nullable Context context) {
		try {
			ClassLoader classLoader = context.getApplicationContext().getClassLoader();
			Method method = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
			method.setAccessible(true);

			Object[] param = new Object[] { "art" };

			JoinPoint jp = Factory.makeJP(invokeJoinPoint, null, method, classLoader, param);
			Object result =  ServiceLocator.aspectOf().
						 aroundReflectInvoke(new InvokeClosure(new Object[]{method,classLoader,param,jp}).linkClosureAndJoinPoint(
								 16));

			return result instanceof String && ((String) result).contains("lib64");
		} catch (Exception e) {
			// reflection failed: fall back to the ABI list
		}
		// Reached only when the reflection throws, for example with a null context. SUPPORTED_ABIS
		// exists from Lollipop on; older releases check the single CPU_ABI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			for (String abi : Build.SUPPORTED_ABIS) {
				if (abi != null && abi.contains("arm64")) {
					return true;
				}
			}
			return false;
		} else {
			return Build.CPU_ABI.contains("arm64");
		}
	}
}
