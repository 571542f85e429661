package com.elrovio.billing.activity;

/**
 * Runnable wrapper that hands its view model to the static SubscribeViewModel.runTask.
 */
public final class SubscribeTask implements Runnable {

    public final SubscribeViewModel viewModel;

    public SubscribeTask(SubscribeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        SubscribeViewModel.runTask(this.viewModel);
    }
}
