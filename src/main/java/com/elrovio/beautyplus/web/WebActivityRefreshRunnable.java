package com.elrovio.beautyplus.web;

/**
 * Runnable whose run calls WebActivity.dismissLoading on the held activity, on whichever thread
 * runs it.
 */
public final class WebActivityRefreshRunnable implements Runnable {
    public final WebActivity activity;

    public WebActivityRefreshRunnable(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void run() {
        activity.dismissLoading();
    }
}
