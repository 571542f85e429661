/*
 * Two static helpers: one creates a directory path along with any missing parents, and one reads
 * the device's total memory in whole megabytes from the first line of /proc/meminfo. Each method
 * brackets its work with AnrTracer.enter and exit under its own id, and calls exit on every way
 * out, including early returns and rethrows.
 */
package com.elrovio.puzzle.patchedworld.system;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileUtil {

    private static final String TAG;

    static {
        AnrTracer.enter(39894);
        TAG = FileUtil.class.getSimpleName();
        AnrTracer.exit(39894);
    }

    public static void createDirectory(String directory) {
        AnrTracer.enter(39892);
        try {
            // A null or empty path returns without touching the file system. The result of mkdirs
            // is not checked, and any exception is logged and swallowed, so the caller gets no
            // result either way.
            if (TextUtils.isEmpty(directory)) {
                AnrTracer.exit(39892);
                return;
            }
            File file = new File(directory);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            Debug.p(TAG, e);
        }
        AnrTracer.exit(39892);
    }

    /**
     * 读取系统总内存 单位：MB
     */
    public static int readTotalMemory() {
        AnrTracer.enter(39893);
        String memTotal;
        String memTotalFile = "/proc/meminfo";
        BufferedReader reader = null;
        int total = 0;
        try {
            reader = new BufferedReader(new FileReader(memTotalFile), 8192);
            // Only the first line is read. For "MemTotal:  2048000 kB", removing the colon, the
            // label, the unit and the spaces leaves "2048000", which becomes 2000 MB after integer
            // division by 1024.
            memTotal = reader.readLine();
            memTotal = memTotal.trim();
            memTotal = memTotal.replace(":", "");
            memTotal = memTotal.replace("MemTotal", "");
            memTotal = memTotal.replace("kB", "");
            memTotal = memTotal.replace(" ", "");
            total = Integer.valueOf(memTotal); // kb
            total = total / 1024; // mb
        } catch (IOException e) {
            // After an I/O failure, total stays 0 and is returned as is.
            e.printStackTrace();
        } catch (RuntimeException | Error throwable) {
            AnrTracer.exit(39893);
            throw throwable;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        AnrTracer.exit(39893);
        return total;
    }

}
