/*
 * Connection manager for a fixed set of API clients that delegates all work to a swappable e1
 * state held in M, which starts as v0. State changes happen under lock a: k installs k0, n calls
 * P.R and then installs h0, and o stores a failure in N before returning to v0. Each change calls
 * c on the new state and signals condition b, which wakes threads blocked in h or c. isConnected
 * and a test only the class of the current state. Work for the looper thread is posted as h1
 * messages.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class f1 implements s1, i3 {
    private final com.google.android.gms.common.api.a.a_2<? extends f.f.b.b.l.e_2, f.f.b.b.l.a> L;
    private final com.google.android.gms.common.internal.f_2 J;
    private final Condition b;
    private final Context c;
    /**
     * Set by o. After a blocking connect stops waiting and the client is not connected, h and c
     * return this value if it is present.
     */
    private ConnectionResult N;
    int O;
    final t1 Q;
    private final com.google.android.gms.common.e_2 d;
    private final h1 f;
    private final Lock a;
    /**
     * Clients keyed by their client key. Both d and the dump method b look clients up here.
     */
    final Map<com.google.android.gms.common.api.a.c_2<?>, com.google.android.gms.common.api.a.f_2> g;
    /**
     * Failure result for each client key, read by d. disconnect clears it when the state's
     * disconnect returns true.
     */
    final Map<com.google.android.gms.common.api.a.c_2<?>, ConnectionResult> p;
    /**
     * Volatile so that isConnected and a can read the state without taking the lock. n, k and o
     * only write it while holding the lock.
     */
    private volatile e1 M;
    final w0 P;
    private final Map<com.google.android.gms.common.api.a<?>, Boolean> K;

    public f1(Context context, w0 resultStore, Lock lock, Looper looper, com.google.android.gms.common.e_2 availability, Map<com.google.android.gms.common.api.a.c_2<?>, com.google.android.gms.common.api.a.f_2> clients, com.google.android.gms.common.internal.f_2 clientSettings, Map<com.google.android.gms.common.api.a<?>, Boolean> map, com.google.android.gms.common.api.a.a_2<? extends f.f.b.b.l.e_2, f.f.b.b.l.a> clientBuilder, ArrayList<h3> callbacks, t1 sessionHolder) {
        HashMap hashMap = new HashMap();
        this.p = hashMap;
        this.N = null;
        this.c = context;
        this.a = lock;
        this.d = availability;
        this.g = clients;
        this.J = clientSettings;
        this.K = map;
        this.L = clientBuilder;
        this.P = resultStore;
        this.Q = sessionHolder;

        int size = callbacks.size();
        // Each h3 callback receives this instance through a.
        for (int i = 0; i < size; i++) {
            h3 callback = (h3) callbacks.get(i);
            callback.a(this);
        }
        this.f = new h1(this, looper);
        this.b = lock.newCondition();
        // The first state is installed without calling c on it, unlike every later transition.
        this.M = new v0(this);
    }

    static Lock i(f1 client) {
        return client.a;
    }

    static e1 l(f1 client) {
        return client.M;
    }

    final void j(g1 callback) {
        Handler handler = this.f;
        // The message code separates the two payloads that h1 receives: 1 carries a g1 callback
        // and 2 carries a RuntimeException.
        Message obtainMessage = handler.obtainMessage(1, callback);
        handler.sendMessage(obtainMessage);
    }

    final void m(RuntimeException runtimeException) {
        Handler handler = this.f;
        Message obtainMessage = handler.obtainMessage(2, runtimeException);
        handler.sendMessage(obtainMessage);
    }

    @Override
    @javax.annotation.a0.a("mLock")
    public final void connect() {
        this.M.connect();
    }

    @Override
    @javax.annotation.a0.a("mLock")
    public final void disconnect() {
        // Stored failures are kept unless the current state reports that the disconnect took
        // effect.
        if (this.M.disconnect()) {
            this.p.clear();
        }
    }

    @Override
    public final boolean isConnected() {
        return this.M instanceof h0;
    }

    @Override
    public final boolean a() {
        return this.M instanceof k0;
    }

    @Override
    @javax.annotation.a0.a("mLock")
    public final ConnectionResult h() {
        connect();
        // Condition.await requires lock a to be held, which the mLock annotation expects of the
        // caller. Waiting releases the lock so that n, k or o can change the state and signal. The
        // loop repeats until the state is no longer k0.
        while (a()) {
            try {
                this.b.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and code 15 is returned, so the caller can tell
                // an interrupt apart from a real connection result.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (isConnected()) {
            return ConnectionResult.c0;
        }
        ConnectionResult result = this.N;
        if (result != null) {
            return result;
        }
        // Code 13 is returned when the wait ends without a connection and no failure was ever
        // recorded.
        return new ConnectionResult(13, null);
    }

    @Override
    @javax.annotation.a0.a("mLock")
    public final ConnectionResult c(long time, TimeUnit unit) {
        connect();
        long remainingNanos = unit.toNanos(time);
        while (a()) {
            if (remainingNanos <= 0L) {
                // Timed out while still connecting.
                disconnect();
                return new ConnectionResult(14, null);
            }
            try {
                // awaitNanos returns the time that is left. For example, a 2 second limit starts
                // at 2,000,000,000 ns, and a wake-up after 1.5 s leaves about 500,000,000 ns. Once
                // the remaining time reaches 0 or less while still in k0, the client disconnects
                // and returns code 14.
                remainingNanos = this.b.awaitNanos(remainingNanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (isConnected()) {
            return ConnectionResult.c0;
        }
        ConnectionResult result = this.N;
        if (result != null) {
            return result;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    @javax.annotation.a0.a("mLock")
    public final void f() {
        if (isConnected()) {
            ((h0) this.M).b();
        }
    }

    @Override
    public final void g() {
    }

    @Override
    @javax.annotation.a0.a("mLock")
    public final <A extends com.google.android.gms.common.api.a.b, T extends d_2.a<? extends com.google.android.gms.common.api.p, A>> T C0(@NonNull T t) {
        // w is called on each call before the current state takes it and returns it.
        t.w();
        return this.M.C0(t);
    }

    @Override
    @javax.annotation.a0.a("mLock")
    public final <A extends com.google.android.gms.common.api.a.b, R extends com.google.android.gms.common.api.p, T extends d_2.a<R, A>> T D0(@NonNull T t) {
        t.w();
        return this.M.D0(t);
    }

    @Override
    @Nullable
    @javax.annotation.a0.a("mLock")
    public final ConnectionResult d(@NonNull com.google.android.gms.common.api.a<?> api) {
        com.google.android.gms.common.api.a.c_2<?> clientKey = api.a();
        // Returns c0 if the client is connected, its recorded failure if there is one, and null
        // otherwise, including for APIs with no client in g.
        if (this.g.containsKey(clientKey)) {
            if (this.g.get(clientKey).isConnected()) {
                return ConnectionResult.c0;
            }
            if (this.p.containsKey(clientKey)) {
                return this.p.get(clientKey);
            }
        }
        return null;
    }

    @Override
    public final boolean e(s callback) {
        // Always returns false, whatever callback is passed.
        return false;
    }

    @Override
    public final void s(@Nullable Bundle bundle) {
        // Unlike the mLock-annotated methods, these callbacks take the lock themselves before
        // forwarding to the current state.
        this.a.lock();
        try {
            this.M.s(bundle);
        } finally {
            this.a.unlock();
        }
    }

    @Override
    public final void Z(int i2) {
        this.a.lock();
        try {
            this.M.Z(i2);
        } finally {
            this.a.unlock();
        }
    }

    final void n() {
        this.a.lock();
        try {
            // P.R runs before h0 is installed and entered.
            this.P.R();
            this.M = new h0(this);
            this.M.c();
            this.b.signalAll();
        } finally {
            this.a.unlock();
        }
    }

    final void k() {
        this.a.lock();
        try {
            this.M = new k0(this, this.J, this.K, this.d, this.L, this.a, this.c);
            this.M.c();
            this.b.signalAll();
        } finally {
            this.a.unlock();
        }
    }

    final void o(ConnectionResult connectionResult) {
        this.a.lock();
        try {
            // N is set before the state switches back to v0, so a thread woken by signalAll sees
            // the new failure.
            this.N = connectionResult;
            this.M = new v0(this);
            this.M.c();
            this.b.signalAll();
        } finally {
            this.a.unlock();
        }
    }

    @Override
    public final void b(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Each child client's dump is indented two spaces more than this one. Every API listed in
        // K needs a client in g under its key.
        String concat = String.valueOf(str).concat("  ");
        printWriter.append(str).append("mState=").println(this.M);
        for (com.google.android.gms.common.api.a<?> api : this.K.keySet()) {
            printWriter.append(str).append(api.b()).println(":");
            this.g.get(api.a()).b(concat, fileDescriptor, printWriter, strArr);
        }
    }

    @Override
    public final void B0(@NonNull ConnectionResult connectionResult, @NonNull com.google.android.gms.common.api.a<?> api, boolean flag) {
        this.a.lock();
        try {
            this.M.B0(connectionResult, api, flag);
        } finally {
            this.a.unlock();
        }
    }
}
