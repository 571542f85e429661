/*
 * Forwards the three e_2 calls to a replaceable delegate that d sets. Every read and write of the
 * delegate is under the instance lock. With no delegate set, a, b and c do nothing, so calls made
 * before d are lost rather than queued.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

public final class w11 implements com.google.android.gms.ads.internal.e_2 {

    @GuardedBy("this")
    private com.google.android.gms.ads.internal.e_2 a;

    public final void d(com.google.android.gms.ads.internal.e_2 delegate) {
        synchronized (this) {
            this.a = delegate;
        }
    }

    @Override
    public final void a() {
        synchronized (this) {
            if (this.a != null) {
                this.a.a();
            }
        }
    }

    @Override
    public final void b() {
        synchronized (this) {
            if (this.a != null) {
                this.a.b();
            }
        }
    }

    @Override
    public final void c(View view) {
        synchronized (this) {
            if (this.a != null) {
                this.a.c(view);
            }
        }
    }
}
