/*
 * Runnable that calls the activity's hideFaceTip, passing no arguments, each time it is run.
 */
package com.elrovio.easyeditor;

public final /* synthetic */ class HideTitleTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ HideTitleTask(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.hideFaceTip();
    }
}
