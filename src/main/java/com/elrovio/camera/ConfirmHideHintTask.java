/*
 * Runnable that calls onHideSaveHint on the confirm activity it holds each time it runs.
 */
package com.elrovio.camera;

public final class ConfirmHideHintTask implements Runnable {
    public final ArVideoConfirmActivity activity;

    public ConfirmHideHintTask(ArVideoConfirmActivity arVideoConfirmActivity){
        this.activity=arVideoConfirmActivity;
    }

    @Override
    public final void run() {
        this.activity.onHideSaveHint();
    }
}
