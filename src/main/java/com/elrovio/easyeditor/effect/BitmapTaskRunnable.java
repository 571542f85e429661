package com.elrovio.easyeditor.effect;

import android.graphics.Bitmap;

/**
 * Defers onUpdateBitmap with the captured bitmap, which must still be valid when run executes.
 */
public final class BitmapTaskRunnable implements Runnable {

    public final EditPipeline renderer;
    public final Bitmap bitmap;

    public BitmapTaskRunnable(EditPipeline renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        renderer.onUpdateBitmap(bitmap);
    }
}
