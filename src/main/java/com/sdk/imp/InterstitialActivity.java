/*
 * Full-screen activity that shows a preloaded ad view with a countdown before a close button
 * appears. show passes the ad, listener, countdown length and background colour through static
 * fields that onCreate then reads, so show must run before the activity starts, and only one
 * interstitial's state is held at a time. onCreate wires the ad callbacks to the listener, builds
 * the views and starts a Timer whose CountdownTask ticks back into this class through the
 * package-private accessors. dismiss notifies the listener once, whether it is reached from the
 * close button, from a return after a click, or from onDestroy, which also clears the static
 * state.
 */
package com.sdk.imp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.sdk.api.CommonAdView;
import com.sdk.api.InternalAdError;
import com.sdk.api.InterstitialAdListener;
import com.sdk.api.SdkResourceIds;
import com.sdk.imp.download.DiskCache;

import ad.util.DisplayUtils;
import ad.util.LogUtils;

import java.util.Timer;

public class InterstitialActivity extends Activity {
    private static final String TAG = "PicksInterstitialActivity";
    public static final int MAX_COUNTDOWN_SECONDS = 8;

    private static CommonAdView adView;
    private static View bannerView;
    private static InterstitialAdListener adListener;
    /**
     * Seconds requested by show; onCreate copies this into the instance countdown.
     */
    private static int countdownSeconds = 0;

    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    private ImageView closeButton;
    private TextView countdownText;
    private Timer countdownTimer;
    /**
     * Remaining seconds; onCreate overwrites this, and zero or less means no timer and no
     * countdown label.
     */
    private int countdown = 3;

    // Values of 0 or -1 are replaced by the default color resource in onCreate.
    private static int backgroundColor = -1;

    private volatile boolean clicked;
    /**
     * Set on the first dismiss so the ad is destroyed and onAdDismissed fires only once, even when
     * close, onResume and onDestroy each call dismiss.
     */
    private volatile boolean dismissed;

    @SuppressWarnings("deprecation")
    public static void show(Context context, CommonAdView ad, InterstitialAdListener adListener, int countdownSeconds, @ColorInt int bgColor) {
        // On a null context or ad, show returns before touching the static state or starting
        // anything.
        if (context == null) {
            LogUtils.logDebugWithTag(TAG, "context should not be null");
            return;
        }
        if (ad == null) {
            LogUtils.logError("InterstitialAd should be init before show");
            return;
        }

        // The Intent carries no extras; the new instance reads these statics in onCreate.
        InterstitialActivity.countdownSeconds = countdownSeconds;
        InterstitialActivity.adView = ad;
        InterstitialActivity.backgroundColor = bgColor;
        InterstitialActivity.adListener = adListener;
        Intent intent = new Intent(context, InterstitialActivity.class);
        // The caller's context may not be an Activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startCountdown() {
        synchronized (this) {
            if (countdown <= 0) {
                return;
            }

            // At most one timer exists; repeat calls while it runs are ignored. The first tick
            // comes after one second, so with countdown 3 the label shows 3s, 2s, 1s, 0s, and at
            // the third tick the close button appears.
            if (countdownTimer == null) {
                countdownTimer = new Timer("native interstitial time count", false);
                countdownTimer.scheduleAtFixedRate(new CountdownTask(this), 1000, 1000);
                if (countdownText != null) {
                    countdownText.setVisibility(View.VISIBLE);
                    countdownText.setText(String.format("%ds", countdown));
                }
            }
        }
    }

    private void stopCountdown() {
        synchronized (this) {
            if (countdownTimer != null) {
                countdownTimer.purge();
                countdownTimer.cancel();
                // Cleared so a later startCountdown can create a fresh timer.
                countdownTimer = null;
            }
        }
    }

    /**
     * Package-private accessors let CountdownTask reach the counter, the label and the private
     * stop and show methods.
     */
    int getCountdown() {
        return countdown;
    }

    void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    TextView getCountdownText() {
        return countdownText;
    }

    void callStopCountdown() {
        stopCountdown();
    }

    void callShowCloseButton() {
        showCloseButton();
    }

