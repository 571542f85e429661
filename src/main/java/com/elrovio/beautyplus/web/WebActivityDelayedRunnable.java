/*
 * Runnable that stores a boolean outcome at construction and passes that fixed value to
 * WebActivity.finishSave whenever it runs.
 */
package com.elrovio.beautyplus.web;

public final class WebActivityDelayedRunnable implements Runnable {
    public final WebActivity activity;
    public final boolean success;

    public WebActivityDelayedRunnable(WebActivity webActivity, boolean z) {
        this.activity = webActivity;
        this.success = z;
    }

    @Override
    public final void run() {
        activity.finishSave(success);
    }
}
