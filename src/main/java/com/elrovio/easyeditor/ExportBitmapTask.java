package com.elrovio.easyeditor;

/**
 * Runnable that calls exportBitmapPublic on the captured activity when it is run.
 */
public final /* synthetic */ class ExportBitmapTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ ExportBitmapTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.exportBitmapPublic();
    }
}