    private void layoutBannerView() {
        // A fixed 320 by 480 dp size, scaled to pixels, and the banner replaces the ad view that
        // attachAdView put in the container.
        int defWidth = DisplayUtils.dpScale(320.0F, this);
        int defHeight = DisplayUtils.dpScale(480.0F, this);

        adContainer.removeAllViews();
        adContainer.addView(bannerView, new ViewGroup.LayoutParams(defWidth, defHeight));
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            if (adView != null) {
                adView.destroy();
            }

            if (adListener != null) {
                adListener.onAdDismissed();
            }
        }
    }

    private void showCloseButton() {
        // Only reached from timer ticks, which start only after initViews has found countdownText,
        // so the label is non-null here.
        closeButton.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.GONE);
    }

    public static void setBannerView(View view) {
        bannerView = view;
    }

    public void attachAdView() {
        if (adView != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adView.setDefaultMute(false);
        } else {
            // Without an ad there is nothing to show, so the activity closes.
            finish();
        }
    }

    public void initViews() {
        rootLayout = (RelativeLayout) findViewById(SdkResourceIds.ViewIds.llAdBodyInner);
        adContainer = (RelativeLayout) findViewById(SdkResourceIds.ViewIds.llAdContainer);

        closeButton = (ImageView) findViewById(SdkResourceIds.ViewIds.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                finish();
            }
        });

        // At zero or less the close button keeps its layout visibility and countdownText stays
        // null.
        if (countdown > 0) {
            countdownText = (TextView) findViewById(SdkResourceIds.ViewIds.secondsView);
            countdownText.setText(Integer.toString(countdown) + "s");
            closeButton.setVisibility(View.GONE);
            startCountdown();
        }
    }

    public void loadImage(Context context, final ImageView imageView, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }

        // On success the cached file is decoded into the view; errors leave the view unchanged.
        DiskCache.fetch(context, imageUrl, false, new DiskCache.Callback2() {
            @Override
            public void onError(String url, InternalAdError error) {

            }

            @Override
            public void onSuccess(String url, String path, boolean isOnline) {
                imageView.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(SdkResourceIds.StyleIds.interstital);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(SdkResourceIds.LayoutIds.activityInterstitialNew);

        // A colour of zero or the -1 default falls back to the SDK's default background resource.
        if (backgroundColor == 0 || backgroundColor == -1) {
            // The getColor overload that takes a Theme exists from API 23; older releases use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                backgroundColor = getResources().getColor(SdkResourceIds.ColorIds.commonAdDefaultBg, null);
            } else {
                backgroundColor = getResources().getColor(SdkResourceIds.ColorIds.commonAdDefaultBg);
            }
        }

        ViewGroup viewGroup = findViewById(SdkResourceIds.ViewIds.llAdBodyInner);
        viewGroup.setBackgroundColor(backgroundColor);

        // adView is null when the activity starts without show or after an earlier onDestroy
        // cleared it.
        if (adView == null) {
            finish();
        } else {
            adView.setCommonAdLoadListener(new CommonAdView.CommonAdLoadListener() {
                @Override
                public void onAdLoaded(CommonAdView ad) {

                }

                @Override
                public void onAdLoadFailed(CommonAdView ad, int errorCode) {

                }

                @Override
                public void onAdImpression() {
                    if (adListener != null) {
                        adListener.onAdDisplayed();
                    }
                }

                @Override
                public void onAdClicked() {
                    // Recorded so that onResume, after the user returns from the click, closes the
                    // interstitial.
                    clicked = true;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }
            });

            countdown = countdownSeconds;
            initViews();
            attachAdView();
            // When a banner view is set, it takes the container's place after attachAdView.
            if (bannerView != null) {
                layoutBannerView();
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are ignored on API 26 only, so onResume's portrait lock has no
        // effect there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dismiss runs before the statics are cleared, so it can still destroy the ad and reach
        // the listener.
        dismiss();
        // Clearing the statics stops a later launch without show from reusing this ad;
        // backgroundColor is kept, but show always sets it.
        bannerView = null;
        adView = null;
        adListener = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a click the user has come back from the ad target, so the content is hidden and
        // the interstitial closes and reports dismissal.
        if (clicked) {
            if (rootLayout != null) {
                rootLayout.setVisibility(View.GONE);
            }
            finish();
            dismiss();
            return;
        }

        // Locks portrait each time the activity resumes, unless the platform ignores the request.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (adView != null) {
            adView.resume();
        }
    }
}
