/*
 * Captures a face index when it is built, so the activity's selectFaceIndex can later be called
 * with that fixed index when the Runnable runs.
 */
package com.elrovio.easyeditor;

public final class IndexedActivityRunnable implements Runnable {
    public final EasyEditorActivity activity;
    public final int index;

    public IndexedActivityRunnable(EasyEditorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        activity.selectFaceIndex(index);
    }
}
