// Stand-in for the Google Mobile Ads SDK (not available here): it loads no ad; every load fails with "no fill".
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Keeps only the video options and the AdChoices corner, which the builder starts at top right;
 * the SDK's own builder also takes image settings, which this stub lacks.
 */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    private final VideoOptions mVideoOptions;
    private final int mAdChoicesPlacement;

    NativeAdOptions(VideoOptions videoOptions, int adChoicesPlacement) {
        mVideoOptions = videoOptions;
        mAdChoicesPlacement = adChoicesPlacement;
    }

    public VideoOptions getVideoOptions() {
        return mVideoOptions;
    }

    public int getAdChoicesPlacement() {
        return mAdChoicesPlacement;
    }

    public static final class Builder {
        private VideoOptions mVideoOptions;
        private int mAdChoicesPlacement = ADCHOICES_TOP_RIGHT;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            mVideoOptions = videoOptions;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            mAdChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(mVideoOptions, mAdChoicesPlacement);
        }
    }
}
