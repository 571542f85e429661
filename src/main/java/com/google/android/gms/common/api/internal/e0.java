/*
 * Attaches a connectionless client to an activity's lifecycle fragment and keeps the set of API
 * keys that client serves. Each fragment holds at most one helper under a fixed tag, and the
 * helper is reused across calls. When the base class calls i or k, the helper registers itself
 * with the client, but only if at least one key has been added. When the base class calls l, it
 * unregisters itself. Failures and cancellations that the base class reports are passed on to the
 * client through h and E.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;

public class e0 extends c3 {
    private g_2 p;
    private final ArraySet<z2<?>> g = new ArraySet<>();

    private e0(k_2 lifecycleFragment) {
        super(lifecycleFragment);
        ((LifecycleCallback) this).a.d("ConnectionlessLifecycleHelper", this);
    }

    public static void r(Activity activity, g_2 client, z2<?> apiKey) {
        k_2 lifecycleFragment = LifecycleCallback.c(activity);
        // Looking up the existing helper by the same tag the constructor registers under means
        // repeated calls add keys to one shared set instead of creating a new helper each time.
        e0 connectionlessLifecycleHelper = lifecycleFragment.f("ConnectionlessLifecycleHelper", e0.class);
        if (connectionlessLifecycleHelper == null) {
            connectionlessLifecycleHelper = new e0(lifecycleFragment);
        }
        // Each call overwrites the client, so the most recent client passed in receives every
        // later callback.
        connectionlessLifecycleHelper.p = client;
        com.google.android.gms.common.internal.b0.l(apiKey, "ApiKey cannot be null");
        connectionlessLifecycleHelper.g.add(apiKey);
        client.l(connectionlessLifecycleHelper);
    }

    /**
     * With an empty key set this does nothing, so the client is never touched.
     */
    private final void t() {
        if (this.g.isEmpty()) {
            return;
        }
        this.p.l(this);
    }

    @Override
    public void i() {
        super.i();
        t();
    }

    @Override
    public void k() {
        super.k();
        t();
    }

    @Override
    public void l() {
        super.l();
        this.p.p(this);
    }

    @Override
    protected final void n(ConnectionResult connectionResult, int i2) {
        this.p.h(connectionResult, i2);
    }

    @Override
    protected final void p() {
        this.p.E();
    }

    final ArraySet<z2<?>> s() {
        return this.g;
    }
}
