/*
 * Runnable posted by PicInPicPreview once its TextureView gains a surface. Running it retries
 * building the window surface through refreshSurface.
 */
package com.elrovio.camera.montage;

public final class PreviewRefreshRunnable implements Runnable {
    public final PicInPicPreview preview;

    public PreviewRefreshRunnable(PicInPicPreview picInPicPreview) {
        this.preview = picInPicPreview;
    }

    @Override
    public final void run() {
        PicInPicPreview.refreshSurface(this.preview);
    }
}
