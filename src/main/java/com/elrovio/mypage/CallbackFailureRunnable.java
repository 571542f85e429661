/*
 * Wraps a cloud image callback in a Runnable, so running it calls that callback's onFailure on
 * whichever thread runs it.
 */
package com.elrovio.mypage;

public final class CallbackFailureRunnable implements Runnable {
    public final MyPageFragment.CloudImageHandler.ImageTask.CloudImageCallback callback;

    public CallbackFailureRunnable(MyPageFragment.CloudImageHandler.ImageTask.CloudImageCallback cloudImageCallback) {
        this.callback = cloudImageCallback;
    }

    @Override
    public final void run() {
        this.callback.onFailure();
    }
}
