/*
 * Runnable that calls stop on the captured FacePointTipsView, so stopping can be posted to run
 * later.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsStopAction implements Runnable {
    public final FacePointTipsView tipsView;

    public FacePointTipsStopAction(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        this.tipsView.stop();
    }
}
