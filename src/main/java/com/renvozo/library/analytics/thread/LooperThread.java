/*
 * Runs a background-priority HandlerThread that tells listeners when its Looper is prepared. One
 * lock guards the ready flag and the pending callback list. Callbacks added before the thread is
 * ready are stored and run on the new thread from onLooperPrepared; callbacks added afterwards run
 * at once on the caller's thread. getLooper waits on the same readiness signal.
 */
package com.renvozo.library.analytics.thread;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

class LooperThread extends HandlerThread {

    private final Object lock = new Object();
    private boolean ready = false;
    private List<ReadyCallback> pendingCallbacks;

    LooperThread(String name) {
        super(name, Process.THREAD_PRIORITY_BACKGROUND);
    }

    void addReadyCallback(ReadyCallback callback) {
        AnrTracer.begin(54939);
        synchronized (lock) {
            if (ready) {
                callback.onThreadReady(this);
                AnrTracer.end(54939);
                return;
            }

            List<ReadyCallback> callbacks = this.pendingCallbacks;
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            // A callback equal to one already waiting is not added twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            this.pendingCallbacks = callbacks;
        }
        AnrTracer.end(54939);
    }

    @Override
    public Looper getLooper() {
        AnrTracer.begin(54938);
        if (!ready) {
            synchronized (lock) {
                if (!ready) {
                    try {
                        // Woken by notifyAll in onLooperPrepared; on interrupt, the interrupt flag
                        // is restored and the call falls through to the base getLooper.
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        Looper looper = super.getLooper();
        AnrTracer.end(54938);
        return looper;
    }

    @Override
    protected void onLooperPrepared() {
        AnrTracer.begin(54937);
        super.onLooperPrepared();
        synchronized (lock) {
            ready = true;
            // Callbacks run while the lock is held, so an addReadyCallback from another thread
            // waits until they finish and then runs its own callback directly.
            lock.notifyAll();

            List<ReadyCallback> callbacks = this.pendingCallbacks;
            if (callbacks != null) {
                // The list is cleared because ready is now true, so no further callback will be
                // stored.
                this.pendingCallbacks = null;
                for (ReadyCallback callback : callbacks) {
                    callback.onThreadReady(this);
                }
            }
        }
        AnrTracer.end(54937);
    }

    public interface ReadyCallback {

        void onThreadReady(HandlerThread thread);

    }
}
