/*
 * Runnable that the manager queues on its single-thread executor so the AR screenshot pipeline for
 * one photo runs off the calling thread.
 */
package com.elrovio.camera.fastcapture;

public final class ArPhotoProcessTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public ArPhotoProcessTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onScreenShotTask(photo);
    }
}
