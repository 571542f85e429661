/*
 * Runnable that calls HelpSelfieActivity.hideHandoverTip when run, so hiding the tip can be
 * scheduled as a separate task.
 */
package com.elrovio.helpcapture;

public final class HelpSelfieRefreshRunnable implements Runnable {
    public final HelpSelfieActivity activity;

    public HelpSelfieRefreshRunnable(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void run() {
        this.activity.hideHandoverTip();
    }
}
