/*
 * Holds one value or error set by a producer thread and lets consumers wait for it. The first of
 * setResult, setError or cancel wins, and later calls change nothing. Each one wakes waiting
 * threads with notifyAll. An error also marks the future cancelled, so get then returns null and
 * isCancelled is true.
 */
package app.util4;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Simple Future with no dependencies on other libraries (ie. Guava, rxJava, etc...)
 *
 * @param <V> type of value stored
 * @param <E> type of error stored
 */
public class ResultFuture<V,E> implements Future<V> {

    private boolean cancelled = false;
    private boolean done = false;
    private E error;
    private V result;

    public E getError() {
        return error;
    }

    public synchronized void setError(E err) {
        if (!isDone()) {
            this.result = null;
            this.error = err;
            this.cancelled = true;
            this.done = true;
            synchronized (this) {
                this.notifyAll();
            }
        }
    }

    public synchronized void setResult(V result) {
        if (!isDone()) {
            this.result = result;
            this.error = null;
            this.done = true;
            synchronized (this) {
                this.notifyAll();
            }
        }
    }

    @Override
    public synchronized boolean cancel(boolean interruptOnCancel) {
        if (!done) {
            cancelled = true;
            this.notifyAll();
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop re-checks after each wake-up, so spurious wake-ups do not end the wait
            // early.
            while (!isDone()) {
                this.wait();
            }
        }
        return result;
    }

    @Override
    public V get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!isDone()) {
            synchronized (this) {
                // Waits once, for at most the timeout, then returns result, which is null if
                // nothing arrived. A timeout under one millisecond converts to 0, which waits
                // until notified.
                this.wait(unit.toMillis(timeout));
            }
        }
        return result;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done || cancelled;
    }
}
