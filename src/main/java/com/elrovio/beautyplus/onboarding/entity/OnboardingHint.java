package com.elrovio.beautyplus.onboarding.entity;

import androidx.annotation.StringRes;

/**
 * A caption shown over an onboarding video from the given frame on.
 */
public final class OnboardingHint {
    private final int frame;
    @StringRes
    private final int textRes;

    public OnboardingHint(int frame, @StringRes int textRes) {
        this.frame = frame;
        this.textRes = textRes;
    }

    public int getFrame() {
        return frame;
    }

    public int getTextRes() {
        return textRes;
    }
}
