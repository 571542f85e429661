/*
 * A Runnable that calls resetToFull on the stored editor each time it runs.
 */
package com.elrovio.easyeditor;

public final class EditorTaskRunnable implements Runnable {
    public final EditorController editor;

    public EditorTaskRunnable(EditorController editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        editor.resetToFull();
    }
}
