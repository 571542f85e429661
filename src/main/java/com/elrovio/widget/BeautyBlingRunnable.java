/*
 * Runnable that, when run, calls startBling on the BeautyBlingView it was built with.
 */
package com.elrovio.widget;

public final class BeautyBlingRunnable implements Runnable {
    public final BeautyBlingView view;

    public BeautyBlingRunnable(BeautyBlingView beautyBlingView) {

        this.view = beautyBlingView;
    }

    @Override
    public final void run() {

        this.view.startBling();

    }
}
