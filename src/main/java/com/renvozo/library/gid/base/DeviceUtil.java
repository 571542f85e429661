/*
 * Collects device facts for an Android app: CPU, screen, battery, memory and storage, network
 * state, and device and SIM identifiers. They sit in static helper classes nested in an interface,
 * and each method returns display-ready text, a boolean or a raw code. Most getters first check a
 * permission through PermissionUtils, and most identifier getters also check a privacy switch on
 * the GidContext singleton. They then read a system service, a Build field or a kernel file, and
 * usually fall back to a caller-supplied default or a fixed Chinese "unknown" text when something
 * is missing or throws. BatteryUtil keeps one battery Intent in static fields for ten seconds and
 * reuses it across all its getters. DeviceIdUtil stores a generated UUID through GidContext
 * storage, so later calls return the same value.
 */
package com.renvozo.library.gid.base;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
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

import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.gid.base.permission.PermissionUtils;
import com.renvozo.library.gid.base.storage.StorageKey;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.UUID;

public interface DeviceUtil {

    /**
     * Reads CPU facts from kernel files under /proc and /sys. Each file read is gated on the
     * WRITE_EXTERNAL_STORAGE grant as reported by PermissionUtils, and ends in a fixed fallback
     * text instead of throwing to the caller.
     */
    final class CpuUtil {
        private static final String CPU_INFO_PATH = "/proc/cpuinfo";
        private static final String KERNEL_MAX_PATH = "/sys/devices/system/cpu/present";
        /**
         * Both frequency paths read cpu0 only. On devices whose cores have different limits, the
         * values describe cpu0 alone.
         */
        private static final String CPU_MAX_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
        private static final String CPU_MIN_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq";
        /**
         * Shared by both frequency getters. The pattern rounds to one decimal place and appends
         * the literal GHz, so 2.016 formats as "2.0GHz".
         */
        private static final DecimalFormat ghzFormat = new DecimalFormat("0.0GHz");

        private CpuUtil() {
        }

        /**
         * 需要 WRITE_EXTERNAL_STORAGE 权限
         */
        public static String getCpuMaxFreq(Context context) {
            // The file holds one number in kHz, and dividing by 1,000,000 gives GHz: "2016000"
            // becomes 2.016 and prints as "2.0GHz". A missing grant, a missing file, or an empty
            // or non-numeric line all end at the fallback text. A null first line makes
            // Long.parseLong throw, and the catch absorbs that too.
            BufferedReader reader = null;
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    File cpuInfoFile = new File(CPU_MAX_FREQ_PATH);
                    if (cpuInfoFile.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(cpuInfoFile);
                        InputStreamReader streamReader = new InputStreamReader(fileInputStream, "UTF-8");
                        reader = new BufferedReader(streamReader);
                        long maxfreq = Long.parseLong(reader.readLine());
                        return ghzFormat.format(maxfreq / 1000000f);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(reader);
            }
            return "未知频率";
        }

        /**
         * 需要 WRITE_EXTERNAL_STORAGE 权限
         */
        public static String getCpuMinFreq(Context context) {
            // Same read-and-format steps as getCpuMaxFreq, run against the minimum-frequency file.
            // The local named maxfreq holds the minimum here, e.g. "300000" kHz gives 0.3 and
            // "0.3GHz".
            BufferedReader reader = null;
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    File cpuInfoFile = new File(CPU_MIN_FREQ_PATH);
                    if (cpuInfoFile.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(cpuInfoFile);
                        InputStreamReader streamReader = new InputStreamReader(fileInputStream, "UTF-8");
                        reader = new BufferedReader(streamReader);
                        long maxfreq = Long.parseLong(reader.readLine());
                        return ghzFormat.format(maxfreq / 1000000f);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(reader);
            }
            return "未知频率";
        }

        /**
         * Also checks WRITE_EXTERNAL_STORAGE, like the other file readers, and returns the count
         * with the 核 suffix or a fallback text.
         */
        public static String getCpuCoreCount(Context context) {
            BufferedReader reader = null;
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    File cpuInfoFile = new File(KERNEL_MAX_PATH);
                    if (cpuInfoFile.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(cpuInfoFile);
                        InputStreamReader streamReader = new InputStreamReader(fileInputStream, "UTF-8");
                        reader = new BufferedReader(streamReader);
                        String present = reader.readLine();
                        // Keeps whatever follows the last '-'. A single-CPU list "0" has no '-',
                        // so lastIndexOf gives -1, substring(0) keeps "0", and the result is "1核".
                        // A non-numeric tail makes parseInt throw and gives the fallback text.
                        int core = Integer.parseInt(present.substring(present.lastIndexOf('-') + 1).trim());
                        // present lists the CPU indexes, such as "0-7". The highest index is not the
                        // count, so "0-7" is reported as 8 cores.
                        return (core + 1) + "核";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(reader);
            }
            return "未知数目";
        }

