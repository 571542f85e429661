/*
 * Stores AR business beans and popup beans as serialized objects in files whose paths come from
 * AppStoragePaths, and downloads popup images. Beans are written and read through
 * ObjectSerializer. Business data is keyed by material number and popups by popup id. An image is
 * first downloaded to a per-popup image path. Once the download completes, the file is renamed to
 * the resource path that BaseArAdvertManager checks before it starts a download.
 */
package com.elrovio.beautyplus.advert;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.fastcapture.util.ObjectSerializer;
import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;

public class ArLocalStore implements ArDataStore {

    /**
     * 存储业务json 到路径 {@see AppStoragePaths#getPushDir(materialNumber)}
     */
    @Override
    public void saveBusinessBean(ArBusinessBean arBusinessBean) {
        AnrTracer.begin(10824);
        // Overwrites whatever file is at the material's push path. storeBusinessBean writes to the
        // same path in the same way.
        ObjectSerializer.writeObjectToFile(arBusinessBean,
                AppStoragePaths.getPushDir(arBusinessBean.getMaterialNumber()));
        AnrTracer.end(10824);
    }

    @Override
    public ArBusinessBean loadBusinessBean(int materialNumber) {
        AnrTracer.begin(10820);
        //本地对应继续文件-->业务配置-->业务配置json
        final String materialPushDir = AppStoragePaths.getPushDir(materialNumber);
        ArBusinessBean bean = null;
        // Returns null when the path is empty or no file exists yet. The object read is cast to
        // ArBusinessBean, so the file must hold that type.
        if (!TextUtils.isEmpty(materialPushDir) && FileUtils.isFileExist(materialPushDir)) {
            bean = (ArBusinessBean) ObjectSerializer.readObjectFromFile(materialPushDir);
        }
        AnrTracer.end(10820);
        return bean;
    }

    @Override
    public void storeBusinessBean(@NonNull ArBusinessBean arBusinessBean) {
        AnrTracer.begin(10823);
        ObjectSerializer.writeObjectToFile(arBusinessBean,
                AppStoragePaths.getPushDir(arBusinessBean.getMaterialNumber()));
        AnrTracer.end(10823);
    }


    @Override
    public ArPopWindowBean loadPopBean(int popId) {
        AnrTracer.begin(10821);
        String path = AppStoragePaths.getPopFilePath(popId);
        ArPopWindowBean bean = null;
        // Uses the same null-on-missing rule as loadBusinessBean, keyed by popup id instead of
        // material number.
        if (!TextUtils.isEmpty(path) && FileUtils.isFileExist(path)) {
            bean = (ArPopWindowBean) ObjectSerializer.readObjectFromFile(path);
        }
        AnrTracer.end(10821);
        return bean;
    }

    @Override
    public String getPopImagePath(int popId, String picture) {
        AnrTracer.begin(10822);
        // This only computes a path; no file is checked or created.
        String imagePath = AppStoragePaths.getArResourcePath(popId, picture);
        AnrTracer.end(10822);
        return imagePath;
    }

    @Override
    public void savePopBean(@NonNull ArPopWindowBean arPopWindow) {
        AnrTracer.begin(10826);
        // Unlike updatePopBean, no empty-path check is made before writing.
        ObjectSerializer.writeObjectToFile(arPopWindow,
                AppStoragePaths.getPopFilePath(arPopWindow.getId()));
        AnrTracer.end(10826);
    }

    @Override
    public void deletePopFiles(int popId) {
        AnrTracer.begin(10828);
        String dirName = AppStoragePaths.getArPopwindowSubDir(popId);
        // Removes the whole per-popup directory, not just the bean file.
        if (!TextUtils.isEmpty(dirName)) {
            FileUtils.deleteDirectory(new File(dirName), true);
        }
        AnrTracer.end(10828);
    }

    @Override
    public void updatePopBean(@NonNull ArPopWindowBean popWindowBean) {
        AnrTracer.begin(10825);
        String filePath = AppStoragePaths.getPopFilePath(popWindowBean.getId());
        // An empty path skips the write silently.
        if (!TextUtils.isEmpty(filePath)) {
            ObjectSerializer.writeObjectToFile(popWindowBean, filePath);
        }
        AnrTracer.end(10825);
    }

    @Override
    public void deleteMaterialFile(int materialNumber) {
        AnrTracer.begin(10827);
        final String materialPushDir = AppStoragePaths.getPushDir(materialNumber);
        // Deletes only the push file for this material, with no emptiness check on the path.
        FileUtils.deleteFile(materialPushDir);
        AnrTracer.end(10827);
    }

    public static void downloadImage(int pupupId, @NonNull String originUrl) {
        AnrTracer.begin(10829);
        // The download is written to this path and moved to the resource path on success.
        String targetFile = AppStoragePaths.getImageDir(pupupId);
        DownloadTaskBuilder.DownloadBuilder downloadBuilder = new DownloadTaskBuilder.DownloadBuilder();
        // originUrl is the popup picture value from the config. It serves both as the download
        // source and as the name used for the final file.
        downloadBuilder
                .addTask(new AppendDownloadTask(originUrl, targetFile, false, null), MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue(), null)
                .start(new DownloadListener2() {
                    // The progress, start and error callbacks only trace. A failed download puts
                    // no file at the resource path, so the next downloadPopupImage call tries
                    // again.
                    @Override
                    public void onProgress(int progress) {
                        AnrTracer.begin(3856);
                        AnrTracer.end(3856);
                    }

                    @Override
                    public void onStart() {
                        AnrTracer.begin(3855);
                        AnrTracer.end(3855);
                    }

                    @Override
                    public void onError(Exception e) {
                        AnrTracer.begin(3857);
                        AnrTracer.end(3857);
                    }

                    @Override
                    public void onSuccess() {
                        AnrTracer.begin(3858);
                        // Recomputes the same path that downloadPopupImage checked, so a completed
                        // file stops further downloads for this popup.
                        String imagePath = AppStoragePaths.getArResourcePath(pupupId, originUrl);
                        renameImageFile(targetFile, imagePath);

                        Debug.e("ARBusiness", "图片下载完成 id=" + pupupId);
                        AnrTracer.end(3858);
                    }
                });
        AnrTracer.end(10829);
    }

    /**
     * 重命名图片文件
     * originFile 原始文件
     */
    static void renameImageFile(String originFile, String destName) {
        AnrTracer.begin(10831);
        renameAndLog(originFile, destName);
        AnrTracer.end(10831);
    }

    private static void renameAndLog(String originFile, String insertFilePath) {
        AnrTracer.begin(10830);
        // If either path is empty, the method returns without touching any file.
        if (TextUtils.isEmpty(originFile) || TextUtils.isEmpty(insertFilePath)) {
            AnrTracer.end(10830);
            return;
        }
        // A missing source file is skipped without logging. A failed rename is only logged, and
        // the downloaded file stays where it is.
        if (FileUtils.isFileExist(originFile)) {
            File file = new File(originFile);
            if (file.renameTo(new File(insertFilePath))) {
                Debug.e("AR_PUSH_TAG", "重命名图片路径===" + insertFilePath);
            } else {
                Debug.e("AR_PUSH_TAG", "重命名图片路径失败===");
            }
        }
        AnrTracer.end(10830);
    }
}
