/*
 * Downloads one file and, on completion, delivers it to a set of appended tasks before finishing
 * itself. When a download succeeds, onDownloaded first copies or unzips the file for each appended
 * task whose destination differs. Then finishDownload unzips for this task when needUnzip is set
 * and notifies observers of success or failure. Appended tasks only receive the file; their own
 * callbacks are not invoked here.
 */
package com.elrovio.material.download.task;

import com.elrovio.material.DownloadException;
import com.elrovio.material.DownloadTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;

import material.files.MaterialFiles;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AppendDownloadTask extends ObservableDownloadTask {

    /**
     * Filled through the live set returned by getAppendDownloadTasks. As a CopyOnWriteArraySet it
     * drops equal duplicates, and the loop in copyToAppendTargets walks a snapshot.
     */
    private final CopyOnWriteArraySet<AppendDownloadTask> appendDownloadTasks;
    private final boolean needUnzip;
    private final String unzipPath;

    /**
     * Turns a null argument into a NullPointerException via Kotlin's Intrinsics, so both
     * constructors reject a null url or target path before the superclass sees it.
     */
    static private String checkNotNull(String value) {
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }

    public AppendDownloadTask(String downloadUrl, String targetPath, boolean needUnzip, String unzipPath) {
        super(checkNotNull(downloadUrl), checkNotNull(targetPath));
        this.needUnzip = needUnzip;
        this.unzipPath = unzipPath;
        appendDownloadTasks = new CopyOnWriteArraySet<>();
    }

    public AppendDownloadTask(String downloadUrl, String targetPath) {
        this(downloadUrl, targetPath, false, null);
    }

    // Delivers the downloaded file to every appended task whose destination differs from this one.
    private void copyToAppendTargets(String path) {
        AnrTracer.methodEnter(30104);
        File file = new File(path);
        if (!file.exists()) {
            AnrTracer.methodExit(30104);
            return;
        }
        for (AppendDownloadTask task : appendDownloadTasks) {
            // An unzipping task is skipped when its unzipPath equals this task's, with two nulls
            // counting as equal.
            if (task.needUnzip) {
                if (!Intrinsics.areEqual(unzipPath, task.unzipPath)) {
                    File unzipPathDir = new File(checkNotNull(task.unzipPath));
                    if (!unzipPathDir.exists()) {
                        // mkdir creates only the last directory level, and its result is ignored.
                        unzipPathDir.mkdir();
                    }
                    MaterialFiles.unzip(path, task.unzipPath);
                }
            } else {
                if (!Intrinsics.areEqual(getTargetPath(), task.getTargetPath())) {
                    try {
                        FileUtils.copyFile(path, task.getTargetPath());
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
        }
        AnrTracer.methodExit(30104);
    }

    private void finishDownload(DownloadTask task, String path) {
        AnrTracer.methodEnter(30103);
        File file = new File(path);
        if (!file.exists()) {
            super.onFailed(this, new DownloadException("下载文件不存在"));
            AnrTracer.methodExit(30103);
            return;
        }

        if (needUnzip) {
            File unzipPathDir = new File(checkNotNull(unzipPath));
            if (!unzipPathDir.exists()) {
                unzipPathDir.mkdir();
            }
            boolean unzipSuccess = MaterialFiles.unzip(path, unzipPath);
            // The archive is deleted whether or not unzipping worked; on success, observers still
            // get the original path.
            FileUtils.deleteFileSafely(file);
            if (unzipSuccess) {
                super.onDownloaded(task, path);
            } else {
                super.onFailed(this, new DownloadException("未解压成功"));
            }
        } else {
            super.onDownloaded(task, path);
        }
        AnrTracer.methodExit(30103);
    }

    @Override
    public void onDownloaded(DownloadTask task, String path) {
        AnrTracer.methodEnter(30102);
        // Appended targets are served first because finishDownload deletes the file when this task
        // unzips.
        copyToAppendTargets(path);
        finishDownload(task, path);
        AnrTracer.methodExit(30102);
    }

    public final CopyOnWriteArraySet<AppendDownloadTask> getAppendDownloadTasks() {
        AnrTracer.methodEnter(30101);
        CopyOnWriteArraySet<AppendDownloadTask> appendDownloadTasks = this.appendDownloadTasks;
        AnrTracer.methodExit(30101);
        return appendDownloadTasks;
    }
}
