/*
 * Downloads an AR material's debug archive into the material directory under "bg" plus its number,
 * unzips it into the AR background directory and deletes the archive. After the unzipped folder is
 * renamed, success is reported to observers; only a failed unzip reports failure.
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

public class DebugArDownloadTask extends ObservableDownloadTask {
    private ArMaterial material;

    public DebugArDownloadTask(ArMaterial material) {
        super(material.getDbgUrl(), ArMaterialUtils.getArMaterialDir(AppContextHolder.getContext())
                + File.separator + "bg" + material.getNumber());
        this.material = material;
    }

    @Override
    public void onDownloaded(DownloadTask task, String path) {
        AnrTracer.methodEnter(8094);
        String targetPath = ArMaterialUtils.getArBgDir(AppContextHolder.getContext());
        boolean unzipSuccess = MaterialFiles.unzip(path, targetPath);
        File file = new File(path);
        // A failed delete is only logged; the unzip result alone decides failure.
        if (!file.delete()) {
            Debug.W("zip文件删除失败:" + path);
        }
        if (!unzipSuccess) {
            super.onFailed(task, new DownloadException("未解压成功"));
            AnrTracer.methodExit(8094);
            return;
        }
        // The unzipped folder is named after the debug number; rename it to the url's base name.
        File decompressFile = new File(targetPath + material.getDbgNumber());
        if (decompressFile.exists()) {
            File renameFile = new File(targetPath + ArMaterialUtils.getBaseName(material.getDbgUrl()));
            // A failed rename is only logged, and a missing unzipped folder is skipped; both still
            // end in onDownloaded.
            if (!decompressFile.renameTo(renameFile)) {
                Debug.W("文件重命名删除失败:" + path);
            }
        }
        super.onDownloaded(task, path);
        AnrTracer.methodExit(8094);
    }
}
