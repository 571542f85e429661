/*
 * Screen whose only job is to load and show one interstitial ad, then close. onCreate checks the
 * network state and the stored ad platform before loading; loadAd arms a five-second timeout
 * before preloading, and the SDK listener cancels that timeout on load, show or failure. A loaded
 * ad is shown at once if the activity is resumed; otherwise onResume shows it later, and adShown
 * keeps it to one show. The back button, back press, ad close and failure-dialog dismissal all
 * destroy the ad and finish.
 */
package com.elrovio.advertisiting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.InterstitialAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.library.util.net.NetworkUtil;

import app.dialog.BaseDialog;
import app.prefs.CameraSettings;

public class ImageShareAdvertActivity extends BaseActivity {
    private static final long TIMEOUT_MILLIS = 5000L;
    private InterstitialAd interstitialAd;
    /**
     * Created with the constructing thread's Looper, so the timeout runs on the UI thread
     * alongside the listener callbacks.
     */
    private Handler handler = new Handler();
    private Runnable timeoutRunnable;
    /**
     * Set by both onLoaded and onResume, so whichever runs first shows the ad and the other skips
     * it.
     */
    private boolean adShown;

    private void initBackButton() {
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
    }

    /**
     * Removing the pending timeout keeps onLoadTimeout from popping a failure dialog over a screen
     * that is already finishing.
     */
    void onBackClick(View v) {
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        releaseAd();
        finish();
    }

    /**
     * once dialog dismissed , exit activity , because load ad failed.
     */
    void onDialogDismissed(BaseDialog dialog) {
        releaseAd();
        finish();
    }

    /**
     * This is called when the ad did not load in time.
     */
    void onLoadTimeout() {
        // Releasing first nulls the field, so onResume cannot show an ad that becomes prepared
        // after the timeout.
        releaseAd();
        showFailedDialog();
    }

    /**
     * Safe to call repeatedly from the several exit paths; nulling the field after destroy stops
     * onResume and later callers from touching the destroyed ad.
     */
    private void releaseAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        releaseAd();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advert_image_share_activity_layout);
        initBackButton();
        loadAdIfAllowed();
    }

    private void loadAdIfAllowed() {
        // An ad is requested only when NetworkUtil reports state 1; any other state goes straight
        // to the failure dialog.
        if (NetworkUtil.getNetworkState(this) == 1) {
            int platform = CameraSettings.getSelfieSaveIconAdPlatform(this);
            // Stored values -1, 0 and 1 are all reset to 0 before loading; any other value, such
            // as 2, loads nothing and arms no timeout.
            switch (platform) {
                case -1:
                case 0:
                    CameraSettings.setSelfieSaveIconAdPlatform(getApplicationContext(), 0);
                    loadAd();
                    break;
                case 1:
                    CameraSettings.setSelfieSaveIconAdPlatform(this, 0);
                    loadAd();
                    break;
                default:
                    break;
            }
        } else {
            // 网络连接错误时弹窗
            showFailedDialog();
        }
    }

    private void showFailedDialog() {
        // The guard prevents a second dialog, for example when the timeout fires and onFailed then
        // arrives for the same load.
        if (!CommonDialog.isAlive(this)) {
            // The cancel listener is what finishes the activity once the user dismisses this
            // dialog.
            final BaseDialog alertDialog = new CommonDialog.Builder()
                    .setMessage(getString(R.string.failed_to_load))
                    .setPositiveText(getString(R.string.ok))
                    .setCancelable(true)
                    .setCancelListener(new DialogDismissListener(this))
                    .build();

            alertDialog.showFromActivity();
        }
    }

    private void loadAd() {
        interstitialAd = HWBusinessSDK.getInterstitialAd(getString(R.string.ad_slot_selfie_save_icon));
        interstitialAd.setOnAdListener(new OnAdListener() {
            @Override
            public void onLoaded(String channel) {
                if (timeoutRunnable != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
                // If the activity is neither resumed nor finishing, the prepared ad is kept for
                // onResume to show.
                if (isResumed2()) {
                    // show ad while the activity is resuming
                    adShown = true;
                    interstitialAd.show();
                } else if (isFinishing()){
                    // if already not resuming , and activity will exit , just release it.
                    releaseAd();
                }
            }

            @Override
            public void onClick(AdData channel) {
            }

            @Override
            public void onShowed(AdData channel) {
                // Cancelling here too keeps a late timeout from releasing an ad that is already on
                // screen.
                if (timeoutRunnable != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
            }

            @Override
            public void onFailed(int error) {
                // Cancelled before the dialog so the timeout cannot later call showFailedDialog a
                // second time.
                if (timeoutRunnable != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
                showFailedDialog();
            }

            @Override
            public void onClosed(String channel) {
                // Closing the ad is the normal end of this screen.
                releaseAd();
                finish();
            }
        });
        // The timeout is armed before preload starts, so a callback that runs synchronously
        // inside preload (a cached ad) finds it and cancels it.
        timeoutRunnable = new AdTimeoutTask(this);
        handler.postDelayed(timeoutRunnable, TIMEOUT_MILLIS);
        interstitialAd.preload(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers an ad that finished loading while the activity was paused; adShown stops a repeat
        // show on every later resume.
        if (!adShown && interstitialAd != null && interstitialAd.isPrepared()) {
            adShown = true;
            interstitialAd.show();
        }
    }
}
