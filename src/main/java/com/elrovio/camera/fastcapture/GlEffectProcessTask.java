/*
 * Runnable that the manager queues on its single-thread executor so the GL effect pipeline for one
 * photo runs off the calling thread.
 */
package com.elrovio.camera.fastcapture;

public final class GlEffectProcessTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public GlEffectProcessTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onGlEffectTask(photo);
    }
}
