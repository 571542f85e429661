/*
 * Base for components whose callers must block until initialization completes. A one-shot latch,
 * opened by markInitialized, lets awaitInitialization park the caller, and subclasses supply
 * isInitialized as the fast path.
 */
package com.renvozo.library.abtest.dispatch;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.log.Log2;

import java.util.concurrent.CountDownLatch;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class InitializationGuard implements Initializable {

    private static final String TAG = "InitializerChecker";

    private CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void markInitialized() {
        latch.countDown();
    }

    /**
     * 如果初始化未完成，阻塞线程，等待初始化完成
     */
    protected void awaitInitialization() {
        if (isInitialized()) {
            return;
        }
        String className = getClass().getName();
        Log2.logInfoFormat(TAG, "Current %s not initialization.", className);
        try {
            // Blocks with no timeout. It returns at once if markInitialized already ran, because
            // further countDown calls leave the count at zero.
            latch.await();
        } catch (InterruptedException e) {
            Log2.logInfoFormat(TAG, "Await %s initialization error.", className);
            throw new IllegalAccessError("You need call startInitialization() method. " + className);
        }
    }

}
