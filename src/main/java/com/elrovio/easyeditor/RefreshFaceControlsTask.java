package com.elrovio.easyeditor;

/**
 * Runnable that calls refreshFaceControlsPublic on the captured activity when it is run.
 */
public final /* synthetic */ class RefreshFaceControlsTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ RefreshFaceControlsTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshFaceControlsPublic();
    }
}
