/*
 * Runnable that calls hideTip on the captured FacePointTipsView, so hiding can be posted to run
 * later.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsHideAction implements Runnable {
    public final FacePointTipsView tipsView;

    public FacePointTipsHideAction(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        this.tipsView.hideTip();
    }
}
