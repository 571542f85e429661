/*
 * Runnable posted to the main thread after the processed screenshot saves successfully; it
 * forwards the photo to the manager's saved notification.
 */
package com.elrovio.camera.fastcapture;

public final class ScreenShotSavedTask implements Runnable {
    public final FastCaptureManager manager;
    public final SelfiePhotoData photo;

    public ScreenShotSavedTask(FastCaptureManager manager, SelfiePhotoData photo) {
        this.manager = manager;
        this.photo = photo;
    }

    @Override
    public final void run() {
        manager.onScreenShotSaved(photo);
    }
}
