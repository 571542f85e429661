/*
 * Contract for the interchangeable connection states that f1 delegates to. f1 calls c right after
 * it installs a state, then forwards enqueued calls, connect, disconnect and its callbacks to
 * whichever state is current.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface e1 {
    void c();

    <A extends com.google.android.gms.common.api.a.b, T extends d_2.a<? extends com.google.android.gms.common.api.p, A>> T C0(T t);

    <A extends com.google.android.gms.common.api.a.b, R extends com.google.android.gms.common.api.p, T extends d_2.a<R, A>> T D0(T t);

    void s(Bundle bundle);

    void Z(int i2);

    void B0(ConnectionResult connectionResult, com.google.android.gms.common.api.a<?> api, boolean flag);

    void connect();

    /**
     * When this returns true, f1 clears its stored per-client failure results.
     */
    boolean disconnect();
}
