package com.brarevio.v4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.spotx.R;
import app.spotx.context.utils.ContextUtils;

/**
 * This class uses a custom FrameLayout for the video ad but also adds a border region of panes
 * around it. To make this work, a layout is inflated into the FrameLayout given to the
 * constructor; the ad is then shown in that layout's center container.
 */
public class InlineLayoutAdPlayer extends InlineAdPlayer {
  private View leftPane;
  private View centerPane;
  private View rightPane;
  private View topPane;
  private View bottomPane;

  public InlineLayoutAdPlayer(FrameLayout container) {
    // The no-argument super leaves container unset; inflateLayout sets it to the inner ad
    // container, not to the frame passed in.
    super();

    // Unlike InlineAdPlayer(FrameLayout), this does not throw when no Activity is found;
    // containerActivity can be null.
    containerActivity = ContextUtils.getActivity(container.getContext());
    inflateLayout(container);
  }

  public InlineLayoutAdPlayer(FrameLayout container, Activity activity) {
    super();

    containerActivity = activity;
    inflateLayout(container);
  }

  private void inflateLayout(FrameLayout frame) {
    // Inflate the bordered layout into the frame and look up its panes and ad container.
    LinearLayout flippedLayout = (LinearLayout) LayoutInflater.from(frame.getContext()).inflate(R.layout.bordered_ad_layout, null, false);
    // Added with no LayoutParams, so the frame chooses the default layout of the bordered layout.
    frame.addView(flippedLayout);
    leftPane = flippedLayout.findViewById(R.id.left_pane);
    centerPane = flippedLayout.findViewById(R.id.center_pane);
    rightPane = flippedLayout.findViewById(R.id.right_pane);
    topPane = flippedLayout.findViewById(R.id.top_pane);
    bottomPane = flippedLayout.findViewById(R.id.bottom_pane);

    // From here on, ads go into this inner container instead of the frame passed to the
    // constructor.
    container = (FrameLayout) flippedLayout.findViewById(R.id.ad_container);
  }

  /**
   * Sets the weight of the center pane. The side panes share the amount
   * left over.
   *
   * @param weight The weight of the central pane. Valid values between 0 and 1.
   */
  public void setContentWeight(final float weight) {
    new Handler(Looper.getMainLooper())
      .post(new Runnable() {
        @Override
        public void run() {
          // The two sides share the rest equally: weight 0.6 gives 0.2 per side. A weight outside
          // 0 to 1 gives negative side weights.
          float sideWeight = (1 - weight) / 2;
          getLeftPane(InlineLayoutAdPlayer.this).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, sideWeight));
          getCenterPane(InlineLayoutAdPlayer.this).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight));
          getRightPane(InlineLayoutAdPlayer.this).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, sideWeight));
          getTopPane(InlineLayoutAdPlayer.this).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, sideWeight));
          // The container is weighted in the vertical direction, while the center pane gets the
          // same weight horizontally.
          container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight));
          getBottomPane(InlineLayoutAdPlayer.this).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, sideWeight));
        }
      });
  }

  static View getLeftPane(InlineLayoutAdPlayer player) {
    return player.leftPane;
  }

  static View getCenterPane(InlineLayoutAdPlayer player) {
    return player.centerPane;
  }

  static View getRightPane(InlineLayoutAdPlayer player) {
    return player.rightPane;
  }

  static View getTopPane(InlineLayoutAdPlayer player) {
    return player.topPane;
  }

  static View getBottomPane(InlineLayoutAdPlayer player) {
    return player.bottomPane;
  }
}
