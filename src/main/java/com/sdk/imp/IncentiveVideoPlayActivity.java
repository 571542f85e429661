/*
 * Full-screen activity that plays a cached video ad and then hands off to the detail page. launch
 * stores the ad in a static slot, picks landscape orientation when the ad view is a VCViewL and
 * portrait otherwise, and starts the activity in a new task. onCreate takes the ad out of that
 * slot, wires the video listener and mute state, and inserts the ad view. When the video finishes,
 * the listeners and VAST agent are passed to VideoAdDetailActivity and this activity closes.
 */
package com.sdk.imp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import ad.util.LogUtils;
import ad.util.MainThreadExecutor;
import com.sdk.api.CachedAd;
import com.sdk.api.SdkResourceIds;
import com.sdk.api.VideoCardAd;
import androidx.annotation.RequiresApi;

/**
 * 激励视频播放页，根据视频视图选择横屏或竖屏展示
 */
@RequiresApi(14)
public class IncentiveVideoPlayActivity extends Activity {
	private static final String KEY_ORIENTATION = "key_orientation";
	private static final String KEY_MUTED = "key_muted";
	private VideoCardAd videoCard;
	private boolean muted = false;
	private VastModel vastModel;
	private VastAgent vastAgent;

	/**
	 * These fields are static so launch can hand them to onCreate without going through the
	 * Intent. Only one pending ad exists at a time, so a second launch before onCreate replaces
	 * the first.
	 */
	private static CachedAd pendingAd;
	private static CachedAd.PlayListener playListener;
	private static CachedAd.CloseListener closeListener;

	private RelativeLayout container;
	public static final String TAG = "IncentiveVideoPlayActivity";

	/**
	 * Written by launch and read by launchDetail, so the detail page uses the same layout choice
	 * as the video.
	 */
	private static boolean useLinearLayout = false;

	private VideoCardAd.VideoListener videoListener = new VideoCardAd.VideoListener() {
		@Override
		public void onFinished() {
			// The end of the video is the only point where this listener moves on to the detail
			// page.
			finishPlayback(IncentiveVideoPlayActivity.this);
		}

		@Override
		public void onLearnMore(String url) {
		}

		@Override
		public void onKeyPercentProgress(float percent) {
		}

		@Override
		public void onImpression() {
			// Impression callbacks are posted to the main thread before reaching the play
			// listener.
			if(playListener != null) {
				MainThreadExecutor.post(new Runnable() {
					@Override
					public void run() {
						playListener.onImpression();
					}
				});
			}
		}

		@Override
		public void onReplay() {

		}

		@Override
		public void onSkip() {

		}

		@Override
		public void onMediaPlayerError(int i, int i1) {

		}

		@Override
		public void onStart() {

		}

		@Override
		public void onPlay() {

		}

		@Override
		public void onPaused() {

		}
	};

	private static void finishPlayback(IncentiveVideoPlayActivity activity) {
		activity.launchDetail();
	}

	private static CachedAd.CloseListener getCloseListener() {
		return closeListener;
	}

