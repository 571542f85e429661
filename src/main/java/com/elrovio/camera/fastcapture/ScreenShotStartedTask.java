/*
 * Runnable posted to the main thread before screenshot processing begins; it forwards the photo to
 * the manager's started notification on that thread.
 */
package com.elrovio.camera.fastcapture;

public final class ScreenShotStartedTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public ScreenShotStartedTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onScreenShotStarted(photo);
    }
}
