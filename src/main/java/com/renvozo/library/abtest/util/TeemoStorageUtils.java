/*
 * Holds directory and file-name constants, and builds the path of a hidden ".teemo" directory
 * under the external storage root. Each lookup step turns an unmounted storage state or an
 * exception into null or false.
 */
package com.renvozo.library.abtest.util;

import android.os.Environment;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;

/**
 * 存储路径工具.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TeemoStorageUtils {
    public static final String DIR_TEEMO_TEST = "teemo_test";
    public static final String EXT_MO = ".mo";
    public static final String DIR_INTERNAL_TEST = "internal_test";
    public static final String DIR_IMMEDIATE_DEBUG = "immediate_debug";
    /**
     * Names are built from a base plus EXT_MO, giving "TeemoPrefs.mo" here.
     */
    public static final String FILE_TEEMO_PREFS = "TeemoPrefs" + EXT_MO;
    public static final String FILE_SHARE_PREFS = "SharePrefs" + EXT_MO;
    public static final String EXT_LOG = ".log";

    public static String getTeemoDir() {
        AnrTracer.enter(50605);
        String dir = getExternalStorageDir();
        if (dir == null || dir.length() == 0) {
            AnrTracer.exit(50605);
            return null;
        }
        // For a root of "/sdcard" this gives "/sdcard/.teemo"; the directory is not created or
        // checked.
        String teemoDir = dir + File.separator + ".teemo";
        AnrTracer.exit(50605);
        return teemoDir;
    }

    public static String getExternalStorageDir() {
        AnrTracer.enter(50606);
        try {
            // Checked first so that unmounted storage yields null instead of a path that cannot be
            // used.
            if (!isExternalStorageMounted()) {
                AnrTracer.exit(50606);
                return null;
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            AnrTracer.exit(50606);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.exit(50606);
            return null;
        }
    }

    public static boolean isExternalStorageMounted() {
        AnrTracer.enter(50607);
        try {
            // Only MEDIA_MOUNTED counts; a read-only mount (MEDIA_MOUNTED_READ_ONLY) returns
            // false.
            boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            AnrTracer.exit(50607);
            return mounted;
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.exit(50607);
            return false;
        }
    }
}
