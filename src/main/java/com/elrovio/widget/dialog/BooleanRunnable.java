/*
 * Captures a boolean and, when run, passes it to RewardUnlockViewModel.showPurchaseResultToast, so
 * the call can be posted.
 */
package com.elrovio.widget.dialog;

public final class BooleanRunnable implements Runnable {

    public final boolean result;

    public BooleanRunnable(boolean z) {
        this.result = z;
    }

    @Override
    public final void run() {
        RewardUnlockViewModel.showPurchaseResultToast(this.result);
    }
}
