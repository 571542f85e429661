/*
 * Runnable posted to the main thread before GL effect processing begins; it forwards the photo to
 * the manager's started notification on that thread.
 */
package com.elrovio.camera.fastcapture;

public final class GlEffectStartedTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public GlEffectStartedTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onGlEffectStarted(photo);
    }
}
