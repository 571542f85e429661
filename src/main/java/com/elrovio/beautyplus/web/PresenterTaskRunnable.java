package com.elrovio.beautyplus.web;

/**
 * Defers the holder's execute call to whichever thread runs this Runnable.
 */
public final class PresenterTaskRunnable implements Runnable {
    public final WebJumpHelper.PresenterHolder holder;

    public PresenterTaskRunnable(WebJumpHelper.PresenterHolder presenterHolder) {
        this.holder = presenterHolder;
    }

    @Override
    public final void run() {
        holder.execute();
    }
}
