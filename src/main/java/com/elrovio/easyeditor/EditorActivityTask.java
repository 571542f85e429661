/*
 * Runnable that calls hideFloatingPanel on the held EasyEditorActivity each time it runs.
 */
package com.elrovio.easyeditor;

public final class EditorActivityTask implements Runnable {
    public final EasyEditorActivity activity;

    public EditorActivityTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.hideFloatingPanel();
    }
}
