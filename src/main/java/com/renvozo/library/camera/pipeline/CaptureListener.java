package com.renvozo.library.camera.pipeline;

import android.graphics.Bitmap;

import com.renvozo.library.camera.MTCamera;

/**
 * Receives one captured picture on the render thread, as frame data when available, otherwise as
 * a bitmap.
 */
public interface CaptureListener {

    /**
     * True when the listener takes the frame data (onFrame) rather than a bitmap.
     */
    boolean isAvailable();

    void onBitmap(Bitmap bitmap, Object sharedState);

    void onFrame(MTCamera.CaptureInfo frame, Object sharedState);
}
