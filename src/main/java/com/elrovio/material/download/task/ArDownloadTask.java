/*
 * Downloads an AR material archive into the material directory under its number, then unzips it
 * into the AR file directory and deletes the archive. Success is reported to observers only if the
 * unzipped folder named after the material number exists. Its version entry, if any, must also be
 * available.
 */
package com.elrovio.material.download.task;

import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.material.DownloadException;
import com.elrovio.material.DownloadTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;

import app.util.AppContextHolder;
import material.files.MaterialFiles;

import java.io.File;

public class ArDownloadTask extends ObservableDownloadTask {
    private ArMaterial material;

    public ArDownloadTask(ArMaterial material) {
        super(material.getFileUrl(), ArMaterialUtils.getArMaterialDir(AppContextHolder.getContext()) + File.separator + material.getNumber());
        this.material = material;
    }

    @Override
    public void onDownloaded(DownloadTask task, String path) {
        AnrTracer.methodEnter(37514);
        String targetPath = ArMaterialUtils.getArFileDir(AppContextHolder.getContext());
        boolean unzipSuccess = MaterialFiles.unzip(path, targetPath);
        File file = new File(path);
        // A failed delete is only logged and does not affect the result.
        if (!file.delete()) {
            Debug.W("zip文件删除失败:" + path);
        }
        if (!unzipSuccess) {
            super.onFailed(task, new DownloadException("未解压成功"));
            AnrTracer.methodExit(37514);
            return;
        }
        // The folder path is targetPath and the number joined with no separator between them.
        File decompressFile = new File(targetPath + material.getNumber());
        if (decompressFile.exists()) {
            // A material without a version entry is treated as usable.
            String version = ArMaterialUtils.readBeautyPlusVersion(targetPath + material.getNumber());
            if (version == null || ArMaterialUtils.isVersionAvailable(version)) {
                super.onDownloaded(task, path);
            } else {
                // Reached when a version is read but isVersionAvailable rejects it.
                super.onFailed(task, new DownloadException("非版本可用"));
            }
        } else {
            super.onFailed(task, new DownloadException("文件不存在"));
        }
        AnrTracer.methodExit(37514);
    }
}
