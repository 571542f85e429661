/*
 * Runnable that calls start on the captured FacePointTipsView, so starting can be posted to run
 * later.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsStartAction implements Runnable {
    public final FacePointTipsView tipsView;

    public FacePointTipsStartAction(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        this.tipsView.start();
    }
}
