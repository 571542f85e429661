/*
 * Calls FeatureDialog.onGifReady when run, so the call can be posted and run later.
 */
package com.elrovio.widget.dialog;

public final class HideRunnable implements Runnable {

    public final FeatureDialog dialog;

    public HideRunnable(FeatureDialog featureDialog) {
        this.dialog = featureDialog;
    }

    @Override
    public final void run() {
        this.dialog.onGifReady();
    }
}
