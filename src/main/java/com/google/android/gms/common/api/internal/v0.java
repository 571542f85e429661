/*
 * Handles client calls while the client is not yet connected, reading and writing state held in
 * the f1 passed in. Calls given to D0 are queued in a.P.l instead of being run, C0 rejects calls
 * outright, connect() hands off to a.k(), and c() disconnects every client in a.g and then empties
 * a.P.t. The callbacks B0, Z and s ignore their input, and disconnect() does no work but reports
 * true.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

public final class v0 implements e1 {
    private final f1 a;

    public v0(f1 client) {
        this.a = client;
    }

    @Override
    public final void B0(ConnectionResult result, com.google.android.gms.common.api.a<?> inputApi, boolean isFirst) { }

    @Override
    public final <A extends com.google.android.gms.common.api.a.b, T extends d_2.a<? extends com.google.android.gms.common.api.p, A>> T C0(T request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final <A extends com.google.android.gms.common.api.a.b, R extends com.google.android.gms.common.api.p, T extends d_2.a<R, A>> T D0(T apiCall) {
        a.P.l.add(apiCall);
        return apiCall;
    }

    @Override
    public final void Z(int reason) { }

    @Override
    public final void c() {
        for (com.google.android.gms.common.api.a.f_2 apiClient : a.g.values()) {
            apiClient.disconnect();
        }

        a.P.t = Collections.emptySet();
    }

    @Override
    public final void connect() {
        a.k();
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    @Override
    public final void s(Bundle hint) { }
}
