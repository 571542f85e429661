package com.elrovio.easyeditor;

/**
 * Runnable that calls applyInitialTransform on the captured activity when it is run.
 */
public final /* synthetic */ class InitialTransformTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ InitialTransformTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.applyInitialTransform();
    }
}
