/*
 * Collects CPU, memory and storage details of the device as display strings, mostly from Linux
 * /proc and /sys text files plus android.os.Build fields. Each file-reading method first checks a
 * storage permission through PermissionRequests, then opens the file with a BufferedReader and
 * parses one or two lines. A missing file, a parse failure or a denied permission returns a fixed
 * Chinese "unknown" text instead of throwing. getCpuSummary chains five of the getters into one
 * semicolon-separated line. Every method brackets its body with AnrTracer.enter and exit using one
 * id per method.
 */
package com.renvozo.library.hwanalytics.device;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.permission.request.PermissionRequests;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.Arrays;

class SystemInfo {
    /**
     * Pattern prints one decimal digit followed by the literal suffix GHz, so 2.8416 becomes
     * "2.8GHz". Both frequency readers share this instance.
     */
    private static final DecimalFormat FREQ_FORMAT;
    private static final String CPU_INFO_PATH = "/proc/cpuinfo";
    private static final String MIN_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq";
    private static final String MAX_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
    /**
     * This file lists CPU indexes as a range, not a count; getCoreCount converts the range into a
     * count.
     */
    private static final String KERNEL_MAX_PATH = "/sys/devices/system/cpu/present";
    private static final String MEM_INFO_PATH = "/proc/meminfo";

    static {
        AnrTracer.enter(49389);
        FREQ_FORMAT = new DecimalFormat("0.0GHz");
        AnrTracer.exit(49389);
    }

    /**
     * Null is accepted so callers can pass a reader that was never opened because the file was
     * missing. Close failures are only printed. Closing the BufferedReader also closes the
     * InputStreamReader and FileInputStream it wraps.
     */
    private static void closeQuietly(Closeable closeable) {
        AnrTracer.enter(49382);
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AnrTracer.exit(49382);
    }

    public static String getSupportedAbis() {
        AnrTracer.enter(49386);
        String[] abis;
        // Before Lollipop only the two legacy single-ABI fields exist, so the array always has two
        // entries there. Arrays.toString renders either case as "[a, b, ...]".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Build.SUPPORTED_ABIS;
        } else {
            abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
        String result = Arrays.toString(abis);
        AnrTracer.exit(49386);
        return result;
    }

    public static String getCpuSummary(Context context) {
        AnrTracer.enter(49380);
        StringBuilder builder = new StringBuilder();
        // The call order fixes the field order as cores;max freq;min freq;hardware;ABIs, for
        // example "8核;2.8GHz;0.3GHz;<board>;[arm64-v8a, armeabi-v7a]". Each getter substitutes its
        // own unknown text rather than throwing.
        builder.append(getCoreCount(context))
                .append(";")
                .append(getMaxCpuFreq(context))
                .append(";")
                .append(getMinCpuFreq(context))
                .append(";")
                .append(getHardware(context))
                .append(";")
                .append(getSupportedAbis());
        String result = builder.toString();
        AnrTracer.exit(49380);
        return result;
    }

    /**
     * 获取CPU最大频率（单位GHZ）
     */
    public static String getMaxCpuFreq(Context context) {
        AnrTracer.enter(49381);
        // The outer try/finally ensures AnrTracer.exit runs on both the permission-denied return
        // and the normal return.
        try {
            String result;
            InputStream is = null;
            BufferedReader br = null;
            if (PermissionRequests.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    File file = new File(MAX_FREQ_PATH);
                    if (file.exists()) {
                        is = new FileInputStream(file);
                        br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        String str = br.readLine();
                        // The file holds a single number; a null line or non-numeric text throws
                        // here and is turned into the unknown text by the catch below.
                        long value = Long.parseLong(str);
                        // The sysfs value is in kHz, so dividing by one million gives GHz: 2841600
                        // becomes 2.8416F and is formatted as "2.8GHz".
                        result = FREQ_FORMAT.format(value / 1000000F);
                    } else {
                        result = "未知频率";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "未知频率";
                } finally {
                    // When the file does not exist, br is still null here, which closeQuietly
                    // ignores.
                    closeQuietly(br);
                }
                return result;
            } else {
                return "未知频率";
            }
        } finally {
            AnrTracer.exit(49381);
        }
    }

    /**
     * 获取CPU最小频率（单位GHZ）
     */
    public static String getMinCpuFreq(Context context) {
        AnrTracer.enter(49383);
        try {
            String result;
            InputStream is = null;
            BufferedReader br = null;
            if (PermissionRequests.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    File file = new File(MIN_FREQ_PATH);
                    if (file.exists()) {
                        is = new FileInputStream(file);
                        br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        String str = br.readLine();
                        long value = Long.parseLong(str);
                        // Same kHz-to-GHz conversion as getMaxCpuFreq, applied to the minimum:
                        // 300000 gives "0.3GHz".
                        result = FREQ_FORMAT.format(value / 1000000F);
                    } else {
                        result = "未知频率";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "未知频率";
                } finally {
                    closeQuietly(br);
                }
                return result;
            } else {
                return "未知频率";
            }
        } finally {
            AnrTracer.exit(49383);
        }
    }

