/*
 * Runnable that calls showLoading on the captured activity when run, letting the call be deferred.
 */
package com.elrovio.beautyplus;

public final class ShowLoadingRunnable implements Runnable {
    public final BaseActivity activity;

    public ShowLoadingRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showLoading();
    }
}
