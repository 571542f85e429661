/*
 * Checks a view's visibility once a second on the main looper and calls the listener a single
 * time, once the view has stayed visible for more consecutive checks than the delay. start posts
 * the first check, and each check reposts itself until it reports; stop, pause and resume only
 * toggle running and the queued check. Once reported is set, start does nothing, so the tracker
 * cannot be rearmed.
 */
package com.sdk.imp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sdk.api.NativeAd2;
import com.sdk.imp.internal.loader.AdConfigStore;
import com.sdk.utils.internal.AdViewVisibility;

import ad.util.LogUtils;

/**
 * Watches a registered ad view and tells its listener once, when the view has been visible on
 * screen long enough (the server's impression height and delay settings; an extended view counts
 * as soon as any of it shows).
 */
public class ImpressionTracker {

    private static final long CHECK_INTERVAL_MILLIS = 1000L;

    private final Context context;
    private final View view;
    private final NativeAd2.ImpressionListener listener;
    private final boolean extended;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean reported;
    private int visibleSeconds;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // A check queued before stop, or one that runs after the report, ends here without
            // reposting.
            if (!running || reported) {
                return;
            }
            int percent = extended ? 1 : AdConfigStore.getImpressionHeight(50);
            if (AdViewVisibility.isAdVisible(context, view, percent)) {
                visibleSeconds++;
            } else {
                // Any hidden check resets the count, so the visible seconds must be consecutive.
                visibleSeconds = 0;
            }
            int delay = extended ? 0 : AdConfigStore.getImpressionDelayedSecond(1);
            // With delay 1, the first visible check gives 1, which is not over 1; the second gives
            // 2 and reports. An extended view, with delay 0, reports on its first visible check.
            if (visibleSeconds > delay) {
                reported = true;
                stop("impression");
                if (listener != null) {
                    listener.onImpression();
                }
                return;
            }
            handler.postDelayed(this, CHECK_INTERVAL_MILLIS);
        }
    };

    public ImpressionTracker(Context context, View view, NativeAd2.ImpressionListener listener, boolean extended) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.extended = extended;
    }

    public void start() {
        if (running || reported) {
            return;
        }
        running = true;
        handler.post(check);
    }

    public void stop(String reason) {
        LogUtils.logDebugWithTag("ImpressionTracker", "stop: " + reason);
        running = false;
        handler.removeCallbacks(check);
    }

    public void pause() {
        stop("pause");
    }

    public void resume() {
        start();
    }
}
