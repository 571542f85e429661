package com.elrovio.easyeditor;

/**
 * Runnable that calls refreshUndo on the captured activity when it is run.
 */
public final /* synthetic */ class RefreshUndoTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ RefreshUndoTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshUndo();
    }
}
