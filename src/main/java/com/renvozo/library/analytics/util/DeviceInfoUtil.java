/*
 * Collects device facts for analytics reporting: build and screen data, battery state, CPU
 * details, device and advertising identifiers, memory and storage sizes, and network state, mostly
 * as display strings. Most public getters first ask the TeemoContext singleton whether a
 * PrivacyControl category is allowed and check the needed runtime permission. When either fails
 * they return a fixed Chinese placeholder, an empty string or the caller's default. State shared
 * across calls lives in static fields: a screen-resolution cache, a battery intent reused for 10
 * seconds, per-slot device ID caches and a MAC cache. The android ID, the reflective telephony
 * calls and the active network are read through around advice on the ServiceLocator aspect, using
 * join point static parts that static initialisers build before any method runs. Most methods pair
 * AnrTracer.enter with an exit of the same number on each way out.
 */
package com.renvozo.library.analytics.util;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.common.permission.PermissionUtils;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;
import android.annotation.SuppressLint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Serves only as a namespace: it declares no methods of its own, and each nested final class holds
 * static state and static helpers, so callers reach them as
 * DeviceInfoUtil.BatteryUtil.getLevel(context) and so on; the RestrictTo scope limits use to the
 * same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DeviceInfoUtil {

	/**
	 * Reports build fields and the screen size, each behind the hardware-accessories privacy
	 * switch; the resolution string is computed once and kept in resolutionCache for the life of
	 * the process.
	 */
	final class BuildInfoUtil {
		/**
		 * Holds the last computed "HEIGHTxWIDTH" text; it is written only inside
		 * getScreenResolution after a successful display lookup, so the "0x0" fallbacks are never
		 * cached and are retried on the next call.
		 */
		private static String resolutionCache;

		static {
			AnrTracer.enter(54387);
			resolutionCache = null;
			AnrTracer.exit(54387);
		}

		/**
		 * Looks up the framework dimension named navigation_bar_height in the android package by
		 * name and converts it to whole pixels for this context's density; it is used only on the
		 * pre-API-17 path, where it is added back onto the visible height.
		 */
		private static int getNavigationBarHeight(Context context) {
			AnrTracer.enter(54386);
			Resources resources = context.getResources();
			int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
			int height = resources.getDimensionPixelSize(id);
			AnrTracer.exit(54386);
			return height;
		}

		/**
		 * Same by-name lookup as the navigation bar helper, for status_bar_height; on the path
		 * where only getMetrics is available, both bar heights are added to its height so the sum
		 * stands for the full screen height.
		 */
		private static int getStatusBarHeight(Context context) {
			AnrTracer.enter(54385);
			Resources resources = context.getResources();
			int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
			int height = resources.getDimensionPixelSize(resourceId);
			AnrTracer.exit(54385);
			return height;
		}

		/**
		 * Returns {width, height} in pixels. It first reads the hidden noncompatWidthPixels and
		 * noncompatHeightPixels fields of DisplayMetrics by reflection; if either field is missing
		 * or inaccessible, the catch overwrites both with the public widthPixels and heightPixels,
		 * so the pair never mixes sources.
		 */
		private static int[] getRealScreenSize(final DisplayMetrics metrics) {
			AnrTracer.enter(54384);
			int screenSizeX = 0;
			int screenSizeY = 0;

			// A null metrics object yields {0, 0} without any reflection.
			if (metrics == null) {
				AnrTracer.exit(54384);
				return new int[]{screenSizeX, screenSizeY};
			}

			try {
				Field mWidthPixels = metrics.getClass().getDeclaredField("noncompatWidthPixels");
				mWidthPixels.setAccessible(true);
				screenSizeX = (int) mWidthPixels.get(metrics);
				Field mHeightPixels = metrics.getClass().getDeclaredField("noncompatHeightPixels");
				mHeightPixels.setAccessible(true);
				screenSizeY = (int) mHeightPixels.get(metrics);
			} catch (Exception ignored) {
				screenSizeX = metrics.widthPixels;
				screenSizeY = metrics.heightPixels;
			}

			AnrTracer.exit(54384);
			return new int[]{screenSizeX, screenSizeY};
		}

		/**
		 * Each of these three build getters returns the raw Build value only when a TeemoContext
		 * exists and allows C_HARDWARE_ACCESSORIES; otherwise it returns an empty string, never
		 * null.
		 */
		public static String getOsVersion() {
			AnrTracer.enter(54383);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				AnrTracer.exit(54383);
				return Build.VERSION.RELEASE;
			}
			AnrTracer.exit(54383);
			return "";
		}

		public static String getModel() {
			AnrTracer.enter(54381);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				AnrTracer.exit(54381);
				return Build.MODEL;
			}
			AnrTracer.exit(54381);
			return "";
		}

		public static String getBrand() {
			AnrTracer.enter(54382);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				AnrTracer.exit(54382);
				return Build.BRAND;
			}
			AnrTracer.exit(54382);
			return "";
		}

		/**
		 * Builds a height-first string: real metrics of 1080 wide by 2340 high give "2340x1080". A
		 * missing context, window manager or display gives "0x0", as does a denied privacy switch,
		 * and none of those results is cached.
		 */
		@NonNull
		public static String getScreenResolution(Context context) {
			AnrTracer.enter(54380);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				// A cached value is served only after the privacy check passes, so turning the
				// switch off hides it even when it was already computed.
				if (!TextUtils.isEmpty(resolutionCache)) {
					AnrTracer.exit(54380);
					return resolutionCache;
				}

				if (context == null) {
					AnrTracer.exit(54380);
					return "0x0";
				}

				WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
				if (wm == null) {
					AnrTracer.exit(54380);
					return "0x0";
				}

				Display display = wm.getDefaultDisplay();
				if (display == null) {
					AnrTracer.exit(54380);
					return "0x0";
				}

				DisplayMetrics metrics = new DisplayMetrics();
				// From API 17 getRealMetrics fills in the full physical size, and
				// getRealScreenSize then prefers the non-compat fields over the public ones.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					display.getRealMetrics(metrics);
					int[] sizes = getRealScreenSize(metrics);
					// sizes holds {width, height}; index 1 comes first so the string reads height
					// x width.
					resolutionCache = sizes[1] + "x" + sizes[0];
				} else {
					// Before API 17 only the app-visible metrics are read, so the status and
					// navigation bar heights are added to heightPixels; for example 1776 + 72 +
					// 144 on a 1080-wide display gives "1992x1080".
					display.getMetrics(metrics);
					resolutionCache = "" +
							(metrics.heightPixels + getStatusBarHeight(context) +
									getNavigationBarHeight(context)) +
							"x" + metrics.widthPixels;
				}

				AnrTracer.exit(54380);
				return resolutionCache;
			}
			AnrTracer.exit(54380);
			return "0x0";
		}
	}

	/**
	 * 电池状态功能类
	 */
	final class BatteryUtil {
		/**
		 * 上次获取到的系统电池状态
		 */
		@Nullable
		private static Intent batteryIntent;
		/**
		 * Wall-clock time in milliseconds of the last system query in getBatteryIntent; together
		 * with batteryIntent it forms a cache that is reused for 10 seconds.
		 */
		private static long lastQueryTime;
		//百分比
		private static final DecimalFormat PERCENT_FORMAT;
		//电池温度 保留1位小数
		private static final DecimalFormat ONE_DECIMAL_FORMAT;

		static {
			AnrTracer.enter(54899);
			// PERCENT_FORMAT multiplies a ratio by 100 and drops decimals, so 0.45f prints as
			// "45%"; ONE_DECIMAL_FORMAT keeps one fraction digit, so 31.5f prints as "31.5".
			PERCENT_FORMAT = new DecimalFormat("##0%");
			ONE_DECIMAL_FORMAT = new DecimalFormat("##0.0");
			AnrTracer.exit(54899);
		}

		private BatteryUtil() {

		}

		/**
		 * 设置系统上次获取到的电池状态
		 *
		 * @param intent 电池状态
		 */
		static Intent setBatteryIntent(Intent intent) {
			// Replaces the cached battery intent and returns the same object; it does not touch
			// lastQueryTime, so the 10-second window still runs from the last query.
			AnrTracer.enter(54898);
			batteryIntent = intent;
			AnrTracer.exit(54898);
			return intent;
		}


		/**
		 * 获取有线or无线设备产生的充电。比如：USB、AC等
		 * {@link BatteryManager#BATTERY_PLUGGED_AC} AC充电器充电
		 * {@link BatteryManager#BATTERY_PLUGGED_USB}USB口连接充电
		 * {@link BatteryManager#BATTERY_PLUGGED_WIRELESS} 无线充电。
		 */
		public static int getPluggedType(Context context) {
			AnrTracer.enter(54893);
			@Nullable
			Intent intent = getBatteryIntent(context);
			if (intent == null) {
				AnrTracer.exit(54893);
				return -1;
			}
			// Returns the raw EXTRA_PLUGGED value, which is 0 on battery or one of the
			// BatteryManager plug constants; -1 means no battery intent could be obtained or the
			// extra was absent.
			int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			AnrTracer.exit(54893);
			return plugged;
		}


		/**
		 * 电池充电状态
		 * {@link BatteryManager#EXTRA_STATUS}
		 * <ul>
		 * <li>BATTERY_STATUS_UNKNOWN</li>
		 * <li>BATTERY_STATUS_CHARGING</li>
		 * <li>BATTERY_STATUS_DISCHARGING</li>
		 * <li>BATTERY_STATUS_NOT_CHARGING</li>
		 * <li>BATTERY_STATUS_FULL</li>
		 * </ul>
		 */
		public static String getStatus(Context context) {
			AnrTracer.enter(54891);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				Intent intent = getBatteryIntent(context);
				if (intent == null) {
					AnrTracer.exit(54891);
					return "未知状态";
				}
				// Maps EXTRA_STATUS to a Chinese label. NOT_CHARGING and any value outside the
				// five listed constants fall back to the unknown label, as do a missing intent and
				// a denied privacy switch.
				int state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
				switch (state) {
					case BatteryManager.BATTERY_STATUS_UNKNOWN:
						AnrTracer.exit(54891);
						return "未知状态";
					case BatteryManager.BATTERY_STATUS_CHARGING:
						AnrTracer.exit(54891);
						return "充电状态";
					case BatteryManager.BATTERY_STATUS_DISCHARGING:
						AnrTracer.exit(54891);
						return "放电状态";
					case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
						AnrTracer.exit(54891);
						return "未知状态";
					case BatteryManager.BATTERY_STATUS_FULL:
						AnrTracer.exit(54891);
						return "满电状态";
					default:
						break;
				}
				AnrTracer.exit(54891);
				return "未知状态";
			}
			AnrTracer.exit(54891);
			return "未知状态";
		}

		/**
		 * {@link BatteryManager#EXTRA_HEALTH}
		 * <ul>
		 * <li>BATTERY_HEALTH_COLD</li>
		 * <li>BATTERY_HEALTH_DEAD</li>
		 * <li>BATTERY_HEALTH_GOOD</li>
		 * <li>BATTERY_HEALTH_OVERHEAT</li>
		 * <li>BATTERY_HEALTH_OVER_VOLTAGE</li>
		 * <li>BATTERY_HEALTH_UNKNOWN</li>
		 * <li>BATTERY_HEALTH_UNSPECIFIED_FAILURE</li>
		 * </ul>
		 */
		public static String getHealth(Context context) {
			AnrTracer.enter(54892);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				Intent intent = getBatteryIntent(context);
				if (intent == null) {
					AnrTracer.exit(54892);
					return "未知状态";
				}
				// UNSPECIFIED_FAILURE and unlisted codes share the unknown label with the
				// missing-intent and denied cases, so callers cannot tell these apart from the
				// returned text.
				int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
				switch (health) {
					case BatteryManager.BATTERY_HEALTH_UNKNOWN:
						AnrTracer.exit(54892);
						return "未知状态";
					case BatteryManager.BATTERY_HEALTH_GOOD:
						AnrTracer.exit(54892);
						return "状态良好";
					case BatteryManager.BATTERY_HEALTH_OVERHEAT:
						AnrTracer.exit(54892);
						return "电池过热";
					case BatteryManager.BATTERY_HEALTH_DEAD:
						AnrTracer.exit(54892);
						return "电池没电";
					case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
						AnrTracer.exit(54892);
						return "电压过高";
					case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
						AnrTracer.exit(54892);
						return "未知状态";
					case BatteryManager.BATTERY_HEALTH_COLD:
						AnrTracer.exit(54892);
						return "电池过冷";
					default:
						break;
				}
				AnrTracer.exit(54892);
				return "未知状态";
			}
			AnrTracer.exit(54892);
			return "未知状态";
		}

		/**
		 * 当前电量
		 */
		public static String getLevel(Context context) {
			AnrTracer.enter(54895);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				Intent intent = getBatteryIntent(context);
				if (intent == null) {
					AnrTracer.exit(54895);
					return "未知电量";
				}
				// The level is divided by the scale as a float: level 45 and scale 100 give 0.45,
				// which PERCENT_FORMAT prints as "45%".
				int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
				int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
				String percent = PERCENT_FORMAT.format((float) level / scale);
				AnrTracer.exit(54895);
				return percent;
			}
			AnrTracer.exit(54895);
			return "未知电量";
		}

		/**
		 * 电池温度
		 *
		 * @return 温度 单位为°C 分度值为0.1°C
		 */
		public static String getTemperature(Context context) {
			AnrTracer.enter(54896);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				Intent intent = getBatteryIntent(context);
				if (intent == null) {
					AnrTracer.exit(54896);
					return "未知温度";
				}
				// EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 is divided by 10.0f
				// to 31.5 and formatted as "31.5℃".
				int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
				String result = ONE_DECIMAL_FORMAT.format(temperature / 10.0f) + "℃";
				AnrTracer.exit(54896);
				return result;
			}
			AnrTracer.exit(54896);
			return "未知温度";
		}

		/**
		 * 电池电压
		 *
		 * @return 电压（单位：毫伏）
		 */
		public static String getVoltage(Context context) {
			AnrTracer.enter(54897);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				Intent intent = getBatteryIntent(context);
				if (intent == null) {
					AnrTracer.exit(54897);
					return "未知电压";
				}
				// The voltage extra is appended as an integer with an mV suffix and no scaling,
				// e.g. 4012 becomes "4012mV".
				int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
				AnrTracer.exit(54897);
				return voltage + "mV";
			}
			AnrTracer.exit(54897);
			return "未知电压";
		}

		/**
		 * 目前是否处于充电状态
		 *
		 * @return true:充电状态 false:非充电状态
		 */
		public static boolean isCharging(Context context) {
			AnrTracer.enter(54894);
			boolean isCharging = false;
			Intent intent = getBatteryIntent(context);
			if (intent == null) {
				AnrTracer.exit(54894);
				return false;
			}
			// Only BATTERY_STATUS_CHARGING counts as charging. FULL, NOT_CHARGING and a missing
			// status (-1) all return false, whether or not a plug is connected.
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
			AnrTracer.exit(54894);
			return isCharging;
		}

		/**
		 * 获取电池状态广播，10 秒内复用上次的结果
		 */
		@Nullable
		private static Intent getBatteryIntent(Context context) {
			AnrTracer.enter(54890);
			// Refreshes when nothing is cached or the last query is more than 10,000 ms old. A
			// query at t=0 serves calls up to t=10,000, and the call at t=10,001 queries again. If
			// a query yields null, the null check forces a fresh query on the very next call,
			// whatever the time.
			if (batteryIntent == null || System.currentTimeMillis() - lastQueryTime > 10 * 1000) {
				lastQueryTime = System.currentTimeMillis();
				IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
				BroadcastReceiver batteryBroadcast = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						AnrTracer.enter(54291);
						//更新静态缓存电池状态
						setBatteryIntent(intent);
						AnrTracer.exit(54291);
					}
				};
				// ACTION_BATTERY_CHANGED is a sticky broadcast, so registerReceiver returns the
				// latest battery intent immediately; the value used here is that return, not
				// anything delivered to onReceive.
				batteryIntent = context.registerReceiver(batteryBroadcast, filter);
				// Unregistering straight away keeps no receiver registered against the caller's
				// context; an exception from either call propagates to the battery getters, none
				// of which catches it.
				context.unregisterReceiver(batteryBroadcast);
				AnalyticsLog.debugFormat("BatteryUtil", "getNowIntent:%s", batteryIntent);
			}

			Intent intent = batteryIntent;
			AnrTracer.exit(54890);
			return intent;
		}
	}

	/**
	 * Cpu相关信息
	 */
	final class CpuUtil {
		/**
		 * The procfs and sysfs paths below are read as plain text files; only cpu0's frequency
		 * limits are read, so the reported frequencies are those of the first core.
		 */
		private static final String CPU_INFO_PATH = "/proc/cpuinfo";
		private static final String MAX_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
		private static final String MIN_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq";
		private static final String KERNEL_MAX_PATH = "/sys/devices/system/cpu/present";

		private static final DecimalFormat GHZ_FORMAT;

		static {
			AnrTracer.enter(54783);
			// Formats a GHz value with one decimal and a literal GHz suffix, so 2.2 becomes
			// "2.2GHz".
			GHZ_FORMAT = new DecimalFormat("0.0GHz");
			AnrTracer.exit(54783);
		}

		private CpuUtil() {

		}

		public static String getSupportedAbis() {
			AnrTracer.enter(54782);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				String[] abilist = null;
				// SUPPORTED_ABIS lists every supported ABI in preference order from API 21; older
				// releases expose only the primary and secondary ABI fields. Arrays.toString gives
				// text such as "[arm64-v8a, armeabi-v7a, armeabi]".
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					abilist = Build.SUPPORTED_ABIS;
				} else {
					abilist = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
				}
				String result = Arrays.toString(abilist);
				AnrTracer.exit(54782);
				return result;
			}
			AnrTracer.exit(54782);
			return "";
		}

		public static String getMaxFrequency(Context context) {
			AnrTracer.enter(54778);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				BufferedReader br = null;
				try {
					// The file read is gated on holding WRITE_EXTERNAL_STORAGE; without that
					// permission the method falls through to the unknown-frequency label.
					if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						File file = new File(MAX_FREQ_PATH);
						if (!file.exists()) {
							AnrTracer.exit(54778);
							return "未知频率";
						}
						br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
						String freq = br.readLine();
						// cpuinfo_max_freq holds kHz, so dividing by 10000 * 100f (one million)
						// gives GHz: 2208000 becomes 2.208 and prints as "2.2GHz". An empty file
						// makes readLine return null, and parsing null or non-numeric text throws
						// into the catch, ending at the unknown label.
						String result = GHZ_FORMAT.format(Long.parseLong(freq) / (10000 * 100f));
						AnrTracer.exit(54778);
						return result;
					}
				} catch (Exception ignored) {
				} finally {
					// closeQuietly runs on every exit, including the early returns inside the try,
					// and receives null when the file was never opened.
					IoUtils.closeQuietly(br);
				}
			}
			AnrTracer.exit(54778);
			return "未知频率";
		}

		/**
		 * Mirrors getMaxFrequency but reads cpuinfo_min_freq, so 300000 kHz gives 0.3 and prints
		 * "0.3GHz".
		 */
		public static String getMinFrequency(Context context) {
			AnrTracer.enter(54779);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				BufferedReader br = null;
				try {
					if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						File file = new File(MIN_FREQ_PATH);
						if (!file.exists()) {
							AnrTracer.exit(54779);
							return "未知频率";
						}
						br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
						String freq = br.readLine();
						String result = GHZ_FORMAT.format(Long.parseLong(freq) / (10000 * 100f));
						AnrTracer.exit(54779);
						return result;
					}
				} catch (Exception ignored) {
				} finally {
					IoUtils.closeQuietly(br);
				}
			}
			AnrTracer.exit(54779);
			return "未知频率";
		}

		public static String getCoreCount(Context context) {
			AnrTracer.enter(54780);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				BufferedReader br = null;
				try {
					// When the present list holds a single index such as "0", lastIndexOf returns
					// -1, substring starts at 0 and the result is "1核". A list with gaps such as
					// "0-3,5" leaves "3,5" after the last dash, parsing throws and the
					// unknown-count label is returned.
					if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						//核心数
						File file = new File(KERNEL_MAX_PATH);
						if (!file.exists()) {
							AnrTracer.exit(54780);
							return "未知数目";
						}
						br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
						String kernelMax = br.readLine();
						// present lists the CPU indexes of the device, such as "0-7". The highest
						// index is not a count, so one is added. For example, "0-7" gives "8核".
						String result = "" + (Integer.parseInt(kernelMax.substring(kernelMax.lastIndexOf('-') + 1).trim()) + 1) + "核";
						AnrTracer.exit(54780);
						return result;
					}

				} catch (Exception ignored) {
				} finally {
					IoUtils.closeQuietly(br);
				}
			}
			AnrTracer.exit(54780);
			return "未知数目";
		}

		public static String getHardwareName(Context context) {
			AnrTracer.enter(54781);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				BufferedReader br = null;
				try {
					if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						File file = new File(CPU_INFO_PATH);
						if (!file.exists()) {
							AnrTracer.exit(54781);
							return "未知型号";
						}

						// Scans /proc/cpuinfo line by line, remembering the first line, and
						// returns the value of the first line that starts with "Hardware" and has
						// text after the colon. For example "Hardware\t: abc123" splits on the
						// colon plus following whitespace into two parts and yields "abc123".
						br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
						String line;
						String firstLine = null;
						String hardware = null;
						while ((line = br.readLine()) != null) {
							if (firstLine == null) {
								firstLine = line;
							}
							// A Hardware line whose colon is not followed by whitespace splits
							// into one part, so indexing the second throws and the catch sends the
							// method to the unknown-model label instead of the fallbacks below. A
							// Hardware line with only whitespace after the colon gives an empty
							// value, and the scan goes on.
							if (line.startsWith("Hardware")) {
								String[] splits = line.split(":\\s+", 2);
								hardware = splits[1];
							}
							if (!TextUtils.isEmpty(hardware)) {
								AnrTracer.exit(54781);
								return hardware;
							}
						}
						// When the scan finds no usable Hardware value, Build.BOARD wins if set.
						// Only when it is empty is the text after the colon on the first cpuinfo
						// line used, e.g. "processor\t: 0" gives "0".
						if (!TextUtils.isEmpty(Build.BOARD)) {
							AnrTracer.exit(54781);
							return Build.BOARD;
						} else if (firstLine != null && firstLine.length() > 0) {
							String[] splits = firstLine.split(":\\s+", 2);
							if (splits.length >= 2) {
								AnrTracer.exit(54781);
								return splits[1];
							}
						}
					} else if (!TextUtils.isEmpty(Build.BOARD)) {
						// 没有权限时直接使用主板名
						AnrTracer.exit(54781);
						return Build.BOARD;
					}
				} catch (Exception ignored) {
				} finally {
					IoUtils.closeQuietly(br);
				}
			}
			AnrTracer.exit(54781);
			return "未知型号";
		}
	}

	/**
	 * 当前设备唯一标识符获取类
	 */
	final class DeviceIdUtil {
		/**
		 * Package names and bind action of the advertising-ID service, plus the interface
		 * descriptor written as the token of each binder call to it.
		 */
		private static final String VENDING_PACKAGE = "com.android.vending";
		private static final String GMS_PACKAGE = "com.google.android.gms";
		private static final String GMS_AD_SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
		private static final String GMS_AD_SERVICE_INTERFACE =
				"com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

		/**
		 * Per-slot device ID caches, set to empty in the static block; an empty value means not
		 * yet resolved, so the next call looks it up again.
		 */
		private static String cachedImei;
		private static String cachedImeiAlt;

		/**
		 * ANDROID_ID
		 */
		public static String getAndroidId(Context context, String defaultValue) {
			AnrTracer.enter(54628);
			TeemoContext teemoContext = TeemoContext.getInstance();
			// The privacy switch is checked first, so with C_ANDROID_ID off the content resolver
			// is never touched.
			if (teemoContext == null || !teemoContext.isPrivacyAllowed(PrivacyControl.C_ANDROID_ID)) {
				AnrTracer.exit(54628);
				return defaultValue;
			}
			// The android_id secure setting is not read directly. The resolver, key and a join
			// point built from getStringCall go into a SettingStringTask closure handed to the
			// aspect's aroundSecureGetString advice, and its result is cast to String. Any
			// exception, null result or empty string becomes defaultValue through the finally
			// block.
			String id = null;
			try {
				ContentResolver resolver = context.getContentResolver();
				JoinPoint joinPoint = Factory.makeJP(getStringCall, null, null, resolver, "android_id");
				id = (String) ServiceLocator.aspectOf().aroundSecureGetString(new SettingStringTask(new Object[]{resolver, "android_id", joinPoint}).linkClosureAndJoinPoint(0));
			} catch (Exception ignored) {

			} finally {
				if (id == null || id.length() == 0) {
					id = defaultValue;
				}
			}
			AnrTracer.exit(54628);
			return id;
		}

		/**
		 * 获取已存储的 UUID，没有时生成并存储
		 */
		public static String getUuid(Context context, String defaultValue) {
			AnrTracer.enter(54629);
			// Reads the stored UUID and creates one only when none is stored; this entry point
			// never forces regeneration.
			String id = getOrCreateUuid(context, defaultValue, false);
			AnrTracer.exit(54629);
			return id;
		}

		/**
		 * 获取已存储的 UUID，没有或强制重建时生成新的随机 UUID 并存储
		 */
		public static String getOrCreateUuid(Context context, String defaultValue, boolean confusedIfBaned) {
			AnrTracer.enter(54630);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext == null) {
				AnrTracer.exit(54630);
				return defaultValue;
			}

			String id;
			try {
				// The UUID lives in TeemoContext storage under D_G_UUID. When the flag is true,
				// each call stores a fresh random UUID over the old one; otherwise a new one is
				// made only when the stored value is null or empty. A storage failure, or a
				// missing TeemoContext, returns defaultValue.
				StorageManager storage = teemoContext.getStorage();

				PrefsKey key = PrefsKey.D_G_UUID;
				id = (String) storage.get(key);
				if (confusedIfBaned || TextUtils.isEmpty(id)) {
					id = UUID.randomUUID().toString();
					Log.e("DeviceUtil", "guuid ->" + id);
					teemoContext.getStorage().put(key, id);
				}
			} catch (Exception e) {
				AnrTracer.exit(54630);
				return defaultValue;
			}
			AnrTracer.exit(54630);
			return id;
		}

		/**
		 * 硬件序列号，Android 10 及以上返回空字符串
		 */
		@SuppressLint({"MissingPermission", "HardwareIds"})
		public static String getSerialNumber(Context context) {
			AnrTracer.enter(54632);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_SERIAL_NUMBER)) {
				// Two kinds of empty result come back: "" on Android 10 and later or without
				// READ_PHONE_STATE, and null when the privacy switch is off or the read throws, so
				// callers must handle both. From API 26 the serial comes from Build.getSerial();
				// before that, from the Build.SERIAL field.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					AnrTracer.exit(54632);
					return "";
				} else {
					try {
						if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								String serial = Build.getSerial();
								AnrTracer.exit(54632);
								return serial;
							} else {
								AnrTracer.exit(54632);
								return Build.SERIAL;
							}
						} else {
							AnrTracer.exit(54632);
							return "";
						}
					} catch (Exception e) {
						AnrTracer.exit(54632);
						return null;
					}
				}
			}
			AnrTracer.exit(54632);
			return null;
		}

		/**
		 * iccid
		 */
		public static String getIccid(Context context, String defaultValue) {
			AnrTracer.enter(54622);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_ICCID)) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					//Android 10 以上 返回值是默认defaultValue
					AnrTracer.exit(54622);
					return defaultValue;
				} else {
					try {
						// On Android 9 and below, with READ_PHONE_STATE held, the SIM serial is
						// read from TelephonyManager. A null manager, a null or empty serial and
						// any exception all return defaultValue, so null comes back only when
						// defaultValue is null.
						if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
							TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
							if (tm == null) {
								AnrTracer.exit(54622);
								return defaultValue;
							}
							String simSerialNumber = tm.getSimSerialNumber();
							if (simSerialNumber == null || simSerialNumber.length() == 0) {
								AnrTracer.exit(54622);
								return defaultValue;
							}
							AnrTracer.exit(54622);
							return simSerialNumber;
						} else {
							AnrTracer.exit(54622);
							return defaultValue;
						}
					} catch (Exception e) {
					}
					AnrTracer.exit(54622);
					return defaultValue;
				}
			}
			AnrTracer.exit(54622);
			return defaultValue;
		}


		public static String getImsi(Context context, String defaultValue) {
			AnrTracer.enter(54623);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_IMSI)) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					//Android 10 以上 返回值是默认defaultValue
					AnrTracer.exit(54623);
					return defaultValue;
				} else {
					try {
						// Same gating and fallbacks as getIccid, but under C_IMSI and reading the
						// subscriber ID; every failure path returns defaultValue.
						if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
							TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
							if (tm == null) {
								AnrTracer.exit(54623);
								return defaultValue;
							}
							String subscriberId = tm.getSubscriberId();
							if (subscriberId == null || subscriberId.length() == 0) {
								AnrTracer.exit(54623);
								return defaultValue;
							}
							AnrTracer.exit(54623);
							return subscriberId;
						} else {
							AnrTracer.exit(54623);
							return defaultValue;
						}
					} catch (Exception e) {
					}
					AnrTracer.exit(54623);
					return defaultValue;
				}
			}
			AnrTracer.exit(54623);
			return defaultValue;
		}

		/**
		 * 获取卡槽 0 的设备号，结果会被缓存
		 */
		public static String getImei(Context context, String defaultValue) {
			AnrTracer.enter(54624);
			if (TextUtils.isEmpty(cachedImei)) {
				// The cache is seeded with defaultValue before any check. A non-empty defaultValue
				// therefore stays cached when privacy, version or permission stops the lookup, and
				// later calls return it without checking again. An empty defaultValue leaves the
				// cache empty, so the next call retries.
				cachedImei = defaultValue;
				TeemoContext teemoContext = TeemoContext.getInstance();
				if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_IMEI)) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						AnrTracer.exit(54624);
						return cachedImei;
					} else {
						try {
							if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
								// The slot-0 ID is fetched by reflection through
								// invokeTelephonyMethod. A null result keeps the seeded
								// defaultValue, and a non-String result throws ClassCastException
								// into the catch, which keeps it as well.
								Object id = invokeTelephonyMethod(0, "getDeviceId", context);
								if (id != null) {
									cachedImei = (String) id;
								}
							} else {
								AnrTracer.exit(54624);
								return cachedImei;
							}
						} catch (Throwable e) {
						}
						AnrTracer.exit(54624);
						return cachedImei;
					}
				}
			} else {
				AnrTracer.exit(54624);
				return cachedImei;
			}
			AnrTracer.exit(54624);
			return defaultValue;
		}

		/**
		 * 获取卡槽 1 的设备号，结果会被缓存
		 */
		public static String getImeiAlt(Context context, String defaultValue) {
			AnrTracer.enter(54625);
			// Same flow as getImei for slot 1, with its own cache, so the two slots are resolved
			// and cached independently.
			if (TextUtils.isEmpty(cachedImeiAlt)) {
				cachedImeiAlt = defaultValue;
				TeemoContext teemoContext = TeemoContext.getInstance();
				if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_IMEI)) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						AnrTracer.exit(54625);
						return cachedImeiAlt;
					} else {
						try {
							if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
								Object id = invokeTelephonyMethod(1, "getDeviceId", context);
								if (id != null) {
									cachedImeiAlt = (String) id;
								}
							} else {
								AnrTracer.exit(54625);
								return cachedImeiAlt;
							}
						} catch (Throwable e) {
						}
						AnrTracer.exit(54625);
						return cachedImeiAlt;
					}
				}
			} else {
				AnrTracer.exit(54625);
				return cachedImeiAlt;
			}
			AnrTracer.exit(54625);
			return defaultValue;
		}


		/**
		 * 查找 TelephonyManager 中同名且带参数的方法的参数类型
		 */
		@SuppressWarnings("JavaReflectionMemberAccess")
		private static Class[] findMethodParamTypes(String name) {
			AnrTracer.enter(54627);
			Class[] paramTypes = null;
			try {
				// Walks TelephonyManager's declared methods in the order reflection returns them,
				// which the JDK leaves unspecified. It stops at the first method with the
				// requested name and at least one parameter and returns its parameter types, e.g.
				// {int.class} for a getDeviceId(int) overload. If only no-argument overloads
				// match, an empty array comes back; if nothing matches, null.
				Method[] methods = TelephonyManager.class.getDeclaredMethods();
				int i = 0;
				while (true) {
					if (i >= methods.length) {
						break;
					} else if (!name.equals(methods[i].getName())) {
						++i;
					} else {
						paramTypes = methods[i].getParameterTypes();
						if (paramTypes.length < 1) {
							++i;
						} else {
							AnrTracer.exit(54627);
							return paramTypes;
						}
					}
				}
			} catch (Throwable ignored) {
			}
			AnrTracer.exit(54627);
			return paramTypes;
		}

		@SuppressWarnings("JavaReflectionMemberAccess")
		public static Object invokeTelephonyMethod(int slot, String method, Context context) {
			AnrTracer.enter(54626);
			Object result = null;
			try {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null && slot >= 0) {
					// getMethod resolves a public method of the runtime TelephonyManager class
					// with the parameter types found by findMethodParamTypes, so only an overload
					// visible as public can be reached.
					Method m = tm.getClass().getMethod(method, findMethodParamTypes(method));
					Object[] args = new Object[1];
					// The slot index is boxed into a one-element argument array. The Method,
					// receiver, arguments and a join point built from invokeCall go as a
					// MethodInvokeTask closure to the aspect's aroundMethodInvoke advice, whose
					// return value becomes the result. A null manager, a negative slot or any
					// Throwable yields null.
					args[0] = slot;
					JoinPoint joinPoint = Factory.makeJP(invokeCall, null, m, tm, args);
					result = ServiceLocator.aspectOf().aroundMethodInvoke(new MethodInvokeTask(new Object[]{m, tm, args, joinPoint}).linkClosureAndJoinPoint(16));
				}
			} catch (Throwable ignored) {
			}
			AnrTracer.exit(54626);
			return result;
		}

		/**
		 * 伪唯一标识，以 35 开头，后接各 Build 字段长度的个位数
		 */
		public static String getPseudoUniqueId() {
			AnrTracer.enter(54631);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_PSEUDO_UNIQUE_ID)) {
				// Builds a 15-character digit string: "35" followed by the last digit of the
				// length of each of 13 Build fields, in fixed order. A BOARD of "board1" (6
				// characters) adds 6, and a 12-character MODEL adds 2. Devices whose fields have
				// the same lengths produce the same string.
				StringBuilder uuidBuilder = new StringBuilder();
				uuidBuilder.append(35);
				uuidBuilder.append(Build.BOARD.length() % 10);
				uuidBuilder.append(Build.BRAND.length() % 10);
				uuidBuilder.append(Build.CPU_ABI.length() % 10);
				uuidBuilder.append(Build.DEVICE.length() % 10);
				uuidBuilder.append(Build.DISPLAY.length() % 10);
				uuidBuilder.append(Build.HOST.length() % 10);
				uuidBuilder.append(Build.ID.length() % 10);
				uuidBuilder.append(Build.MANUFACTURER.length() % 10);
				uuidBuilder.append(Build.MODEL.length() % 10);
				uuidBuilder.append(Build.PRODUCT.length() % 10);
				uuidBuilder.append(Build.TAGS.length() % 10);
				uuidBuilder.append(Build.TYPE.length() % 10);
				uuidBuilder.append(Build.USER.length() % 10);
				String uuidStr = uuidBuilder.toString();
				AnrTracer.exit(54631);
				return uuidStr;
			}
			AnrTracer.exit(54631);
			return "";
		}


		/**
		 * Passes the binder from the onServiceConnected callback to the thread waiting in
		 * takeBinder through a one-slot queue. takeBinder may be called once per instance and a
		 * second call throws IllegalStateException. It waits at most 1000 ms and returns null on
		 * timeout.
		 */
		static class AdServiceConnection implements ServiceConnection {
			private boolean connected = false;
			private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

			public IBinder takeBinder() throws InterruptedException {
				AnrTracer.enter(54350);
				if (!connected) {
					// The flag is set before waiting, so even a call that times out uses up the
					// instance.
					connected = true;

					IBinder binder = binderQueue.poll(1000, TimeUnit.MILLISECONDS);
					AnrTracer.exit(54350);
					return binder;
				} else {
					AnrTracer.exit(54350);
					throw new IllegalStateException();
				}
			}

			@Override
			public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
				AnrTracer.enter(54348);
				try {
					// put blocks while the single slot is full; any failure, including
					// interruption, is swallowed.
					binderQueue.put(iBinder);
				} catch (Throwable ignored) {
				}
				AnrTracer.exit(54348);
			}

			@Override
			public void onServiceDisconnected(ComponentName componentName) {
				// Does nothing beyond tracing; a binder already queued stays in the queue.
				AnrTracer.enter(54349);
				AnrTracer.exit(54349);
			}
		}

		/**
		 * Minimal client proxy: wraps the raw binder and exposes only the call that returns the
		 * advertising ID.
		 */
		static class AdIdBinder implements IInterface {
			private IBinder binder;

			public AdIdBinder(IBinder binder) {
				this.binder = binder;
			}

			@Override
			public IBinder asBinder() {
				AnrTracer.enter(54784);
				IBinder result = binder;
				AnrTracer.exit(54784);
				return result;
			}

			public String getId() throws RemoteException {
				AnrTracer.enter(54785);
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String id = null;
				try {
					// The request carries only the interface token. Transaction code 1 is sent
					// synchronously with flags 0, readException rethrows a remote failure and
					// readString takes the ID. Any failure, including a null binder, is swallowed
					// and yields null, and both parcels are recycled in every case.
					data.writeInterfaceToken(GMS_AD_SERVICE_INTERFACE);
					binder.transact(1, data, reply, 0);
					reply.readException();
					id = reply.readString();
				} catch (Exception ignored) {
				} finally {
					reply.recycle();
					data.recycle();
				}
				AnrTracer.exit(54785);
				return id;
			}

		}

		/**
		 * 在非主线程通过 Google Play 服务获取广告 ID
		 */
		public static String getAdvertisingId(Context context) {
			AnrTracer.enter(54630);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_ADVERTISING_ID)) {
				// Runs only off the main thread, because the bind and the wait of up to one second
				// in takeBinder would block it; on the main thread, or with C_ADVERTISING_ID off,
				// the result is "".
				if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId()) {
					try {
						// Looks up the Play Store package; the result is discarded and a missing
						// package is ignored, so this step never stops the lookup.
						context.getPackageManager().getPackageInfo(VENDING_PACKAGE, 0);
					} catch (Throwable ignored) {
					}
					AdServiceConnection adConn = new AdServiceConnection();
					try {
						Intent intent = new Intent(GMS_AD_SERVICE_ACTION);
						intent.setPackage(GMS_PACKAGE);
						// Binds to the GMS ad-ID service with BIND_AUTO_CREATE. On success the
						// binder is taken, the ID read, and the finally block unbinds; a null ID
						// becomes "". If bindService returns false, the connection is unbound and
						// an IOException thrown, which the outer catch turns into "".
						boolean bound = context.bindService(intent, adConn, Context.BIND_AUTO_CREATE);
						if (bound) {
							try {
								String id = new AdIdBinder(adConn.takeBinder()).getId();
								AnrTracer.exit(54630);
								return id != null ? id : "";
							} catch (Exception ignored) {
							} finally {
								context.unbindService(adConn);
							}
						} else {
							context.unbindService(adConn);
							throw new IOException("Google Play connection failed");
						}
					} catch (Throwable ignored) {
					}
				}
			}
			AnrTracer.exit(54630);
			return "";
		}

		/**
		 * 通过 su 文件判断设备是否已 root
		 */
		public static boolean isRooted(Context context) {
			AnrTracer.enter(54633);
			// Without WRITE_EXTERNAL_STORAGE it reports false. Otherwise it returns true when an
			// su binary exists at /system/bin/su or, failing that, at /system/xbin/su.
			if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				AnrTracer.exit(54633);
				return false;
			}
			File suFile = new File("/system/bin/su");
			if (suFile.exists()) {
				AnrTracer.exit(54633);
				return true;
			}
			suFile = new File("/system/xbin/su");
			boolean exists = suFile.exists();
			AnrTracer.exit(54633);
			return exists;
		}

		/**
		 * hook
		 */
		static final String readSecureString(ContentResolver r, String uri, JoinPoint whoCall) {
			AnrTracer.enter(54636);
			// Reads one Settings.Secure value directly with the given resolver and key.
			String value = Settings.Secure.getString(r, uri);
			AnrTracer.exit(54636);
			return value;
		}

		/**
		 * @param method    相当于方法本身
		 * @param receiver  传入this
		 * @param args      方法的入参
		 */
		// The call the aspect's closure proceeds to: the secure setting itself.
		static final String getSettingString(ContentResolver resolver, String name, JoinPoint whoCall) {
			return Settings.Secure.getString(resolver, name);
		}

		static final Object invokeMethod(Method method, Object receiver, Object[] args, JoinPoint whoCall) throws
				IllegalAccessException, InvocationTargetException {
			// Performs the reflective call; IllegalAccessException and InvocationTargetException
			// are declared, not caught, so they reach whatever proceeds into this method.
			AnrTracer.enter(54635);
			Object result = method.invoke(receiver, args);
			AnrTracer.exit(54635);
			return result;
		}

		static {
			// Builds the join point static parts before anything else in the class runs.
			// invokeCall and getStringCall are declared further down without initialisers; giving
			// them one would make Java assign it after this block and wipe the values set here.
			AnrTracer.enter(54634);
			initJoinPoints();
			cachedImei = "";
			cachedImeiAlt = "";
			AnrTracer.exit(54634);
		}

		private static void initJoinPoints() {
			AnrTracer.enter(54637);
			// The factory records a source file name and this class for the join points. Each
			// static part describes one intercepted call: Method.invoke for the telephony
			// reflection and Settings.Secure.getString for the android ID. Signature strings and
			// numbers are passed through as given.
			Factory factory = new Factory("DeviceUtil.java", DeviceIdUtil.class);
			invokeCall = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 438);
			getStringCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "getString", "android.provider.Settings$Secure", "android.content.ContentResolver:java.lang.String", "resolver:name", "", "java.lang.String"), 477);
			AnrTracer.exit(54637);
		}

		private static JoinPoint.StaticPart invokeCall;
		private static JoinPoint.StaticPart getStringCall;

	}

	/**
	 * Reports RAM and storage sizes as two-element string arrays; each array starts as the
	 * unknown-size label and is overwritten only by values actually read.
	 */
	final class MemoryStorageUtil {
		private static final String MEMINFO_PATH = "/proc/meminfo";

		private MemoryStorageUtil() {

		}


		/**
		 * 读取 /proc/meminfo 的前两行（总内存、空闲内存）
		 *
		 * @return 两项内存信息
		 */
		public static String[] getMemoryInfo(Context context) {
			AnrTracer.enter(54907);
			String[] memoryInfo = new String[]{"未知大小", "未知大小"};
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				FileInputStream fis = null;
				InputStreamReader isr = null;
				BufferedReader br = null;
				try {
					// Reading is gated on WRITE_EXTERNAL_STORAGE; without it both unknown labels
					// are returned.
					if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						File file = new File(MEMINFO_PATH);
						if (!file.exists()) {
							AnrTracer.exit(54907);
							return memoryInfo;
						}
						fis = new FileInputStream(file);
						isr = new InputStreamReader(fis, "UTF-8");
						br = new BufferedReader(isr);
						// Only the first two lines of /proc/meminfo are used, taking the text
						// after the colon and whitespace, so "MemTotal:    3809124 kB" gives
						// "3809124 kB". A one-line file leaves the second entry unknown, and a
						// line with no colon-plus-whitespace throws on splits[1], leaving later
						// entries as they were.
						String text = br.readLine();
						if (text != null) {
							String[] splits = text.split(":\\s+", 2);
							memoryInfo[0] = splits[1];
						}
						text = br.readLine();
						if (text != null) {
							String[] splits = text.split(":\\s+", 2);
							memoryInfo[1] = splits[1];
						}
					}
				} catch (Exception ignored) {
				} finally {
					// Closes the buffered reader, then the reader and stream beneath it, on every
					// path.
					IoUtils.closeQuietly(br, isr, fis);
				}
			}
			AnrTracer.exit(54907);
			return memoryInfo;
		}

		/**
		 * 获取内部存储的总空间和可用空间（KB）
		 *
		 * @return 总空间，可用空间
		 */
		public static String[] getInternalStorageSize(Context context) {
			AnrTracer.enter(54908);
			String[] memoryInfo = new String[]{"未知大小", "未知大小"};
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {

				// Both storage permissions are required; missing either returns the two unknown
				// labels without touching the file system.
				if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
						|| !PermissionUtils.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
					AnrTracer.exit(54908);
					return memoryInfo;
				}

				try {
					File path = Environment.getDataDirectory();
					StatFs stat = new StatFs(path.getAbsolutePath());
					long blockSize = stat.getBlockSize();
					long blockCount = stat.getBlockCount();
					// Sizes are block size times block count in bytes, divided by 1024 to give KB,
					// and computed in long: 4096-byte blocks × 15,000,000 blocks = 61,440,000,000
					// bytes, or 60,000,000 KB. getBlockSize, getBlockCount and getAvailableBlocks
					// are the int-returning StatFs calls.
					memoryInfo[0] = (blockSize * blockCount / 1024) + "";
					long availableBlocks = stat.getAvailableBlocks();
					memoryInfo[1] = (blockSize * availableBlocks / 1024) + "";
				} catch (Exception e) {
				}
			}
			AnrTracer.exit(54908);
			return memoryInfo;
		}

		/**
		 * 获取外部存储的总空间和可用空间（KB）
		 *
		 * @return 总空间，可用空间
		 */
		public static String[] getExternalStorageSize(Context context) {
			AnrTracer.enter(54909);
			String[] memoryInfo = new String[]{"未知大小", "未知大小"};
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_HARDWARE_ACCESSORIES)) {
				if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
						|| !PermissionUtils.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
					AnrTracer.exit(54909);
					return memoryInfo;
				}
				try {
					String state = Environment.getExternalStorageState();
					// When external storage is mounted, both entries get KB totals as for internal
					// storage; otherwise both read "没有SD卡". Any exception from the state query or
					// StatFs sets both to "没有SD卡权限", so the labels tell a missing card from a
					// failed read.
					if (Environment.MEDIA_MOUNTED.equals(state)) {
						File path = Environment.getExternalStorageDirectory();
						StatFs stat = new StatFs(path.getAbsolutePath());
						long blockSize = stat.getBlockSize();
						long blockCount = stat.getBlockCount();
						long availableBlocks = stat.getAvailableBlocks();
						memoryInfo[0] = (blockSize * blockCount / 1024) + "";
						memoryInfo[1] = (blockSize * availableBlocks / 1024) + "";
					} else {
						memoryInfo[0] = "没有SD卡";
						memoryInfo[1] = "没有SD卡";
					}
				} catch (Exception e) {
					memoryInfo[0] = "没有SD卡权限";
					memoryInfo[1] = "没有SD卡权限";
				}
			}
			AnrTracer.exit(54909);
			return memoryInfo;
		}
	}

	/**
	 * 网络相关信息获取类
	 */
	final class NetworkUtil {
		/**
		 * Given as a raw value rather than copied from TelephonyManager like the codes below;
		 * getNetworkGeneration treats it exactly like LTE.
		 */
		private static final int NETWORK_TYPE_LTE_CA = 0x13;
		private static final String NET_2G = "2G";
		private static final String NET_3G = "3G";
		private static final String NET_4G = "4G";
		private static final String NET_5G = "5G";
		private static final String NET_WIFI = "WIFI";
		private static final String NET_NONE = "NoNetwork";

		/**
		 * Caches the formatted Wi-Fi MAC for the process; empty means not yet found, and a failed
		 * lookup leaves it empty so the next call tries again.
		 */
		private static String cachedMacAddress;

		/**
		 * Copies of the TelephonyManager subtype codes used as case labels in
		 * getNetworkGeneration; being compile-time constants, they are allowed in the switch.
		 */
		private static final int NETWORK_TYPE_GPRS = TelephonyManager.NETWORK_TYPE_GPRS;
		private static final int NETWORK_TYPE_EDGE = TelephonyManager.NETWORK_TYPE_EDGE;
		private static final int NETWORK_TYPE_UMTS = TelephonyManager.NETWORK_TYPE_UMTS;
		private static final int NETWORK_TYPE_CDMA = TelephonyManager.NETWORK_TYPE_CDMA;
		private static final int NETWORK_TYPE_EVDO_0 = TelephonyManager.NETWORK_TYPE_EVDO_0;
		private static final int NETWORK_TYPE_EVDO_A = TelephonyManager.NETWORK_TYPE_EVDO_A;
		private static final int NETWORK_TYPE_1XRTT = TelephonyManager.NETWORK_TYPE_1xRTT;
		private static final int NETWORK_TYPE_HSDPA = TelephonyManager.NETWORK_TYPE_HSDPA;
		private static final int NETWORK_TYPE_HSUPA = TelephonyManager.NETWORK_TYPE_HSUPA;
		private static final int NETWORK_TYPE_HSPA = TelephonyManager.NETWORK_TYPE_HSPA;
		private static final int NETWORK_TYPE_IDEN = TelephonyManager.NETWORK_TYPE_IDEN;
		private static final int NETWORK_TYPE_EVDO_B = TelephonyManager.NETWORK_TYPE_EVDO_B;
		private static final int NETWORK_TYPE_LTE = TelephonyManager.NETWORK_TYPE_LTE;
		private static final int NETWORK_TYPE_EHRPD = TelephonyManager.NETWORK_TYPE_EHRPD;
		private static final int NETWORK_TYPE_HSPAP = TelephonyManager.NETWORK_TYPE_HSPAP;
		private static final int NETWORK_TYPE_GSM = TelephonyManager.NETWORK_TYPE_GSM;
		private static final int NETWORK_TYPE_TD_SCDMA = TelephonyManager.NETWORK_TYPE_TD_SCDMA;
		private static final int NETWORK_TYPE_IWLAN = TelephonyManager.NETWORK_TYPE_IWLAN;
		/**
		 * NR (New Radio) 5G.
		 */
		private static final int NETWORK_TYPE_NR = TelephonyManager.NETWORK_TYPE_NR;


		// The calls the aspect's closures proceed to: the active network itself.
		static final NetworkInfo getActiveNetworkInfo(ConnectivityManager manager, JoinPoint whoCall) {
			return manager.getActiveNetworkInfo();
		}

		static final NetworkInfo getNetworkInfo(ConnectivityManager manager, JoinPoint whoCall) {
			return manager.getActiveNetworkInfo();
		}

		/**
		 * 判断WiFi是否接通
		 *
		 * @return true 接通
		 */
		public static boolean isWifiConnected(Context context) {
			AnrTracer.enter(54649);
			if (context == null) {
				AnrTracer.exit(54649);
				return false;
			}

			boolean availableOrConnected = false;
			try {
				// Both ACCESS_NETWORK_STATE and INTERNET must be held; otherwise, or when the
				// manager is missing, the answer is false. Only a Wi-Fi network that reports
				// isConnected counts, not one that is merely available.
				if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
					if (PermissionUtils.hasPermission(context, Manifest.permission.INTERNET)) {
						ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
								.CONNECTIVITY_SERVICE);
						if (connectivityManager == null) {
							AnrTracer.exit(54649);
							return false;
						}

						// getNetworkInfo returns null when the device does not support Wi-Fi,
						// which also yields false.
						NetworkInfo WIFINetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
						if (WIFINetwork != null) {
							availableOrConnected = WIFINetwork.isConnected();
						}
					}
				}
			} catch (Exception ignored) {
				availableOrConnected = false;
			}
			AnrTracer.exit(54649);
			return availableOrConnected;
		}

		/**
		 * 判断移动网络是否接通
		 *
		 * @return true 接通
		 */
		public static boolean isMobileConnected(Context context) {
			AnrTracer.enter(54650);
			if (context == null) {
				AnrTracer.exit(54650);
				return false;
			}

			boolean availableOrConnected = false;
			try {
				if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
					if (PermissionUtils.hasPermission(context, Manifest.permission.INTERNET)) {
						ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
								.CONNECTIVITY_SERVICE);

						if (connectivityManager == null) {
							AnrTracer.exit(54650);
							return false;
						}

						// Same permission and null checks as isWifiConnected, applied to the
						// TYPE_MOBILE network.
						NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
						if (mobileNetwork != null) {
							availableOrConnected = mobileNetwork.isConnected();
						}
					}
				}
			} catch (Exception ignored) {
				availableOrConnected = false;
			}
			AnrTracer.exit(54650);
			return availableOrConnected;
		}

		/**
		 * 判断网络是否接通
		 *
		 * @return true 接通
		 */
		public static boolean isNetworkConnected(Context context) {
			AnrTracer.enter(54651);
			if (context == null) {
				AnrTracer.exit(54651);
				return false;
			}

			boolean availableOrConnected = false;
			try {
				if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
					if (PermissionUtils.hasPermission(context, Manifest.permission.INTERNET)) {
						ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
								.CONNECTIVITY_SERVICE);
						if (connectivityManager == null) {
							AnrTracer.exit(54651);
							return false;
						}

						// The active network comes through the aspect's aroundActiveNetworkInfo
						// advice, with an ActiveNetworkTask closure holding the manager and a join
						// point built from activeNetworkInfoCallA. The result is cast to
						// NetworkInfo, and null counts as not connected.
						NetworkInfo activeNetwork = (NetworkInfo) ServiceLocator.aspectOf()
								.aroundActiveNetworkInfo(new ActiveNetworkTask(new Object[]{connectivityManager, Factory.makeJP(activeNetworkInfoCallA, null, connectivityManager)}).linkClosureAndJoinPoint(16));
						if (activeNetwork != null) {
							availableOrConnected = activeNetwork.isConnected();
						}
					}
				}
			} catch (Exception ignored) {
				availableOrConnected = false;
			}
			AnrTracer.exit(54651);
			return availableOrConnected;
		}

		static final NetworkInfo queryActiveNetworkInfo(ConnectivityManager cm, JoinPoint whoCall) {
			AnrTracer.enter(54659);
			// Returns the system's current default network, or null when there is none.
			NetworkInfo info = cm.getActiveNetworkInfo();
			AnrTracer.exit(54659);
			return info;
		}

		/**
		 * 获取wifi网络ip
		 */
		public static String getWifiIp(Context context, String defaultValue) {
			AnrTracer.enter(54654);
			if (context == null) {
				AnrTracer.exit(54654);
				return defaultValue;
			}

			String ip = defaultValue;
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext == null) {
				AnrTracer.exit(54654);
				return ip;
			}
			// This getter is gated on isAutoReportEnabled rather than on a privacy switch; when
			// reporting is off the default is returned.
			if (!teemoContext.isAutoReportEnabled()) {
				AnrTracer.exit(54654);
				return ip;
			}
			try {
				if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
					WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					if (wm == null) {
						AnrTracer.exit(54654);
						return ip;
					}
					WifiInfo wifiInfo = wm.getConnectionInfo();
					if (wifiInfo == null) {
						AnrTracer.exit(54654);
						return ip;
					}
					int ipAddress = wifiInfo.getIpAddress();
					// An address of 0 means Wi-Fi has no IPv4 address, so the default is kept.
					if (ipAddress == 0) {
						AnrTracer.exit(54654);
						return ip;
					}
					// WifiInfo stores the IPv4 address with the first octet in the low byte, so
					// bytes are read from lowest to highest: 0x0101A8C0 gives 192.168.1.1. Masking
					// each shifted value with 0xFF also drops the sign bits that >> copies in when
					// the last octet is 128 or more.
					ip = (ipAddress & 0xFF) +
							"." + ((ipAddress >> 8) & 0xFF) +
							"." + ((ipAddress >> 16) & 0xFF) +
							"." + (ipAddress >> 24 & 0xFF);
				}
			} catch (Exception ignored) {

			}
			AnrTracer.exit(54654);
			return ip;
		}


		public static String getOperatorName(Context context, String defaultValue) {
			AnrTracer.enter(54657);
			TeemoContext teemoContext = TeemoContext.getInstance();
			if (teemoContext == null || !teemoContext.isPrivacyAllowed(PrivacyControl.C_NETWORK_TYPE)) {
				//运营商
				AnrTracer.exit(54657);
				return defaultValue;
			}

			String operator = defaultValue;
			try {
				if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
					TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					if (telMgr == null) {
						AnrTracer.exit(54657);
						return defaultValue;
					}

					// The operator name is read only when the SIM reports SIM_STATE_READY. With no
					// SIM, a locked SIM or no READ_PHONE_STATE, the default stands; a null name is
					// also replaced by the default on return.
					if (telMgr.getSimState() == TelephonyManager.SIM_STATE_READY) {
						operator = telMgr.getNetworkOperatorName();
					}
				}
			} catch (Exception ignored) {
				operator = defaultValue;
			}

			AnrTracer.exit(54657);
			return operator != null ? operator : defaultValue;
		}

		/**
		 * 获取网络条件
		 * <ul>
		 * <li>NoNetwork</li>
		 * <li>2G</li>
		 * <li>3G</li>
		 * <li>4G</li>
		 * <li>5G</li>
		 * <li>WIFI</li>
		 * <li>defaultValue</li>
		 * </ul>
		 */
		public static String getNetworkType(Context context, String defaultValue) {
			AnrTracer.enter(54653);
			Context ctx = context;
			TeemoContext teemoContext = TeemoContext.getInstance();
			// Checks run in a fixed order, each returning defaultValue on failure: TeemoContext
			// and C_NETWORK_TYPE, a non-null context, ACCESS_NETWORK_STATE, then INTERNET.
			if (teemoContext == null || !teemoContext.isPrivacyAllowed(PrivacyControl.C_NETWORK_TYPE)) {
				AnrTracer.exit(54653);
				return defaultValue;
			}

			if (ctx == null) {
				AnrTracer.exit(54653);
				return defaultValue;
			}

			if (!PermissionUtils.hasPermission(ctx, Manifest.permission.ACCESS_NETWORK_STATE)) {
				AnrTracer.exit(54653);
				return defaultValue;
			}

			if (!PermissionUtils.hasPermission(ctx, Manifest.permission.INTERNET)) {
				AnrTracer.exit(54653);
				return defaultValue;
			}

			String netType = defaultValue;
			try {
				ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context
						.CONNECTIVITY_SERVICE);
				if (connectivityManager == null) {
					AnrTracer.exit(54653);
					return defaultValue;
				}

				// The active network again comes through aroundActiveNetworkInfo, this time with a
				// NetworkInfoTask closure and the activeNetworkInfoCallB join point.
				NetworkInfo networkInfo = (NetworkInfo) ServiceLocator.aspectOf()
						.aroundActiveNetworkInfo(new NetworkInfoTask(new Object[]{connectivityManager, Factory.makeJP(activeNetworkInfoCallB, null, connectivityManager)}).linkClosureAndJoinPoint(16));

				if (networkInfo == null || !networkInfo.isConnected()) {
					//没有已连接的网络
					netType = NET_NONE;
				} else {
					// Mobile networks are classed by subtype and Wi-Fi maps to "WIFI"; any other
					// connected type keeps defaultValue. An absent or disconnected network gives
					// "NoNetwork", not the default.
					switch (networkInfo.getType()) {
						case ConnectivityManager.TYPE_MOBILE:
							netType = getNetworkGeneration(networkInfo.getSubtype(), defaultValue);
							break;
						case ConnectivityManager.TYPE_WIFI:
							netType = NET_WIFI;
							break;
						default:
							break;
					}
				}
			} catch (Exception e) {
				// An exception returns whatever netType held by then, which is still defaultValue
				// unless a branch had already assigned it.
				AnrTracer.exit(54653);
				return netType;
			}
			AnrTracer.exit(54653);
			return netType;
		}

		static final NetworkInfo queryActiveNetworkInfoAlt(ConnectivityManager connectivityManager, JoinPoint whoNetCall) {
			AnrTracer.enter(54660);
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			AnrTracer.exit(54660);
			return info;
		}

		private static String getNetworkGeneration(int subType, String defaultValue) {
			AnrTracer.enter(54655);
			String netType = defaultValue;
			// GPRS, EDGE, CDMA, 1xRTT, iDEN and GSM map to 2G; the UMTS and EVDO variants, the
			// HSPA family, eHRPD and TD-SCDMA map to 3G; NR maps to 5G. Any other subtype,
			// including IWLAN, returns defaultValue.
			switch (subType) {
				case NETWORK_TYPE_GPRS:
				case NETWORK_TYPE_EDGE:
				case NETWORK_TYPE_CDMA:
				case NETWORK_TYPE_1XRTT:
				case NETWORK_TYPE_IDEN:
				case NETWORK_TYPE_GSM: {
					netType = NET_2G;
					break;
				}

				case NETWORK_TYPE_EVDO_A:
				case NETWORK_TYPE_UMTS:
				case NETWORK_TYPE_EVDO_0:
				case NETWORK_TYPE_HSDPA:
				case NETWORK_TYPE_HSUPA:
				case NETWORK_TYPE_HSPA:
				case NETWORK_TYPE_EVDO_B:
				case NETWORK_TYPE_EHRPD:
				case NETWORK_TYPE_HSPAP:
				case NETWORK_TYPE_TD_SCDMA: {
					netType = NET_3G;
					break;
				}

				// LTE and LTE_CA are reported as 5G when getConfiguredLteType returns the NR code,
				// and as 4G for any other value, including its LTE fallback.
				case NETWORK_TYPE_LTE:
				case NETWORK_TYPE_LTE_CA: {
					//如果4G网络时发现搜索到的是5G网络,则表示网络类型是5G网络
					if (getConfiguredLteType() == NETWORK_TYPE_NR) {
						netType = NET_5G;
					} else {
						netType = NET_4G;
					}
					break;
				}
				case NETWORK_TYPE_NR: {
					netType = NET_5G;
					break;
				}
				default:
					break;
			}
			AnrTracer.exit(54655);
			return netType;
		}

		private static int getConfiguredLteType() {
			AnrTracer.enter(54656);
			// Starts from the LTE code and asks NetworkTypeUtils only when TeemoContext holds a
			// context, passing LTE as the value to fall back on; without a context the answer
			// stays LTE, which getNetworkGeneration turns into 4G.
			int lteType = NETWORK_TYPE_LTE;
			TeemoContext instance = TeemoContext.getInstance();
			if (instance != null && instance.getContext() != null) {
				lteType = NetworkTypeUtils.getNetworkType(instance.getContext(), NETWORK_TYPE_LTE);
			}
			AnrTracer.exit(54656);
			return lteType;
		}

		static {
			// The join point fields declared below carry no initialisers, so the values set here
			// survive class initialisation; cachedMacAddress starts empty.
			AnrTracer.enter(54658);
			initJoinPoints();
			cachedMacAddress = "";
			AnrTracer.exit(54658);
		}

		private static void initJoinPoints() {
			AnrTracer.enter(54661);
			// Two static parts share the getActiveNetworkInfo signature, one per call site: A
			// serves isNetworkConnected and B serves getNetworkType, and they differ only in their
			// recorded position numbers.
			Factory factory = new Factory("DeviceUtil.java", NetworkUtil.class);
			activeNetworkInfoCallA = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 1040);
			activeNetworkInfoCallB = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 1145);
			AnrTracer.exit(54661);
		}

		private static JoinPoint.StaticPart activeNetworkInfoCallA;
		private static JoinPoint.StaticPart activeNetworkInfoCallB;


		public static String getMacAddress2(Context ctx, String defaultValue) {
			AnrTracer.enter(54652);
			try {
				// A non-empty cached MAC is returned at once, before the privacy switch or the
				// auto-report flag is checked again.
				if (!TextUtils.isEmpty(cachedMacAddress)) {
					AnrTracer.exit(54652);
					return cachedMacAddress;
				} else {
					TeemoContext teemoContext = TeemoContext.getInstance();
					if (teemoContext != null && teemoContext.isPrivacyAllowed(PrivacyControl.C_MAC_ADDR)) {
						// Besides C_MAC_ADDR, auto reporting must be enabled; otherwise the
						// default is returned and nothing is cached.
						if (!teemoContext.isAutoReportEnabled()) {
							AnrTracer.exit(54652);
							return defaultValue;
						}
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							// From API 23 the MAC is taken from the hardware address of the
							// interface named wlan0, matched ignoring case, instead of from
							// WifiManager; a wlan0 without a hardware address leaves the cache
							// empty.
							Enumeration e = NetworkInterface.getNetworkInterfaces();
							while (e.hasMoreElements()) {
								NetworkInterface networkInterface = (NetworkInterface) e.nextElement();
								if ("wlan0".equalsIgnoreCase(networkInterface.getName())) {
									byte[] mac = networkInterface.getHardwareAddress();
									if (mac != null && mac.length != 0) {
										StringBuilder sb = new StringBuilder();
										// Each byte becomes two uppercase hex digits and a colon,
										// and %02X treats a negative byte as unsigned, so -1
										// prints as FF. The trailing colon is then removed:
										// {0x1A,0x2B,0x3C,0x4D,0x5E,0x6F} gives
										// "1A:2B:3C:4D:5E:6F".
										for (byte b : mac) {
											sb.append(String.format("%02X:", b));
										}

										if (sb.length() > 0) {
											sb.deleteCharAt(sb.length() - 1);
										}
										cachedMacAddress = sb.toString();
									}
								}
							}
						} else {
							if (ctx == null) {
								AnrTracer.exit(54652);
								return defaultValue;
							} else if (!PermissionUtils.hasPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE)) {
								// Below API 23 a missing ACCESS_WIFI_STATE permission raises this
								// exception, which the outer catch turns into defaultValue with
								// the cache still empty.
								throw new RuntimeException("ACCESS_WIFI_STATE PERMISSION not granted");
							}
							// WifiManager is taken from the application context; a null manager or
							// null connection info throws into the same catch.
							WifiManager wifiMan = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
							WifiInfo wifiInfo = wifiMan.getConnectionInfo();
							cachedMacAddress = wifiInfo.getMacAddress();
						}

						AnrTracer.exit(54652);
						// A null or empty MAC from either branch falls back to defaultValue, and
						// because the cache stays empty the next call looks again.
						return !TextUtils.isEmpty(cachedMacAddress) ? cachedMacAddress : defaultValue;
					} else {
						AnrTracer.exit(54652);
						return defaultValue;
					}
				}
			} catch (Exception ignored) {
			}
			AnrTracer.exit(54652);
			return defaultValue;
		}
	}

}
