/*
 * Runnable that ImageShareAdvertActivity posts with a delay; when it runs, it reports an ad load
 * timeout to that activity.
 */
package com.elrovio.advertisiting;

public final class AdTimeoutTask implements Runnable {

    private final ImageShareAdvertActivity activity;

    public AdTimeoutTask(ImageShareAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onLoadTimeout();
    }
}
