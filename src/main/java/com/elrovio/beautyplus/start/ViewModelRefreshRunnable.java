/*
 * Runnable holding one StartupAdvertViewModel; each run calls that view model's reportLoadingTime
 * and does nothing else.
 */
package com.elrovio.beautyplus.start;

public final class ViewModelRefreshRunnable implements Runnable {

    public final StartupAdvertViewModel viewModel;

    public ViewModelRefreshRunnable(StartupAdvertViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.reportLoadingTime();
    }
}
