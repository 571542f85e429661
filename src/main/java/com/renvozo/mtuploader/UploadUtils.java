/*
 * Static helpers shared by the upload managers: a lock-guarded list of pending beans, a lazily
 * created file recorder, and classification of result codes. QnUploadManager's cancel checker
 * consumes the pending list through removeBeanIfPresent. Adding a bean here therefore makes its
 * running upload see a cancellation once. recordBean deletes the recorder entries a bean would
 * have under both the "qiniu" and "meitu" key prefixes.
 */
package com.renvozo.mtuploader;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UploadUtils {

    private static final String LOG_TAG = "MtUploadUtils";

    private static final int TOKEN_EXPIRED_CODE = 401;

    private static final Object BEAN_LOCK;
    private static final List<MtUploadBean> pendingBeans;

    /**
     * Returns true only when the bean was in the list and has now been removed, matched by equals;
     * an empty list short-circuits to false.
     */
    public static boolean removeBeanIfPresent(MtUploadBean bean) {
        AnrTracer.enter(55831);
        try {
            synchronized (BEAN_LOCK) {
                if (!pendingBeans.isEmpty()) {
                    return pendingBeans.remove(bean);
                }
                return false;
            }
        } finally {
            AnrTracer.exit(55831);
        }
    }

    /**
     * Same removal as removeBeanIfPresent, with the result discarded.
     */
    public static void removeBean(MtUploadBean bean) {
        AnrTracer.enter(55832);
        try {
            synchronized (BEAN_LOCK) {
                if (!pendingBeans.isEmpty()) {
                    pendingBeans.remove(bean);
                }
            }
        } finally {
            AnrTracer.exit(55832);
        }
    }

    /**
     * Adds each bean not already present by equals, so repeats within the argument or against the
     * list are skipped.
     */
    public static void addPendingBeans(List<MtUploadBean> pending) {
        AnrTracer.enter(55830);
        try {
            synchronized (BEAN_LOCK) {
                for (MtUploadBean bean : pending) {
                    if (!pendingBeans.contains(bean)) {
                        pendingBeans.add(bean);
                    }
                }
            }
        } finally {
            AnrTracer.exit(55830);
        }
    }

    public static void addPendingBean(MtUploadBean pending) {
        AnrTracer.enter(55829);
        try {
            synchronized (BEAN_LOCK) {
                if (!pendingBeans.contains(pending)) {
                    pendingBeans.add(pending);
                }
            }
        } finally {
            AnrTracer.exit(55829);
        }
    }

    /**
     * Guards recorder creation separately from BEAN_LOCK, so pending-list calls never wait on file
     * setup.
     */
    private static final Object RECORDER_LOCK;
    private static volatile com.qiniu.android.storage.Recorder recorder;

    static {
        AnrTracer.enter(55838);
        BEAN_LOCK = new Object();
        pendingBeans = new ArrayList<MtUploadBean>();
        RECORDER_LOCK = new Object();
        AnrTracer.exit(55838);
    }

    static void recordBean(MtUploadBean bean) {
        AnrTracer.enter(55836);
        // Creates the recorder on demand. If creation failed it stays null and no entries are
        // deleted.
        if(recorder == null) {
            getRecorder();
        }
        if(recorder != null) {
            // Deletes the entries under both prefixes, matching the keys the QnUploadManager and
            // MeituUploadManager generators build for the same bean.
            recorder.del(UploadKeyGenerator.buildKey(QnUploadManager.PLATFORM_QINIU, bean));
            recorder.del(UploadKeyGenerator.buildKey(MeituUploadManager.PLATFORM_MEITU, bean));
        }
        AnrTracer.exit(55836);
    }

    static void recordBeans(List<MtUploadBean> beans) {
        AnrTracer.enter(55837);
        // A null or empty list does nothing.
        if(beans != null && !beans.isEmpty()) {
            for(MtUploadBean bean : beans) {
                recordBean(bean);
            }
        }
        AnrTracer.exit(55837);
    }

    public static com.qiniu.android.storage.Recorder getRecorder() {
        AnrTracer.enter(55835);
        try {
            // Double-checked creation. The volatile field lets the outer check skip the lock once
            // the recorder is set, and the inner check stops two threads from both creating one.
            if (recorder == null) {
                synchronized (RECORDER_LOCK) {
                    if (recorder == null) {
                        try {
                            // Records go in a QiniuAndroid folder under the application's files
                            // directory.
                            String recorderDir = BaseApplication.getApplication().getFilesDir() + "/QiniuAndroid";
                            Logger2.debug(LOG_TAG, "recorderDir:" + recorderDir);
                            recorder = new com.qiniu.android.storage.persistent.FileRecorder(recorderDir);
                        } catch (IOException e) {
                            Logger2.logThrowable(LOG_TAG, e);
                        }
                    }
                }
            }
            return recorder;
        } finally {
            AnrTracer.exit(55835);
        }
    }

    public static boolean isNetworkError(int code) {
        AnrTracer.enter(55833);
        boolean networkError;
        // Only these five codes count as network errors; any other code, including an HTTP status,
        // returns false.
        switch (code) {
            case -1:
            case -1001:
            case -1003:
            case -1004:
            case -1005:
                networkError = true;
                break;
            default:
                networkError = false;
        }
        AnrTracer.exit(55833);
        return networkError;
    }

    public static boolean isTokenExpired(int code) {
        AnrTracer.enter(55834);
        // Only status 401 is treated as an expired token.
        boolean expired = code == TOKEN_EXPIRED_CODE;
        AnrTracer.exit(55834);
        return expired;
    }
}
