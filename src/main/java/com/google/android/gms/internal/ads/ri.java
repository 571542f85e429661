/*
 * Adapter that forwards each rewarded-video callback from ni to a replaceable
 * RewardedVideoAdListener, and does nothing while none is set. The listener can be swapped through
 * c6 and read back through J5. Rewards arrive as an ei and are wrapped in a pi before being passed
 * to onRewarded.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewardedvideo.RewardedVideoAdListener;

public final class ri extends ni {
    @Nullable
    private RewardedVideoAdListener b;

    public ri(@Nullable RewardedVideoAdListener rewardedVideoAdListener) {
        this.b = rewardedVideoAdListener;
    }

    /**
     * Passing null silences all later callbacks until a listener is set again.
     */
    public final void c6(RewardedVideoAdListener rewardedVideoAdListener) {
        this.b = rewardedVideoAdListener;
    }

    @Nullable
    public final RewardedVideoAdListener J5() {
        return this.b;
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        if (this.b != null) {
            this.b.onRewardedVideoAdLoaded();
        }
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        if (this.b != null) {
            this.b.onRewardedVideoAdOpened();
        }
    }

    @Override
    public final void onRewardedVideoStarted() {
        if (this.b != null) {
            this.b.onRewardedVideoStarted();
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        if (this.b != null) {
            this.b.onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void Y8(ei reward) {
        if (this.b != null) {
            this.b.onRewarded(new pi(reward));
        }
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        if (this.b != null) {
            this.b.onRewardedVideoAdLeftApplication();
        }
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        if (this.b != null) {
            this.b.onRewardedVideoAdFailedToLoad(errorCode);
        }
    }

    @Override
    public final void onRewardedVideoCompleted() {
        if (this.b != null) {
            this.b.onRewardedVideoCompleted();
        }
    }
}
