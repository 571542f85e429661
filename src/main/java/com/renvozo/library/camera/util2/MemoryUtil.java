/*
 * Reads the total RAM size once from the first line of /proc/meminfo, caches it in kilobytes in a
 * static field and returns it in megabytes. The class lock makes concurrent first callers read the
 * file only once.
 */
package com.renvozo.library.camera.util2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtil {
    private static final String TAG = "MTCSDCardUtil";
    private static long totalMemoryKb = 0;

    public static long getTotalMemoryMb() {
        synchronized (MemoryUtil.class) {
            // Zero means not read yet; if reading fails the value stays 0, the call returns 0, and
            // the next call tries again.
            if (totalMemoryKb == 0) {
                BufferedReader localBufferedReader = null;
                String str = null;
                try {
                    localBufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
                    str = localBufferedReader.readLine();//读取meminfo第一行，系统总内存大小
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (localBufferedReader != null) {
                        try {
                            localBufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (str != null) {
                    int begin = str.indexOf(':');
                    // Takes the text between the colon and the first 'k': "MemTotal:  3882100 kB"
                    // gives "3882100". The parse is outside the try, so a line in another format
                    // throws to the caller.
                    int end = str.indexOf('k');
                    str = str.substring(begin + 1, end).trim();
                    totalMemoryKb = Integer.parseInt(str);
                    CameraLogger.debug(TAG, ">>>total memory=" + totalMemoryKb);
                }

            }
            // Integer division truncates: 3882100 kB gives 3791 MB.
            return totalMemoryKb / 1024;
        }
    }
}
