/*
 * Runnable that calls HelpSelfieActivity.resetCaptureState when run, so the reset can be scheduled
 * wherever a Runnable is accepted.
 */
package com.elrovio.helpcapture;

public final class HelpSelfieActivityRunnable implements Runnable {
    public final HelpSelfieActivity activity;

    public HelpSelfieActivityRunnable(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void run() {
        this.activity.resetCaptureState();
    }
}
