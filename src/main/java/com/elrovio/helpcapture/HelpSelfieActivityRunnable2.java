/*
 * Runnable that, when run, tells the held HelpSelfieActivity to hide its countdown label.
 */
package com.elrovio.helpcapture;

public final class HelpSelfieActivityRunnable2 implements Runnable {
    public final HelpSelfieActivity activity;

    public HelpSelfieActivityRunnable2(HelpSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.hideCountdownLabel();
    }
}
