/*
 * A Runnable wrapper whose run calls onFinished on the held MontageState.Callback, so the call can
 * be queued.
 */
package com.elrovio.camera.montage.bean;

public final class CallbackRunnable implements Runnable {
    public final MontageState.Callback callback;

    @Override
    public void run() {
        this.callback.onFinished();
    }

    public CallbackRunnable(MontageState.Callback callback) {
        this.callback = callback;
    }
}
