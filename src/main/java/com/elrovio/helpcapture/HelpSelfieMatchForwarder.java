/*
 * Adapter that passes each anchor match array from HelpSelfieAnchorManager straight to
 * HelpSelfieViewModel.setFlags, on the thread that delivered it.
 */
package com.elrovio.helpcapture;

public final class HelpSelfieMatchForwarder implements HelpSelfieAnchorManager.MatchResultCallback {
    public final HelpSelfieViewModel viewModel;

    public HelpSelfieMatchForwarder(HelpSelfieViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onMatchResult(boolean[] matches) {
        this.viewModel.setFlags(matches);
    }
}