	private void setupVideoView() {
		container = findViewById(SdkResourceIds.ViewIds.fullScreenBrandRootView);
		container.removeAllViews();
		VCViewBase vcViewBase = (VCViewBase)videoCard.getAdView();
		vcViewBase.setOnViewClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any click on the ad view is reported as a close through the listener captured in
				// onCreate.
				if (getCloseListener() != null) {
					getCloseListener().onClose();
				}
			}
		});
		container.addView(vcViewBase);
		if (vastModel != null) {
			VastModel.MediaFile videoMediaFile = vastModel.getBestMediaFile(this);
			if (videoMediaFile != null) {
				int videoWidth = videoMediaFile.getVideoWidth();
				int videoHeight = videoMediaFile.getVideoHeight();
				// The aspect ratio comes from the chosen media file. For example, 1280×720 gives
				// about 1.78.
				videoCard.setAspectRatio((float) videoWidth / (float) videoHeight);
			} else {
				// When no suitable media file exists, error code 403 is reported through VastAgent
				// and the default aspect ratio stays.
				VastAgent.reportError(vastModel, 403);
			}
		}

	}

	private void launchDetail() {
		// Without an agent, the activity stays open after the video ends.
		if (vastAgent != null) {
			VideoAdDetailActivity.setListeners(playListener, closeListener);
			VideoAdDetailActivity.start(this, vastAgent, useLinearLayout);
			finish();
		}
	}

	public static void setPlayListener(CachedAd.PlayListener playListener) {
		IncentiveVideoPlayActivity.playListener = playListener;
	}

	/**
	 * 启动视频内部类
	 */
	public static boolean launch(Context context, CachedAd cachedAd, boolean muted) {
		if (context == null || cachedAd == null) {
			return false;
		}

		pendingAd = cachedAd;
		// When the ad has no view, the layout flag keeps its value from the previous launch.
		if (pendingAd != null && pendingAd.getVideoCardAd() != null && pendingAd.getVideoCardAd().getAdView() != null) {
			if (pendingAd.getVideoCardAd().getAdView() instanceof VCViewL) {
				useLinearLayout = true;
			} else {
				useLinearLayout = false;
			}
		}

		Intent intent = new Intent(context, IncentiveVideoPlayActivity.class);
		intent.putExtra(KEY_MUTED, muted);
		// landscape for VCViewL, portrait otherwise
		intent.putExtra(KEY_ORIENTATION, !useLinearLayout ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// A new-task flag is set so the activity can be started from a non-activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}

	@Override
	public void finish() {
		LogUtils.logDebugWithTag(TAG, "video activity:finish");
		super.finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.logDebugWithTag(TAG, "video activity:onCreate");

		// The orientation is applied before the layout is inflated, which avoids inflating for one
		// orientation and then rotating.
		setRequestedOrientation(getIntent().getIntExtra(KEY_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
		setContentView(SdkResourceIds.LayoutIds.activityIncentiveVideo);

		// Every later step needs the video card, the VAST model and the agent. If any of them is
		// missing, the play listener gets "no cache ad" and the activity closes.
		if ((pendingAd == null || pendingAd.getVideoCardAd() == null || pendingAd.getVideoCardAd().getVastModel() == null || pendingAd.getVideoCardAd().getVastAgent() == null)) {
			if (playListener != null) {
				MainThreadExecutor.post(new Runnable() {
					@Override
					public void run() {
						playListener.onError("no cache ad");
					}
				});
			}

			finish();
			return;
		}

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra(KEY_MUTED)) {
				muted = intent.getBooleanExtra(KEY_MUTED, false);
			}
		}
		videoCard = pendingAd.getVideoCardAd();
		closeListener = pendingAd.getCloseListener();
		// Clearing the slot stops a later onCreate from replaying an ad that has already been
		// consumed.
		pendingAd = null;
		videoCard.setVideoListener(videoListener);

		if (muted) {
			videoCard.mute();
		} else {
			videoCard.unmute();
		}

		vastModel = videoCard.getVastModel();
		vastAgent = videoCard.getVastAgent();

		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		// Adds the fullscreen flag to the existing window attributes so that other flags are kept.
		attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setAttributes(attrs);

		setupVideoView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtils.logDebugWithTag(TAG, "video activity:onDestroy");
		if (videoCard != null) {
			// Frees the video card's resources when the activity is destroyed.
			videoCard.destroy();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is not passed to super.onKeyDown, so Activity's default back handling
			// does not start from this key-down; other keys are handled normally.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtils.logDebugWithTag(TAG, "video activity: onPause");
		if (videoCard != null) {
			// Forwards the lifecycle so the video card can pause and resume playback along with
			// the activity.
			videoCard.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtils.logDebugWithTag(TAG, "video activity:onResume");
		if (videoCard != null) {
			videoCard.onResume();
		}
	}
}
