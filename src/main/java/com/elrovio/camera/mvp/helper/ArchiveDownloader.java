/*
 * Downloads a zip named by a config's URL value into the ar_icon directory, then moves it to an
 * MD5-named archive path. It unzips that archive into a directory with the same MD5 name and
 * deletes the archive, saving the config as the button picture bean only when unzipping succeeds.
 * The lazily created singleton holds no state. Duplicate requests are held back through the shared
 * text-template sync queue of MaterialSyncQueues, which download checks first and then hands to
 * the download builder.
 */
package com.elrovio.camera.mvp.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder.DownloadBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.push.bean.StringConfigBean;
import com.renvozo.library.util.Debug.Debug;

import java.io.IOException;

import app.util.AppContextHolder;
import app.prefs.ArMaterialConfig;
import material.files.MaterialFiles;

public class ArchiveDownloader {

    private static ArchiveDownloader instance;

    /**
     * Creates the single instance on the first call and returns it afterwards.
     */
    public static ArchiveDownloader getInstance() {
        if (instance == null) {
            instance = new ArchiveDownloader();
        }
        return instance;
    }

    /**
     * Returns "" for an empty value; otherwise it builds the ar_icon directory + "/" + MD5(value)
     * + ".zip", the same name the unzip directory uses without the suffix.
     */
    private String getArchivePath(StringConfigBean button) {
        if (TextUtils.isEmpty(button.value)) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(ArIconLoader.getArIconDir(AppContextHolder.getAppContext()));
        buffer.append("/");
        buffer.append(com.renvozo.countrylocation.network.Md5Utils.md5(button.value));
        buffer.append(".zip");
        return buffer.toString();
    }

    /**
     * 下载图片配置的压缩包并解压
     *
     * @param button 图片配置参数
     */
    public void download(StringConfigBean button) {
        // A null config or an empty value means there is nothing to fetch.
        if (button == null || TextUtils.isEmpty(button.value)) {
            return;
        }
        //获取压缩路径是否有文件
        String archive = getArchivePath(button);
        //已存在文件，不下载
        if (com.renvozo.library.storage.FileUtils.isFileExist(archive)) {
            return;
        }
        // Skips a value already in the text-template sync queue, the queue the download task below
        // is registered with.
        MaterialSyncQueues syncQueues = MaterialSyncQueues.INSTANCE;
        if (syncQueues.getSyncTextTemplateQueue().contains(button.value)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(ArIconLoader.getArIconDir(AppContextHolder.getAppContext()));
        builder.append("/");
        // The temporary name is the value's last path segment, so "a/b/icons.zip" gives
        // ar_icon/icons.zip; a value with no "/" is used whole, because lastIndexOf returns -1 and
        // substring starts at 0.
        builder.append(button.value.substring(button.value.lastIndexOf("/") + 1));
        final String target = builder.toString();
        final String archiveDest = getArchivePath(button);

        // Queues an AppendDownloadTask from button.value to target, tied to the sync queue so that
        // later calls see this value as pending.
        new DownloadBuilder().addTask(new AppendDownloadTask(button.value, target, false, null),
                syncQueues.getSyncTextTemplateQueue(), null)
                .start(new DownloadListener2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        // Removes any partial download and any archive, so a later call is not
                        // stopped by the existence check.
                        com.renvozo.library.storage.FileUtils.deleteFile(target);
                        com.renvozo.library.storage.FileUtils.deleteFile(archiveDest);
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            Debug.e("arIcon", "download image succeed catch path = " + target);
                            //move file
                            com.renvozo.library.storage.FileUtils.copyFile(target, archiveDest);
                            // The copy followed by this delete moves the file from the temporary
                            // name to the MD5 archive name.
                            com.renvozo.library.storage.FileUtils.deleteFile(target);
                            // The unzip target is the MD5-named directory beside the archive,
                            // built the same way ArIconLoader.buildArIconPath builds it.
                            String dir = ArIconLoader.buildArIconPath(AppContextHolder.getAppContext(), button);
                            // The archive is removed after unzipping, whether or not it succeeds,
                            // and the existence check above then finds no zip on the next call.
                            if (MaterialFiles.unzip(archiveDest, dir)) {
                                com.renvozo.library.storage.FileUtils.deleteFile(archiveDest);

                                //保存配置
                                ArMaterialConfig.setButtonPictureBean(AppContextHolder.getAppContext(), button);
                            } else {
                                com.renvozo.library.storage.FileUtils.deleteFile(archiveDest);
                            }
                        } catch (IOException e) {
                            // Copy or unzip I/O failures are only logged, so the temporary and
                            // archive files may stay on disk.
                            Debug.a0(e);
                        }

                    }
                });
    }

    /**
     * True while button.value is in the text-template sync queue; it does not check files on disk.
     */
    public boolean isDownloaded(StringConfigBean button) {
        return MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue().contains(button.value);
    }
}
