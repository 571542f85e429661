/*
 * Downloads a segmentation model file into the model directory, or copies it from the app package
 * for the Face3D, Human and Animal models. On completion it checks the file's md5 against the
 * model's expected value and unzips when the model requires it. It then records the md5 in
 * DownloadSegmentDb before notifying observers. Any failed check or unzip deletes the model's file
 * and reports a DownloadException instead.
 */
package com.elrovio.material.download.task;

import android.text.TextUtils;

import com.elrovio.material.DownloadException;
import com.elrovio.material.DownloadTask;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.material.download.DownloadSegmentDb;
import com.elrovio.material.download.SegmentModel;
import com.elrovio.util.Md5Utils;
import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;

import material.files.MaterialFiles;

import java.io.File;

public class SegmentDownloadTask extends ObservableDownloadTask {

    private SegmentModel segmentModel;

    public SegmentDownloadTask(SegmentModel segmentModel) {
        super(segmentModel.getUrl(), ImageSegmentExecutor.getModelDir() + segmentModel.getName());
        this.segmentModel = segmentModel;
    }

    @Override
    public void onDownloaded(DownloadTask task, String path) {
        AnrTracer.methodEnter(19440);
        boolean isSuccess;
        String assetsMd5 = segmentModel.getMd5();
        // The hash is taken of the reported path, while unzip and deletion use
        // segmentModel.getPath().
        String downloadMd5 = Md5Utils.getFileMd5(new File(path));
        // Without an expected md5 the download is accepted as is.
        isSuccess = TextUtils.isEmpty(assetsMd5) || assetsMd5.equals(downloadMd5);

        if (segmentModel.isNeedUnzip()) {
            if (isSuccess && MaterialFiles.unzip(segmentModel.getPath(), segmentModel.getUnzipPath())) {
                // The stored value is the downloaded file's hash, keyed by getSpKey(). When
                // getRealPath() names an existing file, that file is hashed and stored under
                // getRealSpKey().
                DownloadSegmentDb.putSegmentValue(segmentModel.getSpKey(), downloadMd5);
                if (!TextUtils.isEmpty(segmentModel.getRealPath()) && new File(segmentModel.getRealPath()).exists()) {
                    DownloadSegmentDb.putSegmentValueSafe(segmentModel.getRealSpKey(), Md5Utils.getFileMd5(new File(segmentModel.getRealPath())));
                }
            } else {
                isSuccess = false;
                FileUtils.deleteFileByPath(segmentModel.getPath());
            }
        } else if (!isSuccess) {
            FileUtils.deleteFileByPath(segmentModel.getPath());

        } else {
            DownloadSegmentDb.putSegmentValue(segmentModel.getSpKey(), downloadMd5);
        }

        if (isSuccess) {
            super.onDownloaded(task, path);
        } else {
            super.onFailed(task, new DownloadException("未解压成功"));
        }
        AnrTracer.methodExit(19440);
    }

    @Override
    public void start() {
        synchronized (this) {
            AnrTracer.methodEnter(19439);
            // Comparison is by reference, so only these exact model constants take the copy path.
            if (segmentModel == SegmentModel.Face3D
                    || segmentModel == SegmentModel.Human
                    || segmentModel == SegmentModel.Animal) {
                // These models are copied from the app package instead of being downloaded.
                onStart3(this);
                // CopyModelTask later calls onDownloaded on this task, so the copied file goes
                // through the md5 check above.
                TaskExecutor.executeFixed(new CopyModelTask(this, "copyModel"));
            } else {
                super.start();
            }
            AnrTracer.methodExit(19439);
        }
    }
}
