/*
 * Runnable that calls hideLoading on the captured activity when run, letting the call be deferred.
 */
package com.elrovio.beautyplus;

public final class HideLoadingRunnable implements Runnable {
    public final BaseActivity activity;

    public HideLoadingRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.hideLoading();
    }
}
