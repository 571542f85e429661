/*
 * Contract for extended features that take raw frame bytes with their width and height, and report
 * whether a frame is still being processed.
 */
package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureExt;
import com.renvozo.library.render.core.annotation.RenderThreadOnly;

public interface FrameDataListener extends CameraFeatureExt {
    void onFrameData(byte[] frameData, int width, int height);

    boolean isFrameProcessing();

    @RenderThreadOnly
    void onFrameUpdate();
}
