/*
 * Listener interface with one method per event; onRewarded receives a b, and the failed-to-load
 * method receives an int code.
 */
package com.google.android.gms.ads.y;

public interface d_2 {

  void onRewardedVideoAdLoaded();

  void onRewardedVideoAdOpened();

  void onRewardedVideoStarted();

  void onRewardedVideoAdClosed();

  void onRewarded(b reward);

  void onRewardedVideoAdLeftApplication();

  void onRewardedVideoAdFailedToLoad(int errorCode);

  void onRewardedVideoCompleted();
}
