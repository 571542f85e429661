/*
 * A one-shot future completed by a producer thread: set or accept stores the value and releases
 * the single-count latch, waking every thread blocked in get. cancel uses the same latch, so
 * whichever of set and cancel runs first wins and the other returns false. Both are synchronized
 * so checking the count and counting down cannot interleave. The value and cancelled fields are
 * written before the countdown, so a waiter released by the latch reads them.
 */
package com.renvozo.library.camera.basecamera.v2.holder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is completed from outside: the first value set (or accepted) wakes every waiter,
 * later values are ignored.
 */
public class ResultFuture<T> implements Future<T>, ValueConsumer<T> {
    /**
     * Count 1 means pending; 0 means set or cancelled.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T value;
    private volatile boolean cancelled;

    /**
     * Returns false when the future was already completed or cancelled.
     */
    public synchronized boolean set(T value) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    @Override
    public void accept(T value) {
        set(value);
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done.getCount() == 0) {
            return false;
        }
        cancelled = true;
        done.countDown();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A false result means the time ran out before set or cancel.
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private T result() {
        // After a cancel the value field was never written, so only the exception can be given.
        if (cancelled) {
            throw new CancellationException();
        }
        return value;
    }
}
