package com.brarevio.v4.adapters.gma;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.brarevio.v4.BaseRequest;
import com.brarevio.v4.InterstitialAdPlayer;
import com.brarevio.v4.SdkConfig;
import com.brarevio.v4.SpotXAdPlayer;
import com.brarevio.v4.exceptions.SPXMissingParamException;
import com.brarevio.v4.exceptions.SPXNoAdsException;
import com.brarevio.v4.model.AdGroup;
import com.brarevio.v4.model.PlaybackEvent;

import app.spotx.context.utils.ContextUtils;
import app.spotx.context.utils.LogHolder;
import app.util4.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class SpotXRewarded implements MediationRewardedVideoAdAdapter, SpotXAdPlayer.PlayerListener {
	private static final String TAG = "SpotXRewarded";

	/**
	 * Filled by loadAd, either from the "reward" object or with the defaults of an empty type and
	 * amount 1.
	 */
	private String rewardType;
	private int rewardAmount;
	/**
	 * Set when the video is shown and cleared if the user closes or skips; it decides whether a
	 * reward is granted at group end.
	 */
	private boolean rewardPending;
	/**
	 * True only after initialize found an Activity, because loadAd attaches the player to that
	 * Activity.
	 */
	private boolean initialized;

	private InterstitialAdPlayer adController;
	private MediationRewardedVideoAdListener rewardListener;

	//ad params parsed from the server parameters
	private JSONObject params;

	//activity the ad player attaches to
	private Activity activity;

	@Override
	public BaseRequest requestForPlayer(@NonNull SpotXAdPlayer spotXAdPlayer) {
		return LogHolder.createRequest(TAG, params);
	}

	@Override
	public void initialize(final Context context,
						   final MediationAdRequest params,
						   final String serverParams,
						   MediationRewardedVideoAdListener rewardListener,
						   Bundle arg4,
						   Bundle arg5) {

		initialized = false;
		this.rewardListener = rewardListener;
		// The debug flag is process-wide in SdkConfig, so the last initialized adapter decides it.
		SdkConfig.debugEnabled = params.f();

		activity = ContextUtils.getActivity(context);
		if (activity == null) {
			Logger2.log(TAG, "Error getting activity from context");
			// Without an Activity initialization fails with code 1 and isInitialized stays false.
			this.rewardListener.c0(this, 1);
			return;
		}

		initialized = true;
		this.rewardListener.d0(this);
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	//define ad params at loadAd instead of initialize
	//so we ignore serverParams at initialize and use them here
	@Override
	public void loadAd(MediationAdRequest adRequest,
					   Bundle serverParams,
					   Bundle arg3) {

		//the parameter to loadAd(), a key-value map of server parameters
		//in Json format to pass into the SDK, is inside the "parameter" key
		final String customParams = serverParams.getString("parameter");

		//parse server params
		try {
			// A missing "parameter" key gives null, which throws NullPointerException and is
			// caught with malformed JSON.
			params = new JSONObject(customParams);
		} catch (JSONException | NullPointerException e) {
			Logger2.log(TAG, "Couldn't parse JSON parameters");
			rewardListener.g0(this, 1);
			return;

		}

		// A reward object missing either field falls back to both defaults, so a partial reward is
		// never kept.
		try {
			JSONObject reward = params.getJSONObject("reward");
			rewardType = reward.getString("type");
			rewardAmount = reward.getInt("amount");
		} catch (JSONException ignore) {
			//custom reward is optional, use default and go on
			rewardType = "";
			rewardAmount = 1;
		}

		//initialize new instance of ad player
		adController = new InterstitialAdPlayer();

		//register as observer
		adController.registerObserver(this);
		// This relies on initialize having set activity; otherwise this receives null.
		adController.attachToActivity(activity);
	}

	@Override
	public void showVideo () {
		// Set before showing so a close or skip during playback can clear it before the group
		// completes.
		rewardPending = true;

		//finally show our ad
		adController.showAd();
	}

	@Override
	public void onLoadedAds(final SpotXAdPlayer sender, final AdGroup adGroup, final Exception e) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (e != null) {
					Logger2.log(TAG, e.getLocalizedMessage());
					if (e instanceof SPXNoAdsException) {
						// No fill maps to 3, a missing parameter to 1, and every other failure to
						// 2.
						rewardListener.g0(SpotXRewarded.this, 3);
					} else if (e instanceof SPXMissingParamException) {
						rewardListener.g0(SpotXRewarded.this, 1);
					} else {
						rewardListener.g0(SpotXRewarded.this, 2);
					}

					return;
				}

				rewardListener.b0(SpotXRewarded.this);
			}
		});
	}

	@Override
	public void onTimeUpdate(PlaybackEvent event, double playtime) {
		//not used
	}

	@Override
	public void onError(PlaybackEvent event, Exception e) {
		//not used
	}

	@Override
	public void onStart(PlaybackEvent event) {
		//not used
	}

	@Override
	public void onComplete(PlaybackEvent event) {
		//not used
	}

	@Override
	public void onPlay(PlaybackEvent event) {
		//not used
	}

	@Override
	public void onClick(PlaybackEvent event) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				//forward the click
				rewardListener.k0(SpotXRewarded.this);
			}
		});
	}

	@Override
	public void onUserClose(PlaybackEvent event) {
		rewardPending = false;
	}

	@Override
	public void onSkip(PlaybackEvent event) {
		rewardPending = false;
	}

	@Override
	public void onPause(PlaybackEvent event) {
		//not used
	}

	@Override
	public void onGroupStart(AdGroup adGroup) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// The two start notifications are sent in this order on the main thread.
				rewardListener.h0(SpotXRewarded.this);
				rewardListener.i0(SpotXRewarded.this);
			}
		});
	}

	@Override
	public void onGroupComplete(AdGroup adGroup) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				rewardListener.e0(SpotXRewarded.this);
				rewardListener.f0(SpotXRewarded.this);

				// The reward is granted only if neither close nor skip arrived after showVideo.
				if (rewardPending) {
					rewardListener.j0(SpotXRewarded.this, new RewardItem(rewardType, rewardAmount));
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		//nothing to do now
	}

	@Override
	public void onPause() {
		//nothing to do now
	}

	@Override
	public void onResume() {
		//nothing to do now
	}
}
