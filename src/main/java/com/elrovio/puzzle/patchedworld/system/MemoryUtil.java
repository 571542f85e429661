/*
 * Reports device memory and sorts a memory size into tiers. getMemoryUsage asks ActivityManager
 * for available and total memory and formats them as "available/total". getTotalMemoryMb parses
 * the first line of /proc/meminfo and caches the megabyte value in a static field. The is*Memory
 * checks compare a given size against fixed thresholds. The memoryInfo object and the builder are
 * static and reused by every getMemoryUsage call.
 */
package com.elrovio.puzzle.patchedworld.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtil {

    private static final String TAG = "Debug_MemoryUtil";

    /**
     * Refilled in place by getMemoryInfo on each call instead of being reallocated.
     */
    private static ActivityManager.MemoryInfo memoryInfo;

    private static final StringBuilder builder;

    static {
        AnrTracer.enter(6362);
        memoryInfo = new ActivityManager.MemoryInfo();
        builder = new StringBuilder();
        AnrTracer.exit(6362);
    }

    public static String getMemoryUsage() {
        AnrTracer.enter(6361);
        ActivityManager manager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        manager.getMemoryInfo(memoryInfo);

        // The shared builder is emptied first so that text from the previous call does not carry
        // over.
        builder.delete(0, builder.length());

        final String available = Formatter.formatFileSize(AppContextHolder.getContext(), memoryInfo.availMem);
        final String total = Formatter.formatFileSize(AppContextHolder.getContext(), memoryInfo.totalMem);
        builder.append(available).append("/").append(total);
        String usage = builder.toString();
        AnrTracer.exit(6361);
        return usage;
    }

    /**
     * Zero means the value has not been read yet or the read failed. Only a positive value
     * short-circuits later calls, so a failed read is retried on the next call.
     */
    private static int cachedTotalMb;

    /**
     * 获取总内存 单位：MB
     */
    public static int getTotalMemoryMb() {
        AnrTracer.enter(6360);
        if (cachedTotalMb > 0) {
            AnrTracer.exit(6360);
            return cachedTotalMb;
        }

        String memTotalFile = "/proc/meminfo";
        String str = null;
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader(memTotalFile), 8);
            str = reader.readLine();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        } catch (RuntimeException | Error throwable) {
            AnrTracer.exit(6360);
            throw throwable;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException localIOException) {
                    localIOException.printStackTrace();
                }
            }
        }

        int memory = 0;
        if (str != null) {
            // The number is taken from between the first colon and the first 'k'. For "MemTotal:
            // 3072000 kB" that gives 3072000 KB, and 3072000 / 1024 = 3000 MB is cached.
            memory = Integer.parseInt(str.substring(str.indexOf(':') + 1, str.indexOf('k')).trim());
            Debug.e(TAG, ">>>total memory=" + memory + "KB");
        }
        cachedTotalMb = memory / 1024;
        AnrTracer.exit(6360);
        return cachedTotalMb;
    }

    /**
     * 是否是低端机
     */
    public static boolean isLowMemory(int memorySize) {
        AnrTracer.enter(6356);
        // Below KitKat every size counts as low. On later versions, a size under 1024 is low.
        boolean low = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || (memorySize < 1024);
        AnrTracer.exit(6356);
        return low;
    }

    /**
     * 中端机
     */
    public static boolean isMidMemory(int memorySize) {
        AnrTracer.enter(6357);
        // Mid covers sizes from 1024 to 1535 on KitKat or later. Sizes from 1536 through 2048
        // match neither mid nor high.
        boolean mid = !isLowMemory(memorySize) && memorySize < 1536;
        AnrTracer.exit(6357);
        return mid;
    }

    /**
     * 高端机
     */
    public static boolean isHighMemory(int memorySize) {
        AnrTracer.enter(6358);
        boolean high = memorySize > 2048;
        AnrTracer.exit(6358);
        return high;
    }

    /**
     * 旗舰机
     */
    public static boolean isFlagshipMemory(int memorySize) {
        AnrTracer.enter(6359);
        // Any size above 3072 is also above 2048, so a flagship size always passes isHighMemory as
        // well.
        boolean flagship = memorySize > 3072;
        AnrTracer.exit(6359);
        return flagship;
    }
}