    public static String getCoreCount(Context context) {
        AnrTracer.enter(49384);
        try {
            String cpuCount;
            InputStream is = null;
            BufferedReader br = null;
            if (PermissionRequests.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    File file = new File(KERNEL_MAX_PATH);
                    if (file.exists()) {
                        is = new FileInputStream(file);
                        br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        String str = br.readLine();
                        // present lists the CPU indexes, such as "0-7"; the highest index is not
                        // a count, so one is added to it.
                        int value = Integer.parseInt(str.substring(str.lastIndexOf('-') + 1).trim());
                        // The int addition runs before the string concatenation, so "0-7" gives
                        // "8核" rather than "71核".
                        cpuCount = value + 1 + "核";
                    } else {
                        cpuCount = "未知数目";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cpuCount = "未知数目";
                } finally {
                    closeQuietly(br);
                }
            } else {
                cpuCount = "未知数目";
            }
            return cpuCount;
        } finally {
            AnrTracer.exit(49384);
        }
    }

    /**
     * 获取CPU型号
     */
    public static String getHardware(Context context) {
        AnrTracer.enter(49385);
        try {
            String hardware;
            InputStream is = null;
            BufferedReader br = null;
            if (PermissionRequests.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    File file = new File(CPU_INFO_PATH);
                    if (file.exists()) {
                        is = new FileInputStream(file);
                        br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        String line = br.readLine();
                        hardware = null;
                        String cpuType = null;
                        // The first line is kept as cpuType for a later fallback. The loop returns
                        // as soon as a Hardware line yields a non-empty value, and the finally
                        // block still closes the reader on that early return.
                        while (line != null) {
                            if (cpuType == null) {
                                cpuType = line;
                            }
                            if (line.startsWith("Hardware")) {
                                // The limit of 2 keeps any later colons in the value: "Hardware\t:
                                // Foo: v2" gives "Foo: v2". A Hardware line with nothing after the
                                // colon yields one element, so indexing [1] throws and the catch
                                // returns the unknown-model text.
                                hardware = line.split(":\\s+", 2)[1];
                            }
                            if (hardware != null && hardware.length() > 0) {
                                return hardware;
                            }
                            line = br.readLine();
                        }
                        // Reached only when no usable Hardware line was found. Build.BOARD is
                        // preferred over the first cpuinfo line, and the unknown-model text is the
                        // last resort.
                        if (Build.BOARD != null && Build.BOARD.length() > 0) {
                            hardware = Build.BOARD;
                        } else if (cpuType != null && cpuType.length() > 0) {
                            // This takes the value after the colon of the first cpuinfo line. A
                            // first line without ": " throws here and ends in the catch.
                            hardware = cpuType.split(":\\s+", 2)[1];
                        } else {
                            hardware = "未知型号";
                        }
                    } else {
                        hardware = "未知型号";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hardware = "未知型号";
                } finally {
                    closeQuietly(br);
                }
            } else {
                // Without the permission, cpuinfo is never read, so only Build.BOARD or the
                // unknown text can be returned.
                if (Build.BOARD != null && Build.BOARD.length() > 0) {
                    hardware = Build.BOARD;
                } else {
                    hardware = "未知型号";
                }
            }
            return hardware;
        } finally {
            AnrTracer.exit(49385);
        }
    }

    /**
     * 获取内存总大小和剩余内存大小
     *
     * @return 0-内存总大小; 1-剩余内存大小
     */
    public static String[] getMemoryInfo(Context context) {
        AnrTracer.enter(49387);
        try {
            // Both slots start as the unknown-size text and are overwritten independently, so a
            // failure leaves whichever slots were not yet filled.
            String[] memory = new String[]{"未知大小", "未知大小"};
            InputStream is = null;
            BufferedReader br = null;
            if (PermissionRequests.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    File file = new File(MEM_INFO_PATH);
                    if (file.exists()) {
                        is = new FileInputStream(file);
                        br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        // The inner catch means an exception on the second line still keeps the
                        // total already stored in slot 0.
                        try {
                            String memoryLine = br.readLine();
                            if (memoryLine != null) {
                                // Only the first two lines of the file are read, in file order.
                                // "MemTotal:        3884524 kB" becomes "3884524 kB", and the unit
                                // text is kept as is.
                                memory[0] = memoryLine.split(":\\s+", 2)[1];
                            }
                            String availableLine = br.readLine();
                            if (availableLine != null) {
                                memory[1] = availableLine.split(":\\s+", 2)[1];
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(br);
                }
            }
            return memory;
        } finally {
            AnrTracer.exit(49387);
        }
    }

    /**
     * 获取存储空间内存总大小和剩余内存大小
     *
     * @return 0-存储空间内存总大小; 1-存储空间剩余内存大小
     */
    private static String[] getStorageInfo(Context context) {
        AnrTracer.enter(49388);
        String[] memory = new String[]{"未知大小", "未知大小"};
        // Unlike the /proc readers, this method requires both the write and the read storage
        // permission.
        if (PermissionRequests.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionRequests.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            try {
                // Sizes describe the filesystem holding the app data directory, not external
                // storage.
                File file = Environment.getDataDirectory();
                StatFs statFs = new StatFs(file.getAbsolutePath());
                // The block size and counts are held as long, so the products below are computed
                // in 64 bits before the division.
                long blockSize = statFs.getBlockSize();
                long totalBlocks = statFs.getBlockCount();
                // The result is in KB as a plain number string: a 4096-byte block size times
                // 1,000,000 blocks gives 4,096,000,000 bytes, and dividing by 1024 gives
                // "4000000".
                memory[0] = (totalBlocks * blockSize) / 1024 + "";
                // 可使用(available)的 Block 的数量
                long availableBlocks = statFs.getAvailableBlocks();
                // Uses the same KB unit as slot 0, counting only the blocks available to the app.
                memory[1] = availableBlocks * blockSize / 1024 + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AnrTracer.exit(49388);
        return memory;
    }
}
