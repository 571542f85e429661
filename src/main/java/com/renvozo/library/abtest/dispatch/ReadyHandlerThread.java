/*
 * HandlerThread at background priority that reports when its looper is ready. whenReady either
 * calls a listener at once or holds it until onLooperPrepared. That method runs on the new thread,
 * sets started, wakes threads blocked in getLooper and calls the held listeners. lock guards both
 * started and the listener list.
 */
package com.renvozo.library.abtest.dispatch;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class ReadyHandlerThread extends HandlerThread {

    private boolean started;
    private final Object lock = new Object();
    private List<ReadyListener> pendingListeners;

    ReadyHandlerThread(String name) {
        super(name, android.os.Process.THREAD_PRIORITY_BACKGROUND);
        this.started = false;
    }

    void whenReady(ReadyListener listener) {
        try {
            AnrTracer.enter(50296);
            synchronized (lock) {
                // When the thread has already started, the listener runs right away on the calling
                // thread while lock is held.
                if (started) {
                    listener.onReady(this);
                } else {
                    List<ReadyListener> list = pendingListeners;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // contains uses the listener's equals, so a listener added twice before start
                    // is registered once.
                    if (!list.contains(listener)) {
                        list.add(listener);
                    }
                    pendingListeners = list;
                }
            }
        } finally {
            AnrTracer.exit(50296);
        }
    }

    @Override
    public Looper getLooper() {
        AnrTracer.enter(50295);
        if (!started) {
            try {
                synchronized (lock) {
                    if (!started) {
                        try {
                            // A waiter woken here still needs lock back, and onLooperPrepared
                            // keeps it until every held listener has run, so getLooper returns
                            // only after those listeners.
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // After an interrupt the flag is restored and super.getLooper() still
                            // runs.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } catch (Throwable t) {
                AnrTracer.exit(50295);
                throw t;
            }
        }
        Looper looper = super.getLooper();
        AnrTracer.exit(50295);
        return looper;
    }

    @Override
    protected void onLooperPrepared() {
        AnrTracer.enter(50294);
        super.onLooperPrepared();
        try {
            synchronized (lock) {
                started = true;
                lock.notifyAll();
                List<ReadyListener> list = pendingListeners;
                if (list != null) {
                    // The list is cleared before the callbacks run, so later whenReady calls take
                    // the started branch instead.
                    pendingListeners = null;
                    for (ReadyListener listener : list) {
                        listener.onReady(this);
                    }
                }
            }
        } finally {
            AnrTracer.exit(50294);
        }
    }

    interface ReadyListener {
        void onReady(HandlerThread self);
    }
}
