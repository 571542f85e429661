package com.elrovio.widget.dialog;

import com.elrovio.widget.VideoPlayView;

/**
 * Wires the player's ready callback to FeatureDialog.onVideoError, which posts the hide step to
 * the UI thread.
 */
public final class StaticPreviewCallback implements VideoPlayView.OnPlayReadyListener {
    public final FeatureDialog feature;

    public StaticPreviewCallback(FeatureDialog feature) {
        this.feature = feature;
    }

    @Override
    public final void onReady() {
        feature.onVideoError();
    }
}
