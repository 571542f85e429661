/*
 * Runnable that starts the pulse on the HelpSelfieGridView given at construction, so it can be
 * scheduled wherever a Runnable is accepted.
 */
package com.elrovio.helpcapture;

public final class HelpSelfieGridRunnable implements Runnable {
    public final HelpSelfieGridView gridView;

    public HelpSelfieGridRunnable(HelpSelfieGridView helpSelfieGridView) {
        this.gridView = helpSelfieGridView;
    }

    @Override
    public final void run() {
        this.gridView.startPulse();
    }
}
