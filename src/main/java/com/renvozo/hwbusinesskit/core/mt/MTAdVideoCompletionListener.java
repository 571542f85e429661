/*
 * Passes NativeAdView's video-completion callback on to MTAdManager.handleVideoCompleted; it holds
 * no ad reference, so the manager receives the call with no arguments.
 */
package com.renvozo.hwbusinesskit.core.mt;

import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

/**
 * 视频播放完毕监听
 */
public final class MTAdVideoCompletionListener implements NativeAdView.OnVideoCompletionListener {

    public final MTAdManager manager;

    public MTAdVideoCompletionListener(MTAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onVideoCompleted() {
        manager.handleVideoCompleted();
    }
}
