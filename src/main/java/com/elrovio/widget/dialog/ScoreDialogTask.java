/*
 * Runnable that calls onImageReady on the FeatureDialog it was constructed with, each time it
 * runs.
 */
package com.elrovio.widget.dialog;

public final class ScoreDialogTask implements Runnable {
    public final FeatureDialog target;

    public ScoreDialogTask(FeatureDialog feature) {
        this.target = feature;
    }

    @Override
    public final void run() {
        this.target.onImageReady();
    }
}
