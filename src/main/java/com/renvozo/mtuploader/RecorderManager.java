/*
 * Deletes the recorder files cached under the external cache directory plus "/QiniuAndroid",
 * either all of them or only the expired ones, and logs how many milliseconds the deletion took.
 * isExpired treats a file as expired once its last-modified time is more than 48 hours old.
 */
package com.renvozo.mtuploader;

import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtuploader.util.FileUtil;
import com.renvozo.mtuploader.util.Logger2;

import java.io.File;
import java.util.Date;

/**
 * desc: 管理七牛的缓存文件
 *
 */
public class RecorderManager {

    private static final String TAG = "MtRecorderManager";
    private static final String QINIU_DIR_SUFFIX = "/QiniuAndroid";
    /**
     * Computed once, when the class initializes; if getExternalCacheDir returns null, string
     * concatenation gives "null/QiniuAndroid".
     */
    private static final String recorderDir = BaseApplication.getApplication().getExternalCacheDir() + QINIU_DIR_SUFFIX;
    private static final String CLEAR_EXPIRED_COST_MESSAGE = "clear expired recorders cost:";
    private static final String CLEAR_ALL_COST_MESSAGE = "cleaer all the recorders cost:";
    /**
     * 1000 * 60 * 60 * 48 = 172,800,000 ms.
     */
    private static final long EXPIRE_MILLIS = 1000 * 60 * 60 * 48L; // 两天

    public static void clearRecorders(boolean isOnlyClearExpired) {
        long start = System.currentTimeMillis();
        FileUtil.deleteFiles(recorderDir, isOnlyClearExpired);
        String messageStr = isOnlyClearExpired ? CLEAR_EXPIRED_COST_MESSAGE + String.valueOf(System.currentTimeMillis() - start) :
                CLEAR_ALL_COST_MESSAGE + String.valueOf(System.currentTimeMillis() - start);

        Logger2.debug(TAG, messageStr);
    }

    public static boolean isExpired(File file) {
        Date now = new Date();
        // A file last modified 49 hours ago gives lastModified + 48h < now, so it is expired; a
        // missing file has lastModified 0 and also counts as expired.
        return file.lastModified() + EXPIRE_MILLIS < now.getTime();
    }
}
