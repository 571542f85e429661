package com.elrovio.billing.activity;

/**
 * Runnable wrapper that hands its view model to the static SubscribeViewModel.applyUserType.
 */
public final class SubscribeTask implements Runnable {

    public final SubscribeViewModel viewModel;

    public SubscribeTask(SubscribeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        SubscribeViewModel.applyUserType(this.viewModel);
    }
}
