/*
 * Runnable posted to the main thread after the GL effect bitmap saves successfully; it forwards
 * the photo to the manager's saved notification.
 */
package com.elrovio.camera.fastcapture;

public final class GlEffectSavedTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public GlEffectSavedTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onGlEffectSaved(photo);
    }
}
