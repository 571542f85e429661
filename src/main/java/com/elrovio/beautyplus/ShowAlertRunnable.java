/*
 * Runnable that calls showAlert on the captured activity when run, letting the call be deferred.
 */
package com.elrovio.beautyplus;

public final class ShowAlertRunnable implements Runnable {
    public final BaseActivity activity;

    public ShowAlertRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showAlert();
    }
}
