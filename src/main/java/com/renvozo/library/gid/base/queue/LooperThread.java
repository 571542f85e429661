/*
 * Background HandlerThread that records when its looper is ready. runWhenPrepared runs a listener
 * immediately if ready, otherwise queues it; onLooperPrepared, on the new thread, sets ready,
 * wakes threads blocked in getLooper and runs the queued listeners, all under lock.
 */
package com.renvozo.library.gid.base.queue;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

class LooperThread extends HandlerThread {

    private boolean ready = false;
    private final Object lock = new Object();
    private List<OnPreparedListener> pendingCallbacks;

    LooperThread(String name) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
    }

    void runWhenPrepared(OnPreparedListener listener) {
        AnrTracer.enter(49952);
        synchronized (lock) {
            if (ready) {
                listener.onPrepared(this);
            } else {
                List<OnPreparedListener> callbacks;
                callbacks = pendingCallbacks;
                if (callbacks == null) {
                    callbacks = new ArrayList<>();
                }
                // The same listener, by equals, is queued once even if registered repeatedly.
                if (!callbacks.contains(listener)) {
                    callbacks.add(listener);
                }
                pendingCallbacks = callbacks;
            }
        }
        AnrTracer.exit(49952);
    }

    @Override
    public Looper getLooper() {
        AnrTracer.enter(49951);
        if (!ready) {
            synchronized (lock) {
                if (!ready) {
                    try {
                        // Blocks until onLooperPrepared calls notifyAll; an interrupt is only
                        // printed and the method falls through to super.getLooper.
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Looper looper = super.getLooper();
        AnrTracer.exit(49951);
        return looper;
    }

    @Override
    protected void onLooperPrepared() {
        AnrTracer.enter(49950);
        super.onLooperPrepared();
        synchronized (lock) {
            ready = true;
            lock.notifyAll();
            List<OnPreparedListener> callbacks = pendingCallbacks;
            if (callbacks != null) {
                pendingCallbacks = null;
                // Listeners run on this thread while lock is held, so a concurrent runWhenPrepared
                // waits until all of them finish and cannot run before queued ones.
                for (OnPreparedListener listener : callbacks) {
                    listener.onPrepared(LooperThread.this);
                }
            }
        }
        AnrTracer.exit(49950);
    }

    public interface OnPreparedListener {
        void onPrepared(HandlerThread thread);
    }
}
