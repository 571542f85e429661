/*
 * Reads cpu0's minimum, maximum and current clock frequency from the kernel's cpufreq sysfs files,
 * with one public getter per file and each getter passing its path to a single helper that parses
 * the file's first line as an int. Any failure is logged and turned into 0, so callers cannot tell
 * a read error from a zero reading.
 */
package com.elrovio.util;

import com.renvozo.library.util.Debug.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CpuFrequencyReader {
    /**
     * Only cpu0 is read; the two cpuinfo_ files hold the hardware limits and scaling_cur_freq
     * holds the current frequency, all in kHz as cpufreq reports them.
     */
    private static final String MAX_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
    private static final String MIN_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq";
    private static final String CUR_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq";

    private static int readFreqFromFile(String filePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4950);
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        int freq = 0;
        try {
            fileReader = new FileReader(filePath);
            bufferedReader = new BufferedReader(fileReader);
            // An empty file makes readLine return null, so trim throws; that case, a missing file
            // and non-numeric text are all caught below and leave freq at 0.
            String line = bufferedReader.readLine().trim();
            freq = Integer.parseInt(line);
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            // Each close has its own try, so if the first close fails the second still runs.
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException e) {
                Debug.a0(e);
            }
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                Debug.a0(e);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(4950);
        }
        return freq;
    }

    public static int getCurrentFreq() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4949);
        int freq = readFreqFromFile(CUR_FREQ_PATH);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4949);
        return freq;
    }

    public static int getMaxFreq() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4947);
        int freq = readFreqFromFile(MAX_FREQ_PATH);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4947);
        return freq;
    }

    public static int getMinFreq() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4948);
        int freq = readFreqFromFile(MIN_FREQ_PATH);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4948);
        return freq;
    }
}
