/*
 * Plays an ad in a separate fullscreen activity: showAd checks that ads are loaded and the player
 * is unused, then posts to the main thread and opens the activity unless one is already set. The
 * ad view is the host activity's content root, and the ad is always reported as outside any
 * container.
 */
package com.brarevio.v4;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.spotx.player.AbstractAdPlayer;
import app.util4.Logger2;

/**
 * Plays fullscreen interstitial videos by opening up a new fullscreen Activity.
 */
public class InterstitialAdPlayer extends AbstractAdPlayer {
  private static String TAG = InterstitialAdPlayer.class.getName();

  public InterstitialAdPlayer() {
  }

  static void callStop(InterstitialAdPlayer player) {
    player.openSpotXActivity();
  }

  @Override
  public boolean isAdOutsideContainer() {
    return true;
  }

  @Override
  public void showAd() {
    if (adGroup == null) {
      Logger2.warn(TAG, "Ignoring attempt to start AdPlayer with no ads available.");
      return;
    } else if (attached) {
      Logger2.warn(TAG, "Ignoring secondary call to start(). Player objects must not be re-used.");
      return;
    }
    // Marked before the post, so repeat calls are refused right away.
    attached = true;

    new Handler(Looper.getMainLooper())
      .post(new Runnable() {
        @Override
        public void run() {
          if (activity == null) {
            callStop(InterstitialAdPlayer.this);
          }
        }
      });
  }

  @Override
  protected String getAdRequestUrl() {
    return "interstitial";
  }

  @Override
  protected ContentParams createContentParams() {
    return new ContentParams(0, 0);
  }

  @Override
  protected View createAdView() {
    return host.getActivity().findViewById(android.R.id.content);
  }
}
