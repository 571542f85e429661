/*
 * Runnable that calls d0 on the object t5.Z returns for the owner, then passes the event to O when
 * a.c.y() is null and to x otherwise.
 */
package com.google.android.gms.measurement.internal;

final class v5 implements Runnable {
    private final zzv a;
    private final t5 b;

    v5(t5 owner, zzv event) {
        this.b = owner;
        this.a = event;
    }

    @Override
    public final void run() {
        t5.Z(this.b).d0();
        if (this.a.c.y() == null) {
            t5.Z(this.b).O(this.a);
        } else {
            t5.Z(this.b).x(this.a);
        }
    }
}
