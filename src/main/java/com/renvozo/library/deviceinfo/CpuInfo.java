/*
 * Reads CPU details from sysfs files, /proc/cpuinfo and the platform build constants. Features and
 * hardware come from one pass over /proc/cpuinfo and are cached in fields; that pass runs lazily
 * while the cached value is blank. The frequency range and the governor are read fresh on each
 * call. Each public method wraps its work in AnrTracer.begin/end with its own id. Read failures
 * fall back to 0 or an empty string instead of throwing.
 */
package com.renvozo.library.deviceinfo;

import android.os.Build;

import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public final class CpuInfo {
    /**
     * Holds the text after the first colon of the last matching line, leading space included.
     * Blank means not yet parsed, so a device without such a line reparses on every call.
     */
    private String features = "";
    private String hardware = "";

    /**
     * Reads the max and min frequency of cpu0; returns {min, max}, a value that could not be read stays 0.
     */
    @WorkerThread
    @NotNull
    public final Float[] getCpuFreqRange() {
        AnrTracer.begin(55039);
        File maxFile = new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        File minFile = new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
        float maxFreq = 0.0f;
        float minFreq = 0.0f;
        BufferedReader brMax = null;
        BufferedReader brMin = null;
        try {
            Charset defaultCharset = Charsets.UTF_8;
            InputStreamReader maxStreamReader = new InputStreamReader(new FileInputStream(maxFile), defaultCharset);
            brMax = (Object) maxStreamReader instanceof BufferedReader
                    ? (BufferedReader) (Object) maxStreamReader
                    : new BufferedReader(maxStreamReader, 8192);
            // Both files are opened before either is read, so a missing min file leaves max at 0
            // as well.
            InputStreamReader minStreamReader = new InputStreamReader(new FileInputStream(minFile), defaultCharset);
            brMin = (Object) minStreamReader instanceof BufferedReader
                    ? (BufferedReader) (Object) minStreamReader
                    : new BufferedReader(minStreamReader, 8192);
            // A null line from an empty file throws here; the catch then keeps the value at 0.
            String maxLine = brMax.readLine();
            Intrinsics.checkExpressionValueIsNotNull(maxLine, "maxBr.readLine()");
            // Example: a reading of 1800000 becomes 1800, then 1.8; a reading already below 100 is
            // kept as is.
            maxFreq = Float.parseFloat(maxLine);
            // scale the reading down by 1000 until it is below 100
            while (maxFreq >= 100) {
                maxFreq /= 1000.0f;
            }
            String minLine = brMin.readLine();
            Intrinsics.checkExpressionValueIsNotNull(minLine, "minBr.readLine()");
            minFreq = Float.parseFloat(minLine);
            while (minFreq >= 100) {
                minFreq /= 1000.0f;
            }
        } catch (Exception e) {
            // keep the values read so far
        } finally {
            try {
                if (brMin != null) {
                    brMin.close();
                }
                if (brMax != null) {
                    brMax.close();
                }
            } catch (IOException e) {
            }
            AnrTracer.end(55039);
        }
        // The order is min first, then max, which is the reverse of the reading order above.
        return new Float[]{minFreq, maxFreq};
    }

    private final String parseCpuInfo() {
        try {
            AnrTracer.begin(55034);
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader("/proc/cpuinfo"));
                // Every line is scanned and later matches overwrite earlier ones. The match is
                // case-sensitive and can fall anywhere in the line.
                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                    if (StringsKt.contains(readLine, "Features", false)) {
                        // get(1) throws on a line with no colon; the catch then ends the scan and
                        // keeps the values found so far.
                        this.features = StringsKt.split(readLine, new String[]{":"}, false, 0).get(1);
                    } else if (StringsKt.contains(readLine, "Hardware", false)) {
                        this.hardware = StringsKt.split(readLine, new String[]{":"}, false, 0).get(1);
                    }
                }
            } catch (Exception e) {
                // keep whatever was parsed so far
            } finally {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                AnrTracer.end(55034);
            }
            // The result is always empty; callers read the fields instead.
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @WorkerThread
    @NotNull
    public final String getFeatures() {
        AnrTracer.begin(55036);
        // The first call fills both cached fields, so a later getHardware skips the parse unless
        // hardware stayed blank.
        if (StringsKt.isBlank(this.features)) {
            parseCpuInfo();
        }
        String features = this.features;
        AnrTracer.end(55036);
        return features;
    }

    @WorkerThread
    @NotNull
    public final String getGovernor() {
        AnrTracer.begin(55038);
        File gov = new File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_governor");
        // A missing or unreadable file returns "" without opening it.
        if (gov.exists() && gov.canRead()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(gov));
                String readLine = bufferedReader.readLine();
                Intrinsics.checkExpressionValueIsNotNull(readLine, "governorBr.readLine()");
                // The finally closes the reader and ends the trace before this value is returned.
                return readLine;
            } catch (Exception e) {
                // fall back to an empty governor
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
                AnrTracer.end(55038);
            }
            return "";
        }
        // This path needs its own end call because the finally covers only the readable-file
        // branch.
        AnrTracer.end(55038);
        return "";
    }

    @WorkerThread
    @NotNull
    public final String getHardware() {
        AnrTracer.begin(55037);
        if (StringsKt.isBlank(this.hardware)) {
            parseCpuInfo();
        }
        String hardware = this.hardware;
        AnrTracer.end(55037);
        return hardware;
    }

    public final String getBuildHardware() {
        AnrTracer.begin(55035);
        // Unlike getHardware, this reads the build constant rather than /proc/cpuinfo and caches
        // nothing.
        String buildHardware = Build.HARDWARE;
        AnrTracer.end(55035);
        return buildHardware;
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
