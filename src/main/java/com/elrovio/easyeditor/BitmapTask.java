/*
 * Runnable that passes the Bitmap captured at construction to the activity's setPreviewBitmap each
 * time it runs.
 */
package com.elrovio.easyeditor;

import android.graphics.Bitmap;

public final /* synthetic */ class BitmapTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;
    /**
     * Held by reference, so every run hands over this same Bitmap.
     */
    public final /* synthetic */ Bitmap bitmap;

    public /* synthetic */ BitmapTask(EasyEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.activity.setPreviewBitmap(this.bitmap);
    }
}
