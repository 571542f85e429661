/*
 * Runnable posted to the main thread when the processed screenshot fails to save; it forwards the
 * photo to the manager's failure notification.
 */
package com.elrovio.camera.fastcapture;

public final class ScreenShotFailedTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public ScreenShotFailedTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onScreenShotFailed(photo);
    }
}
