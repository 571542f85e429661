/*
 * Contract for camera lifecycle callbacks, from create through destroy plus state saving. When
 * such a node is added, NodesServer puts it in its snapshot, once only.
 */
package com.renvozo.library.camera.node.listener;

import android.os.Bundle;

import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * 相机生命周期回调
 */
public interface CameraLifecycleCallback extends CameraFeatureBase {

    void onCameraCreate(CameraContainer host, Bundle bundle);

    void onCameraPostCreate(CameraContainer host, Bundle bundle);

    void onCameraStart(CameraContainer host);

    void onCameraOpen(CameraContainer host);

    void onCameraStop(CameraContainer host);

    void onCameraClose(CameraContainer host);

    void onCameraDestroy(CameraContainer host);

    void onCameraSaveState(CameraContainer host, Bundle outState);
}
