/*
 * Shows an ad inside a caller-supplied FrameLayout: showAd posts to the main thread, adds a
 * container view to the frame and moves the ad web view into it. stopInline disables that
 * container and hands playback to the fullscreen activity, while moveViewIntoContainer finishes
 * any such activity and brings the web view back. Every view change is posted to the main looper,
 * so it runs after the calling method returns.
 */
package com.brarevio.v4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ads.spotx.player.AbstractAdPlayer;
import app.spotx.context.utils.ContextUtils;
import app.util4.Logger2;
import com.brarevio.internal.view.SpotXContainerView;

/**
 * Directs ad content to a custom FrameLayout.
 *
 */
public class InlineAdPlayer extends AbstractAdPlayer {

  /**
   * Frame that receives the container view; it stays null only through the no-argument
   * constructor, in which case content size is reported as 0 x 0.
   */
  protected FrameLayout container = null;
  protected SpotXContainerView containerView;
  protected Activity containerActivity = null;

  /**
   * Leaves the frame and activity null for a subclass to fill in.
   */
  protected InlineAdPlayer() {
  }

  public InlineAdPlayer(FrameLayout container) {
    this.container = container;

    // Fails at construction when the frame's context yields no activity, since attachActivity
    // later passes this activity on.
    containerActivity = ContextUtils.getActivity(container.getContext());
    if (containerActivity != null) {
      return;
    }
    throw new RuntimeException("Cannot find activity from given FrameLayout. Try using SpotXInlineAdPlayer(FrameLayout container, Activity activity).");
  }

  public InlineAdPlayer(FrameLayout container, @NonNull Activity activity) {
    this.container = container;
    containerActivity = activity;
  }

  public void attachActivity() {
    attachToActivity(containerActivity);
  }

  /**
   * Disables the inline container view and opens the fullscreen ad Activity.
   */
  public void stopInline() {
    if (!loadStarted) {
      return;
    }

    if (containerView != null) {
      // The container is marked disabled at once, while opening the fullscreen activity is posted
      // to the main thread.
      containerView.enabled = false;

      new Handler(Looper.getMainLooper())
        .post(new Runnable() {
          @Override
          public void run() {
            callStop(InlineAdPlayer.this);
          }
        });
    }
  }

  /**
   * Moves the web view into the inline container view, finishing the fullscreen Activity if
   * there is one.
   */
  public void moveViewIntoContainer() {
    if (containerView == null) {
      return;
    }

    new Handler(Looper.getMainLooper())
      .post(new Runnable() {
        @Override
        public void run() {
          try {
            if (activity != null) {
              activity.finish();
              activity = null;
            }
            View view = adView.getWebView();
            final ViewGroup p = (ViewGroup) view.getParent();
            // The view is already in the container, so returning here avoids removing and
            // re-adding it.
            if (p == containerView) {
              return;
            }
            containerView.enabled = true;
            containerView.pendingPause = true;
            // A view can have only one parent, so it is detached and removed from its current
            // parent before addView.
            if (p != null) {
              detach();
              p.removeView(view);
            }
            ((FrameLayout) containerView).addView(view);
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
          } catch (Exception e) {
            Log.w("SpotXInlineAdPlayer", e.getMessage());
          }
        }
      });
  }

  static void callStop(InlineAdPlayer player) {
    player.openSpotXActivity();
  }

  @Override
  public boolean isAdOutsideContainer() {
    // True while the web view sits anywhere other than the container, for example in the
    // fullscreen activity; false before the container exists.
    return (containerView != null && adView.getWebView().getParent() != containerView);
  }

  private static final String TAG = InlineAdPlayer.class.getSimpleName();

  @Override
  public void showAd() {
    if (adGroup == null) {
      Logger2.warn(TAG, "Ignoring attempt to start AdPlayer with no ads available.");
      return;
    } else if (attached) {
      Logger2.warn(TAG, "Ignoring secondary call to start(). Player objects must not be re-used.");
      return;
    }
    // Set before posting, so a second showAd call is rejected even if the first posted task has
    // not run yet.
    attached = true;

    new Handler(Looper.getMainLooper())
      .post(new Runnable() {
        @Override
        public void run() {
          // The null check keeps a single container view per player.
          if (containerView == null) {
            containerView = new SpotXContainerView(container.getContext(), InlineAdPlayer.this);
            container.addView(containerView);
            moveViewIntoContainer();
          }
        }
      });
  }

  @Override
  protected String getAdRequestUrl() {
    return "inline";
  }

  @Override
  protected ContentParams createContentParams() {
    if (container == null) {
      return new ContentParams(0, 0);
    }
    return new ContentParams(container.getWidth(), container.getHeight());
  }

  @Override
  protected View createAdView() {
    // The ad view is the container view, which stays null until the task posted by showAd has run.
    return containerView;
  }
}
