/*
 * Wraps FacePointTipsView.reset() in a Runnable that holds the view given at construction, so the
 * call can be scheduled like any task.
 */
package com.elrovio.easyeditor.widget;

public final class FacePointTipsRunnable implements Runnable {
    public final FacePointTipsView facePointTipsView;

    public FacePointTipsRunnable(FacePointTipsView facePointTipsView) {
        this.facePointTipsView = facePointTipsView;
    }

    @Override
    public final void run() {
        this.facePointTipsView.reset();
    }
}
