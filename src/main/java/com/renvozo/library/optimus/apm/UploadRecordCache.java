/*
 * Keeps a process-wide record of started uploads so they can all be stopped once recording is
 * enabled. initialize turns recording on only on a 2G link without Wi-Fi. recordUpload adds an
 * entry and starts the upload, and removeRecord takes one entry out. setEnabled(true) stops every
 * recorded upload. The flag is volatile and the list is guarded by its own monitor, so callers on
 * different threads share one state.
 */
package com.renvozo.library.optimus.apm;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.mtuploader.MtUploadManager;
import com.renvozo.mtuploader.bean.MtUploadBean;

import java.util.LinkedList;
import java.util.List;

public class UploadRecordCache {
    private static class UploadRecord {
        String file;
        String uploadKey;

        UploadRecord(String file, String uploadKey) {
            this.file = file;
            this.uploadKey = uploadKey;
        }
    }

    private static volatile boolean enabled; // 是否记录

    /**
     * Every read or write of this list happens inside synchronized (records).
     */
    private static final List<UploadRecord> records;

    static {
        AnrTracer.enter(55434);
        enabled = false;
        records = new LinkedList<UploadRecord>();
        AnrTracer.exit(55434);
    }

    public static boolean shouldUpload(boolean upload) {
        AnrTracer.enter(55432);
        // upload=false always returns true; upload=true returns true only while recording is
        // disabled.
        boolean result = !upload || !enabled;
        AnrTracer.exit(55432);
        return result;
    }

    // 初始化时，是否启用
    public static void initialize(Context context) {
        AnrTracer.enter(55428);
        // 不处于wifi下，并处于2g下
        boolean isWifiConnected = NetworkUtil.isWifiConnected(context);
        boolean is2GConnected = NetworkUtil.is2GConnected(context);
        // For example, a 2G connection without Wi-Fi gives true, and a Wi-Fi connection gives
        // false whatever else holds.
        enabled = !isWifiConnected && is2GConnected;
        AnrTracer.exit(55428);
    }

    public static void setEnabled(boolean flag) {
        AnrTracer.enter(55429);
        enabled = flag;
        // Enabling stops every recorded upload at once. Disabling only clears the flag, because
        // flushRecords returns early.
        flushRecords();
        AnrTracer.exit(55429);
    }

    public static void removeRecord(boolean record, String file, String uploadKey) {
        AnrTracer.enter(55431);
        if (file == null || uploadKey == null) {
            AnrTracer.exit(55431);
            return;
        }
        if (!record) {
            AnrTracer.exit(55431);
            return;
        }

        synchronized (records) {
            // Only the first entry whose file and key both match is removed; any duplicate entries
            // stay.
            for (int i = 0; i < records.size(); i++) {
                UploadRecord r = records.get(i);
                if (r != null) {
                    if (file.equals(r.file) &&
                            uploadKey.equals(r.uploadKey)) {
                        records.remove(i);
                        break;
                    }
                }
            }
        }
        AnrTracer.exit(55431);
    }

    public static void recordUpload(boolean record, MtUploadBean bean) {
        AnrTracer.enter(55430);
        String file = bean.getFile();
        // A null file returns without starting the upload at all.
        if (file == null) {
            AnrTracer.exit(55430);
            return;
        }

        if (!record) {
            MtUploadManager.startUpload(bean);
            AnrTracer.exit(55430);
            return;
        }
        synchronized (records) {
            // The entry is added before the upload starts, so it already exists once the upload is
            // running. With record false, the upload starts with no entry.
            records.add(new UploadRecord(file, bean.getUploadKey()));
        }

        MtUploadManager.startUpload(bean);
        AnrTracer.exit(55430);
    }

    private static void flushRecords() {
        AnrTracer.enter(55433);
        if (!enabled) {
            AnrTracer.exit(55433);
            return;
        }

        synchronized (records) {
            for (int i = 0; i < records.size(); i++) {
                UploadRecord r = records.get(i);
                if (r != null) {
                    // Entries are stopped but kept in the list; only removeRecord takes them out.
                    MtUploadManager.stopUpload(r.uploadKey, r.file);
                }
            }
        }
        AnrTracer.exit(55433);
    }
}
