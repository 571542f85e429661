package com.elrovio.easyeditor;

/**
 * Runnable that calls exportBitmap on the captured activity when it is run.
 */
public final /* synthetic */ class ExportBitmapTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ ExportBitmapTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.exportBitmap();
    }
}
