/*
 * Timer tick that decrements an interstitial's countdown, shows the remaining seconds, and at zero
 * stops the timer and reveals the close button.
 */
package com.sdk.imp;

import android.view.View;

import ad.util.MainThreadExecutor;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final InterstitialActivity activity;

    CountdownTask(InterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The timer fires on a background thread, so the counter change and view updates are
        // posted to the main thread.
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                activity.setCountdown(activity.getCountdown() - 1);

                if (activity.getCountdownText() != null) {
                    activity.getCountdownText().setVisibility(View.VISIBLE);
                    activity.getCountdownText().setText(String.format("%ds", activity.getCountdown()));
                }

                if (activity.getCountdown() <= 0) {
                    activity.callStopCountdown();
                    activity.callShowCloseButton();
                }
            }
        });
    }
}
