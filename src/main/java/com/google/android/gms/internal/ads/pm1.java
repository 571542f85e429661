/*
 * Task failure listener that forwards the exception to f on the held jm1.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.f_2;

final class pm1 implements f_2 {
    private final jm1 a;

    pm1(jm1 handler) {
        this.a = handler;
    }

    @Override
    public final void a(Exception e) {
        this.a.f(e);
    }
}
