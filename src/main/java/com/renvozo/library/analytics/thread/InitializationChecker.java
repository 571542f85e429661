/*
 * Lets callers block on a one-shot latch until the subclass is marked initialized.
 */
package com.renvozo.library.analytics.thread;

import com.renvozo.library.analytics.logging.AnalyticsLog;

import java.util.concurrent.CountDownLatch;

public abstract class InitializationChecker implements Initializable {

    private static final String TAG = "InitializerChecker";

    /**
     * The count is one: the first markInitialized releases every waiter, and later calls change
     * nothing.
     */
    private CountDownLatch initLatch = new CountDownLatch(1);

    @Override
    public void markInitialized() {
        initLatch.countDown();
    }

    protected void awaitInitialized() {
        // The fast path depends on the subclass's isInitialized; while it returns false, the
        // caller waits until markInitialized is called.
        if (isInitialized()) {
            return;
        }

        String name = this.getClass().getName();
        AnalyticsLog.infoFormat(TAG, "Current %s not initialization.", name);
        try {
            initLatch.await();
        } catch (InterruptedException e) {
            AnalyticsLog.infoFormat(TAG, "Await %s initialization error.", name);
            StringBuilder message = new StringBuilder();
            message.append("You need call startInitialization() method. ")
                    .append(name);
            throw new IllegalAccessError(message.toString());
        }
    }
}
