/*
 * Bridges an interstitial ad player to a mediation interstitial listener. requestInterstitialAd
 * creates a fresh InterstitialAdPlayer, registers this object as its observer, parses the server
 * string into params and attaches the player to the activity behind the context, and
 * showInterstitial then plays the ad. The player calls back here: requestForPlayer hands it
 * params, onLoadedAds turns success or the exception type into a load result, and click and group
 * start and complete events are forwarded. Each forwarded callback is posted to the main looper,
 * so the listener runs on the UI thread whatever thread the player reports from.
 */
package com.brarevio.v4.adapters.gma;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.MediationAdRequest;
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

//for Google AdMob
public class SpotXInterstitial implements CustomEventInterstitial, SpotXAdPlayer.PlayerListener {
    private static final String TAG = "SpotXInterstitial";

    /**
     * Replaced on every requestInterstitialAd call and only set there, so showInterstitial needs a
     * request to have run first.
     */
    private InterstitialAdPlayer adController;
    private CustomEventInterstitialListener mediationListener;

    //ad params parsed from the server parameter
    private JSONObject params;

    @Override
    public BaseRequest requestForPlayer(@NonNull SpotXAdPlayer player) {
        // Uses params from the latest successful parse in requestInterstitialAd; a failed parse
        // leaves the earlier value in place.
        return LogHolder.createRequest(TAG, params);
    }

    @Override
    public void requestInterstitialAd(final Context context,
                                      CustomEventInterstitialListener listener,
                                      String s,
                                      MediationAdRequest mediationAdRequest,
                                      Bundle bundle) {
        //initialize new instance of ad player
        adController = new InterstitialAdPlayer();

        //register as observer
        adController.registerObserver(this);

        mediationListener = listener;
        // Set on the shared SdkConfig class, so the latest request overwrites any value an earlier
        // one set.
        SdkConfig.debugEnabled = mediationAdRequest.f();

        // A null or malformed server string fails the request with code 1 and returns before
        // attachToActivity, so the player is never attached.
        try {
            params = new JSONObject(s);
        } catch (JSONException | NullPointerException e) {
            Logger2.log(TAG, "Couldn't parse JSON parameters");
            mediationListener.onAdFailedToLoad(1);
            return;

        }

        // attachToActivity needs an Activity, not just a Context; if none is found the request
        // fails with code 1 and the player stays unattached.
        Activity activity = ContextUtils.getActivity(context);
        if (activity != null) {
            adController.attachToActivity(activity);
        } else {
            Logger2.log(TAG, "Error getting activity from context");
            mediationListener.onAdFailedToLoad(1);
        }
    }

    @Override
    public void showInterstitial() {
        //finally show our ad
        adController.showAd();
    }

    @Override
    public void onLoadedAds(final SpotXAdPlayer sender, final AdGroup adGroup, final Exception e) {
        // Posting to the main looper keeps listener calls on the UI thread even when the player
        // reports from another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A non-null e means failure: it is logged and mapped to a code, SPXNoAdsException
                // giving 3, SPXMissingParamException 1 and anything else 2, and onAdLoaded is
                // skipped.
                if (e != null) {
                    Logger2.log(TAG, e.getLocalizedMessage());
                    if (e instanceof SPXNoAdsException) {
                        mediationListener.onAdFailedToLoad(3);
                    } else if (e instanceof SPXMissingParamException) {
                        mediationListener.onAdFailedToLoad(1);
                    } else {
                        mediationListener.onAdFailedToLoad(2);
                    }
                    return;
                }

                // Reached only when e is null; adGroup itself is not inspected.
                mediationListener.onAdLoaded();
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
        // Clicks are the only PlaybackEvent forwarded; every other playback callback in this class
        // is empty.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                //forward the click
                mediationListener.onAdClicked();
            }
        });
    }

    @Override
    public void onUserClose(PlaybackEvent event) {
        //not used
    }

    @Override
    public void onSkip(PlaybackEvent event) {
        //not used
    }

    @Override
    public void onPause(PlaybackEvent event) {
        //not used
    }

    @Override
    public void onGroupStart(AdGroup adGroup) {
        // Group start and completion are forwarded to the listener on the main thread as well.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mediationListener.j();
            }
        });
    }

    @Override
    public void onGroupComplete(AdGroup adGroup) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mediationListener.k();
            }
        });
    }

    /**
     * Lifecycle hooks are empty, so the player is not released, paused or resumed from here.
     */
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
