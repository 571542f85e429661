/*
 * Runnable that calls fadeOutTip on the captured FacePointTipsView, so the fade can be posted to
 * run later.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsFadeOutAction implements Runnable {
    public final FacePointTipsView tipsView;

    public FacePointTipsFadeOutAction(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        this.tipsView.fadeOutTip();
    }
}
