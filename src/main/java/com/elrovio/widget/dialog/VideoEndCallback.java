/*
 * Forwards a VideoPlayView ready callback to FeatureDialog.onVideoEnded; FeatureDialog.playVideo
 * registers it through setUriSource.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.VideoPlayView;

public final class VideoEndCallback implements VideoPlayView.OnPlayReadyListener {
    public final FeatureDialog feature;

    public VideoEndCallback(FeatureDialog feature) {
        this.feature = feature;
    }

    @Override
    public final void onReady() {
        feature.onVideoEnded();
    }
}
