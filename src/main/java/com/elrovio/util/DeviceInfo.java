/*
 * Reads CPU and memory figures and returns them as display strings, falling back to "N/A" when a
 * source can't be read. The hardware name and current frequency are read directly from procfs and
 * sysfs files. The max and min frequencies are read by running cat on the sysfs file in a child
 * process. getCpuUsage combines the current and max readings into a percentage, while
 * getMemoryUsage uses only the Java heap.
 */
package com.elrovio.util;

import com.elrovio.util.common.GeometryUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.NumberFormat;

public class DeviceInfo {
    /**
     * Scans /proc/cpuinfo for the first line containing "Hardware" and returns the untrimmed text
     * between its first and second colon. For example, "Hardware\t: XYZ" gives " XYZ". An
     * IOException leaves "N/A".
     */
    public static String getCpuHardware() {
        String Result = "N/A";
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            try {
            String text;
            while ((text = br.readLine()) != null) {
                if (text.contains("Hardware")) {
                    Result = (text.split(":")[1]);
                    break;
                }
            }
            } finally {
                br.close();
            }
        } catch (IOException ex) {

        }
        return Result;
    }

    /**
     * Returns the trimmed first line of cpu0's scaling_cur_freq; read failures are printed and
     * yield "N/A".
     */
    public static String getCpuCurFreq() {
        String Result = "N/A";
        try {
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            try {
            String text;
            text = br.readLine();
            Result = text.trim();
            } finally {
                br.close();
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return Result;
    }

    public static String getCpuUsage() {
        // A non-numeric reading such as "N/A" is passed with fallback 0 for current and 1 for max,
        // and the zero check keeps the division defined. For example, 1200000 over 2400000 gives
        // 50%, which is a frequency ratio, not load.
        int cpu_cur_freq = GeometryUtils.parseIntOrDefault(getCpuCurFreq(), 0);
        int cpu_max_freq = GeometryUtils.parseIntOrDefault(getCpuMaxFreq(), 1);
        if (cpu_max_freq == 0) cpu_max_freq = 1;

        float usage = cpu_cur_freq * 100.f / cpu_max_freq;

        // Formatting depends on the locale and keeps at most two decimals, rounded half up, so a
        // third of max prints 33.33%.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);

        return numberFormat.format(usage) + "%";
    }

    public static String getMemoryUsage(){
        // Reports the heap currently reserved (totalMemory) as a share of the heap limit
        // (maxMemory); for example, 64 MB of 256 MB gives 25%.
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format( totalMemory * 100.f / maxMemory) + "%";
    }
    public static String getCpuMaxFreq() {
        String Result = "N/A";
        try {
            ProcessBuilder cmd;
            String[] args = {
                "/system/bin/cat",
                "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
            };
            cmd = new ProcessBuilder(args);

            // Reads the child's output in 24-byte chunks; the final trim drops the trailing
            // newline, and an IOException leaves "N/A".
            Process process = cmd.start();
            try {
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[24];
            String str = "";
            while (in.read(buffer) != -1) {
                str += new String(buffer);
            }
            in.close();
            Result = str;
            } finally {
                // destroy sits in finally so the child is ended even when reading throws.
                process.destroy();
                process.getErrorStream().close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return Result.trim();
    }

    /**
     * Same child-process read as getCpuMaxFreq, but of cpuinfo_min_freq.
     */
    public static String getCpuMinFreq() {
        String Result = "N/A";
        try {
            ProcessBuilder cmd;
            String[] args = {
                "/system/bin/cat",
                "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"
            };
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            try {
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[24];
            String str = "";
            while (in.read(buffer) != -1) {
                str += new String(buffer);
            }
            in.close();
            Result = str;
            } finally {
                process.destroy();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return Result.trim();
    }
}
