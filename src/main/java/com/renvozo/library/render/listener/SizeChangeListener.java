package com.renvozo.library.render.listener;

import com.renvozo.library.camera.MTCamera;

/**
 * Notified with both the new and the previous camera when the camera switches.
 */
public interface SizeChangeListener extends RenderListener {

    void onCameraChanged(MTCamera.CameraInfo callback, MTCamera.CameraInfo old_callback);
}
