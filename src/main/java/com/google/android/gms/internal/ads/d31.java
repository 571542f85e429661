/*
 * Runnable that, when run, passes the event's a_4 to a() on the object that z21.m8 returns for the
 * dispatcher's b field.
 */
package com.google.android.gms.internal.ads;

final class d31 implements Runnable {
    private final y21 a;
    private final zzuy b;

    d31(y21 dispatcher, zzuy message) {
        this.a = dispatcher;
        this.b = message;
    }

    @Override
    public final void run() {
        y21 dispatcher = this.a;
        zzuy event = this.b;
        z21.m8(dispatcher.b).a(event.a_4);
    }
}
