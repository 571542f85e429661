package com.elrovio.easyeditor;

/**
 * Runnable that calls prepareFaces on the activity it was built with, whenever a handler or
 * thread runs it.
 */
public final /* synthetic */ class PrepareFacesTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ PrepareFacesTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.prepareFaces();
    }
}
