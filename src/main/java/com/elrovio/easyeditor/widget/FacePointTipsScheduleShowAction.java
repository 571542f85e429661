/*
 * Runnable that passes the captured view to the static FacePointTipsView.scheduleShowOn, so
 * scheduling can be posted to run later.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsScheduleShowAction implements Runnable {
    public final FacePointTipsView tipsView;

    public FacePointTipsScheduleShowAction(FacePointTipsView facePointTipsView) {
        this.tipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        FacePointTipsView.scheduleShowOn(this.tipsView);
    }
}