        /**
         * 需要 WRITE_EXTERNAL_STORAGE 权限
         */
        public static String getCpuModel(Context context) {
            // Without the grant, Build.BOARD is the answer. With the grant, the order of
            // preference is the Hardware line of /proc/cpuinfo, then Build.BOARD, then the value
            // on the file's first line, and finally the unknown-model text.
            BufferedReader reader = null;
            String hardware = null;
            try {
                if (!PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (Build.BOARD != null && Build.BOARD.length() > 0) {
                        return Build.BOARD;
                    }
                } else {
                    File cpuInfoFile = new File(CPU_INFO_PATH);
                    if (cpuInfoFile.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(cpuInfoFile);
                        InputStreamReader streamReader = new InputStreamReader(fileInputStream, "UTF-8");
                        reader = new BufferedReader(streamReader);
                        String line = reader.readLine();
                        String arrayOfString = null;
                        // Stops at the first Hardware line whose value is non-empty. arrayOfString
                        // is assigned only once, so it keeps the file's first line for the last
                        // fallback.
                        while (line != null) {
                            if (arrayOfString == null) {
                                arrayOfString = line;
                            }
                            if (line.startsWith("Hardware")) {
                                // Splits once on the colon and the whitespace after it, so
                                // "Hardware\t: Vendor SoC X" yields "Vendor SoC X" with inner
                                // spaces kept. A Hardware line without that pattern splits into
                                // one element, so temp[1] throws and the catch leads to the
                                // unknown-model text.
                                String[] temp = line.split(":\\s+", 2);
                                hardware = temp[1];
                            }
                            if (hardware != null && hardware.length() > 0) {
                                return hardware;
                            }
                            line = reader.readLine();
                        }
                        // Reached only when no Hardware value was found. Here the board name takes
                        // priority over the first line of the file.
                        if (Build.BOARD != null && Build.BOARD.length() > 0) {
                            return Build.BOARD;
                        }
                        if (arrayOfString != null && arrayOfString.length() > 0) {
                            // For a first line "processor\t: 0" this returns "0".
                            String[] temp = arrayOfString.split(":\\s+", 2);
                            return temp[1];
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(reader);
            }
            return "未知型号";
        }

        /**
         * Lists the ABIs as Arrays.toString text, e.g. "[arm64-v8a, armeabi-v7a, armeabi]", in the
         * order Build.SUPPORTED_ABIS gives them. Before Lollipop only the two legacy fields exist,
         * so the list there always has exactly two entries.
         */
        public static String getCpuAbi() {
            final String[] supportedAbis;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supportedAbis = Build.SUPPORTED_ABIS;
            } else {
                supportedAbis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
            return Arrays.toString(supportedAbis);
        }
    }

    final class ScreenUtil {
        /**
         * 获取屏幕分辨率
         * return 高x宽
         */
        @NonNull
        public static String getScreenResolution(Context context) {
            if (null == context) {
                return "0x0";
            }
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (null == wm) {
                return "0x0";
            }
            Display display = wm.getDefaultDisplay();
            if (null == display) {
                return "0x0";
            }
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            return dm.heightPixels + "x" + dm.widthPixels;
        }
    }

    /**
     * The getters here share one cached ACTION_BATTERY_CHANGED Intent. Each reads one extra and
     * turns it into text, -1 or false. When no Intent is available, each returns its fixed
     * fallback instead.
     */
    final class BatteryUtil {

        /**
         * The last battery Intent obtained. It is null before the first query, and null again
         * after a query that returned null, which makes the next call query again.
         */
        private static Intent nowIntent;
        /**
         * Wall-clock milliseconds of the last refresh, compared against a 10,000 ms window in
         * getBatteryIntent.
         */
        private static long lastQueryTime;
        /**
         * A % suffix makes DecimalFormat multiply by 100 first, so 0.45 prints as "45%".
         */
        private static final DecimalFormat percentFormat = new DecimalFormat("##0%");
        /**
         * One decimal place with at least one integer digit: 31.2 prints as "31.2" and 0 as "0.0".
         */
        private static final DecimalFormat oneDecimalFormat = new DecimalFormat("##0.0");

        private BatteryUtil() {
        }

        /**
         * Returns the raw EXTRA_PLUGGED code: 0 means running on battery, and a nonzero value
         * names the charger type. -1 covers both "no Intent" and "extra missing".
         */
        public static int getPlugged(Context context) {
            Intent intent = getBatteryIntent(context);
            if (null == intent) {
                return -1;
            }
            return intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        }

        public static String getHealthText(Context context) {
            Intent intent = getBatteryIntent(context);
            if (null == intent) {
                return "未知状态";
            }
            // The fallback 1 is BATTERY_HEALTH_UNKNOWN, so a missing extra reaches the default
            // branch. Codes not listed, such as UNSPECIFIED_FAILURE, land there too.
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 1);
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_COLD:
                    return "电池过冷";
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    return "电池没电";
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    return "状态良好";
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    return "电池过热";
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    return "电压过高";
                default:
                    return "未知状态";
            }
        }

        public static String getBatteryLevel(Context context) {
            Intent intent = getBatteryIntent(context);
            if (null == intent) {
                return "未知电量";
            }
            // Level is divided by scale, which is often 100: 45/100 = 0.45, which prints as "45%".
            // If both extras are absent, -1/-1 = 1.0 and the text is "100%".
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            return percentFormat.format((float) level / (float) scale);
        }

        /**
         * 获取电池intent
         */
        @Nullable
        private static Intent getBatteryIntent(Context context) {
            // Refreshes when nothing is cached or more than 10,000 ms have passed since the last
            // refresh. Within that window every getter sees the same snapshot.
            if (null == nowIntent
                    || (System.currentTimeMillis() - lastQueryTime) > 1000 * 10) {
                // The time is stamped before the query. A query that yields null therefore starts
                // a new window, but the null check above still forces a fresh query on the next
                // call.
                lastQueryTime = System.currentTimeMillis();
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        setNowIntent(intent);
                    }
                };
                // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the current
                // battery Intent immediately. The receiver is unregistered on the next line so it
                // does not stay registered with the context. The stored value comes from this
                // return value.
                nowIntent = context.registerReceiver(broadcastReceiver, intentFilter);
                context.unregisterReceiver(broadcastReceiver);
                BlueHoleLogger.debugFormat("BatteryUtil", "getNowIntent:%s", nowIntent);
            }
            return nowIntent;
        }

