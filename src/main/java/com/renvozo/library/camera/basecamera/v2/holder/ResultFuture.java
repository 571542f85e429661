package com.renvozo.library.camera.basecamera.v2.holder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is completed by hand: the first set() (or accept()) or cancel() wins, and get()
 * blocks until then. A cancelled future's get() throws CancellationException.
 */
public class ResultFuture<V> implements Future<V>, ValueConsumer<V> {

    private final CountDownLatch done = new CountDownLatch(1);
    private V value;
    private boolean cancelled;

    public boolean set(V value) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            this.value = value;
            done.countDown();
        }
        return true;
    }

    @Override
    public void accept(V value) {
        set(value);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            cancelled = true;
            done.countDown();
        }
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized V result() {
        if (cancelled) {
            throw new CancellationException();
        }
        return value;
    }
}
