package com.renvozo.library.render.listener;

import com.renvozo.library.camera.MTCamera;

/**
 * Notified with both the new and the previous aspect ratio when the ratio switches.
 */
public interface SizeChangeListener extends RenderListener {

    void onCameraChanged(MTCamera.AspectRatio newRatio, MTCamera.AspectRatio oldRatio);
}
