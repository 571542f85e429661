/*
 * Runnable posted to the main thread when the GL effect bitmap fails to save; it forwards the
 * photo to the manager's failure notification.
 */
package com.elrovio.camera.fastcapture;

public final class GlEffectFailedTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public GlEffectFailedTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onGlEffectFailed(photo);
    }
}
