/*
 * Lets a subclass block callers until initialization is marked done: markInitialized counts down a
 * one-shot latch, and awaitInitialized returns at once when isInitialized is true, otherwise logs
 * and waits on that latch.
 */
package com.renvozo.library.gid.base.queue;

import com.renvozo.library.gid.base.BlueHoleLogger;

import java.util.concurrent.CountDownLatch;

public abstract class AbstractInitializer implements Initializable {
    private static final String TAG = "InitializerChecker";
    private CountDownLatch initLatch = new CountDownLatch(1);

    @Override
    public void markInitialized() {
        initLatch.countDown();
    }

    /**
     * 确保初始化完成，如果未初始化完成将会等待。
     */
    protected void awaitInitialized() {
        if (isInitialized()) {
            return;
        }

        final String className = getClass().getName();
        BlueHoleLogger.infoFormat(TAG, "Current %s not initialization.", className);
        try {
            initLatch.await();
        } catch (InterruptedException e) {
            BlueHoleLogger.infoFormat(TAG, "Await %s initialization error.", className);
            // An interrupted wait becomes an IllegalAccessError, so the caller does not continue
            // past this point.
            throw new IllegalAccessError("You need call startInitialization() method. " + className);
        }
    }
}
