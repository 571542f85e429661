/*
 * Runs a work queue. c registers an item, numbers it from an atomic counter and puts it on queue c
 * when L() is true or on queue d otherwise. a starts one jd2 thread reading both queues and four
 * sm2 threads on queue d, all sharing e, f and the delivery g. d drops a finished item from the
 * set and notifies c5 listeners, and b reports an int event code to d6 listeners.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class b3 {
    private final AtomicInteger a;
    private final Set<b<?>> b;
    private final PriorityBlockingQueue<b<?>> c;
    private final PriorityBlockingQueue<b<?>> d;
    private final jb2 e;
    private final tn2 f;
    private final b9 g;
    /**
     * Four sm2 slots, filled and started by a().
     */
    private final sm2[] h;
    private jd2 i;
    private final List<c5> j;
    private final List<d6> k;

    public b3(jb2 cache, tn2 network) {
        this(cache, network, 4);
    }

    private b3(jb2 cache, tn2 network, int i) {
        // Delivery goes through a zj2 built on a Handler for the main looper.
        this(cache, network, 4, new zj2(new Handler(Looper.getMainLooper())));
    }

    private b3(jb2 cache, tn2 network, int i, b9 delivery) {
        this.a = new AtomicInteger();
        this.b = new HashSet<>();
        this.c = new PriorityBlockingQueue<>();
        this.d = new PriorityBlockingQueue<>();
        this.j = new ArrayList<>();
        this.k = new ArrayList<>();
        this.e = cache;
        this.f = network;
        this.h = new sm2[4];
        this.g = delivery;
    }

    public final void a() {
        // Calls b() on any dispatchers left from an earlier call to a() before replacing them with
        // new threads on the same queues.
        jd2 dispatcher = this.i;
        if (dispatcher != null) {
            dispatcher.b();
        }
        for (sm2 networkDispatcher : this.h) {
            if (networkDispatcher != null) {
                networkDispatcher.b();
            }
        }
        this.i = new jd2(this.c, this.d, this.e, this.g);
        this.i.start();
        for (int i = 0; i < this.h.length; i++) {
            sm2 networkDispatcher = new sm2(this.d, this.f, this.e, this.g);
            this.h[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    final void b(b<?> frameCapture, int i) {
        synchronized (this.k) {
            for (d6 listener : this.k) {
                listener.a(frameCapture, i);
            }
        }
    }

    public final <T> b<T> c(b<T> frameCapture) {
        frameCapture.n(this);
        synchronized (this.b) {
            this.b.add(frameCapture);
        }
        // Sequence numbers start at 1 and rise by one with each add, even across threads.
        frameCapture.H(this.a.incrementAndGet());
        frameCapture.B("add-to-queue");
        // Event code 0 is reported on add; d reports 5 when an item finishes.
        b(frameCapture, 0);
        if (frameCapture.L()) {
            this.c.add(frameCapture);
        } else {
            this.d.add(frameCapture);
        }
        return frameCapture;
    }

    final <T> void d(b<T> frameCapture) {
        synchronized (this.b) {
            this.b.remove(frameCapture);
        }
        synchronized (this.j) {
            for (c5 listener : this.j) {
                listener.a(frameCapture);
            }
        }
        b(frameCapture, 5);
    }
}
