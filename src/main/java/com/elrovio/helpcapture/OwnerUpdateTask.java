package com.elrovio.helpcapture;

/**
 * When run, passes the held fragment to the static HelpSelfieConfirmFragment.updateLayoutOf, so
 * the update can be scheduled.
 */
public final class OwnerUpdateTask implements Runnable {
    public final HelpSelfieConfirmFragment fragment;

    public OwnerUpdateTask(HelpSelfieConfirmFragment helpSelfieConfirmFragment) {
        this.fragment = helpSelfieConfirmFragment;
    }

    @Override
    public final void run() {
        HelpSelfieConfirmFragment.updateLayoutOf(this.fragment);
    }
}
