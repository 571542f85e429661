/*
 * Finds the current process name by reading /proc/<pid>/cmdline once and caches both the pid and
 * the name in static fields. openReader lifts StrictMode's disk-read restriction on the calling
 * thread only while the file is opened, then restores the previous policy. When an IOException
 * occurs, null is returned and not cached, so the next call reads the file again.
 */
package f.k.g0.e.device;

import android.os.StrictMode;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Gets the application process name.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ProcessName {
    private ProcessName() {
    }

    private static String processName;
    private static int pid;

    static {
        AnrTracer.enter(53088);
        processName = null;
        pid = 0;
        AnrTracer.exit(53088);
    }

    @Nullable
    public static String getProcessName() {
        AnrTracer.enter(53085);
        if (processName == null) {
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }
            processName = readCmdline(pid);
        }
        String result = processName;
        AnrTracer.exit(53085);
        return result;
    }

    @Nullable
    private static String readCmdline(int pid) {
        AnrTracer.enter(53086);
        // A pid of zero or less yields null without touching the file.
        if (pid <= 0) {
            AnrTracer.exit(53086);
            return null;
        }

        BufferedReader reader = null;
        try {
            reader = openReader("/proc/" + pid + "/cmdline");
            // cmdline separates arguments with NUL characters, and trim strips trailing NULs
            // because it removes every character up to U+0020.
            return reader.readLine().trim();
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            AnrTracer.exit(53086);
        }
        return null;
    }

    private static BufferedReader openReader(String filename) throws IOException {
        AnrTracer.enter(53087);
        BufferedReader reader;
        // The restore sits in finally, so the old policy comes back even if opening the file
        // throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        try {
            reader = new BufferedReader(new FileReader(filename));
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
            AnrTracer.exit(53087);
        }
        return reader;
    }
}
