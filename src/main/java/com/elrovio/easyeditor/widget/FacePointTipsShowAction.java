/*
 * Runnable that calls show on the captured FacePointTipsView, so showing the tip can be posted to
 * run later.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsShowAction implements Runnable {
    public final FacePointTipsView tipsView;

    public FacePointTipsShowAction(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        this.tipsView.show();
    }
}
