/*
 * Gathers device hardware facts: the Features and Hardware lines of /proc/cpuinfo, display density
 * and real screen size, a GPU frequency range from kernel files, the OpenGL renderer string
 * through an offscreen EGL surface, the GLES version and the SDK level. The class has no fields
 * and every method is static, so calls share no state and may come in any order. getGpuFrequency
 * is the only caller of the private range readers and tries them in a fixed order, stopping at the
 * first non-empty string. Each method brackets its work with AnrTracer.enter and exit under one
 * number of its own. File reads swallow exceptions and fall back to empty strings.
 */
package com.renvozo.library.device;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.egl.ResourceHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class HardwareInfo {

    /**
     * 读取 /proc/cpuinfo，返回 {Features, Hardware}
     */
    @WorkerThread
    public static String[] getCpuInfo() {
        AnrTracer.enter(15321);
        // Both values start empty, so a missing or unreadable file, or one without either key,
        // yields {"", ""}.
        String result = "";
        String hardware = "";
        File cpuInfoFile = new File("/proc/cpuinfo");
        if (cpuInfoFile.exists() && cpuInfoFile.canRead()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(cpuInfoFile));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    // Matching is by substring, and a later match overwrites an earlier one, so
                    // the last Hardware line wins. The text after the first colon is kept
                    // untrimmed: "Features\t: fp asimd" gives " fp asimd". A matching line with no
                    // colon makes the [1] index throw, and the catch stops reading with whatever
                    // was found so far.
                    if (line.contains("Features")) {
                        result = line.split(":")[1];
                    } else if (line.contains("Hardware")) {
                        hardware = line.split(":")[1];
                    }
                }
            } catch (Exception e) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        AnrTracer.exit(15321);
        return new String[]{result, hardware};
    }

    public static int getDensityDpi(Context context) {
        AnrTracer.enter(15334);
        // The value comes from the context's resources, so it reflects the display metrics those
        // resources were built for.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        AnrTracer.exit(15334);
        return densityDpi;
    }

    @Nullable
    @android.annotation.TargetApi(17)
    public static int[] getScreenSize(Context context) {
        AnrTracer.enter(15335);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager != null) {
            // getRealMetrics, available from API level 17, reports the full display size,
            // including areas used by system bars.
            windowManager.getDefaultDisplay().getRealMetrics(dm);

            AnrTracer.exit(15335);
            return new int[]{dm.widthPixels, dm.heightPixels};
        }
        // Null is returned only when the window service is unavailable, so callers must check for
        // it.
        AnrTracer.exit(15335);
        return null;
    }

    /**
     * 获取GPU频率
     */
    @WorkerThread
    public static String getGpuFrequency() {
        AnrTracer.enter(15325);
        // The order is: kgsl devfreq min/max, generic devfreq gpufreq min/max, gpusysfs clocks,
        // the gpufreq OPP dump, the Mali DVFS parameter, and then the kgsl available-frequency
        // list. The first non-empty result is returned, even a partial one such as "180000000-"
        // from readFreqRange.
        String result = getKgslDevfreqRange();
        if (!TextUtils.isEmpty(result)) {
            AnrTracer.exit(15325);
            return result;
        }
        result = getDevfreqGpuRange();
        if (!TextUtils.isEmpty(result)) {
            AnrTracer.exit(15325);
            return result;
        }
        result = getGpuSysfsClockRange();
        if (!TextUtils.isEmpty(result)) {
            AnrTracer.exit(15325);
            return result;
        }
        result = getGpuFreqFromOppDump();
        if (!TextUtils.isEmpty(result)) {
            AnrTracer.exit(15325);
            return result;
        }
        result = getMaliDvfsFrequencies();
        if (!TextUtils.isEmpty(result)) {
            AnrTracer.exit(15325);
            return result;
        }
        result = getKgslAvailableFrequencies();
        if (!TextUtils.isEmpty(result)) {
            AnrTracer.exit(15325);
            return result;
        }
        // All six sources came back empty, so this returns the empty string from the last one.
        AnrTracer.exit(15325);
        return result;
    }

    private static String readFreqRange(File minFreqFile, File maxFreqFile) {
        AnrTracer.enter(15332);
        // Both readers are opened before anything is read, so if either file fails to open, the
        // catch leaves the builder empty and the result is "". Each file contributes only its
        // first line, trimmed: min "180000000" and max "710000000" give "180000000-710000000". An
        // empty min file drops the dash and leaves just the max, and an empty max file leaves a
        // trailing dash.
        StringBuilder gpuFrequencyBuilder = new StringBuilder("");
        BufferedReader minReader = null;
        BufferedReader maxReader = null;
        try {
            minReader = new BufferedReader(new FileReader(minFreqFile));
            maxReader = new BufferedReader(new FileReader(maxFreqFile));
            String line;
            if ((line = minReader.readLine()) != null) {
                gpuFrequencyBuilder.append(line.trim());
                gpuFrequencyBuilder.append("-");
            }
            if ((line = maxReader.readLine()) != null) {
                gpuFrequencyBuilder.append(line.trim());
            }
            // The finally block closes the readers again to cover the exception path; closing a
            // closed BufferedReader has no effect.
            minReader.close();
            maxReader.close();
        } catch (Exception e) {
        } finally {
            if (minReader != null) {
                try {
                    minReader.close();
                } catch (IOException e) {
                }
            }
            if (maxReader != null) {
                try {
                    maxReader.close();
                } catch (IOException e) {
                }
            }
        }

        String range = gpuFrequencyBuilder.toString();
        AnrTracer.exit(15332);
        return range;
    }

    /**
     * 读取 /sys/class/kgsl/kgsl-3d0/gpu_available_frequencies 中以逗号分隔的频率
     * 格式：最小值-最大值
     */
    private static String getKgslAvailableFrequencies() {
        AnrTracer.enter(15331);
        File cpmFile = new File("/sys/class/kgsl/kgsl-3d0/gpu_available_frequencies");

        // An absent file gives "" without opening anything.
        if (!cpmFile.exists()) {
            AnrTracer.exit(15331);
            return "";
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(cpmFile));
            String line;
            StringBuffer buffer = new StringBuffer("");
            // Lines are joined with no separator, so a number broken across a line break is read
            // as one value.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }

            if (!TextUtils.isEmpty(buffer)) {
                String str = buffer.toString().trim();
                // Tokens are trimmed only for the comparison; the appended ends keep any
                // surrounding spaces.
                String[] arr = str.split(",");
                // This sort compares the values as numbers, so "99" sorts before "100", and the
                // ends are the numeric min and max.
                Arrays.sort(arr, (a, b) -> Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim())));
                int length = arr.length;
                // A single value gives no range and falls through to "". Example:
                // "710000000,99,100" sorts to 99, 100, 710000000 and returns "99-710000000". With
                // two or more tokens, a non-numeric one makes parseLong throw, and the catch turns
                // that into "".
                if (length > 1) {
                    StringBuilder splitBuilder = new StringBuilder();
                    splitBuilder.append(arr[0]);
                    splitBuilder.append("-");
                    splitBuilder.append(arr[length - 1]);
                    AnrTracer.exit(15331);
                    return splitBuilder.toString();
                }
            }
        } catch (Exception e) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        AnrTracer.exit(15331);
        return "";
    }

    /**
     * 取 /proc/gpufreq/gpufreq_opp_dump 里面 freq 数值
     * 格式：最小值-最大值
     */
    private static String getGpuFreqFromOppDump() {
        AnrTracer.enter(15329);
        StringBuilder builder = new StringBuilder("");
        File gpuFreqFile = new File("/proc/gpufreq/gpufreq_opp_dump");

        // An absent file returns the still-empty builder.
        if (!gpuFreqFile.exists()) {
            String empty = builder.toString();
            AnrTracer.exit(15329);
            return empty;
        }
        BufferedReader reader = null;
        try {
            List<Integer> list = new ArrayList<>();
            reader = new BufferedReader(new FileReader(gpuFreqFile));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Each line is searched for "freq", whitespace, "=", whitespace and then digits,
                // with group 2 as the number, so a line holding "freq = 850000" adds 850000. Only
                // the first match in a line counts, and at least one whitespace character must
                // stand on each side of "=".
                Matcher matcher = Pattern.compile("(freq)\\s+=\\s+(\\d+)").matcher(line);
                if (matcher.find()) {
                    // Integer.valueOf throws for digits above Integer.MAX_VALUE, and the catch
                    // then leaves the result "".
                    list.add(Integer.valueOf(matcher.group(2)));
                }
            }
            int length = list.size();
            // Fewer than two matches give no range; otherwise sorting puts the minimum first and
            // the maximum last.
            if (length > 1) {
                Collections.sort(list);
                int min = list.get(0);
                int max = list.get(length - 1);
                builder.append(min);
                builder.append("-");
                builder.append(max);
                AnrTracer.exit(15329);
                return builder.toString();
            }
            reader.close();
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        // The builder is filled only in the branch that returns above, so this always returns "".
        String range = builder.toString();
        AnrTracer.exit(15329);
        return range;
    }

    /**
     * GPU频率 格式：最小值-最大值
     */
    private static String getDevfreqGpuRange() {
        AnrTracer.enter(15327);
        File minFreqFile = new File("/sys/class/devfreq/gpufreq/min_freq");
        File maxFreqFile = new File("/sys/class/devfreq/gpufreq/max_freq");

        // Both files must exist, otherwise this source is skipped with "". Whether they can be
        // read is left to readFreqRange, which yields "" when opening fails.
        if (minFreqFile.exists() && maxFreqFile.exists()) {
            String range = readFreqRange(minFreqFile, maxFreqFile);
            AnrTracer.exit(15327);
            return range;
        }
        AnrTracer.exit(15327);
        return "";
    }


    /**
     * GPU频率 格式：最小值-最大值
     */
    private static String getKgslDevfreqRange() {
        AnrTracer.enter(15326);
        File minFreqFile = new File("/sys/class/kgsl/kgsl-3d0/devfreq/min_freq");
        File maxFreqFile = new File("/sys/class/kgsl/kgsl-3d0/devfreq/max_freq");

        // Same existence rule as the generic devfreq source, applied to the kgsl-3d0 devfreq
        // files.
        if (minFreqFile.exists() && maxFreqFile.exists()) {
            String range = readFreqRange(minFreqFile, maxFreqFile);
            AnrTracer.exit(15326);
            return range;
        }
        AnrTracer.exit(15326);
        return "";
    }

    /**
     * GPU时钟频率 格式：最小值-最大值
     */
    private static String getGpuSysfsClockRange() {
        AnrTracer.enter(15328);
        File minFreqFile = new File("/sys/devices/platform/gpusysfs/gpu_min_clock");
        File maxFreqFile = new File("/sys/devices/platform/gpusysfs/gpu_max_clock");

        // Both clock files must exist; an empty string sends getGpuFrequency on to the OPP dump.
        if (minFreqFile.exists() && maxFreqFile.exists()) {
            String range = readFreqRange(minFreqFile, maxFreqFile);
            AnrTracer.exit(15328);
            return range;
        }
        AnrTracer.exit(15328);
        return "";
    }

    /**
     * Mali设备上 /sys/module/mali/parameters/mali_dvfs 取 最小数值 最大数值
     * 格式：最小值-最大值
     */
    private static String getMaliDvfsFrequencies() {
        AnrTracer.enter(15330);
        StringBuilder builder = new StringBuilder("");
        File dvfsFile = new File("/sys/module/mali/parameters/mali_dvfs");

        if (!dvfsFile.exists()) {
            String empty = builder.toString();
            AnrTracer.exit(15330);
            return empty;
        }
        BufferedReader reader = null;
        try {
            List<Integer> list = new ArrayList<>();
            reader = new BufferedReader(new FileReader(dvfsFile));
            String line;
            StringBuffer buffer = new StringBuffer("");
            // Lines are joined without a separator before the content is split on commas.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }

            if (!TextUtils.isEmpty(buffer)) {
                String str = buffer.toString().trim();
                String[] arr = str.split(",");
                for (int i = 0; i < arr.length; i++) {
                    // Tokens are parsed untrimmed, so the content must be plain comma-separated
                    // integers. A token such as " 200" or "abc" throws NumberFormatException, and
                    // the catch leaves the result "".
                    int value = Integer.valueOf(arr[i]);
                    list.add(value);
                }
            }

            int length = list.size();
            // Example: "400,100,266" sorts to [100, 266, 400] and returns "100-400"; a lone value
            // gives "".
            if (length > 1) {
                Collections.sort(list);
                int min = list.get(0);
                int max = list.get(length - 1);
                builder.append(min);
                builder.append("-");
                builder.append(max);
                AnrTracer.exit(15330);
                return builder.toString();
            }
            reader.close();
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached only when no range was built, so this is "".
        String range = builder.toString();
        AnrTracer.exit(15330);
        return range;
    }

    @android.annotation.TargetApi(17)
    public static String getGlRenderer() {
        AnrTracer.enter(15323);
        String result = "";
        try {
            // A 16x16 offscreen surface is built through EglDisplay and swapped. getCurrentGl10
            // then checks on its own whether a context is current on this thread.
            EglDisplay display = new EglDisplay.Builder().build();
            ResourceHandle handle = display.createOffscreenSurface(16, 16);
            display.swapBuffers(handle);
            GL10 gl10 = getCurrentGl10();
            if (gl10 != null) {
                // On this success path the renderer string is read first, and the display is then
                // torn down before returning.
                result = gl10.glGetString(GL10.GL_RENDERER);
                display.terminate();
                AnrTracer.exit(15323);
                return result;
            }
            // With no current context, the display is torn down and "" is returned; any exception
            // along the way also yields "".
            display.isValidSurface(handle);
            display.terminate();
        } catch (Exception e) {
        }
        AnrTracer.exit(15323);
        return "";
    }

    private static GL10 getCurrentGl10() {
        AnrTracer.enter(15324);
        // EGL reports EGL_NO_CONTEXT when no context is current on the calling thread. That case
        // and null both give null, so getGlRenderer skips glGetString.
        EGLContext eglContext = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
        if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
            AnrTracer.exit(15324);
            return null;
        }
        // The context's GL object is cast to GL10 so that glGetString can be called on it.
        GL10 gl10 = (GL10) eglContext.getGL();
        AnrTracer.exit(15324);
        return gl10;
    }

    public static String getGlEsVersion(Context context) {
        AnrTracer.enter(15322);
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(
                        Context.ACTIVITY_SERVICE);
        String version = "";
        // With no ActivityManager the result stays ""; otherwise it is the GLES version string
        // from the device configuration, such as "3.2".
        if (activityManager != null) {
            version = activityManager
                    .getDeviceConfigurationInfo()
                    .getGlEsVersion();
        }
        AnrTracer.exit(15322);
        return version;
    }

    public static int getSdkVersion() {
        AnrTracer.enter(15333);
        // Reads the platform API level of the running device.
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        AnrTracer.exit(15333);
        return sdkInt;
    }

}
