/*
 * Adapts a d_2.a call to a1, so that the call can be run against a connection, reported to a b0
 * listener or failed with a Status.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class v2<A extends d_2.a<? extends com.google.android.gms.common.api.p, com.google.android.gms.common.api.a.b>>
        extends a1 {
    private final A b;

    public v2(int type, A apiCall) {
        super(type);
        this.b = apiCall;
    }

    @Override
    public final void b(@NonNull Status status) {
        this.b.b(status);
    }

    @Override
    public final void c(g_2.a<?> apiConnection) throws DeadObjectException {
        // Only runtime exceptions become a failed status here; DeadObjectException is checked, so
        // it goes to the caller.
        try {
            this.b.B(apiConnection.l());
        } catch (RuntimeException e) {
            e(e);
        }
    }

    @Override
    public final void d(@NonNull b0 listener, boolean success) {
        listener.b(this.b, success);
    }

    @Override
    public final void e(@NonNull RuntimeException e) {
        String className = e.getClass().getSimpleName();
        String message = e.getLocalizedMessage();

        // The capacity matches the final text; a null message counts as the four characters of
        // "null", which append also writes. For example, IllegalStateException with message x
        // gives "IllegalStateException: x".
        StringBuilder errorBuilder = new StringBuilder(className.length() + ": ".length() + String.valueOf(message).length());
        errorBuilder.append(className).append(": ").append(message);

        Status status = new Status(10, errorBuilder.toString());
        this.b.b(status);
    }
}
