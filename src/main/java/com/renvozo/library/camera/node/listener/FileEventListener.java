package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * 文件存储和删除回调
 */
public interface FileEventListener extends CameraFeatureBase {
    /**
     * 文件存储时回调。
     *
     * @param path 文件路径
     */
    void onFileSaved(String path);

    /**
     * 文件删除时回调。
     *
     * @param path 文件路径
     */
    void onFileDeleted(String path);

}
