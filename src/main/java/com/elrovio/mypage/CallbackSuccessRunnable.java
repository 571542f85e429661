/*
 * Wraps a cloud image callback in a Runnable, so running it calls that callback's onSuccess on
 * whichever thread runs it.
 */
package com.elrovio.mypage;

public final class CallbackSuccessRunnable implements Runnable {
    public final MyPageFragment.CloudImageHandler.ImageTask.CloudImageCallback callback;

    public CallbackSuccessRunnable(MyPageFragment.CloudImageHandler.ImageTask.CloudImageCallback cloudImageCallback) {
        this.callback = cloudImageCallback;
    }

    @Override
    public final void run() {
        this.callback.onSuccess();
    }
}
