/*
 * Adds one main-thread camera event callback to the camera state callbacks.
 */
package com.renvozo.library.camera.node.listener;

import androidx.annotation.MainThread;

public interface CameraEventListener extends CameraStateListener {
    @MainThread
    void onCameraEvent();
}
