package com.sdk.api;

/**
 * Names of the ad SDK's own events (EventReporter and AdReporter carry them).
 */
public final class Const {

    private Const() {
    }

    public enum Event {
        LOAD_PICKS_AD_START,
        LOAD,
        LOADED,
        LOADFAIL,
        BannerViewController_loadAd,
        BannerViewController_loadBannerFromAd,
        BannerViewController_onAdLoaded,
        BannerViewController_onFailed,
        BannerViewController_parseHtmlData,
        HtmlBanner_loadBanner
    }
}
