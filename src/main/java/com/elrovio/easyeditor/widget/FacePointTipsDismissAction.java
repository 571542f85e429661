/*
 * Runnable that calls dismiss on the captured FacePointTipsView, so the dismissal can be posted to
 * run later.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsDismissAction implements Runnable {
    public final FacePointTipsView tipsView;

    public FacePointTipsDismissAction(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        this.tipsView.dismiss();
    }
}
