/*
 * Runnable that calls hideAlert on the captured activity when run, letting the call be deferred.
 */
package com.elrovio.beautyplus;

public final class HideAlertRunnable implements Runnable {
    public final BaseActivity activity;

    public HideAlertRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.hideAlert();
    }
}
