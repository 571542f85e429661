package com.elrovio.beautyplus.onboarding.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One onboarding page: a blurred background picture, a video from the assets, a title and a
 * subtitle, and the captions shown over the video.
 */
public final class OnboardingPage {
    private final String backgroundUrl;
    private final String videoPath;
    private final String title;
    private final String subtitle;
    private final List<OnboardingHint> hints = new ArrayList<>();

    public OnboardingPage(String backgroundUrl, String videoPath, String title, String subtitle) {
        this.backgroundUrl = backgroundUrl;
        this.videoPath = videoPath;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<OnboardingHint> getHints() {
        return hints;
    }
}