        /**
         * Package-private setter that the receiver callback calls. It replaces the cached Intent
         * but leaves lastQueryTime alone, so the ten-second window does not restart.
         */
        static Intent setNowIntent(Intent intent) {
            BatteryUtil.nowIntent = intent;
            return nowIntent;
        }

        public static String getStatusText(Context context) {
            Intent intent = getBatteryIntent(context);
            if (null == intent) {
                return "未知状态";
            }

            // A missing extra defaults to BATTERY_STATUS_UNKNOWN. That value and any unlisted
            // status, such as NOT_CHARGING, map to the unknown text.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                    BatteryManager.BATTERY_STATUS_UNKNOWN);
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    return "充电状态";
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    return "放电状态";
                case BatteryManager.BATTERY_STATUS_FULL:
                    return "满电状态";
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                default:
                    return "未知状态";
            }
        }

        public static String getTemperature(Context context) {
            Intent intent = getBatteryIntent(context);
            if (null == intent) {
                return "未知温度";
            }
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius: 312 becomes 31.2 and "31.2℃". A
            // missing extra, -1, prints as "-0.1℃".
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            return oneDecimalFormat.format(temperature / 10f) + "℃";
        }

        public static String getVoltage(Context context) {
            Intent intent = getBatteryIntent(context);
            if (null == intent) {
                return "未知电压";
            }
            // EXTRA_VOLTAGE is in millivolts and is passed through without scaling, e.g. "4123mV".
            // A missing extra prints as "-1mV".
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            return voltage + "mV";
        }

        /**
         * 是否充电中
         *
         * @param context 上下文
         * @return true充电中，false未充电
         */
        public static boolean isCharging(Context context) {
            Intent intent = getBatteryIntent(context);
            if (null == intent) {
                return false;
            }
            // Only CHARGING counts. FULL, DISCHARGING and NOT_CHARGING all give false, so a
            // plugged-in battery at full charge reports false.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            return status == BatteryManager.BATTERY_STATUS_CHARGING;
        }
    }

    /**
     * Reports RAM from /proc/meminfo and disk space from StatFs. Each getter returns a two-element
     * array holding the total at index 0 and the free or available amount at index 1. The array is
     * prefilled with the unknown text, so any skipped step still leaves readable entries.
     */
    final class MemoryUtil {

        private static final String MEM_INFO_PATH = "/proc/meminfo";

        private MemoryUtil() {
        }

        /**
         * 获取内存总大小和剩余大小
         * 需要 WRITE_EXTERNAL_STORAGE 权限
         */
        public static String[] getMemoryInfo(Context context) {
            // Index 0 gets the value after the colon on the first line of the file, and index 1
            // the value on the second line. On Linux those lines are MemTotal and MemFree, so
            // "MemTotal:        3809036 kB" stores "3809036 kB", unit included.
            String[] memInfos = new String[2];
            memInfos[0] = "未知大小";
            memInfos[1] = "未知大小";
            BufferedReader reader = null;
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    File memFile = new File(MEM_INFO_PATH);
                    if (memFile.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(memFile);
                        InputStreamReader streamReader = new InputStreamReader(fileInputStream, "UTF-8");
                        reader = new BufferedReader(streamReader);
                        String line_1 = reader.readLine();
                        if (line_1 != null) {
                            // A line without colon-plus-whitespace splits into one element, so
                            // temp_1[1] throws. The catch keeps whatever entries were already set.
                            String[] temp_1 = line_1.split(":\\s+", 2);
                            memInfos[0] = temp_1[1];
                        }
                        String line_2 = reader.readLine();
                        if (line_2 != null) {
                            String[] temp_2 = line_2.split(":\\s+", 2);
                            memInfos[1] = temp_2[1];
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The reader is closed here directly rather than through StreamUtils. A failing
                // close is only printed, and the array is still returned.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return memInfos;
        }

        /**
         * 手机存储信息 需要 WRITE_EXTERNAL_STORAGE 和 READ_EXTERNAL_STORAGE 权限
         */
        public static String[] getStorageSize(Context context) {
            // Measures the partition holding Environment.getDataDirectory(), which is internal
            // storage, not the SD card. Both grants are required, and missing either returns the
            // unknown texts untouched.
            String[] storage = new String[2];
            storage[0] = "未知大小";
            storage[1] = "未知大小";
            if (!PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                return storage;
            }
            if (!PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                return storage;
            }
            try {
                File path = Environment.getDataDirectory();
                StatFs stat = new StatFs(path.getAbsolutePath());
                // The locals are long, so the products below are computed in long: 4096-byte
                // blocks × 1,000,000 blocks = 4,096,000,000 bytes, which is past the int range.
                // Dividing by 1024 then gives "4000000".
                long blockSize = stat.getBlockSize();
                long totalBlocks = stat.getBlockCount();
                long availableBlocks = stat.getAvailableBlocks();
                // Index 0 is the total size in KB and index 1 the KB available to apps. Both are
                // plain digits with no unit.
                storage[0] = totalBlocks * blockSize / 1024 + "";
                storage[1] = availableBlocks * blockSize / 1024 + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return storage;
        }

        /**
         * 存储卡信息 需要 WRITE_EXTERNAL_STORAGE 和 READ_EXTERNAL_STORAGE 权限
         */
        public static String[] getSdCardSize(Context context) {
            // Can return three different texts: unknown size when a grant is missing, no SD card
            // when external storage is not mounted, and no SD card permission when anything in the
            // try throws.
            String[] sdcard = new String[2];
            sdcard[0] = "未知大小";
            sdcard[1] = "未知大小";
            if (!PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                return sdcard;
            }
            if (!PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                return sdcard;
            }
            try {
                // 判断sdcard上的空间
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    // 存储卡的存储空间
                    File sdcardDir = Environment.getExternalStorageDirectory();
                    StatFs sf = new StatFs(sdcardDir.getAbsolutePath());
                    // 一个扇区有多少个字节
                    long size = sf.getBlockSize();
                    // 扇区的总数
                    long calSize = sf.getBlockCount();
                    // 获取SDCARD空闲扇区数目
                    long availCount = sf.getAvailableBlocks();

                    // Same arithmetic as getStorageSize: bytes per block × block count, divided by
                    // 1024 and kept in long.
                    sdcard[0] = (size * calSize) / 1024 + "";
                    sdcard[1] = (size * availCount) / 1024 + "";
                } else {
                    sdcard[0] = "没有SD卡";
                    sdcard[1] = "没有SD卡";
                }

            } catch (Exception e) {
                e.printStackTrace();
                sdcard[0] = "没有SD卡权限";
                sdcard[1] = "没有SD卡权限";
            }
            return sdcard;
        }
    }

    /**
     * Classifies connectivity and reads Wi-Fi and operator details. Every getter checks
     * permissions first and turns exceptions into defaultValue or false, so none of them throw to
     * the caller.
     */
    final class NetworkUtil {

        /** The getActiveNetworkInfo calls that the network aspect's closures run. */
        static NetworkInfo activeNetworkInfoCallA(ConnectivityManager manager, org.aspectj.lang.JoinPoint joinPoint) {
            return manager.getActiveNetworkInfo();
        }

        /**
         * Returns the same active network as activeNetworkInfoCallA for a given manager.
         */
        static NetworkInfo activeNetworkInfoCallB(ConnectivityManager manager, org.aspectj.lang.JoinPoint joinPoint) {
            return manager.getActiveNetworkInfo();
        }

        // 2G
        private static final int NETWORK_TYPE_1XRTT = 7;
        private static final int NETWORK_TYPE_CDMA = 4;
        private static final int NETWORK_TYPE_EDGE = 2;
        private static final int NETWORK_TYPE_GPRS = 1;
        private static final int NETWORK_TYPE_IDEN = 11;
        // 3G
        private static final int NETWORK_TYPE_EVDO_0 = 5;
        private static final int NETWORK_TYPE_EVDO_A = 6;
        private static final int NETWORK_TYPE_EVDO_B = 12;
        private static final int NETWORK_TYPE_EHRPD = 14;
        private static final int NETWORK_TYPE_HSDPA = 8;
        private static final int NETWORK_TYPE_HSPA = 10;
        private static final int NETWORK_TYPE_HSPAP = 15;
        private static final int NETWORK_TYPE_HSUPA = 9;
        private static final int NETWORK_TYPE_UMTS = 3;
        // 4G
        private static final int NETWORK_TYPE_LTE = 13;

        /**
         * Text results of getNetworkType. NoNetwork comes back only when both network grants are
         * held and there is no connected active network.
         */
        private static final String TYPE_NO_NETWORK = "NoNetwork";
        private static final String TYPE_WIFI = "WIFI";
        private static final String TYPE_2G = "2G";
        private static final String TYPE_3G = "3G";
        private static final String TYPE_4G = "4G";

        /**
         * Only a SIM in the READY state yields a name. An absent or locked SIM, a missing grant or
         * any exception give defaultValue. Only null is filtered, so an empty name from the system
         * is returned as it is.
         */
        public static String getOperatorName(Context context, String defaultValue) {
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    TelephonyManager manager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    if (null == manager) {
                        return defaultValue;
                    }
                    if (manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                        String operatorName = manager.getNetworkOperatorName();
                        if (null != operatorName) {
                            return operatorName;
                        }
                    }
                }
            } catch (Exception ignored) {

            }
            return defaultValue;
        }

        /**
         * Requires a non-null GidContext that reports isEnabled(), plus ACCESS_WIFI_STATE.
         * Otherwise the Wi-Fi service is never queried.
         */
        public static String getIpAddress(Context context, String defaultValue) {
            if (null == context) {
                return defaultValue;
            }
            try {
                GidContext gidContext = GidContext.getInstance();
                if (null == gidContext) {
                    return defaultValue;
                }
                if (gidContext.isEnabled() && PermissionUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    if (null == wifi) {
                        return defaultValue;
                    }
                    WifiInfo info = wifi.getConnectionInfo();
                    if (info != null) {
                        int address = info.getIpAddress();
                        if (address != 0) {
                            return (address & 0xFF) + "." +
                                    ((address >> 8) & 0xFF) + "." +
                                    ((address >> 16) & 0xFF) + "." +
                                    (address >> 24 & 0xFF);
                        }
                    }
                }
            } catch (Exception e) {
                return defaultValue;
            }
            return defaultValue;
        }

        /**
         * 获取wifi MAC地址
         */
        public static String getMacAddress(Context context, String defaultValue) {
            // Same gate as getIpAddress: GidContext enabled and ACCESS_WIFI_STATE held. Any
            // exception inside the try, including one from the GidContext lookup, returns
            // defaultValue.
            if (null == context) {
                return defaultValue;
            }
            try {
                GidContext gidContext = GidContext.getInstance();
                if (gidContext.isEnabled() && PermissionUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    if (null == wifi) {
                        return defaultValue;
                    }
                    WifiInfo info = wifi.getConnectionInfo();
                    if (info != null) {
                        String macAddress = info.getMacAddress();
                        if (macAddress != null) {
                            return macAddress;
                        }
                    }
                }
            } catch (Exception e) {
                return defaultValue;
            }
            return defaultValue;
        }

        /**
         * 提供获取网络类型的方法 转为 2G/3G/4G/wifi
         */
        public static String getNetworkType(Context context, String defaultValue) {
            // Possible outcomes: defaultValue without both grants or without the service;
            // NoNetwork with no connected active network; WIFI; 2G, 3G, 4G or defaultValue for
            // mobile; and defaultValue for any other connected type, such as Ethernet.
            if (null == context) {
                return defaultValue;
            }
            // result is never reassigned. Every classified outcome returns directly, and only the
            // fall-through paths reach the final return.
            String result = defaultValue;
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                        && PermissionUtils.hasPermission(context, "android.permission.INTERNET")) {

                    ConnectivityManager connec =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                    if (null == connec) {
                        return defaultValue;
                    }
                    NetworkInfo networkInfo = connec.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        int nType = networkInfo.getType();
                        if (nType == ConnectivityManager.TYPE_MOBILE) {
                            return mapNetworkSubtype(networkInfo.getSubtype(), defaultValue);
                        } else if (nType == ConnectivityManager.TYPE_WIFI) {
                            return TYPE_WIFI;
                        }
                    } else {
                        return TYPE_NO_NETWORK;
                    }
                }
            } catch (Exception ignored) {

            }
            return result;
        }

        /**
         * The constants above equal the TelephonyManager.NETWORK_TYPE_* codes of the same names,
         * so getSubtype() values match directly. Codes not listed, such as 0 (unknown) or newer
         * radio types, return defaultValue.
         */
        private static String mapNetworkSubtype(int networkType, String defaultValue) {
            switch (networkType) {
                case NETWORK_TYPE_1XRTT:
                case NETWORK_TYPE_CDMA:
                case NETWORK_TYPE_EDGE:
                case NETWORK_TYPE_GPRS:
                case NETWORK_TYPE_IDEN:
                    return TYPE_2G;
                case NETWORK_TYPE_EHRPD:
                case NETWORK_TYPE_EVDO_0:
                case NETWORK_TYPE_EVDO_A:
                case NETWORK_TYPE_EVDO_B:
                case NETWORK_TYPE_HSDPA:
                case NETWORK_TYPE_HSPA:
                case NETWORK_TYPE_HSPAP:
                case NETWORK_TYPE_HSUPA:
                case NETWORK_TYPE_UMTS:
                    return TYPE_3G;
                case NETWORK_TYPE_LTE:
                    return TYPE_4G;
                default:
                    return defaultValue;
            }
        }

        /**
         * 获取移动网络是否连接
         */
        public static boolean isMobileConnected(Context context) {
            // Asks about the mobile network by type rather than about the active network. The
            // answer therefore describes the mobile link itself, whichever network currently
            // carries traffic.
            if (null == context) {
                return false;
            }
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                        && PermissionUtils.hasPermission(context, "android.permission.INTERNET")) {
                    ConnectivityManager connectivity = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivity == null) {
                        return false;
                    }
                    NetworkInfo info = connectivity
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (info != null) {
                        return info.isConnected();
                    }
                }
            } catch (Exception ignored) {
                return false;
            }
            return false;
        }

        /**
         * 获取网络是否可用
         */
        public static boolean isNetworkAvailable(Context context) {
            // Uses the active network, so any connected transport counts. A missing grant also
            // gives false, so false does not prove the device is offline.
            if (null == context) {
                return false;
            }
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                        && PermissionUtils.hasPermission(context, "android.permission.INTERNET")) {
                    ConnectivityManager connec =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (null == connec) {
                        return false;
                    }
                    NetworkInfo info = connec.getActiveNetworkInfo();
                    if (info != null) {
                        return info.isConnected();
                    }
                }
            } catch (Exception ignored) {
                return false;
            }
            return false;
        }

        /**
         * 获取wifi网络是否连接
         */
        public static boolean isWifiConnected(Context context) {
            // Like isMobileConnected, this queries by type (Wi-Fi) instead of reading the active
            // network.
            if (null == context) {
                return false;
            }
            try {
                if (PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                        && PermissionUtils.hasPermission(context, "android.permission.INTERNET")) {
                    ConnectivityManager connectivity = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivity == null) {
                        return false;
                    }
                    NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (info != null) {
                        return info.isConnected();
                    }
                }
            } catch (Exception ignored) {
                return false;
            }
            return false;
        }
    }

    /**
     * Returns device and subscriber identifiers plus two device checks. Most identifier getters
     * first require a non-null GidContext whose matching PrivacyControl is enabled. When it is
     * not, they return at once without reading the platform.
     */
    final class DeviceIdUtil {

        /** The secure-settings read that the settings aspect's closure runs. */
        static String getSecureSetting(ContentResolver resolver, String name, org.aspectj.lang.JoinPoint joinPoint) {
            return Settings.Secure.getString(resolver, name);
        }
        /**
         * 获取AndroidId
         */
        public static String getAndroidId(Context context, String defaultValue) {
            // A null GidContext or a disabled ANDROID_ID control returns defaultValue. A null or
            // empty value from Settings is also replaced by defaultValue.
            GidContext gidContext = GidContext.getInstance();
            if (gidContext == null
                    || !gidContext.isPrivacyControlEnabled(PrivacyControl.C_ANDROID_ID)) {
                return defaultValue;
            }
            String androidId = null;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return TextUtils.isEmpty(androidId) ? defaultValue : androidId;
        }

        /**
         * 获取唯一uuid
         *
         * @param context applicationcontext
         * @return 唯一uuid
         */
        public static String getUuid(Context context, String defaultValue) {
            // Never replaces a stored id: with forceCreate false, a new UUID is made only when
            // storage holds nothing or an empty string.
            return getOrCreateUuid(context, defaultValue, false);
        }

        /**
         * 获取唯一uuid
         *
         * @param context applicationcontext
         * @return 唯一uuid
         */
        public static String getOrCreateUuid(Context context, String defaultValue, boolean forceCreate) {
            // Stability comes only from GidContext storage. When nothing is stored, a random UUID
            // is saved, and later calls return it until forceCreate replaces it.
            GidContext gidContext = GidContext.getInstance();
            if (gidContext == null) {
                return defaultValue;
            }
            String result;
            try {
                String guid = gidContext.getStorage().get(StorageKey.guid);
                result = guid;
                if (forceCreate || TextUtils.isEmpty(guid)) {
                    // A random (type 4) UUID in its 36-character hyphenated form. With forceCreate
                    // it overwrites the stored value, so ids handed out earlier stop matching.
                    result = UUID.randomUUID().toString();
                    Log.e("DeviceUtil", "guuid ->" + result);
                    gidContext.getStorage().put(
                            StorageKey.guid, result);
                }
            } catch (Exception e) {
                // If reading or writing storage throws, defaultValue is returned, even when a new
                // UUID had already been generated.
                result = defaultValue;
            }
            return result;
        }

        @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
        public static String getSerialNumber(Context context) {
            // Three kinds of non-value: null when GidContext is absent or the control is off, ""
            // when READ_PHONE_STATE is missing, and null when the read throws. Callers must handle
            // both null and empty.
            GidContext gidContext = GidContext.getInstance();
            if (gidContext == null
                    || !gidContext.isPrivacyControlEnabled(PrivacyControl.C_HARDWARE_SERIAL_NUMBER)) {
                return null;
            }
            String result;
            try {
                if (!PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    return "";
                }
                // From Android O the serial comes from Build.getSerial(), which throws
                // SecurityException without phone-state permission; the catch turns that into
                // null. Earlier releases expose it as the Build.SERIAL field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    result = Build.getSerial();
                } else {
                    result = Build.SERIAL;
                }
            } catch (Exception e) {
                result = null;
            }
            return result;
        }

        @android.annotation.SuppressLint("MissingPermission")
        public static String getIccid(Context context, String defaultValue) {
            // Returns the SIM serial only when the ICCID control is on, READ_PHONE_STATE is held
            // and the value is non-empty. Every other path, exceptions included, yields
            // defaultValue, because result is reassigned only at the end.
            GidContext gidContext = GidContext.getInstance();
            if (gidContext == null
                    || !gidContext.isPrivacyControlEnabled(PrivacyControl.C_ICCID)) {
                return defaultValue;
            }
            String result = defaultValue;
            try {
                if (!PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    return result;
                }

                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (null == tm) {
                    return defaultValue;
                }
                String simSerialNumber = tm.getSimSerialNumber();
                if (null == simSerialNumber || simSerialNumber.length() == 0) {
                    return defaultValue;
                }
                result = simSerialNumber;
            } catch (Exception e) {
                return result;
            }
            return result;
        }

        /**
         * 获取IMEI，需要读取权限
         * {@link android.Manifest.permission#READ_PHONE_STATE}，Android 10 及以上返回默认值
         *
         * @return imei
         */
        @android.annotation.SuppressLint("MissingPermission")
        public static String getImei(Context context, String defaultValue) {
            // On Android 10 (Q) and later, defaultValue is returned before any permission check or
            // telephony call.
            GidContext gidContext = GidContext.getInstance();
            if (gidContext == null
                    || !gidContext.isPrivacyControlEnabled(PrivacyControl.C_IMEI)) {
                return defaultValue;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.Q) {
                return defaultValue;
            }
            String result = defaultValue;
            try {
                if (!PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    return result;
                }
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // From Android O, getImei is tried first and getMeid is the fallback when it is
                // empty. Older releases use getDeviceId alone.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    result = tm.getImei();
                    if (result == null || result.length() == 0) {
                        result = tm.getMeid();
                    }
                } else {
                    result = tm.getDeviceId();
                }
                // Any null or empty id, and any exception thrown in the try, yield defaultValue
                // rather than an empty string.
                if (null == result || result.length() == 0) {
                    return defaultValue;
                }

            } catch (Exception e) {
                return defaultValue;
            }
            return result;
        }

        @android.annotation.SuppressLint("MissingPermission")
        public static String getImsi(Context context, String defaultValue) {
            // Same gating and fallbacks as getIccid, under the IMSI control, with getSubscriberId
            // as the source.
            GidContext gidContext = GidContext.getInstance();
            if (gidContext == null
                    || !gidContext.isPrivacyControlEnabled(PrivacyControl.C_IMSI)) {
                return defaultValue;
            }
            String result = defaultValue;
            try {
                if (!PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    return result;
                }
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (null == tm) {
                    return defaultValue;
                }
                String imsi = tm.getSubscriberId();
                if (null == imsi || imsi.length() == 0) {
                    return defaultValue;
                }
                result = imsi;
            } catch (Exception e) {
                return result;
            }
            return result;
        }

        /**
         * 拼接部分类型进行指纹id
         *
         * @return 指纹id
         */
        public static String getBuildFingerprintId() {
            // The first operand is the string "35", so every + concatenates, and each % is applied
            // before concatenation. Each Build field therefore adds one digit, its length mod 10:
            // a 6-letter BRAND adds 6 and a 12-character MODEL adds 2. The result is always 15
            // characters, and devices whose fields give the same digits get the same id.
            return "35"
                    // BOARD
                    + Build.BOARD.length() % 10
                    // BRAND
                    + Build.BRAND.length() % 10
                    // CPU_ABI
                    + Build.CPU_ABI.length() % 10
                    // DEVICE
                    + Build.DEVICE.length() % 10
                    // DISPLAY
                    + Build.DISPLAY.length() % 10
                    // HOST
                    + Build.HOST.length() % 10
                    // ID
                    + Build.ID.length() % 10
                    // MANUFACTURER
                    + Build.MANUFACTURER.length() % 10
                    // MODEL
                    + Build.MODEL.length() % 10
                    // PRODUCT
                    + Build.PRODUCT.length() % 10
                    // TAGS
                    + Build.TAGS.length() % 10
                    // TYPE
                    + Build.TYPE.length() % 10
                    // USER
                    + Build.USER.length() % 10;
        }

        /**
         * Returns false without the WRITE_EXTERNAL_STORAGE grant whatever the device state, so
         * false means either no su file was found or the check was skipped. With the grant, true
         * means an su file exists at /system/bin/su or /system/xbin/su; no other paths are
         * checked.
         */
        public static boolean isRooted(Context context) {
            if (!PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                return false;
            }
            boolean result = false;
            File file = new File("/system/bin/su");
            if (file.exists()) {
                return true;
            }
            File xbinFile = new File("/system/xbin/su");
            result = xbinFile.exists();
            return result;
        }
    }
}
