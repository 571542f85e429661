package com.elrovio.helpcapture;

/**
 * Calls startRotation on the held anchor view when run, so the start of the rotation can be
 * scheduled as a Runnable.
 */
public final class HelpSelfieAnchorRefreshTask implements Runnable {
    public final HelpSelfieAnchorView anchorView;

    public HelpSelfieAnchorRefreshTask(HelpSelfieAnchorView helpSelfieAnchorView) {
        this.anchorView = helpSelfieAnchorView;
    }

    @Override
    public final void run() {
        this.anchorView.startRotation();
    }
}
