package com.renvozo.library.camera.node.listener;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * <p>文件名获取回调。<p/>
 */
public interface FileNameListener extends CameraFeatureBase {

    /**
     * 文件生成回调
     * @param fileName 文件
     */
    void onFileCreated(@NonNull String fileName);

    /**
     * 文件存储完成回调
     * @param fileName 文件
     */
    void onFileSaved(@NonNull String fileName);

}
