/*
 * Reports an ad load outcome into an lq: onAdLoaded completes it with null, and each failure
 * becomes a zzcqx that carries the code and the message.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

final class d11 implements a90 {
    private final lq b;
    /**
     * Set once b reports an error with a message; after that, a(int) reports nothing.
     */
    private boolean a;

    d11(y01 owner, lq callback) {
        this.b = callback;
        this.a = false;
    }

    private final void c(int errorCode, @Nullable String errorMessage) {
        // The error kind is bi1.a unless the zm2 flag w3 is on, in which case it is bi1.c.
        int errorKind = bi1.a;
        h_2 w3 = w.w3;
        if (((Boolean) zm2.e().c(w3)).booleanValue()) {
            errorKind = bi1.c;
        }
        this.b.c(new zzcqx(errorKind, errorCode, errorMessage));
    }

    @Override
    public final void onAdLoaded() {
        synchronized (this) {
            this.b.a(null);
        }
    }

    @Override
    public final void a(int errorCode) {
        if (!this.a) {
            c(errorCode, (String) null);
        }
    }

    @Override
    public final void b(int errorCode, @Nullable String errorMessage) {
        synchronized (this) {
            this.a = true;
            c(errorCode, errorMessage);
        }
    }
}
