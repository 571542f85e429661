/*
 * Callbacks for interstitial load results and display lifecycle events.
 */
package com.sdk.api;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdLoadFailed(int errorCode);

    void onAdClicked();

    void onAdDisplayed();

    void onAdDismissed();
}
