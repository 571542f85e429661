package com.elrovio.easyeditor;

/**
 * Runnable that calls refreshFaceControls on the captured activity when it is run.
 */
public final /* synthetic */ class RefreshFaceControlsTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ RefreshFaceControlsTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshFaceControls();
    }
}
